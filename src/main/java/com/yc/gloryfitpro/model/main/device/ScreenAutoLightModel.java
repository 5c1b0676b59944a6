package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Raise-to-wake switch of the watch; each result reaches the observer on the main thread.
 */
public interface ScreenAutoLightModel {

    /**
     * @param isOpen 是否开启抬腕亮屏
     */
    void setScreenAutoLight(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * The response is passed on as it is; a successful one carries a ScreenAutoLightSwitch.
     */
    void getScreenAutoLightState(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);
}
