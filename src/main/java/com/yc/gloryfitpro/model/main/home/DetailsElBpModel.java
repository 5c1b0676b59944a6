/*
 * Declares the ELBP page's steps: log in to the measurement service, post a pulse wave for a
 * reading, send the result to the watch, and start or stop the watch's sampling, plus saving a
 * reading and the body data sync.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.elbp.MeasurementResult;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.utesdk.bean.BloodPressureInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * Blood pressure model of the ELBP watches, measured by the aicaring service from the watch's
 * pulse wave; network results arrive on the given observers.
 */
public interface DetailsElBpModel extends DetailsBpBaseModel {
    //恒爱登录
    void elBpLogin(CompositeDisposable compositeDisposable, DisposableObserver<LoginElBpResult> observer);

    //血压测量
    void bpMeasurement(List<Integer> pulseWave, String beginTime, String endTime, CompositeDisposable compositeDisposable, DisposableObserver<MeasurementResult> observer);

    /**
     * Sends the measured result to the watch; isSuccess false tells the watch the measurement
     * failed and carries no values.
     */
    void setElbpDataToDevice(boolean isSuccess, String calibrationCode, int sbp, int dbp);

    /**
     * true starts the watch's pulse-wave sampling, false stops it; the implementation returns at
     * once.
     */
    void startTest(boolean isStart);

    /**
     * Stores a reading with the plain blood pressure page's saver.
     */
    void saveTestData(BloodPressureInfo info);

    //用户信息
    void syncUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer);
}
