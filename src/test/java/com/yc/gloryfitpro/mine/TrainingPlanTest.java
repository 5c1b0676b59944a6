/*
 * Walks through setting up a training plan from the Mine tab: a goal wheel, a choice of week days,
 * a start time, and finally the plan screen. A step record for today is stored first, so the plan
 * screen has a count to show. The TrainingSetInfo saved in SPDao is checked for its goal, start
 * time and day.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.entity.mime.TrainingSetInfo;
import com.yc.gloryfitpro.ui.activity.main.mine.TrainCycleSetActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrainStartTimeSetActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrainingGoalActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrainingPlanActivity;
import com.yc.gloryfitpro.ui.widget.wheel.WheelView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Training plan: goal -> week days -> start time -> the plan with today's progress from the stored steps. */
@RunWith(RobolectricTestRunner.class)
public class TrainingPlanTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.yc.gloryfitpro.account.AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aNewPlanIsSavedAndShowsTodaysStepsAgainstItsGoal() throws Exception {
        // Stores today's step record, keyed by today's calendar string. Its 4321 is the count the
        // plan screen must later show as today's steps.
        com.yc.gloryfitpro.dao.GreenDaoHelper.getInstance().saveNormalDayStepInfo(new StepNormalDayDao(null,
                CalendarUtil.getCalendar() + "1000", CalendarUtil.getCalendar(), 600, 600, 660, 0, 4321, 3000, 150f, 0));
        MineTab tab = MineTab.open(server, "train-pass");
        tab.click(R.id.rl_training_plan);

        TrainingGoalActivity goal = follow(TrainingGoalActivity.class);
        ((WheelView) goal.findViewById(R.id.passw_1)).setCurrentItem(50);   // 50 * 100 + 1000 steps
        goal.findViewById(R.id.next_step).performClick();
        idle();

        TrainCycleSetActivity cycle = follow(TrainCycleSetActivity.class);
        // Monday and Wednesday are picked; the saved days are not asserted.
        cycle.findViewById(R.id.tvMon).performClick();
        cycle.findViewById(R.id.tvWed).performClick();
        cycle.findViewById(R.id.next_step).performClick();
        idle();

        TrainStartTimeSetActivity time = follow(TrainStartTimeSetActivity.class);
        ((WheelView) time.findViewById(R.id.ww_minute)).setCurrentItem(30);   // the wheels show 09:30
        time.findViewById(R.id.btn_done).performClick();
        idle();

        TrainingPlanActivity plan = follow(TrainingPlanActivity.class);
        TrainingSetInfo saved = SPDao.getInstance().getTrainingSetting();
        assertNotNull(saved);
        // 6000 is the goal picked at index 50: 50 * 100 + 1000.
        assertEquals(6000, saved.getTrainingStepGoal());
        // The start time is stored as minutes after midnight, so 09:30 becomes 9 * 60 + 30 = 570.
        assertEquals(9 * 60 + 30, saved.getTrainingStartTime());
        // The plan is dated the day it was created.
        assertEquals(CalendarUtil.getCalendar(), saved.getCalendar());
        idle();
        // Once idle has run, the progress label shows the stored step count.
        assertEquals("4321", ((TextView) plan.findViewById(R.id.tvStepUnitTValue)).getText().toString());
    }
}
