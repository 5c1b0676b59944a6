package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.model.main.device.DoNotDisturbModelImpl;
import com.yc.gloryfitpro.ui.activity.main.device.DoNotDisturbActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Do-not-disturb: the Device tab's item, the timed mode switched on and its start time set, on the watch and stored. */
@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbTest extends ServerTest {

    @Test
    public void timedWindowReachesTheWatchAndIsStored() throws Exception {
        RkWatchSettings settings = new RkWatchSettings(1);
        // feature word 1, bit 8: do-not-disturb
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Dnd", WatchApp.ADDRESS).function(1, 8), settings)
                .openDeviceTab();
        DoNotDisturbActivity screen = Robolectric.buildActivity(DoNotDisturbActivity.class, w.clickFunction(9)).setup().get();

        screen.findViewById(R.id.rl_do_not_disturb_status).performClick();
        idle();
        Dialog mode = ShadowDialog.getLatestDialog();
        mode.findViewById(R.id.rl_mCheckBox1).performClick();
        mode.findViewById(R.id.confirm).performClick();
        waitFor(() -> settings.getDoNotDisturb() != null && settings.getDoNotDisturb()[0] == 1);

        screen.findViewById(R.id.rl_start_time).performClick();
        idle();
        Dialog time = ShadowDialog.getLatestDialog();
        ((WheelView) time.findViewById(R.id.passw_1)).setCurrentItem(22);
        ((WheelView) time.findViewById(R.id.passw_2)).setCurrentItem(30);
        time.findViewById(R.id.comfire).performClick();
        waitFor(() -> settings.getDoNotDisturb()[4] == 22 && settings.getDoNotDisturb()[5] == 30);

        int[] sent = settings.getDoNotDisturb();
        assertEquals(1, sent[0]);
        assertArrayEquals(new int[]{22, 30}, new int[]{sent[4], sent[5]});
        waitFor(() -> new DoNotDisturbModelImpl().queryDoNotDisturbInfoDao().getFromTimeHour() == 22);
        DoNotDisturbInfoDao stored = new DoNotDisturbModelImpl().queryDoNotDisturbInfoDao();
        assertEquals(30, stored.getFromTimeMinute());
    }
}
