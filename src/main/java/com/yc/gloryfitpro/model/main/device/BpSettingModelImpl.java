/*
 * Implements the automatic blood-pressure settings over the BLE connection. Each SDK call runs on
 * the io scheduler, and the result is delivered on the main thread. The two setters talk to the
 * device only on the JX platform; on any other platform they emit false without sending anything.
 * The query runs on every platform and passes the SDK response through unchanged.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BpSettingModelImpl extends BaseModel implements BpSettingModel {

    @Override
    public void setAutoBpEnable(boolean isEnable, CompositeDisposable disposable, DisposableObserver<Boolean> dis) {
        disposable.add(Observable.defer(() -> {
            // The response stays null when the platform is not JX. The null check below therefore
            // turns that case into false instead of an exception.
            Response response = null;
            if (DevicePlatform.getInstance().isJXPlatform()) {
                response = getUteBleConnection().setAutoBpEnable(isEnable);
            }
            // The observer sees true only when the device answered and reported success.
            return Observable.just(response != null && response.isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public void queryAutoBpInterval(CompositeDisposable disposable, DisposableObserver<Response<AutoBpIntervalInfo>> dis) {
        // A null response from the SDK would make Observable.just throw, and that reaches the
        // observer as onError.
        disposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryAutoBpInterval()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public void setAutoBpInterval(int interval, CompositeDisposable disposable, DisposableObserver<Boolean> dis) {
        disposable.add(Observable.defer(() -> {
            Response response = null;
            if (DevicePlatform.getInstance().isJXPlatform()) {
                // The interval is wrapped in the SDK's info object exactly as given; no range
                // check happens here.
                AutoBpIntervalInfo autoBpIntervalInfo = new AutoBpIntervalInfo();
                autoBpIntervalInfo.setInterval(interval);
                response = getUteBleConnection().setAutoBpInterval(autoBpIntervalInfo);
            }
            return Observable.just(response != null && response.isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

}
