/*
 * Declares the firmware update steps for the watch: connecting by address, checking the firmware
 * version through a network request, reading a package header from a file, preparing the device
 * upgrade and reporting the OTA state. It also reads the stored device and battery records.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.request.upload.OtaStateRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UpgradeConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.io.File;

/**
 * The asynchronous methods deliver results to the given observer and register it in the
 * CompositeDisposable. connect and the two database queries work directly and take no observer.
 */
public interface BleUpdateModel {
    /**
     * 连接
     */
    void connect(String address);

    /**
     * 检查固件版本
     */
    void checkBleVersion(CheckBleVersionRequest checkBleVersionRequest, CompositeDisposable compositeDisposable, DisposableObserver<CheckBleVersionResult> observer);

    /**
     * 获取固件信息
     */
    void getPackageHeader(File file, CompositeDisposable compositeDisposable, DisposableObserver<PackageHeader> observer);

    /**
     * 准备升级
     */
    void prepareUpgrade(UpgradeConfig upgradeConfig, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);

    /**
     * 上传升级状态
     */
    void otaState(OtaStateRequest otaStateRequest, CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> observer);

    /**
     * 查询数据库
     */
    DeviceInfoDao queryDeviceInfoDao();

    /**
     * 查询电池数据库
     */
    BatteryInfoDao queryBatteryInfoDao();
}
