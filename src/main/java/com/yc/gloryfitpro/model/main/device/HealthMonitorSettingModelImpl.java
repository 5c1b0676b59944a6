/*
 * Serves the sit-reminder setting from two sources. The local copy is read and written through
 * getDaoHelper. The device's current setting is fetched over BLE on an io thread and delivered on
 * the main thread.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 健康监测设置设置
 *
 */
public class HealthMonitorSettingModelImpl extends BaseModel implements HealthMonitorSettingModel{

    /**
     * 查询智能久坐提醒 缓存数据
     *
     */
    @Override
    public SitReminderInfoDao querySitReminderInfoDao() {
        return getDaoHelper().querySitReminderInfoDao();
    }

    /**
     *  保存SitReminderInfoDao 设备信息到数据库
     *
     * @param sitReminderInfoDao
     */
    @Override
    public void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao) {
        getDaoHelper().saveSitReminderInfoDao(sitReminderInfoDao);
    }

    @Override
    public void getSitReminder(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(

                Observable.defer(() -> Observable.just(getUteBleConnection().getActivityRemind()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
