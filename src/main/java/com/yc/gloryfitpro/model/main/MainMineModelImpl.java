/*
 * Sends the user's body profile to the watch through the nadal connection and reads the workout
 * history from the local database.
 */
package com.yc.gloryfitpro.model.main;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.UserPhysicalInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 我的页面数据交互实现类
 */
public class MainMineModelImpl extends BaseModel implements MainMineModel {

    @Override
    public void syncUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        // UserPhysicalInfo is a nadal command; the BLE write runs on the io thread and the error
        // code of the reply goes to the observer on the main thread.
        compositeDisposable.add(Observable.defer(() -> {
                    // The info is logged as JSON at subscription time, on the io thread.
                    UteLog.d("同步用户信息 发送数据 = " + new Gson().toJson(userPhysicalInfo));
                    // The raw error code goes to the observer rather than a success flag, so the
                    // caller decides which codes count as success.
                    return Observable.just(getUteBleConnection().setUserPhysicalInfo(userPhysicalInfo).getErrorCode());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Newest workout first.
     */
    @Override
    public List<SportDataDao> getAllSportHistoryData() {
        // 2 is the DaoHelper order value that OfflineMapModelImpl names ORDER_DESC.
        return getDaoHelper().queryAllSportInfoDao(2);
    }
}
