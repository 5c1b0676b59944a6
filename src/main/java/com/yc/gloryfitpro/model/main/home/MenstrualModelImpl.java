/*
 * Sends the user's stored cycle settings and notification switches to the watch over Bluetooth.
 * Each method wraps its work in Observable.defer, so nothing runs until subscription. The work
 * then runs on the io scheduler, and the Boolean result arrives on the Android main thread. The
 * subscription joins the caller's CompositeDisposable, so clearing that cancels delivery.
 * RK-platform devices take their own path: the notify switch is skipped, and cycle data goes
 * through the RK connection only when the device reports the checked function.
 */
package com.yc.gloryfitpro.model.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.ble.open.DeviceMode;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MenstrualModelImpl extends BaseModel implements MenstrualModel {
    private static final String TAG = "MenstrualModelImpl--";

    //上报固件经期分析开关
    @Override
    public void setMenstrualNotifyAbility(boolean isOn, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // An exception thrown inside the deferred block reaches the observer's onError, not the
        // caller.
        compositeDisposable.add(Observable.defer(() -> {
            // On the RK platform no command is sent and success is reported at once.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                return Observable.just(true);
            }
            // All five entries, one per listed code, take the same on/off state, so the switch is
            // all or nothing.
            List<MenstrualNotify> menstrualNotify = new ArrayList<>();
            menstrualNotify.add(new MenstrualNotify(1, isOn));
            menstrualNotify.add(new MenstrualNotify(2, isOn));
            menstrualNotify.add(new MenstrualNotify(4, isOn));
            menstrualNotify.add(new MenstrualNotify(8, isOn));
            menstrualNotify.add(new MenstrualNotify(16, isOn));
            UteLog.i(TAG, "50.1 下发女性生理周期开关 setMenstrualNotifyAbility menstrualNotify = " + new Gson().toJson(menstrualNotify));
            Response respone = getUteBleConnection().setMenstrualNotifyAbility(menstrualNotify);

            UteLog.i(TAG, "setMenstrualNotifyAbility respone = " + new Gson().toJson(respone));
            // The emitted Boolean is the success flag of the device response.
            return Observable.just(respone.isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    //设置设备经期周期数据
    @Override
    public void setMenstrualCycleData(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // Without the checked function flag, the RK device is left untouched and true is
                // emitted.
                if (DeviceMode.isHasFunction_3(32768)) {
                    boolean isOpen = SPDao.getInstance().getMenstrualSwitch();//经期开关
                    String startTime = SPDao.getInstance().getMenstruationStartTime();//月经开始时间
                    // Duration and period are stored as strings; a non-numeric value makes
                    // parseInt throw, which ends the stream in onError.
                    int duration = Integer.parseInt(SPDao.getInstance().getMenstruationDuration());//经期持续天数
                    int period = Integer.parseInt(SPDao.getInstance().getMenstruationPeriod());//月经周期(两次月经开始的时间间隔)
                    UteLog.d(TAG, "startTime=" + startTime + ",isOpen=" + isOpen + ",duration=" + duration + ",period=" + period);

                    // The RK call takes the stored start string as it is, while the other path
                    // converts it to epoch seconds.
                    Response respone = getUteBleConnectionRk().femaleMenstrualCycle(isOpen, startTime, duration, period);
                    UteLog.i(TAG, "femaleMenstrualCycle response = " + new Gson().toJson(respone));

                    return Observable.just(respone.isSuccess());
                } else {
                    return Observable.just(true);
                }
            }

            MenstrualCycleData menstrualCycle =  new MenstrualCycleData();
            String startTime = SPDao.getInstance().getMenstruationStartTime();//月经开始时间
            // The stamp is divided by 1000 into seconds and narrowed to int for the device fields.
            long cal = CalendarUtil.dateToStamp(startTime);
            int timeMillis = (int) (cal / 1000);
            int duration = Integer.parseInt(SPDao.getInstance().getMenstruationDuration());//经期持续天数
            int period = Integer.parseInt(SPDao.getInstance().getMenstruationPeriod());//月经周期(两次月经开始的时间间隔)
            UteLog.d(TAG, "startTime=" + startTime+ ",timeMillis=" + timeMillis + ",duration=" + duration + ",period=" + period);

            // Only one history and one future cycle are described, and the single cycle below is
            // marked manual.
            menstrualCycle.setHistoryCycleSize(1);
            menstrualCycle.setFutureCycleSize(1);
            menstrualCycle.setModifyTime(timeMillis);
            menstrualCycle.setManualMenstrualDays(duration); //手动设置经期的天数
            menstrualCycle.setManualCycleDays(period);//手动设置月经周期
            List<MenstrualCycleData.MenstrualData> menstrualDataList = new ArrayList<>();
            MenstrualCycleData.MenstrualData menstrualData = new MenstrualCycleData.MenstrualData();
            menstrualData.setMenstrualStartTime(timeMillis);
            // Days count as 86400 seconds each. With duration 5 and period 28, the period ends at
            // start+431999. The fertile window starts at start+777600 (9 days) and ends at
            // start+1555199 (18 days less one second).
            menstrualData.setMenstrualEndTime(timeMillis + (duration*86400) - 1);// 经期结束时间 = 经期开始时间+持续时间-1
            menstrualData.setEasyToPregnantStartTime(timeMillis + ((period-19)*86400));//易孕期开始时间 = 经期开始时间+(月经周期-19)天
            menstrualData.setEasyToPregnantEndTime(timeMillis + ((period-10)*86400) - 1);//易孕期结束时间 = 经期开始时间+(月经周期-10)天-1
            menstrualData.setCycleDays(period);//当前周期持续天数：月经周期(两次月经开始时间差)
            menstrualData.setIsManual(true); //true：手动设置
            menstrualDataList.add(menstrualData);
            menstrualCycle.setMenstrualDataList(menstrualDataList);
            UteLog.i(TAG, "50.3 单板主动请求女性生理周期数据 setMenstrualCycleData  = " + new Gson().toJson(menstrualCycle));
            Response response = getUteBleConnection().setMenstrualCycleData(menstrualCycle);

            UteLog.i(TAG, "setMenstrualCycleData response = " + new Gson().toJson(response));
            return Observable.just(response.isSuccess());
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }
}
