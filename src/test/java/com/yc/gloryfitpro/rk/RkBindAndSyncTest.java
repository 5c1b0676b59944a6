/*
 * Drives one bind of a watch from the main screen's device tab, through the search and connect
 * screens, and then checks both what the app stored and what the watch received. The watch's
 * WatchValues and an RkRecordsWatch responder are filled before anything starts, because
 * bindBySearch already runs the first sync. The assertions then read the results afterwards: the
 * SPDao connection fields, the server account's watch list, the account and date the watch was
 * given, and the greenDAO rows for each record type.
 */
package com.yc.gloryfitpro.rk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.rk.RkRecordsWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** Binding an RK watch by search from the device tab: the first sync brings its records into greenDAO. */
@RunWith(RobolectricTestRunner.class)
public class RkBindAndSyncTest extends RkWatchTestBase {

    @Test
    public void bindBySearchConnectsAndStoresWhatTheWatchHolds() throws Exception {
        String day = today();
        values.function(1, 1048576).function(5, 64 | 8).function(6, 32).function(8, 2)
                .step(new WatchValues.StepRecord(day, 0, false, 10, 40, 1234, 56.7f, 890))
                .sleep(new WatchValues.SleepRecord(day, 1, 60, 150))
                .heartRate(new WatchValues.HeartRateRecord(day, 30, 71))
                .bloodPressure(new WatchValues.BloodPressureRecord(day, 35, 121, 79, 70))
                .oxygen(new WatchValues.OxygenHourRecord(day, 1, 97, 98, 255, 255, 255, 255, 255, 255, 255, 255, 255, 96));
        // Temperature and mood come through an extra responder on the protocol rather than through
        // WatchValues; it has to be added before the bind, since the sync happens inside
        // bindBySearch.
        rk.addResponder(new RkRecordsWatch(244).temperature(day, 45, 36.6f, 33.1f, 24.0f).mood(day, 50, 64, 30, 20));

        startMain();
        bindBySearch();

        SPDao sp = SPDao.getInstance();
        assertEquals(2, sp.getSearchConnectDevicePlatform());
        assertEquals(WATCH_MAC, sp.getLastConnectBleMac());
        assertEquals(WATCH_NAME, sp.getLastConnectBleName());
        // The server keeps the MAC without colons, so C0:11:22:33:44:77 is matched as
        // C01122334477, ignoring case.
        waitFor(() -> account.getWatches().stream().anyMatch(w -> w.mac.equalsIgnoreCase(WATCH_MAC.replace(":", ""))));   // user/bindble
        assertEquals("the watch keeps the account the app bound it to", sp.getAccountID(), rk.getAccountId());
        // getTimeSet holds year, month and day first; Calendar months start at 0, hence the +1 on
        // the month.
        int[] time = rk.getTimeSet();
        Calendar now = Calendar.getInstance();
        assertEquals(now.get(Calendar.YEAR), time[0]);
        assertEquals(now.get(Calendar.MONTH) + 1, time[1]);
        assertEquals(now.get(Calendar.DAY_OF_MONTH), time[2]);

        // Steps may be spread over several day rows, so they are summed; the single record of 1234
        // steps must give 1234 in all.
        assertEquals(1234, rows(StepNormalDayDao.class).stream().mapToInt(StepNormalDayDao::getStep).sum());
        List<SleepInfoDao> sleep = new ArrayList<>(rows(SleepInfoDao.class));
        sleep.removeIf(s -> s.getSleepType() >= 7);   // the falling-asleep and waking-up marks the app adds
        // The one sleep record from 60 to 150 must give a single row that starts at 60 and lasts
        // 90, the difference of its two times.
        assertEquals(1, sleep.size());
        assertEquals(60, sleep.get(0).getTime());
        assertEquals(90, sleep.get(0).getSleepTime());
        assertTrue(rows(HeartRateInfoDao.class).stream().anyMatch(h -> h.getRate() == 71 && h.getTime() == 30));
        assertTrue(rows(BloodPressureInfoDao.class).stream().anyMatch(b -> b.getBPV_H() == 121 && b.getBPV_L() == 79));
        // The oxygen record carries 97, 98, the run of 255 entries and 96; exactly three rows are
        // expected, one of them holding 96.
        assertEquals(3, rows(OxygenInfoDao.class).size());
        assertTrue(rows(OxygenInfoDao.class).stream().anyMatch(o -> o.getOxygenValue() == 96));
        // A tolerance of 0.01 is used since the stored temperature need not equal 36.6f bit for
        // bit.
        assertTrue(rows(TemperatureInfoDao.class).stream().anyMatch(t -> Math.abs(t.getBodyTemperature() - 36.6f) < 0.01 && t.getTime() == 45));
        assertTrue(rows(MoodInfoDao.class).stream().anyMatch(m -> m.getMoodValue() == 64));
    }
}
