package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.net.entity.request.GetAppVersionRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * The type About model.
 */
public interface AboutModel {

    /**
     * Get app update.
     *
     * @param getAppVersionRequest the get app version request
     * @param compositeDisposable  the composite disposable
     * @param observer             the observer
     */
    void getAppUpdate(GetAppVersionRequest getAppVersionRequest, CompositeDisposable compositeDisposable, DisposableObserver<GetAppVersionResult> observer);
}
