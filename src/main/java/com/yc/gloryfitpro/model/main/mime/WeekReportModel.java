/*
 * Declares an observer-based fetch of a web token, delivered as a WebTokenResult and tracked in
 * the caller's CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.net.entity.result.WebTokenResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface WeekReportModel {

    void getWebToken(CompositeDisposable mCompositeDisposable, DisposableObserver<WebTokenResult> observer);
}
