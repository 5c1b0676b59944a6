/*
 * Moves drink-water reminder settings between the locally stored record and the device over the
 * BLE connection. The two setters convert the stored record into the SDK bean with GsonUtil and
 * send one device command each. The getter reads two device commands: the reminder window, then
 * the lunch-break quiet window. It copies whatever each command returns onto the stored record and
 * wraps that record in a Response with a code. Every async call runs on the io scheduler, delivers
 * to the observer on the Android main thread and is added to the caller's CompositeDisposable, so
 * disposing that container cancels pending work.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.bean.WaterReminderInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class WaterRemindSettingModelImpl extends BaseModel implements WaterRemindSettingModel {

    @Override
    public WaterReminderInfoDao queryWaterReminderInfoDao() {
        return getDaoHelper().queryWaterReminderInfoDao();
    }

    @Override
    public void saveWaterReminderInfoDao(WaterReminderInfoDao waterReminderInfoDao) {
        getDaoHelper().saveWaterReminderInfoDao(waterReminderInfoDao);
    }

    @Override
    public void setWaterReminder(WaterReminderInfoDao waterReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        // defer postpones the conversion and the BLE call until subscription, so they run on the
        // io thread rather than on the caller's thread.
        compositeDisposable.add(Observable.defer(() -> {
            DrinkWaterRemindInfo drinkWaterRemindInfo = GsonUtil.getInstance().fromJson(waterReminderInfoDao, DrinkWaterRemindInfo.class);
            return Observable.just(getUteBleConnection().setDrinkWaterRemind(drinkWaterRemindInfo).isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void setWaterLunchNotDisturb(WaterReminderInfoDao waterReminderInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            DrinkWaterRemindInfo drinkWaterRemindInfo = GsonUtil.getInstance().fromJson(waterReminderInfoDao, DrinkWaterRemindInfo.class);
            // Sends the same full record as setWaterReminder, but through the lunch-break command,
            // so only that command's fields matter here.
            return Observable.just(getUteBleConnection().setLunchBreakNoRemind(drinkWaterRemindInfo).isSuccess());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }

    @Override
    public void getWaterReminder(CompositeDisposable compositeDisposable, DisposableObserver<Response<WaterReminderInfoDao>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            Response<DrinkWaterRemindInfo> drinkWaterRemindInfoResponse = getUteBleConnection().queryDrinkWaterRemind();
            UteLog.d("喝水提醒 " + new Gson().toJson(drinkWaterRemindInfoResponse));
            // Starts from the stored record, so any field the device does not report, or that a
            // failed query skips, keeps its stored value. The record is only changed in memory;
            // this method never saves it back.
            WaterReminderInfoDao waterReminderInfoDao = getDaoHelper().queryWaterReminderInfoDao();
            // Fields are copied only on success; a failed reminder query leaves the stored
            // reminder window untouched.
            if (drinkWaterRemindInfoResponse.isSuccess()) {
                DrinkWaterRemindInfo drinkWaterRemindInfo = drinkWaterRemindInfoResponse.getData();
                waterReminderInfoDao.setRemindSwitch(drinkWaterRemindInfo.getRemindSwitch());
                waterReminderInfoDao.setFromTimeHour(drinkWaterRemindInfo.getFromTimeHour());
                waterReminderInfoDao.setFromTimeMinute(drinkWaterRemindInfo.getFromTimeMinute());
                waterReminderInfoDao.setToTimeHour(drinkWaterRemindInfo.getToTimeHour());
                waterReminderInfoDao.setToTimeMinute(drinkWaterRemindInfo.getToTimeMinute());
                waterReminderInfoDao.setRemindInterval(drinkWaterRemindInfo.getRemindInterval());
            }
            // The lunch-break query runs whether or not the first query succeeded.
            Response<DrinkWaterRemindInfo> drinkWaterRemindInfoResponse1 = getUteBleConnection().queryLunchBreakNoRemind();
            UteLog.d("喝水提醒1 " + new Gson().toJson(drinkWaterRemindInfoResponse1));
            if (drinkWaterRemindInfoResponse1.isSuccess()) {
                DrinkWaterRemindInfo drinkWaterRemindInfo1 = drinkWaterRemindInfoResponse1.getData();
                waterReminderInfoDao.setLunchBreakSwitch(drinkWaterRemindInfo1.getLunchBreakSwitch());
                waterReminderInfoDao.setNoRemindFromTimeHour(drinkWaterRemindInfo1.getNoRemindFromTimeHour());
                waterReminderInfoDao.setNoRemindFromTimeMinute(drinkWaterRemindInfo1.getNoRemindFromTimeMinute());
                waterReminderInfoDao.setNoRemindToTimeHour(drinkWaterRemindInfo1.getNoRemindToTimeHour());
                waterReminderInfoDao.setNoRemindToTimeMinute(drinkWaterRemindInfo1.getNoRemindToTimeMinute());
            }
            // 100000 only when both queries succeed, otherwise 408. For example, reminder query
            // succeeds and lunch query fails: the code is 408, but the returned record still
            // carries the device's reminder fields.
            int errorCode = drinkWaterRemindInfoResponse.isSuccess() && drinkWaterRemindInfoResponse1.isSuccess() ? 100000 : 408;
            return Observable.just(new Response<>(errorCode, waterReminderInfoDao));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(disposableObserver));
    }
}
