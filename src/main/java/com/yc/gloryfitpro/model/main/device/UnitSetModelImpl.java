/*
 * Sends unit and time-format choices to the watch. When DevicePlatform reports RK, each choice is
 * translated to the RK SDK's encoding; otherwise it is passed unchanged to the other connection.
 * Every setter runs inside Observable.defer on the io scheduler, emits response.isSuccess() on the
 * main thread and registers its observer with the caller's CompositeDisposable. Distance unit and
 * hour format share the RK setter setDeviceUnitHourFormat, and each fills only its own field of a
 * fresh UnitHourFormatInfo.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UnitSetModelImpl extends BaseModel implements UnitSetModel {

    @Override
    public void setUnitDisplay(final int unit, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                UnitHourFormatInfo unitHourFormatInfo = new UnitHourFormatInfo();
                // The RK code is the inverse of the app's: unit 0 sends 1, while 1 or any other
                // value sends 0.
                unitHourFormatInfo.setDeviceUnit(unit == 0 ? 1 : 0);
                response = getUteBleConnectionRk().setDeviceUnitHourFormat(unitHourFormatInfo);
            } else {
                // The other connection receives the app's code directly through setLengthUnits.
                response = getUteBleConnection().setLengthUnits(unit);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setTemperatureUnit(int type, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // Same inversion for temperature: type 0 gives 1 and anything else gives 0, sent
                // as the only field of a fresh DeviceParametersInfo.
                int fahrenheit = (type == 0 ? 1 : 0);
                DeviceParametersInfo deviceParametersInfo = new DeviceParametersInfo();
                deviceParametersInfo.setCelsiusFahrenheitValue(fahrenheit);
                response = getUteBleConnectionRk().syncDeviceParameters(deviceParametersInfo);
            } else {
                response = getUteBleConnection().setTemperatureUnit(type);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setTimeFormatDisplay(final TimeDisplay timeDisplay, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // Time format 1 maps to hour format 0, and every other value, such as 0 or 2, maps
                // to 1.
                int hourFormat = timeDisplay.getTimeFormat() == 1 ? 0 : 1;
                UnitHourFormatInfo unitHourFormatInfo = new UnitHourFormatInfo();
                unitHourFormatInfo.setDeviceHourFormat(hourFormat);
                response = getUteBleConnectionRk().setDeviceUnitHourFormat(unitHourFormatInfo);
            } else {
                // The other SDK takes the whole TimeDisplay object as is.
                response = getUteBleConnection().setTimeDisplay(timeDisplay);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setWeightUnit(int type, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // RK makes no device call; the observer gets isSuccess of a locally built Response
                // with that fixed code.
                response = new Response(100000);
            } else {
                response = getUteBleConnection().setWeightUnit(type);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
