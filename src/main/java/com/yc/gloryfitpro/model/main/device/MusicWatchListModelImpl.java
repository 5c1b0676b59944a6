/*
 * Loads song rows from the local database on an IO thread and delivers them on the main thread,
 * wrapping each in a MusicInfoBean inside a Response with code 100000; no rows yields an empty
 * list, not an error.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MusicWatchListModelImpl extends MusicBaseModelImpl implements MusicWatchListModel {


    @Override
    public void getMusicDao(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {

            // Rows keep the order the DAO query returns; the wrapping below does not sort or
            // filter them.
            List<MusicDao> listDao = getDaoHelper().querySendMusicDao();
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
}
