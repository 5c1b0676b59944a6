/*
 * Tests the Home sync and the uploads that follow it. Each test sets the watch stub, the upload
 * markers kept in SPDao and, where needed, extra answers on the stub server, then starts Home
 * connected and waits for screen totals, stored upload data or a request body. The server's
 * last-date answers decide from which day the app uploads; daysAgo writes those dates as
 * yyyy-MM-dd, while watch records take the same day without dashes. text() is also used by the
 * other Home tests.
 */
package com.yc.gloryfitpro.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.rk.RkRecordsWatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/** Home tab: today at a glance; the sync on connect and from the refresh circle fills the totals and the cards. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h2400dp")
public class HomeSyncTest extends HomeTestBase {

    @Test
    public void syncFillsTodayAndTheCardsAndReportsToTheServer() throws Exception {
        String today = today();
        // Steps 1234 and 766 give the 2000 total; the later walk of 500 raises it to 2500.
        watchValues.function(1, BP).function(5, OXYGEN)
                .step(new WatchValues.StepRecord(today, 0, false, 1, 40, 1234, 56.7f, 890))
                .step(new WatchValues.StepRecord(today, 1, false, 60, 75, 766, 30f, 610))
                .heartRate(new WatchValues.HeartRateRecord(today, 3, 72))
                .bloodPressure(new WatchValues.BloodPressureRecord(today, 4, 121, 79, 70))
                .oxygen(new WatchValues.OxygenHourRecord(today, 1, 97, 255, 255, 255, 255, 255, 255, 255, 255, 255, 255, 96));
        MainActivity main = startMainConnected();

        waitFor(() -> "2000".equals(text(main, R.id.tv_steps)));
        waitFor(() -> "72".equals(card(main, R.id.tv_rate_item)));
        assertEquals("121/79", card(main, R.id.tv_blood_item));
        assertEquals("96", card(main, R.id.tv_oxygen_item));
        // The activation reaches the server after connecting, with the watch MAC sent without
        // colons.
        waitFor(() -> !server.activations().isEmpty());
        assertEquals(WATCH_MAC.replace(":", ""), server.activations().get(0).get("mac"));

        // A walk later on: the refresh circle syncs again.
        watchValues.step(new WatchValues.StepRecord(today, 2, false, 120, 150, 500, 20f, 400));
        main.findViewById(R.id.riCircle).performClick();
        waitFor(() -> "2500".equals(text(main, R.id.tv_steps)));
    }

    @Test
    public void afterALoginSleepIsUploadedFromTheDayTheServerHoldsForSleep() throws Exception {
        // Nothing stored yet: the server holds steps up to today but sleep only up to a week ago.
        String today = daysAgo(0), weekAgo = daysAgo(7), twoDaysAgo = daysAgo(2);
        // The sleep last-date path answers a week ago; step last-date and every upload path answer
        // today, and any other path gets null from this extension.
        server.extend((method, path, query, headers, body) -> path.endsWith("/api/user/get_sleep_lastdate")
                ? AppServer.Reply.json("{\"flag\":1,\"ret\":{\"lastdate\":\"" + weekAgo + "\"}}")
                : path.matches(".*/api/user/(get_step_lastdate|upload_\\w+)")
                ? AppServer.Reply.json("{\"flag\":1,\"ret\":{\"lastdate\":\"" + today + "\"}}") : null);
        SPDao sp = SPDao.getInstance();
        sp.setUploadStepCalendar("");
        sp.setUploadSleepCalendar("");
        sp.setUploadSleepData("");
        watchValues.step(new WatchValues.StepRecord(today(), 0, false, 1, 40, 1234, 56.7f, 890))
                .sleep(new WatchValues.SleepRecord(twoDaysAgo.replace("-", ""), 1, 60, 150));
        startMainConnected();

        // The night of two days ago is after the server's last sleep day, so it goes up.
        waitFor(() -> sp.getUploadSleepData().contains("\"" + twoDaysAgo + "\""));
    }

    @Test
    public void moodIsUploadedFromTheDayTheServerHoldsForMoodNotTheOxygenDay() throws Exception {
        // Oxygen went up to today already; nothing is stored for mood and the server holds it up to a week ago.
        String weekAgo = daysAgo(7), twoDaysAgo = daysAgo(2);
        // The mood last-date path and every upload path answer a week ago.
        server.extend((method, path, query, headers, body) -> path.matches(".*/api/user/(get_mpf_lastdate|upload_\\w+)")
                ? AppServer.Reply.json("{\"flag\":1,\"ret\":{\"lastdate\":\"" + weekAgo + "\"}}") : null);
        SPDao sp = SPDao.getInstance();
        // Oxygen is marked as uploaded up to today; mood must still start from the server's
        // week-ago date, not from this one.
        sp.setUploadOxygenCalendar(today());
        sp.setUploadMoodCalendar("");
        sp.setUploadMoodData("");
        watchValues.function(6, MOOD);
        rk.addResponder(new RkRecordsWatch(244).mood(twoDaysAgo.replace("-", ""), 50, 64, 30, 20));
        startMainConnected();

        waitFor(() -> sp.getUploadMoodData().contains("\"" + twoDaysAgo + "\""));
    }

    @Test
    public void aRunOfAPastDayWithNoneTodayIsUploadedUnderItsDay() throws Exception {
        // The server holds sports up to a week ago; the only run since was two days ago.
        String weekAgo = daysAgo(7), twoDaysAgo = daysAgo(2);
        // The server's cipher and its private open method are reached by reflection so the test
        // can read upload bodies in plain text.
        Field key = AppServer.class.getDeclaredField("cipher");
        key.setAccessible(true);
        Object cipher = key.get(server);
        Method open = cipher.getClass().getDeclaredMethod("open", String.class);
        open.setAccessible(true);
        List<String> sent = new CopyOnWriteArrayList<>();
        AppServer.Extension sports = (method, path, query, headers, body) -> {
            if (path.endsWith("/api/user/upload_24movement_data")) {
                String form = new String(body, StandardCharsets.UTF_8);
                try {
                    // The encrypted payload lies between the first blank line, which ends the part
                    // headers, and the last boundary line of the multipart body; that slice is
                    // opened and kept.
                    sent.add((String) open.invoke(cipher, form.substring(form.indexOf("\r\n\r\n") + 4, form.lastIndexOf("\r\n--"))));
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are rethrown as IOException, which the extension may
                    // throw.
                    throw new IOException(e);
                }
            }
            // Both the get and the upload sports paths answer a week ago.
            return path.matches(".*/api/user/(get|upload)_24movement_\\w+")
                    ? AppServer.Reply.json("{\"flag\":1,\"ret\":{\"lastdate\":\"" + weekAgo + "\"}}") : null;
        };
        // asked before the upload answers that earlier tests left on the server
        Field extensions = AppServer.class.getDeclaredField("extensions");
        extensions.setAccessible(true);
        synchronized (server) {
            ((List<AppServer.Extension>) extensions.get(server)).add(0, sports);
        }
        // An empty sports marker leaves the server's week-ago date as the start of the upload.
        SPDao.getInstance().setUploadMultipleSportsCalendar("");
        SportDataDao run = new SportDataDao();
        // A run from 07:15 to 07:45 that day, which matches its duration of 1800 seconds.
        run.setStartDate(twoDaysAgo.replace("-", "") + "071500");
        run.setEndDate(twoDaysAgo.replace("-", "") + "074500");
        run.setCalendar(twoDaysAgo.replace("-", ""));
        run.setSportsType(1);
        run.setDuration(1800);
        // Saved straight into the database, so the run is stored before Home starts.
        new SportModelImpl().saveSportData(Collections.singletonList(run));
        startMainConnected();

        waitFor(() -> !sent.isEmpty());
        // The first upload body must carry the run's own day as datetime.
        assertTrue(sent.get(0), sent.get(0).contains("\"datetime\":\"" + twoDaysAgo + "\""));
    }

    /** The day n days back, as the server writes its last dates (yyyy-MM-dd). */
    private static String daysAgo(int n) {
        // n * 24 * 3600 is worked out as an int before the long 1000L; for n = 7 that is 604800,
        // times 1000 gives 604,800,000 ms.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - n * 24 * 3600 * 1000L));
    }

    /**
     * Returns the view's text, or null when the screen has no view with that id, so waits can poll
     * before the view exists.
     */
    static String text(android.app.Activity a, int id) {
        TextView v = a.findViewById(id);
        return v == null ? null : v.getText().toString();
    }
}
