/*
 * Syncs a connected watch with the phone for the home screen. It runs a long ordered sync after
 * connection, a shorter refresh, and an update chosen by bitmask; each runs inside an RxJava
 * Observable on the io scheduler and emits integer progress markers to an observer on the main
 * thread. The private steps make blocking calls to the device through getUteBleConnection(), save
 * results through getDaoHelper() and SPDao preferences, and post EventBus events so screens reload
 * what was just stored. Motion frames, stress and workouts keep their window ends in SPDao, so
 * each run fetches only data newer than the last one. The class also requests weather and uploads
 * device and activation info over the network API, saves single test readings, and runs the
 * offline-voice authorisation handshake, whose success sends the stored weather to the watch.
 */
package com.yc.gloryfitpro.model.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.android.mltcode.paycertification.call.VerificationListener;
import com.android.mltcode.paycertificationapi.IWrite;
import com.android.mltcode.paycertificationapi.PayCertificationApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.CityInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusBatteryInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusTwoWaySetting;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.bean.EventBus.EventBusWorkout;
import com.yc.gloryfitpro.bean.FutureWeatherInfo;
import com.yc.gloryfitpro.bean.WeatherResultInfo;
import com.yc.gloryfitpro.bean.aiwatch.AIAgentBean;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.BatteryInfoDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.dao.bean.DeviceInfoDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.FatigueInfoDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.dao.bean.MoodInfoDao;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.dao.bean.OxygenInfoDao;
import com.yc.gloryfitpro.dao.bean.PaiInfoDao;
import com.yc.gloryfitpro.dao.bean.PressureInfoDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.dao.bean.StepNormalDayDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.entity.sport.CurrentGpsInfoBean;
import com.yc.gloryfitpro.entity.sport.RecordDetailData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.net.entity.request.AddActivationInfo;
import com.yc.gloryfitpro.net.entity.request.OfflineMapAuthInfoRequest;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceInfo;
import com.yc.gloryfitpro.net.entity.request.PhoneDeviceParentInfo;
import com.yc.gloryfitpro.net.entity.request.RequestWeartherInfo;
import com.yc.gloryfitpro.net.entity.result.BaseResultBean;
import com.yc.gloryfitpro.net.entity.result.OfflineMapAuthInfo;
import com.yc.gloryfitpro.net.entity.utils.MD5Sig;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.RSAUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.TrainUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.chatgpt.ChatGptUtil;
import com.yc.gloryfitpro.utils.device.MusicPlaylistUtils;
import com.yc.gloryfitpro.utils.gpsstatus.GpsUtils;
import com.yc.gloryfitpro.utils.gptapi.GptApiUtils;
import com.yc.gloryfitpro.utils.gptapi.MemoUtils;
import com.yc.gloryfitpro.utils.gptapi.chat.AISimpleCallback;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeUtils;
import com.yc.gloryfitpro.utils.qrcode.RideCodeUtil;
import com.yc.gloryfitpro.utils.sleep.SleepUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.JLOtaStateInfo;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutSectionData;
import com.yc.nadalsdk.bean.WorkoutSectionDetail;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.nadalsdk.ble.open.TwoWayDisplayJX;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.utils.open.GBUtils;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.webai.WaitDoneInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页数据交互实现类
 */
public class MainHomeModelImpl extends MainHomeModelRkImpl {
    private static final String TAG = MainHomeModelImpl.class.getSimpleName();

    /**
     * Reads the device's motion summary on the io thread and delivers it to the observer on the
     * main thread. The defer makes the BLE call run at subscription time on the io scheduler;
     * Observable.just alone would make the call on the caller's thread while the chain is built.
     * Adding the subscription to compositeDisposable lets the caller cancel delivery together with
     * its other requests.
     */
    @Override
    public void getTodayStep(CompositeDisposable compositeDisposable,
                             DisposableObserver<Response<MotionSummary>> disposableObserver) {
        compositeDisposable.add(Observable
                .defer(() -> Observable.just(getUteBleConnection().getMotionSummaryData()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    /**
     * Entry point of the full sync after connection. The body runs on the io scheduler and picks a
     * branch by platform: RK devices go to the inherited doAsyncTaskRk, all others to the private
     * doAsyncTask below. Progress integers reach disposableObserver on the main thread. The
     * subscription is not added to any CompositeDisposable, so disposableObserver alone controls
     * when it ends.
     */
    @Override
    public void doAsyncTask(DisposableObserver<Integer> disposableObserver) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            UteLog.e("连接上设备同步数据 DevicePlatform = " + DevicePlatform.getInstance().getDevicePlatform());
            if (DevicePlatform.getInstance().isRKPlatform()) {
                //RK平台同步
                doAsyncTaskRk(emitter);
            } else {
                //默认平台同步
                doAsyncTask(emitter);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver)
                .isDisposed();
    }

    /**
     * Renders each byte as two lower-case hex digits, in order; for example {0x0A, (byte) 0xFF}
     * gives "0aff". A negative byte prints as its unsigned value because %02x on a Byte adds 256.
     * An empty array gives an empty string, and a null array throws at bytes.length. Here it only
     * serves to log the raw stress file.
     */
    public static String bytesToHex(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            hex.append(String.format("%02x", bytes[i]));
        }
        return hex.toString();
    }

    /**
     * Runs the default-platform sync steps strictly in sequence on the io thread, each a blocking
     * device call. isDisconnect(emitter) is checked between steps, and when it reports true the
     * method returns at once, so a dropped link stops further device traffic. The integers 2 to 7
     * passed to onNext are progress markers for the observer. The EventBus posts after the
     * battery, watch face and workout steps let screens reload data that has just been saved, so
     * moving a step past its event changes what listeners find on disk.
     */
    private void doAsyncTask(ObservableEmitter<Integer> emitter) {

        emitter.onNext(2);
        //设置了只用JL升级的通道
        if (SPDao.getInstance().getOnlyJLoTAUuid()) {
            // In JL-only OTA mode the whole sync shrinks to this one query. On success the
            // returned version is stored as the system version of a new DeviceInfoDao; then the
            // stream completes and no later step runs.
            Response jlOtaStatusResponse = getUteBleConnection().queryJlOtaStatus();
            if (jlOtaStatusResponse.isSuccess()) {
                DeviceInfoDao infoDao = new DeviceInfoDao();
                JLOtaStateInfo jlOtaStateInfo = (JLOtaStateInfo) jlOtaStatusResponse.getData();
                infoDao.setSystemVersion(jlOtaStateInfo.getVersion());
                UteLog.e("queryJlOtaStatus  DeviceInfoDao = " + new Gson().toJson(infoDao));
                getDaoHelper().saveDeviceInfoDao(infoDao);
            }
            emitter.onComplete();
            return;
        }

        //去BT3
        myRequestDevicePairBt3();
        if (isDisconnect(emitter)) {
            return;
        }

        //同步时间和小时制
        setTimeClockAndTimeDisplay();
        if (isDisconnect(emitter)) {
            return;
        }

        //获取设备信息
        getDeviceInfo();
        emitter.onNext(3);
        if (isDisconnect(emitter)) {
            return;
        }

        //获取电量
        getBatteryInfo();
        //获取闹钟总数
        getAlarmParam();
        // The battery and alarm-count queries finish before EventBusBatteryInfo is posted, so
        // listeners that read the database see the new battery row.
        emitter.onNext(4);
        //更新电量信息
        EventBus.getDefault().post(new EventBusBatteryInfo(1));
        if (isDisconnect(emitter)) {
            return;
        }

        //获取表盘参数
        getWatchFaceParams();
        // EventBusWatchFace(1) is posted after the params are saved. The image watch face read
        // next goes to preferences and posts no event of its own.
        emitter.onNext(5);
        //更新表盘数据
        EventBus.getDefault().post(new EventBusWatchFace(1));

        //获取自定义表盘
        getImageWatchFace();
        if (isDisconnect(emitter)) {
            return;
        }
        //查询设备当前的AI服务能力
        queryDeviceAIProvider();

        //获取双向设置的值
        getTwoWaySettings();
        // Two-way settings are read here, before setHealthMonitoring runs further down. Values
        // changed on the watch therefore reach SPDao before setHealthMonitoring sends SPDao values
        // back to the device; swapping the two would overwrite watch-side changes with stale phone
        // values.
        if (isDisconnect(emitter)) {
            return;
        }

        //同步当前的语言环境（提供给AI使用的）
        setChatGptLanguageEnvironment();
        if (isDisconnect(emitter)) {
            return;
        }

        //同步用户个人信息
        syncUserPhysicalInfo();
        if (isDisconnect(emitter)) {
            return;
        }

        //同步星历
        getEphemerisParams();
        // At this point the connection is tested with isConnect, and the stream is completed
        // explicitly before the motion-frame sync starts.
        if (!isConnect()) {
            emitter.onComplete();
            return;
        }
        //获取步数
        getStepRateOxygenData();
        if (isDisconnect(emitter)) {
            return;
        }

        //下载科学睡眠文件
        downloadSciSleepFile();
        if (isDisconnect(emitter)) {
            return;
        }

        //下载压力文件
        downloadStressDataFile();
        emitter.onNext(6);
        if (isDisconnect(emitter)) {
            return;
        }

        //同步科学运动数据
        syncWorkoutData();
        // Progress 7 and EventBusWorkout(1) follow the workout sync, so listeners read workouts
        // after the SportDataDao rows of this run have been saved.
        emitter.onNext(7);
        //更新运动数据
        EventBus.getDefault().post(new EventBusWorkout(1));
        if (isDisconnect(emitter)) {
            return;
        }

        //设置离线天气
        mySetFutureWeatherToBle(SPDao.getInstance().getFutureWeatherInfo());
        if (isDisconnect(emitter)) {
            return;
        }

        //设置健康监测
        setHealthMonitoring();
        if (isDisconnect(emitter)) {
            return;
        }

        //查询运动管理
        doWorkoutManage();
        //更新运动参数
        EventBus.getDefault().post(new EventBusWorkout(2));

        if (isDisconnect(emitter)) {
            return;
        }

        //同步APP参数到手表
        setAPPParamsToDevice();
        if (isDisconnect(emitter)) {
            return;
        }

        //同步寻找手机状态
        sendFindPhoneSwitchStatus();
        if (isDisconnect(emitter)) {
            return;
        }

        //同步chatGpt备忘录
        syncChatGptMemoToDevice();

        if (isDisconnect(emitter)) {
            return;
        }

        //获取体测参数
        getWorkoutAbility();
        if (isDisconnect(emitter)) {
            return;
        }

        //同步当前支持的智能体列表
        syncAIAgentList();

        if (isDisconnect(emitter)) {
            return;
        }

        //同步当前支持的问答大模型列表
        syncAILargeModeList();

        if (isDisconnect(emitter)) {
            return;
        }

        //查询获取轨迹导航参数
        getTrackNavigationParams();

        //查询离线语音激活状态, 非0时走激活流程
        if (RkSupportUtils.isSupJxOffLineVoice()) {
            // Each optional feature below runs only when RkSupportUtils reports support for it.
            // The disconnect check sits inside each feature branch, so an unsupported feature
            // skips the check as well as the step.
            if (isDisconnect(emitter)) {
                return;
            }
            queryAndStartOlvDeviceAuth();
        }

        if (RkSupportUtils.isSupJxWechatPay()) {
            if (isDisconnect(emitter)) {
                return;
            }
            queryWechatPayAuthState();
        }

        if (RkSupportUtils.isSupOfflineMap()) {
            if (isDisconnect(emitter)) {
                return;
            }
            queryOfflineMapAuthStatus();
        }
        if (RkSupportUtils.isSupMusic()) {
            if (isDisconnect(emitter)) {
                return;
            }
            readBleMusicInfo();
        }

        if (RkSupportUtils.isSupRideCode()) {
            if (isDisconnect(emitter)) {
                return;
            }
            // The ride-code helper is started through its singleton with the application context,
            // as the last step of the sync.
            RideCodeUtil.getInstance(MyApplication.getContext()).start();
        }

        // Reached only when no check reported a disconnect, so completion here means every step of
        // the sequence ran.
        emitter.onComplete();
    }

    /**
     * Uses the same scheduling and platform split as doAsyncTask, but the default branch runs the
     * shorter refresh routine; RK devices use the inherited doRefreshAsyncTaskRk.
     */
    @Override
    public void doRefreshAsyncTask(DisposableObserver<Integer> disposableObserver) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            if (DevicePlatform.getInstance().isRKPlatform()) {
                //RK平台刷新
                doRefreshAsyncTaskRk(emitter);
            } else {
                //默认平台刷新
                doRefreshAsyncTask(emitter);

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver)
                .isDisposed();
    }


    /**
     * Runs a subset of the full sync: time, battery, watch face, motion frames, sleep and stress
     * files, workouts and weather, with the same progress markers and disconnect checks. Device
     * info, BT3 pairing, two-way settings, user info, health settings and feature-specific steps
     * are skipped. In JL-only OTA mode it completes at once without touching the device.
     */
    private void doRefreshAsyncTask(ObservableEmitter<Integer> emitter) {
        emitter.onNext(2);
        //设置了只用JL升级的通道
        if (SPDao.getInstance().getOnlyJLoTAUuid()) {
            emitter.onComplete();
            return;
        }
        if (isDisconnect(emitter)) {
            return;
        }

        //同步时间和小时制
        setTimeClockAndTimeDisplay();
        if (isDisconnect(emitter)) {
            return;
        }

        //获取电量
        getBatteryInfo();
        emitter.onNext(4);
        //更新电量信息
        EventBus.getDefault().post(new EventBusBatteryInfo(1));
        if (isDisconnect(emitter)) {
            return;
        }

        //获取表盘参数
        getWatchFaceParams();
        emitter.onNext(5);
        //更新表盘数据
        EventBus.getDefault().post(new EventBusWatchFace(1));
        if (isDisconnect(emitter)) {
            return;
        }

        //获取步数
        getStepRateOxygenData();
        if (isDisconnect(emitter)) {
            return;
        }

        //下载科学睡眠文件
        downloadSciSleepFile();
        if (isDisconnect(emitter)) {
            return;
        }

        //下载压力文件
        downloadStressDataFile();
        if (isDisconnect(emitter)) {
            return;
        }
        emitter.onNext(6);
        //同步科学运动数据
        syncWorkoutData();
        if (isDisconnect(emitter)) {
            return;
        }
        emitter.onNext(7);
        //更新运动数据
        EventBus.getDefault().post(new EventBusWorkout(1));
        if (isDisconnect(emitter)) {
            return;
        }

        //设置天气
        mySetFutureWeatherToBle(SPDao.getInstance().getFutureWeatherInfo());

        // The refresh ends after weather; it posts no EventBusWorkout(2) and pushes no app
        // settings.
        emitter.onComplete();

    }

    /**
     * Syncs only the data kinds whose bits are set in type. Bit 0x0001 requests the motion
     * summary, 0x0002 the motion frames (steps, heart rate, oxygen and more), 0x0004 the sleep
     * file, and 0x0008 the workouts. For example, type 0x0005 requests the summary and downloads
     * the sleep file, and skips frames and workouts. It always emits 16 first and checks the
     * connection between groups; a type of 0 just emits 16 and completes.
     */
    @Override
    public void doFitnessUpdateNotifyAsyncTask(DisposableObserver<Integer> disposableObserver, int type) {
        Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            emitter.onNext(16);
            if ((type & 0x0001) == 0x0001) {
                //获取步数
                getUteBleConnection().getMotionSummaryData();
            }
            if (isDisconnect(emitter)) {
                return;
            }

            if ((type & 0x0002) == 0x0002) {
                //获取血氧心率
                getStepRateOxygenData();
            }
            if (isDisconnect(emitter)) {
                return;
            }

            if ((type & 0x0004) == 0x0004) {
                //下载科学睡眠文件
                downloadSciSleepFile();
            }
            if (isDisconnect(emitter)) {
                return;
            }

            if ((type & 0x0008) == 0x0008) {
                //获取运动数据
                syncWorkoutData();
            }

            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver)
                .isDisposed();
    }

    /**
     * Builds a weather request from cityInfo, serialises it to JSON, encrypts it with RSAUtils and
     * posts it as form data to one of four endpoints. A non-empty city id selects the charge
     * endpoints and sends only the id; otherwise the SDK endpoints receive longitude, latitude and
     * place names. The Cn variants are used when the city is flagged as in China or its country
     * code is "CN", and the En variants otherwise.
     */
    @Override
    public void requestWeatherFromServer(CityInfo cityInfo, CompositeDisposable compositeDisposable, DisposableObserver<WeatherResultInfo> disposableObserver) {
        RequestWeartherInfo info = new RequestWeartherInfo();
        info.setAppkey("YOUR_APP_KEY");
        info.setPackageName(MyApplication.getMyApp().getPackageName());
        info.setLanguage(LanguageUtils.getInstance().getPhoneLanguage());

        //证明有城市Id的接口,使用收费天气
        if (!TextUtils.isEmpty(cityInfo.getCityId())) {
            info.setCityid(cityInfo.getCityId());
        } else {
            // Without a city id the server gets coordinates plus names, and each name field falls
            // back to a neighbouring level and finally to "unknown". For example, an empty
            // district with city X gives location X and parent city X, and an empty province also
            // takes X.
            info.setLon(cityInfo.getLongitude());
            info.setLat(cityInfo.getLatitude());
            //location
            if (!TextUtils.isEmpty(cityInfo.getDistrictZh())) {
                info.setLocation(cityInfo.getDistrictZh());
            } else if (!TextUtils.isEmpty(cityInfo.getCityZh())) {
                info.setLocation(cityInfo.getCityZh());
            } else {
                info.setLocation("unknown");
            }

            //parent_city
            if (!TextUtils.isEmpty(cityInfo.getCityZh())) {
                info.setParentCity(cityInfo.getCityZh());
            } else if (!TextUtils.isEmpty(cityInfo.getDistrictZh())) {
                info.setParentCity(cityInfo.getDistrictZh());
            } else {
                info.setParentCity("unknown");
            }

            //provinces
            if (!TextUtils.isEmpty(cityInfo.getProvinceZh())) {
                info.setProvinces(cityInfo.getProvinceZh());
            } else if (!TextUtils.isEmpty(cityInfo.getCityZh())) {
                info.setProvinces(cityInfo.getCityZh());
            } else {
                info.setProvinces("unknown");
            }
            //isocode
            if (!TextUtils.isEmpty(cityInfo.getCountryCode())) {
                info.setIsocode(cityInfo.getCountryCode());
            } else {
                info.setIsocode("unknown");
            }
        }
        // The plain JSON is logged before encryption. The encrypted text is what formData wraps
        // for whichever endpoint is chosen below.
        String mInfo = new Gson().toJson(info);
        //日志输出
        UteLog.i("requestWeatherFromServer 访问参数 content =" + mInfo);
        //中文先对明文进行utf-8编码保证中文的正确性。
        String infoAfterEncrypt = RSAUtils.encryptByPublicKeyForSplitForChinese(mInfo);

        Observable<WeatherResultInfo> observable;
        //证明有城市Id的接口,使用收费天气
        if (!TextUtils.isEmpty(cityInfo.getCityId())) {
            // The China test is repeated in both branches, so both request kinds pick between Cn
            // and En endpoints by the same rule.
            if (cityInfo.getInChina() || "CN".equals(cityInfo.getCountryCode())) {
                observable = getNetServiceApi().requestWeatherFromServerChargeCn(formData(infoAfterEncrypt));
            } else {
                observable = getNetServiceApi().requestWeatherFromServerChargeEn(formData(infoAfterEncrypt));
            }
        } else {
            if (cityInfo.getInChina() || "CN".equals(cityInfo.getCountryCode())) {
                observable = getNetServiceApi().requestWeatherFromServerSDKCn(formData(infoAfterEncrypt));
            } else {
                observable = getNetServiceApi().requestWeatherFromServerSDKEn(formData(infoAfterEncrypt));
            }
        }


        compositeDisposable.add(observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));

    }


    /**
     * Pushes the given forecast to the watch only when the stored offline-voice auth state is 0.
     * For any other state it emits true without sending anything, and the weather is sent instead
     * by distributionData once the authorisation handshake succeeds. The defer keeps both the
     * preference read and the BLE write on the io thread.
     */
    @Override
    public void setFutureWeatherToBle(FutureWeatherInfo futureWeatherInfo, CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        compositeDisposable.add(Observable.defer(() -> {
            if (SPDao.getInstance().getJxOffLineVoiceAuthState() == 0) {
                UteLog.e("离线语音已经激活了");
                return Observable.just(mySetFutureWeatherToBle(futureWeatherInfo).isSuccess());
            } else {
                UteLog.e("等待离线语音激活完成再同步天气信息");
                return Observable.just(true);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }


    /**
     * Sends the stored user id to the device as the current account id. The response is only
     * logged, so a failure does not change the rest of the sync.
     */
    private void setHonorAccount() {
        HonorAccountConfig config = new HonorAccountConfig();
        config.setCurrentHuid(SPDao.getInstance().getUserId());
        Response response = getUteBleConnection().setHonorAccount(config);
        UteLog.d("setHonorAccount response =" + new Gson().toJson(response));
    }

    /**
     * 同步时间和小时制
     */
    private void setTimeClockAndTimeDisplay() {
        // The time zone is split into whole hours and a minute offset. A zone of 5.5 gives
        // timeZone 5 and minuteOffset 30; a zone of -3.5 gives -3 and 30, because the int cast
        // truncates toward zero and Math.abs drops the sign of the fraction. Current epoch seconds
        // are cast to int for the clock.
        int timeSeconds = (int) (System.currentTimeMillis() / 1000);
        float floatHour = TimeFormatUtils.getTimeZone();
        UteLog.i("MainHomeModelImpl", "当前时区 = response.isSuccess() getTimeZone = " + floatHour);
        int timeZone = (int) floatHour;
        int minuteOffset = Math.abs((int) ((floatHour - timeZone) * 60));
        TimeClock timeClock = new TimeClock();
        timeClock.setTimeSeconds(timeSeconds);
        timeClock.setTimeZone(timeZone);
        timeClock.setMinuteOffset(minuteOffset);
        UteLog.d("同步时间 = response.isSuccess() = " + getUteBleConnection().setTimeClock(timeClock).isSuccess());

        TimeDisplay timeDisplay = new TimeDisplay();
        // A stored format of 0 means follow the phone, so the system hour format is sent; any
        // other stored value is sent as it is. The date format always follows the system.
        int formatSystem = SPDao.getInstance().getTimeFormatDisplaySp();
        if (formatSystem == 0) {
            int systemTimeHourFormat = TimestampUtil.getInstance().getSystemTimeHourFormat();
            timeDisplay.setTimeFormat(systemTimeHourFormat);
        } else {
            timeDisplay.setTimeFormat(formatSystem);
        }
        timeDisplay.setDateFormat(CalendarUtil.getSystemDateFormat());
        Response responseTimeDisplay = getUteBleConnection().setTimeDisplay(timeDisplay);
        UteLog.d("同步小时制 = response.isSuccess() = " + responseTimeDisplay.isSuccess());

        //同步荣耀账号
        setHonorAccount();

    }

    /**
     * 同步个人物理信息
     */
    private void syncUserPhysicalInfo() {
        // Builds the profile from stored preferences. The birth year is the current year minus the
        // stored age, with the stored month and day 1; for example, age 30 gives a birth year
        // thirty years back. Weight and step lengths are truncated to int, so 65.8 becomes 65.
        // Gender true maps to 1 and false to 2. The maximal oxygen uptake is a fixed 90, stamped
        // with Utils.getSeconds(1).
        UserPhysicalInfo userPhysicalInfo = new UserPhysicalInfo();
        int height = SPDao.getInstance().getPersonageHeight();
        int weight = (int) SPDao.getInstance().getPersonageWeight();
        int age = SPDao.getInstance().getPersonageAge();
        boolean gender = SPDao.getInstance().getPersonageGender();
        String currentYear = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
        int currentMonth = SPDao.getInstance().getPersonageAgeMonth();
        int birthYear = Integer.parseInt(currentYear) - age;
        int seconds = Utils.getSeconds(1);
        double walkStepLength = TrainUtil.getStepLength(height, gender, false);
        double runStepLength = TrainUtil.getStepLength(height, gender, true);
        // 身高
        userPhysicalInfo.setHeight(height);
        // 体重
        userPhysicalInfo.setWeight(weight);
        // 年龄
        userPhysicalInfo.setAge(age);
        // 性别，1男，2女
        userPhysicalInfo.setGender(gender ? 1 : 2);

        // 步行步长
        userPhysicalInfo.setWalkStepLength((int) walkStepLength);
        // 跑步步长
        userPhysicalInfo.setRunStepLength((int) runStepLength);
        // 最大摄氧量
        userPhysicalInfo.setMaximalOxygenUptake(90);
        // 最大摄氧量测试时间，UNIX时间
        userPhysicalInfo.setMaximalOxygenUptakeTime(seconds);
        // 出生年、月、日
        userPhysicalInfo.setBirthday(birthYear, currentMonth, 1);
        UteLog.d("同步用户信息 发送数据 = " + new Gson().toJson(userPhysicalInfo));
        UteLog.d("同步用户信息 = response.isSuccess() = " + getUteBleConnection().setUserPhysicalInfo(userPhysicalInfo).isSuccess());
    }

    /**
     * 同步血氧心率
     */
    private void getStepRateOxygenData() {
        // Sets the start of the motion-frame window. It takes the later of the cached end time and
        // initTime, then caps it at today's zero-clock timestamp, so the window always covers
        // today's frames. For example, cached 1000, init 500 and zero-clock 800 give a start of
        // 800; cached 600 with the same values gives 600.
        int cacheStartTime = SPDao.getInstance().getMotionFrameIndexEndTime();
        //最新数据的初始时间
        int initTime = Utils.getSeconds(24 * 7);
        int startTime = Math.max(cacheStartTime, initTime);
        int minStartTime = Utils.getZeroClockTimestampSeconds(System.currentTimeMillis());
        startTime = Math.min(minStartTime, startTime);

        StepNormalDayDao historyDao = null;
        // The first step row stored for today, as returned by queryNormalDayStepInfoByCal with
        // argument 2, is kept before today's rows are deleted. compatibleReport uses it to decide
        // whether to restore that row after the resync.
        List<StepNormalDayDao> historyList = getDaoHelper().queryNormalDayStepInfoByCal(CalendarUtil.getCalendar(), 2);
        int size = historyList.size();
        if (size > 0) {
            historyDao = historyList.get(0);
            UteLog.d("同步--上次最新的步数 = " + new Gson().toJson(historyDao));
        }

        // Today's step rows are deleted before frames are re-read, so the rows from this sync
        // replace the earlier ones instead of adding to them.
        getDaoHelper().deleteNormalDayStepInfo(CalendarUtil.getCalendar());

        int endTime = Utils.getSeconds(0);
        UteLog.d("同步--血氧心率 == startTime = " + startTime + "," + CalendarUtil.timesStampToDate(startTime));
        UteLog.d("同步--血氧心率 == endTime = " + endTime + "," + CalendarUtil.timesStampToDate(endTime));
        MotionFrameIndexRequest motionFrameIndexRequest = new MotionFrameIndexRequest();
        motionFrameIndexRequest.setStartTime(startTime);
        motionFrameIndexRequest.setEndTime(endTime);
        // The index response tells how many frame pages exist in the window. Each page from 0 to
        // lastIndex - 1 is fetched with the same start and end and saved as it arrives; a failed
        // page is skipped without a retry.
        Response<MotionFrameIndex> motionFrameIndexResponse = getUteBleConnection().getMotionFrameIndex(motionFrameIndexRequest);

        if (motionFrameIndexResponse.isSuccess()) {

            MotionFrameIndex index = motionFrameIndexResponse.getData();
            UteLog.d("同步--血氧心率 index值为 = " + index.getLastIndex());
            for (int i = 0; i < index.getLastIndex(); i++) {
                Response<MotionFrame> getMotionFrameResponse = getUteBleConnection().getMotionFrame(startTime, endTime, i);
                if (getMotionFrameResponse.isSuccess()) {
                    UteLog.d("同步--血氧心率 getData = " + new Gson().toJson(getMotionFrameResponse.getData()));
                    //心率 血氧 步数存放到数据库
                    filterAndSaveHistoryData(getMotionFrameResponse.getData());

                }
            }
        }
        // Caches one hour before this run's end, so the next window starts at least an hour back
        // and re-reads the latest hour. This is written whether or not the index request
        // succeeded.
        SPDao.getInstance().setMotionFrameIndexEndTime(endTime - 60 * 60);
        //兼容数据
        if (historyDao != null) {
            compatibleReport(historyDao);
        }


    }


    /**
     * Decides whether the step row kept before the resync should be restored. The device's day
     * total (the sum of its motion-detail steps) must equal today's database total plus that row's
     * steps. For example, a device total of 5000, a database total of 4800 and a kept row of 200
     * restore the row; a database total of 5000 does not. When the summary request fails or has no
     * detail list, the device total stays 0.
     */
    private void compatibleReport(StepNormalDayDao dayDao) {
        int dayStep = 0;
        int totalStep = 0;
        Response<MotionSummary> response = getUteBleConnection().getMotionSummaryData();
        UteLog.d("MainHomeModelImpl", "compatibleReport同步--接口获取到的数据 dayDao = " + new Gson().toJson(dayDao.getStep()));
        UteLog.d("MainHomeModelImpl", "compatibleReport同步--接口获取到的数据 data = " + new Gson().toJson(response));
        if (response.isSuccess()) {

            MotionSummary data = response.getData();
            if (data.getMotionDetailList() != null) {
                for (MotionSummary.MotionDetail motionDetail : response.getData().getMotionDetailList()) {
                    dayStep += motionDetail.getStep();
                }
            }
        }

        List<StepNormalDayDao> stepNormalDayDaoList = getDaoHelper().queryNormalDayStepInfoByCal(CalendarUtil.getCalendar(), 2);
        for (StepNormalDayDao normalDayDao : stepNormalDayDaoList) {
            totalStep += normalDayDao.getStep();
        }
        UteLog.e("MainHomeModelImpl", "compatibleReport deviceStep = " + dayStep + " databaseStep = " + totalStep);
        //设备步数与数据库步数加上次的步数一致时,才保存上次的步数
        if (dayStep == (totalStep + dayDao.getStep())) {
            getDaoHelper().saveNormalDayStepInfo(dayDao);
        }
    }


    /**
     * 过滤数据并且保存到数据库
     */
    private void filterAndSaveHistoryData(MotionFrame motionFrame) {
        // Splits one page of minute frames into rows per metric and saves each non-empty list in
        // one call. A null frame or a null item list saves nothing.
        if (motionFrame == null || motionFrame.getFrameItemList() == null) {
            return;
        }
        int startTime = motionFrame.getStartTime();
        List<OxygenInfoDao> oxygenInfoDaoList = new ArrayList<>();
        List<HeartRateInfoDao> heartRateInfoDaoList = new ArrayList<>();
        List<StepNormalDayDao> stepNormalDayDaoList = new ArrayList<>();
        List<BloodPressureInfoDao> bloodPressureInfoDaoList = new ArrayList<>();
        List<MoodInfoDao> moodInfoDaoList = new ArrayList<>();
        List<PaiInfoDao> paiInfoDaoList = new ArrayList<>();

        for (MotionFrame.FrameItem frameItem : motionFrame.getFrameItemList()) {
            // Each item covers one minute that starts offset minutes after the page start. A start
            // of 1,000,000 with offset 3 gives frameStart 1,000,180 and frameEnd 1,000,240. The
            // calendar key is the local yyyyMMdd of that minute.
            int frameStart = startTime + frameItem.getOffset() * 60;
            int frameEnd = frameStart + 60;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            String calendarTime = simpleDateFormat.format(new Date((long) frameStart * 1000));
            String tempCalendar = calendarTime.split(" ")[0].replace("-", "");

            MotionFrame.Content content = frameItem.getContent();
            // A metric gets a row only when its value is non-zero, so a frame that holds only
            // steps yields a step row and nothing else.
            if (content.getBloodOxygen() != 0) {
                OxygenInfoDao oxygenInfoDao = new OxygenInfoDao();
                oxygenInfoDao.setCalendarTime(calendarTime);
                oxygenInfoDao.setCalendar(tempCalendar);
                oxygenInfoDao.setTime(frameItem.getOffset());
                oxygenInfoDao.setOxygenValue(content.getBloodOxygen());
                oxygenInfoDaoList.add(oxygenInfoDao);
            }

            if (content.getCalorie() != 0 || content.getDistance() != 0 || content.getStep() != 0) {

                // Offsets above 1440 and distances above 1000 are only logged; the row is still
                // built and saved.
                if (frameItem.getOffset() > 1440 || content.getDistance() > 1000) {

                    UteLog.e("同步数据异常");
                }
                StepNormalDayDao stepNormalDayDao = new StepNormalDayDao();
                stepNormalDayDao.setCalendarTime(calendarTime);
                stepNormalDayDao.setCalendar(tempCalendar);
                stepNormalDayDao.setTime(frameItem.getOffset());
                stepNormalDayDao.setStartTime(frameStart);
                stepNormalDayDao.setEndTime(frameEnd);
                stepNormalDayDao.setCalories(content.getCalorie());
                stepNormalDayDao.setStep(content.getStep());
                stepNormalDayDao.setDistance(content.getDistance());
                stepNormalDayDao.setOffset(frameItem.getOffset());

                stepNormalDayDaoList.add(stepNormalDayDao);
            }
            if (content.getHeartRateAvg() != 0) {
                HeartRateInfoDao heartRateInfoDao = new HeartRateInfoDao();
                heartRateInfoDao.setCalendarTime(calendarTime);
                heartRateInfoDao.setCalendar(tempCalendar);
                heartRateInfoDao.setTime(frameItem.getOffset());
                heartRateInfoDao.setStartTime(frameStart);
                //心率数据
                int rateTemp = content.getDynamicHeartRate();

                // The stored rate is the dynamic heart rate, falling back to the resting rate when
                // dynamic is 0. The raw dynamic, resting, average, maximum and minimum values are
                // also kept in their own fields.
                if (rateTemp == 0) {
                    rateTemp = content.getRestingHeartRate();
                }
                heartRateInfoDao.setRate(rateTemp);
                heartRateInfoDao.setHeartRateMax(content.getHeartRateMax());
                heartRateInfoDao.setHeartRateMin(content.getHeartRateMin());
                heartRateInfoDao.setRestingHeartRate(content.getRestingHeartRate());
                heartRateInfoDao.setDynamicHeartRate(content.getDynamicHeartRate());
                heartRateInfoDao.setHeartRateAvg(content.getHeartRateAvg());
                heartRateInfoDao.setRestingHeartRateV2(content.getRestingHeartRateV2());
                heartRateInfoDao.setRestingHeartRateV3(content.getRestingHeartRateV3());
                heartRateInfoDaoList.add(heartRateInfoDao);
            }

            if (content.getSystolicPressure() != 0) {
                BloodPressureInfoDao bloodPressureInfoDao = new BloodPressureInfoDao();
                bloodPressureInfoDao.setCalendarTime(calendarTime);
                bloodPressureInfoDao.setCalendar(tempCalendar);
                bloodPressureInfoDao.setTime(frameItem.getOffset());
                bloodPressureInfoDao.setBPV_H(content.getSystolicPressure());
                bloodPressureInfoDao.setBPV_L(content.getDiastolicPressure());
                bloodPressureInfoDaoList.add(bloodPressureInfoDao);
            }

            if (content.getEmotionStatus() != 0) {
                MoodInfoDao moodInfoDao = new MoodInfoDao();
                moodInfoDao.setCalendarTime(calendarTime);
                moodInfoDao.setCalendar(tempCalendar);
                moodInfoDao.setTime(frameItem.getOffset());
                // Mood is stored one lower than the device's emotion status, so status 3 is saved
                // as 2. Status 0 never reaches this line.
                moodInfoDao.setMoodValue(content.getEmotionStatus() - 1);
                moodInfoDaoList.add(moodInfoDao);
            }

            // A PAI row is written when any of the three PAI values or any of the three durations
            // is non-zero.
            if (!(content.getLowPai() == 0 && content.getMediumPai() == 0 && content.getHighPai() == 0 &&
                    content.getLowPaiDuration() == 0 && content.getMediumPaiDuration() == 0 && content.getHighPaiDuration() == 0)) {

                UteLog.e("同步--得到的数据 插入 --- getData = " + new Gson().toJson(content));
                //PAI
                PaiInfoDao paiInfoDao = new PaiInfoDao();
                paiInfoDao.setCalendarTime(calendarTime);
                paiInfoDao.setCalendar(tempCalendar);
                paiInfoDao.setTime(frameItem.getOffset());
                paiInfoDao.setLowPai(content.getLowPai());
                paiInfoDao.setMediumPai(content.getMediumPai());
                paiInfoDao.setHighPai(content.getHighPai());
                paiInfoDao.setLowPaiDuration(content.getLowPaiDuration());
                paiInfoDao.setMediumPaiDuration(content.getMediumPaiDuration());
                paiInfoDao.setHighPaiDuration(content.getHighPaiDuration());
                paiInfoDaoList.add(paiInfoDao);
            }
        }
        // Each metric list is saved in a single call, and only when it is non-empty.
        if (oxygenInfoDaoList.size() > 0) {
            UteLog.d("同步--得到的数据 插入 血氧数据 ==  " + oxygenInfoDaoList.size() + ",data=" + new Gson().toJson(oxygenInfoDaoList));
            getDaoHelper().saveOxygenInfo(oxygenInfoDaoList);
        }

        if (heartRateInfoDaoList.size() > 0) {
            UteLog.d("同步--得到的数据 插入 心率数据 ==  " + heartRateInfoDaoList.size() + ",data=" + new Gson().toJson(heartRateInfoDaoList));
            getDaoHelper().saveRateInfo(heartRateInfoDaoList);
        }
        if (stepNormalDayDaoList.size() > 0) {
            UteLog.d("同步--得到的数据 插入 日常步数数据 ==  " + stepNormalDayDaoList.size() + ",data=" + new Gson().toJson(stepNormalDayDaoList));
            getDaoHelper().saveNormalDayStepInfo(stepNormalDayDaoList);
        }

        if (bloodPressureInfoDaoList.size() > 0) {
            UteLog.d("同步--得到的数据 插入 炬芯血压 ==  " + bloodPressureInfoDaoList.size() + ",data=" + new Gson().toJson(bloodPressureInfoDaoList));
            getDaoHelper().saveBloodPressureInfo(bloodPressureInfoDaoList);
        }
        if (moodInfoDaoList.size() > 0) {
            UteLog.d("同步--得到的数据 插入 炬芯情绪 ==  " + moodInfoDaoList.size() + ",data=" + new Gson().toJson(moodInfoDaoList));
            getDaoHelper().saveMoodInfo(moodInfoDaoList);
        }
        if (paiInfoDaoList.size() > 0) {
            UteLog.d("同步--得到的数据 插入 炬芯API ==  " + paiInfoDaoList.size() + ",data=" + new Gson().toJson(paiInfoDaoList));
            getDaoHelper().savePaiInfo(paiInfoDaoList);
        }
    }


    /**
     * 下载科学睡眠文件
     */
    private void downloadSciSleepFile() {
        // Requests sleep files for the window from CalendarUtil.getSeconds(24 * 7) to
        // CalendarUtil.getSeconds(0). Unlike the frame and stress syncs, no start is cached here,
        // so the whole window is requested every time.
        SciSleepFileRequest request = new SciSleepFileRequest();
        request.setStartTime(CalendarUtil.getSeconds(24 * 7));
        request.setEndTime(CalendarUtil.getSeconds(0));

        // Files are written to FileTemp under the external cache directory. For each file the
        // device reports, onStart creates the directory if needed and returns the target path.
        final String fileDirectory = MyApplication.getContext().getExternalCacheDir() + "/FileTemp";

        getUteBleConnection().downloadSciSleepFile(request, new FileService.MultiCallback() {
            @Override
            public void onFound(String[] fileNames) {
                UteLog.i(TAG, "下载科学睡眠文件 MultiCallback onFound" + new Gson().toJson(fileNames));
            }

            @Override
            public File onStart(String fileName) {
                UteLog.i(TAG, "下载科学睡眠文件 MultiCallback onStart fileName " + fileName);
                File directoryPath = new File(fileDirectory);
                File file = new File(fileDirectory, fileName);
                //文件路径不存在时，自动创建目录
                if (!directoryPath.exists()) {
                    directoryPath.mkdirs();
                }
                UteLog.i(TAG, "下载科学睡眠文件 2 MultiCallback file hn=" + file + "," + file.exists());
                return file;
            }

            @Override
            public void onProgress(String fileName, int progress, int total) {
                UteLog.i(TAG, "下载科学睡眠文件 MultiCallback onProgress " + progress + "," + total);
            }

            @Override
            public void onCompleted(String fileName) {
                UteLog.i(TAG, "下载科学睡眠文件 MultiCallback onCompleted " + fileName);
                // Each completed file triggers saveSleepInfo, which reads the parsed result from
                // the connection rather than from the file path.
                saveSleepInfo();
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                UteLog.i(TAG, "下载科学睡眠文件 MultiCallback onFail " + code);
            }
        });
    }

    /**
     * 下载周期压力
     */
    private void downloadStressDataFile() {
        //最新数据的初始时间
        int mStressIndexEndTime = SPDao.getInstance().getStressIndexEndTime();
        // The stress window uses the same clamp as the motion frames: the later of the cached
        // stress end time and initTime, capped at today's zero-clock timestamp.
        int initTime = Utils.getSeconds(24 * 7);
        int startTime = Math.max(mStressIndexEndTime, initTime);
        int minStartTime = Utils.getZeroClockTimestampSeconds(System.currentTimeMillis());
        startTime = Math.min(minStartTime, startTime);

        int endTime = Utils.getSeconds(0);
        UteLog.d("同步--周期压力 == startTime = " + startTime + "," + CalendarUtil.timesStampToDate(startTime));
        UteLog.d("同步--周期压力 == endTime = " + endTime + "," + CalendarUtil.timesStampToDate(endTime));
        StressFileRequest request = new StressFileRequest();
        request.setStartTime(startTime);
        request.setEndTime(endTime);

        final String fileDirectory = MyApplication.getContext().getExternalCacheDir() + "/FileTemp";
        File directoryPath = new File(fileDirectory);
        // Every download overwrites the same StressDataTemp.bin, so only the latest file is
        // parsed.
        File stressFile = new File(fileDirectory, "StressDataTemp.bin");
        //文件路径不存在时，自动创建目录
        if (!directoryPath.exists()) {
            directoryPath.mkdirs();
        }

        getUteBleConnection().downloadStressDataFile(stressFile, request, new FileService.Callback() {
            @Override
            public void onProgress(int currentLength, int fileLength) {

            }

            @Override
            public void onCompleted() {
                // The cached end moves to one hour before this run's end only on completion. After
                // onFail the old value stays, and the next run starts again from it.
                SPDao.getInstance().setStressIndexEndTime(endTime - 60 * 60);
                try {

                    if (!stressFile.exists()) {
                        UteLog.i("周期压力 文件不存在啊 = ");
                    }
                    // The whole file is read into a buffer sized by available() and handed to
                    // analysisPressureData. Any exception while reading or parsing is logged, and
                    // nothing is saved.
                    FileInputStream st = new FileInputStream(stressFile);
                    int available = st.available();
                    byte[] bytes = new byte[available];
                    st.read(bytes);
                    st.close();
                    UteLog.i(TAG, "周期压力 bytesToHex " + available);
                    analysisPressureData(bytes);

                } catch (Exception e) {
                    e.printStackTrace();
                    UteLog.i(TAG, "周期压力 readDataFile Error!" + e.getMessage());
                }


                UteLog.i(TAG, "周期压力 onProgress onCompleted = ");
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                UteLog.i(TAG, "下载科学睡眠压力 onProgress code = " + code);
            }
        });
    }


    /**
     * 过滤科学睡眠文件并且将需要的数据保存数据库
     */
    private void saveSleepInfo() {
        // Reads the parsed sleep data from the connection, runs the SleepUtils integrity check and
        // merge, then turns each detail into a SleepInfoDao. Details are collected into an open
        // group: a type 7 detail clears the group and starts it, and a type 8 detail closes it,
        // giving every row in the group the same yyyyMMdd calendar and snooze flag before they
        // join the list to be saved.
        SciSleepData sciSleepData = getUteBleConnection().getSciSleepData();
        UteLog.i(TAG, "下载科学睡眠 睡眠原始数据 = " + new Gson().toJson(sciSleepData));

        List<SleepInfoDao> sleepInfoDaoList = new ArrayList<>();
        // tempSleepInfoDaoList holds the open group, and sleepInfoDaoList holds rows from closed
        // groups that are ready to save.
        List<SleepInfoDao> tempSleepInfoDaoList = new ArrayList<>();
        if (sciSleepData != null && sciSleepData.getSleepDetailList() != null) {

            SleepUtils.checkSleepIntegrity(sciSleepData);
            SleepUtils.sleepHandleMerge(sciSleepData);

            for (SciSleepData.SleepDetailData sleepDetailData : sciSleepData.getSleepDetailList()) {
                int startTimeStamp = sleepDetailData.getStartTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                String calendarTime = format.format(new Date((long) startTimeStamp * 1000));
                // format() sets the formatter's internal calendar to this detail's start, so the
                // hour and minute below are the local time of this detail. startMinute counts
                // minutes since local midnight; for example, 23:15 gives 1395.
                int startMinute = format.getCalendar().get(Calendar.HOUR_OF_DAY) * 60 + format.getCalendar().get(Calendar.MINUTE);
                int hour = format.getCalendar().get(Calendar.HOUR_OF_DAY);
                int minute = format.getCalendar().get(Calendar.MINUTE);

                //yyyyMMdd 格式的日期
                String tempCalendar = calendarTime.split(" ")[0].replace("-", "");
                boolean isSnooze = false;
                SleepInfoDao sleepInfoDao = new SleepInfoDao();
                sleepInfoDao.setCalendarTime(calendarTime);
                // Type 7 and type 8 rows get -a and -b suffixes on calendarTime, so their key
                // differs from any other row that starts in the same minute.
                if (sleepDetailData.getSleepType() == 7) {
                    sleepInfoDao.setCalendarTime(calendarTime + "-a");
                }
                if (sleepDetailData.getSleepType() == 8) {
                    sleepInfoDao.setCalendarTime(calendarTime + "-b");
                }
                sleepInfoDao.setTime(startMinute);
                sleepInfoDao.setStartTime(sleepDetailData.getStartTime());
                sleepInfoDao.setEndTime(sleepDetailData.getEndTime());
                sleepInfoDao.setSleepType(sleepDetailData.getSleepType());
                sleepInfoDao.setSleepTime(sleepDetailData.getSleepTime());
                // Every detail is added to the open group first, so a type 8 detail belongs to the
                // group it closes.
                tempSleepInfoDaoList.add(sleepInfoDao);


                if (sleepDetailData.getSleepType() == 7) {
                    tempSleepInfoDaoList.clear();
                    tempSleepInfoDaoList.add(sleepInfoDao);
                } else if (sleepDetailData.getSleepType() == 8) {
                    if (tempSleepInfoDaoList.size() > 0) {
                        // The group total includes the closing type 8 row added above. A total
                        // under 180 minutes marks every row in the group as a snooze; for example,
                        // 60 + 90 + 20 = 170 is a snooze.
                        int totalSleepMinute = 0;
                        for (SleepInfoDao dao : tempSleepInfoDaoList) {
                            totalSleepMinute += dao.getSleepTime();
                        }

                        if (totalSleepMinute < 180) {
                            isSnooze = true;
                        }

                        // When the closing row starts after 20:00 (from 20:01; 20:00 itself does
                        // not count), the calendar key is passed through
                        // CalendarUtil.getDateStr(tempCalendar, 1) before it is applied to the
                        // group.
                        if (hour > 20 || (hour == 20 && minute > 0)) {
                            tempCalendar = CalendarUtil.getDateStr(tempCalendar, 1);
                        }
                        for (SleepInfoDao dao : tempSleepInfoDaoList) {
                            dao.setCalendar(tempCalendar);
                            dao.setIsSnooze(isSnooze);
                            sleepInfoDaoList.add(dao);
                        }
                    }
                }

                if (sleepInfoDaoList.size() > 0) {
                    getDaoHelper().saveSleepInfo(sleepInfoDaoList);
                }


            }
        }
    }


    private void getTwoWaySettings() {
        // When the device has no two-way settings, the stored config is set to null and nothing
        // else runs. Otherwise the config is stored and broadcast, and each setting whose flag
        // passes TwoWayDisplayJX.isDisplayTwoWay is read back from the device into SPDao or the
        // database, so the phone mirrors changes made on the watch. A failed or empty query leaves
        // the stored value unchanged.
        if (!RkSupportUtils.isSupTwoWaySettings()) {
            SPDao.getInstance().setTwoWaySettingConfig(null);
            return;
        }
        Response response = getUteBleConnection().queryTwoWaySetting();
        UteLog.d("getTwoWaySettings  双向设置 = " + new Gson().toJson(response));
        // The data is cast before isSuccess is checked. Nothing is stored unless the response
        // succeeded and the config is non-null, and in that case the method returns before reading
        // any setting.
        TwoWaySettingConfig config = (TwoWaySettingConfig) response.getData();
        if (response.isSuccess() && config != null) {
            SPDao.getInstance().setTwoWaySettingConfig((TwoWaySettingConfig) response.getData());
            //通知双向设置已更新
            EventBus.getDefault().post(new EventBusTwoWaySetting(config));
        } else {
            return;
        }

        // 心率自动检测
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayHeartAutoTestingFlag())) {
            Response queryContinuousHeartRate = getUteBleConnection().queryContinuousHeartRate();
            UteLog.d("getTwoWaySettings  心率开关 = " + new Gson().toJson(queryContinuousHeartRate));
            if (queryContinuousHeartRate.isSuccess() && queryContinuousHeartRate.getData() != null) {
                SPDao.getInstance().setRate24HourSwitch(((ContinuousHeartRate) queryContinuousHeartRate.getData()).getEnable());
            }
        }

        // 心率测试间隔
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayHeartIntervalFlag())) {
            Response queryHeartRateInterval = getUteBleConnection().queryHeartRateInterval();
            UteLog.d("getTwoWaySettings  心率间隔 = " + new Gson().toJson(queryHeartRateInterval));
            if (queryHeartRateInterval.isSuccess() && queryHeartRateInterval.getData() != null) {
                SPDao.getInstance().setRate24TestCircleValue((Integer) queryHeartRateInterval.getData());
            }
        }

        // 心率高预警
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayHeartHighestRemindFlag())) {
            Response queryHeartRateHighestRemind = getUteBleConnection().queryHeartRateHighestRemind();
            UteLog.d("getTwoWaySettings  心率-高预警 = " + new Gson().toJson(queryHeartRateHighestRemind));
            if (queryHeartRateHighestRemind.isSuccess() && queryHeartRateHighestRemind.getData() != null) {
                SPDao.getInstance().setRate24HightSwitch(((RemindConfig) queryHeartRateHighestRemind.getData()).getEnable());
                SPDao.getInstance().setRate24HightValue(((RemindConfig) queryHeartRateHighestRemind.getData()).getWarningLimit());
            }
        }

        // 心率低预警
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayHeartLowestRemindFlag())) {
            Response queryHeartRateLowestRemind = getUteBleConnection().queryHeartRateLowestRemind();
            UteLog.d("getTwoWaySettings  心率-低预警 = " + new Gson().toJson(queryHeartRateLowestRemind));
            if (queryHeartRateLowestRemind.isSuccess() && queryHeartRateLowestRemind.getData() != null) {
                SPDao.getInstance().setRate24LowestSwitch(((RemindConfig) queryHeartRateLowestRemind.getData()).getEnable());
                SPDao.getInstance().setRate24LowestValue(((RemindConfig) queryHeartRateLowestRemind.getData()).getWarningLimit());
            }
        }

        // 血氧自动检测
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayBloodOxygenAutoTestingFlag())) {
            Response queryContinuousBloodOxygen = getUteBleConnection().queryContinuousBloodOxygen();
            UteLog.d("getTwoWaySettings  血氧开关 = " + new Gson().toJson(queryContinuousBloodOxygen));
            if (queryContinuousBloodOxygen.isSuccess() && queryContinuousBloodOxygen.getData() != null) {
                SPDao.getInstance().setOxygenAutoSwitch(((ContinuousBloodOxygen) queryContinuousBloodOxygen.getData()).getEnable());
            }
        }

        // 血氧自动间隔
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayBloodOxygenIntervalFlag())) {
            Response queryAutoOxygenInterval = getUteBleConnection().queryAutoOxygenInterval();
            UteLog.d("getTwoWaySettings  血氧间隔 = " + new Gson().toJson(queryAutoOxygenInterval));
            if (queryAutoOxygenInterval.isSuccess() && queryAutoOxygenInterval.getData() != null) {
                SPDao.getInstance().setOxygenTestCircleValue((Integer) queryAutoOxygenInterval.getData());
            }
        }

        // 血氧低预警
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayBloodOxygenLowestRemindFlag())) {
            Response queryBloodOxygenLowestRemind = getUteBleConnection().queryBloodOxygenLowestRemind();
            UteLog.d("getTwoWaySettings  血氧-低预警 = " + new Gson().toJson(queryBloodOxygenLowestRemind));
            if (queryBloodOxygenLowestRemind.isSuccess() && queryBloodOxygenLowestRemind.getData() != null) {
                SPDao.getInstance().setOxygenLowestSwitch(((BloodOxygenRemind) queryBloodOxygenLowestRemind.getData()).getEnable());
                SPDao.getInstance().setOxygenLowestValue(((BloodOxygenRemind) queryBloodOxygenLowestRemind.getData()).getLimit());
            }
        }

        //不管压力有没有显示,都获取开关
        Response queryAutoStress = getUteBleConnection().queryAutoStress();
        // The stress switch and interval are read whatever their display flags are, so the stored
        // stress values are refreshed whenever these queries succeed.
        UteLog.d("getTwoWaySettings  压力开关 = " + new Gson().toJson(queryAutoStress));
        if (queryAutoStress.isSuccess() && queryAutoStress.getData() != null) {
            SPDao.getInstance().setPressureAutoSwitch(((AutoStress) queryAutoStress.getData()).getEnable());
        }
        // 压力自动检测
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayPressureAutoTestingFlag())) {

        }

        // 压力自动间隔,不管有没有显示都获取
        Response queryAutoStressInterval = getUteBleConnection().queryAutoStressInterval();
        UteLog.d("getTwoWaySettings  压力间隔 = " + new Gson().toJson(queryAutoStressInterval));
        if (queryAutoStressInterval.isSuccess() && queryAutoStressInterval.getData() != null) {
            SPDao.getInstance().setPressureTestCircleValue((Integer) queryAutoStressInterval.getData());
        }
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayPressureIntervalFlag())) {

        }

        // 情绪开关
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayEmotionAutoTestingFlag())) {
            Response queryAutoMoodEnable = getUteBleConnection().queryAutoMoodEnable();
            UteLog.d("getTwoWaySettings  情绪开关 = " + new Gson().toJson(queryAutoMoodEnable));
            if (queryAutoMoodEnable.isSuccess() && queryAutoMoodEnable.getData() != null) {
                SPDao.getInstance().setMoodAutoSwitch(((AutoMood) queryAutoMoodEnable.getData()).getEnable());
            }
        }

        // 情绪间隔
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayEmotionIntervalFlag())) {
            Response queryAutoMoodInterval = getUteBleConnection().queryAutoMoodInterval();
            UteLog.d("getTwoWaySettings  情绪间隔 = " + new Gson().toJson(queryAutoMoodInterval));
            if (queryAutoMoodInterval.isSuccess() && queryAutoMoodInterval.getData() != null) {
                SPDao.getInstance().setMoodTestCircleValue(((AutoMoodIntervalInfo) queryAutoMoodInterval.getData()).getInterval());
            }
        }

        // 血压开关
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayBloodPressureAutoTestingFlag())) {
            Response queryAutoBpEnable = getUteBleConnection().queryAutoBpEnable();
            UteLog.d("getTwoWaySettings  血压开关 = " + new Gson().toJson(queryAutoBpEnable));
            if (queryAutoBpEnable.isSuccess() && queryAutoBpEnable.getData() != null) {
                SPDao.getInstance().setBpAutoSwitch(((AutoBp) queryAutoBpEnable.getData()).getEnable());
            }
        }

        // 血压间隔
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayBloodPressureIntervalFlag())) {
            Response queryAutoBpInterval = getUteBleConnection().queryAutoBpInterval();
            UteLog.d("getTwoWaySettings  血压间隔 = " + new Gson().toJson(queryAutoBpInterval));
            if (queryAutoBpInterval.isSuccess() && queryAutoBpInterval.getData() != null) {
                SPDao.getInstance().setBpTestCircleValue(((AutoBpIntervalInfo) queryAutoBpInterval.getData()).getInterval());
            }
        }

        // 抬腕亮屏
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayRaiseTheWristSwitchFlag())) {
            Response screenAutoLightState = getUteBleConnection().getScreenAutoLightState();
            UteLog.d("getTwoWaySettings  抬腕亮屏开关 = " + new Gson().toJson(screenAutoLightState));
            if (screenAutoLightState.isSuccess() && screenAutoLightState.getData() != null) {
                // The device reports the raise-to-wake state as an int, and only 1 is stored as
                // on.
                boolean switchState = ((ScreenAutoLightSwitch) screenAutoLightState.getData()).getSwitchState() == 1;
                SPDao.getInstance().setRaiseHandBrightScreenSwitch(switchState);
            }
        }

        // 勿扰模式
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayNotDisturbSettingFlag())) {
            Response response1 = getUteBleConnection().queryDeviceDoNotDisturb();
            UteLog.d("getTwoWaySettings  勿扰模式开关 = " + new Gson().toJson(response1));
            if (response1.isSuccess() && response1.getData() != null) {
                DoNotDisturbInfoDao sp = new DoNotDisturbInfoDao();
                if (response1.isSuccess()) {
                    // The do-not-disturb data is mapped field by field into a DoNotDisturbInfoDao
                    // through GsonUtil and saved to the database rather than to preferences.
                    sp = GsonUtil.getInstance().fromJson(response1.getData(), DoNotDisturbInfoDao.class);
                    getDaoHelper().saveDoNotDisturbInfoDao(sp);
                }
            }
        }

        // 亮屏时长
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayDisplayTimeSettingFlag())) {
            Response outResponse = getUteBleConnection().queryScreenOnDuration();
            UteLog.d("getTwoWaySettings  亮屏时长 = " + new Gson().toJson(outResponse));
            if (outResponse.isSuccess() && outResponse.getData() != null) {
                SPDao.getInstance().setScreenLightTime((Integer) outResponse.getData());
            }
        }

        //语言
        if (TwoWayDisplayJX.isDisplayTwoWay(config.getTwoWayLanguageSettingFlag())) {
            Response outResponseLanguage = getUteBleConnection().queryDeviceCurrentLanguage();
            UteLog.d("getTwoWaySettings  语言设置 = " + new Gson().toJson(outResponseLanguage));
            if (outResponseLanguage.isSuccess() && outResponseLanguage.getData() != null) {
                SPDao.getInstance().setDeviceLanguageSp((Integer) outResponseLanguage.getData());
            }
        }


    }

    private void myRequestDevicePairBt3() {
        // The stored BT3 state is cleared first. Then the BT3 link is opened, its state is queried
        // and stored (null when the query returns no data), and pairing is requested. Only a
        // successful pairing request sends the start_pairing_bt3_action_gloryfitpro broadcast for
        // local Bluetooth handling.
        SPDao.getInstance().setDeviceBt3StateInfo(null);
        Response response0 = getUteBleConnection().openDeviceBt3(true);
        UteLog.e("openDeviceBt3  response0 = " + new Gson().toJson(response0));

        Response response1 = getUteBleConnection().queryDeviceBt3State();
        DeviceBt3StateInfo deviceBt3StateInfo = (DeviceBt3StateInfo) response1.getData();
        SPDao.getInstance().setDeviceBt3StateInfo(deviceBt3StateInfo);
        UteLog.e("queryDeviceBt3State  response = " + new Gson().toJson(response1));

        Response response2 = getUteBleConnection().requestDevicePairBt3();
        UteLog.e("requestDevicePairBt3  response = " + new Gson().toJson(response2));
        if (response2.isSuccess()) {
            //广播本地蓝牙管理
            Intent intent = new Intent("start_pairing_bt3_action_gloryfitpro");
            MyApplication.getContext().sendBroadcast(intent);
        }

    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfo() {
        // Maps the response data into a DeviceInfoDao with GsonUtil and saves it in the database,
        // replacing what the JL-only branch or an earlier sync stored.
        Response deviceInfoResponse = getUteBleConnection().getDeviceInfo(null);
        UteLog.e("getDeviceInfo  response = " + new Gson().toJson(deviceInfoResponse));
        DeviceInfoDao infoDao;
        infoDao = GsonUtil.getInstance().fromJson(deviceInfoResponse.getData(), DeviceInfoDao.class);
        UteLog.e("getDeviceInfo  DeviceInfoDao = " + new Gson().toJson(infoDao));
        getDaoHelper().saveDeviceInfoDao(infoDao);
    }

    /**
     * 获取电量
     */
    private void getBatteryInfo() {
        // Maps the response data into a BatteryInfoDao with GsonUtil and saves it. The battery
        // event that doAsyncTask posts afterwards tells screens to read it.
        Response batteryInfoResponse = getUteBleConnection().getBatteryInfo();

        BatteryInfoDao infoDao = GsonUtil.getInstance().fromJson(batteryInfoResponse.getData(), BatteryInfoDao.class);
        UteLog.e("getBatteryInfo  DeviceInfoDao = " + new Gson().toJson(infoDao));
        getDaoHelper().saveBatteryInfoDao(infoDao);
    }

    /**
     * 获取闹钟数量参数
     */
    private void getAlarmParam() {
        // Sets the static AlarmUtil.MAX_ALARM_COUNT, which alarm code elsewhere reads. It takes
        // the device's count when the feature is supported and returned, and 5 when the feature is
        // not supported. A supported device whose query fails leaves the previous value in place.
        if (RkSupportUtils.isSupAlarmParam()) {
            Response response = getUteBleConnection().queryDeviceSupAlarmCountParam();
            if (response.isSuccess() && response.getData() != null) {
                AlarmUtil.MAX_ALARM_COUNT = ((AlarmCountParamBean) response.getData()).getCount();
            }
            LogUtils.e("queryDeviceSupAlarmCountParam response =" + new Gson().toJson(response));
        } else {
            LogUtils.e("queryDeviceSupAlarmCountParam 不支持 默认5 个 ");
            AlarmUtil.MAX_ALARM_COUNT = 5;
        }

    }

    /**
     * 获取表盘参数
     */
    private void getWatchFaceParams() {
        // The watch-face params are saved only when the query succeeds, but the EventBusWatchFace
        // event that doAsyncTask posts afterwards fires either way.
        Response wathFaceParamsResponse = getUteBleConnection().getWatchFaceParams();
        if (wathFaceParamsResponse.isSuccess()) {


            WatchFaceParamsDao infoDao = GsonUtil.getInstance().fromJson(wathFaceParamsResponse.getData(), WatchFaceParamsDao.class);
            UteLog.e("getWatchFaceParams  DeviceInfoDao = " + new Gson().toJson(infoDao));
            getDaoHelper().saveWatchFaceParamsDao(infoDao);
        }
    }

    /**
     * 获取设备当前的自定义表盘
     */
    public void getImageWatchFace() {
        // Stores the device's current image watch face in preferences when one is returned;
        // otherwise the stored value is kept.
        Response<ImageWatchFace> imageWatchFaceResponse = getUteBleConnection().getImageWatchFace();
        if (imageWatchFaceResponse.isSuccess() && imageWatchFaceResponse.getData() != null) {
            ImageWatchFace watchFace = imageWatchFaceResponse.getData();
            SPDao.getInstance().setImageWatchFaceSp(watchFace);
        }
    }

    /**
     * Pushes the stored monitoring settings to the device. The heart-rate high and low reminders
     * use their stored switches only when 24-hour heart monitoring is on. When it is off, both go
     * out disabled but still carry the stored thresholds, so the device keeps the phone's limits.
     * Oxygen follows the same pattern with its lowest reminder.
     */
    private void setHealthMonitoring() {

        //24小时心率监测
        boolean enable = SPDao.getInstance().getRate24HourSwitch();
        getUteBleConnection().setContinuousHeartRate(enable);
        int value = SPDao.getInstance().getRate24HightValue();
        int lowestValue = SPDao.getInstance().getRate24LowestValue();
        if (enable) {
            //最高提醒
            enable = SPDao.getInstance().getRate24HightSwitch();
            RemindConfig remindConfig = new RemindConfig();
            remindConfig.setEnable(enable);
            remindConfig.setWarningLimit(value);
            getUteBleConnection().setHighestRemind(remindConfig);
            //最低提醒
            enable = SPDao.getInstance().getRate24LowestSwitch();
            remindConfig = new RemindConfig();
            remindConfig.setEnable(enable);
            remindConfig.setWarningLimit(lowestValue);
            getUteBleConnection().setLowestRemind(remindConfig);
        } else {

            RemindConfig remindConfig = new RemindConfig();
            remindConfig.setEnable(false);
            remindConfig.setWarningLimit(value);
            getUteBleConnection().setHighestRemind(remindConfig);

            remindConfig = new RemindConfig();
            remindConfig.setEnable(false);
            remindConfig.setWarningLimit(lowestValue);
            getUteBleConnection().setLowestRemind(remindConfig);
        }

        //24小时血氧监测
        enable = SPDao.getInstance().getOxygenAutoSwitch();
        getUteBleConnection().setContinuousBloodOxygen(enable);
        value = SPDao.getInstance().getOxygenLowestValue();
        if (enable) {
            //最低提醒
            enable = SPDao.getInstance().getOxygenLowestSwitch();
            BloodOxygenRemind oxygenRemind = new BloodOxygenRemind();
            oxygenRemind.setEnable(enable);
            oxygenRemind.setLimit(value);
            getUteBleConnection().setBloodOxygenLowestRemind(oxygenRemind);
        } else {
            BloodOxygenRemind oxygenRemind = new BloodOxygenRemind();
            oxygenRemind.setEnable(false);
            oxygenRemind.setLimit(value);
            getUteBleConnection().setBloodOxygenLowestRemind(oxygenRemind);
        }

        // Stress is pushed as a plain switch, with no reminder.
        enable = SPDao.getInstance().getPressureAutoSwitch();
        getUteBleConnection().setAutoStress(enable);

        // For blood pressure and mood, the interval is read from the device into preferences,
        // while the on/off switch goes from preferences to the device. During sync the device owns
        // the interval and the phone owns the switch.
        if (RkSupportUtils.isSupJxBp()) {
            //间隔
            Response response1 = getUteBleConnection().queryAutoBpInterval();
            UteLog.i(TAG, "同步-获取血压间隔 response = " + new Gson().toJson(response1));
            if (response1.isSuccess() && response1.getData() != null) {
                SPDao.getInstance().setBpTestCircleValue(((AutoBpIntervalInfo) response1.getData()).getInterval());
            }

            //开关
            enable = SPDao.getInstance().getBpAutoSwitch();
            Response response = getUteBleConnection().setAutoBpEnable(enable);
            UteLog.i(TAG, "同步-设置血压开关 response = " + new Gson().toJson(response));
        }

        if (RkSupportUtils.isSupMoodFun()) {
            //间隔
            Response response1 = getUteBleConnection().queryAutoMoodInterval();
            UteLog.i(TAG, "同步-获取情绪间隔 response = " + new Gson().toJson(response1));
            if (response1.isSuccess() && response1.getData() != null) {
                SPDao.getInstance().setMoodTestCircleValue(((AutoMoodIntervalInfo) response1.getData()).getInterval());
            }

            //开关
            enable = SPDao.getInstance().getMoodAutoSwitch();
            Response response = getUteBleConnection().setAutoMoodEnable(enable);
            UteLog.i(TAG, "同步-设置情绪开关 response = " + new Gson().toJson(response));
        }


    }

    /**
     * Fetches the workout record list from the later of the last sync time and initTime up to now.
     * For each record it reads the summary into a SportDataDao, starts a GPS download for GPS
     * sports, reads the detail pages and saves them. All SportDataDao rows are saved together at
     * the end, and the last sync time becomes the end date of the last record in the list, so the
     * next run begins there.
     */
    private void syncWorkoutData() {
        //获取运动数据
        RecordRequest recordRequest = new RecordRequest();
        int initTime = CalendarUtil.getSeconds(24 * 7);//最新数据的初始时间
        int endTime = CalendarUtil.getSeconds(0);
        int lastSyncStartTime = SPDao.getInstance().getSportLastSyncTime();
        int startTime = Math.max(lastSyncStartTime, initTime);
        UteLog.i(TAG, "23.7 获取单次运动记录信息 startTime=" + startTime + "," + CalendarUtil.timesStampToDate(startTime) +
                ",endTime=" + endTime + "," + CalendarUtil.timesStampToDate(endTime)
                + ",lastStartTime=" + lastSyncStartTime + "," + CalendarUtil.timesStampToDate(lastSyncStartTime));
        recordRequest.setStartTime(startTime);
        recordRequest.setEndTime(endTime);

        Response<Record> recordResponse = getUteBleConnection().getRecordList(recordRequest);
        UteLog.i(TAG, "23.7 获取单次运动记录信息 recordResponse=" + new Gson().toJson(recordResponse));

        List<SportDataDao> sportDataDaoList = new ArrayList<>();
        // A failed response or a count of 0 skips everything, including the update of the last
        // sync time.
        if (recordResponse.isSuccess() && recordResponse.getData().getCount() > 0) {
            List<Record.RecordItem> recordItemList = recordResponse.getData().getRecordItemList();
            if (recordItemList != null && recordItemList.size() > 0) {
                for (int i = 0; i < recordItemList.size(); i++) {

                    List<RecordDetailDataDao> recordDetailDataList = new ArrayList<>();
                    Record.RecordItem recordItem = recordItemList.get(i);
                    int id = recordItem.getId();
                    int index = recordItem.getIndex();
                    int paceIndex = recordItem.getPaceIndex();
                    int number = recordItem.getNumber();
                    int sectionIndex = recordItem.getSectionIndex();

                    SportDataDao sportDataDao = new SportDataDao();
                    Response<RecordSummary> summaryResponse = getUteBleConnection().getRecordSummary(id);
                    UteLog.i(TAG, "23.8 获取单次运动记录统计值信息 summaryResponse=" + new Gson().toJson(summaryResponse));

                    if (summaryResponse.isSuccess()) {
                        RecordSummary summary = summaryResponse.getData();
                        UteLog.i(TAG, "summary =" + new Gson().toJson(summary));
                        float distance = summary.getDistance();
                        int duration = summary.getTotalTime();
                        int type = summary.getType();


                        sportDataDao.setCalendar(CalendarUtil.formatDateTime(summary.getStartTime() * 1000L, 15));
                        sportDataDao.setCalendarGan(CalendarUtil.formatDateTime(summary.getStartTime() * 1000L, 16));
                        sportDataDao.setSportsType(summary.getType());
                        sportDataDao.setStartDate(CalendarUtil.formatDate(summary.getStartTime()));
                        sportDataDao.setEndDate(CalendarUtil.formatDate(summary.getEndTime()));
                        sportDataDao.setDuration(duration);
                        sportDataDao.setStep(summary.getStep());

                        sportDataDao.setDistance(distance);
                        sportDataDao.setCalories(summary.getCalorie());
                        sportDataDao.setMaxHeart(summary.getHrAbsMaxPeak());
                        sportDataDao.setMinHeart(summary.getHrAbsMinPeak());
                        // Count and frequency depend on the sport. Swimming uses pull times and
                        // pull rate; jump rope and badminton store only the step field as count;
                        // rowing and all other sports store steps and step frequency.
                        if (SportUtil.isSwimSport(type)) {
                            sportDataDao.setCount(summary.getSwimPullTimes());
                            sportDataDao.setFrequency(summary.getSwimPullRate());
                        } else if (SportUtil.isJumpRopeSport(type)) {
                            sportDataDao.setCount(summary.getStep());
                        } else if (SportUtil.isRowingMachineSport(type)) {
                            sportDataDao.setCount(summary.getStep());
                            sportDataDao.setFrequency(summary.getStepFrequency());
                        } else if (SportUtil.isBadmintonSpecialty(type)) {
                            sportDataDao.setCount(summary.getStep());
                        } else {
                            sportDataDao.setCount(summary.getStep());
                            sportDataDao.setFrequency(summary.getStepFrequency());
                        }

                        sportDataDao.setStride(summary.getAvgStride());
                        sportDataDao.setPullTime(summary.getPullTime());
                        sportDataDao.setFreeTime(summary.getFreeTime());
                        sportDataDao.setFloorsUp(summary.getFloorsUp());
                        sportDataDao.setFloorsDown(summary.getFloorsDown());
                        sportDataDao.setSwimType(summary.getSwimType());
                        sportDataDao.setSwimAverageSwolf(summary.getSwimAverageSwolf());
                        sportDataDao.setTripTimes(summary.getTripTimes());
                        sportDataDao.setTripped(summary.getTripped());

                        sportDataDao.setPace(summary.getAvgPace());
                        sportDataDao.setVerSpeed(summary.getSpeed());
                        sportDataDao.setLongestStreak(summary.getLongestStreak());
                        sportDataDao.setHighestAltitude(summary.getHighestAltitude());
                        sportDataDao.setLowestAltitude(summary.getLowestAltitude());
                        sportDataDao.setTotalRiseHeight(summary.getTotalRiseHeight());
                        sportDataDao.setTotalDropHeight(summary.getTotalDropHeight());
                        sportDataDao.setForehandCounts(summary.getForehandCounts());
                        sportDataDao.setBackhandCounts(summary.getBackhandCounts());
                        sportDataDao.setOverhandCounter(summary.getOverhandCounter());
                        sportDataDao.setUnderhandCounter(summary.getUnderhandCounter());
                        sportDataDao.setContSwingCnt(summary.getContSwingCnt());
                        sportDataDao.setSlope(summary.getAvgSlope());
                        sportDataDao.setRunningPower(summary.getAvgRunningPower());
                        sportDataDao.setGroundContactTime(summary.getAvgGroundContactTime());
                        sportDataDao.setVosc(summary.getAvgVosc());
                        sportDataDao.setFitnessAge(summary.getFitnessAge());
                        sportDataDao.setRecoveryTime(summary.getRecoveryTime());
                        sportDataDao.setMaxMet(summary.getMaxMet());
                        sportDataDao.setSportsLoad(summary.getSportsLoad());
                        sportDataDao.setMaxSpeed(summary.getMaxSpeed());

                        // The GPS download is keyed by the start date string parsed as a long.
                        // Long.valueOf throws NumberFormatException if that string is not numeric.
                        if (SportUtil.isGpsSport2(type)) {
                            //GPS运动下载
                            downloadRecordGpsFile(id, Long.valueOf(sportDataDao.getStartDate()));
                        }
                    }

                    UteLog.i(TAG, "tmpGpsData 1=" + new Gson().toJson(recordDetailDataList));
                    // getRecordDetail appends detail rows to recordDetailDataList and sets the
                    // record's average heart rate. The rows are saved per record, before the sport
                    // rows that are saved after the loop.
                    getRecordDetail(id, index, recordDetailDataList, sportDataDao);

                    UteLog.i(TAG, "tmpGpsData 2=" + new Gson().toJson(recordDetailDataList));
                    sportDataDaoList.add(sportDataDao);
                    getDaoHelper().saveRecordDetail(recordDetailDataList);
                }
            }

            UteLog.i(TAG, "workoutDataList=" + new Gson().toJson(sportDataDaoList));
            getDaoHelper().saveSportData(sportDataDaoList);

            if (sportDataDaoList.size() > 0) {
                // The end date string of the last record is turned back into epoch seconds:
                // CalendarUtil.dateToStamp gives milliseconds, which are divided by 1000.
                int alastSyncStartTime = (int) ((CalendarUtil.dateToStamp(sportDataDaoList.get(sportDataDaoList.size() - 1).getEndDate())) / 1000);
                SPDao.getInstance().setSportLastSyncTime(alastSyncStartTime);
            }
        }
    }

    /**
     * 获取运动详情
     */
    private void getRecordDetail(int recordId, int index, List<RecordDetailDataDao> tmpGpsData, SportDataDao sportDataDao) {
        // Reads detail pages 0 to index - 1 for one record; an index of 0 or less reads nothing
        // and leaves the heart rate unset. Each data point becomes a RecordDetailDataDao whose id
        // is the parent id string followed by a running count that continues across pages. For
        // example, parent 170 and the 12th point overall give "17012".
        if (index > 0) {

            int heartCount = 0;
            int heartValue = 0;
            int detailIdCount = 0;
            for (int i = 0; i < index; i++) {
                RecordDetailRequest recordDetailRequest = new RecordDetailRequest();
                recordDetailRequest.setId(recordId);
                recordDetailRequest.setIndex(i);
                recordDetailRequest.setNewAlgorithm(false);
                Response<RecordDetail> detailResponse = getUteBleConnection().getRecordDetail(recordDetailRequest);
                UteLog.i(TAG, "23.10 获取单次运动记录详情值信息 recordDetailResponse " + i + " = " + new Gson().toJson(detailResponse));

                if (detailResponse.isSuccess()) {
                    RecordDetail recordDetailItem = detailResponse.getData();
                    int recordId2 = recordDetailItem.getId();
                    int index2 = recordDetailItem.getIndex();
                    int tempStartTime = recordDetailItem.getStartTime();
                    int interval = recordDetailItem.getInterval();

                    List<RecordDetail.Data> dataList = recordDetailItem.getDataList();
                    Long parentId = Long.valueOf(sportDataDao.getStartDate());
                    UteLog.i(TAG, "23.10 dataList size= " + dataList.size() + ",parentID=" + parentId);
                    for (int j = 0; j < dataList.size(); j++) {
                        detailIdCount++;
                        RecordDetail.Data detailData = dataList.get(j);

                        int speed = detailData.getSpeed();
                        int heartRate = detailData.getHeartRate();
                        int stepFrequency = detailData.getStepFrequency();
                        int trashFrequency = detailData.getTrashFrequency();
                        int pace = detailData.getPace();
                        int elevation = detailData.getElevation();
                        RecordDetailDataDao dao = new RecordDetailDataDao();
                        dao.setId(parentId + String.valueOf(detailIdCount));
                        dao.setParentId(parentId);
                        // A point's time is the page start plus the running count times the
                        // interval; for example, start 1000, interval 5 and count 3 give 1015.
                        dao.setTime(CalendarUtil.formatDate(tempStartTime + detailIdCount * interval));
                        dao.setHeartRate(heartRate);
                        dao.setSpeed(speed);
                        dao.setStepFrequency(stepFrequency);
                        dao.setTrashFrequency(trashFrequency);
                        dao.setPace(pace);
                        dao.setElevation(elevation);
                        tmpGpsData.add(dao);
                        if (heartRate > 0) {
                            heartCount++;
                            heartValue += heartRate;
                        }
                    }
                }
            }

            // The average heart rate uses only positive samples and integer division, so 120, 130
            // and 0 give 250 / 2 = 125.
            if (heartValue > 0 && heartCount > 0) {
                sportDataDao.setHeart(heartValue / heartCount);
            }
        }
    }

    /**
     * 配速
     */
    private void getWorkoutPace(int recordId, int paceIndex, List<RecordDetailData> gpsRecordDetailDataList) {
        // Reads pace pages 0 to paceIndex - 1 and writes each page's pace values, multiplied by
        // 10, onto the list element with that page's index. Every value in a page goes to the same
        // element, so the last one remains. Page indexes past the end of the list are ignored.
        if (paceIndex > 0) {

            UteLog.i(TAG, "23.12 获取配速列表 workoutPaceResponse " + paceIndex);
            for (int i = 0; i < paceIndex; i++) {
                WorkoutPace workoutPacePre = new WorkoutPace();
                workoutPacePre.setRecordId(recordId);
                workoutPacePre.setPaceIndex(i);

                Response<WorkoutPace> workoutPaceResponse = getUteBleConnection().getWorkoutPace(workoutPacePre);

                if (workoutPaceResponse.isSuccess()) {
                    WorkoutPace workoutPace = workoutPaceResponse.getData();
                    List<WorkoutPace.PaceData> paceDataList = workoutPace.getPaceDataList();
                    for (int j = 0; j < paceDataList.size(); j++) {
                        int pace = paceDataList.get(j).getPace();

                        if (i < gpsRecordDetailDataList.size()) {
                            gpsRecordDetailDataList.get(i).setPace(pace * 10);
                        }

                    }
                }

            }
        }
    }

    /**
     * 获取跑步运动分段数据
     */
    private void getWorkoutSectionData(int recordId, int sectionIndex) {
        // Requests section pages 0 to sectionIndex - 1 and only logs each response; nothing is
        // stored.
        if (sectionIndex > 0) {

            for (int i = 0; i < sectionIndex; i++) {
                WorkoutSectionData workoutSectionData = new WorkoutSectionData();
                workoutSectionData.setRecordId(recordId);
                workoutSectionData.setSectionIndex(i);


                Response<WorkoutSectionData> workoutSectionDataResponse = getUteBleConnection().getWorkoutSectionData(workoutSectionData);
                UteLog.i(TAG, "23.22 获取跑步运动分段列表 workoutSectionDataResponse " + i + " = " + new Gson().toJson(workoutSectionDataResponse));

            }
        }
    }

    /**
     * 获取跑步运动段落详情信息
     */
    private void getWorkoutSectionDetail(int recordId, int number) {
        // Requests section-detail pages 0 to number - 1 for the record and only logs each
        // response; nothing is stored.
        if (number > 0) {

            for (int i = 0; i < number; i++) {
                WorkoutSectionDetail workoutSectionDetail = new WorkoutSectionDetail();
                workoutSectionDetail.setWorkoutRecordId(recordId);
                workoutSectionDetail.setSectionIndex(i);

                Response<WorkoutSectionDetail> workoutSectionDetailResponse = getUteBleConnection().getWorkoutSectionDetail(workoutSectionDetail);
                UteLog.i(TAG, "23.14 获取运动分段列表 workoutSectionDetailResponse " + i + " = " + new Gson().toJson(workoutSectionDetailResponse));

            }
        }
    }

    /**
     * 下载GPS运动文件
     */
    private void downloadRecordGpsFile(int recordId, Long parentId) {
        // Downloads one record's GPS file into FileTemp. Both onCompleted and onFail call
        // transitionGpsData, so a failed download still saves whatever GPS info the connection
        // holds, under this parent id.
        final String fileDirectory = MyApplication.getContext().getExternalCacheDir() + "/FileTemp";
        com.yc.nadalsdk.listener.FileService.MultiCallback multiCallback = new com.yc.nadalsdk.listener.FileService.MultiCallback() {
            @Override
            public void onFound(String[] fileName) {
                UteLog.i(TAG, "下载GPS文件 MultiCallback onFound  fileNames =" + new Gson().toJson(fileName));
            }

            @Override
            public File onStart(String fileName) {

                UteLog.i(TAG, "下载GPS文件 MultiCallback onStart  fileName =" + fileName);
                File directoryPath = new File(fileDirectory);
                File file = new File(fileDirectory, fileName);

                //文件路径不存在时，自动创建目录
                if (!directoryPath.exists()) {
                    directoryPath.mkdirs();
                }

                UteLog.i(TAG, "下载GPS文件 MultiCallback onStart  file =" + file);
                return file;
            }

            @Override
            public void onProgress(String fileName, int progress, int total) {
                UteLog.i(TAG, "下载GPS文件 MultiCallback onProgress  fileName =" + fileName + ",progress =" + progress + ",total =" + total);
            }

            @Override
            public void onCompleted(String fileName) {
                UteLog.i(TAG, "下载GPS文件 MultiCallback onCompleted  fileName =" + fileName);
                transitionGpsData(parentId);
            }

            @Override
            public void onFail(int code, Throwable throwable) {
                UteLog.i(TAG, "下载GPS文件 MultiCallback onFail  code =" + code + ",throwable =" + throwable);
                transitionGpsData(parentId);
            }
        };
        getUteBleConnection().downloadRecordGpsFile(recordId, multiCallback);
    }

    /**
     * 下载完成,读取解析工具类
     */
    private void transitionGpsData(Long parentId) {
        // Converts the connection's parsed GPS info into GPSDataDao rows. With no info or no
        // items, an empty list is passed to saveGpsData.
        List<GPSDataDao> tempGspDataList = new ArrayList<>();
        RecordGpsInfo recordGpsInfo = getUteBleConnection().getRecordGpsInfo();
        if (recordGpsInfo != null) {
            int startTime = recordGpsInfo.getStartTime();
            List<RecordGpsInfo.DataItem> dataItemList = recordGpsInfo.getDataItemList();
            if (dataItemList != null && dataItemList.size() > 0) {
                UteLog.i(TAG, "下载GPS文件 下载完成 gpsDataList size=" + dataItemList.size());

                int index = 0;
                for (RecordGpsInfo.DataItem dataItem : dataItemList) {
                    // Item timestamps are deltas added up from the start time; a start of 1000
                    // with deltas 0, 5 and 5 gives 1000, 1005 and 1010.
                    startTime += dataItem.getTimeStamp();
                    GPSDataDao dao = new GPSDataDao();
                    // Row ids are the parent id followed by the item index; for example, parent
                    // 170 and index 3 give "1703".
                    dao.setId(parentId + String.valueOf(index));
                    index++;
                    dao.setParentId(parentId);
                    dao.setStartTime(CalendarUtil.formatDate(startTime));
                    // Raw coordinates are integers divided by 10,000,000 into doubles; for
                    // example, 225000000 becomes 22.5.
                    dao.setGpsLatitude(dataItem.getGpsLatitude() / (double) 10000000);
                    dao.setGpsLongitude(dataItem.getGpsLongitude() / (double) 10000000);
                    dao.setAccuracy(dataItem.getAccuracy());
                    dao.setBearing(dataItem.getBearing());
                    dao.setSpeed(dataItem.getSpeed());
                    tempGspDataList.add(dao);

                }
            }
        }


        UteLog.i(TAG, "下载GPS文件 下载完成 tempGspDataList size=" + tempGspDataList.size());

        //保存到数据库
        getDaoHelper().saveGpsData(tempGspDataList);
    }

    /**
     * Parses the stress file. It has a 48-byte header whose bytes 4 to 7 hold the payload length,
     * big-endian, followed by fixed 66-byte records. A file shorter than 48 bytes, or shorter than
     * 48 plus the stated length, is dropped. For example, length bytes 00 00 00 84 give 132, so
     * two records are read; a length of 140 also gives two, and the extra 8 bytes are ignored.
     */
    private void analysisPressureData(byte[] recieveData) {
        List<PressureInfoDao> pressureInfoDaoList = new ArrayList<>();
        UteLog.i(TAG, "解析压力文件数据 bytesToHex " + bytesToHex(recieveData));

        if (recieveData == null || recieveData.length < 48) {
            return;
        }
        int dataSize = ((recieveData[4] & 0xFF) << 24) | ((recieveData[5] & 0xFF) << 16) | ((recieveData[6] & 0xFF) << 8) | ((recieveData[7] & 0xFF));
        UteLog.i(TAG, "解析压力文件数据 dataLength = " + dataSize);

        if (recieveData.length < 48 + dataSize) {
            UteLog.e(TAG, "解析压力文件数据 数据有问题 ");
            return;
        } else {
            UteLog.i(TAG, "解析压力文件数据 数据长度正常 继续解析 ");
        }

        //每条记录66字节
        int offset = 48;//去头部48字节
        for (int i = 0; i < dataSize / 66; i++) {

            // 解析时间信息
            int timeStamp = ((recieveData[offset] & 0xFF) << 24) | ((recieveData[offset + 1] & 0xFF) << 16)
                    | ((recieveData[offset + 2] & 0xFF) << 8) | ((recieveData[offset + 3] & 0xFF));  // 时间戳

            // Each record starts with a big-endian epoch-seconds timestamp. Byte 12 of the record
            // is read unsigned as the pressure value, so 0xC8 gives 200. The time stored is
            // minutes since local midnight of that timestamp.
            PressureInfoDao sleep = new PressureInfoDao();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            String calendarTime = format.format(new Date((long) timeStamp * 1000));
            String tempCalendar = calendarTime.split(" ")[0].replace("-", "");
            int hour = format.getCalendar().get(Calendar.HOUR_OF_DAY);
            int minute = format.getCalendar().get(Calendar.MINUTE);
            int pressureValue = recieveData[offset + 12] & 0xFF;
            sleep.setCalendarTime(calendarTime);

            sleep.setCalendar(tempCalendar);
            sleep.setTime(hour * 60 + minute);
            sleep.setPressureValue(pressureValue);
            pressureInfoDaoList.add(sleep);

            offset += 66;
        }

        if (pressureInfoDaoList.size() > 0) {
            UteLog.i(TAG, "同步-解析压力文件数据   保存压力 = " + new Gson().toJson(pressureInfoDaoList));
            getDaoHelper().savePressureInfo(pressureInfoDaoList);

        }
    }


    /**
     * 获取运动层级管理
     */
    private void doWorkoutManage() {
        // Stores the device's sport-management limits and lists. A non-positive min becomes 1 and
        // a non-positive max becomes 4. A failed query stores 1 and 4 and leaves the stored lists
        // untouched. Lists are stored as ids joined with a trailing dash; for example, [3, 7]
        // becomes "3-7-".
        Response<WorkOutManageInfo> workOutManageInfoResponse = getUteBleConnection().queryWorkOutManageInfo();
        UteLog.i(TAG, "queryWorkOutManageInfo " + new Gson().toJson(workOutManageInfoResponse));

        if (workOutManageInfoResponse.isSuccess()) {

            WorkOutManageInfo workOutManageInfo = workOutManageInfoResponse.getData();
            int minCount = workOutManageInfo.getMinCount();
            int maxCount = workOutManageInfo.getMaxCount();
            List<Integer> selectFunction = workOutManageInfo.getAddedSportsList();
            List<Integer> allFunction = workOutManageInfo.getSupportsSportsList();

            if (minCount <= 0) {
                minCount = 1;
            }
            if (maxCount <= 0) {
                maxCount = 4;
            }

            SPDao.getInstance().setSportManagementShowMinSports(minCount);
            SPDao.getInstance().setSportManagementShowMaxSports(maxCount);

            StringBuilder sbselectFunction = new StringBuilder();
            for (int i = 0; i < selectFunction.size(); i++) {
                sbselectFunction.append(selectFunction.get(i)).append("-");
            }

            SPDao.getInstance().setSelectedSport(sbselectFunction.toString());

            StringBuilder sballFunction = new StringBuilder();
            for (int i = 0; i < allFunction.size(); i++) {
                sballFunction.append(allFunction.get(i)).append("-");
            }

            SPDao.getInstance().setSupSport(sballFunction.toString());

            UteLog.i(TAG, "min " + minCount + ",max=" + maxCount);
            UteLog.i(TAG, "selectFunction " + sbselectFunction);
            UteLog.i(TAG, "allFunction " + sballFunction);

        } else {
            SPDao.getInstance().setSportManagementShowMinSports(1);
            SPDao.getInstance().setSportManagementShowMaxSports(4);
        }
    }


    private void setAPPParamsToDevice() {
        //查询设备支持的语言，并保存
        Response languageListResponse = getUteBleConnection().queryDeviceSupportLanguage();

        // Pushes phone-side settings to the watch in one pass: supported languages first, because
        // the JL branch below checks the chosen language against that stored list; then language,
        // units, call and SMS reply switches, reply texts, the first SOS contact, daily goals, and
        // the call reminder a second time. Each response is only logged.
        if (languageListResponse.isSuccess()) {
            List<Integer> languageList = (List<Integer>) languageListResponse.getData();
            SPDao.getInstance().setDeviceSupportLanguageList(languageList);
        }
        UteLog.i("queryDeviceSupportLanguage response = " + new Gson().toJson(languageListResponse));

        //语言-设置
        int language = SPDao.getInstance().getDeviceLanguageSp();
        // A stored language of 0 means follow the phone's system language.
        if (language == 0) {
            language = LanguageUtils.getInstance().systemLanguageType();
        }

        if (DevicePlatform.getInstance().isJLPlatformLanguagePack()) {
            // On JL language-pack devices the language is set only when it appears in the static
            // or dynamic supported list, and the maximum language-pack size is read back and
            // stored.
            if (SPDao.getInstance().getDeviceSupportLanguageList().contains(language) || SPDao.getInstance().getDeviceSupportLanguageDynamicList().contains(language)) {
                Response setJLLanguage = getUteBleConnection().setLanguage(language);
                UteLog.i("JL setLanguage response = " + new Gson().toJson(setJLLanguage));
            } else {
                UteLog.i("JL 不自动同步语言");
            }

            Response jlLanguageSizeMax = getUteBleConnection().queryJlLanguageSizeMax();
            SPDao.getInstance().setJlLanguageSizeMax((Integer) jlLanguageSizeMax.getData());
            UteLog.i("JL queryJlLanguageSizeMax response = " + new Gson().toJson(jlLanguageSizeMax));
        } else {
            Response setLanguageResponse = getUteBleConnection().setLanguage(language);
            UteLog.i("setLanguage response = " + new Gson().toJson(setLanguageResponse));
        }


        ////单位 LengthUnit
        int i = !SPDao.getInstance().isKmType() ? 1 : 0;
        // The length unit is 0 for kilometres and 1 otherwise.
        Response setLengthUnitsResponse = getUteBleConnection().setLengthUnits(i);
        UteLog.i("setLengthUnits response = " + new Gson().toJson(setLengthUnitsResponse));
        ////温度
        Response setTemperatureUnitResponse = getUteBleConnection().setTemperatureUnit(SPDao.getInstance().getTemperatureUnitStatus());
        UteLog.i("setTemperatureUnit response = " + new Gson().toJson(setTemperatureUnitResponse));
        ////重量  WeightUnit
        Response setWeightUnitResponse = getUteBleConnection().setWeightUnit(SPDao.getInstance().getWeightUnitType());
        UteLog.i("setWeightUnit response = " + new Gson().toJson(setWeightUnitResponse));


        //来电提醒
        Response setCallRemindEnableResponse = getUteBleConnection().setCallRemindEnable(SPDao.getInstance().getCallRemindSwitch());
        UteLog.i("setCallRemindEnable response = " + new Gson().toJson(setCallRemindEnableResponse));

        //短信回复
        Response setSmsReplyEnableResponse = getUteBleConnection().setSmsReplyEnable(SPDao.getInstance().getSmsReplySwitch());
        UteLog.i("setSmsReplyEnable response = " + new Gson().toJson(setSmsReplyEnableResponse));

        // Replies read from the database are extended in memory with the fixed texts from the
        // resource array. The combined list, with the fixed texts after the user's, is mapped with
        // GsonUtil and sent.
        List<SmsReplyInfoDao> smsReplyInfoDaoList = getDaoHelper().querySmsReplyInfoDao();

        String[] smsReplyFixedContentList = StringUtil.getInstance().getStringArray(R.array.reply_sms_fixed_content_array);
        for (String smsReplyFixedContent : smsReplyFixedContentList) {
            SmsReplyInfoDao smsReplyInfoDao = new SmsReplyInfoDao();
            smsReplyInfoDao.setContent(smsReplyFixedContent);
            smsReplyInfoDaoList.add(smsReplyInfoDao);
        }
        List<SmsReplyInfo> smsReplyInfos = new ArrayList<>();
        for (SmsReplyInfoDao smsReplyInfoDao : smsReplyInfoDaoList) {
            smsReplyInfos.add(GsonUtil.getInstance().fromJson(smsReplyInfoDao, SmsReplyInfo.class));
        }
        Response syncSmsReplyContentResponse = getUteBleConnection().syncSmsReplyContent(smsReplyInfos, null);
        UteLog.i("syncSmsReplyContent response = " + new Gson().toJson(syncSmsReplyContentResponse));


        if (RkSupportUtils.isSupJxMessageReply()) {
            //APP快捷回复
            Response setAppQuickReplyEnableResponse = getUteBleConnection().setAppQuickReplyEnable(SPDao.getInstance().getWhatsAppQuickReplySwitch());
            UteLog.i("setAppQuickReplyEnable response = " + new Gson().toJson(setAppQuickReplyEnableResponse));

            // App quick replies follow the same pattern as SMS replies: stored entries plus the
            // fixed resource texts, sent on every sync when the device supports message reply.
            List<AppQuickReplyInfoDao> appQuickReplyInfoDaoList = getDaoHelper().queryAppQuickReplyInfoDao();

            String[] appQuickReplyFixedContentList = StringUtil.getInstance().getStringArray(R.array.reply_whatsapp_fixed_content_array);
            for (String appQuickReplyFixedContent : appQuickReplyFixedContentList) {
                AppQuickReplyInfoDao appQuickReplyInfoDao = new AppQuickReplyInfoDao();
                appQuickReplyInfoDao.setContent(appQuickReplyFixedContent);
                appQuickReplyInfoDaoList.add(appQuickReplyInfoDao);
            }
            List<AppQuickReplyInfo> appQuickReplyInfoList = new ArrayList<>();
            for (AppQuickReplyInfoDao appQuickReplyInfoDaoObj : appQuickReplyInfoDaoList) {
                appQuickReplyInfoList.add(GsonUtil.getInstance().fromJson(appQuickReplyInfoDaoObj, AppQuickReplyInfo.class));
            }
            //每次同步快捷whatsapp
            Response syncAppQuickReplyContentResponse = getUteBleConnection().syncAppQuickReplyContent(appQuickReplyInfoList, null);
            UteLog.i("syncAppQuickReplyContent response = " + new Gson().toJson(syncAppQuickReplyContentResponse));
        }


        //SOS
        List<SosCallInfoDao> sosCallInfoDaoList = getDaoHelper().querySosCallInfoDao();
        // Only the first stored SOS contact is sent; when none is stored, an empty list is synced.
        List<SosCallInfoDao> sosCallInfoDaoSendList = new ArrayList<>();
        if (!sosCallInfoDaoList.isEmpty()) {
            sosCallInfoDaoSendList.add(sosCallInfoDaoList.get(0));
        }
        List<SosCallInfo> sosCallInfoList = new ArrayList<>();
        for (SosCallInfoDao sosCallInfoDao : sosCallInfoDaoSendList) {
            sosCallInfoList.add(GsonUtil.getInstance().fromJson(sosCallInfoDao, SosCallInfo.class));
        }
        Response syncSosCallInfoResponse = getUteBleConnection().syncSosCallInfo(sosCallInfoList);
        UteLog.i("syncSosCallInfo response = " + new Gson().toJson(syncSosCallInfoResponse));

        int stepsTarget = SPDao.getInstance().getTodayStepsTarget();
        int caloryTarget = SPDao.getInstance().getTodayCaloriesTarget();
        int distanceTarget = SPDao.getInstance().getTodayDistanceTarget();
        int durationTarget = SPDao.getInstance().getTodayExerciseTimeTarget();

        // The goals go out as one config with goal type 1 and motion type 1, carrying the stored
        // step, calorie, distance and duration targets.
        MotionGoalConfig config = new MotionGoalConfig();
        config.setGoalType(1);
        config.setMotionType(1);
        config.setGoalStep(stepsTarget);
        config.setGoalCalorie(caloryTarget);
        config.setGoalDistance(distanceTarget);
        config.setGoalDuration(durationTarget);
        Response motionGoalResponseResponse = getUteBleConnection().setMotionGoal(config);
        UteLog.i("setMotionGoal response = " + new Gson().toJson(motionGoalResponseResponse));

        //来电提醒
        boolean enable = SPDao.getInstance().getCallRemindSwitch();
        Response response = getUteBleConnection().setCallRemindEnable(enable);
        UteLog.i("setCallRemindEnable 来电提醒 response = " + new Gson().toJson(motionGoalResponseResponse));
    }

    private void getEphemerisParams() {
        // When the feature is supported, first sends the phone's last stored GPS fix, converted by
        // SportUtil.WGSLat and WGSLon. Then it reads the device's ephemeris params, stores them,
        // and hands them with the network API to GpsUtils.getFileAndDownload. The params request
        // runs even when no fix is stored.
        if (RkSupportUtils.isSupEphemerisService()) {
            UteLog.e(TAG, "getEphemerisParams 持星厉服务-炬芯 ");
            //星历服务-炬芯
            CurrentGpsInfoBean gpsInfoBean = GpsUtils.getCurrentGpsInfo();
            if (gpsInfoBean != null) {
                GpsCoordinates coordinates = new GpsCoordinates();
                UteLog.i(TAG, "sendGpsCoordinates 下发GPS经纬度 本地保存 bean = " + new Gson().toJson(gpsInfoBean));
                double lat = gpsInfoBean.getLatitude();
                double lon = gpsInfoBean.getLongitude();
                coordinates.setTimestamp(gpsInfoBean.getTimestampInt());
                coordinates.setLatitude(SportUtil.WGSLat(lat, lon));
                coordinates.setLongitude(SportUtil.WGSLon(lat, lon));
                UteLog.i(TAG, "sendGpsCoordinates 下发GPS经纬度 " + new Gson().toJson(coordinates));
                Response sendGpsCoordinatesResponse = getUteBleConnection().sendGpsCoordinates(coordinates);
                UteLog.i(TAG, "sendGpsCoordinates 下发GPS经纬度 返回 " + new Gson().toJson(sendGpsCoordinatesResponse));
            }
            Response ephemerisParamsResponse = getUteBleConnection().getEphemerisParams();
            UteLog.e(TAG, "getEphemerisParams response = " + new Gson().toJson(ephemerisParamsResponse));
            if (ephemerisParamsResponse.isSuccess()) {
                SPDao.getInstance().setGPSEphemerisParams((EphemerisParams) ephemerisParamsResponse.getData());
                GpsUtils.getFileAndDownload(getNetServiceApi(), (EphemerisParams) ephemerisParamsResponse.getData());
            }
        }
    }


    /**
     * Only downloads the sleep file.
     */
    private void fitnessUpdateNotify() {
        //下载科学睡眠文件
        downloadSciSleepFile();
    }

    /**
     * 同步寻找手机状态到手表
     */
    private void sendFindPhoneSwitchStatus() {
        // Sends the stored find-phone switch and camera permission to the watch; both responses
        // are ignored.
        boolean b = SPDao.getInstance().getFindPhoneSwitch();
        getUteBleConnection().sendFindPhoneSwitchStatus(b);

        boolean b1 = SPDao.getInstance().getCameraPermissionStatus();
        getUteBleConnection().sendCameraPermission(b1);
    }

    /**
     * 同步chatGpt备忘录
     */
    private void syncChatGptMemoToDevice() {
        // Builds the memo list from one of two sources and sends it in one call. Provider type 1
        // takes items from getAllWaitDone and returns without syncing when there are none; any
        // other provider reads memo rows from the database and syncs even an empty list. Text is
        // shortened by MemoUtils.cutString, and millisecond times are divided by 1000, so
        // 1,700,000,000,123 becomes 1,700,000,000.
        if (!RkSupportUtils.isSupChatGpt()) {
            return;
        }
        UteLog.d("同步chatGpt备忘录  开始 ");

        List<ChatGptMemoInfo> chatGptMemoInfoList = new ArrayList<>();

        //H5
        if (GptApiUtils.getAIProviderType() == 1) {
            List<WaitDoneInfo> waitDoneInfoList = getAllWaitDone();
            UteLog.d("同步H5 备忘录 = " + new Gson().toJson(waitDoneInfoList));
            if (waitDoneInfoList == null || waitDoneInfoList.isEmpty()) {
                return;
            }
            for (WaitDoneInfo daoInfo : waitDoneInfoList) {
                ChatGptMemoInfo chatGptMemoInfo = new ChatGptMemoInfo();
                chatGptMemoInfo.setQuestionContent(MemoUtils.cutString(daoInfo.title));
                chatGptMemoInfo.setAnswerContent(MemoUtils.cutString(daoInfo.content));
                chatGptMemoInfo.setTimestamp((int) (daoInfo.time / 1000));
                chatGptMemoInfoList.add(chatGptMemoInfo);
            }
        } else {
            for (ChatGptDao dao : getDaoHelper().getNoteChatGptDao()) {
                ChatGptMemoInfo chatGptMemoInfo = new ChatGptMemoInfo();
                chatGptMemoInfo.setQuestionContent(MemoUtils.cutString(dao.getNoteQuestion()));
                chatGptMemoInfo.setAnswerContent(MemoUtils.cutString(dao.getNotePrompt()));
                chatGptMemoInfo.setTimestamp(dao.getNoteTimeStamp());
                chatGptMemoInfoList.add(chatGptMemoInfo);
            }
        }
        UteLog.d("同步chatGpt备忘录 数据 =  " + new Gson().toJson(chatGptMemoInfoList));

        ChatGptMemoSyncListener chatGptMemoSyncListener = new ChatGptMemoSyncListener() {
            @Override
            public void onChatGptMemoSyncState(int state) {
                UteLog.d("onChatGptMemoSyncState  state = " + state);
            }

            @Override
            public void onChatGptMemoSyncProgress(int progress) {
                UteLog.d("onChatGptMemoSyncProgress  progress = " + progress);
            }
        };

        Response response = getUteBleConnection().syncChatGptMemoToDevice(chatGptMemoInfoList, chatGptMemoSyncListener);
        UteLog.d("同步chatGpt备忘录  result = " + new Gson().toJson(response));
    }

    /**
     * 同步-当前支持的问答大模型的列表
     */
    private void syncAILargeModeList() {
        // When the device supports large models, converts the supported list to device ids with
        // LargeModeUtils and sends it.
        if (RkSupportUtils.isSupLargeMode()) {
            List<Integer> sendLargeModeList = LargeModeUtils.conventionLargeModeList(LargeModeUtils.getSupLargeMode());
            Response response = getUteBleConnection().setLargeModeType(sendLargeModeList);

            UteLog.d("同步问答大模型列表  result = " + new Gson().toJson(response));
        }
    }

    /**
     * 同步-当前支持的智能体的列表
     */
    private void syncAIAgentList() {
        // Uses the cached agent list when there is one. When the cache is null, it fetches the
        // list over the network instead, and the callback field stores and sends it, so the device
        // gets the list either now or after the fetch returns.
        if (RkSupportUtils.isSupJxAIAgent()) {
            List<AIAgentBean> aiAgentList = SPDao.getInstance().getAIAgentList();
            if (aiAgentList == null) {
                UteLog.d("请求智能体列表  result ");
                GptApiUtils.getInstance().fetchAgentList(callback);
            } else {
                List<Integer> sendAgentList = ChatGptUtil.getInstance().conventionAIAgentList(aiAgentList);
                UteLog.d("同步智能体列表  typeList = " + new Gson().toJson(sendAgentList));
                Response response = getUteBleConnection().setAIAgentType(sendAgentList);

                UteLog.d("同步智能体列表  result = " + new Gson().toJson(response));
            }

        }
    }

    /**
     * Handles a fetched agent list. It parses the JSON, stores the result in SPDao (null when the
     * data is empty or cannot be parsed), converts it to device ids and sends it to the watch.
     */
    private AISimpleCallback callback = new AISimpleCallback() {

        @Override
        public void onSuccess(String data) {
            List<AIAgentBean> aiAgentList = null;
            if (!TextUtils.isEmpty(data)) {
                try {
                    aiAgentList = new Gson().fromJson(data, new TypeToken<List<AIAgentBean>>() {
                    }.getType());
                } catch (Exception ignored) {

                }
            }
            UteLog.d(TAG, "fetchAgentList aiAgentList size = " + (aiAgentList == null ? 0 : aiAgentList.size()));
            UteLog.d(TAG, "fetchAgentList aiAgentList  = " + new Gson().toJson(aiAgentList));
            SPDao.getInstance().setAIAgentList(aiAgentList);

            //转化为设备的
            List<Integer> sendAgentList = ChatGptUtil.getInstance().conventionAIAgentList(aiAgentList);
            Response response = getUteBleConnection().setAIAgentType(sendAgentList);
            UteLog.d("同步智能体列表  result = " + new Gson().toJson(response));
        }
    };

    /**
     * Does nothing, and never calls the observer, when the device is disconnected or not on a JX
     * platform. Otherwise it sends the stored camera permission on the io thread and emits whether
     * the device accepted it.
     */
    @Override
    public void sendCameraPermission(CompositeDisposable compositeDisposable, DisposableObserver<Boolean> disposableObserver) {
        if (!isConnect() || !DevicePlatform.getInstance().isJXPlatform()) {
            return;
        }
        compositeDisposable.add(Observable.defer(() -> {
            boolean b = SPDao.getInstance().getCameraPermissionStatus();
            return Observable.just(getUteBleConnection().sendCameraPermission(b).isSuccess());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void saveTestData(BloodPressureInfo data) {
        // Saves one blood-pressure reading only when both systolic and diastolic are non-zero;
        // null or a zero value saves nothing. calendarTime is normalised through
        // CalendarUtil.setCalendarTime.
        List<BloodPressureInfoDao> bloodPressureInfoDaoList = new ArrayList<>();
        if (data != null && data.getDiastolicPressure() != 0 && data.getSystolicPressure() != 0) {
            BloodPressureInfoDao bloodPressureInfoDao = new BloodPressureInfoDao();
            bloodPressureInfoDao.setCalendar(data.getCalendar());
            bloodPressureInfoDao.setTime(data.getTime());
            bloodPressureInfoDao.setBPV_H(data.getSystolicPressure());
            bloodPressureInfoDao.setBPV_L(data.getDiastolicPressure());
            bloodPressureInfoDao.setCalendarTime(CalendarUtil.setCalendarTime(data.getCalendarTime()));
            bloodPressureInfoDaoList.add(bloodPressureInfoDao);
            getDaoHelper().saveBloodPressureInfo(bloodPressureInfoDaoList);
        }
    }


    /**
     * 压力，情绪，疲劳
     */
    @Override
    public void saveTestData(MoodPressureFatigueInfo data) {
        // Pressure, mood and fatigue are each saved on their own when in range: pressure and
        // fatigue from 1 to 254, mood from 0 to 254. So a mood of 0 is kept, while a pressure of 0
        // or 255 is skipped.
        if (data == null) {
            return;
        }

        if (data.getPressureValue() > 0 && data.getPressureValue() < 255) {
            List<PressureInfoDao> pressureInfoDaoList = new ArrayList<>();
            PressureInfoDao pressureInfoDao = new PressureInfoDao();
            pressureInfoDao.setCalendar(data.getCalendar());
            pressureInfoDao.setPressureValue(data.getPressureValue());
            pressureInfoDao.setPressureDes(data.getPressureDes());
            pressureInfoDao.setTime(data.getTime());
            pressureInfoDao.setCalendarTime(CalendarUtil.setCalendarTime(data.getStartDate()));
            pressureInfoDaoList.add(pressureInfoDao);
            getDaoHelper().savePressureInfo(pressureInfoDaoList);
        }

        if (data.getMoodValue() >= 0 && data.getMoodValue() < 255) {
            List<MoodInfoDao> moodInfoDaoList = new ArrayList<>();
            MoodInfoDao moodInfoDao = new MoodInfoDao();
            moodInfoDao.setCalendar(data.getCalendar());
            moodInfoDao.setMoodValue(data.getMoodValue());
            moodInfoDao.setMoodDes(data.getMoodDes());
            moodInfoDao.setTime(data.getTime());
            moodInfoDao.setCalendarTime(CalendarUtil.setCalendarTime(data.getStartDate()));
            moodInfoDaoList.add(moodInfoDao);
            getDaoHelper().saveMoodInfo(moodInfoDaoList);
        }

        if (data.getFatigueValue() > 0 && data.getFatigueValue() < 255) {
            List<FatigueInfoDao> fatigueInfoDaoList = new ArrayList<>();
            FatigueInfoDao fatigueInfoDao = new FatigueInfoDao();
            fatigueInfoDao.setCalendar(data.getCalendar());
            fatigueInfoDao.setFatigueValue(data.getFatigueValue());
            fatigueInfoDao.setFatigueDes(data.getFatigueDes());
            fatigueInfoDao.setTime(data.getTime());
            fatigueInfoDao.setCalendarTime(CalendarUtil.setCalendarTime(data.getStartDate()));
            fatigueInfoDaoList.add(fatigueInfoDao);
            getDaoHelper().saveFatigueInfo(fatigueInfoDaoList);
        }
    }

    @Override
    public void saveTestData(OxygenInfo data) {
        // Saves any non-null oxygen reading, with no range check.
        if (data != null) {
            List<OxygenInfoDao> oxygenInfoDaoList = new ArrayList<>();
            OxygenInfoDao oxygenInfoDao = new OxygenInfoDao();
            oxygenInfoDao.setCalendar(data.getCalendar());
            oxygenInfoDao.setOxygenValue(data.getOxygen());
            oxygenInfoDao.setTime(data.getTime());
            oxygenInfoDao.setCalendarTime(CalendarUtil.setCalendarTime(data.getCalendarTime()));
            oxygenInfoDaoList.add(oxygenInfoDao);
            getDaoHelper().saveOxygenInfo(oxygenInfoDaoList);
        }
    }

    @Override
    public void uploadPhoneDeviceInfo(PhoneDeviceParentInfo parentInfo,
                                      CompositeDisposable compositeDisposable,
                                      DisposableObserver<BaseResultBean> disposableObserver) {
        // Copies the parent info into a PhoneDeviceInfo by field name through GsonUtil, adds the
        // stored access token, and passes its toString form through MD5Sig.encryptionContent
        // before form-encoding.
        PhoneDeviceInfo bodyInfo = GsonUtil.getInstance().fromJson(parentInfo, PhoneDeviceInfo.class);
        bodyInfo.setAccess_token(SPDao.getInstance().getAccessToken());
        String body = MD5Sig.encryptionContent(bodyInfo.toString());
        compositeDisposable.add(getNetServiceApi()
                .uploadPhoneDeviceInfo(formData(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    @Override
    public void uploadAddActivation(AddActivationInfo info,
                                    CompositeDisposable compositeDisposable,
                                    DisposableObserver<BaseResultBean> disposableObserver) {
        // Handles the body the same way as the device-info upload, without an access token.
        String body = MD5Sig.encryptionContent(info.toString());
        compositeDisposable.add(getNetServiceApi()
                .uploadAddActivation(formData(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(disposableObserver));
    }

    private void getWorkoutAbility() {
        // Stores the returned workout ability data in SPDao as it is.
        Response workoutAbility = getUteBleConnection().getWorkoutAbility();
        UteLog.i("MainHomeModelImpl", "getWorkoutAbility=" + new Gson().toJson(workoutAbility));
        SPDao.getInstance().setWorkoutAbility((WorkoutAbility) workoutAbility.getData());
    }

    private void queryAndStartOlvDeviceAuth() {
        // Stores the offline-voice auth state. A state of 0 counts as already authorised; any
        // other value registers mOlvDeviceAuthListener and initialises PayCertificationApi so the
        // handshake can run. setFutureWeatherToBle checks this stored state before sending
        // weather.
        Response<OlvDeviceAuthState> olvDeviceAuthStateResponse = getUteBleConnection().queryOlvDeviceAuthState();
        UteLog.d("queryOlvDeviceAuthState response = " + new Gson().toJson(olvDeviceAuthStateResponse));
        int authState = olvDeviceAuthStateResponse.getData().getAuthState();
        SPDao.getInstance().setJxOffLineVoiceAuthState(authState);
        if (authState != 0) {
            getUteBleConnection().setOlvDeviceAuthListener(mOlvDeviceAuthListener);
            initPayCertificationApi(MyApplication.getContext());
        }
    }

    //微信支付
    private void queryWechatPayAuthState() {
        // Runs the same sequence for pay authorisation. It stores its state in the same preference
        // that offline voice uses and reuses the same listener and PayCertificationApi setup.
        Response<WechatPayAuthState> olvDeviceAuthStateResponse = getUteBleConnection().queryWechatPayAuthState();
        UteLog.d("queryWechatPayAuthState response = " + new Gson().toJson(olvDeviceAuthStateResponse));
        int authState = olvDeviceAuthStateResponse.getData().getAuthState();
        SPDao.getInstance().setJxOffLineVoiceAuthState(authState);
        if (authState != 0) {
            getUteBleConnection().setOlvDeviceAuthListener(mOlvDeviceAuthListener);
            initPayCertificationApi(MyApplication.getContext());
        }
    }

    /**
     * Initialises PayCertificationApi with the last connected device name and an IWrite. Its
     * onWrite sends the library's bytes to the device through sendDataToOLVDevice and reports
     * whether that send succeeded. With mOlvDeviceAuthListener and distributionData this forms a
     * loop: library writes go to the device, and device replies go back to the library.
     */
    public void initPayCertificationApi(Context context) {
        String connectBleName = SPDao.getInstance().getLastConnectBleName();
        UteLog.i("开始初始化 PayCertificationApi.init(), deviceName = " + connectBleName);

        PayCertificationApi.init(context, connectBleName, new IWrite() {
            @Override
            public boolean onWrite(byte[] data) {
                UteLog.i("onWrite. bytes = " + GBUtils.getInstance().bytes2HexString(data) + ",threadId = " + Thread.currentThread().getId());
                Response response = getUteBleConnection().sendDataToOLVDevice(data);
                LogUtils.e("sendDataToOLVDevice response = " + new Gson().toJson(response));
                return response.isSuccess();
            }
        });
    }

    /**
     * Receives device replies during the handshake and forwards each one to distributionData.
     */
    private final OlvDeviceAuthListener mOlvDeviceAuthListener = new OlvDeviceAuthListener() {
        @Override
        public void onDeviceReplyData(byte[] bytes) {
            distributionData(bytes);
        }
    };

    /**
     * Passes the device's reply bytes to PayCertificationApi. On successful verification it sends
     * the stored forecast to the watch, which setFutureWeatherToBle held back while authorisation
     * was pending. Errors and unknown codes are only logged.
     */
    private void distributionData(byte[] data) {
        UteLog.i("distributionData data = " + GBUtils.getInstance().bytes2HexString(data));
        PayCertificationApi.distributionData(data, new VerificationListener() {
            @Override
            public void onSuccess() {
                UteLog.i("distributionData onSuccess,threadId = " + Thread.currentThread().getId());
                FutureWeatherInfo futureWeatherInfo = SPDao.getInstance().getFutureWeatherInfo();
                com.yc.nadalsdk.bean.Response data = mySetFutureWeatherToBle(futureWeatherInfo);
                UteLog.d("mySetFutureWeatherToBle data = " + new Gson().toJson(data));
            }

            @Override
            public void onError(int error) {
                UteLog.i("distributionData onError = " + error);
            }

            @Override
            public void onUnknown(int unknown) {
                UteLog.i("distributionData onUnknown = " + unknown);
            }
        });
    }

    /**
     * 设置当前的语言环境（提供给AI使用的）
     */
    private void setChatGptLanguageEnvironment() {
        // Sends the AI language environment only when the device supports the feature and
        // GptApiUtils has finished initialising; otherwise nothing is sent.
        if (RkSupportUtils.isSupChatGpt() && GptApiUtils.getInstance().isInitSuccess()) {
            Response response = getUteBleConnection().setChatGptLanguageEnvironment(GptApiUtils.getInstance().getChatGptLanguageEnvironment());
            UteLog.e("setChatGptLanguageEnvironment  response = " + new Gson().toJson(response));
        }
    }

    /**
     * 获取所有的备忘录
     */
    public List<WaitDoneInfo> getAllWaitDone() {
        // Delegates to GptApiUtils; the memo sync uses this as its source for provider type 1.
        return GptApiUtils.getInstance().getAllWaitDone();
    }

    /**
     * 查询当前支持的[AI服务能力]信息
     */
    private void queryDeviceAIProvider() {
        // Stores the device's AI provider id when either AI feature is supported and the query
        // succeeds. In doAsyncTask this runs before the memo and agent syncs.
        if (RkSupportUtils.isSupChatGpt() || RkSupportUtils.isSupJxAIWatch()) {
            Response<Integer> response = getUteBleConnection().queryAIProvider();
            if (response.isSuccess()) {
                int provider = response.getData();
                SPDao.getInstance().setDeviceAIProvider(provider);
                UteLog.e("queryAIProvider provider = " + provider);
            }
        }
    }

    /**
     * 查询离线地图授权状态
     */
    private void queryOfflineMapAuthStatus() {
        // When the device reports auth status 1, reads its device id, hex-encodes it and asks the
        // server for an auth code. If the reply has flag 1, the first entry's hex auth code is
        // converted to bytes and written to the device. Any other status does nothing.
        Response<OfflineMapAuthStatus> response = getUteBleConnection().queryOfflineMapAuthStatus();
        UteLog.i("MainHomeModelImpl", "查询离线地图授权状态 =" + new Gson().toJson(response));
        OfflineMapAuthStatus data = response.getData();
        if (data.getAuthStatus() == 1) {

            Response<OfflineMapDeviceId> response1 = getUteBleConnection().queryDeviceId();
            UteLog.i("MainHomeModelImpl", "queryDeviceId =" + new Gson().toJson(response1));

            if (response1.isSuccess()) {
                OfflineMapDeviceId offlineMapDeviceId = response1.getData();
                byte[] deviceId = offlineMapDeviceId.getDeviceId();
                OfflineMapAuthInfoRequest request = new OfflineMapAuthInfoRequest();
                request.setAppkey("YOUR_APP_KEY");
                request.setPackageX(MyApplication.getMyApp().getPackageName());
                request.setType("0001");
                request.setDeviceId(com.yc.utesdk.utils.open.GBUtils.getInstance().bytes2HexString(deviceId));
                UteLog.i("MainHomeModelImpl", "getAuthInfoFromService request = " + new Gson().toJson(request));

                Disposable disposable = getNetServiceApi().getAuthInfoFromService(formData(new Gson().toJson(request)))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new BaseDisposableObserver<OfflineMapAuthInfo>() {
                            @Override
                            public void onNext(OfflineMapAuthInfo offlineMapAuthInfo) {
                                UteLog.i("MainHomeModelImpl", "getAuthInfoFromService =" + new Gson().toJson(offlineMapAuthInfo));
                                if (offlineMapAuthInfo != null && offlineMapAuthInfo.getFlag() == 1) {
                                    String authCode = offlineMapAuthInfo.getDatas().get(0).getAuthCode();
                                    Response response3 = getUteBleConnection().setOfflineMapAuthCode(GBUtils.getInstance().hexStringToBytes(authCode));
                                    UteLog.i("MainHomeModelImpl", "setOfflineMapAuthCode =" + new Gson().toJson(response3));
                                }
                            }
                        });

            }
        }
    }

    /**
     * 同步音乐
     */
    private void readBleMusicInfo() {
        // Reconciles music and playlists between the watch and the database. For songs, records
        // marked as sent but missing from the watch are deleted, and watch files not yet marked as
        // sent are marked, with a new record created when none exists. For playlists, stored
        // playlist songs are cleared, watch playlists unknown to the phone are added, phone
        // playlists absent from the watch are deleted, and the watch list is handed to
        // MusicPlaylistUtils to download.
        Response response = getUteBleConnection().queryAllMusicFile();
        UteLog.d("获取到歌曲列表 信息 = " + new Gson().toJson(response));
        if (response.isSuccess()) {
            List<FileInfoBase> list = (List<FileInfoBase>) response.getData();
            UteLog.d("获取到App歌曲列表 信息 = " + new Gson().toJson(response));
            // File names are the keys, so two watch files with the same name count once.
            Map<String, String> map = new HashMap<>();
            for (FileInfoBase fileInfo : list) {
                map.put(fileInfo.getName(), fileInfo.getName());
            }
            //1.app记录已发送,但手表上没有的,删除数据库记录
            List<MusicDao> musicDaoDbList = getDaoHelper().querySendMusicDao();
            for (MusicDao musicDao : musicDaoDbList) {
                if (!map.containsKey(musicDao.getName())) {
                    // Deletion goes by the phone music id of the missing record, removing every
                    // row that shares that id.
                    List<MusicDao> deleteMusicDaoList = getDaoHelper().queryMusicDaoByPhoneMusicId(musicDao.getPhoneMusicId());
                    getDaoHelper().deleteMusicDao(deleteMusicDaoList);
                }
            }
            //2.手表上有,app未标记已发送的,标记后保存
            for (FileInfoBase fileInfo : list) {
                if (!getDaoHelper().isSendBleMusicByName(fileInfo.getName())) {
                    //本地没有这首歌时新建记录
                    MusicDao musicDaoQuery = getDaoHelper().queryOneMusicDaoByName(fileInfo.getName());
                    if (musicDaoQuery == null) {
                        musicDaoQuery = new MusicDao();
                        musicDaoQuery.setName(fileInfo.getName());
                        musicDaoQuery.setFileSize(fileInfo.getFileSize());
                        musicDaoQuery.setIsSendBle(true);
                        // A new record gets the current time in milliseconds as its phone music
                        // id.
                        musicDaoQuery.setPhoneMusicId(System.currentTimeMillis());

                    } else {
                        musicDaoQuery.setIsSendBle(true);
                    }
                    getDaoHelper().saveMusicDao(musicDaoQuery);
                }
            }

        }

        //歌单数据
        Response response1 = getUteBleConnection().queryAllPlaylist();
        UteLog.d("获取到歌单 = " + new Gson().toJson(response1));
        // A failed playlist query returns before any playlist data is cleared.
        if (!response1.isSuccess()) {
            return;
        }

        //清空已发到设备上的歌单歌曲数据库
        List<MusicDao> playlistMusicDaoList = getDaoHelper().queryPlaylistMusicDao();
        getDaoHelper().deleteMusicDao(playlistMusicDaoList);
        //本地歌单
        List<MusicPlayListDao> musicPlayListDaoList = getDaoHelper().queryMusicPlaylistDao();

        Map<String, MusicPlayListDao> map = new HashMap<>();
        for (MusicPlayListDao playListDao : musicPlayListDaoList) {
            map.put(playListDao.getName(), playListDao);
        }

        //设备歌单不为空,就刷新数据库数据
        if (response1.getData() != null) {
            for (FileInfoBase fileInfoBase : (List<FileInfoBase>) response1.getData()) {
                //手表的歌单在手机里面找到
                if (map.containsKey(fileInfoBase.getName())) {
                    // Phone playlists found on the watch are taken out of the delete list;
                    // whatever remains after the loop is deleted below.
                    musicPlayListDaoList.remove(map.get(fileInfoBase.getName()));
                } else {
                    //手表歌单在手机里面没找到
                    MusicPlayListDao musicPlayListDao = new MusicPlayListDao();
                    musicPlayListDao.setName(fileInfoBase.getName());
                    getDaoHelper().saveMusicPlaylistDao(musicPlayListDao);
                }
            }
            //开始轮询下载数据....
            MusicPlaylistUtils.getInstance().startDownload((List<FileInfoBase>) response1.getData());
        }


        //剩下的删除手机多余的歌单
        if (!musicPlayListDaoList.isEmpty()) {
            getDaoHelper().deleteMusicPlaylistDao(musicPlayListDaoList);
        }

    }


    /**
     * 查询轨迹导航参数
     */
    private void getTrackNavigationParams() {
        // Stores the device's track navigation params when DeviceModeJX.isHasFunction_4(1) is
        // true; only the full sync calls this.
        if (DeviceModeJX.isHasFunction_4(1)) {
            TrackNavigationParams trackNavigationParams = (TrackNavigationParams) getUteBleConnection().getTrackNavigationParams().getData();
            SPDao.getInstance().setTrackNavigationParams(trackNavigationParams);
        }
    }


}
