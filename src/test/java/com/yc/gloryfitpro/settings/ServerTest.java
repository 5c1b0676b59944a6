/*
 * Gives each settings test class one local HTTP server, started before the class's first test and
 * stopped after its last one. The `gloryfitpro.server` system property carries the server's base
 * URL to the app, so every request the app makes in these tests reaches this server.
 */
package com.yc.gloryfitpro.settings;

import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/** The settings tests' stand-in server: on loopback for the whole class, named to the app's HTTP clients. */
abstract class ServerTest {
    /**
     * Static, so every test in a subclass shares one server and one set of accounts; subclasses
     * reach it directly as `server`.
     */
    static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        // Set only after `start()`; a test that reads the property before this class's setup runs
        // would not find this server.
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Runs once after the last test of the class, so state that one test leaves on the server
        // stays there for the next test.
        server.stop();
    }
}
