/*
 * Keeps the do-not-disturb setting in the local database through getDaoHelper and pushes it to the
 * watch over BLE. setDoNotDisturb converts the DAO into the SDK bean of the active platform on an
 * io thread and reports success on the main thread. The device query always goes through the
 * non-RK connection.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.DoNotDisturbInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 勿扰模式
 *
 */
public class DoNotDisturbModelImpl extends BaseModel implements DoNotDisturbModel{

    /**
     * 查询勿扰模式设置
     *
     * @return
     */
    @Override
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        return getDaoHelper().queryDoNotDisturbInfoDao();
    }

    @Override
    public void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao doNotDisturbInfoDao) {
        getDaoHelper().saveDoNotDisturbInfoDao(doNotDisturbInfoDao);
    }

    @Override
    public void setDoNotDisturb(DoNotDisturbInfoDao doNotDisturbInfoDao, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(

                Observable.defer(() -> {
                    Response<?> response;
                    if (DevicePlatform.getInstance().isRKPlatform()){
                        DoNotDisturbInfo doNotDisturbInfoRk = new DoNotDisturbInfo();

                        // All-day mode overrides the timing flag and the stored times. It sends
                        // switch 1 with a 00:00 to 00:00 range, so all-day on with timing off
                        // still sends 1.
                        if (doNotDisturbInfoDao.getAllDayEnable()) {
                            doNotDisturbInfoRk.setDisturbTimeSwitch(1);
                            doNotDisturbInfoRk.setFromTimeHour(0);
                            doNotDisturbInfoRk.setFromTimeMinute(0);
                            doNotDisturbInfoRk.setToTimeHour(0);
                            doNotDisturbInfoRk.setToTimeMinute(0);
                        } else {
                            // Outside all-day mode the switch follows the timing flag (true gives
                            // 1, false gives 0), and the stored start and end hour and minute are
                            // copied as they are.
                            doNotDisturbInfoRk.setDisturbTimeSwitch(doNotDisturbInfoDao.getTimingEnable() ? 1 : 0);
                            doNotDisturbInfoRk.setFromTimeHour(doNotDisturbInfoDao.getFromTimeHour());
                            doNotDisturbInfoRk.setFromTimeMinute(doNotDisturbInfoDao.getFromTimeMinute());
                            doNotDisturbInfoRk.setToTimeHour(doNotDisturbInfoDao.getToTimeHour());
                            doNotDisturbInfoRk.setToTimeMinute(doNotDisturbInfoDao.getToTimeMinute());
                        }



                        response = getUteBleConnectionRk().doNotDisturb(doNotDisturbInfoRk);
                    }else {
                        // On the other platform the DAO is converted to the nadalsdk bean with
                        // GsonUtil, not field by field as in the RK branch above.
                        com.yc.nadalsdk.bean.DoNotDisturbInfo doNotDisturbInfo = GsonUtil.getInstance().fromJson(doNotDisturbInfoDao,com.yc.nadalsdk.bean.DoNotDisturbInfo.class);
                        response = getUteBleConnection().setDoNotDisturb(doNotDisturbInfo);
                    }
                    // Both branches collapse to one Boolean, so the observer sees only whether the
                    // device accepted the setting.
                    return Observable.just(response.isSuccess());
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 查询设备勿扰模式设置
     *
     * @param compositeDisposable
     * @param observer
     */
    @Override
    public void queryDeviceDoNotDisturb(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        // This query always uses the non-RK connection, whatever the current platform.
        compositeDisposable.add(

                Observable.defer(() -> Observable.just(getUteBleConnection().queryDeviceDoNotDisturb()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
