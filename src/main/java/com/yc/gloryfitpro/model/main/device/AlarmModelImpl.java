/*
 * Moves alarms between the local database and the watch. setAlarmList and getAlarmList run the
 * device exchange in a deferred observable on the IO scheduler and deliver the result on the main
 * thread, adding the subscription to the caller's CompositeDisposable. DevicePlatform decides
 * which device API is used. On the RK platform, DeviceMode.isHasFunction_8(8192) chooses between
 * labelled and plain alarm clock structures, and other platforms use the Alarm list API. The
 * remaining methods go straight to the DAO helper, and both save methods first fill in the
 * combined hour*60+minute value.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.utils.open.CalendarUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlarmModelImpl extends BaseModel implements AlarmModel {
    @Override
    public void setAlarmList(List<AlarmDao> alarmList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // Deferred so the conversion and the blocking BLE write happen only on subscription, on
        // the IO thread. Every branch assigns response before isSuccess is read.
        Disposable subscription = Observable.defer(() -> {
            Response response = null;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                // When the flag is set, each AlarmDao becomes a LabelAlarmClockInfo that carries
                // its name as the description. The plain AlarmClockInfo path below sends no name.
                if (DeviceMode.isHasFunction_8(8192)) {
                    List<LabelAlarmClockInfo> labelAlarmClockInfos = new ArrayList<>();
                    for (int i = 0; i < alarmList.size(); i++) {
                        AlarmDao alarmDao = alarmList.get(i);
                        LabelAlarmClockInfo labelAlarmClockInfo = new LabelAlarmClockInfo();
                        labelAlarmClockInfo.setAlarmId(alarmDao.getIndex());
                        // The enable flag is sent as 1 for on and 0 for off, and getAlarmList
                        // reads status 1 back as enabled.
                        labelAlarmClockInfo.setAlarmStatus(alarmDao.getEnable() ? 1 : 0);
                        labelAlarmClockInfo.setAlarmHour(alarmDao.getHour());
                        labelAlarmClockInfo.setAlarmMinute(alarmDao.getMinute());
                        labelAlarmClockInfo.setAlarmCycle(alarmDao.getCycle());
                        labelAlarmClockInfo.setAlarmDescription(alarmDao.getName());
                        // The timestamp is taken at send time for each alarm rather than read from
                        // the stored AlarmDao.
                        labelAlarmClockInfo.setAlarmTimeStamp(CalendarUtils.getTimeStamp());
                       //闹钟的震动力度
                        labelAlarmClockInfo.setShakeLevel(3);
                        if (DeviceMode.isHasFunction_8(8192)) {
                            //闹钟标题类型
                            labelAlarmClockInfo.setAlarmLabelType(0);
                        }
                        labelAlarmClockInfos.add(labelAlarmClockInfo);
                    }
                    UteLog.e("list = " + new Gson().toJson(alarmList));
                    UteLog.e("labelAlarmClockInfos = " + new Gson().toJson(labelAlarmClockInfos));
                    response = getUteBleConnectionRk().setDeviceLabelAlarmClock(labelAlarmClockInfos);
                } else {
                    List<AlarmClockInfo> alarmClockInfos = new ArrayList<>();
                    for (int i = 0; i < alarmList.size(); i++) {
                        AlarmDao alarmDao = alarmList.get(i);
                        AlarmClockInfo alarmClockInfo = new AlarmClockInfo();
                        alarmClockInfo.setAlarmId(alarmDao.getIndex());
                        alarmClockInfo.setAlarmStatus(alarmDao.getEnable() ? 1 : 0);
                        alarmClockInfo.setAlarmHour(alarmDao.getHour());
                        alarmClockInfo.setAlarmMinute(alarmDao.getMinute());
                        alarmClockInfo.setAlarmCycle(alarmDao.getCycle());
                        alarmClockInfos.add(alarmClockInfo);
                    }
                    UteLog.e("list = " + new Gson().toJson(alarmList));
                    UteLog.e("alarmClockInfos = " + new Gson().toJson(alarmClockInfos));
                    response = getUteBleConnectionRk().setDeviceAlarmClock(alarmClockInfos);
                }
            } else {
                List<Alarm> alarms = new ArrayList<>();
                for (AlarmDao alarmDao : alarmList) {
                    // Each AlarmDao is converted to the SDK Alarm type through GsonUtil rather
                    // than field by field with setters as on the RK paths.
                    Alarm alarm = GsonUtil.getInstance().fromJson(alarmDao,Alarm.class);
                    alarms.add(alarm);
                }
                UteLog.e("alarms = " + new Gson().toJson(alarms));
                response = getUteBleConnection().setAlarmList(alarms);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(subscription);
    }

    @Override
    public void getAlarmList(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<? extends Alarm>>> observer) {
        // Starts as an empty list with code 100000. Only the labelled branch replaces it, so an RK
        // device without the 8192 flag receives this empty result.
        Disposable subscription = Observable.defer(() -> {
            Response<List<? extends Alarm>> alarmList = new Response<List<? extends Alarm>>(100000,new ArrayList());
            if (DevicePlatform.getInstance().isRKPlatform()) {
                if (DeviceMode.isHasFunction_8(8192)) {
                    Response<List<LabelAlarmClockInfo>> listResponse = getUteBleConnectionRk().queryDeviceLabelAlarmClock();
                    List<LabelAlarmClockInfo> labelAlarmClockInfos = listResponse.getData();
                    List<Alarm> alarms = new ArrayList<>();
                    // A null or empty device list leaves alarms empty instead of failing.
                    if (labelAlarmClockInfos != null && labelAlarmClockInfos.size() > 0) {
                        for (int i = 0; i < labelAlarmClockInfos.size(); i++) {
                            LabelAlarmClockInfo alarmClockInfo = labelAlarmClockInfos.get(i);
                            Alarm alarm = new Alarm();
                            alarm.setIndex(alarmClockInfo.getAlarmId());
                            // Only status 1 counts as enabled, and any other value maps to false.
                            alarm.setEnable(alarmClockInfo.getAlarmStatus() == 1 ? true : false);
                            alarm.setHour(alarmClockInfo.getAlarmHour());
                            alarm.setMinute(alarmClockInfo.getAlarmMinute());
                            alarm.setName(alarmClockInfo.getAlarmDescription());
                            alarm.setCycle(alarmClockInfo.getAlarmCycle());
                            alarms.add(alarm);
                        }
                    }
                    // The result is rebuilt with code 100000 whatever code the query itself
                    // returned.
                    alarmList = new Response<List<? extends Alarm>>(100000,alarms);
                }
            } else {
                // Non-RK platforms return the SDK response unchanged.
                alarmList = getUteBleConnection().getAlarmList();
            }
            return Observable.just(alarmList);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(observer);
        compositeDisposable.add(subscription);
    }

    @Override
    public void saveAlarmDao(AlarmDao alarmDao) {
        // hourMinute is stored as hour*60+minute, so 7:30 gives 7*60+30 = 450. The passed object
        // is changed before it is saved.
        alarmDao.setHourMinute(alarmDao.getHour() * 60 + alarmDao.getMinute());
        getDaoHelper().saveAlarmDao(alarmDao);
    }

    @Override
    public void saveAlarmDao(List<AlarmDao> alarmDaoList) {
        // The same combined value is set on every element before the whole list goes to the DAO in
        // one call. An empty list is passed through as is.
        for (AlarmDao alarmDao : alarmDaoList) {
            alarmDao.setHourMinute(alarmDao.getHour() * 60 + alarmDao.getMinute());
        }
        getDaoHelper().saveAlarmDao(alarmDaoList);
    }

    @Override
    public List<AlarmDao> queryAlarmDao(int index) {
        return getDaoHelper().queryAlarmDao(index);
    }

    @Override
    public AlarmDao queryAlarmDaoByIndex(int index) {
        return getDaoHelper().queryAlarmDaoByIndex(index);
    }

    @Override
    public void deleteAlarmDao(int index) {
        getDaoHelper().deleteAlarmDao(index);
    }

    @Override
    public void deleteAlarmDao(AlarmDao alarmDao) {
        getDaoHelper().deleteAlarmDao(alarmDao);
    }

    @Override
    public void deleteAllAlarmDao() {
        getDaoHelper().deleteAllAlarmDao();
    }

    @Override
    public List<Integer> queryAlarmIndexDao() {
        return getDaoHelper().queryAlarmIndexDao();
    }

    @Override
    public long getAlarmCount() {
        return getDaoHelper().getAlarmCount();
    }
}
