/*
 * Implements only the RK group of WatchFaceModel, so the class is abstract and subclasses supply
 * the rest. Each method wraps a single blocking SDK call in Observable.defer and runs it on the io
 * scheduler. The result is delivered to the caller's observer on the Android main thread, and the
 * resulting disposable goes into the caller's composite. Device calls go through
 * getUteBleConnectionRk() from BaseModel, and the server face list goes through the WatchFaceUtil
 * singleton. The class keeps no state of its own.
 */
package com.yc.gloryfitpro.watchface.model;

import android.graphics.Bitmap;

import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.listener.FileService;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.watchface.bean.WatchFaceCustomInfo;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class WatchFaceModelRkImpl extends BaseModel implements WatchFaceModel {


    /*----------------------RK 手表拓展-----------------------------*/


    /**
     * 查询手表表盘的详细信息
     */
    @Override
    public void queryAllWatchFaceInfo(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<WatchFaceSerialNumberInfo>>> disposableObserver) {
        // defer postpones the SDK call until subscription, so it runs on the io thread; a bare
        // Observable.just would run it on the calling thread. A null return makes just throw, and
        // defer turns that into onError for the observer.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().queryAllWatchFaceInfo()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    /**
     * RK  设置手表的某个表盘
     */
    @Override
    public void setWhichWatchFace(int index, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        // The interface names this int type, but here it is passed on as index.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().setWhichWatchFace(index)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     *  切换手表设备的表盘
     */
    @Override
    public void switchWatchFace(WatchFaceSerialNumberInfo deviceWatchFace, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver){
        // The serial-number info is usually taken from queryAllWatchFaceInfo and is passed to the
        // SDK unchanged.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().switchWatchFace(deviceWatchFace)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     *  删除设备的表盘
     */
    @Override
    public void deleteDeviceWatchFaceOnline(List<Integer> indexAll, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver){
        // The list is read on the io thread and is not copied here, so the caller should leave it
        // unchanged until the observer is notified.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().deleteDeviceWatchFaceOnline(indexAll)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     *  设置手表的双拓展系表盘的样式
     */
    @Override
    public void setImageWatchFaceConfigRk(ImageWatchFaceConfigRk imageWatchFaceConfigRk, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver){
        // Returns the SDK response untouched, as the other device setters here do.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().setImageWatchFaceConfigRk(imageWatchFaceConfigRk)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));

    }



    /**
     *  上传自定义的双拓展表盘
     */
    @Override
    public void uploadImageWatchFaceRK(ImageWatchFaceConfigRk imageWatchFaceConfigRk, byte[] formatJson, FileService.Callback callback,
                                       CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver){
        // The io thread blocks for the whole upload, and only isSuccess() reaches the observer, so
        // any error detail in the response is lost.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().uploadImageWatchFaceRK(imageWatchFaceConfigRk,formatJson,callback).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    /**
     * RK 人脸同步APP 在线表盘
     */
    @Override
    public void getServerImageWatchFaceRk(CompositeDisposable compositeDisposable, DisposableObserver<List<WatchFaceCustomInfo>> disposableObserver) {
        // Queries through WatchFaceUtil rather than the BLE connection, so this path does not go
        // through getUteBleConnectionRk().
        compositeDisposable.add(Observable.defer(() ->
                        Observable.just(WatchFaceUtil.getInstance().getServerWatchFace()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * RK 重置默认的图片表盘信息
     */
    @Override
    public void resetImageWatchFace(CompositeDisposable compositeDisposable, DisposableObserver<Response<Bitmap>> disposableObserver) {
        // The Response carries a Bitmap, so the observer gets the reset image as well as the
        // status.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().resetImageWatchFace()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * RK  同步图片表盘信息
     */
    @Override
    public void setImageWatchFace(Bitmap bitmap, int isBle, CompositeDisposable compositeDisposable, DisposableObserver<Response<Bitmap>> disposableObserver) {
        // The interface calls this int type, but here it is named isBle; it is passed on
        // unchanged.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().setImageWatchFace(bitmap, isBle)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    /**
     * RK 上传图片表盘
     */
    @Override
    public void uploadImageWatchFace(Bitmap bitmap, FileService.Callback callback, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // Same pattern as uploadImageWatchFaceRK: the response is reduced to a boolean, and
        // progress comes only through the callback.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnectionRk().uploadImageWatchFace(bitmap, callback).isSuccess()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }








}
