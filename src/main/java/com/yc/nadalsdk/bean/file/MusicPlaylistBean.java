/*
 * Names a playlist and lists the music names in it; the constructor takes both, and either can be
 * replaced later.
 */
package com.yc.nadalsdk.bean.file;

import java.util.List;

/**
 * 配网音乐 歌单
 */
public class MusicPlaylistBean {
    private String playlistName; //歌单名称
    /**
     * Stored by reference, so later edits the caller makes to the passed list change this
     * playlist.
     */
    private List<String> musicList; //歌单音乐列表

    public MusicPlaylistBean(String playlistName, List<String> musicList) {
        this.playlistName = playlistName;
        this.musicList = musicList;
    }

    public List<String> getMusicList() {
        return musicList;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setMusicList(List<String> musicList) {
        this.musicList = musicList;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
