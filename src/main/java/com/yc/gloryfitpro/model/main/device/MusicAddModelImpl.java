/*
 * Builds lists of MusicInfoBean from the local music database and merges songs found on the phone
 * into it, on top of the shared operations inherited from MusicBaseModelImpl. getMusicDao wraps
 * every stored record. searchPhoneMusic scans the phone, refreshes records it already has (matched
 * by phone music id), inserts the rest, then returns whatever queryNoSendAllMusicDao selects. Both
 * run on the io scheduler, deliver on the main thread and always use status code 100000.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.utils.device.MusicUtils;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MusicAddModelImpl extends MusicBaseModelImpl implements MusicAddModel {

    @Override
    public void getMusicDao(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    List<MusicDao> listAll = getDaoHelper().queryAllMusicDao();
                    List<MusicInfoBean> list = new ArrayList<>();
                    if (!listAll.isEmpty()) {
                        for (MusicDao musicDao : listAll) {
                            MusicInfoBean musicInfoBean = new MusicInfoBean();
                            musicInfoBean.setDao(musicDao);
                            list.add(musicInfoBean);
                        }
                    }
                    // The code is always 100000 here. An empty table gives an empty list through
                    // onNext, not an error.
                    return Observable.just(new Response<>(100000, list));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void searchPhoneMusic(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<MusicInfoBean>>> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    List<MusicDao> listPhone = MusicUtils.getLocalMusic(MyApplication.getContext());
                    if (!listPhone.isEmpty()) {
                        // The loop walks backward so that removing the current entry cannot shift
                        // entries not yet visited; a forward loop would skip the element after
                        // each removal.
                        for (int i = listPhone.size() - 1; i >= 0; i--) {
                            MusicDao musicDao = listPhone.get(i);
                            // A song already stored under the same phone music id keeps its
                            // record. Only its name and title are refreshed, and it leaves
                            // listPhone so the batch save below does not insert it a second time.
                            MusicDao oldDao = getDaoHelper().queryOriginalMusicDao(musicDao.getPhoneMusicId());
                            if (oldDao != null) {
                                listPhone.remove(musicDao);
                                oldDao.setName(musicDao.getName());
                                oldDao.setTitle(musicDao.getTitle());
                                getDaoHelper().saveMusicDao(oldDao);
                            }
                        }
                    }
                    // Only songs with no stored match remain here, and they are saved in one batch
                    // call.
                    if (!listPhone.isEmpty())
                        getDaoHelper().saveMusicDao(listPhone);
                    // The result comes from a fresh query, not from listPhone, so it can include
                    // records stored before this scan and leaves out any that the query excludes.
                    List<MusicDao> listAll = getDaoHelper().queryNoSendAllMusicDao();//获取数据库音乐
                    List<MusicInfoBean> list = new ArrayList<>();
                    if (!listAll.isEmpty()) {
                        for (MusicDao musicDao : listAll) {
                            MusicInfoBean musicInfoBean = new MusicInfoBean();
                            musicInfoBean.setDao(musicDao);
                            list.add(musicInfoBean);
                        }
                    }
                    return Observable.just(new Response<>(100000, list));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public boolean hasSameMusicName(String name) {
        // Runs the DAO lookup synchronously on the caller's thread, unlike the observer-based
        // methods.
        return getDaoHelper().isSendBleMusicByName(name);
    }
}
