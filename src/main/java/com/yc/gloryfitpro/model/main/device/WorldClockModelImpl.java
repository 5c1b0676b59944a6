/*
 * Passes world-clock requests straight to the BLE connection. Each call defers the device call to
 * the io scheduler, delivers on the main thread and registers with the given CompositeDisposable.
 * No local storage or conversion is involved.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorldClockInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class WorldClockModelImpl extends BaseModel implements WorldClockModel {

    @Override
    public void setWorldClock(List<WorldClockInfo> worldClockInfoList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // Reduces the device Response to its success flag.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().setWorldClock(worldClockInfoList).isSuccess())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void queryWorldClock(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<WorldClockInfo>>> disposableObserver) {
        // The Response is forwarded unchanged, including its code and list.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryWorldClock())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void querySupportWorldClockCount(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> disposableObserver) {
        // Same pattern as queryWorldClock, with the supported count as data.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().querySupportWorldClockCount())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

}
