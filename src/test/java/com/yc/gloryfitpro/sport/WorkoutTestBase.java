/*
 * Holds the helpers the workout screen tests share. A TestScheduler stands in for RxJava's
 * computation scheduler, so per-second screen timers advance only when tick is called. Subclasses
 * install it through RxJavaPlugins before opening a workout, and resetClock removes the hook after
 * every test. tick interleaves virtual seconds with main-looper idling and short real sleeps.
 * tickUntilShown and finishByLongPress build on tick and on waitFor, so a test can wait for a
 * visible outcome instead of a fixed number of steps.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorView;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** What the workout tests share: the workout screens' clock, and the user's hands on a running workout. */
public abstract class WorkoutTestBase extends SportTestBase {
    /** The workout screens count seconds on RxJava's computation scheduler; the test moves that clock. */
    protected final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        // This clears every RxJava hook, not only the computation one, so a later test in the same
        // JVM does not inherit this test's clock.
        RxJavaPlugins.reset();
    }

    /** The screen's clock runs on until the item shows the value the watch sent. */
    protected void tickUntilShown(ItemSelectorView item, String value) throws InterruptedException {
        TextView shown = item.getTxtValue();
        // The loop runs at most 600 rounds of a 20 ms real sleep plus one virtual second. A value
        // that never appears stops it after 600 ticks, and the following assert then reports both
        // texts.
        for (int i = 0; i < 600 && !value.equals(shown.getText().toString()); i++) {
            Thread.sleep(20);
            tick(1);
        }
        assertEquals(value, shown.getText().toString());
    }

    /** A long press on the finish button, then "OK" in the dialog it opens: the screen saves and tells the watch. */
    protected void finishByLongPress(Activity screen) throws InterruptedException {
        // The long press opens the confirmation dialog, which is why getLatestDialog right after
        // it finds that dialog.
        longPress(screen.findViewById(R.id.longPress));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_confirm).performClick();
        // Moving the main looper 600 ms forward lets work posted with a delay after the
        // confirmation run before the wait for the watch's stop control.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        waitFor(() -> sports.getControls().contains(0));                                     // the watch stops
        assertTrue(screen.isFinishing());
    }

    /** Seconds pass on the screen's clock; a short real pause each lets the app's threads and the watch keep up. */
    protected void tick(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            idle(1000);
            Thread.sleep(15);
        }
    }

    protected static void longPress(View button) {
        long now = SystemClock.uptimeMillis();
        // Both events share the down time. The up event is stamped 1600 ms later, and the main
        // looper is advanced 1600 ms between them. That is longer than Android's default
        // long-press timeout, so the view sees a held press at point (10, 10).
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 1600, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }
}
