/*
 * Sends a camera state to the device from the io scheduler and reports the SDK's success flag on
 * the main thread. The numeric type is mapped for RK devices and passed through unchanged on other
 * platforms.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class CameraModelImpl extends BaseModel implements CameraModel {

    @Override
    public void setCameraStatus(int type, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> dis) {
        compositeDisposable.add(Observable.defer(() -> {
            Response response;
            // On RK devices, type 1 opens camera mode and type 2 closes it. Any other type emits
            // true without contacting the device. On other platforms, the raw type goes straight
            // to setCameraStatus.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                if (type == 1) {
                    response = getUteBleConnectionRk().openDeviceCameraMode(true);
                } else if (type == 2) {
                    response = getUteBleConnectionRk().openDeviceCameraMode(false);
                } else {
                    return Observable.just(true);
                }
            } else {
                response = getUteBleConnection().setCameraStatus(type);
            }
            return Observable.just(response.isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }
}
