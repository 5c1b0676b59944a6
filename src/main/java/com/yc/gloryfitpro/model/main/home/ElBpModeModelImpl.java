/*
 * Sends calibration model bytes over the Rk connection on an io thread, then logs the success flag
 * on the main thread.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ElBpModeModelImpl extends DetailsBpBaseModelImpl implements ElBpModeModel {
    @Override
    public void sendElbpCalibrationModel(byte[] bytes) {
        BaseDisposableObserver<Boolean> callback = new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean isSuccess) {
                UteLog.d("发送血压模型 result = " + isSuccess);
            }
        };

        // The emitter sends exactly one success value and then completes. The observer is not
        // stored anywhere, so the outcome reaches only the log and the caller cannot cancel the
        // send.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(getUteBleConnectionRk().sendElbsCalibrationModel(bytes).isSuccess());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(callback).isDisposed();

    }
}
