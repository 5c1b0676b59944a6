/*
 * Drives the alarm screens against a watch that starts with one labelled alarm. The list is filled
 * from the watch, and a new alarm is composed in the editor. Neither activity starts the other
 * here, so the test builds each one from the captured Intent and hands the editor's result code
 * back to the list itself. It then checks the list the watch receives and the count the Device tab
 * shows.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmAddActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkAlarms;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Alarms: the Device tab's alarm item, the list the watch holds, a new alarm added on the phone reaching the watch. */
@RunWith(RobolectricTestRunner.class)
public class AlarmSettingsTest extends ServerTest {

    @Test
    public void alarmListComesFromTheWatchAndANewAlarmReachesIt() throws Exception {
        // The watch begins with a single alarm at 07:30 labelled "Gym", with cycle 62; later
        // assertions expect both to survive the addition unchanged.
        RkAlarms alarms = new RkAlarms(new RkAlarms.Alarm(1, 1, 7, 30, 62, 0, 3, "Gym"));
        // feature word 8, bit 8192: labelled alarms
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Alarm", WatchApp.ADDRESS).function(8, 8192), alarms)
                .openDeviceTab();

        Intent open = w.clickFunction(6);
        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The list fills from the watch's reply rather than during setup, so the row count is
        // polled instead of read once.
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.bt_alarm_add).performClick();
        // nextStarted yields the Intent the list asked to start; building the editor from it keeps
        // whatever extras the list put there.
        Intent add = w.nextStarted(list);
        AlarmAddActivity editor = Robolectric.buildActivity(AlarmAddActivity.class, add).setup().get();
        TimePicker picker = editor.findViewById(R.id.mTimePicker);
        picker.setHour(6);
        picker.setMinute(45);
        ((EditText) editor.findViewById(R.id.et_alarm_clock_note)).setText("Run");
        editor.findViewById(R.id.rl_alarm_cycle).performClick();
        // idle lets the cycle dialog show before the latest dialog is looked up; otherwise
        // getLatestDialog may return nothing or an older one.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_mCheckBox2).performClick();
        idle();
        editor.findViewById(R.id.alarm_edit_gou).performClick();
        idle();
        // The editor must finish with result code 103; that same code is then delivered to the
        // list, as the platform would on return.
        assertEquals(103, shadowOf(editor).getResultCode());
        shadowOf(list).receiveResult(add, 103, null);

        waitFor(() -> alarms.getAlarms().size() == 2);
        // the watch gets the whole list, earliest first
        RkAlarms.Alarm added = alarms.getAlarms().get(0);
        assertEquals("Run", added.label);
        assertEquals(6, added.hour);
        assertEquals(45, added.minute);
        assertEquals(127, added.cycle);
        assertEquals(1, added.status);
        assertEquals("Gym", alarms.getAlarms().get(1).label);
        assertEquals(62, alarms.getAlarms().get(1).cycle);
        assertEquals(2, rows.getAdapter().getItemCount());

        list.finish();
        w.backToMain();
        // Once back on the main screen, function item 6 reports the count the watch now holds.
        assertEquals("2 alarms set", w.functionValue(6));
    }
}
