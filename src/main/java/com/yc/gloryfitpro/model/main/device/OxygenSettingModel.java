/*
 * Declares the blood oxygen settings calls as fire-and-forget methods. Each call starts work whose
 * subscription the caller's CompositeDisposable keeps, so disposing that container stops delivery.
 * The single outcome arrives through the given observer.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Blood oxygen settings on the watch: timed measurement, its interval and the low-value reminder.
 * Each result reaches the observer on the main thread.
 */
public interface OxygenSettingModel {

    /**
     * The response is passed on as it is; a successful one carries the interval in minutes.
     */
    void queryOxygenTestCircle(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> observer);

    /**
     * In OxygenSettingModelImpl the observer gets true only when the device acknowledges the
     * command. It gets false when the device refuses it or when the platform has no matching
     * command.
     */
    void setOxygenTestCircle(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * @param enable   设置连续血氧开关，true :开启，false：关闭
     * @param interval 连续血氧的测量间隔，单位分钟
     */
    void setContinuousBloodOxygen(boolean enable, int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * @param enable       血氧低于下限提醒
     * @param warningLimit 血氧报警的阈值
     */
    void setBloodOxygenRemind(boolean enable, int warningLimit, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
