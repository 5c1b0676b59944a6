package com.yc.gloryfitpro.watchface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.MainService;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.BleUpdateActivity;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.stubserver.WatchFaceEndpoints;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.watchface.ActsOtaWatch;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.nio.charset.StandardCharsets;

/** Device tab -> firmware update on a JX watch: nadalsdk asks the watch for the new version, then Actions OTA moves it. */
@RunWith(RobolectricTestRunner.class)
public class FirmwareUpdateJxTest extends WatchFaceTestBase {
    /** The class's server keeps its extensions: one store for all the tests, offering each test's firmware. */
    private static WatchFaceEndpoints store;

    @BeforeClass
    public static void openStore() {
        store = new WatchFaceEndpoints(server);
        server.extend(store);
    }

    @Test
    public void jxWatchIsAskedForTheNewVersionThenTakesItThroughActionsOta() throws Exception {
        // a firmware image as nadalsdk reads its header: "<ute_version>" and the version after it
        byte[] image = ("<ute_version>JX5_V2.0.0000\n" + "x".repeat(2500)).getBytes(StandardCharsets.US_ASCII);
        store.offerFirmware("JX5_V2.0", "Faster sync", image);
        NadalWatchProtocol jx = new NadalWatchProtocol();
        ActsOtaWatch acts = new ActsOtaWatch(jx);
        watch = new StandInWatch(new WatchValues("JX Watch 5", "D0:11:22:33:44:68").battery(80)
                .firmwareVersion("JX5_V1.0"), acts);

        // nadalsdk's singletons outlive one test's application: they take this one's
        ble.BleClient.getInstance().init(app);
        ble.BleClient.getInstance().bluetoothGatt = null;
        ble.BleClient.getInstance().resetLink();
        ble.BleClient.getInstance().connectState = com.yc.nadalsdk.listener.BleConnectStateListener.STATE_DISCONNECTED;
        com.yc.nadalsdk.listener.UteListenerManager.getInstance().connectState = 0;
        UteBleClient.mContext = app;
        if (UteBleClient.uteBleClient != null) UteBleClient.uteBleClient.scanManager = null;
        SPDao sp = SPDao.getInstance();
        sp.setUserId("4243");
        sp.setSearchConnectDevicePlatform(1);
        sp.setLastConnectBleMac(watch.values().getAddress());
        sp.setLastConnectBleName(watch.values().getName());
        sp.setBindDeviceStatus(1);
        watch.comeIntoRange();
        main = build(MainActivity.class, new Intent(app, MainActivity.class));
        Intent started;
        while ((started = shadowOf(app).getNextStartedService()) != null) {
            if (MainService.class.getName().equals(started.getComponent().getClassName())) {
                jxService = Robolectric.buildService(MainService.class, started).create().startCommand(0, 1);
                break;
            }
        }
        waitFor(() -> UteBleClient.getUteBleClient().isConnected());
        // the sync on connect keeps the watch's battery (the update needs 40 % or more)
        waitFor(() -> GreenDaoHelper.getInstance().queryBatteryInfoDao() != null
                && GreenDaoHelper.getInstance().queryBatteryInfoDao().getPercents() == 80);

        BleUpdateActivity update = openFirmwareUpdate();
        TextView status = update.findViewById(R.id.tv_ota_status);
        update.findViewById(R.id.bt_update_now).performClick();
        String done = StringUtil.getInstance().getStringResources(R.string.ble_ota_success);
        String failed = StringUtil.getInstance().getStringResources(R.string.ble_ota_fail);
        waitFor(() -> done.equals(status.getText().toString()) || failed.equals(status.getText().toString()));
        assertEquals(done, status.getText().toString());
        // the watch was asked to get ready for the new version (01C8 AB03), then took the image
        assertEquals("JX5_V2.0", new String(jx.getSetting(0x01C8, 0x03), StandardCharsets.US_ASCII));
        assertArrayEquals(image, acts.getFirmware());
        assertTrue(store.received().contains("/firmware/JX5_V2.0.bin"));
    }

    private ServiceController<MainService> jxService;

    @After
    public void stopJxService() {
        if (jxService != null) jxService.destroy();
    }

}
