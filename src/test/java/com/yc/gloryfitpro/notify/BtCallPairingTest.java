/*
 * Follows the Bluetooth-calling pairing after a sync. A stubbed headset proxy is placed on the
 * default adapter before MainActivity is built and the stand connects. The test then plays the
 * system's part by broadcasting discovery and bond changes for a classic device that has the
 * watch's MAC. It passes once the headset proxy reports that device connected.
 */
package com.yc.gloryfitpro.notify;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.Bt3Responder;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

/**
 * Bluetooth calling: after the sync the watch's classic Bluetooth is switched on, found, paired with the phone and
 * joined as its headset (a class of its own: the SDK's client keeps the Bluetooth adapter of the first test of a
 * run's class).
 */
@RunWith(RobolectricTestRunner.class)
public class BtCallPairingTest {
    private static final int BT_CALL = 262144;   // function word 6
    private static AppServer server;
    private NotifyStand stand;
    private ActivityController<MainActivity> main;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @After
    public void leave() throws InterruptedException {
        if (stand != null) {
            stand.close();
        }
        if (main != null) {
            // The activity goes through its full lifecycle after each test, after the stand is
            // closed.
            main.pause().stop().destroy();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void afterTheSyncTheWatchIsPairedAsThePhonesHeadset() throws Exception {
        // Sets function word 6 to BT_CALL, so the watch reports Bluetooth calling as supported.
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC).function(6, BT_CALL));
        Bt3Responder bt3 = new Bt3Responder();
        stand.rk.addResponder(bt3);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothHeadset headset = Shadow.newInstanceOf(BluetoothHeadset.class);
        // Set before MainActivity is built, so a headset profile request on the adapter is
        // answered with this stub.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HEADSET, headset);
        main = Robolectric.buildActivity(MainActivity.class).setup();
        stand.connect();

        // the sync switches the watch's classic Bluetooth on, and the phone looks for it
        NotifyStand.waitFor(() -> bt3.isOn() && adapter.isDiscovering());
        // The classic device uses the same MAC as the watch the stand connects to.
        BluetoothDevice classic = adapter.getRemoteDevice(NotifyStand.MAC);
        // Uses the same name the stand's WatchValues gives the watch.
        shadowOf(classic).setName("RK Watch 7");
        // The shadow adapter never discovers devices by itself, so the found event is broadcast by
        // hand.
        stand.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, classic));
        // found: the search stops and the phone asks to bond
        NotifyStand.waitFor(() -> !adapter.isDiscovering());
        // the user accepts the pairing on both sides
        shadowOf(classic).setBondState(BluetoothDevice.BOND_BONDED);
        stand.app.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, classic));
        // Ends the test once the stub headset reports the device connected.
        NotifyStand.waitFor(() -> headset.getConnectionState(classic) == BluetoothProfile.STATE_CONNECTED);
    }
}
