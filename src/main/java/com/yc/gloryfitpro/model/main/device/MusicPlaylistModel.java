/*
 * Extends the shared music operations with the two reads a single-playlist screen needs: the songs
 * of one playlist, delivered asynchronously, and that playlist's row, fetched synchronously, both
 * keyed by the playlist's autoincrement id.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface MusicPlaylistModel extends MusicBaseModel {
    //获取列表歌曲
    void getMusicDao(long autoincrementId, CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> disposableObserver);
    //查询列表信息
    MusicPlayListDao getMusicPlaylistDao(long autoincrementId);
}
