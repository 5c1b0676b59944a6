/*
 * Contract for sending cycle settings to the device; each call reports success as a Boolean to the
 * observer and registers its work in the CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.home;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface MenstrualModel {
    //上报固件经期分析开关
    void setMenstrualNotifyAbility(boolean isOn, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    //设置设备经期周期数据
    void setMenstrualCycleData(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);
}
