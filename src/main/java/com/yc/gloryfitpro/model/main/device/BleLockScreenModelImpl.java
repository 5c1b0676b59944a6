/*
 * Implements the lock screen password calls against the general BLE connection. Each call is
 * wrapped in a deferred observable that runs on the IO scheduler and delivers to the observer on
 * the main thread.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BleLockScreenModelImpl extends BaseModel implements BleLockScreenModel {

    @Override
    public void getLockScreenConfig(CompositeDisposable compositeDisposable, DisposableObserver<Response<DevicePasswordConfig>> observer) {
        Disposable subscription = Observable.defer(() -> {
            // The full Response is passed on, so the observer sees the status as well as the
            // config data.
            Response<DevicePasswordConfig> response = getUteBleConnection().queryDevicePassword();
            return Observable.just(response);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(subscription);
    }

    @Override
    public void setLockScreenConfig(DevicePasswordConfig passwordConfig, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        Disposable subscription = Observable.defer(() -> {
            // Only the success flag of the write is passed on, and the Response itself is dropped.
            return Observable.just(getUteBleConnection().setDevicePassword(passwordConfig).isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(subscription);
    }

}
