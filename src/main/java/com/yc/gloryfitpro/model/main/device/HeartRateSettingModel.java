/*
 * Declares the heart-rate settings operations, each reporting through a DisposableObserver
 * registered in the caller's CompositeDisposable. Setters that switch reminders, continuous
 * measurement or test intervals on and off report a Boolean success flag. Queries deliver a typed
 * Response.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WarningEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Describe: 心率设置
 *
 */
public interface HeartRateSettingModel {
    void setLowestRemind(boolean openOrClose, int flag, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void setHighestRemind(boolean openOrClose, int flag, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void setContinuousHeartRate(boolean openOrClose, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    /**
     * Unlike the setters, this delivers the device's Response carrying a WarningEvent for the
     * given dayIndex rather than a success flag.
     */
    void getWarningEventList(int dayIndex, CompositeDisposable compositeDisposable, DisposableObserver<Response<WarningEvent>> observer);
    void setTestCommonHeartRate(boolean openOrClose, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void setHeartRateTestCircle(boolean openOrClose, int circle, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void setTestCommonHeartRateInterval(boolean openOrClose, int gear, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    /**
     * These two queries return typed Responses, ContinuousHeartRate and Integer, read back from
     * the device.
     */
    void queryContinuousHeartRate(CompositeDisposable compositeDisposable, DisposableObserver<Response<ContinuousHeartRate>> observer);
    void queryHeartRateTestCircle(CompositeDisposable compositeDisposable, DisposableObserver<Response<Integer>> observer);
}
