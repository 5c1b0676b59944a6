/*
 * Wraps the watch's heart-rate commands in RxJava pipelines. Each method defers a blocking BLE
 * call until subscription, runs it on the io scheduler, delivers the result on the Android main
 * thread and adds the subscription to the caller's CompositeDisposable, so disposing that
 * container stops delivery to the observer. Queries hand the raw Response to the observer. Setters
 * reduce it to a Boolean taken from isSuccess(). Some setters ask DevicePlatform whether the
 * device is on the RK platform and pick the RK connection or the other connection; the rest always
 * use one fixed connection. No state is kept between calls, so they need no particular order.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.utesdk.bean.DeviceParametersInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class HeartRateSettingModelImpl extends BaseModel implements HeartRateSettingModel {

    /***
     * 获取警报记录
     */
    @Override
    public void getWarningEventList(int type, CompositeDisposable compositeDisposable, DisposableObserver<Response<WarningEvent>> observer) {
        // The request covers every record of the given type: a start of 0 and an end of
        // Integer.MAX_VALUE span the whole non-negative int range, so no time window narrows the
        // result here.
        WarningEventRequest request = new WarningEventRequest();
        request.setType(type);
        request.setStartTime(0);
        request.setEndTime(Integer.MAX_VALUE);
        // defer postpones getWarningEvent until subscription, so the blocking call runs on the io
        // thread picked by subscribeOn; a plain Observable.just would make the call at once on the
        // caller's thread.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().getWarningEvent(request)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void queryContinuousHeartRate(CompositeDisposable compositeDisposable, final DisposableObserver<Response<ContinuousHeartRate>> observer) {
        // The Response is passed on unchanged, so the observer has to check success itself.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryContinuousHeartRate()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setContinuousHeartRate(boolean enable, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // On RK devices, continuous monitoring maps to autoTestHeartRate on the RK connection; on
        // any other platform it maps to setContinuousHeartRate. Either way the observer sees only
        // isSuccess().
        compositeDisposable.add(Observable.defer(() -> {
                    Response response;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        response = getUteBleConnectionRk().autoTestHeartRate(enable);
                    } else {
                        response = getUteBleConnection().setContinuousHeartRate(enable);
                    }
                    // Any exception thrown inside the defer supplier, including one from a null
                    // response, reaches the observer through onError instead of onNext.
                    return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setHighestRemind(boolean enable, int value, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    Response response;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        DeviceParametersInfo deviceParametersInfo = new DeviceParametersInfo();
                        // RK devices take the upper threshold through a parameter sync, with the
                        // switch encoded as an int. For example, enable true and value 120 give
                        // setHighestRateAndSwitch(120, 1).
                        deviceParametersInfo.setHighestRateAndSwitch(value, enable ? 1 : 0);
                        response = getUteBleConnectionRk().syncDeviceParameters(deviceParametersInfo);
                    } else {
                        // Other platforms get a RemindConfig that carries the flag and the limit
                        // exactly as passed in.
                        RemindConfig remindConfig = new RemindConfig();
                        remindConfig.setEnable(enable);
                        remindConfig.setWarningLimit(value);
                        response = getUteBleConnection().setHighestRemind(remindConfig);
                    }
                    return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setLowestRemind(boolean enable, int value, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    Response response;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        DeviceParametersInfo deviceParametersInfo = new DeviceParametersInfo();
                        // Mirrors setHighestRemind for the lower threshold. For example, enable
                        // false and value 50 give setLowestRateAndSwitch(50, 0) on RK devices.
                        deviceParametersInfo.setLowestRateAndSwitch(value, enable ? 1 : 0);
                        response = getUteBleConnectionRk().syncDeviceParameters(deviceParametersInfo);
                    } else {
                        RemindConfig remindConfig = new RemindConfig();
                        remindConfig.setEnable(enable);
                        remindConfig.setWarningLimit(value);
                        response = getUteBleConnection().setLowestRemind(remindConfig);
                    }
                    return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void queryHeartRateTestCircle(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> observer) {
        // There is no platform check, so this query always goes through the non-RK connection.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().queryHeartRateInterval()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setHeartRateTestCircle(boolean enable, int circleMin, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    // circleMin goes into setInterval unchanged; nothing here checks its range, so
                    // any bounds are up to the receiving side.
                    HeartRateIntervalConfig config = new HeartRateIntervalConfig();
                    config.setEnable(enable);
                    config.setInterval(circleMin);
                    Response response = getUteBleConnection().setHeartRateInterval(config);
                    return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setTestCommonHeartRate(boolean enable, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    // Always uses the RK connection whatever DevicePlatform reports, unlike
                    // setContinuousHeartRate, so callers decide when this command applies.
                    Response response = getUteBleConnectionRk().autoTestCommonHeartRate(enable);
                    return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

    @Override
    public void setTestCommonHeartRateInterval(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    // The flag and the interval travel together in one RK command, and a single
                    // isSuccess() result covers both.
                    Response response = getUteBleConnectionRk().autoTestCommonHeartRateInterval(enable, interval);
                    return Observable.just(response.isSuccess());
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer));
    }

}
