package com.yc.gloryfitpro.model.main.home;

import com.yc.nadalsdk.bean.UserPhysicalInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Blood pressure model of the calibrated (CSBP) watches: adds the activation and calibration
 * queries, and sends the user's body data and medication flags the algorithm needs.
 */
public interface DetailsCsBpModel extends DetailsBpModel {
    //查询校准状态
    void csbpQueryCalibrationStatus();

    //查询激活状态
    void csbpQueryDeviceActivateStatus();

    //发送激活码
    void csbpSendActivateCodeToDevice(String activateCode);

    //服药 高血压
    void csbpSetMedicationHightBp(boolean isTakeMedication, boolean isHightBp, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer);

    //用户信息
    void syncUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo, CompositeDisposable compositeDisposable, DisposableObserver<Integer> observer);
}
