/*
 * Checks binding and unbinding a JX watch from the Device tab. Each test drives the screens as a
 * user would, moving through the base class's screen stack with open and closeTop. Binding by
 * search and binding by QR code both end in ConnectDeviceActivity. The tests then check the stored
 * platform and MAC, that the watch holds the app's user id as its account, and what the device
 * card shows. Unbinding must clear the stored watch and leave it disconnected.
 */
package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavex.zxinglibrary.android.CaptureNewActivity;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.scan.ConnectDeviceActivity;
import com.yc.gloryfitpro.ui.activity.scan.SearchAndConnectDeviceActivity;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.nadal.CameraFrames;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Binding a JX watch (nadalsdk) from the Device tab: by searching, and by the watch's QR code. */
@RunWith(RobolectricTestRunner.class)
public class NadalBindTest extends NadalTestBase {

    @Test
    public void bindBySearchingShowsTheWatchOnTheDeviceCard() throws Exception {
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:55")
                .battery(87).firmwareVersion("JX5_V1.2.3"));
        // The watch must already be in range before the app starts scanning.
        watch.comeIntoRange();
        MainActivity main = startMain();

        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle();
        main.findViewById(R.id.rl_band).performClick();
        ActivityController<SearchAndConnectDeviceActivity> search = open(SearchAndConnectDeviceActivity.class);
        RecyclerView list = search.get().findViewById(R.id.rvList);
        waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        ActivityController<ConnectDeviceActivity> connect = open(ConnectDeviceActivity.class);
        // Binding finishes both the connect screen and the search screen beneath it.
        waitFor(() -> connect.get().isFinishing() && search.get().isFinishing());
        // Two calls pop the connect screen and then the search screen, bringing the main shell
        // back to the front.
        closeTop();
        closeTop();

        // Platform 1 is the value startWithBoundWatch also stores for a bound JX watch.
        assertEquals(1, SPDao.getInstance().getSearchConnectDevicePlatform());
        assertEquals("D0:11:22:33:44:55", SPDao.getInstance().getLastConnectBleMac());
        // The watch was handed the same user id the base class stores in the settings.
        assertEquals(SPDao.getInstance().getUserId(), watch.protocol(NadalWatchProtocol.class).getAccountId());
        TextView name = main.findViewById(R.id.tv_device_value);
        TextView battery = main.findViewById(R.id.tv_battery_value);
        // The battery text is awaited first, because the card fills in after the connection; the
        // name is then checked directly.
        waitFor(() -> "87%".equals(battery.getText().toString()));
        assertEquals("JX Watch 5", name.getText().toString());
        assertTrue(watch.isConnected());
    }

    @Test
    public void unbindingFromTheDeviceTabDropsTheWatch() throws Exception {
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:77").battery(50));
        MainActivity main = startWithBoundWatch(watch);
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle();

        main.findViewById(R.id.bt_unbind_device).performClick();
        // The unbind only goes ahead after the confirm button in the dialog is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        waitFor(() -> !watch.isConnected());

        assertEquals(0, SPDao.getInstance().getBindDeviceStatus());
        // After the unbind, the stored last MAC reads all zeros.
        assertEquals("00:00:00:00:00:00", SPDao.getInstance().getLastConnectBleMac());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_unbind).getVisibility());
        assertFalse(UteBleClient.getUteBleClient().isConnected());
        // Ten seconds of app time give any reconnect timer a chance to fire; the watch must still
        // count a single connection.
        idleFor(10_000);
        assertEquals("no reconnect after an unbind", 1, watch.getConnectionCount());
    }

    @Test
    public void bindByTheWatchsQrCodeConnectsTheWatchItShows() throws Exception {
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:88")
                .battery(71).firmwareVersion("JX5_V1.2.3"));
        watch.comeIntoRange();
        MainActivity main = startMain();
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        idle();

        main.findViewById(R.id.iv_qrcode).performClick();
        ActivityController<CaptureNewActivity> scan = open(CaptureNewActivity.class);
        // the camera sees the QR code the watch shows
        CameraFrames.hand(scan.get().getCameraScan(), CameraFrames.qrCode("MAC=D0:11:22:33:44:88", 360));
        waitFor(() -> scan.get().isFinishing());
        Intent scanned = shadowOf(scan.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(scan.get()).getResultCode());
        closeTop();
        // The scan result is handed to the main shell explicitly, with the intent that started the
        // scan, so the main shell goes on to open the connect screen.
        shadowOf(main).receiveResult(scan.getIntent(), Activity.RESULT_OK, scanned);

        ActivityController<ConnectDeviceActivity> connect = open(ConnectDeviceActivity.class);
        waitFor(() -> connect.get().isFinishing());
        closeTop();

        // Set from the scanned code, since this watch was never picked from a list.
        assertEquals("D0:11:22:33:44:88", SPDao.getInstance().getLastConnectBleMac());
        assertEquals(SPDao.getInstance().getUserId(), watch.protocol(NadalWatchProtocol.class).getAccountId());
        TextView battery = main.findViewById(R.id.tv_battery_value);
        waitFor(() -> "71%".equals(battery.getText().toString()));
        assertEquals("JX Watch 5", ((TextView) main.findViewById(R.id.tv_device_value)).getText().toString());
    }
}
