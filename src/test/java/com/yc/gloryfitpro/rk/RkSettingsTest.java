package com.yc.gloryfitpro.rk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmAddActivity;
import com.yc.gloryfitpro.ui.activity.main.device.Rate24HourSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SitReminderActivity;
import com.yc.gloryfitpro.ui.activity.main.device.TemperatureSettingActivity;
import com.yc.stubwatch.rk.RkSettingsWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Device settings screens with a bound RK watch: each change reaches the watch in the RK SDK's commands. */
@RunWith(RobolectricTestRunner.class)
public class RkSettingsTest extends RkWatchTestBase {

    @Test
    public void settingsScreensSendTheirCommandsToTheRkWatch() throws Exception {
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        startBound();

        click(screen(SitReminderActivity.class), R.id.sitting_remind_switch);
        waitFor(() -> settings.getSedentary() != null);
        assertEquals("on by default, the switch turns the reminder off", 0, settings.getSedentary()[0]);

        boolean temperatureBefore = SPDao.getInstance().getTemperatureAutoSwitch();
        click(screen(TemperatureSettingActivity.class), R.id.temperature_auto_test_switch);
        waitFor(() -> settings.getTemperatureAutoTest() != null);
        assertEquals("the switch turns the temperature auto test over", temperatureBefore ? 0 : 1, settings.getTemperatureAutoTest()[0]);

        Boolean heartRateBefore = settings.getHeartRateAutoTest();
        click(screen(Rate24HourSettingActivity.class), R.id.rate_24_hour_switch);
        waitFor(() -> settings.getHeartRateAutoTest() != null && !settings.getHeartRateAutoTest().equals(heartRateBefore));

        AlarmActivity alarms = screen(AlarmActivity.class);
        click(alarms, R.id.bt_alarm_add);
        Intent add = shadowOf(alarms).getNextStartedActivityForResult().intent;
        AlarmAddActivity editor = build(AlarmAddActivity.class, add);
        click(editor, R.id.alarm_edit_gou);
        shadowOf(alarms).receiveResult(add, 103, null);
        waitFor(() -> !settings.getAlarms().isEmpty() || settings.getLabelAlarms() != null);
        Map<Integer, int[]> sent = settings.getAlarms();
        assertEquals(1, sent.size());
        assertEquals("the new alarm is on", 1, sent.values().iterator().next()[1]);
    }

    private <A extends Activity> A screen(Class<A> type) {
        A activity = build(type, new Intent(app, type));
        idle(200);
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }
}
