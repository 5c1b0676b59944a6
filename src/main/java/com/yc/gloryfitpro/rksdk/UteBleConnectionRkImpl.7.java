package com.yc.gloryfitpro.rksdk;

import android.text.TextUtils;
import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.SportsModeControlInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the argument for each device command as a field, so a caller stores the values first and
 * then triggers the command by index. The fields carry no per-call isolation: a second setter call
 * before the command runs overwrites the value the first one queued.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {

    private String calendarTime;
    private byte[] calibrationModelData;
    private String callRemindMessage;
    private String callRemindPhoneNumber;
    private int diastolicPressure;
    private boolean isValid;
    private AlarmClockInfo mAlarmClockInfo1;
    private AlarmClockInfo mAlarmClockInfo10;
    private AlarmClockInfo mAlarmClockInfo2;
    private AlarmClockInfo mAlarmClockInfo3;
    private AlarmClockInfo mAlarmClockInfo4;
    private AlarmClockInfo mAlarmClockInfo5;
    private AlarmClockInfo mAlarmClockInfo6;
    private AlarmClockInfo mAlarmClockInfo7;
    private AlarmClockInfo mAlarmClockInfo8;
    private AlarmClockInfo mAlarmClockInfo9;
    private ApplyWatchFace mApplyWatchFace;
    private boolean mAutoTestCommonHrSwitch;
    private boolean mAutoTestCommonIntervalHrSwitch;
    private int mAutoTestCommonIntervalHrTime;
    private boolean mAutoTestHeartRateSwitch;
    private String mCityName;
    private boolean mDeviceCameraSwitch;
    private DeviceParametersInfo mDeviceParametersInfo;
    private File mDownloadFile;
    private String mDownloadImageName;
    private int mDownloadIndex;
    private ImageWatchFaceConfig mImageWatchFaceConfig;
    private ImageWatchFaceConfigRk mImageWatchFaceConfigRk;
    private List<LabelAlarmClockInfo> mLabelAlarmClockInfo;
    private MusicPushInfo mMusicPushInfo;
    private int mOxygenAutoInterval;
    private boolean mOxygenAutomaticTestSwitch;
    private boolean mOxygenTimePeriodSwitch;
    private int mPlayStatus;
    private ContactsSyncListener mRkContactsSyncListener;
    private SedentaryRemindInfo mSedentaryRemindInfo;
    private SevenDayWeatherInfo mSevenDayWeatherInfo;
    private List<SportsModeInfo> mSportsModeSetInfo;
    private WatchFaceSerialNumberInfo mSwitchWatchFaceInfo;
    private float mTempMAxAlarmValue;
    private float mTempMinAlarmValue;
    private int mTempPeriodEndTime;
    private int mTempPeriodStartTime;
    private int mTemperatureAutoInterval;
    private boolean mTemperatureAutomaticTestSwitch;
    private boolean mTemperatureHeightAlarmSwitch;
    private boolean mTemperatureTimePeriodSwitch;
    private int mTimePeriodEndTime;
    private int mTimePeriodStartTime;
    private TodayTargetInfo mTodayTargetInfo;
    private UnitHourFormatInfo mUnitHourFormatInfo;
    private int mVolumePercent;
    private int mVolumeStatus;
    private WatchFaceFile mWatchFaceFile;
    private WeatherInfo mWeatherInfo;
    private String menstrualCalendar;
    private int menstrualCycle;
    private int menstrualDurationDay;
    private boolean menstrualIsOpen;
    private int moodPressureFatigueAutoInterval;
    private boolean moodPressureFatigueAutoTestSwitch;
    private int setDeviceLanguageType;
    private int sportType;
    List<ReplySmsInfo> syncQuickReplySmsContentList;
    private int systolicPressure;
    private File uploadImageWatchFaceFile;
    private int uploadImageWatchFaceIndex;
    private boolean isOpenDeviceBt3 = false;
    private boolean openQuickReplySmsIsOpen = false;
    private boolean notifyDeviceReplySmsResultIsSuccess = false;
    private List<ContactsInfo> syncContactsToDeviceList = new ArrayList<>();
    private List<SosCallInfo> syncSosCallContactsList = new ArrayList<>();
    private DoNotDisturbInfo mDoNotDisturbInfo = new DoNotDisturbInfo();
    private boolean openDeviceFindPhoneIsOpen = false;
    private boolean setAppRingStatusToDeviceIsRing = false;
    /**
     * Index 250 selects the online watch face at this position. It defaults to 0 when no choice
     * was stored.
     */
    private int mSetWhichWatchFace = 0;
    private List<Integer> mDeleteDeviceWatchFace = new ArrayList<>();
    private String smsContacts = "";
    private String smsPhoneNumber = "";
    private String smsContent = "";
    private int appMsgType = 0;
    private String appMsgContent = "";
    /**
     * Default vibration count used by index 8 until a caller changes it.
     */
    private int vibrationCount = 2;
    /**
     * Starts as an empty array rather than null, so index 255 never passes null even if no image
     * data was stored.
     */
    private byte[] mUploadImageWatchFaceRKData = new byte[0];
    private SportsModeControlInfo mSportsModeControlInfo = new SportsModeControlInfo();

    // Dispatches a command index to the matching SDK call.
    private void writeCommandIndex(int cmdIndex) {
        // Logs the thread id because commands can be dispatched from different threads, and the
        // field values read below are only as current as that thread sees them.
        UteLog.i("UteBleConnectionRkImpl", " 执行指令 "+cmdIndex+",tId="+Thread.currentThread().getId());
        switch (cmdIndex) {
            case 1:
                getUteBleConnectionUteSdk().queryFirmwareVersion();
                break;
            case 3:
                //电量
                getUteBleConnectionUteSdk().queryDeviceBattery();
                break;
            case 4:
                //手机当前时间给设备
                getUteBleConnectionUteSdk().syncDeviceTime();
                break;
            case 5:
                getUteBleConnectionUteSdk().syncDeviceParameters(mDeviceParametersInfo);
                break;
            case 6:
                getUteBleConnectionUteSdk().syncStepData();
                break;
            case 7:
                UteLog.e("UteBleConnectionRkImpl"," 请求数据-----1 ");
                getUteBleConnectionUteSdk().syncSleepData();
                break;
            case 8:
                getUteBleConnectionUteSdk().makeDeviceVibration(vibrationCount);
                break;
            // Alarm slots 1 to 8 map to indices 11 to 18, and slots 9 and 10 to indices 190 and
            // 191. Each index writes only its own slot, so a cleared slot must be sent explicitly
            // to reach the device.
            case 11:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo1);
                break;
            case 12:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo2);
                break;
            case 13:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo3);
                break;
            case 14:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo4);
                break;
            case 15:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo5);
                break;
            case 16:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo6);
                break;
            case 17:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo7);
                break;
            case 18:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo8);
                break;
            case 120:
                getUteBleConnectionUteSdk().queryDeviceLabelAlarmClock();
                break;
            case 121:
                // Label alarms are sent as one whole list, unlike the numbered slots above.
                getUteBleConnectionUteSdk().setDeviceLabelAlarmClock(mLabelAlarmClockInfo);
                break;
            case 19:
                getUteBleConnectionUteSdk().syncHeartRateData();
                break;
            case 20:
                getUteBleConnectionUteSdk().autoTestHeartRate(mAutoTestHeartRateSwitch);
                break;
            case 58:
                //获取运动模式列表
                getUteBleConnectionUteSdk().querySportsModeList();
                break;
            case 59:
                //设置运动模式列表给设备
                getUteBleConnectionUteSdk().setSportsModeList(mSportsModeSetInfo);
                break;
            case 52:
                //请求当前在运动中
                getUteBleConnectionUteSdk().queryCurrentSports();
                break;
            case 53:
                //开始运动
                getUteBleConnectionUteSdk().startSports(sportType, 1);
                break;
            case 51:
                //同步所有不同类型运动的数据
                getUteBleConnectionUteSdk().syncMultipleSportsData();
                break;
            case 54:
                //结束运动
                getUteBleConnectionUteSdk().stopSports(sportType);
                break;
            // Pause, continue and live data upload all share one SportsModeControlInfo, created
            // empty at construction. A value set for one of these commands is therefore still
            // present for the next.
            case 55:
                //暂停
                getUteBleConnectionUteSdk().pauseSports(mSportsModeControlInfo);
                break;
            case 56:
                //继续
                getUteBleConnectionUteSdk().continueSports(mSportsModeControlInfo);
                break;
            case 57:
                //实时运动数据上传设备
                getUteBleConnectionUteSdk().sendSportsDataToBle(mSportsModeControlInfo);
                break;
            case 60:
                getUteBleConnectionUteSdk().deviceMusicPlayStatus(mPlayStatus);
                break;
            case 61:
                // The volume status and percent are sent together, so both fields must be current
                // before index 61 fires.
                getUteBleConnectionUteSdk().deviceMusicVolumeStatus(mVolumeStatus, mVolumePercent);
                break;
            case 62:
                getUteBleConnectionUteSdk().setSongInformationToDevice(mMusicPushInfo);
                break;
            case 86:
                //准备离线表盘数据
                getUteBleConnectionUteSdk().prepareSyncWatchFaceData();
                break;
            case 863:
                // On the JX Rk platform the custom watch face goes out as a raw file upload, so
                // mWatchFaceFile must be set before index 863 is sent. Other platforms ignore that
                // field and let WatchFaceUtil build the custom dial data itself.
                if (DevicePlatform.getInstance().isJXRkPlatform()) {
                    getUteBleConnectionUteSdk().uploadWatchFace(mWatchFaceFile.getFile());
                } else {
                    //同步自定义离线表盘
                    WatchFaceUtil.getInstance().syncCustomDialData();
                }
                break;
            case 65:
                getUteBleConnectionUteSdk().queryDeviceRemindDisplay();
                break;
            case 27://sync spo2 data 血氧数据
                getUteBleConnectionUteSdk().syncOxygenData();
                break;
            case 30:
                getUteBleConnectionUteSdk().oxygenAutomaticTest(mOxygenAutomaticTestSwitch, mOxygenAutoInterval);
                break;
            case 31:
                // Start and end times use the same units as the device expects. No range check
                // happens here, so values are passed through unchanged.
                getUteBleConnectionUteSdk().oxygenTimePeriod(mOxygenTimePeriodSwitch, mTimePeriodStartTime, mTimePeriodEndTime);
                break;
            case 32:
                getUteBleConnectionUteSdk().syncTemperatureData();
                break;
            case 34:
                getUteBleConnectionUteSdk().temperatureAutomaticTest(mTemperatureAutomaticTestSwitch, mTemperatureAutoInterval);
                break;
            case 35:
                getUteBleConnectionUteSdk().temperatureTimePeriod(mTemperatureTimePeriodSwitch, mTempPeriodStartTime, mTempPeriodEndTime);
                break;
            case 36:
                // The alarm switch and both temperature limits go out in one command, so changing
                // one limit resends the other as currently stored.
                getUteBleConnectionUteSdk().setMaxMinAlarmTemperature(mTemperatureHeightAlarmSwitch, mTempMAxAlarmValue, mTempMinAlarmValue);
                break;
            case 70:
                getUteBleConnectionUteSdk().setDeviceUnitHourFormat(mUnitHourFormatInfo);
                break;
            // Mode 0 is set before every online watch face operation and mode 1 before every image
            // watch face operation, because the same SDK object serves both kinds. The mode call
            // has to come first in each case so the following request is interpreted under the
            // right mode.
            case 250:
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().setWhichWatchFace(mSetWhichWatchFace);
                break;
            case 84:
                getUteBleConnectionUteSdk().syncContactsToDevice(syncContactsToDeviceList);
                break;
            case 99:
                getUteBleConnectionUteSdk().callRemind(callRemindMessage, callRemindPhoneNumber);
                break;
            case 100:
                getUteBleConnectionUteSdk().smsRemind(smsContacts, smsContent, smsPhoneNumber);
                break;
            case 101:
                getUteBleConnectionUteSdk().appRemind(appMsgType, appMsgContent);
                break;
            case 78:
                getUteBleConnectionUteSdk().queryDeviceCurrentLanguage();
                break;
            case 79:
                getUteBleConnectionUteSdk().setDeviceLanguage(setDeviceLanguageType);
                break;
            case 80:
                getUteBleConnectionUteSdk().queryDeviceShortcutSwitch();
                break;
            case 81:
                getUteBleConnectionUteSdk().queryDeviceShortcutSwitchStatus();
                break;
            case 249:
                //查询所有在线表盘信息
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().queryAllWatchFaceInfo();
                break;
            case 861:
                //同步表盘数据
                getUteBleConnectionUteSdk().syncWatchFaceOnlineData(mWatchFaceFile.getFile().getAbsolutePath());
                break;
            case 194:
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().getWatchFaceParams();
                break;
            case 195:
                //查询设备表盘配置信息
                getUteBleConnectionUteSdk().getWatchFaceInfo();
                break;
            case 253:
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().getImageWatchFaceParamsRk();
                break;
            case 197:
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().getImageWatchFace();
                break;
            case 254:
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().setImageWatchFaceConfigRk(mImageWatchFaceConfigRk);
                break;
            case 198:
                //当前模式为图片表盘模式
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().setImageWatchFace(mImageWatchFaceConfig);
                break;
            case 199:
                //当前模式为图片表盘模式
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                // downloadCallback is inherited from BaseModel. It receives the result of this
                // download rather than the generic result path.
                getUteBleConnectionUteSdk().downloadImageWatchFace(mDownloadFile, mDownloadImageName, mDownloadIndex, downloadCallback);
                break;
            case 200:
                // Unlike the other image watch face cases, this upload does not set the mode
                // first, so it relies on whatever mode the previous command left behind.
                getUteBleConnectionUteSdk().uploadImageWatchFace(uploadImageWatchFaceFile, uploadImageWatchFaceIndex);
                break;
            case 255:
                //当前模式为图片表盘模式
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().sendWatchFaceData(mUploadImageWatchFaceRKData);
                break;
            case 196:
                //应用在线表盘
                getUteBleConnectionUteSdk().applyWatchFace(mApplyWatchFace);
                break;
            case 251:
                //切换表盘
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().switchWatchFace(mSwitchWatchFaceInfo);
                break;
            case 252:
                //删除在线表盘
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().deleteDeviceWatchFaceOnline(mDeleteDeviceWatchFace);
                break;
            case 76:
                getUteBleConnectionUteSdk().openDeviceCameraMode(mDeviceCameraSwitch);
                break;
            case 64:
                //设置APP响铃状态给设备
                getUteBleConnectionUteSdk().setAppRingStatusToDevice(setAppRingStatusToDeviceIsRing);
                break;
            case 63:
                //开启APP寻找手机功能
                getUteBleConnectionUteSdk().openDeviceFindPhone(openDeviceFindPhoneIsOpen);
                break;
            case 192:
                //恢复出厂
                getUteBleConnectionUteSdk().deviceFactoryDataReset();
                break;
            case 114:
                //打开APP快速回复设备功能
                getUteBleConnectionUteSdk().openQuickReplySms(openQuickReplySmsIsOpen);
                break;
            case 116:
                //同步快速回复内容
                getUteBleConnectionUteSdk().syncQuickReplySmsContent(syncQuickReplySmsContentList);
                break;
            case 117:
                //APP告诉设备，发送短信结果
                getUteBleConnectionUteSdk().notifyDeviceReplySmsResult(notifyDeviceReplySmsResultIsSuccess);
                break;
            case 113:
                getUteBleConnectionUteSdk().syncSosCallContacts(syncSosCallContactsList);
                break;
            case 93:
                //设置今日目标
                getUteBleConnectionUteSdk().setTodayTarget(mTodayTargetInfo.getType(), mTodayTargetInfo.getOpen(), mTodayTargetInfo.getTargetValue());
                break;
            case 66:
                //久坐提醒
                getUteBleConnectionUteSdk().sedentaryRemind(mSedentaryRemindInfo);
                break;
            case 97:
                getUteBleConnectionUteSdk().callerInterfaceDisappears();
                break;
            case 140:
                // Reports status 0 to the contacts listener before the delete request is issued.
                // This means the listener hears about the start even if the SDK call then fails.
                // The listener is optional, and a null listener just skips the notice.
                if (mRkContactsSyncListener != null){
                    mRkContactsSyncListener.onContactsSyncStatus(0);
                }
                getUteBleConnectionUteSdk().deleteDeviceAllContacts();
                break;
            case 170://ELBS推送算法数据
                // All four blood pressure fields are sent as one record, and isValid flags whether
                // the reading is usable. The fields are not reset after sending.
                getUteBleConnectionUteSdk().setElbpDataToDevice(isValid, calendarTime, systolicPressure, diastolicPressure);
                break;
            case 182://查询ELBS校准算法是否已激活
                getUteBleConnectionUteSdk().queryElbsAlgorithmActiveState();
                break;
            case 183://激活插件化算法
                getUteBleConnectionUteSdk().activeElbsAlgorithm();
                break;
            case 184://发送ELBS离线校准模型数据
                getUteBleConnectionUteSdk().sendElbsCalibrationModel(calibrationModelData);
                break;
            case 246:
                getUteBleConnectionUteSdk().autoTestCommonHeartRate(mAutoTestCommonHrSwitch);
                break;
            case 248:
                getUteBleConnectionUteSdk().autoTestCommonHeartRateInterval(mAutoTestCommonIntervalHrSwitch, mAutoTestCommonIntervalHrTime);
                break;
            case 85:
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().readDeviceWatchFaceConfiguration();
                break;
            case 88:
                getUteBleConnectionUteSdk().openDeviceBt3(isOpenDeviceBt3);
                break;
            case 87:
                getUteBleConnectionUteSdk().queryDeviceBt3State();
                break;
            case 108:
                getUteBleConnectionUteSdk().queryMoodSensorType();
                break;
            case 109:
                getUteBleConnectionUteSdk().queryMoodAlgorithmActiveState();
                break;
            case 110:
                getUteBleConnectionUteSdk().activeMoodAlgorithm();
                break;
            case 24:
                getUteBleConnectionUteSdk().syncBloodPressureData();
                break;
            case 102:
                getUteBleConnectionUteSdk().syncMoodPressureData();
                break;
            case 105:
                // The switch and interval share one command, so turning auto test off still sends
                // the last stored interval.
                getUteBleConnectionUteSdk().moodPressureFatigueAutoTest(moodPressureFatigueAutoTestSwitch,moodPressureFatigueAutoInterval);
                break;
            case 190:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo9);
                break;
            case 191:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo10);
                break;
            case 193:
                getUteBleConnectionUteSdk().syncRestHeartRateData();
                break;
            case 71:
                // The open flag, calendar string, duration and cycle length are sent together. An
                // unset calendar string is still passed through as null.
                getUteBleConnectionUteSdk().femaleMenstrualCycle(menstrualIsOpen, menstrualCalendar, menstrualDurationDay, menstrualCycle);
                break;
            case 72:
                // Devices that report bit 0x100 in function set 8 take the single-day WeatherInfo.
                // All others get the seven-day form, so both weather fields may need filling
                // depending on the device.
                if (DeviceMode.isHasFunction_8(0x100)){
                    getUteBleConnectionUteSdk().setDeviceWeather(mWeatherInfo);
                }else {
                    getUteBleConnectionUteSdk().setDeviceWeather(mSevenDayWeatherInfo);
                }
                break;
            case 73:
                // An empty or null city name sends nothing, so the device keeps its previous city
                // instead of being cleared.
                if (!TextUtils.isEmpty(mCityName)) {
                    getUteBleConnectionUteSdk().setDeviceWeatherCityName(mCityName);
                }
                break;
            case 69:
                getUteBleConnectionUteSdk().doNotDisturb(mDoNotDisturbInfo);
                break;
            default:
                break;
        }
    }
}
