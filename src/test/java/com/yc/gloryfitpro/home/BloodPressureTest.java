/*
 * Runs the blood-pressure flow end to end: the watch stub gets a feature bit and a current
 * reading, Home starts connected, the blood-pressure card is tapped and a measurement is started
 * on its screen. Each test then checks one result: the value on screen, the row stored for today,
 * the card's text and bar level, or the query commands sent to the watch. measureFromTheCard fixes
 * the order the flow needs: card shown, card tapped, screen opened and its sync ended, then start
 * tapped.
 */
package com.yc.gloryfitpro.home;

import static com.yc.gloryfitpro.home.HomeSyncTest.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsBpActivity;
import com.yc.gloryfitpro.ui.activity.main.home.DetailsCsBpActivity;
import com.yc.gloryfitpro.ui.customview.home.DayMainBpPanelBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Blood pressure: a measurement started on the watch's blood-pressure screen, and the screen the watch type selects. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class BloodPressureTest extends HomeTestBase {

    /**
     * Command byte of the CSBP queries; asked() looks for commands under it whose second byte is
     * the query number.
     */
    private static final int CMD_CSBP = 0x25;

    @Test
    public void measurementIsShownStoredAndOnTheCard() throws Exception {
        // Feature word 1 gets the BP bit, and the watch will answer a measurement with 128/84 and
        // a pulse of 72.
        watchValues.function(1, BP).bloodPressureNow(128, 84, 72);
        MainActivity main = startMainConnected();
        Activity bp = measureFromTheCard(main);
        waitFor(() -> "128".equals(text(bp, R.id.bp_high_pressure)));
        // Exactly one stored reading for today shows the measurement was saved once, not twice.
        assertEquals(1, GreenDaoHelper.getInstance().queryBloodPressureInfoByCal(today(), 2).size());
        waitFor(() -> "128/84".equals(card(main, R.id.tv_blood_item)));
    }

    @Test
    public void aReadingTakesTheGradeOfItsHigherValue() throws Exception {
        // 130 alone is high-normal, 95 alone is grade 1: the reading is grade 1
        watchValues.function(1, BP).bloodPressureNow(130, 95, 72);
        MainActivity main = startMainConnected();
        Activity bp = measureFromTheCard(main);
        waitFor(() -> text(bp, R.id.bp_status) != null);
        assertEquals(bp.getString(R.string.bp_status_high_1), text(bp, R.id.bp_status));
        // the card's bar marks grade 1, the third of its five levels (at 50 %)
        waitFor(() -> "130/95".equals(card(main, R.id.tv_blood_item)));
        // The bar keeps its level in a private field, so the test reads it by reflection; renaming
        // that field breaks this test.
        Field progress = DayMainBpPanelBar.class.getDeclaredField("progress");
        progress.setAccessible(true);
        // A tolerance of 0 demands the exact fraction, so any change in how grades map to bar
        // levels fails here.
        assertEquals(0.5f, progress.getFloat(main.findViewById(R.id.mDayMainBpPanelBar)), 0f);
    }

    @Test
    public void csbpWatchOpensItsScreenWhichAsksTheWatchForCalibrationAndActivation() throws Exception {
        // Feature word 5 carries a further bit that makes the card open the CSBP screen; no
        // reading is set because only the queries are checked.
        watchValues.function(1, BP).function(5, 1048576);
        MainActivity main = startMainConnected();
        waitFor(() -> card(main, R.id.tv_blood_item) != null);
        clickCard(main, R.id.tv_blood_item);
        waitForSyncEnd(open(DetailsCsBpActivity.class));
        // [0x25, 1]: calibrated?  [0x25, 2]: activated?
        waitFor(() -> asked(1) && asked(2));
    }

    /**
     * True once any command under CMD_CSBP has the given query as its second byte; commands
     * shorter than two bytes are skipped so c[1] cannot go out of range.
     */
    private boolean asked(int csbpQuery) {
        return rk.getCommands(CMD_CSBP).stream().anyMatch(c -> c.length >= 2 && c[1] == csbpQuery);
    }

    /** The blood-pressure card tapped once Home has synced, and a measurement started on its screen. */
    private Activity measureFromTheCard(MainActivity main) throws Exception {
        waitFor(() -> card(main, R.id.tv_blood_item) != null);
        clickCard(main, R.id.tv_blood_item);
        // The screen's sync is waited out before start is tapped, so the measurement begins on a
        // screen that has finished loading.
        Activity bp = open(DetailsBpActivity.class);
        waitForSyncEnd(bp);
        bp.findViewById(R.id.start_test).performClick();
        return bp;
    }
}
