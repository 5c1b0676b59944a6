/*
 * Tests the heart-rate screens. rateScreen starts Home connected, waits until both the card and
 * the detail screen show the last stored rate, and returns that screen, from which the tests go on
 * to a live measurement, the rate-zone screen or the status label. A further test stays on the
 * Home list, finds the rate card by its chart through rateCard, and checks that a live reading
 * reloads the card without losing its chart data.
 */
package com.yc.gloryfitpro.home;

import static com.yc.gloryfitpro.home.HomeSyncTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailRateRangeActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsRateActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsRateTestActivity;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.home.HeartRateMeasureResponder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The heart-rate screen: measuring now on the watch, and the zone of the last rate for the user's age. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class HeartRateTest extends HomeTestBase {

    /**
     * Command byte of the heart-rate measurement; [0x16, 1] is expected as the start request.
     */
    private static final int CMD_HEART_RATE_TEST = 0x16;

    @Test
    public void measureNowShowsWhatTheWatchMeasures() throws Exception {
        HeartRateMeasureResponder measuring = new HeartRateMeasureResponder();
        // The responder is kept so the test can push a measured rate through it later.
        rk.addResponder(measuring);
        // A stored rate gives rateScreen a last value to wait for.
        watchValues.heartRate(new WatchValues.HeartRateRecord(today(), 3, 72));
        Activity rate = rateScreen();

        rate.findViewById(R.id.but_dynamic_test).performClick();
        Activity measure = open(DetailsRateTestActivity.class);
        waitForSyncEnd(measure);
        measure.findViewById(R.id.tvStartTest).performClick();
        waitFor(() -> measure.getString(R.string.stop_test).equals(text(measure, R.id.tvStartTest)));
        // getLastCommand takes the newest command under this byte, which must be the start request
        // sent by the tap.
        assertArrayEquals(new byte[]{CMD_HEART_RATE_TEST, 1}, rk.getLastCommand(CMD_HEART_RATE_TEST));

        measuring.measured(83);
        waitFor(() -> "83".equals(text(measure, R.id.rate_value)));
    }

    @Test
    public void zoneOfTheLastRateFollowsTheAge() throws Exception {
        // The age is set before Home starts, so the zone is worked out from 30.
        SPDao.getInstance().setPersonageAge(30);
        // highest rate for 30 years: 190; 120 lies in 60..70 % of it (fat burning)
        watchValues.heartRate(new WatchValues.HeartRateRecord(today(), 2, 64))
                .heartRate(new WatchValues.HeartRateRecord(today(), 3, 120));
        Activity rate = rateScreen();

        rate.findViewById(R.id.rl_rate_range).performClick();
        Activity zone = open(DetailRateRangeActivity.class);
        assertEquals("120", text(zone, R.id.tv_rate_value));
        // heart_rate_status_4 is the label expected for the fat-burning zone.
        assertEquals(zone.getString(R.string.heart_rate_status_4), text(zone, R.id.rate_status));
    }

    @Test
    public void aLastRateAboveTheAgesHighestIsLabelledExtreme() throws Exception {
        SPDao.getInstance().setPersonageAge(30);
        // highest rate for 30 years: 190; 196 lies above it
        watchValues.heartRate(new WatchValues.HeartRateRecord(today(), 2, 64))
                .heartRate(new WatchValues.HeartRateRecord(today(), 3, 196));
        Activity rate = rateScreen();

        // Entry 5 of the status names is the label expected above the age's highest rate.
        assertEquals(rate.getResources().getStringArray(R.array.rate_status_name_array)[5],
                text(rate, R.id.current_rate_status));
    }

    @Test
    public void theRateCardKeepsItsChartWhenALiveReadingReloadsIt() throws Exception {
        watchValues.heartRate(new WatchValues.HeartRateRecord(today(), 2, 64))
                .heartRate(new WatchValues.HeartRateRecord(today(), 3, 72));
        MainActivity main = startMainConnected();
        waitFor(() -> "72".equals(card(main, R.id.tv_rate_item)));
        // Waiting for the sync to end first means the card captured below is the one the live
        // reading replaces.
        waitForSyncEnd(main);
        RecyclerView cards = main.findViewById(R.id.mRecyclerView);
        View before = rateCard(cards);
        assertNotNull(((LineChart) before.findViewById(R.id.mRateLineChar)).getData());

        // a live reading below 10 (the watch off the wrist) reloads the card from the stored rates
        rk.send(new byte[]{CMD_HEART_RATE_TEST, 0, 0x11, 0});
        // A different view at the card's place shows the list has rebound it; the new view's chart
        // must still hold data.
        waitFor(() -> rateCard(cards) != before);
        assertNotNull(((LineChart) rateCard(cards).findViewById(R.id.mRateLineChar)).getData());
    }

    /** The heart-rate card now at its place in the Home list. */
    private static View rateCard(RecyclerView cards) {
        // Only laid-out positions have a view holder, so null holders are skipped; null comes back
        // when no rate card is laid out.
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder h = cards.findViewHolderForAdapterPosition(i);
            if (h != null && h.itemView.findViewById(R.id.mRateLineChar) != null) return h.itemView;
        }
        return null;
    }

    /** Home synced with the watch, then the heart-rate card tapped; its screen once it shows the last rate. */
    private Activity rateScreen() throws Exception {
        MainActivity main = startMainConnected();
        // Last rate in the stub's list, for example 120 after 64 and 120; it is awaited as both
        // card value and screen maximum, which holds here because each test's last rate is also
        // its highest.
        int last = watchValues.getHeartRates().get(watchValues.getHeartRates().size() - 1).bpm;
        waitFor(() -> String.valueOf(last).equals(card(main, R.id.tv_rate_item)));
        clickCard(main, R.id.tv_rate_item);
        Activity rate = open(DetailsRateActivity.class);
        waitFor(() -> String.valueOf(last).equals(text(rate, R.id.max_rate)));
        return rate;
    }
}
