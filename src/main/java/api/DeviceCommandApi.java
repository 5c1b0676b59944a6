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

import aiplan.AiTrainPlanSender;
import branofen.DeviceDataHandler;
import command.AiAgentCommandSender;
import command.Bt3Command;
import command.DoNotDisturbCommand;
import device.DeviceCommandManager;
import feature.AuthStateManager;
import feature.BetaLogFileManager;
import feature.DrinkWaterRemindCommand;
import feature.MenstrualCommand;
import feature.TwoWaySettingManager;
import feature.WeatherManager;
import filesync.FileSyncManager;
import fitness.FitnessProcessing;
import handler.AlarmHelper;
import handler.MotionSensingGameHelper;
import manager.DeviceDataManager;
import message.DeviceMessageManager;
import offlinemap.OfflineMapTransfer;
import ota.UteManager;
import processing.ElectronicCardProcessing;
import processing.WorldClockProcessing;
import quanelix.MusicManager;
import quanelix.TemperatureManager;
import quanelix.TimeManager;
import sdkcore.WorkoutDataManager;
import setting.DeviceSettingManager;

/**
 * Front door for device commands; UteBleConnectionImpl calls it for each command. Every method
 * forwards to the singleton of the feature class that builds and sends the command, and this class
 * holds no state besides its own instance. The method names here do not tell the command: the
 * UteBleConnectionImpl method that calls each one does. A command that no present class is known to
 * send answers NOT_JOINED (a Future one reports it to its callback and returns null).
 */
public class DeviceCommandApi {
    // the command is not joined to a feature class that sends it
    public static final int NOT_JOINED = 701;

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
        return DeviceSettingManager.getInstance().queryLanguageValue();
    }

    public Response sendCommandB() {
        return DeviceSettingManager.getInstance().queryLanguageList();
    }

    public Response sendCommandC() {
        // Not joined: no present class is known to send queryJlLanguageSizeMax (was GeneralCommand.sendCommandC()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendCommandD() {
        return TemperatureManager.getInstance().testTemperature();
    }

    public Response sendCommandE() {
        // Not joined: no present class is known to send queryJlOtaStatus (was FirmwareCommand.sendCommandE()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendCommandF() {
        // Not joined: no present class is known to send cancelUpgrade (was BufferCommand.sendCommandF()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendCommandG() {
        return WorkoutDataManager.getInstance().queryDeviceOperator();
    }

    public Response sendCommandH() {
        // Not joined: no present class is known to send getSupportMessageType (was GeneralCommand.sendCommandH()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendCommandI() {
        return Bt3Command.getInstance().sendRandomArray();
    }

    public Response sendCommandJ() {
        return MusicManager.getInstance().queryControl();
    }

    public Response sendCommandK() {
        return TemperatureManager.getInstance().getHistory();
    }

    /**
     * Passes 0 as the fixed type. sendCommandLowerS and sendCommandLowerV are the type-0 and
     * type-1 status reads.
     */
    public Response sendCommandL() {
        return FileSyncManager.getInstance().queryMode(0);
    }

    public Response sendCommandM() {
        return TemperatureManager.getInstance().getParams();
    }

    public Response sendCommandLowerA() {
        return DeviceSettingManager.getInstance().queryScreenAutoLight();
    }

    public Response sendCommandLowerB() {
        return Bt3Command.getInstance().queryBt3State();
    }

    public Response sendCommandLowerC() {
        return DeviceSettingManager.getInstance().queryScreenInfo();
    }

    public Response sendCommandLowerD() {
        return DoNotDisturbCommand.getInstance().queryDnd();
    }

    public Response sendCommandLowerE() {
        return OfflineMapTransfer.getInstance().queryAuthStatus();
    }

    public Response sendCommandLowerF() {
        return OfflineMapTransfer.getInstance().queryDirectoryName();
    }

    public Response sendCommandLowerG() {
        return DeviceSettingManager.getInstance().queryDevicePassword();
    }

    public Response sendCommandLowerH() {
        return DeviceCommandManager.getInstance().getBatteryInfo();
    }

    public Response sendCommandLowerI() {
        return DeviceSettingManager.getInstance().queryWarrantyTime();
    }

    public Response sendCommandLowerJ() {
        return DrinkWaterRemindCommand.getInstance().readRemindInfo();
    }

    public Response sendCommandLowerK() {
        // Not joined: no present class is known to send getImageWatchFace (was AuxiliaryCommand.sendCommandLowerK()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendCommandLowerL() {
        return DeviceDataHandler.getInstance().readHeartRate();
    }

    public Response sendCommandLowerM() {
        return DeviceDataHandler.getInstance().readStress();
    }

    public Response sendCommandLowerN() {
        return DeviceDataHandler.getInstance().readBpInfo();
    }

    public Response sendCommandLowerO() {
        return DeviceSettingManager.getInstance().queryDefaultConfig();
    }

    public Response sendCommandLowerP() {
        // Not joined: no present class is known to send getFutureWeatherSupport (was UpgradeCommand.sendCommandLowerP()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendCommandLowerQ() {
        return DrinkWaterRemindCommand.getInstance().readNoRemindInfo();
    }

    public Response sendCommandLowerR() {
        return WorkoutDataManager.getInstance().queryWorkoutAbility();
    }

    /**
     * Fixed type 0. sendCommandLowerV is the type-1 counterpart.
     */
    public Response sendCommandLowerS() {
        return FileSyncManager.getInstance().queryFileList(0);
    }

    public Response sendCommandLowerT() {
        return OfflineMapTransfer.getInstance().queryDeviceId();
    }

    public Response sendCommandLowerU() {
        // Not joined: no present class is known to send getTrackNavigationParams (was BufferCommand.sendCommandLowerU()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryHealthData() {
        return DeviceDataHandler.getInstance().readMood();
    }

    public Response queryAIWatchStatus() {
        // queryAutoOxygenInterval: 01E1 AA0C, the O2 place of the interval run AA0B-AA0F (HR, O2, stress, mood, BP)
        // that the reports AC07-AC0B (Notify 618-622) and the switches AA10-AA14 follow
        return DeviceDataHandler.getInstance().readWorkoutState();
    }

    public Response queryActivityData() {
        return FitnessProcessing.getInstance().queryActivityRemind();
    }

    public Response querySettings() {
        return DeviceSettingManager.getInstance().getSupportAbilitySet();
    }

    public Response queryWorkoutData() {
        return WorkoutDataManager.getInstance().queryRunwayLength();
    }

    /**
     * Returns a typed GPS object instead of a Response, so errors are reported the way
     * WorkoutCommand chooses.
     */
    public RecordGpsInfo queryRecordGpsInfo() {
        return WorkoutDataManager.getInstance().getRecordGpsInfo();
    }

    public Response queryNavigationInfo() {
        // queryAutoStressInterval: 01E1 AA0D, the stress place of the interval run (see queryAIWatchStatus)
        return DeviceDataHandler.getInstance().readDetectionState();
    }

    public Response queryWorkoutStatus() {
        return WorkoutDataManager.getInstance().querySwimmingPoolLength();
    }

    /**
     * Returns the typed sleep data directly, not wrapped in a Response.
     */
    public SciSleepData querySciSleepData() {
        return FitnessProcessing.getInstance().getSciSleepData();
    }

    public Response queryHealthRecord() {
        return DeviceDataHandler.getInstance().readMoodInterval();
    }


    public Response queryOfflineMapInfo() {
        // Not joined: no present class is known to send queryAIWatchEnable (was OfflineMapCommand.queryOfflineMapInfo()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendTimeClock(TimeClock timeClock) {
        return TimeManager.getInstance().setTime(timeClock);
    }

    public Response queryWorkoutRecord() {
        return WorkoutDataManager.getInstance().queryWorkOutManageInfo();
    }

    public Response querySettingStatus() {
        return DeviceSettingManager.getInstance().queryFindWearState();
    }

    /**
     * Type 0 here and type 1 in queryFileStateTypeOne. The suffix of each name always matches the
     * literal passed.
     */
    public Response queryFileStateTypeZero() {
        return FileSyncManager.getInstance().queryDiskUsage(0);
    }

    public Response querySettingState() {
        return DeviceSettingManager.getInstance().querySoundVibration();
    }

    public Response queryFileStateTypeOne() {
        return FileSyncManager.getInstance().queryDiskUsage(1);
    }

    public Response queryNotificationStatus() {
        return DeviceMessageManager.getInstance().queryConventions();
    }

    /**
     * FileInfo methods come in pairs. The TypeZero and TypeOne suffixes map to the literals 0 and
     * 1 for queryFileInfo, sendFileInfo, pushFileInfo and submitFileInfo.
     */
    public Response queryFileInfoTypeOne() {
        return FileSyncManager.getInstance().queryBool(1);
    }

    public Response queryWeather() {
        return DeviceSettingManager.getInstance().queryDeviceStatus();
    }

    public Response queryFileInfoTypeZero() {
        return FileSyncManager.getInstance().queryBool(0);
    }

    public Response queryChatGptStatus() {
        return AiAgentCommandSender.getInstance().queryAiServiceProvider();
    }

    /**
     * Contacts query type 4. queryContactsInfoTypeThree passes 3.
     */
    public Response queryContactsInfoTypeFour() {
        return DeviceDataManager.getInstance().sendCallInfo(4, null, null);
    }


    public Response queryHealthInfo() {
        return DeviceDataHandler.getInstance().readBpInterval();
    }


    public Response queryActivityStatus() {
        return FitnessProcessing.getInstance().queryBloodOxygenRemind();
    }


    public Response queryHealthDetail() {
        return DeviceDataHandler.getInstance().readBloodOxygen();
    }

    public Response queryWatchFaceInfo() {
        return AuthStateManager.getInstance().fetchOlvAuthState();
    }

    public Response queryContactsInfoTypeThree() {
        return DeviceDataManager.getInstance().sendCallInfo(3, null, null);
    }

    public Response queryDeviceInfoStatus() {
        return DeviceSettingManager.getInstance().queryPairValues();
    }

    public Response queryHealthStatus() {
        return DeviceDataHandler.getInstance().readRemindConfig();
    }

    public Response queryHealthState() {
        return DeviceDataHandler.getInstance().readRemindSecondConfig();
    }

    public Response queryActivityRecord() {
        return FitnessProcessing.getInstance().queryMotionSummary();
    }

    public Response queryTrainPlanInfo() {
        return AiTrainPlanSender.getInstance().getReminderTime();
    }

    public Response queryChatGptState() {
        return AiAgentCommandSender.getInstance().queryAiFunctionState();
    }

    public Response queryWorkoutConfig() {
        // Not joined: no present class is known to send getWatchFaceParams (was WorkoutCommand.queryWorkoutConfig()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryTrainPlanStatus() {
        return AiTrainPlanSender.getInstance().getPlanVersion();
    }


    public Response queryHealthSummary() {
        // queryHeartRateInterval: 01E1 AA0B, the HR place of the interval run (see queryAIWatchStatus)
        return DeviceDataHandler.getInstance().readSportState();
    }

    public Response queryTime() {
        return TimeManager.getInstance().getTime();
    }

    public Response queryTrainPlanState() {
        return AiTrainPlanSender.getInstance().getParamInfo();
    }

    public Response queryHealthCount() {
        // Not joined: no present class is known to send queryMotionRecognitionEnable (was HealthCommand.queryHealthCount()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryNavigationStatus() {
        return AlarmHelper.getInstance().getAlarmList();
    }

    public Response queryTrainPlanData() {
        return AiTrainPlanSender.getInstance().getParamInfo2();
    }

    public Response queryNotificationConfig() {
        // Not joined: no present class is known to send queryCallRemindEnable (was NotificationCommand.queryNotificationConfig()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryWarrantyInfo() {
        // Not joined: no present class is known to send querySmsReplyEnable (was WarrantyCommand.queryWarrantyInfo()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryNotificationState() {
        return TwoWaySettingManager.getInstance().fetchSettingConfig();
    }

    public Response queryHealthConfig() {
        // Not joined: no present class is known to send getEphemerisParams (was HealthCommand.queryHealthConfig()), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryWatchFaceList() {
        return ElectronicCardProcessing.getInstance().queryElectronicCard();
    }

    /**
     * Fixed type 1. sendCommandLowerS is the type-0 counterpart.
     */
    public Response sendCommandLowerV() {
        return FileSyncManager.getInstance().queryFileList(1);
    }

    public Response sendCommandLowerW() {
        return AlarmHelper.getInstance().queryAlarmCount();
    }


    public Response sendCommandLowerX() {
        return WorldClockProcessing.getInstance().getWorldClockCount();
    }

    public Response sendCommandLowerY() {
        return WorldClockProcessing.getInstance().getWorldClockList();
    }

    public Response sendCommandLowerZ() {
        return OfflineMapTransfer.getInstance().queryTime();
    }

    /**
     * The boolean goes through unchanged. No hex conversion is done here, whatever the parameter
     * name says.
     */
    public Response setHealthSwitch(boolean hexBoolean) {
        return DeviceDataHandler.getInstance().setBloodPressureEnable(hexBoolean);
    }

    /**
     * The config setters all call setConfigValue(type, 1, value). Only the first argument differs:
     * 1 to 5 across the setConfigType methods.
     */
    public Response setConfigTypeTwo(int id) {
        // setLanguage: SettingCommand.setConfigValue is DeviceSettingManager.sendRawCommand
        return DeviceSettingManager.getInstance().sendRawCommand(2, 1, id);
    }

    public Response queryMenstrualData(int index) {
        // Not joined: no present class is known to send setCameraStatus (was MenstrualCommand.queryMenstrualData(index)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Booleans are sent as 1 for true and 0 for false. setConfigTypeOne does the same.
     */
    public Response setConfigTypeFive(boolean state) {
        // sendCameraPermission: SettingCommand.setConfigValue is DeviceSettingManager.sendRawCommand
        return DeviceSettingManager.getInstance().sendRawCommand(5, 1, state ? 1 : 0);
    }

    public Response setHealthMonitor(boolean state) {
        // setAutoStress(boolean): 01E1 AB07, where setStressConfig sends the bare stress switch; 01E1 also
        // answers the stress switch (AA12) and reports it (AC0D, Notify 624)
        return DeviceDataHandler.getInstance().setFindPhone(state);
    }

    public Response setWorkoutSwitch(boolean state) {
        // Not joined: no present class is known to send setScreenAutoLight (was WorkoutCommand.setWorkoutSwitch(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setWorkoutReminder(boolean state) {
        // setContinuousHeartRate: 01E1 AB02, where setHeartRateInterval sends the bare heart-rate switch
        return DeviceDataHandler.getInstance().setDrinkEnable(state);
    }

    /**
     * The response is held in a local only to return it. Nothing else happens between the call and
     * the return.
     */
    public Response applyWatchFace(ApplyWatchFace face) {
        // Not joined: no present class is known to send applyWatchFace (was WatchFaceCommand.applyWatchFace(face)), so it answers NOT_JOINED.
        Response response = new Response(NOT_JOINED);
        return response;
    }

    public Response setHealthReminder(boolean state) {
        return DeviceDataHandler.getInstance().setHeartRateEnable(state);
    }

    public Response queryHealthIndex(int index) {
        // Not joined: no present class is known to send resetFactory (was HealthCommand.queryHealthIndex(index)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setConfigTypeOne(boolean state) {
        // sendFindPhoneSwitchStatus: 01A5 AB01, in the module that reports find-my-phone (AC02, Notify 2817);
        // SettingCommand.setConfigValue is DeviceSettingManager.sendRawCommand
        return DeviceSettingManager.getInstance().sendRawCommand(1, 1, state ? 1 : 0);
    }

    /**
     * secondsOfDay is a time within the day, for example 8:30 is 30600. timestamp is passed as an
     * int.
     */
    public Response setActivitySchedule(int type, int secondsOfDay, int timestamp) {
        return FitnessProcessing.getInstance().queryStateFrame(type, secondsOfDay, timestamp);
    }

    public Response setHealthAlert(boolean state) {
        // Not joined: no present class is known to send setAppQuickReplyEnable (was HealthCommand.setHealthAlert(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Type 1. sendFileInfoTypeZero passes 0 with the same request shape.
     */
    public Response sendFileInfoTypeOne(FileInfoRequest request) {
        return FileSyncManager.getInstance().query(1, request);
    }

    /**
     * Upper bound on how many records are sent back. It is forwarded as is.
     */
    public Response queryMenstrualRecords(int maxNumToSend) {
        // Not joined: no present class is known to send setAutoOxygenInterval (was MenstrualCommand.queryMenstrualRecords(maxNumToSend)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setNotificationSwitch(boolean state) {
        // Not joined: no present class is known to send setAppRingStatusToDevice (was NotificationCommand.setNotificationSwitch(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Push with type 0. pushFileInfoTypeOne uses 1.
     */
    public Response pushFileInfoTypeZero(FileInfoRequest request) {
        return FileSyncManager.getInstance().queryNativeFileInfo(0, request);
    }

    public Response setContactsSwitch(boolean state) {
        // Not joined: no present class is known to send setAutoMoodEnable (was ContactsCommand.setContactsSwitch(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setSettingSwitch(boolean state) {
        // setContinuousBloodOxygen: 01C4 AB02, the switch that module's AC02 reports as Notify 614 (blood-oxygen auto test)
        return FitnessProcessing.getInstance().setSwitch(state);
    }

    public Response setChatGptSwitch(boolean state) {
        return AiAgentCommandSender.getInstance().setFeatureEnabled(state);
    }

    public Response pushFileInfoTypeOne(FileInfoRequest request) {
        return FileSyncManager.getInstance().queryNativeFileInfo(1, request);
    }

    public Response setActivitySwitch(boolean state) {
        // Not joined: no present class is known to send setAIWatchEnable (was ActivityCommand.setActivitySwitch(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Same config type that setFindMyPhone uses, so both write one setting.
     */
    public Response setConfigTypeFour(int index) {
        return DeviceSettingManager.getInstance().sendRawCommand(4, 1, index);
    }

    public Response setSettingMode(boolean state) {
        // Not joined: no present class is known to send setMotionRecognitionEnable (was SettingCommand.setSettingMode(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setHealthDetection(boolean state) {
        // Not joined: no present class is known to send setCallRemindEnable (was HealthCommand.setHealthDetection(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setSettingType(int type) {
        // Not joined: no present class is known to send notifyDeviceUpdateMenstrualDataBle (was SettingCommand.setSettingType(type)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryHealthItem(int id) {
        // Not joined: no present class is known to send setAppMenstrualModifyTime (was HealthCommand.queryHealthItem(id)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setSettingIndex(int index) {
        // Not joined: no present class is known to send setChatGptLanguageEnvironment (was SettingCommand.setSettingIndex(index)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setMusicIndex(int index) {
        return MusicManager.getInstance().sendCommand(index);
    }

    /**
     * Reads the file through the offline-map command. Any failure handling is done there, since no
     * checked exception is declared here.
     */
    public byte[] readFileBytes(File file) {
        return OfflineMapTransfer.getInstance().buildDirectoryData(file);
    }

    public Response setConfigTypeThree(int index) {
        // setScreenOnDuration: SettingCommand.setConfigValue is DeviceSettingManager.sendRawCommand
        return DeviceSettingManager.getInstance().sendRawCommand(3, 1, index);
    }

    public Response setActivityReminder(boolean state) {
        return DeviceDataManager.getInstance().setSwitch(state);
    }

    public Response setSettingLevel(int index) {
        // Not joined: no present class is known to send getWatchFaceInfo (was SettingCommand.setSettingLevel(index)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setWatchFaceTime(int time) {
        // Not joined: no present class is known to send setElectronicCardStatus (was WatchFaceCommand.setWatchFaceTime(time)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setChatGptStep(int step) {
        // Not joined: no present class is known to send setEphemerisStatus (was ChatGptCommand.setChatGptStep(step)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * The only forwarder that declares IOException, so callers must handle read errors of the
     * package file.
     */
    public PackageHeader readPackageHeader(File file) throws IOException {
        return UteManager.getInstance().readPackageHeader(file);
    }

    /**
     * Submit with type 1. submitFileInfoTypeZero uses 0.
     */
    public Response submitFileInfoTypeOne(FileInfoRequest request) {
        return FileSyncManager.getInstance().queryBool(1, request);
    }

    public Response setTimeIndex(int index) {
        // Not joined: no present class is known to send setLengthUnits (was TimeCommand.setTimeIndex(index)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * The value is forwarded untouched.
     */
    public Response setAccountValue(int age) {
        return Bt3Command.getInstance().queryPairedState(age);
    }

    public Response setWeatherNumber(int number) {
        // Not joined: no present class is known to send setRestHeartRateMeasureType (was WeatherCommand.setWeatherNumber(number)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setSettingTime(int time) {
        // Not joined: no present class is known to send setWeightUnit (was SettingCommand.setSettingTime(time)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setNavigationTarget(int target) {
        // Not joined: no present class is known to send setTemperatureUnit (was NavigationCommand.setNavigationTarget(target)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response queryAccountValue(int index) {
        return Bt3Command.getInstance().queryStateWithType(index);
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
        // Not joined: no present class is known to send setGpsParams (was GeneralCommand.syncGeneralList(list)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response syncWatchFaceList(List list) {
        // Not joined: no present class is known to send sortWatchFace (was WatchFaceCommand.syncWatchFaceList(list)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response syncAuxiliaryList(List info) {
        return AlarmHelper.getInstance().setAlarmList(info);
    }

    public Response queryUpgradeInfo() {
        return AuthStateManager.getInstance().fetchWechatPayAuthState();
    }

    public Response syncContactsList(List list) {
        return DeviceDataManager.getInstance().syncSosCalls(list);
    }

    /**
     * Text type 2. The other two sendText wrappers use 5 and 1, and the two strings are passed on
     * in the order given.
     */
    public Response sendTextTypeTwo(String date, String requestId) {
        return DeviceDataManager.getInstance().sendCallInfo(2, requestId, date);
    }

    /**
     * Day of month, expected 1 to 31. No range check is done here.
     */
    public Response queryWorkoutByDay(int dayOfMonth) {
        return WorkoutDataManager.getInstance().queryRecordSummary(dayOfMonth);
    }

    public Response setSettingState(boolean state) {
        // Not joined: no present class is known to send setSciSleep (was SettingCommand.setSettingState(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setAIWatchSwitch(boolean state) {
        // Not joined: no present class is known to send setDisconnectRemind (was AIWatchCommand.setAIWatchSwitch(state)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setNotificationReminder(boolean state) {
        return DeviceMessageManager.getInstance().setDeviceSwitch(state);
    }

    public Response deleteTrainPlan(AITrainDeleteBean deleteBean) {
        return AiTrainPlanSender.getInstance().deletePlan(deleteBean);
    }


    public Response submitFileInfoTypeZero(FileInfoRequest request) {
        return FileSyncManager.getInstance().queryBool(0, request);
    }

    /**
     * Time stamp, UTC value and time zone are passed unchanged in that order.
     */
    public Response setActivityTime(int timeStamp, int utc, int timeZone) {
        return FitnessProcessing.getInstance().queryStatusFrame(timeStamp, utc, timeZone);
    }

    public Response sendWarrantyId(String currentId) {
        return DeviceCommandManager.getInstance().setDeviceName(currentId);
    }

    public Response sendWarrantyValue(String value) {
        // Not joined: no present class is known to send setDeviceMac (was WarrantyCommand.sendWarrantyValue(value)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response syncMenstrualList(List infoList) {
        return MenstrualCommand.getInstance().setNotifies(infoList);
    }

    public Response queryNotification(int requestId) {
        return DeviceMessageManager.getInstance().queryStatus(requestId);
    }

    /**
     * true selects metric. The flag goes through unchanged.
     */
    public Response setSettingFlag(boolean isMetric) {
        // Not joined: no present class is known to send setIsOpenWorkoutOperatorReport (was SettingCommand.setSettingFlag(isMetric)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }


    /**
     * Text type 5, with device first and then app.
     */
    public Response sendTextTypeFive(String device, String app) {
        return DeviceDataManager.getInstance().sendCallInfo(5, app, device);
    }

    public Response syncNavigationList(List infoList) {
        return ElectronicCardProcessing.getInstance().setElectronicCard(infoList);
    }

    public Response syncChatGptList(List infoList) {
        return AiAgentCommandSender.getInstance().setLargeModeType(infoList);
    }

    public Response sendOfflineMapText(String value) {
        return OfflineMapTransfer.getInstance().deleteFile(value);
    }

    public Response sendWarrantyText(String value) {
        // Not joined: no present class is known to send setDeviceSN (was WarrantyCommand.sendWarrantyText(value)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response setAccountSwitch(boolean value) {
        return Bt3Command.getInstance().setBtSwitch(value);
    }

    public Response sendFileInfoTypeZero(FileInfoRequest request) {
        return FileSyncManager.getInstance().query(0, request);
    }

    public Response syncWeatherList(List recordBeanList) {
        // Not joined: no present class is known to send setFutureWeatherCapability (was WeatherCommand.syncWeatherList(recordBeanList)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendOfflineMapValue(String value) {
        // Not joined: no present class is known to send queryDeviceDirectoryConfig (was OfflineMapCommand.sendOfflineMapValue(value)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Asynchronous. The Future returns at once, and progress and result arrive through the
     * callback. The three sendWatchFaceFile overloads take a string type plus id, an int type, or
     * a WatchFaceFile.
     */
    public Future sendWatchFaceFile(File file, String type, int id, FileService.Callback callback) {
        // Not joined: no present class is known to send downloadImageWatchFace (was WatchFaceCommand.sendWatchFaceFile(file, type, id, callback)), so it answers NOT_JOINED.
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("downloadImageWatchFace"));
        }
        return null;
    }

    public Response pushDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterRemindCommand.getInstance().setRemindInfo(drinkWaterRemindInfo);
    }

    public Response sendBuffer(byte[] initBuffer) {
        // Not joined: no present class is known to send sendDataToJlDevice (was BufferCommand.sendBuffer(initBuffer)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Asynchronous. Results for several files come through the multi-callback. noResponseSize is
     * passed unchanged.
     */
    public Future syncWorkoutFiles(int noResponseSize, FileService.MultiCallback multiCallback) {
        return WorkoutDataManager.getInstance().downloadRecordGpsFile(noResponseSize, multiCallback);
    }

    /**
     * Despite the parameter name, a byte array is taken, not a string.
     */
    public Response sendOfflineMapBytes(byte[] hexString) {
        return OfflineMapTransfer.getInstance().sendAuthCommand(hexString);
    }

    public Response queryDeviceInfoList(List deviceInfoRequests) {
        return WorldClockProcessing.getInstance().setWorldClockList(deviceInfoRequests);
    }

    /**
     * Asynchronous batch sync. Completion is reported per file through the multi-callback.
     */
    public Future syncBatchFiles(FileService.MultiCallback callback) {
        return BetaLogFileManager.getInstance().start(callback);
    }

    /**
     * type and subType select the item together, and both go through unchanged.
     */
    public Response queryHealthType(int type, int subType) {
        // Not joined: no present class is known to send setLanguageAndSize (was HealthCommand.queryHealthType(type, subType)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response updateDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterRemindCommand.getInstance().setNoRemindInfo(drinkWaterRemindInfo);
    }

    /**
     * Asynchronous. The request decides which sleep files are fetched, and each result arrives
     * through the multi-callback.
     */
    public Future syncSciSleepFile(SciSleepFileRequest request, FileService.MultiCallback multiCallback) {
        return FitnessProcessing.getInstance().requestSciSleepFile(request, multiCallback);
    }

    public Response querySettingType(int type, int subType) {
        // Not joined: no present class is known to send setRestHeartRateMeasureTypeWithValue (was SettingCommand.querySettingType(type, subType)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    /**
     * Asynchronous upload of a local file, with the request describing it. The outcome comes
     * through the callback.
     */
    public Future sendStressFile(File file, StressFileRequest request, FileService.Callback callback) {
        return DeviceDataHandler.getInstance().requestStressFile(file, request, callback);
    }

    public Response updateRemindConfig(RemindConfig remindConfig) {
        return DeviceDataHandler.getInstance().setRemindConfig(remindConfig);
    }

    /**
     * Only the warranty status is queried. A null request is accepted because it is never read.
     */
    public Response queryDeviceInfo(DeviceInfoRequest request) {
        // the request itself is not passed on
        return DeviceCommandManager.getInstance().getDeviceInfo();
    }

    public Response updateWorkoutLength(WorkoutLength workoutLength) {
        return WorkoutDataManager.getInstance().setRunwayLength(workoutLength);
    }

    /**
     * type and subType pick the target, and operate is the action applied to it.
     */
    public Response setActivityOperation(int type, int subType, int operate) {
        return FitnessProcessing.getInstance().queryMotionFrame(type, subType, operate);
    }

    public Response updateTimeClock(TimeClock timeClock) {
        return TimeManager.getInstance().setTimeWithZone(timeClock);
    }

    public Response queryMotionFrameIndex(MotionFrameIndexRequest request) {
        return FitnessProcessing.getInstance().queryMotionFrameIndex(request);
    }

    public Response queryRecordDetail(RecordDetailRequest request) {
        return WorkoutDataManager.getInstance().queryRecordDetail(request);
    }

    public Response queryRecord(RecordRequest request) {
        return WorkoutDataManager.getInstance().queryRecord(request);
    }

    public Response queryStateFrame(StateFrameIndex stateFrameIndex) {
        return FitnessProcessing.getInstance().queryStateFrameIndex(stateFrameIndex);
    }

    public Response queryStatusFrameCount(StatusFrameCountRequest request) {
        return FitnessProcessing.getInstance().queryStatusFrameCount(request);
    }

    public Response queryWarningEvent(WarningEventRequest request) {
        return DeviceDataHandler.getInstance().requestWarningEvent(request);
    }

    public Response sendWorkoutPace(WorkoutPace workoutPace) {
        return WorkoutDataManager.getInstance().queryWorkoutPace(workoutPace);
    }

    public Response setSwitchState(boolean isRemind) {
        return MotionSensingGameHelper.getInstance().setMotionSensingEnable(isRemind);
    }


    /**
     * Text type 1, with recipient first and then the message package.
     */
    public Response sendTextTypeOne(String recipient, String message_package) {
        return DeviceDataManager.getInstance().sendCallInfo(1, message_package, recipient);
    }

    public Response sendVersionConfig(VersionConfig versionConfig) {
        return UteManager.getInstance().sendVersionConfig(versionConfig);
    }

    public Response sendUpgradeConfig(UpgradeConfig upgradeConfig) {
        return UteManager.getInstance().sendUpgradeConfig(upgradeConfig);
    }


    /**
     * operate and priority are passed in that order.
     */
    public Response sendTrainPlanOperation(int operate, int priority) {
        return AiTrainPlanSender.getInstance().queryPlan(operate, priority);
    }

    public Response queryContacts(ContactsQueryListener listener) {
        return DeviceDataManager.getInstance().queryContacts(listener);
    }

    public Response querySosCall(SosCallQueryListener listener) {
        return DeviceDataManager.getInstance().querySosCalls(listener);
    }

    public Response sendReplyContent(ReplyDeviceContentInfo info) {
        return DeviceMessageManager.getInstance().sendReplyContent(info);
    }

    /**
     * Raw bytes go to RawCommand with no framing added here.
     */
    public Response sendRawData(byte[] initBuffer) {
        return AuthStateManager.getInstance().sendWriteRequest(initBuffer);
    }

    public Response sendGpsCoordinates(GpsCoordinates coordinates) {
        // Not joined: no present class is known to send sendGpsCoordinates (was NavigationCommand.sendGpsCoordinates(coordinates)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendMessageInfo(MessageInfo info) {
        return DeviceMessageManager.getInstance().sendMessage(info);
    }

    public Response sendAppPermissionSet(AppPermissionSet permissionSet) {
        return DeviceSettingManager.getInstance().setPermissions(permissionSet);
    }

    public Response sendChatGptList(List priorityList) {
        return AiAgentCommandSender.getInstance().setAiAgentType(priorityList);
    }

    public Response sendTrainPlanReminderTime(AITrainPlanReminderTime aiTrainPlanReminderTime) {
        return AiTrainPlanSender.getInstance().setReminderTime(aiTrainPlanReminderTime);
    }

    public Response sendAIWatchStatus(AIWatchStatus watchStatus) {
        // Not joined: no present class is known to send setAIWatchStatus (was AIWatchCommand.sendAIWatchStatus(watchStatus)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendAIWatchVoiceContent(AIWatchVoiceContent watchVoiceContent) {
        // Not joined: no present class is known to send setAIWatchVoiceContent (was AIWatchCommand.sendAIWatchVoiceContent(watchVoiceContent)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendActivityRemind(ActivityRemind remind) {
        return FitnessProcessing.getInstance().setActivityRemind(remind);
    }

    public Response sendMenstrualCapability(MenstrualCapability capability) {
        return MenstrualCommand.getInstance().setCapability(capability);
    }

    public Response queryAtmosphere(AtmosphereQuery query) {
        return WeatherManager.getInstance().sendAtmosphereQuery(query);
    }

    public Response sendAutoBpInterval(AutoBpIntervalInfo bpIntervalInfo) {
        return DeviceDataHandler.getInstance().setBpInterval(bpIntervalInfo);
    }

    public Response sendAutoMoodInterval(AutoMoodIntervalInfo moodIntervalInfo) {
        return DeviceDataHandler.getInstance().setMoodInterval(moodIntervalInfo);
    }

    public Response sendAutoStressConfig(AutoStressConfig config) {
        return DeviceDataHandler.getInstance().setStressConfig(config);
    }

    public Response sendBloodOxygenRemind(BloodOxygenRemind remind) {
        return FitnessProcessing.getInstance().setBloodOxygenRemind(remind);
    }

    public Response sendChatGptAnswer(ChatGptAnswerContent answerContent) {
        return AiAgentCommandSender.getInstance().setChatGptAnswerContent(answerContent);
    }

    public Response sendChatGptStatus(ChatGptStatus chatGptStatus) {
        return AiAgentCommandSender.getInstance().setChatGptStatus(chatGptStatus);
    }

    public Response sendChatGptVoice(ChatGptVoiceContent voiceContent) {
        return AiAgentCommandSender.getInstance().setChatGptVoiceContent(voiceContent);
    }

    public Response sendDeviceActiveInfo(DeviceActiveInfo info) {
        return DeviceSettingManager.getInstance().setDeviceActiveInfo(info);
    }

    public Response sendDeviceDebugState(DeviceDebugState deviceDebugState) {
        return DeviceSettingManager.getInstance().setDeviceDebugState(deviceDebugState);
    }

    public Response sendDeviceOperatorConfig(DeviceOperatorConfig deviceOperatorConfig) {
        return WorkoutDataManager.getInstance().setDeviceOperator(deviceOperatorConfig);
    }

    public Response sendDevicePasswordConfig(DevicePasswordConfig passwordConfig) {
        return DeviceSettingManager.getInstance().setDevicePassword(passwordConfig);
    }

    public Response sendActivateWarrantyTime(ActivateWarrantyTimeConfig activateTime) {
        return DeviceCommandManager.getInstance().setWarrantyTime(activateTime);
    }

    public Response sendDoNotDisturb(DoNotDisturbInfo disturbInfo) {
        return DoNotDisturbCommand.getInstance().setDnd(disturbInfo);
    }

    public Response sendDownloadConfig(DownloadConfig downloadConfig) {
        return UteManager.getInstance().sendDownloadConfig(downloadConfig);
    }

    /**
     * Three drink-water methods exist: push, update and send. Each calls its own DrinkWaterCommand
     * method with the same bean.
     */
    public Response sendDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterRemindCommand.getInstance().setAllRemindInfo(drinkWaterRemindInfo);
    }


    public Response sendFutureWeather(FutureWeatherConfig weatherConfig) {
        return WeatherManager.getInstance().sendFutureWeather(weatherConfig);
    }

    public Response sendHeartRateInterval(HeartRateIntervalConfig intervalConfig) {
        return DeviceDataHandler.getInstance().setHeartRateInterval(intervalConfig);
    }

    public Response sendHeartRateZone(HeartRateZonConfig config) {
        return DeviceDataHandler.getInstance().setHeartRateZone(config);
    }

    /**
     * updateRemindConfig calls a different HealthCommand method with the same RemindConfig.
     */
    public Response sendRemindConfig(RemindConfig remindConfig) {
        return DeviceDataHandler.getInstance().setRemindConfigSecond(remindConfig);
    }

    public Response sendHonorAccount(HonorAccountConfig accountConfig) {
        return Bt3Command.getInstance().queryAccount(accountConfig);
    }

    public Response sendImageWatchFace(ImageWatchFaceConfig imageWatchFaceConfig) {
        // Not joined: no present class is known to send setImageWatchFace (was WatchFaceCommand.sendImageWatchFace(imageWatchFaceConfig)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }


    public Response sendMenstrualCycle(MenstrualCycleData menstrualCycleData) {
        return MenstrualCommand.getInstance().setCycleData(menstrualCycleData);
    }

    public Response sendMotionGoal(MotionGoalConfig goalConfig) {
        return FitnessProcessing.getInstance().setMotionGoal(goalConfig);
    }

    public Response sendMusicPlayInfo(MusicAppPlayInfo appPlayInfo) {
        return MusicManager.getInstance().sendPlayInfo(appPlayInfo);
    }

    /**
     * Returns a Response, not a Future, even though a callback is taken. Check FileCommand to see
     * when the callback fires.
     */
    public Response sendMusicPlaylist(MusicPlaylistBean playlistBean, FileService.Callback multiCallback) {
        return FileSyncManager.getInstance().setMusicPlaylist(playlistBean, multiCallback);
    }

    public Response sendNotificationConfig(NotificationConfig notificationConfig) {
        return DeviceMessageManager.getInstance().setNotificationConfig(notificationConfig);
    }

    public Response sendPaceZone(PaceZoneConfig config) {
        return FitnessProcessing.getInstance().setPaceZone(config);
    }

    public Response sendPhoneState(PhoneState phoneState) {
        return FitnessProcessing.getInstance().setPhoneState(phoneState);
    }

    public Response sendRegionLock(RegionLockConfig config) {
        return Bt3Command.getInstance().setRegionLock(config);
    }

    public Response sendReplyStatus(ReplyDeviceContentStatus contentStatus) {
        return DeviceMessageManager.getInstance().sendReplyStatus(contentStatus);
    }

    /**
     * sendWorkoutLength and updateWorkoutLength take the same type but call different
     * WorkoutCommand methods.
     */
    public Response sendWorkoutLength(WorkoutLength length) {
        return WorkoutDataManager.getInstance().setWorkoutLength(length);
    }

    public Response sendScreenInfo(ScreenInfoConfig infoConfig) {
        return DeviceSettingManager.getInstance().setScreenInfo(infoConfig);
    }

    public Response sendSoundVibration(SoundVibrationConfig config) {
        return DeviceSettingManager.getInstance().setSoundVibration(config);
    }

    public Response sendTemperatureParams(TemperatureParams temperatureParams) {
        return TemperatureManager.getInstance().setParams(temperatureParams);
    }

    public Response sendTimeDisplay(TimeDisplay timeDisplay) {
        return TimeManager.getInstance().setTimeDisplay(timeDisplay);
    }

    public Response sendTodayWeather(TodayWeatherConfig weatherConfig) {
        return WeatherManager.getInstance().sendTodayWeather(weatherConfig);
    }

    public Response sendTrackNavigationRecord(TrackNavigationRecordBean recordBean) {
        // Not joined: no present class is known to send setTrackNavigationRecord (was NavigationCommand.sendTrackNavigationRecord(recordBean)), so it answers NOT_JOINED.
        return new Response(NOT_JOINED);
    }

    public Response sendUserPhysicalInfo(UserPhysicalInfo info) {
        return FitnessProcessing.getInstance().setUserInfo(info);
    }

    public Response sendWeatherError(WeatherErrorConfig weatherErrorConfig) {
        return WeatherManager.getInstance().sendWeatherError(weatherErrorConfig);
    }

    public Response sendWorkoutManageInfo(WorkOutManageInfo workOutManageInfo) {
        return WorkoutDataManager.getInstance().setWorkOutManageInfo(workOutManageInfo);
    }

    public Response sendWorkoutAbility(WorkoutAbilityConfig workoutAbilityConfig) {
        return WorkoutDataManager.getInstance().setWorkoutAbility(workoutAbilityConfig);
    }

    public Response sendWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        return WorkoutDataManager.getInstance().setWorkoutRealTimeData(workoutRealTimeData);
    }

    /**
     * The listener gets per-item sync results. The list is passed raw, so its element type is not
     * checked here.
     */
    public Response syncAIAgentMemos(List aiAgentMemoryList, AIAgentMemoSyncListener listener) {
        return AiAgentCommandSender.getInstance().syncAiAgentMemo(aiAgentMemoryList, listener);
    }

    /**
     * id and index are passed alongside the plan bean. The callback receives the file transfer
     * progress.
     */
    public Response sendTrainPlan(int id, int index, AITrainPlanBean planBean, FileService.Callback callback) {
        return AiTrainPlanSender.getInstance().sendPlan(id, index, planBean, callback);
    }

    /**
     * Same list-plus-listener pattern as the other sync methods. Element types are unchecked
     * because the List is raw.
     */
    public Response syncQuickReplies(List contentList, AppQuickReplySyncListener listener) {
        return DeviceMessageManager.getInstance().sendQuickReplies(contentList, listener);
    }

    /**
     * Memo list and listener go to the ChatGPT command unchanged.
     */
    public Response syncChatGptMemos(List memoList, ChatGptMemoSyncListener listener) {
        return AiAgentCommandSender.getInstance().syncChatGptMemo(memoList, listener);
    }

    /**
     * Contacts list and listener go through unchanged. The result arrives through the listener.
     */
    public Response syncContacts(List contacts, ContactsSyncListener listener) {
        return DeviceDataManager.getInstance().syncContacts(contacts, listener);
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
        return FileSyncManager.getInstance().sendFileRequests(entryList, callback);
    }

    public Response sendOfflineMapFile(OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        return OfflineMapTransfer.getInstance().startFileSend(offlineMapFileInfo, callback);
    }

    /**
     * SMS reply list and listener go through unchanged.
     */
    public Response syncSmsReplies(List smsReplyList, SmsReplySyncListener listener) {
        return DeviceDataManager.getInstance().syncSmsReplies(smsReplyList, listener);
    }

    /**
     * Asynchronous. The list of navigation files is handed over whole, and results come per file
     * through the multi-callback.
     */
    public Future sendNavigationFiles(List files, FileService.MultiCallback callback) {
        // Not joined: no present class is known to send uploadEphemeris (was NavigationCommand.sendNavigationFiles(files, callback)), so it answers NOT_JOINED.
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("uploadEphemeris"));
        }
        return null;
    }

    public Future sendWatchFaceFile(File file, int type, FileService.Callback callback) {
        // Not joined: no present class is known to send uploadImageWatchFace (was WatchFaceCommand.sendWatchFaceFile(file, type, callback)), so it answers NOT_JOINED.
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("uploadImageWatchFace"));
        }
        return null;
    }

    public Future sendWatchFaceFile(WatchFaceFile watchFaceFile, FileService.Callback callback) {
        // Not joined: no present class is known to send uploadWatchFace (was WatchFaceCommand.sendWatchFaceFile(watchFaceFile, callback)), so it answers NOT_JOINED.
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("uploadWatchFace"));
        }
        return null;
    }
}
