/*
 * Runs the playlist flow for a JX watch that reports the music function. The path goes from the
 * Smart Play tab through the device function list to MusicActivity's add-playlist dialog, then on
 * to the local database, the frames the watch receives, the file it keeps and the details screen.
 * A JxMusicFilesWatch responder is attached to the watch before the app starts, so the playlist
 * file sent later can be read back. Each step waits on the looper clock rather than asserting at
 * once.
 */
package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicActivity;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicPlaylistDetailsActivity;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicPlaylistAdapter;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.JxMusicFilesWatch;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Music playlists of a JX watch (music is a JX function): a playlist made on the phone is kept, listed, announced
 * to the watch as one file to come and sent to it as the playlist file the watch keeps.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicPlaylistTest {
    private static final int MUSIC = 64;   // function word 4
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
    public void aPlaylistMadeOnThePhoneIsListedAndAnnouncedToTheWatch() throws Exception {
        stand = new JxStand(server, new WatchValues("JX Watch 5", JxStand.MAC)).functions(4, MUSIC);
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22);
        // The responder is registered on the JX protocol, so getFile can return what the app sent
        // under a path.
        stand.jx.addResponder(files);
        MainActivity main = stand.start();
        // This opens the Smart Play tab, whose RecyclerView lists the device functions; 300 ms of
        // idling lets the list fill.
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        JxStand.idleFor(300);
        RecyclerView functions = main.findViewById(R.id.rv_device_function);
        DeviceDataAdapter tab = (DeviceDataAdapter) functions.getAdapter();
        // The loop keeps the index of the last row whose function is 22, or -1 when there is none.
        // For rows with functions [5, 22, 9], music ends as 1.
        int music = -1;
        for (int i = 0; i < tab.getData().size(); i++) {
            music = tab.getData().get(i).function == 22 ? i : music;
        }
        assertTrue("music on the device tab", music >= 0);
        // The row is clicked through the adapter's own listener, as a tap would be.
        tab.getOnItemClickListener().onItemClick(tab, functions, music);
        MusicActivity screen = stand.open(MusicActivity.class);

        screen.findViewById(R.id.butAddMusicPlaylist).performClick();
        // The add button opens a name dialog, and getLatestDialog returns that dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSearchKey)).setText("Road trip");
        dialog.findViewById(R.id.bt_confirm).performClick();

        TextView count = screen.findViewById(R.id.tvMyPlaylist);
        MusicPlaylistAdapter lists = (MusicPlaylistAdapter) ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter();
        // Two things must both hold: the count label ends in (1/10) and the adapter holds exactly
        // one row.
        JxStand.waitFor(() -> count.getText().toString().endsWith("(1/10)") && lists.getData().size() == 1);
        // The same playlist must also be stored in the database under the typed name.
        List<MusicPlayListDao> kept = GreenDaoHelper.getInstance().queryMusicPlaylistDao();
        assertEquals(1, kept.size());
        assertEquals("Road trip", kept.get(0).getName());
        // the watch is told one file of 2 bytes (an empty playlist: its song count) comes
        NadalWatchProtocol.Frame announced = stand.jx.getFrames(0x01F9).stream().filter(f -> f.flag == 0xAB01).findFirst().get();
        assertArrayEquals(new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x01, 0x05, 0x01, 0, 0, 0, 2}, announced.data);
        // The file arrives after the announcement, so the test waits for it before comparing its
        // bytes.
        JxStand.waitFor(() -> files.getFile("A:/playlists/Road trip") != null);
        assertArrayEquals(new byte[]{0, 0}, files.getFile("A:/playlists/Road trip"));

        // Row 0 is the only playlist; opening it must show its name as the details screen's title.
        lists.getOnItemClickListener().onItemClick(lists, screen.findViewById(R.id.mRecyclerView), 0);
        MusicPlaylistDetailsActivity details = stand.open(MusicPlaylistDetailsActivity.class);
        TextView title = details.findViewById(R.id.tvTitle);
        JxStand.waitFor(() -> "Road trip".equals(title.getText().toString()));
    }
}
