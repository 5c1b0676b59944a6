/*
 * Contract for the drinking-water reminder: reading and storing the local WaterReminderInfoDao,
 * sending it and its lunch-break setting to the watch with Boolean results, and reading it back.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface WaterRemindSettingModel {

    WaterReminderInfoDao queryWaterReminderInfoDao();

    void saveWaterReminderInfoDao(WaterReminderInfoDao waterReminderInfoDao);

    void setWaterReminder(WaterReminderInfoDao waterReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    void setWaterLunchNotDisturb(WaterReminderInfoDao waterReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * Unlike the sit reminder getter, the read-back is typed as a Response carrying a
     * WaterReminderInfoDao.
     */
    void getWaterReminder(CompositeDisposable compositeDisposable, DisposableObserver<Response<WaterReminderInfoDao>> disposableObserver);
}
