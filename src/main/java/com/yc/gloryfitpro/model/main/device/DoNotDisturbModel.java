/*
 * Declares the do-not-disturb operations. A setting can be pushed to the device or read back from
 * it asynchronously through RxJava observers. The locally stored DoNotDisturbInfoDao is loaded and
 * saved synchronously.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Describe: 勿扰模式
 *
 */
public interface DoNotDisturbModel {
    void setDoNotDisturb(DoNotDisturbInfoDao doNotDisturbInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void queryDeviceDoNotDisturb(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
    DoNotDisturbInfoDao queryDoNotDisturbInfoDao();
    void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao doNotDisturbInfoDao);
}
