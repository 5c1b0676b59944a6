/*
 * Declares the stress measurement calls of a settings screen. Each call hands its subscription to
 * the caller's CompositeDisposable and reports one value to the observer.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Automatic stress (pressure) measurement on the watch; each result reaches the observer on the
 * main thread.
 */
public interface PressureSettingModel {

    /**
     * The response is passed on as it is; a successful one carries the interval in minutes.
     */
    void queryAutoStressTestCircle(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> observer);

    /**
     * In PressureSettingModelImpl the result is true only for an acknowledged command, and false
     * on a platform that is neither JX nor RK.
     */
    void setAutoStressTestCircle(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * @param enable 是否开启
     * @param isFlag 传给设备的压力检测参数 (the measurement interval in minutes)
     */
    void setAutoStress(boolean enable, int isFlag, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
