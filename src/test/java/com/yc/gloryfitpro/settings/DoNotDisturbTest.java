/*
 * Tests do-not-disturb in two steps. The test picks the timed mode in the mode dialog, then sets
 * the start to 22:30 with the two wheels of the time dialog. After each step it waits for the
 * stored row, which is written only after the watch accepts. It then compares the array sent to
 * the watch with the stored TimingEnable and start-time columns.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.DoNotDisturbInfoDaoDao;
import com.yc.gloryfitpro.ui.activity.main.device.DoNotDisturbActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** Do-not-disturb: the Device tab's item, the timed mode switched on and its start time set, on the watch and stored. */
@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbTest extends ServerTest {

    @Test
    public void timedWindowReachesTheWatchAndIsStored() throws Exception {
        RkWatchSettings settings = new RkWatchSettings(1);
        // feature word 1, bit 8: do-not-disturb
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Dnd", WatchApp.ADDRESS).function(1, 8), settings)
                .openDeviceTab().waitForSync();
        // waitForSync returns only after the first sync, so the screen reads settings that are
        // already loaded.
        DoNotDisturbActivity screen = Robolectric.buildActivity(DoNotDisturbActivity.class, w.clickFunction(9)).setup().get();

        screen.findViewById(R.id.rl_do_not_disturb_status).performClick();
        idle();
        // The latest dialog is the mode picker that the row click opened; idle above lets it show
        // first.
        Dialog mode = ShadowDialog.getLatestDialog();
        // The first checkbox, once confirmed, is what brings the stored TimingEnable column to 1.
        mode.findViewById(R.id.rl_mCheckBox1).performClick();
        mode.findViewById(R.id.confirm).performClick();
        // the row is stored once the watch has taken the setting
        waitFor(() -> stored() != null && stored()[0] == 1);

        screen.findViewById(R.id.rl_start_time).performClick();
        idle();
        Dialog time = ShadowDialog.getLatestDialog();
        ((WheelView) time.findViewById(R.id.passw_1)).setCurrentItem(22);
        ((WheelView) time.findViewById(R.id.passw_2)).setCurrentItem(30);
        // The wheels' item indices equal the hour and minute they show, so items 22 and 30 give
        // 22:30.
        time.findViewById(R.id.comfire).performClick();
        // Only the minute column is polled, because the row already exists from the mode step and
        // the hour alone could not show the new write.
        waitFor(() -> stored()[2] == 30);

        int[] sent = settings.getDoNotDisturb();
        assertEquals("timed switch on the watch", 1, sent[0]);
        // Elements 4 to 7 of the sent array are compared as a block; the failure message prints
        // the whole array.
        assertArrayEquals(Arrays.toString(sent), new int[]{22, 30, 8, 0}, Arrays.copyOfRange(sent, 4, 8));
        assertArrayEquals("stored: timing on, from 22:30", new int[]{1, 22, 30}, stored());
        // The screen's start-time label must show the new minutes as well.
        assertTrue(((TextView) screen.findViewById(R.id.tv_start_time)).getText().toString().contains("30"));
    }

    /**
     * Reads TimingEnable, FromTimeHour and FromTimeMinute from the do-not-disturb table, in that
     * order; the first wait allows for a null result before any row is written.
     */
    private static int[] stored() {
        return StoredRow.read(DoNotDisturbInfoDaoDao.TABLENAME, DoNotDisturbInfoDaoDao.Properties.TimingEnable.columnName,
                DoNotDisturbInfoDaoDao.Properties.FromTimeHour.columnName, DoNotDisturbInfoDaoDao.Properties.FromTimeMinute.columnName);
    }
}
