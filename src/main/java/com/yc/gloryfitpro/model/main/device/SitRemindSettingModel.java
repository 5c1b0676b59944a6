/*
 * Contract for the sedentary reminder: reading and storing the local SitReminderInfoDao record,
 * sending it to the watch, and reading the device's current setting back as a Response.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

public interface SitRemindSettingModel {
    SitReminderInfoDao querySitReminderInfoDao();

    void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao);

    void setSitReminder(SitReminderInfoDao sitReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * Takes the same record as setSitReminder; the observer receives a Boolean success flag.
     */
    void setSitLunchNotDisturb(SitReminderInfoDao sitReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);


    void getSitReminder(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver);
}
