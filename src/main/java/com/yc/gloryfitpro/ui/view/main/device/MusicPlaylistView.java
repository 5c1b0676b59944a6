/*
 * Playlist screen callbacks for the loaded MusicPlayListDao, and success flags for deleting a
 * playlist or songs from it. They also carry the phone's songs, a DeleteMusicResult for removed
 * music, and rename outcomes with the new name.
 */
package com.yc.gloryfitpro.ui.view.main.device;

import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.ui.base.BaseView;

import java.util.List;

public interface MusicPlaylistView extends BaseView {
    void musicPlayListDaoResult(MusicPlayListDao musicPlayListDaos);

    void deletePlaylistResult(boolean isSuccess);

    void deletePlaylistMusicResult(boolean isSuccess);

    /**
     * 获取所有手机歌曲
     */
    void phoneMusicResul(List<MusicInfoBean> list);

    void deleteMusicResult(DeleteMusicResult result);

    void renamePlaylistResult(boolean isSuccess, String name);
}
