/*
 * Posts a public STS key request. The request's toString is encoded, wrapped by the inherited
 * formData and sent through the inherited network API. The work runs on the io scheduler and the
 * result is delivered on the main thread.
 */
package com.yc.gloryfitpro.model.upload;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.GetPublicStskeyRequest;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetPublicStskeyResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public abstract class GetPublicStsKeyModelImpl extends BaseModel implements GetPublicStsKeyModel {

    @Override
    public void getPublicStskey(GetPublicStskeyRequest request, CompositeDisposable compositeDisposable, DisposableObserver<GetPublicStskeyResult> observer) {
        // Uses MD5Sig.md5EncodeContent, while getStsKey and the downloads use encryptionContent;
        // swapping the two changes what the server receives.
        String content = MD5Sig.md5EncodeContent(request.toString());
        compositeDisposable.add(getNetServiceApi().getPublicStskey(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

}
