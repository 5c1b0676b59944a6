/*
 * A single shared MediaPlayer set up for media music playback, which plays one path at a time. The
 * holder object creates the instance on first use of getInstance. Each play call reuses that same
 * player.
 */
package com.daltenix.ctc

import android.media.AudioAttributes
import android.media.MediaPlayer

class AudioPlayer private constructor() {

    private var player: MediaPlayer? = null

    /**
     * Before any play, this is the construction time in milliseconds as text. Afterwards it is the
     * last path that started playing.
     */
    private var currentSource = System.currentTimeMillis().toString()

    init {
        val mediaPlayer = MediaPlayer()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        player = mediaPlayer
    }

    fun play(path: String) {
        val mediaPlayer = player
        if (null != mediaPlayer) {
            // reset returns the player to idle so setDataSource is accepted even mid-track.
            // prepare blocks the caller, and any exception skips the currentSource update.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            currentSource = path
        }
    }

    companion object {
        fun getInstance(): AudioPlayer {
            return SingletonHolder.getInstance()
        }
    }

    private object SingletonHolder {
        private val instance = AudioPlayer()

        fun getInstance(): AudioPlayer {
            return instance
        }
    }

}
