/*
 * Clears Glide's image caches in two stages. Memory is cleared at once on the calling thread, then
 * the disk is cleared on the io scheduler, and the observer receives 1 on success or 0 if disk
 * clearing threw.
 */
package com.yc.gloryfitpro.model.main.mime;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.login.BaseUserModelImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The type Personage model.
 */
public class PersonageModelImpl extends BaseUserModelImpl implements PersonageModel {

    /**
     * Clear image disk cache.
     *
     * @param context             the context
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    @Override
    public void clearImageDiskCache(Context context, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        // A failure to clear memory is only logged, so disk clearing is still attempted.
        try {
            Glide.get(context).clearMemory();
            UteLog.e("清除Glide缓存 = ");
        } catch (Exception e) {
            UteLog.e("清除Glide缓存 = 异常0 " + e);
        }
        // The disk step sits inside defer with subscribeOn(io), so it runs off the calling thread;
        // the subscription is added to the caller's container so it can be cancelled.
        Disposable disposable = Observable.defer(() -> {
            try {
                Glide.get(context).clearDiskCache();
            } catch (Exception e) {
                UteLog.e("清除Glide缓存 = 异常1 " + e);
                return Observable.just(0);
            }
            return Observable.just(1);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        compositeDisposable.add(disposable);
    }
}
