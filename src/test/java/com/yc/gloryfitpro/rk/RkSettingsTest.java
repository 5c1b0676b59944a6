/*
 * Checks that settings reach the watch at two moments: values kept in greenDAO and SPDao are sent
 * while the app connects, and each settings screen sends its change once clicked. Every test
 * registers an RkSettingsWatch responder before connecting, so the responder records each setting
 * frame for its getters to return. The screen and click helpers build an activity or press a view
 * and then run the main looper briefly. This lets what they posted run before the next wait.
 */
package com.yc.gloryfitpro.rk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.DayWeather;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.NowWeather;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmAddActivity;
import com.yc.gloryfitpro.ui.activity.main.device.Rate24HourSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.SitReminderActivity;
import com.yc.gloryfitpro.ui.activity.main.device.TemperatureSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.UnitSetActivity;
import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.rk.RkSettingsWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Settings with a bound RK watch: those the app keeps go out when it connects, each screen's change reaches the watch. */
@RunWith(RobolectricTestRunner.class)
public class RkSettingsTest extends RkWatchTestBase {

    @Test
    public void settingsScreensSendTheirCommandsToTheRkWatch() throws Exception {
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        startBound();

        click(screen(SitReminderActivity.class), R.id.sitting_remind_switch);
        // The getter stays null until a sedentary frame arrives, so the wait ends at the first
        // one.
        waitFor(() -> settings.getSedentary() != null);
        assertEquals("on by default, the switch turns the reminder off", 0, settings.getSedentary()[0]);

        // The stored switch is read before the click because the expected frame depends on it:
        // true before means 0 is sent, false means 1.
        boolean temperatureBefore = SPDao.getInstance().getTemperatureAutoSwitch();
        click(screen(TemperatureSettingActivity.class), R.id.temperature_auto_test_switch);
        waitFor(() -> settings.getTemperatureAutoTest() != null);
        assertEquals("the switch turns the temperature auto test over", temperatureBefore ? 0 : 1, settings.getTemperatureAutoTest()[0]);

        // This Boolean is null if nothing has been sent yet; the wait then ends on the first
        // value, and otherwise only on a different one.
        Boolean heartRateBefore = settings.getHeartRateAutoTest();
        click(screen(Rate24HourSettingActivity.class), R.id.rate_24_hour_switch);
        waitFor(() -> settings.getHeartRateAutoTest() != null && !settings.getHeartRateAutoTest().equals(heartRateBefore));

        AlarmActivity alarms = screen(AlarmActivity.class);
        click(alarms, R.id.bt_alarm_add);
        // The add button starts AlarmAddActivity for a result, and Robolectric does not launch it,
        // so its intent is taken from the shadow and the editor is built by hand.
        Intent add = shadowOf(alarms).getNextStartedActivityForResult().intent;
        AlarmAddActivity editor = build(AlarmAddActivity.class, add);
        click(editor, R.id.alarm_edit_gou);
        // The list screen is given the editor's outcome by hand: receiveResult delivers result
        // code 103 for the add intent, as if the editor had finished with it.
        shadowOf(alarms).receiveResult(add, 103, null);
        // The wait ends on either kind of alarm, so a labelled send fails at the size check below
        // rather than by timing out.
        waitFor(() -> !settings.getAlarms().isEmpty() || settings.getLabelAlarms() != null);
        Map<Integer, int[]> sent = settings.getAlarms();
        assertEquals(1, sent.size());
        // The map holds one int array per plain alarm, and index 1 of that array is the on flag.
        assertEquals("the new alarm is on", 1, sent.values().iterator().next()[1]);
    }

    @Test
    public void aLabelledAlarmReachesTheWatchAndTheAlarmListReadsItBack() throws Exception {
        values.function(8, 8192);   // the watch keeps labelled alarms
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        startBound();

        AlarmActivity alarms = screen(AlarmActivity.class);
        click(alarms, R.id.bt_alarm_add);
        Intent add = shadowOf(alarms).getNextStartedActivityForResult().intent;
        AlarmAddActivity editor = build(AlarmAddActivity.class, add);
        ((EditText) editor.findViewById(R.id.et_alarm_clock_note)).setText("Take pills");
        ((TimePicker) editor.findViewById(R.id.mTimePicker)).setHour(7);
        ((TimePicker) editor.findViewById(R.id.mTimePicker)).setMinute(45);
        click(editor, R.id.alarm_edit_gou);
        shadowOf(alarms).receiveResult(add, 103, null);
        waitFor(() -> settings.getLabelAlarms() != null && settings.getLabelAlarms().size() == 1);
        Object[] sent = settings.getLabelAlarms().get(0);
        // Of the sent fields, index 1 is the on flag, 2 and 3 are the hour and minute, and 7 is
        // the label; the other indexes are left unchecked.
        assertArrayEquals(new Object[]{1, 7, 45, "Take pills"}, new Object[]{sent[1], sent[2], sent[3], sent[7]});

        // opened again, the alarm screen shows the list the watch holds
        alarms.finish();
        // The first alarm screen is destroyed before the second opens, so only the new screen
        // listens for what the watch returns.
        closeFinished();
        AlarmActivity again = screen(AlarmActivity.class);
        RecyclerView list = again.findViewById(R.id.mRecyclerView);
        // The counts are exact: the alarm screen has now been opened twice, two 0x0A frames of two
        // bytes with 2 as the second byte are expected, and the rebuilt list must show one row.
        waitFor(() -> rk.getCommands(0x0A).stream().filter(c -> c.length == 2 && c[1] == 2).count() == 2
                && list.getChildCount() == 1);
        assertEquals("Take pills", ((TextView) list.getChildAt(0).findViewById(R.id.alarm_des)).getText().toString());
    }

    @Test
    public void aChangeOnTheUnitsScreenKeepsTheWatchsOtherSettings() throws Exception {
        SPDao sp = SPDao.getInstance();
        // Starting values are km, hour format 2 and temperature unit 0, so each click below is a
        // real change.
        sp.setKmType(true);
        sp.setTimeFormatDisplaySp(2);
        sp.setTemperatureUnitStatus(0);
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        startBound();
        // The parameter frame sent while connecting is kept for comparison after the Fahrenheit
        // change.
        int[] connected = settings.getParameters();

        // unit and hour format share one frame, as do all device parameters: each change leaves the rest as it was
        UnitSetActivity units = screen(UnitSetActivity.class);
        click(units, R.id.rl_12_hour);
        waitFor(() -> sp.getTimeFormatDisplaySp() == 1);
        // units holds distance first (1 for km) and hour format second, here 0 for 12 h.
        assertArrayEquals("12 h, still km", new int[]{1, 0}, settings.getUnits());
        click(units, R.id.rl_fahrenheit);
        waitFor(() -> sp.getTemperatureUnitStatus() == 1);
        int[] parameters = settings.getParameters();
        assertEquals("Fahrenheit", 0, parameters[4]);
        // Index 4 is copied back from the connect-time frame, so the array check proves every
        // other parameter stayed as it was.
        parameters[4] = connected[4];
        assertArrayEquals("height, weight, age, gender, screen, goal kept", connected, parameters);

        // miles (weight stays kg): the watch keeps them when the phone's time zone changes and the time is set again
        click(units, R.id.rl_inch);
        waitFor(() -> !sp.isKmType());
        // The frame counts are taken before the broadcast, so the wait needs a new time set and a
        // new unit frame, not the ones from connecting or from the click.
        int timeSets = rk.getCommands(RkWatchProtocol.CMD_SYNC_TIME).size();
        int unitFrames = rk.getCommands(0x57).size();
        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED));
        waitFor(() -> rk.getCommands(RkWatchProtocol.CMD_SYNC_TIME).size() > timeSets && rk.getCommands(0x57).size() > unitFrames);
        assertArrayEquals("miles, 12 h", new int[]{0, 0}, settings.getUnits());
    }

    @Test
    public void connectingSendsTheStoredSettingsToTheWatch() throws Exception {
        values.function(1, 8192).function(2, 16384).function(5, 8192).function(6, 512).function(7, 2);
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        GreenDaoHelper db = GreenDaoHelper.getInstance();
        // The stored do-not-disturb row is read, changed to run from 23:30 to 7:15 with the timer
        // on, and saved.
        DoNotDisturbInfoDao dnd = db.queryDoNotDisturbInfoDao();
        dnd.setTimingEnable(true);
        dnd.setFromTimeHour(23);
        dnd.setFromTimeMinute(30);
        dnd.setToTimeHour(7);
        dnd.setToTimeMinute(15);
        db.saveDoNotDisturbInfoDao(dnd);
        SosCallInfoDao sos = new SosCallInfoDao();
        sos.setName("Mum");
        sos.setPhone("+4912345");
        db.saveSosCallInfoDao(Collections.singletonList(sos));
        ContactsInfoDao contact = new ContactsInfoDao();
        contact.setName("Bob");
        contact.setPhone("555-0101");
        db.saveContactsInfoDao(Collections.singletonList(contact));
        SmsReplyInfoDao reply = new SmsReplyInfoDao();
        reply.setContent("On my way");
        db.saveSmsReplyInfoDao(reply);
        SPDao sp = SPDao.getInstance();
        sp.setSmsReplySwitch(true);
        sp.setRate24HourSwitch(true);
        // Every store is filled before startBound, because the test checks only what is sent while
        // connecting.
        sp.setFutureWeatherInfo(forecast());

        startBound();

        // The frame starts with the on flag and ends with 23, 30, 7, 15, the stored from and to
        // times.
        assertArrayEquals(new int[]{1, 0, 0, 0, 23, 30, 7, 15}, settings.getDoNotDisturb());
        // The unit sent follows whatever km setting SPDao holds: 1 for km, 0 otherwise.
        assertEquals(sp.isKmType() ? 1 : 0, settings.getUnits()[0]);
        assertEquals(Boolean.TRUE, settings.getHeartRateAutoTest());
        assertEquals(Boolean.TRUE, settings.getQuickReplyOn());
        assertEquals("On my way", settings.getQuickReplies().get(0));
        assertArrayEquals(new String[]{"Mum", "+4912345"}, settings.getSosContacts().get(0));
        assertArrayEquals(new String[]{"Bob", "555-0101"}, settings.getContacts().get(0));
        int[] weather = settings.getWeather();
        assertNotNull("forecast sent", weather);
        // Only the first ten ints are compared; after the leading 2 they follow the forecast:
        // phenomenon 3, current 18, highest 21, lowest 12, PM2.5 35, AQI 50, then tomorrow's 7, 19
        // and 10.
        assertArrayEquals(new int[]{2, 3, 18, 21, 12, 35, 50, 7, 19, 10}, Arrays.copyOf(weather, 10));
    }

    /** Today (cloudy 3, 18 now, 21/12, PM2.5 35, AQI 50) and tomorrow (rain 7, 19/10). */
    private static FutureWeatherInfo forecast() {
        NowWeather now = new NowWeather();
        now.setCityName("Hamburg");
        now.setPhenomenon(3);
        now.setCurrentTemperature(18);
        now.setHighest(21);
        now.setLowest(12);
        now.setPm25(35);
        now.setAqi(50);
        List<DayWeather> days = new ArrayList<>();
        DayWeather today = new DayWeather();
        // The DayWeather setters return the object, so each day is set in one chained line.
        today.setPhenomenon(3).setHighestTemperature(21).setLowestTemperature(12);
        DayWeather tomorrow = new DayWeather();
        tomorrow.setPhenomenon(7).setHighestTemperature(19).setLowestTemperature(10);
        days.add(today);
        days.add(tomorrow);
        FutureWeatherInfo info = new FutureWeatherInfo();
        info.setNowWeather(now);
        info.setDayWeatherList(days);
        return info;
    }

    /**
     * Builds through the base class so the test's end destroys the screen, then runs the looper
     * 200 ms for what the screen does on opening.
     */
    private <A extends Activity> A screen(Class<A> type) {
        A activity = build(type, new Intent(app, type));
        idle(200);
        return activity;
    }

    /**
     * Static, since it needs no test state; the 100 ms idle lets what the click posted to the main
     * looper run.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }
}
