/*
 * Connects the firmware-upgrade flow to three sources: the local database for the stored device
 * and battery records, the network API for firmware version checks and OTA status reports, and the
 * BLE connection for reading a package header and preparing the watch for an upgrade. Each
 * asynchronous method works the same way. The work runs on the RxJava io scheduler, and the result
 * reaches the caller's observer on the Android main thread. The subscription is added to the
 * caller's CompositeDisposable, so clearing that container cancels pending work. connect acts only
 * on the RK platform.
 */
package com.yc.gloryfitpro.model.main.device;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.request.upload.OtaStateRequest;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.UpgradeConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class BleUpdateModelImpl extends BaseModel implements BleUpdateModel {
    private static final String TAG = "BleUpdateModelImpl--";

    @Override
    public DeviceInfoDao queryDeviceInfoDao() {
        return getDaoHelper().queryDeviceInfoDao();
    }

    @Override
    public void checkBleVersion(final CheckBleVersionRequest request, CompositeDisposable disposable, DisposableObserver<CheckBleVersionResult> dis) {
        UteLog.i("CheckBleVersionRequest 访问参数 request =" + request.toString());
        // The request is logged in plain form first. Its string form is then encrypted with the
        // public RSA key by the helper, which splits long text into chunks, and the cipher text is
        // what gets sent as form data.
        String secretKey = RSAUtils.encryptByPublicKeyForSplitForChinese(request.toString());
        disposable.add(getNetServiceApi().checkBleVersion(formData(secretKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public BatteryInfoDao queryBatteryInfoDao() {
        return getDaoHelper().queryBatteryInfoDao();
    }

    @Override
    public void getPackageHeader(File file,CompositeDisposable disposable, DisposableObserver<PackageHeader> dis) {
        UteLog.i(TAG, "getPackageHeader file=" + file);
        // defer holds back the blocking SDK call until subscription, so it runs on the io thread
        // chosen by subscribeOn. A bare Observable.just would run the call at once on the caller's
        // thread. If the SDK returns null, RxJava 2's just throws, and the observer receives
        // onError instead of onNext.
        disposable.add(Observable.defer(() -> {
            PackageHeader data = getUteBleConnection().getPackageHeader(file);
            UteLog.i(TAG, "getPackageHeader data=" + new Gson().toJson(data));
            return Observable.just(data);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public void prepareUpgrade(UpgradeConfig upgradeConfig, CompositeDisposable disposable, DisposableObserver<Response<?>> dis) {
        // The whole configuration is logged as JSON before the device is contacted, so the log
        // shows exactly what was sent.
        UteLog.i(TAG, "prepareUpgrade upgradeConfig=" + new Gson().toJson(upgradeConfig));
        // The device call is deferred onto the io thread, as in getPackageHeader. The SDK response
        // is logged as JSON and then handed to the observer unchanged, whether it reports success
        // or not.
        disposable.add(Observable.defer(() -> {
            Response<?> data = getUteBleConnection().prepareUpgrade(upgradeConfig);
            UteLog.i(TAG, "prepareUpgrade response=" + new Gson().toJson(data));
            return Observable.just(data);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

    @Override
    public void connect(String address) {
        // On any other platform this method does nothing and reports nothing back.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            getUteBleClientRk().connect(address);
        }
    }

    @Override
    public void otaState(OtaStateRequest request, CompositeDisposable disposable, DisposableObserver<BaseResultBean> dis) {
        // Unlike checkBleVersion, this request's string form is posted as form data without the
        // RSA step.
        String secretKey = request.toString();
        disposable.add(getNetServiceApi().otaState(formData(secretKey))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dis));
    }

}
