/*
 * Sets the prompt interval and the heart-rate limit through SportSettingActivity's picker dialogs,
 * then starts a badminton workout and checks what the screen's voice player is given. tapRow
 * drives the wheel pickers with synthetic touches. spoken reads the player's playlist by
 * reflection, so the assertions follow the clips queued rather than any sound. The settings are
 * made from the running page and then heard on badminton. The test clock is swapped in only after
 * the settings are done and before the workout starts.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportNoMapActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportSettingActivity;
import com.yc.stubwatch.sport.RkSportsResponder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;

/** Voice prompts and the heart-rate alert, set in SportSettingActivity, then heard during a workout. */
@RunWith(RobolectricTestRunner.class)
public class SportPromptTest extends WorkoutTestBase {

    @Test
    public void chosenPromptIntervalAndHeartRateLimitRuleTheWorkout() throws Exception {
        // The watch offers only running and badminton, in that order, so badminton becomes page 1
        // of the Sport tab.
        sports.modes(new RkSportsResponder.Mode(1, 1, 1), new RkSportsResponder.Mode(5, 1, 2));  // running, badminton
        MainActivity main = startMainConnected();
        // The selected-sport setting lists sport ids, each followed by a dash, as the "35-2-5-" in
        // SportTabTest shows. This waits until the new two-sport list has been synced.
        waitFor(() -> SPDao.getInstance().getSelectedSport().startsWith("1-5"));
        main.findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        currentPage(main).getView().findViewById(R.id.ivSettings).performClick();          // running: GPS settings
        SportSettingActivity settings = waitForStarted(SportSettingActivity.class);

        settings.findViewById(R.id.rlPinlv).performClick();                                  // prompt: every 5 min
        Dialog often = ShadowDialog.getLatestDialog();
        tapRow(often.findViewById(R.id.typeView), true);                                     // by distance -> by time
        tapRow(often.findViewById(R.id.valueView), false);                                   // 10 min -> 5 min
        often.findViewById(R.id.txtOk).performClick();
        idle();
        // The summary row must show the chosen value with the minute unit, which proves the
        // dialog's choice was kept.
        assertEquals("5" + settings.getString(R.string.time_unit_minute_f),
                ((TextView) settings.findViewById(R.id.txtBoBaoValue)).getText().toString());

        settings.findViewById(R.id.heartYuSwitch).performClick();                            // alert above 150
        Dialog limit = ShadowDialog.getLatestDialog();
        tapRow(limit.findViewById(R.id.valueView), false);                                   // 160 -> 155
        tapRow(limit.findViewById(R.id.valueView), false);                                   // 155 -> 150
        limit.findViewById(R.id.txtOk).performClick();
        idle();
        // Closing settings brings the main shell back to the front before the workout is started
        // from it.
        settings.finish();

        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        ViewPager pager = sportTab(main).getView().findViewById(R.id.mViewPage);
        pager.setCurrentItem(1, false);                                                      // badminton
        idle();
        currentPage(main).getView().findViewById(R.id.txtGo).performClick();
        SportNoMapActivity game = waitForStarted(SportNoMapActivity.class);
        tick(64);

        int alert = R.raw.heartrate_too_fast_en;
        // A heart rate equal to the 150 limit must not set off the alert; only a higher one does.
        sports.sendLiveValues(rk, 5, 150, 300, 5f, 0, 0, 0);                                 // at the limit: quiet
        tickUntilShown(game.findViewById(R.id.itemTwo), "150");
        assertFalse(spoken(game).contains(alert));
        sports.sendLiveValues(rk, 5, 158, 320, 5.5f, 0, 0, 0);                               // above it: the alert
        tickUntilShown(game.findViewById(R.id.itemTwo), "158");
        // The alert clip is queued some time after the value is shown, so the test polls for it.
        waitFor(() -> spoken(game).contains(alert));

        // the first prompt comes at the chosen 5 minutes (none at 1-4 minutes) and speaks "5 minutes 0 seconds"
        for (int i = 0; i < 400 && !spoken(game).contains(R.raw.spend_time_en); i++) {
            // Single steps let the loop stop on the first tick that queues the time prompt, giving
            // up after 400 ticks.
            tick(1);
        }
        List<Integer> prompt = spoken(game);
        // indexOf finds the first time prompt. The next five clips must be that prompt's words,
        // and subList throws if fewer than five follow.
        int at = prompt.indexOf(R.raw.spend_time_en);
        assertTrue(at >= 0);
        assertEquals(List.of(R.raw.spend_time_en, R.raw.num_5_en, R.raw.minute_en, R.raw.num_0_en, R.raw.second_en),
                prompt.subList(at, at + 5));
    }

    /** The clips the screen's voice player was last given, in order (raw resource ids). */
    private static List<Integer> spoken(Activity screen) {
        // getDeclaredField looks only at fields declared on the screen's own class, not on its
        // superclasses.
        try {
            Field field = screen.getClass().getDeclaredField("player");
            field.setAccessible(true);
            SimpleExoPlayer player = (SimpleExoPlayer) field.get(screen);
            // Before its first clip the screen has no player, and that reads as nothing spoken.
            if (player == null) return Collections.emptyList();
            List<Integer> clips = new ArrayList<>();
            Timeline timeline = player.getCurrentTimeline();
            Timeline.Window window = new Timeline.Window();
            for (int i = 0; i < timeline.getWindowCount(); i++) {
                MediaItem.PlaybackProperties clip = timeline.getWindow(i, window).mediaItem.playbackProperties;
                // Each clip's URI ends in its raw resource id, which is parsed back into the
                // number the assertions compare. A last path segment that is not a number throws
                // NumberFormatException.
                if (clip != null) clips.add(Integer.valueOf(clip.uri.getLastPathSegment()));
            }
            return clips;
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test instead of reading as silence.
            throw new AssertionError(e);
        }
    }

    /** A tap on the picker's lower row (one value on) or upper row (one value back); the wheel then settles. */
    private static void tapRow(View picker, boolean lower) {
        // Before layout the picker's height is 0, and both rows would then be hit at y 0.
        idle();                                                                              // the dialog laid out
        // For a 300 px picker, the lower row is hit at y 250 and the upper row at y 50.
        float y = lower ? picker.getHeight() * 5 / 6f : picker.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Down and up at the same point, 50 ms apart, make a tap rather than a drag.
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // 400 ms of main-looper time lets the wheel's scroll finish before the next tap or the OK
        // click.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
    }
}
