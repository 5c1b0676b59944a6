/*
 * RxJava observer base whose onError and onComplete do nothing, so subclasses need only implement
 * onNext, and errors are dropped unless a subclass overrides onError.
 */
package com.yc.gloryfitpro.widgets.thread;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseDisposableObserver<T> extends DisposableObserver<T> {
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
