package com.yc.gloryfitpro.model.main.device;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Describe: 查找手机
 *
 */
public interface FindPhoneModel {
    /**
     * 设置找手机开关
     *
     * @param isOpen 找手机开关 true 打开 false 关闭
     */
    void openDeviceFindPhone(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
}
