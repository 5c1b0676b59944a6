package com.yc.gloryfitpro.rksdk;

import android.graphics.Bitmap;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeControlInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.TemperatureInfo;
import com.yc.utesdk.listener.GattCallbackListener;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/**
 * Each request stores its arguments in fields, sends a numbered command, then blocks on a latch
 * list until a reply or the wait ends. Because results and mErrorCode are single shared fields,
 * requests are meant to run one at a time.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {
    private WatchFaceFile mWatchFaceFile;
    private com.yc.nadalsdk.listener.FileService.Callback mUpLoadWatchFaceCallBack;
    private com.yc.nadalsdk.listener.FileService.Callback mUploadImageWatchFaceCallBack;
    private File uploadImageWatchFaceFile;
    private int uploadImageWatchFaceIndex;
    private List<CountDownLatch> prepareSyncWatchFaceDataLatchList = new ArrayList<>();
    /**
     * This is the default result code. Any request whose reply never overwrites it returns this
     * value after the wait.
     */
    private int mErrorCode = 408;
    private int mPlayStatus;
    private int mVolumeStatus;
    private int mVolumePercent;
    private MusicPushInfo mMusicPushInfo;
    private List<CountDownLatch> deviceMusicPlayStatusLatchList = new ArrayList<>();//音乐播放控制 锁集合
    private List<CountDownLatch> deviceMusicVolumeStatusLatchList = new ArrayList<>();//媒体音量设置 锁集合
    private List<CountDownLatch> setSongInformationLatchList = new ArrayList<>();//推送歌曲信息到设备 锁集合

    private List<StepOneDayAllInfo> allSteplist;
    private List<CountDownLatch> queryAllStepLatchList = new ArrayList<>();
    private List<HeartRateInfo> heartRateList;
    private List<CountDownLatch> queryHeartRateLatchList = new ArrayList<>();
    private List<HeartRateRestInfo> heartRateRestList;
    private List<CountDownLatch> queryRestHeartRateLatchList = new ArrayList<>();
    private List<SleepInfo> sleepList;
    private List<CountDownLatch> querySleepLatchList = new ArrayList<>();
    private List<CyweeSleepTimeInfo> cyweeSleepList;
    private List<OxygenInfo> oxygenList;
    private List<CountDownLatch> queryOxygenLatchList = new ArrayList<>();
    private List<MoodPressureFatigueInfo> moodPressureFatigueList;
    private List<CountDownLatch> queryMoodPressureFatigueLatchList = new ArrayList<>();
    private List<TemperatureInfo> temperatureList;
    private List<CountDownLatch> querytemperatureLatchList = new ArrayList<>();
    private List<BloodPressureInfo> bloodPressureList;
    private List<CountDownLatch> queryBloodPressureLatchList = new ArrayList<>();//查询健康血压数据 锁集合

    private boolean isValid;
    private String calendarTime;
    private int systolicPressure;
    private int diastolicPressure;
    private List<CountDownLatch> setElbpDataToDeviceLatchList = new ArrayList<>();
    private byte[] calibrationModelData;
    private List<CountDownLatch> elbpCalibrationModelLatchList = new ArrayList<>();
    private boolean isElbpActivated;
    private List<CountDownLatch> elbpActivatedLatchList = new ArrayList<>();
    private boolean doElbpActivated;
    private List<CountDownLatch> queryElbpCodeLatchList = new ArrayList<>();

    private List<SportsDataInfo> mSportsDataInfos;
    private List<CountDownLatch> syncMultipleSportsDataLatchList = new ArrayList<>();//查询运动数据 锁集合
    private List<SportsModeInfo> mSportsModeQueryInfo;
    private List<CountDownLatch> querySportsModeListLatchList = new ArrayList<>();//查询运动模式列表   锁集合
    private List<SportsModeInfo> mSportsModeSetInfo;
    private List<CountDownLatch> setSportsModeListLatchList = new ArrayList<>();//设置运动模式列表   锁集合
    private DeviceOperator mDeviceOperator = new DeviceOperator();
    private List<CountDownLatch> queryCurrentSportsLatchList = new ArrayList<>();//查询运动请求  锁集合
    private List<CountDownLatch> setDeviceOperatorLatchList = new ArrayList<>();//设备控制 锁集合
    private SportsModeControlInfo mSportsModeControlInfo = new SportsModeControlInfo();//发送给BLE的运动实时数据
    private List<CountDownLatch> setWorkoutRealTimeDataLatchList = new ArrayList<>();//运动实时数据 锁集合
    private int sportType;


    private String menstrualCalendar;
    private boolean menstrualIsOpen;
    private int menstrualDurationDay;
    private int menstrualCycle;
    private List<CountDownLatch> femaleMenstrualCycleLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceShortcutSwitchLatchList = new ArrayList<>();
    private boolean isAppQuery = false;
    private List<CountDownLatch> queryDeviceShortcutSwitchStatusLatchList = new ArrayList<>();


    @Override
    public Response<?> prepareSyncWatchFaceData() {
        // Reset before sending so a code left over from an earlier request is not reported for
        // this one.
        mErrorCode = 408;
        writeCommand(86);
        UteLog.e("prepareSyncWatchFaceData 的线程ID是 = " + Thread.currentThread().getId());
        // Blocks the calling thread, so this must not be called on a thread the reply depends on.
        AppDownLatchUtil.getInstance().appLatchWait(prepareSyncWatchFaceDataLatchList);
        // The latch is removed after every wait, so the list does not keep latches from finished
        // requests.
        AppDownLatchUtil.getInstance().removeCountDownLatch(prepareSyncWatchFaceDataLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, com.yc.nadalsdk.listener.FileService.Callback callback) {
        this.mUpLoadWatchFaceCallBack = callback;
        // Mode 0 marks a file-based watch face upload. The image uploads use mode 1.
        getUteBleConnectionUteSdk().setWatchFaceMode(0);
        mWatchFaceFile = watchFaceFile;
        // On this platform the upload is started directly with two commands. Otherwise it goes
        // through the blocking prepare step, which writes mErrorCode itself.
        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            // This is the code the future check below treats as success. It is set before the
            // writes so that, unless something changes it meanwhile, this branch always yields a
            // done future.
            mErrorCode = 100000;
            writeCommand(863);
            writeNextCommand();
        } else {
            prepareSyncWatchFaceData();
        }
        FutureImpl future = new FutureImpl();
        // The future is complete when this method returns. It is marked done only if mErrorCode
        // equals 100000; any other value gives a cancelled, not-done future.
        if (mErrorCode != 100000) {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
        } else
            future.setDone(true);
        return future;
    }

    @Override
    public Response<Bitmap> resetImageWatchFace() {
        //重置表盘背景颜色和样式
        WatchFaceUtil.getInstance().resetWatchFaceBackgroundAndColor();
        //重置 自定义表盘数字  文本  img 位置
        WatchFaceUtil.getInstance().resetCustomViewPosition();
        //获取默认表盘预览图
        Bitmap newBitmap = WatchFaceUtil.getInstance().getWatchFaceDefaultPreview();
        return new Response<>(100000, newBitmap);
    }

    @Override
    public Response<Bitmap> setImageWatchFace(Bitmap bitmap, int btnIndex) {
        //自定义表盘第一步，将原图的背景颜色或者样式根据传进来的index重置
        final Bitmap newBitmap = WatchFaceUtil.getInstance().changeWatchFaceBackgroundAndColor(bitmap, btnIndex);
        return new Response<>(100000, newBitmap);
    }


    @Override
    public Response<?> uploadImageWatchFace(Bitmap bitmap, com.yc.nadalsdk.listener.FileService.Callback callback) {


        mErrorCode = 408;

        this.mUploadImageWatchFaceCallBack = callback;

        // Mode 1 selects the custom image watch face path, unlike the file upload, which uses 0.
        getUteBleConnectionUteSdk().setWatchFaceMode(1);


        UteLog.e("自定义表盘 数据处理开始");
        //自定义表盘 数据处理开始
        boolean isCanStart = WatchFaceUtil.getInstance().dealWithWatchFaceCustomData(bitmap);
        UteLog.e("自定义表盘 数据处理开始 isCanStart =" + isCanStart);

        // This call blocks until the device answers or the wait ends. The code it leaves in
        // mErrorCode is what this method returns.
        prepareSyncWatchFaceData();

        UteLog.e("自定义表盘 发送通知设备完成");
        return new Response<>(mErrorCode);
    }


    @Override
    public Future<?> uploadImageWatchFace(File file, int index, com.yc.nadalsdk.listener.FileService.Callback callback) {
        // The file and index are kept in fields because writeCommand takes only a command number.
        this.mUploadImageWatchFaceCallBack = callback;
        this.uploadImageWatchFaceFile = file;
        this.uploadImageWatchFaceIndex = index;
        getUteBleConnectionUteSdk().setWatchFaceMode(1);
        // Set before the writes. The future below is done only if mErrorCode still equals this
        // value afterwards.
        mErrorCode = 100000;
        writeCommand(200);
        writeNextCommand();
        FutureImpl future = new FutureImpl();
        if (mErrorCode != 100000) {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
        } else
            future.setDone(true);
        return future;
    }

    @Override
    public Response<?> deviceMusicPlayStatus(int playStatus) {
        mErrorCode = 408;
        // Stored in a field because writeCommand carries only the command number.
        mPlayStatus = playStatus;
        writeCommand(60);
        AppDownLatchUtil.getInstance().appLatchWait(deviceMusicPlayStatusLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceMusicPlayStatusLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> deviceMusicVolumeStatus(int volumeStatus, int volumePercent) {
        mErrorCode = 408;
        // Both values are stored before the command is written, since the command number alone
        // carries no arguments.
        mVolumeStatus = volumeStatus;
        mVolumePercent = volumePercent;
        writeCommand(61);
        AppDownLatchUtil.getInstance().appLatchWait(deviceMusicVolumeStatusLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceMusicVolumeStatusLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setSongInformationToDevice(MusicPushInfo musicPushInfo) {
        mErrorCode = 408;
        mMusicPushInfo = musicPushInfo;
        writeCommand(62);
        AppDownLatchUtil.getInstance().appLatchWait(setSongInformationLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setSongInformationLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<List<StepOneDayAllInfo>> queryAllStep() {
        mErrorCode = 408;
        writeCommand(6);
        AppDownLatchUtil.getInstance().appLatchWait(queryAllStepLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryAllStepLatchList);
        // allSteplist is never cleared here. If no reply arrives, the list from an earlier call is
        // returned together with code 408.
        return new Response<>(mErrorCode, allSteplist);
    }

    @Override
    public Response<List<HeartRateInfo>> queryHeartRateData() {
        mErrorCode = 408;
        writeCommand(19);
        AppDownLatchUtil.getInstance().appLatchWait(queryHeartRateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryHeartRateLatchList);
        return new Response<>(mErrorCode, heartRateList);
    }

    @Override
    public Response<List<HeartRateRestInfo>> queryRestHeartRateData() {
        mErrorCode = 408;
        writeCommand(193);
        AppDownLatchUtil.getInstance().appLatchWait(queryRestHeartRateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryRestHeartRateLatchList);
        return new Response<>(mErrorCode, heartRateRestList);
    }

    @Override
    public Response<List<SleepInfo>> querySleepList() {
        mErrorCode = 408;
        writeCommand(7);
        AppDownLatchUtil.getInstance().appLatchWait(querySleepLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querySleepLatchList);
        return new Response<>(mErrorCode, sleepList);
    }

    @Override
    public Response<List<CyweeSleepTimeInfo>> queryCyweeSleepList() {
        mErrorCode = 408;
        // Shares querySleepLatchList with querySleepList, so the two calls must not overlap.
        writeCommand(7);
        AppDownLatchUtil.getInstance().appLatchWait(querySleepLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querySleepLatchList);
        return new Response<>(mErrorCode, cyweeSleepList);
    }

    @Override
    public Response<List<OxygenInfo>> queryOxygenList() {
        mErrorCode = 408;
        writeCommand(27);
        AppDownLatchUtil.getInstance().appLatchWait(queryOxygenLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryOxygenLatchList);
        return new Response<>(mErrorCode, oxygenList);
    }

    @Override
    public Response<List<MoodPressureFatigueInfo>> queryMoodPressureFatigueList() {
        mErrorCode = 408;
        writeCommand(102);
        AppDownLatchUtil.getInstance().appLatchWait(queryMoodPressureFatigueLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryMoodPressureFatigueLatchList);
        return new Response<>(mErrorCode, moodPressureFatigueList);
    }

    @Override
    public Response<List<TemperatureInfo>> queryTemperatureList() {
        mErrorCode = 408;
        writeCommand(32);
        AppDownLatchUtil.getInstance().appLatchWait(querytemperatureLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querytemperatureLatchList);
        return new Response<>(mErrorCode, temperatureList);
    }

    @Override

    public Response<List<BloodPressureInfo>> queryBloodPressureList() {
        mErrorCode = 408;
        writeCommand(24);
        AppDownLatchUtil.getInstance().appLatchWait(queryBloodPressureLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryBloodPressureLatchList);
        return new Response<>(mErrorCode, bloodPressureList);
    }

    @Override
    public Response<?> setElbpDataToDevice(boolean isValid, String calendarTime, int systolicPressure, int diastolicPressure) {
        mErrorCode = 408;
        // All four values are held in fields until the command is sent. A second call before this
        // one returns would replace them.
        this.isValid = isValid;
        this.calendarTime = calendarTime;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        writeCommand(170);
        AppDownLatchUtil.getInstance().appLatchWait(setElbpDataToDeviceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setElbpDataToDeviceLatchList);
        return new Response<>(mErrorCode, null);
    }

    @Override
    public Response<?> sendElbsCalibrationModel(byte[] calibrationModelData) {
        mErrorCode = 408;
        this.calibrationModelData = calibrationModelData;
        writeCommand(184);
        AppDownLatchUtil.getInstance().appLatchWait(elbpCalibrationModelLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(elbpCalibrationModelLatchList);
        return new Response<>(mErrorCode, null);
    }

    @Override
    public Response<Boolean> queryElbsAlgorithmActiveState() {
        mErrorCode = 408;
        writeCommand(182);
        AppDownLatchUtil.getInstance().appLatchWait(elbpActivatedLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(elbpActivatedLatchList);
        return new Response<>(mErrorCode, isElbpActivated);
    }

    @Override
    public Response<Boolean> activeElbsAlgorithm() {
        mErrorCode = 408;
        writeCommand(183);
        // Waits with an explicit argument of 20, unlike the default used by most requests.
        AppDownLatchUtil.getInstance().appLatchWait(queryElbpCodeLatchList,20);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryElbpCodeLatchList);
        // doElbpActivated keeps its previous value if no reply arrives, so check the code before
        // trusting it.
        return new Response<>(mErrorCode, doElbpActivated);
    }

    @Override
    public void setOnGattCallbackListener(GattCallbackListener gattCallbackListener) {
        getUteBleConnectionRk().setOnGattCallbackListener(gattCallbackListener);
    }


    @Override
    public Response<List<SportsDataInfo>> syncMultipleSportsData() {
        mErrorCode = 408;
        writeCommand(51);
        // Uses an explicit wait argument of 10 instead of the default.
        AppDownLatchUtil.getInstance().appLatchWait(syncMultipleSportsDataLatchList,10);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncMultipleSportsDataLatchList);
        return new Response<>(mErrorCode, mSportsDataInfos);
    }

    @Override
    public Response<List<SportsModeInfo>> querySportsModeList() {
        mErrorCode = 408;
        writeCommand(58);
        AppDownLatchUtil.getInstance().appLatchWait(querySportsModeListLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querySportsModeListLatchList);
        return new Response<>(mErrorCode, mSportsModeQueryInfo);
    }

    @Override
    public Response<?> setSportsModeList(List<SportsModeInfo> sportsModeList) {
        mErrorCode = 408;
        mSportsModeSetInfo = sportsModeList;
        writeCommand(59);
        AppDownLatchUtil.getInstance().appLatchWait(setSportsModeListLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setSportsModeListLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<DeviceOperator> queryCurrentSports() {
        mErrorCode = 408;
        writeCommand(52);
        AppDownLatchUtil.getInstance().appLatchWait(queryCurrentSportsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryCurrentSportsLatchList);
        return new Response<>(mErrorCode, mDeviceOperator);
    }

    @Override
    public Response<?> setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig) {
        mErrorCode = 408;
        // sportType is kept for setWorkoutRealTimeData, which uses it to set the GPS flag.
        // setDeviceOperator should therefore run before real-time data is sent.
        sportType = deviceOperatorConfig.getWorkoutType();
        // 操作类型对应的设备指令
        switch (deviceOperatorConfig.getOperatorType()) {
            // Any other operator type sends no command but still waits on the latch, so it returns
            // whatever code the wait leaves, normally 408.
            case 1:
                writeCommand(53);
                break;
            case 2:
                writeCommand(55);
                break;
            case 3:
                writeCommand(56);
                break;
            case 4:
                writeCommand(54);
                break;
        }
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceOperatorLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceOperatorLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        mErrorCode = 408;
        int workoutDuration = workoutRealTimeData.getWorkoutDuration();
        int distance = workoutRealTimeData.getDistance();
        int calorie = workoutRealTimeData.getCalorie();
        int pace = workoutRealTimeData.getPace();
        // A new object is built on each call, so no value from an earlier update carries over.
        mSportsModeControlInfo = new SportsModeControlInfo();
        mSportsModeControlInfo.setSportsDurationTime(workoutDuration);
        // The distance is divided by 10 as a float, so fractions are kept. For example, 1234
        // becomes 123.4.
        mSportsModeControlInfo.setSportsDistance(distance / 10f);
        // This is integer division, so the remainder is dropped. For example, 2500 becomes 2, and
        // anything under 1000 becomes 0.
        mSportsModeControlInfo.setSportsCalories(calorie / 1000);
        mSportsModeControlInfo.setSportsPace(SportUtil.getMinutePace2(pace));
        // This depends on sportType from the last setDeviceOperator call. If that call has not
        // run, the field's initial 0 is used.
        mSportsModeControlInfo.setGPSModes(SportUtil.isGpsSport(sportType));

        UteLog.i("发送给BLE的运动实时数据  =" + new Gson().toJson(mSportsModeControlInfo));
        writeCommand(57);
        AppDownLatchUtil.getInstance().appLatchWait(setWorkoutRealTimeDataLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setWorkoutRealTimeDataLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> femaleMenstrualCycle(boolean isOpen,
                                            String menstrualCalendar,
                                            int menstrualDurationDay,
                                            int menstrualCycle) {
        mErrorCode = 408;
        // The cycle settings are stored in fields for the command, as writeCommand takes only the
        // command number.
        this.menstrualIsOpen = isOpen;
        this.menstrualCalendar = menstrualCalendar;
        this.menstrualDurationDay = menstrualDurationDay;
        this.menstrualCycle = menstrualCycle;
        writeCommand(71);
        AppDownLatchUtil.getInstance().appLatchWait(femaleMenstrualCycleLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(femaleMenstrualCycleLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> queryDeviceShortcutSwitch() {
        mErrorCode = 408;
        writeCommand(80);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceShortcutSwitchLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceShortcutSwitchLatchList);
        // Only the code is returned; any switch data in the reply is not carried in this response.
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> queryDeviceShortcutSwitchStatus() {
        // Set only here, marking that the status query came from the app. Nothing in this class
        // resets it to false.
        isAppQuery = true;
        mErrorCode = 408;
        writeCommand(81);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceShortcutSwitchStatusLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceShortcutSwitchStatusLatchList);
        return new Response<>(mErrorCode);
    }



}
