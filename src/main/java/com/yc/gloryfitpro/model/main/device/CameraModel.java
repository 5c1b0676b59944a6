/*
 * Declares the call that tells the device to open or close camera mode, with success reported to
 * an observer.
 */
package com.yc.gloryfitpro.model.main.device;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface CameraModel {

    /**
     * 设置关闭和打开手机摄像头.
     *
     * @param type 摄像头状态
     * @param dis  关闭和打开手机摄像头观察者.
     */
    void setCameraStatus(int type, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);

}
