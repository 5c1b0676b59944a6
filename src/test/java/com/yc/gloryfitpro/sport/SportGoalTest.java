/*
 * Covers workout distance goals. The first test types a goal digit by digit, checks that it is
 * stored and shown as 12 km, then starts a run and expects that goal, 0 % progress and a start
 * command to the watch. The second test opens the goal screen for the running sport directly, with
 * miles set, taps the 10.00 row in the picker, and expects the stored target in kilometres.
 * `goalPage` selects a pager page and returns its fragment by the tag that `FragmentPagerAdapter`
 * gives it.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportMapActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportTargetEditActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportTargetSetActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Workout goals: set in SportTargetSetActivity (typed in SportTargetEditActivity), then the workout's goal. */
@RunWith(RobolectricTestRunner.class)
public class SportGoalTest extends SportTestBase {

    @Test
    public void typedDistanceGoalIsTheWorkoutsGoal() throws Exception {
        MainActivity main = startMainConnected();
        // GPS is switched on before the run starts, because the running page leads to the
        // map-based workout screen.
        gpsOn();
        main.findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        currentPage(main).getView().findViewById(R.id.ivTarget).performClick();            // page 1: running
        SportTargetSetActivity goals = waitForStarted(SportTargetSetActivity.class);
        Fragment distance = goalPage(goals, 0);
        distance.getView().findViewById(R.id.txtModifyInfo).performClick();
        SportTargetEditActivity edit = waitForStarted(SportTargetEditActivity.class);
        // The four boxes are filled in order with one character each, so typing "0012" yields the
        // whole number 12.
        int[] boxes = {R.id.edtJuliQian, R.id.edtJuliBai, R.id.edtjuliShi, R.id.edtjuliGe};
        String typed = "0012";
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) edit.findViewById(boxes[i])).setText(typed.substring(i, i + 1));
        }
        edit.findViewById(R.id.ivRight).performClick();                                       // save
        idle();
        assertTrue(edit.isFinishing());
        // The typed 12 is stored as a distance target of 12.0 with the app's unit left at its
        // default; the goal page shows it as "12.00".
        assertEquals(12f, SPDao.getInstance().getDistanceTarget(), 0.001f);
        assertEquals("12.00", ((TextView) distance.getView().findViewById(R.id.txtValue)).getText().toString());

        // Starting from the goal screen carries the stored 12 km target into `SportMapActivity`.
        goals.findViewById(R.id.txtStartSport).performClick();
        SportMapActivity run = waitForStarted(SportMapActivity.class);
        assertEquals(View.VISIBLE, run.findViewById(R.id.llHaveGoal).getVisibility());
        // The running screen writes the same goal with one decimal place and a "km" suffix, and
        // progress starts at 0 %.
        assertEquals("12.0km", ((TextView) run.findViewById(R.id.txtGoals)).getText().toString());
        assertEquals("0%", ((TextView) run.findViewById(R.id.txtFinishProgress)).getText().toString());
        waitFor(() -> !sports.getControls().isEmpty());
        assertEquals(1, (int) sports.getControls().get(0));                                 // the watch starts too
        // This waits for the countdown to end, so the test does not finish while the countdown is
        // still running.
        waitFor(() -> run.findViewById(R.id.rlCount).getVisibility() == View.GONE);         // the 3-2-1 countdown ends
    }

    @Test
    public void distancePickedInMilesIsStoredInKilometres() throws Exception {
        // With miles selected, the picker rows show miles while the app stores the target in
        // kilometres.
        SPDao.getInstance().setKmType(false);
        // as the running page's target button opens it (one watch connection per test class)
        SportTargetSetActivity goals = build(SportTargetSetActivity.class,
                new Intent(app, SportTargetSetActivity.class).putExtra("key_sport_type", 1));
        goalPage(goals, 0);
        // The picker rows are the children of the scroll view's only child; the wait below lets
        // them be added before the loop reads them.
        ViewGroup rows = (ViewGroup) ((ViewGroup) goals.findViewById(R.id.scrollView)).getChildAt(0);
        waitFor(() -> rows.getChildCount() > 0);
        // Every row whose text is "10.00" is clicked; the test expects a single such row.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("10.00".equals(((TextView) rows.getChildAt(i)).getText().toString())) {
                rows.getChildAt(i).performClick();
            }
        }
        idle();
        // 10 miles divided by 0.62137119 miles per kilometre is about 16.09 km, which is the
        // stored target within 0.01.
        assertEquals(10f / 0.62137119f, SPDao.getInstance().getDistanceTarget(), 0.01f);  // 10 mi
    }

    private static Fragment goalPage(SportTargetSetActivity goals, int page) {
        ViewPager pager = goals.findViewById(R.id.mViewPager);
        // Passing false selects the page without a smooth scroll, and `idle` lets the pager attach
        // that page's fragment.
        pager.setCurrentItem(page, false);
        idle();
        // The tag is the one `FragmentPagerAdapter` gives a page; it returns null if that page's
        // fragment has not been added yet.
        return goals.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + page);
    }
}
