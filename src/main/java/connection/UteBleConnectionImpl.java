package connection;

import android.content.Context;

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
import com.yc.nadalsdk.ble.open.UteBleConnection;
import com.yc.nadalsdk.listener.AIAgentMemoSyncListener;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.ChatGptMemoSyncListener;
import com.yc.nadalsdk.listener.ContactsQueryListener;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.listener.FileService;
import com.yc.nadalsdk.listener.GattCallbackListener;
import com.yc.nadalsdk.listener.OlvDeviceAuthListener;
import com.yc.nadalsdk.listener.SmsReplySyncListener;
import com.yc.nadalsdk.listener.SosCallQueryListener;
import com.yc.nadalsdk.listener.UteListenerManager;
import com.yc.nadalsdk.log.LogUtils;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

import command.CommandManager;
import service.SleepFitnessHistoryService;
import service.StressHistoryService;
import processing.SupportCommandProcessing;
import filter.ServiceFilter;
import service.WorkoutHistoryService;

/**
 * Facade over the SDK's singletons. Nearly every method forwards its arguments unchanged to
 * CommandManager, UteListenerManager, TaskStateManager or one of the history and support services,
 * and returns what they return. State lives in those singletons, not here, so two instances of
 * this class behave the same.
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused", "BooleanMethodIsAlwaysInverted"})
public class UteBleConnectionImpl implements UteBleConnection{

    // Kept exactly as passed to the constructor. The first successful getInstance call fixes it,
    // and later calls never replace it.
    public Context context;

    // Set only by getInstance once a non-null context arrives, and never cleared by this class.
    public static UteBleConnectionImpl instance;

    // Synchronized so concurrent first calls cannot create two instances. If the first calls pass
    // a null context, only a log line is written and null is returned. Once an instance exists,
    // the context argument is ignored, even if it is null or a different context.
    public static synchronized UteBleConnectionImpl getInstance(Context context) {
        if (instance == null) {
            // A null context must not create the instance, so the next call with a real context
            // can still do it.
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new UteBleConnectionImpl(context);
            }
        }
        return instance;
    }

    // Public, so callers can build instances that bypass getInstance. Those instances are never
    // stored in the static field.
    public UteBleConnectionImpl(Context context){
        this.context = context;
    }


    // Listener setters go to the process-wide UteListenerManager. Setting a listener from any
    // instance replaces the one used everywhere.
    @Override
    public void setOnGattCallbackListener(GattCallbackListener listener) {
        UteListenerManager.getInstance().setOnGattCallbackListener(listener);
    }

    @Override
    public void setOlvDeviceAuthListener(OlvDeviceAuthListener listener) {
        UteListenerManager.getInstance().setOlvDeviceAuthListener(listener);
    }

    @Override
    public void setDeviceNotifyListener(DeviceNotifyListener listener) {
        UteListenerManager.getInstance().setDeviceNotifyListener(listener);
    }

    @Override
    public void setConnectStateListener(BleConnectStateListener listener) {
        UteListenerManager.getInstance().setConnectStateListener(listener);
    }

    // Stored in UteListenerManager along with the flag, so it affects callbacks for every listener
    // held there.
    @Override
    public void setDelayCallBack(boolean isDelay, int timeout) {
        UteListenerManager.getInstance().setDelayCallBack(isDelay, timeout);
    }

    @Override
    public void notifyBluetoothOff() {
        UteListenerManager.getInstance().notifyBluetoothOff();
    }

    // Only records the flag in TaskStateManager. It sends nothing to the device. isDoingTask reads
    // state from the same manager.
    @Override
    public void isUpgrade(boolean aBoolean) {
        TaskStateManager.getInstance().setUpgrading(aBoolean);
    }

    // Same as isUpgrade, but for the separate flag held by setJLUpgrading.
    @Override
    public void isJLUpgrade(boolean aBoolean) {
        TaskStateManager.getInstance().setJLUpgrading(aBoolean);
    }

    // Answered entirely from TaskStateManager. The result depends on the flags set through
    // isUpgrade, isJLUpgrade and isSetWatchFace, among whatever else that manager tracks.
    @Override
    public boolean isDoingTask() {
       return TaskStateManager.getInstance().isDoingTask();
    }

    // Only records the watch face flag in TaskStateManager. The watch face itself is set by the
    // upload and apply methods.
    @Override
    public void isSetWatchFace(boolean aBoolean) {
        TaskStateManager.getInstance().setWatchFaceSetting(aBoolean);
    }

    @Override
    public Response requestDevicePairing(int pairingFlag) {
        return CommandManager.getInstance().requestDevicePairing(pairingFlag);
    }

    @Override
    public Response requestDevicePairBt3() {
        return CommandManager.getInstance().requestDevicePairBt3();
    }

    @Override
    public Response removeBondDevice(int pairingFlag) {
        return CommandManager.getInstance().removeBondDevice(pairingFlag);
    }

    @Override
    public Response openDeviceBt3(boolean enable) {
        return CommandManager.getInstance().openDeviceBt3(enable);
    }

    @Override
    public Response queryDeviceBt3State() {
        return CommandManager.getInstance().queryDeviceBt3State();
    }

    @Override
    public Response getDeviceInfo(@NonNull DeviceInfoRequest request) {
        return CommandManager.getInstance().getDeviceInfo(request);
    }

    @Override
    public Response queryJlLanguageSizeMax() {
        return CommandManager.getInstance().queryJlLanguageSizeMax();
    }

    @Override
    public Response queryJlOtaStatus() {
        return CommandManager.getInstance().queryJlOtaStatus();
    }

    @Override
    public Response queryDeviceCurrentLanguage() {
        return CommandManager.getInstance().queryDeviceCurrentLanguage();
    }

    @Override
    public Response queryDeviceSupportLanguage() {
        return CommandManager.getInstance().queryDeviceSupportLanguage();
    }

    @Override
    public Response setLanguage(int type) {
        return CommandManager.getInstance().setLanguage(type);
    }

    // The two-argument form goes to a different CommandManager method, setLanguageAndSize, not to
    // setLanguage.
    @Override
    public Response setLanguage(int type, int size) {
        return CommandManager.getInstance().setLanguageAndSize(type, size);
    }

    @Override
    public Response setPhoneState(PhoneState phoneState) {
        return CommandManager.getInstance().setPhoneState(phoneState);
    }

    @Override
    public Response sendDataToJlDevice(byte[] data) {
        return CommandManager.getInstance().sendDataToJlDevice(data);
    }

    @Override
    public Response notifyIncomingCall(String number, String contactName) {
        return CommandManager.getInstance().notifyIncomingCall(number, contactName);
    }

    @Override
    public Response notifyOutgoingCall(String number, String contactName) {
        return CommandManager.getInstance().notifyOutgoingCall(number, contactName);
    }

    @Override
    public Response notifyHangup() {
        return CommandManager.getInstance().notifyHangup();
    }

    @Override
    public Response notifyAnswerCall() {
        return CommandManager.getInstance().notifyAnswerCall();
    }

    @Override
    public Response notifyMissedCall(String missPhone, String date) {
        return CommandManager.getInstance().notifyMissedCall(missPhone, date);
    }

    @Override
    public Response cancelUpgrade() {
        return CommandManager.getInstance().cancelUpgrade();
    }

    @Override
    public Response setCameraStatus(int cameraStatus) {
        return CommandManager.getInstance().setCameraStatus(cameraStatus);
    }

    @Override
    public Response sendCameraPermission(boolean allow) {
        return CommandManager.getInstance().sendCameraPermission(allow);
    }

    @Override
    public Response startTemperatureTest() {
        return CommandManager.getInstance().startTemperatureTest();
    }

    @Override
    public Response sendMessage(@NonNull MessageInfo messageInfo) {
        return CommandManager.getInstance().sendMessage(messageInfo);
    }

    @Override
    public Response notifyNewVersion(@NonNull VersionConfig versionConfig) {
        return CommandManager.getInstance().notifyNewVersion(versionConfig);
    }

    @Override
    public Response prepareUpgrade(@NonNull UpgradeConfig upgradeConfig) {
        return CommandManager.getInstance().prepareUpgrade(upgradeConfig);
    }

    // This overload returns a bare int from SupportServiceManager rather than a Response. The List
    // overload below goes to querySupportServiceList instead.
    @Override
    public int querySupportService(int ability) {
        return ServiceFilter.getInstance().isEnabled(ability);
    }

    @Override
    public Response querySupportService(List uuidList) {
        return ServiceFilter.getInstance().filterEnabled(uuidList);
    }

    // Handled by SupportCommandService, not CommandManager.
    @Override
    public Response querySupportCommand(SupportCommandRequest request) {
        return SupportCommandProcessing.getInstance().querySupportCommand(request);
    }

    @Override
    public Response getSupportMessageType() {
        return CommandManager.getInstance().getSupportMessageType();
    }

    @Override
    public Response resetFactory(int reset) {
        return CommandManager.getInstance().resetFactory(reset);
    }

    @Override
    public Response setDeviceBluetoothName(String bluetoothName) {
        return CommandManager.getInstance().setDeviceBluetoothName(bluetoothName);
    }

    @Override
    public Response setFindWearCmd(int cmd) {
        return CommandManager.getInstance().setFindWearCmd(cmd);
    }

    @Override
    public Response getScreenAutoLightState() {
        return CommandManager.getInstance().getScreenAutoLightState();
    }

    @Override
    public Response setScreenAutoLight(boolean isOpen) {
        return CommandManager.getInstance().setScreenAutoLight(isOpen);
    }

    @Override
    public Response setImageWatchFace(@NonNull ImageWatchFaceConfig watchFaceConfig) {
        return CommandManager.getInstance().setImageWatchFace(watchFaceConfig);
    }

    @Override
    public Response getImageWatchFace() {
        return CommandManager.getInstance().getImageWatchFace();
    }

    @Override
    public Response setContinuousHeartRate(boolean isOpen) {
        return CommandManager.getInstance().setContinuousHeartRate(isOpen);
    }

    @Override
    public Response queryContinuousHeartRate() {
        return CommandManager.getInstance().queryContinuousHeartRate();
    }

    @Override
    public Response setDeviceMac(String mac) {
        return CommandManager.getInstance().setDeviceMac(mac);
    }

    @Override
    public Response setDeviceSN(String sn) {
        return CommandManager.getInstance().setDeviceSN(sn);
    }

    // The boolean overload only switches the feature on or off through setAutoStressEnable. The
    // config overload goes to setAutoStressConfig.
    @Override
    public Response setAutoStress(boolean isOpen) {
        return CommandManager.getInstance().setAutoStressEnable(isOpen);
    }

    @Override
    public Response setAutoStress(@NonNull AutoStressConfig autoStressConfig) {
        return CommandManager.getInstance().setAutoStressConfig(autoStressConfig);
    }

    @Override
    public Response queryAutoStress() {
        return CommandManager.getInstance().queryAutoStress();
    }

    @Override
    public Response setTodayWeather(@NonNull TodayWeatherConfig weatherConfig) {
        return CommandManager.getInstance().setTodayWeather(weatherConfig);
    }

    @Override
    public Response setFutureWeather(@NonNull FutureWeatherConfig weatherConfig) {
        return CommandManager.getInstance().setFutureWeather(weatherConfig);
    }

    @Override
    public Response getFutureWeatherSupport() {
        return CommandManager.getInstance().getFutureWeatherSupport();
    }

    @Override
    public Response setWeatherErrorInfo(@NonNull WeatherErrorConfig weatherErrorConfig) {
        return CommandManager.getInstance().setWeatherErrorInfo(weatherErrorConfig);
    }

    // Builds a WeatherErrorConfig with only the error type set and sends it the same way
    // setWeatherErrorInfo does. Any other field keeps whatever default the bean has.
    @Override
    public Response setWeatherErrorInfoOld(int errorInfoType) {
        WeatherErrorConfig weatherErrorConfig = new WeatherErrorConfig();
        weatherErrorConfig.setErrorInfoType(errorInfoType);
        return CommandManager.getInstance().setWeatherErrorInfo(weatherErrorConfig);
    }

    @Override
    public Response setTimeDisplay(@NonNull TimeDisplay timeDisplay) {
        return CommandManager.getInstance().setTimeDisplay(timeDisplay);
    }

    @Override
    public Response setTrackNavigationRecord(@NonNull TrackNavigationRecordBean trackNavigationRecord) {
        return CommandManager.getInstance().setTrackNavigationRecord(trackNavigationRecord);
    }

    @Override
    public Response getTrackNavigationParams() {
        return CommandManager.getInstance().getTrackNavigationParams();
    }

    @Override
    public Response sendGpsCoordinates(@NonNull GpsCoordinates gpsCoordinates) {
        return CommandManager.getInstance().sendGpsCoordinates(gpsCoordinates);
    }

    @Override
    public Response setGpsParams(List gpsParams) {
        return CommandManager.getInstance().setGpsParams(gpsParams);
    }

    @Override
    public Response queryAllMusicFile() {
        return CommandManager.getInstance().queryAllMusicFile();
    }

    @Override
    public Response syncMusicFileContent(@NonNull SyncFileRequest request, FileService.Callback callback) {
        return CommandManager.getInstance().syncMusicFileContent(request, callback);
    }

    @Override
    public Response syncMusicFileContents(@NonNull List requests, FileService.Callback callback) {
        return CommandManager.getInstance().syncMusicFileContents(requests, callback);
    }

    @Override
    public Response readMusicFileContent(@NonNull FileInfoRequest request) {
        return CommandManager.getInstance().readMusicFileContent(request);
    }

    @Override
    public Response queryOneMusicFile(@NonNull FileInfoRequest request) {
        return CommandManager.getInstance().queryOneMusicFile(request);
    }

    @Override
    public Response deleteOneMusicFile(@NonNull FileInfoRequest request) {
        return CommandManager.getInstance().deleteOneMusicFile(request);
    }

    @Override
    public Response deleteAllMusicFile() {
        return CommandManager.getInstance().deleteAllMusicFile();
    }

    @Override
    public Response queryMusicDiskUsage() {
        return CommandManager.getInstance().queryMusicDiskUsage();
    }

    @Override
    public Response stopSyncMusicFileContents() {
        return CommandManager.getInstance().stopSyncMusicFileContents();
    }

    @Override
    public Response queryAIProvider() {
        return CommandManager.getInstance().queryAIProvider();
    }

    @Override
    public Response setActivityRemind(@NonNull ActivityRemind activityRemind) {
        return CommandManager.getInstance().setActivityRemind(activityRemind);
    }

    @Override
    public Response getActivityRemind() {
        return CommandManager.getInstance().getActivityRemind();
    }

    @Override
    public Response setAppQuickReplyEnable(boolean enable) {
        return CommandManager.getInstance().setAppQuickReplyEnable(enable);
    }

    @Override
    public Response syncAppQuickReplyContent(@NonNull List contents, AppQuickReplySyncListener listener) {
        return CommandManager.getInstance().syncAppQuickReplyContent(contents, listener);
    }

    @Override
    public Response setAppRingStatusToDevice(boolean pair) {
        return CommandManager.getInstance().setAppRingStatusToDevice(pair);
    }

    @Override
    public Response queryAutoBpEnable() {
        return CommandManager.getInstance().queryAutoBpEnable();
    }

    @Override
    public Response setAutoBpEnable(boolean pair) {
        return CommandManager.getInstance().setAutoBpEnable(pair);
    }

    @Override
    public Response queryAutoMoodEnable() {
        return CommandManager.getInstance().queryAutoMoodEnable();
    }

    @Override
    public Response setAutoMoodEnable(boolean pair) {
        return CommandManager.getInstance().setAutoMoodEnable(pair);
    }

    @Override
    public Response queryAutoMoodInterval() {
        return CommandManager.getInstance().queryAutoMoodInterval();
    }

    @Override
    public Response setAutoMoodInterval(@NonNull AutoMoodIntervalInfo autoMoodIntervalInfo) {
        return CommandManager.getInstance().setAutoMoodInterval(autoMoodIntervalInfo);
    }

    @Override
    public Response queryAutoBpInterval() {
        return CommandManager.getInstance().queryAutoBpInterval();
    }

    @Override
    public Response setAutoBpInterval(@NonNull AutoBpIntervalInfo autoBpIntervalInfo) {
        return CommandManager.getInstance().setAutoBpInterval(autoBpIntervalInfo);
    }

    @Override
    public Response queryAutoOxygenInterval() {
        return CommandManager.getInstance().queryAutoOxygenInterval();
    }

    @Override
    public Response setAutoOxygenInterval(int intervalMins) {
        return CommandManager.getInstance().setAutoOxygenInterval(intervalMins);
    }

    @Override
    public Response queryAutoStressInterval() {
        return CommandManager.getInstance().queryAutoStressInterval();
    }

    @Override
    public Response setAppMenstrualCapability(MenstrualCapability menstrualCapability) {
        return CommandManager.getInstance().setAppMenstrualCapability(menstrualCapability);
    }

    @Override
    public Response notifyDeviceUpdateMenstrualDataBle(int type) {
        return CommandManager.getInstance().notifyDeviceUpdateMenstrualDataBle(type);
    }

    @Override
    public Response setMenstrualCycleData(MenstrualCycleData menstrualCycleData) {
        return CommandManager.getInstance().setMenstrualCycleData(menstrualCycleData);
    }

    @Override
    public Response setMenstrualNotifyAbility(List menstrualNotifyAbility) {
        return CommandManager.getInstance().setMenstrualNotifyAbility(menstrualNotifyAbility);
    }

    @Override
    public Response setAppMenstrualModifyTime(int menstrualModifyTime) {
        return CommandManager.getInstance().setAppMenstrualModifyTime(menstrualModifyTime);
    }

    @Override
    public Response queryBloodOxygenLowestRemind() {
        return CommandManager.getInstance().queryBloodOxygenLowestRemind();
    }

    @Override
    public Response setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind) {
        return CommandManager.getInstance().setBloodOxygenLowestRemind(bloodOxygenRemind);
    }

    @Override
    public Response setContinuousBloodOxygen(boolean isOpen) {
        return CommandManager.getInstance().setContinuousBloodOxygen(isOpen);
    }

    @Override
    public Response queryContinuousBloodOxygen() {
        return CommandManager.getInstance().queryContinuousBloodOxygen();
    }

    @Override
    public Response queryOlvDeviceAuthState() {
        return CommandManager.getInstance().queryOlvDeviceAuthState();
    }

    @Override
    public Response sendDataToOLVDevice(byte[] data) {
        return CommandManager.getInstance().sendDataToOLVDevice(data);
    }

    @Override
    public RecordGpsInfo getRecordGpsInfo() {
        return CommandManager.getInstance().getRecordGpsInfo();
    }

    // Returns a Future, so the transfer can continue after this call returns. Progress and results
    // reach the caller through the callback.
    @Override
    public Future downloadRecordGpsFile(int fileIndex, FileService.MultiCallback callback) {
        return CommandManager.getInstance().downloadRecordGpsFile(fileIndex, callback);
    }

    @Override
    public Response deleteOfflineMapFile(String fileName) {
        return CommandManager.getInstance().deleteOfflineMapFile(fileName);
    }

    // Never reaches CommandManager. It always returns a Response built with code 701, and the
    // config is ignored.
    @Override
    public Response setFitnessAgeConfig(@NonNull FitnessAgeConfig config) {
        return new Response<>(701);
    }

    @Override
    public Response setHonorAccount(@NonNull HonorAccountConfig config) {
        return CommandManager.getInstance().setHonorAccount(config);
    }

    @Override
    public Response setRegionLockConfig(@NonNull RegionLockConfig config) {
        return CommandManager.getInstance().setRegionLockConfig(config);
    }

    @Override
    public Response queryAIWatchEnable() {
        return CommandManager.getInstance().queryAIWatchEnable();
    }

    @Override
    public Response setAIWatchEnable(boolean enable) {
        return CommandManager.getInstance().setAIWatchEnable(enable);
    }

    @Override
    public Response setAIWatchStatus(@NonNull AIWatchStatus status) {
        return CommandManager.getInstance().setAIWatchStatus(status);
    }

    @Override
    public Response setAIWatchVoiceContent(@NonNull AIWatchVoiceContent voiceContent) {
        return CommandManager.getInstance().setAIWatchVoiceContent(voiceContent);
    }

    @Override
    public Response setChatGptStatus(@NonNull ChatGptStatus gptStatus) {
        return CommandManager.getInstance().setChatGptStatus(gptStatus);
    }

    @Override
    public Response setChatGptVoiceContent(@NonNull ChatGptVoiceContent voiceContent) {
        return CommandManager.getInstance().setChatGptVoiceContent(voiceContent);
    }

    @Override
    public Response setChatGptAnswerContent(@NonNull ChatGptAnswerContent answerContent) {
        return CommandManager.getInstance().setChatGptAnswerContent(answerContent);
    }

    @Override
    public Response queryChatGptEnable() {
        return CommandManager.getInstance().queryChatGptEnable();
    }

    @Override
    public Response setChatGptEnable(boolean enable) {
        return CommandManager.getInstance().setChatGptEnable(enable);
    }

    @Override
    public Response setChatGptLanguageEnvironment(int language) {
        return CommandManager.getInstance().setChatGptLanguageEnvironment(language);
    }

    @Override
    public Response queryScreenOnDuration() {
        return CommandManager.getInstance().queryScreenOnDuration();
    }

    @Override
    public Response setScreenOnDuration(int duration) {
        return CommandManager.getInstance().setScreenOnDuration(duration);
    }

    @Override
    public Response queryScreenOnDurationList() {
        return CommandManager.getInstance().queryScreenOnDurationList();
    }

    @Override
    public Response setScreenInfoConfig(@NonNull ScreenInfoConfig config) {
        return CommandManager.getInstance().setScreenInfoConfig(config);
    }

    @Override
    public Response queryScreenInfoConfig() {
        return CommandManager.getInstance().queryScreenInfoConfig();
    }

    @Override
    public Response setDevicePassword(@NonNull DevicePasswordConfig config) {
        return CommandManager.getInstance().setDevicePassword(config);
    }

    @Override
    public Response queryDevicePassword() {
        return CommandManager.getInstance().queryDevicePassword();
    }

    @Override
    public Response setDeviceOperator(@NonNull DeviceOperatorConfig config) {
        return CommandManager.getInstance().setDeviceOperator(config);
    }

    @Override
    public Response getDeviceOperatorState() {
        return CommandManager.getInstance().getDeviceOperatorState();
    }

    @Override
    public Response setDeviceActivationStateDisplay(@NonNull DeviceActiveInfo activeInfo) {
        return CommandManager.getInstance().setDeviceActivationStateDisplay(activeInfo);
    }

    @Override
    public Response setDeviceWarrantyTime(@NonNull ActivateWarrantyTimeConfig config) {
        return CommandManager.getInstance().setDeviceWarrantyTime(config);
    }

    @Override
    public Response queryDeviceActivateWarrantyTime() {
        return CommandManager.getInstance().queryDeviceActivateWarrantyTime();
    }

    // Any IOException from reading the file is passed to the caller, not wrapped in a Response.
    @Override
    public PackageHeader getPackageHeader(@NonNull File file) throws IOException {
        return CommandManager.getInstance().getPackageHeader(file);
    }

    @Override
    public Response applyWatchFace(@NonNull ApplyWatchFace watchFace) {
        return CommandManager.getInstance().applyWatchFace(watchFace);
    }

    @Override
    public Response sortWatchFace(@NonNull List watchFaces) {
        return CommandManager.getInstance().sortWatchFace(watchFaces);
    }

    @Override
    public Response getWatchFaceInfo(int flag) {
        return CommandManager.getInstance().getWatchFaceInfo(flag);
    }

    @Override
    public Response getWatchFaceParams() {
        return CommandManager.getInstance().getWatchFaceParams();
    }

    // Returns a Future, so the upload can continue after this call returns. Results reach the
    // caller through the callback.
    @Override
    public Future uploadImageWatchFace(@NonNull File watchFaceFile, int deviceScreenConfig, FileService.Callback callback) {
        return CommandManager.getInstance().uploadImageWatchFace(watchFaceFile, deviceScreenConfig, callback);
    }

    @Override
    public Future uploadWatchFace(@NonNull WatchFaceFile watchFaceFile, FileService.Callback callback) {
        return CommandManager.getInstance().uploadWatchFace(watchFaceFile, callback);
    }

    // The file named on the device is written into saveFile. Completion is reported through the
    // callback and the returned Future.
    @Override
    public Future downloadImageWatchFace(@NonNull File saveFile, String deviceFileName, int deviceScreenConfig, FileService.Callback callback) {
        return CommandManager.getInstance().downloadImageWatchFace(saveFile, deviceFileName, deviceScreenConfig, callback);
    }

    @Override
    public Response queryHeartRateInterval() {
        return CommandManager.getInstance().queryHeartRateInterval();
    }

    @Override
    public Response setHeartRateInterval(@NonNull HeartRateIntervalConfig config) {
        return CommandManager.getInstance().setHeartRateInterval(config);
    }

    @Override
    public Response queryDeviceDoNotDisturb() {
        return CommandManager.getInstance().queryDeviceDoNotDisturb();
    }

    @Override
    public Response setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        return CommandManager.getInstance().setDoNotDisturb(doNotDisturbInfo);
    }

    @Override
    public Response syncContactsInfoToDevice(List contactInfoList, ContactsSyncListener listener) {
        return CommandManager.getInstance().syncContactsInfoToDevice(contactInfoList, listener);
    }

    @Override
    public Response queryDeviceContactsInfo(ContactsQueryListener listener) {
        return CommandManager.getInstance().queryDeviceContactsInfo(listener);
    }

    @Override
    public Response getDefaultConfiguration() {
        return CommandManager.getInstance().getDefaultConfiguration();
    }

    // Returns raw bytes from CommandManager, not a Response. What happens for an empty folder or a
    // missing folder is decided there.
    @Override
    public byte[] calAllFilesInFolderCrc32(File folder) {
        return CommandManager.getInstance().calAllFilesInFolderCrc32(folder);
    }

    @Override
    public Response getAlarmList() {
        return CommandManager.getInstance().getAlarmList();
    }

    @Override
    public Response setAlarmList(List alarmInfoList) {
        return CommandManager.getInstance().setAlarmList(alarmInfoList);
    }

    @Override
    public Response queryHeartRateHighestRemind() {
        return CommandManager.getInstance().queryHeartRateHighestRemind();
    }

    @Override
    public Response setHighestRemind(RemindConfig remindConfig) {
        return CommandManager.getInstance().setHighestRemind(remindConfig);
    }

    @Override
    public Response queryMotionRecognitionEnable() {
        return CommandManager.getInstance().queryMotionRecognitionEnable();
    }

    @Override
    public Response setMotionRecognitionEnable(boolean enable) {
        return CommandManager.getInstance().setMotionRecognitionEnable(enable);
    }

    @Override
    public Response setLowestRemind(RemindConfig remindConfig) {
        return CommandManager.getInstance().setLowestRemind(remindConfig);
    }

    @Override
    public Response queryHeartRateLowestRemind() {
        return CommandManager.getInstance().queryHeartRateLowestRemind();
    }

    @Override
    public Response queryDrinkWaterRemind() {
        return CommandManager.getInstance().queryDrinkWaterRemind();
    }

    @Override
    public Response setDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return CommandManager.getInstance().setDrinkWaterRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response setCallRemindEnable(boolean enable) {
        return CommandManager.getInstance().setCallRemindEnable(enable);
    }

    @Override
    public Response queryCallRemindEnable() {
        return CommandManager.getInstance().queryCallRemindEnable();
    }

    @Override
    public Response queryLunchBreakNoRemind() {
        return CommandManager.getInstance().queryLunchBreakNoRemind();
    }

    @Override
    public Response setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return CommandManager.getInstance().setLunchBreakNoRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response setDrinkWaterAndNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return CommandManager.getInstance().setDrinkWaterAndNoRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response setNotificationConfig(@NonNull NotificationConfig config) {
        return CommandManager.getInstance().setNotificationConfig(config);
    }

    @Override
    public Response setElectronicCardStatus(int status) {
        return CommandManager.getInstance().setElectronicCardStatus(status);
    }

    @Override
    public Response activateElectronicCard(@NonNull TimeClock timeClock) {
        return CommandManager.getInstance().activateElectronicCard(timeClock);
    }

    @Override
    public Response syncElectronicCard(@NonNull List cardBeans) {
        return CommandManager.getInstance().syncElectronicCard(cardBeans);
    }

    @Override
    public Response queryElectronicCard() {
        return CommandManager.getInstance().queryElectronicCard();
    }

    @Override
    public Response deleteMessage(int type) {
        return CommandManager.getInstance().deleteMessage(type);
    }

    @Override
    public Response getMessageConvention() {
        return CommandManager.getInstance().getMessageConvention();
    }

    @Override
    public Response setSmsReplyEnable(boolean smsReplyEnable) {
        return CommandManager.getInstance().setSmsReplyEnable(smsReplyEnable);
    }

    @Override
    public Response querySmsReplyEnable() {
        return CommandManager.getInstance().querySmsReplyEnable();
    }

    @Override
    public Response queryTwoWaySetting() {
        return CommandManager.getInstance().queryTwoWaySetting();
    }

    @Override
    public Response queryPlaylistDiskUsage() {
        return CommandManager.getInstance().queryPlaylistDiskUsage();
    }

    @Override
    public Response syncTemperatureHistoryData() {
        return CommandManager.getInstance().syncTemperatureHistoryData();
    }

    @Override
    public Response setFutureWeatherCapability(List bytePair) {
        return CommandManager.getInstance().setFutureWeatherCapability(bytePair);
    }

    @Override
    public Response getStateFrameIndex(StateFrameIndex stateFrameIndex) {
        return CommandManager.getInstance().getStateFrameIndex(stateFrameIndex);
    }

    @Override
    public Response getStateFrame(int type, int subT, int index) {
        return CommandManager.getInstance().getStateFrame(type, subT, index);
    }

    // History sync runs through StressHistoryService. The day and type values are passed on
    // unchanged.
    @Override
    public Response syncStressHistoryData(int day, int type) {
        return StressHistoryService.getInstance().syncStressHistoryData(day, type);
    }

    // Handled by WorkoutHistoryService, not CommandManager.
    @Override
    public Response syncWorkoutHistoryData(int day, int type) {
        return WorkoutHistoryService.getInstance().syncWorkoutHistoryData(day, type);
    }

    // Sleep and fitness history share SleepFitnessHistoryService but use separate methods.
    @Override
    public Response syncSleepHistoryData(int day, int type) {
        return SleepFitnessHistoryService.getInstance().syncSleepHistoryData(day, type);
    }

    @Override
    public Response syncFitnessHistoryData(int day, int type) {
        return SleepFitnessHistoryService.getInstance().syncFitnessHistoryData(day,type);
    }

    @Override
    public Response getBatteryInfo() {
        return CommandManager.getInstance().getBatteryInfo();
    }

    @Override
    public Response getEphemerisParams() {
        return CommandManager.getInstance().getEphemerisParams();
    }

    // The whole list is handed over in one call. Per-item progress comes back through the
    // multi-callback.
    @Override
    public Future uploadEphemeris(List ephemeris, FileService.MultiCallback callback) {
        return CommandManager.getInstance().uploadEphemeris(ephemeris,callback);
    }

    @Override
    public Response setEphemerisStatus(int type) {
        return CommandManager.getInstance().setEphemerisStatus(type);
    }

    @Override
    public Response setTimeClock(TimeClock timeClock) {
        return CommandManager.getInstance().setTimeClock(timeClock);
    }

    @Override
    public Response getTimeClock() {
        return CommandManager.getInstance().getTimeClock();
    }

    @Override
    public Response getStatusFrameCount(StatusFrameCountRequest countRequest) {
        return CommandManager.getInstance().getStatusFrameCount(countRequest);
    }

    @Override
    public Response syncSosCallInfo(List sosCallInfoList) {
        return CommandManager.getInstance().syncSosCallInfo(sosCallInfoList);
    }

    @Override
    public Response queryDeviceSosCallInfo(SosCallQueryListener listener) {
        return CommandManager.getInstance().queryDeviceSosCallInfo(listener);
    }

    @Override
    public Response queryDeviceSupAlarmCountParam() {
        return CommandManager.getInstance().queryDeviceSupAlarmCountParam();
    }

    @Override
    public Response getStatusFrame(int type, int subT, int index) {
        return CommandManager.getInstance().getStatusFrame(type, subT, index);
    }

    @Override
    public Response sendFindPhoneSwitchStatus(boolean status) {
        return CommandManager.getInstance().sendFindPhoneSwitchStatus(status);
    }

    @Override
    public Response setPaceZoneConfig(@NonNull PaceZoneConfig config) {
        return CommandManager.getInstance().setPaceZoneConfig(config);
    }

    @Override
    public Response setLengthUnits(int unit) {
        return CommandManager.getInstance().setLengthUnits(unit);
    }

    @Override
    public Response queryTemperatureParams() {
        return CommandManager.getInstance().queryTemperatureParams();
    }

    @Override
    public Response setTemperatureParams(TemperatureParams params) {
        return CommandManager.getInstance().setTemperatureParams(params);
    }

    @Override
    public Response setVoiceAssistantEnable(boolean enable) {
        return CommandManager.getInstance().setVoiceAssistantEnable(enable);
    }

    @Override
    public Response getMotionFrameIndex(MotionFrameIndexRequest motionFrameIndexRequest) {
        return CommandManager.getInstance().getMotionFrameIndex(motionFrameIndexRequest);
    }

    @Override
    public Response getMotionFrame(int type, int subT, int index) {
        return CommandManager.getInstance().getMotionFrame(type, subT, index);
    }

    @Override
    public Response getRecordList(@NonNull RecordRequest recordRequest) {
        return CommandManager.getInstance().getRecordList(recordRequest);
    }

    @Override
    public Response getRecordSummary(int dataType) {
        return CommandManager.getInstance().getRecordSummary(dataType);
    }

    @Override
    public Response getRecordDetail(@NonNull RecordDetailRequest recordDetailRequest) {
        return CommandManager.getInstance().getRecordDetail(recordDetailRequest);
    }

    @Override
    public Response setWorkoutAbility(@NonNull WorkoutAbilityConfig workoutAbilityConfig) {
        return CommandManager.getInstance().setWorkoutAbility(workoutAbilityConfig);
    }

    @Override
    public Response getWorkoutAbility() {
        return CommandManager.getInstance().getWorkoutAbility();
    }

    @Override
    public Response sendPermissionResultList(@NonNull AppPermissionSet appPermissionSet) {
        return CommandManager.getInstance().sendPermissionResultList(appPermissionSet);
    }

    @Override
    public Response setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        return CommandManager.getInstance().setUserPhysicalInfo(userPhysicalInfo);
    }

    @Override
    public Response setRestHeartRateMeasureType(int restHrMeasureType) {
        return CommandManager.getInstance().setRestHeartRateMeasureType(restHrMeasureType);
    }

    @Override
    public Response setWorkoutRealTimeData(@NonNull WorkoutRealTimeData workoutRealTimeData) {
        return CommandManager.getInstance().setWorkoutRealTimeData(workoutRealTimeData);
    }

    @Override
    public Response querySupportAbilitySet() {
        return CommandManager.getInstance().querySupportAbilitySet();
    }

    @Override
    public Response setWeightUnit(int unit) {
        return CommandManager.getInstance().setWeightUnit(unit);
    }

    @Override
    public Response setTemperatureUnit(int temperatureUnit) {
        return CommandManager.getInstance().setTemperatureUnit(temperatureUnit);
    }

    @Override
    public Response setSciSleep(boolean status) {
        return CommandManager.getInstance().setSciSleep(status);
    }

    @Override
    public Response getWorkoutPace(WorkoutPace workoutPace) {
        return CommandManager.getInstance().getWorkoutPace(workoutPace);
    }

    // Never reaches CommandManager. It always returns code 701, and the argument is ignored.
    @Override
    public Response getWorkoutSectionData(WorkoutSectionData workoutSectionData) {
        return new Response<>(701);
    }

    // Never reaches CommandManager. It always returns code 701, and the argument is ignored.
    @Override
    public Response getWorkoutSectionDetail(WorkoutSectionDetail workoutSectionDetail) {
        return new Response<>(701);
    }

    // Never reaches CommandManager. It always returns code 701, and the argument is ignored.
    @Override
    public Response getWorkoutBloodOxygen(WorkoutBloodOxygen workoutBloodOxygen) {
        return new Response<>(701);
    }

    @Override
    public SciSleepData getSciSleepData() {
        return CommandManager.getInstance().getSciSleepData();
    }

    // Returns a Future. Results for each file arrive through the multi-callback.
    @Override
    public Future downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest, FileService.MultiCallback callback) {
        return CommandManager.getInstance().downloadSciSleepFile(sciSleepFileRequest,callback);
    }

    @Override
    public Response setWorldClock(List worldClockInfoList) {
        return CommandManager.getInstance().setWorldClock(worldClockInfoList);
    }

    @Override
    public Response querySupportWorldClockCount() {
        return CommandManager.getInstance().querySupportWorldClockCount();
    }

    @Override
    public Response queryWorldClock() {
        return CommandManager.getInstance().queryWorldClock();
    }

    // Alias. It goes through setBloodOxygenLowestRemind on this object, so it sends exactly the
    // same command.
    @Override
    public Response setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        return this.setBloodOxygenLowestRemind(bloodOxygenRemind);
    }

    @Override
    public Response getRunwayLength() {
        return CommandManager.getInstance().getRunwayLength();
    }

    @Override
    public Response setRunwayLength(WorkoutLength workoutLength) {
        return CommandManager.getInstance().setRunwayLength(workoutLength);
    }

    @Override
    public Response getSwimmingPoolLength() {
        return CommandManager.getInstance().getSwimmingPoolLength();
    }

    @Override
    public Response setSwimmingPoolLength(WorkoutLength workoutLength) {
        return CommandManager.getInstance().setSwimmingPoolLength(workoutLength);
    }

    @Override
    public Response setMotionGoal(@NonNull MotionGoalConfig motionGoalConfig) {
        return CommandManager.getInstance().setMotionGoal(motionGoalConfig);
    }

    @Override
    public Response setHeartRateZone(@NonNull HeartRateZonConfig heartRateZonConfig) {
        return CommandManager.getInstance().setHeartRateZone(heartRateZonConfig);
    }

    @Override
    public Response setAtmospherePressure(AtmosphereQuery query) {
        return CommandManager.getInstance().setAtmospherePressure(query);
    }

    @Override
    public Response setDisconnectRemind(boolean isOpen) {
        return CommandManager.getInstance().setDisconnectRemind(isOpen);

    }

    // The string is forwarded as given. Any base64 decoding happens in CommandManager.
    @Override
    public Response queryDeviceDirectoryConfig(String dataBase64) {
        return CommandManager.getInstance().queryDeviceDirectoryConfig(dataBase64);
    }

    @Override
    public Response setIsOpenWorkoutOperatorReport(boolean enable) {
        return CommandManager.getInstance().setIsOpenWorkoutOperatorReport(enable);
    }

    @Override
    public Response syncAIAgentMemoToDevice(@NonNull List memoInfos, AIAgentMemoSyncListener listener) {
        return CommandManager.getInstance().syncAIAgentMemoToDevice(memoInfos, listener);
    }

    @Override
    public Response syncChatGptMemoToDevice(@NonNull List memoInfos, ChatGptMemoSyncListener listener) {
        return CommandManager.getInstance().syncChatGptMemoToDevice(memoInfos, listener);
    }

    @Override
    public Response setAITrainPlanReminderTime(@NonNull AITrainPlanReminderTime planReminderTime) {
        return CommandManager.getInstance().setAITrainPlanReminderTime(planReminderTime);
    }

    @Override
    public Response queryAITrainPlanReminderTime() {
        return CommandManager.getInstance().queryAITrainPlanReminderTime();
    }

    @Override
    public Response queryAITrainPlanVersion() {
        return CommandManager.getInstance().queryAITrainPlanVersion();
    }

    @Override
    public Response queryAITrainPlanParamInfo() {
        return CommandManager.getInstance().queryAITrainPlanParamInfo();
    }

    // planType comes first here, but syncAITrainPlanContent takes planID first.
    @Override
    public Response queryAITrainPlanContent(int planType, int planID) {
        return CommandManager.getInstance().queryAITrainPlanContent(planType,planID);
    }

    @Override
    public Response queryAICourseTemplateParamInfo() {
        return CommandManager.getInstance().queryAICourseTemplateParamInfo();
    }

    // planID comes first here and planType second, which is the reverse of
    // queryAITrainPlanContent. Keep the order when calling either one.
    @Override
    public Response syncAITrainPlanContent(int planID, int planType, @NonNull AITrainPlanBean bean, FileService.Callback callback) {
        return CommandManager.getInstance().syncAITrainPlanContent(planID, planType, bean, callback);
    }

    @Override
    public Response deleteAITrainPlan(@NonNull AITrainDeleteBean deleteBean) {
        return CommandManager.getInstance().deleteAITrainPlan(deleteBean);
    }

    @Override
    public Response deleteAllPlaylist() {
        return CommandManager.getInstance().deleteAllPlaylist();
    }

    @Override
    public Response syncOfflineMapFile(@NonNull OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        return CommandManager.getInstance().syncOfflineMapFile(offlineMapFileInfo,callback);
    }

    @Override
    public Response queryDeviceMapFreeSpace() {
        return CommandManager.getInstance().queryDeviceMapFreeSpace();
    }

    @Override
    public Response setMusicPlaylist(@NonNull MusicPlaylistBean musicPlaylistBean, FileService.Callback callback) {
        return CommandManager.getInstance().setMusicPlaylist(musicPlaylistBean, callback);
    }

    @Override
    public Response queryAllPlaylist() {
        return CommandManager.getInstance().queryAllPlaylist();
    }

    @Override
    public Response readPlaylistContent(@NonNull FileInfoRequest infoRequest) {
        return CommandManager.getInstance().readPlaylistContent(infoRequest);
    }

    @Override
    public Response queryOnePlaylist(@NonNull FileInfoRequest infoRequest) {
        return CommandManager.getInstance().queryOnePlaylist(infoRequest);
    }

    @Override
    public Response deleteOnePlaylist(@NonNull FileInfoRequest infoRequest) {
        return CommandManager.getInstance().deleteOnePlaylist(infoRequest);
    }

    @Override
    public Response setMusicAppStatus(int status) {
        return CommandManager.getInstance().setMusicAppStatus(status);
    }

    @Override
    public Response setMusicAppPlayInfo(@NonNull MusicAppPlayInfo playInfo) {
        return CommandManager.getInstance().setMusicAppPlayInfo(playInfo);
    }

    @Override
    public Response setLargeModeType(List typeList) {
        return CommandManager.getInstance().setLargeModeType(typeList);
    }

    @Override
    public Response setOfflineMapAuthCode(byte[] bytes) {
        return CommandManager.getInstance().setOfflineMapAuthCode(bytes);
    }

    @Override
    public Response queryOfflineMapAuthStatus() {
        return CommandManager.getInstance().queryOfflineMapAuthStatus();
    }

    @Override
    public Response queryAllExistMapDirectoryNames() {
        return CommandManager.getInstance().queryAllExistMapDirectoryNames();
    }

    @Override
    public Response setReplyDeviceContentStatus(@NonNull ReplyDeviceContentStatus replyDeviceContentStatus) {
        return CommandManager.getInstance().setReplyDeviceContentStatus(replyDeviceContentStatus);
    }

    @Override
    public Response replyDeviceVoiceContent(@NonNull ReplyDeviceContentInfo replyDeviceContentInfo) {
        return CommandManager.getInstance().replyDeviceVoiceContent(replyDeviceContentInfo);
    }

    @Override
    public Response setResponseMusicControl() {
        return CommandManager.getInstance().setResponseMusicControl();
    }

    @Override
    public Response syncSmsReplyContent(List contentList, SmsReplySyncListener listener) {
        return CommandManager.getInstance().syncSmsReplyContent(contentList, listener);
    }

    // Returns a Future. Results reach the caller through the multi-callback.
    @Override
    public Future downloadRuntimeBetaLogFile(FileService.MultiCallback callback) {
        return CommandManager.getInstance().downloadRuntimeBetaLogFile(callback);
    }

    // Data is written into saveFile. Completion is reported through the callback and the returned
    // Future.
    @Override
    public Future downloadStressDataFile(File saveFile, StressFileRequest request, FileService.Callback callback) {
        return CommandManager.getInstance().downloadStressDataFile(saveFile, request, callback);
    }

    @Override
    public Response getFindWearState() {
        return CommandManager.getInstance().getFindWearState();
    }

    @Override
    public Response getMotionSummaryData() {
        return CommandManager.getInstance().getMotionSummaryData();
    }

    @Override
    public Response getWarningEvent(WarningEventRequest request) {
        return CommandManager.getInstance().getWarningEvent(request);
    }

    @Override
    public Response motionSensingGameEnable(boolean enable) {
        return CommandManager.getInstance().motionSensingGameEnable(enable);
    }

    @Override
    public Response queryDeviceId() {
        return CommandManager.getInstance().queryDeviceId();
    }

    @Override
    public Response querySoundVibrationConfig() {
        return CommandManager.getInstance().querySoundVibrationConfig();
    }

    @Override
    public Response queryWechatPayAuthState() {
        return CommandManager.getInstance().queryWechatPayAuthState();
    }

    @Override
    public Response queryWorkOutManageInfo() {
        return CommandManager.getInstance().queryWorkOutManageInfo();
    }

    @Override
    public Response setAIAgentType(List agentTypes) {
        return CommandManager.getInstance().setAIAgentType(agentTypes);
    }

    @Override
    public Response setAutoHeartRate(boolean isOpen) {
        return CommandManager.getInstance().setAutoHeartRate(isOpen);
    }

    @Override
    public Response setDeviceDebugState(DeviceDebugState state) {
        return CommandManager.getInstance().setDeviceDebugState(state);
    }

    @Override
    public Response setDownloadConfirmResponse(DownloadConfig config) {
        return CommandManager.getInstance().setDownloadConfirmResponse(config);
    }

    @Override
    public Response setFindMyPhone(int status) {
        return CommandManager.getInstance().setFindMyPhone(status);
    }

    @Override
    public Response setSoundVibrationConfig(SoundVibrationConfig config) {
        return CommandManager.getInstance().setSoundVibrationConfig(config);
    }

    @Override
    public Response setWorkOutManageInfo(WorkOutManageInfo info) {
        return CommandManager.getInstance().setWorkOutManageInfo(info);
    }

    // The two-argument form goes to setRestHeartRateMeasureTypeWithValue, not to the one-argument
    // setRestHeartRateMeasureType.
    @Override
    public Response setRestHeartRateMeasureType(int restHrMeasureType, int value) {
        return CommandManager.getInstance().setRestHeartRateMeasureTypeWithValue(restHrMeasureType, value);
    }

}
