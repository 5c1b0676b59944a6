/*
 * Declares the automatic blood-pressure measurement settings: switching it on or off, reading its
 * interval and writing it. Each result goes to an RxJava observer that is tracked by the caller's
 * CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface BpSettingModel {

    void setAutoBpEnable(boolean isEnable, CompositeDisposable disposable, DisposableObserver<Boolean> dis);

    void queryAutoBpInterval(CompositeDisposable compositeDisposable, DisposableObserver<Response<AutoBpIntervalInfo>> dis);

    void setAutoBpInterval(int interval, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis);

}
