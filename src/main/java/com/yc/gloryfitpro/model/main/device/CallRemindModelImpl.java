/*
 * Applies the call-reminder and end-call switches, and the two methods cover opposite platforms.
 * The reminder switch is sent only to non-RK devices, and the end-call switch only to RK devices.
 * On the other platform, each method emits true without contacting the device. The work runs on
 * the io scheduler and the results arrive on the main thread.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.utesdk.bean.DoNotDisturbInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CallRemindModelImpl extends BaseModel implements CallRemindModel {

    @Override
    public void setCallRemindEnable(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis) {
        compositeDisposable.add(Observable.defer(() -> {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // RK devices get an immediate true here; the reminder switch is never sent to
                // them.
                return Observable.just(true);
            } else {
                return Observable.just(getUteBleConnection().setCallRemindEnable(isOpen).isSuccess());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public void setEndCallEnable(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis) {
        compositeDisposable.add(Observable.defer(() -> {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                DoNotDisturbInfo info = new DoNotDisturbInfo();
                // The boolean becomes 1 or 0 in a fresh do-not-disturb record. Only this field is
                // set before the record goes out through the RK connection.
                info.setEndCallSwitch(isOpen ? 1 : 0);
                return Observable.just(getUteBleConnectionRk().doNotDisturb(info).isSuccess());
            }
            // Non-RK devices have no end-call switch on this path, so the caller simply sees
            // success.
            return Observable.just(true);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }
}
