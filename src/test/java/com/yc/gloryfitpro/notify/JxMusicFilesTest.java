package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.ui.activity.main.MainActivity;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicActivity;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicAddActivity;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicPlaylistDetailsActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicPlaylistAdapter;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicWatchListActivity;
import com.yc.gloryfitpro.ui.fragment.device.DeviceDataAdapter;
import com.yc.gloryfitpro.utils.device.MusicUtils;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.nadal.NadalTestBase;
import com.yc.stubwatch.NadalWatchProtocol;
import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchValues;
import com.yc.stubwatch.notify.JxMusicFilesWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Music files of a JX watch (nadalsdk filesync, frames 01 F9), through the music screens and the sync after the
 * connect: the watch's songs, playlists and their contents come into the app, the storage shows, a song picked on
 * the phone reaches the watch whole, a transfer can be stopped, and a song deleted in the app leaves the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class JxMusicFilesTest extends NadalTestBase {
    /**
     * 64 is bit 6 (1 << 6); connect() ORs it into function word 4.
     */
    private static final int MUSIC = 64;   // function word 4

    /** The screens close (they leave the app's event bus), as when the user leaves the app. */
    @After
    public void closeScreens() {
        // Walks the stack from the top down, so screens close in reverse order of opening.
        // Already-destroyed screens are skipped so each one is destroyed only once.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isDestroyed()) {
                stack.get(i).pause().stop().destroy();
            }
        }
        // Runs what the teardown posted before the next test starts.
        idle();
    }

    @Test
    public void theWatchsSongsAndPlaylistsComeIntoTheAppOnConnect() throws Exception {
        // The first argument is the free figure and the second the total, as the storage test
        // passes them. The watch holds two songs and one playlist that names the first song.
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22)
                .file("D:/music/Rain.mp3", new byte[300]).file("D:/music/Sun.mp3", new byte[40])
                .playlist("Evening", "Rain.mp3");
        connect(files);
        GreenDaoHelper db = GreenDaoHelper.getInstance();
        // The playlist row alone is not enough; the wait also needs its one song linked to it.
        waitFor(() -> db.queryMusicPlaylistDaoByName("Evening") != null
                && db.queryMusicDaoByPlaylistId(db.queryMusicPlaylistDaoByName("Evening").getAutoincrementId()).size() == 1);
        List<String> sent = new ArrayList<>();
        // Each sent-music row becomes "name size". The check therefore covers sizes taken from the
        // watch (300 and 40) and names stored without the D:/music/ folder.
        for (MusicDao m : db.querySendMusicDao()) {
            sent.add(m.getName() + " " + m.getFileSize());
        }
        assertTrue(sent.toString(), sent.contains("Rain.mp3 300") && sent.contains("Sun.mp3 40"));
        List<MusicDao> evening = db.queryMusicDaoByPlaylistId(db.queryMusicPlaylistDaoByName("Evening").getAutoincrementId());
        assertEquals("Rain.mp3", evening.get(0).getName());
    }

    @Test
    public void theMusicScreenShowsTheWatchsStorage() throws Exception {
        // 200 << 20 free of 512 << 20 total. The expected text is the watch_music label followed
        // by MusicUtils.getFormatSize(total, free), so the test follows that formatter rather than
        // a fixed string.
        long free = 200L << 20;
        long total = 512L << 20;
        MusicActivity music = openMusic(connect(new JxMusicFilesWatch(free, total)));
        TextView space = music.findViewById(R.id.tvBleMusicSpace);
        String shown = music.getString(R.string.watch_music) + MusicUtils.getFormatSize(total, free);
        waitFor(() -> shown.equals(space.getText().toString()));
    }

    @Test
    public void aSongPickedOnThePhoneReachesTheWatchWhole() throws Exception {
        // Patterned content, so a misplaced, missing or repeated packet changes the bytes and
        // fails the array comparison.
        byte[] song = song(3000);
        File file = phoneSong("Morning.mp3", song);
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22);
        pickAndSend(openMusic(connect(files)), file);

        // The wait needs both the file on the watch and the app marking the song as sent.
        waitFor(() -> files.getFile("D:/music/Morning.mp3") != null
                && GreenDaoHelper.getInstance().isSendBleMusicByName("Morning.mp3"));
        // The whole 3000 bytes must match in order.
        assertArrayEquals(song, files.getFile("D:/music/Morning.mp3"));
    }

    @Test
    public void aSongWhosePacketTheWatchLostIsSentAgainFromThatPacket() throws Exception {
        byte[] song = song(3000);
        File file = phoneSong("Again.mp3", song);
        // losePacket(0) targets the first packet. The full-content comparison then shows the
        // resend started from that packet, with nothing skipped or repeated.
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22).losePacket(0);
        pickAndSend(openMusic(connect(files)), file);

        waitFor(() -> files.getFile("D:/music/Again.mp3") != null);
        assertArrayEquals(song, files.getFile("D:/music/Again.mp3"));
    }

    @Test
    public void aTransferStoppedOnThePhoneEndsOnTheWatch() throws Exception {
        File file = phoneSong("Long.mp3", song(5000));
        // The test waits for isReceiving before pressing cancel, so the stop arrives while the
        // transfer is under way.
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22).holdTransfer(true);
        MusicWatchListActivity list = pickAndSend(openMusic(connect(files)), file);
        waitFor(files::isReceiving);

        list.findViewById(R.id.butCancel).performClick();
        waitFor(() -> files.getStops().contains("D:/music/Long.mp3"));
        // After the stop is seen, 500 ms more lets late work run. Then neither the watch nor the
        // app may hold the song.
        idleFor(500);
        assertNull(files.getFile("D:/music/Long.mp3"));
        assertFalse(GreenDaoHelper.getInstance().isSendBleMusicByName("Long.mp3"));
    }

    @Test
    public void aSongDeletedInTheAppLeavesTheWatch() throws Exception {
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22)
                .file("D:/music/Rain.mp3", new byte[300]).file("D:/music/Sun.mp3", new byte[40]);
        MusicActivity music = openMusic(connect(files));
        // Both imported songs must be in the database before the list screen opens.
        waitFor(() -> GreenDaoHelper.getInstance().isSendBleMusicByName("Sun.mp3"));
        grantAudio();
        music.findViewById(R.id.clBleMusic).performClick();
        MusicWatchListActivity list = open(MusicWatchListActivity.class).get();
        RecyclerView songs = list.findViewById(R.id.mRecyclerView);
        // One row is expected for each of the two watch songs.
        waitFor(() -> songs.getAdapter() != null && songs.getAdapter().getItemCount() == 2);

        // Enters edit mode before the item click. The row is looked up by name rather than by an
        // assumed position.
        list.findViewById(R.id.tvEditSelect).performClick();
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) songs.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, songs, indexOf(songs, "Sun.mp3"));
        list.findViewById(R.id.tvDoDelete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.bt_confirm).performClick();

        // The wait covers the watch file and the app's sent flag. The other song must remain, so
        // only the chosen file is deleted.
        waitFor(() -> files.getFile("D:/music/Sun.mp3") == null
                && !GreenDaoHelper.getInstance().isSendBleMusicByName("Sun.mp3"));
        assertTrue(files.getFile("D:/music/Rain.mp3") != null);
    }

    @Test
    public void aPlaylistDeletedInTheAppLeavesTheWatch() throws Exception {
        // Two playlists with no songs.
        JxMusicFilesWatch files = new JxMusicFilesWatch(1L << 20, 1L << 22).playlist("Evening").playlist("Gym");
        MusicActivity music = openMusic(connect(files));
        RecyclerView playlists = music.findViewById(R.id.mRecyclerView);
        MusicPlaylistAdapter adapter = (MusicPlaylistAdapter) playlists.getAdapter();
        waitFor(() -> adapter.getData().size() == 2);
        // -1 stays when no playlist named Gym is listed; otherwise the loop keeps the last match.
        int gym = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            gym = "Gym".equals(adapter.getData().get(i).getDao().getName()) ? i : gym;
        }
        adapter.getOnItemClickListener().onItemClick(adapter, playlists, gym);
        MusicPlaylistDetailsActivity details = open(MusicPlaylistDetailsActivity.class).get();
        details.findViewById(R.id.ivPlaylistSetting).performClick();
        // The playlist settings open a popup window, whose delete item leads to the confirm
        // dialog.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();

        // The watch keeps playlists under A:/playlists/. The other playlist must survive.
        waitFor(() -> files.getFile("A:/playlists/Gym") == null
                && GreenDaoHelper.getInstance().queryMusicPlaylistDaoByName("Gym") == null);
        assertTrue(files.getFile("A:/playlists/Evening") != null);
    }

    // ------------------------------------------------------------------------------------------------

    private MainActivity connect(JxMusicFilesWatch files) throws Exception {
        // Sets the music bit and keeps the word's other bits, before the watch binds.
        com.yc.nadalsdk.ble.open.DeviceModeJX.setFunction(4, com.yc.nadalsdk.ble.open.DeviceModeJX.getFunction(4) | MUSIC);
        StandInWatch watch = StandInWatch.jx(new WatchValues("JX Watch 5", "D0:11:22:33:44:89"));
        // The files responder is added before the app starts, so it answers the post-connect sync
        // from the first frame.
        watch.protocol(NadalWatchProtocol.class).addResponder(files);
        MainActivity main = startWithBoundWatch(watch);
        AppCommonViewModel state = ShareViewModelProvider.get(main, AppCommonViewModel.class);
        // Up to six waits. waitFor throws AssertionError when its own wait runs out, and that
        // error is swallowed so the loop tries again. The assert below fails the test if the sync
        // still has not ended.
        for (int i = 0; i < 6 && !isSynced(state); i++) {
            try {
                waitFor(() -> isSynced(state));
            } catch (AssertionError stillSyncing) {
                // a JX sync asks many things in turn; it may take more than one wait
            }
        }
        assertTrue("sync ended", isSynced(state));
        return main;
    }

    private static boolean isSynced(AppCommonViewModel state) {
        Integer s = state.syncDataState.getValue();
        // Null means no state has been posted yet; only 1000 and 1001 end the wait.
        return s != null && (s == 1000 || s == 1001);
    }

    private MusicActivity openMusic(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.bottom_layout_smartplay).performClick();
        // Opens the device tab, then gives its function list 300 ms to fill.
        idleFor(300);
        RecyclerView functions = main.findViewById(R.id.rv_device_function);
        DeviceDataAdapter tab = (DeviceDataAdapter) functions.getAdapter();
        int music = -1;
        for (int i = 0; i < tab.getData().size(); i++) {
            // Picks the entry whose function is 22; -1 remains when none is listed, and the last
            // match wins.
            music = tab.getData().get(i).function == 22 ? i : music;
        }
        tab.getOnItemClickListener().onItemClick(tab, functions, music);
        return open(MusicActivity.class).get();
    }

    /** From the music screen: the watch's song list, add, the phone's song picked, finish, confirm. */
    private MusicWatchListActivity pickAndSend(MusicActivity music, File file) throws InterruptedException {
        grantAudio();
        music.findViewById(R.id.clBleMusic).performClick();
        MusicWatchListActivity list = open(MusicWatchListActivity.class).get();
        list.findViewById(R.id.butAddMusicDevice).performClick();
        MusicAddActivity add = open(MusicAddActivity.class).get();
        RecyclerView phoneSongs = add.findViewById(R.id.mRecyclerView);
        // The phone list loads from PhoneMedia; the wait lasts until this file's row is shown.
        waitFor(() -> phoneSongs.getAdapter() != null && indexOf(phoneSongs, file.getName()) >= 0);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) phoneSongs.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, phoneSongs, indexOf(phoneSongs, file.getName()));
        add.findViewById(R.id.txtFinish).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_confirm).performClick();
        // Leaves the add screen so the song list is on top again. The list is returned for tests
        // that act on it later.
        closeTop();
        return list;
    }

    /** Where the list shows the song of this file name; -1 when it doesn't. */
    private static int indexOf(RecyclerView list, String name) {
        List<?> data = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            // The same lookup serves both the phone list and the watch list, since rows of both
            // are read as MusicInfoBean.
            if (name.equals(((com.yc.gloryfitpro.entity.device.MusicInfoBean) data.get(i)).getName())) {
                return i;
            }
        }
        return -1;
    }

    private void grantAudio() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private File phoneSong(String name, byte[] content) throws Exception {
        // Each call makes a fresh temporary folder, so files from different tests never share a
        // path.
        File file = new File(Files.createTempDirectory("phone-music").toFile(), name);
        Files.write(file.toPath(), content);
        // The static song must be set before the provider is registered and queried; the latest
        // call wins.
        PhoneMedia.song = file;
        Robolectric.setupContentProvider(PhoneMedia.class, MediaStore.AUTHORITY);
        return file;
    }

    private static byte[] song(int length) {
        byte[] b = new byte[length];
        byte[] tune = "la-di-da ".getBytes(StandardCharsets.US_ASCII);
        for (int i = 0; i < length; i++) {
            // Repeats the 9-byte tune and adds i / 97, so the pattern shifts every 97 bytes. For
            // example, index 0 is 'l', while index 97 is tune[97 % 9 = 7] + 1, that is 'a' + 1 =
            // 'b'.
            b[i] = (byte) (tune[i % tune.length] + i / 97);
        }
        return b;
    }

    /** The phone's media store (authority media), which a JVM run lacks: the one song a test puts there. */
    public static class PhoneMedia extends ContentProvider {
        /**
         * Static because Robolectric creates the provider instance itself; phoneSong() fills it
         * before registering the provider.
         */
        static File song;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow the caller's projection in order, and unknown columns get null. A
            // query with no song set, or one outside the audio media path, returns an empty
            // cursor.
            MatrixCursor c = new MatrixCursor(projection);
            if (song != null && uri.getPath() != null && uri.getPath().contains("/audio/media")) {
                List<Object> row = new ArrayList<>();
                for (String column : projection) {
                    switch (column) {
                        // The id is the file name's hash code, so it is the same for the same song
                        // on every query.
                        case MediaStore.Audio.Media._ID: row.add((long) song.getName().hashCode()); break;
                        // The title drops ".mp3", while DATA keeps the full path the app reads the
                        // file from.
                        case MediaStore.Audio.Media.TITLE: row.add(song.getName().replace(".mp3", "")); break;
                        case MediaStore.Audio.Media.ARTIST: row.add("Phone"); break;
                        case MediaStore.Audio.Media.DATA: row.add(song.getAbsolutePath()); break;
                        case MediaStore.Audio.Media.DURATION: row.add(60000L); break;
                        default: row.add(null);
                    }
                }
                c.addRow(row);
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
