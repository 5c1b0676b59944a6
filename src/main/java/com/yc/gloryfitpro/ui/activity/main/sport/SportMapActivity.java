/*
 * Runs a live GPS workout on an AMap map. It counts active seconds, draws the track, shows the
 * user's chosen data items, speaks progress prompts and, when a device is connected, mirrors
 * start, pause and stop and live figures to it. A location service bound in init feeds distance
 * and position fixes through onLocationChanged, and EventBus reports from the device feed steps,
 * heart rate and state changes. A one-second timer drives everything: while workoutState is
 * neither 2 nor 4 it advances duration, recomputes calories and pace, refreshes the display (which
 * may trigger voice prompts) and pushes a real-time packet to the device.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivitySportAmapBinding;
import com.yc.gloryfitpro.entity.sport.ExerciseFinish;
import com.yc.gloryfitpro.entity.sport.GPSData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportMapActivityPresenter;
import com.yc.gloryfitpro.services.sport.AdmapLocationService;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.customview.sport.Android10AccessBackgroundDialog;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorMainView;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorView;
import com.yc.gloryfitpro.ui.customview.sport.LongPressToFinishButton;
import com.yc.gloryfitpro.ui.customview.sport.OpenGpsDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.sport.SportMapActivityView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.PedometerUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.AudioManagerUtil;
import com.yc.gloryfitpro.utils.sport.RxCountDown;
import com.yc.gloryfitpro.utils.sport.SimpleExoPlayerListener;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.sport.VoiceUtil;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * Implements the location service's callback (onLocationChanged) and the presenter's view callback
 * (doBroadcastHR), so both the bound service and the presenter call back into this activity.
 */
public class SportMapActivity extends BaseActivity<ActivitySportAmapBinding, SportMapActivityPresenter> implements AdmapLocationService.LocateUpdate, SportMapActivityView {
private static final String TAG = "SportMapActivity--";
private MapView mMapView;
private AMap aMap;
/**
 * Workout type from the launching intent. It selects the display slots, the calorie formula input,
 * the device workout type and the spoken activity word.
 */
private int sportType;/*运动类型*/

private SPDao mSPUtil;//sp
/**
 * Whole-kilometre count at the last distance announcement, so each kilometre mark is spoken only
 * once even though updateShowItem runs every second.
 */
private float lastVoiceDistanceValue = 0f;
/*工作状态。1=开始(继续)，2 = 暂停，4 = 停止*/
private int workoutState = 1;
/**
 * Holds the one-second timer subscription and is cleared in onDestroy.
 */
private CompositeDisposable  compositeDisposable = new CompositeDisposable();

/**
 * Set at the very end of onDestroy; the timer checks it before it changes any state.
 */
private boolean isOnDestroy = false;

/**
 * Created lazily and reused for both finish-confirmation variants; sportStart dismisses it when
 * the workout resumes.
 */
private NoTitleDoubleDialog mSportStatusDialog;//开启运动状态弹框

/**
 * One ExoPlayer shared by every prompt. It is created by whichever play path runs first and
 * released in onDestroy, and each new prompt prepares a fresh source on it, which replaces
 * anything still playing.
 */
private SimpleExoPlayer player;
/**
 * When true, updateShowItem shows the goal bar and setDeviceOperator attaches the goal read from
 * SPDao.
 */
private boolean isFromTarget;    //是否有目标运动
private int targetType;   //目标运动的类型 目标运动。0=按距离，1=按时长(秒)，2=按卡路里(kcal)
private VoiceUtil mVoiceUtil;//声音播报信息
/**
 * 轨迹显示
 */
private PolylineOptions polylineOptions;

/**
 * While true the control row is hidden behind the unlock button and item taps are ignored. Only a
 * completed long press on customUnLock clears it.
 */
private boolean isLockState;/*开启锁屏*/
/**
 * Set once finishing begins. After that, sportStart, locking and item taps all return early.
 */
private boolean isFinishState;/*结束状态*/
/**
 * Elapsed active seconds. It grows only on timer ticks outside pause and stop, so paused time is
 * never counted.
 */
private int duration;//秒
/**
 * The single record for this workout. The timer, the location callback and device reports all
 * write into it, and it is handed to the presenter on save.
 */
private SportDataDao exerciseData;
/**
 * 分段数据
 */
private List<RecordDetailDataDao> mRecordDetailDataList = new ArrayList<>();

/**
 * Guards the start animation, because the global layout listener fires on every layout pass.
 */
private boolean isLoadFinish;
/**
 * Tracks which of the two data layouts hideOrShowData is currently showing.
 */
private boolean isDataShowing = true;
/*跑道长度*/
private int runwayLenght;

/**
 * Message codes for mHandler. UPDATE_SPORT_SWITCH_STATUS_MSG carries the device operator type in
 * arg1.
 */
private final int UPDATE_SPORT_SWITCH_STATUS_MSG = 3;
private final int SHOW_LONGPRESS_TIP = 4;
private final int SEND_FINISH_MSG = 5;
private final int HR_BROADCAST_MSG = 6;
/**
 * Bound to the main looper, so work triggered from EventBus reports, the presenter or the
 * long-press views always runs on the UI thread.
 */
private Handler mHandler = new Handler(Looper.getMainLooper()) {
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case UPDATE_SPORT_SWITCH_STATUS_MSG:
                // arg1 holds the device operator type. Types 1 and 3 both resume through
                // sportStart, 2 pauses and 4 runs the device-side finish. workoutState was already
                // set by onDeviceOperatorReport before this runs.
                Integer operatorType = msg.arg1;
                UteLog.i("handler operatorType = " + workoutState);
                switch (operatorType) {
                    case 1:
                        sportStart();
                        break;
                    case 2:
                        sportPause();
                        break;
                    case 3:
                        sportStart();
                        break;
                    case 4:
                        sportFinish();
                        break;
                }
                break;
            case SHOW_LONGPRESS_TIP:
                Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.long_press), Toast.LENGTH_SHORT).show();
                break;
            case SEND_FINISH_MSG:
                // Posted by finishSportsVoice 500 ms after finishing begins.
                finish();
                break;
            case HR_BROADCAST_MSG:
                // Sent by doBroadcastHR when the presenter decides that a heart-rate alert is due.
                broadcastHr();
                break;
        }
        super.handleMessage(msg);
    }
};

@Override
public void init() {
    // Routes these views to onClick. Lock and finish states are filtered inside the handlers, not
    // here.
    addClickListener(R.id.rlSetting, R.id.llLeft, R.id.llCenter,
            R.id.ivArrow, R.id.itemMainView, R.id.itemMainView2, R.id.itemOne, R.id.itemOne2, R.id.itemTwo, R.id.itemThr, R.id.itemFou,R.id.rlLock);

    mMapView = binding.map;
    // The MapView must receive activity lifecycle calls; onResume, onPause, onSaveInstanceState
    // and onDestroy forward the remaining ones.
    mMapView.onCreate(savedInstanceState);

    initMap();

    mSPUtil = SPDao.getInstance();
    mVoiceUtil = VoiceUtil.getInstance(mContext);
    // Launch extras. A missing value falls back to 0 or false, which means no goal, distance
    // target type and no runway length.
    sportType = getIntent().getIntExtra("key_sport_type", 0);
    isFromTarget = getIntent().getBooleanExtra("key_sport_is_from_target", false);
    targetType = getIntent().getIntExtra("key_sport_target_type", 0);
    runwayLenght = getIntent().getIntExtra("key_sport_runway", 0);
    UteLog.i(TAG, "sportType=" + sportType + ",targetType=" + targetType+",runway="+runwayLenght);
    // The start date set here later becomes the parent id of every detail row and the base for the
    // end date in saveTrackInfo.
    exerciseData = new SportDataDao();
    exerciseData.setStartDate(CalendarUtil.getCalendarAndTime());
    exerciseData.setCalendar(CalendarUtil.getCalendar());
    exerciseData.setCalendarGan(CalendarUtil.getWeekTime());
    exerciseData.setSportsType(sportType);

    requestPermissions();
    setRunwayLength();
    // Operator type 1 tells a connected device that the workout is starting.
    setDeviceOperator(1);
    int delayD;
    // With a connected JX device the on-screen countdown is skipped and the first tick comes after
    // 1 s. Otherwise the 3 s countdown overlay plays and the first tick waits 3 s to match it.
    if (isConnected() && DevicePlatform.getInstance().isJXPlatform()) {
        delayD = 1;
    } else {
        binding.rlCount.setVisibility(View.VISIBLE);
        // Waits until rlCount has been laid out, since animStartShow uses its width and height as
        // the reveal radius. isLoadFinish stops repeats because the listener is never removed.
        binding.rlCount.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!isLoadFinish) {
                animStartShow();
                isLoadFinish = true;
            }
        });
        delayD = 3;
    }


    initLongClickEvent();

    //只有在第一次启动的时候才会进入
    if (admapLocationService == null) {
        mRecordDetailDataList = new ArrayList<>();
        Intent it = new Intent(this, AdmapLocationService.class);
        bindService(it, mServiceConnection, BIND_AUTO_CREATE);
    }

    // After the first delay the timer ticks once a second. It runs on the main thread because it
    // updates views and the shared record.
    compositeDisposable.add(Flowable.interval(delayD, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> {
                        UteLog.i(" 运动界面计时器 workoutState=" + workoutState+",isOnDestroy="+isOnDestroy);
                        // Ticks count for state 1, 3 or any value other than pause (2) and stop
                        // (4).
                        if (workoutState != 2  && workoutState != 4 && !isOnDestroy ) {
                            duration = ++duration;
                            exerciseData.setDuration(duration);

                            if (admapLocationService != null) {
                                // Keeps the service informed of start date, elapsed seconds and
                                // distance so far.
                                admapLocationService.setExerciseInfo(exerciseData.getStartDate(), duration, exerciseData.getDistance());
                            }
                            // RK platforms always take calories from the distance-based formula.
                            // Other platforms use it only when no device is connected; a connected
                            // JX device supplies calories in onWorkoutRealTimeDataReport instead.
                            if (DevicePlatform.getInstance().isRKPlatform()) {
                                if (exerciseData.getDistance() > 0) {
                                    exerciseData.setCalories(Utils.roundingToFloat(1, PedometerUtils.getInstance().calculateCaloriesForMapDistance((int)(exerciseData.getDistance()), sportType)));
                                }
                            } else {
                                if (!isConnected()) {
                                    if (exerciseData.getDistance() > 0) {
                                        exerciseData.setCalories(Utils.roundingToFloat(1, PedometerUtils.getInstance().calculateCaloriesForMapDistance((int)(exerciseData.getDistance()), sportType)));
                                    }
                                }
                            }
                            if (exerciseData.getDistance() > 0) {

                                // Seconds per kilometre: 600 s over 2000 m gives 600 / 2 = 300,
                                // that is 5:00 per km. Pace keeps its previous value until
                                // distance is positive, which avoids a division by zero.
                                exerciseData.setPace((float) exerciseData.getDuration() / (exerciseData.getDistance() / 1000));
                            }

                            // Refreshes every slot and may start a voice announcement on this
                            // tick.
                            updateShowItem();
                            UteLog.i(" 锻炼信息：" + new Gson().toJson(exerciseData));
                            // Pushes the updated figures to a connected device on every counted
                            // tick.
                            setWorkoutRealTimeData();
                        }
                    }
            ));
}

    /**
     * 设置跑道长度
     */
    private void setRunwayLength(){

        // Runway length is sent only to a connected device, only for lap-style GPS sports and only
        // when the device reports function bit 262144.
        if(!isConnected()){
            return;
        }
        if(SportUtil.isRunningLapsGpsSport(sportType)){
            if(DeviceModeJX.isHasFunction_3(262144)){
                mPresenter.setRunwayLength(runwayLenght);
            }
        }
    }

/**
 * 设置设备操作信息
 */
private void setDeviceOperator(int type) {
    // Returns at once without a connected device, so callers need not check. Operator types used
    // here are 1 start, 2 pause, 3 continue and 4 stop.
    if (!isConnected()) {
        return;
    }

    DeviceOperatorConfig mDeviceOperatorConfig = new DeviceOperatorConfig();
    mDeviceOperatorConfig.setOperatorType(type);
    // Start time is sent as whole Unix seconds taken when the call is made, so each operator
    // message carries its own time.
    mDeviceOperatorConfig.setSportType(1);
    mDeviceOperatorConfig.setWorkoutType(sportType);
    mDeviceOperatorConfig.setStartTime((int) (System.currentTimeMillis()/1000));

    if(isFromTarget){
        UteLog.i(TAG, "目标 targetType=" + targetType+",dis="+mSPUtil.getDistanceTarget()+",cal="+mSPUtil.getCaloriesTarget()+",dur="+mSPUtil.getDurationTarget());
        // targetType comes from the intent; any value other than 0, 1 or 2 sends no goal.
        switch (targetType){
            case 0:
                /*距离目标1000=1公里*/
                mDeviceOperatorConfig.setDistance((int) (mSPUtil.getDistanceTarget()*1000));
                break;
            case 1:
                /*时长*/
                mDeviceOperatorConfig.setDuration(mSPUtil.getDurationTarget());
                break;
            case 2:
                /*卡路里目标1000=1卡路里*/
                mDeviceOperatorConfig.setCalorie(mSPUtil.getCaloriesTarget()*1000);
                break;
        }
    }
    // The presenter delivers the config to the device.
    mPresenter.setDeviceOperator(mDeviceOperatorConfig);
}

/**
 * 设置设备实时数据
 */

private void setWorkoutRealTimeData() {
    // Skipped without a connection. This runs once per counted timer tick.
    if (!isConnected()) {
        return;
    }

    WorkoutRealTimeData data = new WorkoutRealTimeData();
    data.setWorkoutDuration(duration);
    // Device scales: distance ×10, calorie ×1000 and speed ×100, so 1.5 kcal goes out as 1500.
    // Pace is truncated to whole seconds and sent as both current and average pace.
    data.setDistance((int) (exerciseData.getDistance()*10));
    data.setPace((int) exerciseData.getPace());
    data.setAvgPace((int) exerciseData.getPace());
    data.setCalorie((int) (exerciseData.getCalories()*1000));
    data.setSteps(exerciseData.getStep());
    data.setSpeedNew((int) (exerciseData.getVerSpeed()*100));
    // Rise and descent are always sent as 0 from here.
    data.setTotalRise(0);
    data.setTotalDescend(0);
    // These four values echo whatever the device last reported in onWorkoutRealTimeDataReport;
    // they stay 0 until the first report arrives.
    data.setAerobicEffect(aerobicEffect);
    data.setAnaerobicEffect(anaerobicEffect);
    data.setFatPercent(fatPercent);
    data.setFatCalorie(fatCalorie);

    mPresenter.setWorkoutRealTimeData(data);
}

/**
 * 设备数据上报监听
 *
 * @param report EventBus
 */
@Subscribe
public void onWorkoutRealTimeDataReport(WorkoutRealTimeDataReport report) {
    // No thread mode is given, so this runs on the thread EventBus posts from. It only writes the
    // record and fields, and leaves any UI change to the timer's refresh.
    UteLog.i(TAG, "运动界面接收到的实时数据 = " + new Gson().toJson(report));
    int stepNew = report.getStep();
    int heartRate = report.getHeartRate();
    int cadenceNew = report.getCadence();
    // Device calories come in thousandths and integer division drops the rest, so 12500 becomes
    // 12. Only JX platforms store this value.
    int calorieNew = report.getCalorie()/1000;
    aerobicEffect = report.getAerobicEffect();
    anaerobicEffect = report.getAnaerobicEffect();
    fatPercent = report.getFatPercent();
    fatCalorie = report.getFatCalorie();
    int totalRise = report.getTotalRise();
    int totalDescend = report.getTotalDescend();
    int strideNew = report.getStride();
    int altitude = report.getTotalAltitude();
    exerciseData.setStep(stepNew);
    exerciseData.setHeart(heartRate);
    exerciseData.setTotalRiseHeight(totalRise);
    exerciseData.setTotalDropHeight(totalDescend);
    exerciseData.setAltitude(altitude);
    exerciseData.setFrequency(cadenceNew);
    if (DevicePlatform.getInstance().isJXPlatform() ) {
        exerciseData.setCalories(calorieNew);
    }
    // A zero stride keeps the previously stored stride.
    if (strideNew != 0) {
        exerciseData.setStride(strideNew);
    }
    // The presenter decides from this rate whether to call doBroadcastHR.
    mPresenter.isBroadcastHr(heartRate);
}

/**
 * 设备主动上报执行状态
 *
 * @param report EventBus
 */
@Subscribe
public void onDeviceOperatorReport(DeviceOperatorReport report) {
    UteLog.i(TAG, "设备主动上报执行状态 = " + new Gson().toJson(report));
    int operatorTypeNew = report.getOperatorType();
    // Only a change of state is acted on. workoutState is updated here, before the handler runs,
    // so a repeated report of the same type is dropped.
    if(operatorTypeNew != workoutState){
        workoutState = operatorTypeNew;
        Message msg = new Message();
        msg.what = UPDATE_SPORT_SWITCH_STATUS_MSG;
        msg.arg1 = workoutState;
        mHandler.sendMessage(msg);
    }
}

@Override
public SportMapActivityPresenter getPresenter() {
    // Each call builds a new presenter with its own SportModelImpl.
    return new SportMapActivityPresenter(new SportModelImpl(), this);
}

@Override
protected void onResume() {
    super.onResume();
    mMapView.onResume();
    // updateShowItem re-reads the slot choices from SPDao each time, so changes made on other
    // screens appear as soon as this screen returns.
    updateShowItem();
}

@Override
protected void onPause() {
    super.onPause();
    mMapView.onPause();
}

@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed, so the workout can only be left through the finish flow; all other
    // keys get default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
        return true;
    } else {
        return super.onKeyDown(keyCode, event);
    }
}

/**
 * 初始化AMap对象
 */
private void initMap() {
    // Reuses the map object if it has already been fetched.
    if (aMap == null) {
        aMap = mMapView.getMap();
    }

    // Track style: 16 px wide, opaque green. sportStart builds an identical object when the
    // workout resumes.
    polylineOptions = new PolylineOptions()
            .width(16)
            .color(0xFF0ED06D);

    MyLocationStyle myLocationStyle = new MyLocationStyle();
    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_sport_location_marker));
    // A fully transparent accuracy circle leaves only the custom marker icon visible.
    myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
    myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
    aMap.setMyLocationStyle(myLocationStyle);
    aMap.setMyLocationEnabled(true);
    aMap.getUiSettings().setScaleControlsEnabled(false);//设置缩放按钮不显示
    aMap.getUiSettings().setZoomControlsEnabled(false);//设置缩放控件不显示
    aMap.getUiSettings().setMyLocationButtonEnabled(false);//设置默认定位按钮不可用
    // Starts at zoom level 17.
    aMap.moveCamera(CameraUpdateFactory.zoomTo(17));

    DisplayMetrics metric = getResources().getDisplayMetrics();
    // Raises the map logo by half the screen height.
    aMap.getUiSettings().setLogoBottomMargin(metric.heightPixels / 2);
}

private void initLongClickEvent() {
    // Unlock control: a completed long press restores the control row and clears isLockState.
    binding.include.customUnLock.setCircleColor(getResources().getColor(R.color.setting_bg_color), getResources().getColor(R.color.white));
    binding.include.customUnLock.setOnFinishListener(new LongPressToFinishButton.OnFinishListener() {
        @Override
        public void onFinish() {
            binding.include.llOper.setVisibility(View.VISIBLE);
            binding.include.rlUnlock.setVisibility(View.GONE);
            isLockState = false;
        }

        @Override
        public void onLongPressTip(boolean isLongPress) {
            if (isLongPress) {
                mHandler.sendEmptyMessage(SHOW_LONGPRESS_TIP);
            }
        }
    });

    // Locking is refused once finishing has started.
    binding.include.rlLock.setOnClickListener(v -> {
        if (isFinishState) {
            return;
        }
            binding.include.llOper.setVisibility(View.GONE);
            binding.include.rlUnlock.setVisibility(View.VISIBLE);
            isLockState = true;
    });


    binding.include.longPress.setOnFinishListener(new LongPressToFinishButton.OnFinishListener() {
        @Override
        public void onFinish() {
            // isSaveSportData decides whether the record is worth keeping. Type 2 shows a save
            // prompt and saves on confirm; type 1 warns that the distance is too short and only
            // stops.
            boolean isSave = SportUtil.isSaveSportData(exerciseData, 0);
            if(isSave){
                showNormalDialog(getString(R.string.complete_this_exercise),2);
            }else{
                showNormalDialog(getString(R.string.running_distance_is_too_short),1);
            }
        }

        @Override
        public void onLongPressTip(boolean isLongPress) {
            if (isLongPress) {
                mHandler.sendEmptyMessage(SHOW_LONGPRESS_TIP);
            }
        }
    });
}

@Override
public void onClick(View v) {
    switch (v.getId()) {
        case R.id.llLeft:
            UteLog.i("点击 继续 isRunningState="+workoutState);
            sportStart();
            setDeviceOperator(3);
            break;
        case R.id.llCenter:
            UteLog.i("点击 暂停 isRunningState="+workoutState);
            sportPause();
            setDeviceOperator(2);
            break;
        case R.id.ivArrow:
            // Toggles between the full data panel and the collapsed panel.
            hideOrShowData();
            break;
        case R.id.rlSetting:
            startActivity(new Intent(this, SportSettingActivity.class));
            break;
        case R.id.itemMainView:
            // The main slot has its own view type, so it goes through doClickItemDataMain.
            doClickItemDataMain(binding.itemMainView, "_0");
            break;
        case R.id.itemMainView2:
            doClickItemData(binding.itemMainView2, "_0");
            break;
        case R.id.itemOne:
            doClickItemData(binding.itemOne, "_1");
            break;
        case R.id.itemOne2:
            doClickItemData(binding.itemOne2, "_1");
            break;
        case R.id.itemTwo:
            doClickItemData(binding.itemTwo, "_2");
            break;
        case R.id.itemThr:
            doClickItemData(binding.itemThr, "_3");
            break;
        case R.id.itemFou:
            doClickItemData(binding.itemFou, "_4");
            break;
        case R.id.rlLock:
            doLock();
            break;
    }
}

private void hideOrShowData() {
    if (isDataShowing) {
        isDataShowing = false;
        binding.layoutHideContent.setVisibility(View.GONE);
        binding.layoutHideData.setVisibility(View.VISIBLE);
        binding.itemMainView.setVisibility(View.GONE);
        binding.ivArrow.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_sport_arrow_up));
    } else {
        isDataShowing = true;
        binding.layoutHideContent.setVisibility(View.VISIBLE);
        binding.layoutHideData.setVisibility(View.GONE);
        binding.itemMainView.setVisibility(View.VISIBLE);
        binding.ivArrow.setBackground(StringUtil.getInstance().getDrawableResources(R.drawable.icon_sport_arrow_down));
    }
}


private void doClickItemDataMain(ItemSelectorMainView view, String tag) {
    // Locked or finishing screens ignore slot taps; isClickTooFast drops rapid repeat taps.
    if (isLockState || isFinishState) {
        return;
    }
    if (SportUtil.isClickTooFast()) {
        return;
    }
    Intent intent = new Intent(getApplicationContext(), SportItemSelectActivity.class);
    intent.putExtra("key_sport_type", sportType);
    intent.putExtra("key_sport_item_value", view.getTxtValue().getText().toString());
    // The key joins the slot's chosen item index with the slot suffix: main item 3 gives "3_0".
    intent.putExtra("key_sport_item_type", mSPUtil.getMainItem(sportType) + tag);

    // Shares the value text view as "share" so the next screen can animate it into place.
    startActivity(intent,
            ActivityOptions.makeSceneTransitionAnimation(this, view.getTxtValue(), "share").toBundle());
}

private void doClickItemData(ItemSelectorView view, String tag) {

    if (isLockState || isFinishState) {
        return;
    }
    if (SportUtil.isClickTooFast()) {
        return;
    }
    Intent intent = new Intent(getApplicationContext(), SportItemSelectActivity.class);
    intent.putExtra("key_sport_type", sportType);
    intent.putExtra("key_sport_item_value", view.getTxtValue().getText().toString());
    // The suffix picks which SPDao getter supplies the current item index. For example, tag "_2"
    // with second item 5 gives "5_2".
    if (tag.contains("_0")) {
        intent.putExtra("key_sport_item_type", mSPUtil.getMainItem(sportType) + tag);
    } else if (tag.contains("_1")) {
        intent.putExtra("key_sport_item_type", mSPUtil.getFirstShowItem(sportType) + tag);
    } else if (tag.contains("_2")) {
        intent.putExtra("key_sport_item_type", mSPUtil.getSecondItem(sportType) + tag);
    } else if (tag.contains("_3")) {
        intent.putExtra("key_sport_item_type", mSPUtil.getThirdItem(sportType, sportType) + tag);
    } else if (tag.contains("_4")) {
        intent.putExtra("key_sport_item_type", mSPUtil.getFourthItem(sportType) + tag);
    }
    startActivity(intent,
            ActivityOptions.makeSceneTransitionAnimation(this, view.getTxtValue(), "share").toBundle());
}

private void doLock() {
    // Locking is refused once finishing has started.
    if(isFinishState) {
        return;
    }
    binding.include.llOper.setVisibility(View.GONE);
    binding.include.rlUnlock.setVisibility(View.VISIBLE);
    isLockState = true;
}

private void showNormalDialog(String msg, int type) {
    // A dialog that is already showing is dismissed and shown again with the new message and
    // buttons.
    if (mSportStatusDialog == null) {
        mSportStatusDialog = new NoTitleDoubleDialog(this);
    }
    if (mSportStatusDialog.isShowing()) {
        mSportStatusDialog.dismiss();
    }
    mSportStatusDialog.show();
    mSportStatusDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_hao), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Setting state 4 first stops the timer from counting any further before the record is
            // saved.
            workoutState = 4;
            // Only the save variant (type 2) stores the track; type 1 stops without saving.
            if (type == 2) {
                saveTrackInfo();
            }
            if(isConnected()){
                setDeviceOperator(4);
            }
            dialog.dismiss();
            // Plays the finish prompt, marks the screen finished and schedules finish().
            finishSportsVoice();
        }
    });
    mSportStatusDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    });
    mSportStatusDialog.setComment1(msg);


}

/**
 * 运动结束的语音播报
 */
private void finishSportsVoice() {
    // The prompt language follows the system locale: any language code containing "zh" gets the
    // Chinese clip, all others the English one.
    if(mSPUtil.getSportVoicePlaySwitch()) {
        playSingleVoice(!getResources().getConfiguration().locale.getLanguage().contains("zh") ? R.raw.sport_finish_en : R.raw.sport_finish);
    }
    // Set before the delayed finish so that no start, lock or item tap is handled in the last 500
    // ms.
    isFinishState = true;
    mHandler.sendEmptyMessageDelayed(SEND_FINISH_MSG, 500);
}

private void sportPause() {
    // Swaps pause for the continue and finish buttons.
    binding.include.llCenter.setVisibility(View.GONE);
    binding.include.llLeft.setVisibility(View.VISIBLE);// 继续按钮
    binding.include.llRight.setVisibility(View.VISIBLE);//完成按钮
    // State 2 makes the timer skip its ticks, so duration freezes.
    workoutState = 2;
    if (admapLocationService != null) {
        admapLocationService.pauseRecord();
    }
    if(mSPUtil.getSportVoicePlaySwitch()) {
        playSingleVoice(!getResources().getConfiguration().locale.getLanguage().contains("zh") ? R.raw.sport_pause_en : R.raw.sport_pause);
    }

}

private void sportStart() {
    // A start or continue that arrives after finishing has begun is ignored.
    if(isFinishState) {
        return;
    }
    if (mSportStatusDialog != null) {
        mSportStatusDialog.dismiss();
    }
    binding.include.llCenter.setVisibility(View.VISIBLE);
    binding.include.llLeft.setVisibility(View.GONE);// 继续按钮
    binding.include.llRight.setVisibility(View.GONE);//完成按钮

    binding.include.rlLock.setVisibility(View.VISIBLE);
    binding.include.rlSetting.setVisibility(View.VISIBLE);
    workoutState = 1;
    // A fresh polyline object means the track after a pause is drawn as a new line rather than
    // joined to the points from before it.
    polylineOptions = new PolylineOptions()
            .width(16)
            .color(0xFF0ED06D);
    if (admapLocationService != null) {
        // The service resumes recording, mirroring pauseRecord in sportPause.
        admapLocationService.continueRecord();
    }
    if(mSPUtil.getSportVoicePlaySwitch()) {
        playSingleVoice(!getResources().getConfiguration().locale.getLanguage().contains("zh") ? R.raw.sport_continue_en : R.raw.sport_continue);
    }

}

private void sportFinish() {

    // Device-initiated stop: it saves without a confirmation dialog, and only when isSaveSportData
    // agrees, and sends no stop message back to the device.
    boolean isSave = SportUtil.isSaveSportData(exerciseData,0);
    if(isSave){
        saveTrackInfo();
    }
    finishSportsVoice();
}

private void saveTrackInfo() {
    // Does nothing without a bound service, so no record is saved in that case.
    if(admapLocationService != null){
        admapLocationService.saveRecord();
        // The service's point list is converted by convertGCJ2WGSList and stamped with the workout
        // start date.
        List<GPSDataDao> gpsDataList =  SportUtil.convertGCJ2WGSList(admapLocationService.getGpsListData(),exerciseData.getStartDate());
        // End date is start plus active seconds; 1800 s of duration gives an end 30 minutes after
        // the start.
        exerciseData.setEndDate(CalendarUtil.getCalendarTimeSecondAdd(exerciseData.getStartDate(),exerciseData.getDuration()));

        UteLog.i(TAG, "saveTrackInfo="+new Gson().toJson(exerciseData));
        // ExerciseFinish is posted before the presenter saves.
        EventBus.getDefault().post(new ExerciseFinish());
        List<SportDataDao> mExerciseDataList = new ArrayList<>();
        mExerciseDataList.add(exerciseData);
        // The presenter receives the summary, the per-fix detail rows and the converted points
        // together.
        mPresenter.saveSportData(mExerciseDataList,mRecordDetailDataList,gpsDataList);

        // A new list means a second save cannot store the same detail rows twice.
        mRecordDetailDataList = new ArrayList<>();
    }
}

/**
 * 更新展示的运动数据项
 */
void updateShowItem() {
    // The five slot indexes are stored per sport type and index into the showItems label array.
    int mainItemArray = mSPUtil.getMainItem(sportType);
    int firstItemArray = mSPUtil.getFirstShowItem(sportType);
    int secondItemArray = mSPUtil.getSecondItem(sportType);
    int thirdItemArray = mSPUtil.getThirdItem(sportType, sportType);
    int fourthItemArray = mSPUtil.getFourthItem(sportType);
    String[] typeItem = StringUtil.getInstance().getStringArray(R.array.showItems);
    if (!mSPUtil.isKmType()) {
        // Index 0 of the labels is switched to the mile unit when the user has not chosen
        // kilometres.
        typeItem[0] = getString(R.string.length_unit_mile);
    }
    binding.itemMainView.setTextLabel(typeItem[mainItemArray]);
    binding.itemMainView.setValue(Utils.getItemValue(exerciseData, mainItemArray));
    binding.itemMainView2.setTextLabel(typeItem[mainItemArray]);
    binding.itemMainView2.setValue(Utils.getItemValue(exerciseData, mainItemArray));

    int progress = 0;
    if (isFromTarget) {
        binding.llHaveGoal.setVisibility(View.VISIBLE);
        if (targetType == 0) {
            if(mSPUtil.isKmType()) {
                binding.txtGoals.setText(mSPUtil.getDistanceTarget()  + getString(R.string.length_unit_kilometer));
            }else{
                binding.txtGoals.setText(Utils.formatSimpleData(Utils.km2yl(mSPUtil.getDistanceTarget())) + getString(R.string.length_unit_mile));
            }
            // Distance progress: 2500 m against a 5 km target gives 2500 / 50 = 50%.
            progress = (int) (exerciseData.getDistance() / (float) (mSPUtil.getDistanceTarget() * 10));
            binding.txtFinishProgress.setText(progress + "%");
        } else if (targetType == 2) {
            binding.txtGoals.setText(mSPUtil.getCaloriesTarget()  + getString(R.string.length_unit_kcal));

            // Calorie progress: 150 kcal of a 300 kcal target gives 150 × 100 / 300 = 50%.
            progress = (int) (exerciseData.getCalories() * 100f / (float) (mSPUtil.getCaloriesTarget() ));
            binding.txtFinishProgress.setText(progress + "%");
        } else {
            // Any target type other than 0 or 2 is treated as a duration goal; 900 s of an 1800 s
            // target gives 50%.
            progress = (int) (exerciseData.getDuration() * 100f / (float) (mSPUtil.getDurationTarget() ));
            binding.txtFinishProgress.setText(progress + "%");
            binding.txtGoals.setText(Utils.secToDetailHMS(mSPUtil.getDurationTarget()));
        }
        // Only the bar is capped at 100; the text was set earlier, so 120% can still show as text.
        progress = Math.min(progress, 100);
        binding.targetProgress.setProgress(progress);
        Drawable sportTargetProgressbarColor = mContext.getResources().getDrawable(R.drawable.sport_target_progressbar_color);
        binding.targetProgress.setProgressDrawable(sportTargetProgressbarColor);
    } else {
        binding.llHaveGoal.setVisibility(View.GONE);
    }

    // voicePlay runs only if at least one announcement item is switched on; it then checks the
    // master switch and the interval itself.
    if (mSPUtil.getSportVoicePlayHeartRateSwitch() ||
            mSPUtil.getSportVoicePlayPaceSwitch() ||
            mSPUtil.getSportVoicePlayDurationSwitch() ||
            mSPUtil.getSportVoicePlayDistanceSwitch()) {
        voicePlay(false);
    }
    binding.itemOne.setTextLabel(typeItem[firstItemArray]);
    binding.itemOne.setValue(Utils.getItemValue(exerciseData, firstItemArray));
    binding.itemOne2.setTextLabel(typeItem[firstItemArray]);
    binding.itemOne2.setValue(Utils.getItemValue(exerciseData, firstItemArray));

    binding.itemTwo.setTextLabel(typeItem[secondItemArray]);
    binding.itemTwo.setValue(Utils.getItemValue(exerciseData, secondItemArray));

    binding.itemThr.setTextLabel(typeItem[thirdItemArray]);
    binding.itemThr.setValue(Utils.getItemValue(exerciseData, thirdItemArray));

    binding.itemFou.setTextLabel(typeItem[fourthItemArray]);
    binding.itemFou.setValue(Utils.getItemValue(exerciseData, fourthItemArray));

}

/**
 * 倒计时揭露动画展示
 */
private void animStartShow() {
    // Reveals the countdown overlay from the launch point and disables slot and control taps until
    // the countdown ends.
    View myView = binding.rlCount;
    setViewClickEnable(false);

    /**
     * 揭露动画的圆心坐标
     */
    int cx = getIntent().getIntExtra("x", 0);
    // Reveal centre from the intent; missing extras give the top-left corner (0, 0).
    int cy = getIntent().getIntExtra("y", 0);
    UteLog.i("animStartShow x: " + cx + " y: " + cy);

    /**
     * computes the radius of the circle clip animation.
     */
    // get the final radius for the clipping circle
    int finalRadius = Math.max(myView.getWidth(), myView.getHeight());


    // create the animator for this view (the start radius is zero)
    Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);
    myView.setVisibility(View.VISIBLE);

    // make the view visible and start the animation
    if (anim != null) {
        anim.setDuration(500).start();
    }

    RxCountDown.countdown(3).observeOn(AndroidSchedulers.mainThread()).doOnNext(integer -> {
        System.out.println(integer);
        // Only positive values are shown and spoken; 3, 2 and 1 each have a clip in both
        // languages.
        if (integer > 0) {
            binding.txtCountDown.setText("" + integer);
            if(mSPUtil.getSportVoicePlaySwitch()) {
                String language = getResources().getConfiguration().locale.getLanguage();
                if(integer == 3) {
                    playSingleVoice(!language.contains("zh") ? R.raw.sport_sound_num3_en : R.raw.sport_sound_num3);
                }else if(integer == 2) {
                    playSingleVoice(!language.contains("zh") ? R.raw.sport_sound_num2_en : R.raw.sport_sound_num2);
                }else if(integer == 1) {
                    playSingleVoice(!language.contains("zh") ? R.raw.sport_sound_num1_en : R.raw.sport_sound_num1);
                }
            }
        }
    }).doOnComplete(() -> {
        // On completion taps are re-enabled and the overlay shrinks away through the main handler.
        isLoadFinish = true;
        mHandler.post(() -> animDaojishiHide());
        setViewClickEnable(true);
    }).subscribe();

}

/**
 * 播放单个声音
 */
private void playSingleVoice(int musicId) {
    // Creates the shared player if no prompt has run yet.
    if(player==null) {
        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
        player.addListener(new SimpleExoPlayerListener());
    }
    // stop(true) resets the player so the new clip replaces any prompt still playing.
    player.stop(true);
    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
    ExtractorMediaSource extractorMediaSource = mVoiceUtil.extractorMediaSource(dataSourceFactory, musicId);
    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
    mediaSource.addMediaSource(extractorMediaSource);
    player.prepare(mediaSource);
    player.setPlayWhenReady(true);
}

/**
 * 倒计时揭露动画消失
 */
private void animDaojishiHide() {
    View myView = binding.rlCount;
    // Uses the same centre as the reveal so the overlay collapses back to the launch point.
    int cx = getIntent().getIntExtra("x", 0);
    int cy = getIntent().getIntExtra("y", 0);


    // get the initial radius for the clipping circle
    int initialRadius = myView.getWidth();
    // create the animation (the final radius is zero)
    //圆的起始半径是区域宽度，最终停止则为0
    Animator anim = ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0);
    anim.addListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            myView.setVisibility(View.GONE);
        }
    });
    // make the view invisible when the animation is done
    if (anim != null) {
        anim.start();
    }
}

private void setViewClickEnable(boolean enable) {
    // Toggles clickability of the main slots and the control row during the countdown.
    binding.itemMainView.setClickable(enable);
    binding.itemOne.setClickable(enable);
    binding.itemTwo.setClickable(enable);
    binding.itemThr.setClickable(enable);
    binding.itemFou.setClickable(enable);
    binding.include.rlSetting.setClickable(enable);
    binding.include.llCenter.setClickable(enable);
    binding.include.rlLock.setClickable(enable);
}

private void requestPermissions() {
    // Requests the location permission set that includes background access.
    String[] limitedPermissions = UtePermissionsUtils.getInstance().locationPermissionsBackground();
    RxPermissions rxPermissions = new RxPermissions(this);
    rxPermissions.request(limitedPermissions)
            .subscribe(new Action1<Boolean>() {
                @Override
                public void call(Boolean permission) {
                    // On API 29 and above, a foreground location grant is enough to go on to the
                    // GPS check. If the full set was not granted, the background-access dialog is
                    // also shown.
                    if(android.os.Build.VERSION.SDK_INT >= 29){
                        boolean isLocationForeground = UtePermissionsUtils.getInstance().checkPermissionLocationForeground(SportMapActivity.this);
                        if (permission || isLocationForeground) {
                            isGpsOpen();
                        }
                        if(!permission){
                            showAndroid10AccessBackgroundDialog();
                        }
                    }else{
                        // Below API 29 the GPS check runs only when every permission was granted.
                        if (permission) {
                            isGpsOpen();
                        }
                    }

                }
            });
}

/**
 * 判断GPS是否已经打开
 */
private void isGpsOpen() {
    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    // Shows a type 1 dialog when the GPS provider is off; its confirm button leads to initGPS.
    if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        showOpenGpsDialog(1, StringUtil.getInstance().getStringResources(R.string.gps_notstart));
    }
}

/**
 * 打开GPS
 */
private void initGPS() {

    LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
    boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    // When GPS is still off the system location settings open; when it is already on a type 2
    // dialog appears whose confirm only dismisses.
    if (!ok) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, 0); //此为设置完成后返回到获取界面
    } else {
        showOpenGpsDialog(2, StringUtil.getInstance().getStringResources(R.string.gps_open_had));
    }
}

/**
 * 显示打开GPS的弹窗口
 */
private void showOpenGpsDialog(int type, String message) {
    // Dialogs are not shown once the activity is finishing, and an earlier GPS dialog still
    // showing is dismissed first.
    if (!isFinishing()) {
        if (openGpsDialogBuilder != null && openGpsDialogBuilder.isShowing()) {
            openGpsDialogBuilder.dismissDialog();
        }
        openGpsDialogBuilder = new OpenGpsDialog.Builder(this);
        openGpsDialogBuilder.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (type == 1) {
                    initGPS();
                }

            }
        });
        openGpsDialogBuilder.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        openGpsDialogBuilder.create().show();
        // The message is set after show() on the newly built dialog.
        openGpsDialogBuilder.updateMessage(message);
    }

}

/**
 * Kept so that a second request can dismiss the dialog already showing.
 */
private Android10AccessBackgroundDialog.Builder mAndroid10AccessBackgroundDialog = null;

private void showAndroid10AccessBackgroundDialog() {
    if (!isFinishing()) {
        if (mAndroid10AccessBackgroundDialog != null && mAndroid10AccessBackgroundDialog.isShowing()) {
            mAndroid10AccessBackgroundDialog.dismissDialog();
        }

        mAndroid10AccessBackgroundDialog = new Android10AccessBackgroundDialog.Builder(this);
        mAndroid10AccessBackgroundDialog.setConfirmButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Confirm opens this app's page in the system settings.
                goToSystemPermission();
            }
        });
        mAndroid10AccessBackgroundDialog.setCancelButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Cancel opens the in-app permission settings screen instead.
                startActivity(new Intent(SportMapActivity.this, PermissionSettingsActivity.class));
            }
        });

        mAndroid10AccessBackgroundDialog.create().show();
    }
}
private void goToSystemPermission() {
    Intent localIntent = new Intent();
    localIntent.setFlags(268435456);
    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
    // The package URI targets this app's own details page.
    Uri localUri = Uri.fromParts("package", getPackageName(), null);
    localIntent.setData(localUri);
    startActivity(localIntent);
}

private OpenGpsDialog.Builder openGpsDialogBuilder = null;
/**
 * Last point actually drawn on the map; every new fix is measured against it.
 */
LatLng lastLan = null;
/**
 * Highest GPS speed seen so far; it only ever increases.
 */
float maxSpeed = 0;
/**
 * Running suffix that makes each detail row id unique within the workout.
 */
private int index = 0;
/**
 * Extreme start values let the first altitude sample set both the highest and lowest.
 */
int highestAltitude = Integer.MIN_VALUE;
int lowestAltitude = Integer.MAX_VALUE;

/**
 * The next four fields hold the latest values reported by the device and are sent back to it in
 * each real-time packet.
 */
private int aerobicEffect;  //有氧训练效果
private int anaerobicEffect;    //无氧训练效果
private int fatPercent; //脂肪供能百分比
private int fatCalorie; //脂肪供能卡路里
/**
 * Null until the service connects and again after it disconnects; every use checks for null.
 */
AdmapLocationService admapLocationService;
private ServiceConnection mServiceConnection = new ServiceConnection() {
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        UteLog.i(" onServiceConnected....");
        AdmapLocationService.LocaticeServiceBinder binder = (AdmapLocationService.LocaticeServiceBinder) service;
        admapLocationService = binder.getService();
        admapLocationService.setLocateUpdateListen(SportMapActivity.this);
        // Registers this activity for fixes before recording starts, so the first fix is not
        // missed.
        admapLocationService.startRecord();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        admapLocationService = null;
        UteLog.i(TAG, " onServiceDisconnected....");
    }
};

@Override
protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // The map keeps its own state in the same bundle.
    mMapView.onSaveInstanceState(outState);
}

@Override
protected void onDestroy() {
    super.onDestroy();

    if(compositeDisposable != null){
        // Stops the timer before the map and service are torn down.
        compositeDisposable.clear();
    }
    mMapView.onDestroy();
    if (admapLocationService != null) {
        // Unbinds only if the connection had delivered a service.
        unbindService(mServiceConnection);
    }
    if (player != null) {
        player.release();
    }
    // Releases audio focus through AudioManagerUtil once the player is gone.
    AudioManagerUtil.getInstance(MyApplication.getContext()).abandonAudioFocus();
    isOnDestroy = true;
}

/**
 * Every call shown passes false, so announcements here depend on the master switch and the
 * distance or time interval.
 */
private void voicePlay(boolean playImmediately) {  //立即播放
    if (mSPUtil.getSportVoicePlaySwitch()||playImmediately) {
        String language = getResources().getConfiguration().locale.getLanguage();
        // Frequency type 0 announces by distance; any other value announces by time.
        int type = mSPUtil.getSportVoicePlayFrequencyType();
        if(language.contains("zh")) {

            if (type == 0) { //距离
                int distanceValue = mSPUtil.getSportVoicePlayDistanceValue();
                // The cast applies before the division, so 5400 m gives 5 whole kilometres. With
                // an interval of 2, marks 2, 4, 6 are spoken; distanceValue must be positive
                // because the modulo divides by it.
                int distance = (int) exerciseData.getDistance() / 1000;
                //避免重复播放
                if ((lastVoiceDistanceValue != distance && distance >= distanceValue && distance % distanceValue == 0)||playImmediately) {
                    if(player==null) {
                        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                        player.addListener(new SimpleExoPlayerListener());
                    }
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
                    List<MediaSource> mediaSourceList = new ArrayList<>();
                    // Recorded before the clips are built, so the same kilometre mark will not be
                    // spoken again on later ticks.
                    lastVoiceDistanceValue = distance;

                    // The intro clip is added only when at least one item will follow it.
                    if (mSPUtil.getSportVoicePlayDistanceSwitch() ||
                            mSPUtil.getSportVoicePlayDurationSwitch() ||
                            mSPUtil.getSportVoicePlayPaceSwitch() ||
                            ((mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction()))) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                    }

                    if (mSPUtil.getSportVoicePlayDistanceSwitch()) {
                        int runForMusic;
                        // Sport type 2 uses the ride word, types 35 and 9 the walk word, and all
                        // others the run word.
                        if (sportType == 2) {
                            runForMusic = R.raw.sport_ride_for;
                        } else if (sportType == 35 || sportType == 9) {
                            runForMusic = R.raw.sport_walk_for;
                        } else {
                            runForMusic = R.raw.sport_run_for;
                        }

                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, runForMusic));
                        // Distance is spoken in kilometres as formatted by Utils.formatSimpleData.
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000)));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer));
                    }
                    if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time));
                        // The hour part is spoken from 3600 s on. Exactly 3600 s is read as 1
                        // hour.
                        if (exerciseData.getDuration() >= 3600) {
                            mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() / 3600 + ""));
                            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour));
                        }
                        // Minutes and seconds within the hour: 3725 s gives 1 hour, 3725 % 3600 /
                        // 60 = 2 minutes and 3725 % 60 = 5 seconds.
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() % 3600 / 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() % 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                    }

                    if (mSPUtil.getSportVoicePlayPaceSwitch()) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.averagespeed_pace));
                        // Pace is turned into minutes per km and split at the dot. The fraction is
                        // read as hundredths of a minute: "5.50" gives 5 minutes and 0.50 × 60 =
                        // 30 seconds.
                        String pace = Utils.formatSimpleData(exerciseData.getPace() / 60);
                        int minute = Integer.valueOf(pace.split("\\.")[0]);
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, minute + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                        int second = (int) ((Integer.valueOf(pace.split("\\.")[1]) / (float) 100) * 60 % 60);
                        // Seconds below 10 get a spoken leading zero, so 5 is read as "zero five".
                        if (second < 10) {
                            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.num_0));
                        }
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, second + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                    }

                    // Heart rate is spoken only if the feature is supported, switched on and a
                    // positive rate has been reported.
                    if(mSPUtil.isSupportHeartFunction()&&mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0){
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getHeart() + ""));
                    }

                    // All clips are chained into one source and start playing at once.
                    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
                    mediaSource.addMediaSources(mediaSourceList);
                    player.prepare(mediaSource);
                    player.setPlayWhenReady(true);
                }
            } else {  //时间
                int timeValue = mSPUtil.getSportVoicePlayDurationValue();
                // Fires on whole minutes that are multiples of the interval: with 5, a duration of
                // 600 s gives 10 minutes, 10 % 5 = 0, so it speaks. Each of these minutes matches
                // only one tick, so no guard is needed.
                if ((exerciseData.getDuration() % 60 == 0 && exerciseData.getDuration() / 60 >= timeValue && exerciseData.getDuration() / 60 % timeValue == 0)||playImmediately) {
                    if(player==null) {
                        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                        player.addListener(new SimpleExoPlayerListener());
                    }
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
                    List<MediaSource> mediaSourceList = new ArrayList<>();

                    if (mSPUtil.getSportVoicePlayDistanceSwitch() ||
                            mSPUtil.getSportVoicePlayDurationSwitch() ||
                            mSPUtil.getSportVoicePlayPaceSwitch() ||
                            ((mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction()))) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                    }

                    // Same clip sequence as the distance branch above.
                    if (mSPUtil.getSportVoicePlayDistanceSwitch()) {
                        int runForMusic;
                        if (sportType == 2) {
                            runForMusic = R.raw.sport_ride_for;
                        } else if (sportType == 35 || sportType == 9) {
                            runForMusic = R.raw.sport_walk_for;
                        } else {
                            runForMusic = R.raw.sport_run_for;
                        }

                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, runForMusic));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000)));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer));
                    }
                    if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time));
                        if (exerciseData.getDuration() >= 3600) {
                            mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() / 3600 + ""));
                            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour));
                        }
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() % 3600 / 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() % 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                    }
                    if (mSPUtil.getSportVoicePlayPaceSwitch()) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.averagespeed_pace));
                        String pace = Utils.formatSimpleData(exerciseData.getPace() / 60);
                        int minute = Integer.valueOf(pace.split("\\.")[0]);
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, minute + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                        int second = (int) ((Integer.valueOf(pace.split("\\.")[1]) / (float) 100) * 60 % 60);
                        if (second < 10) {
                            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.num_0));
                        }
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, second + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                    }

                    if(mSPUtil.isSupportHeartFunction()&&mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0){
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getHeart() + ""));
                    }

                    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
                    mediaSource.addMediaSources(mediaSourceList);
                    player.prepare(mediaSource);
                    player.setPlayWhenReady(true);
                }
            }

        }else{
            // Non-Chinese locales use the English clips and digit reader, always use the walk word
            // for distance and speak no pace; the intro condition leaves pace out to match.
            if (type == 0) { //距离
                int distanceValue = mSPUtil.getSportVoicePlayDistanceValue();
                int distance = (int) exerciseData.getDistance() / 1000;
                //避免重复播放
                if ((lastVoiceDistanceValue != distance && distance >= distanceValue && distance % distanceValue == 0)||playImmediately) {
                    if(player==null) {
                        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                        player.addListener(new SimpleExoPlayerListener());
                    }
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
                    List<MediaSource> mediaSourceList = new ArrayList<>();

                    if (mSPUtil.getSportVoicePlayDistanceSwitch() ||
                            mSPUtil.getSportVoicePlayDurationSwitch() ||
                            ((mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction()))) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                    }
                    // Stored after the intro check but before any clip is built, so the mark is
                    // consumed just as in the Chinese branch.
                    lastVoiceDistanceValue = distance;

                    if (mSPUtil.getSportVoicePlayDistanceSwitch()) {

                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.sport_walk_for_en));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000)));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer_en));
                    }
                    if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time_en));
                        if (exerciseData.getDuration() >= 3600) {
                            mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() / 3600 + ""));
                            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour_en));
                        }
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() % 3600 / 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute_en));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() % 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second_en));
                    }

                    if(mSPUtil.isSupportHeartFunction()&&mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0){
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_en));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getHeart() + ""));

                    }
                    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
                    mediaSource.addMediaSources(mediaSourceList);
                    player.prepare(mediaSource);
                    player.setPlayWhenReady(true);
                }
            } else {  //时间
                int timeValue = mSPUtil.getSportVoicePlayDurationValue();

                // Same whole-minute interval rule as the Chinese time branch.
                if ((exerciseData.getDuration() % 60 == 0 && exerciseData.getDuration() / 60 >= timeValue && exerciseData.getDuration() / 60 % timeValue == 0)||playImmediately) {
                    if(player==null) {
                        player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                        player.addListener(new SimpleExoPlayerListener());
                    }
                    DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
                    List<MediaSource> mediaSourceList = new ArrayList<>();
                    if (mSPUtil.getSportVoicePlayDistanceSwitch() ||
                            mSPUtil.getSportVoicePlayDurationSwitch() ||
                            ((mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction()))) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                    }
                    if (mSPUtil.getSportVoicePlayDistanceSwitch()) {

                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.sport_walk_for_en));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000)));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer_en));
                    }
                    if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time_en));
                        if (exerciseData.getDuration() >= 3600) {
                            mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() / 3600 + ""));
                            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour_en));
                        }
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() % 3600 / 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute_en));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() % 60 + ""));
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second_en));
                    }
                    if(mSPUtil.isSupportHeartFunction()&&mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0){
                        mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_en));
                        mediaSourceList.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getHeart() + ""));
                    }
                    ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
                    mediaSource.addMediaSources(mediaSourceList);
                    player.prepare(mediaSource);
                    player.setPlayWhenReady(true);
                }
            }

        }
    }
}

@Override
public void onLocationChanged(AMapLocation aMapLocation, GPSData gpsData, float distance) {
    UteLog.i(TAG, " onLocationChanged distance = " + distance + " ,gpsData: " + new Gson().toJson(gpsData) + " ");
    // The service passes the cumulative distance, so it replaces the stored value instead of
    // adding to it.
    exerciseData.setDistance(distance);

    int numSv = aMapLocation.getSatellites();
    // The satellite count drives the signal icon on every fix, including fixes with zero distance.
    setSignalStrength(numSv);
    // A zero distance records nothing else: no speed, altitude, detail row or track point.
    if (distance != 0) {
        // Example: 1200 m after 400 s gives 1200 × 10 / 400 = 30, and the timer sends this value
        // ×100 to the device.
        exerciseData.setVerSpeed((float) distance * 10 / duration);
        exerciseData.setRealSpeed(gpsData.getSpeed());

        if (maxSpeed < gpsData.getSpeed()) {
            maxSpeed = gpsData.getSpeed();
        }

        exerciseData.setMaxSpeed(maxSpeed);

        // GPS altitude is stored ×10, and the same scaled value feeds the highest, lowest and
        // detail-row elevation.
        int altitude = gpsData.getAltitude() * 10;

        lowestAltitude = Math.min(lowestAltitude, altitude);
        highestAltitude = Math.max(highestAltitude, altitude);

        exerciseData.setAltitude(altitude);
        exerciseData.setHighestAltitude(highestAltitude);
        exerciseData.setLowestAltitude(lowestAltitude);

        int speed = gpsData.getSpeed();

        RecordDetailDataDao mRecordDetailData = new RecordDetailDataDao();
        // The id combines the start date with the running index, and the index advances for each
        // row.
        mRecordDetailData.setId(exerciseData.getStartDate() + index);
        ++index;
        mRecordDetailData.setParentId(Long.valueOf(exerciseData.getStartDate()));
        mRecordDetailData.setTime(gpsData.getStartTime());

        // Example: 60 kcal after 300 s gives 60 × 5 / 300 = 1.
        mRecordDetailData.setCalorie((int) (exerciseData.getCalories() *5/ duration ));

        mRecordDetailData.setSpeed(speed);
        // Pace for the row comes from the fix's speed through SportUtil.speed2Pace.
        mRecordDetailData.setPace(SportUtil.speed2Pace(speed));
        mRecordDetailData.setHeartRate(exerciseData.getHeart());
        mRecordDetailData.setElevation(altitude);
        mRecordDetailData.setStepFrequency(exerciseData.getFrequency());

        UteLog.i(TAG, "保存分段数据 = " + new Gson().toJson(mRecordDetailData));
        // The detail row is stored before the 2 m check, so fixes too close to draw are still
        // recorded.
        mRecordDetailDataList.add(mRecordDetailData);

        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            UteLog.i(" lastLan：" + lastLan);
        if(lastLan != null){
            double td =  SportUtil.getMetreDistances(lastLan, latLng);
            UteLog.i(" td =" + td);

            // Points less than 2 m from the last drawn point are not drawn; slow movement builds
            // up until it passes 2 m from that point.
            if(td < 2){
                return;
            }
        }

        polylineOptions.add(latLng);
        // Each fix adds a new polyline built from the current options. When getPoints() holds more
        // than two points, its first entry is removed after drawing.
        aMap.addPolyline(polylineOptions);
        if (polylineOptions.getPoints().size() > 2) {
            polylineOptions.getPoints().remove(0);
        }

        // lastLan advances only when the position really changed, so the 2 m test always measures
        // from the last distinct drawn point.
        if(lastLan != null && latLng.latitude == lastLan.latitude && latLng.longitude == lastLan.longitude){
            UteLog.i(" 不画线：");

        }else{
            UteLog.i(" 开始画线：");
            lastLan = latLng;
        }

    }
}

void setSignalStrength(int snumSv) {
    UteLog.i(" 卫星信号强度： " + snumSv);
    // Bars by satellite count: none below 1, one bar for 1 to 4, two for 5 to 7 and three from 8
    // up; 6 satellites show two bars.
    if (snumSv < 1) {
        binding.txtSignal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sport_gps_signal_0), null);
        binding.txtSignal.setCompoundDrawablePadding(DensityUtil.dp2px(getApplicationContext(), 5));
    } else if (snumSv <= 4) {
        binding.txtSignal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sport_gps_signal_1), null);
        binding.txtSignal.setCompoundDrawablePadding(DensityUtil.dp2px(getApplicationContext(), 5));
    } else if (snumSv <= 7) {
        binding.txtSignal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sport_gps_signal_2), null);
        binding.txtSignal.setCompoundDrawablePadding(DensityUtil.dp2px(getApplicationContext(), 5));
    } else {
        binding.txtSignal.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_sport_gps_signal_3), null);
        binding.txtSignal.setCompoundDrawablePadding(DensityUtil.dp2px(getApplicationContext(), 5));
    }
}




    @Override
    public void doBroadcastHR() {
        // Called by the presenter; the handler moves playback onto the main thread.
        mHandler.sendEmptyMessage(HR_BROADCAST_MSG);
    }

    private void broadcastHr() {
        // Clears SimpleExoPlayerListener's end flag before the alert starts.
        SimpleExoPlayerListener.isPlayerEnd = false;
        mVoiceUtil = VoiceUtil.getInstance(mContext);
        String language = mContext.getResources().getConfiguration().locale.getLanguage();
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(mContext, new DefaultTrackSelector());
            player.addListener(new SimpleExoPlayerListener());
        }
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(mContext, Util.getUserAgent(mContext, "UcyPro"));
        List<MediaSource> mediaSourceList = new ArrayList<>();
        // The alert ignores the voice switches and plays whenever the presenter asks; only the
        // clip language follows the locale.
        if (language.contains("zh")) {
            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_too_fast));
        } else {
            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
            mediaSourceList.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_too_fast_en));

        }
        UteLog.i("正在播报心率预警");
        ConcatenatingMediaSource mediaSource = new ConcatenatingMediaSource();
        mediaSource.addMediaSources(mediaSourceList);
        player.prepare(mediaSource);
        // Repeat is turned off so the warning plays once.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.setPlayWhenReady(true);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
