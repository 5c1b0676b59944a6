/*
 * Carries the player state sent to the device: play status, song name, singer, total and current
 * play time, and volume. Fields are set one at a time with no checks, so a currentTime larger than
 * totalTime, or a null song name, is kept as is.
 */
package com.yc.utesdk.bean;

/**
 * 推送给设备的音乐信息
 */
public class MusicPushInfo {
    private int playStatus;
    private String songName;
    private String singer;
    /**
     * Stored as two independent ints; nothing here advances currentTime or caps it at totalTime.
     */
    private int totalTime;
    private int currentTime;
    private int volume;

    public MusicPushInfo() {
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getSongName() {
        return songName;
    }

    public void setSongName(String songName) {
        this.songName = songName;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public int getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(int currentTime) {
        this.currentTime = currentTime;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }
}
