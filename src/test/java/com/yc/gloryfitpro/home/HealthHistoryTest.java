/*
 * Checks one history screen for each Home card. Each test gives today's records to the watch stub
 * or to a responder, starts Home connected through syncedMain until a card or total shows the
 * expected value, taps the card and waits for the detail screen to show the day's figures.
 * syncedMain stores the activity in the main field, so conditions written before the activity
 * exists can reach it through main().
 */
package com.yc.gloryfitpro.home;

import static com.yc.gloryfitpro.home.HomeSyncTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;


import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsBpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsFatigueActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsMoodActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsOxygenActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsPressureActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsRateActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsSleepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsStepActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsTemperatureActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.home.HealthRecordsResponder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The history screens the Home cards open, showing what the sync brought from the watch. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class HealthHistoryTest extends HomeTestBase {

    @Test
    public void stepsPanelOpensTheDayHistory() throws Exception {
        String today = today();
        // Two step records for today; their counts 1234 and 766 add up to the 2000 shown on Home
        // and on the day screen.
        watchValues.step(new WatchValues.StepRecord(today, 0, false, 1, 40, 1234, 56.7f, 890))
                .step(new WatchValues.StepRecord(today, 1, true, 60, 75, 766, 30f, 610));
        // The condition calls main() rather than a local, since the activity is assigned inside
        // syncedMain just before the wait runs.
        MainActivity main = syncedMain(() -> "2000".equals(text(main(), R.id.tv_steps)));
        // The steps panel is opened through top_ui, not through a card in the list.
        main.findViewById(R.id.top_ui).performClick();
        Activity steps = open(DetailsStepActivity.class);
        waitFor(() -> "2000".equals(text(steps, R.id.totalStep)));
    }

    @Test
    public void sleepCardOpensLastNight() throws Exception {
        String today = today();
        watchValues.sleep(new WatchValues.SleepRecord(today, 0, 60, 120))
                .sleep(new WatchValues.SleepRecord(today, 1, 120, 300));
        // The card and the night's screen must show the same hour figure, 4.
        MainActivity main = syncedMain(() -> "4".equals(card(main(), R.id.tv_sleep_hour)));
        clickCard(main, R.id.tv_sleep_hour);
        Activity sleep = open(DetailsSleepActivity.class);
        waitFor(() -> "4".equals(text(sleep, R.id.total_sleep_hour)));
    }

    @Test
    public void heartRateCardOpensTheDayWithMaxAndMin() throws Exception {
        String today = today();
        // 90 is both the later and the higher of the two readings, so it appears on the card and
        // as the day's maximum, with 64 as minimum.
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
        // A single stored reading of 121/79 with a pulse of 70; the card must show it before it is
        // tapped.
        watchValues.function(1, BP).bloodPressure(new WatchValues.BloodPressureRecord(today, 4, 121, 79, 70));
        MainActivity main = syncedMain(() -> "121/79".equals(card(main(), R.id.tv_blood_item)));
        clickCard(main, R.id.tv_blood_item);
        Activity bp = open(DetailsBpActivity.class);
        waitFor(() -> "121".equals(text(bp, R.id.bp_high_pressure)));
    }

    @Test
    public void oxygenCardOpensTheDayWithMinAndMax() throws Exception {
        String today = today();
        watchValues.function(5, OXYGEN)
                .oxygen(new WatchValues.OxygenHourRecord(today, 1, 97, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 94));
        MainActivity main = syncedMain(() -> "94".equals(card(main(), R.id.tv_oxygen_item)));
        clickCard(main, R.id.tv_oxygen_item);
        Activity oxygen = open(DetailsOxygenActivity.class);
        waitFor(() -> "97".equals(text(oxygen, R.id.maximum_oxygen)));
        assertEquals("94", text(oxygen, R.id.minimum_oxygen));
    }

    @Test
    public void temperatureCardOpensTheDayWithMinAndMax() throws Exception {
        String today = today();
        watchValues.function(5, TEMPERATURE);
        // Temperature records come through a HealthRecordsResponder rather than watchValues; the
        // first float of each record is the one the asserts look for.
        rk.addResponder(new HealthRecordsResponder()
                .temperature(today, 60, 36.5f, 33.1f, 24f)
                .temperature(today, 120, 37.2f, 33.8f, 24.5f));
        MainActivity main = syncedMain(() -> "37.2".equals(card(main(), R.id.tv_temperature_item)));
        clickCard(main, R.id.tv_temperature_item);
        Activity temperature = open(DetailsTemperatureActivity.class);
        waitFor(() -> "37.2".equals(text(temperature, R.id.maximum_temperature)));
        assertEquals("36.5", text(temperature, R.id.minimum_temperature));
    }

    @Test
    public void stressFatigueAndMoodCardsOpenTheirDays() throws Exception {
        String today = today();
        watchValues.function(6, MOOD);
        // Each mood record carries stress and fatigue as well: stress 40 and 70, fatigue 30 and
        // 50, so every screen takes its maximum and minimum from the same two records.
        rk.addResponder(new HealthRecordsResponder()
                .mood(today, 60, 2, 40, 30)
                .mood(today, 120, 1, 70, 50));
        // Home counts as synced only when all three cards show the second record's values.
        MainActivity main = syncedMain(() -> "70".equals(card(main(), R.id.tv_pressure_item))
                && "50".equals(card(main(), R.id.tv_fatigue_item))
                && main().getString(R.string.mood_status_2).equals(card(main(), R.id.tv_mood_item)));

        // The stress and fatigue screens use the same view ids for maximum and minimum, so only
        // the opened activity tells them apart.
        clickCard(main, R.id.tv_pressure_item);
        Activity stress = open(DetailsPressureActivity.class);
        waitFor(() -> "70".equals(text(stress, R.id.tv_pressure_Max)));
        assertEquals("40", text(stress, R.id.tv_pressure_Minimum));
        clickCard(main, R.id.tv_fatigue_item);
        Activity fatigue = open(DetailsFatigueActivity.class);
        waitFor(() -> "50".equals(text(fatigue, R.id.tv_pressure_Max)));
        assertEquals("30", text(fatigue, R.id.tv_pressure_Minimum));
        clickCard(main, R.id.tv_mood_item);
        Activity mood = open(DetailsMoodActivity.class);
        // one good and one average reading: half the day each
        waitFor(() -> "50".equals(text(mood, R.id.tvMoodState1)));
        assertEquals("50", text(mood, R.id.tvMoodState2));
        // The third mood state had no reading, so its share is 0.
        assertEquals("0", text(mood, R.id.tvMoodState3));
    }

    /**
     * Set by syncedMain and read through main() by conditions created before it is set.
     */
    private MainActivity main;

    private MainActivity main() {
        return main;
    }

    /**
     * Starts Home connected, stores it in main, then waits for the given condition; assigning
     * before waiting is what lets the condition see the activity.
     */
    private MainActivity syncedMain(java.util.function.BooleanSupplier shown) throws Exception {
        main = startMainConnected();
        waitFor(shown);
        return main;
    }
}
