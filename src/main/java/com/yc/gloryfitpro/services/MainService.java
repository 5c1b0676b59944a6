/*
 * Runs as a long-lived foreground Android service that keeps the watch link alive and turns watch,
 * phone and system events into actions. onCreate takes the shared ServicePresenter and registers
 * several inputs: connection-state listeners from two SDKs, an Rk listener, a device notify
 * listener, one broadcast receiver and a call-state listener. It then promotes itself to the
 * foreground and starts the notification listener service. Watch notifications are dispatched by
 * numeric type to presenter calls, SPDao writes and EventBus posts. Every connection change
 * funnels into onConnectStateChange, which publishes the state to
 * AppCommonViewModel.bleConnectState and picks a reconnect path. A main-looper Handler runs
 * call-state handling, delayed call reminders, SMS send results and a self-repeating 20-second
 * reconnect check.
 */
package com.yc.gloryfitpro.services;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothA2dp;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.provider.Telephony;
import android.telephony.PhoneStateListener;
import android.telephony.SmsMessage;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.gson.Gson;
import com.jieli.jl_bt_ota.util.BluetoothUtil;
import com.jieli.jl_bt_ota.util.CHexConver;
import com.galtavex.camera.CameraActivity;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusAIWatchStatus;
import com.yc.gloryfitpro.bean.EventBus.EventBusActivityRemind;
import com.yc.gloryfitpro.bean.EventBus.EventBusBatteryInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusBlePassword;
import com.yc.gloryfitpro.bean.EventBus.EventBusConnectStatus;
import com.yc.gloryfitpro.bean.EventBus.EventBusDeleteContacts;
import com.yc.gloryfitpro.bean.EventBus.EventBusDeviceBt3;
import com.yc.gloryfitpro.bean.EventBus.EventBusFitnessUpdate;
import com.yc.gloryfitpro.bean.EventBus.EventBusGameStatus;
import com.yc.gloryfitpro.bean.EventBus.EventBusNotifyHealthSetting;
import com.yc.gloryfitpro.bean.EventBus.EventBusRaiseHandBright;
import com.yc.gloryfitpro.bean.EventBus.EventBusReplyDeviceContentInfo;
import com.yc.gloryfitpro.bean.EventBus.EventBusShortcut;
import com.yc.gloryfitpro.bean.EventBus.EventBusWeather;
import com.yc.gloryfitpro.common.livedata.AppCommonViewModel;
import com.yc.gloryfitpro.common.viewmodel.ShareViewModelProvider;
import com.yc.gloryfitpro.config.ConstantScan;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DoNotDisturbInfoDao;
import com.yc.gloryfitpro.dao.bean.SitReminderInfoDao;
import com.yc.gloryfitpro.entity.mime.TrainingSetInfo;
import com.yc.gloryfitpro.jlota.WatchJl;
import com.yc.gloryfitpro.listener.DeviceListenerManager;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.presenter.main.device.BleUpdatePresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.services.Presenter.ServicePresenter;
import com.yc.gloryfitpro.services.utils.BT3DeviceUtils;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.NotificationEnabledUtils;
import com.yc.gloryfitpro.utils.RegisterReceiverUtils;
import com.yc.gloryfitpro.utils.ShortcutUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.TrainUtil;
import com.yc.gloryfitpro.utils.WeatherUtil;
import com.yc.gloryfitpro.utils.connect.TimerReconnectUtils;
import com.yc.nadalsdk.bean.AIAgentType;
import com.yc.nadalsdk.bean.AITranslateLan;
import com.yc.nadalsdk.bean.AITranslatePlay;
import com.yc.nadalsdk.bean.AIWatchStatus;
import com.yc.nadalsdk.bean.AIWatchVoiceInfo;
import com.yc.nadalsdk.bean.ActivityRemind;
import com.yc.nadalsdk.bean.AutoBp;
import com.yc.nadalsdk.bean.AutoBpIntervalInfo;
import com.yc.nadalsdk.bean.AutoMood;
import com.yc.nadalsdk.bean.AutoStress;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.BloodOxygenRemind;
import com.yc.nadalsdk.bean.CameraControl;
import com.yc.nadalsdk.bean.ChatGptStatus;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.bean.ContinuousHeartRate;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.DevicePairedState;
import com.yc.nadalsdk.bean.DevicePasswordConfig;
import com.yc.nadalsdk.bean.DeviceResetNotify;
import com.yc.nadalsdk.bean.DoNotDisturbInfo;
import com.yc.nadalsdk.bean.DownloadConfig;
import com.yc.nadalsdk.bean.EphemerisRequired;
import com.yc.nadalsdk.bean.FindMyPhoneNotify;
import com.yc.nadalsdk.bean.FindWearState;
import com.yc.nadalsdk.bean.FitnessUpdateNotify;
import com.yc.nadalsdk.bean.GpsDeviceParam;
import com.yc.nadalsdk.bean.GptVoiceInfo;
import com.yc.nadalsdk.bean.HangupOperation;
import com.yc.nadalsdk.bean.HonorAccountConfig;
import com.yc.nadalsdk.bean.JLOtaSecondModeNotify;
import com.yc.nadalsdk.bean.LanguageFollowsAppSwitch;
import com.yc.nadalsdk.bean.MessageInfo;
import com.yc.nadalsdk.bean.MotionCurrentMinute;
import com.yc.nadalsdk.bean.MotionSensingGameStatus;
import com.yc.nadalsdk.bean.MusicAppStatus;
import com.yc.nadalsdk.bean.MusicDeviceControl;
import com.yc.nadalsdk.bean.Notify;
import com.yc.nadalsdk.bean.RecordSummaryReport;
import com.yc.nadalsdk.bean.RejectMessage;
import com.yc.nadalsdk.bean.RemindConfig;
import com.yc.nadalsdk.bean.ReplyDeviceContentInfo;
import com.yc.nadalsdk.bean.ReplyDeviceContentStatus;
import com.yc.nadalsdk.bean.ReplyDeviceVoiceInfo;
import com.yc.nadalsdk.bean.ScreenAutoLightSwitch;
import com.yc.nadalsdk.bean.StressData;
import com.yc.nadalsdk.bean.TimeFollowsAppSwitch;
import com.yc.nadalsdk.bean.WatchFaceReport;
import com.yc.nadalsdk.bean.WorkOutManageInfo;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.bean.file.MusicPlaylistBean;
import com.yc.nadalsdk.bean.file.MusicPlaylistDeleteBean;
import com.yc.nadalsdk.ble.open.UteBleClient;
import com.yc.nadalsdk.ble.open.UteBleDevice;
import com.yc.nadalsdk.listener.BleConnectStateListener;
import com.yc.nadalsdk.listener.DeviceNotifyListener;
import com.yc.nadalsdk.watchface.bean.SingleFileRequired;
import com.yc.webai.HEventType;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements LifecycleOwner because the service itself is passed as the owner to
 * ShareViewModelProvider.get wherever AppCommonViewModel is read or written.
 */
public class MainService extends Service implements LifecycleOwner {
    private final String TAG = MainService.class.getSimpleName();
    /**
     * Assigned at the very start of onCreate, before any listener or receiver is registered, so
     * every callback below can dereference it.
     */
    private ServicePresenter mServicePresenter;
    /**
     * Message.what codes for mHandler; this one carries a TelephonyManager call state in arg1 and
     * ends up in phonePushMessage.
     */
    public static final int WRITE_PUSH_PHONE_MSG = 109;
    /**
     * Fires after the user-configured delay to send a held-back incoming-call reminder; removed
     * again if the call is answered or ends first.
     */
    private static final int WRITE_PUSH_PHONE_DELAY_MSG = 110;
    /**
     * Carries the SMS send result code in arg1; only posted on the RK platform.
     */
    private final int SEND_SMS_ACTION_MSG = 111;
    /**
     * Periodic connection check; each run re-posts itself 20 000 ms later until onDestroy removes
     * it.
     */
    private final int CHECK_RECONNECT_STATUE = 112;
    /**
     * When true, the end of a classic discovery starts one more pairing63EDevices search; it is
     * cleared before that search and when the saved device is found.
     */
    public boolean reScanBt = false;
    /**
     * Gate for the saved-device reconnect in onConnectStateChange; set false when the watch
     * reports a failed reset (type 15364) or an unpaired state (type 604), and true on success.
     */
    private boolean mConfirmBinding = true;
    /**
     * Shared by the type 297 notify path and the Rk camera callback to drop shutter commands that
     * arrive within 2000 ms of the last accepted one.
     */
    private long mLastCameraTime = 0;
    /**
     * Creates a new LifecycleRegistry on every call and returns it without moving its state.
     */
    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        LifecycleRegistry mLifecycleRegistry = null;
        mLifecycleRegistry = new LifecycleRegistry(this);
        return mLifecycleRegistry;
    }

    /**
     * The order matters: the presenter must exist before listeners that call it are registered.
     * openAppAutoConnect also arms the 20-second reconnect loop. The foreground notification is
     * raised before the notification listener service is started.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        UteLog.i(TAG + " onCreate");
        mServicePresenter = ServicePresenter.getInstance();
        createNotificationChannel();
        registerDeviceStateListener();
        mServicePresenter.setDeviceNotifyListener(mDeviceNotifyListener);
        registerBroadcastReceiver();
        openAppAutoConnect();
        registerPhoneStateListener();
        showNotification();
        startNotificationService();

    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the start intent
     * itself is not used.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UteLog.i( TAG + " onStartCommand");
        return START_STICKY;
    }

    /**
     * Bound clients in the same process get the LocalBinder and call getService to reach this
     * instance directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        UteLog.i( TAG + " onBind");
        return mBinder;
    }

    public class LocalBinder extends Binder {
        public MainService getService() {
            return MainService.this;
        }
    }

    private final LocalBinder mBinder = new LocalBinder();

    /**
     * Defers to Service.onUnbind, which returns false, so onRebind is not requested for later
     * binds.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        UteLog.i( TAG + " onUnbind");
        return super.onUnbind(intent);
    }

    /**
     * Undoes the registrations made in onCreate. Removing CHECK_RECONNECT_STATUE ends the
     * reconnect loop, which otherwise keeps re-posting itself on the main looper.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        UteLog.i( TAG + " onDestroy");
        unregisterDeviceStateListener();
        unRegisterBroadcastReceiver();
        unRegisterPhoneStateListener();
        stopNotificationService();
        mHandler.removeMessages(CHECK_RECONNECT_STATUE);
    }

    /**
     * Builds the persistent running notification whose tap opens the app's launch intent, and uses
     * it to put the service in the foreground.
     */
    private void showNotification() {
        String intentAction;
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must state its mutability; both branches pass
        // FLAG_IMMUTABLE, and the older branch also cancels any earlier PendingIntent with the
        // same request code.
        if (Build.VERSION.SDK_INT >= 31)
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        else
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE );
        // The package name serves as the channel id; the same id is given to the channel created
        // below, so the notification lands in that channel.
        String id =getPackageName();
        Notification notification = new NotificationCompat.Builder(this,id)
                .setChannelId(id)
                .setContentTitle(StringUtil.getInstance().getStringResources(R.string.app_name)+StringUtil.getInstance().getStringResources(R.string.notification_title_running))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(null)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentIntent(pendingIntent)
                .setShowWhen(false)
                .build();
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels exist only from API 26. This one is low importance, silent, without vibration
        // or lights, and may bypass Do Not Disturb.
        if (Build.VERSION.SDK_INT >= 26) {
            if (manager != null) {
                intentAction = getPackageName();
                NotificationChannel notificationChannel = new NotificationChannel(intentAction, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                notificationChannel.enableLights(false);
                notificationChannel.setBypassDnd(true);
                manager.createNotificationChannel(notificationChannel);
            }
            // From API 29 the three-argument startForeground declares the connected-device
            // foreground type; notification id 16 is used on every branch.
            if (Build.VERSION.SDK_INT >= 29) {
                startForeground(16, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE);
            } else {
                startForeground(16, notification);
            }
        } else {
            // Below API 26 the service is not promoted here; notification 16 is only posted
            // through NotificationManager.
            if (manager != null) {
                manager.notify(16, notification);
            }
        }

    }

    /**
     * Both SDK connection listeners go to the same DeviceListenerManager and both forward to
     * onConnectStateChange, so state codes from either SDK follow one path.
     */
    public void registerDeviceStateListener() {
        DeviceListenerManager.getInstance().registerDeviceStateListener(mBleConnectStateListener);
        DeviceListenerManager.getInstance().registerDeviceStateListener(mBleConnectStateListenerRk);
        DeviceRkListenerManager.getInstance().registerListener(mDeviceRkListener);
    }

    /**
     * Mirror of registerDeviceStateListener, called from onDestroy with the same listener
     * instances so they can be matched for removal.
     */
    public void unregisterDeviceStateListener() {
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListener);
        DeviceListenerManager.getInstance().unregisterDeviceStateListener(mBleConnectStateListenerRk);
        DeviceRkListenerManager.getInstance().unregisterListener(mDeviceRkListener);
    }

    /**
     * Listener for the nadalsdk connection callbacks; it only forwards the raw state code.
     */
    private final BleConnectStateListener mBleConnectStateListener = new BleConnectStateListener() {
        @Override
        public void onConnecteStateChange(int state) {
            MainService.this.onConnectStateChange(state);
        }
    };
    /**
     * Same forwarding for the utesdk listener type, which has the same callback name but a
     * different package.
     */
    private final com.yc.utesdk.listener.BleConnectStateListener mBleConnectStateListenerRk = new com.yc.utesdk.listener.BleConnectStateListener() {
        @Override
        public void onConnecteStateChange(int state) {
            MainService.this.onConnectStateChange(state);
        }
    };
    /**
     * Dispatches each watch notification on notify.getType(). Each case casts getData() to the
     * class that goes with that code, so a payload of another class throws ClassCastException.
     * Types without a case are ignored, since there is no default branch. Every call first logs
     * the type and the whole Notify as JSON.
     */
    private final DeviceNotifyListener mDeviceNotifyListener = new DeviceNotifyListener() {
        @Override
        @SuppressLint("MissingPermission")
        public void onNotify(UteBleDevice bleDevice, Notify notify) {
            UteLog.i("DeviceNotifyListener notifygetType =" + new Gson().toJson(notify.getType()));
            UteLog.i("DeviceNotifyListener notify =" + new Gson().toJson(notify));
            int type = notify.getType();
            switch (type) {
                // Hands the download configuration straight to the presenter's OTA response.
                case 2321:
                    DownloadConfig downloadConfig = (DownloadConfig) notify.getData();
                    UteLog.i("9.17 手机网络下下载升级包 响应事件 = " + new Gson().toJson(downloadConfig));
                    mServicePresenter.responseOta(downloadConfig);
                    break;
                // The battery info is saved before the event is posted, so a subscriber that reads
                // the stored value on EventBusBatteryInfo(2) already sees the new one.
                case 264:
                    BatteryInfo batteryInfo = (BatteryInfo) notify.getData();
                    mServicePresenter.saveBatteryInfoDao(batteryInfo);
                    EventBus.getDefault().post(new EventBusBatteryInfo(2));//手表上报电量发生变化
                    break;
                // Operator type 2 answers the ephemeris request at once. Type 1 uploads only while
                // syncDataState is 1000 or 1001, and any other sync state drops the request. The
                // int unboxing relies on syncDataState already holding a value.
                case 7937: {
                    EphemerisRequired req = (EphemerisRequired) notify.getData();
                    UteLog.e("设备31.1 BLE先查询星历文件准备状态 = " + new Gson().toJson(req));
                    if (req.getOperatorType() == 2) {//拉取星历
                        mServicePresenter.responseEphemerisRequired();
                    } else if (req.getOperatorType() == 1) {//推送星历
                        AppCommonViewModel appCommonViewModel = ShareViewModelProvider.get(MainService.this, AppCommonViewModel.class);
                        int state = appCommonViewModel.syncDataState.getValue();
                        UteLog.e("GPS = state " + state);
                        if(state==1000 || state==1001){
                            mServicePresenter.uploadEphemeris(appCommonViewModel);//上送星历文件起始码
                        }
                    }
                    break;
                }
                // Waits 100 ms on the callback thread before acting; an interrupt is rethrown as
                // RuntimeException. The request object is posted to EventBus as is, and the
                // presenter gets only its index.
                case 10241: {
                    SingleFileRequired mSingleFileRequired = (SingleFileRequired) notify.getData();
                    UteLog.i(" 40.1 设备请求单个文件信息,穿戴设备主动上报请求，运动健康App下发对应文件 = " + new Gson().toJson(mSingleFileRequired) + ",线程ID = " + Thread.currentThread().getId());
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                    EventBus.getDefault().post(mSingleFileRequired);
                    mServicePresenter.onSingleFileRequired(mSingleFileRequired.getIndex());
                    break;
                }
                // The reset result is also stored in ConstantScan.mResetResult, which
                // onConnectStateChange reads for its search-connect reconnect branch. A failed
                // reset clears mConfirmBinding, so the disconnect that follows does not trigger a
                // saved-device reconnect.
                case 15364: {
                    DeviceResetNotify deviceResetNotify = (DeviceResetNotify) notify.getData();
                    UteLog.i("deviceResetNotify, getResetResult = " + deviceResetNotify.getResetResult());
                    ConstantScan.mResetResult = deviceResetNotify.getResetResult();
                    if (deviceResetNotify.getResetResult()) {
                        mConfirmBinding = true;
                        SPDao.getInstance().getSearchConnectBle();
                    } else {
                        mConfirmBinding = false;
                        mServicePresenter.disconnectDevice();
                    }
                    break;
                }
                // The ring request is honoured only while the user's find-phone switch is on;
                // otherwise the notify is dropped.
                case 2817: {
                    boolean isSwitchOn = SPDao.getInstance().getFindPhoneSwitch();
                    if (isSwitchOn) {
                        FindMyPhoneNotify findMyPhoneNotify = (FindMyPhoneNotify) notify.getData();
                        mServicePresenter.findMyPhone(findMyPhoneNotify.getRingRequired());
                    }
                    break;
                }
                // Instruction 1 opens CameraActivity only if it is not already the current
                // activity and the app is not in the background; otherwise the command is posted
                // to EventBus for an open camera screen. Instruction 2 is debounced: with the last
                // shot at 10 000 ms, a shot at 11 500 returns from onNotify because 1500 < 2000,
                // while one at 12 100 is recorded and posted. Other instructions post without a
                // debounce.
                case 297: {
                    CameraControl cameraControl = (CameraControl) notify.getData();
                    int instruction = cameraControl.getInstruction();
                    if (instruction == 1 && !getRunningTasks() && !GlobalVariable.IS_APP_RUNNING_BACKGROUND) {
                        Intent intent = new Intent(MainService.this, CameraActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MainService.this.startActivity(intent);
                    } else {
                        long currentTime = System.currentTimeMillis();
                        if (instruction == 2) {
                            if ((currentTime - mLastCameraTime) < 2000) {
                                return;
                            } else {
                                mLastCameraTime = currentTime;
                            }
                        }
                        EventBus.getDefault().post(cameraControl);
                    }
                    break;
                }
                // Any switch state other than 1 is treated as off (0); the value is saved as a
                // boolean and posted as an int.
                case 323: {
                    ScreenAutoLightSwitch screenAutoLightSwitch = (ScreenAutoLightSwitch) notify.getData();
                    int switchState = screenAutoLightSwitch.getSwitchState() == 1 ? 1 : 0;
                    SPDao.getInstance().setRaiseHandBrightScreenSwitch(switchState != 0);
                    EventBus.getDefault().post(new EventBusRaiseHandBright(switchState));
                    break;
                }
                // The reported status is only logged; the current music info is sent whatever the
                // status.
                case 9473: {
                    MusicAppStatus musicAppStatus = (MusicAppStatus) notify.getData();
                    UteLog.i("Notify 37.1 设备请求音乐信息 MusicAppStatus status = " + musicAppStatus.getStatus() + ",线程 id =" + Thread.currentThread().getId());
                    mServicePresenter.setCurrentMusicAppPlayInfo();

                    break;
                }
                // Music control commands are carried out only while the music-control switch is
                // on.
                case 9475: {
                    MusicDeviceControl musicDeviceControl = (MusicDeviceControl) notify.getData();
                    UteLog.i("Notify 37.3 控制音乐指令上报 MusicAppStatus status = " + new Gson().toJson(musicDeviceControl) + ",线程 id =" + Thread.currentThread().getId());
                    boolean isSwitchOn = SPDao.getInstance().getMusicControlSwitch();
                    if (isSwitchOn) {
                        mServicePresenter.setResponseMusicControl(musicDeviceControl);
                    } else {
                        UteLog.i("Notify 37.1 关闭了音乐控制开关，不执行音乐可控制 ");
                    }

                    break;
                }
                // Only hangup type 1 rejects the ringing call; other types are ignored.
                case 1025: {
                    HangupOperation hangupOperation = (HangupOperation) notify.getData();
                    if (1 == hangupOperation.getType()) {
                        mServicePresenter.incomingCallReject();
                    }
                    break;
                }
                // The reply SMS is sent only when both number and content are non-empty, but the
                // incoming call is rejected in every case.
                case 1026: {
                    RejectMessage info = (RejectMessage) notify.getData();
                    String su = info.getNumber();
                    String sc = info.getContent();
                    UteLog.i("来电拒接要发送短信拉, number= " + su + ",content =" + sc);
                    if (!TextUtils.isEmpty(su) && !TextUtils.isEmpty(sc)) {
                        mServicePresenter.sendEndCallSmsToCaller(su, sc);
                    }
                    mServicePresenter.incomingCallReject();
                    break;
                }
                // Workout summary and workout management reports are handed to the presenter for
                // storage.
                case 5897:{
                    RecordSummaryReport recordSummaryReport = (RecordSummaryReport) notify.getData();
                    UteLog.i("23.9 单板上报单次运动记录统计值信息 = "+new Gson().toJson(recordSummaryReport));
                    mServicePresenter.updateSportData(recordSummaryReport);
                    break;
                }
                case 5898:{
                    WorkOutManageInfo workOutManageInfo = (WorkOutManageInfo) notify.getData();
                    UteLog.i("设备主动上报运动管理信息 = "+new Gson().toJson(workOutManageInfo));
                    mServicePresenter.saveSportManageInfo(workOutManageInfo);
                    break;
                }
                // Operator reports and live workout data are posted unchanged for whichever screen
                // subscribes to those classes.
                case 5890:{
                    DeviceOperatorReport deviceOperatorReport = (DeviceOperatorReport) notify.getData();
                    EventBus.getDefault().post(deviceOperatorReport);
                    break;
                }
                case 5905:{
                    WorkoutRealTimeDataReport workoutRealTimeDataReport = (WorkoutRealTimeDataReport) notify.getData();
                    EventBus.getDefault().post(workoutRealTimeDataReport);
                    break;
                }
                // The fitness-update event carries the fixed value 1 plus the update type from the
                // watch.
                case 1807:{
                    FitnessUpdateNotify fitnessUpdateNotify = (FitnessUpdateNotify) notify.getData();
                    EventBus.getDefault().post(new EventBusFitnessUpdate(1,fitnessUpdateNotify.getType()));
                    break;
                }
                case 647: {
                    UteLog.i("通知  备修改闹钟通知APP获取闹钟");
                    mServicePresenter.refreshJxAlarm();
                    break;
                }
                // Per-minute stress (628) and motion (611) frames are stored only when the error
                // code is 100000; both go through saveMotionCurrentMinute with the shared view
                // model.
                case 628: {
                    UteLog.d("DeviceNotifyListener 主动上报当前分钟的健康数据帧 -- 压力");
                    if(notify.getErrorCode()==100000) {
                        AppCommonViewModel appCommonViewModel1 = ShareViewModelProvider.get(MainService.this, AppCommonViewModel.class);
                        StressData stressData = (StressData) notify.getData();
                        mServicePresenter.saveMotionCurrentMinute(stressData,appCommonViewModel1);
                    }
                    break;
                }
                case 611: {
                    UteLog.d("DeviceNotifyListener 主动上报当前分钟的健康数据帧 ");
                    if(notify.getErrorCode()==100000) {
                        AppCommonViewModel appCommonViewModel1 = ShareViewModelProvider.get(MainService.this, AppCommonViewModel.class);
                        MotionCurrentMinute motionCurrentMinute = (MotionCurrentMinute) notify.getData();
                        mServicePresenter.saveMotionCurrentMinute(motionCurrentMinute, appCommonViewModel1);
                    }
                    break;
                }
                // Posts the same EventBusWeather(1) that the minute tick uses to refresh weather.
                case 3844: {
                    EventBus.getDefault().post(new EventBusWeather(1));
                    break;
                }
                // The SDK ActivityRemind is turned into the DAO class through GsonUtil.fromJson
                // before it is posted with the tag value 1.
                case 610:{
                    ActivityRemind activityRemind = (ActivityRemind) notify.getData();
                    SitReminderInfoDao sitReminderInfoDao = GsonUtil.getInstance().fromJson(activityRemind, SitReminderInfoDao.class);
                    EventBus.getDefault().post(new EventBusActivityRemind(1,sitReminderInfoDao));
                    break;
                }
                // Cases 612 to 626 share a pattern: the value is persisted in SPDao first, then
                // EventBusNotifyHealthSetting is posted tagged with the notify type, so one
                // subscriber can tell which setting changed.
                case 612: {
                    Integer language = (Integer) notify.getData();
                    SPDao.getInstance().setDeviceLanguageSp(language);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, language.intValue()));
                    break;
                }
                case 613: {
                    Integer screenLightTime = (Integer) notify.getData();
                    SPDao.getInstance().setScreenLightTime(screenLightTime);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, screenLightTime.intValue()));
                    break;
                }
                case 614: {
                    Boolean oxygenAutoSwitch = (Boolean) notify.getData();
                    SPDao.getInstance().setOxygenAutoSwitch(oxygenAutoSwitch);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, oxygenAutoSwitch.booleanValue()));
                    break;
                }
                // Oxygen (615) and heart-rate high/low (616, 617) reminders store both the enable
                // flag and the limit, and the event carries both.
                case 615: {
                    BloodOxygenRemind bloodOxygenRemind = (BloodOxygenRemind) notify.getData();
                    SPDao.getInstance().setOxygenLowestSwitch(bloodOxygenRemind.getEnable());
                    SPDao.getInstance().setOxygenLowestValue(bloodOxygenRemind.getLimit());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, bloodOxygenRemind.getEnable(), bloodOxygenRemind.getLimit()));
                    break;
                }
                case 616: {
                    RemindConfig remindConfig = (RemindConfig) notify.getData();
                    SPDao.getInstance().setRate24HightSwitch(remindConfig.getEnable());
                    SPDao.getInstance().setRate24HightValue(remindConfig.getWarningLimit());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, remindConfig.getEnable(), remindConfig.getWarningLimit()));
                    break;
                }
                case 617: {
                    RemindConfig remindConfig = (RemindConfig) notify.getData();
                    SPDao.getInstance().setRate24LowestSwitch(remindConfig.getEnable());
                    SPDao.getInstance().setRate24LowestValue(remindConfig.getWarningLimit());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, remindConfig.getEnable(), remindConfig.getWarningLimit()));
                    break;
                }
                case 618: {
                    Integer rateCircle = (Integer) notify.getData();
                    SPDao.getInstance().setRate24TestCircleValue(rateCircle);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, rateCircle.intValue()));
                    break;
                }
                case 619: {
                    Integer oxygenCircle = (Integer) notify.getData();
                    SPDao.getInstance().setOxygenTestCircleValue(oxygenCircle);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, oxygenCircle.intValue()));
                    break;
                }
                case 620: {
                    Integer pressureCircle = (Integer) notify.getData();
                    SPDao.getInstance().setPressureTestCircleValue(pressureCircle);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, pressureCircle.intValue()));
                    break;
                }
                case 621: {
                    Integer moodCircle = (Integer) notify.getData();
                    SPDao.getInstance().setMoodTestCircleValue(moodCircle);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, moodCircle.intValue()));
                    break;
                }
                case 622: {
                    AutoBpIntervalInfo autoBpIntervalInfo = (AutoBpIntervalInfo) notify.getData();
                    SPDao.getInstance().setBpTestCircleValue(autoBpIntervalInfo.getInterval());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, autoBpIntervalInfo.getInterval()));
                    break;
                }
                case 623: {
                    ContinuousHeartRate continuousHeartRate = (ContinuousHeartRate) notify.getData();
                    SPDao.getInstance().setRate24HourSwitch(continuousHeartRate.getEnable());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, continuousHeartRate.getEnable()));
                    break;
                }
                case 624: {
                    AutoStress autoStress = (AutoStress) notify.getData();
                    SPDao.getInstance().setPressureAutoSwitch(autoStress.getEnable());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, autoStress.getEnable()));
                    break;
                }
                case 625: {
                    AutoMood autoMood = (AutoMood) notify.getData();
                    SPDao.getInstance().setMoodAutoSwitch(autoMood.getEnable());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, autoMood.getEnable()));
                    break;
                }
                case 626: {
                    AutoBp autoBp = (AutoBp) notify.getData();
                    SPDao.getInstance().setBpAutoSwitch(autoBp.getEnable());
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, autoBp.getEnable()));
                    break;
                }
                // Do-not-disturb settings go to the GreenDao database rather than SPDao, and the
                // event carries 0 as its value.
                case 627: {
                    DoNotDisturbInfo doNotDisturbInfo = (DoNotDisturbInfo) notify.getData();
                    DoNotDisturbInfoDao doNotDisturbInfoDao = GsonUtil.getInstance().fromJson(doNotDisturbInfo, DoNotDisturbInfoDao.class);
                    GreenDaoHelper.getInstance().saveDoNotDisturbInfoDao(doNotDisturbInfoDao);
                    EventBus.getDefault().post(new EventBusNotifyHealthSetting(type, 0));
                    break;
                }
                case 636:
                    AIAgentType aiAgentType = (AIAgentType) notify.getData();
                    mServicePresenter.setAIAgentType(aiAgentType);
                    break;
                // The BLE password configuration is stored and then posted wrapped in
                // EventBusBlePassword.
                case 637: {
                    DevicePasswordConfig devicePasswordConfig = (DevicePasswordConfig) notify.getData();
                    SPDao.getInstance().setBlePasswordConfig(devicePasswordConfig);
                    EventBus.getDefault().post(new EventBusBlePassword(devicePasswordConfig));
                    break;
                }
                // Only report type 3 triggers a watch face info query, with argument 0; other
                // report types are only logged.
                case 9989:
                    WatchFaceReport watchFaceReport = (WatchFaceReport) notify.getData();
                    UteLog.i("39.5 表盘 ID 主动上报 = "+new Gson().toJson(watchFaceReport));
                    if(watchFaceReport.getReportType()==3){
                        mServicePresenter.getWatchFaceInfo(0);
                    }
                    break;
                case 325: {
                    FindWearState findWearState = (FindWearState) notify.getData();
                    if (findWearState.getFindWearState() != 0) {
                    }
                    break;
                }
                // Forwards the GPS enable flag from the watch to the presenter's GPS data request.
                case 6146:{
                    GpsDeviceParam gpsDeviceParam = (GpsDeviceParam) notify.getData();
                    UteLog.i("24.2 单板使能请求GPS参数数据 = "+new Gson().toJson(gpsDeviceParam));
                    mServicePresenter.requestGpsData(gpsDeviceParam.getGpsEnable());
                    break;
                }
                // Game status (634) and player moves (608) are used only when the error code is
                // 100000; the move list is passed on as a raw List.
                case 634: {//体感游戏状态
                    if (notify.getErrorCode() == 100000) {
                        MotionSensingGameStatus status = (MotionSensingGameStatus) notify.getData();
                        EventBus.getDefault().post(new EventBusGameStatus(status.getGameStatus()));
                    }
                    break;
                }
                case 608: {//体感游戏玩家移动
                    if (notify.getErrorCode() == 100000) {
                        List motionSensingGames = (List) notify.getData();
                        mServicePresenter.setSMGameMovePlayer(motionSensingGames);
                    }
                    break;
                }
                // Status 8 confirms the chat session and status 2 replies with the current state;
                // other statuses are ignored.
                case 609: {
                    ChatGptStatus chatGptStatus = (ChatGptStatus) notify.getData();
                    if (chatGptStatus.getStatus() == 8) {
                        mServicePresenter.confirmChatGpt();
                    } else if (chatGptStatus.getStatus() == 2) {//ChatGpt 功能开关状态打开
                        mServicePresenter.replyChatGptStatue();
                    }
                    break;
                }
                case 629: {
                    GptVoiceInfo gptVoiceInfo = (GptVoiceInfo) notify.getData();
                    mServicePresenter.recognitionChatGptVoice(gptVoiceInfo);
                    break;
                }
                // Status 9 starts image generation, and 12 saves the history entry and posts
                // EventBusAIWatchStatus(1). Statuses 8 and 13 are only logged.
                case 630: {
                    AIWatchStatus aiWatchStatus = (AIWatchStatus) notify.getData();
                    if (aiWatchStatus.getStatus() == 8) {
                        UteLog.i("通知  重新录入（文字）");
                    } else if (aiWatchStatus.getStatus() == 9) {
                        UteLog.i("通知  开始生成图片");
                        mServicePresenter.aiImageWithBodyV3Overseas();
                    } else if (aiWatchStatus.getStatus() == 12) {
                        UteLog.i("通知  设为表盘");
                        mServicePresenter.saveAIWatchHistoryDao();
                        EventBus.getDefault().post(new EventBusAIWatchStatus(1));
                    } else if (aiWatchStatus.getStatus() == 13) {
                        UteLog.i("通知  重新生成");
                    }
                    break;
                }
                case 631: {
                    AIWatchVoiceInfo aiWatchVoiceInfo = (AIWatchVoiceInfo) notify.getData();
                    mServicePresenter.recognitionAIWatchVoice(aiWatchVoiceInfo);
                    break;
                }
                // The source and target language codes are handed to the presenter unchanged.
                case 642: {
                    AITranslateLan aiTranslateLan = (AITranslateLan) notify.getData();
                    int fromLan = aiTranslateLan.getFromLan();
                    int toLan = aiTranslateLan.getToLan();
                    mServicePresenter.setTransLanguage(fromLan, toLan);
                    break;
                }
                // Translated text is played only for status 1.
                case 643: {
                    AITranslatePlay aiTranslatePlay = (AITranslatePlay) notify.getData();
                    if (aiTranslatePlay.getStatus() == 1) {
                        mServicePresenter.playTransText();
                    }
                    break;
                }
                // The presenter deletes the contacts first, then the same ContactsInfo is posted
                // so open screens can update.
                case 646: {//删除联系人
                    UteLog.d("DeviceNotifyListener 删除联系人操作 ");
                    ContactsInfo contactsInfo = (ContactsInfo) notify.getData();

                    mServicePresenter.deleteContacts(contactsInfo);
                    EventBusDeleteContacts eventBusDeleteContacts=new EventBusDeleteContacts(contactsInfo);
                    EventBus.getDefault().post(eventBusDeleteContacts);
                    break;
                }
                // The success flag is stored as OnlyJLoTAUuid. scanReConnectDevice reads it to
                // reconnect at the address plus one, and onConnectStateChange reads it before
                // clearing the OTA-in-progress flag.
                case 607: {//切换为二次升级模式
                    JLOtaSecondModeNotify jLOtaSecondModeNotify = (JLOtaSecondModeNotify) notify.getData();
                    boolean success = jLOtaSecondModeNotify.getSuccess();
                    SPDao.getInstance().setOnlyJLoTAUuid(success);
                    break;
                }
                // Switch state 1 pushes the phone's time settings to the watch; any other state
                // does nothing here.
                case 605: {//时钟跟随手机
                    TimeFollowsAppSwitch timeFols = (TimeFollowsAppSwitch) notify.getData();
                    if(timeFols.getSwitchState()==1){
                        mServicePresenter.setTimeClockAndTimeDisplay();
                    }

                    break;
                }
                // Switch state 1 pushes the phone's language to the watch.
                case 606: {//语言跟随手机
                    LanguageFollowsAppSwitch languageFollowsAppSwitch = (LanguageFollowsAppSwitch) notify.getData();
                    if(languageFollowsAppSwitch.getSwitchState()==1){
                        mServicePresenter.setDeviceLanguage();
                    }
                    break;
                }
                // Paired state 1 keeps reconnects allowed and sends the stored user id as the
                // current huid. Any other state blocks saved-device reconnects and disconnects.
                case 604: {//荣耀的配对状态
                    DevicePairedState devicePairedState = (DevicePairedState) notify.getData();
                    if(devicePairedState.getPairedState()==1){//配对
                        mConfirmBinding=true;
                        HonorAccountConfig honorAccountConfig=new HonorAccountConfig();
                        String userId = SPDao.getInstance().getUserId();
                        honorAccountConfig.setCurrentHuid(userId);
                        UteLog.i( "HonorAccountConfig, userId = "+userId);
                        mServicePresenter.setHonorAccount(honorAccountConfig);
                    }else{
                        mConfirmBinding=false;
                        mServicePresenter.disconnectDevice();
                    }
                    break;
                }
                // Playlist content (649) and music delete operations (650) are passed to the
                // presenter after being logged as JSON.
                case 649: {
                    MusicPlaylistBean musicPlaylistBean = (MusicPlaylistBean) notify.getData();
                    UteLog.d(TAG, "歌单数据 = " + new Gson().toJson(musicPlaylistBean));
                    mServicePresenter.doPlaylistContent(musicPlaylistBean);
                    break;
                }

                case 650: {
                    MusicPlaylistDeleteBean musicPlaylisDeleteBean = (MusicPlaylistDeleteBean) notify.getData();
                    UteLog.d(TAG, "固件音乐操作上报 = " + new Gson().toJson(musicPlaylisDeleteBean));
                    mServicePresenter.doDeleteMusic(musicPlaylisDeleteBean);
                    break;
                }
                // The reply status is only logged.
                case 651: {
                    ReplyDeviceContentStatus replyDeviceContentStatus = (ReplyDeviceContentStatus) notify.getData();
                    UteLog.i("设备上报消息回复状态 Status = " + replyDeviceContentStatus.getStatus());
                    break;
                }
                case 652:{//设备发送消息给手机，并要求手机进行语音识别
                    ReplyDeviceVoiceInfo replyDeviceVoiceInfo = (ReplyDeviceVoiceInfo) notify.getData();
                    mServicePresenter.recognitionMessageVoice(replyDeviceVoiceInfo);
                    break;
                }
                // Types 653 and 654 share one handler; a reply with empty content is dropped
                // instead of posted.
                case 653:
                case 654:{//设备上报语音消息
                    ReplyDeviceContentInfo replyDeviceContentInfo =(ReplyDeviceContentInfo) notify.getData();
                    if(!TextUtils.isEmpty(replyDeviceContentInfo.getContent())) {
                        EventBus.getDefault().post(new EventBusReplyDeviceContentInfo(1,replyDeviceContentInfo));
                    }
                    break;
                }
            }

        }
    };

    /**
     * Central handler for every connection state from both SDKs and the Bluetooth receiver. As
     * used here, 0 leads to the reconnect checks, 1 is connecting, 2 is connected and 3 marks
     * Bluetooth off. The state is published first, then at most one of the branches below runs.
     */
    public void onConnectStateChange(int connectStatusCode) {
        UteLog.i("MainService 层收到连接状态改变,所有连接状态由此分发，如果是断开连接，只在这里做重连" +
                " state =" + connectStatusCode +
                " ConstantScan.mResetResult = " + ConstantScan.mResetResult +
                ",mConfirmBinding =" + mConfirmBinding +
                ",isUpdating =" + BleUpdatePresenter.isUpdating);
        // With the adapter off any reported code is replaced by 3, so observers see Bluetooth off
        // rather than a stale state.
        if (!mServicePresenter.isBluetoothEnable()) {
            UteLog.i("MainService 蓝牙已关闭");
            connectStatusCode = 3;
        }
        // postValue can be called from any thread; the same code also goes out on EventBus before
        // any reconnect decision.
        AppCommonViewModel appCommonViewModel = ShareViewModelProvider.get(MainService.this, AppCommonViewModel.class);
        appCommonViewModel.bleConnectState.postValue(connectStatusCode);
        EventBus.getDefault().post(new EventBusConnectStatus(connectStatusCode));
        // isConnect here means a reconnect may be tried: it is true only for code 0 with Bluetooth
        // on and no manual disconnect.
        boolean isConnect = false;
        if (connectStatusCode == 0) {
            isConnect = mServicePresenter.isBluetoothEnable() && !ConstantScan.isManualDisconnect;
        }
        // Saved-device reconnect: not in search-connect mode, a stored MAC other than all zeros,
        // binding confirmed and no BLE update running. For example, after a type 604 unpaired
        // report mConfirmBinding is false, so a code 0 skips this branch, and without a successful
        // reset it falls through to the final else.
        if (isConnect && !SPDao.getInstance().getSearchConnectBle() && !SPDao.getInstance().getLastConnectBleMac().equals("00:00:00:00:00:00") && mConfirmBinding && !BleUpdatePresenter.isUpdating) {
            UteLog.i("不是搜索连接且地址有效，收到断开连接时需要重连");
            scanReConnectDevice(1);
            mServicePresenter.requestGpsData(false);
        } else if (isConnect && ConstantScan.mResetResult && !SPDao.getInstance().getSearchConnectBleMac().equals("00:00:00:00:00:00")) {
            UteLog.i("搜索连接且恢复出厂设置，收到断开连接时需要重连");
            mServicePresenter.connectDeviceFirst(SPDao.getInstance().getSearchConnectBleMac());
        } else if (connectStatusCode == 1) {
            UteLog.i("MainService 正在连接中");
        } else if (connectStatusCode == 2) {
            // On a new connection the OTA-in-progress flag is cleared unless the watch is in
            // OTA-only mode. The watch face auth flags and the language-sync flag are reset so the
            // new session does them again.
            UteLog.i("MainService 已连接成功");
            if (!SPDao.getInstance().getOnlyJLoTAUuid()) {
                SPDao.getInstance().setJlOtaing(false);
            }
            SPDao.getInstance().setJlWatchFaceAuthPass(false);
            SPDao.getInstance().setJlWatchFaceConnectedPass(false);
            WatchJl.IS_SYNC_LANGUAGE = false;

        } else {
            UteLog.i("MainService 不需要重连");
            mServicePresenter.requestGpsData(false);
        }

        // Codes 0 and 3 both set the image watch face state to 7, whatever branch ran above.
        if (connectStatusCode == 0 || connectStatusCode == 3) {
            mServicePresenter.setImageWatchFaceState(7);
        }

    }

    /**
     * Checks only whether the current activity's toString contains the CameraActivity class name;
     * with no current activity it returns false.
     */
    private boolean getRunningTasks() {
        boolean isCameraActivityRun = false;
        if (MyApplication.getCurrentActivity() == null) {
            return false;
        }
        String nameA = MyApplication.getCurrentActivity().toString();
        if (nameA.contains("com.galtavex.camera.CameraActivity")) {
            isCameraActivityRun = true;
        }
        return isCameraActivityRun;
    }


    /**
     * At service start, reconnects to the saved device (where 2) when not in search-connect mode,
     * with a valid stored MAC and Bluetooth on. The reconnect check is armed in every case, with
     * removeMessages first so only one check is ever pending.
     */
    private void openAppAutoConnect() {
        if (!SPDao.getInstance().getSearchConnectBle()
                && !SPDao.getInstance().getLastConnectBleMac().equals("00:00:00:00:00:00")
                && mServicePresenter.isBluetoothEnable()) {
            UteLog.i( TAG + " 打开APP时自动重连");
            scanReConnectDevice(2);
        }
        mHandler.removeMessages(CHECK_RECONNECT_STATUE);
        mHandler.sendEmptyMessageDelayed(CHECK_RECONNECT_STATUE, 20000L);
    }

    /**
     * Custom app actions and system actions share one filter, so onReceive tells them apart by
     * action string.
     */
    private void registerBroadcastReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        iFilter.addAction("register_phone_state_listener_action_gloryfitpro");
        iFilter.addAction("sms_send_action_gloryfitpro");//接收发送短信的返回值，发送给设备
        iFilter.addAction("action_notification_notice_gloryfitpro");
        iFilter.addAction("android.media.VOLUME_CHANGED_ACTION");//音量发生改变，监听音乐流的大小
        iFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        iFilter.addAction("start_pairing_bt3_action_gloryfitpro");
        iFilter.addAction("start_remove_bond_bt3_action_gloryfitpro");
        iFilter.addAction(BluetoothDevice.ACTION_FOUND);
        iFilter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        iFilter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        iFilter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        //监听已配对信息
        iFilter.addAction(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED);
        iFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        //增加系统时间更改广播
        iFilter.addAction(Intent.ACTION_TIME_CHANGED);
        //增加时区更改广播
        iFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
        // ACTION_TIME_TICK arrives once a minute and only reaches receivers registered at runtime;
        // it drives the training reminder, weather refresh and notification-listener watchdog.
        iFilter.addAction(Intent.ACTION_TIME_TICK);
        //系统语言改变
        iFilter.addAction(Intent.ACTION_LOCALE_CHANGED);
        iFilter.addAction("h.intent.action.DATA_CALLBACK_ACTION");

        RegisterReceiverUtils.registerReceiver(mBroadcastReceiver, iFilter);
    }

    private void unRegisterBroadcastReceiver() {
        RegisterReceiverUtils.unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * Handles every action in one if-else chain on the action string; the first match wins and
     * later branches are not checked.
     */
    @SuppressLint({"MissingPermission", "NewApi"})
    @RequiresApi(api = Build.VERSION_CODES.O)
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            UteLog.i( "MainService BroadcastReceiver  action = " + action);
            // Incoming SMS are forwarded only while the watch is connected and SMS reminders are
            // on. A long message arrives as several PDUs whose bodies are joined in order, while
            // the sender is taken from the last PDU.
            if (Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(action)) {
                boolean ble_connected = mServicePresenter.isConnect();
                boolean smsRemind = SPDao.getInstance().getSmsRemindSwitch();
                if (!ble_connected || !smsRemind) {
                    return;
                }
                String from = "";
                SmsMessage msgs;
                String format = null;
                StringBuilder fullMessage= new StringBuilder();
                Bundle bundle = intent.getExtras();
                Object[] pdus = (Object[]) bundle.get("pdus");
                format = bundle.getString("format");
                if (pdus == null) {
                    return;
                }
                for (Object pdu : pdus) {
                    // The format extra is passed to createFromPdu from API 23; older versions use
                    // the one-argument form.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                        msgs = SmsMessage.createFromPdu((byte[]) pdu, format);
                    }else {
                        msgs = SmsMessage.createFromPdu((byte[]) pdu);
                    }
                    fullMessage.append(msgs.getMessageBody());
                    from = msgs.getOriginatingAddress();
                }
                sendSmsMessage(from, fullMessage.toString());
            } else if ("register_phone_state_listener_action_gloryfitpro".equals(action)) {
                registerPhoneStateListener();
            } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
                String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
                mIncomingNumber = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
                UteLog.i("广播监听来电" + "  state=" + state + ",mIncomingNumber=" + mIncomingNumber);
            } else if ("sms_send_action_gloryfitpro".equals(action)) {
                int code = getResultCode();
                UteLog.i("发送短信返回值 code=" + code);
                if (DevicePlatform.getInstance().isRKPlatform()) {
                    Message message = new Message();
                    message.what = SEND_SMS_ACTION_MSG;
                    message.arg1 = code;
                    mHandler.sendMessage(message);
                }
            } else if ("action_notification_notice_gloryfitpro".equals(action)) {
                mServicePresenter.findMyPhone(false);
                Intent launchIntent = MyApplication.getContext().getPackageManager().getLaunchIntentForPackage(MyApplication.getContext().getPackageName());
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                MainService.this.startActivity(launchIntent);
            } else if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                int type = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                if (type == AudioManager.STREAM_MUSIC) {
                    mServicePresenter.syncMusicPlayerVolumeToBle();
                }
            } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {// 蓝牙开关的广播
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                UteLog.d("蓝牙开关状态 state = " + state);
                // On Bluetooth on, reconnects (where 3) only with a valid stored MAC, no manual
                // disconnect and bind status 1. On off, the presenter is told and 3 is posted
                // straight to the view model.
                if (state == BluetoothAdapter.STATE_ON) {

                    if (!"00:00:00:00:00:00".equals(SPDao.getInstance().getLastConnectBleMac()) && !ConstantScan.isManualDisconnect && SPDao.getInstance().getBindDeviceStatus() == 1) {
                        // 获取连接的蓝牙信息，重新连接
                        UteLog.d("蓝牙打开");
                        scanReConnectDevice(3);
                    }
                } else if (state == BluetoothAdapter.STATE_OFF) {
                    mServicePresenter.notifyBluetoothOff();
                    AppCommonViewModel appCommonViewModel = ShareViewModelProvider.get(MainService.this, AppCommonViewModel.class);
                    appCommonViewModel.bleConnectState.postValue(3);
                }

            } else if ("start_pairing_bt3_action_gloryfitpro".equals(action)) {
                if (DevicePlatform.getInstance().isJXPlatform()) {
                    connectSpp();
                } else {
                    reScanBt = true;
                    pairing63EDevices(false);
                }
            } else if ("start_remove_bond_bt3_action_gloryfitpro".equals(action)) {
                // The bond of the remembered classic device is removed; the static reference is
                // cleared after the attempt, whether or not it threw.
                if (mBluetoothDeviceBt_3 != null) {
                    try {
                        boolean isRemoveBt3 = BT3DeviceUtils.removeBond(mBluetoothDeviceBt_3.getClass(), mBluetoothDeviceBt_3);
                        UteLog.d(BT_TAG, "取消配对 BT 3.0 isRemoveBond = " + isRemoveBt3 + ",mBluetoothDeviceBt_3 =" + mBluetoothDeviceBt_3.getAddress());
                    } catch (Exception e) {
                        e.printStackTrace();
                        UteLog.d(BT_TAG, "取消配对 BT 3.0 Exception = " + e);
                    }

                    mBluetoothDeviceBt_3 = null;
                } else {
                    UteLog.d(BT_TAG, "不需要取消配对 BT 3.0 mBluetoothDeviceBt_3 = " + mBluetoothDeviceBt_3);
                }
            } else if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // A found device is used only if it is unbonded, its name is contained in the
                // saved device name and its address equals the saved MAC. Discovery is then
                // stopped, IS_BT3_PAIRING is set and createBond is started. The device is
                // remembered only if createBond did not throw, and an exception clears the pairing
                // flag again.
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (null == device) {
                    return;
                }
                String deviceName = device.getName();
                final String deviceAddress = device.getAddress();
                if (deviceName == null || deviceAddress == null) {
                    return;
                }
                UteLog.d(BT_TAG, "搜索到的设备 deviceName =" + deviceName + ",deviceAddress=" + deviceAddress + ",BondState =" + device.getBondState());
                if (device.getBondState() == BluetoothDevice.BOND_NONE) {//未配对的
                    UteLog.d(BT_TAG, "未配对的 deviceName =" + deviceName);
                    String connectDeviceName = SPDao.getInstance().getLastConnectBleName();
                    String connectDeviceAddress = SPDao.getInstance().getLastConnectBleMac();
                    if (connectDeviceName.contains(deviceName) && connectDeviceAddress.equals(deviceAddress)) {//是当前连接的设备
                        reScanBt = false;
                        BT3DeviceUtils.getInstance().stopScan();
                        boolean isBond;
                        try {
                            GlobalVariable.IS_BT3_PAIRING = true;
                            UteLog.i( BT_TAG, "发起配对1 deviceName = " + deviceName+",deviceAddress ="+deviceAddress);
                            isBond = BT3DeviceUtils.createBond(device.getClass(), device, 1);
                            mBluetoothDeviceBt_3 = device;
                            UteLog.i( BT_TAG, "发起配对2 deviceName = " + deviceName+",deviceAddress ="+deviceAddress+",配对结果 = "+isBond);
                        } catch (Exception e) {
                            e.printStackTrace();
                            GlobalVariable.IS_BT3_PAIRING = false;
                            UteLog.i( BT_TAG, "发起配对 Exception ="+e);
                        }
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // reScanBt is cleared before the new search, so a second discovery ending without
                // a match does not scan again.
                UteLog.d(BT_TAG, "BT 3.0 搜索完成 " + reScanBt);
                if (reScanBt) {
                    UteLog.d(BT_TAG, "BT 3.0 搜索完成 没搜索到设备 再次搜索");
                    reScanBt = false;
                    pairing63EDevices(false);
                }
            } else if (TextUtils.equals(action, BluetoothDevice.ACTION_BOND_STATE_CHANGED)) {
                // Bond changes that BT3DeviceUtils.isClickTooFast flags are skipped. Bonded or
                // unbonded both cancel the pairing timeout and clear IS_BT3_PAIRING; bonded also
                // opens the headset profile proxy to that device.
                BluetoothDevice rcvdDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int bondSate = rcvdDevice.getBondState();
                UteLog.d(BT_TAG, "配对状态 bondSate =" + bondSate);
                if (BT3DeviceUtils.isClickTooFast(bondSate)) {
                    UteLog.d(BT_TAG, "配对状态 too fast=" + bondSate);
                    return;
                }
                switch (bondSate) {
                    case BluetoothDevice.BOND_BONDING:
                        UteLog.d(BT_TAG, "正在配对...");
                        break;
                    case BluetoothDevice.BOND_BONDED:
                        UteLog.d(BT_TAG, "已配对");
                        removeTimeoutCallback();
                        GlobalVariable.IS_BT3_PAIRING = false;
                        //仅供HEADSET消息传递使用
                        BT3DeviceUtils.getInstance().connectBondDeviceProfileProxyHeadset(MyApplication.getMyApp(), rcvdDevice);
                        break;
                    case BluetoothDevice.BOND_NONE:
                        UteLog.d(BT_TAG, "已解除配对");
                        removeTimeoutCallback();
                        GlobalVariable.IS_BT3_PAIRING = false;
                        break;
                    default:
                        break;
                }
            } else if (BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                // Adapter-level connected clears the pairing flag. Disconnected turns classic
                // Bluetooth off through the presenter only when a classic device is remembered and
                // the unbind was manual, and it clears the manual flag first.
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_CONNECTION_STATE, -1);
                UteLog.d(BT_TAG, "=======111 BluetoothAdapter state:" + state);
                switch (state) {
                    case BluetoothAdapter.STATE_CONNECTING:
                        UteLog.d(BT_TAG, "=======111 BluetoothAdapter 连接中");
                        break;
                    case BluetoothAdapter.STATE_CONNECTED:
                        UteLog.d(BT_TAG, "=======111 BluetoothAdapter 连接成功");
                        GlobalVariable.IS_BT3_PAIRING = false;
                        break;
                    case BluetoothAdapter.STATE_DISCONNECTING:
                        UteLog.d(BT_TAG, "=======111 BluetoothAdapter 连接断开中");
                        break;
                    case BluetoothAdapter.STATE_DISCONNECTED:
                        UteLog.d(BT_TAG, "=======111 BluetoothAdapter 连接断开 mBluetoothDeviceBt_3 =" + mBluetoothDeviceBt_3 + ",IS_MANUAL_UNBIND ="+ GlobalVariable.IS_MANUAL_UNBIND);
                        if (mBluetoothDeviceBt_3 != null&& GlobalVariable.IS_MANUAL_UNBIND) {//手动点击取消配对
                            GlobalVariable.IS_MANUAL_UNBIND=false;
                            mServicePresenter.openDeviceBt3(false);
                        }
                        break;
                }
            } else if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                // A2DP connect and disconnect post EventBusDeviceBt3 codes 5 and 6; a manual
                // unbind is finished the same way as in the adapter branch.
                BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                UteLog.d(BT_TAG, "=======222 BluetoothA2dp state:" + state);
                switch (state) {
                    case BluetoothProfile.STATE_CONNECTING:
                        UteLog.d(BT_TAG, "=======222 BluetoothA2dp 连接中: " + btDevice.getAddress() + " connecting");
                        break;
                    case BluetoothProfile.STATE_CONNECTED:
                        UteLog.d(BT_TAG, "=======222 BluetoothA2dp 连接成功 device: " + btDevice.getAddress() + " connected");
                        EventBus.getDefault().post(new EventBusDeviceBt3(5));
                        break;
                    case BluetoothProfile.STATE_DISCONNECTING:
                        UteLog.d(BT_TAG, "=======222 BluetoothA2dp 连接断开中");
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        UteLog.d(BT_TAG, "=======222 BluetoothA2dp 连接断开 mBluetoothDeviceBt_3 =" + mBluetoothDeviceBt_3 + ",IS_MANUAL_UNBIND ="+ GlobalVariable.IS_MANUAL_UNBIND);
                        EventBus.getDefault().post(new EventBusDeviceBt3(6));
                        if (mBluetoothDeviceBt_3 != null && GlobalVariable.IS_MANUAL_UNBIND) {
                            GlobalVariable.IS_MANUAL_UNBIND=false;
                            mServicePresenter.openDeviceBt3(false);
                        }
                        break;
                }
            } else if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(intent.getAction())) {
                // When the headset profile connects, EventBusDeviceBt3(7) is posted and the A2DP
                // proxy is opened for the same device, so media audio follows the call profile.
                // Disconnecting posts 8, and disconnected asks BT3DeviceUtils to drop A2DP.
                BluetoothDevice rcvdDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
                UteLog.d(BT_TAG, "=======333 BluetoothHeadset state:" + state);
                switch (state) {
                    case BluetoothProfile.STATE_CONNECTING:
                        UteLog.d(BT_TAG, "=======333 BluetoothHeadset 连接中: "
                                + rcvdDevice.getAddress() + " connecting");
                        break;

                    case BluetoothProfile.STATE_CONNECTED:
                        UteLog.d(BT_TAG, "=======333 BluetoothHeadset 连接成功 device: "
                                + rcvdDevice.getAddress() + " connected");
                        EventBus.getDefault().post(new EventBusDeviceBt3(7));
                        BT3DeviceUtils.getInstance().connectBondDeviceProfileProxyA2dp(MyApplication.getMyApp(), rcvdDevice);
                        break;
                    case BluetoothProfile.STATE_DISCONNECTING:
                        UteLog.d(BT_TAG, "=======333 BluetoothHeadset 连接断开中");
                        EventBus.getDefault().post(new EventBusDeviceBt3(8));
                        break;
                    case BluetoothProfile.STATE_DISCONNECTED:
                        UteLog.d(BT_TAG, "=======333 BluetoothHeadset 连接断开");
                        BT3DeviceUtils.getInstance().disconnectBondDeviceA2dp(mServicePresenter);
                        break;
                }
            } else if (Intent.ACTION_TIME_CHANGED.equals(action) || Intent.ACTION_TIMEZONE_CHANGED.equals(action)) {
                UteLog.d( "时间改变了");
                mServicePresenter.setTimeClockAndTimeDisplay();
            } else if (Intent.ACTION_TIME_TICK.equals(action)) {
                // Runs each minute. Weather is refreshed on even minutes when
                // WeatherUtil.isMoreThanOneHour() is true. With notification access granted and
                // the stored flag set, the listener is restarted when it has crashed or on minutes
                // divisible by 10; with the flag unset it is restarted every minute. At minute 20
                // both the weather check and the periodic restart apply.
                trainingRemind();
                int minute= Calendar.getInstance().get(Calendar.MINUTE);
                if (minute%2==0 && WeatherUtil.getInstance().isMoreThanOneHour()){
                    EventBus.getDefault().post(new EventBusWeather(1));
                }
                //守护进程检测  通知读取服务
                if (NotificationEnabledUtils.getInstance().isEnabled(MyApplication.getMyApp())) {
                    if(SPDao.getInstance().getNotificationServiceEnable()){
                        //判断通知读取服务是否被杀掉，是则重新开启
                        if (isNLServiceCrashed() || minute % 10 == 0) {
                            toggleNotificationListenerService(MyApplication.getMyApp());
                        }
                    }else{
                        toggleNotificationListenerService(MyApplication.getMyApp());
                    }
                }
            } else if(Intent.ACTION_LOCALE_CHANGED.equals(action)){
                // Reacts to a phone language change only when the stored device language value is
                // 0. It then pushes the language and the SMS reply texts, plus WhatsApp quick
                // replies where JX message reply is supported.
                if (SPDao.getInstance().getDeviceLanguageSp()==0) {
                    mServicePresenter.setDeviceLanguage();
                    mServicePresenter.syncSmsReplyContent();
                    if ( RkSupportUtils.isSupJxMessageReply() ) {
                        mServicePresenter.syncWhatsAppQuickReplyContent();
                    }
                }
            } else if ("h.intent.action.DATA_CALLBACK_ACTION".equals(action)){
                // Callback from the web AI module. For SET_WATCH_FACE the data is a file path: an
                // existing file reports success, a missing file fails with 200 and an empty path
                // fails with 201. WAIT_2_DONE subtypes 1 to 3 all sync the same to-do list, and
                // other subtypes are ignored. Any exception is logged and swallowed.
                try {
                    int type = intent.getIntExtra("type", 0);
                    String data = intent.getStringExtra("data");
                    UteLog.i("GptApiAdFlaSdkUtils", "BroadcastReceiver type = "+type+",data = "+data);
                    if (type == HEventType.SET_WATCH_FACE.getValue()) {
                        if (!TextUtils.isEmpty(data)) {
                            File file = new File(data);
                            if (file.exists()) {
                                mServicePresenter.h5AIPictureSuccess(file);
                            } else {
                                mServicePresenter.h5AIPictureFail(200, "h5 file 不存在");
                            }
                        } else {
                            mServicePresenter.h5AIPictureFail(201, "h5 图片路径不存在");
                        }
                    }else if (type == HEventType.DIET_PLAN.getValue()){

                    }else if (type == HEventType.FITNESS_PROGRAM.getValue()){

                    }else if (type == HEventType.WAIT_2_DONE.getValue()) {
                        int subType = intent.getIntExtra("sub_type", 0);
                        UteLog.i("GptApiAdFlaSdkUtils", "BroadcastReceiver subType = "+subType);
                        if (subType == 1) {//饮食计划
                            mServicePresenter.setAllWaitDoneToDevice();
                        } else if (subType == 2) {//健身计划
                            mServicePresenter.setAllWaitDoneToDevice();
                        } else if (subType == 3) {//今日建议
                            mServicePresenter.setAllWaitDoneToDevice();
                        }
                    }
                }catch (Exception e){
                    UteLog.i("GptApiAdFlaSdkUtils", "BroadcastReceiver Exception = "+e);
                }
            }
        }
    };

    /**
     * Checks once a minute whether a training reminder is due. The weekly cycle is written as a
     * binary string (5 gives "101") and split by TrainUtil.byte2String into one byte per day,
     * indexed by dayOfWeek minus one. The stored time is in minutes after midnight, so a reminder
     * at 19:30 is 1170. It fires only in the minute whose value equals it, once per day.
     */
    private void trainingRemind(){
        TrainingSetInfo setInfo =SPDao.getInstance().getTrainingSetting();
        if (null == setInfo) return;
        if (setInfo.getTrainingOpenRemind()!=1) return;
        int cycle = setInfo.getTrainingWeek();
        int time = setInfo.getTrainingRemindTime();
        String cycleString = Integer.toBinaryString(cycle);
        byte[] cycleByte = TrainUtil.byte2String(cycleString);
        String calendar = CalendarUtil.getCalendar();
        int dayOfWeek = CalendarUtil.getDayOfWeek(calendar);
        UteLog.i("MainService","cycleByte"+new Gson().toJson(cycleByte)+",dayOfWeek="+dayOfWeek);
        if (cycleByte[dayOfWeek-1] != 1) {
            UteLog.i("MainService","今天不是训练日");
            return;
        }

        Calendar c= Calendar.getInstance();
        int currentMinute=c.get(Calendar.HOUR_OF_DAY)*60+c.get(Calendar.MINUTE);
        if (time == currentMinute) {
            String timeStr = TimeFormatUtils.minuteToTimeString(time, CalendarUtil.is24HourFormat());
            mServicePresenter.showTrainPlanReminder(timeStr);
        }
    }

    //=========================phone===============
    private TelephonyManager mTelephonyManager;
    private MyPhoneStateListener myPhoneStateListener;
    /**
     * Shared by the phone-state broadcast, MyPhoneStateListener and mHandler. It is cleared after
     * being sent, so the same number is not reported twice for one call.
     */
    private String mIncomingNumber = "";
    /**
     * The previous call state, used to tell an answered call from an outgoing one and a rejected
     * or missed call from a hangup.
     */
    private int lastPhoneState;
    /**
     * Set only once listen has actually been called, so repeated register requests are skipped and
     * unregister runs only after a real registration.
     */
    private boolean isRegisterPhoneStateListener = false;

    /**
     * Wraps the sender and the joined SMS text into a MessageInfo for the presenter.
     */
    private void sendSmsMessage(String from, String smsMsg) {
        MessageInfo messageInfo = new MessageInfo();
        messageInfo.setPhoneNumber(from);
        messageInfo.setContent(smsMsg);
        mServicePresenter.sendSmsMessage(messageInfo);
    }

    @SuppressLint("MissingPermission")
    private void registerPhoneStateListener() {
        UteLog.i( "开始注册来电监听");
        if (isRegisterPhoneStateListener) {
            UteLog.i( "registerPhoneStateListener 已注册，不需要重新注册");
            return;
        }
        myPhoneStateListener = new MyPhoneStateListener();
        mTelephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);

        // From API 31 call-state listening needs READ_PHONE_STATE. Without it the flag stays
        // false, so a later register broadcast can try again after the permission is granted.
        // Older versions register without checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // 只有在READ_PHONE_STATE 已授权的情况下才注册PhoneStateListener
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
                isRegisterPhoneStateListener = true;
                UteLog.i("注册来电监听");
            } else {
                isRegisterPhoneStateListener = false;
                UteLog.i("不注册来电监听");
            }

        } else {
            UteLog.i("注册来电监听");
            mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            isRegisterPhoneStateListener = true;
        }

    }

    /**
     * Only called from onDestroy; it does nothing if registration never succeeded.
     */
    private void unRegisterPhoneStateListener() {
        if (isRegisterPhoneStateListener)
            mTelephonyManager.listen(myPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Runs on the telephony callback thread and only hands the state to mHandler, so
     * phonePushMessage always runs on the main looper.
     */
    private class MyPhoneStateListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumberChanged) {
            super.onCallStateChanged(state, incomingNumberChanged);
            UteLog.i("onCallStateChanged state =" + state + ",incomingNumber=" + incomingNumberChanged);
            // An empty number does not overwrite one already captured, for instance by the
            // phone-state broadcast.
            if (!TextUtils.isEmpty(incomingNumberChanged)) {
                mIncomingNumber = incomingNumberChanged;
            }
            Message msg = new Message();
            msg.what = WRITE_PUSH_PHONE_MSG;
            msg.arg1 = state;
            // Ringing is handed over 200 ms later; every other state goes at once.
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                // 来电状态延迟200毫秒处理
                mHandler.sendMessageDelayed(msg, 200);
            } else {
                mHandler.sendMessage(msg);
            }
        }
    }

    /**
     * isDelayCommingCall is true while a delayed reminder is pending; isNotifyAnswerCall is true
     * once the watch has been told the call was answered, which is the only case where a hangup is
     * sent.
     */
    private boolean isDelayCommingCall = false;//true:正在延迟来电提醒中，false:没有来电提醒
    private boolean isNotifyAnswerCall = false;//true:已通知手表有来电，false:未通知手表有来电

    /**
     * Turns call-state transitions into watch messages, using lastPhoneState as the previous
     * state.
     */
    private void phonePushMessage(int phoneState) {
        boolean ble_connected = mServicePresenter.isConnect();
        boolean callRemind = SPDao.getInstance().getCallRemindSwitch();
        UteLog.i("phonePushMessage phoneState =" + phoneState + ",incomingNumber=" + mIncomingNumber + ",ble_connected=" + ble_connected + ",callRemind=" + callRemind);
        // While disconnected or with call reminders off, only the state is recorded, so a later
        // transition still compares against the true previous state.
        if (!ble_connected || !callRemind) {
            lastPhoneState = phoneState;
            return;
        }
        switch (phoneState) {
            case TelephonyManager.CALL_STATE_RINGING: //来电
                // With the delay switch on, the reminder is posted after the configured seconds (5
                // becomes 5000 ms) and sent by the handler. Otherwise the number goes out now and
                // is cleared; a ring without a number sends nothing.
                if (SPDao.getInstance().getCallDelayRemindSwitch()) {
                    UteLog.i("来电延迟提醒开关已打开");
                    isDelayCommingCall = true;
                    mHandler.sendEmptyMessageDelayed(WRITE_PUSH_PHONE_DELAY_MSG, SPDao.getInstance().getCallDelayRemindTime() * 1000L);
                } else {
                    isDelayCommingCall = false;
                    UteLog.i("来电延迟提醒开关已关闭,执行提醒操作");
                    if (!TextUtils.isEmpty(mIncomingNumber)) {
                        mServicePresenter.notifyIncomingCall(mIncomingNumber);
                        mIncomingNumber = "";
                    }
                }
                isNotifyAnswerCall = false;
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK: //接听或拨出
                // OFFHOOK right after RINGING means answered. A still-pending delayed reminder is
                // cancelled, so the watch never hears of the call. Otherwise the watch is told the
                // call was answered. OFFHOOK from IDLE is an outgoing call and is only logged.
                if (lastPhoneState == TelephonyManager.CALL_STATE_RINGING) {
                    UteLog.i("lastPhoneState =" + lastPhoneState + ",接听");
                    if (isDelayCommingCall) {
                        mHandler.removeMessages(WRITE_PUSH_PHONE_DELAY_MSG);//移除延迟来电提醒
                    } else {
                        isNotifyAnswerCall = true;
                        mServicePresenter.notifyAnswerCall();
                    }
                    isDelayCommingCall = false;
                } else {
                    UteLog.i("lastPhoneState =" + lastPhoneState + ",去电");
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE: //挂断
                // IDLE right after RINGING means rejected or missed. A pending delayed reminder is
                // simply cancelled; otherwise a missed call is reported when a number is known.
                if (lastPhoneState == TelephonyManager.CALL_STATE_RINGING) {
                    UteLog.i("来电拒接或来电未接 isNotifyAnswerCall = " + isNotifyAnswerCall);
                    //来电拒接
                    if (isDelayCommingCall) {
                        mHandler.removeMessages(WRITE_PUSH_PHONE_DELAY_MSG);//移除延迟来电提醒
                    } else {
                        //来电未接
                        if (!TextUtils.isEmpty(mIncomingNumber)) {
                            mServicePresenter.notifyMissedCall(mIncomingNumber);
                            mIncomingNumber = "";
                        }
                    }
                    isDelayCommingCall = false;

                } else if (lastPhoneState == TelephonyManager.CALL_STATE_OFFHOOK) {
                    //挂断
                    UteLog.i("挂断电话 isNotifyAnswerCall = " + isNotifyAnswerCall);
                    // A hangup is sent only if the answer was reported earlier, so calls the watch
                    // never saw are not closed on it.
                    if(isNotifyAnswerCall){
                        mServicePresenter.notifyHangup();
                    }
                }
                isNotifyAnswerCall = false;
                break;
        }
        lastPhoneState = phoneState;
    }

//=========================phone===============

    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    "gloryfitpro_function_notice",
                    "Function Notice",
                    NotificationManager.IMPORTANCE_HIGH
            );
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }
    //开启
    private void startNotificationService() {
        Intent service = new Intent(this, StatusbarMsgNotificationListener.class);
        this.startService(service);
    }
    //停止
    private void stopNotificationService() {
        Intent service = new Intent(this, StatusbarMsgNotificationListener.class);
        this.stopService(service);
    }

    private static final String BT_TAG = "btTag--";

    /**
     * The classic Bluetooth device being paired or already paired. It is static, so it outlives
     * this service instance, and it is read by the unbond and disconnect branches of the receiver.
     */
    public static BluetoothDevice mBluetoothDeviceBt_3;

    /**
     * 找到并配对
     */
    private void pairing63EDevices(boolean openRegister) {
        final BluetoothManager mBluetoothManager = (BluetoothManager) MyApplication.getMyApp().getSystemService(BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter != null) {
            Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
            //配对的设备不为空
            if (pairedDevices.size() > 0) {
                for (BluetoothDevice mPairedDevice : pairedDevices) {
                    String deviceName = mPairedDevice.getName();
                    String deviceAddress = mPairedDevice.getAddress();
                    if (deviceName == null || deviceAddress == null) {
                        continue;
                    }
                    String connectDeviceName = SPDao.getInstance().getLastConnectBleName();
                    String connectDeviceAddress = SPDao.getInstance().getLastConnectBleMac();
                    UteLog.i( BT_TAG, "远程已经配对的设备 deviceName = " + deviceName + ",deviceAddress ="+deviceAddress+",connectDeviceName ="+connectDeviceName+",connectDeviceAddress ="+connectDeviceAddress);
                    if (connectDeviceName.contains(deviceName) && connectDeviceAddress.equals(deviceAddress)) {//是当前连接的设备
                        mBluetoothDeviceBt_3 = mPairedDevice;
                        UteLog.i( BT_TAG, "已经配对了，不需要再配对,"+openRegister);
                        if (openRegister) {
                            UteLog.i( BT_TAG, "发现设备未连接，手动配对");
                            //仅供HEADSET消息传递使用
                            BT3DeviceUtils.getInstance().connectBondDeviceProfileProxyHeadset(MyApplication.getMyApp(), mPairedDevice);
                        }
                        return;
                    }
                }
            }
        }
        UteLog.i( BT_TAG, "未配对，开始搜索BT3.0进行配对");
        BT3DeviceUtils.getInstance().startScan();
    }

    private static BluetoothSocket mBluetoothSocket;
    /**
     * Number of SPP retries made since the last successful connect; reset to 0 only on success.
     */
    private int reconnectTimes = 0;      //SPP连接失败后已重试的次数
    private static final int MAX_RECONNECT_TIME = 1;//重连最大次数

    /**
     * 连接SPP 弹出系统配对界面
     */
    private void connectSpp() {
        boolean connectBt3 = BT3DeviceUtils.getInstance().isConnectBt3();
        UteLog.d(BT_TAG, "直接配对 0 =" + connectBt3 + ",TID =" + Thread.currentThread().getId());
        new Thread(() -> {
            UteLog.d(BT_TAG, "直接配对 =" + connectBt3 + ",TID =" + Thread.currentThread().getId());
            BluetoothDevice bluetoothDevice = UteBleClient.getUteBleClient().getBluetoothDevice();

            if (connectBt3) {
                try {
                    UUID MY_UUID = UUID.fromString("00006666-0000-1000-8000-00805F9B34FB");
                    mBluetoothSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(MY_UUID);
                    mBluetoothSocket.connect();
                    reconnectTimes = 0;
                    removeTimeoutCallback();
                    mHandler.postDelayed(pairingTimeoutRunnable, 35 * 1000);//配对例程没有回调，超时后结束配对
                    GlobalVariable.IS_BT3_PAIRING = true;
                    mBluetoothDeviceBt_3 = bluetoothDevice;
                    UteLog.d(BT_TAG, "直接配对 result=");
                } catch (Exception e) {
                    e.printStackTrace();
                    UteLog.d(BT_TAG, "二次配对 异常=" + e + "," + GlobalVariable.IS_BT3_PAIRING + "," + reconnectTimes);
                    // Retry chain: after a first failure reconnectTimes is 0, which is below
                    // MAX_RECONNECT_TIME 1, so after one second it becomes 1 and connectSpp runs
                    // again on another new thread. A second failure sees 1 < 1 false and falls
                    // back to the bonded-list search with reScanBt set. A null socket raises
                    // NullPointerException here, which ends the attempt without a retry.
                    try {
                        mBluetoothSocket.close();
                        if (reconnectTimes < MAX_RECONNECT_TIME) {
                            Thread.sleep(1000);
                            reconnectTimes++;
                            connectSpp();
                        } else {
                            UteLog.d(BT_TAG, "二次配对 三次都失败，采用以前的方案");
                            reScanBt = true;
                            pairing63EDevices(true);
                        }
                    } catch (IOException ioException) {
                        ioException.printStackTrace();
                        UteLog.d(BT_TAG, "二次配对 异常1=" + ioException);
                    } catch (NullPointerException npe) {
                        UteLog.d(BT_TAG, "二次配对 异常2=" + npe);
                    } catch (InterruptedException interruptedException) {
                        interruptedException.printStackTrace();
                        UteLog.d(BT_TAG, "二次配对 异常3=" + interruptedException);
                    } finally {
                        UteLog.d(BT_TAG, "二次配对 finally");
                    }
                }
            } else {
                if(mBluetoothDeviceBt_3==null){
                    mBluetoothDeviceBt_3 = bluetoothDevice;
                }
            }
        }).start();
    }


    /**
     * Clears IS_BT3_PAIRING if no bond outcome arrives within 35 seconds of a successful SPP
     * connect.
     */
    private Runnable pairingTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            UteLog.d(BT_TAG, "配对超时");
            GlobalVariable.IS_BT3_PAIRING = false;
        }
    };


    /**
     * Called before re-arming and on bond outcomes, so at most one timeout is pending and a
     * finished pairing is not cleared again later.
     */
    private void removeTimeoutCallback() {
        if (pairingTimeoutRunnable != null) {
            mHandler.removeCallbacks(pairingTimeoutRunnable);
        }
    }

    /*
     * 获取加一的字符串
     * */
    private String deviceAddressUp1(String devAddr) {
        byte[] macAddrByte = BluetoothUtil.addressCovertToByteArray(devAddr);
        int addr = CHexConver.byteToInt(macAddrByte[macAddrByte.length - 1]);
        int newMax = addr + 1;
        macAddrByte[macAddrByte.length - 1] = CHexConver.intToByte(newMax);
        String returnAddr = BluetoothUtil.hexDataCovetToAddress(macAddrByte);
        UteLog.i( "deviceAddressUp1 devAddr = " + devAddr + ",newAddr = " + returnAddr);
        return returnAddr;
    }

    /**
     * Runs on the main looper, so the call-state fields, the delayed reminder and the reconnect
     * check are all touched from one thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WRITE_PUSH_PHONE_MSG:
                    phonePushMessage(msg.arg1);
                    break;
                // The delay has passed with no answer or hangup in between; the reminder is sent
                // now if a number is still held.
                case WRITE_PUSH_PHONE_DELAY_MSG://延迟来电提醒
                    isDelayCommingCall = false;
                    UteLog.i("来电延迟提醒时间到了，执行提醒操作");
                    if (!TextUtils.isEmpty(mIncomingNumber)) {
                        mServicePresenter.notifyIncomingCall(mIncomingNumber);
                        mIncomingNumber = "";
                    }
                    break;
                // Only -1 counts as sent; any other result code reports failure to the watch.
                case SEND_SMS_ACTION_MSG: {
                    boolean isSend = true;
                    if (msg.arg1 == -1) {
                        isSend = true;
                    } else {
                        isSend = false;
                    }
                    mServicePresenter.notifyDeviceReplySmsResult(isSend);
                }
                break;
                // The next check is posted before this one runs, so the loop goes on every 20
                // seconds whatever happens. TimerReconnectUtils judges the current state and may
                // ask for a disconnect, or for a reconnect (where 4) under the same conditions as
                // openAppAutoConnect.
                case CHECK_RECONNECT_STATUE:{
                    mHandler.sendEmptyMessageDelayed(CHECK_RECONNECT_STATUE, 1000*20);
                    AppCommonViewModel appCommonViewModel = ShareViewModelProvider.get(MainService.this, AppCommonViewModel.class);
                    int connectStatusCode = appCommonViewModel.bleConnectState.getValue();
                    TimerReconnectUtils.getInstance().checkConnectState(connectStatusCode, new TimerReconnectUtils.CheckListener() {
                        @Override
                        public void disconnect() {
                            UteLog.e("开始重连 where 断开连接 - 尝试回调中重连 ");
                            mServicePresenter.disconnectDevice();
                        }

                        @Override
                        public void reconnect() {
                            if (!SPDao.getInstance().getSearchConnectBle()
                                    && !SPDao.getInstance().getLastConnectBleMac().equals("00:00:00:00:00:00") //地址无效，不重连
                                    && mServicePresenter.isBluetoothEnable()) {
                                scanReConnectDevice(4);
                            }
                        }
                    });
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * The where argument is used only in the log: 1 is a disconnect, 2 app start, 3 Bluetooth on
     * and 4 the periodic check. The call returns early when TimerReconnectUtils.isConnectTooFast
     * flags the current state. In OTA-only mode it connects to the stored address plus one with
     * user-id pairing turned off; otherwise it uses the stored MAC.
     */
    private void scanReConnectDevice(int where){
        UteLog.e("开始重连 where = "+where);
        AppCommonViewModel appCommonViewModel = ShareViewModelProvider.get(this, AppCommonViewModel.class);
        int connectStatusCode = appCommonViewModel.bleConnectState.getValue();
        if(TimerReconnectUtils.getInstance().isConnectTooFast(connectStatusCode)) {
            UteLog.e("开始重连 出现5秒内两次，直接返回 ");
            return;
        }

        if (SPDao.getInstance().getOnlyJLoTAUuid()) {
            String mac = deviceAddressUp1(SPDao.getInstance().getLastConnectBleMac());//OTA模式下用地址+1重连
            UteLog.i("杰理OTA 中，地址+1  重连");
            mServicePresenter.setSupportUserIdPair(false);
            mServicePresenter.reConnectDevice(mac);
        } else {
            mServicePresenter.reConnectDevice(SPDao.getInstance().getLastConnectBleMac());
        }
    }
    /**
     * Only when the app has notification access, the listener component is disabled and re-enabled
     * without killing the app, so the system has to bind the listener again.
     */
    private void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName())) {
            pm.setComponentEnabledSetting(new ComponentName(context, StatusbarMsgNotificationListener.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(new ComponentName(context, StatusbarMsgNotificationListener.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            UteLog.d("重启通知服务完成");
        }
    }
    /**
     * Finds the first running-service entry for StatusbarMsgNotificationListener and reports a
     * crash if its crashCount is above 0; with no entry or a null list it returns false.
     */
    private boolean isNLServiceCrashed() {
        ActivityManager manager = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningList = manager.getRunningServices(Integer.MAX_VALUE);
        boolean isCrashed = false;
        if (null != runningList) {
            for (ActivityManager.RunningServiceInfo runningServiceInfo : runningList) {
                if (StatusbarMsgNotificationListener.class.getName().equals(runningServiceInfo.service.getClassName())) {
                    if (runningServiceInfo.crashCount > 0)
                        isCrashed = true;
                    break;
                }
            }
        }
        return isCrashed;
    }

    /**
     * Callbacks from the Rk SDK, mapped onto the same actions as the notify switch above.
     */
    private DeviceRkListener mDeviceRkListener = new DeviceRkListener() {
        @Override
        public void onSimpleCallback(boolean result, int status) {
            // Status 0 is ignored. Status 8 is the watch's find-phone request, honoured only while
            // the find-phone switch is on.
            if (status == 0) return;
            UteLog.d("服务里 onSimpleCallback result =" + result + ",status = " + status);
            if (status == 8) {//找手机
                UteLog.e("服务里 在设备端点击查找手机");
                boolean isSwitchOn = SPDao.getInstance().getFindPhoneSwitch();
                if (isSwitchOn) {
                    mServicePresenter.findMyPhone(true);
                }
            }
        }

        @Override
        public void onDeviceMusicStatus(boolean result, int status) {
            UteLog.d("服务里 onDeviceMusicStatus result =" + result + ",status = " + status);
            // Only statuses 2, 4, 5, 6 and 7 are passed on, unchanged, as the music control code;
            // others are only logged.
            if (status == 2 || status == 4 || status == 5 || status == 6 || status == 7) {
                MusicDeviceControl musicDeviceControl = new MusicDeviceControl();
                musicDeviceControl.setControl(status);
                mServicePresenter.setResponseMusicControlRk(musicDeviceControl);
            }
        }

        @Override
        public void onDeviceCameraStatus(boolean result, int status) {
            UteLog.d("服务里 onDeviceCameraStatus result =" + result + ",status = " + status);
            // Status 3 posts exit (instruction 3). Status 5 posts a shutter (instruction 2) only
            // if more than 2000 ms have passed since the last shot, sharing mLastCameraTime with
            // the notify path. Status 4 opens CameraActivity, or if it is already current, posts
            // instruction 1 to it.
            if (status == 3) {
                UteLog.i("设备端退出拍照界面");
                CameraControl cameraControl = new CameraControl();
                cameraControl.setInstruction(3);
                EventBus.getDefault().post(cameraControl);
            } else if (status == 5) {
                //拍照
                UteLog.i("点击了设备端一键拍照");
                CameraControl cameraControl = new CameraControl();
                cameraControl.setInstruction(2);
                long currentTime = System.currentTimeMillis();
                if ((currentTime - mLastCameraTime) > 2000) {
                    EventBus.getDefault().post(cameraControl);
                    mLastCameraTime = currentTime;
                }
            } else if (status == 4) {
                //打开拍照界面
                UteLog.i("设备端打开拍照界面");
                CameraControl cameraControl = new CameraControl();
                if (!getRunningTasks()) {
                    Intent intent = new Intent(MyApplication.getContext(), CameraActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MainService.this.startActivity(intent);
                }else {
                    cameraControl.setInstruction(1);
                    EventBus.getDefault().post(cameraControl);
                }
            }
        }

        @Override
        public void onDeviceShortcutSwitchStatus(boolean result, byte[] data) {
            UteLog.i("onDeviceShortcutSwitchStatus result=" + result+",data = "+Arrays.toString(data));
            int switchStatus;
            if(ShortcutUtils.getInstance().isSupportShortcutList(131072)) {
                boolean isOpen = ShortcutUtils.getInstance().queryShortcutStatus(data,131072);
                switchStatus = isOpen ? 1 : 0;
                SPDao.getInstance().setRaiseHandBrightScreenSwitch(switchStatus!=0);
                EventBus.getDefault().post(new EventBusRaiseHandBright(switchStatus));
            }
            if(ShortcutUtils.getInstance().isSupportShortcutList(262144)) {
                switchStatus = ShortcutUtils.getInstance().queryShortcutStatus(data,262144) ?1:0;
                EventBus.getDefault().post(new EventBusShortcut(262144,switchStatus));
            }
            if(ShortcutUtils.getInstance().isSupportShortcutList(524288)) {
                switchStatus = ShortcutUtils.getInstance().queryShortcutStatus(data,524288) ?1:0;
                EventBus.getDefault().post(new EventBusShortcut(524288,switchStatus));
            }
            if(ShortcutUtils.getInstance().isSupportShortcutList(16384)) {
                boolean isEnable = ShortcutUtils.getInstance().queryShortcutStatus(data, 16384);
                switchStatus = isEnable ? 1 : 0;
                UteLog.d("onDeviceShortcutSwitchStatus 24小时开关 enable = "+isEnable);
                if(isEnable){
                    SPDao.getInstance().setTimeFormatDisplaySp(2);
                }else{
                    SPDao.getInstance().setTimeFormatDisplaySp(1);
                }
                EventBus.getDefault().post(new EventBusShortcut(16384,switchStatus));
            }
        }
    };

}
