package api;

import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import command.AITrainPlanCommand;
import command.AIWatchCommand;
import command.AccountCommand;
import command.ActivityCommand;
import command.AuxiliaryCommand;
import command.BatchFileCommand;
import command.BufferCommand;
import command.ChatGptCommand;
import command.ContactsCommand;
import command.DeviceInfoCommand;
import command.DoNotDisturbCommand;
import command.DrinkWaterCommand;
import command.FileCommand;
import command.FirmwareCommand;
import command.GeneralCommand;
import command.HealthCommand;
import command.MenstrualCommand;
import command.MusicCommand;
import command.NavigationCommand;
import command.NotificationCommand;
import command.OfflineMapCommand;
import command.RawCommand;
import command.SettingCommand;
import command.SwitchCommand;
import command.TemperatureCommand;
import command.TimeCommand;
import command.UpgradeCommand;
import command.WarrantyCommand;
import command.WatchFaceCommand;
import command.WeatherCommand;
import command.WorkoutCommand;

/**
 * Front door for device commands. Every method forwards to the singleton of one command class, and
 * this class holds no state besides its own instance. Several names here do not match their
 * target, for example sendCommandL reads file data, so check the delegate before reusing a method.
 */
public class DeviceCommandApi {
    public static DeviceCommandApi instance;

    /**
     * Creates the instance on first use, without locking. Two threads calling this at the same
     * moment can each build one. Because the class has no fields, either object forwards the same
     * way.
     */
    public static DeviceCommandApi getInstance() {
        return instance == null ? instance = new DeviceCommandApi() : instance;
    }

    public Response sendCommandA() {
        return SettingCommand.getInstance().sendCommandA();
    }

    public Response sendCommandB() {
        return SettingCommand.getInstance().sendCommandB();
    }

    public Response sendCommandC() {
        return GeneralCommand.getInstance().sendCommandC();
    }

    public Response sendCommandD() {
        return TemperatureCommand.getInstance().sendCommandD();
    }

    public Response sendCommandE() {
        return FirmwareCommand.getInstance().sendCommandE();
    }

    public Response sendCommandF() {
        return BufferCommand.getInstance().sendCommandF();
    }

    public Response sendCommandG() {
        return WorkoutCommand.getInstance().sendCommandG();
    }

    public Response sendCommandH() {
        return GeneralCommand.getInstance().sendCommandH();
    }

    public Response sendCommandI() {
        return AccountCommand.getInstance().sendCommandI();
    }

    public Response sendCommandJ() {
        return MusicCommand.getInstance().sendCommandJ();
    }

    public Response sendCommandK() {
        return TemperatureCommand.getInstance().sendCommandK();
    }

    /**
     * Passes 0 as the fixed type. sendCommandLowerS and sendCommandLowerV are the type-0 and
     * type-1 status reads.
     */
    public Response sendCommandL() {
        return FileCommand.getInstance().queryFileData(0);
    }

    public Response sendCommandM() {
        return TemperatureCommand.getInstance().sendCommandM();
    }

    public Response sendCommandLowerA() {
        return SettingCommand.getInstance().sendCommandLowerA();
    }

    public Response sendCommandLowerB() {
        return AccountCommand.getInstance().sendCommandLowerB();
    }

    public Response sendCommandLowerC() {
        return SettingCommand.getInstance().sendCommandLowerC();
    }

    public Response sendCommandLowerD() {
        return DoNotDisturbCommand.getInstance().sendCommandLowerD();
    }

    public Response sendCommandLowerE() {
        return OfflineMapCommand.getInstance().sendCommandLowerE();
    }

    public Response sendCommandLowerF() {
        return OfflineMapCommand.getInstance().sendCommandLowerF();
    }

    public Response sendCommandLowerG() {
        return SettingCommand.getInstance().sendCommandLowerG();
    }

    public Response sendCommandLowerH() {
        return DeviceInfoCommand.getInstance().sendCommandLowerH();
    }

    public Response sendCommandLowerI() {
        return SettingCommand.getInstance().sendCommandLowerI();
    }

    public Response sendCommandLowerJ() {
        return DrinkWaterCommand.getInstance().sendCommandLowerJ();
    }

    public Response sendCommandLowerK() {
        return AuxiliaryCommand.getInstance().sendCommandLowerK();
    }

    public Response sendCommandLowerL() {
        return HealthCommand.getInstance().sendCommandLowerL();
    }

    public Response sendCommandLowerM() {
        return HealthCommand.getInstance().sendCommandLowerM();
    }

    public Response sendCommandLowerN() {
        return HealthCommand.getInstance().sendCommandLowerN();
    }

    public Response sendCommandLowerO() {
        return SettingCommand.getInstance().sendCommandLowerO();
    }

    public Response sendCommandLowerP() {
        return UpgradeCommand.getInstance().sendCommandLowerP();
    }

    public Response sendCommandLowerQ() {
        return DrinkWaterCommand.getInstance().sendCommandLowerQ();
    }

    public Response sendCommandLowerR() {
        return WorkoutCommand.getInstance().sendCommandLowerR();
    }

    /**
     * Fixed type 0. sendCommandLowerV is the type-1 counterpart.
     */
    public Response sendCommandLowerS() {
        return FileCommand.getInstance().queryFileStatus(0);
    }

    public Response sendCommandLowerT() {
        return OfflineMapCommand.getInstance().sendCommandLowerT();
    }

    public Response sendCommandLowerU() {
        return BufferCommand.getInstance().sendCommandLowerU();
    }

    public Response queryHealthData() {
        return HealthCommand.getInstance().queryHealthData();
    }

    public Response queryAIWatchStatus() {
        return AIWatchCommand.getInstance().queryAIWatchStatus();
    }

    public Response queryActivityData() {
        return ActivityCommand.getInstance().queryActivityData();
    }

    public Response querySettings() {
        return SettingCommand.getInstance().querySettings();
    }

    public Response queryWorkoutData() {
        return WorkoutCommand.getInstance().queryWorkoutData();
    }

    /**
     * Returns a typed GPS object instead of a Response, so errors are reported the way
     * WorkoutCommand chooses.
     */
    public RecordGpsInfo queryRecordGpsInfo() {
        return WorkoutCommand.getInstance().queryRecordGpsInfo();
    }

    public Response queryNavigationInfo() {
        return NavigationCommand.getInstance().queryNavigationInfo();
    }

    public Response queryWorkoutStatus() {
        return WorkoutCommand.getInstance().queryWorkoutStatus();
    }

    /**
     * Returns the typed sleep data directly, not wrapped in a Response.
     */
    public SciSleepData querySciSleepData() {
        return ActivityCommand.getInstance().querySciSleepData();
    }

    public Response queryHealthRecord() {
        return HealthCommand.getInstance().queryHealthRecord();
    }


    public Response queryOfflineMapInfo() {
        return OfflineMapCommand.getInstance().queryOfflineMapInfo();
    }

    public Response sendTimeClock(TimeClock timeClock) {
        return TimeCommand.getInstance().sendTimeClock(timeClock);
    }

    public Response queryWorkoutRecord() {
        return WorkoutCommand.getInstance().queryWorkoutRecord();
    }

    public Response querySettingStatus() {
        return SettingCommand.getInstance().querySettingStatus();
    }

    /**
     * Type 0 here and type 1 in queryFileStateTypeOne. The suffix of each name always matches the
     * literal passed.
     */
    public Response queryFileStateTypeZero() {
        return FileCommand.getInstance().queryFileState(0);
    }

    public Response querySettingState() {
        return SettingCommand.getInstance().querySettingState();
    }

    public Response queryFileStateTypeOne() {
        return FileCommand.getInstance().queryFileState(1);
    }

    public Response queryNotificationStatus() {
        return NotificationCommand.getInstance().queryNotificationStatus();
    }

    /**
     * FileInfo methods come in pairs. The TypeZero and TypeOne suffixes map to the literals 0 and
     * 1 for queryFileInfo, sendFileInfo, pushFileInfo and submitFileInfo.
     */
    public Response queryFileInfoTypeOne() {
        return FileCommand.getInstance().queryFileInfo(1);
    }

    public Response queryWeather() {
        return WeatherCommand.getInstance().queryWeather();
    }

    public Response queryFileInfoTypeZero() {
        return FileCommand.getInstance().queryFileInfo(0);
    }

    public Response queryChatGptStatus() {
        return ChatGptCommand.getInstance().queryChatGptStatus();
    }

    /**
     * Contacts query type 4. queryContactsInfoTypeThree passes 3.
     */
    public Response queryContactsInfoTypeFour() {
        return ContactsCommand.getInstance().queryContactsInfo(4);
    }


    public Response queryHealthInfo() {
        return HealthCommand.getInstance().queryHealthInfo();
    }


    public Response queryActivityStatus() {
        return ActivityCommand.getInstance().queryActivityStatus();
    }


    public Response queryHealthDetail() {
        return HealthCommand.getInstance().queryHealthDetail();
    }

    public Response queryWatchFaceInfo() {
        return WatchFaceCommand.getInstance().queryWatchFaceInfo();
    }

    public Response queryContactsInfoTypeThree() {
        return ContactsCommand.getInstance().queryContactsInfo(3);
    }

    public Response queryDeviceInfoStatus() {
        return DeviceInfoCommand.getInstance().queryDeviceInfoStatus();
    }

    public Response queryHealthStatus() {
        return HealthCommand.getInstance().queryHealthStatus();
    }

    public Response queryHealthState() {
        return HealthCommand.getInstance().queryHealthState();
    }

    public Response queryActivityRecord() {
        return ActivityCommand.getInstance().queryActivityRecord();
    }

    public Response queryTrainPlanInfo() {
        return AITrainPlanCommand.getInstance().queryTrainPlanInfo();
    }

    public Response queryChatGptState() {
        return ChatGptCommand.getInstance().queryChatGptState();
    }

    public Response queryWorkoutConfig() {
        return WorkoutCommand.getInstance().queryWorkoutConfig();
    }

    public Response queryTrainPlanStatus() {
        return AITrainPlanCommand.getInstance().queryTrainPlanStatus();
    }


    public Response queryHealthSummary() {
        return HealthCommand.getInstance().queryHealthSummary();
    }

    public Response queryTime() {
        return TimeCommand.getInstance().queryTime();
    }

    public Response queryTrainPlanState() {
        return AITrainPlanCommand.getInstance().queryTrainPlanState();
    }

    public Response queryHealthCount() {
        return HealthCommand.getInstance().queryHealthCount();
    }

    public Response queryNavigationStatus() {
        return NavigationCommand.getInstance().queryNavigationStatus();
    }

    public Response queryTrainPlanData() {
        return AITrainPlanCommand.getInstance().queryTrainPlanData();
    }

    public Response queryNotificationConfig() {
        return NotificationCommand.getInstance().queryNotificationConfig();
    }

    public Response queryWarrantyInfo() {
        return WarrantyCommand.getInstance().queryWarrantyInfo();
    }

    public Response queryNotificationState() {
        return NotificationCommand.getInstance().queryNotificationState();
    }

    public Response queryHealthConfig() {
        return HealthCommand.getInstance().queryHealthConfig();
    }

    public Response queryWatchFaceList() {
        return WatchFaceCommand.getInstance().queryWatchFaceList();
    }

    /**
     * Fixed type 1. sendCommandLowerS is the type-0 counterpart.
     */
    public Response sendCommandLowerV() {
        return FileCommand.getInstance().queryFileStatus(1);
    }

    public Response sendCommandLowerW() {
        return SettingCommand.getInstance().sendCommandLowerW();
    }


    public Response sendCommandLowerX() {
        return SettingCommand.getInstance().sendCommandLowerX();
    }

    public Response sendCommandLowerY() {
        return SettingCommand.getInstance().sendCommandLowerY();
    }

    public Response sendCommandLowerZ() {
        return ContactsCommand.getInstance().sendCommandLowerZ();
    }

    /**
     * The boolean goes through unchanged. No hex conversion is done here, whatever the parameter
     * name says.
     */
    public Response setHealthSwitch(boolean hexBoolean) {
        return HealthCommand.getInstance().setHealthSwitch(hexBoolean);
    }

    /**
     * The config setters all call setConfigValue(type, 1, value). Only the first argument differs:
     * 1 to 5 across the setConfigType methods.
     */
    public Response setConfigTypeTwo(int id) {
        return SettingCommand.getInstance().setConfigValue(2, 1, id);
    }

    public Response queryMenstrualData(int index) {
        return MenstrualCommand.getInstance().queryMenstrualData(index);
    }

    /**
     * Booleans are sent as 1 for true and 0 for false. setConfigTypeOne does the same.
     */
    public Response setConfigTypeFive(boolean state) {
        return SettingCommand.getInstance().setConfigValue(5, 1, state ? 1 : 0);
    }

    public Response setHealthMonitor(boolean state) {
        return HealthCommand.getInstance().setHealthMonitor(state);
    }

    public Response setWorkoutSwitch(boolean state) {
        return WorkoutCommand.getInstance().setWorkoutSwitch(state);
    }

    public Response setWorkoutReminder(boolean state) {
        return WorkoutCommand.getInstance().setWorkoutReminder(state);
    }

    /**
     * The response is held in a local only to return it. Nothing else happens between the call and
     * the return.
     */
    public Response applyWatchFace(ApplyWatchFace face) {
        Response response = WatchFaceCommand.getInstance().applyWatchFace(face);
        return response;
    }

    public Response setHealthReminder(boolean state) {
        return HealthCommand.getInstance().setHealthReminder(state);
    }

    public Response queryHealthIndex(int index) {
        return HealthCommand.getInstance().queryHealthIndex(index);
    }

    public Response setConfigTypeOne(boolean state) {
        return SettingCommand.getInstance().setConfigValue(1, 1, state ? 1 : 0);
    }

    /**
     * secondsOfDay is a time within the day, for example 8:30 is 30600. timestamp is passed as an
     * int.
     */
    public Response setActivitySchedule(int type, int secondsOfDay, int timestamp) {
        return ActivityCommand.getInstance().setActivitySchedule(type, secondsOfDay, timestamp);
    }

    public Response setHealthAlert(boolean state) {
        return HealthCommand.getInstance().setHealthAlert(state);
    }

    /**
     * Type 1. sendFileInfoTypeZero passes 0 with the same request shape.
     */
    public Response sendFileInfoTypeOne(FileInfoRequest request) {
        return FileCommand.getInstance().sendFileInfo(1,request);
    }

    /**
     * Upper bound on how many records are sent back. It is forwarded as is.
     */
    public Response queryMenstrualRecords(int maxNumToSend) {
        return MenstrualCommand.getInstance().queryMenstrualRecords(maxNumToSend);
    }

    public Response setNotificationSwitch(boolean state) {
        return NotificationCommand.getInstance().setNotificationSwitch(state);
    }

    /**
     * Push with type 0. pushFileInfoTypeOne uses 1.
     */
    public Response pushFileInfoTypeZero(FileInfoRequest request) {
        return FileCommand.getInstance().pushFileInfo(0,request);
    }

    public Response setContactsSwitch(boolean state) {
        return ContactsCommand.getInstance().setContactsSwitch(state);
    }

    public Response setSettingSwitch(boolean state) {
        return SettingCommand.getInstance().setSettingSwitch(state);
    }

    public Response setChatGptSwitch(boolean state) {
        return ChatGptCommand.getInstance().setChatGptSwitch(state);
    }

    public Response pushFileInfoTypeOne(FileInfoRequest request) {
        return FileCommand.getInstance().pushFileInfo(1,request);
    }

    public Response setActivitySwitch(boolean state) {
        return ActivityCommand.getInstance().setActivitySwitch(state);
    }

    /**
     * Same config type that setFindMyPhone uses, so both write one setting.
     */
    public Response setConfigTypeFour(int index) {
        return SettingCommand.getInstance().setConfigValue(4, 1, index);
    }

    public Response setSettingMode(boolean state) {
        return SettingCommand.getInstance().setSettingMode(state);
    }

    public Response setHealthDetection(boolean state) {
        return HealthCommand.getInstance().setHealthDetection(state);
    }

    public Response setSettingType(int type) {
        return SettingCommand.getInstance().setSettingType(type);
    }

    public Response queryHealthItem(int id) {
        return HealthCommand.getInstance().queryHealthItem(id);
    }

    public Response setSettingIndex(int index) {
        return SettingCommand.getInstance().setSettingIndex(index);
    }

    public Response setMusicIndex(int index) {
        return MusicCommand.getInstance().setMusicIndex(index);
    }

    /**
     * Reads the file through the offline-map command. Any failure handling is done there, since no
     * checked exception is declared here.
     */
    public byte[] readFileBytes(File file) {
        return OfflineMapCommand.getInstance().readFileBytes(file);
    }

    public Response setConfigTypeThree(int index) {
        return SettingCommand.getInstance().setConfigValue(3, 1, index);
    }

    public Response setActivityReminder(boolean state) {
        return ActivityCommand.getInstance().setActivityReminder(state);
    }

    public Response setSettingLevel(int index) {
        return SettingCommand.getInstance().setSettingLevel(index);
    }

    public Response setWatchFaceTime(int time) {
        return WatchFaceCommand.getInstance().setWatchFaceTime(time);
    }

    public Response setChatGptStep(int step) {
        return ChatGptCommand.getInstance().setChatGptStep(step);
    }

    /**
     * The only forwarder that declares IOException, so callers must handle read errors of the
     * package file.
     */
    public PackageHeader readPackageHeader(File file) throws IOException {
        return UpgradeCommand.getInstance().readPackageHeader(file);
    }

    /**
     * Submit with type 1. submitFileInfoTypeZero uses 0.
     */
    public Response submitFileInfoTypeOne(FileInfoRequest request) {
        return FileCommand.getInstance().submitFileInfo(1,request);
    }

    public Response setTimeIndex(int index) {
        return TimeCommand.getInstance().setTimeIndex(index);
    }

    /**
     * The value is forwarded untouched.
     */
    public Response setAccountValue(int age) {
        return AccountCommand.getInstance().setAccountValue(age);
    }

    public Response setWeatherNumber(int number) {
        return WeatherCommand.getInstance().setWeatherNumber(number);
    }

    public Response setSettingTime(int time) {
        return SettingCommand.getInstance().setSettingTime(time);
    }

    public Response setNavigationTarget(int target) {
        return NavigationCommand.getInstance().setNavigationTarget(target);
    }

    public Response queryAccountValue(int index) {
        return AccountCommand.getInstance().queryAccountValue(index);
    }

    /**
     * Logs an error on every call, then reuses the type-4 setting. The sent value is
     * setConfigValue(4, 1, x). For example, state 2 sends 0, 1 sends 1 and 0 sends 0, so 0 and 2
     * reach the device the same way.
     */
    public Response setFindMyPhone(int state) {
        LogUtils.e("缺少协议 setFindMyPhone 或是直接用 1.70 app 控制设备震动或响铃接口控制设备");
        // a state of 2 is sent as 0, any other value as it is
        return setConfigTypeFour(state == 2 ? 0 : state);
    }

    /**
     * The raw List carries no element type. A wrong element type shows up only inside the command
     * class.
     */
    public Response syncGeneralList(List list) {
        return GeneralCommand.getInstance().syncGeneralList(list);
    }

    public Response syncWatchFaceList(List list) {
        return WatchFaceCommand.getInstance().syncWatchFaceList(list);
    }

    public Response syncAuxiliaryList(List info) {
        return AuxiliaryCommand.getInstance().syncAuxiliaryList(info);
    }

    public Response queryUpgradeInfo() {
        return UpgradeCommand.getInstance().queryUpgradeInfo();
    }

    public Response syncContactsList(List list) {
        return ContactsCommand.getInstance().syncContactsList(list);
    }

    /**
     * Text type 2. The other two sendText wrappers use 5 and 1, and the two strings are passed on
     * in the order given.
     */
    public Response sendTextTypeTwo(String date, String requestId) {
        return ContactsCommand.getInstance().sendText(2, date, requestId);
    }

    /**
     * Day of month, expected 1 to 31. No range check is done here.
     */
    public Response queryWorkoutByDay(int dayOfMonth) {
        return WorkoutCommand.getInstance().queryWorkoutByDay(dayOfMonth);
    }

    public Response setSettingState(boolean state) {
        return SettingCommand.getInstance().setSettingState(state);
    }

    public Response setAIWatchSwitch(boolean state) {
        return AIWatchCommand.getInstance().setAIWatchSwitch(state);
    }

    public Response setNotificationReminder(boolean state) {
        return NotificationCommand.getInstance().setNotificationReminder(state);
    }

    public Response deleteTrainPlan(AITrainDeleteBean deleteBean) {
        return AITrainPlanCommand.getInstance().deleteTrainPlan(deleteBean);
    }


    public Response submitFileInfoTypeZero(FileInfoRequest request) {
        return FileCommand.getInstance().submitFileInfo(0,request);
    }

    /**
     * Time stamp, UTC value and time zone are passed unchanged in that order.
     */
    public Response setActivityTime(int timeStamp, int utc, int timeZone) {
        return ActivityCommand.getInstance().setActivityTime(timeStamp, utc, timeZone);
    }

    public Response sendWarrantyId(String currentId) {
        return WarrantyCommand.getInstance().sendWarrantyId(currentId);
    }

    public Response sendWarrantyValue(String value) {
        return WarrantyCommand.getInstance().sendWarrantyValue(value);
    }

    public Response syncMenstrualList(List infoList) {
        return MenstrualCommand.getInstance().syncMenstrualList(infoList);
    }

    public Response queryNotification(int requestId) {
        return NotificationCommand.getInstance().queryNotification(requestId);
    }

    /**
     * true selects metric. The flag goes through unchanged.
     */
    public Response setSettingFlag(boolean isMetric) {
        return SettingCommand.getInstance().setSettingFlag(isMetric);
    }


    /**
     * Text type 5, with device first and then app.
     */
    public Response sendTextTypeFive(String device, String app) {
        return ContactsCommand.getInstance().sendText(5, device, app);
    }

    public Response syncNavigationList(List infoList) {
        return NavigationCommand.getInstance().syncNavigationList(infoList);
    }

    public Response syncChatGptList(List infoList) {
        return ChatGptCommand.getInstance().syncChatGptList(infoList);
    }

    public Response sendOfflineMapText(String value) {
        return OfflineMapCommand.getInstance().sendOfflineMapText(value);
    }

    public Response sendWarrantyText(String value) {
        return WarrantyCommand.getInstance().sendWarrantyText(value);
    }

    public Response setAccountSwitch(boolean value) {
        return AccountCommand.getInstance().setAccountSwitch(value);
    }

    public Response sendFileInfoTypeZero(FileInfoRequest request) {
        return FileCommand.getInstance().sendFileInfo(0,request);
    }

    public Response syncWeatherList(List recordBeanList) {
        return WeatherCommand.getInstance().syncWeatherList(recordBeanList);
    }

    public Response sendOfflineMapValue(String value) {
        return OfflineMapCommand.getInstance().sendOfflineMapValue(value);
    }

    /**
     * Asynchronous. The Future returns at once, and progress and result arrive through the
     * callback. The three sendWatchFaceFile overloads take a string type plus id, an int type, or
     * a WatchFaceFile.
     */
    public Future sendWatchFaceFile(File file, String type, int id, FileService.Callback callback) {
        return WatchFaceCommand.getInstance().sendWatchFaceFile(file, type, id, callback);
    }

    public Response pushDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterCommand.getInstance().pushDrinkWaterRemind(drinkWaterRemindInfo);
    }

    public Response sendBuffer(byte[] initBuffer) {
        return BufferCommand.getInstance().sendBuffer(initBuffer);
    }

    /**
     * Asynchronous. Results for several files come through the multi-callback. noResponseSize is
     * passed unchanged.
     */
    public Future syncWorkoutFiles(int noResponseSize, FileService.MultiCallback multiCallback) {
        return WorkoutCommand.getInstance().syncWorkoutFiles(noResponseSize, multiCallback);
    }

    /**
     * Despite the parameter name, a byte array is taken, not a string.
     */
    public Response sendOfflineMapBytes(byte[] hexString) {
        return OfflineMapCommand.getInstance().sendOfflineMapBytes(hexString);
    }

    public Response queryDeviceInfoList(List deviceInfoRequests) {
        return DeviceInfoCommand.getInstance().queryDeviceInfoList(deviceInfoRequests);
    }

    /**
     * Asynchronous batch sync. Completion is reported per file through the multi-callback.
     */
    public Future syncBatchFiles(FileService.MultiCallback callback) {
        return BatchFileCommand.getInstance().syncBatchFiles(callback);
    }

    /**
     * type and subType select the item together, and both go through unchanged.
     */
    public Response queryHealthType(int type, int subType) {
        return HealthCommand.getInstance().queryHealthType(type, subType);
    }

    public Response updateDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterCommand.getInstance().updateDrinkWaterRemind(drinkWaterRemindInfo);
    }

    /**
     * Asynchronous. The request decides which sleep files are fetched, and each result arrives
     * through the multi-callback.
     */
    public Future syncSciSleepFile(SciSleepFileRequest request, FileService.MultiCallback multiCallback) {
        return ActivityCommand.getInstance().syncSciSleepFile(request, multiCallback);
    }

    public Response querySettingType(int type, int subType) {
        return SettingCommand.getInstance().querySettingType(type, subType);
    }

    /**
     * Asynchronous upload of a local file, with the request describing it. The outcome comes
     * through the callback.
     */
    public Future sendStressFile(File file, StressFileRequest request, FileService.Callback callback) {
        return HealthCommand.getInstance().sendStressFile(file, request, callback);
    }

    public Response updateRemindConfig(RemindConfig remindConfig) {
        return HealthCommand.getInstance().updateRemindConfig(remindConfig);
    }

    /**
     * Only the warranty status is queried. A null request is accepted because it is never read.
     */
    public Response queryDeviceInfo(DeviceInfoRequest request) {
        // the request itself is not passed on
        return WarrantyCommand.getInstance().queryWarrantyStatus();
    }

    public Response updateWorkoutLength(WorkoutLength workoutLength) {
        return WorkoutCommand.getInstance().updateWorkoutLength(workoutLength);
    }

    /**
     * type and subType pick the target, and operate is the action applied to it.
     */
    public Response setActivityOperation(int type, int subType, int operate) {
        return ActivityCommand.getInstance().setActivityOperation(type, subType, operate);
    }

    public Response updateTimeClock(TimeClock timeClock) {
        return TimeCommand.getInstance().updateTimeClock(timeClock);
    }

    public Response queryMotionFrameIndex(MotionFrameIndexRequest request) {
        return ActivityCommand.getInstance().queryMotionFrameIndex(request);
    }

    public Response queryRecordDetail(RecordDetailRequest request) {
        return WorkoutCommand.getInstance().queryRecordDetail(request);
    }

    public Response queryRecord(RecordRequest request) {
        return WorkoutCommand.getInstance().queryRecord(request);
    }

    public Response queryStateFrame(StateFrameIndex stateFrameIndex) {
        return ActivityCommand.getInstance().queryStateFrame(stateFrameIndex);
    }

    public Response queryStatusFrameCount(StatusFrameCountRequest request) {
        return ActivityCommand.getInstance().queryStatusFrameCount(request);
    }

    public Response queryWarningEvent(WarningEventRequest request) {
        return HealthCommand.getInstance().queryWarningEvent(request);
    }

    public Response sendWorkoutPace(WorkoutPace workoutPace) {
        return WorkoutCommand.getInstance().sendWorkoutPace(workoutPace);
    }

    public Response setSwitchState(boolean isRemind) {
        return SwitchCommand.getInstance().setSwitchState(isRemind);
    }


    /**
     * Text type 1, with recipient first and then the message package.
     */
    public Response sendTextTypeOne(String recipient, String message_package) {
        return ContactsCommand.getInstance().sendText(1, recipient, message_package);
    }

    public Response sendVersionConfig(VersionConfig versionConfig) {
        return UpgradeCommand.getInstance().sendVersionConfig(versionConfig);
    }

    public Response sendUpgradeConfig(UpgradeConfig upgradeConfig) {
        return UpgradeCommand.getInstance().sendUpgradeConfig(upgradeConfig);
    }


    /**
     * operate and priority are passed in that order.
     */
    public Response sendTrainPlanOperation(int operate, int priority) {
        return AITrainPlanCommand.getInstance().sendTrainPlanOperation(operate, priority);
    }

    public Response queryContacts(ContactsQueryListener listener) {
        return ContactsCommand.getInstance().queryContacts(listener);
    }

    public Response querySosCall(SosCallQueryListener listener) {
        return ContactsCommand.getInstance().querySosCall(listener);
    }

    public Response sendReplyContent(ReplyDeviceContentInfo info) {
        return NotificationCommand.getInstance().sendReplyContent(info);
    }

    /**
     * Raw bytes go to RawCommand with no framing added here.
     */
    public Response sendRawData(byte[] initBuffer) {
        return RawCommand.getInstance().sendRawData(initBuffer);
    }

    public Response sendGpsCoordinates(GpsCoordinates coordinates) {
        return NavigationCommand.getInstance().sendGpsCoordinates(coordinates);
    }

    public Response sendMessageInfo(MessageInfo info) {
        return NotificationCommand.getInstance().sendMessageInfo(info);
    }

    public Response sendAppPermissionSet(AppPermissionSet permissionSet) {
        return SettingCommand.getInstance().sendAppPermissionSet(permissionSet);
    }

    public Response sendChatGptList(List priorityList) {
        return ChatGptCommand.getInstance().sendChatGptList(priorityList);
    }

    public Response sendTrainPlanReminderTime(AITrainPlanReminderTime aiTrainPlanReminderTime) {
        return AITrainPlanCommand.getInstance().sendTrainPlanReminderTime(aiTrainPlanReminderTime);
    }

    public Response sendAIWatchStatus(AIWatchStatus watchStatus) {
        return AIWatchCommand.getInstance().sendAIWatchStatus(watchStatus);
    }

    public Response sendAIWatchVoiceContent(AIWatchVoiceContent watchVoiceContent) {
        return AIWatchCommand.getInstance().sendAIWatchVoiceContent(watchVoiceContent);
    }

    public Response sendActivityRemind(ActivityRemind remind) {
        return ActivityCommand.getInstance().sendActivityRemind(remind);
    }

    public Response sendMenstrualCapability(MenstrualCapability capability) {
        return MenstrualCommand.getInstance().sendMenstrualCapability(capability);
    }

    public Response queryAtmosphere(AtmosphereQuery query) {
        return WeatherCommand.getInstance().queryAtmosphere(query);
    }

    public Response sendAutoBpInterval(AutoBpIntervalInfo bpIntervalInfo) {
        return HealthCommand.getInstance().sendAutoBpInterval(bpIntervalInfo);
    }

    public Response sendAutoMoodInterval(AutoMoodIntervalInfo moodIntervalInfo) {
        return HealthCommand.getInstance().sendAutoMoodInterval(moodIntervalInfo);
    }

    public Response sendAutoStressConfig(AutoStressConfig config) {
        return HealthCommand.getInstance().sendAutoStressConfig(config);
    }

    public Response sendBloodOxygenRemind(BloodOxygenRemind remind) {
        return ActivityCommand.getInstance().sendBloodOxygenRemind(remind);
    }

    public Response sendChatGptAnswer(ChatGptAnswerContent answerContent) {
        return ChatGptCommand.getInstance().sendChatGptAnswer(answerContent);
    }

    public Response sendChatGptStatus(ChatGptStatus chatGptStatus) {
        return ChatGptCommand.getInstance().sendChatGptStatus(chatGptStatus);
    }

    public Response sendChatGptVoice(ChatGptVoiceContent voiceContent) {
        return ChatGptCommand.getInstance().sendChatGptVoice(voiceContent);
    }

    public Response sendDeviceActiveInfo(DeviceActiveInfo info) {
        return SettingCommand.getInstance().sendDeviceActiveInfo(info);
    }

    public Response sendDeviceDebugState(DeviceDebugState deviceDebugState) {
        return SettingCommand.getInstance().sendDeviceDebugState(deviceDebugState);
    }

    public Response sendDeviceOperatorConfig(DeviceOperatorConfig deviceOperatorConfig) {
        return WorkoutCommand.getInstance().sendDeviceOperatorConfig(deviceOperatorConfig);
    }

    public Response sendDevicePasswordConfig(DevicePasswordConfig passwordConfig) {
        return SettingCommand.getInstance().sendDevicePasswordConfig(passwordConfig);
    }

    public Response sendActivateWarrantyTime(ActivateWarrantyTimeConfig activateTime) {
        return WarrantyCommand.getInstance().sendActivateWarrantyTime(activateTime);
    }

    public Response sendDoNotDisturb(DoNotDisturbInfo disturbInfo) {
        return DoNotDisturbCommand.getInstance().sendDoNotDisturb(disturbInfo);
    }

    public Response sendDownloadConfig(DownloadConfig downloadConfig) {
        return UpgradeCommand.getInstance().sendDownloadConfig(downloadConfig);
    }

    /**
     * Three drink-water methods exist: push, update and send. Each calls its own DrinkWaterCommand
     * method with the same bean.
     */
    public Response sendDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterCommand.getInstance().sendDrinkWaterRemind(drinkWaterRemindInfo);
    }


    public Response sendFutureWeather(FutureWeatherConfig weatherConfig) {
        return WeatherCommand.getInstance().sendFutureWeather(weatherConfig);
    }

    public Response sendHeartRateInterval(HeartRateIntervalConfig intervalConfig) {
        return HealthCommand.getInstance().sendHeartRateInterval(intervalConfig);
    }

    public Response sendHeartRateZone(HeartRateZonConfig config) {
        return HealthCommand.getInstance().sendHeartRateZone(config);
    }

    /**
     * updateRemindConfig calls a different HealthCommand method with the same RemindConfig.
     */
    public Response sendRemindConfig(RemindConfig remindConfig) {
        return HealthCommand.getInstance().sendRemindConfig(remindConfig);
    }

    public Response sendHonorAccount(HonorAccountConfig accountConfig) {
        return AccountCommand.getInstance().sendHonorAccount(accountConfig);
    }

    public Response sendImageWatchFace(ImageWatchFaceConfig imageWatchFaceConfig) {
        return WatchFaceCommand.getInstance().sendImageWatchFace(imageWatchFaceConfig);
    }


    public Response sendMenstrualCycle(MenstrualCycleData menstrualCycleData) {
        return MenstrualCommand.getInstance().sendMenstrualCycle(menstrualCycleData);
    }

    public Response sendMotionGoal(MotionGoalConfig goalConfig) {
        return ActivityCommand.getInstance().sendMotionGoal(goalConfig);
    }

    public Response sendMusicPlayInfo(MusicAppPlayInfo appPlayInfo) {
        return MusicCommand.getInstance().sendMusicPlayInfo(appPlayInfo);
    }

    /**
     * Returns a Response, not a Future, even though a callback is taken. Check FileCommand to see
     * when the callback fires.
     */
    public Response sendMusicPlaylist(MusicPlaylistBean playlistBean, FileService.Callback multiCallback) {
        return FileCommand.getInstance().sendMusicPlaylist(playlistBean, multiCallback);
    }

    public Response sendNotificationConfig(NotificationConfig notificationConfig) {
        return NotificationCommand.getInstance().sendNotificationConfig(notificationConfig);
    }

    public Response sendPaceZone(PaceZoneConfig config) {
        return ActivityCommand.getInstance().sendPaceZone(config);
    }

    public Response sendPhoneState(PhoneState phoneState) {
        return ActivityCommand.getInstance().sendPhoneState(phoneState);
    }

    public Response sendRegionLock(RegionLockConfig config) {
        return AccountCommand.getInstance().sendRegionLock(config);
    }

    public Response sendReplyStatus(ReplyDeviceContentStatus contentStatus) {
        return NotificationCommand.getInstance().sendReplyStatus(contentStatus);
    }

    /**
     * sendWorkoutLength and updateWorkoutLength take the same type but call different
     * WorkoutCommand methods.
     */
    public Response sendWorkoutLength(WorkoutLength length) {
        return WorkoutCommand.getInstance().sendWorkoutLength(length);
    }

    public Response sendScreenInfo(ScreenInfoConfig infoConfig) {
        return SettingCommand.getInstance().sendScreenInfo(infoConfig);
    }

    public Response sendSoundVibration(SoundVibrationConfig config) {
        return SettingCommand.getInstance().sendSoundVibration(config);
    }

    public Response sendTemperatureParams(TemperatureParams temperatureParams) {
        return TemperatureCommand.getInstance().sendTemperatureParams(temperatureParams);
    }

    public Response sendTimeDisplay(TimeDisplay timeDisplay) {
        return TimeCommand.getInstance().sendTimeDisplay(timeDisplay);
    }

    public Response sendTodayWeather(TodayWeatherConfig weatherConfig) {
        return WeatherCommand.getInstance().sendTodayWeather(weatherConfig);
    }

    public Response sendTrackNavigationRecord(TrackNavigationRecordBean recordBean) {
        return NavigationCommand.getInstance().sendTrackNavigationRecord(recordBean);
    }

    public Response sendUserPhysicalInfo(UserPhysicalInfo info) {
        return ActivityCommand.getInstance().sendUserPhysicalInfo(info);
    }

    public Response sendWeatherError(WeatherErrorConfig weatherErrorConfig) {
        return WeatherCommand.getInstance().sendWeatherError(weatherErrorConfig);
    }

    public Response sendWorkoutManageInfo(WorkOutManageInfo workOutManageInfo) {
        return WorkoutCommand.getInstance().sendWorkoutManageInfo(workOutManageInfo);
    }

    public Response sendWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig) {
        return WorkoutCommand.getInstance().sendWorkoutAbility(workoutAbilityConfig);
    }

    public Response sendWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        return WorkoutCommand.getInstance().sendWorkoutRealTimeData(workoutRealTimeData);
    }

    /**
     * The listener gets per-item sync results. The list is passed raw, so its element type is not
     * checked here.
     */
    public Response syncAIAgentMemos(List aiAgentMemoryList, AIAgentMemoSyncListener listener) {
        return ChatGptCommand.getInstance().syncAIAgentMemos(aiAgentMemoryList, listener);
    }

    /**
     * id and index are passed alongside the plan bean. The callback receives the file transfer
     * progress.
     */
    public Response sendTrainPlan(int id, int index, AITrainPlanBean planBean, FileService.Callback callback) {
        return AITrainPlanCommand.getInstance().sendTrainPlan(id, index, planBean, callback);
    }

    /**
     * Same list-plus-listener pattern as the other sync methods. Element types are unchecked
     * because the List is raw.
     */
    public Response syncQuickReplies(List contentList, AppQuickReplySyncListener listener) {
        return NotificationCommand.getInstance().syncQuickReplies(contentList, listener);
    }

    /**
     * Memo list and listener go to the ChatGPT command unchanged.
     */
    public Response syncChatGptMemos(List memoList, ChatGptMemoSyncListener listener) {
        return ChatGptCommand.getInstance().syncChatGptMemos(memoList, listener);
    }

    /**
     * Contacts list and listener go through unchanged. The result arrives through the listener.
     */
    public Response syncContacts(List contacts, ContactsSyncListener listener) {
        return ContactsCommand.getInstance().syncContacts(contacts, listener);
    }


    /**
     * Wraps a single request in a one-element list so it takes the same path as a batch. The file
     * type is forced to 0 on the caller's own object, so a type set beforehand is overwritten.
     */
    public Response syncFile(SyncFileRequest bean, FileService.Callback callback) {
        List<SyncFileRequest> fileEntryList = new ArrayList<>();
        // syncFiles sets the type again. This earlier call only matters if that loop ever changes.
        bean.setFileType(0);
        fileEntryList.add(bean);
        return syncFiles(fileEntryList, callback);
    }

    /**
     * Sets every entry's file type to 0 in place, so the caller's objects are changed, not copies.
     * A null list throws at the loop. An empty list skips the loop and is handed on unchanged.
     */
    public Response syncFiles(List<SyncFileRequest> entryList, FileService.Callback callback) {
        for (SyncFileRequest entry : entryList) {
            entry.setFileType(0);
        }
        return FileCommand.getInstance().syncFiles(entryList, callback);
    }

    public Response sendOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        return OfflineMapCommand.getInstance().sendOfflineMapFile(offlineMapFileInfo, callback);
    }

    /**
     * SMS reply list and listener go through unchanged.
     */
    public Response syncSmsReplies(List smsReplyList, SmsReplySyncListener listener) {
        return ContactsCommand.getInstance().syncSmsReplies(smsReplyList, listener);
    }

    /**
     * Asynchronous. The list of navigation files is handed over whole, and results come per file
     * through the multi-callback.
     */
    public Future sendNavigationFiles(List files, FileService.MultiCallback callback) {
        return NavigationCommand.getInstance().sendNavigationFiles(files, callback);
    }

    public Future sendWatchFaceFile(File file, int type, FileService.Callback callback) {
        return WatchFaceCommand.getInstance().sendWatchFaceFile(file, type, callback);
    }

    public Future sendWatchFaceFile(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        return WatchFaceCommand.getInstance().sendWatchFaceFile(watchFaceFile, callback);
    }
}
