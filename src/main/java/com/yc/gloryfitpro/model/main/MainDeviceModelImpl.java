/*
 * Routes each device page call either to one of two watch SDK clients, chosen per call by
 * DevicePlatform.isRKPlatform(), or to the DaoHelper and server API inherited from BaseModel.
 * Watch commands are wrapped in Observable.defer, so the BLE call runs only at subscription, on
 * the io scheduler, and the result arrives on the main thread. Server requests RSA-encrypt the
 * request's toString and send it through formData. Every subscription goes into the caller's
 * CompositeDisposable, so disposing it stops pending results from reaching the observer.
 */
package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoHistoryDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.request.GetActualWatchPictureRequest;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.net.entity.result.GetActualWatchPictureResult;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.scan.UteScanCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 设备页数据交互实现类
 */
public class MainDeviceModelImpl extends BaseModel implements MainDeviceModel {

    @Override
    public boolean isBluetoothEnable() {
        // The platform is checked on every call, so the choice of client always follows the
        // current DevicePlatform setting.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return getUteBleClientRk().isBluetoothEnable();
        } else {
            return getUteBleClient().isBluetoothEnable();
        }
    }

    /**
     * Must run before the caller overwrites the stored MAC with the all-zero placeholder.
     */
    @Override
    public void deleteHistoryDevice() {
        // The history row is looked up by the last connected MAC in SPDao, so once that MAC
        // changes the old row can no longer be found here.
        getDaoHelper().deleteHistoryDeviceInfoDao(SPDao.getInstance().getLastConnectBleMac());
    }

    @Override
    public void disconnect() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            getUteBleClientRk().disconnect();
        } else {
            getUteBleClient().disconnect();
        }
    }

    @Override
    public boolean isConnected() {
        // isConnect comes from BaseModel; no platform switch is made here.
        return isConnect();
    }

    @Override
    public Response<List<Integer>> querySupportService(List<Integer> serverIds) {
        // Synchronous: the SDK response returns on the caller's thread with no scheduler switch,
        // unlike the Observable-wrapped commands below.
        return getUteBleConnection().querySupportService(serverIds);
    }

    @Override
    public Response<SupportCommand> querySupportCommand(SupportCommandRequest request) {
        return getUteBleConnection().querySupportCommand(request);
    }

    @Override
    public BatteryInfoDao queryBatteryInfoDao() {
        return getDaoHelper().queryBatteryInfoDao();
    }

    /**
     * Scanning always goes through the nadal client, on both platforms.
     */
    @Override
    public boolean startScan(UteScanCallback uteScanCallback, long time) {
        return getUteBleClient().scanDevice(uteScanCallback, time);
    }

    @Override
    public void stopScan() {
        // Cancels through the same nadal client that startScan uses, so it matches scans on either
        // platform.
        getUteBleClient().cancelScan();
    }

    @Override
    public void connect(String mac) {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            getUteBleClientRk().connect(mac);
        } else {
            getUteBleClient().connect(mac);
        }
    }

    @Override
    public String getDeviceName() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return getUteBleClientRk().getDeviceName();
        } else {
            return getUteBleClient().getDeviceName();
        }
    }

    @Override
    public void setFindWearCmd(int value, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // defer postpones the command until subscribeWith subscribes, so the BLE write runs on the
        // io thread and not on the caller's.
        compositeDisposable.add(Observable.defer(() -> {
                    boolean result;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        // RK watches only vibrate: value 1 starts it, other values need no command.
                        if (value == 1) {
                            result = getUteBleConnectionRk().makeDeviceVibration(2).isSuccess();
                        } else {
                            result = true;
                        }
                    } else {
                        // On the default platform value goes to the watch unchanged and the
                        // reply's success flag becomes the result.
                        result = getUteBleConnection().setFindWearCmd(value).isSuccess();
                    }
                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void resetFactory(int type, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        // Same pattern as setFindWearCmd: the reset runs on io at subscription and only the
        // success flag reaches the observer.
        compositeDisposable.add(Observable.defer(() -> {
                    boolean result;
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        // RK has a single reset command and no reset variants.
                        result = getUteBleConnectionRk().deviceFactoryDataReset().isSuccess();
                    } else {
                        // type is used only here; on RK it is ignored.
                        result = getUteBleConnection().resetFactory(type).isSuccess();
                    }
                    return Observable.just(result);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public DeviceInfoDao queryDeviceInfoDao() {
        return getDaoHelper().queryDeviceInfoDao();
    }

    @Override
    public void checkBleVersion(CheckBleVersionRequest request, CompositeDisposable compositeDisposable, DisposableObserver<CheckBleVersionResult> observer) {
        // The request is logged in readable form before it is encrypted.
        UteLog.i("CheckBleVersionRequest 访问参数 request =" + request.toString());
        // The request's toString is RSA-encrypted and wrapped by formData as the form body of the
        // version check.
        String content = RSAUtils.encryptByPublicKeyForSplitForChinese(request.toString());
        compositeDisposable.add(getNetServiceApi().checkBleVersion(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public long getAlarmCount() {
        return getDaoHelper().getAlarmCount();
    }

    @Override
    public void notifyNewVersion(VersionConfig versionConfig, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        // The whole SDK Response is passed on, so the observer reads its success and error code
        // itself.
        compositeDisposable.add(Observable.defer(() -> Observable.<Response<?>>just(getUteBleConnection().notifyNewVersion(versionConfig)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    /**
     * Clears the locally stored watch data; the settings kept in SPDao are reset by the caller.
     */
    @Override
    public void restAPPData() {
        getDaoHelper().deleteAllTableName();
    }

    @Override
    public void getActualWatchPicture(GetActualWatchPictureRequest request, CompositeDisposable compositeDisposable, DisposableObserver<GetActualWatchPictureResult> observer) {
        // Same encryption and form wrapping as checkBleVersion, without logging the request.
        String content = RSAUtils.encryptByPublicKeyForSplitForChinese(request.toString());
        compositeDisposable.add(getNetServiceApi().getActualWatchPicture(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void saveDeviceInfo(String btname, String screenType, String dpi, String preview) {
        // Uses the stored last MAC, so that MAC must already belong to the current watch when this
        // runs.
        String mac = SPDao.getInstance().getLastConnectBleMac();
        DeviceInfoHistoryDao historyDao = getDaoHelper().queryHistoryDeviceInfoDao(mac);
        // With no history row yet, a new one is keyed by the MAC; otherwise the found row keeps
        // its other fields and only these four change.
        if (historyDao == null) {
            historyDao = new DeviceInfoHistoryDao();
            historyDao.setAddress(mac);
        }
        historyDao.setBtname(btname);
        historyDao.setScreenType(screenType);
        historyDao.setDpi(dpi);
        historyDao.setWebPictureUrl(preview);
        getDaoHelper().saveDeviceInfoDao(historyDao);
    }

    @Override
    public void removeBondDevice(int type, CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(Observable.defer(() -> {
                    // Pairing removal is a nadal command; RK watches have none, so nothing is sent.
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        // empty() completes without onNext, so on RK the observer sees only
                        // onComplete and never a Response.
                        return Observable.<Response<?>>empty();
                    }
                    // type goes to the watch unchanged, and the reply is passed on whole.
                    return Observable.<Response<?>>just(getUteBleConnection().removeBondDevice(type));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }
}
