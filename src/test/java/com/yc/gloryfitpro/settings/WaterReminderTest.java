/*
 * Checks the drink-water reminder on a JX watch. A reminder row is stored with the switch off, a 9
 * to 21 window and a 90-minute interval. The reminder screen is then opened and its switch tapped.
 * The test waits until the database row shows the switch on and then compares the exact setting
 * bytes the watch holds for the water command.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;

import android.content.Intent;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.WaterReminderInfoDaoDao;
import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.ui.activity.main.device.WaterReminderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Drink-water reminder on a JX watch: the reminder switched on with its stored window and interval, on the watch and stored. */
@RunWith(RobolectricTestRunner.class)
public class WaterReminderTest extends ServerTest {
    private static final int CMD_WATER = 0x01F2;

    @Test
    public void reminderSwitchedOnReachesTheWatch() throws Exception {
        // The window and interval are stored in advance and the test never changes them, so the
        // watch's values for them can only come from this row.
        WaterReminderInfoDao stored = new WaterReminderInfoDao();
        stored.setRemindSwitch(false);
        stored.setFromTimeHour(9);
        stored.setToTimeHour(21);
        stored.setRemindInterval(90);
        // Saved before the app connects and before the screen opens, so the screen finds this row
        // as its starting state.
        GreenDaoHelper.getInstance().saveWaterReminderInfoDao(stored);
        JxWatchApp w = JxWatchApp.connect(server, "JX Water");
        // the Device tab's water item (function 7) starts the screen with this Intent
        WaterReminderActivity screen = Robolectric.buildActivity(WaterReminderActivity.class,
                new Intent(w.app, WaterReminderActivity.class)).setup().get();

        // One tap turns the switch from the stored off to on.
        screen.findViewById(R.id.sitting_remind_switch).performClick();
        // the row is stored once the watch has taken the setting
        waitFor(() -> StoredRow.read(WaterReminderInfoDaoDao.TABLENAME, WaterReminderInfoDaoDao.Properties.RemindSwitch.columnName)[0] == 1);

        // The switch byte changes from the stored false to 1, while the hours 9 and 21 and the
        // interval 90 come unchanged from the stored row.
        assertArrayEquals("on, 09:00-21:00, every 90 min", new byte[]{1, 9, 0, 21, 0, 0, 90}, w.jx.getSetting(CMD_WATER, 0x01));
    }
}
