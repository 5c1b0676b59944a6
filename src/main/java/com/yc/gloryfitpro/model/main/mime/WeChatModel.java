/*
 * Declares one observer-based call that sends a WeChat authorization request and delivers the
 * ResultWeChatAuthorize it gets back, keeping the subscription in the caller's
 * CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.yc.gloryfitpro.net.entity.request.RequestWeChatAuthorize;
import com.yc.gloryfitpro.net.entity.result.main.mine.ResultWeChatAuthorize;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface WeChatModel {
    void requestWeChatAuthorize(RequestWeChatAuthorize requestWeChatAuth, CompositeDisposable mCompositeDisposable,
                                DisposableObserver<ResultWeChatAuthorize> observer);
}
