/*
 * Sends the blood oxygen monitoring window to the watch on the io scheduler and reports on the
 * main thread whether the device accepted it.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Only RK devices accept this setting; other platforms report false without contacting the device.
 */
public class OxygenTimePeriodModelImpl extends BaseModel implements OxygenTimePeriodModel {

    @Override
    public void oxygenTimePeriod(boolean isOpen, int startTime, int endTime, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // Both times go through unchanged as minutes of the day, so 22:00 to 07:00 is sent
                // as 1320 and 420. The order of start and end is not checked here.
                return Observable.just(getUteBleConnectionRk().oxygenTimePeriod(isOpen, startTime, endTime).isSuccess());
            } else {
                return Observable.just(false);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }
}
