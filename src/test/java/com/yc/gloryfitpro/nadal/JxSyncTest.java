/*
 * Checks what the sync after connecting writes to the app's database from a JX watch, and what
 * Home shows afterwards. noonToday moves the default time zone so that local time is about noon,
 * and derives midnight and the day key from that. This way every time a test feeds the watch falls
 * earlier today. syncWith adds the test's responders to a JX watch, starts MainActivity with it
 * bound and waits for sync state 1000. The tests then query GreenDaoHelper for steps, rates,
 * sleep, stress, workouts and GPS points.
 */
package com.yc.gloryfitpro.nadal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.nadal.JxFitnessWatch;
import com.yc.stubwatch.nadal.JxWorkoutWatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/** What the app's sync after connecting brings from a JX watch: the day's activity, sleep and stress, and workouts. */
@RunWith(RobolectricTestRunner.class)
public class JxSyncTest extends NadalTestBase {
    /** Local midnight of today, in a zone where it is now about noon (so every time the tests pick is today, past). */
    private int midnight;
    /**
     * Today's date as yyyyMMdd, the key the database queries take.
     */
    private String today;

    @Before
    public void noonToday() {
        // Whole hours since the epoch, taken modulo 24, give the current UTC hour.
        int utcHour = (int) (System.currentTimeMillis() / 3_600_000 % 24);
        // An offset of 12 − utcHour brings local time to noon: at 03:xx UTC the zone becomes
        // GMT+09:00, and at 20:xx it becomes GMT-08:00, so both read 12:xx. The offsets range from
        // +12 to −11.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", 12 - utcHour)));
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        // Seconds since the epoch, which is the unit the watch times here use.
        midnight = (int) (c.getTimeInMillis() / 1000);
        today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(c.getTime());
    }

    private MainActivity syncWith(NadalWatchProtocol.Responder... responders) throws Exception {
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:6A").battery(70));
        for (NadalWatchProtocol.Responder r : responders) {
            watch.protocol(NadalWatchProtocol.class).addResponder(r);
        }
        MainActivity main = startWithBoundWatch(watch);
        AppCommonViewModel state = ShareViewModelProvider.get(main, AppCommonViewModel.class);
        // the sync runs through every query of the watch, each waiting up to a few seconds for its answer
        long deadline = System.nanoTime() + 180_000_000_000L;
        // Idles in 1 s steps for up to 180 s. The waitFor after this asserts the final state and
        // reports the last value if it is not 1000.
        while (!Integer.valueOf(1000).equals(state.syncDataState.getValue()) && System.nanoTime() < deadline) {
            idleFor(1_000);
        }
        waitFor(() -> Integer.valueOf(1000).equals(state.syncDataState.getValue()), () -> "sync state " + state.syncDataState.getValue());
        return main;
    }

    @Test
    public void homeSyncBringsTheDaysStepsSleepAndStress() throws Exception {
        GreenDaoHelper db = GreenDaoHelper.getInstance();
        // the app's last minute from the watch's live report, not yet in the watch's stored hours
        StepNormalDayDao live = new StepNormalDayDao();
        // The live minute sits at 11:30 local, after the watch's 10:00 record and before the
        // current noon.
        live.setCalendar(today);
        live.setCalendarTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new java.util.Date((midnight + 11 * 3600 + 1800) * 1000L)));
        live.setStartTime(midnight + 11 * 3600 + 1800);
        live.setStep(50);
        db.saveNormalDayStepInfo(live);

        // The watch's minute at 10:00 carries 120 steps, distance 90 and rate 81, and its day
        // total of 170 is those 120 plus the live 50. For stress, the two nonzero entries sit at
        // indices 18 and 19, so with step 30 the first lands at 18 × 30 = 540, the 9 * 60 asserted
        // below.
        JxFitnessWatch fitness = new JxFitnessWatch()
                .minute(midnight + 10 * 3600, 120, 7, 90, 81)
                .dayTotals(170, 9, 125)
                .sleep(midnight - 3600, 0, 7)
                .sleep(midnight - 3600, 200, 1)
                .sleep(midnight - 3600 + 200 * 60, 250, 2)
                .sleep(midnight + 6 * 3600 + 30 * 60, 0, 8)
                .stressDay(midnight, 30, new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 37, 64});
        MainActivity main = syncWith(fitness);

        List<StepNormalDayDao> steps = db.queryNormalDayStepInfoByCal(today, 1);
        // Two rows for today: the watch's 10:00 minute first, then the live minute, which is kept.
        assertEquals(2, steps.size());
        assertEquals(120, steps.get(0).getStep());
        assertEquals(90, steps.get(0).getDistance());
        assertEquals(midnight + 10 * 3600, steps.get(0).getStartTime());
        assertEquals("kept: the watch's day total counts it", 50, steps.get(1).getStep());
        assertEquals(81, db.queryAllRateInfoDao(1).get(0).getRate());
        TextView shown = main.findViewById(R.id.tv_steps);
        // Home must come to show the day total of 170.
        waitFor(() -> "170".equals(shown.getText().toString()), () -> "Home shows " + shown.getText());

        List<SleepInfoDao> sleep = db.querySleepInfoByCal(today, 1);
        // There are at least two sleep rows, and the durations must sum to 200 for type 1 and 250
        // for type 2, matching the second and third sleep entries fed to the watch.
        assertTrue("sleep " + sleep.size(), sleep.size() >= 2);
        int deep = 0, light = 0;
        for (SleepInfoDao s : sleep) {
            deep += s.getSleepType() == 1 ? s.getSleepTime() : 0;
            light += s.getSleepType() == 2 ? s.getSleepTime() : 0;
        }
        assertEquals(200, deep);
        assertEquals(250, light);

        List<PressureInfoDao> stress = db.queryPressureInfoByCal(today, 1);
        assertEquals(2, stress.size());
        assertEquals(9 * 60, stress.get(0).getTime());
        assertEquals(37, stress.get(0).getPressureValue());
        assertEquals(64, stress.get(1).getPressureValue());
    }

    @Test
    public void workoutsRecordedOnTheWatchComeWithTheirTrack() throws Exception {
        // The workout starts at 08:00 local and ends 1800 s later.
        int start = midnight + 8 * 3600;
        JxWorkoutWatch workouts = new JxWorkoutWatch().add(new JxWorkoutWatch.Workout(7, 1, start, start + 1800,
                4200, 5100, 310, 92, 168)
                .point(0, 31.2304, 121.4737).point(10, 31.2309, 121.4741).point(20, 31.2315, 121.4746).maxSpeed(142));
        syncWith(workouts);

        GreenDaoHelper db = GreenDaoHelper.getInstance();
        // The stored workout is found by its start time as CalendarUtil formats it.
        SportDataDao run = db.queryOneSportInfoDao(1, CalendarUtil.formatDate(start), 2);
        assertEquals(4200, run.getStep());
        assertEquals(5100, (int) run.getDistance());
        assertEquals(1800, run.getDuration());
        assertEquals(168, run.getMaxHeart());
        assertEquals(142, (int) run.getMaxSpeed());
        assertEquals(CalendarUtil.formatDate(start + 1800), run.getEndDate());
        // The track is looked up by the workout's start date read as a number, and must hold all
        // three points in order.
        List<GPSDataDao> track = db.queryGpsData(Long.valueOf(run.getStartDate()), 1);
        assertEquals(3, track.size());
        assertEquals(31.2304, track.get(0).getGpsLatitude(), 1e-7);
        assertEquals(121.4746, track.get(2).getGpsLongitude(), 1e-7);
        // The third point, at offset 20, is stored with start + 20 as its time.
        assertEquals(CalendarUtil.formatDate(start + 20), track.get(2).getStartTime());
    }
}
