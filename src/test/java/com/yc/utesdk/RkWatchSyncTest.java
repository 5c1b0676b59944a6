/*
 * Runs one full session of the UTE BLE client against a StandInWatch under Robolectric. The shadow
 * adapter is enabled and given scan and connect permissions. The watch gets a name, an address, a
 * battery level and three step records, is brought into range, and a two-second scan must find it.
 * Connecting then answers the watch's account request, after which a battery query, a battery push
 * from the watch and a step sync are each checked, and leaving range must drop the link. Every
 * call only queues work on the main looper, so each is followed by idling before its results are
 * asserted.
 */
package com.yc.utesdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;

import com.yc.nadalsdk.scan.UteScanCallback;
import com.yc.nadalsdk.scan.UteScanDevice;
import com.yc.nadalsdk.scan.UteScanManager;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.ble.open.UteBleClient;
import com.yc.utesdk.ble.open.UteBleConnection;
import com.yc.utesdk.listener.DeviceBatteryListener;
import com.yc.utesdk.listener.StepChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The RK SDK against the stand-in watch: it is found by a scan, connects, takes the account and syncs what it holds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RkWatchSyncTest {

    @Test
    public void scanConnectAndSync() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The first two records share a date, so the sync is expected to give two days: 1234 +
        // 3000 = 4234 steps for the first and 400 for the second.
        StandInWatch watch = StandInWatch.rk(new WatchValues("RK Watch 7", "C0:11:22:33:44:55").battery(87)
                .step(new WatchValues.StepRecord("20260301", 9, false, 540, 600, 1234, 56.7f, 890))
                .step(new WatchValues.StepRecord("20260301", 18, true, 1080, 1110, 3000, 210.5f, 2900))
                .step(new WatchValues.StepRecord("20260302", 8, false, 480, 500, 400, 20f, 300)));
        RkWatchProtocol rk = watch.protocol(RkWatchProtocol.class);
        // With this on, the watch asks for the account while connecting, and that request reaches
        // the callback set below as status 1.
        rk.setAskAccountOnConnect(true);
        watch.comeIntoRange();

        List<UteScanDevice> found = new ArrayList<>();
        new UteScanManager(adapter).startScan(new UteScanCallback() {
            @Override public void onScanning(UteScanDevice device) { }
            @Override public void onScanComplete(List<UteScanDevice> devices) { found.addAll(devices); }
            @Override public void onScanFailed(int errorCode) { fail("scan failed " + errorCode); }
        }, 2000);
        // The scan runs for 2000 ms; idling the looper for 2100 ms moves the clock past its end,
        // so onScanComplete fires and fills the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(1, found.size());
        assertEquals("RK Watch 7", found.get(0).getDevice().getName());

        UteBleClient client = UteBleClient.initialize(app);
        UteBleConnection connection = client.getUteBleConnection();
        connection.setSimpleCallbackListener((ok, status) -> {
            // The watch must hold 4242 once connecting is done, and getAccountId checks that
            // value.
            if (status == 1) connection.sendAccountId(4242);   // the watch asks for the account
        });
        assertTrue(client.connect("C0:11:22:33:44:55"));
        idle();
        assertTrue(client.isConnected());
        assertEquals(4242, rk.getAccountId());

        // A one-element array lets the anonymous listener write the result; -1 stays if no
        // callback comes.
        int[] battery = {-1};
        connection.setDeviceBatteryListener(new DeviceBatteryListener() {
            @Override public void queryDeviceBatterySuccess(int level) { battery[0] = level; }
            @Override public void queryDeviceBatteryFail() { fail("battery query failed"); }
            // Pushed changes are offset by 1000 so they can be told apart from a query answer:
            // pushing 55 leaves 1055.
            @Override public void onBatteryChange(int level, int state) { battery[0] = 1000 + level; }
        });
        connection.queryDeviceBattery();
        idle();
        assertEquals(87, battery[0]);
        rk.pushBattery(55);
        idle();
        assertEquals(1055, battery[0]);

        List<StepOneDayAllInfo> days = new ArrayList<>();
        connection.setStepChangeListener(new StepChangeListener() {
            @Override public void onStepChange(StepOneDayAllInfo info) { }
            @Override public void onStepSyncSuccess(List<StepOneDayAllInfo> list) { days.addAll(list); }
            @Override public void onStepSyncing() { }
            @Override public void onStepSyncFail() { fail("step sync failed"); }
        });
        connection.syncStepData();
        idle();
        assertEquals(2, days.size());
        assertEquals(4234, days.get(0).getStep());
        assertEquals(400, days.get(1).getStep());
        // The client must not be left busy once the sync has reported.
        assertFalse(client.isDeviceBusy());

        watch.leaveRange();
        idle();
        assertFalse(client.isConnected());
    }

    private static void idle() {
        // Runs the main-looper tasks that are already due without moving the clock, unlike
        // idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
