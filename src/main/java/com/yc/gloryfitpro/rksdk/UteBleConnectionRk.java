/*
 * Declares the commands the app sends to the connected watch through the object that
 * UteBleClientRk creates as UteBleConnectionRkImpl. These cover time and parameter sync, history
 * queries, health auto-test switches, reminders, alarms, weather, contacts and watch-face
 * management. Most methods return a nadalsdk Response. The File-based uploadImageWatchFace,
 * downloadImageWatchFace and uploadWatchFace return a Future instead and take a
 * FileService.Callback. setOnGattCallbackListener takes a GattCallbackListener rather than sending
 * a command.
 */
package com.yc.gloryfitpro.rksdk;

import android.graphics.Bitmap;

import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.SleepInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.TemperatureInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.listener.GattCallbackListener;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.bean.acts.WatchFaceInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public interface UteBleConnectionRk {

    /**
     * 设置手表运行状态监听
     */
    void setOnGattCallbackListener(GattCallbackListener listener);

    /**
     * UteBleClientRk.setRkAllListener forwards here without arguments.
     */
    void setRkAllListener();

    /**
     * 同步设备时间
     */
    Response<?> syncDeviceTime();

    /**
     * 主动获取当前记录的数据
     * 目前支持的数据有：计步、睡眠、心率、血压、血氧、温度 、运动
     */
    Response<List<StepOneDayAllInfo>> queryAllStep();

    /**
     * This and the following query methods each return their records as a List inside a Response,
     * with one element type per data kind.
     */
    Response<List<SleepInfo>> querySleepList();

    Response<List<HeartRateInfo>> queryHeartRateData();

    Response<List<BloodPressureInfo>> queryBloodPressureList();

    Response<List<OxygenInfo>> queryOxygenList();

    Response<List<CyweeSleepTimeInfo>> queryCyweeSleepList();

    Response<List<HeartRateRestInfo>> queryRestHeartRateData();

    Response<List<MoodPressureFatigueInfo>> queryMoodPressureFatigueList();

    Response<List<TemperatureInfo>> queryTemperatureList();

    Response<List<SportsDataInfo>> syncMultipleSportsData();

    Response<List<SportsModeInfo>> querySportsModeList();

    /**
     * 设置设备参数
     */
    Response<?> syncDeviceParameters(DeviceParametersInfo info);

    /**
     * Takes an on/off flag plus start and end values as separate ints; oxygenTimePeriod takes the
     * same three parameters in the same order.
     */
    Response<?> temperatureTimePeriod(boolean isOpened, int startTimeSeconds, int endTimeSeconds);

    Response<DeviceInfo> queryFirmwareVersion();

    Response<BatteryInfo> queryDeviceBattery();

    Response<DeviceOperator> queryCurrentSports();

    Response<WatchFaceInfo> getWatchFaceInfo();

    /**
     * The parameter and the response payload share the ApplyWatchFace type.
     */
    Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace);

    /**
     * 查询当前表盘序号、最大支持序号
     */
    Response<List<WatchFaceSerialNumberInfo>> queryAllWatchFaceInfo();

    /**
     * 切换设备表盘
     */
    Response<?> switchWatchFace(WatchFaceSerialNumberInfo serialNumberInfo);

    /**
     * Selects a face by a plain int, whereas switchWatchFace takes a WatchFaceSerialNumberInfo of
     * the kind listed by queryAllWatchFaceInfo.
     */
    Response<?> setWhichWatchFace(int watchFaceIndex);

    Response<?> openDeviceFindPhone(boolean isOpen);

    Response<?> openQuickReplySms(boolean isOpen);

    Response<?> queryDeviceShortcutSwitchStatus();

    Response<?> queryDeviceShortcutSwitch();

    Response<?> queryDeviceBt3State();

    Response<?> openDeviceBt3(boolean isOpen);

    /**
     * Takes a ContactsSyncListener in addition to returning a Response, so the caller supplies
     * both the list and the listener.
     */
    Response<?> syncContactsToDevice(List<ContactsInfo> contactsInfoList, ContactsSyncListener contactsSyncListener);

    Response<?> setSongInformationToDevice(MusicPushInfo songInformation);

    Response<?> setDeviceUnitHourFormat(UnitHourFormatInfo unitHourFormat);

    /**
     * setDeviceWeather is overloaded, and the compiler picks the WeatherInfo or the
     * SevenDayWeatherInfo version from the argument's static type. A bare null argument would
     * therefore be ambiguous and fail to compile.
     */
    Response<?> setDeviceWeather(WeatherInfo weather);

    Response<?> setDeviceWeather(SevenDayWeatherInfo weather);

    Response<MoodSensorInterfaceInfo> queryMoodSensorType();

    Response<?> callRemind(String incomingNumber, String incomingName);

    Response<?> notifyDeviceReplySmsResult(boolean isSendSuccessful);

    Response<?> callerInterfaceDisappears();

    /**
     * 富文本提醒
     */
    Response<?> appRemind(int appRemind, String remindContent);

    /**
     * The two smsRemind overloads differ only in the trailing content string. Both take dateTime
     * as a String rather than a date type.
     */
    Response<?> smsRemind(String dateTime, String sender);

    Response<?> smsRemind(String dateTime, String sender, String content);

    /**
     * Has the same on/off-plus-frequencyMinute shape as moodPressureFatigueAutoTest,
     * oxygenAutomaticTest and autoTestCommonHeartRateInterval.
     */
    Response<?> temperatureAutomaticTest(boolean isOpen, int frequencyMinute);

    Response<?> temperatureMaxAlarm(boolean isOpen, float yellowTemperature, float redTemperature);

    /**
     * 设置闹钟 单个
     */
    Response<?> setDeviceAlarmClock(AlarmClockInfo alarmClockInfo);

    /**
     * 设置闹钟 设置列表
     */
    Response<?> setDeviceAlarmClock(List<AlarmClockInfo> mDataList);

    Response<?> queryDeviceRemindDisplay();

    Response<?> setDeviceLanguage(int language);

    /**
     * The Elbs algorithm state comes back as Boolean, while queryMoodAlgorithmActiveState and
     * activeMoodAlgorithm return Integer. Callers must not treat the two results alike.
     */
    Response<Boolean> queryElbsAlgorithmActiveState();

    Response<Boolean> activeElbsAlgorithm();

    Response<?> moodPressureFatigueAutoTest(boolean isOpen, int frequencyMinute);

    Response<Integer> queryMoodAlgorithmActiveState();

    Response<Integer> activeMoodAlgorithm();

    Response<List<LabelAlarmClockInfo>> queryDeviceLabelAlarmClock();

    Response<?> setDeviceLabelAlarmClock(List<LabelAlarmClockInfo> labelAlarmClockInfoList);

    Response<?> autoTestHeartRate(boolean isOpen);

    /**
     * Returns a Future rather than a Response, so the caller can wait on or cancel the transfer
     * through it. The FileService.Callback is handed over along with the file.
     */
    Future<?> uploadImageWatchFace(File imageFile, int watchFaceSerialNumber, FileService.Callback listener);

    Future<?> downloadImageWatchFace(File directoryFile, String imageFileName, int imageType, FileService.Callback listener);

    Response<Bitmap> resetImageWatchFace();

    /**
     * The two setImageWatchFace overloads return different payloads: the Bitmap form returns a
     * Bitmap, and the config form returns an ImageWatchFaceConfig.
     */
    Response<Bitmap> setImageWatchFace(Bitmap bitmap, int imageType);

    Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig config);

    Response<ImageWatchFace> getImageWatchFace();

    Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback listener);

    Response<?> autoTestCommonHeartRate(boolean isOpen);

    Response<?> autoTestCommonHeartRateInterval(boolean isOpen, int frequencyMinute);

    Response<?> deviceFactoryDataReset();

    Response<?> readDeviceWatchFaceConfiguration();

    Response<?> sendElbsCalibrationModel(byte[] bytes);

    Response<WatchFaceParams> getWatchFaceParams();

    Response<?> getImageWatchFaceParamsRk();

    Response<?> setImageWatchFaceConfigRk(ImageWatchFaceConfigRk imageWatchFaceConfigRk);

    /**
     * Unlike the Future-returning uploads, this variant takes the image as a raw byte buffer
     * together with its ImageWatchFaceConfigRk and returns a Response.
     */
    Response<?> uploadImageWatchFaceRK(ImageWatchFaceConfigRk imageWatchFaceConfigRk, byte[] bitMapBuffer, FileService.Callback listener);

    Response<?> setWorkoutRealTimeData(WorkoutRealTimeData data);

    Response<?> deleteDeviceWatchFaceOnline(List<Integer> deviceIdList);

    Response<?> setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig);

    Response<?> setSportsModeList(List<SportsModeInfo> mSportsModeInfoList);

    Response<?> setTodayTarget(TodayTargetInfo todayTarget);

    //女性经期调理
    Response<?> femaleMenstrualCycle(boolean isOpen, String dateTime, int frequency, int  intervalDays);

    //健康提醒-血氧提醒
    Response<?> oxygenAutomaticTest(boolean isOpen, int frequencyMinute);

    Response<?> oxygenTimePeriod(boolean isOpen, int startTimeSeconds, int endTimeSeconds);

    Response<?> sedentaryRemind(SedentaryRemindInfo sedentaryRemindInfo);

    Response<?> doNotDisturb(DoNotDisturbInfo doNotDisturb);

    Response<?> setAppRingStatusToDevice(boolean status);

    Response<?> setElbpDataToDevice(boolean set, String str,int start,int component);

    /**
     * The payload type is written fully qualified rather than imported.
     */
    Response<com.yc.gloryfitpro.bean.RkDeviceLanguageInfo> queryDeviceCurrentLanguage();

    Response<?> deviceMusicVolumeStatus(int maxLanguage, int currentLanguage);

    Response<?> openDeviceCameraMode(boolean isOpen);

    Response<?> deviceMusicPlayStatus(int status);

    Response<?> makeDeviceVibration(int type);
    Response<?> syncSosCallContacts(List<SosCallInfo> sosCallInfoList);
    //同步快捷回复内容
    Response<?> syncQuickReplySmsContent(List<ReplySmsInfo> replySmsInfoList);

    Response<?> prepareSyncWatchFaceData();

    /**
     * This overload shares its name with the File-based uploadImageWatchFace but takes a Bitmap
     * and returns a Response, not a Future. Code that waits on or cancels the File-based upload
     * cannot do the same here.
     */
    Response<?> uploadImageWatchFace(Bitmap bitmap, FileService.Callback callback);
}
