/*
 * Loads one playlist's songs from the local database on an IO thread and delivers them on the main
 * thread, wrapping each song row in a MusicInfoBean inside a Response with code 100000. An unknown
 * or empty playlist yields an empty list rather than an error. The playlist row itself is read
 * synchronously on the caller's thread.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MusicPlaylistModelImpl extends MusicBaseModelImpl implements MusicPlaylistModel {


    @Override
    public void getMusicDao(long autoincrementId, CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> disposableObserver) {

        compositeDisposable.add(Observable.defer(() -> {

            // Songs belong to a playlist through the playListId that the base class's
            // addMusicToPlaylist stamps on each copied row.
            List<MusicDao> listDao = getDaoHelper().queryMusicDaoByPlaylistId(autoincrementId);
            List<MusicInfoBean> items = new ArrayList<>();
            if (!listDao.isEmpty()) {
                for (MusicDao musicDao : listDao) {
                    MusicInfoBean item = new MusicInfoBean();
                    item.setDao(musicDao);
                    items.add(item);
                }
            }
            Response<List<MusicInfoBean>> data = new Response<>(100000, items);
            return Observable.just(data);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public MusicPlayListDao getMusicPlaylistDao(long autoincrementId) {
        return getDaoHelper().queryMusicPlaylistDaoById(autoincrementId);
    }
}
