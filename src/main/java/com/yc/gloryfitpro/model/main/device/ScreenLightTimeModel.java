package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.Response;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Screen-on duration of the watch; each result reaches the observer on the main thread.
 */
public interface ScreenLightTimeModel {

    /**
     * @param second 屏幕点亮的时长，单位秒
     */
    void setScreenOnDuration(int second, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * The response is passed on as it is, so the caller must check whether it succeeded.
     */
    void queryScreenOnDuration(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);

    /**
     * 查询亮屏的支持列表
     */
    void queryScreenOnDurationList(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<Integer>>> disposableObserver);
}
