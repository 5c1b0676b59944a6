/*
 * Covers the life of a bound watch as seen from the device tab. The first test binds by search and
 * makes the watch vibrate from the general settings screen. It then cuts the link and waits for
 * the app to reconnect and sync again. Finally it unbinds and checks that SPDao, the server and
 * the watch all let go, and that no later reconnect happens. The second test starts already bound,
 * finds the reset entry in the device function list and confirms it until the watch gets the reset
 * frame.
 */
package com.yc.gloryfitpro.rk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;
import com.yc.gloryfitpro.ui.fragment.device.DeviceFunction;
import com.yc.gloryfitpro.ui.fragment.device.DeviceFunctionBean;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.rk.RkSettingsWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The bound RK watch from the device tab: find it, keep it connected, unbind it. */
@RunWith(RobolectricTestRunner.class)
public class RkDeviceTest extends RkWatchTestBase {

    @Test
    public void findTheWatchReconnectAfterALostLinkAndUnbind() throws Exception {
        // The responder records what the watch is told; here that is the count of find-band
        // vibrations.
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        startMain();
        bindBySearch();
        waitFor(() -> account.getWatches().stream().anyMatch(w -> w.mac.equalsIgnoreCase(WATCH_MAC.replace(":", ""))));

        GeneralSettingActivity general = build(GeneralSettingActivity.class, new Intent(app, GeneralSettingActivity.class));
        general.findViewById(R.id.rl_find_band).performClick();
        waitFor(() -> settings.getVibrations() == 1);
        // Finishing and then closeFinished destroys the settings screen, so it stops listening
        // before the link is dropped below.
        general.finish();
        closeFinished();

        watch.dropLink();
        // A count of 2 means the app opened exactly one new connection after the drop.
        waitFor(() -> watch.getConnectionCount() == 2 && watch.isConnected());
        waitFor(() -> rk.getCommands(RkWatchProtocol.CMD_SYNC_TIME).size() == 2);   // the sync on reconnecting sets the time again
        waitForSync();

        main.findViewById(R.id.bt_unbind_device).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        waitFor(() -> !watch.isConnected());
        SPDao sp = SPDao.getInstance();
        assertEquals(0, sp.getBindDeviceStatus());
        assertEquals("00:00:00:00:00:00", sp.getLastConnectBleMac());
        waitFor(() -> account.getWatches().isEmpty());   // user/unbindble names the watch
        // Ten seconds of looper time is twice the 5 s window in which the app skips reconnects, so
        // a reconnect would have had room to happen; the connection count must therefore still be
        // 2.
        idle(10_000);
        assertFalse("an unbound watch is not reconnected", watch.isConnected());
        assertEquals(2, watch.getConnectionCount());
    }

    @Test
    public void factoryResetFromTheDeviceTabReachesTheWatch() throws Exception {
        startBound();
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle(200);

        RecyclerView functions = main.findViewById(R.id.rv_device_function);
        List<DeviceFunctionBean> items = ((DeviceDataAdapter) functions.getAdapter()).getData();
        // The loop keeps the last index whose function is reset; -1 remains if the list has none,
        // which the assertion below catches.
        int reset = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).function == DeviceFunction.reset) reset = i;
        }
        assertTrue("the device tab offers the reset", reset >= 0);
        // An effectively final copy is needed, because reset is reassigned and cannot be captured
        // by the lambdas below.
        int at = reset;
        // RecyclerView only lays out rows near the visible ones, so the row is scrolled to and
        // waited for before its view can be clicked.
        functions.scrollToPosition(at);
        waitFor(() -> functions.getLayoutManager().findViewByPosition(at) != null);
        functions.getLayoutManager().findViewByPosition(at).performClick();
        idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        // Exactly one 0x63 frame is expected: the confirm reaches the watch once.
        waitFor(() -> rk.getCommands(0x63).size() == 1);
    }
}
