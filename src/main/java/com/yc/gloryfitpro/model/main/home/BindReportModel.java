/*
 * Contract for reporting a BLE device bind or unbind to the server; each call sends one request
 * and reports the server's result to the given observer.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.net.entity.request.BindBleRequest;
import com.yc.gloryfitpro.net.entity.request.UnbindBleRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface BindReportModel {
    /**
     * The caller owns the CompositeDisposable; the subscription is added to it so the caller can
     * cancel the request later.
     */
    void bindBle(BindBleRequest bindBleRequest ,CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer);

    void unbindBle(UnbindBleRequest unbindBleRequest,CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer);
}
