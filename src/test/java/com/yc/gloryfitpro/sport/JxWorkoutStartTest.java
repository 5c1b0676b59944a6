/*
 * Drives a pool-swim start on a JX watch. The test first sets the watch's pool-length function bit
 * and an app pool length of 25, gives the watch a scripted workout responder, and waits for the
 * sync to store the watch's sports and abilities. It then opens the workout tab on the pool-swim
 * page and taps GO. It waits for the pool-length dialog and for the watch's length of 33 to be
 * stored, confirms the dialog, and expects `SportNoMapActivity` to be started with a pool-length
 * extra. A lifecycle callback captures `MainActivity` as it is created, because
 * `startMainConnectedJx` returns the watch protocol rather than the activity.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportNoMapActivity;
import com.yc.gloryfitpro.ui.fragment.sport.PageFragment;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.sport.JxWorkoutWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starting a workout from the app on a JX watch: the sync after the connect takes the sports the watch shows and its
 * workout abilities; GO on the pool-swim page asks the watch whether a workout runs on it and how long its pool is,
 * then opens the pool-length dialog. (The two questions go out side by side, so the dialog may open before the
 * length has come; the app keeps it for the next start.)
 */
@RunWith(RobolectricTestRunner.class)
public class JxWorkoutStartTest extends WorkoutTestBase {
    /** Function word 3, bit 17: the watch takes a pool length (PageFragmentPresenter, SportNoMapActivity). */
    private static final int POOL_LENGTH_FUNCTION = 1 << 17;

    @Test
    public void goOnPoolSwimAsksTheWatchAndOpensThePoolLengthDialog() throws Exception {
        // OR-ing `1 << 17` (131072) into function word 3 turns on that one bit and leaves the
        // word's other bits as they were.
        DeviceModeJX.setFunction(3, DeviceModeJX.getFunction(3) | POOL_LENGTH_FUNCTION);  // kept from an earlier connection
        SPDao.getInstance().setSwimmingPoolLength(25);
        // `abilities(0x13)` is why the stored ability list is expected as `[19]`, since 0x13 is
        // 19.
        JxWorkoutWatch workout = new JxWorkoutWatch().workoutRunning(false, 0).lengths(33, 400).abilities(0x13)
                .sports(1, 4, new int[]{1, 2, 4, 5}, 4, 1);
        MainActivity[] main = new MainActivity[1];
        // A lambda cannot assign a local variable, so a one-element array holds the activity; the
        // callback is registered before the app starts so that the creation of `MainActivity` is
        // seen.
        app.registerActivityLifecycleCallbacks(new Started(a -> {
            if (a instanceof MainActivity) main[0] = (MainActivity) a;
        }));
        NadalWatchProtocol jx = startMainConnectedJx();
        // Added after the connect, so it answers the sync's later questions that the two waits
        // below watch for.
        jx.addResponder(workout);
        // the sync's last steps: the sports the watch shows, then its workout abilities
        waitFor(() -> "4-1-".equals(SPDao.getInstance().getSelectedSport()), 150_000);
        waitFor(() -> "[19]".equals(String.valueOf(SPDao.getInstance().getWorkoutAbility().getAbilityList())), 150_000);

        main[0].findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        // The page shown when the workout tab opens has to be pool swim for the GO tap below to
        // ask for a pool length.
        PageFragment pool = currentPage(main[0]);
        assertEquals(4, pool.getArguments().getInt(PageFragment.ARGS_PAGE));             // pool swim, first of the watch's sports
        pool.getView().findViewById(R.id.txtGo).performClick();
        // no workout runs on the watch: the dialog opens; the watch's pool length is what the app keeps
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.passw_1) != null);
        // A separate wait, because the watch's answer can arrive after the dialog has opened; the
        // preset 25 gives way to the watch's 33.
        waitFor(() -> SPDao.getInstance().getSwimmingPoolLength() == 33);
        // Confirming the dialog is what starts the workout screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.comfire).performClick();

        // Takes the most recently queued start, which is the workout screen started by the confirm
        // tap.
        Intent swim = shadowOf(app).getNextStartedActivity();
        assertNotNull(swim);
        assertEquals(SportNoMapActivity.class.getName(), swim.getComponent().getClassName());
        assertTrue(swim.hasExtra("key_sport_swimming_pool_length"));
    }

    /** Hands each created activity on. */
    private static final class Started implements Application.ActivityLifecycleCallbacks {
        /**
         * Receives every activity created while the callback is registered, in creation order.
         */
        private final java.util.function.Consumer<Activity> created;

        Started(java.util.function.Consumer<Activity> created) {
            this.created = created;
        }

        /**
         * Only creation is passed on; the other lifecycle events are ignored.
         */
        @Override public void onActivityCreated(Activity a, Bundle b) { created.accept(a); }
        @Override public void onActivityStarted(Activity a) { }
        @Override public void onActivityResumed(Activity a) { }
        @Override public void onActivityPaused(Activity a) { }
        @Override public void onActivityStopped(Activity a) { }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { }
    }
}
