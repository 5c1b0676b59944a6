package com.yc.gloryfitpro.model.main.mime;

import android.content.Context;

import com.yc.gloryfitpro.model.login.BaseUserModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The interface Personage model.
 */
public interface PersonageModel extends BaseUserModel {

    /**
     * Clear image disk cache.
     *
     * @param context             the context
     * @param compositeDisposable the composite disposable
     * @param observer            the observer
     */
    void clearImageDiskCache(Context context, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer);
}
