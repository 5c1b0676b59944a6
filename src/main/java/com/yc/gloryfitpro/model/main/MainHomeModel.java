/*
 * Contract of the home screen model: today's data from the watch or the local database, the sync
 * tasks run after connecting, on refresh and when the watch reports new fitness data, weather
 * fetched from the server and pushed to the watch, and uploads of phone and launch info. Calls
 * that take a CompositeDisposable add their subscription to it; the three sync tasks take only an
 * observer, so the caller disposes that observer itself.
 */
package com.yc.gloryfitpro.model.main;

import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.net.entity.request.AddActivationInfo;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

/**
 * 主页数据交互接口：今日数据、同步任务、天气与上报
 * MainHomeModelRkImpl carries the RK (utesdk) parts, MainHomeModelImpl the default platform.
 */
public interface MainHomeModel {

    /**
     * 今日运动汇总（默认平台）
     */
    void getTodayStep(CompositeDisposable compositeDisposable, DisposableObserver<Response<MotionSummary>> disposableObserver);

    /**
     * 今日步数记录（本地数据库）
     */
    void getTodayStepRk(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<StepNormalDayDao>>> disposableObserver);

    /**
     * 今日运动记录（本地数据库）
     */
    void getTodaySportStepRk(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<SportDataDao>>> disposableObserver);

    /**
     * 保存设备实时上报的今日步数
     */
    void updateStepOneDayAllInfo(StepOneDayAllInfo stepOneDayAllInfo);

    /**
     * 连接后的全量同步；onNext 给出进度
     */
    void doAsyncTask(DisposableObserver<Integer> disposableObserver);

    /**
     * 下拉刷新同步
     */
    void doRefreshAsyncTask(DisposableObserver<Integer> disposableObserver);

    /**
     * 设备主动上报运动数据更新后的同步，type 为上报的类型
     */
    void doFitnessUpdateNotifyAsyncTask(DisposableObserver<Integer> disposableObserver, int type);

    /**
     * 向服务器请求城市天气
     */
    void requestWeatherFromServer(CityInfo cityInfo, CompositeDisposable compositeDisposable, DisposableObserver<WeatherResultInfo> disposableObserver);

    /**
     * 天气同步到手表
     */
    void setFutureWeatherToBle(FutureWeatherInfo futureWeatherInfo, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * 发送相机权限状态到手表
     */
    void sendCameraPermission(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver);

    /**
     * Overload for a blood pressure result of the RK (utesdk) SDK; it returns nothing and takes no
     * observer.
     */
    void saveTestData(BloodPressureInfo data);

    /**
     * Overload for a mood, pressure and fatigue result of the RK SDK.
     */
    void saveTestData(MoodPressureFatigueInfo data);

    /**
     * Overload for a blood oxygen result of the RK SDK.
     */
    void saveTestData(OxygenInfo data);

    /**
     * 上传手机设备信息
     */
    void uploadPhoneDeviceInfo(PhoneDeviceParentInfo parentInfo, CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);

    /**
     * 上传app启动信息
     */
    void uploadAddActivation(AddActivationInfo info, CompositeDisposable compositeDisposable, DisposableObserver<BaseResultBean> disposableObserver);
}
