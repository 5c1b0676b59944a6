/*
 * Wraps each blood oxygen command in Observable.defer, so the blocking BLE call runs only on
 * subscription, on the io scheduler, with the outcome observed on the main thread. The set methods
 * reduce the device Response to a Boolean that is true only for a non-null, successful response,
 * while the query hands the Response over untouched. The disposable that subscribeWith returns is
 * added to the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * RK devices take the switch and the interval in one command; the other platforms have separate
 * commands for the switch, the interval (JX only) and the low-value reminder.
 */
public class OxygenSettingModelImpl extends BaseModel implements OxygenSettingModel {

    @Override
    public void queryOxygenTestCircle(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> observer) {
        // Always uses getUteBleConnection, with no platform check. If the call returned null,
        // Observable.just would throw and the observer would get onError instead of a value.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryAutoOxygenInterval()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setOxygenTestCircle(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
            // Starts as null, so a platform that is neither RK nor JX sends nothing and ends as
            // false.
            Response<?> response = null;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                response = getUteBleConnectionRk().oxygenAutomaticTest(enable, interval);
            } else if (DevicePlatform.getInstance().isJXPlatform()) {
                // Only the interval reaches JX devices; enable is not used on this path.
                response = getUteBleConnection().setAutoOxygenInterval(interval);
            }
            return Observable.just(response != null && response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setContinuousBloodOxygen(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                response = getUteBleConnectionRk().oxygenAutomaticTest(enable, interval);
            } else {
                // Non-RK devices get only the switch; interval is not sent.
                response = getUteBleConnection().setContinuousBloodOxygen(enable);
            }
            return Observable.just(response != null && response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setBloodOxygenRemind(boolean enable, int warningLimit, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
            // There is no platform check: every device gets the reminder through
            // getUteBleConnection. For example, enable true with warningLimit 90 sends a reminder
            // switched on at limit 90.
            BloodOxygenRemind bloodOxygenRemind = new BloodOxygenRemind();
            bloodOxygenRemind.setEnable(enable);
            bloodOxygenRemind.setLimit(warningLimit);
            Response<?> response = getUteBleConnection().setBloodOxygenLowestRemind(bloodOxygenRemind);
            return Observable.just(response != null && response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }
}
