/*
 * Turns the watch's find-phone function on or off over BLE and reports whether the device accepted
 * it. The platform's connection is picked at subscription time on an io thread, and the Boolean is
 * delivered on the main thread.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 查找手机
 *
 */
public class FindPhoneModelImpl extends BaseModel implements FindPhoneModel{

    /**
     * 设置找手机开关
     *
     * @param isOpen 找手机开关 true 打开 false 关闭
     */
    @Override
    public void openDeviceFindPhone(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(

                Observable.defer(() -> {
                    boolean result;
                    // The RK and non-RK connections use different commands for the same switch,
                    // but both are reduced to the response's success flag.
                    if (DevicePlatform.getInstance().isRKPlatform()){
                        result = getUteBleConnectionRk().openDeviceFindPhone(isOpen).isSuccess();
                    }else {
                        result = getUteBleConnection().sendFindPhoneSwitchStatus(isOpen).isSuccess();
                    }

                    return Observable.just(result);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
