/*
 * Tests alarms and world clocks on a JX watch through the nadal SDK. Each case builds a watch
 * holding a capacity and some entries, connects it as the bound device, and opens the alarm or
 * world-clock screen. It then checks the rows shown, whether the add button is hidden when the
 * watch is full, and what the watch holds after an alarm or city is added on the phone. connect
 * sets static function and alarm-count state before connecting, then waits for the first sync to
 * report the watch's count. shown binds a row off-screen to read its text.
 */
package com.yc.gloryfitpro.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.nadal.NadalTestBase;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmActivity;
import com.yc.gloryfitpro.ui.activity.main.device.AlarmAddActivity;
import com.yc.gloryfitpro.ui.activity.main.device.WorldClockActivity;
import com.yc.gloryfitpro.ui.activity.main.device.WorldClockSelectActivity;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.JxAlarmsWatch;
import com.yc.stubwatch.settings.JxWorldClockWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Alarms and world clocks on a JX watch (nadal SDK): read from the watch, and set on the phone. */
@RunWith(RobolectricTestRunner.class)
public class JxAlarmClockTest extends NadalTestBase {
    /** Function word 3: the watch tells how many alarms it holds and their items. */
    private static final int ALARM_COUNT_FUNCTION = 0x800000;
    /** Index, repeat days, on/off, time and name. */
    private static final int ALARM_ITEMS = 0x1F;

    @Test
    public void theWatchsAlarmsAndItsAlarmCountFillTheAlarmScreen() throws Exception {
        // Capacity 2 with two alarms makes the watch full, which later hides the add button.
        JxAlarmsWatch watch = new JxAlarmsWatch(2, ALARM_ITEMS,
                new JxAlarmsWatch.Alarm(1, true, 7, 30, 62, "Gym"),
                new JxAlarmsWatch.Alarm(2, false, 22, 15, 127, "Late"));
        connect("JX Alarms", watch);

        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Gym", shown(rows, 0, R.id.alarm_des));
        assertEquals("Late", shown(rows, 1, R.id.alarm_des));
        // The stored alarm with index 2 keeps its time as minutes of the day: 22*60+15 = 1335.
        assertEquals(22 * 60 + 15, GreenDaoHelper.getInstance().queryAlarmDaoByIndex(2).getHourMinute());
        // the watch is full: no more alarms can be added
        assertEquals(View.GONE, list.findViewById(R.id.iv_alarm_add).getVisibility());
    }

    @Test
    public void anAlarmAddedOnThePhoneReachesTheWatch() throws Exception {
        // Capacity 3 with one alarm leaves room, so the add button is usable.
        JxAlarmsWatch watch = new JxAlarmsWatch(3, ALARM_ITEMS, new JxAlarmsWatch.Alarm(1, true, 7, 30, 62, "Gym"));
        connect("JX Alarms", watch);
        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        list.findViewById(R.id.bt_alarm_add).performClick();
        // idle lets the click's start request be issued before the next started Intent is taken.
        idle();
        Intent add = shadowOf(list).getNextStartedActivity();
        AlarmAddActivity editor = Robolectric.buildActivity(AlarmAddActivity.class, add).setup().get();
        TimePicker picker = editor.findViewById(R.id.mTimePicker);
        picker.setHour(6);
        picker.setMinute(45);
        ((EditText) editor.findViewById(R.id.et_alarm_clock_note)).setText("Run");
        editor.findViewById(R.id.rl_alarm_cycle).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_mCheckBox2).performClick();
        idle();
        editor.findViewById(R.id.alarm_edit_gou).performClick();
        idle();
        // The editor's result code, whatever it is, is handed to the list as the platform would on
        // return.
        shadowOf(list).receiveResult(add, shadowOf(editor).getResultCode(), null);

        // The watch keeps one entry per place, so the test waits for all three and for the second
        // to be enabled.
        waitFor(() -> watch.getAlarms().size() == 3 && watch.getAlarms().get(1).enable);
        JxAlarmsWatch.Alarm added = watch.getAlarms().get(1);
        // The new alarm takes index 2, the next one after Gym's index 1.
        assertEquals(2, added.index);
        assertEquals("Run", added.name);
        assertEquals(6, added.hour);
        assertEquals(45, added.minute);
        assertEquals(127, added.cycle);
        assertEquals("Gym", watch.getAlarms().get(0).name);
        assertEquals(62, watch.getAlarms().get(0).cycle);
        // the watch's third place stays empty
        assertEquals(false, watch.getAlarms().get(2).enable);
    }

    @Test
    public void theWatchsWorldClocksAreShownUpToItsCount() throws Exception {
        // Capacity 2 with two clocks fills the watch; Caracas uses the fractional zone -4.5.
        JxWorldClockWatch watch = new JxWorldClockWatch(2,
                new JxWorldClockWatch.Clock("Tokyo", 9f), new JxWorldClockWatch.Clock("Caracas", -4.5f));
        connect("JX Clocks", watch);
        WorldClockActivity clocks = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView rows = clocks.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("Tokyo", shown(rows, 0, R.id.tvAlarmRegionName));
        assertEquals("Caracas", shown(rows, 1, R.id.tvAlarmRegionName));
        // A full watch hides the clock add button, as with alarms.
        assertEquals(View.GONE, clocks.findViewById(R.id.iv_clock_add).getVisibility());
    }

    @Test
    public void aCityPickedOnThePhoneJoinsTheWatchsWorldClocks() throws Exception {
        JxWorldClockWatch watch = new JxWorldClockWatch(3, new JxWorldClockWatch.Clock("Tokyo", 9f));
        connect("JX Clocks", watch);
        WorldClockActivity clocks = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
        RecyclerView rows = clocks.findViewById(R.id.mRecyclerView);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);

        clocks.findViewById(R.id.bt_clock_add).performClick();
        idle();
        Intent pick = shadowOf(clocks).getNextStartedActivity();
        Activity select = Robolectric.buildActivity(WorldClockSelectActivity.class, pick).setup().get();
        ((EditText) select.findViewById(R.id.et_search_key)).setText("Kathmandu");
        RecyclerView regions = select.findViewById(R.id.mRecyclerView);
        waitFor(() -> regions.getAdapter().getItemCount() == 1);
        // measure(0, 0) is an unspecified measure, and the 1000x2000 layout then creates the row
        // views, so the holder for position 0 exists.
        regions.measure(0, 0);
        regions.layout(0, 0, 1000, 2000);
        regions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Both the result code and the result Intent are forwarded, since the picked city travels
        // in that Intent.
        shadowOf(clocks).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        waitFor(() -> watch.getClocks().size() == 2);
        List<JxWorldClockWatch.Clock> onWatch = watch.getClocks();
        // The new city comes first and Tokyo moves to second; Kathmandu's zone is 5.75 hours.
        assertEquals("Kathmandu", onWatch.get(0).city);
        assertEquals(5.75f, onWatch.get(0).zone, 0.001f);
        assertEquals("Tokyo", onWatch.get(1).city);
        assertEquals(9f, onWatch.get(1).zone, 0.001f);
    }

    /**
     * The bound JX watch comes into range; the app connects. A watch with alarms tells their count (function word
     * 3), which the app asks in its first sync.
     */
    private void connect(String name, NadalWatchProtocol.Responder part) throws Exception {
        // Function word 3 is static state read on connect, so it is set each time; clock watches
        // get 0 so a value set by an alarm case does not carry over.
        DeviceModeJX.setFunction(3, part instanceof JxAlarmsWatch ? ALARM_COUNT_FUNCTION : 0);
        // The count is reset to 5, which neither alarm watch here reports, so the later wait shows
        // that the count was read from the watch.
        AlarmUtil.MAX_ALARM_COUNT = 5;
        StandInWatch watch = StandInWatch.jx(new WatchValues(name, "D0:11:22:33:44:69"));
        NadalWatchProtocol jx = watch.protocol(NadalWatchProtocol.class);
        jx.addResponder(part);
        startWithBoundWatch(watch);
        // An account id appears once the connection and first exchange have finished.
        waitFor(() -> jx.getAccountId() != null);
        if (part instanceof JxAlarmsWatch) {
            // Alarm watches also wait until the app's maximum alarm count equals the count the
            // watch reports.
            waitFor(() -> AlarmUtil.MAX_ALARM_COUNT == ((JxAlarmsWatch) part).getCount());
        }
    }

    /** The text a row of the list shows in this view. */
    private static String shown(RecyclerView list, int position, int textId) {
        // A fresh holder is created and bound for the position, so the text is read without
        // needing layout or on-screen rows.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(textId)).getText().toString();
    }
}
