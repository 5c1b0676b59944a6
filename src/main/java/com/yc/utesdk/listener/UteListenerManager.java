/*
 * Keeps one slot per callback interface in a process-wide singleton and relays device events to
 * them. Each relay method reads its slot: when a listener is set, it forwards the arguments in the
 * same order and without conversion. When the slot is null, it calls noListener, which writes the
 * callback name, and often the status, to the log. Setters simply overwrite a slot, so one
 * listener per group is active at a time. The one routed relay is onWatchFaceParams. It reads
 * watchFaceMode, so that mode has to be set before parameters arrive.
 */
package com.yc.utesdk.listener;

import com.yc.utesdk.bean.ActivityTimeInfo;
import com.yc.utesdk.bean.CSBPHeartRateAndOxygenInfo;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.EphemerisParams;
import com.yc.utesdk.bean.MenstrualParam;
import com.yc.utesdk.bean.MoodPressureFatigueInfo;
import com.yc.utesdk.bean.MoodSensorInterfaceInfo;
import com.yc.utesdk.bean.OxygenInfo;
import com.yc.utesdk.bean.ReplySmsInfo;
import com.yc.utesdk.bean.SosCallInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.log.LogUtils;

import java.util.List;

/**
 * 保存 App 设置的各个监听器，SDK 内部（解析、超时）通过这里回调。没有设置监听器的回调只记日志；
 * 设备功能组里 App 没有对应监听器的（心电、血糖、GPS、AI 等）也只记日志。
 */
public class UteListenerManager {
    /**
     * Created lazily by getInstance and never cleared, so every caller that goes through
     * getInstance shares the same listener slots for the life of the process.
     */
    private static UteListenerManager instance;

    /**
     * Each slot below holds at most one listener for its feature group. A null slot means events
     * for that group only reach the log.
     */
    private BleConnectStateListener connectStateListener;
    /**
     * Stored and handed out through getGattCallbackListener, but no relay method in this class
     * invokes it.
     */
    private GattCallbackListener gattCallbackListener;
    private SimpleCallbackListener simpleCallbackListener;
    private DeviceBt3Listener deviceBt3Listener;
    private DeviceBatteryListener deviceBatteryListener;
    private DeviceFirmwareVersionListener deviceFirmwareVersionListener;
    private CallSmsAppRemindListener callSmsAppRemindListener;
    private SleepChangeListener sleepChangeListener;
    private StepChangeListener stepChangeListener;
    /**
     * Serves both the ordinary heart-rate sync and the separate resting heart-rate sync, so one
     * listener receives two independent syncing, success and fail sequences.
     */
    private HeartRateChangeListener heartRateChangeListener;
    private OxygenChangeListener oxygenChangeListener;
    private MoodPressureListener moodPressureListener;
    private TemperatureChangeListener temperatureChangeListener;
    private BloodPressureChangeListener bloodPressureChangeListener;
    /**
     * Receives CSBP measurement status and the combined heart-rate and oxygen lists.
     */
    private CsbpChangeListener csbpChangeListener;
    private ElbpListener elbpListener;
    /**
     * Plain alarm status by alarm id comes here. Label alarm status and queried label alarm lists
     * go to deviceLabelAlarmListener instead.
     */
    private DeviceAlarmListener deviceAlarmListener;
    private DeviceLabelAlarmListener deviceLabelAlarmListener;
    private QuickReplySmsListener quickReplySmsListener;
    private ContactsSyncListener contactsSyncListener;
    private SosContactsListener sosContactsListener;
    private DeviceLanguageListener deviceLanguageListener;
    private DeviceCameraListener deviceCameraListener;
    /**
     * Besides target query and set results, this slot also receives activity-time sync success and
     * failure and standing-time sync failure.
     */
    private TodayTargetListener todayTargetListener;
    /**
     * Both watch-face slots can be set at the same time. Only onWatchFaceParams chooses between
     * them; every other watch-face relay targets one fixed slot.
     */
    private WatchFaceOnlineListener watchFaceOnlineListener;
    private WatchFaceCustomListener watchFaceCustomListener;
    private DeviceMusicListener deviceMusicListener;
    private MultiSportsListener multiSportsListener;
    private DeviceShortcutSwitchListener deviceShortcutSwitchListener;
    /**
     * OTA progress and status relays sit in the watch-face section below but use only this slot.
     */
    private FirmwareOtaListener firmwareOtaListener;
    /**
     * 0 在线表盘，1 自定义（图片）表盘：onWatchFaceParams 按此分发到对应监听器
     */
    private int watchFaceMode = 0;

    /**
     * Synchronized, so two threads making the first call at the same moment still get one
     * instance. There is no declared constructor, so the implicit public one exists. Listeners
     * only receive events when they are registered on this shared instance, so callers should use
     * getInstance rather than new.
     */
    public static synchronized UteListenerManager getInstance() {
        if (instance == null) {
            instance = new UteListenerManager();
        }
        return instance;
    }

    /**
     * Common fallback for every relay. It logs at info level under the tag UteListenerManager,
     * appending a fixed no-listener suffix to the given text. For example, onSimpleCallback with
     * status 3 and no listener logs "onSimpleCallback 3" followed by that suffix.
     */
    private void noListener(String callback) {
        LogUtils.i("UteListenerManager", callback + " 没有监听器");
    }

    // ---------------------------------------------------------------- 设置监听器

    public void setConnectStateListener(BleConnectStateListener l) { connectStateListener = l; }
    /**
     * The GATT slot is the only one with a getter.
     */
    public void setOnGattCallbackListener(GattCallbackListener l) { gattCallbackListener = l; }
    public GattCallbackListener getGattCallbackListener() { return gattCallbackListener; }
    /**
     * Every setter in this block overwrites its slot with no null check and no merging.
     * Registering a second listener drops the first, and passing null returns that group to
     * log-only handling.
     */
    public void setSimpleCallbackListener(SimpleCallbackListener l) { simpleCallbackListener = l; }
    public void setDeviceBt3Listener(DeviceBt3Listener l) { deviceBt3Listener = l; }
    public void setDeviceBatteryListener(DeviceBatteryListener l) { deviceBatteryListener = l; }
    public void setDeviceFirmwareVersionListener(DeviceFirmwareVersionListener l) { deviceFirmwareVersionListener = l; }
    public void setCallSmsAppRemindListener(CallSmsAppRemindListener l) { callSmsAppRemindListener = l; }
    public void setSleepChangeListener(SleepChangeListener l) { sleepChangeListener = l; }
    public void setStepChangeListener(StepChangeListener l) { stepChangeListener = l; }
    public void setHeartRateChangeListener(HeartRateChangeListener l) { heartRateChangeListener = l; }
    public void setOxygenChangeListener(OxygenChangeListener l) { oxygenChangeListener = l; }
    public void setMoodPressureListener(MoodPressureListener l) { moodPressureListener = l; }
    public void setTemperatureChangeListener(TemperatureChangeListener l) { temperatureChangeListener = l; }
    public void setBloodPressureChangeListener(BloodPressureChangeListener l) { bloodPressureChangeListener = l; }
    public void setCsbpChangeListener(CsbpChangeListener l) { csbpChangeListener = l; }
    public void setElbpListener(ElbpListener l) { elbpListener = l; }
    public void setDeviceAlarmListener(DeviceAlarmListener l) { deviceAlarmListener = l; }
    public void setDeviceLabelAlarmListener(DeviceLabelAlarmListener l) { deviceLabelAlarmListener = l; }
    public void setQuickReplySmsListener(QuickReplySmsListener l) { quickReplySmsListener = l; }
    public void setContactsSyncListener(ContactsSyncListener l) { contactsSyncListener = l; }
    public void setSosContactsListener(SosContactsListener l) { sosContactsListener = l; }
    public void setDeviceLanguageListener(DeviceLanguageListener l) { deviceLanguageListener = l; }
    public void setDeviceCameraListener(DeviceCameraListener l) { deviceCameraListener = l; }
    public void setTodayTargetListener(TodayTargetListener l) { todayTargetListener = l; }
    public void setWatchFaceOnlineListener(WatchFaceOnlineListener l) { watchFaceOnlineListener = l; }
    public void setWatchFaceCustomListener(WatchFaceCustomListener l) { watchFaceCustomListener = l; }
    public void setDeviceMusicListener(DeviceMusicListener l) { deviceMusicListener = l; }
    public void setMultiSportsListener(MultiSportsListener l) { multiSportsListener = l; }
    public void setDeviceShortcutSwitchListener(DeviceShortcutSwitchListener l) { deviceShortcutSwitchListener = l; }
    public void setFirmwareOtaListener(FirmwareOtaListener l) { firmwareOtaListener = l; }
    /**
     * Any int is stored as is. onWatchFaceParams treats only 1 as custom, so 0, 2 or -1 all route
     * to the online listener. Set this before a watch-face transfer begins so that parameters
     * reach the intended listener.
     */
    public void setWatchFaceMode(int mode) { watchFaceMode = mode; }
    public int getWatchFaceMode() { return watchFaceMode; }

    // ---------------------------------------------------------------- 连接

    public void onConnecteStateChange(int state) {
        // The state code is forwarded unchanged; this relay adds no mapping and keeps no record of
        // the last state.
        if (connectStateListener != null) connectStateListener.onConnecteStateChange(state); else noListener("onConnecteStateChange");
    }

    // ---------------------------------------------------------------- 简单命令、设备信息

    public void onSimpleCallback(boolean isSuccess, int status) {
        // Shared by many commands that report only success and a status. The status goes into the
        // fallback log so that unanswered results can still be told apart.
        if (simpleCallbackListener != null) simpleCallbackListener.onSimpleCallback(isSuccess, status); else noListener("onSimpleCallback " + status);
    }

    public void queryFirmwareVersionSuccess(String version) {
        // Version query success and failure both go to the firmware version slot; the version
        // string is passed through as received.
        if (deviceFirmwareVersionListener != null) deviceFirmwareVersionListener.queryFirmwareVersionSuccess(version); else noListener("queryFirmwareVersionSuccess");
    }

    public void queryFirmwareVersionFail() {
        if (deviceFirmwareVersionListener != null) deviceFirmwareVersionListener.queryFirmwareVersionFail(); else noListener("queryFirmwareVersionFail");
    }

    /**
     * There is no slot for UI or DSP version results, so these failures only reach the log and
     * nothing reaches the App.
     */
    public void queryDeviceUiVersionFail() { noListener("queryDeviceUiVersionFail"); }

    public void queryDeviceDspVersionFail() { noListener("queryDeviceDspVersionFail"); }

    /**
     * Query success, query failure and unsolicited battery changes all share the battery slot.
     * onBatteryChange also carries a status code alongside the level.
     */
    public void queryDeviceBatterySuccess(int battery) {
        if (deviceBatteryListener != null) deviceBatteryListener.queryDeviceBatterySuccess(battery); else noListener("queryDeviceBatterySuccess");
    }

    public void queryDeviceBatteryFail() {
        if (deviceBatteryListener != null) deviceBatteryListener.queryDeviceBatteryFail(); else noListener("queryDeviceBatteryFail");
    }

    public void onBatteryChange(int battery, int status) {
        if (deviceBatteryListener != null) deviceBatteryListener.onBatteryChange(battery, status); else noListener("onBatteryChange");
    }

    /**
     * BT3 switch results and BT3 state queries share one slot. The state relay passes the
     * DeviceBt3StateInfo object itself.
     */
    public void onDeviceBt3Switch(boolean isSuccess, int status) {
        if (deviceBt3Listener != null) deviceBt3Listener.onDeviceBt3Switch(isSuccess, status); else noListener("onDeviceBt3Switch");
    }

    public void onDeviceBt3State(boolean isSuccess, DeviceBt3StateInfo info) {
        if (deviceBt3Listener != null) deviceBt3Listener.onDeviceBt3State(isSuccess, info); else noListener("onDeviceBt3State");
    }

    /**
     * Log only. The value is joined into the message by string concatenation, so a null value
     * prints as "null" and does not throw, and any other object prints through its toString.
     */
    public void onQueryDeviceParam(boolean isSuccess, int paramId, Object value) {
        noListener("onQueryDeviceParam " + paramId + " " + isSuccess + " " + value);
    }

    /**
     * Language set status and current-language queries share the language slot; languageType is
     * passed through as an int code.
     */
    public void onDeviceLanguageStatus(boolean isSuccess, int status) {
        if (deviceLanguageListener != null) deviceLanguageListener.onDeviceLanguageStatus(isSuccess, status); else noListener("onDeviceLanguageStatus");
    }

    public void onQueryCurrentLanguage(boolean isSuccess, int languageType) {
        if (deviceLanguageListener != null) deviceLanguageListener.onQueryCurrentLanguage(isSuccess, languageType); else noListener("onQueryCurrentLanguage");
    }

    /**
     * Camera and music status each use their own slot and forward success plus status unchanged.
     */
    public void onDeviceCameraStatus(boolean isSuccess, int status) {
        if (deviceCameraListener != null) deviceCameraListener.onDeviceCameraStatus(isSuccess, status); else noListener("onDeviceCameraStatus");
    }

    public void onDeviceMusicStatus(boolean isSuccess, int status) {
        if (deviceMusicListener != null) deviceMusicListener.onDeviceMusicStatus(isSuccess, status); else noListener("onDeviceMusicStatus");
    }

    /**
     * The byte array is handed over as is. This relay does not copy it, so the listener sees the
     * same array the caller holds.
     */
    public void onDeviceShortcutSwitch(boolean isSuccess, byte[] data) {
        if (deviceShortcutSwitchListener != null) deviceShortcutSwitchListener.onDeviceShortcutSwitch(isSuccess, data); else noListener("onDeviceShortcutSwitch");
    }

    public void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data) {
        if (deviceShortcutSwitchListener != null) deviceShortcutSwitchListener.onDeviceShortcutSwitchStatus(isSuccess, data); else noListener("onDeviceShortcutSwitchStatus");
    }

    // ---------------------------------------------------------------- 提醒、闹钟、联系人

    public void onCallRemindStatus(boolean isSuccess, int type) {
        // Call reminder, SMS/app reminder and reminder-display query results all go to the same
        // call/SMS/app slot.
        if (callSmsAppRemindListener != null) callSmsAppRemindListener.onCallRemindStatus(isSuccess, type); else noListener("onCallRemindStatus");
    }

    public void onSmsAppRemindStatus(boolean isSuccess, int type) {
        if (callSmsAppRemindListener != null) callSmsAppRemindListener.onSmsAppRemindStatus(isSuccess, type); else noListener("onSmsAppRemindStatus");
    }

    public void onQueryRemindDisplay(boolean isDisplay) {
        if (callSmsAppRemindListener != null) callSmsAppRemindListener.onQueryRemindDisplay(isDisplay); else noListener("onQueryRemindDisplay");
    }

    /**
     * The second argument here is an alarm id, not a status code, and it is omitted from the
     * fallback log.
     */
    public void onDeviceAlarmStatus(boolean isSuccess, int alarmId) {
        if (deviceAlarmListener != null) deviceAlarmListener.onDeviceAlarmStatus(isSuccess, alarmId); else noListener("onDeviceAlarmStatus");
    }

    public void onDeviceLabelAlarmStatus(boolean isSuccess, int status) {
        if (deviceLabelAlarmListener != null) deviceLabelAlarmListener.onDeviceLabelAlarmStatus(isSuccess, status); else noListener("onDeviceLabelAlarmStatus");
    }

    /**
     * Label alarm query results pass the list through unchanged; an empty or null list is
     * forwarded the same way.
     */
    public void onQueryDeviceLabelAlarmSuccess(List<com.yc.utesdk.bean.LabelAlarmClockInfo> list) {
        if (deviceLabelAlarmListener != null) deviceLabelAlarmListener.onQueryDeviceLabelAlarmSuccess(list); else noListener("onQueryDeviceLabelAlarmSuccess");
    }

    /**
     * Status, queried SMS texts with their count, and reply content with a phone number all go to
     * the quick-reply slot.
     */
    public void onQuickReplySmsStatus(boolean isSuccess, int status) {
        if (quickReplySmsListener != null) quickReplySmsListener.onQuickReplySmsStatus(isSuccess, status); else noListener("onQuickReplySmsStatus");
    }

    public void onQuerySmsContent(boolean isSuccess, int count, List<ReplySmsInfo> list) {
        if (quickReplySmsListener != null) quickReplySmsListener.onQuerySmsContent(isSuccess, count, list); else noListener("onQuerySmsContent");
    }

    public void onQuickReplySmsContent(String phone, String content) {
        if (quickReplySmsListener != null) quickReplySmsListener.onQuickReplySmsContent(phone, content); else noListener("onQuickReplySmsContent");
    }

    /**
     * Log only. Message reply state is not routed to the quick-reply listener, even when one is
     * set.
     */
    public void onMessageReplyState(boolean isSuccess, int status) { noListener("onMessageReplyState " + status); }

    /**
     * Contacts sync status and progress share one slot; progress is forwarded as the raw int
     * received.
     */
    public void onContactsSyncStatus(int status) {
        if (contactsSyncListener != null) contactsSyncListener.onContactsSyncStatus(status); else noListener("onContactsSyncStatus");
    }

    public void onContactsSyncProgress(int progress) {
        if (contactsSyncListener != null) contactsSyncListener.onContactsSyncProgress(progress); else noListener("onContactsSyncProgress");
    }

    /**
     * The four SOS relays share one slot: command status, the queried list, the count query and
     * the sync status.
     */
    public void onSosContactsStatus(boolean isSuccess, int status) {
        if (sosContactsListener != null) sosContactsListener.onSosContactsStatus(isSuccess, status); else noListener("onSosContactsStatus");
    }

    public void onQuerySosContacts(boolean isSuccess, List<SosCallInfo> list) {
        if (sosContactsListener != null) sosContactsListener.onQuerySosContacts(isSuccess, list); else noListener("onQuerySosContacts");
    }

    public void onQuerySosContactsCount(boolean isSuccess, int count) {
        if (sosContactsListener != null) sosContactsListener.onQuerySosContactsCount(isSuccess, count); else noListener("onQuerySosContactsCount");
    }

    public void onSosContactsSync(int status) {
        if (sosContactsListener != null) sosContactsListener.onSosContactsSync(status); else noListener("onSosContactsSync");
    }

    /**
     * Forwards type and value in the same order as the listener's targetType and targetValue
     * parameters.
     */
    public void onQueryTodayTarget(boolean isSuccess, int type, int value) {
        if (todayTargetListener != null) todayTargetListener.onQueryTodayTarget(isSuccess, type, value); else noListener("onQueryTodayTarget");
    }

    public void onTodayTargetStatus(boolean isSuccess, int type) {
        if (todayTargetListener != null) todayTargetListener.onTodayTargetStatus(isSuccess, type); else noListener("onTodayTargetStatus");
    }

    /**
     * Standing-time failure and the activity-time relays below reuse the today-target slot.
     */
    public void onStandingTimeSyncFail() {
        if (todayTargetListener != null) todayTargetListener.onStandingTimeSyncFail(); else noListener("onStandingTimeSyncFail");
    }

    public void onActivityTimeSyncFail() {
        if (todayTargetListener != null) todayTargetListener.onActivityTimeSyncFail(); else noListener("onActivityTimeSyncFail");
    }

    public void onActivityTimeSyncSuccess(List<ActivityTimeInfo> list) {
        if (todayTargetListener != null) todayTargetListener.onActivityTimeSyncSuccess(list); else noListener("onActivityTimeSyncSuccess");
    }

    /**
     * From here through onMenstrualMonthData every method only logs, because these features have
     * no listener slot. Arguments other than status, such as data, params or list, are dropped.
     */
    public void onBlutoothDisconnectReminder(boolean isSuccess, int status) { noListener("onBlutoothDisconnectReminder " + status); }

    public void onDeviceWidgetStatus(boolean isSuccess, int status) { noListener("onDeviceWidgetStatus " + status); }

    public void onDeviceQRCodeState(int status) { noListener("onDeviceQRCodeState " + status); }

    public void onCommonInterfaceSdkToBle(int status) { noListener("onCommonInterfaceSdkToBle " + status); }

    /**
     * Only the status is logged; the data array is ignored.
     */
    public void onCommonInterfaceBleToSdk(int status, byte[] data) { noListener("onCommonInterfaceBleToSdk " + status); }

    public void onDevicePrayerStatus(boolean isSuccess, int status) { noListener("onDevicePrayerStatus " + status); }

    public void onDevicePrayerInfo(Object info, int status) { noListener("onDevicePrayerInfo " + status); }

    /**
     * Log only, and the IMEI string is not written to the log.
     */
    public void onDevice4GModuleIMEI(boolean isSuccess, String imei) { noListener("onDevice4GModuleIMEI"); }

    public void onDevice4GModuleStatus(boolean isSuccess, int status) { noListener("onDevice4GModuleStatus " + status); }

    public void onChatGPTStatus(boolean isSuccess, int status) { noListener("onChatGPTStatus " + status); }

    public void onAIWatchStatus(boolean isSuccess, int status) { noListener("onAIWatchStatus " + status); }

    public void onAIWatchNotify(int status, Object data) { noListener("onAIWatchNotify " + status); }

    public void onGPSStatus(boolean isSuccess, int status) { noListener("onGPSStatus " + status); }

    /**
     * The ephemeris params are ignored; only the status is logged.
     */
    public void onGPSNotify(int status, EphemerisParams params) { noListener("onGPSNotify " + status); }

    public void onMenstrualParam(boolean isSuccess, MenstrualParam param) { noListener("onMenstrualParam"); }

    public void onMenstrualMonthData(boolean isSuccess, List<?> list) { noListener("onMenstrualMonthData"); }

    // ---------------------------------------------------------------- 健康数据

    public void onStepChange(com.yc.utesdk.bean.StepOneDayAllInfo info) {
        // Live step updates and the step sync lifecycle share one slot; each day object is passed
        // through as received.
        if (stepChangeListener != null) stepChangeListener.onStepChange(info); else noListener("onStepChange");
    }

    public void onStepSyncing() {
        if (stepChangeListener != null) stepChangeListener.onStepSyncing(); else noListener("onStepSyncing");
    }

    public void onStepSyncSuccess(List<com.yc.utesdk.bean.StepOneDayAllInfo> list) {
        if (stepChangeListener != null) stepChangeListener.onStepSyncSuccess(list); else noListener("onStepSyncSuccess");
    }

    public void onStepSyncFail() {
        if (stepChangeListener != null) stepChangeListener.onStepSyncFail(); else noListener("onStepSyncFail");
    }

    /**
     * Sleep relays only cover SleepInfo results. No relay here forwards the CyweeSleepTimeInfo
     * callback of the sleep listener.
     */
    public void onSleepSyncing() {
        if (sleepChangeListener != null) sleepChangeListener.onSleepSyncing(); else noListener("onSleepSyncing");
    }

    public void onSleepSyncSuccess(List<com.yc.utesdk.bean.SleepInfo> list) {
        if (sleepChangeListener != null) sleepChangeListener.onSleepSyncSuccess(list); else noListener("onSleepSyncSuccess");
    }

    public void onSleepSyncFail() {
        if (sleepChangeListener != null) sleepChangeListener.onSleepSyncFail(); else noListener("onSleepSyncFail");
    }

    /**
     * The status is added to the fallback log so that missed measurement results can be
     * distinguished.
     */
    public void onHeartRateStatus(boolean isSuccess, int status) {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateStatus(isSuccess, status); else noListener("onHeartRateStatus " + status);
    }

    public void onHeartRateRealTime(com.yc.utesdk.bean.HeartRateInfo info) {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateRealTime(info); else noListener("onHeartRateRealTime");
    }

    public void onHeartRateSyncing() {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateSyncing(); else noListener("onHeartRateSyncing");
    }

    public void onHeartRateSyncSuccess(List<com.yc.utesdk.bean.HeartRateInfo> list) {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateSyncSuccess(list); else noListener("onHeartRateSyncSuccess");
    }

    public void onHeartRateSyncFail() {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateSyncFail(); else noListener("onHeartRateSyncFail");
    }

    /**
     * Resting heart-rate sync has its own syncing, success and fail calls on the same slot,
     * separate from the ordinary heart-rate sync above.
     */
    public void onHeartRateRestSyncing() {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateRestSyncing(); else noListener("onHeartRateRestSyncing");
    }

    public void onHeartRateRestSyncSuccess(List<com.yc.utesdk.bean.HeartRateRestInfo> list) {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateRestSyncSuccess(list); else noListener("onHeartRateRestSyncSuccess");
    }

    public void onHeartRateRestSyncFail() {
        if (heartRateChangeListener != null) heartRateChangeListener.onHeartRateRestSyncFail(); else noListener("onHeartRateRestSyncFail");
    }

    /**
     * Blood pressure status, live readings and sync stages all go to the blood pressure slot.
     */
    public void onBloodPressureStatus(boolean isSuccess, int status) {
        if (bloodPressureChangeListener != null) bloodPressureChangeListener.onBloodPressureStatus(isSuccess, status); else noListener("onBloodPressureStatus");
    }

    public void onBloodPressureRealTime(com.yc.utesdk.bean.BloodPressureInfo info) {
        if (bloodPressureChangeListener != null) bloodPressureChangeListener.onBloodPressureRealTime(info); else noListener("onBloodPressureRealTime");
    }

    public void onBloodPressureSyncing() {
        if (bloodPressureChangeListener != null) bloodPressureChangeListener.onBloodPressureSyncing(); else noListener("onBloodPressureSyncing");
    }

    public void onBloodPressureSyncSuccess(List<com.yc.utesdk.bean.BloodPressureInfo> list) {
        if (bloodPressureChangeListener != null) bloodPressureChangeListener.onBloodPressureSyncSuccess(list); else noListener("onBloodPressureSyncSuccess");
    }

    public void onBloodPressureSyncFail() {
        if (bloodPressureChangeListener != null) bloodPressureChangeListener.onBloodPressureSyncFail(); else noListener("onBloodPressureSyncFail");
    }

    /**
     * Oxygen relays forward to the oxygen slot and log the status when it is unset.
     */
    public void onOxygenStatus(boolean isSuccess, int status) {
        if (oxygenChangeListener != null) oxygenChangeListener.onOxygenStatus(isSuccess, status); else noListener("onOxygenStatus " + status);
    }

    public void onOxygenRealTime(OxygenInfo info) {
        if (oxygenChangeListener != null) oxygenChangeListener.onOxygenRealTime(info); else noListener("onOxygenRealTime");
    }

    public void onOxygenSyncing() {
        if (oxygenChangeListener != null) oxygenChangeListener.onOxygenSyncing(); else noListener("onOxygenSyncing");
    }

    /**
     * Takes a raw List and casts it to List<OxygenInfo> without a check. Because of erasure the
     * cast never fails here, so callers must pass OxygenInfo elements; any other element type
     * would only fail when the listener reads it.
     */
    @SuppressWarnings("unchecked")
    public void onOxygenSyncSuccess(List list) {
        if (oxygenChangeListener != null) oxygenChangeListener.onOxygenSyncSuccess((List<OxygenInfo>) list); else noListener("onOxygenSyncSuccess");
    }

    public void onOxygenSyncFail() {
        if (oxygenChangeListener != null) oxygenChangeListener.onOxygenSyncFail(); else noListener("onOxygenSyncFail");
    }

    /**
     * Temperature status, live readings and sync stages all go to the temperature slot.
     */
    public void onTemperatureStatus(boolean isSuccess, int status) {
        if (temperatureChangeListener != null) temperatureChangeListener.onTemperatureStatus(isSuccess, status); else noListener("onTemperatureStatus " + status);
    }

    public void onTemperatureRealTime(com.yc.utesdk.bean.TemperatureInfo info) {
        if (temperatureChangeListener != null) temperatureChangeListener.onTemperatureRealTime(info); else noListener("onTemperatureRealTime");
    }

    public void onTemperatureSyncing() {
        if (temperatureChangeListener != null) temperatureChangeListener.onTemperatureSyncing(); else noListener("onTemperatureSyncing");
    }

    public void onTemperatureSyncSuccess(List<com.yc.utesdk.bean.TemperatureInfo> list) {
        if (temperatureChangeListener != null) temperatureChangeListener.onTemperatureSyncSuccess(list); else noListener("onTemperatureSyncSuccess");
    }

    public void onTemperatureSyncFail() {
        if (temperatureChangeListener != null) temperatureChangeListener.onTemperatureSyncFail(); else noListener("onTemperatureSyncFail");
    }

    /**
     * Mood status, live readings, sync stages and sensor info all share the mood/pressure slot.
     */
    public void onMoodPressureStatus(boolean isSuccess, int status) {
        if (moodPressureListener != null) moodPressureListener.onMoodPressureStatus(isSuccess, status); else noListener("onMoodPressureStatus " + status);
    }

    public void onMoodPressureRealTime(MoodPressureFatigueInfo info) {
        if (moodPressureListener != null) moodPressureListener.onMoodPressureRealTime(info); else noListener("onMoodPressureRealTime");
    }

    public void onMoodPressureSyncing() {
        if (moodPressureListener != null) moodPressureListener.onMoodPressureSyncing(); else noListener("onMoodPressureSyncing");
    }

    public void onMoodPressureSyncSuccess(List<MoodPressureFatigueInfo> list) {
        if (moodPressureListener != null) moodPressureListener.onMoodPressureSyncSuccess(list); else noListener("onMoodPressureSyncSuccess");
    }

    public void onMoodPressureSyncFail() {
        if (moodPressureListener != null) moodPressureListener.onMoodPressureSyncFail(); else noListener("onMoodPressureSyncFail");
    }

    /**
     * Sensor interface info reaches the same listener as the mood readings.
     */
    public void onMoodPressureSensor(MoodSensorInterfaceInfo info) {
        if (moodPressureListener != null) moodPressureListener.onMoodPressureSensor(info); else noListener("onMoodPressureSensor");
    }

    /**
     * CSBP status and combined results use the CSBP slot.
     */
    public void onCsbpStatus(boolean isSuccess, int status) {
        if (csbpChangeListener != null) csbpChangeListener.onCsbpStatus(isSuccess, status); else noListener("onCsbpStatus " + status);
    }

    /**
     * The isSync flag is forwarded as the first argument, ahead of the list.
     */
    public void onSyncHeartRateAndOxygenSuccess(boolean isSync, List<CSBPHeartRateAndOxygenInfo> list) {
        if (csbpChangeListener != null) csbpChangeListener.onSyncHeartRateAndOxygenSuccess(isSync, list); else noListener("onSyncHeartRateAndOxygenSuccess");
    }

    /**
     * ELBP status, PPG live data, the two separate sync failures and the algorithm version all go
     * to the ELBP slot.
     */
    public void onElbpStatus(boolean isSuccess, int status) {
        if (elbpListener != null) elbpListener.onElbpStatus(isSuccess, status); else noListener("onElbpStatus " + status);
    }

    public void onElbpPpgRealTime(com.yc.utesdk.bean.ElbpPpgDataInfo info) {
        if (elbpListener != null) elbpListener.onElbpPpgRealTime(info); else noListener("onElbpPpgRealTime");
    }

    /**
     * PPG data and middle data report sync failure through separate callbacks.
     */
    public void onElbpPpgDataSyncFail() {
        if (elbpListener != null) elbpListener.onElbpPpgDataSyncFail(); else noListener("onElbpPpgDataSyncFail");
    }

    public void onElbpMiddleDataSyncFail() {
        if (elbpListener != null) elbpListener.onElbpMiddleDataSyncFail(); else noListener("onElbpMiddleDataSyncFail");
    }

    /**
     * The algorithm version string is forwarded together with its success flag, even when the
     * query failed.
     */
    public void onElbpAlgorithmVersion(boolean isSuccess, String version) {
        if (elbpListener != null) elbpListener.onElbpAlgorithmVersion(isSuccess, version); else noListener("onElbpAlgorithmVersion");
    }

    /**
     * From here through onContinuousPpgStatus every method only logs. These measurements have no
     * listener slot, so results are not delivered even when other health listeners are set.
     */
    public void onElbsStatus(boolean isSuccess, int status) { noListener("onElbsStatus " + status); }

    public void onElHRVStatus(boolean isSuccess, int status) { noListener("onElHRVStatus " + status); }

    public void onElComplexStatus(boolean isSuccess, int status) { noListener("onElComplexStatus " + status); }

    public void onEcgStatus(boolean isSuccess, int status) { noListener("onEcgStatus " + status); }

    public void onEcgSyncFail() { noListener("onEcgSyncFail"); }

    public void onBodyFatStatus(boolean isSuccess, int status) { noListener("onBodyFatStatus " + status); }

    public void onBreathingRateStatus(boolean isSuccess, int status) { noListener("onBreathingRateStatus " + status); }

    public void onBreathingRateSyncFail() { noListener("onBreathingRateSyncFail"); }

    public void onBloodSugarStatus(boolean isSuccess, int status) { noListener("onBloodSugarStatus " + status); }

    public void onBloodSugarSampling(boolean isSuccess, Object data) { noListener("onBloodSugarSampling"); }

    public void onContinuousPpgStatus(boolean isSuccess, int status) { noListener("onContinuousPpgStatus " + status); }

    // ---------------------------------------------------------------- 运动

    public void onMultiSportsStatus(boolean isSuccess, int status, int typeMode) {
        // typeMode is forwarded unchanged next to the status and is omitted from the fallback log.
        if (multiSportsListener != null) multiSportsListener.onMultiSportsStatus(isSuccess, status, typeMode); else noListener("onMultiSportsStatus");
    }

    public void onQuerySportsMode(boolean isSuccess, int status, int typeMode) {
        if (multiSportsListener != null) multiSportsListener.onQuerySportsMode(isSuccess, status, typeMode); else noListener("onQuerySportsMode");
    }

    public void onMultiSportsSyncing() {
        if (multiSportsListener != null) multiSportsListener.onMultiSportsSyncing(); else noListener("onMultiSportsSyncing");
    }

    public void onMultiSportsSyncSuccess(List<com.yc.utesdk.bean.SportsDataInfo> list) {
        if (multiSportsListener != null) multiSportsListener.onMultiSportsSyncSuccess(list); else noListener("onMultiSportsSyncSuccess");
    }

    public void onMultiSportsSyncFail() {
        if (multiSportsListener != null) multiSportsListener.onMultiSportsSyncFail(); else noListener("onMultiSportsSyncFail");
    }

    /**
     * minSports and maxSports are passed in that order ahead of the mode list; the list is not
     * checked against them here.
     */
    public void onQuerySportsModeList(boolean isSuccess, int minSports, int maxSports, List<SportsModeInfo> list) {
        if (multiSportsListener != null) multiSportsListener.onQuerySportsModeList(isSuccess, minSports, maxSports, list); else noListener("onQuerySportsModeList");
    }

    public void onSetSportsModeList(boolean isSuccess) {
        if (multiSportsListener != null) multiSportsListener.onSetSportsModeList(isSuccess); else noListener("onSetSportsModeList");
    }

    public void onSportsLocation(boolean isSuccess, int status) {
        if (multiSportsListener != null) multiSportsListener.onSportsLocation(isSuccess, status); else noListener("onSportsLocation");
    }

    /**
     * Unsolicited sport status changes have no success flag, only status and typeMode.
     */
    public void onSportStatusChange(int status, int typeMode) {
        if (multiSportsListener != null) multiSportsListener.onSportStatusChange(status, typeMode); else noListener("onSportStatusChange");
    }

    public void onMultiSportsRealData(com.yc.utesdk.bean.SportsRealDataInfo data) {
        if (multiSportsListener != null) multiSportsListener.onMultiSportsRealData(data); else noListener("onMultiSportsRealData");
    }

    /**
     * Log only; sport target status is not routed to the multi-sport listener.
     */
    public void onMultiSportTargetStatus(boolean isSuccess, int status) { noListener("onMultiSportTargetStatus " + status); }

    // ---------------------------------------------------------------- 表盘

    public void onWatchFaceOnlineStatus(int status) {
        // Online watch-face status, progress and delete results always use the online slot,
        // whatever watchFaceMode is.
        if (watchFaceOnlineListener != null) watchFaceOnlineListener.onWatchFaceOnlineStatus(status); else noListener("onWatchFaceOnlineStatus " + status);
    }

    /**
     * Firmware OTA relays use the OTA slot, not either watch-face slot.
     */
    public void onFirmwareOtaProgress(int progress) {
        if (firmwareOtaListener != null) firmwareOtaListener.onFirmwareOtaProgress(progress); else noListener("onFirmwareOtaProgress");
    }

    public void onFirmwareOtaStatus(boolean isSuccess, int status) {
        if (firmwareOtaListener != null) firmwareOtaListener.onFirmwareOtaStatus(isSuccess, status); else noListener("onFirmwareOtaStatus " + status);
    }

    /**
     * Progress is forwarded as the raw int received, with no range check.
     */
    public void onWatchFaceOnlineProgress(int progress) {
        if (watchFaceOnlineListener != null) watchFaceOnlineListener.onWatchFaceOnlineProgress(progress); else noListener("onWatchFaceOnlineProgress");
    }

    public void onDeleteWatchFaceOnline(int status) {
        if (watchFaceOnlineListener != null) watchFaceOnlineListener.onDeleteWatchFaceOnline(status); else noListener("onDeleteWatchFaceOnline");
    }

    /**
     * Custom watch-face status and progress always use the custom slot, whatever watchFaceMode is.
     */
    public void onWatchFaceCustomStatus(int status) {
        if (watchFaceCustomListener != null) watchFaceCustomListener.onWatchFaceCustomStatus(status); else noListener("onWatchFaceCustomStatus " + status);
    }

    public void onWatchFaceCustomProgress(int progress) {
        if (watchFaceCustomListener != null) watchFaceCustomListener.onWatchFaceCustomProgress(progress); else noListener("onWatchFaceCustomProgress");
    }

    /**
     * 按当前表盘模式分发：0 在线表盘监听器，1 自定义表盘监听器
     */
    public <T> void onWatchFaceParams(int status, T data) {
        // Only the exact value 1 selects the custom slot, so modes 0 and 5 both take the online
        // branch. If the chosen slot is null the event is logged, even when the other watch-face
        // listener is set; the other listener is never used as a fallback.
        if (watchFaceMode == 1) {
            if (watchFaceCustomListener != null) watchFaceCustomListener.onWatchFaceParams(status, data); else noListener("onWatchFaceParams " + status);
        } else {
            if (watchFaceOnlineListener != null) watchFaceOnlineListener.onWatchFaceParams(status, data); else noListener("onWatchFaceParams " + status);
        }
    }

    /**
     * Local watch-face results have no slot. setLocalWatchFaceStatus logs the status but drops the
     * index.
     */
    public void queryLocalWatchFaceFail() { noListener("queryLocalWatchFaceFail"); }

    public void setLocalWatchFaceStatus(int status, int index) { noListener("setLocalWatchFaceStatus " + status); }
}
