/*
 * Builds the ELBP network requests and passes watch commands to the SDK connections. Login and
 * measurement each post the output of formDataELbp, run on the io scheduler, answer on the main
 * thread and join the caller's CompositeDisposable. Saving and the body data reuse the static
 * helpers of DetailsBpModelImpl and DetailsCsBpModelImpl, so those pages and this one stay in
 * step.
 */
package com.yc.gloryfitpro.model.main.home;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.request.elbp.BpMeasurementRequest;
import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.elbp.MeasurementResult;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.utesdk.bean.BloodPressureInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * ELBP blood pressure page model: aicaring login and measurement from the watch's pulse wave, the
 * result sent back to the watch, and the user's body data for the algorithm.
 */
public class DetailsElBpModelImpl extends DetailsBpBaseModelImpl implements DetailsElBpModel {
    /**
     * Log tag of the watch send result.
     */
    private static final String TAG = "DetailsElBpModelImpl";

    /**
     * Logs in with the app account's open id, as MainModelImpl's token refresh does; the token in
     * the reply is stored by the caller.
     */
    @Override
    public void elBpLogin(CompositeDisposable compositeDisposable, DisposableObserver<LoginElBpResult> observer) {
        JsonObject body = new JsonObject();
        // The body is the JSON text of an object holding only user_id.
        body.addProperty("user_id", SPDao.getInstance().getOpenID());
        compositeDisposable.add(getNetServiceApi().elBpLogin(formDataELbp(new Gson().toJson(body)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * The sample rate is worked out from the samples and the window they cover, so a 60 second
     * window of 4860 samples is sent as 81.
     */
    @Override
    public void bpMeasurement(List<Integer> pulseWave, String beginTime, String endTime, CompositeDisposable compositeDisposable, DisposableObserver<MeasurementResult> observer) {
        BpMeasurementRequest request = new BpMeasurementRequest();
        request.setBegin_time(beginTime);
        request.setEnd_time(endTime);
        request.setPulse_wave(pulseWave);
        // The stamp difference is divided by 1000 into whole seconds, so a window under one second
        // gives 0.
        long seconds = (CalendarUtil.dateToStamp(endTime) - CalendarUtil.dateToStamp(beginTime)) / 1000;
        // With a window of 0 or less, or a null wave, the sample rate stays unset and the request
        // is still sent.
        if (seconds > 0 && pulseWave != null) {
            // Integer division truncates: 4900 samples over 60 seconds give 81, not 81.67.
            request.setSample_rate((int) (pulseWave.size() / seconds));
        }
        // The body is the request's toString() text passed through formDataELbp.
        compositeDisposable.add(getNetServiceApi().bpMeasurement(formDataELbp(request.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * No observeOn is set, so the log callbacks run on the io thread, and the subscription joins
     * no CompositeDisposable.
     */
    @Override
    public void setElbpDataToDevice(boolean isSuccess, String calibrationCode, int sbp, int dbp) {
        // The Bluetooth send runs on the io thread; the result is only logged.
        Observable.fromCallable(() -> getUteBleConnectionRk().setElbpDataToDevice(isSuccess, calibrationCode, sbp, dbp).isSuccess())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> UteLog.d(TAG, "setElbpDataToDevice result = " + result),
                        e -> UteLog.e(TAG, "setElbpDataToDevice error = " + e));
    }

    /**
     * The measurement runs on the pulse wave the watch samples; isStart starts or stops sampling.
     */
    @Override
    public void startTest(boolean isStart) {
        if (isStart) {
            // Sampling goes through the UTE SDK connection, while the result goes back through the
            // RK connection.
            getUteBleConnectionUteSdk().startElbpPpgSampling();
        } else {
            getUteBleConnectionUteSdk().stopElbpPpgSampling();
        }
    }

    @Override
    public void saveTestData(BloodPressureInfo info) {
        // Uses the plain page's static saver, so a change there changes ELBP saving as well.
        DetailsBpModelImpl.saveBloodPressure(this, info);
    }

    @Override
    public void syncUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer) {
        DetailsCsBpModelImpl.sendUserPhysicalInfo(this, userPhysicalInfo, compositeDisposable, observer);
    }
}
