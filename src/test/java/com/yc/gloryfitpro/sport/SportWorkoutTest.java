package com.yc.gloryfitpro.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.sport.SportMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

/** A GPS workout started from a sport page: tracked with the phone's GPS and the watch, saved to the database. */
@RunWith(RobolectricTestRunner.class)
public class SportWorkoutTest extends WorkoutTestBase {

    @Test
    public void gpsRunIsTrackedWithTheWatchAndSaved() throws Exception {
        MainActivity main = startMainConnected();
        // This must be installed before the map screen subscribes to its timers. If it came later,
        // those timers would run on real time and tick would not move them. resetClock removes it
        // after the test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        LocationManager locations = gpsOn();

        main.findViewById(R.id.bottom_layout_workout).performClick();
        idle();
        currentPage(main).getView().findViewById(R.id.txtGo).performClick();   // page 1: running
        SportMapActivity run = waitForStarted(SportMapActivity.class);
        waitFor(() -> !sports.getControls().isEmpty());
        // The control list is only read once waitFor has seen it non-empty, so get(0) cannot fail
        // on an empty list.
        assertEquals(1, (int) sports.getControls().get(0));                                // the watch starts too

        tick(4);                                                                             // the 3-2-1 countdown
        double lat = 47.3769, lon = 8.5417;
        // Seventy fixes, each 0.00008 degrees of latitude apart, span 69 × 8.9 ≈ 615 m. That is
        // well over the 100 m the distance assert needs. The 4 + 70 ticks also clear the 60 s
        // minimum duration check.
        for (int i = 0; i < 70; i++) {
            fix(locations, lat + i * 0.00008, lon);                                          // ~8.9 m north each second
            tick(1);
        }
        // the watch's heart rate and steps reach the screen (third item of a run: heart rate)
        sports.sendLiveValues(rk, 1, 142, 1200, 0, 0, 0, 0);
        // The shown value can lag behind the watch's message, so the clock keeps moving until the
        // item shows "142" or the helper's round limit is reached.
        tickUntilShown(run.findViewById(R.id.itemThr), "142");
        waitFor(() -> sports.getControls().contains(4));                                     // live values go to the watch
        run.findViewById(R.id.llCenter).performClick();                                     // pause
        idle();
        finishByLongPress(run);

        // Each table is loaded whole, so the size checks assume the database starts empty for this
        // test.
        List<SportDataDao> saved = GreenDaoHelper.getInstance().getDaoSession().loadAll(SportDataDao.class);
        assertEquals(1, saved.size());
        SportDataDao record = saved.get(0);
        assertEquals(1, record.getSportsType());
        assertTrue(record.getDuration() >= 60);
        assertEquals(142, record.getHeart());
        assertEquals(1200, record.getStep());
        List<GPSDataDao> track = GreenDaoHelper.getInstance().getDaoSession().loadAll(GPSDataDao.class);
        assertTrue(track.size() > 5);
        assertTrue(record.getDistance() > 100);
        // The track rows point back to the workout through parentId, which must equal the record's
        // start date once written as text.
        assertEquals(record.getStartDate(), String.valueOf(track.get(0).getParentId()));
        List<RecordDetailDataDao> details = GreenDaoHelper.getInstance().getDaoSession().loadAll(RecordDetailDataDao.class);
        assertTrue(details.size() > 10);
    }

    /**
     * Builds one GPS-provider fix with 5 m accuracy and a speed of 3 m/s. It is stamped with both
     * wall-clock time and elapsed-realtime nanos, then delivered through Robolectric's shadow
     * LocationManager to whatever listeners the app has registered.
     */
    private static void fix(LocationManager locations, double lat, double lon) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAccuracy(5);
        l.setSpeed(3f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locations).simulateLocation(l);
    }
}
