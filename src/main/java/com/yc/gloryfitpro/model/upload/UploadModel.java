/*
 * Declares the local-storage and network contract for syncing health records to a server, grouped
 * by data kind: steps, sleep, heart rate, blood oxygen, pressure with mood and fatigue, sport, and
 * temperature. Most kinds pair a synchronous read that returns a list of DAO beans with two
 * asynchronous calls: one asks the server for its last-update calendar, and the other posts an
 * upload request. The asynchronous methods return nothing. Their result arrives through the
 * supplied DisposableObserver, and the subscription is registered in the caller's
 * CompositeDisposable so the caller can cancel it.
 */
package com.yc.gloryfitpro.model.upload;

import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.net.entity.request.upload.NewUploadSportRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadHeartRateRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadMoodRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadOxygenRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadSleepRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadSportRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadStepsRequest;
import com.yc.gloryfitpro.net.entity.request.upload.UploadTemperatureRequest;
import com.yc.gloryfitpro.net.entity.result.upload.BaseSportDataUploadResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 *
 * 上传相关数据，包括token 和 日期
 */

public interface UploadModel {

    // step 数据

    void getStepLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    /**
     * Returns local step rows straight from the DAO helper, with no network call, to serve as the
     * source for an upload request.
     */
    List<StepNormalDayDao> getStepHistoryData();

    /**
     * The implementation encodes the request's toString() text and sends only that, so a field
     * missing from that string is not uploaded.
     */
    void uploadStep(UploadStepsRequest uploadStepsRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    // sleep 数据
    void getSleepLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    /**
     * Local sleep rows, read synchronously from the DAO helper.
     */
    List<SleepInfoDao> getSleepHistoryData();

    /**
     * Same encode-and-post path as uploadStep, aimed at the sleep endpoint.
     */
    void uploadSleep(UploadSleepRequest uploadSleepRequest,CompositeDisposable mDisposable,DisposableObserver<BaseSportDataUploadResult> mObserver);


    // 心律
    List<HeartRateInfoDao> getHeartRateHistoryData();

    /**
     * The server's answer reaches the observer as a BaseSportDataUploadResult, the result type
     * shared by every asynchronous method here.
     */
    void getHeartRateLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    /**
     * Heart-rate upload; the caller builds the whole request, because no identity fields are added
     * to it.
     */
    void uploadHeartRate(UploadHeartRateRequest uploadHeartRateRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    // 血氧
    List<OxygenInfoDao> getOxygenHistoryData();

    /**
     * Sends only the stored identity fields and gets back the server's latest oxygen date.
     */
    void getOxygenLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    /**
     * Oxygen upload, encoded from the request's toString() text.
     */
    void uploadOxygen(UploadOxygenRequest uploadOxygenRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

    // 压力
    List<PressureInfoDao> getPressureHistoryData();
    /**
     * Narrows the pressure rows to the given time string, which is passed through unchecked to the
     * DAO query.
     */
    List<PressureInfoDao> getPressureHistoryData(String time);
    // 情绪
    List<PressureInfoDao> getMoodHistoryData();
    List<PressureInfoDao> getMoodHistoryData(String time);
    // 疲劳度
    List<PressureInfoDao> getFatigueHistoryData();
    List<PressureInfoDao> getFatigueHistoryData(String time);
    // 获取最新时间(以上三种同一时间)
    void getMoodPressureFatigueLastUpdateCalendar(CompositeDisposable mDisposable,DisposableObserver<BaseSportDataUploadResult> mObserver);
    /**
     * A single request carries pressure, mood and fatigue data to one endpoint.
     */
    void uploadMoodPressureFatigue(UploadMoodRequest uploadMoodRequest,CompositeDisposable mDisposable,DisposableObserver<BaseSportDataUploadResult> mObserver);


    // 运动
    List<SportDataDao> getSportHistoryData();
    /**
     * Sport rows limited to the day named by time.
     */
    List<SportDataDao> getSportHistoryData(String time);
    /**
     * The argument is parsed as a long, so it must be numeric; a null or empty value yields an
     * empty list.
     */
    List<GPSDataDao> getSportHistoryGpsData(String sportId);
    /**
     * A null or empty id yields an empty list rather than a query.
     */
    List<RecordDetailDataDao> getSportHistoryRecordDetailData(String sportId);
    /**
     * The server's latest sport date, fetched with identity fields only.
     */
    void getSportLastUpdateCalendar(CompositeDisposable mDisposable,DisposableObserver<BaseSportDataUploadResult> mObserver);
    /**旧协议运动数据上传*/
    void uploadSport(UploadSportRequest uploadSportRequest,CompositeDisposable mDisposable,DisposableObserver<BaseSportDataUploadResult> mObserver);
    /**新协议运动数据上传*/
    void uploadNewSport(NewUploadSportRequest newUploadSportRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);


    // 体温
    List<TemperatureInfoDao> getTemperatureHistoryData();
    /**
     * The server's latest temperature date, fetched with identity fields only.
     */
    void getTemperatureLastUpdateCalendar(CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);
    /**
     * Temperature upload, encoded from the request's toString() text.
     */
    void uploadTemperature(UploadTemperatureRequest uploadTemperatureRequest, CompositeDisposable mDisposable, DisposableObserver<BaseSportDataUploadResult> mObserver);

}
