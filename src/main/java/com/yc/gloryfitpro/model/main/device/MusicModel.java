/*
 * Adds two counts to the shared music operations: songs on the watch and stored playlists.
 */
package com.yc.gloryfitpro.model.main.device;

public interface MusicModel extends MusicBaseModel {

    //查询手表音乐数量
    long getBleMusicCount();

    //查询列表数量
    long getMusicPlaylistCount();

}
