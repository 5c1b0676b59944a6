package com.yc.gloryfitpro.home;

import static com.yc.gloryfitpro.home.HomeSyncTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsBpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsOxygenActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsRateActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsSleepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsStepActivity;
import com.yc.stubwatch.WatchValues;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The history screens the Home cards open, showing what the sync brought from the watch. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class HealthHistoryTest extends HomeTestBase {

    @Test
    public void stepsPanelOpensTheDayHistory() throws Exception {
        String today = today();
        watchValues.step(new WatchValues.StepRecord(today, 0, false, 1, 40, 1234, 56.7f, 890))
                .step(new WatchValues.StepRecord(today, 1, true, 60, 75, 766, 30f, 610));
        MainActivity main = syncedMain(() -> "2000".equals(text(main(), R.id.tv_steps)));
        main.findViewById(R.id.top_ui).performClick();
        Activity steps = open(DetailsStepActivity.class);
        waitFor(() -> "2000".equals(text(steps, R.id.totalStep)));
    }

    @Test
    public void sleepCardOpensLastNight() throws Exception {
        String today = today();
        watchValues.sleep(new WatchValues.SleepRecord(today, 0, 60, 120))
                .sleep(new WatchValues.SleepRecord(today, 1, 120, 300));
        MainActivity main = syncedMain(() -> "4".equals(card(main(), R.id.tv_sleep_hour)));
        clickCard(main, R.id.tv_sleep_hour);
        Activity sleep = open(DetailsSleepActivity.class);
        waitFor(() -> "4".equals(text(sleep, R.id.total_sleep_hour)));
    }

    @Test
    public void heartRateCardOpensTheDayWithMaxAndMin() throws Exception {
        String today = today();
        watchValues.heartRate(new WatchValues.HeartRateRecord(today, 2, 64))
                .heartRate(new WatchValues.HeartRateRecord(today, 3, 90));
        MainActivity main = syncedMain(() -> "90".equals(card(main(), R.id.tv_rate_item)));
        clickCard(main, R.id.tv_rate_item);
        Activity rate = open(DetailsRateActivity.class);
        waitFor(() -> "90".equals(text(rate, R.id.max_rate)));
        assertEquals("64", text(rate, R.id.min_rate));
    }

    @Test
    public void bloodPressureCardOpensTheHistory() throws Exception {
        String today = today();
        watchValues.function(1, BP).bloodPressure(new WatchValues.BloodPressureRecord(today, 4, 121, 79, 70));
        MainActivity main = syncedMain(() -> "79/121".equals(card(main(), R.id.tv_blood_item)));
        clickCard(main, R.id.tv_blood_item);
        Activity bp = open(DetailsBpActivity.class);
        waitFor(() -> "121".equals(text(bp, R.id.bp_high_pressure)));
    }

    private MainActivity main;

    private MainActivity main() {
        return main;
    }

    private MainActivity syncedMain(java.util.function.BooleanSupplier shown) throws Exception {
        main = startMainConnected();
        waitFor(shown);
        return main;
    }

    /** Clicks the Home card holding the given view, as a tap on it would. */
    static void clickCard(Activity main, int viewInCard) {
        View v = main.findViewById(viewInCard);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Builds the screen the last click started, from the Intent the app built. */
    <T extends Activity> T open(Class<T> type) throws Exception {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
        } while (next != null && !type.getName().equals(next.getComponent().getClassName()));
        if (next == null) throw new AssertionError(type.getSimpleName() + " was not started");
        T screen = show(type, next);
        waitFor(() -> true);
        return screen;
    }
}
