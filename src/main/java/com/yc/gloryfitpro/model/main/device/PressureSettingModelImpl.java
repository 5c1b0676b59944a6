/*
 * Runs each stress command inside Observable.defer on the io scheduler, so the platform check and
 * the BLE call happen at subscription, and delivers the result on the main thread. Set commands
 * end in a Boolean that is true only for a non-null successful Response; the query passes the
 * Response through.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * JX devices have their own stress commands; RK devices measure stress together with mood and
 * fatigue, so the switch goes through the combined command there.
 */
public class PressureSettingModelImpl extends BaseModel implements PressureSettingModel {

    @Override
    public void queryAutoStressTestCircle(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> observer) {
        // The query always uses getUteBleConnection, even on RK devices.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryAutoStressInterval()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setAutoStressTestCircle(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
            // Stays null on a platform that is neither JX nor RK, which yields false without
            // contacting a device.
            Response<?> response = null;
            if (DevicePlatform.getInstance().isJXPlatform()) {
                // The full config carries the switch with the new interval, so the switch is kept.
                AutoStressConfig autoStressConfig = new AutoStressConfig();
                autoStressConfig.setEnable(enable);
                autoStressConfig.setInterval(interval);
                response = getUteBleConnection().setAutoStress(autoStressConfig);
            } else if (DevicePlatform.getInstance().isRKPlatform()) {
                // This is the same command setAutoStress uses on RK, so both methods have the same
                // effect there.
                response = getUteBleConnectionRk().moodPressureFatigueAutoTest(enable, interval);
            }
            return Observable.just(response != null && response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setAutoStress(boolean enable, int isFlag, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
            // Declared without a value because both branches assign it.
            Response<?> response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                response = getUteBleConnectionRk().moodPressureFatigueAutoTest(enable, isFlag);
            } else {
                // Non-RK devices receive only the switch and isFlag is not sent, unlike the JX
                // path of setAutoStressTestCircle, whose config carries the interval too.
                response = getUteBleConnection().setAutoStress(enable);
            }
            return Observable.just(response != null && response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }
}
