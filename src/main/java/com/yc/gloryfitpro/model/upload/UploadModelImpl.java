/*
 * Implements the upload contract by combining local DAO reads with RxJava network calls to a
 * service API obtained from the superclass. Every network method follows the same path: it takes
 * or builds a request object, passes its toString() text through MD5Sig.encryptionContent, wraps
 * the result with formData and calls the matching endpoint. The call is subscribed on the IO
 * scheduler and its result is delivered on the Android main thread. Calendar queries send only the
 * identity fields built by getBaseUploadRequest, while uploads send the caller's request as given.
 * History reads go straight to the DAO helper and return synchronously.
 */
package com.yc.gloryfitpro.model.upload;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.request.upload.BaseUploadRequest;
import com.yc.gloryfitpro.net.entity.request.upload.NewUploadSportRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadHeartRateRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadMoodRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadOxygenRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadSleepRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadSportRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadStepsRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadTemperatureRequest;
import com.yc.gloryfitpro.net.entity.result.upload.BaseSportDataUploadResult;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.LoginUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own; getNetServiceApi, formData and getDaoHelper come from the
 * superclass, and identity values are read afresh from SPDao and LoginUtil on each call.
 */
public class UploadModelImpl extends GetStsKeyModelImpl implements UploadModel {

    /**
     * Builds a new identity-only request on every call, so each calendar query uses the app ID,
     * open ID, access token and last connected band's MAC and product name as they stand at call
     * time.
     */
    private BaseUploadRequest getBaseUploadRequest(){
        BaseUploadRequest mBaseUploadRequest = new BaseUploadRequest();
        mBaseUploadRequest.setAppid(LoginUtil.getAppID());
        mBaseUploadRequest.setOpenid(SPDao.getInstance().getOpenID());
        mBaseUploadRequest.setAccess_token(SPDao.getInstance().getAccessToken());
        // Colons are stripped from the MAC, so AA:BB:CC:DD:EE:FF becomes AABBCCDDEEFF; the stored
        // MAC must be non-null, or replaceAll throws a NullPointerException.
        mBaseUploadRequest.setMac(SPDao.getInstance().getLastConnectBleMac().replaceAll(":",""));
        mBaseUploadRequest.setBle_product_name(SPDao.getInstance().getLastConnectBleProductName());
        return mBaseUploadRequest;
    }


    /**
     * Asks the server for the last date it holds step data for, sending only the identity fields.
     */
    @Override
    public void getStepLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        // The whole toString() text of the request is the input to encryptionContent, so the
        // layout of that string decides what the server receives.
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        // subscribeWith returns the observer itself, so the observer is what gets added, and
        // disposing or clearing the caller's CompositeDisposable cancels this request.
        // subscribeOn(Schedulers.io()) keeps the network work off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) lets the observer touch views when the result
        // or error arrives.
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarSteps(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    @Override
    public List<StepNormalDayDao> getStepHistoryData() {
        // Passes 2 as the DAO argument, the same value every other history query in this class
        // passes; the record-detail and GPS lookups pass 1 instead.
        return getDaoHelper().queryAllNormalDayStepInfo(2);
    }

    /**
     * Old-protocol sport upload; unlike uploadNewSport, it sets no sig on the request and logs
     * nothing.
     */
    @Override
    public void uploadSport(UploadSportRequest uploadSportRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadSportRequest.toString());
        mDisposable.add(getNetServiceApi().uploadSport(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * New-protocol sport upload, posted to the same uploadSport endpoint as the old-protocol
     * method; only the request type, the stored sig and the logging differ.
     */
    @Override
    public void uploadNewSport(NewUploadSportRequest newUploadSportRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        // The content is computed before setSig runs, so the sig field plays no part in producing
        // its own value.
        String mObservableContent = MD5Sig.encryptionContent(newUploadSportRequest.toString());
        newUploadSportRequest.setSig(mObservableContent);
        UteLog.i("uploadNewSport","上传数据quest content ="+mObservableContent);
        // Gson serializes the fields directly rather than through toString(), so this log shows
        // the object with sig set, not the exact text that was encoded.
        UteLog.i("uploadNewSport","上传数据quest 多运动="+new Gson().toJson(newUploadSportRequest));
        // Only the encoded content travels in the form data; the request object, now holding sig,
        // is not itself passed to the API.
        mDisposable.add(getNetServiceApi().uploadSport(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Uploads step rows; nothing from getBaseUploadRequest is added here, so the caller's request
     * must already carry the identity fields.
     */
    @Override
    public void uploadStep(UploadStepsRequest uploadStepsRequest,CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadStepsRequest.toString());
        mDisposable.add(getNetServiceApi().uploadStepsData(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Sleep counterpart of getStepLastUpdateCalendar, hitting the sleep calendar endpoint.
     */
    @Override
    public void getSleepLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarSleep(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    @Override
    public List<SleepInfoDao> getSleepHistoryData() {
        return getDaoHelper().queryAllSleepInfoDao(2);
    }

    /**
     * Same encode-and-post path as uploadStep, aimed at the sleep endpoint.
     */
    @Override
    public void uploadSleep(UploadSleepRequest uploadSleepRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadSleepRequest.toString());
        mDisposable.add(getNetServiceApi().uploadSleepData(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    @Override
    public List<HeartRateInfoDao> getHeartRateHistoryData() {
        return getDaoHelper().queryAllRateInfoDao(2);
    }

    /**
     * Heart-rate calendar query with identity fields only.
     */
    @Override
    public void getHeartRateLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarHeartRate(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Heart-rate upload, sent exactly as the caller built it.
     */
    @Override
    public void uploadHeartRate(UploadHeartRateRequest uploadHeartRateRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadHeartRateRequest.toString());
        mDisposable.add(getNetServiceApi().uploadHeartRateData(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    @Override
    public List<OxygenInfoDao> getOxygenHistoryData() {
        return getDaoHelper().queryAllOxygenInfoDao(2);
    }

    /**
     * Oxygen calendar query with identity fields only.
     */
    @Override
    public void getOxygenLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarOxygen(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Oxygen upload, sent exactly as the caller built it.
     */
    @Override
    public void uploadOxygen(UploadOxygenRequest uploadOxygenRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadOxygenRequest.toString());
        mDisposable.add(getNetServiceApi().uploadOxygen(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    @Override
    public List<PressureInfoDao> getPressureHistoryData() {
        return getDaoHelper().queryAllPressureInfoDao(2);
    }

    @Override
    public List<PressureInfoDao> getPressureHistoryData(String time) {
        // Filters pressure rows by the given time string; its format must match what
        // queryPressureInfoByCal expects, and this class does not check it.
        return getDaoHelper().queryPressureInfoByCal(time, 2);
    }

    @Override
    public List<PressureInfoDao> getMoodHistoryData() {
        return null;
    }

    @Override
    public List<PressureInfoDao> getMoodHistoryData(String time) {
        return null;
    }

    @Override
    public List<PressureInfoDao> getFatigueHistoryData() {
        return null;
    }

    @Override
    public List<PressureInfoDao> getFatigueHistoryData(String time) {
        return null;
    }

    /**
     * One calendar query serves pressure, mood and fatigue together; it hits the mood endpoint
     * with the identity-only request.
     */
    @Override
    public void getMoodPressureFatigueLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarMood(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Posts pressure, mood and fatigue in a single UploadMoodRequest to the mood endpoint.
     */
    @Override
    public void uploadMoodPressureFatigue(UploadMoodRequest uploadMoodRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadMoodRequest.toString());
        mDisposable.add(getNetServiceApi().uploadMood(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }


    @Override
    public List<SportDataDao> getSportHistoryData() {
        return getDaoHelper().queryAllSportInfoDao(2);
    }

    @Override
    public List<SportDataDao> getSportHistoryData(String time) {
        // Restricts sport rows to the day given by time and passes the same argument 2 as the
        // unfiltered query.
        return getDaoHelper().queryOneDaySportInfoDao(time,2);
    }

    /**
     * Sport calendar query with identity fields only.
     */
    @Override
    public void getSportLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarSport(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Returns an empty, modifiable list when recordId is null or empty, without querying.
     * Otherwise recordId must be a decimal long such as "42", because Long.valueOf throws
     * NumberFormatException on text like "abc".
     */
    @Override
    public List<RecordDetailDataDao> getSportHistoryRecordDetailData(String recordId) {
        List<RecordDetailDataDao> mRecordDetailDataDaoList = new ArrayList<>();
        if(!TextUtils.isEmpty(recordId)){
            // Passes 1, not the 2 used by the history queries.
            mRecordDetailDataDaoList = getDaoHelper().queryRecordDetail(Long.valueOf(recordId),1);
        }
        return mRecordDetailDataDaoList;
    }

    /**
     * The interface names this parameter sportId and here it is named time; either way it is
     * parsed as a long, so "12345" becomes 12345L, and null or empty text yields an empty list.
     */
    @Override
    public List<GPSDataDao> getSportHistoryGpsData(String time) {
        List<GPSDataDao> mGpsDataDaoList = new ArrayList<>();
        if(!TextUtils.isEmpty(time)){
            mGpsDataDaoList = getDaoHelper().queryGpsData(Long.valueOf(time),1);
        }
        return mGpsDataDaoList;
    }

    @Override
    public List<TemperatureInfoDao> getTemperatureHistoryData() {
        // Local temperature rows, read with the same argument 2.
        return getDaoHelper().queryAllTemperatureInfoDao(2);
    }

    /**
     * Temperature calendar query with identity fields only.
     */
    @Override
    public void getTemperatureLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(getBaseUploadRequest().toString());
        mDisposable.add(getNetServiceApi().getLastUpdateCalendarTemperature(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

    /**
     * Temperature upload, sent exactly as the caller built it.
     */
    @Override
    public void uploadTemperature(UploadTemperatureRequest uploadTemperatureRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver) {
        String mObservableContent = MD5Sig.encryptionContent(uploadTemperatureRequest.toString());
        mDisposable.add(getNetServiceApi().uploadTemperatureData(formData(mObservableContent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(mObserver));
    }

}
