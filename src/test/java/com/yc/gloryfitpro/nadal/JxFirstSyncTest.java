/*
 * Checks that the first sync after the app starts imports a workout that began 28 hours earlier,
 * before today, and stores its step count. The test polls the database for the workout rather than
 * watching the sync state, because the sync asks the watch everything else first. It gives up
 * after 180 s of real time.
 */
package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.nadal.JxWorkoutWatch;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first sync after the app starts: the JX watch's workouts of the past days, not only of the last hours. */
@RunWith(RobolectricTestRunner.class)
public class JxFirstSyncTest extends NadalTestBase {

    @Test
    public void workoutsFromYesterdayComeOnTheFirstSync() throws Exception {
        // 28 hours back is always before today's local midnight, which is at most 24 hours ago. At
        // 03:00 it falls two calendar days back, which is still not today.
        int start = (int) (System.currentTimeMillis() / 1000) - 28 * 3600;
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:6A").battery(70));
        watch.protocol(NadalWatchProtocol.class).addResponder(new JxWorkoutWatch().add(new JxWorkoutWatch.Workout(8, 1,
                start, start + 1200, 2100, 2500, 150, 90, 150).point(0, 31.2304, 121.4737)));
        startWithBoundWatch(watch);

        // the sync runs through every query of the watch before the workouts
        GreenDaoHelper db = GreenDaoHelper.getInstance();
        // 180 s measured with nanoTime. Each round lets the app run for idleFor(1_000).
        long deadline = System.nanoTime() + 180_000_000_000L;
        while (db.queryOneSportInfoDao(1, CalendarUtil.formatDate(start), 2) == null && System.nanoTime() < deadline) {
            idleFor(1_000);
        }
        // Queried again after the loop, so a missing row fails with the message below rather than
        // a bare timeout.
        SportDataDao run = db.queryOneSportInfoDao(1, CalendarUtil.formatDate(start), 2);
        assertNotNull("yesterday's workout was not imported", run);
        assertEquals(2100, run.getStep());
    }
}
