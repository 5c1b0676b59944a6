/*
 * Runs an indoor badminton workout against an RK watch and checks what is saved. The watch lists
 * badminton first, so after the sync the workout page's GO starts `SportNoMapActivity`, and the
 * watch's first control command is 1. From that point RxJava's computation work runs on `clock`,
 * so the workout's time moves only when the test calls `tick`. After one set of live values from
 * the watch, a long-press finish saves a single `SportDataDao` record, a detail row for every 5
 * seconds, and no GPS rows.
 */
package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportNoMapActivity;
import com.yc.stubwatch.sport.RkSportsResponder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** An indoor workout started from a sport page: the watch's values, saved to the database. */
@RunWith(RobolectricTestRunner.class)
public class SportIndoorWorkoutTest extends WorkoutTestBase {

    @Test
    public void indoorWorkoutTakesTheWatchsValuesAndIsSaved() throws Exception {
        // The modes are listed in the order the watch reports them; mode 5 first makes it the
        // sport the app selects.
        sports.modes(new RkSportsResponder.Mode(5, 1, 1), new RkSportsResponder.Mode(1, 1, 2));   // badminton first
        MainActivity main = startMainConnected();
        // The wait ends once the stored selected sport begins with "5-".
        waitFor(() -> SPDao.getInstance().getSelectedSport().startsWith("5-"));
        // Set after the connect and before the workout screen opens, so the sync keeps using real
        // threads while the workout's computation-scheduler work runs on `clock`.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        main.findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        currentPage(main).getView().findViewById(R.id.txtGo).performClick();
        SportNoMapActivity game = waitForStarted(SportNoMapActivity.class);
        waitFor(() -> !sports.getControls().isEmpty());
        // The first control command the watch receives is 1, sent when the workout starts.
        assertEquals(1, (int) sports.getControls().get(0));

        tick(64);                                                                            // countdown and a minute
        // Heart rate 118, 900 steps and 12.5 calories are sent as one live update for sport 5.
        sports.sendLiveValues(rk, 5, 118, 900, 12.5f, 0, 0, 0);
        tickUntilShown(game.findViewById(R.id.itemTwo), "118");                              // heart rate on screen
        // Finishing the workout is what writes the record and its samples to the database.
        finishByLongPress(game);

        // Loaded through the DAO session after the finish, so this is the one record the workout
        // wrote.
        List<SportDataDao> saved = GreenDaoHelper.getInstance().getDaoSession().loadAll(SportDataDao.class);
        assertEquals(1, saved.size());
        SportDataDao record = saved.get(0);
        assertEquals(5, record.getSportsType());
        assertTrue(record.getDuration() >= 60);
        assertEquals(118, record.getHeart());
        assertEquals(900, record.getStep());
        // The 12.5 calories sent are stored as 12.
        assertEquals(12f, record.getCalories(), 0.01f);
        List<RecordDetailDataDao> details = GreenDaoHelper.getInstance().getDaoSession().loadAll(RecordDetailDataDao.class);
        // The expected number of detail rows follows from the duration by integer division; for
        // example, 65 s gives 13 rows.
        assertEquals(record.getDuration() / 5, details.size());                              // a sample each 5 s
        // An indoor workout stores no GPS points.
        assertEquals(0, GreenDaoHelper.getInstance().getDaoSession().loadAll(GPSDataDao.class).size());
    }
}
