/*
 * Checks that the JX watch's settings reach the Device tab screens and SPDao, and in a few cases
 * that a choice made on a screen reaches the watch. Each test seeds SPDao with a value different
 * from the watch's and connects through the connect helper, which keeps the start for the @After
 * step. It then opens a screen and polls with waitFor until the watch's answer shows, since
 * answers arrive on the SDK's own thread. watchLeaves takes the watch out of range and waits for
 * the disconnect and the end of the sync, so the next test starts unlinked.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.ui.activity.main.device.BleLockScreenActivity;
import com.yc.gloryfitpro.ui.activity.main.device.DeviceLanguageActivity;
import com.yc.gloryfitpro.ui.activity.main.device.DoNotDisturbActivity;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ScreenAutoLightActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ScreenLightTimeActivity;
import com.yc.gloryfitpro.ui.activity.main.device.UnitSetActivity;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.stubwatch.settings.JxSettingsWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/**
 * The JX watch's settings as the Device tab's screens and the connect sync read them from the watch: language and
 * its list, lock screen, raise-to-wake, screen-on time and its choices, time format, do-not-disturb, drink-water
 * reminder, two-way settings, the classic-Bluetooth state and the watch clock.
 */
@RunWith(RobolectricTestRunner.class)
public class JxWatchSettingsTest extends ServerTest {
    /**
     * Equals 1 << 22, the same two-way settings bit of function word 2 that JxHealthSettingsTest
     * sets.
     */
    private static final int TWO_WAY_FUNCTION = 4194304;
    /**
     * Passed to the watch's two-way list as the screen-on time entry, whose flag the sync copies
     * into SPDao's two-way config.
     */
    private static final int TWO_WAY_DISPLAY_TIME = 16;

    private JxWatchApp started;

    private JxWatchApp connect(String name, com.yc.stubwatch.NadalWatchProtocol.Responder... responders) throws Exception {
        started = JxWatchApp.connect(server, name, responders);
        return started;
    }

    /**
     * The watch leaves and this start's connect sync, which goes on in the background, ends at its next step: the
     * next test's watch answers that test's app alone.
     */
    @After
    public void watchLeaves() throws InterruptedException {
        if (started == null) {
            return;
        }
        started.watch.leaveRange();
        AppCommonViewModel state = ShareViewModelProvider.get(started.main, AppCommonViewModel.class);
        // Waits up to 60 s of real time for the link to drop and for syncDataState to reach 1000;
        // after that deadline it returns anyway, so the next test still runs.
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && (com.yc.nadalsdk.ble.open.UteBleClient.getUteBleClient().isConnected()
                || !Integer.valueOf(1000).equals(state.syncDataState.getValue()))) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private <A extends Activity> A open(JxWatchApp w, Class<A> screen) {
        // Runs the screen's start-up and then idles, so work it posted has run before the test
        // reads the screen.
        A a = Robolectric.buildActivity(screen, new Intent(w.app, screen)).setup().get();
        idle();
        return a;
    }

    @Test
    public void generalSettingsShowTheWatchLanguage() throws Exception {
        // SPDao starts at 2 so the test can tell that the watch's 5 arrived.
        SPDao.getInstance().setDeviceLanguageSp(2);
        JxSettingsWatch settings = new JxSettingsWatch().language(5);
        JxWatchApp w = connect("JX Lang", settings);
        GeneralSettingActivity general = open(w, GeneralSettingActivity.class);

        waitFor(() -> SPDao.getInstance().getDeviceLanguageSp() == 5);
        // The label must equal the display string LanguageUtils gives for language 5, not just the
        // stored number.
        waitFor(() -> LanguageUtils.getInstance().languageTypeToStringDisplay(5)
                .equals(((TextView) general.findViewById(R.id.bracelet_language)).getText().toString()));
    }

    @Test
    public void languageScreenListsTheWatchLanguages() throws Exception {
        SPDao.getInstance().setDeviceLanguageSp(7);
        JxSettingsWatch settings = new JxSettingsWatch().language(7).languages(2, 5, 7);
        JxWatchApp w = connect("JX Langs", settings);
        DeviceLanguageActivity screen = open(w, DeviceLanguageActivity.class);
        RecyclerView list = screen.findViewById(R.id.mRecyclerView);

        // follow the phone, then the watch's three
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The supported list is stored in the order the watch gave it.
        assertEquals(Arrays.asList(2, 5, 7), SPDao.getInstance().getDeviceSupportLanguageList());
    }

    @Test
    public void lockScreenShowsTheWatchPassword() throws Exception {
        // With a password on the watch, the synced lock switch should come on and the password row
        // should show.
        JxSettingsWatch settings = new JxSettingsWatch().password("135790");
        JxWatchApp w = connect("JX Locked", settings);
        BleLockScreenActivity lock = open(w, BleLockScreenActivity.class);

        CompoundButton lockSwitch = lock.findViewById(R.id.boxLockSwitch);
        waitFor(lockSwitch::isChecked);
        assertEquals(View.VISIBLE, lock.findViewById(R.id.llSettingPsw).getVisibility());
    }

    @Test
    public void raiseToWakeShowsTheWatchState() throws Exception {
        // SPDao starts off, so only the synced value can turn it on.
        SPDao.getInstance().setRaiseHandBrightScreenSwitch(false);
        JxSettingsWatch settings = new JxSettingsWatch().raiseToWake(true);
        JxWatchApp w = connect("JX Raise", settings);
        ScreenAutoLightActivity screen = open(w, ScreenAutoLightActivity.class);

        waitFor(() -> SPDao.getInstance().getRaiseHandBrightScreenSwitch());
        View raise = screen.findViewById(R.id.raise_hand_bright_screen_switch);
        // The switch's state is read from the resource its background was built from, here the on
        // drawable.
        assertEquals(R.drawable.switch_on, shadowOf(raise.getBackground()).getCreatedFromResId());
    }

    @Test
    public void screenOnTimeAndItsChoicesComeFromTheWatch() throws Exception {
        SPDao.getInstance().setScreenLightTime(5);
        // The first value is the current time and the rest are the choices, so the wheel opens on
        // 20 with 10 and 30 beside it.
        JxSettingsWatch settings = new JxSettingsWatch().screenOn(20, 10, 20, 30);
        JxWatchApp w = connect("JX Screen", settings);
        ScreenLightTimeActivity screen = open(w, ScreenLightTimeActivity.class);
        TextView shown = screen.findViewById(R.id.tv_time);
        // The screen shows the number, one space and the seconds unit.
        String seconds = " " + screen.getString(R.string.time_unit_second);
        waitFor(() -> ("20" + seconds).equals(shown.getText().toString()));
        // Lets pending work finish so the dialog opens on the synced time and choices.
        settle();

        screen.findViewById(R.id.rl_show_screen_time).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the wheel shows the watch's 10, 20 (picked) and 30: a tap on its lower row turns it on to 30
        tap(dialog.findViewById(R.id.typeView));
        // Gives the wheel 500 ms of looper time to finish moving to its new row before OK reads
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        dialog.findViewById(R.id.txtOk).performClick();

        // Waits until the watch holds 30 and the screen shows 30, then checks SPDao holds the same
        // value.
        waitFor(() -> settings.getScreenOn() == 30 && ("30" + seconds).equals(shown.getText().toString()));
        assertEquals(30, SPDao.getInstance().getScreenLightTime());
    }

    @Test
    public void hourFormatPickedReachesTheWatch() throws Exception {
        // SPDao starts at 1, so the click on the 24-hour row must change it to 2.
        SPDao.getInstance().setTimeFormatDisplaySp(1);
        JxWatchApp w = connect("JX Hours");
        UnitSetActivity units = open(w, UnitSetActivity.class);

        units.findViewById(R.id.rl_24_hour).performClick();
        waitFor(() -> SPDao.getInstance().getTimeFormatDisplaySp() == 2);
        // the time format alone (key 08): the screen sets no date format
        assertArrayEquals(new byte[]{0x01, (byte) 0xA3, 0x08, 0x01, 0x02}, w.jx.getSetting(0x01A3, 0x08));
    }

    @Test
    public void doNotDisturbShowsTheWatchPeriod() throws Exception {
        // Apart from the first argument, these values come back in the stored row in the order the
        // assertion below lists them.
        JxSettingsWatch settings = new JxSettingsWatch().doNotDisturb(false, true, 22, 30, 7, 15, true, false);
        JxWatchApp w = connect("JX Quiet", settings);
        DoNotDisturbActivity screen = open(w, DoNotDisturbActivity.class);

        TextView status = screen.findViewById(R.id.tv_do_not_disturb_status);
        waitFor(() -> screen.getString(R.string.dns_timed_open).equals(status.getText().toString()));
        // The stored row is read after the status text changes, so it holds what the sync took
        // from the watch.
        DoNotDisturbInfoDao stored = GreenDaoHelper.getInstance().queryDoNotDisturbInfoDao();
        assertEquals(Arrays.asList(true, 22, 30, 7, 15, true, false), Arrays.asList(stored.getTimingEnable(),
                stored.getFromTimeHour(), stored.getFromTimeMinute(), stored.getToTimeHour(), stored.getToTimeMinute(),
                stored.getCloseVibration(), stored.getCloseMessageRemind()));
    }

    @Test
    public void waterReminderScreenTakesTheWatchReminderAndLunchBreak() throws Exception {
        // The reminder runs 8:30 to 20:00 every 45 minutes, and the 12:00 to 13:30 lunch break is
        // stored as the row's no-remind period.
        JxSettingsWatch settings = new JxSettingsWatch().drinkWater(true, 8, 30, 20, 0, 45).lunchBreak(true, 12, 0, 13, 30);
        JxWatchApp w = connect("JX Drink", settings);
        open(w, com.yc.gloryfitpro.ui.activity.main.device.WaterReminderActivity.class);

        // The row may not exist yet, so the wait checks for null before reading its fields.
        waitFor(() -> {
            WaterReminderInfoDao row = GreenDaoHelper.getInstance().queryWaterReminderInfoDao();
            return row != null && row.getRemindInterval() == 45 && row.getLunchBreakSwitch();
        });
        WaterReminderInfoDao row = GreenDaoHelper.getInstance().queryWaterReminderInfoDao();
        assertEquals(Arrays.asList(true, 8, 30, 20, 0, 12, 0, 13, 30), Arrays.asList(row.getRemindSwitch(),
                row.getFromTimeHour(), row.getFromTimeMinute(), row.getToTimeHour(), row.getToTimeMinute(),
                row.getNoRemindFromTimeHour(), row.getNoRemindFromTimeMinute(), row.getNoRemindToTimeHour(),
                row.getNoRemindToTimeMinute()));
    }

    @Test
    public void connectSyncTakesTheScreenOnTimeTheWatchSetsTooByTwoWaySettings() throws Exception {
        // The two-way bit is set before connect so the sync takes the watch's two-way list.
        DeviceModeJX.setFunction(2, DeviceModeJX.getFunction(2) | TWO_WAY_FUNCTION);
        SPDao.getInstance().setScreenLightTime(5);
        // The screen-on time entry has flag 1, and the watch's own screen-on time 25 differs from
        // SPDao's starting 5.
        JxSettingsWatch settings = new JxSettingsWatch().twoWay(TWO_WAY_DISPLAY_TIME, 1).screenOn(25, 5, 25);
        connect("JX TwoWay", settings);

        waitFor(() -> SPDao.getInstance().getScreenLightTime() == 25);
        // The flag from the watch's two-way list is kept in SPDao's two-way config.
        assertEquals(1, SPDao.getInstance().getTwoWaySettingConfig().getTwoWayDisplayTimeSettingFlag());
    }

    @Test
    public void connectSyncKeepsTheWatchBluetoothCallState() throws Exception {
        // The watch starts with classic Bluetooth off, so a stored switch of 1 can only come after
        // the sync turns it on.
        JxSettingsWatch settings = new JxSettingsWatch().bt3(false, 1, 0, "A1:B2:C3:D4:E5:F6", "JX Call");
        connect("JX Calls", settings);

        waitFor(() -> SPDao.getInstance().getDeviceBt3StateInfo() != null
                && "JX Call".equals(SPDao.getInstance().getDeviceBt3StateInfo().getDeviceNameBt3()));
        DeviceBt3StateInfo state = SPDao.getInstance().getDeviceBt3StateInfo();
        // the sync switched the watch's classic Bluetooth on before asking
        assertTrue(settings.isBt3On());
        // Switch, paired state and address all come from the watch's answer given after the sync
        // switched it on.
        assertEquals(1, state.getDeviceBtSwitch());
        assertEquals(1, state.getDeviceBtPairedState());
        assertEquals("A1:B2:C3:D4:E5:F6", state.getDeviceAddressBt3());
    }

    @Test
    public void connectSyncSetsTheWatchClockAndZone() throws Exception {
        TimeZone phone = TimeZone.getDefault();
        // The default zone changes before connect and stays through the wait, because the
        // background sync may read it after connect returns; finally restores it so later tests
        // see the phone's zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        JxWatchApp w;
        try {
            w = connect("JX Clock");
            waitFor(() -> w.jx.getSetting(0x01A3, 0x01) != null);
        } finally {
            TimeZone.setDefault(phone);
        }
        byte[] clock = w.jx.getSetting(0x01A3, 0x01);
        // 01 A3, time (key 01, 4 bytes of epoch seconds), zone (key 10, 2 bytes: 0x80 + hours, minute offset)
        long seconds = ((clock[4] & 0xFFL) << 24) | ((clock[5] & 0xFF) << 16) | ((clock[6] & 0xFF) << 8) | (clock[7] & 0xFF);
        // Allows two minutes between the watch's clock and the test's, since the sync may have
        // sent it well before this check.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - seconds) < 120);
        assertArrayEquals(new byte[]{0x10, 0x02, (byte) (0x80 + 5), 50}, Arrays.copyOfRange(clock, 8, 12));
        assertNull("no electronic-card activation", w.jx.getSetting(0x01A2, 0x01));
    }

    /** Waits for the watch's answers, which come on the SDK's command thread in real time (each unanswered query 3 s). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls for at most 90 s of real time, sleeping 20 ms and advancing the main looper by 50
        // ms each round; the assertion then fails the test on timeout.
        long end = System.currentTimeMillis() + 90_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Delegates to WatchApp.settle so this class waits the same way as the other settings tests.
     */
    private static void settle() throws InterruptedException {
        WatchApp.settle();
    }

    /** A finger down and up on the lower of the wheel's three rows. */
    private static void tap(View wheel) {
        // Uses the measured height or, when layout has not sized the wheel, three rows of 48 dp;
        // at density 1 that is 144 px.
        float rows = wheel.getHeight() > 0 ? wheel.getHeight() : 3 * 48 * wheel.getResources().getDisplayMetrics().density;
        float x = Math.max(1, wheel.getWidth() / 2f);
        // Five sixths of the height lands mid-way down the lower row: 120 of 144 px, inside the 96
        // to 144 px third.
        float y = rows * 5 / 6;
        // Down and up share one start time, with up 50 ms later at the same point, so the wheel
        // gets a short tap rather than a drag.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        wheel.dispatchTouchEvent(down);
        wheel.dispatchTouchEvent(up);
        // MotionEvent.obtain takes events from a pool, so both go back once dispatched.
        down.recycle();
        up.recycle();
    }
}
