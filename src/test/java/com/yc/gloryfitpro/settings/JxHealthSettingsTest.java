package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static com.yc.stubwatch.settings.JxHealthSettingsWatch.BLOOD_PRESSURE;
import static com.yc.stubwatch.settings.JxHealthSettingsWatch.HEART_RATE;
import static com.yc.stubwatch.settings.JxHealthSettingsWatch.MOOD;
import static com.yc.stubwatch.settings.JxHealthSettingsWatch.OXYGEN;
import static com.yc.stubwatch.settings.JxHealthSettingsWatch.STRESS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.SitReminderInfoDaoDao;
import com.yc.gloryfitpro.ui.activity.main.device.OxygenSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.PressureSettingsActivity;
import com.yc.gloryfitpro.ui.activity.main.device.Rate24HourSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SitReminderActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.HeartAlarmActivity;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.stubwatch.settings.JxHealthSettingsWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

/**
 * Health settings on a JX watch: what the watch holds comes back to the app after the connect (two-way settings) and
 * shows on the settings screens; the screens' switches reach the watch; the sport heart-rate alarm sends the whole
 * heart-rate zone list.
 */
@RunWith(RobolectricTestRunner.class)
public class JxHealthSettingsTest extends ServerTest {
    /** Function word 2, bit 22: the watch keeps a two-way settings list (RkSupportUtils.isSupTwoWaySettings). */
    private static final int TWO_WAY_SETTINGS = 1 << 22;

    @Test
    public void healthSettingsComeBackFromTheWatchAndItsSwitchesReachIt() throws Exception {
        // The bit is set before connect so the sync sees two-way support, and OR-ing leaves the
        // other bits of function word 2 as they were.
        DeviceModeJX.setFunction(2, DeviceModeJX.getFunction(2) | TWO_WAY_SETTINGS);  // kept from an earlier connection
        // As the assertions below check, remind entry 0 shows as the highest rate 155, entry 1 as
        // the lowest rate 45, entry 2 as the lowest oxygen 88%, and the sedentary 50 as the sit
        // reminder interval.
        JxHealthSettingsWatch health = new JxHealthSettingsWatch().twoWay(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13)
                .autoTest(HEART_RATE, true, 15).autoTest(OXYGEN, true, 30).autoTest(STRESS, true, 20)
                .autoTest(MOOD, true, 45).autoTest(BLOOD_PRESSURE, true, 120)
                .remind(0, true, 155).remind(1, true, 45).remind(2, true, 88)
                .sedentary(true, 50, 9, 30, 18, 0);
        SPDao sp = SPDao.getInstance();
        // The three switches start off so that only the sync can turn them on; the clicks further
        // down turn them off again.
        sp.setRate24HourSwitch(false);
        sp.setOxygenAutoSwitch(false);
        sp.setPressureAutoSwitch(false);
        JxWatchApp w = JxWatchApp.connect(server, "JX Health", health);
        AppCommonViewModel state = ShareViewModelProvider.get(w.main, AppCommonViewModel.class);
        // The sync counts as done once the shared view model's syncDataState holds 1000; waitLong
        // is used because unanswered queries make the sync slow.
        waitLong(() -> Integer.valueOf(1000).equals(state.syncDataState.getValue()));

        // Mood and blood pressure are not read from a screen here, so their synced switch and
        // cycle come straight from SPDao, joined into one string.
        assertEquals("mood and blood pressure", "true 45 true 120",
                sp.getMoodAutoSwitch() + " " + sp.getMoodTestCircleValue() + " " + sp.getBpAutoSwitch() + " " + sp.getBpTestCircleValue());
        Rate24HourSettingActivity rate = open(Rate24HourSettingActivity.class, w);
        assertEquals(minutes(15), text(rate, R.id.cycle_value));
        // A rate shows as the number followed directly by the per-minute unit string, with no
        // space between.
        assertEquals("155" + rate.getString(R.string.times_in_min), text(rate, R.id.highest_rate_value));
        assertEquals("45" + rate.getString(R.string.times_in_min), text(rate, R.id.lowest_rate_value));
        OxygenSettingActivity oxygen = open(OxygenSettingActivity.class, w);
        assertEquals(minutes(30), text(oxygen, R.id.cycle_value));
        assertEquals("88%", text(oxygen, R.id.tv_lowest_oxygen_value));
        PressureSettingsActivity stress = open(PressureSettingsActivity.class, w);
        assertEquals(minutes(20), text(stress, R.id.cycle_value));
        SitReminderActivity sit = open(SitReminderActivity.class, w);
        // The sit screen's text depends on the stored row, so this waits until the sit reminder
        // table holds exactly one row whose interval is 50.
        waitFor(() -> java.util.Arrays.equals(new int[]{50},
                StoredRow.read(SitReminderInfoDaoDao.TABLENAME, SitReminderInfoDaoDao.Properties.RemindInterval.columnName)));
        assertEquals(minutes(50), text(sit, R.id.tv_remind_interval));

        // Each click must turn the auto test off both on the watch responder and in SPDao before
        // the next click, so the three changes are checked one at a time.
        rate.findViewById(R.id.rate_24_hour_switch).performClick();
        waitFor(() -> !health.isAutoTest(HEART_RATE) && !sp.getRate24HourSwitch());
        oxygen.findViewById(R.id.oxygen_auto_test_switch).performClick();
        waitFor(() -> !health.isAutoTest(OXYGEN) && !sp.getOxygenAutoSwitch());
        stress.findViewById(R.id.pressure_auto_test_switch).performClick();
        waitFor(() -> !health.isAutoTest(STRESS) && !sp.getPressureAutoSwitch());
        // Reads the raw value the watch holds for this key, where the single byte 0 is expected
        // after the stress switch went off.
        assertArrayEquals("stress off in the health module", new byte[]{0}, w.jx.getSetting(0x01E1, 0x07));
    }

    @Test
    public void heartRateAlarmSendsTheWholeZoneList() throws Exception {
        // The warning starts on at 165 before connect, so the click that switches it off sends 165
        // along with the off switch.
        SPDao.getInstance().setHeartRateWarnSwitch(true);
        SPDao.getInstance().setHeartRateWarnValue(165);
        JxHealthSettingsWatch health = new JxHealthSettingsWatch();
        JxWatchApp w = JxWatchApp.connect(server, "JX Zones", health);
        AppCommonViewModel state = ShareViewModelProvider.get(w.main, AppCommonViewModel.class);
        waitLong(() -> Integer.valueOf(1000).equals(state.syncDataState.getValue()));

        HeartAlarmActivity alarm = open(HeartAlarmActivity.class, w);
        alarm.findViewById(R.id.heartYuSwitch).performClick();
        // getZones stays null until the app has written the zone list, so this waits for that
        // write.
        waitFor(() -> health.getZones() != null);

        // keys 01-10, each one byte: the warning switch (07) now off, the warning rate (08) 165, the rest unset
        ByteArrayOutputStream zones = new ByteArrayOutputStream();
        // The first byte is the payload length: 16 keys of 3 bytes each make 48, so the whole
        // array is 49 bytes.
        zones.write(16 * 3);
        for (int key = 1; key <= 16; key++) {
            // Each entry is key, length 1, value; only key 8 has a value, 165, and the switch key
            // 7 is 0 because the click turned it off.
            zones.write(key);
            zones.write(1);
            zones.write(key == 8 ? 165 : 0);
        }
        assertArrayEquals(zones.toByteArray(), health.getZones());
    }

    /**
     * Builds the screen and runs its whole start-up, without idling the looper afterwards as the
     * open helper in JxWatchSettingsTest does.
     */
    private static <A extends Activity> A open(Class<A> screen, JxWatchApp w) {
        return Robolectric.buildActivity(screen, new Intent(w.app, screen)).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Formats the same string resource the screens use, so 15 yields exactly the text a screen
     * shows for 15 minutes.
     */
    private static String minutes(int minutes) {
        return String.format(RuntimeEnvironment.getApplication().getString(R.string.sedentary_reminder_interval_2), minutes);
    }

    /** The sync after a connect asks the watch many things, some of which it never answers: it takes a while. */
    private static void waitLong(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms of real time and advances the main looper by 50 ms, so 9000
        // rounds sleep at least 180 s before giving up.
        for (int i = 0; i < 9000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        // A condition that still fails after the last round fails the test here.
        assertTrue(condition.getAsBoolean());
    }
}
