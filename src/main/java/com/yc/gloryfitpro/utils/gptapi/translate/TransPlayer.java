/*
 * Plays translated speech from a URI through one shared ExoPlayer, which the singleton's
 * constructor creates. Each playVoice call builds a new media source and prepares the same player
 * with it, so a new clip replaces whatever was playing.
 */
package com.yc.gloryfitpro.utils.gptapi.translate;

import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.utils.sport.SimpleExoPlayerListener;
import com.yc.gloryfitpro.utils.sport.VoiceUtil;

import java.util.ArrayList;
import java.util.List;

public class TransPlayer {
    /**
     * Created lazily in getInstance, and no method here releases its player, so the player stays
     * allocated once created.
     */
    private static TransPlayer instance;
    private SimpleExoPlayer player;

    private TransPlayer() {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(MyApplication.getContext(), new DefaultTrackSelector());
            player.addListener(new SimpleExoPlayerListener());
        }
    }

    public static TransPlayer getInstance() {
        if (instance == null) {
            // The lock object is VoiceUtil's class, so this creation is serialized with any other
            // code that locks on that class.
            synchronized (VoiceUtil.class) {
                if (instance == null) {
                    instance = new TransPlayer();
                }
            }
        }
        return instance;
    }

    public void playVoice(String uri) {
        //准备播放器
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                MyApplication.getContext(),//上下文
                Util.getUserAgent(MyApplication.getContext(), "UcyPro")//useragent
        );

        List<MediaSource> mediaSourceList = new ArrayList<>();
        // Builds a source for the given URI through the data source factory above, which handles
        // both local and network URIs, then wraps it in a ConcatenatingMediaSource that holds only
        // this one item.
        ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(dataSourceFactory);
        mediaSourceList.add(mediaSourceFactory.createMediaSource(Uri.parse(uri)));
        MediaSource mediaSource = new ConcatenatingMediaSource();
        ((ConcatenatingMediaSource) mediaSource).addMediaSources(mediaSourceList);

        player.prepare(mediaSource);
        // setPlayWhenReady(true) starts playback as soon as the player has prepared and buffered
        // enough.
        player.setPlayWhenReady(true);
    }
}
