/*
 * Contract between the device page and MainDeviceModelImpl. Queries of local storage and
 * connection state return directly; watch commands and server requests take a CompositeDisposable
 * and an observer, add their subscription to it so the caller can dispose it, and report through
 * the observer.
 */
package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.request.GetActualWatchPictureRequest;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.scan.UteScanCallback;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * 设备页数据交互接口：扫描连接、解绑、固件版本、设备实物图
 */
public interface MainDeviceModel {

    /**
     * Whether the phone's Bluetooth is on, asked of the client of the current watch platform.
     */
    boolean isBluetoothEnable();

    /**
     * 删除当前设备的历史绑定记录
     */
    void deleteHistoryDevice();

    /**
     * Drops the link through the client of the current platform.
     */
    void disconnect();

    boolean isConnected();

    /**
     * 查询手表支持的服务功能
     */
    Response<List<Integer>> querySupportService(List<Integer> serverIds);

    /**
     * 获取 配置指令中的 model
     */
    Response<SupportCommand> querySupportCommand(SupportCommandRequest request);

    /**
     * Last stored battery reading from the local database, not a live query of the watch.
     */
    BatteryInfoDao queryBatteryInfoDao();

    /**
     * 扫描设备，time 为扫描时长（毫秒）
     */
    boolean startScan(UteScanCallback uteScanCallback, long time);

    /**
     * Ends a scan started by startScan.
     */
    void stopScan();

    /**
     * Starts a connection to the given MAC through the platform's client; no outcome is returned.
     */
    void connect(String mac);

    String getDeviceName();

    /**
     * 1.70 app 控制设备震动或响铃
     */
    void setFindWearCmd(int value, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * 1.13 恢复出厂设置，type 为恢复方式
     */
    void resetFactory(int type, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer);

    /**
     * Stored device info from the local database.
     */
    DeviceInfoDao queryDeviceInfoDao();

    /**
     * 检查固件版本
     */
    void checkBleVersion(CheckBleVersionRequest request, CompositeDisposable compositeDisposable, DisposableObserver<CheckBleVersionResult> observer);

    /**
     * Number of alarms held in the local database.
     */
    long getAlarmCount();

    /**
     * 通知手表有新版本
     */
    void notifyNewVersion(VersionConfig versionConfig, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);

    /**
     * 解绑时清除本地设备数据
     */
    void restAPPData();

    /**
     * 获取该项目手表的实物图
     */
    void getActualWatchPicture(GetActualWatchPictureRequest request, CompositeDisposable compositeDisposable, DisposableObserver<GetActualWatchPictureResult> observer);

    /**
     * 把实物图和屏幕信息存入当前设备的历史记录
     */
    void saveDeviceInfo(String btname, String screenType, String dpi, String preview);

    /**
     * 解除手表的配对
     */
    void removeBondDevice(int type, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer);
}
