/*
 * Callback contract for a music screen that pulls music, adds songs to a playlist, reports
 * transfer progress and deletes music. Every method returns void, so results reach the implementer
 * only as arguments. Separate start, finish and cancel callbacks let an implementer tell a
 * cancelled pull from a completed one.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface MusicWatchListView extends BaseView {

    void pullMusicStart();

    void pullMusicFinish();

    void pullMusicCancel();

    void phoneMusicResul(List<MusicInfoBean> musicInfos);

    void musicToPlaylistResult(boolean isSuccess);

    void showProgressView(int progress);

    void showProgressNumber(String text);

    void showCurrentSizeView(String text);

    /**
     * Passes the isPlaylist flag together with both the playlist items and the stored MusicDao
     * records, so the implementer gets both lists in one call.
     */
    void showMusicPlaylistResul(boolean isPlaylist,
                                List<MusicPlaylistItem> playlist,
                                List<MusicDao> musicList);

    void deleteMusicResult(DeleteMusicResult result);

}
