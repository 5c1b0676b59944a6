/*
 * Declares, for each health data kind, a download that reports to the caller's observer, plus
 * local calls to save and read history lists. Downloads take the caller's CompositeDisposable so
 * the caller controls cancellation. Step and sleep deliver a raw JsonObject, and the other kinds
 * deliver a dedicated result type. Mood, pressure and fatigue share the PressureInfoDao type, with
 * one save and three reads.
 */
package com.yc.gloryfitpro.model.upload;

import com.google.gson.JsonObject;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadHeartRateResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadMoodResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadOxygenResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadSportResult;
import com.yc.gloryfitpro.net.entity.result.upload.DownloadTemperatureResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public interface DownloadModel {
    /**
     * 下载计步数据
     */
    void downloadStepData(CompositeDisposable compositeDisposable, DisposableObserver<JsonObject> observer);

    void saveNormalDayStepInfo(List<StepNormalDayDao> list);
    List<StepNormalDayDao> getNormalDayStepHistoryData();
    /**
     * 下载睡眠数据
     */
    void downloadSleepData(CompositeDisposable compositeDisposable, DisposableObserver<JsonObject> observer);

    void saveSleepInfo(List<SleepInfoDao> list);
    List<SleepInfoDao> getSleepHistoryData();

    /**
     * 下载心率数据
     */
    void downloadHeartRateData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadHeartRateResult> observer);

    void saveHeartRateInfo(List<HeartRateInfoDao> list);
    List<HeartRateInfoDao> getHeartRateHistoryData();

    /**
     * 下载血氧数据
     */
    void downloadOxygenData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadOxygenResult> observer);

    void saveOxygenInfo(List<OxygenInfoDao> list);
    List<OxygenInfoDao> getOxygenHistoryData();

    /**
     * 下载情绪压力疲劳数据
     */
    void downloadMoodData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadMoodResult> observer);

    /**
     * Fatigue, pressure and mood history all come back as PressureInfoDao lists, and
     * savePressureInfo is the single save declared for them.
     */
    List<PressureInfoDao> getFatigueHistoryData();
    void savePressureInfo(List<PressureInfoDao> list);

    List<PressureInfoDao> getPressureHistoryData();
    List<PressureInfoDao> getMoodHistoryData();

    /**
     * 下载运动数据
     */
    void downloadSportData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadSportResult> observer);


    /**
     * Sport downloads deliver a DownloadSportResult, while sport rows are stored and read as
     * SportDataDao lists.
     */
    void saveSportData(List<SportDataDao> list);

    List<SportDataDao> getSportHistoryData();

    List<TemperatureInfoDao> getTemperatureHistoryData();

    /**
     * 下载体温
     */
    void downloadTemperatureData(CompositeDisposable compositeDisposable, DisposableObserver<DownloadTemperatureResult> observer);


    /**
     * 保存体温到本地数据库
     */
    void saveTemperatureData(List<TemperatureInfoDao> list);
}
