/*
 * Serializes the authorization request to JSON with Gson, logs it, wraps it with formData and
 * sends it through the network service API. The request runs on the IO scheduler and the result is
 * delivered on the main thread.
 */
package com.yc.gloryfitpro.model.main.mime;

import com.google.gson.Gson;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.RequestWeChatAuthorize;
import com.yc.gloryfitpro.net.entity.result.main.mine.ResultWeChatAuthorize;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WeChatModelImpl extends BaseModel implements WeChatModel {
    @Override

    //TODO 微信授权
    public void requestWeChatAuthorize(RequestWeChatAuthorize requestWeChatAuth, CompositeDisposable mCompositeDisposable, DisposableObserver<ResultWeChatAuthorize> observer) {
        String content = new Gson().toJson(requestWeChatAuth);
        UteLog.i("requestWeChatAuthorize 访问参数 content =" + content);
        // The service observable is subscribed at once. The caller cancels the request by
        // disposing the composite, and network errors reach the observer's onError.
        mCompositeDisposable.add(
                getNetServiceApi().requestWeChatAuthorize(formData(content))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
