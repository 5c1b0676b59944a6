/*
 * Passes the CSBP activation and calibration commands straight to the UTE SDK connection, while
 * the medication flags and the body data go through RxJava. For those two, the work runs on the io
 * scheduler, the observer hears on the main thread, and the subscription joins the caller's
 * CompositeDisposable, so disposing that container stops delivery. The static sendUserPhysicalInfo
 * is shared with the ELBP model, so both pages send body data the same way, with the path chosen
 * by DevicePlatform.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Blood pressure model of the CSBP watches. The readings and the test are those of the plain page;
 * the activation, calibration and medication calls answer through the watch's CSBP listener
 * (DeviceRkListener.onCsbpStatus).
 */
public class DetailsCsBpModelImpl extends DetailsBpModelImpl implements DetailsCsBpModel {
    @Override
    public void csbpQueryCalibrationStatus() {
        // Runs on the caller's thread and returns at once; nothing here waits for the watch's
        // answer.
        getUteBleConnectionUteSdk().csbpQueryCalibrationStatus();
    }

    @Override
    public void csbpQueryDeviceActivateStatus() {
        getUteBleConnectionUteSdk().csbpQueryDeviceActivateStatus();
    }

    @Override
    public void csbpSendActivateCodeToDevice(String activateCode) {
        // The code is handed to the SDK unchanged; no check for null or empty is made here.
        getUteBleConnectionUteSdk().csbpSendActivateCodeToDevice(activateCode);
    }

    @Override
    public void csbpSetMedicationHightBp(boolean isTakeMedication, boolean isHightBp, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        // fromCallable turns the SDK call into a one-shot emission; an exception from the SDK
        // reaches observer.onError instead.
        compositeDisposable.add(Observable.fromCallable(() -> {
                    getUteBleConnectionUteSdk().csbpSetMedicationHightBp(isTakeMedication, isHightBp);
                    // The 0 is a constant, not the watch's answer: onNext gets 0 whenever the call
                    // returns without throwing.
                    return 0;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void syncUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        sendUserPhysicalInfo(this, userPhysicalInfo, compositeDisposable, observer);
    }

    /**
     * Sends the body data to the watch and delivers the response's error code (0 is success). The
     * RK watches take it inside their device parameters, whose other fields are filled from the
     * stored settings as the sync does; the others take the UserPhysicalInfo as it is.
     */
    static void sendUserPhysicalInfo(BaseModel model, UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        compositeDisposable.add(Observable.fromCallable(() -> {
                    Response<?> response;
                    // Only the branch chosen here talks to the watch; the other connection is left
                    // untouched.
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        DeviceParametersInfo info = new DeviceParametersInfo();
                        // UserPhysicalInfo codes gender 1 male, 2 female; the device parameters 1 and 0.
                        info.setBodyGender(userPhysicalInfo.getGender() == 1 ? 1 : 0);
                        info.setBodyAge(userPhysicalInfo.getAge());
                        info.setBodyHeight(userPhysicalInfo.getHeight());
                        info.setBodyWeight(userPhysicalInfo.getWeight());
                        // Stored unit status 0 is sent as 1 and any other status as 0, so the
                        // value is inverted rather than copied.
                        info.setCelsiusFahrenheitValue(SPDao.getInstance().getTemperatureUnitStatus() == 0 ? 1 : 0);
                        // The boolean switch becomes 1 when on and 0 when off.
                        info.setRaiseHandBrightScreenSwitch(SPDao.getInstance().getRaiseHandBrightScreenSwitch() ? 1 : 0);
                        info.setOffScreenTime(SPDao.getInstance().getScreenLightTime());
                        info.setStepTask(SPDao.getInstance().getTodayStepsTarget());
                        // The whole parameter set is sent, so the stored unit, screen and step
                        // settings are sent again each time the body data is synced.
                        response = model.getUteBleConnectionRk().syncDeviceParameters(info);
                    } else {
                        response = model.getUteBleConnection().setUserPhysicalInfo(userPhysicalInfo);
                    }
                    // Only the error code leaves the callable; the observer receives it on the
                    // main thread, and a thrown exception goes to onError.
                    return response.getErrorCode();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
