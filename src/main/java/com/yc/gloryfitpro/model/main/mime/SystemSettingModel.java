package com.yc.gloryfitpro.model.main.mime;

import android.content.Context;

import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The type System setting model.
 */
public interface SystemSettingModel {

    /**
     * 申请注销账号信息
     *
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void deleteAccount(CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer);

    /**
     * Clear image disk cache.
     *
     * @param context             the context
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void clearImageDiskCache(Context context, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer);

    /**
     * Rest app data.
     */
    void restAPPData();
}
