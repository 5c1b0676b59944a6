/*
 * Stores the sedentary reminder locally through the DAO helper and sends it to the watch, choosing
 * the SDK through DevicePlatform at call time. On the RK platform, convert rebuilds the record
 * field by field into a SedentaryRemindInfo; otherwise GsonUtil maps it onto the SDK's
 * ActivityRemind. Device calls run inside Observable.defer on the io scheduler and report
 * response.isSuccess() on the main thread. Each subscription is registered with the caller's
 * CompositeDisposable.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.SedentaryRemindInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SitRemindSettingModelImpl extends BaseModel implements SitRemindSettingModel {

    @Override
    public SitReminderInfoDao querySitReminderInfoDao() {
        return getDaoHelper().querySitReminderInfoDao();
    }

    @Override
    public void saveSitReminderInfoDao(SitReminderInfoDao sitReminderInfoDao) {
        getDaoHelper().saveSitReminderInfoDao(sitReminderInfoDao);
    }

    @Override
    public void setSitReminder(SitReminderInfoDao sitReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            // The platform check sits inside defer, so it is evaluated each time a subscriber
            // arrives rather than once.
            if (DevicePlatform.getInstance().isRKPlatform()) {
                SedentaryRemindInfo sedentaryRemindInfo = convert(sitReminderInfoDao);
                response = getUteBleConnectionRk().sedentaryRemind(sedentaryRemindInfo);
            } else {
                ActivityRemind activityRemind = GsonUtil.getInstance().fromJson(sitReminderInfoDao, ActivityRemind.class);
                response = getUteBleConnection().setActivityRemind(activityRemind);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setSitLunchNotDisturb(SitReminderInfoDao sitReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {

        // Uses the same RK path as setSitReminder and sends the whole converted record, so the
        // lunch-break fields travel together with the main schedule.
        compositeDisposable.add(Observable.defer(() ->
        {
            Response response;
            if (DevicePlatform.getInstance().isRKPlatform()) {
                SedentaryRemindInfo sedentaryRemindInfo = convert(sitReminderInfoDao);
                response = getUteBleConnectionRk().sedentaryRemind(sedentaryRemindInfo);
            } else {
                // Off RK no device call is made; the observer gets isSuccess of a Response built
                // from false.
                response = new Response(false);
            }
            return Observable.just(response.isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void getSitReminder(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> disposableObserver) {

        // Reads through getUteBleConnection on every platform and passes the raw Response on.
        compositeDisposable.add(Observable.defer(() -> Observable.just(getUteBleConnection().getActivityRemind())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }


    /**
     * Maps the DAO onto the RK bean, turning booleans into 1 or 0; for example, enabled with lunch
     * no-remind off gives remindSwitch 1 and lunchBreakNoRemind 0. A null DAO yields a new
     * SedentaryRemindInfo with none of its setters called.
     */
    private SedentaryRemindInfo convert(SitReminderInfoDao sitReminderInfoDao) {
        SedentaryRemindInfo sedentaryRemindInfo = new SedentaryRemindInfo();
        if (sitReminderInfoDao != null) {
            sedentaryRemindInfo.setRemindSwitch(sitReminderInfoDao.getEnable() ? 1 : 0);
            sedentaryRemindInfo.setFromTimeHour(sitReminderInfoDao.getFromTimeHour());
            sedentaryRemindInfo.setFromTimeMinute(sitReminderInfoDao.getFromTimeMinute());
            sedentaryRemindInfo.setToTimeHour(sitReminderInfoDao.getToTimeHour());
            sedentaryRemindInfo.setToTimeMinute(sitReminderInfoDao.getToTimeMinute());
            sedentaryRemindInfo.setRemindInterval(sitReminderInfoDao.getRemindInterval());


            // Each optional group is copied only when RkSupportUtils reports the feature, so on
            // watches without it those fields keep their default values.
            if (RkSupportUtils.isSupSitLunchNotDisturb()) {
                sedentaryRemindInfo.setLunchBreakNoRemind(sitReminderInfoDao.getLunchNotDisturb() ? 1 : 0);
            }
            if (RkSupportUtils.isSupSitLunchNotDisturbTime()) {
                sedentaryRemindInfo.setNoRemindFromTimeHour(sitReminderInfoDao.getNotDisturbFromTimeHour());
                sedentaryRemindInfo.setNoRemindFromTimeMinute(sitReminderInfoDao.getNotDisturbFromTimeMinute());
                sedentaryRemindInfo.setNoRemindToTimeHour(sitReminderInfoDao.getNotDisturbToTimeHour());
                sedentaryRemindInfo.setNoRemindToTimeMinute(sitReminderInfoDao.getNotDisturbToTimeMinute());
            }

        }


        return sedentaryRemindInfo;
    }


}
