/*
 * Reads heart-rate rows into display objects, saves single rows and drives heart-rate tests on the
 * watch. Each query method builds a fresh list from the DAO helper's result, which stays empty
 * when the result is null. startTestHeartRate runs the device exchange off the main thread and may
 * update the stored 24-hour switch before it calls startTest, which sends the flag to the SDK
 * connection.
 */
package com.yc.gloryfitpro.model.main.home;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.entity.home.RateDataInfo;
import com.yc.gloryfitpro.model.base.BaseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DetailsRateModelImpl extends BaseModel implements DetailsRateModel {

    @Override
    public List<RateDataInfo> getRateDataInfoByCal(String calendar) {
        List<RateDataInfo> rateList = new ArrayList<>();
        List<HeartRateInfoDao> heartRates = getDaoHelper().queryRateInfoByCal(calendar, 1);
        // Only null is checked; an empty result simply yields an empty list.
        if (heartRates != null) {
            for (HeartRateInfoDao dao : heartRates) {
                RateDataInfo info = new RateDataInfo();
                info.setCalendarTime(dao.getCalendarTime());
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                info.setRate(dao.getRate());
                info.setRateMax(dao.getHeartRateMax());
                info.setRateMin(dao.getHeartRateMin());
                info.setRateAvg(dao.getHeartRateAvg());
                info.setRestingHeartRateV3(dao.getRestingHeartRateV3());
                rateList.add(info);
            }
        }
        return rateList;
    }

    @Override
    public List<RateDataInfo> getRateDataAllInfo() {
        List<RateDataInfo> rateList = new ArrayList<>();
        List<HeartRateInfoDao> heartRates = getDaoHelper().queryAllRateInfoDao(1);
        if (heartRates != null) {
            for (HeartRateInfoDao dao : heartRates) {
                RateDataInfo info = new RateDataInfo();
                // Copies the same fields as getRateDataInfoByCal, except the resting heart rate
                // value.
                info.setCalendarTime(dao.getCalendarTime());
                info.setCalendar(dao.getCalendar());
                info.setTime(dao.getTime());
                info.setRate(dao.getRate());
                info.setRateMax(dao.getHeartRateMax());
                info.setRateMin(dao.getHeartRateMin());
                info.setRateAvg(dao.getHeartRateAvg());
                rateList.add(info);
            }
        }
        return rateList;
    }

    @Override
    public void saveHeartRate(HeartRateInfoDao dao) {
        getDaoHelper().saveRateInfo(dao);
    }


    @Override
    public void startTestHeartRate(boolean isStart, boolean isAuto, CompositeDisposable disposable, DisposableObserver<Boolean> disposableObserver) {
        // defer puts off the whole decision until subscription, so the switch read and the device
        // call run on the io scheduler. The Boolean is delivered on the main thread, and the
        // subscription joins the caller's CompositeDisposable so it can be disposed together with
        // the caller's other subscriptions.
        disposable.add(Observable.defer(() -> {
                            if (isAuto) {
                                // When the stored 24-hour switch already equals isStart, no device
                                // command is sent and the test starts at once. Otherwise the
                                // switch is sent to the device first, and the new value is stored
                                // only if that succeeds; on failure the flow emits false and
                                // starts no test. The auto path calls startTest(true) even when
                                // isStart is false.
                                if (SPDao.getInstance().getRate24HourSwitch() == isStart) {
                                    startTest(true);
                                } else {
                                    if (getUteBleConnectionRk().autoTestCommonHeartRate(isStart).isSuccess()) {
                                        SPDao.getInstance().setRate24HourSwitch(isStart);
                                        startTest(true);
                                    } else {
                                        return Observable.just(false);
                                    }
                                }
                            } else {
                                // The manual path passes false to startTest and still emits true.
                                startTest(false);
                            }
                            return Observable.just(true);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(disposableObserver)
        );
    }

    @Override
    public void startTest(boolean isStart) {
        getUteBleConnectionUteSdk().startTestHeartRate(isStart);
    }
}
