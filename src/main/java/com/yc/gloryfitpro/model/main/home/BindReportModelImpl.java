/*
 * Sends BLE bind and unbind reports to the network service. Both methods follow the same path: the
 * request object is turned into text, passed through MD5Sig.encryptionContent, wrapped with
 * formData from BaseModel, and sent through getNetServiceApi(). The returned Observable runs on
 * the IO scheduler, and the observer receives the BaseResultBean on the Android main thread.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.BindBleRequest;
import com.yc.gloryfitpro.net.entity.request.UnbindBleRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class BindReportModelImpl extends BaseModel implements BindReportModel {
    @Override
    public void unbindBle(UnbindBleRequest unbindBleRequest ,CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer) {
        // The request body is whatever the request's toString produces, so changing that method
        // changes what is sent and what is signed.
        String request = unbindBleRequest.toString();
        String encryptionContent = MD5Sig.encryptionContent(request);
        Observable<BaseResultBean> connect=getNetServiceApi().unbindBle(formData(encryptionContent));
        // subscribeWith subscribes right away and returns the observer itself, so the call does
        // not block. Adding it to the composite lets disposing the composite cancel the request
        // and stop callbacks.
        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void bindBle(BindBleRequest bindBleRequest ,CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer) {
        String request = bindBleRequest.toString();
        String encryptionContent = MD5Sig.encryptionContent(request);
        Observable<BaseResultBean> connect=getNetServiceApi().bindBle(formData(encryptionContent));
        // Same pipeline as unbindBle; only the service endpoint differs.
        compositeDisposable.add(connect.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
