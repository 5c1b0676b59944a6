/*
 * Stores and reads sport records and GPS points through the DAO helper from BaseModel, and passes
 * track-navigation requests to the BLE connection. Each observer-based method wraps its work in
 * Observable.defer, so the work runs at subscription time on the IO scheduler, and the result
 * arrives on the main thread. The subscription is added to the caller's CompositeDisposable, so
 * disposing that composite cancels any pending delivery. The other methods call the DAO directly
 * on the caller's thread.
 */
package com.yc.gloryfitpro.model.main.mime;

import android.text.TextUtils;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class TrackModelImpl extends BaseModel implements TrackModel {

    private static final String TAG = "TrackModelImpl--";

    @Override
    public void saveNewTracks(SportDataDao daoList, CompositeDisposable mCompositeDisposable, DisposableObserver<Boolean> observer) {
        // Because of defer, the database update runs on an IO thread when the chain is subscribed,
        // not while it is built. The observer gets true only after updateSportData returns, and an
        // exception thrown there reaches onError instead.
        mCompositeDisposable.add(
                Observable.defer(
                        () -> {
                            getDaoHelper().updateSportData(daoList);
                            return Observable.just(true);
                        })
                        .subscribeOn(Schedulers.io())//处于IO调度器来执行,IO调度器一般用于IO密集型操作，比如读写文件，读写数据库，网络交互等。
                        .observeOn(AndroidSchedulers.mainThread())//返回主线程,主线程用于处理对用户的交互。
                        .subscribeWith(observer)//订阅Observer
        );
    }

    @Override
    public void saveNewTracks(SportDataDao daoList) {
        // saveSportData takes a list, so the single record is wrapped in a one-element list. This
        // method blocks the calling thread, unlike the observer-based overload.
        List<SportDataDao> daoLists = new ArrayList<>();
        daoLists.add(daoList);
        getDaoHelper().saveSportData(daoLists);
    }

    @Override
    public boolean queryWorkoutIsExist(String workOutId, boolean isGooGle) {
        return getDaoHelper().queryWorkoutIsExist(workOutId, isGooGle);
    }

    @Override
    public void saveGpsData(List<GPSDataDao> gpsDataList) {
        getDaoHelper().saveGpsData(gpsDataList);
    }

    @Override
    public List<SportDataDao> queryAllTracksData() {
        return getDaoHelper().queryAllTracksData();
    }

    @Override
    public SportDataDao getSportHistoryData(int startActionCode, String workoutId) {
        // The third argument is fixed at 2 for every call from this model.
        return getDaoHelper().queryOneSportInfoDao(startActionCode, workoutId, 2);
    }

    @Override
    public void getSportHistoryGpsData(CompositeDisposable mCompositeDisposable, String workoutId, DisposableObserver<Response<List<GPSDataDao>>> observer) {
        mCompositeDisposable.add(
                Observable.defer(
                        () -> {
                            // Starting with an empty list means a null or empty workoutId still
                            // produces a normal response carrying an empty list, not an error.
                            List<GPSDataDao> gpsData = new ArrayList<>();
                            if (!TextUtils.isEmpty(workoutId)) {
                                // Long.valueOf throws on a non-numeric id, and inside defer that
                                // exception goes to the observer's onError. The second query
                                // argument is fixed at 1.
                                gpsData = getDaoHelper().queryGpsData(Long.valueOf(workoutId), 1);
                            }
                            // The response code is 100000 whether or not any points were found, so
                            // callers must check the list size to tell the two cases apart.
                            Response<List<GPSDataDao>> recordSummaryDataResponse = new Response<>(100000, gpsData);
                            return Observable.just(recordSummaryDataResponse);
                        })
                        .subscribeOn(Schedulers.io())//处于IO调度器来执行,IO调度器一般用于IO密集型操作，比如读写文件，读写数据库，网络交互等。
                        .observeOn(AndroidSchedulers.mainThread())//返回主线程,主线程用于处理对用户的交互。
                        .subscribeWith(observer)//订阅Observer
        );
    }

    @Override
    public void setTrackNavigationRecord(TrackNavigationRecordBean trackNavigationRecordBean, CompositeDisposable mCompositeDisposable,
                                         DisposableObserver<Response<?>> observer) {
        // When isConnect() is false, nothing is subscribed and the observer gets no callback at
        // all, not even an error.
        if (isConnect()) {
            mCompositeDisposable.add(
                    Observable.defer(
                            () -> {
                                Response<?> result = getUteBleConnection().setTrackNavigationRecord(trackNavigationRecordBean);
                                return Observable.just(result);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(observer)
            );
        }
    }

    @Override
    public void getTrackNavigationParams(CompositeDisposable mCompositeDisposable, DisposableObserver<Response<?>> observer) {
        // Same connection guard as the method above: with no connection the observer is never
        // called.
        if (isConnect()) {
            mCompositeDisposable.add(
                    Observable.defer(
                            () -> {
                                Response<?> result = getUteBleConnection().getTrackNavigationParams();
                                return Observable.just(result);
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(observer)
            );
        }
    }
}
