package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * Alarm operations: device calls deliver results to the given observer and register with the given
 * composite, while the Dao methods work on local storage directly.
 */
public interface AlarmModel {
    /**
     * 设置闹钟
     *
     * @param alarmList alarmList
     */
    void setAlarmList(List<AlarmDao> alarmList, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * 查询闹钟
     */
    void getAlarmList(CompositeDisposable compositeDisposable,DisposableObserver<Response<List<? extends Alarm>>> observer);

    /**
     * 保存闹钟Dao
     *
     * @param alarmDao alarmDao
     */
    void saveAlarmDao(AlarmDao alarmDao);

    /**
     * 保存闹钟Dao
     *
     * @param alarmDaoList alarmDaoList
     */
    void saveAlarmDao(List<AlarmDao> alarmDaoList);

    /**
     * 查询闹钟Dao
     *
     * @param index index
     */
    List<AlarmDao> queryAlarmDao(int index);

    /**
     * 查询闹钟Dao
     *
     * @param index index
     */
    AlarmDao queryAlarmDaoByIndex(int index);

    /**
     * 删除闹钟Dao
     *
     * @param index index
     */
    void deleteAlarmDao(int index);

    /**
     * 删除闹钟Dao
     *
     * @param alarmDao alarmDao
     */
    void deleteAlarmDao(AlarmDao alarmDao);

    /**
     * 删除所有闹钟Dao
     */
    void deleteAllAlarmDao();

    /**
     * 查询所有闹钟Dao的Index
     *
     * @return List<Integer>
     */
    List<Integer> queryAlarmIndexDao();

    /**
     * 获取闹钟数量
     */
    long getAlarmCount();
}
