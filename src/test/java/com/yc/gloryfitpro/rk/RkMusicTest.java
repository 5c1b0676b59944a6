/*
 * Joins the app's notification listener, a media session on the phone and the bound watch. The
 * listener is created and connected as the system would do once notification access is granted. A
 * MediaSession with a package name is then registered with the MediaSessionManager shadow, and its
 * playback state and metadata changes are fired. The test waits for the song to appear on the
 * watch, then sends the watch's key frame and reads the broadcast the app sends to the player.
 */
package com.yc.gloryfitpro.rk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.provider.Settings;

import com.yc.gloryfitpro.services.StatusbarMsgNotificationListener;
import com.yc.stubwatch.rk.RkSettingsWatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaController;

import java.util.ArrayList;
import java.util.List;

/** The phone's player and a bound RK watch: the playing song shows on the watch, the watch's keys control the player. */
@RunWith(RobolectricTestRunner.class)
public class RkMusicTest extends RkWatchTestBase {
    /**
     * Both are created inside the test and released in closePlayer; they stay null if the test
     * fails before creating them.
     */
    private ServiceController<StatusbarMsgNotificationListener> listener;
    private MediaSession session;

    @After
    public void closePlayer() {
        // The session is released before the listener is destroyed; the null checks cover a test
        // that stopped early.
        if (session != null) session.release();
        if (listener != null) listener.destroy();
    }

    /** The commands the app broadcast to the phone's music player (with its media keys). */
    private List<String> playerCommands() {
        List<String> commands = new ArrayList<>();
        // Scans every broadcast Robolectric has recorded, in send order, so a list of size one
        // means exactly one player command was sent during the test.
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if ("com.android.music.musicservicecommand".equals(i.getAction())) commands.add(i.getStringExtra("command"));
        }
        return commands;
    }

    @Test
    public void thePlayingSongReachesTheWatchAndItsPlayKeyPausesIt() throws Exception {
        RkSettingsWatch settings = new RkSettingsWatch();
        rk.addResponder(settings);
        startBound();

        // notification access is granted: the system connects the app's listener, which takes up the media sessions
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, StatusbarMsgNotificationListener.class).flattenToString());
        listener = Robolectric.buildService(StatusbarMsgNotificationListener.class).create();
        // The service controller only runs create; onListenerConnected is called by hand, as the
        // system would call it once it binds the listener.
        listener.get().onListenerConnected();

        // a player app starts a song
        session = new MediaSession(app, "player");
        MediaController player = session.getController();
        ShadowMediaController shadowPlayer = shadowOf(player);
        shadowPlayer.setPackageName("com.example.player");
        // Adding the controller to the MediaSessionManager shadow makes it one of the active
        // sessions the listener can find.
        shadowOf(app.getSystemService(MediaSessionManager.class)).addController(player);
        // The looper runs before the state and metadata changes, so the app has picked up the
        // controller by the time they are fired.
        idle(100);
        shadowPlayer.executeOnPlaybackStateChanged(
                new PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build());
        shadowPlayer.executeOnMetadataChanged(new MediaMetadata.Builder()
                .putString(MediaMetadata.METADATA_KEY_TITLE, "Blue Moon Rk")
                .putString(MediaMetadata.METADATA_KEY_ARTIST, "Ella").build());

        // getSong holds the playing flag at index 0 and the title at index 4; the wait needs both
        // a sent song and this title.
        waitFor(() -> settings.getSong() != null && "Blue Moon Rk".equals(settings.getSong()[4]));
        assertEquals("shown as playing", 1, settings.getSong()[0]);

        // the watch's play/pause key: the song plays, so the phone's player is told to pause
        rk.send(new byte[]{0x42, 0, 2});
        // Exactly one broadcast is expected; a duplicate send would fail the size check.
        waitFor(() -> playerCommands().size() == 1);
        assertEquals("pause", playerCommands().get(0));
    }
}
