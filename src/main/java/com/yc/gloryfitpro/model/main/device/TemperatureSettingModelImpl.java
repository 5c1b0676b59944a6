/*
 * Sends temperature test and alarm settings to the watch through the RK connection. The call runs
 * inside Observable.defer on the io scheduler, and response.isSuccess() is delivered on the main
 * thread to an observer registered in the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TemperatureSettingModelImpl extends BaseModel implements TemperatureSettingModel {

    @Override
    public void setTemperatureTestCircle(boolean isOpen, int circle, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response = null;
            // Only the RK platform issues the call; isOpen and circle go to
            // temperatureAutomaticTest unchanged.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                response = getUteBleConnectionRk().temperatureAutomaticTest(isOpen, circle);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setTemperatureHeightWarn(boolean isOpen, float temperature, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response = null;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // The caller's threshold is the second argument. The third is always the constant
                // 50f, so callers cannot vary it through this method.
                response = getUteBleConnectionRk().temperatureMaxAlarm(isOpen, temperature, 50f);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
