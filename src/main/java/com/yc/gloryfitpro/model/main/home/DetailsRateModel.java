/*
 * Contract for heart-rate details: per-day and full-history queries, saving one row, and starting
 * or stopping a test, either directly or through an Rx flow that reports to the given observer.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.entity.home.RateDataInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface DetailsRateModel {
    void startTestHeartRate(boolean isStart, boolean isAuto, CompositeDisposable disposable, DisposableObserver<Boolean> disposableObserver);
    List<RateDataInfo> getRateDataInfoByCal(String calendar);
    List<RateDataInfo> getRateDataAllInfo();
    void saveHeartRate(HeartRateInfoDao dao);
    void startTest(boolean isStart);
}
