/*
 * Public command surface implemented by UteBleConnectionImpl and obtained from
 * UteBleClient.getUteBleConnection. Each command builds one frame and queues it on the client,
 * while the set*Listener methods register callbacks in the shared UteListenerManager, where
 * decoded replies are delivered. Some calls depend on state kept between calls, such as the
 * watch-face mode and the last device parameters sent.
 */
package com.yc.utesdk.ble.open;

import com.yc.utesdk.bean.*;
import com.yc.utesdk.listener.*;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;

import java.io.File;
import java.util.List;

/**
 * 与手表通信的命令接口。命令发出后立即返回，结果从对应的监听器回调；设备不回复时由
 * CommandTimeOutUtils 在 3 秒后回调失败。
 */
public interface UteBleConnection {
    void activeElbsAlgorithm();

    void activeMoodAlgorithm();

    void appRemind(int type, String content);

    /**
     * Sends sub-command 16 with the 4-byte id; the reply arrives through onWatchFaceParams as 16
     * or 17.
     */
    void applyWatchFace(ApplyWatchFace applyWatchFace);

    void autoTestCommonHeartRate(boolean isOpen);

    void autoTestCommonHeartRateInterval(boolean isOpen, int interval);

    void autoTestHeartRate(boolean isOpen);

    /**
     * Records the call type in SPUtil before sending; name and number each go as length-prefixed
     * UTF-8 cut at 255 bytes.
     */
    void callRemind(String name, String phoneNumber);

    void callerInterfaceDisappears();

    void continueSports(SportsModeControlInfo sportsModeControlInfo);

    /** 长桑血压：查询是否已校准，结果 onCsbpStatus(已校准, 1) */
    void csbpQueryCalibrationStatus();

    /** 长桑血压：查询设备是否已激活，结果 onCsbpStatus(已激活, 15) */
    void csbpQueryDeviceActivateStatus();

    /** 长桑血压：把激活码发给设备，结果 onCsbpStatus(设备接受, 19) */
    void csbpSendActivateCodeToDevice(String activateCode);

    /** 长桑血压：是否服药、是否高血压，结果 onCsbpStatus(成功, 7) */
    void csbpSetMedicationHightBp(boolean isTakeMedication, boolean isHightBp);

    void deleteDeviceAllContacts();

    void deleteDeviceWatchFaceOnline(List<Integer> list);

    void deviceFactoryDataReset();

    void deviceMusicPlayStatus(int playStatus);

    void deviceMusicVolumeStatus(int volumeStatus, int volumePercent);

    void doNotDisturb(DoNotDisturbInfo doNotDisturbInfo);

    /**
     * Starts a chunked download into file: chunks collect in memory and are written when the last
     * one arrives, with progress, completion or failure sent to callback. A second call replaces
     * the first call's file, callback and buffer.
     */
    void downloadImageWatchFace(File file, String imageName, int index, FileService.Callback callback);

    /**
     * A calendar shorter than 8 characters sends year, month and day as 0; non-digit text makes
     * Integer.parseInt throw.
     */
    void femaleMenstrualCycle(boolean isOpen, String calendar, int durationDay, int cycle);

    void getImageWatchFace();

    void getImageWatchFaceParamsRk();

    void getWatchFaceInfo();

    void getWatchFaceParams();

    void makeDeviceVibration(int count);

    void moodPressureFatigueAutoTest(boolean isOpen, int interval);

    void notifyDeviceReplySmsResult(boolean isSuccess);

    void openDeviceBt3(boolean isOpen);

    void openDeviceCameraMode(boolean isOpen);

    void openDeviceFindPhone(boolean isOpen);

    void openQuickReplySms(boolean isOpen);

    void oxygenAutomaticTest(boolean isOpen, int interval);

    void oxygenTimePeriod(boolean isOpen, int startTime, int endTime);

    void pauseSports(SportsModeControlInfo sportsModeControlInfo);

    /**
     * Uses sub-command 0x12 when the watch-face mode is 1 and 2 otherwise, so setWatchFaceMode has
     * to come first.
     */
    void prepareSyncWatchFaceData();

    void queryAllWatchFaceInfo();

    void queryCurrentSports();

    void queryDeviceBattery();

    void queryDeviceBt3State();

    void queryDeviceCurrentLanguage();

    void queryDeviceLabelAlarmClock();

    void queryDeviceRemindDisplay();

    void queryDeviceShortcutSwitch();

    void queryDeviceShortcutSwitchStatus();

    void queryElbsAlgorithmActiveState();

    void queryFirmwareVersion();

    void queryMoodAlgorithmActiveState();

    void queryMoodSensorType();

    void querySportsModeList();

    void readDeviceWatchFaceConfiguration();

    void sedentaryRemind(SedentaryRemindInfo sedentaryRemindInfo);

    void sendAccountId(int accountId);

    void sendAccountIdAndRandomCode(int accountId, int randomCode, boolean isNewBind);

    /**
     * The model is prefixed by its length in two big-endian bytes.
     */
    void sendElbsCalibrationModel(byte[] data);

    /** 通过 SDK 的连接把整个固件镜像发给设备；进度和结果从 FirmwareOtaListener 回来 */
    void sendFirmwareOtaData(byte[] data);

    void sendSportsDataToBle(SportsModeControlInfo sportsModeControlInfo);

    /**
     * Sends the whole image in one frame after a 0x05 byte and a 4-byte length; the client splits
     * it into MTU packets.
     */
    void sendWatchFaceData(byte[] data);

    void setAppRingStatusToDevice(boolean isRing);

    void setBloodPressureChangeListener(BloodPressureChangeListener bloodPressureChangeListener);

    void setCallSmsAppRemindListener(CallSmsAppRemindListener callSmsAppRemindListener);

    void setConnectStateListener(BleConnectStateListener listener);

    void setContactsSyncListener(ContactsSyncListener contactsSyncListener);

    void setCsbpChangeListener(CsbpChangeListener csbpChangeListener);

    /**
     * The timeout type comes from the alarm id: ids up to 8 use 10 + id, higher ids 181 + id.
     */
    void setDeviceAlarmClock(AlarmClockInfo alarmClockInfo);

    void setDeviceAlarmListener(DeviceAlarmListener deviceAlarmListener);

    void setDeviceBatteryListener(DeviceBatteryListener deviceBatteryListener);

    void setDeviceBt3Listener(DeviceBt3Listener deviceBt3Listener);

    void setDeviceCameraListener(DeviceCameraListener deviceCameraListener);

    void setDeviceFirmwareVersionListener(DeviceFirmwareVersionListener deviceFirmwareVersionListener);

    void setDeviceLabelAlarmClock(List<LabelAlarmClockInfo> list);

    void setDeviceLabelAlarmListener(DeviceLabelAlarmListener deviceLabelAlarmListener);

    void setDeviceLanguage(int languageType);

    void setDeviceLanguageListener(DeviceLanguageListener deviceLanguageListener);

    void setDeviceMusicListener(DeviceMusicListener deviceMusicListener);

    void setDeviceShortcutSwitchListener(DeviceShortcutSwitchListener deviceShortcutSwitchListener);

    /**
     * Passed through over() with the value sent last, and the merged result is kept for the next
     * call.
     */
    void setDeviceUnitHourFormat(UnitHourFormatInfo unitHourFormatInfo);

    /**
     * Fixed seven-day layout under sub-command 2, every value one byte.
     */
    void setDeviceWeather(SevenDayWeatherInfo sevenDayWeatherInfo);

    /**
     * Variable layout under sub-command 1: today's values, then seven bytes per listed day.
     */
    void setDeviceWeather(WeatherInfo weatherInfo);

    void setDeviceWeatherCityName(String cityName);

    void setElbpDataToDevice(boolean isValid, String calendarTime, int systolic, int diastolic);

    void setFirmwareOtaListener(FirmwareOtaListener firmwareOtaListener);

    void setElbpListener(ElbpListener elbpListener);

    void setHeartRateChangeListener(HeartRateChangeListener heartRateChangeListener);

    void setImageWatchFace(ImageWatchFaceConfig imageWatchFaceConfig);

    void setImageWatchFaceConfigRk(ImageWatchFaceConfigRk imageWatchFaceConfigRk);

    /**
     * Temperatures go out as tenths in two bytes, so 37.25 becomes 373.
     */
    void setMaxMinAlarmTemperature(boolean isOpen, float max, float min);

    void setMoodPressureListener(MoodPressureListener moodPressureListener);

    void setMultiSportsListener(MultiSportsListener multiSportsListener);

    void setOnGattCallbackListener(GattCallbackListener listener);

    void setOxygenChangeListener(OxygenChangeListener oxygenChangeListener);

    void setQuickReplySmsListener(QuickReplySmsListener quickReplySmsListener);

    void setSimpleCallbackListener(SimpleCallbackListener simpleCallbackListener);

    void setSleepChangeListener(SleepChangeListener sleepChangeListener);

    void setSongInformationToDevice(MusicPushInfo musicPushInfo);

    void setSosContactsListener(SosContactsListener sosContactsListener);

    void setSportsModeList(List<SportsModeInfo> list);

    void setStepChangeListener(StepChangeListener stepChangeListener);

    void setTemperatureChangeListener(TemperatureChangeListener temperatureChangeListener);

    /**
     * type is also the first payload byte, and the timeout type is 89 + type.
     */
    void setTodayTarget(int type, boolean isOpen, int targetValue);

    void setTodayTargetListener(TodayTargetListener todayTargetListener);

    void setWatchFaceCustomListener(WatchFaceCustomListener watchFaceCustomListener);

    /**
     * Sends nothing; the stored mode later picks sub-commands, timeout types and whether progress
     * and status reach the custom or the online listener.
     */
    void setWatchFaceMode(int mode);

    void setWatchFaceOnlineListener(WatchFaceOnlineListener watchFaceOnlineListener);

    void setWhichWatchFace(int index);

    void smsRemind(String contacts, String content, String phoneNumber);

    void startSports(int sportsMode, int interval);

    /** 开始低功耗血压 PPG 采样：状态从 onElbpStatus 回来，波形从 onElbpPpgRealTime 回来 */
    void startElbpPpgSampling();

    /** 开始测血压：状态从 onBloodPressureStatus 回来，结果从 onBloodPressureRealTime 回来 */
    void startTestBloodPressure();

    void startTestHeartRate(boolean isOpen);

    void startTestMoodPressureFatigue(int type, String calendar);

    /** 开始测血氧：状态从 onOxygenStatus 回来，结果从 onOxygenRealTime 回来 */
    void startTestOxygen();

    void startTestTemperature();

    void stopSports(int sportsMode);

    void stopElbpPpgSampling();

    void stopTestBloodPressure();

    void stopTestMoodPressureFatigue();

    void stopTestOxygen();

    /**
     * getBleID must parse as a decimal number; it is sent as 4 bytes.
     */
    void switchWatchFace(WatchFaceSerialNumberInfo watchFaceSerialNumberInfo);

    void syncBloodPressureData();

    void syncContactsToDevice(List<ContactsInfo> list);

    /**
     * Most fields go out as one byte; the step target goes as 4 bytes and body weight is rounded
     * to a whole number.
     */
    void syncDeviceParameters(DeviceParametersInfo deviceParametersInfo);

    /**
     * Sends the phone's local time and its UTC offset in quarter hours.
     */
    void syncDeviceTime();

    void syncHeartRateData();

    void syncMoodPressureData();

    void syncMultipleSportsData();

    void syncOxygenData();

    void syncQuickReplySmsContent(List<ReplySmsInfo> list);

    void syncRestHeartRateData();

    void syncSleepData();

    void syncSosCallContacts(List<SosCallInfo> list);

    /**
     * Starting another sync (oxygen aside) discards the packets of one still running.
     */
    void syncStepData();

    void syncTemperatureData();

    /**
     * Reads the whole file into memory; a read failure is reported as online status 6.
     */
    void syncWatchFaceOnlineData(String path);

    void temperatureAutomaticTest(boolean isOpen, int interval);

    void temperatureTimePeriod(boolean isOpen, int startTime, int endTime);

    /**
     * Sends sub-command 0x15, the slot index, a 4-byte length and the file; a read failure gives
     * custom status 6.
     */
    void uploadImageWatchFace(File file, int index);

    void uploadWatchFace(File file);
}
