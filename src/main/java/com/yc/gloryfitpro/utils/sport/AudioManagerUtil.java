/*
 * Holds one shared handle on the system audio service and uses it to take and release short,
 * duckable audio focus for navigation-guidance sound. requestAudioFocus picks the platform API by
 * SDK level, and abandonAudioFocus releases focus through the same listener object.
 */
package com.yc.gloryfitpro.utils.sport;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

public class AudioManagerUtil {
    private AudioManager mAudioManager;
    private AudioAttributes mNavAudioAttrib;

    private static AudioManagerUtil instance;

    /**
     * The first Context given creates the instance; any Context passed on later calls is ignored.
     */
    public static AudioManagerUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AudioManagerUtil(context);
        }
        return instance;
    }

    private AudioManagerUtil(Context context) {
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // These attributes exist only from API 26, so below that the field stays null; it is read
        // only in the API 26 branch of requestAudioFocus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mNavAudioAttrib = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE).build();
        }
    }

    private final AudioManager.OnAudioFocusChangeListener mNavFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
        }
    };

    public void requestAudioFocus() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                AudioFocusRequest focusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setOnAudioFocusChangeListener(mNavFocusListener)
                        .setAudioAttributes(mNavAudioAttrib)
                        .setFocusGain(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                        .build();
                mAudioManager.requestAudioFocus(focusRequest);
            } else {
                // Before API 26 focus is requested on the system stream with the same transient,
                // may-duck gain.
                mAudioManager.requestAudioFocus(mNavFocusListener, AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            }
        } catch (Exception e) {

        }
    }

    public void abandonAudioFocus() {
        mAudioManager.abandonAudioFocus(mNavFocusListener);
    }
}
