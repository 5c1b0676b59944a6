/*
 * Declares the sit-reminder operations: synchronous load and save of the local SitReminderInfoDao,
 * and an asynchronous read of the device's reminder setting.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Describe: 健康监测设置设置
 *
 */
public interface HealthMonitorSettingModel {
    SitReminderInfoDao querySitReminderInfoDao();

    void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao);
    void getSitReminder(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
}
