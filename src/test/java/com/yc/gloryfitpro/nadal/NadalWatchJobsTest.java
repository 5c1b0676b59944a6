package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeMenuView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusFitnessUpdate;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.MyDeviceListActivity;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** What the app does with a bound JX watch in the background and from the device screens. */
@RunWith(RobolectricTestRunner.class)
public class NadalWatchJobsTest extends NadalTestBase {

    private StandInWatch watch() {
        return StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:66").battery(64).firmwareVersion("JX5_V1.2.3"));
    }

    @Test
    public void reconnectsToTheLastWatchWhenBluetoothComesBack() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        // The first connection is counted, so a reconnect later shows up as 2.
        assertEquals(1, watch.getConnectionCount());

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is switched off, the link is dropped, and the state broadcast is sent, in
        // that order, as when Bluetooth really goes off.
        shadowOf(adapter).setEnabled(false);
        watch.dropLink();
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        waitFor(() -> !UteBleClient.getUteBleClient().isConnected());
        // the service drops reconnects less than 5 s (wall clock) after the last one
        Thread.sleep(5_200);
        idleFor(1_000);
        shadowOf(adapter).setEnabled(true);
        app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));

        // Both sides must agree: the watch counts a second connection and the client reports it is
        // connected.
        waitFor(() -> watch.getConnectionCount() == 2 && UteBleClient.getUteBleClient().isConnected());
        assertTrue(watch.isConnected());
    }

    @Test
    public void aWatchReportingAFailedFactoryResetIsLetGo() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);

        // The watch reports its reset result with the value 1.
        watch.protocol(NadalWatchProtocol.class).pushResetResult(1);
        waitFor(() -> !watch.isConnected() && !UteBleClient.getUteBleClient().isConnected());

        // Ten seconds of app time, then still only the first connection counted.
        idleFor(10_000);
        assertEquals("no reconnect after a failed reset", 1, watch.getConnectionCount());
    }

    @Test
    public void findDeviceMakesTheWatchRing() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);

        // The main shell is stopped by hand because this screen is built directly, not through
        // open.
        mainController.pause().stop();
        GeneralSettingActivity settings = Robolectric.buildActivity(GeneralSettingActivity.class,
                new Intent(app, GeneralSettingActivity.class)).setup().get();
        settings.findViewById(R.id.rl_find_band).performClick();

        // Waits until the watch records a write to this setting; the value sent is checked next.
        waitFor(() -> jx.getSetting(0x01A5, 0x04) != null);
        assertArrayEquals(new byte[]{1}, jx.getSetting(0x01A5, 0x04));
    }

    @Test
    public void timeZoneAndLanguageFollowThePhone() throws Exception {
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);

        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        // Waits for a time-zone write whose byte at index 10 equals the value the test computes
        // for Tokyo.
        waitFor(() -> jx.getSetting(0x01A3, 0x01) != null && jx.getSetting(0x01A3, 0x01)[10] == (byte) (0x80 + 9));

        Locale.setDefault(Locale.KOREA);
        // The expected language code comes from the app's own mapping after the locale changes, so
        // the test does not depend on a fixed number.
        int korean = LanguageUtils.getInstance().systemLanguageType();
        app.sendBroadcast(new Intent(Intent.ACTION_LOCALE_CHANGED));
        waitFor(() -> jx.getSetting(0x01A5, 0x02) != null && jx.getSetting(0x01A5, 0x02)[0] == korean);
    }

    /** What the app announces on EventBus about the watch's fitness data. */
    public static class FitnessAnnouncements {
        /**
         * EventBus may deliver on a thread other than the test's, which reads the list while
         * waiting.
         */
        final List<Integer> kinds = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Subscribe
        public void onFitnessUpdate(EventBusFitnessUpdate event) {
            kinds.add(event.getType());
        }
    }

    @Test
    public void whatTheWatchReportsIsStoredAndAnnounced() throws Exception {
        StandInWatch watch = watch();
        MainActivity main = startWithBoundWatch(watch);
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        TextView battery = main.findViewById(R.id.tv_battery_value);
        waitFor(() -> "64%".equals(battery.getText().toString()));

        jx.pushBattery(23);
        // The card shows the new level as soon as the watch pushes it, and the database keeps the
        // same value.
        waitFor(() -> "23%".equals(battery.getText().toString()));
        assertEquals(23, GreenDaoHelper.getInstance().queryBatteryInfoDao().getPercents());

        // Seconds at the start of the current minute; for example, 1_700_000_123_456 ms gives
        // 28_333_335 minutes, which is 1_700_000_100 s.
        int minute = (int) (System.currentTimeMillis() / 60_000 * 60);
        jx.pushCurrentMinute(minute, 120, 9, 85, 76, 97);
        jx.pushStress(minute, 42);
        GreenDaoHelper db = GreenDaoHelper.getInstance();
        // All four tables must have a row before any value is read.
        waitFor(() -> !db.queryAllNormalDayStepInfo(1).isEmpty() && !db.queryAllRateInfoDao(1).isEmpty()
                && !db.queryAllOxygenInfoDao(1).isEmpty() && !db.queryAllPressureInfoDao(1).isEmpty());
        StepNormalDayDao steps = db.queryAllNormalDayStepInfo(1).get(0);
        assertEquals(120, steps.getStep());
        assertEquals(85, steps.getDistance());
        assertEquals(minute, steps.getStartTime());
        assertEquals(76, db.queryAllRateInfoDao(1).get(0).getRate());
        assertEquals(97, db.queryAllOxygenInfoDao(1).get(0).getOxygenValue());
        assertEquals(42, db.queryAllPressureInfoDao(1).get(0).getPressureValue());

        // a workout synced earlier: the watch's summary adds its heart-rate peaks
        int start = minute - 3_600;
        // The workout row exists before the summary arrives; the summary fills in its heart-rate
        // peaks rather than making a new workout.
        SportDataDao workout = new SportDataDao();
        workout.setStartDate(CalendarUtil.formatDate(start));
        workout.setSportsType(5);
        db.saveSportData(java.util.Collections.singletonList(workout));
        jx.pushWorkoutSummary(start, 5, 88, 161);
        // The query takes the same sports type 5 that the row was saved with.
        waitFor(() -> db.queryOneSportInfoDao(5, CalendarUtil.formatDate(start), 2).getMaxHeart() == 161);
        assertEquals(88, db.queryOneSportInfoDao(5, CalendarUtil.formatDate(start), 2).getMinHeart());

        FitnessAnnouncements announced = new FitnessAnnouncements();
        // Registered only around this push, and unregistered in finally even if the wait fails, so
        // later tests see no subscriber.
        EventBus.getDefault().register(announced);
        try {
            jx.pushFitnessUpdate(0x02);
            waitFor(() -> announced.kinds.contains(0x02));
        } finally {
            EventBus.getDefault().unregister(announced);
        }
    }

    @Test
    public void myDevicesListsEarlierWatchesAndDeletesOne() throws Exception {
        // a watch connected before this one: the app kept it the way it keeps every watch it connects
        SPDao.getInstance().setLastConnectBleMac("D0:11:22:33:44:01");
        SPDao.getInstance().setLastConnectBleName("JX Watch 3");
        GreenDaoHelper db = GreenDaoHelper.getInstance();
        db.saveDeviceInfoDao(new DeviceInfoHistoryDao());
        StandInWatch watch = watch();
        startWithBoundWatch(watch);
        // Waits until the new watch has its own history row, so the list below has two rows.
        waitFor(() -> db.queryHistoryDeviceInfoDao("D0:11:22:33:44:66") != null);

        mainController.pause().stop();
        ActivityController<MyDeviceListActivity> screen = Robolectric.buildActivity(MyDeviceListActivity.class,
                new Intent(app, MyDeviceListActivity.class)).setup();
        SwipeRecyclerView list = screen.get().findViewById(R.id.rvList);
        waitFor(() -> list.getChildCount() == 2);
        // The current watch comes first and the earlier one second.
        View current = list.getChildAt(0);
        View earlier = list.getChildAt(1);
        assertEquals("JX Watch 5", ((TextView) current.findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals(app.getString(R.string.ble_had_connected), ((TextView) current.findViewById(R.id.tvDeviceStatue)).getText().toString());
        assertEquals("JX Watch 3", ((TextView) earlier.findViewById(R.id.tvDeviceName)).getText().toString());
        // Only the earlier watch's row offers switching to it.
        assertEquals(View.VISIBLE, earlier.findViewById(R.id.tvSwitchDevice).getVisibility());

        // swipe the earlier watch's row open and tap its delete button
        SwipeMenuLayout row = (SwipeMenuLayout) earlier;
        row.smoothOpenRightMenu();
        SwipeMenuView menu = row.findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        // The first child of the right swipe menu is the delete button.
        menu.getChildAt(0).performClick();
        waitFor(() -> list.getChildCount() == 1);

        // Deleting the row also removes the earlier watch's history from the database.
        assertNull(db.queryHistoryDeviceInfoDao("D0:11:22:33:44:01"));
        assertEquals("JX Watch 5", ((TextView) list.getChildAt(0).findViewById(R.id.tvDeviceName)).getText().toString());
        // the current watch's row has no delete button
        assertEquals(0, ((SwipeMenuView) list.getChildAt(0).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildCount());
    }
}
