/*
 * Holds three sound settings: mute mode, media audio and volume.
 */
package com.yc.nadalsdk.bean;

/**
 * Description: 通用音质震动开关
 */
public class SoundVibrationConfig {

    /**
     * Each field starts at -1 rather than 0, so an untouched setting reads -1.
     */
    private int muteModeEnable = -1;
    private int mediaAudioEnable = -1;
    private int volume = -1;

    public int getMediaAudioEnable() {
        return mediaAudioEnable;
    }

    public int getMuteModeEnable() {
        return muteModeEnable;
    }

    public int getVolume() {
        return volume;
    }

    public void setMediaAudioEnable(int mediaAudioEnable) {
        this.mediaAudioEnable = mediaAudioEnable;
    }

    public void setMuteModeEnable(int muteModeEnable) {
        this.muteModeEnable = muteModeEnable;
    }

    /**
     * The volume is stored without a range check.
     */
    public void setVolume(int volume) {
        this.volume = volume;
    }
}
