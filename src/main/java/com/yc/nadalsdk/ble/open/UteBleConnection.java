package com.yc.nadalsdk.ble.open;

import com.yc.nadalsdk.bean.AIAgentMemoInfo;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceContent;
import com.yc.nadalsdk.bean.ActivateWarrantyTimeConfig;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.Alarm;
import com.yc.nadalsdk.bean.AlarmCountParamBean;
import com.yc.nadalsdk.bean.AppPermissionSet;
import com.yc.nadalsdk.bean.AppQuickReplyInfo;
import com.yc.nadalsdk.bean.AtmosphereQuery;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoMoodIntervalInfo;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.AutoStressConfig;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.ChatGptAnswerContent;
import com.yc.nadalsdk.bean.ChatGptMemoInfo;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ChatGptVoiceContent;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ContinuousBloodOxygen;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.Convention;
import com.yc.nadalsdk.bean.DefaultConfiguration;
import com.yc.nadalsdk.bean.DeviceActiveInfo;
import com.yc.nadalsdk.bean.DeviceBt3StateInfo;
import com.yc.nadalsdk.bean.DeviceDebugState;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceInfoRequest;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.DrinkWaterRemindInfo;
import com.yc.nadalsdk.bean.ElectronicCardInfo;
import com.yc.nadalsdk.bean.EphemerisFileInfo;
import com.yc.nadalsdk.bean.EphemerisParams;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FitnessAgeConfig;
import com.yc.nadalsdk.bean.FitnessData;
import com.yc.nadalsdk.bean.FutureWeatherConfig;
import com.yc.nadalsdk.bean.GpsCoordinates;
import com.yc.nadalsdk.bean.GpsParamsConfig;
import com.yc.nadalsdk.bean.HeartRateIntervalConfig;
import com.yc.nadalsdk.bean.HeartRateZonConfig;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.MenstrualCapability;
import com.yc.nadalsdk.bean.MenstrualCycleData;
import com.yc.nadalsdk.bean.MenstrualNotify;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionFrame;
import com.yc.nadalsdk.bean.MotionFrameIndex;
import com.yc.nadalsdk.bean.MotionFrameIndexRequest;
import com.yc.nadalsdk.bean.MotionGoalConfig;
import com.yc.nadalsdk.bean.MotionSummary;
import com.yc.nadalsdk.bean.MusicAppPlayInfo;
import com.yc.nadalsdk.bean.NotificationConfig;
import com.yc.nadalsdk.bean.OfflineMapAuthStatus;
import com.yc.nadalsdk.bean.OfflineMapDeviceId;
import com.yc.nadalsdk.bean.OfflineMapDirectoryName;
import com.yc.nadalsdk.bean.OfflineMapFileDeleteStatus;
import com.yc.nadalsdk.bean.OfflineMapFileInfo;
import com.yc.nadalsdk.bean.OfflineMapFileStatus;
import com.yc.nadalsdk.bean.OlvDeviceAuthState;
import com.yc.nadalsdk.bean.PaceZoneConfig;
import com.yc.nadalsdk.bean.PackageHeader;
import com.yc.nadalsdk.bean.PhoneState;
import com.yc.nadalsdk.bean.Record;
import com.yc.nadalsdk.bean.RecordDetail;
import com.yc.nadalsdk.bean.RecordDetailRequest;
import com.yc.nadalsdk.bean.RecordGpsInfo;
import com.yc.nadalsdk.bean.RecordRequest;
import com.yc.nadalsdk.bean.RecordSummary;
import com.yc.nadalsdk.bean.RegionLockConfig;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.RequestDevicePairedState;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.nadalsdk.bean.SciSleepFileRequest;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.ScreenInfoConfig;
import com.yc.nadalsdk.bean.SleepData;
import com.yc.nadalsdk.bean.SmsReplyInfo;
import com.yc.nadalsdk.bean.SosCallInfo;
import com.yc.nadalsdk.bean.SoundVibrationConfig;
import com.yc.nadalsdk.bean.StateFrameData;
import com.yc.nadalsdk.bean.StateFrameIndex;
import com.yc.nadalsdk.bean.StatusFrame;
import com.yc.nadalsdk.bean.StatusFrameCount;
import com.yc.nadalsdk.bean.StatusFrameCountRequest;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.StressFileRequest;
import com.yc.nadalsdk.bean.SupportAbilitySet;
import com.yc.nadalsdk.bean.SupportCommand;
import com.yc.nadalsdk.bean.SupportCommandRequest;
import com.yc.nadalsdk.bean.TemperatureInfo;
import com.yc.nadalsdk.bean.TemperatureParams;
import com.yc.nadalsdk.bean.TimeClock;
import com.yc.nadalsdk.bean.TimeDisplay;
import com.yc.nadalsdk.bean.TodayWeatherConfig;
import com.yc.nadalsdk.bean.TrackNavigationParams;
import com.yc.nadalsdk.bean.TrackNavigationRecordBean;
import com.yc.nadalsdk.bean.TwoWaySettingConfig;
import com.yc.nadalsdk.bean.UpgradeConfig;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.bean.VersionConfig;
import com.yc.nadalsdk.bean.WarningEvent;
import com.yc.nadalsdk.bean.WarningEventRequest;
import com.yc.nadalsdk.bean.WeatherErrorConfig;
import com.yc.nadalsdk.bean.WechatPayAuthState;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutAbility;
import com.yc.nadalsdk.bean.WorkoutAbilityConfig;
import com.yc.nadalsdk.bean.WorkoutBloodOxygen;
import com.yc.nadalsdk.bean.WorkoutData;
import com.yc.nadalsdk.bean.WorkoutLength;
import com.yc.nadalsdk.bean.WorkoutPace;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutSectionData;
import com.yc.nadalsdk.bean.WorkoutSectionDetail;
import com.yc.nadalsdk.bean.WorldClockInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainDeleteBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanBean;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanParamInfo;
import com.yc.nadalsdk.bean.aiplan.AITrainPlanReminderTime;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;
import com.yc.nadalsdk.bean.file.FileInfoBase;
import com.yc.nadalsdk.bean.file.FileInfoBean;
import com.yc.nadalsdk.bean.file.FileInfoRequest;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.SyncFileRequest;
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
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFace;
import com.yc.nadalsdk.watchface.bean.ImageWatchFaceConfig;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.nadalsdk.watchface.bean.WatchFaceInfo;
import com.yc.nadalsdk.watchface.bean.WatchFaceParams;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Future;

/**
 *
 * 设备连接管理类
 *
 */
public interface UteBleConnection {

    /**
     * Set up a connection status listener
     * @param listener
     */
    void setConnectStateListener(BleConnectStateListener listener);

    /**
     * Set up the device notification listener
     * @param listener
     */
    void setDeviceNotifyListener(DeviceNotifyListener listener);

    /**
     * Set up the GATT callback listener
     * @param listener
     */
    void setOnGattCallbackListener(GattCallbackListener listener);

    /**
     * Set the callback status of the delayed reply
     * @param isCallBack
     * @param type
     */
    void setDelayCallBack(boolean isCallBack , int type);

    /**
     * Query whether a service is supported
     *
     * @param maxServiceId
     * @return
     */
    int querySupportService(int maxServiceId);

    /**
     * Get the scientific sleep data
     *
     * @return
     */
    SciSleepData getSciSleepData();

    /**
     * Get the record GPS info
     *
     * @return
     */
    RecordGpsInfo getRecordGpsInfo();

    /**
     * Query support for a batch of services
     *
     * @param moduleIdList
     * @return
     */
    Response<List<Integer>> querySupportService(List<Integer> moduleIdList);

    /**
     * Set whether a watch face is being set
     * @param isStarted
     */
    void isSetWatchFace(boolean isStarted); 

    /**
     * Set the upgrade flag
     * @param isUpdate
     */
    void isUpgrade(boolean isUpdate);

    /**
     * Set the JL platform upgrade flag
     * @param isJl
     */
    void isJLUpgrade(boolean isJl);

    /**
     * Whether a task is in progress
     * @return
     */
    boolean isDoingTask();

    /**
     * Notify that Bluetooth has been turned off
     */
     void notifyBluetoothOff();

    /**
     * Enable or disable voice assistance
     *
     * @param status true to enable, false to disable
     * @return
     */
    Response<?> setVoiceAssistantEnable(boolean status);

    /**
     * Sets the device MAC. Like setDeviceSN, it returns an Integer payload, not the untyped
     * Response<?> that most setters return.
     */
    Response<Integer> setDeviceMac(String mac);

    /**
     * Sets the Bluetooth name. It also returns an Integer payload, so callers read a typed result
     * rather than only a success state.
     */
    Response<Integer> setDeviceBluetoothName(String bluetoothName);

    /**
     * The int type selects the reset variant. removeBondDevice takes the same kind of selector.
     */
    Response<?> resetFactory(int type);

    /**
     * Remove the paired device
     *
     * @return
     */
    Response<?> removeBondDevice(int type);

    /**
     * Send a packet of data to the JL device
     *
     * @param data
     * @return
     */
    Response<?> sendDataToJlDevice(byte[] data);


    /**
     * Send a simple message to the device
     *
     * @param messageInfo
     * @return
     */
    Response<?> sendMessage(MessageInfo messageInfo);


    /**
     * Delete the pushed message
     *
     * @return
     */
    Response<?> deleteMessage(int recordId);

    /**
     * Get the message conventions
     *
     * @return
     */
    Response<List<Convention>> getMessageConvention();
    /**
     * Get the supported workout abilities
     *
     * @return
     */
    Response<WorkoutAbility> getWorkoutAbility();
    /**
     * Get workout pace data
     *
     * @param workoutPace
     * @return
     */
    Response<WorkoutPace> getWorkoutPace(WorkoutPace workoutPace);
    /**
     * Get workout blood oxygen data
     *
     * @return
     */
    Response<WorkoutBloodOxygen> getWorkoutBloodOxygen(WorkoutBloodOxygen workoutBloodOxygen);


    /**
     * Get the motion summary data
     *
     * @return
     */
    Response<MotionSummary> getMotionSummaryData();

    /**
     * Get the supported message types
     *
     * @return
     */
    Response<List<Integer>> getSupportMessageType();

    /**
     * Calculate the CRC32 of all files in the folder
     *
     * @return
     */
    byte[] calAllFilesInFolderCrc32(File folder);

    /**
     * Read the package header of the file
     * @param file
     * @return
     * @throws IOException
     */
    PackageHeader getPackageHeader(File file) throws IOException;

    /**
     * Send a find-wear command
     *
     * @param command
     * @return
     */
    Response<?> setFindWearCmd(int command);

    /**
     * Notify the device of an incoming call
     *
     * @return
     */
    Response<?> notifyIncomingCall(String phoneNumber, String callName);

    /**
     * Set the find-my-phone state
     * @param type
     * @return
     */
    Response<?> setFindMyPhone(int type);

    /**
     * Enable or disable scientific sleep monitoring
     *
     * @return 
     */
    Response<?> setSciSleep(boolean isEnable);

    /**
     * Enable or disable call reminders
     *
     * @param isEnable
     * @return
     */
    Response<?> setCallRemindEnable(boolean isEnable);


    /**
     * Send data to the OLV device
     * @param data
     * @return
     */
    Response<?> sendDataToOLVDevice(byte[] data);



    /**
     * Enable or disable the disconnection reminder
     *
     * @return
     */
    Response<?> setDisconnectRemind(boolean isOpen);

    /**
     * Hang up, indicating that the user has hung up on the call
     *
     * @return
     */
    Response<?> notifyHangup();



    /**
     * Synchronize temperature history data
     * @return
     */
    Response<List<TemperatureInfo>> syncTemperatureHistoryData();
    /**
     * Start a temperature measurement
     *
     * @return
     */
    Response<?> startTemperatureTest();

    /**
     * Stop synchronizing music files
     *
     * @return
     */
    Response<?> stopSyncMusicFileContents();

    /**
     * Set measurement parameters
     * @param temperatureParams
     * @return
     */
    Response<?> setTemperatureParams(TemperatureParams temperatureParams);

    /**
     *
     * Get measurement parameters
     * @return
     */
    Response<TemperatureParams> queryTemperatureParams();
    /**
     * Set the large model types
     *
     * @param typeList
     * @return
     */
    Response<?> setLargeModeType(List<Integer> typeList);

    /**
     * Synchronize an offline map file
     *
     * @return
     */
    Response<OfflineMapFileStatus> syncOfflineMapFile(OfflineMapFileInfo fileInfo,FileService.Callback callBack);

    /**
     * Download the scientific sleep file
     *
     * @return
     */
    Future<?> downloadSciSleepFile(SciSleepFileRequest request, FileService.MultiCallback callBack);
    /**
     * Download the stress data file
     *
     * @return
     */
    Future<?> downloadStressDataFile(File mLocalPath,StressFileRequest request, FileService.Callback callBack);
    /**
     * Download the record GPS file
     *
     * @return
     */
    Future<?> downloadRecordGpsFile(int type, FileService.MultiCallback callBack);

    /**
     * Download the runtime beta log file
     *
     * @return
     */
    Future<?> downloadRuntimeBetaLogFile(FileService.MultiCallback callBack);
    /**
     * Notify the device that the call was answered
     *
     * @return
     */
    Response<?> notifyAnswerCall();

    /**
     * Upload ephemeris files
     * @return
     */
    Future<?> uploadEphemeris(List<EphemerisFileInfo> fileList, FileService.MultiCallback callBack);
    /**
     * Get the state frame index
     *
     * @return
     */
    Response<StateFrameIndex> getStateFrameIndex(StateFrameIndex start);
    /**
     * Set the ephemeris status
     *
     * @return
     */
    Response<?> setEphemerisStatus(int status);
    /**
     * Set the screen information config
     * @param screenInfoConfig
     * @return
     */
    Response<?> setScreenInfoConfig(ScreenInfoConfig screenInfoConfig);

    /**
     * Send the camera permission state
     * @param isOpen
     * @return
     */
    Response<?> sendCameraPermission(boolean isOpen);
    /**
     * Send the find-phone switch status
     *
     * @return
     */
    Response<?> sendFindPhoneSwitchStatus(boolean isOpen);
    /**
     * Query the OLV device authorization state
     * @return
     */
    Response<OlvDeviceAuthState> queryOlvDeviceAuthState();
    /**
     * Set the screen-on duration
     * @param second
     * @return
     */
    Response<?> setScreenOnDuration(int second );
    /**
     * Set today's weather
     * @param todayWeatherConfig
     * @return
     */
    Response<?> setTodayWeather(TodayWeatherConfig todayWeatherConfig);

    /**
     * Enable or disable continuous heart rate
     * @param isOpen
     * @return
     */
    Response<?> setContinuousHeartRate(boolean isOpen);
    /**
     * Query whether call reminders are enabled
     *
     * @return
     */
    Response<Boolean> queryCallRemindEnable();
    /**
     * Set the electronic card status
     * @param status
     * @return
     */
    Response<?> setElectronicCardStatus(int status);
    /**
     * Download an image watch face
     * @return
     */
    Future<?> downloadImageWatchFace(File mLocalPath, String filePath, int type, FileService.Callback callBack);

    /**
     * Send the app ring status to the device
     * @param isOpen
     * @return
     */
    Response<?> setAppRingStatusToDevice(boolean isOpen);
    /**
     * Query the languages supported by the device
     * @return
     */
    Response<List<Integer>> queryDeviceSupportLanguage();
    /**
     * Notify the device of the reply content status
     *
     * @param replyDeviceContentStatus
     * @return
     */
    Response<?> setReplyDeviceContentStatus(ReplyDeviceContentStatus replyDeviceContentStatus);

    /**
     * Set the world clocks
     *
     * @return
     */
    Response<?> setWorldClock(List<WorldClockInfo> datas);
    /**
     * Set up voice to reply to content
     *
     * @param deviceContentInfo
     * @return
     */
    Response<?> replyDeviceVoiceContent(ReplyDeviceContentInfo deviceContentInfo);

    /**
     * Set the device language
     *
     * @param systemLanguage
     * @return
     */
    Response<?> setLanguage(int systemLanguage);

    /**
     * Enable or disable continuous blood oxygen
     *
     * @param isOpen
     * @return
     */
    Response<?> setContinuousBloodOxygen(boolean isOpen);

    /**
     * Set the AI watch status
     *
     * @param status
     * @return
     */
    Response<?> setAIWatchStatus(AIWatchStatus status);

    /**
     * Set the AI watch voice content
     *
     * @param aiWatchVoiceContent
     * @return
     */
    Response<?> setAIWatchVoiceContent(AIWatchVoiceContent aiWatchVoiceContent);

    /**
     * Set the highest heart rate reminder
     *
     * @param remindConfig
     * @return
     */
    Response<?> setHighestRemind(RemindConfig remindConfig);


    /**
     * Set the blood oxygen reminder
     *
     * @param bloodOxygenRemind
     * @return
     */
    Response<?> setBloodOxygenRemind(BloodOxygenRemind bloodOxygenRemind);
    /**
     * Get the image watch face
     *
     * @return
     */
    Response<ImageWatchFace> getImageWatchFace();

    /**
     * Set the lowest blood oxygen reminder
     *
     * @param bloodOxygenRemind
     * @return
     */
    Response<?> setBloodOxygenLowestRemind(BloodOxygenRemind bloodOxygenRemind);

    /**
     * Query the screen information config
     *
     * @return
     */
    Response<ScreenInfoConfig> queryScreenInfoConfig();
    /**
     * Query the JL OTA status
     *
     * @return
     */
    Response<?> queryJlOtaStatus();
    /**
     * Query the SOS call info of the device
     * @param sosCallQueryListener
     * @return
     */
    Response<?> queryDeviceSosCallInfo(SosCallQueryListener sosCallQueryListener);
    /**
     * Notify the device to update menstrual data
     *
     * @param type
     * @return
     */
    Response<?> notifyDeviceUpdateMenstrualDataBle(int type);
    /**
     * Query the lunch break no-remind setting
     *
     * @return
     */
    Response<DrinkWaterRemindInfo> queryLunchBreakNoRemind();
    /**
     * Prepare an upgrade
     *
     * @return
     */
    Response<?> prepareUpgrade(UpgradeConfig upgradeFileType);
    /**
     * Get the runway length
     *
     * @return
     */
    Response<WorkoutLength> getRunwayLength();
    /**
     * Set the runway length
     * @param runwayLength
     * @return
     */
    Response<?> setRunwayLength(WorkoutLength runwayLength);

    /**
     * Upload a watch face
     * @param watchFaceFile
     * @param callback
     * @return
     */
    Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, FileService.Callback callback);

    /**
     * Send GPS coordinates
     * @param gpsCoordinates
     * @return
     */
    Response<?> sendGpsCoordinates(GpsCoordinates gpsCoordinates);

    /**
     * Set the pace zone config
     *
     * @param paceZoneConfig
     * @return
     */
    Response<?> setPaceZoneConfig(PaceZoneConfig paceZoneConfig);

    /**
     * Set whether to lift your hand to light up the screen
     * @param isOpen
     * @return
     */
    Response<?> setScreenAutoLight(boolean isOpen);

    /**
     * Get a set of all support data
     *
     * @return
     */
    Response<SupportAbilitySet> querySupportAbilitySet();

    /**
     * Cancel the upgrade
     *
     * @return
     */

    Response<?> cancelUpgrade();

    /**
     * Get workout section data
     *
     * @param workoutSectionData
     * @return
     */
    Response<WorkoutSectionData> getWorkoutSectionData(WorkoutSectionData workoutSectionData);

    /**
     * Get workout section detail
     *
     * @return
     */
    Response<WorkoutSectionDetail> getWorkoutSectionDetail(WorkoutSectionDetail workoutSectionDetail);
    /**
     * Set workout real-time data
     *
     * @return
     */
    Response<?> setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData);

    /**
     * Query supported commands
     * @param supportCommandRequest
     * @return
     */
    Response<SupportCommand> querySupportCommand(SupportCommandRequest supportCommandRequest);

    /**
     * Enable or disable automatic stress measurement
     *
     * @return
     */
    Response<?> setAutoStress(boolean isOpen);
    /**
     * Set the basic information of the user
     *
     * @param userPhysicalInfo
     * @return
     */
    Response<?> setUserPhysicalInfo(UserPhysicalInfo userPhysicalInfo);

    /**
     * Set the ChatGPT voice content
     * @param voiceContent
     * @return
     */
    Response<?> setChatGptVoiceContent(ChatGptVoiceContent voiceContent);
    /**
     * Set the ChatGPT answer content
     * @param answerContent
     * @return
     */
    Response<?> setChatGptAnswerContent(ChatGptAnswerContent answerContent);
    /**
     * Enable or disable ChatGPT
     * @param isOpen
     * @return
     */
    Response<?> setChatGptEnable(boolean isOpen);
    /**
     * Set the phone state
     * @param phoneState
     * @return
     */
    Response<?> setPhoneState(PhoneState phoneState);
    /**
     * Set the device serial number
     * @param deviceSN
     * @return
     */
    Response<Integer> setDeviceSN(String deviceSN);
    /**
     * Respond to a music control request
     * @return
     */
    Response<?> setResponseMusicControl();
    /**
     * Set the ChatGPT status
     * @param chatGptStatus
     * @return
     */
    Response<?> setChatGptStatus(ChatGptStatus chatGptStatus);
    /**
     * Enable or disable motion recognition
     * @param isOpen
     * @return
     */
    Response<?> setMotionRecognitionEnable(boolean isOpen);

    /**
     * Enable or disable automatic blood pressure measurement
     *
     * @param isOpen
     * @return
     */
    Response<?> setAutoBpEnable(boolean isOpen);
    /**
     * Get the record summary
     *
     * @return
     */
    Response<RecordSummary> getRecordSummary(int recordId);
    /**
     * Get the record list
     *
     * @return
     */
    Response<Record> getRecordList(RecordRequest recordRequest);
    /**
     * Get the record detail
     *
     * @return
     */
    Response<RecordDetail> getRecordDetail(RecordDetailRequest recordDetailRequest);
    /**
     * Get a state frame
     *
     * @return
     */
    Response<StateFrameData> getStateFrame(int recordId,int currentIndex,int startTime);
    /**
     * Get a status frame
     *
     * @return
     */
    Response<StatusFrame> getStatusFrame(int recordId,int currentIndex,int startTime);

    /**
     * Query the list of music files stored on the device
     * @return
     */
    Response<List<FileInfoBase>> queryAllMusicFile();


    /**
     * Query one music file
     * @param request
     * @return
     */
    Response<FileInfoBean> queryOneMusicFile(FileInfoRequest request);

    /**
     * Delete one music file
     *
     * @return
     */
    Response<Boolean> deleteOneMusicFile(FileInfoRequest request);


    /**
     * Set the camera status
     * @param cameraStatus
     * @return
     */
    Response<?> setCameraStatus(int cameraStatus);

    /**
     * Delete all music files
     *
     * @return
     */
    Response<Boolean> deleteAllMusicFile();

    /**
     * Query the list of playlists
     *
     * @return
     */
    Response<List<FileInfoBase>> queryAllPlaylist();

    /**
     * Query one playlist
     *
     * @param request
     * @return
     */
    Response<FileInfoBean> queryOnePlaylist(FileInfoRequest request);

    /**
     * Delete one playlist
     *
     * @return
     */
    Response<Boolean> deleteOnePlaylist(FileInfoRequest request);

    /**
     * Read playlist content
     * @param request
     * @return
     */
    Response<FileInfoBean> readPlaylistContent(FileInfoRequest request);

    /**
     * Delete all playlists
     *
     * @return
     */
    Response<Boolean> deleteAllPlaylist();

    /**
     * Synchronize a music file to the device
     *
     * @param request
     * @param callBack
     * @return
     */
    Response<?> syncMusicFileContent(SyncFileRequest request, FileService.Callback callBack);
    /**
     * Set the music playlist
     * @param playlistBean
     * @param callBack
     * @return
     */
    Response<?> setMusicPlaylist(MusicPlaylistBean playlistBean, FileService.Callback callBack);

    /**
     * Synchronize music files in batch to the device
     *
     * @param requests
     * @param callBack
     * @return
     */
    Response<?> syncMusicFileContents(List<SyncFileRequest> requests, FileService.Callback callBack);

    /**
     * Get device information
     *
     * @return 
     */
    Response<DeviceInfo> getDeviceInfo(DeviceInfoRequest request);

    /**
     * Get the device operator state
     *
     * @return 
     */
    Response<DeviceOperator> getDeviceOperatorState();

    /**
     * Obtain device battery information
     *
     * @return 
     */
    Response<BatteryInfo> getBatteryInfo();

    /**
     * Set the time display
     *
     * @param timeDisplay
     * @return
     */
    Response<?> setTimeDisplay(TimeDisplay timeDisplay);

    /**
     * Query the alarm count parameters supported by the device
     *
     * @return 
     */
    Response<AlarmCountParamBean> queryDeviceSupAlarmCountParam();

    /**
     * Set the alarm clock list
     *
     * @param alarms
     * @return 
     */
    Response<?> setAlarmList(List<Alarm> alarms);
     /**
     * Retrieve the alarm list
     * @return 
     */
    Response<List<? extends Alarm>> getAlarmList();

    /**
     * Set the time clock
     *
     * @param timeConfig 
     * @return
     */
    Response<?> setTimeClock(TimeClock timeConfig);

    /**
     * Retrieve the time clock
     *
     * @return 
     */
    Response<TimeClock> getTimeClock();

    /**
     * Query the free map storage space of the device
     *
     * @return
     */
    Response<Long> queryDeviceMapFreeSpace();

    /**
     * Query the electronic cards
     * @return List<ElectronicCardInfo>
     */
    Response<List<ElectronicCardInfo>> queryElectronicCard();


    /**
     * Set the menstrual notification abilities
     *
     * @param menstrualNotifyList
     * @return
     */
    Response<?> setMenstrualNotifyAbility(List<MenstrualNotify> menstrualNotifyList);

    /**
     * Query the current device language
     *
     * @return 
     */
    Response<Integer> queryDeviceCurrentLanguage();

    /**
     * Synchronize electronic cards
     *
     * @param cardInfoList
     * @return
     */
    Response<?> syncElectronicCard(List<ElectronicCardInfo> cardInfoList);

    /**
     * Set the menstrual cycle data
     *
     * @return
     */
    Response<?> setMenstrualCycleData(MenstrualCycleData menstrualCycleData);

    /**
     * Synchronize contacts to the device
     *
     * @param contactsInfoList
     * @return 
     */
    Response<?> syncContactsInfoToDevice(List<ContactsInfo> contactsInfoList, ContactsSyncListener listener);

    /**
     * Query the device directory config
     *
     * @param directory
     * @return 
     */
    Response<?> queryDeviceDirectoryConfig(String directory);

    /**
     * Synchronize app quick reply content
     *
     * @param quickReplyInfoList
     * @return
     */
    Response<?> syncAppQuickReplyContent(List<AppQuickReplyInfo> quickReplyInfoList, AppQuickReplySyncListener replySyncListener);

    /**
     * Synchronize ChatGPT memos to the device
     *
     * @param memoInfoList
     * @return
     */
    Response<?> syncChatGptMemoToDevice(List<ChatGptMemoInfo> memoInfoList, ChatGptMemoSyncListener listener);

    /**
     * Query the automatic mood measurement interval
     * @return
     */
    Response<AutoMoodIntervalInfo> queryAutoMoodInterval();

    /**
     * Synchronize SOS call info to the device
     *
     * @return 
     */
    Response<?> syncSosCallInfo(List<SosCallInfo> sosCallInfos);

    /**
     * This takes a TimeClock, so activation carries a time value rather than a card object.
     */
    Response<?> activateElectronicCard(TimeClock timeClock);

    /**
     * Returns an ApplyWatchFace, so the reply mirrors the request type.
     */
    Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace);

    Response<?> deleteAITrainPlan(AITrainDeleteBean deleteBean);

    /**
     * The file is identified only by name. The reply carries the deletion status.
     */
    Response<OfflineMapFileDeleteStatus> deleteOfflineMapFile(String fileName);

    Response<ActivityRemind> getActivityRemind();

    Response<DefaultConfiguration> getDefaultConfiguration();

    Response<EphemerisParams> getEphemerisParams();

    Response<FindWearState> getFindWearState();

    Response<List<Integer>> getFutureWeatherSupport();

    /**
     * Takes the same (recordId, currentIndex, startTime) triple as getStateFrame and
     * getStatusFrame. The index walks frames within one record.
     */
    Response<MotionFrame> getMotionFrame(int recordId, int currentIndex, int startTime);

    /**
     * Call this before getMotionFrame to learn which frame indices exist for a record.
     */
    Response<MotionFrameIndex> getMotionFrameIndex(MotionFrameIndexRequest request);

    Response<ScreenAutoLightSwitch> getScreenAutoLightState();

    /**
     * This counts status frames, which bounds the currentIndex passed to getStatusFrame.
     */
    Response<StatusFrameCount> getStatusFrameCount(StatusFrameCountRequest request);

    Response<WorkoutLength> getSwimmingPoolLength();

    Response<TrackNavigationParams> getTrackNavigationParams();

    Response<WarningEvent> getWarningEvent(WarningEventRequest request);

    /**
     * The int type selects which watch face information is returned.
     */
    Response<WatchFaceInfo> getWatchFaceInfo(int type);

    Response<WatchFaceParams> getWatchFaceParams();

    Response<?> motionSensingGameEnable(boolean isOpen);

    /**
     * Takes the same (phoneNumber, callName) pair as notifyIncomingCall.
     */
    Response<?> notifyMissedCall(String phoneNumber, String callName);

    Response<?> notifyNewVersion(VersionConfig versionConfig);

    /**
     * Takes the same (phoneNumber, callName) pair as notifyIncomingCall and notifyMissedCall.
     */
    Response<?> notifyOutgoingCall(String phoneNumber, String callName);

    Response<?> openDeviceBt3(boolean isOpen);

    Response<List<AITrainPlanParamInfo>> queryAICourseTemplateParamInfo();

    Response<Integer> queryAIProvider();

    /**
     * The planId and type pair is the same key that syncAITrainPlanContent writes under.
     */
    Response<AITrainPlanBean> queryAITrainPlanContent(int planId, int type);

    Response<List<AITrainPlanParamInfo>> queryAITrainPlanParamInfo();

    Response<AITrainPlanReminderTime> queryAITrainPlanReminderTime();

    Response<Integer> queryAITrainPlanVersion();

    Response<Boolean> queryAIWatchEnable();

    Response<OfflineMapDirectoryName> queryAllExistMapDirectoryNames();

    Response<AutoBp> queryAutoBpEnable();

    Response<AutoBpIntervalInfo> queryAutoBpInterval();

    Response<AutoMood> queryAutoMoodEnable();

    Response<Integer> queryAutoOxygenInterval();

    Response<AutoStress> queryAutoStress();

    Response<Integer> queryAutoStressInterval();

    Response<BloodOxygenRemind> queryBloodOxygenLowestRemind();

    Response<Boolean> queryChatGptEnable();

    Response<ContinuousBloodOxygen> queryContinuousBloodOxygen();

    Response<ContinuousHeartRate> queryContinuousHeartRate();

    Response<ActivateWarrantyTimeConfig> queryDeviceActivateWarrantyTime();

    Response<DeviceBt3StateInfo> queryDeviceBt3State();

    /**
     * Contacts come back through the ContactsQueryListener. The returned Response only reflects
     * the request itself.
     */
    Response<?> queryDeviceContactsInfo(ContactsQueryListener listener);

    Response<DoNotDisturbInfo> queryDeviceDoNotDisturb();

    Response<OfflineMapDeviceId> queryDeviceId();

    Response<DevicePasswordConfig> queryDevicePassword();

    Response<DrinkWaterRemindInfo> queryDrinkWaterRemind();

    Response<RemindConfig> queryHeartRateHighestRemind();

    Response<Integer> queryHeartRateInterval();

    Response<RemindConfig> queryHeartRateLowestRemind();

    Response<Integer> queryJlLanguageSizeMax();

    Response<Boolean> queryMotionRecognitionEnable();

    Response<DiskUsageInfo> queryMusicDiskUsage();

    Response<OfflineMapAuthStatus> queryOfflineMapAuthStatus();

    Response<DiskUsageInfo> queryPlaylistDiskUsage();

    Response<Integer> queryScreenOnDuration();

    /**
     * Lists the durations the device offers, for use with setScreenOnDuration.
     */
    Response<List<Integer>> queryScreenOnDurationList();

    Response<Boolean> querySmsReplyEnable();

    Response<SoundVibrationConfig> querySoundVibrationConfig();

    Response<Integer> querySupportWorldClockCount();

    Response<TwoWaySettingConfig> queryTwoWaySetting();

    Response<WechatPayAuthState> queryWechatPayAuthState();

    Response<WorkOutManageInfo> queryWorkOutManageInfo();

    Response<List<WorldClockInfo>> queryWorldClock();

    Response<FileInfoBean> readMusicFileContent(FileInfoRequest request);

    Response<?> requestDevicePairBt3();

    /**
     * The int type selects the pairing request. The reply reports the resulting paired state.
     */
    Response<RequestDevicePairedState> requestDevicePairing(int type);

    Response<?> sendPermissionResultList(AppPermissionSet permissionSet);

    Response<?> setAIAgentType(List<Integer> typeList);

    Response<?> setAITrainPlanReminderTime(AITrainPlanReminderTime reminderTime);

    Response<?> setAIWatchEnable(boolean isOpen);

    Response<?> setActivityRemind(ActivityRemind activityRemind);

    Response<?> setAppMenstrualCapability(MenstrualCapability menstrualCapability);

    Response<?> setAppMenstrualModifyTime(int modifyTime);

    Response<?> setAppQuickReplyEnable(boolean isOpen);

    Response<?> setAtmospherePressure(AtmosphereQuery atmosphereQuery);

    /**
     * The interval is set through AutoBpIntervalInfo, the same type queryAutoBpInterval returns.
     */
    Response<?> setAutoBpInterval(AutoBpIntervalInfo intervalInfo);

    Response<?> setAutoHeartRate(boolean isOpen);

    Response<?> setAutoMoodEnable(boolean isOpen);

    /**
     * Uses AutoMoodIntervalInfo, the same type queryAutoMoodInterval returns.
     */
    Response<?> setAutoMoodInterval(AutoMoodIntervalInfo intervalInfo);

    /**
     * The interval is passed as a bare int. queryAutoOxygenInterval returns it in the same form.
     */
    Response<?> setAutoOxygenInterval(int interval);

    /**
     * This overload takes a full AutoStressConfig. setAutoStress(boolean) only switches
     * measurement on or off.
     */
    Response<?> setAutoStress(AutoStressConfig autoStressConfig);

    Response<?> setChatGptLanguageEnvironment(int language);

    Response<?> setDeviceActivationStateDisplay(DeviceActiveInfo deviceActiveInfo);

    Response<?> setDeviceDebugState(DeviceDebugState deviceDebugState);

    Response<?> setDeviceOperator(DeviceOperatorConfig operatorConfig);

    Response<?> setDevicePassword(DevicePasswordConfig passwordConfig);

    /**
     * Unlike most setters, this returns an Integer result from the device.
     */
    Response<Integer> setDeviceWarrantyTime(ActivateWarrantyTimeConfig warrantyTimeConfig);

    Response<?> setDoNotDisturb(DoNotDisturbInfo doNotDisturbInfo);

    Response<?> setDownloadConfirmResponse(DownloadConfig downloadConfig);

    /**
     * This combines the drink-water reminder and the no-remind window in one DrinkWaterRemindInfo.
     * setDrinkWaterRemind and setLunchBreakNoRemind take the same type separately.
     */
    Response<?> setDrinkWaterAndNoRemind(DrinkWaterRemindInfo remindInfo);

    Response<?> setDrinkWaterRemind(DrinkWaterRemindInfo remindInfo);

    Response<?> setFitnessAgeConfig(FitnessAgeConfig fitnessAgeConfig);

    Response<?> setFutureWeather(FutureWeatherConfig futureWeatherConfig);

    Response<?> setFutureWeatherCapability(List<Integer> capabilityList);

    Response<?> setGpsParams(List<GpsParamsConfig> gpsParamsList);

    Response<?> setHeartRateInterval(HeartRateIntervalConfig intervalConfig);

    Response<?> setHeartRateZone(HeartRateZonConfig zoneConfig);

    /**
     * The device answers with an account config of the same type, so the caller receives what the
     * device stored or returned.
     */
    Response<HonorAccountConfig> setHonorAccount(HonorAccountConfig accountConfig);

    /**
     * Returns an ImageWatchFaceConfig, so the reply carries the device's config, not just an
     * acknowledgement.
     */
    Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig watchFaceConfig);

    Response<?> setIsOpenWorkoutOperatorReport(boolean isOpen);

    /**
     * This overload adds a type selector. setLanguage(int) takes only the language code.
     */
    Response<?> setLanguage(int systemLanguage, int type);

    Response<?> setLengthUnits(int units);

    Response<?> setLowestRemind(RemindConfig remindConfig);

    Response<?> setLunchBreakNoRemind(DrinkWaterRemindInfo remindInfo);

    Response<?> setMotionGoal(MotionGoalConfig motionGoalConfig);

    Response<?> setMusicAppPlayInfo(MusicAppPlayInfo playInfo);

    Response<?> setMusicAppStatus(int status);

    Response<?> setNotificationConfig(NotificationConfig notificationConfig);

    /**
     * The auth code is passed as raw bytes. The reply carries the resulting authorization status.
     */
    Response<OfflineMapAuthStatus> setOfflineMapAuthCode(byte[] authCode);

    /**
     * This is a plain listener setter with no Response. Authorization events arrive through the
     * listener.
     */
    void setOlvDeviceAuthListener(OlvDeviceAuthListener listener);

    Response<?> setRegionLockConfig(RegionLockConfig regionLockConfig);

    /**
     * Takes only the measurement type. The overload below also carries an interval.
     */
    Response<?> setRestHeartRateMeasureType(int type);

    /**
     * Same as the single-argument version, with an added interval value.
     */
    Response<?> setRestHeartRateMeasureType(int type, int interval);

    Response<?> setSmsReplyEnable(boolean isOpen);

    Response<?> setSoundVibrationConfig(SoundVibrationConfig soundVibrationConfig);

    Response<?> setSwimmingPoolLength(WorkoutLength poolLength);

    Response<?> setTemperatureUnit(int unit);

    Response<?> setTrackNavigationRecord(TrackNavigationRecordBean recordBean);

    Response<?> setWeatherErrorInfo(WeatherErrorConfig weatherErrorConfig);

    /**
     * This older variant sends a bare error code. setWeatherErrorInfo sends a WeatherErrorConfig
     * instead.
     */
    Response<?> setWeatherErrorInfoOld(int errorCode);

    Response<?> setWeightUnit(int unit);

    Response<?> setWorkOutManageInfo(WorkOutManageInfo manageInfo);

    /**
     * Returns the device's WorkoutAbilityConfig in reply to the one sent.
     */
    Response<WorkoutAbilityConfig> setWorkoutAbility(WorkoutAbilityConfig abilityConfig);

    /**
     * The list gives watch face ids in the order to apply.
     */
    Response<?> sortWatchFace(List<String> watchFaceIds);

    /**
     * Memo sync progress is reported through the AIAgentMemoSyncListener, the same pattern as
     * syncChatGptMemoToDevice.
     */
    Response<?> syncAIAgentMemoToDevice(List<AIAgentMemoInfo> memoInfoList, AIAgentMemoSyncListener listener);

    /**
     * The plan is addressed by planId and type, the same pair queryAITrainPlanContent takes. The
     * body is sent through a FileService callback, so completion is reported there, not only in
     * the returned Response.
     */
    Response<?> syncAITrainPlanContent(int planId, int type, AITrainPlanBean planBean, FileService.Callback callBack);

    /**
     * startTime and endTime are ints, like the frame getters' startTime. This pair bounds which
     * history records are synced.
     */
    Response<FitnessData> syncFitnessHistoryData(int startTime, int endTime);

    /**
     * Takes the same int startTime and endTime pair as syncFitnessHistoryData, but returns a list,
     * one entry per sleep record.
     */
    Response<List<SleepData>> syncSleepHistoryData(int startTime, int endTime);

    /**
     * Sync progress is reported through the SmsReplySyncListener passed in.
     */
    Response<?> syncSmsReplyContent(List<SmsReplyInfo> smsReplyInfoList, SmsReplySyncListener listener);

    /**
     * Takes the same start and end pair and returns a list of stress records.
     */
    Response<List<StressData>> syncStressHistoryData(int startTime, int endTime);

    /**
     * Takes the same start and end pair and returns a list of workout records.
     */
    Response<List<WorkoutData>> syncWorkoutHistoryData(int startTime, int endTime);

    /**
     * This upload returns a Future, so it runs asynchronously and can be cancelled. Progress
     * arrives through the Callback, not through a Response like the sync* methods.
     */
    Future<?> uploadImageWatchFace(File file, int type, FileService.Callback callBack);
}
