/*
 * Logs ExoPlayer state changes and ties audio focus to them. It requests focus each time the
 * player reaches STATE_READY. On STATE_ENDED it sets the static isPlayerEnd flag and abandons
 * focus only while the static isAbandonAudioFocus flag is true. Because both flags are static, all
 * instances share them, and other code can read and set them.
 */
package com.yc.gloryfitpro.utils.sport;

import com.google.android.exoplayer2.Player;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.log.UteLog;

/**
 * 功能：监听播放状态.
 */

public class SimpleExoPlayerListener implements Player.EventListener{
    private static final boolean DEBUG = true;
    /**
     * Only STATE_ENDED writes this flag here, and only to true. Nothing in this class sets it back
     * to false.
     */
    public static boolean isPlayerEnd = true;
    /**
     * Controls whether audio focus is released when playback ends. It defaults to true.
     */
    public static boolean isAbandonAudioFocus = true;
    // Implementing ExoPlayer.EventListener  -----------------------------------------------------------------------------------------------------------------

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // This check only logs; the audio focus handling depends on the switch below.
        if (playWhenReady && playbackState == Player.STATE_READY) {
            // Active playback.
            if (DEBUG)
                UteLog.d("AudioManagerUtil", "onPlayerStateChanged: actually playing media");
        }

        String stateString;
        switch (playbackState) {
            case Player.STATE_IDLE:
                stateString = "ExoPlayer.STATE_IDLE      -";
                break;
            case Player.STATE_BUFFERING:
                stateString = "ExoPlayer.STATE_BUFFERING -";
                break;
            case Player.STATE_READY:
                stateString = "ExoPlayer.STATE_READY     -";
                //请求音频焦点
                AudioManagerUtil.getInstance(MyApplication.getContext()).requestAudioFocus();
                break;
            case Player.STATE_ENDED:
                stateString = "ExoPlayer.STATE_ENDED     -";
                isPlayerEnd = true;
                if(isAbandonAudioFocus){
                    AudioManagerUtil.getInstance(MyApplication.getContext()).abandonAudioFocus();
                }
                break;
            default:
                stateString = "UNKNOWN_STATE             -";
                break;
        }
        if (DEBUG)
            UteLog.d("AudioManagerUtil", "changed state to " + stateString
                    + " playWhenReady: " + playWhenReady);
    }
}
