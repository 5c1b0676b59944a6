/*
 * Answers the two count queries straight from the local database through the DAO helper,
 * inheriting every other music operation from the base implementation.
 */
package com.yc.gloryfitpro.model.main.device;

public class MusicModelImpl extends MusicBaseModelImpl implements MusicModel {


    @Override
    public long getBleMusicCount() {
        return getDaoHelper().queryBleMusicDaoCount();
    }

    @Override
    public long getMusicPlaylistCount() {
        return getDaoHelper().queryMusicPlaylistCount();
    }
}
