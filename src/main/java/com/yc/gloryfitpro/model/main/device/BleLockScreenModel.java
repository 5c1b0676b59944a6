/*
 * Declares reading and writing the watch's lock screen password settings. Each call returns its
 * result asynchronously through an observer registered in a CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface BleLockScreenModel {

    /**
     * 获取锁屏密码设置
     */
    void getLockScreenConfig(CompositeDisposable compositeDisposable, DisposableObserver<Response<DevicePasswordConfig>> observer);

    /**
     * 设置锁屏密码 设置
     */
    void setLockScreenConfig(DevicePasswordConfig passwordConfig, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
