package com.yc.gloryfitpro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.provider.Settings;
import android.view.KeyEvent;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.services.StatusbarMsgNotificationListener;
import com.yc.gloryfitpro.ui.activity.main.device.music.MusicActivity;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.stubserver.AppServer;
import com.yc.stubwatch.WatchValues;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** The watch's music keys control the phone's player (the controller of MusicActivity, on by default). */
@RunWith(RobolectricTestRunner.class)
public class MusicControlTest {
    /**
     * Shared by all tests of the class and stopped once after the last of them.
     */
    private static AppServer server;
    private NotifyStand stand;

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
    public void nextAndVolumeUpOnTheWatchReachThePhonePlayer() throws Exception {
        stand = new NotifyStand(server, new WatchValues("RK Watch 7", NotifyStand.MAC));
        stand.connect();
        // Lists StatusbarMsgNotificationListener as an enabled notification listener in the secure
        // settings, so the player can be reached through that listener.
        Settings.Secure.putString(stand.app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(stand.app, StatusbarMsgNotificationListener.class).flattenToString());
        MusicActivity music = Robolectric.buildActivity(MusicActivity.class).setup().get();
        // The switch is never set in this test, so this checks its default value.
        assertTrue(SPDao.getInstance().getMusicControlSwitch());   // the controller is on unless switched off

        AudioManager audio = stand.app.getSystemService(AudioManager.class);
        ShadowAudioManager shadowAudio = shadowOf(audio);
        // Starts from a known volume of 5, so one volume-up press can be seen as exactly 6.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        stand.rk.send(new byte[]{0x42, 0, 6});   // next
        stand.rk.send(new byte[]{0x42, 0, 4});   // volume up
        // No condition to wait on: 300 ms of looper time (12 steps of 25 ms) lets both frames be
        // handled.
        NotifyStand.idleFor(300);

        List<KeyEvent> keys = shadowAudio.getDispatchedMediaKeyEvents();
        // Only two key events are expected, with the second being the NEXT key's ACTION_UP, so the
        // volume-up key shows only as the stream volume rising from 5 to 6.
        assertEquals(2, keys.size());
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, keys.get(1).getKeyCode());
        assertEquals(KeyEvent.ACTION_UP, keys.get(1).getAction());
        // NEXT is also expected as the "next" command of the music-service broadcast.
        Intent command = shadowOf(stand.app).getBroadcastIntents().stream()
                .filter(i -> "com.android.music.musicservicecommand".equals(i.getAction())).findFirst().get();
        assertEquals("next", command.getStringExtra("command"));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void aMusicControlReplyTheWatchNeverSentIsNotTakenFromTheSongBeforeIt() throws Exception {
        JxStand jx = new JxStand(server, new WatchValues("JX Watch 5", JxStand.MAC));
        // the watch confirms the song it is sent (01E2 ABAB, FD) and answers nothing else
        jx.jx.addResponder((f, w) -> {
            // The responder acknowledges only sectioned frames on head 01E2 and stays silent on
            // everything else.
            if (f.cmdHead == 0x01E2 && f.sectioned) {
                w.send(new byte[]{0x01, (byte) 0xE2, (byte) 0xAB, (byte) 0xAB, (byte) 0xFD, 0x00});
            }
        });
        try {
            jx.start();
            UteBleConnection connection = UteBleClient.getUteBleClient().getUteBleConnection();
            MusicAppPlayInfo song = new MusicAppPlayInfo();
            song.setSongName("Blue");
            assertTrue(call(() -> connection.setMusicAppPlayInfo(song)).isSuccess());
            // The watch never answers this call, so it has to fail; success here would mean it
            // took the acknowledgement meant for the song.
            assertFalse(call(connection::setResponseMusicControl).isSuccess());
        } finally {
            jx.close();
        }
    }

    /** Runs an SDK call that waits for the watch, while the main looper delivers the watch's frames. */
    private static Response<?> call(Callable<Response<?>> sdkCall) throws Exception {
        // The SDK call blocks until the watch answers, and the watch's frames arrive only while
        // the main looper runs.
        FutureTask<Response<?>> task = new FutureTask<>(sdkCall);
        // So the call runs on its own thread while JxStand.waitFor steps the loopers on this one.
        new Thread(task).start();
        JxStand.waitFor(task::isDone);
        // Rethrows any exception from the SDK call, wrapped in an ExecutionException.
        return task.get();
    }
}
