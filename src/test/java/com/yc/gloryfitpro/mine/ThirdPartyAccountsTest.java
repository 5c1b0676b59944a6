/*
 * Tests linking outside accounts from the third-party program screen, using a stub server extended
 * with Strava endpoints. The Strava test stores two workouts locally and walks the OAuth flow by
 * passing the redirect back through the auth screen's WebViewClient. It then checks which
 * activities and GPX uploads the endpoints received, that no sport data is left to send, and that
 * unlinking revokes the saved token. The Tmall Genie test logs in and checks the account fields
 * shown and the ID copied to the clipboard. The strava object keeps everything it receives across
 * the tests of the class.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.account.AccountTests;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.main.mime.StravaModelImpl;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.ui.activity.main.mine.StravaActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.StravaAuthenticationActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.ThirdPartyProgramActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TmallGenieActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubserver.MineEndpoints;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** Third parties linked to the account: Strava (OAuth, workouts uploaded, unlink) and Tmall Genie. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyAccountsTest {

    private static AppServer server;
    /**
     * Records what the app sends to the Strava routes: approvals, created activities, file uploads
     * and revoked tokens.
     */
    private static MineEndpoints strava;

    @BeforeClass
    public static void startServer() throws Exception {
        server = AccountTests.startServer();
        // the app's own (unset) client id and secret are what the registered Strava app holds here
        strava = new MineEndpoints("YOUR_STRAVA_CLIENT_ID", "YOUR_STRAVA_CLIENT_SECRET");
        // Adds the Strava routes to the same server, so the app's Strava calls are answered there.
        server.extend(strava);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void stravaLinkUploadsTheWorkoutsAndUnlinkRevokesTheToken() throws Exception {
        MineTab tab = MineTab.open(server, "strava-pass");
        // Both workouts have sports type 1 and the same duration. The first has no GPS points and
        // is expected as a created activity; the second has a track and is expected as a GPX
        // upload.
        saveWorkout("20261210073000", 1, 4200, false);
        saveWorkout("20261211180000", 1, 3000, true);
        tab.click(R.id.rl_third_party_program);
        follow(ThirdPartyProgramActivity.class).findViewById(R.id.rl_strava).performClick();
        StravaActivity page = follow(StravaActivity.class);
        TextView status = page.findViewById(R.id.strava_fit_bind_status);
        assertEquals(page.getString(R.string.strava_unbound), status.getText().toString());

        page.findViewById(R.id.rl_bind_strava_fit).performClick();
        idle();
        // The bind tap starts the auth screen for a result. That request is taken from the page so
        // the auth screen can be built from the same intent.
        ShadowActivity.IntentForResult request = shadowOf(page).getNextStartedActivityForResult();
        StravaAuthenticationActivity auth = Robolectric.buildActivity(StravaAuthenticationActivity.class, request.intent)
                .setup().get();
        WebView web = auth.findViewById(R.id.login_webview);
        // the user approves on Strava's page; Strava sends the page to the app's redirect address
        String redirect = strava.approve(shadowOf(web).getLastLoadedUrl());
        // The redirect is handed to the page's WebViewClient as the next navigation. Returning
        // true means the app takes the redirect itself instead of loading it, and the auth screen
        // then finishes with its result.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect));
        assertTrue(auth.isFinishing());
        // The result is passed back by hand because the auth screen was built on its own rather
        // than started through the page.
        shadowOf(page).receiveResult(request.intent, shadowOf(auth).getResultCode(), shadowOf(auth).getResultIntent());

        // Both sends follow the token exchange, so the test waits until exactly one of each has
        // arrived.
        waitFor(() -> strava.activities().size() == 1 && strava.uploads().size() == 1);
        Map<String, String> manual = strava.activities().get(0);
        assertEquals("Run", manual.get("sport_type"));
        // The yyyyMMddHHmmss start string is sent as ISO local time, the stored 1800 seconds
        // become elapsed_time, and the 4200 metres are sent as a float.
        assertEquals("2026-12-10T07:30:00", manual.get("start_date_local"));
        assertEquals("1800", manual.get("elapsed_time"));
        assertEquals(4200f, Float.parseFloat(manual.get("distance")), 0.01f);
        Map<String, String> gpx = strava.uploads().get(0);
        assertEquals("gpx", gpx.get("data_type"));
        // The file must contain the track's leading latitude digits and its fixed longitude, which
        // shows the stored points were written into the GPX.
        assertTrue(gpx.get("file"), gpx.get("file").contains("22.54") && gpx.get("file").contains("114.0579"));
        // Once both sends are accepted, the model has no sport data left to send to Strava.
        waitFor(() -> new StravaModelImpl().getSportData().isEmpty());
        assertEquals(page.getString(R.string.strava_bound), status.getText().toString());

        // Kept so the revoke call can be matched against the token that was in use.
        String token = SPDao.getInstance().getStravaToken();
        page.findViewById(R.id.unbundled_strava_fit).performClick();
        // Unlinking ends once the stored token is cleared. The server must have been asked to
        // revoke that single token.
        waitFor(() -> SPDao.getInstance().getStravaToken().isEmpty());
        assertEquals(Collections.singletonList(token), strava.revoked());
        assertEquals(page.getString(R.string.strava_unbound), status.getText().toString());
    }

    @Test
    public void tmallGenieLogsInAndShowsTheAccountToCopy() throws Exception {
        MineTab tab = MineTab.open(server, "tmall-pass");
        tab.click(R.id.rl_third_party_program);
        follow(ThirdPartyProgramActivity.class).findViewById(R.id.rl_tmall_genie).performClick();
        TmallGenieActivity page = follow(TmallGenieActivity.class);
        page.findViewById(R.id.tmall_btn).performClick();
        TextView id = page.findViewById(R.id.tmall_ID);
        // The ID text is filled only after the login returns, so it is polled until it equals the
        // account's user id.
        waitFor(() -> tab.account.getUserId().equals(id.getText().toString()));
        assertEquals(tab.account.getProfile().get("nick"),
                ((TextView) page.findViewById(R.id.tmall_nick_name)).getText().toString());
        // The login also stores the account's user key in the settings.
        assertEquals(tab.account.getUserKey(), SPDao.getInstance().getUserkey());

        page.findViewById(R.id.Tmall_ID_copy).performClick();
        idle();
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager)
                page.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // The copy button puts the user id into the first item of the primary clip.
        assertEquals(tab.account.getUserId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** A workout as the app stores it after a sync; with GPS points when withTrack. */
    private static void saveWorkout(String start, int type, int metres, boolean withTrack) {
        SportDataDao workout = new SportDataDao();
        workout.setStartDate(start);
        // The calendar day is the first eight characters of the yyyyMMddHHmmss start.
        workout.setCalendar(start.substring(0, 8));
        workout.setSportsType(type);
        // Every workout lasts 1800 seconds, which is the elapsed_time the Strava check expects.
        workout.setDuration(1800);
        workout.setDistance(metres);
        SportModelImpl model = new SportModelImpl();
        model.saveSportData(Collections.singletonList(workout));
        if (withTrack) {
            List<GPSDataDao> points = new ArrayList<>();
            for (int i = 0; i < 10; i++) {
                GPSDataDao point = new GPSDataDao();
                // Each point's id is the start string with the loop index appended, so the ten
                // points of one workout never collide.
                point.setId(start + i);
                // parentId is the start string read as a number, which ties each point to its
                // workout.
                point.setParentId(Long.valueOf(start));
                // Latitude climbs by 0.0003 per point from 22.5401, so the tenth point sits at
                // 22.5428; the longitude stays fixed.
                point.setGpsLatitude(22.5401 + i * 0.0003);
                point.setGpsLongitude(114.0579);
                // Keeps the start down to the minute and replaces the seconds with i * 5, so the
                // points are timed 00, 05 and so on up to 45.
                point.setStartTime(start.substring(0, 12) + String.format("%02d", i * 5));
                points.add(point);
            }
            model.saveGpsData(points);
        }
    }
}
