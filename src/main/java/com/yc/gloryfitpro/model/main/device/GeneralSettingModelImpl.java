/*
 * Implements the general settings screen's data access. Find-watch and device queries are wrapped
 * in deferred observables that run on the io scheduler and deliver on the main thread. DAO reads
 * and writes go straight to getDaoHelper. The firmware check sends an encrypted request to the
 * network API. Apart from setFindWearCmd, the device queries all use the non-RK connection.
 */
package com.yc.gloryfitpro.model.main.device;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.net.entity.request.CheckBleVersionRequest;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.nadalsdk.bean.Response;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 通用设置
 *
 */
public class GeneralSettingModelImpl extends BaseModel implements GeneralSettingModel{


    /**
     * 设置查找手表指令
     *
     * @param value 值
     */
    @Override
    public void setFindWearCmd(int value, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> observer) {
        compositeDisposable.add(

                Observable.defer(() -> {
                    boolean result;
                    if (DevicePlatform.getInstance().isRKPlatform()){
                        // On RK only value 1 sends a vibration command. Any other value reports
                        // true without contacting the device, so stopping the search needs no
                        // command there.
                        if (value == 1){
                            result = getUteBleConnectionRk().makeDeviceVibration(2).isSuccess();
                        }else {
                            result = true;
                        }
                    }else {
                        // On the other platform the value is passed to the device unchanged,
                        // whatever it is.
                        result = getUteBleConnection().setFindWearCmd(value).isSuccess();
                    }

                    return Observable.just(result);
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 删除所有表
     */
    @Override
    public void deleteAllTableName() {
        getDaoHelper().deleteAllTableName();
    }

    /**
     * 查询表里存的设备信息
     */
    @Override
    public DeviceInfoDao queryDeviceInfoDao() {
        return getDaoHelper().queryDeviceInfoDao();
    }

    /**
     *  检查固件版本
     *
     * @param request
     * @param compositeDisposable
     * @param observer
     */
    @Override
    public void checkBleVersion(CheckBleVersionRequest request,CompositeDisposable compositeDisposable, DisposableObserver<CheckBleVersionResult> observer) {
        // request.toString() is both the logged text and the payload, so its format decides what
        // the server receives; getLanguageFileJl, by contrast, serializes with Gson.
        UteLog.i("CheckBleVersionRequest 访问参数 request =" + request.toString());
        String content = request.toString();
        // The text is RSA-encrypted before formData wraps it, so the logged form is the only
        // readable copy.
        content = RSAUtils.encryptByPublicKeyForSplitForChinese(content);

        compositeDisposable.add(
                getNetServiceApi().checkBleVersion(formData(content))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 查询勿扰模式设置
     *
     * @return
     */
    @Override
    public DoNotDisturbInfoDao queryDoNotDisturbInfoDao() {
        return getDaoHelper().queryDoNotDisturbInfoDao();
    }

    /**
     * 查询屏幕时长
     *
     * @param compositeDisposable
     * @param observer
     */
    @Override
    public void queryScreenOnDuration(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(

                Observable.defer(() -> Observable.just(getUteBleConnection().queryScreenOnDuration()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 查询 自动亮屏相关信息
     *
     * @param compositeDisposable
     * @param observer
     */
    @Override
    public void getScreenAutoLightState(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(

                Observable.defer(() -> Observable.just(getUteBleConnection().getScreenAutoLightState()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 保存勿扰设置
     *
     * @param doNotDisturbInfoDao
     */
    @Override
    public void saveDoNotDisturbInfoDao(DoNotDisturbInfoDao doNotDisturbInfoDao) {
        getDaoHelper().saveDoNotDisturbInfoDao(doNotDisturbInfoDao);
    }

    /**
     * 查询设备勿扰模式设置
     *
     * @param compositeDisposable
     * @param observer
     */
    @Override
    public void queryDeviceDoNotDisturb(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(

                Observable.defer(() -> Observable.just(getUteBleConnection().queryDeviceDoNotDisturb()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }

    /**
     * 查询设备语言
     *
     * @param compositeDisposable
     * @param observer
     */
    @Override
    public void queryDeviceCurrentLanguage(CompositeDisposable compositeDisposable, DisposableObserver<Response<?>> observer) {
        compositeDisposable.add(

                Observable.defer(() -> Observable.just(getUteBleConnection().queryDeviceCurrentLanguage()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
        );
    }
}
