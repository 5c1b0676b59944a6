/*
 * Pushes the screen-on duration to the watch, and reads back the current duration and the list of
 * offered durations, each as a single Rx emission. Every method wraps its BLE call in
 * Observable.defer, so the call runs only at subscription, on the io scheduler. The result is
 * delivered on the Android main thread. The subscription goes into the caller's
 * CompositeDisposable, so clearing it disposes pending work.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.DeviceParametersInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ScreenLightTimeModelImpl extends BaseModel implements ScreenLightTimeModel{


    @Override
    public void setScreenOnDuration(final int i, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
                // The RK connection gets no dedicated setter call here; instead a fresh
                // DeviceParametersInfo carrying only the off-screen time is synced, while the
                // other connection takes the value directly.
                if (DevicePlatform.getInstance().isRKPlatform()) {
                    DeviceParametersInfo deviceParametersInfo = new DeviceParametersInfo();
                    deviceParametersInfo.setOffScreenTime(i);
                    response = getUteBleConnectionRk().syncDeviceParameters(deviceParametersInfo);
                } else {
                    response = getUteBleConnection().setScreenOnDuration(i);
                }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void queryScreenOnDuration(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        // Both queries use getUteBleConnection on every platform and hand the observer the raw
        // Response rather than a Boolean.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryScreenOnDuration())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void queryScreenOnDurationList(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<Integer>>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryScreenOnDurationList())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
