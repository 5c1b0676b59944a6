/*
 * Checks that each daily goal picked in GoldSettingActivity reaches both an RK watch and SPDao. A
 * MineWatch is built with the feature bit, and an RkGoalWatch responder on its protocol records
 * each target the app sends. connect then opens the Mine tab, signed in and synced. For each goal,
 * pick opens the row's wheel dialog, turns the wheel and confirms. The test polls until the
 * watch's target and the stored value both match, then checks the four labels.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.mine.MineWatch.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.mine.GoldSettingActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.mine.RkGoalWatch;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Daily goals: GoldSettingActivity sends steps, calories, distance and exercise time to a bound RK watch. */
@RunWith(RobolectricTestRunner.class)
public class GoalsTest {

    /** Feature word 5 bit of RK watches that take each of today's targets on its own (RkSupportUtils). */
    private static final int TODAY_TARGETS = 2097152;
    private static AppServer server;
    private MineWatch bound;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void leave() {
        // Null when the test failed before building it.
        if (bound != null) {
            bound.leave();
        }
    }

    @Test
    public void eachNewGoalGoesToTheWatchAndIsKept() throws Exception {
        RkGoalWatch goals = new RkGoalWatch();
        // Feature word 5 carries TODAY_TARGETS (bit 21) before the watch connects.
        bound = new MineWatch(MineWatch.values().function(5, TODAY_TARGETS));
        bound.rk.addResponder(goals);
        bound.connect(server).tab.click(R.id.tv_to_set_sport_goal);
        GoldSettingActivity screen = follow(GoldSettingActivity.class);

        pick(screen, R.id.rl_step, 11);            // 1000 + 11 * 1000
        // RkGoalWatch indexes targets by kind, as the four waits show: steps 4, calories 3,
        // distance 5, exercise time 2.
        waitFor(() -> goals.getTarget(4) == 12000 && SPDao.getInstance().getTodayStepsTarget() == 12000);
        pick(screen, R.id.rl_cal, 7);             // 50 + 7 * 50
        waitFor(() -> goals.getTarget(3) == 400 && SPDao.getInstance().getTodayCaloriesTarget() == 400);
        pick(screen, R.id.rl_distance, 7);        // 8 km
        // The wheel shows kilometres, but the watch and SPDao both get metres, so 8 km gives 8000.
        waitFor(() -> goals.getTarget(5) == 8000 && SPDao.getInstance().getTodayDistanceTarget() == 8000);
        pick(screen, R.id.rl_exercise_time, 3);   // 15 + 3 * 15 minutes
        waitFor(() -> goals.getTarget(2) == 60 && SPDao.getInstance().getTodayExerciseTimeTarget() == 60);

        assertEquals("12000", text(screen, R.id.tv_step_value));
        assertEquals("400", text(screen, R.id.tv_cal_value));
        // The label stays in kilometres.
        assertEquals("8", text(screen, R.id.tv_distance_value));
        assertEquals("60", text(screen, R.id.tv_exercise_time_value));
    }

    /** Opens the goal's picker, turns its wheel to the item and confirms. */
    private static void pick(GoldSettingActivity screen, int row, int item) {
        screen.findViewById(row).performClick();
        // Lets the click show its dialog before the dialog is looked up.
        AccountTests.idle();
        // The dialog the click just opened is the latest one.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.passw_1)).setCurrentItem(item);
        picker.findViewById(R.id.comfire).performClick();
        // Runs the confirm's posted work so the send and the store can begin.
        AccountTests.idle();
    }

    /**
     * Reads a label's current text as a String.
     */
    private static String text(GoldSettingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
