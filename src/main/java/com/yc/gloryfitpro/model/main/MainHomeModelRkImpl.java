/*
 * Feeds the home screen and runs the phone-to-watch sync for RK devices. The two Rx methods read
 * today's step and workout rows from the local database on an IO thread and deliver a Response
 * with code 100000 to the observer on the main thread. doAsyncTaskRk, and the shorter
 * doRefreshAsyncTaskRk for pull-to-refresh, work through a fixed sequence of blocking calls on
 * getUteBleConnectionRk. Each step pushes app settings to the watch, or pulls one kind of health
 * data, converts the SDK beans to DAO rows and saves them through getDaoHelper. SPDao holds
 * preferences and cached device capabilities, isDisconnect(emitter) can end a sequence early, and
 * EventBus posts announce fresh battery, watch-face and workout data.
 */
package com.yc.gloryfitpro.model.main;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.DayWeather;
import com.yc.gloryfitpro.bean.EventBus.EventBusBatteryInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.NowWeather;
import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.TemperatureInfoDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.sleep.SleepUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.CyweeSleepSectionInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SleepStateInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsHeartRateInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.StepRunHourInfo;
import com.yc.utesdk.bean.StepWalkHourInfo;
import com.yc.utesdk.bean.TemperatureInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;
import com.yc.utesdk.bean.WeatherDayInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.utils.open.CalendarUtils;
import com.yc.utesdk.utils.open.SPUtil;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract, so it can only be created through a subclass. Apart from the two Rx query methods,
 * most methods here block on BLE round trips or database writes, so callers must run them off the
 * main thread, as the emitter-driven sync does.
 */
public abstract class MainHomeModelRkImpl extends BaseModel implements MainHomeModel {
    private static final String TAG = "MainHomeModelRkImpl";
    /**
     * Reads today's step rows without talking to the watch. Observable.defer postpones the query
     * until subscription, so it runs on the Schedulers.io thread rather than the caller's thread.
     * The result is observed on the Android main thread, and the disposable is added to
     * compositeDisposable, so clearing that container cancels delivery.
     */
    @Override
    public void getTodayStepRk(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<StepNormalDayDao>>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
                            //普通算法
                            List<StepNormalDayDao> stepNormalDayDaoList = getDaoHelper().queryNormalDayStepInfoByCal(CalendarUtil.getCalendar(), 2);
                            // Code 100000 is attached whatever the query returned, including an
                            // empty list, so the observer has to inspect the list itself.
                            return Observable.just(new Response<>(100000, stepNormalDayDaoList));
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Same threading and disposal pattern as getTodayStepRk. It returns today's workout rows
     * limited to the sport types that SportUtil.getSupportStepType lists, and the log labels them
     * as home-page step data.
     */
    @Override
    public void getTodaySportStepRk(CompositeDisposable compositeDisposable, DisposableObserver<Response<List<SportDataDao>>> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
                            //普通算法
                            List<Integer> stepSportList = SportUtil.getSupportStepType();
                            List<SportDataDao> sportDataDaoList = getDaoHelper().querySportInfoDao(stepSportList, CalendarUtil.getCalendar());
                            UteLog.e(TAG, "首页步数 - 得到的运动数据 = " + new Gson().toJson(sportDataDaoList));
                            return Observable.just(new Response<>(100000, sportDataDaoList));
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Handles one day of step data outside the sync sequence. analysisStepInfo turns its hourly
     * run and walk entries into rows, and the save is skipped when nothing qualifies, for example
     * when the day has no calendar string or every hour shows zero steps. Unlike getStepData, it
     * deletes nothing first.
     */
    @Override
    public void updateStepOneDayAllInfo(StepOneDayAllInfo stepOneDayAllInfo) {
        List<StepNormalDayDao> insertList = new ArrayList<>();
        // 处理分析数据
        analysisStepInfo(insertList, stepOneDayAllInfo);
        //保存数据
        if (insertList.size() > 0) {
            getDaoHelper().saveNormalDayStepInfo(insertList);
        }
    }

    /**
     * 异步处理操作
     */
    protected void doAsyncTaskRk(ObservableEmitter<Integer> emitter) {
        //连接上设备后同步数据成功
        emitter.onNext(2);
        //快捷功能
        queryShortcut();
        //断开连接
        if (isDisconnect(emitter)) return;
        // 发送设置开关以及BT3配对。
        myRequestDevicePairBt3Rk();
        //设置时间
        UteLog.e(TAG, "连接上设备同步数据 开始同步时间 11 ");
        // Time sync comes before every data pull. setTimeClockRk also refreshes the stored
        // firmware info and watch-face parameters and posts EventBusWatchFace(1), so these are in
        // place before battery, settings and history are handled. There is no disconnect check
        // between the BT3 pairing step and this call.
        setTimeClockRk();
        //断开连接
        if (isDisconnect(emitter)) return;
        //查询电量
        getBatteryInfoRk();
        //断开连接
        if (isDisconnect(emitter)) return;
        //判断有无情绪压力睡眠
        queryMoodSensorType();
        //连接上设备后同步数据成功
        emitter.onNext(4);
        //发送EventBus通知电量情况
        EventBus.getDefault().post(new EventBusBatteryInfo(1));
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步设置单位和小时制
        setDeviceUnitHourFormat();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步设置将手用户参数等
        syncDeviceParameters();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步设置生理开关
        syncDeviceMonitorSetting();
        //断开连接
        if (isDisconnect(emitter)) return;
        //查询情绪算法状态
        queryMoodAlgorithmActiveState();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步步数
        getStepData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步运动数据
        syncWorkoutData();
        //发送EventBus通知运动数据已同步
        EventBus.getDefault().post(new EventBusWorkout(1));
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步睡眠
        getSleepData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步心率
        getHeartRate();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步血氧
        getOxygenData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步情绪压力
        getMoodPressureFatigueData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步体温
        getTemperatureData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步血压
        getBloodPressureData();
        //断开连接
        if (isDisconnect(emitter)) return;

        //设置通知参数
        setAPPParamsToDeviceRk();
        //断开连接
        if (isDisconnect(emitter)) return;

        //同步天气
        mySetFutureWeatherToBle(SPDao.getInstance().getFutureWeatherInfo());
        //断开连接
        if (isDisconnect(emitter)) return;

        //支持多运动
        doWorkoutManage();
        //发送运动列表更新通知
        EventBus.getDefault().post(new EventBusWorkout(2));

        //查询血压算法状态并同步
        queryElbpAlgorithmActiveState();
        // Reached only when no isDisconnect check returned early, so completion is signalled only
        // for a full run. doWorkoutManage, its EventBusWorkout(2) post and
        // queryElbpAlgorithmActiveState run back to back with no further checks between them.
        emitter.onComplete();
    }

    /**
     * 异步处理刷新数据操作
     */
    protected void doRefreshAsyncTaskRk(ObservableEmitter<Integer> emitter) {
        //连接上设备后同步数据成功
        emitter.onNext(2);
        // Pull-to-refresh path. It follows the same order as doAsyncTaskRk but covers only time,
        // battery, unit and hour format, health history and weather. The shortcut query, BT3
        // pairing, mood sensor and algorithm checks, user parameters, monitor switches, app
        // parameters and the workout list are not resent here.
        UteLog.e(TAG, "手动下拉刷新 ");
        //设置时间
        setTimeClockRk();

        //断开连接
        if (isDisconnect(emitter)) return;
        //查询电量
        getBatteryInfoRk();

        //连接上设备后同步数据成功
        emitter.onNext(4);
        //发送EventBus通知电量情况
        EventBus.getDefault().post(new EventBusBatteryInfo(1));

        //断开连接
        if (isDisconnect(emitter)) return;
        //同步设置单位和小时制
        setDeviceUnitHourFormat();

        //断开连接
        if (isDisconnect(emitter)) return;
        //同步步数
        getStepData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步运动数据
        syncWorkoutData();
        //发送EventBus通知运动数据已同步
        EventBus.getDefault().post(new EventBusWorkout(1));

        //断开连接
        if (isDisconnect(emitter)) return;
        //同步睡眠
        getSleepData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步心率
        getHeartRate();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步血氧
        getOxygenData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步情绪压力
        getMoodPressureFatigueData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步体温
        getTemperatureData();
        //断开连接
        if (isDisconnect(emitter)) return;
        //同步血压
        getBloodPressureData();
        //断开连接
        if (isDisconnect(emitter)) return;

        //同步天气
        mySetFutureWeatherToBle(SPDao.getInstance().getFutureWeatherInfo());

        // As in doAsyncTaskRk, completion is signalled only when every disconnect check passed;
        // weather is the last step and has no check after it.
        emitter.onComplete();
    }

    /**
     * Runs only when the device supports BT calls. The open request and the state query are made
     * one after the other and both are logged. The pairing broadcast goes out only if the state
     * query succeeds, whatever the open call returned.
     */
    private void myRequestDevicePairBt3Rk() {
        if (RkSupportUtils.isSupBtCall()) {
            //打开bt3设备
            Response<?> responseOpen = getUteBleConnectionRk().openDeviceBt3(true);
            UteLog.e("openDeviceBt3  response0 = " + new Gson().toJson(responseOpen));
            //查询设备状态--确保设备已打开，后启动双设备。
            Response<?> btCallStatusInfoResponse = getUteBleConnectionRk().queryDeviceBt3State();
            UteLog.e("queryDeviceBt3State  response = " + new Gson().toJson(btCallStatusInfoResponse));
            if (btCallStatusInfoResponse.isSuccess()) {
                //打开双设备配对模式。
                MyApplication.getContext().sendBroadcast(new Intent("start_pairing_bt3_action_gloryfitpro"));
            }
        }
    }
    /**
     * Syncs the watch clock, then reads the firmware info and saves it as a DeviceInfoDao, then
     * refreshes the watch-face parameters through getDialInfo. The result of the time sync is only
     * logged, so a failure does not stop the later steps.
     */
    private void setTimeClockRk() {
        //设置系统时间
        Response<?> response = getUteBleConnectionRk().syncDeviceTime();
        UteLog.i(TAG,"RK设置时间 = " + response.isSuccess());
        //获取设备信息
        Response<?> response2 = getUteBleConnectionRk().queryFirmwareVersion();
        // GsonUtil maps the response data into a DeviceInfoDao, which is saved without checking
        // whether queryFirmwareVersion succeeded.
        DeviceInfoDao deviceInfoDao = GsonUtil.getInstance().fromJson(response2.getData(), DeviceInfoDao.class);

        UteLog.e(TAG, "getDeviceInfo  DeviceInfoDao = " + new Gson().toJson(deviceInfoDao));
        getDaoHelper().saveDeviceInfoDao(deviceInfoDao);

        //获取表盘参数
        getDialInfo();
    }

    /**
     * 获取表盘信息
     */
    private void getDialInfo() {
        //support_dial 是否支持表盘功能
        if (!RkSupportUtils.isSupDial()) {
            // Without watch-face support, neither the dial parameters nor the remind-display query
            // run and no EventBusWatchFace is posted, so the stored WatchFaceParamsDao stays as it
            // was.
            UteLog.i("不支持表盘功能");
            return;
        }
        //获取表盘参数
        Response<?> response;
        // JX RK devices read the parameters with getWatchFaceParams, and other platforms use
        // readDeviceWatchFaceConfiguration. Either way, only isSuccess of the response is logged
        // below.
        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            response = getUteBleConnectionRk().getWatchFaceParams();
        } else {
            response = getUteBleConnectionRk().readDeviceWatchFaceConfiguration();
        }
        //查询表盘的分辩率，类型等参数
        UteLog.i(TAG,"RK查询表盘的分辩率，类型等参数 = " + response.isSuccess());
        WatchFaceParamsDao watchFaceParamsDao = new WatchFaceParamsDao();
        // The DAO is built from the WatchFaceParams held by SPUtil, not from response, so it is
        // saved even when the query failed. SPUtil must hold a non-null WatchFaceParams at this
        // point, because its getters are called without a check.
        WatchFaceParams watchFaceParams = SPUtil.getInstance().getWatchFaceParams();
        watchFaceParamsDao.setWidth(watchFaceParams.getWidth());
        watchFaceParamsDao.setHeight(watchFaceParams.getHeight());
        int screenType = watchFaceParams.getScreenType();
        // A screen type of 2 is passed to the UI as 0, following the inline note about the
        // adaptive custom dial. For example, a watch reporting 2 gets 0 saved, while 0, 1 and any
        // other value pass through unchanged.
        if (screenType == 2) {
            //自定义自适应表盘传给UI - 固定表盘
            screenType = 0;
        }
        watchFaceParamsDao.setScreenType(screenType);
        watchFaceParamsDao.setMaxFileSize(watchFaceParams.getMaxFileSize());
        watchFaceParamsDao.setCompatibleLevel(watchFaceParams.getCompatibleLevel());
        watchFaceParamsDao.setWatchFaceCount(watchFaceParams.getWatchFaceCount());
        watchFaceParamsDao.setScreenCorner(watchFaceParams.getScreenCorner());
        UteLog.i(TAG,"RK查询表盘的分辩率，watchFaceParamsDao = " + new Gson().toJson(watchFaceParamsDao));
        // The save comes before the EventBusWatchFace(1) post, so any subscriber that reloads the
        // DAO sees the new values.
        getDaoHelper().saveWatchFaceParamsDao(watchFaceParamsDao);
        EventBus.getDefault().post(new EventBusWatchFace(1));
        // The extra image-face query runs only when the stored parameters say image faces are
        // supported; its result is not read here.
        if (watchFaceParams.getSupportImageWatchFace()) {
            //查询更多表盘参数
            getUteBleConnectionRk().getImageWatchFaceParamsRk();
        }
        // Feature bit 2048 of group 5 gates the remind-display query, whose outcome is only
        // logged.
        if (DeviceMode.isHasFunction_5(2048)) {
            //设备提醒信息
            Response<?> response1 = getUteBleConnectionRk().queryDeviceRemindDisplay();
            UteLog.i(TAG,"RK queryDeviceRemindDisplay = " + response1.isSuccess());
        }
    }


    /**
     * 查询电池信息
     */
    private void getBatteryInfoRk() {
        //查询电量
        Response<?> response = getUteBleConnectionRk().queryDeviceBattery();
        // The response data is mapped to a BatteryInfoDao and saved without checking isSuccess.
        // The EventBusBatteryInfo(1) that announces it is posted later by the caller, after
        // progress value 4 is emitted.
        BatteryInfoDao batteryInfoDao = GsonUtil.getInstance().fromJson(response.getData(), BatteryInfoDao.class);
        UteLog.e(TAG, "getBatteryInfo  DeviceInfoDao = " + new Gson().toJson(batteryInfoDao));
        getDaoHelper().saveBatteryInfoDao(batteryInfoDao);
    }

    /**
     * 情绪压力--判断设备是否支持情绪压力疲劳
     */
    private void queryMoodSensorType() {
        //support_mood_pressure是否支持情绪压力功能
        //support_check_sensor_type查询情绪设备类型
        if (RkSupportUtils.isSupMoodPressureFun() && !SPDao.getInstance().isHasMoodSensor()) {
            //判断设备是否支持情绪压力疲劳
            Response<?> response = getUteBleConnectionRk().queryMoodSensorType();
            UteLog.e(TAG, "queryMoodSensorType  判断设备是否支持情绪压力疲劳 = " + new Gson().toJson(response));
            // The outer condition skips the whole query once SPDao already holds a mood sensor.
            // After a successful answer with data is stored, later connections do not ask again.
            if (response.isSuccess() && response.getData() != null ) {
                SPDao.getInstance().setMoodSensor((MoodSensorInterfaceInfo) response.getData());
            }
            // Error code 408 is handled as a fallback. All three interface switches are set to 1,
            // which the notes mark as data available, and the result is stored like a real answer,
            // so it also stops the query on later connections.
            if (response.getErrorCode() == 408) {
                MoodSensorInterfaceInfo moodSensorInterfaceInfo = new MoodSensorInterfaceInfo();
                //0：当前数据不可用
                //1：当前数据可用
                moodSensorInterfaceInfo.setMoodInterfaceSwitch(1);
                moodSensorInterfaceInfo.setFatigueInterfaceSwitch(1);
                moodSensorInterfaceInfo.setPressureInterfaceSwitch(1);
                SPDao.getInstance().setMoodSensor(moodSensorInterfaceInfo);
            }
        }
    }

    /**
     * 查询情绪算法状态
     */
    private void queryMoodAlgorithmActiveState() {
        // Runs on every full sync when the mood-pressure feature exists, unlike
        // queryMoodSensorType, whose result is cached in SPDao.
        if (!RkSupportUtils.isSupMoodPressureFun()) return;
        Response<?> response = getUteBleConnectionRk().queryMoodAlgorithmActiveState();
        UteLog.d(TAG, "情绪压力算法状态 = " + response.getData());
        // The data is unboxed as an Integer, so this step expects the device to answer with a
        // non-null integer state.
        int type = (Integer) response.getData();
        // 107 is the state the log treats as already activated. Any other value triggers one
        // activeMoodAlgorithm call; its data is only logged, with no retry or follow-up check.
        if (type == 107) {
            UteLog.d(TAG, "情绪压力算法已经激活");
        } else {
            UteLog.d(TAG, "情绪压力算法激活 = " + getUteBleConnectionRk().activeMoodAlgorithm().getData());
        }
    }

    /**
     * 查询血压算法状态并同步激活
     */
    private void queryElbpAlgorithmActiveState() {
        // Runs only with the feature, and a failed state query skips activation entirely.
        // Otherwise the data is read as a boolean, and false leads to one activeElbsAlgorithm
        // call, whose reply replaces response only for logging.
        if (RkSupportUtils.isSupElBp()) {
            Response<?> response = getUteBleConnectionRk().queryElbsAlgorithmActiveState();
            UteLog.d(TAG, "恒爱血压 激活状态返回 " + new Gson().toJson(response));
            if (response.isSuccess()) {
                if (!(boolean) response.getData()) {
                    response = getUteBleConnectionRk().activeElbsAlgorithm();
                    UteLog.d(TAG, "恒爱血压 算法激活 - 返回 " + new Gson().toJson(response));
                }
            }

        }
    }

    /**
     * 将用户参数信息传递给设备
     */
    private void syncDeviceParameters() {
        DeviceParametersInfo deviceParametersInfo = new DeviceParametersInfo();
        // Gender maps true to 1 and false to 0. Age, height and weight are sent as stored, with no
        // unit conversion here.
        deviceParametersInfo.setBodyGender(SPDao.getInstance().getPersonageGender() ? 1 : 0);
        deviceParametersInfo.setBodyAge(SPDao.getInstance().getPersonageAge());
        deviceParametersInfo.setBodyHeight(SPDao.getInstance().getPersonageHeight());
        deviceParametersInfo.setBodyWeight(SPDao.getInstance().getPersonageWeight());
        // The temperature flag is inverted relative to SPDao: a stored unit status of 0 sends 1,
        // and any other stored value sends 0.
        deviceParametersInfo.setCelsiusFahrenheitValue(SPDao.getInstance().getTemperatureUnitStatus() == 0 ? 1 : 0);
        //设置抬手亮屏开关
        deviceParametersInfo.setRaiseHandBrightScreenSwitch(SPDao.getInstance().getRaiseHandBrightScreenSwitch() ? 1 : 0);
        //亮屏时间
        deviceParametersInfo.setOffScreenTime(SPDao.getInstance().getScreenLightTime());
        //设置步数目标
        deviceParametersInfo.setStepTask(SPDao.getInstance().getTodayStepsTarget());
        // All values, including the step goal and the screen settings, go in a single
        // syncDeviceParameters call. The reply is only logged, so a failure leaves the device on
        // its old values until the next sync.
        Response<?> response = getUteBleConnectionRk().syncDeviceParameters(deviceParametersInfo);
        UteLog.e(TAG, "syncDeviceParameters  response = " + new Gson().toJson(response));
    }

    /**
     * 同步生理功能开关设置
     */
    private void syncDeviceMonitorSetting() {
        //监测血氧--同步血氧开关设置
        if (RkSupportUtils.isSupOxygenSetting()) {
            // Oxygen and pressure monitoring each send their switch and interval only when their
            // own setting is supported. The two blocks are independent, so if one is missing the
            // other still runs.
            boolean oxygenAutoSwitch = SPDao.getInstance().getOxygenAutoSwitch();
            int oxygenTestCircleValue = SPDao.getInstance().getOxygenTestCircleValue();
            Response<?> response = getUteBleConnectionRk().oxygenAutomaticTest(oxygenAutoSwitch, oxygenTestCircleValue);
            UteLog.i(TAG,"同步设置血氧开关 = " + new Gson().toJson(response));
        }
        //监测压力
        if (RkSupportUtils.isSupPressureSetting()) {
            boolean pressureAutoSwitch = SPDao.getInstance().getPressureAutoSwitch();
            int pressureTestCircleValue = SPDao.getInstance().getPressureTestCircleValue();
            Response<?> response = getUteBleConnectionRk().moodPressureFatigueAutoTest(pressureAutoSwitch, pressureTestCircleValue);
            UteLog.i(TAG,"同步设置压力开关 = " + new Gson().toJson(response));
        }
        //监测心率
        if (RkSupportUtils.isSup24HrFun()){
            // Devices with 24-hour heart rate receive only the on/off switch; all other devices
            // take the older protocol in the else branch.
            boolean rate24HourSwitch = SPDao.getInstance().getRate24HourSwitch();
            Response<?> response = getUteBleConnectionRk().autoTestHeartRate(rate24HourSwitch);
            UteLog.i(TAG,"同步设置心率开关 = " + new Gson().toJson(response));
        } else {
            UteLog.i(TAG,"不支持24小时心率 使用旧的协议 ");
            // The older path first calls startTestHeartRate(false) on the other SDK connection. It
            // then sends the 24-hour switch, followed by the continuous-test switch together with
            // an interval.
            getUteBleConnectionUteSdk().startTestHeartRate(false);
            boolean rate24HourSwitch = SPDao.getInstance().getRate24HourSwitch();
            boolean rateContinueSwitch = SPDao.getInstance().getRateContinueSwitch();
            int rateOriginalValue = SPDao.getInstance().getRateOriginalValue();
            // The stored value is divided by 60 with integer division: 600 gives 10 and 90 gives
            // 1, while any value under 60 sends an interval of 0.
            int interval  = rateOriginalValue/60;
            UteLog.i(TAG,"同步设置心率数据  continuousHr = " + rate24HourSwitch);
            UteLog.i(TAG,"同步设置心率数据  continueTest = " + rateContinueSwitch);
            UteLog.i(TAG,"同步设置心率数据  interval = " + interval);
            Response<?> responseRack = getUteBleConnectionRk().autoTestCommonHeartRate(rate24HourSwitch);
            UteLog.i(TAG,"同步设置心率静态 = " + new Gson().toJson(responseRack));
            Response<?> response = getUteBleConnectionRk().autoTestCommonHeartRateInterval(rateContinueSwitch,interval);
            UteLog.i(TAG,"同步设置心率间隔 = " + new Gson().toJson(response));
        }
    }

    /**
     * 同步设置公英制和小时制
     */
    private void setDeviceUnitHourFormat() {
        //小时制
        UnitHourFormatInfo unitHourFormatInfo = new UnitHourFormatInfo();
        // A kilometre preference is sent as 1, otherwise 0.
        unitHourFormatInfo.setDeviceUnit(SPDao.getInstance().isKmType() ? 1 : 0);
        int timeByteUint = SPDao.getInstance().getTimeFormatDisplaySp();
        // A stored hour format of 0 means none was chosen, so the phone's own format from
        // TimestampUtil is used instead.
        if (timeByteUint == 0) {
            timeByteUint = TimestampUtil.getInstance().getSystemTimeHourFormat();
        }
        // The final value is inverted for the device: 1 is sent as 0 and every other value as 1.
        // For example, stored 0 with a system result of 1 sends 0, and stored 2 sends 1.
        unitHourFormatInfo.setDeviceHourFormat(timeByteUint == 1 ? 0 : 1);
        Response<?> response = getUteBleConnectionRk().setDeviceUnitHourFormat(unitHourFormatInfo);
        UteLog.e(TAG, "setDeviceUnitHourFormat  DeviceInfoDao = " + new Gson().toJson(response));
    }

    /**
     * 同步勿扰模式到设备
     */
    private void doNotDisturb() {
        // Reads the single stored do-not-disturb record. That record must exist, because it is
        // dereferenced without a check.
        DoNotDisturbInfoDao doNotDisturbInfoDao = getDaoHelper().queryDoNotDisturbInfoDao();
        DoNotDisturbInfo doNotDisturbInfo = new DoNotDisturbInfo();
        // All-day mode is sent as the switch on with a 00:00 to 00:00 window. In that case the
        // stored timing flag and times are not used.
        if (doNotDisturbInfoDao.getAllDayEnable()) {
            doNotDisturbInfo.setDisturbTimeSwitch(1);
            doNotDisturbInfo.setFromTimeHour(0);
            doNotDisturbInfo.setFromTimeMinute(0);
            doNotDisturbInfo.setToTimeHour(0);
            doNotDisturbInfo.setToTimeMinute(0);
        } else {
            // Otherwise the timing flag sets the switch, and the stored start and end times are
            // copied across as they are.
            doNotDisturbInfo.setDisturbTimeSwitch(doNotDisturbInfoDao.getTimingEnable()?1:0);
            doNotDisturbInfo.setFromTimeHour(doNotDisturbInfoDao.getFromTimeHour());
            doNotDisturbInfo.setFromTimeMinute(doNotDisturbInfoDao.getFromTimeMinute());
            doNotDisturbInfo.setToTimeHour(doNotDisturbInfoDao.getToTimeHour());
            doNotDisturbInfo.setToTimeMinute(doNotDisturbInfoDao.getToTimeMinute());
        }

        // Runs on every full sync with no feature check, and the reply is only logged.
        Response<?> response = getUteBleConnectionRk().doNotDisturb(doNotDisturbInfo);
        UteLog.e(TAG, "doNotDisturb  response = " + new Gson().toJson(response));
    }

    /**
     * 同步SOS紧急联系人信息到设备
     */
    private void syncSosCallContacts() {
        //support_sos是否支持SOS功能
        if (!RkSupportUtils.isSupSos()) {
            UteLog.i("不支持SOS功能");
            return;
        }
        // Only the first stored SOS contact is sent, so a list of three yields one SosCallInfo. An
        // empty table still sends an empty list to the device.
        List<SosCallInfoDao> sosCallInfoDaos = getDaoHelper().querySosCallInfoDao();
        List<SosCallInfo> SosCallInfos = new ArrayList<>();
        //只取第一个联系人数据
        List<SosCallInfoDao> sosCallInfoDaoss = new ArrayList<>();
        if (!sosCallInfoDaos.isEmpty()) {
            sosCallInfoDaoss.add(sosCallInfoDaos.get(0));
        }
        for (SosCallInfoDao infoDao : sosCallInfoDaoss) {
            SosCallInfo sosCallInfo = new SosCallInfo();
            sosCallInfo.setName(infoDao.getName());
            sosCallInfo.setPhone(infoDao.getPhone());
            SosCallInfos.add(sosCallInfo);
        }
        Response<?> response = getUteBleConnectionRk().syncSosCallContacts(SosCallInfos);
        UteLog.e(TAG, "syncSosCallContacts  response = " + new Gson().toJson(response));
    }
    /**
     * 同步联系人信息到设备
     */
    public void syncContactsInfoToDevice() {
        // Every stored contact is sent with name and phone only, in the order the DAO helper
        // returns them. The second argument of syncContactsToDevice is passed as null.
        List<ContactsInfoDao> contactsInfoDaos = getDaoHelper().queryContactsInfoDao();
        List<ContactsInfo> contactsInfos = new ArrayList<>();
        for (ContactsInfoDao infoDao : contactsInfoDaos) {
            ContactsInfo contactsInfo = new ContactsInfo();
            contactsInfo.setName(infoDao.getName());
            contactsInfo.setPhone(infoDao.getPhone());
            contactsInfos.add(contactsInfo);
        }
        Response<?> response = getUteBleConnectionRk().syncContactsToDevice(contactsInfos,null);
        UteLog.e(TAG, "syncContactsToDevice  response = " + new Gson().toJson(response));
    }
    /**
     * 打开或关闭寻找手机功能
     */
    public void openDeviceFindPhone() {
        // Sends the stored find-phone switch on each full sync, with no feature check; the reply
        // is only logged.
        Response<?> response = getUteBleConnectionRk().openDeviceFindPhone(SPDao.getInstance().getFindPhoneSwitch());
        UteLog.e(TAG, "openDeviceFindPhone  response = " + new Gson().toJson(response));
    }

    /**
     * 设置BLE多语言功能
     */
    public void setDeviceLanguage() {
        //判断设备是否支持BLE多语言功能
        if (!RkSupportUtils.isSupLanguage()) {
            UteLog.i("不支持BLE多语言功能");
            return;
        }
        //设备当前支持语言类型
        Response<?> response = getUteBleConnectionRk().queryDeviceCurrentLanguage();
        // A successful query refreshes SPDao with the device's current language and its supported
        // list. On failure, the previously stored values stay.
        if (response.isSuccess()) {
            RkDeviceLanguageInfo  deviceLanguageInfo = (RkDeviceLanguageInfo)response.getData();
            //设备当前支持语言达列表
            List<Integer> deviceLanguageTypes = deviceLanguageInfo.getDeviceLanguageList();
            //设备的当前语言信息
            int deviceCurrentLanguageType = deviceLanguageInfo.getCurrentLanguageType();
            SPDao.getInstance().setDeviceLanguageSp(deviceCurrentLanguageType);
            SPDao.getInstance().setDeviceSupportLanguageList(deviceLanguageTypes);
        }
        UteLog.i("queryDeviceCurrentLanguage response = " + new Gson().toJson(response));
        // The language is read back from SPDao, so after a failed query the value from an earlier
        // connection is used.
        int languageType = SPDao.getInstance().getDeviceLanguageSp();
        //等于0 表示跟随系统
        if (languageType == 0) {
            // 0 means follow the phone, so the system language type from LanguageUtils is sent
            // instead. A stored nonzero type is sent unchanged.
            languageType =  LanguageUtils.getInstance().systemLanguageType();
        }
        //设置当前APP的语言类型
        Response<?> responseSet = getUteBleConnectionRk().setDeviceLanguage(languageType);
        UteLog.i("setDeviceLanguage response = " + new Gson().toJson(responseSet));

    }

    /**
     * 设置闹钟
     */
    public void setDeviceAlarmClock() {
        // Loads alarms with the argument 1 and converts each row in list order. An empty list
        // still sends an empty alarm list.
        List<AlarmDao> list = getDaoHelper().queryAlarmDao(1);
        Response<?> response;
        // Feature bit 8192 of group 8 selects labelled alarms. These also carry a name, a
        // timestamp from CalendarUtils, shake level 3 and a label. Otherwise, plain alarms are
        // sent with only id, status, hour, minute and cycle.
        if (DeviceMode.isHasFunction_8(8192)) {
            List<LabelAlarmClockInfo> labelAlarmClockInfos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AlarmDao alarmDao = list.get(i);
                LabelAlarmClockInfo alarmClockInfo = new LabelAlarmClockInfo();
                // The alarm id is the stored index, not the position in the loop.
                alarmClockInfo.setAlarmId(alarmDao.getIndex());
                alarmClockInfo.setAlarmStatus(alarmDao.getEnable() ? 1 : 0);
                alarmClockInfo.setAlarmHour(alarmDao.getHour());
                alarmClockInfo.setAlarmMinute(alarmDao.getMinute());
                alarmClockInfo.setAlarmCycle(alarmDao.getCycle());
                alarmClockInfo.setAlarmDescription(alarmDao.getName());
                //此字段可以设置，也可以设置为系统时间
                alarmClockInfo.setAlarmTimeStamp(CalendarUtils.getTimeStamp());
                //震动强度。0x00:分为三档强度--弱；0x02：分为三档强度--中；0x03：分为三档强度--强；
                alarmClockInfo.setShakeLevel(3);
                //标签(0:起床 1:睡眠 2:喝水 3:运动 4:吃药 5:约会  6：开会 7：赶飞机)
                if (DeviceMode.isHasFunction_8(8192)) {
                    // Every labelled alarm gets label type 0, the first entry in the label list
                    // above, whatever its name.
                    alarmClockInfo.setAlarmLabelType(0);
                }
                labelAlarmClockInfos.add(alarmClockInfo);
            }
            UteLog.e("list = " + new Gson().toJson(list));
            UteLog.e("labelAlarmClockInfos = " + new Gson().toJson(labelAlarmClockInfos));
            response = getUteBleConnectionRk().setDeviceLabelAlarmClock(labelAlarmClockInfos);
        } else {
            List<AlarmClockInfo> alarmClockInfos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AlarmDao alarmDao = list.get(i);
                AlarmClockInfo alarmClockInfo = new AlarmClockInfo();
                alarmClockInfo.setAlarmId(alarmDao.getIndex());
                alarmClockInfo.setAlarmStatus(alarmDao.getEnable() ? 1 : 0);
                alarmClockInfo.setAlarmHour(alarmDao.getHour());
                alarmClockInfo.setAlarmMinute(alarmDao.getMinute());
                alarmClockInfo.setAlarmCycle(alarmDao.getCycle());
                alarmClockInfos.add(alarmClockInfo);
            }
            UteLog.e("list = " + new Gson().toJson(list));
            UteLog.e("alarmClockInfos = " + new Gson().toJson(alarmClockInfos));
            response = getUteBleConnectionRk().setDeviceAlarmClock(alarmClockInfos);
        }
        UteLog.e("setDeviceAlarmClock response = " + new Gson().toJson(response));
    }


    /**
     * 步数\卡路里\距离\锻炼时间目标
     */
    private void setMotionGoalRk() {
        //支持设置今日目标
        if (DeviceMode.isHasFunction_5(2097152)) {
            // Sends the step (4), calorie (3) and distance (5) targets in that order, each in its
            // own setTodayTarget call. Type 2, exercise time, is not sent from here.
            setMotionGoalRk2(4);
            setMotionGoalRk2(3);
            setMotionGoalRk2(5);
        }
    }
    /**
     * 运动目标 2：表示设置运动时长标 3：表示设置卡路里目标 4：表示设置步数目标 5：表示设置距离目标
     */
    private void setMotionGoalRk2(int i) {
        // All four targets are read on each call, and the switch then picks the one that matches
        // i. A type outside 2 to 5 leaves the target value at the TodayTargetInfo default.
        int stepsTarget = SPDao.getInstance().getTodayStepsTarget();
        int caloriesTarget = SPDao.getInstance().getTodayCaloriesTarget();
        int distanceTarget = SPDao.getInstance().getTodayDistanceTarget();
        int hoursTarget = SPDao.getInstance().getTodayExerciseTimeTarget();
        Response response = new Response(408);
        TodayTargetInfo  targetInfo = new TodayTargetInfo();
        targetInfo.setType(i);
        // Every goal is sent with open set to true, so this path can switch a goal on but never
        // off.
        targetInfo.setOpen(true);
        switch (i) {
            case 2:
                targetInfo.setTargetValue(hoursTarget);
                break;
            case 3:
                targetInfo.setTargetValue(caloriesTarget);
                break;
            case 4:
                targetInfo.setTargetValue(stepsTarget);
                break;
            case 5:
                targetInfo.setTargetValue(distanceTarget);
                break;
        }
        // Only the reply from setTodayTarget is kept and logged. A failure does not stop
        // setMotionGoalRk from sending the next goal.
        response = getUteBleConnectionRk().setTodayTarget(targetInfo);
        UteLog.i("setMotionGoal response = " + new Gson().toJson(response));
    }

    /**
     * 同步设置未来几天天气
     * SevenDayWeatherInfo 7天的天气
     */
    public Response<?> mySetFutureWeatherToBle(FutureWeatherInfo futureWeatherInfo) {
        // Callers get this default Response with code 100000 whenever nothing is sent.
        Response<?> response = new Response<>(100000);
        // Skips when not connected or when the day list is empty. futureWeatherInfo and its day
        // list must not be null, since both are dereferenced.
        if (!isConnect() || futureWeatherInfo.getDayWeatherList().size() == 0) {
            //判断是否有天气数据才发
            return response;
        }
        // RK devices need at least one of four weather feature bits. Other platforms take the else
        // branch and return from it, so the code after this if-else runs only for RK.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            //RK平台的天气
            boolean hasFunction = DeviceMode.isHasFunction_1(8192)
                            || DeviceMode.isHasFunction_1(2)
                            || DeviceMode.isHasFunction_6(128)
                            || DeviceMode.isHasFunction_8(256);
            if (!hasFunction) {
                //支持手表同步天气的功能有以下4种,不存在的就不发了
                return response;
            }
        } else {
            //非RK平台的天气
            NowWeather nowWeather = futureWeatherInfo.getNowWeather();
            // The stored temperature unit is set on the current weather before it is mapped to
            // TodayWeatherConfig; the setTodayWeather reply is not kept.
            nowWeather.setUnit(SPDao.getInstance().getTemperatureUnitStatus());
            TodayWeatherConfig todayWeatherConfig = GsonUtil.getInstance().fromJson(futureWeatherInfo.getNowWeather(), TodayWeatherConfig.class);
            getUteBleConnection().setTodayWeather(todayWeatherConfig);
            UteLog.e("setTodayWeather  =" + new Gson().toJson(todayWeatherConfig));
            //处理天气预报
            List<DayWeather> nowDayWeatherList = futureWeatherInfo.getDayWeatherList();
            List<FutureWeatherConfig.DayWeather> dayWeatherList = new ArrayList<>();
            // Each DayWeather is mapped one to one, including today's entry at index 0. The RK
            // branches below start at index 1 instead.
            for (DayWeather weather : nowDayWeatherList) {
                FutureWeatherConfig.DayWeather dayWeather = GsonUtil.getInstance().fromJson(weather, FutureWeatherConfig.DayWeather.class);
                dayWeatherList.add(dayWeather);
            }
            FutureWeatherConfig futureWeatherConfig = new FutureWeatherConfig();
            futureWeatherConfig.setDayWeatherList(dayWeatherList);
            futureWeatherConfig.setHourWeatherList(futureWeatherInfo.getHourWeatherList());
            // The publish time of the current weather doubles as the update timestamp, and this
            // branch returns the setFutureWeather reply.
            futureWeatherConfig.setWeatherUpdateTimeStamp(futureWeatherInfo.getNowWeather().getPublishTime());
            response = getUteBleConnection().setFutureWeather(futureWeatherConfig);
            UteLog.e("setFutureWeather  =" + new Gson().toJson(futureWeatherConfig));
            return response;
        }




        NowWeather nowWeather = futureWeatherInfo.getNowWeather();
        List<DayWeather> nowDayWeatherList = futureWeatherInfo.getDayWeatherList();
        //多天天气的同步
        if (DeviceMode.isHasFunction_8(256)) {
            //同步天气到手环
            WeatherInfo weatherInfo = new WeatherInfo();
            // Multi-day format, selected by feature bit 256 of group 8. Today's values come from
            // NowWeather, and each later day becomes a WeatherDayInfo.
            weatherInfo.setCityName(nowWeather.getCityName());
            weatherInfo.setTodayWeatherCode(nowWeather.getPhenomenon());
            weatherInfo.setTodayTmpCurrent(nowWeather.getCurrentTemperature());
            weatherInfo.setTodayTmpMax(nowWeather.getHighest());
            weatherInfo.setTodayTmpMin(nowWeather.getLowest());
            weatherInfo.setTodayPm25(nowWeather.getPm25());
            weatherInfo.setTodayAqi(nowWeather.getAqi());
            List<WeatherDayInfo> weatherDayInfoList = new ArrayList<>();
            // Index 0 is skipped because today is already covered by the NowWeather fields. A
            // seven-entry list yields six WeatherDayInfo items, and a one-entry list yields none.
            for (int i = 1; i < nowDayWeatherList.size(); i++) {
                DayWeather dayWeather = nowDayWeatherList.get(i);
                WeatherDayInfo weatherDayInfo = new WeatherDayInfo();
                weatherDayInfo.setWeatherCode(dayWeather.getPhenomenon());
                weatherDayInfo.setTemperatureMax(dayWeather.getHighestTemperature());
                weatherDayInfo.setTemperatureMin(dayWeather.getLowestTemperature());
                // The day list has one humidity value and one UV value per day, so each value
                // fills both its daytime and nighttime field.
                weatherDayInfo.setDayHumDaytime(dayWeather.getHum());
                weatherDayInfo.setDayHumNighttime(dayWeather.getHum());
                weatherDayInfo.setDayUvDaytime(dayWeather.getUv());
                weatherDayInfo.setDayUvNighttime(dayWeather.getUv());
                weatherDayInfoList.add(weatherDayInfo);
            }
            weatherInfo.setWeatherDayInfoList(weatherDayInfoList);
            UteLog.e("setDeviceWeather mWeatherInfo  =" + new Gson().toJson(weatherInfo));
            response = getUteBleConnectionRk().setDeviceWeather(weatherInfo);
        } else {
            //7天天气
            SevenDayWeatherInfo mSevenDayWeatherInfo = new SevenDayWeatherInfo();
            mSevenDayWeatherInfo.setCityName(nowWeather.getCityName());
            mSevenDayWeatherInfo.setTodayTmpCurrent(nowWeather.getCurrentTemperature());
            mSevenDayWeatherInfo.setTodayPm25(nowWeather.getPm25());
            mSevenDayWeatherInfo.setTodayAqi(nowWeather.getAqi());
            // Today's humidity and UV are set only with feature bit 2048 of group 6; otherwise
            // those fields keep their defaults.
            if (DeviceMode.isHasFunction_6(2048)) {
                //只有支持这功能的才需要赋值
                mSevenDayWeatherInfo.setHum(nowWeather.getHum());
                mSevenDayWeatherInfo.setUv(nowWeather.getUv());
            }
            mSevenDayWeatherInfo.setTodayWeatherCode(nowWeather.getPhenomenon());
            mSevenDayWeatherInfo.setTodayTmpMax(nowWeather.getHighest());
            mSevenDayWeatherInfo.setTodayTmpMin(nowWeather.getLowest());
            // Fixed seven-day layout: indices 1 to 6 fill the second to seventh day fields.
            // Entries past index 6 are dropped, and with fewer entries the later days stay unset;
            // for example, five entries fill days two to five only.
            for (int i = 1; i < nowDayWeatherList.size(); i++) {
                DayWeather dayWeather = nowDayWeatherList.get(i);
                if (i == 1) {
                    mSevenDayWeatherInfo.setSecondDayWeatherCode(dayWeather.getPhenomenon());
                    mSevenDayWeatherInfo.setSecondDayTmpMax(dayWeather.getHighestTemperature());
                    mSevenDayWeatherInfo.setSecondDayTmpMin(dayWeather.getLowestTemperature());
                } else if (i == 2) {
                    mSevenDayWeatherInfo.setThirdDayWeatherCode(dayWeather.getPhenomenon());
                    mSevenDayWeatherInfo.setThirdDayTmpMax(dayWeather.getHighestTemperature());
                    mSevenDayWeatherInfo.setThirdDayTmpMin(dayWeather.getLowestTemperature());
                } else if (i == 3) {
                    mSevenDayWeatherInfo.setFourthDayWeatherCode(dayWeather.getPhenomenon());
                    mSevenDayWeatherInfo.setFourthDayTmpMax(dayWeather.getHighestTemperature());
                    mSevenDayWeatherInfo.setFourthDayTmpMin(dayWeather.getLowestTemperature());
                } else if (i == 4) {
                    mSevenDayWeatherInfo.setFifthDayWeatherCode(dayWeather.getPhenomenon());
                    mSevenDayWeatherInfo.setFifthDayTmpMax(dayWeather.getHighestTemperature());
                    mSevenDayWeatherInfo.setFifthDayTmpMin(dayWeather.getLowestTemperature());
                } else if (i == 5) {
                    mSevenDayWeatherInfo.setSixthDayWeatherCode(dayWeather.getPhenomenon());
                    mSevenDayWeatherInfo.setSixthDayTmpMax(dayWeather.getHighestTemperature());
                    mSevenDayWeatherInfo.setSixthDayTmpMin(dayWeather.getLowestTemperature());
                } else if (i == 6) {
                    mSevenDayWeatherInfo.setSeventhDayWeatherCode(dayWeather.getPhenomenon());
                    mSevenDayWeatherInfo.setSeventhDayTmpMax(dayWeather.getHighestTemperature());
                    mSevenDayWeatherInfo.setSeventhDayTmpMin(dayWeather.getLowestTemperature());
                }
            }
            UteLog.e("setDeviceWeather mSevenDayWeatherInfo  =" + new Gson().toJson(mSevenDayWeatherInfo));
            response = getUteBleConnectionRk().setDeviceWeather(mSevenDayWeatherInfo);
        }
        return response;
    }


    /**
     * 同步步数
     */
    private void getStepData() {
        //删除今天步数
        getDaoHelper().deleteNormalDayStepInfo(CalendarUtil.getCalendar());
        // Today's step rows are deleted before the query, so whatever the device returns becomes
        // the only source of today's steps.
        Response<?> response = getUteBleConnectionRk().queryAllStep();
        UteLog.e(TAG, "getStepData  StepOneDayAllInfo = " + new Gson().toJson(response));
        final List<StepNormalDayDao> insertList = new ArrayList<>();
        // The data is cast to a list of StepOneDayAllInfo without a type check. A null or empty
        // list saves nothing.
        List<StepOneDayAllInfo> list = (List<StepOneDayAllInfo>) response.getData();
        if (list != null && list.size() > 0) {
            for (StepOneDayAllInfo info : list) {
                // 处理分析数据
                analysisStepInfo(insertList, info);
            }
            //保存数据
            if (insertList.size() > 0) {
                getDaoHelper().saveNormalDayStepInfo(insertList);
            }
        }
    }

    /**
     * 处理分析数据
     */
    private void analysisStepInfo(List<StepNormalDayDao> insertList,
                                  StepOneDayAllInfo infoList) {
        // A day without a calendar string is logged and skipped whole, because the date is needed
        // to build each row's calendar time.
        String calendar = infoList.getCalendar();
        if (TextUtils.isEmpty(calendar)) {
            UteLog.e("出现步数日期为空 = " + new Gson().toJson(infoList));
            return;
        }
        // 跑步步数
        List<StepRunHourInfo> runInfoList = infoList.getStepRunHourArrayInfo();
        if (runInfoList != null) {
            for (StepRunHourInfo runInfo : runInfoList) {
                // Hours with zero or negative run steps produce no row, so only active hours are
                // stored.
                if (runInfo.getRunSteps() <= 0) {
                    continue;
                }
                StepNormalDayDao info = new StepNormalDayDao();
                info.setCalendar(calendar);
                String calendarTime = CalendarUtil.setCalendarTime(calendar, runInfo.getStartRunTime());
                info.setCalendarTime(calendarTime);
                info.setTime(runInfo.getStartRunTime());
                //为了方面保存
                info.setOffset(runInfo.getStartRunTime());
                info.setEndTime(runInfo.getEndRunTime());
                info.setStep(runInfo.getRunSteps());
                info.setCalories(runInfo.getRunCalorie());
                // The device distance is multiplied by 1000 and truncated to int. For example,
                // 1.2345 becomes 1234 and 0.0009 becomes 0.
                info.setDistance((int) (runInfo.getRunDistance() * 1000));
                // Type 1 marks run rows and type 0, below, marks walk rows. Both kinds go into the
                // same list and are saved together.
                info.setType(1);
                insertList.add(info);
            }
        }

        // 走路步数
        List<StepWalkHourInfo> walkInfoList = infoList.getStepWalkHourArrayInfo();
        if (walkInfoList != null) {
            for (StepWalkHourInfo walkInfo : walkInfoList) {
                if (walkInfo.getWalkSteps() <= 0) {
                    continue;
                }
                StepNormalDayDao info = new StepNormalDayDao();
                info.setCalendar(calendar);
                String calendarTime = CalendarUtil.setCalendarTime(calendar, walkInfo.getStartWalkTime());
                info.setCalendarTime(calendarTime);
                info.setTime(walkInfo.getStartWalkTime());
                //为了方面保存
                info.setOffset(walkInfo.getStartWalkTime());
                info.setEndTime(walkInfo.getEndWalkTime());
                info.setStep(walkInfo.getWalkSteps());
                info.setCalories(walkInfo.getWalkCalorie());
                info.setDistance((int) (walkInfo.getWalkDistance() * 1000));
                info.setType(0);
                insertList.add(info);
            }
        }
    }

    /**
     * 同步睡眠数据
     */
    private void getSleepData() {
        //支持睡眠功能才去同步
        //SleepList(), support_sleep_real支持实时睡眠、support_sleep_history支持历史睡眠数据
        if (!RkSupportUtils.isSupSleepFun()) return;

        // The support flag picks one of two sleep formats. Both paths save nothing when the
        // returned list is null or empty.
        if (RkSupportUtils.isSupCywee()) {
            Response<List<CyweeSleepTimeInfo>> response = getUteBleConnectionRk().queryCyweeSleepList();
            UteLog.e(TAG, "赛维 睡眠数据 = " + new Gson().toJson(response));
            List<CyweeSleepTimeInfo> cyweeSleepTimeInfos = response.getData();
            if (cyweeSleepTimeInfos != null && cyweeSleepTimeInfos.size() > 0) {
                saveCyweeSleepInfo(cyweeSleepTimeInfos);
            }
        } else {
            Response<List<SleepInfo>> response = getUteBleConnectionRk().querySleepList();
            UteLog.e(TAG, "睡眠数据 = " + new Gson().toJson(response));
            List<SleepInfo> sleepInfos = response.getData();
            if (sleepInfos != null && sleepInfos.size() > 0) {
                saveSleepInfo(sleepInfos);
            }
        }
    }

    /**
     * 赛维睡眠数据保存
     */
    private void saveCyweeSleepInfo(List<CyweeSleepTimeInfo> cyweeSleepTimeInfos) {
        for (CyweeSleepTimeInfo sleepInfo : cyweeSleepTimeInfos) {
            List<CyweeSleepSectionInfo> infoList = sleepInfo.getCyweeSleepSectionInfos();
            if (infoList == null) continue;
            for (CyweeSleepSectionInfo sleepSectionInfo : infoList) {
                //判断是否是小睡眠。睡眠总时长小于3小时。
                boolean isNap = sleepSectionInfo.getSleepTotalTime() < 180;
                String calendar = sleepInfo.getCalendar();
                List<SleepStateInfo> list = sleepSectionInfo.getSleepInfoList();
                if (list == null || list.size() <= 0) continue;
                //保存数据
                List<SleepInfoDao> saveList = new ArrayList<>();
                // Each section's state list is saved with two extra rows: an opening row built
                // from the first state with the start flag, and a closing row built from the last
                // state with the end flag. Three states give five rows, and a single state gives
                // three rows, all built from that one state.
                for (int i = 0; i < list.size(); i++) {
                    SleepStateInfo sleepStateInfo = list.get(i);
                    // 为了方便保存数据和查询数据
                    if (i == 0) {
                        SleepInfoDao info = SleepUtils.convertCyweeToSave(sleepSectionInfo.getStartTime(), true, false
                                , sleepStateInfo, calendar, isNap);
                        saveList.add(info);
                    }
                    SleepInfoDao info = SleepUtils.convertCyweeToSave(sleepSectionInfo.getStartTime(), false, false
                            , sleepStateInfo, calendar, isNap);
                    saveList.add(info);
                    // 为了方便保存数据和查询数据
                    if (i == list.size() - 1) {
                        SleepInfoDao info2 = SleepUtils.convertCyweeToSave(sleepSectionInfo.getStartTime(), false, true
                                , sleepStateInfo, calendar, isNap);
                        saveList.add(info2);
                    }
                }
                getDaoHelper().saveSleepInfo(saveList);
            }
        }
    }
    /**
     * 睡眠数据保存
     */
    private void saveSleepInfo(List<SleepInfo> sleepInfos) {

        for (SleepInfo sleepInfo : sleepInfos) {
            String calendar = sleepInfo.getCalendar();
            List<SleepStateInfo> list = sleepInfo.getSleepStateInfoList();
            if (list == null || list.size() <= 0) continue;
            //保存数据
            List<SleepInfoDao> saveList = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                SleepStateInfo sleepStateInfo = list.get(i);
                // 为了方便保存数据和查询数据
                if (i == 0) {
                    // Uses the same layout of start row, state rows and end row as the other
                    // format. The rows are anchored on the end sleep time of the whole record
                    // instead of a section start, and carry no nap flag.
                    SleepInfoDao info = SleepUtils.convertToSave(sleepInfo.getEndSleepTime(), true, false
                            , sleepStateInfo, calendar);
                    saveList.add(info);
                }

                SleepInfoDao info = SleepUtils.convertToSave(sleepInfo.getEndSleepTime(), false, false
                        , sleepStateInfo, calendar);
                saveList.add(info);

                // 为了方便保存数据和查询数据
                if (i == list.size() - 1) {
                    SleepInfoDao info2 = SleepUtils.convertToSave(sleepInfo.getEndSleepTime(), false, true
                            , sleepStateInfo, calendar);
                    saveList.add(info2);
                }
            }
            //先删除今天已保存的睡眠数据
            saveRkSleepInfoBefore(saveList);
            getDaoHelper().saveSleepInfo(saveList);
        }
    }

    /**
     * 如果待保存的数据中含有今天的睡眠时长，则先删除今天已保存的睡眠数据
     */
    private void saveRkSleepInfoBefore(List<SleepInfoDao> insertList) {
        // Sums sleepTime over rows whose calendar equals today's, from
        // CalendarUtil.getCalendar(0), and deletes today's stored sleep only when the sum is
        // positive. For example, rows for today of 0, 120 and 30 sum to 150, so today's rows are
        // removed before the save; rows only for other days leave storage untouched.
        int sleepTime = 0;
        String calendar = CalendarUtil.getCalendar(0);
        if (insertList.isEmpty()) return;
        for (SleepInfoDao info : insertList) {
            if (calendar.equals(info.getCalendar())) {
                sleepTime += info.getSleepTime();
            }
        }
        //换算时间
        if (sleepTime > 0) {
            getDaoHelper().deleteSleepInfo(calendar);
        }

    }


    /**
     * 同步心率
     */
    private void getHeartRate() {
        //支持心率功能才去同步
        if (!RkSupportUtils.isSupHeartRateFun()) return;
        // First pass: every heart-rate record becomes a row, with its calendar time reformatted by
        // CalendarUtil. No record is filtered by value.
        Response<List<HeartRateInfo>> response = getUteBleConnectionRk().queryHeartRateData();
        UteLog.e(TAG, "心率  HeartRateInfo = " + new Gson().toJson(response));
        List<HeartRateInfoDao> insertList = new ArrayList<>();
        List<HeartRateInfo> HeartRateInfos = response.getData();
        if (HeartRateInfos != null && HeartRateInfos.size() > 0) {
            for (HeartRateInfo info : HeartRateInfos) {
                HeartRateInfoDao save = new HeartRateInfoDao();
                save.setCalendar(info.getCalendar());
                save.setRate(info.getHeartRate());
                save.setTime(info.getTime());
                String calendarTime = CalendarUtil.setCalendarTime(info.getCalendarTime());
                save.setCalendarTime(calendarTime);
                insertList.add(save);
            }
            //保存数据
            getDaoHelper().saveRateInfo(insertList);
        }
        //查询心率 (获取restingHeartRate)
        if (!RkSupportUtils.isSupRestHeartRate()) return;
        // Resting values are fetched only with the feature, and only after the ordinary rows have
        // been saved.
        Response<List<HeartRateRestInfo>> responseRate = getUteBleConnectionRk().queryRestHeartRateData();
        UteLog.e(TAG, "静息心率  HeartRateInfo = " + new Gson().toJson(responseRate));
        List<HeartRateInfoDao> insertList2 = new ArrayList<>();
        List<HeartRateRestInfo> HeartRateRestInfos = responseRate.getData();
        // For each resting record with a date, the first ordinary record of the same date is
        // copied into a new row that carries the resting value. For example, a resting record for
        // a day whose readings start at 08:00 yields one extra row with the 08:00 rate. With no
        // ordinary records, nothing is matched or saved.
        if (HeartRateInfos !=null && HeartRateRestInfos != null && HeartRateRestInfos.size() > 0) {
            for (HeartRateRestInfo info : HeartRateRestInfos) {
                if (!TextUtils.isEmpty(info.getCalendar())) {
                     for (HeartRateInfo info2 : HeartRateInfos) {
                          if (info.getCalendar().equals(info2.getCalendar())) {
                               HeartRateInfoDao save = new HeartRateInfoDao();
                               save.setCalendar(info2.getCalendar());
                               save.setRate(info2.getHeartRate());
                               save.setTime(info2.getTime());
                               //获取设备restingHeartRate-id
                               save.setRestingHeartRateV3(info.getHeartRateRest());
                               String calendarTime = CalendarUtil.setCalendarTime(info2.getCalendarTime());
                               save.setCalendarTime(calendarTime);
                               insertList2.add(save);
                               // The break limits output to one row per resting record, even when
                               // the day has many readings.
                               break;
                          }
                     }
                }
            }
            //保存数据
            getDaoHelper().saveRateInfo(insertList2);
        }
    }

    /**
     * 同步血氧
     */
    private void getOxygenData() {
        //支持血氧功能才去同步
        if (!RkSupportUtils.isSupOxygenFun()) return;
        // Every oxygen record is stored as returned, with no value-range filter, unlike the
        // pressure and temperature paths.
        Response<List<OxygenInfo>> response = getUteBleConnectionRk().queryOxygenList();
        UteLog.e(TAG, "血氧  OxygenInfo = " + new Gson().toJson(response));
        List<OxygenInfoDao> insertList = new ArrayList<>();
        List<OxygenInfo> OxygenInfos = response.getData();
        if (OxygenInfos != null && OxygenInfos.size() > 0) {
            for (OxygenInfo info : OxygenInfos) {
                OxygenInfoDao save = new OxygenInfoDao();
                save.setCalendar(info.getCalendar());
                save.setOxygenValue(info.getOxygen());
                save.setTime(info.getTime());
                String calendarTime = CalendarUtil.setCalendarTime(info.getCalendarTime());
                save.setCalendarTime(calendarTime);
                insertList.add(save);
            }
            //保存数据
            getDaoHelper().saveOxygenInfo(insertList);
        }
    }

    /**
     * 同步情绪压力疲劳
     */
    private void getMoodPressureFatigueData() {
        //支持情绪压力功能才去同步
        if (!RkSupportUtils.isSupMoodPressureFun()) return;
        Response<List<MoodPressureFatigueInfo>> response = getUteBleConnectionRk().queryMoodPressureFatigueList();
        UteLog.e(TAG, "情绪压力  MoodPressureFatigueInfo = " + new Gson().toJson(response));
        List<PressureInfoDao> insertList = new ArrayList<>();
        List<MoodInfoDao> insertList2 = new ArrayList<>();
        List<FatigueInfoDao> insertList3 = new ArrayList<>();
        List<MoodPressureFatigueInfo> MoodPressureFatigueInfos = response.getData();
        if (MoodPressureFatigueInfos != null && MoodPressureFatigueInfos.size() > 0) {
            for (MoodPressureFatigueInfo info : MoodPressureFatigueInfos) {
                // Each record can produce up to three rows. Pressure and fatigue need a value from
                // 1 to 254, while mood accepts 0 to 254, and 255 is excluded for all three. For
                // example, pressure 0, mood 0 and fatigue 255 save only a mood row.
                if (info.getPressureValue() > 0 && info.getPressureValue() < 255) {
                    PressureInfoDao save = new PressureInfoDao();
                    save.setCalendar(info.getCalendar());
                    save.setPressureValue(info.getPressureValue());
                    save.setPressureDes(info.getPressureDes());
                    save.setTime(info.getTime());
                    String calendarTime = CalendarUtil.setCalendarTime(info.getStartDate());
                    save.setCalendarTime(calendarTime);
                    insertList.add(save);
                }
                if (info.getMoodValue() >= 0 && info.getMoodValue() < 255) {
                    MoodInfoDao save = new MoodInfoDao();
                    save.setCalendar(info.getCalendar());
                    save.setMoodValue(info.getMoodValue());
                    save.setMoodDes(info.getMoodDes());
                    save.setTime(info.getTime());
                    String calendarTime = CalendarUtil.setCalendarTime(info.getStartDate());
                    save.setCalendarTime(calendarTime);
                    insertList2.add(save);
                }
                //带有疲劳才保存
                if (info.getFatigueValue() > 0 && info.getFatigueValue() < 255) {
                    //保存数据
                    FatigueInfoDao save = new FatigueInfoDao();
                    save.setCalendar(info.getCalendar());
                    save.setFatigueValue(info.getFatigueValue());
                    save.setFatigueDes(info.getFatigueDes());
                    save.setTime(info.getTime());
                    String calendarTime = CalendarUtil.setCalendarTime(info.getStartDate());
                    save.setCalendarTime(calendarTime);
                    insertList3.add(save);
                }
            }
            // Each of the three lists is saved only if it received at least one row.
            if (insertList.size() > 0) {
                //保存数据--压力
                getDaoHelper().savePressureInfo(insertList);
            }
            if (insertList2.size() > 0) {
                //保存数据--情绪
                getDaoHelper().saveMoodInfo(insertList2);
            }
            if (insertList3.size() > 0) {
                //保存数据--疲劳
                getDaoHelper().saveFatigueInfo(insertList3);
            }

        }
    }
    /**
     * 同步体温
     */
    private void getTemperatureData() {
        //支持体温功能才去同步
        if (!RkSupportUtils.isSupTemperatureFun()) return;
        Response<List<TemperatureInfo>> response = getUteBleConnectionRk().queryTemperatureList();
        UteLog.e(TAG, "体温  = " + new Gson().toJson(response));
        List<TemperatureInfoDao> insertList = new ArrayList<>();
        List<TemperatureInfo> TemperatureInfos = response.getData();
        if (TemperatureInfos != null && TemperatureInfos.size() > 0) {
            for (TemperatureInfo info : TemperatureInfos) {
                // Body temperature must lie strictly between 1 and 100; any other value, including
                // 0, is dropped.
                if (info.getBodyTemperature() > 1 && info.getBodyTemperature() < 100) {
                    TemperatureInfoDao save = new TemperatureInfoDao();
                    save.setCalendar(info.getCalendar());
                    //秒转成分钟
                    int time = info.getSecondTime()/60;
                    // The minute value comes from integer division of the seconds; for example,
                    // 3725 seconds give 62. The exact seconds are stored as well.
                    save.setTime(time);
                    //rk 秒，用于精确显示
                    save.setSecondTime(info.getSecondTime());
                    save.setBodySurfaceTemperature(info.getBodySurfaceTemperature());
                    save.setBodyTemperature(info.getBodyTemperature());
                    save.setAmbientTemperature(info.getAmbientTemperature());
                    save.setType(info.getType());
                    String calendarTime = CalendarUtil.setCalendarTime(info.getCalendarTime());
                    save.setCalendarTime(calendarTime);
                    insertList.add(save);
                }
            }
            //保存数据
            getDaoHelper().saveTemperatureInfo(insertList);
        }
    }

    /**
     * 同步血压
     */
    private void getBloodPressureData() {
        //支持血压功能才去同步
        if (!RkSupportUtils.isSupBpFun()) return;
        Response<List<BloodPressureInfo>> response = getUteBleConnectionRk().queryBloodPressureList();
        UteLog.e(TAG, "血压  = " + new Gson().toJson(response));
        List<BloodPressureInfoDao> insertList = new ArrayList<>();
        List<BloodPressureInfo> BloodPressureInfos = response.getData();
        if (BloodPressureInfos != null && BloodPressureInfos.size() > 0) {
            for (BloodPressureInfo info : BloodPressureInfos) {
                // A reading where either pressure is 0 is skipped. Systolic goes to BPV_H and
                // diastolic to BPV_L.
                if (info.getDiastolicPressure() == 0 || info.getSystolicPressure() == 0) continue;
                BloodPressureInfoDao save = new BloodPressureInfoDao();
                save.setCalendar(info.getCalendar());
                int time = info.getTime();
                save.setTime(time);
                save.setBPV_H(info.getSystolicPressure());
                save.setBPV_L(info.getDiastolicPressure());
                String calendarTime = CalendarUtil.setCalendarTime(info.getCalendarTime());
                save.setCalendarTime(calendarTime);
                insertList.add(save);
            }
            //保存数据
            getDaoHelper().saveBloodPressureInfo(insertList);
        }
    }

    /**
     * 设置APP相关联参数到设备
     */
    private void setAPPParamsToDeviceRk() {
        //同步短信快捷回复参数到设备
        syncSmsReply();
        //同步勿扰模式到设备
        doNotDisturb();
        //同步SOS紧急联系人信息到设备
        syncSosCallContacts();
        //同步联系人信息到设备
        if (RkSupportUtils.isSupContacts()) {
            // Contacts are gated here, while SMS reply, SOS and language check support inside
            // their own methods. Do-not-disturb and find-phone run without any check. The order is
            // fixed, with motion goals sent last.
            syncContactsInfoToDevice();
        }
        //设置查找功能
        openDeviceFindPhone();
        //设置BLE多语言功能
        setDeviceLanguage();
        //步数卡路里距离目标
        setMotionGoalRk();
    }



    /**
     * 同步短信快捷回复参数到设备
     */
    private void syncSmsReply() {
        if (!RkSupportUtils.isSupSmsReply()) {
            UteLog.i("不支持短信快捷回复");
            return;
        }
        //设置总开关
        Response<?> responseAll = getUteBleConnectionRk().openQuickReplySms(SPDao.getInstance().getSmsReplySwitch());
        // The master switch is sent before the content list, and its reply does not decide whether
        // the list is sent.
        UteLog.i("openQuickReplySms response = " + new Gson().toJson(responseAll));
        //同步短信快捷回复参数到设备
        List<SmsReplyInfoDao> smsReplyInfos = getDaoHelper().querySmsReplyInfoDao();
        // The fixed replies from the string resources are appended after the user's saved replies.
        // For example, two saved replies plus three fixed ones send five entries in that order.
        String[] values = StringUtil.getInstance().getStringArray(R.array.reply_sms_fixed_content_array);
        for (String s : values) {
            SmsReplyInfoDao smsReplyInfo = new SmsReplyInfoDao();
            smsReplyInfo.setContent(s);
            smsReplyInfos.add(smsReplyInfo);
        }
        List<ReplySmsInfo> replySmsInfos = new ArrayList<>();
        for (SmsReplyInfoDao smsReplyInfo : smsReplyInfos) {
            ReplySmsInfo replySmsInfo = new ReplySmsInfo(smsReplyInfo.getContent());
            replySmsInfos.add(replySmsInfo);
        }
        Response<?> responseList = getUteBleConnectionRk().syncQuickReplySmsContent(replySmsInfos);
        UteLog.i("syncQuickReplySmsContent response = " + new Gson().toJson(responseList));
    }

    /**
     * 同步运动数据
     */
    private void syncWorkoutData() {
        // Pulls all workouts and splits them. A workout that matches a stored one updates that
        // row. A new workout becomes a fresh row, plus GPS points and detail records built from
        // its heart-rate samples. All three lists are saved at the end.
        Response<List<SportsDataInfo>> response = getUteBleConnectionRk().syncMultipleSportsData();
        UteLog.i(TAG, "RK 同步多运动数据  = " + new Gson().toJson(response.getData()));
        //保存运动数据
        List<SportsDataInfo> sportList = response.getData();
        // Nothing is read or saved when the device returns no workouts. The stored workouts,
        // loaded with the argument 2, are used only for matching.
        if (sportList != null && sportList.size() > 0) {
            //数据库中数据
            List<SportDataDao> sportDataDaoList = getDaoHelper().queryAllSportInfoDao(2);
            //待保存的数据，含已存在并更新的数据
            List<SportDataDao> workoutDataList = new ArrayList<>();
            //GPS位置
            List<GPSDataDao> gpsDaoList = new ArrayList<>();
            //详细记录
            List<RecordDetailDataDao> recordDetailDataDaoList = new ArrayList<>();
            for (SportsDataInfo sportsDataInfo : sportList) {
                //判断数据是否存在，存在则跳过。如果存在，则更新
                if (sportDataExist(sportsDataInfo.getSportsMode(),sportsDataInfo, sportDataDaoList, workoutDataList)) continue;
                // For a new workout, the sport mode is stored directly as the app's sport type,
                // since the note says both use the same values. Fields the device does not report
                // are set to 0.
                SportDataDao info = new SportDataDao();
                //多运动_2
                info.setCalendar(sportsDataInfo.getCalendar());
                // CalendarGan takes the same calendar value as calendar.
                info.setCalendarGan(sportsDataInfo.getCalendar());
                info.setStartDate(sportsDataInfo.getStartDate());
                info.setEndDate(sportsDataInfo.getEndDate());
                //rk的运动类型与我们定义的类型是一致的
                info.setSportsType(sportsDataInfo.getSportsMode());
                info.setStep(sportsDataInfo.getStepCount());
                info.setDistance(sportsDataInfo.getDistance());
                info.setCalories(sportsDataInfo.getCalories());
                info.setHeart(sportsDataInfo.getVerHeartRate());
                info.setMaxHeart(sportsDataInfo.getMaxHeartRate());
                info.setMinHeart(sportsDataInfo.getMinHeartRate());
                info.setCount(sportsDataInfo.getSportsCount());
                info.setDuration(sportsDataInfo.getDurationTime());
                info.setPace(sportsDataInfo.getVerPace2());
                info.setVerSpeed(0);
                //游泳频率，心率次数
                info.setFrequency(0);
                // Stroke frequency is filled only for swim sports; other sports keep 0.
                if (SportUtil.isSwimSport(sportsDataInfo.getSportsMode())) {
                    info.setFrequency(sportsDataInfo.getSwimAverageStrokeFrequency());
                }
                info.setStride(0);
                //默认值是0,未知也是0
                info.setLongestStreak(0);
                info.setTripped(0);
                info.setJumpRopeFrequency(0);
                //泳姿
                info.setSwimType(SportUtil.convertSwimType(sportsDataInfo.getSwimType()));
                info.setSwimPoolLength(0);
                //游泳圈数
                info.setTripTimes(sportsDataInfo.getSwimLaps());
                //游泳平均SWOLF值
                info.setSwimAverageSwolf(sportsDataInfo.getSwimAverageSwolf());
                //爬升拟高度
                info.setAltitude(0);
                //最大海拔
                info.setHighestAltitude(0);
                //最小海拔
                info.setLowestAltitude(0);
                //总上升高度
                info.setTotalRiseHeight(0);
                //总下降高度
                info.setTotalDropHeight(0);
                //上行楼梯层数
                info.setFloorsUp(0);
                //下行楼梯层数
                info.setFloorsDown(0);
                List<SportsHeartRateInfo> listHeartRate = sportsDataInfo.getHeartRateInfoList();
                if (listHeartRate != null && !listHeartRate.isEmpty()) {
                    //记录序号
                    int i = 0;
                    for (SportsHeartRateInfo rateInfo : listHeartRate) {
                        String timeStr = rateInfo.getDateTime();
                        int rateHeart = rateInfo.getHeartRate();
                        //for pace
                        float paceStr = rateInfo.getRealTimePace();
                        //for speed
                        float speed = rateInfo.getRealTimeSpeed();

                        //gps位置
                        double latitude = rateInfo.getLatitude();
                        double longitude = rateInfo.getLongitude();
                        // A GPS point is stored when either coordinate is nonzero, so a sample at
                        // exactly 0,0 counts as having no position.
                        if (latitude != 0 || longitude != 0) {
                            GPSDataDao gpsDao = new GPSDataDao();
                            // getStartDate returns a String, so adding i appends the sample index:
                            // a start of S with i of 12 gives the id S12. The parent id parses the
                            // same string with Long.valueOf, so the string must be all digits, or
                            // NumberFormatException is thrown.
                            gpsDao.setId(sportsDataInfo.getStartDate() + i);
                            gpsDao.setParentId(Long.valueOf(sportsDataInfo.getStartDate()));
                            gpsDao.setStartTime(timeStr);
                            gpsDao.setGpsLatitude(latitude);
                            gpsDao.setGpsLongitude(longitude);
                            gpsDaoList.add(gpsDao);
                        }
                        // A detail record needs a timestamp. Pace and speed go through SportUtil
                        // into seconds and decimetres per second, as the notes say.
                        if (timeStr != null) {
                            RecordDetailDataDao recordDetailDataDao = new RecordDetailDataDao();
                            recordDetailDataDao.setId(sportsDataInfo.getStartDate() + i);
                            recordDetailDataDao.setParentId(Long.valueOf(sportsDataInfo.getStartDate()));
                            recordDetailDataDao.setTime(timeStr);
                            recordDetailDataDao.setHeartRate(rateHeart);
                            //配速，秒
                            recordDetailDataDao.setPace(SportUtil.getSecondPace(paceStr));
                            //速度，dm/秒
                            recordDetailDataDao.setSpeed(SportUtil.getDecimetreSpeed(speed));
                            recordDetailDataDaoList.add(recordDetailDataDao);
                        }
                        // i advances for every sample, even one that made no row, so each id
                        // reflects the sample's position in the device list.
                        i++;
                    }
                }
                // New rows join the updated existing rows in workoutDataList, so a single
                // saveSportData call writes both.
                workoutDataList.add(info);
            }
            // 保存运动数据
            UteLog.i(TAG,"workoutDataList=" + new Gson().toJson(workoutDataList));
            //运动数据
            getDaoHelper().saveSportData(workoutDataList);
            //GPS位置
            getDaoHelper().saveGpsData(gpsDaoList);
            //详细记录
            getDaoHelper().saveRecordDetail(recordDetailDataDaoList);

        }
    }

    /**
     * 比较数据是否存在，存在则更新并加入待保存列表
     */
    private boolean sportDataExist(int sportsModeInfo , SportsDataInfo sportsDataInfo, List<SportDataDao> sportDataDaoList
            , List<SportDataDao> sportDataDaoList2) {
        // With no stored workouts, every device workout counts as new.
        if (sportDataDaoList == null || sportDataDaoList.size() <= 0) return false;
        int size = sportDataDaoList.size();
        for (int i = 0; i < size; i++) {
            SportDataDao sportDataDao = sportDataDaoList.get(i);
            int type = sportDataDao.getSportsType();
            String dateDeDao = sportDataDao.getStartDate();
            String dateDeRk = sportsDataInfo.getStartDate();
            //时间转成毫秒
            long timeStampDeDao =  CalendarUtil.dateToStamp(dateDeDao);
            // Both start strings go through CalendarUtil.dateToStamp to milliseconds. A match
            // needs the same sport type and start times no more than 60,000 ms apart. For example,
            // a stored start of 10:00:00 matches a device start of 10:00:45 but not 10:01:30.
            long timeStampDeRk =  CalendarUtil.dateToStamp(dateDeRk);
            //类型相同且开始时间相差不超过1分钟的数据
            if (type == sportsModeInfo && (timeStampDeRk >= timeStampDeDao - 60 * 1000
                       && timeStampDeRk <= timeStampDeDao + 60 * 1000)) {
                UteLog.i(TAG, "运动数据已存在  type= " + type +",Date=" + dateDeRk
                         + "," + dateDeDao + ",timeStamp=" + timeStampDeRk + "," + timeStampDeDao);
                //游泳数据。只需要更新一些字段
                if (SportUtil.isSwimSport(type)) {
                    // A matched swim workout refreshes only count, stroke frequency, swim type,
                    // laps and SWOLF. Steps, distance and times keep their stored values.
                    sportDataDao.setCount(sportsDataInfo.getSportsCount());
                    //划水频率
                    sportDataDao.setFrequency(sportsDataInfo.getSwimAverageStrokeFrequency());
                    sportDataDao.setSwimType(SportUtil.convertSwimType(sportsDataInfo.getSwimType()));
                    //游泳圈数
                    sportDataDao.setTripTimes(sportsDataInfo.getSwimLaps());
                    //游泳平均SWOLF值
                    sportDataDao.setSwimAverageSwolf(sportsDataInfo.getSwimAverageSwolf());
                    //保存待存储的数据库
                    sportDataDaoList2.add(sportDataDao);
                } else {
                    //非游泳数据。只需要更新一些字段
                    sportDataDao.setCalories(sportsDataInfo.getCalories());
                    // A matched non-swim workout refreshes calories, distance, pace and the three
                    // heart-rate figures. Steps, duration and times stay as stored.
                    sportDataDao.setDistance(sportsDataInfo.getDistance());
                    sportDataDao.setPace(sportsDataInfo.getVerPace2());
                    sportDataDao.setHeart(sportsDataInfo.getVerHeartRate());
                    sportDataDao.setMaxHeart(sportsDataInfo.getMaxHeartRate());
                    sportDataDao.setMinHeart(sportsDataInfo.getMinHeartRate());
                    //保存待存储的数据库
                    sportDataDaoList2.add(sportDataDao);
                }
                // Returns at the first match, so a device workout updates at most one stored row
                // and produces no new GPS or detail rows.
                return true;
            }
        }
        return false;
    }


    /**
     * support_query_workout是否支持查询多运动列表
     */
    private void doWorkoutManage() {
        // Without the sport-list feature, the stored supported and selected sport strings are left
        // unchanged.
        if (!RkSupportUtils.isSupSportList()) {
            UteLog.i("不支持多运动列表功能");
            return;
        }
        Response<List<SportsModeInfo>> response = getUteBleConnectionRk().querySportsModeList();
        UteLog.i(TAG, "queryWorkOutManageInfo " + new Gson().toJson(response));
        // Only a successful, non-empty answer changes the stored sport strings; otherwise the
        // previous values in SPDao remain.
        if (response.isSuccess()) {
            //同步-- 是否支持/选中运动/
            List<SportsModeInfo> list = (List<SportsModeInfo>) response.getData();
            if (list == null || list.isEmpty()) {
                return;
            }
            // Sorting uses the natural order of SportsModeInfo, so the saved strings follow that
            // order rather than the device's order.
            Collections.sort(list);

            StringBuilder builder = new StringBuilder();
            StringBuilder builder2 = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                SportsModeInfo info = list.get(i);
                //显示状态
                  int status = info.getDisplayStatus();
                //位置
                int position = info.getPosition();
                //运动类型
                int type = info.getSportsMode();
                // Each type is written followed by a dash into the all-supported string, and also
                // into the selected string when its display status is 1. For example, types 1, 5
                // and 9 with only 5 displayed give 1-5-9- and 5-.
                builder.append(type).append("-");
                if (status == 1) {
                    builder2.append(type).append("-");
                }
            }
            SPDao.getInstance().setSupSport(builder.toString());
            SPDao.getInstance().setSelectedSport(builder2.toString());
            UteLog.i(TAG, "selectFunction " + builder2);
            UteLog.i(TAG, "allFunction " + builder);
        }
    }

    private void queryShortcut() {
        // Feature bit 65536 of group 4 gates the shortcut switch query; its reply is not read
        // here.
        if (DeviceMode.isHasFunction_4(65536)) {
            getUteBleConnectionRk().queryDeviceShortcutSwitch();
        }
    }

    private void getDeviceInfoRk() {}
}
