/*
 * Sends the temperature time period to the watch on the RK platform, running the call in
 * Observable.defer on the io scheduler and emitting its Boolean success on the main thread.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class TemperatureTimePeriodModelImpl extends BaseModel implements TemperatureTimePeriodModel{




    @Override
    public void timePeriod(boolean isOpen, int time, int period, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        compositeDisposable.add(Observable.defer(() ->
        {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                return Observable.just(getUteBleConnectionRk().temperatureTimePeriod(isOpen, time, period).isSuccess());
            } else {
                // Other platforms emit false at once without any device call, so the observer
                // still receives exactly one value.
                return Observable.just(false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
