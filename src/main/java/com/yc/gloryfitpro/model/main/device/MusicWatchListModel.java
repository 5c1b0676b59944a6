/*
 * Extends the shared music operations with one asynchronous query that returns the locally stored
 * songs, each wrapped in a MusicInfoBean inside a Response.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface MusicWatchListModel extends MusicBaseModel {
    //获取本地歌曲数据
    void getMusicDao(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> disposableObserver);

}
