/*
 * Follows a motion-sensing game from the published game list to its H5 page on a JX watch that
 * reports the game function. NotifyEndpoints on the AppServer publishes one game whose icon and
 * page are served from the server's own base URL. The test opens the list from the Smart Play tab,
 * picks the game, starts it and checks the loaded URL. It then expects the watch's motion mode to
 * be switched on and a movement frame from the watch to reach the page as a movePlayer call.
 */
package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.brinotor.smlibrary.activity.SMGameH5Activity;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.AppBaseInfo;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.game.MySmGameListActivity;
import com.yc.gloryfitpro.ui.activity.main.device.game.SmGameInterpretationActivity;
import com.yc.stubserver.AppServer;
import com.yc.stubserver.NotifyEndpoints;
import com.yc.stubwatch.WatchValues;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Motion-sensing games: picked on the phone, played by moving the wrist with the JX watch on. */
@RunWith(RobolectricTestRunner.class)
public class SmGameTest {
    private static final int SM_GAME = 1048576;   // function word 2
    private static AppServer server;
    private JxStand stand;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer();
        server.start();
        System.setProperty("gloryfitpro.server", server.baseUrl());
    }

    @After
    public void leave() throws InterruptedException {
        if (stand != null) {
            stand.close();
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void aGameOpenedFromTheDeviceTabFollowsTheWristMovement() throws Exception {
        NotifyEndpoints games = new NotifyEndpoints(server);
        // extend adds the game endpoints to the running server before the app asks for its game
        // list.
        server.extend(games);
        games.publishGame(AppBaseInfo.SM_GAME_APP_KEY, "en", "Fruit Slash", "Swing your wrist to slice",
                server.baseUrl() + "games/fruit.png", server.baseUrl() + "games/fruit/index.html");
        stand = new JxStand(server, new WatchValues("JX Watch 5", JxStand.MAC)).functions(2, SM_GAME);
        // the game library is started by the app's start once the privacy policy is agreed (MyApplication);
        // this run's application started before the test agreed to it
        SMGameClient.init(stand.app, AppBaseInfo.SM_GAME_APP_KEY, "UTE");
        MainActivity main = stand.start();

        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        JxStand.idleFor(300);
        main.findViewById(R.id.llMotionSensingGame).performClick();
        MySmGameListActivity list = stand.open(MySmGameListActivity.class);
        // The list screen's ListView is the first child of the first child of its content view.
        ListView rows = (ListView) ((ViewGroup) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // The list must show exactly one row, for the one published game.
        JxStand.waitFor(() -> rows.getAdapter().getCount() == 1);
        // The first game list request must carry the language that the game was published under.
        assertEquals("en", games.gameListRequests().get(0).get("language"));
        JxStand.idleFor(1600);   // taps closer than 1.5 s apart count as one
        // performItemClick with a null view at position 0 and id 0 picks the only game.
        rows.performItemClick(null, 0, 0);

        SmGameInterpretationActivity about = stand.open(SmGameInterpretationActivity.class);
        assertEquals("Fruit Slash", ((TextView) about.findViewById(R.id.tvTitle)).getText().toString());
        JxStand.idleFor(1100);
        about.findViewById(R.id.butStart).performClick();
        SMGameH5Activity game = stand.open(SMGameH5Activity.class);
        // The game screen's content view holds the WebView as its first child.
        WebView page = (WebView) ((ViewGroup) game.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.baseUrl() + "games/fruit/index.html", shadowOf(page).getLastLoadedUrl());
        // the watch's motion-sensing mode is switched on
        JxStand.waitFor(() -> stand.jx.getSetting(0x01EE, 0x01) != null && stand.jx.getSetting(0x01EE, 0x01)[0] == 1);

        // the wearer swings: x 150, y -3 moved, thrown at speed 200 (each a 16-bit big-endian value)
        byte[] move = new byte[18];
        move[0] = 17;
        // Byte 11 stays 0, so the big-endian speed is 0x00C8, which is 200.
        move[12] = (byte) 200;   // throw speed
        // Byte 14 stays 0, so x is 0x0096, which is 150.
        move[15] = (byte) 150;   // x moved
        // 0xFF followed by -3 (0xFD) makes the big-endian value 0xFFFD, which as a signed 16-bit
        // number is -3.
        move[16] = (byte) 0xFF;
        move[17] = (byte) -3;   // y moved
        stand.jx.sendSections(0x01EE, 0xAC01, move);
        JxStand.waitFor(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        // After the leading 1, movePlayer receives x, y and speed in the order they were sent:
        // 150, -3 and 200.
        assertEquals("javascript:movePlayer(1,150,-3,200)", shadowOf(page).getLastEvaluatedJavascript());
    }
}
