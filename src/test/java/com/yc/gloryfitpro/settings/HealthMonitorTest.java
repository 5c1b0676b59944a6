/*
 * Tests health monitoring in three parts. The test seeds a stored sedentary row and several
 * preferences, connects a watch with the matching features, and opens the health screen. From
 * there it visits the 24-hour heart-rate screen, the oxygen time-period screen and the sedentary
 * screen in turn, flipping one switch on each. After each switch it waits for the stored flag and
 * checks the command or parameter array the watch received. The health activity stays alive
 * throughout, so its items are clicked again after each sub-screen.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.SitReminderInfoDaoDao;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.model.main.device.SitRemindSettingModelImpl;
import com.yc.gloryfitpro.ui.activity.main.device.HealthMonitorSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.OxygenSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.OxygenTimePeriodActivity;
import com.yc.gloryfitpro.ui.activity.main.device.Rate24HourSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SitReminderActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Health monitoring: Device tab -> health settings -> 24-hour heart rate and its high-rate alarm, the blood-oxygen
 * time period, and the sedentary reminder (interval and lunch-break rest included), each on the watch and stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthMonitorTest extends ServerTest {
    /**
     * First bytes of the auto heart-rate and blood-oxygen commands, used to fetch the last command
     * of each kind.
     */
    private static final int CMD_HEART_RATE_AUTO = 0x14;
    private static final int CMD_OXYGEN = 0x34;

    @Test
    public void heartRateAndSedentaryReminderReachTheWatch() throws Exception {
        RkWatchSettings settings = new RkWatchSettings(1);
        // The reminder is seeded disabled, with a 45-minute interval, a 9-to-18 window and
        // lunch-break rest on; only the switch is clicked later, so every other value must reach
        // the watch exactly as seeded.
        SitReminderInfoDao stored = new SitReminderInfoDao();
        stored.setEnable(false);
        stored.setRemindInterval(45);
        stored.setFromTimeHour(9);
        stored.setToTimeHour(18);
        stored.setLunchNotDisturb(true);
        new SitRemindSettingModelImpl().saveSitReminderInfoDao(stored);
        // Every switch is forced off so each click turns it on; the 150 threshold and the oxygen
        // times are preset so the test can see them carried to the watch.
        SPDao.getInstance().setRate24HourSwitch(false);
        SPDao.getInstance().setRate24HightSwitch(false);
        SPDao.getInstance().setRate24HightValue(150);
        SPDao.getInstance().setOxygenTimePeriodSwitch(false);
        // The times are minutes of the day: 22*60 = 1320 and 7*60+30 = 450.
        SPDao.getInstance().setOxygenAutoStartTime(22 * 60);
        SPDao.getInstance().setOxygenAutoEndTime(7 * 60 + 30);
        // feature word 2: 16 sedentary lunch-break rest, 16384 24-hour heart rate; word 5, 64: oxygen settings
        WatchValues values = new WatchValues("RK Health", WatchApp.ADDRESS).function(2, 16 | 16384).function(5, 64);
        WatchApp w = WatchApp.connect(server, values, settings).openDeviceTab().waitForSync();
        HealthMonitorSettingActivity health = Robolectric.buildActivity(HealthMonitorSettingActivity.class, w.clickFunction(1))
                .setup().get();

        health.findViewById(R.id.rl_heart_rate_monitoring).performClick();
        Rate24HourSettingActivity rate = Robolectric.buildActivity(Rate24HourSettingActivity.class, w.nextStarted(health))
                .setup().get();
        rate.findViewById(R.id.rate_24_hour_switch).performClick();
        waitFor(() -> SPDao.getInstance().getRate24HourSwitch());
        // After the heart-rate switch comes on, the auto heart-rate command is sent with two
        // further bytes, both 1.
        assertArrayEquals(new byte[]{CMD_HEART_RATE_AUTO, 1, 1}, w.rk.getLastCommand(CMD_HEART_RATE_AUTO));
        rate.findViewById(R.id.highest_rate_switch).performClick();
        waitFor(() -> SPDao.getInstance().getRate24HightSwitch());
        // Turning on the high-rate alarm resends the parameter block; element 7 is the switch and
        // element 8 the preset 150.
        int[] parameters = settings.getParameters();
        assertEquals("high-rate alarm on the watch", 1, parameters[7]);
        assertEquals(150, parameters[8]);

        health.findViewById(R.id.rl_oxygen_setting).performClick();
        OxygenSettingActivity oxygen = Robolectric.buildActivity(OxygenSettingActivity.class, w.nextStarted(health))
                .setup().get();
        oxygen.findViewById(R.id.rl_time_period).performClick();
        OxygenTimePeriodActivity period = Robolectric.buildActivity(OxygenTimePeriodActivity.class, w.nextStarted(oxygen))
                .setup().get();
        period.findViewById(R.id.time_period_switch).performClick();
        waitFor(() -> SPDao.getInstance().getOxygenTimePeriodSwitch());
        // sub 4: switch, start and end as minutes of the day (22:00 = 0x0528, 07:30 = 0x01C2)
        assertArrayEquals(new byte[]{CMD_OXYGEN, 4, 1, 0x05, 0x28, 0x01, (byte) 0xC2}, w.rk.getLastCommand(CMD_OXYGEN));

        health.findViewById(R.id.rl_sit_remind).performClick();
        SitReminderActivity sit = Robolectric.buildActivity(SitReminderActivity.class, w.nextStarted(health)).setup().get();
        // Lets pending work from the screen's setup run before the switch is clicked.
        WatchApp.settle();
        sit.findViewById(R.id.sitting_remind_switch).performClick();
        // the row is stored once the watch has taken the setting
        waitFor(() -> StoredRow.read(SitReminderInfoDaoDao.TABLENAME, SitReminderInfoDaoDao.Properties.Enable.columnName)[0] == 1);

        int[] sent = settings.getSedentary();
        // The reminder must be on with the seeded 45-minute interval; the failure message prints
        // the whole array.
        assertTrue(Arrays.toString(sent), sent[0] == 1 && sent[1] == 45);
        // Elements 2 to 5 are the start hour and minute and the end hour and minute of the window.
        assertArrayEquals("window 09:00-18:00", new int[]{9, 0, 18, 0}, Arrays.copyOfRange(sent, 2, 6));
        assertEquals("lunch-break rest on the watch", 1, sent[6]);
    }
}
