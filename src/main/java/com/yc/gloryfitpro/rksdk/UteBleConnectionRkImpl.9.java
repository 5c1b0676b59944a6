package com.yc.gloryfitpro.rksdk;

import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.Response;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.bean.acts.WatchFaceInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

/**
 * Each request method below follows one pattern. It presets mErrorCode to 408, stores its
 * arguments in fields, writes one command byte, then blocks on its own latch list before returning
 * mErrorCode.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {
    /**
     * 0x198 is 408 in decimal, the same value every request presets. A call whose wait ends
     * without mErrorCode being changed therefore reports 408.
     */
    private int mErrorCode = 0x198;

    /**
     * Every command has its own latch list, so a wait on one command is released only through that
     * command's list and not through another's.
     */
    private List<CountDownLatch> setAppRingStatusToDeviceLatchList = new ArrayList<>();
    private boolean setAppRingStatusToDeviceIsRing = false;

    private List<CountDownLatch> setDeviceLanguageLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceCurrentLanguageLatchList = new ArrayList<>();

    private RkDeviceLanguageInfo mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
    private int setDeviceLanguageType;

    private List<CountDownLatch> openDeviceCameraModeLatchList = new ArrayList<>();
    private boolean mDeviceCameraSwitch;

    private List<CountDownLatch> sedentaryRemindLatchList = new ArrayList<>();
    private SedentaryRemindInfo mSedentaryRemindInfo;


    private List<CountDownLatch> autoTestHeartRateLatchList = new ArrayList<>();
    private boolean mAutoTestHeartRateSwitch;

    private List<CountDownLatch> autoTestCommonHrLatchList = new ArrayList<>();
    private boolean mAutoTestCommonHrSwitch;
    private List<CountDownLatch> autoTestCommonIntervalHrLatchList = new ArrayList<>();
    private boolean mAutoTestCommonIntervalHrSwitch;
    private int mAutoTestCommonIntervalHrTime;

    private List<CountDownLatch> oxygenAutomaticTestLatchList = new ArrayList<>();
    private boolean mOxygenAutomaticTestSwitch;
    private int mOxygenAutoInterval;
    private List<CountDownLatch> oxygenTimePeriodLatchList = new ArrayList<>();
    private boolean mOxygenTimePeriodSwitch;
    private int mTimePeriodStartTime;
    private int mTimePeriodEndTime;

    private List<CountDownLatch> moodPressureFatigueAutoLatchList = new ArrayList<>();
    private boolean moodPressureFatigueAutoTestSwitch;
    private int moodPressureFatigueAutoInterval;


    private List<CountDownLatch> temperatureAutomaticTestLatchList = new ArrayList<>();
    private boolean mTemperatureAutomaticTestSwitch;
    private int mTemperatureAutoInterval;
    private List<CountDownLatch> temperatureTimePeriodLatchList = new ArrayList<>();
    private boolean mTemperatureTimePeriodSwitch;
    private int mTempPeriodStartTime;
    private int mTempPeriodEndTime;
    private List<CountDownLatch> temperatureHeightAlarmLatchList = new ArrayList<>();
    private boolean mTemperatureHeightAlarmSwitch;
    private float mTempMAxAlarmValue;
    private float mTempMinAlarmValue;


    private List<CountDownLatch> setTodayTargetLatchList = new ArrayList<>();
    private TodayTargetInfo mTodayTargetInfo;


    private List<CountDownLatch> watchFaceConfigurationLatchList = new ArrayList<>();

    private List<CountDownLatch> getWatchFaceParamsLatchList = new ArrayList<>();
    private WatchFaceParams mWatchFaceParams;

    private List<CountDownLatch> getWatchFaceInfoLatchList = new ArrayList<>();
    private WatchFaceInfo mWatchFaceInfo;

    private List<CountDownLatch> applyWatchFaceLatchList = new ArrayList<>();
    private ApplyWatchFace mApplyWatchFace;
    private ApplyWatchFace mApplyWatchFaceResult;

    private List<CountDownLatch> getImageWatchFaceLatchList = new ArrayList<>();
    private ImageWatchFace mImageWatchFace;

    private List<CountDownLatch> setImageWatchFaceLatchList = new ArrayList<>();
    private ImageWatchFaceConfig mImageWatchFaceConfig;
    private ImageWatchFaceConfig mImageWatchFaceConfigResult;

    private List<CountDownLatch> queryAllWatchFaceInfoLatchList = new ArrayList<>();
    private List<WatchFaceSerialNumberInfo> mWatchFaceSerialNumberInfos;

    private List<CountDownLatch> setWhichWatchFaceLatchList = new ArrayList<>();
    private int mSetWhichWatchFace = 0;

    private List<CountDownLatch> switchWatchFaceLatchList = new ArrayList<>();
    private WatchFaceSerialNumberInfo mSwitchWatchFaceInfo;

    private List<CountDownLatch> deleteDeviceWatchFaceLatchList = new ArrayList<>();
    private List<Integer> mDeleteDeviceWatchFace = new ArrayList<>();

    private List<CountDownLatch> getImageWatchFaceParamsRkLatchList = new ArrayList<>();

    private List<CountDownLatch> setImageWatchFaceConfigRkLatchList = new ArrayList<>();
    private ImageWatchFaceConfigRk mImageWatchFaceConfigRk;

    /**
     * Starts as an empty array rather than null, so it holds a non-null value until the first
     * upload stores its buffer.
     */
    private byte[] mUploadImageWatchFaceRKData = new byte[0];
    private com.yc.nadalsdk.listener.FileService.Callback mUploadImageWatchFaceCallBack;

    @Override
    public Response<?> setAppRingStatusToDevice(boolean isRing) {
        // mErrorCode is a single field shared by every request and reset at the start of each. If
        // two calls overlap, each can return the code left by the other.
        mErrorCode = 408;
        // The argument is kept in a field rather than passed to writeCommand, so it has to be
        // assigned before the command is written.
        setAppRingStatusToDeviceIsRing = isRing;
        writeCommand(0x40);
        // Blocks until the latch is released or appLatchWait gives up. The latch is removed
        // straight afterwards so the next call for this command starts from a fresh list.
        AppDownLatchUtil.getInstance().appLatchWait(setAppRingStatusToDeviceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setAppRingStatusToDeviceLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> queryDeviceCurrentLanguage() {
        mErrorCode = 408;
        // A fresh info object replaces the previous result. A query that gets no answer then
        // returns an empty object instead of the language from an earlier call.
        mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
        writeCommand(0x4e);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceCurrentLanguageLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceCurrentLanguageLatchList);
        return new Response<>(mErrorCode, mRkDeviceLanguageInfo);
    }

    @Override
    public Response<?> setDeviceLanguage(int languageType) {
        mErrorCode = 408;
        setDeviceLanguageType = languageType;
        writeCommand(0x4f);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceLanguageLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceLanguageLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> openDeviceCameraMode(boolean isOpen) {
        mErrorCode = 408;
        mDeviceCameraSwitch = isOpen;
        writeCommand(0x4c);
        AppDownLatchUtil.getInstance().appLatchWait(openDeviceCameraModeLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openDeviceCameraModeLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> sedentaryRemind(SedentaryRemindInfo mSedentaryRemindInfo) {
        mErrorCode = 408;
        this.mSedentaryRemindInfo = mSedentaryRemindInfo;
        writeCommand(0x42);
        AppDownLatchUtil.getInstance().appLatchWait(sedentaryRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(sedentaryRemindLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> autoTestHeartRate(boolean isClose) {
        mErrorCode = 408;
        // The parameter is stored exactly as received in the switch field, with no inversion.
        mAutoTestHeartRateSwitch = isClose;
        writeCommand(0x14);
        AppDownLatchUtil.getInstance().appLatchWait(autoTestHeartRateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(autoTestHeartRateLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> autoTestCommonHeartRate(boolean isOpen) {
        mErrorCode = 408;
        mAutoTestCommonHrSwitch = isOpen;
        writeCommand(0xf6);
        AppDownLatchUtil.getInstance().appLatchWait(autoTestCommonHrLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(autoTestCommonHrLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> autoTestCommonHeartRateInterval(boolean isOpen, int interval) {
        mErrorCode = 408;
        mAutoTestCommonIntervalHrSwitch = isOpen;
        // The switch and the interval are both set before the single 0xf8 command, so one write
        // carries both values.
        mAutoTestCommonIntervalHrTime = interval;
        writeCommand(0xf8);
        AppDownLatchUtil.getInstance().appLatchWait(autoTestCommonIntervalHrLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(autoTestCommonIntervalHrLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> oxygenAutomaticTest(boolean isOpen, int interval) {
        mErrorCode = 408;
        mOxygenAutomaticTestSwitch = isOpen;
        mOxygenAutoInterval = interval;
        writeCommand(0x1e);
        AppDownLatchUtil.getInstance().appLatchWait(oxygenAutomaticTestLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(oxygenAutomaticTestLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> oxygenTimePeriod(boolean isOpen, int start, int end) {
        mErrorCode = 408;
        mOxygenTimePeriodSwitch = isOpen;
        // Start and end are stored as given, with no range or order check. Any start/end ordering
        // rule has to be met by the caller.
        mTimePeriodStartTime = start;
        mTimePeriodEndTime = end;
        writeCommand(0x1f);
        AppDownLatchUtil.getInstance().appLatchWait(oxygenTimePeriodLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(oxygenTimePeriodLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> moodPressureFatigueAutoTest(boolean isOpen, int interval) {
        mErrorCode = 408;
        moodPressureFatigueAutoTestSwitch = isOpen;
        moodPressureFatigueAutoInterval = interval;
        writeCommand(0x69);
        AppDownLatchUtil.getInstance().appLatchWait(moodPressureFatigueAutoLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(moodPressureFatigueAutoLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> temperatureAutomaticTest(boolean isOpen, int interval) {
        mErrorCode = 408;
        mTemperatureAutomaticTestSwitch = isOpen;
        mTemperatureAutoInterval = interval;
        writeCommand(0x22);
        AppDownLatchUtil.getInstance().appLatchWait(temperatureAutomaticTestLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(temperatureAutomaticTestLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> temperatureTimePeriod(boolean isOpen, int start, int end) {
        mErrorCode = 408;
        mTemperatureTimePeriodSwitch = isOpen;
        mTempPeriodStartTime = start;
        mTempPeriodEndTime = end;
        writeCommand(0x23);
        AppDownLatchUtil.getInstance().appLatchWait(temperatureTimePeriodLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(temperatureTimePeriodLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> temperatureMaxAlarm(boolean isOpen, float maxValue, float minValue) {
        mErrorCode = 408;
        mTemperatureHeightAlarmSwitch = isOpen;
        // Both limits are stored as given, and nothing here checks that maxValue is above
        // minValue.
        mTempMAxAlarmValue = maxValue;
        mTempMinAlarmValue = minValue;
        writeCommand(0x24);
        AppDownLatchUtil.getInstance().appLatchWait(temperatureHeightAlarmLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(temperatureHeightAlarmLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setTodayTarget(TodayTargetInfo mTodayTargetInfo) {
        mErrorCode = 408;
        // Holds the caller's object itself, not a copy. Changes the caller makes before the
        // command is written will be in what is sent.
        this.mTodayTargetInfo = mTodayTargetInfo;
        writeCommand(0x5d);
        AppDownLatchUtil.getInstance().appLatchWait(setTodayTargetLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setTodayTargetLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> readDeviceWatchFaceConfiguration() {
        // This request sends no arguments and returns only the status code, with no data attached.
        mErrorCode = 408;

        writeCommand(0x55);
        AppDownLatchUtil.getInstance().appLatchWait(watchFaceConfigurationLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(watchFaceConfigurationLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<List<WatchFaceSerialNumberInfo>> queryAllWatchFaceInfo() {
        mErrorCode = 408;
        writeCommand(0xf9);
        AppDownLatchUtil.getInstance().appLatchWait(queryAllWatchFaceInfoLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryAllWatchFaceInfoLatchList);
        // The list returned is whatever the field holds once the wait ends. It can be null if no
        // reply has ever filled it.
        return new Response<>(mErrorCode, mWatchFaceSerialNumberInfos);
    }

    @Override
    public Response<?> setWhichWatchFace(int watchFaceId) {
        mErrorCode = 408;
        mSetWhichWatchFace = watchFaceId;
        writeCommand(0xfa);
        AppDownLatchUtil.getInstance().appLatchWait(setWhichWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setWhichWatchFaceLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> switchWatchFace(WatchFaceSerialNumberInfo info) {
        mErrorCode = 408;
        mSwitchWatchFaceInfo = info;
        writeCommand(0xfb);
        AppDownLatchUtil.getInstance().appLatchWait(switchWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(switchWatchFaceLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> deleteDeviceWatchFaceOnline(List<Integer> needDeleteId) {
        mErrorCode = 408;
        // Keeps the caller's list reference, replacing the initial empty list. Passing null leaves
        // the field null.
        mDeleteDeviceWatchFace = needDeleteId;
        writeCommand(0xfc);
        AppDownLatchUtil.getInstance().appLatchWait(deleteDeviceWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deleteDeviceWatchFaceLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> getImageWatchFaceParamsRk() {
        mErrorCode = 408;
        writeCommand(0xfd);
        AppDownLatchUtil.getInstance().appLatchWait(getImageWatchFaceParamsRkLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getImageWatchFaceParamsRkLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setImageWatchFaceConfigRk(ImageWatchFaceConfigRk mImageWatchFaceConfigRk) {
        mErrorCode = 408;
        this.mImageWatchFaceConfigRk = mImageWatchFaceConfigRk;
        writeCommand(0xfe);
        AppDownLatchUtil.getInstance().appLatchWait(setImageWatchFaceConfigRkLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setImageWatchFaceConfigRkLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> uploadImageWatchFaceRK(ImageWatchFaceConfigRk imageWatchFaceConfig, byte[] buf,
            com.yc.nadalsdk.listener.FileService.Callback callBack) {
        mErrorCode = 408;
        // The buffer and callback are stored before the config request is sent, so they are in
        // place by the time that request runs.
        mUploadImageWatchFaceRKData = buf;
        mUploadImageWatchFaceCallBack = callBack;
        // The watch face mode is switched to 1 before the config is sent. Moving this after
        // setImageWatchFaceConfigRk would send the config in the previous mode.
        getUteBleConnectionUteSdk().setWatchFaceMode(1);
        // This call resets mErrorCode to 408 and waits for its own reply. The code returned below
        // is therefore the status of this config request, and the Response it returns is
        // discarded.
        setImageWatchFaceConfigRk(imageWatchFaceConfig);


        UteLog.e("自定义表盘 发送通知设备完成");

        return new Response<>(mErrorCode);
    }

    @Override
    public Response<WatchFaceParams> getWatchFaceParams() {
        mErrorCode = 408;
        writeCommand(0xc2);
        AppDownLatchUtil.getInstance().appLatchWait(getWatchFaceParamsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getWatchFaceParamsLatchList);
        return new Response<>(mErrorCode, mWatchFaceParams);
    }

    @Override
    public Response<WatchFaceInfo> getWatchFaceInfo() {
        mErrorCode = 408;
        writeCommand(0xc3);
        AppDownLatchUtil.getInstance().appLatchWait(getWatchFaceInfoLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getWatchFaceInfoLatchList);
        return new Response<>(mErrorCode, mWatchFaceInfo);
    }

    @Override
    public Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace) {
        mErrorCode = 408;
        mApplyWatchFace = applyWatchFace;
        writeCommand(0xc4);
        AppDownLatchUtil.getInstance().appLatchWait(applyWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(applyWatchFaceLatchList);
        // Returns the result field, not the ApplyWatchFace that was passed in. The two are
        // separate fields, and the result may be null or hold an earlier reply.
        return new Response<>(mErrorCode, mApplyWatchFaceResult);
    }

    @Override
    public Response<ImageWatchFace> getImageWatchFace() {
        mErrorCode = 408;
        writeCommand(0xc5);
        AppDownLatchUtil.getInstance().appLatchWait(getImageWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getImageWatchFaceLatchList);
        return new Response<>(mErrorCode, mImageWatchFace);
    }

    @Override
    public Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig config) {
        mErrorCode = 408;
        mImageWatchFaceConfig = config;
        writeCommand(0xc6);
        AppDownLatchUtil.getInstance().appLatchWait(setImageWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setImageWatchFaceLatchList);
        // Returns mImageWatchFaceConfigResult, which is distinct from the config that was just
        // sent.
        return new Response<>(mErrorCode, mImageWatchFaceConfigResult);
    }

    private File mDownloadFile;
    private String mDownloadImageName;

    @Override
    public Future<?> downloadImageWatchFace(File outFile, String picName, int index,
            com.yc.nadalsdk.listener.FileService.Callback callback) {
        // Download state is kept in fields, so only one download can be described at a time. A
        // second call overwrites the first one's file, name, index and callback.
        mDownloadFile = outFile;
        mDownloadImageName = picName;
        mDownloadIndex = index;
        mDownloadCallBack = callback;
        // 100000 is the success code; any other value cancels the returned future
        mErrorCode = 100000;
        // Unlike the other requests, this does not wait on a latch. 0xc7 and the follow-up command
        // are written back to back.
        writeCommand(0xc7);
        writeNextCommand();
        FutureImpl mFutureImpl = new FutureImpl();
        // Only changes to mErrorCode made while writeCommand and writeNextCommand run are seen
        // here. A failure reported later does not cancel this future.
        if (mErrorCode != 100000) {
            mFutureImpl.setCancelled(true);
            mFutureImpl.cancel(true);
            mFutureImpl.setDone(false);
        } else {
            // The future is marked done right away. Its done state reflects whether the commands
            // were written, not whether the file download has finished.
            mFutureImpl.setDone(true);
        }
        return mFutureImpl;
    }

}
