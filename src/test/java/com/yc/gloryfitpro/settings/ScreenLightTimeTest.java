/*
 * Walks the screen-on time flow on an RK watch, which WatchApp connects. The test opens the Device
 * tab and waits for the sync, then follows function 34 to the general settings screen and its row
 * to the screen-on time screen. There it opens the wheel dialog, taps the lower row and confirms.
 * It checks the new time in SPDao, in the watch's parameter list and on the screen.
 */
package com.yc.gloryfitpro.settings;

import static com.yc.gloryfitpro.settings.WatchApp.idle;
import static com.yc.gloryfitpro.settings.WatchApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.device.GeneralSettingActivity;
import com.yc.gloryfitpro.ui.activity.main.device.ScreenLightTimeActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.settings.RkWatchSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Screen-on time: Device tab -> settings -> screen-on time; the wheel turned from 10 to 15 s, on the watch and shown. */
@RunWith(RobolectricTestRunner.class)
public class ScreenLightTimeTest extends ServerTest {

    @Test
    public void screenOnTimePickedOnTheWheelReachesTheWatch() throws Exception {
        // The watch's settings store, whose parameter list receives the picked time.
        RkWatchSettings settings = new RkWatchSettings(1);
        // SPDao starts at 10 so the wheel opens on 10 with 5 and 15 beside it.
        SPDao.getInstance().setScreenLightTime(10);
        WatchApp w = WatchApp.connect(server, new WatchValues("RK Screen", WatchApp.ADDRESS), settings)
                .openDeviceTab().waitForSync();
        // clickFunction gives the Intent the Device tab's item 34 starts, and nextStarted gives
        // the Intent the general screen fires in turn.
        GeneralSettingActivity general = Robolectric.buildActivity(GeneralSettingActivity.class, w.clickFunction(34)).setup().get();
        general.findViewById(R.id.rl_off_screen_time).performClick();
        ScreenLightTimeActivity screen = Robolectric.buildActivity(ScreenLightTimeActivity.class, w.nextStarted(general))
                .setup().get();

        screen.findViewById(R.id.rl_show_screen_time).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // the wheel shows 5, 10 (picked) and 15: a tap on its lower row turns it on to 15
        tap(dialog.findViewById(R.id.typeView));
        // 500 ms of looper time lets the wheel finish moving to 15 before OK reads its value.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        dialog.findViewById(R.id.txtOk).performClick();

        waitFor(() -> SPDao.getInstance().getScreenLightTime() == 15);
        assertEquals("screen-on seconds on the watch", 15, settings.getParameters()[6]);
        assertEquals("15 " + screen.getString(R.string.time_unit_second),
                ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
    }

    /** A finger down and up on the lower of the wheel's three rows. */
    private static void tap(View wheel) {
        // Uses the measured height or, before layout, three 48 dp rows, which is 144 px at density
        // 1.
        float rows = wheel.getHeight() > 0 ? wheel.getHeight() : 3 * 48 * wheel.getResources().getDisplayMetrics().density;
        float x = Math.max(1, wheel.getWidth() / 2f);
        // Five sixths of 144 is 120, mid-way down the lower row, which spans 96 to 144.
        float y = rows * 5 / 6;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        wheel.dispatchTouchEvent(down);
        wheel.dispatchTouchEvent(up);
        // Events from MotionEvent.obtain go back to the pool once both have been dispatched.
        down.recycle();
        up.recycle();
    }
}
