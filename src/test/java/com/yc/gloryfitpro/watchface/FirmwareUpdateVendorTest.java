/*
 * Covers a firmware update that goes through ActsOtaWatch instead of the plain RK watch. One
 * class-wide WatchFaceEndpoints store is added to the shared server, and each test adds its own
 * firmware offer to it. The test replaces the base's watch with an ActsOtaWatch wrapping a JX_RK
 * protocol. It stores the bound-device settings the app reconnects from, brings the watch into
 * range and starts the main screen. openFirmwareUpdate from the base then opens the update screen,
 * and the test waits for either result text before checking the bytes the watch received.
 */
package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.BleUpdateActivity;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.watchface.ActsOtaWatch;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/**
 * Device tab -> firmware update on the vendor paths other than RK/Realsil (FirmwareUpdateTest): the server offers a
 * newer version, it downloads and the vendor's OTA code moves it to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateVendorTest extends WatchFaceTestBase {
    /** The class's server keeps its extensions: one store for all the tests, offering each test's firmware. */
    private static WatchFaceEndpoints store;

    @BeforeClass
    public static void openStore() {
        // The store is built once per class because the server keeps every extension, so adding
        // one per test would stack stores on it.
        store = new WatchFaceEndpoints(server);
        server.extend(store);
    }

    @Test
    public void jxRkWatchTakesTheFirmwareThroughActionsOta() throws Exception {
        byte[] image = new byte[3000];
        new Random(11).nextBytes(image);
        store.offerFirmware("JR7_V2.0", "Longer battery", image);
        // rk is taken from inside acts, so base helpers and the asserts reach the same protocol
        // object the OTA code talks to. Both rk and watch are replaced before anything connects.
        ActsOtaWatch acts = new ActsOtaWatch(new RkWatchProtocol(RkWatchProtocol.PLATFORM_JX_RK));
        watch = new StandInWatch(values.firmwareVersion("JR7_V1.0"), acts);
        rk = acts.sdk(RkWatchProtocol.class);
        rk.setAskAccountOnConnect(true);

        SPDao sp = SPDao.getInstance();
        // These stored values make the app treat the watch as already bound, with this address,
        // name and platform. Setting the search flag false makes it reconnect directly.
        sp.setBindDeviceStatus(1);
        sp.setLastConnectBleMac(WATCH_MAC);
        sp.setLastConnectBleName(WATCH_NAME);
        sp.setSearchConnectBle(false);
        sp.setSearchConnectDevicePlatform(RkWatchProtocol.PLATFORM_JX_RK);
        watch.comeIntoRange();
        idle(6000);   // no reconnect within 5 s of the last one (TimerReconnectUtils)
        startMain();
        // The connection and the first sync must both finish before the device tab is opened, or
        // the firmware row and the version check would not be ready.
        waitFor(watch::isConnected);
        waitForSync();

        BleUpdateActivity update = openFirmwareUpdate();
        TextView status = update.findViewById(R.id.tv_ota_status);
        update.findViewById(R.id.bt_update_now).performClick();
        String done = StringUtil.getInstance().getStringResources(R.string.ble_ota_success);
        String failed = StringUtil.getInstance().getStringResources(R.string.ble_ota_fail);
        // This waits for either the success or the failure text, so a failed transfer ends the
        // wait at once. The assert then shows which text appeared.
        waitFor(() -> done.equals(status.getText().toString()) || failed.equals(status.getText().toString()));
        assertEquals(done, status.getText().toString());
        // The image comes from a fixed seed of 11 and is compared with the bytes the ActsOtaWatch
        // collected, not with rk's copy.
        assertArrayEquals(image, acts.getFirmware());
        assertTrue(store.received().contains("/firmware/JR7_V2.0.bin"));
    }
}
