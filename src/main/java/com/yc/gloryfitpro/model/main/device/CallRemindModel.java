/*
 * Declares the switches for incoming-call reminders and for ending calls from the device. Each
 * switch reports success as a Boolean to an observer held in the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface CallRemindModel {

    /**
     * 设置来电提醒开关.
     *
     * @param isOpen 是否开启.
     * @param dis    设置来电提醒开关观察者.
     */
    void setCallRemindEnable(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);

    void setEndCallEnable(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);
}
