/*
 * Declares the general-settings operations. Device commands and queries report to
 * DisposableObservers registered in the caller's CompositeDisposable. Local database reads and
 * writes are synchronous. A firmware version check goes to the server.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

/**
 * Describe: 通用设置
 *
 */
public interface GeneralSettingModel {
    /**
     * 查找手表
     *
     * @param value 值
     */
    void setFindWearCmd(int value, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);
    void deleteAllTableName();
    DeviceInfoDao queryDeviceInfoDao();
    /**
     * The server's answer arrives as a CheckBleVersionResult through the observer, not as a return
     * value.
     */
    void checkBleVersion(CheckBleVersionRequest request, CompositeDisposable compositeDisposable, DisposableObserver<CheckBleVersionResult> observer);
    /**
     * The DAO query and save work on the locally stored copy only; queryDeviceDoNotDisturb reads
     * the setting from the watch itself.
     */
    DoNotDisturbInfoDao queryDoNotDisturbInfoDao();
    void queryScreenOnDuration(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
    void getScreenAutoLightState(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
    void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao doNotDisturbInfoDao);
    void queryDeviceDoNotDisturb(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
    void queryDeviceCurrentLanguage(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
}
