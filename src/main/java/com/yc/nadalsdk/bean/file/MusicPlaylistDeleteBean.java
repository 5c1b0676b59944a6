/*
 * Describes one delete request, either a whole playlist or a single music item, chosen by
 * deleteType.
 */
package com.yc.nadalsdk.bean.file;

/**
 * 配网音乐  删除
 */
public class MusicPlaylistDeleteBean {
    //删除类型: 0  整个歌单    1 音乐
    private int deleteType;
    //歌单名称（删除类型 不为0，不可用）
    private String playlistName;
    //所删音乐名称（删除类型 为0，不可用）
    private String musicName;

    /**
     * Leaves deleteType at 0, a whole-playlist delete, with both names null.
     */
    public MusicPlaylistDeleteBean() {
    }

    /**
     * Takes both names, yet per the field notes only playlistName applies when deleteType is 0 and
     * only musicName when it is 1.
     */
    public MusicPlaylistDeleteBean(int deleteType, String playlistName, String musicName) {
        this.deleteType = deleteType;
        this.playlistName = playlistName;
        this.musicName = musicName;
    }

    public int getDeleteType() {
        return deleteType;
    }

    public String getMusicName() {
        return musicName;
    }

    public String getPlaylistName() {
        return playlistName;
    }

    public void setDeleteType(int deleteType) {
        this.deleteType = deleteType;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public void setPlaylistName(String playlistName) {
        this.playlistName = playlistName;
    }
}
