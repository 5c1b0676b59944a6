/*
 * Shared helpers for the Robolectric account tests. startServer launches an AppServer once per
 * test class and points the app at its base URL. prepare runs before each test because Robolectric
 * builds a fresh application for every test. signIn writes a session straight into SPDao without
 * sending any request. The UI helpers click, type and follow drain the main looper after each
 * action so posted work runs before the next step, while waitFor and follow poll for results that
 * the app's HTTP calls deliver from other threads.
 */
package com.yc.gloryfitpro.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.EditText;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.stubserver.Account;
import com.yc.stubserver.AppServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

/** Shared steps of the account and Mine tests: the stand-in server, a stored session, waiting for replies. */
public final class AccountTests {

    /** Login types of the app's own accounts (LoginUtil): email 6, phone 4. */
    public static final int EMAIL = 6;
    public static final int PHONE = 4;

    private AccountTests() {
    }

    /** Starts the stand-in server and points the app at it. */
    public static AppServer startServer() throws Exception {
        AppServer server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
        return server;
    }

    /** Before each test: the app holds the server's key and the phone is online. */
    public static void prepare(AppServer server) {
        server.installKeyInApp();
        online();
    }

    /** The phone is online: its active network reaches the internet (what NetworkUtils asks before each request). */
    public static void online() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Only the internet capability is set, and only on the network the manager reports as
        // active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Stores a signed-in session of an account, as a past password sign-in left it. */
    public static void signIn(Account account, String password) {
        SPDao settings = SPDao.getInstance();
        settings.setAgreePrivacyPolicy(true);
        settings.setFirstOpenApp(false);
        // The login type is always EMAIL here, whatever type the account was created with, and the
        // password is kept in the access-token slot, the same place a real password sign-in leaves
        // it, as RegisterAndResetTest reads back.
        settings.setLoginStatus(EMAIL);
        settings.setUserAccount(account.getAddress());
        settings.setOpenID(account.getOpenId());
        settings.setAccessToken(password);
        settings.setUserId(account.getUserId());
    }

    /** Runs the main looper until the condition holds (the app's HTTP calls answer on other threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 1000 times with 25 ms sleeps, about 25 seconds, then the assert fails the
        // test; a condition that already holds returns at once without idling the looper.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /** The next activity started (skipping others) of the given class, or null. */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent next;
        do {
            // Each call removes an Intent from Robolectric's started-activity queue, so skipped
            // Intents, including implicit ones with no component, are gone for later calls.
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && (next.getComponent() == null
                || !type.getName().equals(next.getComponent().getClassName())));
        return next;
    }

    /** Waits for an activity of the class to be started and builds it from that Intent. */
    public static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent found = nextStarted(type);
        // Gives the activity up to 200 polls of 25 ms, about 5 seconds, idling the looper so that
        // a start posted by a server reply can happen.
        for (int i = 0; i < 200 && found == null; i++) {
            Thread.sleep(25);
            idle();
            found = nextStarted(type);
        }
        assertTrue("started " + type.getSimpleName(), found != null);
        // setup() takes the new activity through create, start and resume with the found Intent,
        // so the extras the app sent reach it.
        return Robolectric.buildActivity(type, found).setup().get();
    }
}
