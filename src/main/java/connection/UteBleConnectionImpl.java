/*
 * Routes every UteBleConnection call to a process-wide singleton and hands back its result.
 * DeviceCommandApi takes most calls. Listener registration goes to UteListenerManager and task
 * flags to TaskStateManager. ServiceFilter and SupportCommandProcessing answer capability checks,
 * and three history services handle the day-based syncs. Arguments pass through unchanged, with
 * two exceptions: setWeatherErrorInfoOld builds a WeatherErrorConfig, and four methods answer code
 * 701 without calling anything. Results come back as given, usually a Response, a Future for
 * several transfers, or a plain int, byte array or data object.
 */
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

import api.DeviceCommandApi;
import service.SleepFitnessHistoryService;
import service.StressHistoryService;
import processing.SupportCommandProcessing;
import filter.ServiceFilter;
import service.WorkoutHistoryService;

/**
 * Facade over the SDK's singletons. Nearly every method forwards its arguments unchanged to
 * DeviceCommandApi, UteListenerManager, TaskStateManager or one of the history and support services,
 * and returns what they return. State lives in those singletons, not here, so two instances of
 * this class behave the same.
 */
@SuppressWarnings({"rawtypes", "unchecked", "unused", "BooleanMethodIsAlwaysInverted"})
public class UteBleConnectionImpl implements UteBleConnection{

    // Holds the Context handed to the constructor. When the object comes from getInstance, this is
    // the first non-null Context passed there, and later getInstance calls never replace it.
    public Context context;

    // Shared object handed out by getInstance. It is public and non-final, so any code can read or
    // reassign it. The constructor is public too, so objects made with new are never stored here.
    public static UteBleConnectionImpl instance;

    // Creates the shared object lazily under the class lock, so two threads calling at once cannot
    // both build one. A null context while no object exists only logs and returns null, leaving
    // the field unset so a later call with a real Context can still create it. Once created, the
    // argument is ignored: getInstance(b) after getInstance(a) returns the object that holds a.
    public static synchronized UteBleConnectionImpl getInstance(Context context) {
        if (instance == null) {
            if (context == null) {
                LogUtils.i("The provided context must not be null!");
            } else {
                instance = new UteBleConnectionImpl(context);
            }
        }
        return instance;
    }

    // Stores the Context without a null check. Unlike getInstance, a null passed here is accepted
    // and kept.
    public UteBleConnectionImpl(Context context){
        this.context = context;
    }


    // Registration lives in the UteListenerManager singleton, not in this object, so it is shared
    // by every instance of this class. The listener is not kept here.
    @Override
    public void setOnGattCallbackListener(GattCallbackListener listener) {
        UteListenerManager.getInstance().setOnGattCallbackListener(listener);
    }

    // Same pattern as the GATT listener: the auth listener is stored only in UteListenerManager.
    @Override
    public void setOlvDeviceAuthListener(OlvDeviceAuthListener listener) {
        UteListenerManager.getInstance().setOlvDeviceAuthListener(listener);
    }

    @Override
    public void setDeviceNotifyListener(DeviceNotifyListener listener) {
        // Device notifications are wired through UteListenerManager, so callbacks reach whatever
        // listener was set there last through any instance.
        UteListenerManager.getInstance().setDeviceNotifyListener(listener);
    }

    @Override
    public void setConnectStateListener(BleConnectStateListener listener) {
        // Connection state changes are reported to the listener registered in UteListenerManager.
        UteListenerManager.getInstance().setConnectStateListener(listener);
    }

    // Both values go to UteListenerManager as given. Any range check on timeout, and its unit, are
    // decided there.
    @Override
    public void setDelayCallBack(boolean isDelay, int timeout) {
        UteListenerManager.getInstance().setDelayCallBack(isDelay, timeout);
    }

    @Override
    public void notifyBluetoothOff() {
        // Carries no data. It only passes the Bluetooth-off event to UteListenerManager, which
        // handles the reaction.
        UteListenerManager.getInstance().notifyBluetoothOff();
    }

    // Despite the is-prefix, this is a setter. It writes the upgrade flag into TaskStateManager,
    // the same singleton that isDoingTask asks.
    @Override
    public void isUpgrade(boolean aBoolean) {
        TaskStateManager.getInstance().setUpgrading(aBoolean);
    }

    @Override
    public void isJLUpgrade(boolean aBoolean) {
        // Writes the JL upgrade flag through a different TaskStateManager setter from the one
        // isUpgrade uses.
        TaskStateManager.getInstance().setJLUpgrading(aBoolean);
    }

    @Override
    public boolean isDoingTask() {
       // Answers from TaskStateManager. How the upgrade, JL upgrade and watch-face flags set
       // through this class combine into this answer is decided there.
       return TaskStateManager.getInstance().isDoingTask();
    }

    @Override
    public void isSetWatchFace(boolean aBoolean) {
        // Also a setter: it records in TaskStateManager whether a watch face is being set.
        TaskStateManager.getInstance().setWatchFaceSetting(aBoolean);
    }

    @Override
    public Response requestDevicePairing(int pairingFlag) {
        // Passes pairingFlag unchanged to setAccountValue. removeBondDevice sends the same kind of
        // flag through queryAccountValue instead.
        return DeviceCommandApi.getInstance().setAccountValue(pairingFlag);
    }

    @Override
    public Response requestDevicePairBt3() {
        // Takes no arguments. The whole request is built by DeviceCommandApi.sendCommandI.
        return DeviceCommandApi.getInstance().sendCommandI();
    }

    @Override
    public Response removeBondDevice(int pairingFlag) {
        // Shares the int flag with requestDevicePairing but goes through queryAccountValue.
        return DeviceCommandApi.getInstance().queryAccountValue(pairingFlag);
    }

    // Set half of a Bt3 pair: the boolean goes to setAccountSwitch. queryDeviceBt3State reads the
    // state back through sendCommandLowerB.
    @Override
    public Response openDeviceBt3(boolean enable) {
        return DeviceCommandApi.getInstance().setAccountSwitch(enable);
    }

    @Override
    public Response queryDeviceBt3State() {
        return DeviceCommandApi.getInstance().sendCommandLowerB();
    }

    @Override
    public Response getDeviceInfo(@NonNull DeviceInfoRequest request) {
        // @NonNull is an androidx lint hint and is not checked at run time. A null request
        // therefore still reaches queryDeviceInfo, and the same holds for every @NonNull parameter
        // in this class.
        return DeviceCommandApi.getInstance().queryDeviceInfo(request);
    }

    @Override
    public Response queryJlLanguageSizeMax() {
        // Asks for the JL language size limit. The value arrives inside the returned Response.
        return DeviceCommandApi.getInstance().sendCommandC();
    }

    @Override
    public Response queryJlOtaStatus() {
        // JL OTA status query with no parameters. It is separate from the upgrade flags kept in
        // TaskStateManager.
        return DeviceCommandApi.getInstance().sendCommandE();
    }

    @Override
    public Response queryDeviceCurrentLanguage() {
        // Current-language and supported-language queries take no input and differ only in the
        // DeviceCommandApi method they call.
        return DeviceCommandApi.getInstance().sendCommandA();
    }

    @Override
    public Response queryDeviceSupportLanguage() {
        return DeviceCommandApi.getInstance().sendCommandB();
    }

    @Override
    public Response setLanguage(int type) {
        // Single-argument language change. type goes through setConfigTypeTwo with no range check
        // here.
        return DeviceCommandApi.getInstance().setConfigTypeTwo(type);
    }

    // The two-argument form goes to a different DeviceCommandApi method, not to the one of
    // setLanguage.
    @Override
    public Response setLanguage(int type, int size) {
        return DeviceCommandApi.getInstance().queryHealthType(type, size);
    }

    @Override
    public Response setPhoneState(PhoneState phoneState) {
        // The PhoneState object is forwarded whole. No fields are read or changed in this class.
        return DeviceCommandApi.getInstance().sendPhoneState(phoneState);
    }

    @Override
    public Response sendDataToJlDevice(byte[] data) {
        // The array reference is passed on without a copy or a length check made here.
        // sendDataToOLVDevice follows the same pattern through sendRawData.
        return DeviceCommandApi.getInstance().sendBuffer(data);
    }

    @Override
    public Response notifyIncomingCall(String number, String contactName) {
        // Incoming and outgoing call notices take the same two strings in the same order, number
        // first. They differ only in the method used: sendTextTypeOne here, sendTextTypeTwo for
        // outgoing.
        return DeviceCommandApi.getInstance().sendTextTypeOne(number, contactName);
    }

    @Override
    public Response notifyOutgoingCall(String number, String contactName) {
        // Same argument order as notifyIncomingCall. Swapping number and contactName at the call
        // site would not be caught here.
        return DeviceCommandApi.getInstance().sendTextTypeTwo(number, contactName);
    }

    @Override
    public Response notifyHangup() {
        // Hang-up and answer carry no data. They map to queryContactsInfoTypeThree and
        // queryContactsInfoTypeFour.
        return DeviceCommandApi.getInstance().queryContactsInfoTypeThree();
    }

    @Override
    public Response notifyAnswerCall() {
        return DeviceCommandApi.getInstance().queryContactsInfoTypeFour();
    }

    @Override
    public Response notifyMissedCall(String missPhone, String date) {
        // Passes missPhone, then date, as plain strings. This class neither parses nor formats the
        // date.
        return DeviceCommandApi.getInstance().sendTextTypeFive(missPhone, date);
    }

    @Override
    public Response cancelUpgrade() {
        // Sends only the cancel request. It does not touch the flag set by isUpgrade, so clearing
        // that flag needs a separate isUpgrade(false).
        return DeviceCommandApi.getInstance().sendCommandF();
    }

    @Override
    public Response setCameraStatus(int cameraStatus) {
        // cameraStatus goes to queryMenstrualData unchanged. No value range is enforced in this
        // class.
        return DeviceCommandApi.getInstance().queryMenstrualData(cameraStatus);
    }

    @Override
    public Response sendCameraPermission(boolean allow) {
        // The permission answer is a boolean sent through setConfigTypeFive.
        return DeviceCommandApi.getInstance().setConfigTypeFive(allow);
    }

    @Override
    public Response startTemperatureTest() {
        // Starts a temperature measurement with no parameters. Readings come back outside this
        // method or inside the returned Response, as DeviceCommandApi decides.
        return DeviceCommandApi.getInstance().sendCommandD();
    }

    @Override
    public Response sendMessage(@NonNull MessageInfo messageInfo) {
        // The MessageInfo object is sent as is. Content length or encoding limits are not applied
        // here.
        return DeviceCommandApi.getInstance().sendMessageInfo(messageInfo);
    }

    @Override
    public Response notifyNewVersion(@NonNull VersionConfig versionConfig) {
        // Nothing in this class makes notifyNewVersion come before prepareUpgrade. Each one only
        // forwards its own config object.
        return DeviceCommandApi.getInstance().sendVersionConfig(versionConfig);
    }

    @Override
    public Response prepareUpgrade(@NonNull UpgradeConfig upgradeConfig) {
        // Upgrade preparation goes out through sendUpgradeConfig. The isUpgrade flag is not set by
        // this call and must be set separately if wanted.
        return DeviceCommandApi.getInstance().sendUpgradeConfig(upgradeConfig);
    }

    @Override
    public int querySupportService(int ability) {
        // Returns a plain int straight from ServiceFilter.isEnabled, not a Response. What each
        // value means is set by ServiceFilter.
        return ServiceFilter.getInstance().isEnabled(ability);
    }

    @Override
    public Response querySupportService(List uuidList) {
        // The List overload returns a Response from ServiceFilter.filterEnabled. Because the List
        // is raw, element types are not checked at compile time or here.
        return ServiceFilter.getInstance().filterEnabled(uuidList);
    }

    // Handled by SupportCommandService, not DeviceCommandApi.
    @Override
    public Response querySupportCommand(SupportCommandRequest request) {
        // The request object passes unchanged to the shared processor instance. The result comes
        // back exactly as returned.
        return SupportCommandProcessing.getInstance().querySupportCommand(request);
    }

    @Override
    public Response getSupportMessageType() {
        // Asks which message types the device accepts. sendMessage does not consult this answer
        // before sending.
        return DeviceCommandApi.getInstance().sendCommandH();
    }

    @Override
    public Response resetFactory(int reset) {
        // The reset code goes to queryHealthIndex as given. No confirmation step or value check
        // happens in this class before the request is sent.
        return DeviceCommandApi.getInstance().queryHealthIndex(reset);
    }

    @Override
    public Response setDeviceBluetoothName(String bluetoothName) {
        // The name string goes to sendWarrantyId untrimmed and without a length check.
        return DeviceCommandApi.getInstance().sendWarrantyId(bluetoothName);
    }

    @Override
    public Response setFindWearCmd(int cmd) {
        // The int command goes through setConfigTypeFour. getFindWearState reads the state back
        // through querySettingStatus.
        return DeviceCommandApi.getInstance().setConfigTypeFour(cmd);
    }

    @Override
    public Response getScreenAutoLightState() {
        // Query half of the auto-brightness pair. setScreenAutoLight writes through
        // setWorkoutSwitch.
        return DeviceCommandApi.getInstance().sendCommandLowerA();
    }

    @Override
    public Response setScreenAutoLight(boolean isOpen) {
        // The boolean is passed on directly. true and false go to the same method with no special
        // case.
        return DeviceCommandApi.getInstance().setWorkoutSwitch(isOpen);
    }

    @Override
    public Response setImageWatchFace(@NonNull ImageWatchFaceConfig watchFaceConfig) {
        // The config object goes out through sendImageWatchFace. getImageWatchFace reads it back
        // with sendCommandLowerK.
        return DeviceCommandApi.getInstance().sendImageWatchFace(watchFaceConfig);
    }

    @Override
    public Response getImageWatchFace() {
        return DeviceCommandApi.getInstance().sendCommandLowerK();
    }

    @Override
    public Response setContinuousHeartRate(boolean isOpen) {
        // The continuous heart-rate switch goes through setWorkoutReminder.
        // queryContinuousHeartRate reads it back through sendCommandLowerL.
        return DeviceCommandApi.getInstance().setWorkoutReminder(isOpen);
    }

    @Override
    public Response queryContinuousHeartRate() {
        return DeviceCommandApi.getInstance().sendCommandLowerL();
    }

    @Override
    public Response setDeviceMac(String mac) {
        // The MAC and SN strings are forwarded with no format or length validation in this class.
        return DeviceCommandApi.getInstance().sendWarrantyValue(mac);
    }

    @Override
    public Response setDeviceSN(String sn) {
        return DeviceCommandApi.getInstance().sendWarrantyText(sn);
    }

    @Override
    public Response setAutoStress(boolean isOpen) {
        // Two setAutoStress overloads: the compiler picks one from the argument type. The boolean
        // form calls setHealthMonitor and the AutoStressConfig form calls sendAutoStressConfig.
        return DeviceCommandApi.getInstance().setHealthMonitor(isOpen);
    }

    @Override
    public Response setAutoStress(@NonNull AutoStressConfig autoStressConfig) {
        // Full stress config form. It does not call the boolean overload first, so the two
        // settings travel separately.
        return DeviceCommandApi.getInstance().sendAutoStressConfig(autoStressConfig);
    }

    @Override
    public Response queryAutoStress() {
        // Reads the stress setting. The stress interval has its own query,
        // queryAutoStressInterval, which uses queryNavigationInfo.
        return DeviceCommandApi.getInstance().sendCommandLowerM();
    }

    @Override
    public Response setTodayWeather(@NonNull TodayWeatherConfig weatherConfig) {
        // Today's and future weather are sent through separate methods. Neither one depends on the
        // other having been sent.
        return DeviceCommandApi.getInstance().sendTodayWeather(weatherConfig);
    }

    @Override
    public Response setFutureWeather(@NonNull FutureWeatherConfig weatherConfig) {
        return DeviceCommandApi.getInstance().sendFutureWeather(weatherConfig);
    }

    @Override
    public Response getFutureWeatherSupport() {
        // getFutureWeatherSupport and setFutureWeatherCapability are separate calls. This class
        // does not check support before sending future weather.
        return DeviceCommandApi.getInstance().sendCommandLowerP();
    }

    @Override
    public Response setWeatherErrorInfo(@NonNull WeatherErrorConfig weatherErrorConfig) {
        // Takes a full WeatherErrorConfig and sends it unchanged through sendWeatherError.
        return DeviceCommandApi.getInstance().sendWeatherError(weatherErrorConfig);
    }

    @Override
    public Response setWeatherErrorInfoOld(int errorInfoType) {
        // Builds a fresh WeatherErrorConfig on every call, so nothing from an earlier call carries
        // over. Only errorInfoType is set, and every other field keeps the value the constructor
        // gives it. Example: setWeatherErrorInfoOld(2) sends the same thing as setWeatherErrorInfo
        // with a new config whose errorInfoType is 2.
        WeatherErrorConfig weatherErrorConfig = new WeatherErrorConfig();
        weatherErrorConfig.setErrorInfoType(errorInfoType);
        return DeviceCommandApi.getInstance().sendWeatherError(weatherErrorConfig);
    }

    @Override
    public Response setTimeDisplay(@NonNull TimeDisplay timeDisplay) {
        // The TimeDisplay object goes out through sendTimeDisplay without changes.
        return DeviceCommandApi.getInstance().sendTimeDisplay(timeDisplay);
    }

    @Override
    public Response setTrackNavigationRecord(@NonNull TrackNavigationRecordBean trackNavigationRecord) {
        // Track navigation record goes out as one object. getTrackNavigationParams reads the
        // related parameters back through sendCommandLowerU.
        return DeviceCommandApi.getInstance().sendTrackNavigationRecord(trackNavigationRecord);
    }

    @Override
    public Response getTrackNavigationParams() {
        return DeviceCommandApi.getInstance().sendCommandLowerU();
    }

    @Override
    public Response sendGpsCoordinates(@NonNull GpsCoordinates gpsCoordinates) {
        // Coordinates are sent as given. No range check on latitude or longitude happens here.
        return DeviceCommandApi.getInstance().sendGpsCoordinates(gpsCoordinates);
    }

    @Override
    public Response setGpsParams(List gpsParams) {
        // The raw GPS parameter list goes to syncGeneralList. Element types are not checked here.
        return DeviceCommandApi.getInstance().syncGeneralList(gpsParams);
    }

    @Override
    public Response queryAllMusicFile() {
        // Music file calls mirror the playlist calls further down. Music files use the TypeZero
        // methods and playlists the TypeOne methods, for example sendFileInfoTypeZero against
        // sendFileInfoTypeOne.
        return DeviceCommandApi.getInstance().sendCommandLowerS();
    }

    @Override
    public Response syncMusicFileContent(@NonNull SyncFileRequest request, FileService.Callback callback) {
        // Single-file sync. The callback is passed on with the request, and a Response, not a
        // Future, is returned.
        return DeviceCommandApi.getInstance().syncFile(request, callback);
    }

    @Override
    public Response syncMusicFileContents(@NonNull List requests, FileService.Callback callback) {
        // Multi-file form of the music sync. The list and the callback go to syncFiles together,
        // and stopSyncMusicFileContents is the separate call to halt it.
        return DeviceCommandApi.getInstance().syncFiles(requests, callback);
    }

    @Override
    public Response readMusicFileContent(@NonNull FileInfoRequest request) {
        // Reads one file's content through sendFileInfoTypeZero. readPlaylistContent is the
        // TypeOne equivalent.
        return DeviceCommandApi.getInstance().sendFileInfoTypeZero(request);
    }

    @Override
    public Response queryOneMusicFile(@NonNull FileInfoRequest request) {
        // queryOneMusicFile, deleteOneMusicFile and deleteAllMusicFile map to
        // pushFileInfoTypeZero, submitFileInfoTypeZero and queryFileInfoTypeZero.
        return DeviceCommandApi.getInstance().pushFileInfoTypeZero(request);
    }

    @Override
    public Response deleteOneMusicFile(@NonNull FileInfoRequest request) {
        return DeviceCommandApi.getInstance().submitFileInfoTypeZero(request);
    }

    @Override
    public Response deleteAllMusicFile() {
        // Deletes every music file in one call with no arguments and no confirmation in this
        // class.
        return DeviceCommandApi.getInstance().queryFileInfoTypeZero();
    }

    @Override
    public Response queryMusicDiskUsage() {
        // Disk usage for music uses queryFileStateTypeZero. queryPlaylistDiskUsage uses the
        // TypeOne form.
        return DeviceCommandApi.getInstance().queryFileStateTypeZero();
    }

    @Override
    public Response stopSyncMusicFileContents() {
        // Sends a stop request only. This class keeps no transfer state, so it has nothing local
        // to cancel.
        return DeviceCommandApi.getInstance().sendCommandL();
    }

    @Override
    public Response queryAIProvider() {
        // Provider query with no parameters. The provider answer is returned inside the Response.
        return DeviceCommandApi.getInstance().queryChatGptStatus();
    }

    @Override
    public Response setActivityRemind(@NonNull ActivityRemind activityRemind) {
        // Activity reminder set and get pair: sendActivityRemind writes and queryActivityData
        // reads.
        return DeviceCommandApi.getInstance().sendActivityRemind(activityRemind);
    }

    @Override
    public Response getActivityRemind() {
        return DeviceCommandApi.getInstance().queryActivityData();
    }

    @Override
    public Response setAppQuickReplyEnable(boolean enable) {
        // The quick-reply switch goes through setHealthAlert. The reply texts themselves go
        // through syncAppQuickReplyContent.
        return DeviceCommandApi.getInstance().setHealthAlert(enable);
    }

    @Override
    public Response syncAppQuickReplyContent(@NonNull List contents, AppQuickReplySyncListener listener) {
        // The content list and the listener are handed on together. This class keeps no reference
        // to either.
        return DeviceCommandApi.getInstance().syncQuickReplies(contents, listener);
    }

    @Override
    public Response setAppRingStatusToDevice(boolean pair) {
        // The boolean parameter is named pair but carries the ring status. It goes through
        // setNotificationSwitch unchanged.
        return DeviceCommandApi.getInstance().setNotificationSwitch(pair);
    }

    @Override
    public Response queryAutoBpEnable() {
        // Automatic blood pressure: the switch is read with sendCommandLowerN and written with
        // setHealthSwitch. The interval is read with queryHealthInfo and written with
        // sendAutoBpInterval.
        return DeviceCommandApi.getInstance().sendCommandLowerN();
    }

    @Override
    public Response setAutoBpEnable(boolean pair) {
        return DeviceCommandApi.getInstance().setHealthSwitch(pair);
    }

    @Override
    public Response queryAutoMoodEnable() {
        // Mood switch query. The matching setter takes its value through a parameter also named
        // pair and calls setContactsSwitch.
        return DeviceCommandApi.getInstance().queryHealthData();
    }

    @Override
    public Response setAutoMoodEnable(boolean pair) {
        return DeviceCommandApi.getInstance().setContactsSwitch(pair);
    }

    @Override
    public Response queryAutoMoodInterval() {
        // Mood interval query and setter. The setter takes an AutoMoodIntervalInfo object instead
        // of a plain number.
        return DeviceCommandApi.getInstance().queryHealthRecord();
    }

    @Override
    public Response setAutoMoodInterval(@NonNull AutoMoodIntervalInfo autoMoodIntervalInfo) {
        return DeviceCommandApi.getInstance().sendAutoMoodInterval(autoMoodIntervalInfo);
    }

    @Override
    public Response queryAutoBpInterval() {
        return DeviceCommandApi.getInstance().queryHealthInfo();
    }

    @Override
    public Response setAutoBpInterval(@NonNull AutoBpIntervalInfo autoBpIntervalInfo) {
        return DeviceCommandApi.getInstance().sendAutoBpInterval(autoBpIntervalInfo);
    }

    @Override
    public Response queryAutoOxygenInterval() {
        // The oxygen interval is read through queryAIWatchStatus. Its setter takes a bare int in
        // minutes rather than an info object.
        return DeviceCommandApi.getInstance().queryAIWatchStatus();
    }

    @Override
    public Response setAutoOxygenInterval(int intervalMins) {
        // intervalMins is forwarded as is. Zero, negative or very large values are not filtered
        // here.
        return DeviceCommandApi.getInstance().queryMenstrualRecords(intervalMins);
    }

    @Override
    public Response queryAutoStressInterval() {
        // The stress interval can only be queried here. No interval setter for stress exists in
        // this class.
        return DeviceCommandApi.getInstance().queryNavigationInfo();
    }

    @Override
    public Response setAppMenstrualCapability(MenstrualCapability menstrualCapability) {
        // Menstrual settings are spread over five calls: capability, update notice, cycle data,
        // notify ability list and modify time. Each is forwarded independently, with no required
        // order.
        return DeviceCommandApi.getInstance().sendMenstrualCapability(menstrualCapability);
    }

    @Override
    public Response notifyDeviceUpdateMenstrualDataBle(int type) {
        // The update notice type goes through setSettingType as a plain int.
        return DeviceCommandApi.getInstance().setSettingType(type);
    }

    @Override
    public Response setMenstrualCycleData(MenstrualCycleData menstrualCycleData) {
        return DeviceCommandApi.getInstance().sendMenstrualCycle(menstrualCycleData);
    }

    @Override
    public Response setMenstrualNotifyAbility(List menstrualNotifyAbility) {
        // Raw List of notify abilities goes to syncMenstrualList. Element types are not checked
        // here.
        return DeviceCommandApi.getInstance().syncMenstrualList(menstrualNotifyAbility);
    }

    @Override
    public Response setAppMenstrualModifyTime(int menstrualModifyTime) {
        // The modify time is an int passed unchanged. Its unit is decided by the receiving method.
        return DeviceCommandApi.getInstance().queryHealthItem(menstrualModifyTime);
    }

    @Override
    public Response queryBloodOxygenLowestRemind() {
        // Lowest blood oxygen reminder: queried through queryActivityStatus and set through
        // sendBloodOxygenRemind.
        return DeviceCommandApi.getInstance().queryActivityStatus();
    }

    @Override
    public Response setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind) {
        // setBloodOxygenRemind calls this method through this, so a subclass override here changes
        // both entry points.
        return DeviceCommandApi.getInstance().sendBloodOxygenRemind(bloodOxygenRemind);
    }

    @Override
    public Response setContinuousBloodOxygen(boolean isOpen) {
        // Continuous blood oxygen switch goes through setSettingSwitch. queryContinuousBloodOxygen
        // reads it back through queryHealthDetail.
        return DeviceCommandApi.getInstance().setSettingSwitch(isOpen);
    }

    @Override
    public Response queryContinuousBloodOxygen() {
        return DeviceCommandApi.getInstance().queryHealthDetail();
    }

    @Override
    public Response queryOlvDeviceAuthState() {
        // The OLV auth state query uses queryWatchFaceInfo. Auth events themselves reach the
        // listener set with setOlvDeviceAuthListener.
        return DeviceCommandApi.getInstance().queryWatchFaceInfo();
    }

    @Override
    public Response sendDataToOLVDevice(byte[] data) {
        return DeviceCommandApi.getInstance().sendRawData(data);
    }

    @Override
    public RecordGpsInfo getRecordGpsInfo() {
        // Returns a RecordGpsInfo directly, not wrapped in a Response, so error reporting follows
        // whatever DeviceCommandApi returns here.
        return DeviceCommandApi.getInstance().queryRecordGpsInfo();
    }

    @Override
    public Future downloadRecordGpsFile(int fileIndex, FileService.MultiCallback callback) {
        // fileIndex selects the file. The transfer runs behind the returned Future and reports
        // through the MultiCallback.
        return DeviceCommandApi.getInstance().syncWorkoutFiles(fileIndex, callback);
    }

    @Override
    public Response deleteOfflineMapFile(String fileName) {
        // The file name string is forwarded unchanged to sendOfflineMapText.
        return DeviceCommandApi.getInstance().sendOfflineMapText(fileName);
    }

    // Never reaches DeviceCommandApi. It always returns a Response built with code 701, and the
    // config is ignored.
    @Override
    public Response setFitnessAgeConfig(@NonNull FitnessAgeConfig config) {
        return new Response<>(701);
    }

    @Override
    public Response setHonorAccount(@NonNull HonorAccountConfig config) {
        // The account config and the region lock config are each sent as one object, with nothing
        // read from them in this class.
        return DeviceCommandApi.getInstance().sendHonorAccount(config);
    }

    @Override
    public Response setRegionLockConfig(@NonNull RegionLockConfig config) {
        return DeviceCommandApi.getInstance().sendRegionLock(config);
    }

    @Override
    public Response queryAIWatchEnable() {
        // AI watch switch: read through queryOfflineMapInfo, written through setActivitySwitch.
        return DeviceCommandApi.getInstance().queryOfflineMapInfo();
    }

    @Override
    public Response setAIWatchEnable(boolean enable) {
        return DeviceCommandApi.getInstance().setActivitySwitch(enable);
    }

    @Override
    public Response setAIWatchStatus(@NonNull AIWatchStatus status) {
        // The AI watch status and voice content objects go out through their own send methods.
        return DeviceCommandApi.getInstance().sendAIWatchStatus(status);
    }

    @Override
    public Response setAIWatchVoiceContent(@NonNull AIWatchVoiceContent voiceContent) {
        return DeviceCommandApi.getInstance().sendAIWatchVoiceContent(voiceContent);
    }

    @Override
    public Response setChatGptStatus(@NonNull ChatGptStatus gptStatus) {
        // The chat status, voice and answer objects are three separate sends. No ordering between
        // them is imposed here.
        return DeviceCommandApi.getInstance().sendChatGptStatus(gptStatus);
    }

    @Override
    public Response setChatGptVoiceContent(@NonNull ChatGptVoiceContent voiceContent) {
        return DeviceCommandApi.getInstance().sendChatGptVoice(voiceContent);
    }

    @Override
    public Response setChatGptAnswerContent(@NonNull ChatGptAnswerContent answerContent) {
        return DeviceCommandApi.getInstance().sendChatGptAnswer(answerContent);
    }

    @Override
    public Response queryChatGptEnable() {
        return DeviceCommandApi.getInstance().queryChatGptState();
    }

    @Override
    public Response setChatGptEnable(boolean enable) {
        // The enable switch and the language environment are set separately. language is an int
        // forwarded without a range check.
        return DeviceCommandApi.getInstance().setChatGptSwitch(enable);
    }

    @Override
    public Response setChatGptLanguageEnvironment(int language) {
        return DeviceCommandApi.getInstance().setSettingIndex(language);
    }

    @Override
    public Response queryScreenOnDuration() {
        // Screen-on duration: queried through queryWeather, set through setConfigTypeThree, and
        // the allowed list comes from queryDeviceInfoStatus. setScreenOnDuration does not check
        // the value against that list.
        return DeviceCommandApi.getInstance().queryWeather();
    }

    @Override
    public Response setScreenOnDuration(int duration) {
        return DeviceCommandApi.getInstance().setConfigTypeThree(duration);
    }

    @Override
    public Response queryScreenOnDurationList() {
        return DeviceCommandApi.getInstance().queryDeviceInfoStatus();
    }

    @Override
    public Response setScreenInfoConfig(@NonNull ScreenInfoConfig config) {
        // Screen info config set and query pair: sendScreenInfo writes and sendCommandLowerC
        // reads.
        return DeviceCommandApi.getInstance().sendScreenInfo(config);
    }

    @Override
    public Response queryScreenInfoConfig() {
        return DeviceCommandApi.getInstance().sendCommandLowerC();
    }

    @Override
    public Response setDevicePassword(@NonNull DevicePasswordConfig config) {
        // The password config object is forwarded only. This class neither stores nor logs it.
        return DeviceCommandApi.getInstance().sendDevicePasswordConfig(config);
    }

    @Override
    public Response queryDevicePassword() {
        // Password query with no input. Any stored value comes back in the Response.
        return DeviceCommandApi.getInstance().sendCommandLowerG();
    }

    @Override
    public Response setDeviceOperator(@NonNull DeviceOperatorConfig config) {
        // Operator config set through sendDeviceOperatorConfig and read through sendCommandG.
        return DeviceCommandApi.getInstance().sendDeviceOperatorConfig(config);
    }

    @Override
    public Response getDeviceOperatorState() {
        return DeviceCommandApi.getInstance().sendCommandG();
    }

    @Override
    public Response setDeviceActivationStateDisplay(@NonNull DeviceActiveInfo activeInfo) {
        // The activation display info and the warranty time config are separate sends.
        // queryDeviceActivateWarrantyTime reads the warranty time back.
        return DeviceCommandApi.getInstance().sendDeviceActiveInfo(activeInfo);
    }

    @Override
    public Response setDeviceWarrantyTime(@NonNull ActivateWarrantyTimeConfig config) {
        return DeviceCommandApi.getInstance().sendActivateWarrantyTime(config);
    }

    @Override
    public Response queryDeviceActivateWarrantyTime() {
        return DeviceCommandApi.getInstance().sendCommandLowerI();
    }

    @Override
    public PackageHeader getPackageHeader(@NonNull File file) throws IOException {
        // The only method here that declares a checked exception. An IOException from
        // readPackageHeader passes to the caller unwrapped.
        return DeviceCommandApi.getInstance().readPackageHeader(file);
    }

    @Override
    public Response applyWatchFace(@NonNull ApplyWatchFace watchFace) {
        // The ApplyWatchFace object goes through applyWatchFace. sortWatchFace passes a raw List
        // of faces to syncWatchFaceList.
        return DeviceCommandApi.getInstance().applyWatchFace(watchFace);
    }

    @Override
    public Response sortWatchFace(@NonNull List watchFaces) {
        return DeviceCommandApi.getInstance().syncWatchFaceList(watchFaces);
    }

    @Override
    public Response getWatchFaceInfo(int flag) {
        // The flag int goes to setSettingLevel unchanged. getWatchFaceParams takes no input and
        // uses queryWorkoutConfig.
        return DeviceCommandApi.getInstance().setSettingLevel(flag);
    }

    @Override
    public Response getWatchFaceParams() {
        return DeviceCommandApi.getInstance().queryWorkoutConfig();
    }

    @Override
    public Future uploadImageWatchFace(@NonNull File watchFaceFile, int deviceScreenConfig, FileService.Callback callback) {
        // Three watch-face transfers share sendWatchFaceFile, and the compiler picks the overload
        // from the argument types. This one takes (File, int, callback), uploadWatchFace takes
        // (WatchFaceFile, callback) and downloadImageWatchFace takes (File, String, int,
        // callback).
        return DeviceCommandApi.getInstance().sendWatchFaceFile(watchFaceFile, deviceScreenConfig, callback);
    }

    @Override
    public Future uploadWatchFace(@NonNull WatchFaceFile watchFaceFile, FileService.Callback callback) {
        // Each call returns a Future from DeviceCommandApi. Progress and results come through the
        // FileService.Callback passed along.
        return DeviceCommandApi.getInstance().sendWatchFaceFile(watchFaceFile, callback);
    }

    @Override
    public Future downloadImageWatchFace(@NonNull File saveFile, String deviceFileName, int deviceScreenConfig, FileService.Callback callback) {
        // saveFile is where the download lands and deviceFileName names the source. Both are
        // forwarded with deviceScreenConfig unchanged.
        return DeviceCommandApi.getInstance().sendWatchFaceFile(saveFile, deviceFileName, deviceScreenConfig, callback);
    }

    @Override
    public Response queryHeartRateInterval() {
        // Heart-rate interval: read through queryHealthSummary, written through
        // sendHeartRateInterval.
        return DeviceCommandApi.getInstance().queryHealthSummary();
    }

    @Override
    public Response setHeartRateInterval(@NonNull HeartRateIntervalConfig config) {
        return DeviceCommandApi.getInstance().sendHeartRateInterval(config);
    }

    @Override
    public Response queryDeviceDoNotDisturb() {
        // Do-not-disturb pair. The setter has no @NonNull hint, but no null check is made here
        // either way.
        return DeviceCommandApi.getInstance().sendCommandLowerD();
    }

    @Override
    public Response setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        return DeviceCommandApi.getInstance().sendDoNotDisturb(doNotDisturbInfo);
    }

    @Override
    public Response syncContactsInfoToDevice(List contactInfoList, ContactsSyncListener listener) {
        // The raw contact list and the listener are handed on together. Element types are not
        // checked here.
        return DeviceCommandApi.getInstance().syncContacts(contactInfoList, listener);
    }

    @Override
    public Response queryDeviceContactsInfo(ContactsQueryListener listener) {
        // The query result is passed to the listener and also returned as a Response. Both come
        // from DeviceCommandApi.queryContacts.
        return DeviceCommandApi.getInstance().queryContacts(listener);
    }

    @Override
    public Response getDefaultConfiguration() {
        // Default configuration query with no arguments, via sendCommandLowerO.
        return DeviceCommandApi.getInstance().sendCommandLowerO();
    }

    // Returns raw bytes from DeviceCommandApi, not a Response. What happens for an empty folder or a
    // missing folder is decided there.
    @Override
    public byte[] calAllFilesInFolderCrc32(File folder) {
        return DeviceCommandApi.getInstance().readFileBytes(folder);
    }

    @Override
    public Response getAlarmList() {
        // Alarms: the list is read through queryNavigationStatus and written as a raw List through
        // syncAuxiliaryList.
        return DeviceCommandApi.getInstance().queryNavigationStatus();
    }

    @Override
    public Response setAlarmList(List alarmInfoList) {
        return DeviceCommandApi.getInstance().syncAuxiliaryList(alarmInfoList);
    }

    @Override
    public Response queryHeartRateHighestRemind() {
        // High and low heart-rate reminders share the RemindConfig type. The method name decides
        // the kind: setHighestRemind uses updateRemindConfig and setLowestRemind uses
        // sendRemindConfig.
        return DeviceCommandApi.getInstance().queryHealthStatus();
    }

    @Override
    public Response setHighestRemind(RemindConfig remindConfig) {
        return DeviceCommandApi.getInstance().updateRemindConfig(remindConfig);
    }

    @Override
    public Response queryMotionRecognitionEnable() {
        // The motion recognition switch is read through queryHealthCount and written through
        // setSettingMode.
        return DeviceCommandApi.getInstance().queryHealthCount();
    }

    @Override
    public Response setMotionRecognitionEnable(boolean enable) {
        return DeviceCommandApi.getInstance().setSettingMode(enable);
    }

    @Override
    public Response setLowestRemind(RemindConfig remindConfig) {
        // Passing a high-threshold config here still sends it through the low-threshold path.
        // Nothing in the config selects the path.
        return DeviceCommandApi.getInstance().sendRemindConfig(remindConfig);
    }

    @Override
    public Response queryHeartRateLowestRemind() {
        // Low heart-rate reminder query, the counterpart of queryHeartRateHighestRemind.
        return DeviceCommandApi.getInstance().queryHealthState();
    }

    @Override
    public Response queryDrinkWaterRemind() {
        // Drink-water queries go through sendCommandLowerJ and lunch-break queries through
        // sendCommandLowerQ.
        return DeviceCommandApi.getInstance().sendCommandLowerJ();
    }

    @Override
    public Response setDrinkWaterRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        // Three setters take the same DrinkWaterRemindInfo type but call different methods: drink
        // water uses pushDrinkWaterRemind, lunch break uses updateDrinkWaterRemind and the
        // combined one uses sendDrinkWaterRemind.
        return DeviceCommandApi.getInstance().pushDrinkWaterRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response setCallRemindEnable(boolean enable) {
        // The call reminder switch is written through setHealthDetection and read through
        // queryNotificationConfig.
        return DeviceCommandApi.getInstance().setHealthDetection(enable);
    }

    @Override
    public Response queryCallRemindEnable() {
        return DeviceCommandApi.getInstance().queryNotificationConfig();
    }

    @Override
    public Response queryLunchBreakNoRemind() {
        return DeviceCommandApi.getInstance().sendCommandLowerQ();
    }

    @Override
    public Response setLunchBreakNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        // The same object type as setDrinkWaterRemind reaches the device by a different method, so
        // the setter called decides which setting changes.
        return DeviceCommandApi.getInstance().updateDrinkWaterRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response setDrinkWaterAndNoRemind(DrinkWaterRemindInfo drinkWaterRemindInfo) {
        return DeviceCommandApi.getInstance().sendDrinkWaterRemind(drinkWaterRemindInfo);
    }

    @Override
    public Response setNotificationConfig(@NonNull NotificationConfig config) {
        // Notification config object forwarded unchanged.
        return DeviceCommandApi.getInstance().sendNotificationConfig(config);
    }

    @Override
    public Response setElectronicCardStatus(int status) {
        // Electronic cards: status int via setWatchFaceTime, activation with a TimeClock, sync of
        // a raw list and a query. Each is independent here.
        return DeviceCommandApi.getInstance().setWatchFaceTime(status);
    }

    @Override
    public Response activateElectronicCard(@NonNull TimeClock timeClock) {
        // Sends a TimeClock through sendTimeClock. setTimeClock sends the same type through
        // updateTimeClock instead.
        return DeviceCommandApi.getInstance().sendTimeClock(timeClock);
    }

    @Override
    public Response syncElectronicCard(@NonNull List cardBeans) {
        return DeviceCommandApi.getInstance().syncNavigationList(cardBeans);
    }

    @Override
    public Response queryElectronicCard() {
        return DeviceCommandApi.getInstance().queryWatchFaceList();
    }

    @Override
    public Response deleteMessage(int type) {
        // type picks which messages to delete and is passed unchanged to queryNotification.
        return DeviceCommandApi.getInstance().queryNotification(type);
    }

    @Override
    public Response getMessageConvention() {
        return DeviceCommandApi.getInstance().queryNotificationStatus();
    }

    @Override
    public Response setSmsReplyEnable(boolean smsReplyEnable) {
        // SMS reply switch set through setActivityReminder and read through queryWarrantyInfo.
        return DeviceCommandApi.getInstance().setActivityReminder(smsReplyEnable);
    }

    @Override
    public Response querySmsReplyEnable() {
        return DeviceCommandApi.getInstance().queryWarrantyInfo();
    }

    @Override
    public Response queryTwoWaySetting() {
        // Two-way settings query with no arguments.
        return DeviceCommandApi.getInstance().queryNotificationState();
    }

    @Override
    public Response queryPlaylistDiskUsage() {
        // Playlist disk usage uses the TypeOne state query, which matches queryMusicDiskUsage's
        // TypeZero one.
        return DeviceCommandApi.getInstance().queryFileStateTypeOne();
    }

    @Override
    public Response syncTemperatureHistoryData() {
        // Temperature history goes straight to DeviceCommandApi with no day or type arguments,
        // unlike the stress, workout, sleep and fitness syncs below.
        return DeviceCommandApi.getInstance().sendCommandK();
    }

    @Override
    public Response setFutureWeatherCapability(List bytePair) {
        // The raw capability list goes to syncWeatherList without element type checks.
        return DeviceCommandApi.getInstance().syncWeatherList(bytePair);
    }

    @Override
    public Response getStateFrameIndex(StateFrameIndex stateFrameIndex) {
        // State frames are fetched in two steps: the index request object here, then getStateFrame
        // with three ints.
        return DeviceCommandApi.getInstance().queryStateFrame(stateFrameIndex);
    }

    @Override
    public Response getStateFrame(int type, int subT, int index) {
        // type, subT and index reach setActivitySchedule in the same order. Swapping them at the
        // call site is not detected here.
        return DeviceCommandApi.getInstance().setActivitySchedule(type, subT, index);
    }

    @Override
    public Response syncStressHistoryData(int day, int type) {
        // day and type keep their order into StressHistoryService. Range checks, if any, happen in
        // that service.
        return StressHistoryService.getInstance().syncStressHistoryData(day, type);
    }

    // Handled by WorkoutHistoryService, not DeviceCommandApi.
    @Override
    public Response syncWorkoutHistoryData(int day, int type) {
        return WorkoutHistoryService.getInstance().syncWorkoutHistoryData(day, type);
    }

    @Override
    public Response syncSleepHistoryData(int day, int type) {
        // Sleep and fitness history share SleepFitnessHistoryService but use different methods,
        // each taking day then type.
        return SleepFitnessHistoryService.getInstance().syncSleepHistoryData(day, type);
    }

    @Override
    public Response syncFitnessHistoryData(int day, int type) {
        return SleepFitnessHistoryService.getInstance().syncFitnessHistoryData(day,type);
    }

    @Override
    public Response getBatteryInfo() {
        // Battery query with no arguments. The level comes back inside the Response.
        return DeviceCommandApi.getInstance().sendCommandLowerH();
    }

    @Override
    public Response getEphemerisParams() {
        // Ephemeris flow: read parameters, upload the list behind a Future with a MultiCallback,
        // then report status with an int.
        return DeviceCommandApi.getInstance().queryHealthConfig();
    }

    @Override
    public Future uploadEphemeris(List ephemeris, FileService.MultiCallback callback) {
        // The raw ephemeris list and the callback go to sendNavigationFiles. The returned Future
        // tracks that upload.
        return DeviceCommandApi.getInstance().sendNavigationFiles(ephemeris,callback);
    }

    @Override
    public Response setEphemerisStatus(int type) {
        // The status type is an int forwarded unchanged to setChatGptStep.
        return DeviceCommandApi.getInstance().setChatGptStep(type);
    }

    @Override
    public Response setTimeClock(TimeClock timeClock) {
        // Sets the clock through updateTimeClock and reads it back through queryTime.
        return DeviceCommandApi.getInstance().updateTimeClock(timeClock);
    }

    @Override
    public Response getTimeClock() {
        return DeviceCommandApi.getInstance().queryTime();
    }

    @Override
    public Response getStatusFrameCount(StatusFrameCountRequest countRequest) {
        // Status frames follow the same count-then-fetch shape as state frames, ending in
        // getStatusFrame.
        return DeviceCommandApi.getInstance().queryStatusFrameCount(countRequest);
    }

    @Override
    public Response syncSosCallInfo(List sosCallInfoList) {
        // SOS contacts are synced as a raw list through syncContactsList and read back through
        // querySosCall with a listener.
        return DeviceCommandApi.getInstance().syncContactsList(sosCallInfoList);
    }

    @Override
    public Response queryDeviceSosCallInfo(SosCallQueryListener listener) {
        return DeviceCommandApi.getInstance().querySosCall(listener);
    }

    @Override
    public Response queryDeviceSupAlarmCountParam() {
        // Supported alarm count query with no input. setAlarmList does not consult it before
        // sending.
        return DeviceCommandApi.getInstance().sendCommandLowerW();
    }

    @Override
    public Response getStatusFrame(int type, int subT, int index) {
        // type, subT and index go to setActivityTime in the order given.
        return DeviceCommandApi.getInstance().setActivityTime(type, subT, index);
    }

    @Override
    public Response sendFindPhoneSwitchStatus(boolean status) {
        // The find-phone switch here is a boolean through setConfigTypeOne. setFindMyPhone takes
        // an int and uses its own method.
        return DeviceCommandApi.getInstance().setConfigTypeOne(status);
    }

    @Override
    public Response setPaceZoneConfig(@NonNull PaceZoneConfig config) {
        // Pace zone config forwarded as one object.
        return DeviceCommandApi.getInstance().sendPaceZone(config);
    }

    @Override
    public Response setLengthUnits(int unit) {
        // Length, weight and temperature units are bare ints passed unchanged, through
        // setTimeIndex, setSettingTime and setNavigationTarget.
        return DeviceCommandApi.getInstance().setTimeIndex(unit);
    }

    @Override
    public Response queryTemperatureParams() {
        // Temperature parameters: read with sendCommandM and written with sendTemperatureParams.
        return DeviceCommandApi.getInstance().sendCommandM();
    }

    @Override
    public Response setTemperatureParams(TemperatureParams params) {
        return DeviceCommandApi.getInstance().sendTemperatureParams(params);
    }

    @Override
    public Response setVoiceAssistantEnable(boolean enable) {
        // The voice assistant switch goes through setNotificationReminder.
        return DeviceCommandApi.getInstance().setNotificationReminder(enable);
    }

    @Override
    public Response getMotionFrameIndex(MotionFrameIndexRequest motionFrameIndexRequest) {
        // Motion frames follow the same index-then-fetch shape. getMotionFrame passes type, subT
        // and index to setActivityOperation in that order.
        return DeviceCommandApi.getInstance().queryMotionFrameIndex(motionFrameIndexRequest);
    }

    @Override
    public Response getMotionFrame(int type, int subT, int index) {
        return DeviceCommandApi.getInstance().setActivityOperation(type, subT, index);
    }

    @Override
    public Response getRecordList(@NonNull RecordRequest recordRequest) {
        // Records: list by request object, summary by dataType int, and detail by request object.
        // Each is a separate device call.
        return DeviceCommandApi.getInstance().queryRecord(recordRequest);
    }

    @Override
    public Response getRecordSummary(int dataType) {
        return DeviceCommandApi.getInstance().queryWorkoutByDay(dataType);
    }

    @Override
    public Response getRecordDetail(@NonNull RecordDetailRequest recordDetailRequest) {
        return DeviceCommandApi.getInstance().queryRecordDetail(recordDetailRequest);
    }

    @Override
    public Response setWorkoutAbility(@NonNull WorkoutAbilityConfig workoutAbilityConfig) {
        // Workout ability set and get pair: sendWorkoutAbility writes and sendCommandLowerR reads.
        return DeviceCommandApi.getInstance().sendWorkoutAbility(workoutAbilityConfig);
    }

    @Override
    public Response getWorkoutAbility() {
        return DeviceCommandApi.getInstance().sendCommandLowerR();
    }

    @Override
    public Response sendPermissionResultList(@NonNull AppPermissionSet appPermissionSet) {
        // The permission set object is sent as is.
        return DeviceCommandApi.getInstance().sendAppPermissionSet(appPermissionSet);
    }

    @Override
    public Response setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo) {
        // Physical info object forwarded without reading its fields.
        return DeviceCommandApi.getInstance().sendUserPhysicalInfo(userPhysicalInfo);
    }

    @Override
    public Response setRestHeartRateMeasureType(int restHrMeasureType) {
        // One-argument form through setWeatherNumber. The two-argument overload at the end of the
        // class goes to querySettingType instead.
        return DeviceCommandApi.getInstance().setWeatherNumber(restHrMeasureType);
    }

    @Override
    public Response setWorkoutRealTimeData(@NonNull WorkoutRealTimeData workoutRealTimeData) {
        // Real-time workout data is sent one object per call. This class does no batching.
        return DeviceCommandApi.getInstance().sendWorkoutRealTimeData(workoutRealTimeData);
    }

    @Override
    public Response querySupportAbilitySet() {
        // Ability set query with no arguments.
        return DeviceCommandApi.getInstance().querySettings();
    }

    @Override
    public Response setWeightUnit(int unit) {
        return DeviceCommandApi.getInstance().setSettingTime(unit);
    }

    @Override
    public Response setTemperatureUnit(int temperatureUnit) {
        return DeviceCommandApi.getInstance().setNavigationTarget(temperatureUnit);
    }

    @Override
    public Response setSciSleep(boolean status) {
        // The science sleep switch goes through setSettingState. The data and the file come from
        // getSciSleepData and downloadSciSleepFile.
        return DeviceCommandApi.getInstance().setSettingState(status);
    }

    @Override
    public Response getWorkoutPace(WorkoutPace workoutPace) {
        // Despite the get-prefix, this sends the WorkoutPace object through sendWorkoutPace and
        // returns that Response.
        return DeviceCommandApi.getInstance().sendWorkoutPace(workoutPace);
    }

    // Never reaches DeviceCommandApi. It always returns code 701, and the argument is ignored.
    @Override
    public Response getWorkoutSectionData(WorkoutSectionData workoutSectionData) {
        return new Response<>(701);
    }

    // Never reaches DeviceCommandApi. It always returns code 701, and the argument is ignored.
    @Override
    public Response getWorkoutSectionDetail(WorkoutSectionDetail workoutSectionDetail) {
        return new Response<>(701);
    }

    // Never reaches DeviceCommandApi. It always returns code 701, and the argument is ignored.
    @Override
    public Response getWorkoutBloodOxygen(WorkoutBloodOxygen workoutBloodOxygen) {
        return new Response<>(701);
    }

    @Override
    public SciSleepData getSciSleepData() {
        // Returns SciSleepData directly rather than a Response.
        return DeviceCommandApi.getInstance().querySciSleepData();
    }

    @Override
    public Future downloadSciSleepFile(SciSleepFileRequest sciSleepFileRequest, FileService.MultiCallback callback) {
        // The file request and callback go to syncSciSleepFile. The returned Future tracks the
        // download.
        return DeviceCommandApi.getInstance().syncSciSleepFile(sciSleepFileRequest,callback);
    }

    @Override
    public Response setWorldClock(List worldClockInfoList) {
        // World clocks: the raw list is written through queryDeviceInfoList, the supported count
        // comes from sendCommandLowerX and the current list from sendCommandLowerY.
        return DeviceCommandApi.getInstance().queryDeviceInfoList(worldClockInfoList);
    }

    @Override
    public Response querySupportWorldClockCount() {
        return DeviceCommandApi.getInstance().sendCommandLowerX();
    }

    @Override
    public Response queryWorldClock() {
        return DeviceCommandApi.getInstance().sendCommandLowerY();
    }

    @Override
    public Response setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind) {
        // Delegates through this rather than to DeviceCommandApi directly, so both blood oxygen
        // reminder setters always send the same way.
        return this.setBloodOxygenLowestRemind(bloodOxygenRemind);
    }

    @Override
    public Response getRunwayLength() {
        // Runway and pool length share WorkoutLength but use different methods: the runway uses
        // updateWorkoutLength and the pool uses sendWorkoutLength.
        return DeviceCommandApi.getInstance().queryWorkoutData();
    }

    @Override
    public Response setRunwayLength(WorkoutLength workoutLength) {
        return DeviceCommandApi.getInstance().updateWorkoutLength(workoutLength);
    }

    @Override
    public Response getSwimmingPoolLength() {
        return DeviceCommandApi.getInstance().queryWorkoutStatus();
    }

    @Override
    public Response setSwimmingPoolLength(WorkoutLength workoutLength) {
        return DeviceCommandApi.getInstance().sendWorkoutLength(workoutLength);
    }

    @Override
    public Response setMotionGoal(@NonNull MotionGoalConfig motionGoalConfig) {
        // Motion goal and heart-rate zone configs are each sent as one object.
        return DeviceCommandApi.getInstance().sendMotionGoal(motionGoalConfig);
    }

    @Override
    public Response setHeartRateZone(@NonNull HeartRateZonConfig heartRateZonConfig) {
        return DeviceCommandApi.getInstance().sendHeartRateZone(heartRateZonConfig);
    }

    @Override
    public Response setAtmospherePressure(AtmosphereQuery query) {
        // Despite the set-prefix, this passes the AtmosphereQuery to queryAtmosphere and returns
        // that Response.
        return DeviceCommandApi.getInstance().queryAtmosphere(query);
    }

    @Override
    public Response setDisconnectRemind(boolean isOpen) {
        // The disconnect reminder switch goes through setAIWatchSwitch.
        return DeviceCommandApi.getInstance().setAIWatchSwitch(isOpen);

    }

    // The string is forwarded as given. Any base64 decoding happens in DeviceCommandApi.
    @Override
    public Response queryDeviceDirectoryConfig(String dataBase64) {
        return DeviceCommandApi.getInstance().sendOfflineMapValue(dataBase64);
    }

    @Override
    public Response setIsOpenWorkoutOperatorReport(boolean enable) {
        // The workout operator report switch is a boolean through setSettingFlag.
        return DeviceCommandApi.getInstance().setSettingFlag(enable);
    }

    @Override
    public Response syncAIAgentMemoToDevice(@NonNull List memoInfos, AIAgentMemoSyncListener listener) {
        // Both memo syncs take a raw List and a listener, routed to syncAIAgentMemos and
        // syncChatGptMemos.
        return DeviceCommandApi.getInstance().syncAIAgentMemos(memoInfos, listener);
    }

    @Override
    public Response syncChatGptMemoToDevice(@NonNull List memoInfos, ChatGptMemoSyncListener listener) {
        return DeviceCommandApi.getInstance().syncChatGptMemos(memoInfos, listener);
    }

    @Override
    public Response setAITrainPlanReminderTime(@NonNull AITrainPlanReminderTime planReminderTime) {
        // Train plan reminder time: written through sendTrainPlanReminderTime and read through
        // queryTrainPlanInfo.
        return DeviceCommandApi.getInstance().sendTrainPlanReminderTime(planReminderTime);
    }

    @Override
    public Response queryAITrainPlanReminderTime() {
        return DeviceCommandApi.getInstance().queryTrainPlanInfo();
    }

    @Override
    public Response queryAITrainPlanVersion() {
        return DeviceCommandApi.getInstance().queryTrainPlanStatus();
    }

    @Override
    public Response queryAITrainPlanParamInfo() {
        return DeviceCommandApi.getInstance().queryTrainPlanState();
    }

    @Override
    public Response queryAITrainPlanContent(int planType, int planID) {
        // Takes planType before planID and passes them in that order. syncAITrainPlanContent takes
        // planID first, so the two calls order their ints differently.
        return DeviceCommandApi.getInstance().sendTrainPlanOperation(planType,planID);
    }

    @Override
    public Response queryAICourseTemplateParamInfo() {
        return DeviceCommandApi.getInstance().queryTrainPlanData();
    }

    @Override
    public Response syncAITrainPlanContent(int planID, int planType, @NonNull AITrainPlanBean bean, FileService.Callback callback) {
        // planID, then planType, then the bean and callback, all in the order received. The call
        // returns a Response, not a Future.
        return DeviceCommandApi.getInstance().sendTrainPlan(planID, planType, bean, callback);
    }

    @Override
    public Response deleteAITrainPlan(@NonNull AITrainDeleteBean deleteBean) {
        // The delete bean is forwarded as one object.
        return DeviceCommandApi.getInstance().deleteTrainPlan(deleteBean);
    }

    @Override
    public Response deleteAllPlaylist() {
        // Deletes all playlists through the TypeOne call that matches deleteAllMusicFile's
        // TypeZero one.
        return DeviceCommandApi.getInstance().queryFileInfoTypeOne();
    }

    @Override
    public Response syncOfflineMapFile(@NonNull OfflineMapFileInfo offlineMapFileInfo, FileService.Callback callback) {
        // The offline map file info and callback go to sendOfflineMapFile. queryDeviceMapFreeSpace
        // is not consulted first.
        return DeviceCommandApi.getInstance().sendOfflineMapFile(offlineMapFileInfo,callback);
    }

    @Override
    public Response queryDeviceMapFreeSpace() {
        return DeviceCommandApi.getInstance().sendCommandLowerZ();
    }

    @Override
    public Response setMusicPlaylist(@NonNull MusicPlaylistBean musicPlaylistBean, FileService.Callback callback) {
        // Playlist upload with a callback, returning a Response.
        return DeviceCommandApi.getInstance().sendMusicPlaylist(musicPlaylistBean, callback);
    }

    @Override
    public Response queryAllPlaylist() {
        return DeviceCommandApi.getInstance().sendCommandLowerV();
    }

    @Override
    public Response readPlaylistContent(@NonNull FileInfoRequest infoRequest) {
        // Playlist reads, single queries and deletes use sendFileInfoTypeOne, pushFileInfoTypeOne
        // and submitFileInfoTypeOne.
        return DeviceCommandApi.getInstance().sendFileInfoTypeOne(infoRequest);
    }

    @Override
    public Response queryOnePlaylist(@NonNull FileInfoRequest infoRequest) {
        return DeviceCommandApi.getInstance().pushFileInfoTypeOne(infoRequest);
    }

    @Override
    public Response deleteOnePlaylist(@NonNull FileInfoRequest infoRequest) {
        return DeviceCommandApi.getInstance().submitFileInfoTypeOne(infoRequest);
    }

    @Override
    public Response setMusicAppStatus(int status) {
        // The music app status int goes to setMusicIndex. Play info goes separately as an object.
        return DeviceCommandApi.getInstance().setMusicIndex(status);
    }

    @Override
    public Response setMusicAppPlayInfo(@NonNull MusicAppPlayInfo playInfo) {
        return DeviceCommandApi.getInstance().sendMusicPlayInfo(playInfo);
    }

    @Override
    public Response setLargeModeType(List typeList) {
        // Two list setters go to differently named methods: large mode types use syncChatGptList
        // and agent types use sendChatGptList.
        return DeviceCommandApi.getInstance().syncChatGptList(typeList);
    }

    @Override
    public Response setOfflineMapAuthCode(byte[] bytes) {
        // Auth code bytes are passed by reference without a copy made here.
        return DeviceCommandApi.getInstance().sendOfflineMapBytes(bytes);
    }

    @Override
    public Response queryOfflineMapAuthStatus() {
        // Auth status and directory names are no-argument queries, via sendCommandLowerE and
        // sendCommandLowerF.
        return DeviceCommandApi.getInstance().sendCommandLowerE();
    }

    @Override
    public Response queryAllExistMapDirectoryNames() {
        return DeviceCommandApi.getInstance().sendCommandLowerF();
    }

    @Override
    public Response setReplyDeviceContentStatus(@NonNull ReplyDeviceContentStatus replyDeviceContentStatus) {
        // Reply status and voice content objects are sent through separate methods.
        return DeviceCommandApi.getInstance().sendReplyStatus(replyDeviceContentStatus);
    }

    @Override
    public Response replyDeviceVoiceContent(@NonNull ReplyDeviceContentInfo replyDeviceContentInfo) {
        return DeviceCommandApi.getInstance().sendReplyContent(replyDeviceContentInfo);
    }

    @Override
    public Response setResponseMusicControl() {
        // Sends a music control response with no payload.
        return DeviceCommandApi.getInstance().sendCommandJ();
    }

    @Override
    public Response syncSmsReplyContent(List contentList, SmsReplySyncListener listener) {
        // The SMS reply list and its listener go to syncSmsReplies together.
        return DeviceCommandApi.getInstance().syncSmsReplies(contentList, listener);
    }

    @Override
    public Future downloadRuntimeBetaLogFile(FileService.MultiCallback callback) {
        // Log download needs only the callback. The Future tracks the batch transfer.
        return DeviceCommandApi.getInstance().syncBatchFiles(callback);
    }

    @Override
    public Future downloadStressDataFile(File saveFile, StressFileRequest request, FileService.Callback callback) {
        // saveFile, request and callback reach sendStressFile in the order received.
        return DeviceCommandApi.getInstance().sendStressFile(saveFile, request, callback);
    }

    @Override
    public Response getFindWearState() {
        return DeviceCommandApi.getInstance().querySettingStatus();
    }

    @Override
    public Response getMotionSummaryData() {
        return DeviceCommandApi.getInstance().queryActivityRecord();
    }

    @Override
    public Response getWarningEvent(WarningEventRequest request) {
        // The warning event request object passes unchanged to queryWarningEvent.
        return DeviceCommandApi.getInstance().queryWarningEvent(request);
    }

    @Override
    public Response motionSensingGameEnable(boolean enable) {
        // The motion sensing game switch goes through setSwitchState.
        return DeviceCommandApi.getInstance().setSwitchState(enable);
    }

    @Override
    public Response queryDeviceId() {
        // Device id query with no arguments.
        return DeviceCommandApi.getInstance().sendCommandLowerT();
    }

    @Override
    public Response querySoundVibrationConfig() {
        // Sound and vibration config: read through querySettingState and written through
        // sendSoundVibration.
        return DeviceCommandApi.getInstance().querySettingState();
    }

    @Override
    public Response queryWechatPayAuthState() {
        return DeviceCommandApi.getInstance().queryUpgradeInfo();
    }

    @Override
    public Response queryWorkOutManageInfo() {
        // Workout manage info: read through queryWorkoutRecord and written through
        // sendWorkoutManageInfo.
        return DeviceCommandApi.getInstance().queryWorkoutRecord();
    }

    @Override
    public Response setAIAgentType(List agentTypes) {
        return DeviceCommandApi.getInstance().sendChatGptList(agentTypes);
    }

    @Override
    public Response setAutoHeartRate(boolean isOpen) {
        // The automatic heart-rate switch goes through setHealthReminder.
        return DeviceCommandApi.getInstance().setHealthReminder(isOpen);
    }

    @Override
    public Response setDeviceDebugState(DeviceDebugState state) {
        // Debug state object forwarded unchanged.
        return DeviceCommandApi.getInstance().sendDeviceDebugState(state);
    }

    @Override
    public Response setDownloadConfirmResponse(DownloadConfig config) {
        // The download confirm config is sent as the device's reply through sendDownloadConfig.
        return DeviceCommandApi.getInstance().sendDownloadConfig(config);
    }

    @Override
    public Response setFindMyPhone(int status) {
        // An int status here, distinct from the boolean sendFindPhoneSwitchStatus.
        return DeviceCommandApi.getInstance().setFindMyPhone(status);
    }

    @Override
    public Response setSoundVibrationConfig(SoundVibrationConfig config) {
        return DeviceCommandApi.getInstance().sendSoundVibration(config);
    }

    @Override
    public Response setWorkOutManageInfo(WorkOutManageInfo info) {
        return DeviceCommandApi.getInstance().sendWorkoutManageInfo(info);
    }

    @Override
    public Response setRestHeartRateMeasureType(int restHrMeasureType, int value) {
        // Two-argument overload: restHrMeasureType and value go to querySettingType in that order.
        return DeviceCommandApi.getInstance().querySettingType(restHrMeasureType, value);
    }

}
