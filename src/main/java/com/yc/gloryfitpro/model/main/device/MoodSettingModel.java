/*
 * Declares the mood-monitoring operations: switching automatic mood measurement on or off, reading
 * its interval and writing a new one, with each result passed to an observer whose subscription
 * joins the given CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface MoodSettingModel {
    void setAutoMoodEnable(boolean enable, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    void queryAutoMoodInterval(CompositeDisposable compositeDisposable, DisposableObserver<Response<AutoMoodIntervalInfo>> observer);

    void setAutoMoodInterval(int minute, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
