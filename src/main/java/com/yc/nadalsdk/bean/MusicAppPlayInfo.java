/*
 * Five independent fields with only the default constructor. The ints start at 0 and the Strings
 * at null, so a partly filled object reports 0 volume and 0 play state for whatever was not set.
 */
package com.yc.nadalsdk.bean;

/**
 * Now-playing information of the phone music app sent to the device.
 */
public class MusicAppPlayInfo {
    private int playState;
    private String songName;
    private String singerName;
    /**
     * currentVolume is read against maxVolume; for example, 5 with a max of 15 is one third of
     * full scale.
     */
    private int currentVolume;
    private int maxVolume;

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSingerName() {
        return singerName;
    }

    public void setSingerName(String singerName) {
        this.singerName = singerName;
    }

    public int getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(int currentVolume) {
        this.currentVolume = currentVolume;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public void setMaxVolume(int maxVolume) {
        this.maxVolume = maxVolume;
    }
}
