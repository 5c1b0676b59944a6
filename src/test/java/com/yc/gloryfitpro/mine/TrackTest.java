/*
 * Tests the route list reached from the Mine tab, which imports GPX files through the system
 * document picker. pick taps import, checks that an OPEN_DOCUMENT request was started, registers
 * the given text as the content behind the URI, and returns that URI as the picker's result. The
 * tests then check the empty-state view, the adapter's item count, the toasts for refused files,
 * the detail screen's popup menu, and the renamed route in the database. The database lives for
 * the whole JVM, so noRoutes deletes every SportDataDao row before each test.
 */
package com.yc.gloryfitpro.mine;

import static com.yc.gloryfitpro.account.AccountTests.follow;
import static com.yc.gloryfitpro.account.AccountTests.idle;
import static com.yc.gloryfitpro.account.AccountTests.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.ui.activity.main.mine.TrackActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrackDetailActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.TrackEditActivity;
import com.yc.stubserver.AppServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Routes: TrackActivity imports a GPX file and lists it; a broken, repeated or non-GPX file adds nothing; a listed
 * route opens in TrackDetailActivity and is renamed in TrackEditActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackTest {

    /**
     * Three track points five minutes apart, each a little north-east of the one before. The same
     * text is imported twice to reach the duplicate check.
     */
    private static final String GPX = "<?xml version=\"1.0\"?>\n"
            + "<gpx version=\"1.1\" creator=\"test\"><trk><name>Lake loop</name><trkseg>"
            + "<trkpt lat=\"31.2300\" lon=\"121.4700\"><time>2026-03-01T08:00:00Z</time></trkpt>"
            + "<trkpt lat=\"31.2310\" lon=\"121.4710\"><time>2026-03-01T08:05:00Z</time></trkpt>"
            + "<trkpt lat=\"31.2320\" lon=\"121.4730\"><time>2026-03-01T08:10:00Z</time></trkpt>"
            + "</trkseg></trk></gpx>";

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = com.yc.gloryfitpro.account.AccountTests.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The database outlives a test in this JVM: each test starts with no routes. */
    @Before
    public void noRoutes() {
        GreenDaoHelper.getInstance().getDaoSession().deleteAll(SportDataDao.class);
    }

    @Test
    public void importedGpxRouteIsListedAndBrokenFilesAreRefused() throws Exception {
        MineTab tab = MineTab.open(server, "track-pass");
        tab.click(R.id.rl_my_tracks);
        TrackActivity tracks = follow(TrackActivity.class);
        idle();
        // Before any import, the empty-state view is shown.
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.rlNoData).getVisibility());

        // Truncated XML is imported first and refused; only the text file's format-error toast is
        // asserted afterwards.
        pick(tracks, "content://docs/broken.gpx", "<gpx><trk><trkpt lat=\"1\"");
        pick(tracks, "content://docs/notes.txt", "hello");
        assertEquals(tracks.getString(R.string.format_error), ShadowToast.getTextOfLatestToast());
        // Neither refused file leaves a row, so the empty view stays visible.
        assertEquals(View.VISIBLE, tracks.findViewById(R.id.rlNoData).getVisibility());

        pick(tracks, "content://docs/lake.gpx", GPX);
        RecyclerView list = tracks.findViewById(R.id.mRecyclerView);
        // The list fills in asynchronously after the import, so the adapter count is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, tracks.findViewById(R.id.rlNoData).getVisibility());

        pick(tracks, "content://docs/lake-again.gpx", GPX);
        // The same content under another file name counts as an existing route: the toast says so
        // and the count stays at one.
        assertEquals(tracks.getString(R.string.track_is_exist), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aListedRouteOpensItsDetailAndIsRenamed() throws Exception {
        MineTab tab = MineTab.open(server, "route-pass");
        tab.click(R.id.rl_my_tracks);
        TrackActivity tracks = follow(TrackActivity.class);
        pick(tracks, "content://docs/lake.gpx", GPX);
        RecyclerView list = tracks.findViewById(R.id.mRecyclerView);
        // Child views are counted rather than adapter items, because the row has to be laid out
        // before it can be clicked.
        waitFor(() -> list.getChildCount() == 1);
        // the row the user taps is the route's own view inside the swipe-menu frame
        ViewGroup row = list.getChildAt(0).findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_content);
        row.getChildAt(0).performClick();
        TrackDetailActivity detail = follow(TrackDetailActivity.class);
        idle();

        // ivRight2 opens the route's menu in a popup window, which is then read as the
        // application's latest popup.
        detail.findViewById(R.id.ivRight2).performClick();
        idle();
        RecyclerView menu = (RecyclerView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);   // the popup's first frame lays its rows out
        assertEquals(3, menu.getChildCount());   // send to watch, edit, delete
        menu.getChildAt(1).performClick();   // edit
        TrackEditActivity edit = follow(TrackEditActivity.class);
        ((EditText) edit.findViewById(R.id.etTracksName)).setText("Lake loop east");
        edit.findViewById(R.id.saveTrack).performClick();
        idle();

        // Renaming keeps a single stored row, still marked as a track, that now carries the new
        // name.
        waitFor(() -> {
            List<SportDataDao> routes = GreenDaoHelper.getInstance().getDaoSession().loadAll(SportDataDao.class);
            return routes.size() == 1 && routes.get(0).getIsTracks() && "Lake loop east".equals(routes.get(0).getTracksName());
        });
    }

    @Test
    public void aGpxFileFromAProviderWithAnOpaquePathIsImported() throws Exception {
        MineTab tab = MineTab.open(server, "opaque-pass");
        tab.click(R.id.rl_my_tracks);
        TrackActivity tracks = follow(TrackActivity.class);
        idle();
        // the provider names documents by id; the file name is only in its display name
        Uri document = Uri.parse("content://docs/document/4711");
        RoboCursor name = new RoboCursor();
        name.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        name.setResults(new Object[][]{{"lake.gpx"}});
        // Queries on the document URI return one row whose display name ends in .gpx, while the
        // URI itself ends only in an id.
        shadowOf(tracks.getContentResolver()).setCursor(document, name);

        pick(tracks, document.toString(), GPX);
        RecyclerView list = tracks.findViewById(R.id.mRecyclerView);
        // Imported the same way as a file with a named path.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    /** The system file picker hands the screen a document with this content. */
    private static void pick(TrackActivity tracks, String uri, String content) {
        tracks.findViewById(R.id.importTrack).performClick();
        idle();
        // Takes the request the import button started; receiveResult needs this same intent to
        // match the answer to it.
        Intent open = shadowOf(tracks).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, open.getAction());
        Uri document = Uri.parse(uri);
        // Opening this URI through the resolver yields the given text as UTF-8 bytes.
        shadowOf(tracks.getContentResolver()).registerInputStream(document,
                new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
        // The picker answers RESULT_OK with the document URI as the intent's data.
        shadowOf(tracks).receiveResult(open, Activity.RESULT_OK, new Intent().setData(document));
        idle();
    }
}
