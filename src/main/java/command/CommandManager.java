package command;

import androidx.annotation.NonNull;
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
import com.yc.nadalsdk.bean.FitnessAgeConfig;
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
import com.yc.nadalsdk.bean.SupportCommandRequest;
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
import com.yc.nadalsdk.bean.WorkoutBloodOxygen;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutSectionData;
import com.yc.nadalsdk.bean.WorkoutSectionDetail;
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
import java.util.List;
import java.util.concurrent.Future;

import aiplan.AiTrainPlanSender;
import branofen.DeviceDataHandler;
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
 * UteBleConnectionImpl 的命令入口（原 api.DeviceCommandApi 这一层）。每个方法转给发送这条命令的功能类，
 * 功能类自己组包、发送并等待手表的回复。没有找到对应功能类的命令不发送，直接返回失败码 NOT_JOINED
 * （带回调的同时回调 onFail）。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CommandManager {
    // 命令没有对接到功能类
    public static final int NOT_JOINED = 701;

    public static CommandManager instance;

    public static synchronized CommandManager getInstance() {
        if (instance == null) {
            instance = new CommandManager();
        }
        return instance;
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response requestDevicePairing(int pairingFlag) {
        return new Response(NOT_JOINED);
    }

    public Response requestDevicePairBt3() {
        return Bt3Command.getInstance().sendRandomArray();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response removeBondDevice(int pairingFlag) {
        return new Response(NOT_JOINED);
    }

    public Response openDeviceBt3(boolean enable) {
        return Bt3Command.getInstance().setBtSwitch(enable);
    }

    public Response queryDeviceBt3State() {
        return Bt3Command.getInstance().queryBt3State();
    }

    public Response getDeviceInfo(@NonNull DeviceInfoRequest request) {
        return DeviceCommandManager.getInstance().getDeviceInfo();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryJlLanguageSizeMax() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryJlOtaStatus() {
        return new Response(NOT_JOINED);
    }

    public Response queryDeviceCurrentLanguage() {
        return DeviceSettingManager.getInstance().queryLanguageValue();
    }

    public Response queryDeviceSupportLanguage() {
        return DeviceSettingManager.getInstance().queryLanguageList();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setLanguage(int type) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setLanguageAndSize(int type, int size) {
        return new Response(NOT_JOINED);
    }

    public Response setPhoneState(PhoneState phoneState) {
        return FitnessProcessing.getInstance().setPhoneState(phoneState);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response sendDataToJlDevice(byte[] data) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response notifyIncomingCall(String number, String contactName) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response notifyOutgoingCall(String number, String contactName) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response notifyHangup() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response notifyAnswerCall() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response notifyMissedCall(String missPhone, String date) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response cancelUpgrade() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setCameraStatus(int cameraStatus) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response sendCameraPermission(boolean allow) {
        return new Response(NOT_JOINED);
    }

    public Response startTemperatureTest() {
        return TemperatureManager.getInstance().testTemperature();
    }

    public Response sendMessage(@NonNull MessageInfo messageInfo) {
        return DeviceMessageManager.getInstance().sendMessage(messageInfo);
    }

    public Response notifyNewVersion(@NonNull VersionConfig versionConfig) {
        return UteManager.getInstance().sendVersionConfig(versionConfig);
    }

    public Response prepareUpgrade(@NonNull UpgradeConfig upgradeConfig) {
        return UteManager.getInstance().sendUpgradeConfig(upgradeConfig);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getSupportMessageType() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response resetFactory(int reset) {
        return new Response(NOT_JOINED);
    }

    public Response setDeviceBluetoothName(String bluetoothName) {
        return DeviceCommandManager.getInstance().setDeviceName(bluetoothName);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setFindWearCmd(int cmd) {
        return new Response(NOT_JOINED);
    }

    public Response getScreenAutoLightState() {
        return DeviceSettingManager.getInstance().queryScreenAutoLight();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setScreenAutoLight(boolean isOpen) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setImageWatchFace(@NonNull ImageWatchFaceConfig watchFaceConfig) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getImageWatchFace() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setContinuousHeartRate(boolean isOpen) {
        return new Response(NOT_JOINED);
    }

    public Response queryContinuousHeartRate() {
        return DeviceDataHandler.getInstance().readHeartRate();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setDeviceMac(String mac) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setDeviceSN(String sn) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAutoStressEnable(boolean isOpen) {
        return new Response(NOT_JOINED);
    }

    public Response setAutoStressConfig(@NonNull AutoStressConfig autoStressConfig) {
        return DeviceDataHandler.getInstance().setStressConfig(autoStressConfig);
    }

    public Response queryAutoStress() {
        return DeviceDataHandler.getInstance().readStress();
    }

    public Response setTodayWeather(@NonNull TodayWeatherConfig weatherConfig) {
        return WeatherManager.getInstance().sendTodayWeather(weatherConfig);
    }

    public Response setFutureWeather(@NonNull FutureWeatherConfig weatherConfig) {
        return WeatherManager.getInstance().sendFutureWeather(weatherConfig);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getFutureWeatherSupport() {
        return new Response(NOT_JOINED);
    }

    public Response setWeatherErrorInfo(@NonNull WeatherErrorConfig weatherErrorConfig) {
        return WeatherManager.getInstance().sendWeatherError(weatherErrorConfig);
    }


    public Response setTimeDisplay(@NonNull TimeDisplay timeDisplay) {
        return TimeManager.getInstance().setTimeDisplay(timeDisplay);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setTrackNavigationRecord(@NonNull TrackNavigationRecordBean trackNavigationRecord) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getTrackNavigationParams() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response sendGpsCoordinates(@NonNull GpsCoordinates gpsCoordinates) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setGpsParams(List gpsParams) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryAllMusicFile() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response syncMusicFileContent(@NonNull SyncFileRequest request, FileService.Callback callback) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response syncMusicFileContents(@NonNull List requests, FileService.Callback callback) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response readMusicFileContent(@NonNull FileInfoRequest request) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryOneMusicFile(@NonNull FileInfoRequest request) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response deleteOneMusicFile(@NonNull FileInfoRequest request) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response deleteAllMusicFile() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryMusicDiskUsage() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response stopSyncMusicFileContents() {
        return new Response(NOT_JOINED);
    }

    public Response queryAIProvider() {
        return AiAgentCommandSender.getInstance().queryAiServiceProvider();
    }

    public Response setActivityRemind(@NonNull ActivityRemind activityRemind) {
        return FitnessProcessing.getInstance().setActivityRemind(activityRemind);
    }

    public Response getActivityRemind() {
        return FitnessProcessing.getInstance().queryActivityRemind();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAppQuickReplyEnable(boolean enable) {
        return new Response(NOT_JOINED);
    }

    public Response syncAppQuickReplyContent(@NonNull List contents, AppQuickReplySyncListener listener) {
        return DeviceMessageManager.getInstance().sendQuickReplies(contents, listener);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAppRingStatusToDevice(boolean pair) {
        return new Response(NOT_JOINED);
    }

    public Response queryAutoBpEnable() {
        return DeviceDataHandler.getInstance().readBpInfo();
    }

    public Response setAutoBpEnable(boolean pair) {
        return DeviceDataHandler.getInstance().setBloodPressureEnable(pair);
    }

    public Response queryAutoMoodEnable() {
        return DeviceDataHandler.getInstance().readMood();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAutoMoodEnable(boolean pair) {
        return new Response(NOT_JOINED);
    }

    public Response queryAutoMoodInterval() {
        return DeviceDataHandler.getInstance().readMoodInterval();
    }

    public Response setAutoMoodInterval(@NonNull AutoMoodIntervalInfo autoMoodIntervalInfo) {
        return DeviceDataHandler.getInstance().setMoodInterval(autoMoodIntervalInfo);
    }

    public Response queryAutoBpInterval() {
        return DeviceDataHandler.getInstance().readBpInterval();
    }

    public Response setAutoBpInterval(@NonNull AutoBpIntervalInfo autoBpIntervalInfo) {
        return DeviceDataHandler.getInstance().setBpInterval(autoBpIntervalInfo);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryAutoOxygenInterval() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAutoOxygenInterval(int intervalMins) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryAutoStressInterval() {
        return new Response(NOT_JOINED);
    }

    public Response setAppMenstrualCapability(MenstrualCapability menstrualCapability) {
        return MenstrualCommand.getInstance().setCapability(menstrualCapability);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response notifyDeviceUpdateMenstrualDataBle(int type) {
        return new Response(NOT_JOINED);
    }

    public Response setMenstrualCycleData(MenstrualCycleData menstrualCycleData) {
        return MenstrualCommand.getInstance().setCycleData(menstrualCycleData);
    }

    public Response setMenstrualNotifyAbility(List menstrualNotifyAbility) {
        return MenstrualCommand.getInstance().setNotifies(menstrualNotifyAbility);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAppMenstrualModifyTime(int menstrualModifyTime) {
        return new Response(NOT_JOINED);
    }

    public Response queryBloodOxygenLowestRemind() {
        return FitnessProcessing.getInstance().queryBloodOxygenRemind();
    }

    public Response setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind) {
        return FitnessProcessing.getInstance().setBloodOxygenRemind(bloodOxygenRemind);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setContinuousBloodOxygen(boolean isOpen) {
        return new Response(NOT_JOINED);
    }

    public Response queryContinuousBloodOxygen() {
        return DeviceDataHandler.getInstance().readBloodOxygen();
    }

    public Response queryOlvDeviceAuthState() {
        return AuthStateManager.getInstance().fetchOlvAuthState();
    }

    public Response sendDataToOLVDevice(byte[] data) {
        return AuthStateManager.getInstance().sendWriteRequest(data);
    }

    public RecordGpsInfo getRecordGpsInfo() {
        return WorkoutDataManager.getInstance().getRecordGpsInfo();
    }

    public Future downloadRecordGpsFile(int fileIndex, FileService.MultiCallback callback) {
        return WorkoutDataManager.getInstance().downloadRecordGpsFile(fileIndex, callback);
    }

    public Response deleteOfflineMapFile(String fileName) {
        return OfflineMapTransfer.getInstance().deleteFile(fileName);
    }

    public Response setHonorAccount(@NonNull HonorAccountConfig config) {
        return Bt3Command.getInstance().queryAccount(config);
    }

    public Response setRegionLockConfig(@NonNull RegionLockConfig config) {
        return Bt3Command.getInstance().setRegionLock(config);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryAIWatchEnable() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAIWatchEnable(boolean enable) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAIWatchStatus(@NonNull AIWatchStatus status) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setAIWatchVoiceContent(@NonNull AIWatchVoiceContent voiceContent) {
        return new Response(NOT_JOINED);
    }

    public Response setChatGptStatus(@NonNull ChatGptStatus gptStatus) {
        return AiAgentCommandSender.getInstance().setChatGptStatus(gptStatus);
    }

    public Response setChatGptVoiceContent(@NonNull ChatGptVoiceContent voiceContent) {
        return AiAgentCommandSender.getInstance().setChatGptVoiceContent(voiceContent);
    }

    public Response setChatGptAnswerContent(@NonNull ChatGptAnswerContent answerContent) {
        return AiAgentCommandSender.getInstance().setChatGptAnswerContent(answerContent);
    }

    public Response queryChatGptEnable() {
        return AiAgentCommandSender.getInstance().queryAiFunctionState();
    }

    public Response setChatGptEnable(boolean enable) {
        return AiAgentCommandSender.getInstance().setFeatureEnabled(enable);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setChatGptLanguageEnvironment(int language) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryScreenOnDuration() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setScreenOnDuration(int duration) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryScreenOnDurationList() {
        return new Response(NOT_JOINED);
    }

    public Response setScreenInfoConfig(@NonNull ScreenInfoConfig config) {
        return DeviceSettingManager.getInstance().setScreenInfo(config);
    }

    public Response queryScreenInfoConfig() {
        return DeviceSettingManager.getInstance().queryScreenInfo();
    }

    public Response setDevicePassword(@NonNull DevicePasswordConfig config) {
        return DeviceSettingManager.getInstance().setDevicePassword(config);
    }

    public Response queryDevicePassword() {
        return DeviceSettingManager.getInstance().queryDevicePassword();
    }

    public Response setDeviceOperator(@NonNull DeviceOperatorConfig config) {
        return WorkoutDataManager.getInstance().setDeviceOperator(config);
    }

    public Response getDeviceOperatorState() {
        return WorkoutDataManager.getInstance().queryDeviceOperator();
    }

    public Response setDeviceActivationStateDisplay(@NonNull DeviceActiveInfo activeInfo) {
        return DeviceSettingManager.getInstance().setDeviceActiveInfo(activeInfo);
    }

    public Response setDeviceWarrantyTime(@NonNull ActivateWarrantyTimeConfig config) {
        return DeviceCommandManager.getInstance().setWarrantyTime(config);
    }

    public Response queryDeviceActivateWarrantyTime() {
        return DeviceSettingManager.getInstance().queryWarrantyTime();
    }

    public PackageHeader getPackageHeader(@NonNull File file) throws IOException {
        return UteManager.getInstance().readPackageHeader(file);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response applyWatchFace(@NonNull ApplyWatchFace watchFace) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response sortWatchFace(@NonNull List watchFaces) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getWatchFaceInfo(int flag) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getWatchFaceParams() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Future uploadImageWatchFace(@NonNull File watchFaceFile, int deviceScreenConfig, FileService.Callback callback) {
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("uploadImageWatchFace"));
        }
        return null;
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Future uploadWatchFace(@NonNull WatchFaceFile watchFaceFile, FileService.Callback callback) {
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("uploadWatchFace"));
        }
        return null;
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Future downloadImageWatchFace(@NonNull File saveFile, String deviceFileName, int deviceScreenConfig, FileService.Callback callback) {
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("downloadImageWatchFace"));
        }
        return null;
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryHeartRateInterval() {
        return new Response(NOT_JOINED);
    }

    public Response setHeartRateInterval(@NonNull HeartRateIntervalConfig config) {
        return DeviceDataHandler.getInstance().setHeartRateInterval(config);
    }

    public Response queryDeviceDoNotDisturb() {
        return DoNotDisturbCommand.getInstance().queryDnd();
    }

    public Response setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        return DoNotDisturbCommand.getInstance().setDnd(doNotDisturbInfo);
    }

    public Response syncContactsInfoToDevice(List contactInfoList, ContactsSyncListener listener) {
        return DeviceDataManager.getInstance().syncContacts(contactInfoList, listener);
    }

    public Response queryDeviceContactsInfo(ContactsQueryListener listener) {
        return DeviceDataManager.getInstance().queryContacts(listener);
    }

    public Response getDefaultConfiguration() {
        return DeviceSettingManager.getInstance().queryDefaultConfig();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public byte[] calAllFilesInFolderCrc32(File folder) {
        return null;
    }

    public Response getAlarmList() {
        return AlarmHelper.getInstance().getAlarmList();
    }

    public Response setAlarmList(List alarmInfoList) {
        return AlarmHelper.getInstance().setAlarmList(alarmInfoList);
    }

    public Response queryHeartRateHighestRemind() {
        return DeviceDataHandler.getInstance().readRemindConfig();
    }

    public Response setHighestRemind(RemindConfig remindConfig) {
        return DeviceDataHandler.getInstance().setRemindConfig(remindConfig);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryMotionRecognitionEnable() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setMotionRecognitionEnable(boolean enable) {
        return new Response(NOT_JOINED);
    }

    public Response setLowestRemind(RemindConfig remindConfig) {
        return DeviceDataHandler.getInstance().setRemindConfigSecond(remindConfig);
    }

    public Response queryHeartRateLowestRemind() {
        return DeviceDataHandler.getInstance().readRemindSecondConfig();
    }

    public Response queryDrinkWaterRemind() {
        return DrinkWaterRemindCommand.getInstance().readRemindInfo();
    }

    public Response setDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterRemindCommand.getInstance().setRemindInfo(drinkWaterRemindInfo);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setCallRemindEnable(boolean enable) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryCallRemindEnable() {
        return new Response(NOT_JOINED);
    }

    public Response queryLunchBreakNoRemind() {
        return DrinkWaterRemindCommand.getInstance().readNoRemindInfo();
    }

    public Response setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterRemindCommand.getInstance().setNoRemindInfo(drinkWaterRemindInfo);
    }

    public Response setDrinkWaterAndNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DrinkWaterRemindCommand.getInstance().setAllRemindInfo(drinkWaterRemindInfo);
    }

    public Response setNotificationConfig(@NonNull NotificationConfig config) {
        return DeviceMessageManager.getInstance().setNotificationConfig(config);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setElectronicCardStatus(int status) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response activateElectronicCard(@NonNull TimeClock timeClock) {
        return new Response(NOT_JOINED);
    }

    public Response syncElectronicCard(@NonNull List cardBeans) {
        return ElectronicCardProcessing.getInstance().setElectronicCard(cardBeans);
    }

    public Response queryElectronicCard() {
        return ElectronicCardProcessing.getInstance().queryElectronicCard();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response deleteMessage(int type) {
        return new Response(NOT_JOINED);
    }

    public Response getMessageConvention() {
        return DeviceMessageManager.getInstance().queryConventions();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setSmsReplyEnable(boolean smsReplyEnable) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response querySmsReplyEnable() {
        return new Response(NOT_JOINED);
    }

    public Response queryTwoWaySetting() {
        return TwoWaySettingManager.getInstance().fetchSettingConfig();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryPlaylistDiskUsage() {
        return new Response(NOT_JOINED);
    }

    public Response syncTemperatureHistoryData() {
        return TemperatureManager.getInstance().getHistory();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setFutureWeatherCapability(List bytePair) {
        return new Response(NOT_JOINED);
    }

    public Response getStateFrameIndex(StateFrameIndex stateFrameIndex) {
        return FitnessProcessing.getInstance().queryStateFrameIndex(stateFrameIndex);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getStateFrame(int type, int subT, int index) {
        return new Response(NOT_JOINED);
    }

    public Response getBatteryInfo() {
        return DeviceCommandManager.getInstance().getBatteryInfo();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getEphemerisParams() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Future uploadEphemeris(List ephemeris, FileService.MultiCallback callback) {
        if (callback != null) {
            callback.onFail(NOT_JOINED, new UnsupportedOperationException("uploadEphemeris"));
        }
        return null;
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setEphemerisStatus(int type) {
        return new Response(NOT_JOINED);
    }

    public Response setTimeClock(TimeClock timeClock) {
        return TimeManager.getInstance().setTime(timeClock);
    }

    public Response getTimeClock() {
        return TimeManager.getInstance().getTime();
    }

    public Response getStatusFrameCount(StatusFrameCountRequest countRequest) {
        return FitnessProcessing.getInstance().queryStatusFrameCount(countRequest);
    }

    public Response syncSosCallInfo(List sosCallInfoList) {
        return DeviceDataManager.getInstance().syncSosCalls(sosCallInfoList);
    }

    public Response queryDeviceSosCallInfo(SosCallQueryListener listener) {
        return DeviceDataManager.getInstance().querySosCalls(listener);
    }

    public Response queryDeviceSupAlarmCountParam() {
        return AlarmHelper.getInstance().queryAlarmCount();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getStatusFrame(int type, int subT, int index) {
        return new Response(NOT_JOINED);
    }

    public Response sendFindPhoneSwitchStatus(boolean status) {
        return DeviceDataHandler.getInstance().setFindPhone(status);
    }

    public Response setPaceZoneConfig(@NonNull PaceZoneConfig config) {
        return FitnessProcessing.getInstance().setPaceZone(config);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setLengthUnits(int unit) {
        return new Response(NOT_JOINED);
    }

    public Response queryTemperatureParams() {
        return TemperatureManager.getInstance().getParams();
    }

    public Response setTemperatureParams(TemperatureParams params) {
        return TemperatureManager.getInstance().setParams(params);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setVoiceAssistantEnable(boolean enable) {
        return new Response(NOT_JOINED);
    }

    public Response getMotionFrameIndex(MotionFrameIndexRequest motionFrameIndexRequest) {
        return FitnessProcessing.getInstance().queryMotionFrameIndex(motionFrameIndexRequest);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response getMotionFrame(int type, int subT, int index) {
        return new Response(NOT_JOINED);
    }

    public Response getRecordList(@NonNull RecordRequest recordRequest) {
        return WorkoutDataManager.getInstance().queryRecord(recordRequest);
    }

    public Response getRecordSummary(int dataType) {
        return WorkoutDataManager.getInstance().queryRecordSummary(dataType);
    }

    public Response getRecordDetail(@NonNull RecordDetailRequest recordDetailRequest) {
        return WorkoutDataManager.getInstance().queryRecordDetail(recordDetailRequest);
    }

    public Response setWorkoutAbility(@NonNull WorkoutAbilityConfig workoutAbilityConfig) {
        return WorkoutDataManager.getInstance().setWorkoutAbility(workoutAbilityConfig);
    }

    public Response getWorkoutAbility() {
        return WorkoutDataManager.getInstance().queryWorkoutAbility();
    }

    public Response sendPermissionResultList(@NonNull AppPermissionSet appPermissionSet) {
        return DeviceSettingManager.getInstance().setPermissions(appPermissionSet);
    }

    public Response setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        return FitnessProcessing.getInstance().setUserInfo(userPhysicalInfo);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setRestHeartRateMeasureType(int restHrMeasureType) {
        return new Response(NOT_JOINED);
    }

    public Response setWorkoutRealTimeData(@NonNull WorkoutRealTimeData workoutRealTimeData) {
        return WorkoutDataManager.getInstance().setWorkoutRealTimeData(workoutRealTimeData);
    }

    public Response querySupportAbilitySet() {
        return DeviceSettingManager.getInstance().getSupportAbilitySet();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setWeightUnit(int unit) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setTemperatureUnit(int temperatureUnit) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setSciSleep(boolean status) {
        return new Response(NOT_JOINED);
    }

    public Response getWorkoutPace(WorkoutPace workoutPace) {
        return WorkoutDataManager.getInstance().queryWorkoutPace(workoutPace);
    }

    public SciSleepData getSciSleepData() {
        return FitnessProcessing.getInstance().getSciSleepData();
    }

    public Future downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest, FileService.MultiCallback callback) {
        return FitnessProcessing.getInstance().requestSciSleepFile(sciSleepFileRequest, callback);
    }

    public Response setWorldClock(List worldClockInfoList) {
        return WorldClockProcessing.getInstance().setWorldClockList(worldClockInfoList);
    }

    public Response querySupportWorldClockCount() {
        return WorldClockProcessing.getInstance().getWorldClockCount();
    }

    public Response queryWorldClock() {
        return WorldClockProcessing.getInstance().getWorldClockList();
    }

    public Response getRunwayLength() {
        return WorkoutDataManager.getInstance().queryRunwayLength();
    }

    public Response setRunwayLength(WorkoutLength workoutLength) {
        return WorkoutDataManager.getInstance().setRunwayLength(workoutLength);
    }

    public Response getSwimmingPoolLength() {
        return WorkoutDataManager.getInstance().querySwimmingPoolLength();
    }

    public Response setSwimmingPoolLength(WorkoutLength workoutLength) {
        return WorkoutDataManager.getInstance().setWorkoutLength(workoutLength);
    }

    public Response setMotionGoal(@NonNull MotionGoalConfig motionGoalConfig) {
        return FitnessProcessing.getInstance().setMotionGoal(motionGoalConfig);
    }

    public Response setHeartRateZone(@NonNull HeartRateZonConfig heartRateZonConfig) {
        return DeviceDataHandler.getInstance().setHeartRateZone(heartRateZonConfig);
    }

    public Response setAtmospherePressure(AtmosphereQuery query) {
        return WeatherManager.getInstance().sendAtmosphereQuery(query);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setDisconnectRemind(boolean isOpen) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryDeviceDirectoryConfig(String dataBase64) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setIsOpenWorkoutOperatorReport(boolean enable) {
        return new Response(NOT_JOINED);
    }

    public Response syncAIAgentMemoToDevice(@NonNull List memoInfos, AIAgentMemoSyncListener listener) {
        return AiAgentCommandSender.getInstance().syncAiAgentMemo(memoInfos, listener);
    }

    public Response syncChatGptMemoToDevice(@NonNull List memoInfos, ChatGptMemoSyncListener listener) {
        return AiAgentCommandSender.getInstance().syncChatGptMemo(memoInfos, listener);
    }

    public Response setAITrainPlanReminderTime(@NonNull AITrainPlanReminderTime planReminderTime) {
        return AiTrainPlanSender.getInstance().setReminderTime(planReminderTime);
    }

    public Response queryAITrainPlanReminderTime() {
        return AiTrainPlanSender.getInstance().getReminderTime();
    }

    public Response queryAITrainPlanVersion() {
        return AiTrainPlanSender.getInstance().getPlanVersion();
    }

    public Response queryAITrainPlanParamInfo() {
        return AiTrainPlanSender.getInstance().getParamInfo();
    }

    public Response queryAITrainPlanContent(int planType, int planID) {
        return AiTrainPlanSender.getInstance().queryPlan(planType, planID);
    }

    public Response queryAICourseTemplateParamInfo() {
        return AiTrainPlanSender.getInstance().getParamInfo2();
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response syncAITrainPlanContent(int planID, int planType, @NonNull AITrainPlanBean bean, FileService.Callback callback) {
        return new Response(NOT_JOINED);
    }

    public Response deleteAITrainPlan(@NonNull AITrainDeleteBean deleteBean) {
        return AiTrainPlanSender.getInstance().deletePlan(deleteBean);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response deleteAllPlaylist() {
        return new Response(NOT_JOINED);
    }

    public Response syncOfflineMapFile(@NonNull OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        return OfflineMapTransfer.getInstance().startFileSend(offlineMapFileInfo, callback);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryDeviceMapFreeSpace() {
        return new Response(NOT_JOINED);
    }

    public Response setMusicPlaylist(@NonNull MusicPlaylistBean musicPlaylistBean, FileService.Callback callback) {
        return FileSyncManager.getInstance().setMusicPlaylist(musicPlaylistBean, callback);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryAllPlaylist() {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response readPlaylistContent(@NonNull FileInfoRequest infoRequest) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response queryOnePlaylist(@NonNull FileInfoRequest infoRequest) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response deleteOnePlaylist(@NonNull FileInfoRequest infoRequest) {
        return new Response(NOT_JOINED);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setMusicAppStatus(int status) {
        return new Response(NOT_JOINED);
    }

    public Response setMusicAppPlayInfo(@NonNull MusicAppPlayInfo playInfo) {
        return MusicManager.getInstance().sendPlayInfo(playInfo);
    }

    public Response setLargeModeType(List typeList) {
        return AiAgentCommandSender.getInstance().setLargeModeType(typeList);
    }

    public Response setOfflineMapAuthCode(byte[] bytes) {
        return OfflineMapTransfer.getInstance().sendAuthCommand(bytes);
    }

    public Response queryOfflineMapAuthStatus() {
        return OfflineMapTransfer.getInstance().queryAuthStatus();
    }

    public Response queryAllExistMapDirectoryNames() {
        return OfflineMapTransfer.getInstance().queryDirectoryName();
    }

    public Response setReplyDeviceContentStatus(@NonNull ReplyDeviceContentStatus replyDeviceContentStatus) {
        return DeviceMessageManager.getInstance().sendReplyStatus(replyDeviceContentStatus);
    }

    public Response replyDeviceVoiceContent(@NonNull ReplyDeviceContentInfo replyDeviceContentInfo) {
        return DeviceMessageManager.getInstance().sendReplyContent(replyDeviceContentInfo);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setResponseMusicControl() {
        return new Response(NOT_JOINED);
    }

    public Response syncSmsReplyContent(List contentList, SmsReplySyncListener listener) {
        return DeviceDataManager.getInstance().syncSmsReplies(contentList, listener);
    }

    public Future downloadRuntimeBetaLogFile(FileService.MultiCallback callback) {
        return BetaLogFileManager.getInstance().start(callback);
    }

    public Future downloadStressDataFile(File saveFile, StressFileRequest request, FileService.Callback callback) {
        return DeviceDataHandler.getInstance().requestStressFile(saveFile, request, callback);
    }

    public Response getFindWearState() {
        return DeviceSettingManager.getInstance().queryFindWearState();
    }

    public Response getMotionSummaryData() {
        return FitnessProcessing.getInstance().queryMotionSummary();
    }

    public Response getWarningEvent(WarningEventRequest request) {
        return DeviceDataHandler.getInstance().requestWarningEvent(request);
    }

    public Response motionSensingGameEnable(boolean enable) {
        return MotionSensingGameHelper.getInstance().setMotionSensingEnable(enable);
    }

    public Response queryDeviceId() {
        return OfflineMapTransfer.getInstance().queryDeviceId();
    }

    public Response querySoundVibrationConfig() {
        return DeviceSettingManager.getInstance().querySoundVibration();
    }

    public Response queryWechatPayAuthState() {
        return AuthStateManager.getInstance().fetchWechatPayAuthState();
    }

    public Response queryWorkOutManageInfo() {
        return WorkoutDataManager.getInstance().queryWorkOutManageInfo();
    }

    public Response setAIAgentType(List agentTypes) {
        return AiAgentCommandSender.getInstance().setAiAgentType(agentTypes);
    }

    public Response setAutoHeartRate(boolean isOpen) {
        return DeviceDataHandler.getInstance().setHeartRateEnable(isOpen);
    }

    public Response setDeviceDebugState(DeviceDebugState state) {
        return DeviceSettingManager.getInstance().setDeviceDebugState(state);
    }

    public Response setDownloadConfirmResponse(DownloadConfig config) {
        return UteManager.getInstance().sendDownloadConfig(config);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setFindMyPhone(int status) {
        return new Response(NOT_JOINED);
    }

    public Response setSoundVibrationConfig(SoundVibrationConfig config) {
        return DeviceSettingManager.getInstance().setSoundVibration(config);
    }

    public Response setWorkOutManageInfo(WorkOutManageInfo info) {
        return WorkoutDataManager.getInstance().setWorkOutManageInfo(info);
    }

    // 未对接：没有找到发送这条命令的类，返回失败
    public Response setRestHeartRateMeasureTypeWithValue(int restHrMeasureType, int value) {
        return new Response(NOT_JOINED);
    }
}
