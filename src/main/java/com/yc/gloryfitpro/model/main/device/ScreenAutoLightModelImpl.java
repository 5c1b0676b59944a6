/*
 * Turns the raise-to-wake switch into one device command chosen by platform, and reads the switch
 * back. Both methods wrap the BLE call in Observable.defer so it runs on subscription. Set results
 * collapse to a Boolean that is true only for a non-null successful Response.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.DeviceParametersInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The BLE calls run on io and their results are delivered on the main thread. On the RK platform
 * the switch travels inside the device parameters, as the screen-on time does.
 */
public class ScreenAutoLightModelImpl extends BaseModel implements ScreenAutoLightModel {

    @Override
    public void setScreenAutoLight(boolean isOpen, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<?> response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // The parameters are sent as one block, so the other values are filled in from
                // the stored settings and only the switch takes the new value.
                SPDao spDao = SPDao.getInstance();
                DeviceParametersInfo deviceParametersInfo = new DeviceParametersInfo();
                // The stored gender flag is sent as 1 when true and 0 when false.
                deviceParametersInfo.setBodyGender(spDao.getPersonageGender() ? 1 : 0);
                deviceParametersInfo.setBodyAge(spDao.getPersonageAge());
                deviceParametersInfo.setBodyHeight(spDao.getPersonageHeight());
                deviceParametersInfo.setBodyWeight(spDao.getPersonageWeight());
                // The unit flag is inverted for the device: a stored 0 is sent as 1, and any other
                // stored value as 0.
                deviceParametersInfo.setCelsiusFahrenheitValue(spDao.getTemperatureUnitStatus() == 0 ? 1 : 0);
                deviceParametersInfo.setRaiseHandBrightScreenSwitch(isOpen ? 1 : 0);
                deviceParametersInfo.setOffScreenTime(spDao.getScreenLightTime());
                deviceParametersInfo.setStepTask(spDao.getTodayStepsTarget());
                response = getUteBleConnectionRk().syncDeviceParameters(deviceParametersInfo);
            } else {
                // Other platforms have a dedicated command that sends only the switch.
                response = getUteBleConnection().setScreenAutoLight(isOpen);
            }
            return Observable.just(response != null && response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void getScreenAutoLightState(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {
        // The explicit Response<?> type argument makes the Observable match the observer's type.
        // The read always uses getUteBleConnection, also on RK devices, where the switch is
        // written through the device parameters instead.
        compositeDisposable.add(Observable.defer(() -> Observable.<Response<?>>just(getUteBleConnection().getScreenAutoLightState()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
