/*
 * Builds one download request from the stored account and last-connected device data, encodes it
 * with MD5Sig.encryptionContent and posts it as form data through the inherited network API. Each
 * download subscribes on the io scheduler, delivers to the observer on the Android main thread,
 * and adds the subscription to the caller's CompositeDisposable. The remaining methods read and
 * write local history lists through getDaoHelper. Because it extends GetStsKeyModelImpl, it also
 * offers getStsKey.
 */
package com.yc.gloryfitpro.model.upload;

import com.google.gson.JsonObject;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.request.upload.DownLoadRequest;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadHeartRateResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadMoodResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadOxygenResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadSportResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadTemperatureResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class DownLoadModelImpl extends GetStsKeyModelImpl implements DownloadModel{

    /**
     * Builds a fresh request on every call, so tokens and the last-connected device are read at
     * call time. Every data kind uses the same window, with a begin offset of -365 and an end
     * offset of -1 passed to CalendarUtil.getCalendar2.
     */
    private DownLoadRequest getBaseDownloadRequest(){
        String beginTime = CalendarUtil.getCalendar2(-365);
        String endTime = CalendarUtil.getCalendar2(-1);
        DownLoadRequest request = new DownLoadRequest();
        request.setAppid(LoginUtil.getAppID());
        request.setOpenid(SPDao.getInstance().getOpenID());
        request.setAccess_token(SPDao.getInstance().getAccessToken());
        // Every colon is stripped from the stored MAC before sending, so a value such as 01:23
        // becomes 0123.
        request.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":",""));
        request.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        request.setOs("android");
        request.setStartdate(beginTime);
        request.setEnddate(endTime);
        return request;
    }

    @Override
    public void downloadStepData(CompositeDisposable compositeDisposable, DisposableObserver<JsonObject> observer) {
        UteLog.i("下载计步请求数据 STEP");
        // The output of the request's toString is what gets encoded, so changing
        // DownLoadRequest.toString changes what the server receives.
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        // subscribeWith returns the observer itself, and that observer goes into the caller's
        // CompositeDisposable, so disposing the composite cancels this download.
        compositeDisposable.add(getNetServiceApi().downloadStep(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void downloadSleepData(CompositeDisposable compositeDisposable, DisposableObserver<JsonObject> observer) {
        // Like step, sleep hands the raw JsonObject to the observer, while the later downloads use
        // typed result classes.
        UteLog.i("下载请求数据 SLEEP");
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        compositeDisposable.add(getNetServiceApi().downloadSleep(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void downloadHeartRateData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadHeartRateResult> observer) {
        UteLog.i("下载请求数据 HeartRate");
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        compositeDisposable.add(getNetServiceApi().downloadHeartRate(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void downloadOxygenData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadOxygenResult> observer) {
        UteLog.i("下载请求数据 Oxygen");
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        compositeDisposable.add(getNetServiceApi().downloadOxygen(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void downloadMoodData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadMoodResult> observer) {
        UteLog.i("下载请求数据 mood");
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        compositeDisposable.add(getNetServiceApi().downloadMood(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void downloadSportData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadSportResult> observer) {
        UteLog.i("下载请求数据 sport");
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        // Only this download logs a second line. The encoded request is not included in the output.
        UteLog.i("下载请求数据 content  sport");
        compositeDisposable.add(getNetServiceApi().downloadSport(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public List<StepNormalDayDao> getNormalDayStepHistoryData() {
        // Passes 2 to the DAO query. The sleep read passes 1, and the other history reads here
        // that query the DAO pass 2.
        return getDaoHelper().queryAllNormalDayStepInfo(2);
    }

    @Override
    public void saveNormalDayStepInfo(List<StepNormalDayDao> list) {
        // The save and read methods are thin pass-throughs to getDaoHelper; this class does no
        // filtering or conversion of the list.
        getDaoHelper().saveNormalDayStepInfo(list);
    }

    @Override
    public List<SleepInfoDao> getSleepHistoryData() {
        return getDaoHelper().queryAllSleepInfoDao(1);
    }

    @Override
    public void saveSleepInfo(List<SleepInfoDao> list) {
        getDaoHelper().saveSleepInfo(list);
    }

    @Override
    public List<HeartRateInfoDao> getHeartRateHistoryData() {
        // Heart-rate data uses differently named DAO calls, queryAllRateInfoDao and saveRateInfo.
        return getDaoHelper().queryAllRateInfoDao(2);
    }

    @Override
    public void saveHeartRateInfo(List<HeartRateInfoDao> list) {
        getDaoHelper().saveRateInfo(list);
    }

    @Override
    public List<OxygenInfoDao> getOxygenHistoryData() {
        return getDaoHelper().queryAllOxygenInfoDao(2);
    }

    @Override
    public void saveOxygenInfo(List<OxygenInfoDao> list) {
        getDaoHelper().saveOxygenInfo(list);
    }

    @Override
    public List<PressureInfoDao> getFatigueHistoryData() {
        return null;
    }

    @Override
    public void savePressureInfo(List<PressureInfoDao> list) {
        // This one save serves pressure-type data, and getPressureHistoryData is the only
        // pressure-type read here that queries the DAO.
        getDaoHelper().savePressureInfo(list);
    }

    @Override
    public List<PressureInfoDao> getPressureHistoryData() {
        return getDaoHelper().queryAllPressureInfoDao(2);
    }

    @Override
    public List<PressureInfoDao> getMoodHistoryData() {
        return null;
    }

    @Override
    public List<SportDataDao> getSportHistoryData() {
        return getDaoHelper().queryAllSportInfoDao(2);
    }

    @Override
    public void saveSportData(List<SportDataDao> list) {
        getDaoHelper().saveSportData(list);
    }

    @Override
    public List<TemperatureInfoDao> getTemperatureHistoryData() {
        return getDaoHelper().queryAllTemperatureInfoDao(2);
    }

    @Override
    public void downloadTemperatureData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadTemperatureResult> observer) {
        // Temperature goes through the same encode, post and thread-switch steps as the other
        // downloads, and the observer receives a DownloadTemperatureResult.
        UteLog.i("下载请求数据 temp");
        String content = MD5Sig.encryptionContent(getBaseDownloadRequest().toString());
        compositeDisposable.add(getNetServiceApi().downloadTemperature(formData(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer));
    }

    @Override
    public void saveTemperatureData(List<TemperatureInfoDao> list) {
        getDaoHelper().saveTemperatureInfo(list);
    }
}
