/*
 * Sends an STS key request encoded with MD5Sig.encryptionContent as form data, subscribing on the
 * io scheduler and observing on the main thread. The class is abstract, so it is used through
 * subclasses such as DownLoadModelImpl, which inherits getStsKey.
 */
package com.yc.gloryfitpro.model.upload;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.GetStsKeyRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetStsKeyResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class GetStsKeyModelImpl extends BaseModel implements GetStsKeyModel {

    @Override
    public void getStsKey(GetStsKeyRequest request, CompositeDisposable compositeDisposable, DisposableObserver<GetStsKeyResult> observer) {
        String content = MD5Sig.encryptionContent(request.toString());
        // The subscription is added to the caller's CompositeDisposable, so disposing the
        // composite cancels the request.
        compositeDisposable.add(getNetServiceApi().getStskey(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

}
