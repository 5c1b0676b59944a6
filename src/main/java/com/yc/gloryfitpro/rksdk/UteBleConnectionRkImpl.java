/*
 * Turns blocking request calls from the app into queued commands for the wrist device SDK, and
 * turns the SDK's listener callbacks back into return values. A request hands an integer index to
 * writeCommand, which posts it to a background HandlerThread after 50 ms, or appends it to
 * commandList while another command is in flight; writeCommandIndex then maps the index to one SDK
 * call. When a listener reports the matching status, it stores any result, calls writeNextCommand
 * to post the next queued index after 100 ms, and releases the waiting latch list.
 * setRkAllListener must run first, since it registers every listener and creates the handler that
 * writeCommand posts to. Some callbacks answer no request and only forward to
 * DeviceRkListenerManager or EventBus.
 */
package com.yc.gloryfitpro.rksdk;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.bean.RkDeviceLanguageInfo;
import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.gloryfitpro.presenter.main.device.EndCallUtil;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.utils.AppDownLatchUtil;
import com.yc.gloryfitpro.utils.GsonUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.ShortcutUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.nadalsdk.bean.BatteryInfo;
import com.yc.nadalsdk.bean.DeviceInfo;
import com.yc.nadalsdk.bean.DeviceOperator;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.FutureImpl;
import com.yc.nadalsdk.bean.Response;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.ActivityTimeInfo;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.CSBPDevicePmInfo;
import com.yc.utesdk.bean.CSBPHeartRateAndOxygenInfo;
import com.yc.utesdk.bean.ContactsInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.DoNotDisturbInfo;
import com.yc.utesdk.bean.ElbpBleMiddleInfo;
import com.yc.utesdk.bean.ElbpBlePpgInfo;
import com.yc.utesdk.bean.ElbpMiddleDataInfo;
import com.yc.utesdk.bean.ElbpPpgDataInfo;
import com.yc.utesdk.bean.HeartRateBestValueInfo;
import com.yc.utesdk.bean.HeartRateHourBestValueInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.bean.ImageWatchFaceRk;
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
import com.yc.utesdk.bean.SportsModeControlInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.SportsRealDataInfo;
import com.yc.utesdk.bean.StandingTimeInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.TemperatureInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.ble.open.DeviceMode;
import com.yc.utesdk.listener.BloodPressureChangeListener;
import com.yc.utesdk.listener.CallSmsAppRemindListener;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.listener.CsbpChangeListener;
import com.yc.utesdk.listener.DeviceAlarmListener;
import com.yc.utesdk.listener.DeviceBatteryListener;
import com.yc.utesdk.listener.DeviceBt3Listener;
import com.yc.utesdk.listener.DeviceCameraListener;
import com.yc.utesdk.listener.DeviceFirmwareVersionListener;
import com.yc.utesdk.listener.DeviceLabelAlarmListener;
import com.yc.utesdk.listener.DeviceLanguageListener;
import com.yc.utesdk.listener.DeviceMusicListener;
import com.yc.utesdk.listener.DeviceShortcutSwitchListener;
import com.yc.utesdk.listener.ElbpListener;
import com.yc.utesdk.listener.FileService;
import com.yc.utesdk.listener.GattCallbackListener;
import com.yc.utesdk.listener.HeartRateChangeListener;
import com.yc.utesdk.listener.MoodPressureListener;
import com.yc.utesdk.listener.MultiSportsListener;
import com.yc.utesdk.listener.OxygenChangeListener;
import com.yc.utesdk.listener.QuickReplySmsListener;
import com.yc.utesdk.listener.SimpleCallbackListener;
import com.yc.utesdk.listener.SleepChangeListener;
import com.yc.utesdk.listener.SosContactsListener;
import com.yc.utesdk.listener.StepChangeListener;
import com.yc.utesdk.listener.TemperatureChangeListener;
import com.yc.utesdk.listener.TodayTargetListener;
import com.yc.utesdk.listener.WatchFaceCustomListener;
import com.yc.utesdk.listener.WatchFaceOnlineListener;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.bean.acts.SingleFileRequired;
import com.yc.utesdk.watchface.bean.acts.WatchFaceInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;
import com.yc.utesdk.watchface.open.WatchFaceUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the command codes this connection uses and the last values given for each setting. Most
 * codes fit in one byte, but the three watch face sync codes (0x035D, 0x035E, 0x035F) do not.
 * Their low bytes match other codes here; for example 0x035D ends in 0x5D, the code for setting
 * today's step target. Code that cuts a command to one byte would therefore mix them up. Each code
 * is an int compared by value, so two constants with the same value cannot be told apart.
 * <p>
 * Bridges device SDK callbacks to callers that block on CountDownLatch lists. Each command has its
 * own latch list, which the matching callback releases through AppDownLatchUtil.
 * <p>
 * Bridges device SDK listener callbacks to blocking requests: each request waits on a latch in its
 * own list, and the matching callback sets mErrorCode, calls writeNextCommand() and releases that
 * list's latches, so exactly one list must be notified per reply or its caller blocks.
 * <p>
 * Routes device-side watch-face, music and step callbacks back to waiting callers: each handler
 * stores the result and a code in mErrorCode, calls writeNextCommand so the next queued command
 * can go out, then releases the latches of the request it answers.
 * <p>
 * Implements UteBleConnectionRk by turning SDK listener callbacks into stored results and released
 * latches. A waiting caller reads mErrorCode and the matching result field after its latch list is
 * notified.
 * <p>
 * Holds the argument for each device command as a field, so a caller stores the values first and
 * then triggers the command by index. The fields carry no per-call isolation: a second setter call
 * before the command runs overwrites the value the first one queued.
 * <p>
 * BLE connection implementation. Each command method writes a command to the
 * device and waits on its latch; the error code stays 408 unless the reply arrives.
 * <p>
 * Each request method below follows one pattern. It presets mErrorCode to 408, stores its
 * arguments in fields, writes one command byte, then blocks on its own latch list before returning
 * mErrorCode.
 * <p>
 * Each request stores its arguments in fields, sends a numbered command, then blocks on a latch
 * list until a reply or the wait ends. Because results and mErrorCode are single shared fields,
 * requests are meant to run one at a time.
 */
public class UteBleConnectionRkImpl extends BaseModel implements UteBleConnectionRk {

    /**
     * 写的命令的消息
     */
    public static final int WRITE_COMMAND_MSG = 0;
    /**
     * 查询固件版本信息
     */
    public static final int QUERY_FIRMWARE_VERSION_COMMAND = 1;
    /**
     * 查询UI版本信息
     */
    public static final int QUERY_DEVICE_UI_VERSION_COMMAND = 2;
    /**
     * 查询电池电量信息命令
     */
    public static final int QUERY_DEVICE_BATTERY_COMMAND = 3;
    /**
     * 同步时间命令
     */
    public static final int SYNC_DEVICE_TIME_COMMAND = 4;

    /**
     * 查询后台参数信息命令
     */
    public static final int SYNC_DEVICE_PARAMETERS_COMMAND = 5;

    /**
     * 同步(当天)计步数据命令(0x06)
     */
    public static final int SYNC_STEP_DATA_COMMAND = 6;
    /**
     * 同步(当天)睡眠数据命令
     */
    public static final int SYNC_SLEEP_DATA_COMMAND = 7;
    /**
     * 设备震动开始和停止
     */
    public static final int DEVICE_VIBRATION_START_STOP_COMMAND = 0x08;

    /**
     * 设置当天目标步数
     */
    public static final int SET_TODAY_TARGET_STEP_COMMAND = 0x5D;
    /**
     * 设置当天目标指标：站立目标时间
     */
    public static final int SET_TODAY_TARGET_STANDING_TIME_COMMAND = 0x5A;
    /**
     * 设置当天目标指标：运动目标时间
     */
    public static final int SET_TODAY_TARGET_EXERCISE_TIME_COMMAND = 0x5B;
    /**
     * 设置当天目标指标：运动目标卡路里
     */
    public static final int SET_TODAY_TARGET_CALORIE_COMMAND = 0x5C;
    /**
     * 设置当天目标指标：运动目标距离
     */
    public static final int SET_TODAY_TARGET_DISTANCE_COMMAND = 0x5E;

    /**
     * 同步(当天或历史)站立时间数据命令(0x5F)
     */
    public static final int SYNC_STANDING_TIME_DATA_COMMAND = 0x5F;


    /**
     * 来电提醒
     */
    public static final int REMIND_TYPE_CALL_COMMAND = 0x63;

    /**
     * app消息提醒
     */
    public static final int REMIND_TYPE_ALL_MESSAGE_COMMAND = 0x62;

    /**
     * 来电静音接口
     */
    public static final int CALL_MUTE_SET_COMMADN = 0x60;

    /**
     * 来电消失接口
     */
    public static final int CALL_INTERFACE_DISAPPEARS_COMMADN = 0x61;

    /**
     * 短信提醒
     */
    public static final int REMIND_TYPE_SMS_COMMAND = 0x64;

    /**
     * 应用消息提醒
     */
    public static final int REMIND_TYPE_APP_COMMAND = 0x65;


    /**
     * 同步心率数据
     */
    public static final int SYNC_HEART_RATE_DATA_COMMAND = 0x13;


    /**
     * 开启自动检测心率
     */
    public static final int OPEN_AUTO_TEST_HEART_RATE_COMMAND = 0x14;

    /**
     * 关闭自动检测心率
     */
    public static final int CLOSE_AUTO_TEST_HEART_RATE_COMMAND = 0x15;


    /**
     * 同步心电数据命令(0x2B)
     */
    public static final int SYNC_ECG_DATA_COMMAND = 0x2B;

    /**
     * 开始测试心电
     */
    public static final int START_TEST_ECG_COMMAND = 0x2C;

    /**
     * 同步血压数据(0x18)
     */
    public static final int SYNC_BLOOD_PRESSURE_DATA_COMMAND = 0x18;
    /**
     * 开始测试心率(0x16)
     */
    public static final int START_TEST_HEART_RATE_COMMAND = 0x16;
    /**
     * 停止测试心率(0x17)
     */
    public static final int STOP_TEST_HEART_RATE_COMMAND = 0x17;

    /**
     * 开始测试血压数据(0x19)
     */
    public static final int START_TEST_BLOOD_PRESSURE_COMMAND = 0x19;

    /**
     * 停止测试血压数据(0x1A)
     */
    public static final int STOP_TEST_BLOOD_PRESSURE_COMMAND = 0x1A;

    /**
     * SpO2自动检测
     */
    public static final int OXYGEN_AUTOMATIC_TEST_COMMAND = 0x1E;
    /**
     * SpO2阶段性检测
     */
    public static final int OXYGEN_TIME_PERIOD_COMMAND = 0x1F;

    /**
     * 开始测试血氧(0x1C)
     */
    public static final int START_TEST_OXYGEN_COMMAND = 0x1C;

    /**
     * 停止测试血氧(0x1D)
     */
    public static final int STOP_TEST_OXYGEN_COMMAND = 0x1D;

    /**
     * 同步(当前)血氧数据命令(0x1B)
     */
    public static final int SYNC_OXYGEN_DATA_COMMAND = 0x1B;

    /**
     * 同步体温数据命令(0x20)
     */
    public static final int SYNC_TEMPERATURE_DATA_COMMAND = 0x20;

    /**
     * 开始测试体温(0x21)
     */
    public static final int START_TEST_TEMPERATURE_COMMAND = 0x21;

    /**
     * 体温自动检测
     */
    public static final int TEMPERATURE_AUTOMATICTEST_TEST_COMMAND = 0x22;

    /**
     * 体温阶段性检测
     */
    public static final int TEMPERATURE_TIME_PERIOD_COMMAND = 0x23;


    /**
     * 设置体温上下限报警
     */
    public static final int SET_MAX_MIN_ALARM_TEMPERATURE_COMMAND = 0x24;

    /**
     * 删除体温历史数据
     */
    public static final int DELETE_TEMPERATURE_HISTORY_DATA_COMMAND = 0x25;

    /**
     * 校准体温
     */
    public static final int CALIBRATION_TEMPERATURE_COMMAND = 0x26;

    /**
     * 同步体脂数据
     */
    public static final int SYNC_BODY_FAT_DATA_COMMAND = 0x27;

    /**
     * 设置体脂测量的个人信息
     */
    public static final int SET_BODY_FAT_PERSON_INFO_COMMAND = 0x28;

    /**
     * 开始测试体脂
     */
    public static final int START_TEST_BODY_FAT_COMMAND = 0x29;

    /**
     * 查询体脂测试状态
     */
    public static final int QUERY_BODY_FAT_TEST_STATUS_COMMAND = 0x2A;

    /**
     * 同步呼吸率数据
     */
    public static final int SYNC_BREATHING_RATE_DATA_COMMAND = 0x2D;

    /**
     * 开始测试呼吸率
     */
    public static final int START_TEST_BREATHING_RATE_COMMAND = 0x2E;

    /**
     * 停止测试呼吸率
     */
    public static final int STOP_TEST_BREATHING_RATE_COMMAND = 0x2F;

    /**
     * 查询呼吸率测试状态
     */
    public static final int QUERY_BREATHING_RATE_TEST_STATUS_COMMAND = 0x32;

    /**
     * 设置服药高血压参数
     */
    public static final int CSBP_SET_MEDICATION_HIGHT_BP_COMMAND = 0x80;
    /**
     * 重置用户校准参数
     */
    public static final int CSBP_RESET_CALIBRATE_PARAM_COMMAND = 0x81;
    /**
     * 发送CO血氧数据
     */
    public static final int CSBP_SEND_CO_DATA_COMMAND = 0x82;
    /**
     * 查询设备芯片信息
     */
    public static final int CSBP_QUERY_DEVICE_CHIP_COMMAND = 0x83;
    /**
     * csbp 查询设备是否激活
     */
    public static final int CSBP_QUERY_DEVICE_ACTIVATE_STATUS_COMMAND = 0x84;
    /**
     * 查询设备模块id
     */
    public static final int CSBP_QUERY_DEVICE_MODULE_ID_COMMAND = 0x85;
    /**
     * 发送激活码到设备
     */
    public static final int CSBP_SEND_ACTIVATE_CODE_TO_DEVICE_COMMAND = 0x86;

    /**
     * 查询设备小部件
     */
    public static final int QUERY_DEVICE_WIDGET_COMMAND = 0x7E;

    /**
     * 设置设备小部件
     */
    public static final int SET_DEVICE_WIDGET_COMMAND = 0x7F;

    /**
     * 设置标签闹钟
     */
    public static final int SET_DEVICE_LABEL_ALARM_CLOCK_COMMAND = 0x79;
    /**
     * 查询标签闹钟
     */
    public static final int QUERY_DEVICE_LABEL_ALARM_CLOCK_COMMAND = 0x78;


    /**
     * 设备闹钟 ：1-10
     */
    public static final int DEVICE_ALARM_CLOCK_1_COMMAND = 0x0B;
    /**
     * Alarm ids 2 through 8 use codes 0x0C to 0x12, which are 12 to 18 in decimal.
     * setDeviceAlarmClock passes these indices to writeCommand, and writeCommandIndex sends
     * mAlarmClockInfo2 through mAlarmClockInfo8 for them.
     */
    public static final int DEVICE_ALARM_CLOCK_2_COMMAND = 0x0C;
    public static final int DEVICE_ALARM_CLOCK_3_COMMAND = 0x0D;
    public static final int DEVICE_ALARM_CLOCK_4_COMMAND = 0x0E;
    public static final int DEVICE_ALARM_CLOCK_5_COMMAND = 0x0F;
    public static final int DEVICE_ALARM_CLOCK_6_COMMAND = 0x10;
    public static final int DEVICE_ALARM_CLOCK_7_COMMAND = 0x11;
    public static final int DEVICE_ALARM_CLOCK_8_COMMAND = 0x12;
    /**
     * Ids 9 and 10 jump to 0xBE and 0xBF, which are 190 and 191 in decimal. setDeviceAlarmClock
     * picks these indices for those ids, and writeCommandIndex maps them to mAlarmClockInfo9 and
     * mAlarmClockInfo10.
     */
    public static final int DEVICE_ALARM_CLOCK_9_COMMAND = 0xBE;
    public static final int DEVICE_ALARM_CLOCK_10_COMMAND = 0xBF;

    /**
     * 查询通用快捷键 开关
     */
    public static final int QUERY_DEVICE_SHORTCUT_SWITCH_COMMAND = 0x50;
    /**
     * 查询通用快捷键 开关状态
     */
    public static final int QUERY_DEVICE_SHORTCUT_SWITCH_STATUS_COMMAND = 0x51;
    /**
     * 通用接口（SDK到BLE）
     */
    public static final int COMMON_INTERFACE_SDK_TO_BLE_COMMAND = 0x52;
    /**
     * 通用接口（BLE到SDK）
     */
    public static final int COMMON_INTERFACE_BLE_TO_SDK_COMMAND = 0x53;
    /**
     * 准备同步自定义表盘数据
     */
    public static final int PREPARE_SYNC_WATCH_FACE_DATA_COMAND = 0x56;
    /**
     * 读取设备自定义表盘配置信息
     */
    public static final int READ_DEVICE_WATCH_FACE_CONFIGURATION_COMAND = 0x55;
    /**
     * 删除在线表盘
     */
    public static final int DELETE_DEVICE_WATCH_FACE_ONLINE_COMAND = 0x9d;
    /**
     * 同步通讯录数据(0x54)
     */
    public static final int SYNC_CONTACTS_TO_DEVICE_COMAND = 0x54;
    /**
     * 删除所有联系人数据
     */
    public static final int DELETE_DEVICE_ALL_CONTACTS_COMAND = 0x8C;
    /**
     * 同步（历史）活动时间
     */
    public static final int SYNC_ACTIVITY_TIME_DATA_COMMAND = 0x8E;
    /**
     * 设置今日运动时间(目标)
     */
    public static final int SET_TODAY_TARGET_ACTIVITY_TIME_COMMAND = 0x8D;

    /**
     * 查询设备BT3.0状态
     */
    public static final int QUERY_DEVICE_BT_3_COMMAND = 0x57;
    /**
     * 开启设备BT3.0
     */
    public static final int OPEN_DEVICE_BT_3_COMMAND = 0x58;
    /**
     * 关闭设备BT3.0
     */
    public static final int CLOSE_DEVICE_BT_3_COMMAND = 0x59;

    /**
     * 设置本地表盘
     */
    public static final int SET_LOCAL_WATCH_FACE_COMMAND = 0x90;
    /**
     * 查询本地表盘
     */
    public static final int QUERY_LOCAL_WATCH_FACE_COMMAND = 0x8F;
    /**
     * 开启SOS联系人开关
     */
    public static final int OPEN_SOS_CONTACTS_SWITCH_COMMAND = 0x93;
    /**
     * 关闭SOS联系人开关
     */
    public static final int CLOSE_SOS_CONTACTS_SWITCH_COMMAND = 0x94;
    /**
     * 开启蓝牙断开提醒
     */
    public static final int OPEN_BLUETOOTH_DISCONNECT_REMINDER_COMMAND = 0x96;
    /**
     * 关闭蓝牙断开提醒
     */
    public static final int CLOSE_BLUETOOTH_DISCONNECT_REMINDER_COMMAND = 0x97;
    /**
     * 查询蓝牙断开提醒
     */
    public static final int QUERY_BLUETOOTH_DISCONNECT_REMINDER_COMMAND = 0x95;
    /**
     * 设置最大心率
     */
    public static final int SET_MAX_HEART_RATE_COMMAND = 0x98;
    /**
     * 同步静息心率数据
     */
    public static final int SYNC_HEART_RATE_REST_DATA_COMMAND = 0x99;
    /**
     * 发送手机app定位状态
     */
    public static final int SEND_APP_LOCATION_STATUS_COMMAND = 0x9A;
    /**
     * 发送app定位数据
     */
    public static final int SEND_APP_LOCATION_DATA_COMMAND = 0x9B;
    /**
     * 停止发送app定位数据
     */
    public static final int STOP_SEND_LOCATION_DATA_COMMAND = 0x9C;

    /**
     * 删除表盘
     */
    public static final int DELETE_DEVICE_WATCH_FACE = 0xFC;
    /**
     * 控制设备关机
     */
    public static final int CONTROL_DEVICE_POWER_OFF = 0x9F;
    /**
     * 控制设备重启
     */
    public static final int CONTROL_DEVICE_RESTART = 0xA0;
    /**
     * 同步心率和血氧
     */
    public static final int CSBP_SYNC_HEART_RATE_AND_OXYGEN = 0x9E;

    /**
     * 关闭 亮屏时长
     */
    public static final int CLOSE_DEVICE_ON_SCREEN_DURATION_COMMAND = 0xB4;

    /**
     * 开启 亮屏时长
     */
    public static final int OPEN_DEVICE_ON_SCREEN_DURATION_COMMAND = 0xB3;


    /**
     * 查询ELBP算法激活状态
     */
    public static final int QUERY_ELBP_ALGORITHM_ACTIVATE_STATUS_COMMAND = 0xB6;

    /**
     * 激活算法
     */
    public static final int ACTIVATE_ELBP_ALGORITHM_COMMAND = 0xB7;


    /**
     * 发送校准模型
     */
    public static final int SEND_ELBS_CALIBRATION_MODEL_COMMAND = 0xB8;

    /**
     * 天气数据（0x48）
     */
    public static final int SET_DEVICE_WEATHER_COMMAND = 0x48;

    /**
     * 天气 城市名（0x49）
     */
    public static final int SET_DEVICE_WEATHER_CITY_NAME_COMMAND = 0x49;

    /**
     * 设置设备时区命令（0x4A）
     */
    public static final int SET_DEVICE_TIME_ZONE_COMMAND = 0x4A;
    /**
     * 删除设备时区命令（0x4B）
     */
    public static final int DELETE_DEVICE_TIME_ZONE_COMMAND = 0x4B;
    /**
     * 开始拍照命令（0x4C）
     */
    public static final int APP_OPEN_CAMERA_COMMAND = 0x4C;
    /**
     * 关闭拍照命令（0x4D）
     */
    public static final int APP_CLOSE_CAMERA_COMMAND = 0x4D;
    /**
     * 查询设备当前语言
     */
    public static final int QUERY_DEVICE_CURRENT_LANGUAGE_COMMAND = 0x4E;
    /**
     * 设置设备语言
     */
    public static final int SET_DEVICE_LANGUAGE_COMMAND = 0x4F;
    /**
     * 查询设备当前设置的运动模式（0x34）
     */
    public static final int QUERY_SPORTS_MODE_COMMAND = 0x34;
    /**
     * 开始运动命令（0x35）
     */
    public static final int START_SPORTS_COMMAND = 0x35;
    /**
     * 暂停运动命令（0x37）
     */
    public static final int PAUSE_SPORTS_COMMAND = 0x37;
    /**
     * 继续运动命令（0x38）
     */
    public static final int CONTINUE_SPORTS_COMMAND = 0x38;

    /**
     * 发送运动数据到设备（0x39）
     */
    public static final int SEND_SPORTS_DATA_TO_BLE_COMMAND = 0x39;

    /**
     * 停止运动命令（0x36）
     */
    public static final int STOP_SPORTS_COMMAND = 0x36;
    /**
     * APP音乐播放状态（0x3C）
     */
    public static final int APP_MUSIC_PLAY_STATUS_COMMAND = 0x3C;
    /**
     * APP音乐播放音量（0x3D）
     */
    public static final int APP_MUSIC_PLAY_VOLUMECOMMAND = 0x3D;
    /**
     * APP发送歌曲信息命令（0x3E）
     */
    public static final int SEND_MUSIC_SONG_INFORMATION_COMMAND = 0x3E;
    /**
     * 查找手机功能（0x3F）
     */
    public static final int FIND_PHONE_FUNCTION_COMMAND = 0x3F;
    /**
     * 来电状态（0x40）
     */
    public static final int PHONE_RING_STATUS_COMMAND = 0x40;
    /**
     * 查询设备上存储的提醒类型（0x41）
     */
    public static final int QUERY_DEVICE_REMIND_DISPLAY_COMMAND = 0x41;
    /**
     * 久坐提醒命令（0x42）
     */
    public static final int SEDENTARY_REMIND_COMMAND = 0x42;
    /**
     * 喝水提醒命令（0x43）
     */
    public static final int DRINK_WATER_REMIND_COMMAND = 0x43;
    /**
     * 洗手提醒命令（0x44）
     */
    public static final int WASH_HANDS_REMIND_COMMAND = 0x44;
    /**
     * 请勿打扰命令（0x45）
     */
    public static final int DO_NOT_DISTURB_COMMAND = 0x45;
    /**
     * 女性月经周期命令（0x47）
     */
    public static final int FEMALE_MENSTRUAL_CYCLE_COMMAND = 0x47;
    /**
     * 设备修改单位制和时间格式命令（0x46）
     */
    public static final int DEVICE_UNIT_HOUR_FORMATE_COMMAND = 0x46;
    /**
     * 呼吸率自动检测命令（0x30）
     */
    public static final int BREATHING_RATE_AUTOMATICTEST_TEST_COMMAND = 0x30;
    /**
     * 呼吸率阶段性检测命令（0x31）
     */
    public static final int BREATHING_RATE_TIME_PERIOD_COMMAND = 0x31;
    /**
     * 同步情绪压力数据命令（0x66）
     */
    public static final int SYNC_MOOD_DATA_COMMAND = 0x66;
    /**
     * 情绪压力测试开始（0x67）
     */
    public static final int START_TEST_MOOD_COMMAND = 0x67;
    /**
     * 情绪压力测试结束（0x68）
     */
    public static final int STOP_TEST_MOOD_COMMAND = 0x68;
    /**
     * 查询情绪压力测试状态
     */
    public static final int QUERY_MOOD_TEST_STATUS_COMMAND = 0x6B;
    /**
     * 查询设备上情绪压力传感器状态
     */
    public static final int QUERY_MOOD_SENSOR_COMMAND = 0x6C;
    /**
     * 删除情绪压力数据命令（0x6F）
     */
    public static final int DELETE_MOOD_PRESSURE_DATA_COMMAND = 0x6F;
    /**
     * 查询SOS联系人数量命令（0x70）
     */
    public static final int QUERY_SOS_CONTACTS_COUNT_COMMAND = 0x70;
    /**
     * 同步SOS联系人命令（0x71）
     */
    public static final int SYNC_SOS_CONTACTS_COMMAND = 0x71;
    /**
     * 开启快捷回复短信（0x72）
     */
    public static final int OPEN_QUICK_REPLY_SMS_COMMAND = 0x72;
    /**
     * 关闭快捷回复短信（0x73）
     */
    public static final int CLOSE_QUICK_REPLY_SMS_COMMAND = 0x73;
    /**
     * 短信内容同步到设备命令（0x74）
     */
    public static final int SMS_CONTENT_SYNC_COMMAND = 0x74;
    /**
     * 短信发送成功（0x75）
     */
    public static final int APP_SEND_SMS_SUCCESS_COMMAND = 0x75;
    /**
     * 短信发送失败（0x76）
     */
    public static final int APP_SEND_SMS_FAIL_COMMAND = 0x76;
    /**
     * 将电话号码同步到设备命令（0x77）
     */
    public static final int SEND_PHONE_NUMBER_COMMAND = 0x77;

    /**
     * 同步多运动数据
     */
    public static final int SYNC_MULTIPLE_SPORTS_DATA_COMMAND = 0x33;
    /**
     * 设置多运动心率警告值
     */
    public static final int SET_MULTI_SPORT_HEART_RATE_WARNING_COMMAND = 0x7A;

    /**
     * 开启情绪压力/疲劳算法
     */
    public static final int ACTIVATE_MOOD_ALGORITHM_COMMAND = 0x6E;
    /**
     * 查询情绪压力/疲劳算法
     */
    public static final int QUERY_MOOD_ALGORITHM_ACTIVATE_STATUS_COMMAND = 0x6D;
    /**
     * 情绪压力自动测量命令（0x69）
     */
    public static final int AUTO_TEST_MOOD_COMMAND = 0x69;
    /**
     * 情绪压力阶段性测量命令（0x6A）
     */
    public static final int AUTO_TEST_MOOD_TIME_PERIOD_COMMAND = 0x6A;
    /**
     * 设置目标距离命令（0x7B）
     */
    public static final int SET_MULTI_SPORT_TARGET_DISTANCE_COMMAND = 0x7B;
    /**
     * 设置目标时长命令（0x7C）
     */
    public static final int SET_MULTI_SPORT_TARGET_DURATION_COMMAND = 0x7C;

    /**
     * 设置目标卡路里命令（0x7D）
     */
    public static final int SET_MULTI_SPORT_TARGET_CALORIE_COMMAND = 0x7D;

    /**
     * 设置运动模式列表字段（0x3B）
     */
    public static final int SET_SPORTS_MODE_LIST_COMMAND = 0x3B;

    /**
     * 查询运动模式列表字段（0x3A）
     */
    public static final int QUERY_SPORTS_MODE_LIST_COMMAND = 0x3A;

    /*************************************ELBP 命令************************/

    /**
     * 向设备发送灌注计算数据
     */
    public static final int SET_ELBP_DATA_TO_DEVICE_COMMAND = 0xAA;


    /**
     * 设置灌注计算数据采样间隔
     */
    public static final int SET_ELBP_SAMPLING_INTERVAL_COMMAND = 0xAB;


    /**
     * 停止灌注计算数据采样
     */
    public static final int APP_STOP_ELBP_SAMPLING_COMMAND = 0x89;

    /**
     * 开启灌注计算数据采样
     */
    public static final int APP_START_ELBP_SAMPLING_COMMAND = 0x88;



    /**
     * 查询灌注计算数据采样状态
     */
    public static final int QUERY_ELBP_SAMPLING_STATUS_COMMAND = 0x87;




    /**
     * 同步灌注计算中间数据
     */
    public static final int SYNC_ELBP_MIDDLE_DATA_COMMAND = 0x8B;




    /**
     * 同步灌注计算PPG数据
     */
    public static final int SYNC_ELBP_PPG_DATA_COMMAND = 0x8A;




    /**
     *  控制APP音乐开关
     */
    public static final int APP_CONTROL_MUSIC_SWITCH_COMMAND = 0xba;

    /**
     * 查询 ELBP 算法库更新包版本
     */
    public static final int QUERY_ELBP_ALGORITHM_VERSION_COMMAND = 0xb9;


    /**
     * 设置常规心率连续测试
     */
    public static final int SET_COMMON_RATE_CONTINUE_TEST = 0xf6;
    /**
     * 设置常规心率静态测试
     */
    public static final int SET_COMMON_RATE_STATIC_TEST = 0xf7;
    /**
     * 设置常规心率测试间隔
     */
    public static final int SET_COMMON_RATE_TEST_INTERVAL = 0xf8;



    /***********  自定义表盘 ***********/
    /**
     * 从手表拿到自定义表盘参数
     */
    public static final int GET_WATCH_FACE_PARAMS = 0xC2;


    /**
     * 同步重置心率数据
     */
    public static final int SYNC_RESET_HEART_RATE_DATA_COMMAND = 0xc1;


    /**
     * 从手表拿到自定义表盘信息
     */
    public static final int GET_WATCH_FACE_INFO = 0xC3;

    /**
     * 应用自定义表盘
     */
    public static final int APPLY_WATCH_FACE = 0xC4;

    /**
     * 拿到手表图片表盘相关参数
     */
    public static final int GET_IMAGE_WATCH_FACE = 0xC5;

    /**
     * 设置或者修改图片表盘参数
     */
    public static final int SET_IMAGE_WATCH_FACE = 0xC6;

    /**
     * 下载壁纸
     */
    public static final int DOWNLOAD_IMAGE_WATCH_FACE = 0xC7;

    /**
     * 恢复出厂设置
     */
    public static final int DEVICE_FACTORY_DATA_RESET = 0xc0;

    /**
     * 上传图片表盘
     */
    public static final int UPLOAD_IMAGE_WATCH_FACE = 0xC8;



    /**
     * 获取图片表盘参数
     */
    public static final int GET_IMAGE_WATCH_FACE_PARAMS_RK = 0xfd;

    /**
     * 设置图片表盘配置
     */
    public static final int SET_IMAGE_WATCH_FACE_CONFIG_RK = 0xfe;

    /**
     * 上传图片表盘
     */
    public static final int UPLOAD_IMAGE_WATCH_FACE_RK = 0xff;


    /************************************* 表盘库编号 **********************/
    /**
     * 查询设备所有表盘信息
     */
    public static final int QUERY_ALL_WATCH_FACE_INFO = 0xf9;

    /**
     * 设置当前表盘库编号
     */
    public static final int SET_WHICH_WATCH_FACE = 0xFA;

    /**
     * 切换当前表盘库编号,并应用
     */
    public static final int SWITCH_WATCH_FACE = 0xFB;

    /**
     * 开始同步表盘
     */
    public static final int SYNC_WATCH_FACE_DATA_COMAND = 0x035D;

    /**
     * 开始同步自定义表盘
     */
    public static final int SYNC_CUSTOM_WATCH_FACE_DATA_COMAND = 0x035F;

    /**
     * 停止同步表盘
     */
    public static final int STOP_SYNC_WATCH_FACE_DATA_COMAND = 0x035E;


    private static final String TAG = "UteBleConnectionRkImpl";


    /**
     * Target of the switch command, index 251. switchWatchFace stores it before writing the index,
     * and writeCommandIndex passes it to switchWatchFace on the handler thread.
     */
    private WatchFaceSerialNumberInfo mSwitchWatchFaceInfo;


    /**
     * Set only by the online watch face listener on status 26, from the SDK payload.
     * queryAllWatchFaceInfo returns it, so after a status 27 reply the caller gets whatever the
     * last successful query left, or null before any.
     */
    private List<WatchFaceSerialNumberInfo> mWatchFaceSerialNumberInfos;

    /**
     * 图片表盘数据
     */
    private ImageWatchFace mImageWatchFace;
    /**
     * Request argument for index 198. The device's answer goes into mImageWatchFaceConfigResult on
     * status 20, so this request value is not overwritten by the reply.
     */
    private ImageWatchFaceConfig mImageWatchFaceConfig;
    private ImageWatchFaceConfig mImageWatchFaceConfigResult;
    /**
     * Argument for index 254, stored by setImageWatchFaceConfigRk before it writes the index.
     */
    private ImageWatchFaceConfigRk mImageWatchFaceConfigRk;

    /**
     * 情绪压力
     */
    private boolean moodPressureFatigueAutoTestSwitch;
    /**
     * Interval sent together with moodPressureFatigueAutoTestSwitch by index 105.
     */
    private int moodPressureFatigueAutoInterval;

    /**
     * Switches and interval read by indices 30 and 31 on the handler thread. They must still hold
     * the caller's values when that message runs, 50 or 100 ms after the request wrote them.
     */
    private boolean mOxygenAutomaticTestSwitch;
    private boolean mOxygenTimePeriodSwitch;
    private int mOxygenAutoInterval;
    /**
     * Passed to autoTestHeartRate by index 20. The request method stores its argument here without
     * change.
     */
    private boolean mAutoTestHeartRateSwitch;
    private boolean mAutoTestCommonHrSwitch;
    /**
     * Switch and interval for the regular heart rate modes, read by indices 246 and 248.
     */
    private boolean mAutoTestCommonIntervalHrSwitch;

    /**
     * 阶段性心率检测间隔
     */
    private int mAutoTestCommonIntervalHrTime;


    /**
     * 体温自动检测
     */
    private boolean mTemperatureAutomaticTestSwitch;

    /**
     * 设置体温自动周期值
     */
    private int mTemperatureAutoInterval;
    /**
     * 体温阶段性检测
     */
    private boolean mTemperatureTimePeriodSwitch;
    /**
     * 体温报警上限
     */
    private float mTempMAxAlarmValue;
    /**
     * 体温报警下限
     */
    private float mTempMinAlarmValue;
    /**
     * 开始时间段
     */
    private int mTempPeriodStartTime;
    /**
     * 结束时间段
     */
    private int mTempPeriodEndTime;
    /**
     * 温度提醒开关
     */
    private boolean mTemperatureHeightAlarmSwitch;

    /**
     * 阶段性心率 测量段开始 结束
     */
    private int mTimePeriodStartTime;
    /**
     * Start and end of the timed oxygen window, sent by index 31. The temperature window keeps its
     * own mTempPeriod fields, so these two modes do not share values.
     */
    private int mTimePeriodEndTime;

    /**
     * 天气信息
     */
    private WeatherInfo mWeatherInfo;

    /**
     * Volume state and percent are sent by index 61, and play state by index 60.
     */
    private int mVolumeStatus;
    private int mVolumePercent;
    private int mPlayStatus;


    /**
     * 今日目标
     */
    private TodayTargetInfo mTodayTargetInfo;

    /**
     * 通讯录同步回调
     */
    private ContactsSyncListener mRkContactsSyncListener;

    /**
     * 时制
     */
    private UnitHourFormatInfo mUnitHourFormatInfo;


    /**
     * 运动模式
     */
    private List<SportsModeInfo> mSportsModeSetInfo;
    /**
     * Set by onQuerySportsModeList. It is kept apart from mSportsModeSetInfo, so a query never
     * replaces the list that a set request sends through index 59.
     */
    private List<SportsModeInfo> mSportsModeQueryInfo;

    /**
     * 来电提醒
     */
    private String callRemindPhoneNumber;
    /**
     * Message and number for index 99. writeCommandIndex passes them to callRemind in the order
     * message, number.
     */
    private String callRemindMessage;

    /**
     * 表盘信息
     */
    private WatchFaceInfo mWatchFaceInfo;

    /**
     * The device's answer to an apply request, set on status 16. mApplyWatchFace below holds the
     * request that index 196 sends.
     */
    private ApplyWatchFace mApplyWatchFaceResult;
    private ApplyWatchFace mApplyWatchFace;

    /**
     * 表盘参数
     */
    private WatchFaceParams mWatchFaceParams;

    /**
     * Watch face file stored by uploadWatchFace. Indices 861 and 863 call getFile() on it, so it
     * must be stored before either of them runs.
     */
    private WatchFaceFile mWatchFaceFile;

    /**
     * List sent by index 121. The field mLabelAlarmClockInfos holds query results separately.
     */
    private List<LabelAlarmClockInfo> mLabelAlarmClockInfo;


    /**
     * 天气城市名
     */
    private String mCityName;

    /**
     * 久坐提醒
     */
    private SedentaryRemindInfo mSedentaryRemindInfo;

    /**
     * 七天天气
     */
    private SevenDayWeatherInfo mSevenDayWeatherInfo;

    /**
     * 音乐推送信息
     */
    private MusicPushInfo mMusicPushInfo;

    /**
     * 闹钟1--10
     */
    private AlarmClockInfo mAlarmClockInfo1;
    /**
     * Each alarm id has its own field, read by its own index (11 to 18, 190, 191) when
     * writeCommandIndex runs on the handler thread.
     */
    private AlarmClockInfo mAlarmClockInfo2;
    private AlarmClockInfo mAlarmClockInfo3;
    private AlarmClockInfo mAlarmClockInfo4;
    private AlarmClockInfo mAlarmClockInfo5;
    private AlarmClockInfo mAlarmClockInfo6;
    private AlarmClockInfo mAlarmClockInfo7;
    private AlarmClockInfo mAlarmClockInfo8;
    private AlarmClockInfo mAlarmClockInfo9;
    private AlarmClockInfo mAlarmClockInfo10;
    /**
     * Replaced only by onBloodPressureSyncSuccess. After a failed sync, queryBloodPressureList
     * returns the previous list, or null before any success, together with the preset code 408.
     */
    private List<BloodPressureInfo> bloodPressureList;
    /**
     * Output file for index 199, sent together with mDownloadImageName and mDownloadIndex.
     */
    private File mDownloadFile;
    /**
     * Calendar string sent by index 71, in the argument order isOpen, calendar, duration, cycle.
     */
    private String menstrualCalendar;
    /**
     * Set from ELBP statuses 15 and 16. It is true only for status 15 with isSuccess, and
     * queryElbsAlgorithmActiveState returns it.
     */
    private boolean isElbpActivated = false;//低功耗血压算法是否激活成功
    private boolean menstrualIsOpen;
    private int menstrualCycle;
    private int menstrualDurationDay;
    /**
     * True only when the ELBP listener reports status 17 with isSuccess. Status 18, or a failure,
     * sets it false.
     */
    private boolean doElbpActivated = false;//低功耗血压算法激活码是否有效
    /**
     * Set by onCyweeSleepSyncSuccess. It shares querySleepLatchList with sleepList.
     */
    private List<CyweeSleepTimeInfo> cyweeSleepList;
    /**
     * This time string, the two pressures and isValid are sent together by index 170.
     */
    private String calendarTime;
    /**
     * Replaced by onStepSyncSuccess only. A failed step sync leaves the earlier list.
     */
    private List<StepOneDayAllInfo> allSteplist;
    private int diastolicPressure;
    private List<HeartRateInfo> heartRateList;
    /**
     * Validity flag sent with the ELBP data by index 170.
     */
    private boolean isValid;

    /**
     * 更新图片表盘图片回调
     */
    private com.yc.nadalsdk.listener.FileService.Callback mUploadImageWatchFaceCallBack;


    /**
     * The caller's callback for an image download. The downloadCallback field below is what the
     * SDK gets, and it forwards each event here.
     */
    private com.yc.nadalsdk.listener.FileService.Callback mDownloadCallBack;
    private int mDownloadIndex;
    /**
     * 上传表盘回调
     */
    private com.yc.nadalsdk.listener.FileService.Callback mUpLoadWatchFaceCallBack;

    /**
     * 静息心率
     */
    private List<HeartRateRestInfo> heartRateRestList;
    /**
     * Last reported BT3 state. Every onDeviceBt3State replaces it, even a failed one, with
     * whatever info the SDK passes.
     */
    private DeviceBt3StateInfo mDeviceBt3StateInfo;

    /**
     * 参数信息
     */
    private DeviceParametersInfo mDeviceParametersInfo;
    /**
     * Set only by onMultiSportsSyncSuccess. A failed sync keeps the previous list but still
     * reports 100000.
     */
    private List<SportsDataInfo> mSportsDataInfos;
    /**
     * 相机开关
     */
    private boolean mDeviceCameraSwitch;
    /**
     * Calibration model bytes, sent by index 184.
     */
    private byte[] calibrationModelData;


    /**
     * Handler bound to a dedicated HandlerThread. initHandler creates it once, and writeCommand
     * and writeNextCommand post to it, so it must exist before the first request.
     */
    private Handler mHandler;

    private String mDownloadImageName;

    /**
     * Released by onDeviceBt3Switch for statuses 0 and 1.
     */
    private List<CountDownLatch> openDeviceBt3LatchList = new ArrayList<>();
    /**打开BT3做的标记*/
    private boolean isOpenDeviceBt3 = false;

    /**快捷回复信息*/
    private boolean openQuickReplySmsIsOpen = false;

    /**
     * Result flag sent by index 117.
     */
    private boolean notifyDeviceReplySmsResultIsSuccess = false;

    /**
     * Contacts sent by index 84. A null or empty list makes syncContactsToDevice send index 140
     * instead.
     */
    private List<ContactsInfo> syncContactsToDeviceList = new ArrayList<>();

    /**SOS呼救联系人*/
    private List<SosCallInfo> syncSosCallContactsList = new ArrayList<>();

    private boolean openDeviceFindPhoneIsOpen = false;

    private boolean setAppRingStatusToDeviceIsRing = false;

    /**
     * Language type sent by index 79.
     */
    private int setDeviceLanguageType;

    /**
     * Reply texts sent by index 116. Unlike the other argument fields, it has package access.
     */
    List<ReplySmsInfo> syncQuickReplySmsContentList;

    /**
     * Starts as a new DoNotDisturbInfo rather than null. doNotDisturb replaces it before writing
     * index 69.
     */
    private DoNotDisturbInfo mDoNotDisturbInfo = new DoNotDisturbInfo();

    private List<CountDownLatch> deviceMusicVolumeStatusLatchList = new ArrayList<>();//媒体音量设置 锁集合


    /**
     * Watch face number sent by index 250; it starts at 0.
     */
    private int mSetWhichWatchFace = 0;

    /**
     * File and slot index sent by command 200.
     */
    private File uploadImageWatchFaceFile;

    private int uploadImageWatchFaceIndex;

    /**
     * Shared result code for whichever request is waiting. The start value 0x198 equals 408, the
     * same code each request presets. Listener callbacks overwrite it, mostly with 100000, before
     * they release a latch, so a caller that reads it after an unanswered wait gets 408.
     */
    private int mErrorCode = 0x198;

    /**查询电量*/
    private BatteryInfo mBatteryInfo = new BatteryInfo();

    private List<SleepInfo> sleepList;

    private List<OxygenInfo> oxygenList;

    private List<TemperatureInfo> temperatureList;

    private int systolicPressure;


    /**
     * Holds the last status 107 or 108 from the mood listener. It is -1 until one arrives.
     */
    private Integer moodAlgorithmActiveState = -1;

    /**
     * The chained assignment sets both moodAlgorithmActiveState and this field to -1. This field
     * later holds status 109 or 110.
     */
    private Integer moodPressureActiveState = moodAlgorithmActiveState = -1;

    /**
     * Workout type from the last setDeviceOperator call. Indices 53 and 54 read it,
     * setWorkoutRealTimeData uses it to pick GPS mode, and onMultiSportsRealData uses it to detect
     * jump rope.
     */
    private int sportType;

    /**设备信息*/
    private DeviceInfo mDeviceInfo = new DeviceInfo();

    /**
     * Starts empty. It is replaced by a query result list, or by a new empty list when a query
     * fails with status 2.
     */
    private List<LabelAlarmClockInfo> mLabelAlarmClockInfos = new ArrayList<>();

    private List<CountDownLatch> deviceBt3StateLatchList = new ArrayList<>();
    private List<CountDownLatch> openQuickReplySmsLatchList = new ArrayList<>();
    private List<CountDownLatch> syncQuickReplySmsContentLatchList = new ArrayList<>();
    private List<CountDownLatch> notifyDeviceReplySmsResultLatchList = new ArrayList<>();
    private List<CountDownLatch> syncContactsToDeviceLatchList = new ArrayList<>();
    /**SOS呼救联系人*/
    private List<CountDownLatch> syncSosCallContactsLatchList = new ArrayList<>();
    /**免打扰*/
    private List<CountDownLatch> doNotDisturbLatchList = new ArrayList<>();
    /**查找手机*/
    private List<CountDownLatch> openDeviceFindPhoneLatchList = new ArrayList<>();
    private List<CountDownLatch> setAppRingStatusToDeviceLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLanguageLatchList = new ArrayList<>();

    private List<CountDownLatch> queryDeviceCurrentLanguageLatchList = new ArrayList<>();

    private RkDeviceLanguageInfo mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
    private List<CountDownLatch> openDeviceCameraModeLatchList = new ArrayList<>();
    private List<CountDownLatch> sedentaryRemindLatchList = new ArrayList<>();
    private List<CountDownLatch> autoTestHeartRateLatchList = new ArrayList<>();//自动监测心率
    private List<CountDownLatch> oxygenAutomaticTestLatchList = new ArrayList<>();//自动测量血氧
    private List<CountDownLatch> oxygenTimePeriodLatchList = new ArrayList<>();//定时测量血氧
    private List<CountDownLatch> moodPressureFatigueAutoLatchList = new ArrayList<>();//心情、 自动监测心情、压力、疲劳，body
    private List<CountDownLatch> autoTestCommonHrLatchList = new ArrayList<>();//开启开启常规测试的模式 心率
    private List<CountDownLatch> autoTestCommonIntervalHrLatchList = new ArrayList<>();//开启开启常规测试的模式 间隔心率
    private List<CountDownLatch> temperatureAutomaticTestLatchList = new ArrayList<>();//自动测量体温
    private List<CountDownLatch> temperatureTimePeriodLatchList = new ArrayList<>();//定时测量体温
    private List<CountDownLatch> temperatureHeightAlarmLatchList = new ArrayList<>();//体温高温报警

    private List<CountDownLatch> setTodayTargetLatchList = new ArrayList<>();
    private List<CountDownLatch> watchFaceConfigurationLatchList = new ArrayList<>();
    private List<CountDownLatch> prepareSyncWatchFaceDataLatchList = new ArrayList<>();
    private List<CountDownLatch> syncWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> getWatchFaceParamsLatchList = new ArrayList<>();
    private List<CountDownLatch> getWatchFaceInfoLatchList = new ArrayList<>();
    private List<CountDownLatch> applyWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> getImageWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> setImageWatchFaceLatchList = new ArrayList<>();

    private List<CountDownLatch> deviceMusicPlayStatusLatchList = new ArrayList<>();//音乐播放控制 锁集合
    private List<CountDownLatch> setSongInformationLatchList = new ArrayList<>();//推送歌曲信息到设备 锁集合
    private List<CountDownLatch> queryAllWatchFaceInfoLatchList = new ArrayList<>();
    private List<CountDownLatch> setWhichWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> switchWatchFaceLatchList = new ArrayList<>();
    private List<CountDownLatch> deleteDeviceWatchFaceLatchList = new ArrayList<>();
    /**
     * Ids to delete, sent by index 252. deleteDeviceWatchFaceOnline replaces this initial empty
     * list.
     */
    private List<Integer> mDeleteDeviceWatchFace = new ArrayList<>();

    private List<CountDownLatch> getImageWatchFaceParamsRkLatchList = new ArrayList<>();
    private List<CountDownLatch> setImageWatchFaceConfigRkLatchList = new ArrayList<>();


    /**
     * First-in, first-out list of command indices waiting behind the one in flight. Most indices
     * are appended, but addCommandIndex inserts 861, 863 and 255 at the front. The field is
     * public, so code outside this class can read or change it.
     */
    public List<Integer> commandList = new ArrayList<>();
    /**
     * True when no command is in flight. writeCommand sets it false when it posts directly.
     * writeNextCommand sets it true, then false again if it posts a queued index. While it is
     * false, writeCommand only queues.
     */
    public boolean isCommandFinish = true;
    /**同步时间到手表上*/
    private List<CountDownLatch> syncDeviceTimeLatchList = new ArrayList<>();
    /**查询电池信息*/
    private List<CountDownLatch> queryDeviceBatteryTimeLatchList = new ArrayList<>();
    private List<CountDownLatch> queryMoodActiveStateLatchList = new ArrayList<>();//同步实时情绪数据的算法激活状态
    private List<CountDownLatch> queryMoodSensorLatchList = new ArrayList<>();//查询传感器接口相关信息
    private List<CountDownLatch> moodPressureActiveLatchList = new ArrayList<>();//查询压力算法激活状态
    /**查询固件版本信息*/
    private List<CountDownLatch> queryFirmwareVersionLatchList = new ArrayList<>();
    /**来电提醒*/
    private List<CountDownLatch> callRemindLatchList = new ArrayList<>();
    /**设备来电提示消失按钮*/
    private List<CountDownLatch> callerInterfaceDisappearsLatchList = new ArrayList<>();
    /**设备消息处理显示*/
    private List<CountDownLatch> queryDeviceRemindDisplayLatchList = new ArrayList<>();
    /**
     * SMS reminder arguments for index 100. They start as empty strings.
     */
    private String smsContacts = "",smsPhoneNumber = "",smsContent = "";
    /**来短信提醒，同步倒计时*/
    private List<CountDownLatch> smsRemindLatchList = new ArrayList<>();
    /**
     * App reminder type and text for index 101.
     */
    private int appMsgType = 0x00;
    private String appMsgContent = "";
    /**APP信息，同步倒计时*/
    private List<CountDownLatch> appRemindLatchList = new ArrayList<>();
    /**
     * Count for index 8. It starts at 2, but every makeDeviceVibration call overwrites it: with 10
     * after a call reminder, and with 1 after an SMS or app reminder.
     */
    private int vibrationCount = 2;
    /**设备震动*/
    private List<CountDownLatch> makeDeviceVibrationLatchList = new ArrayList<>();
    /**多日天气*/
    private List<CountDownLatch> setDeviceWeatherLatchList = new ArrayList<>();
    private List<CountDownLatch> syncDeviceParametersLatchList = new ArrayList<>();
    /**单位*/
    private List<CountDownLatch> setDeviceUnitHourFormatLatchList = new ArrayList<>();
    private List<CountDownLatch> deviceFactoryDataResetLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> queryDeviceLabelAlarmClockLatchList = new ArrayList<>();
    private List<CountDownLatch> setDeviceLabelAlarmClockLatchList = new ArrayList<>();
    /**
     * Image data for index 255. It is an empty array until uploadImageWatchFaceRK stores the
     * caller's buffer.
     */
    private byte[] mUploadImageWatchFaceRKData = new byte[0];
    // Forwards file transfer progress to the currently registered callback
    private FileService.Callback downloadCallback = new FileService.Callback() {
        /**
         * 进度监听
         */
        @Override
        public void onProgress(int totalSize, int progressSize) {
            // When no callback is registered, events are dropped here.
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onProgress(totalSize, progressSize);
            }
        }

        @Override
        public void onCompleted() {
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onCompleted();
            }
        }

        /**
         * 文件传输失败
         */
        @Override
        public void onFail(int errorType, Throwable message) {
            if (mDownloadCallBack != null) {
                mDownloadCallBack.onFail(errorType, message);
            }
        }

    };

    private List<CountDownLatch> queryAllStepLatchList = new ArrayList<>();
    private List<CountDownLatch> queryHeartRateLatchList = new ArrayList<>();//同步心率
    private List<CountDownLatch> queryRestHeartRateLatchList = new ArrayList<>();//同步静息心率
    private List<CountDownLatch> querySleepLatchList = new ArrayList<>();//同步睡眠
    private List<CountDownLatch> queryOxygenLatchList = new ArrayList<>();//同步血氧
    private List<CountDownLatch> queryMoodPressureFatigueLatchList = new ArrayList<>();//同步心情、疲劳、压力
    private List<CountDownLatch> querytemperatureLatchList = new ArrayList<>();//同步体温
    private List<CountDownLatch> queryBloodPressureLatchList = new ArrayList<>();//查询健康血压数据 锁集合
    private List<CountDownLatch> setElbpDataToDeviceLatchList = new ArrayList<>();//设置设备低功耗血压数据到手环
    private List<CountDownLatch> elbpCalibrationModelLatchList = new ArrayList<>();//低功耗血压标定模型
    private List<CountDownLatch> elbpActivatedLatchList = new ArrayList<>();//激活低功耗血压算法
    private List<CountDownLatch> queryElbpCodeLatchList = new ArrayList<>();//查询低功耗血压算法激活码相关


    private List<CountDownLatch> syncMultipleSportsDataLatchList = new ArrayList<>();//查询运动数据 锁集合


    private List<CountDownLatch> querySportsModeListLatchList = new ArrayList<>();//查询运动模式列表   锁集合
    private List<CountDownLatch> setSportsModeListLatchList = new ArrayList<>();//设置运动模式列表   锁集合
    /**
     * Replaced on every onQuerySportsMode. It starts as a new object, so queryCurrentSports
     * returns an object rather than null even before any reply.
     */
    private DeviceOperator mDeviceOperator = new DeviceOperator();
    private List<CountDownLatch> queryCurrentSportsLatchList = new ArrayList<>();//查询运动请求  锁集合
    private List<CountDownLatch> setDeviceOperatorLatchList = new ArrayList<>();//设备控制 锁集合

    /**
     * Data for indices 55, 56 and 57. setWorkoutRealTimeData replaces it, and pause and continue
     * send whatever it last held.
     */
    private SportsModeControlInfo mSportsModeControlInfo = new SportsModeControlInfo();//发送给BLE的运动实时数据

    private List<CountDownLatch> setWorkoutRealTimeDataLatchList = new ArrayList<>();//运动实时数据 锁集合

    private MoodSensorInterfaceInfo moodSensorInterfaceInfo;

    private List<CountDownLatch> femaleMenstrualCycleLatchList = new ArrayList<>();

    private List<MoodPressureFatigueInfo> moodPressureFatigueList;

    private List<CountDownLatch> queryDeviceShortcutSwitchLatchList = new ArrayList<>();

    /**
     * True from queryDeviceShortcutSwitchStatus until the next status report.
     * onDeviceShortcutSwitchStatus uses it to tell the answer to the app's query apart from a
     * report the device sends on its own.
     */
    private boolean isAppQuery = false;
    private List<CountDownLatch> queryDeviceShortcutSwitchStatusLatchList = new ArrayList<>();


    /**
     * Handles SDK status codes for commands that have no dedicated listener. Each handled status
     * below releases one request's latch list. After the switch, every status, handled or not, is
     * forwarded to DeviceRkListenerManager.
     */
    private final SimpleCallbackListener mSimpleCallbackListener = new SimpleCallbackListener() {

        @Override
        public void onSimpleCallback(boolean isSuccess, int status) {

            UteLog.i("onSimpleCallback result = "
                    + isSuccess + ",status =" + status);
            SPDao spDao;
            switch (status){

                // 发送账号ID
                case 1:
                    // Status 1: the device asks for an account id. A saved id is reused; -1 means
                    // no id is saved.
                    spDao = SPDao.getInstance();
                    int accountId = spDao.getAccountID();
                    if(accountId==-1){
                        Random rand = new Random();
                        // nextInt(99999999) returns 0 to 99999998, so adding 1 gives an id from 1
                        // to 99999999, never 0.
                        accountId = (rand.nextInt(99999999)+1);
                    }
                    // Kept in GlobalVariable so that status 3 can save the same value that was
                    // sent.
                    GlobalVariable.bandAccountID = accountId;
                    // Devices with function flag 8388608 receive the id, with a random code of 0,
                    // through sendAccountIdAndRandomCode; all other devices receive sendAccountId.
                    // Neither branch releases a latch or advances the queue.
                    if(DeviceMode.isHasFunction_8(8388608)) {
                        getUteBleConnectionUteSdk().sendAccountIdAndRandomCode(accountId, 0,true);
                    }else {
                        getUteBleConnectionUteSdk().sendAccountId(accountId);
                    }
                    break;

                // 保存账号ID
                case 3:
                    // Status 3 saves the id held in GlobalVariable to SPDao.
                    SPDao.getInstance().setAccountID(GlobalVariable.bandAccountID);
                    break;

                // Each status from 12 to 38 below completes one request: it sets 100000, advances
                // the queue, then releases that request's latch list. writeNextCommand comes
                // before the release, so the next queued index is already posted when the waiting
                // caller resumes.
                case 12:
                    UteLog.e("同步时间 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(syncDeviceTimeLatchList);
                    break;

                case 13:
                    UteLog.e("设置身高体重温度单位接口 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(syncDeviceParametersLatchList);
                    break;

                // Status 14 answers makeDeviceVibration (index 8). callRemind, smsRemind and
                // appRemind also call that request after their own reply.
                case 14:
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(makeDeviceVibrationLatchList);
                    break;

                case 15:
                    UteLog.e("设置设备端查找手机开关 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(openDeviceFindPhoneLatchList);
                    break;

                case 16:
                    UteLog.e("APP响铃状态同步给设备端 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(setAppRingStatusToDeviceLatchList);
                    break;

                case 18:
                    UteLog.e("设置久坐提醒 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(sedentaryRemindLatchList);
                    break;

                case 21:
                    UteLog.e("设置勿扰模式 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(doNotDisturbLatchList);
                    break;

                case 22:
                    UteLog.e("设置公英制单位和时间制 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(setDeviceUnitHourFormatLatchList);
                    break;

                case 23:
                    UteLog.e("设置生理周期 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(femaleMenstrualCycleLatchList);
                    break;

                // Status 24 answers both setDeviceWeather overloads, which share index 72 and this
                // latch list.
                case 24:
                    UteLog.e("同步天气 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(setDeviceWeatherLatchList);

                    // 设备支持时再同步天气城市名称
                    if (DeviceMode.isHasFunction_6(128)) {
                        // The city name's source follows the same function_8 flag 256 (0x100) test
                        // that index 72 uses to choose between mWeatherInfo and
                        // mSevenDayWeatherInfo. The name therefore comes from the object that
                        // index 72 sent.
                        String cityName;
                        if (DeviceMode.isHasFunction_8(256)) {
                            cityName = mWeatherInfo.getCityName();
                        } else {
                            cityName = mSevenDayWeatherInfo.getCityName();
                        }
                        // Runs on the callback thread after writeNextCommand. Index 73 is posted
                        // at once if the queue is idle, or appended behind waiting indices
                        // otherwise. No request waits for it.
                        setDeviceWeatherCityName(cityName);
                    }
                    break;

                // Status 25 ends command 73. No latch list belongs to it, so only the queue
                // advances. The 100000 written here lands on whatever request is waiting at that
                // moment.
                case 25:
                    UteLog.e("同步天气城市名称 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    break;

                case 38:
                    UteLog.e("设备恢复出厂设置 完成");
                    mErrorCode=100000;
                    writeNextCommand();
                    AppDownLatchUtil.getInstance().appLatchNotify(deviceFactoryDataResetLatchList);
                    break;

                default:
                    break;
            }

            // Forwarded for every status, including 1, 3 and unhandled ones, after any latch
            // release above.
            DeviceRkListenerManager.getInstance().onSimpleCallback(isSuccess, status);
        }
    };

    /**
     * Answers openDeviceBt3 (index 88) and queryDeviceBt3State (index 87) through separate latch
     * lists.
     */
    private final DeviceBt3Listener mDeviceBt3Listener = new DeviceBt3Listener() {
        /**
         * BT3功能开关设置回调
         * @param isSuccess         true成功，false失败
         */
        @Override
        public void onDeviceBt3Switch(boolean isSuccess, int status) {
            UteLog.e("onDeviceBt3Switch result = " + isSuccess + ",status = " + status);
            // Only statuses 0 and 1 end an open or close request. Any other status leaves the
            // caller waiting and the queue flag unchanged.
            if(status == 1 || status == 0){
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(openDeviceBt3LatchList);
            }
        }

        /**
         * 查询BT3功能开关状态回调
         * @param isSuccess         true成功，false失败
         * @param info              查询到的设备开关状态
         */
        @Override
        public void onDeviceBt3State(boolean isSuccess, DeviceBt3StateInfo info) {
            UteLog.e("onDeviceBt3State result = " + isSuccess
                    + ",DeviceBt3StateInfo = " + new Gson().toJson(info));

            // Stored even when isSuccess is false. The code is set to 100000 either way, so the
            // returned code does not show a failure.
            mDeviceBt3StateInfo = info;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(deviceBt3StateLatchList);

        }

    };

    /**
     * Routes quick reply statuses to three requests: 1 and 2 to openQuickReplySms, 4 to
     * syncQuickReplySmsContent, 5 and 6 to notifyDeviceReplySmsResult. Other statuses release
     * nothing and do not advance the queue.
     */
    private final QuickReplySmsListener mQuickReplySmsListener = new QuickReplySmsListener() {
        @Override
        public void onQuickReplySmsStatus(boolean isSuccess, int status) {
            if (status == 1 || status == 2) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(openQuickReplySmsLatchList);
            } else if (status == 4) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(syncQuickReplySmsContentLatchList);
            } else if (status == 5 || status == 6) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(notifyDeviceReplySmsResultLatchList);
            }

        }

        // Left empty. No index in writeCommandIndex queries reply texts, so no latch waits on this
        // callback.
        @Override
        public void onQuerySmsContent(boolean isSuccess, int count, List<ReplySmsInfo> list) {

        }

        @Override
        public void onQuickReplySmsContent(String phone, String content) {
            // The device picked a reply text, and EndCallUtil sends it to the given number. No
            // latch is involved, because the device starts this exchange.
            UteLog.i("onQuickReplySmsContent phoneNumber = " + phone + ",smsContent = " + content);
            EndCallUtil.getInstance(MyApplication.getMyApp()).sendEndCallSmsToCaller(phone, content);
        }
    };
    /**
     * Statuses 1 through 5 end either the sync request or the delete request, since indices 84 and
     * 140 share syncContactsToDeviceLatchList. Every status, including other values, is then
     * passed on to the caller's listener.
     */
    private final ContactsSyncListener mContactsSyncListener = new ContactsSyncListener() {
        @Override
        public void onContactsSyncStatus(int status) {
            UteLog.d("onContactsSyncStatus =" + status);
            if (status == 1 || status == 2 || status == 3 || status == 4 || status == 5) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(syncContactsToDeviceLatchList);
            }
            // This is the listener from the last syncContactsToDevice call. It stays set after
            // that call returns, so later statuses and progress still reach it.
            if (mRkContactsSyncListener != null) {
                mRkContactsSyncListener.onContactsSyncStatus(status);
            }
        }

        @Override
        public void onContactsSyncProgress(int progress) {
            UteLog.d("onContactsSyncProgress progress =" + progress);
            if (mRkContactsSyncListener != null) {
                mRkContactsSyncListener.onContactsSyncProgress(progress);
            }
        }
    };
    /**
     * Only onSosContactsSync statuses 2 and 3 end syncSosCallContacts (index 113). The other
     * callbacks only log.
     */
    private final SosContactsListener mSosContactsListener = new SosContactsListener() {
        @Override
        public void onSosContactsStatus(boolean isSuccess, int status) {
            UteLog.d("onSosContactsStatus result =" + isSuccess + ",status = " + status);
        }

        @Override
        public void onQuerySosContacts(boolean isSuccess, List<SosCallInfo> list) {
        }

        @Override
        public void onQuerySosContactsCount(boolean isSuccess, int count) {
            UteLog.d("onQuerySosContactsCount result =" + isSuccess + ",count = " + count);
        }

        @Override
        public void onSosContactsSync(int status) {
            UteLog.d("onSosContactsSync status =" + status);
            if (status == 2 || status == 3) {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(syncSosCallContactsLatchList);
            }
        }
    };
    /**
     * Statuses 1 and 2 answer openDeviceCameraMode (index 76). Every status, including ones the
     * device sends on its own, is also forwarded.
     */
    private final DeviceCameraListener mDeviceCameraListener = new DeviceCameraListener() {
        @Override
        public void onDeviceCameraStatus(boolean isSuccess, int status) {
            UteLog.d("onDeviceCameraStatus result =" + isSuccess + ",status = " + status);
            if (status == 1 || status == 2) {
                UteLog.i("APP打开/退出摇摇拍照界面");
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(openDeviceCameraModeLatchList);
            }
            DeviceRkListenerManager.getInstance().onDeviceCameraStatus(isSuccess, status);
        }
    };
    private final TodayTargetListener mTodayTargetListener = new TodayTargetListener() {
        @Override
        public void onQueryTodayTarget(boolean isSuccess, int targetType, int targetValue) {

        }

        @Override
        public void onTodayTargetStatus(boolean isSuccess, int targetType) {
            // Target types 1 to 6 all answer setTodayTarget (index 93). mErrorCode changes only on
            // success, so after a failed target the caller sees the 408 preset. The queue advances
            // and the latch is released either way.
            if (targetType == 1 || targetType == 2 || targetType == 3 || targetType == 4 || targetType == 5 || targetType == 6) {
                if (isSuccess) {
                    mErrorCode = 100000;
                }
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(setTodayTargetLatchList);
            }
        }

        // The standing time and activity time callbacks are empty. No case in writeCommandIndex
        // starts those syncs, so no latch waits on them.
        @Override
        public void onStandingTimeSyncing() {

        }

        @Override
        public void onStandingTimeSyncSuccess(List<StandingTimeInfo> list) {

        }

        @Override
        public void onStandingTimeSyncFail() {

        }

        @Override
        public void onActivityTimeSyncing() {

        }

        @Override
        public void onActivityTimeSyncSuccess(List<ActivityTimeInfo> list) {

        }

        @Override
        public void onActivityTimeSyncFail() {

        }
    };
    private final DeviceLanguageListener mDeviceLanguageListener = new DeviceLanguageListener() {
        @Override
        public void onDeviceLanguageStatus(boolean isSuccess, int status) {
            // Any status, success or not, ends setDeviceLanguage (index 79) with 100000.
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(setDeviceLanguageLatchList);
        }

        @Override
        public void onQueryCurrentLanguage(boolean isSuccess, int languageType) {
            mErrorCode = 100000;
            // A new object is made on each reply. On failure it carries no type and no list, yet
            // the code is 100000. On success, the language list comes from LanguageUtils rather
            // than from the device.
            mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
            if (isSuccess) {
                mRkDeviceLanguageInfo.setCurrentLanguageType(languageType);
                mRkDeviceLanguageInfo.setDeviceLanguageList(LanguageUtils.getInstance().getRkDeviceLanguageList());
            }
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceCurrentLanguageLatchList);
        }
    };
    private final DeviceBatteryListener mDeviceBatteryListener = new DeviceBatteryListener() {
        @Override
        public void queryDeviceBatterySuccess(int i) {
            UteLog.i("queryDeviceBatterySuccess battery =" + i);
            // Each reading replaces mBatteryInfo with a new object that holds only the percentage.
            mBatteryInfo = new BatteryInfo();
            mBatteryInfo.setPercents(i);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceBatteryTimeLatchList);
        }

        @Override
        public void queryDeviceBatteryFail() {
            UteLog.i("queryDeviceBatteryFail");
            // Failure still ends the request with 100000. mBatteryInfo stays as the last reading,
            // or as the initial empty object.
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceBatteryTimeLatchList);
        }

        // Battery changes that the device pushes are ignored here; only query replies reach a
        // caller.
        @Override
        public void onBatteryChange(int battery, int status) {

        }
    };
    private final DeviceFirmwareVersionListener mDeviceFirmwareVersionListener = new DeviceFirmwareVersionListener() {
        @Override
        public void queryFirmwareVersionSuccess(String firmwareVersion) {
            UteLog.i("queryFirmwareVersionSuccess firmwareVersion =" + firmwareVersion);
            // A new DeviceInfo holding only the system version replaces the previous one.
            mDeviceInfo = new DeviceInfo();
            mDeviceInfo.setSystemVersion(firmwareVersion);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryFirmwareVersionLatchList);
        }

        @Override
        public void queryFirmwareVersionFail() {
            UteLog.i("queryFirmwareVersionFail");
            // Failure keeps the previous DeviceInfo and still sets 100000.
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryFirmwareVersionLatchList);
        }
    };
    private final CallSmsAppRemindListener mCallSmsAppRemindListener = new CallSmsAppRemindListener() {
        @Override
        public void onQueryRemindDisplay(boolean isDisplay) {
            // isDisplay is only logged, so queryDeviceRemindDisplay returns nothing but the code.
            UteLog.i("onQueryRemindDisplay result =" + isDisplay);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceRemindDisplayLatchList);
        }

        @Override
        public void onCallRemindStatus(boolean isSuccess, int messageType) {
            UteLog.i("onCallRemindStatus result =" + isSuccess + ",messageType = " + messageType);
            // 1004: the device asks the phone to reject the incoming call
            if (1004 == messageType) {
                // This branch neither advances the queue nor releases a latch, because it answers
                // no request. The two branches below do both.
                incomingCallReject();
            } else if (1003 == messageType) {
                // Type 1003 answers callerInterfaceDisappears (index 97). Every other type is
                // taken as the answer to callRemind (index 99).
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(callerInterfaceDisappearsLatchList);
            } else {
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(callRemindLatchList);
            }
        }

        @Override
        public void onSmsAppRemindStatus(boolean isSuccess, int messageType) {
            UteLog.i("onSmsAppRemindStatus result =" + isSuccess + ",messageType = " + messageType);
            mErrorCode = 100000;
            writeNextCommand();
            // Type 3 answers smsRemind (index 100). Every other type is taken as the answer to
            // appRemind (index 101). The queue advances before either list is released.
            if (messageType == 3) {
                AppDownLatchUtil.getInstance().appLatchNotify(smsRemindLatchList);
            } else {
                AppDownLatchUtil.getInstance().appLatchNotify(appRemindLatchList);
            }
        }
    };
    private final DeviceAlarmListener mDeviceAlarmListener = new DeviceAlarmListener() {
        @Override
        public void onDeviceAlarmStatus(boolean isSuccess, int alarmId) {
            // alarmId is only logged. One list serves all ten alarm indices, and the list form of
            // setDeviceAlarmClock waits for each reply before it sends the next alarm.
            UteLog.i("设置闹钟 onDeviceAlarmStatus result =" + isSuccess + ",alarmId = " + alarmId);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(setDeviceAlarmClockLatchList);
        }
    };
    private final DeviceLabelAlarmListener mDeviceLabelAlarmListener = new DeviceLabelAlarmListener() {
        @Override
        public void onDeviceLabelAlarmStatus(boolean isSuccess, int status) {
            // Status 1 completes a set request regardless of isSuccess; a failed status 2 ends a query
            // with an empty list, while a successful query is answered through
            // onQueryDeviceLabelAlarmSuccess instead.
            if (status == 1) {
                UteLog.i("设置标签闹钟 完成 result =" + isSuccess);
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(setDeviceLabelAlarmClockLatchList);
            } else if (!isSuccess && status == 2) {
                UteLog.i("查询标签闹钟 失败");
                mErrorCode = 100000;
                mLabelAlarmClockInfos = new ArrayList<>();
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceLabelAlarmClockLatchList);
            }

        }

        @Override
        public void onQueryDeviceLabelAlarmSuccess(List<LabelAlarmClockInfo> list) {
            // On a successful query, the SDK's list becomes the result that
            // queryDeviceLabelAlarmClock returns.
            mLabelAlarmClockInfos = list;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceLabelAlarmClockLatchList);
        }
    };

    /**
     * 在线表盘信息
     */
    private final WatchFaceOnlineListener mWatchFaceOnlineListener = new WatchFaceOnlineListener() {
        @Override
        public void onWatchFaceOnlineStatus(int statusRk) {
            UteLog.d("onWatchFaceOnlineStatus status =" + statusRk);

            // Statuses 0 and 1 end readDeviceWatchFaceConfiguration (index 85).
            if (statusRk == 0 || statusRk == 1) {
                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(watchFaceConfigurationLatchList);
            } else if (statusRk == 2) {
                mErrorCode = 100000;
                // Status 2 means the device accepted index 86. If the queue is still marked busy,
                // writeCommand puts 861 (0x035D) at the front of commandList, and the
                // writeNextCommand below posts it ahead of any other waiting index. Index 861 then
                // sends the path of mWatchFaceFile. If the queue is idle instead, writeCommand
                // posts 861 itself, and writeNextCommand also posts the next queued index.
                writeCommand(861);
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
            } else if (statusRk == 3) {
                // Status 3: the device refused to prepare. The upload callback fails, and the
                // waiting prepare request gets 408, which makes uploadWatchFace return a cancelled
                // future.
                if (mUpLoadWatchFaceCallBack != null) {
                    mUpLoadWatchFaceCallBack.onFail(0, new Throwable("通知设备准备发送表盘失败"));
                }

                mErrorCode = 408;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
            } else if (statusRk == 5) {
                // Status 5 ends the transfer itself. Only the callback and the queue are told,
                // since no latch belongs to this step.
                if (mUpLoadWatchFaceCallBack != null) {
                    mUpLoadWatchFaceCallBack.onCompleted();
                }

                writeNextCommand();
            } else if (statusRk == 6 || statusRk == 7) {
                // Statuses 6 and 7 both fail the upload with one combined message and release no
                // latch.
                if (mUpLoadWatchFaceCallBack != null) {
                    mUpLoadWatchFaceCallBack.onFail(0, new Throwable("发送完成，校验失败/表盘数据太大"));
                }

                writeNextCommand();
            } else if (statusRk == 9 || statusRk == 8 ||
                    statusRk == 31) {
                // Statuses 9, 8 and 31 answer deleteDeviceWatchFaceOnline (index 252). Status 9 is
                // success; 8 and 31 give 408.
                if (statusRk == 9) {
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(deleteDeviceWatchFaceLatchList);
            } else if (statusRk == 28 || statusRk == 29) {
                // Statuses 28 and 29 answer setWhichWatchFace (index 250), with 28 as success.
                if (statusRk == 28) {
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(setWhichWatchFaceLatchList);
            } else if (statusRk == 32 || statusRk == 33) {
                // Statuses 32 and 33 answer switchWatchFace (index 251), with 32 as success.
                if (statusRk == 32) {
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(switchWatchFaceLatchList);
            }
        }

        @Override
        public void onWatchFaceOnlineProgress(int progressRk) {
            UteLog.d("onWatchFaceOnlineProgress progress =" + progressRk + ",mUpLoadWatchFaceCallBack = " + mUpLoadWatchFaceCallBack);

            if (mUpLoadWatchFaceCallBack != null) {
                // The SDK's progress value is passed with 100 as the second argument; it is not
                // scaled here.
                mUpLoadWatchFaceCallBack.onProgress(progressRk, 100);
            }
        }

        // Max count and delete status reports are only logged. Deletions are answered through
        // onWatchFaceOnlineStatus instead.
        @Override
        public void onWatchFaceOnlineMaxCount(int maxCountRk) {
            UteLog.d("onWatchFaceOnlineMaxCount maxCount =" + maxCountRk);
        }

        @Override
        public void onDeleteWatchFaceOnline(int statusRk) {
            UteLog.d("onDeleteWatchFaceOnline status =" + statusRk);
        }

        @Override
        public <T> void onWatchFaceParams(int statusRk, T mDataRk) {
            UteLog.d("在线 onWatchFaceParams status =" + statusRk + ",mData =" + new Gson().toJson(mDataRk));
            // Status 12 carries the parameters, and 13 is its failure. Both end getWatchFaceParams
            // (index 194) with 100000; on 13 the caller gets the previous mWatchFaceParams.
            if (statusRk == 12 || statusRk == 13) {
                mErrorCode = 100000;
                if (statusRk == 12) {
                    mWatchFaceParams = GsonUtil.getInstance().fromJson(mDataRk, WatchFaceParams.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getWatchFaceParamsLatchList);
            } else if (statusRk == 14 || statusRk == 15) {
                // The same pairing holds for getWatchFaceInfo (14 with data, 15 without) and
                // applyWatchFace (16 with data, 17 without). The status without data still sets
                // 100000 and keeps the older result.
                mErrorCode = 100000;
                if (statusRk == 14) {
                    mWatchFaceInfo = GsonUtil.getInstance().fromJson(mDataRk, WatchFaceInfo.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getWatchFaceInfoLatchList);
            } else if (statusRk == 16 || statusRk == 17) {
                mErrorCode = 100000;
                if (statusRk == 16) {
                    mApplyWatchFaceResult = GsonUtil.getInstance().fromJson(mDataRk, ApplyWatchFace.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(applyWatchFaceLatchList);
            } else if (statusRk == 26 || statusRk == 27) {
                // Status 26 stores the payload as the watch face list with 100000. Status 27 gives
                // 408 and keeps the previous list.
                if (statusRk == 26) {
                    mWatchFaceSerialNumberInfos = (List<WatchFaceSerialNumberInfo>) mDataRk;
                    mErrorCode = 100000;
                } else {
                    mErrorCode = 408;
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(queryAllWatchFaceInfoLatchList);
            }
        }

    };

    /**
     * 自定义表盘信息
     */
    private final WatchFaceCustomListener mWatchFaceCustomListener = new WatchFaceCustomListener() {
        @Override
        public void onWatchFaceCustomStatus(int statusRk) {
            // Statuses for image (custom) watch faces. 2 and 3 answer prepareSyncWatchFaceData, as
            // in the online listener; 36 to 38 answer setImageWatchFaceConfigRk; 5 to 7 end a
            // transfer without any latch.
            switch (statusRk) {
                case 2:
                    mErrorCode = 100000;

                    // As with 861 in the online listener, 863 (0x035F) goes to the front of the
                    // queue while it is busy. Index 863 either uploads mWatchFaceFile on the
                    // isJXRkPlatform path, or has WatchFaceUtil sync the custom dial data.
                    writeCommand(863);
                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
                    break;
                case 3:
                    mErrorCode = 408;

                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(prepareSyncWatchFaceDataLatchList);
                    // The latch is released before the callback fails, the reverse of the online
                    // listener's status 3. The caller gets 408 either way.
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(0, new Throwable("通知设备准备发送表盘失败"));
                    }
                    break;
                case 5:
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onCompleted();
                    }

                    writeNextCommand();
                    break;
                case 6:
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(statusRk, new Throwable("发送完成，校验失败"));
                    }

                    writeNextCommand();
                    break;
                case 7:
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(statusRk, new Throwable("发送完成，表盘数据太大"));
                    }

                    writeNextCommand();
                    break;
                case 36:
                    mErrorCode = 100000;

                    // Status 36 accepts the configuration. Index 255 goes to the front, so the
                    // buffer stored by uploadImageWatchFaceRK is sent next through
                    // sendWatchFaceData.
                    writeCommand(255);
                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(setImageWatchFaceConfigRkLatchList);
                    break;
                case 37:
                case 38:
                    // Statuses 37 and 38 reject the configuration. The caller of
                    // setImageWatchFaceConfigRk, and so of uploadImageWatchFaceRK, gets 408, and
                    // the upload callback fails with the status as its error type.
                    mErrorCode = 408;

                    writeNextCommand();

                    AppDownLatchUtil.getInstance().appLatchNotify(setImageWatchFaceConfigRkLatchList);
                    if (mUploadImageWatchFaceCallBack != null) {
                        mUploadImageWatchFaceCallBack.onFail(statusRk, new Throwable("通知设备准备发送表盘失败"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onWatchFaceCustomProgress(int progressRk) {
            UteLog.d("onWatchFaceCustomProgress progress =" + progressRk + ",mUploadImageWatchFaceCallBack = " + mUploadImageWatchFaceCallBack);

            if (mUploadImageWatchFaceCallBack != null) {
                mUploadImageWatchFaceCallBack.onProgress(progressRk, 100);
            }
        }

        @Override
        public <T> void onWatchFaceParams(int statusRk, T mDataRk) {
            UteLog.d("自定义 onWatchFaceParams status =" + statusRk + ",mData =" + new Gson().toJson(mDataRk));
            // Statuses 18 and 20 carry data for getImageWatchFace (index 197) and
            // setImageWatchFace (index 198). Statuses 19 and 21 end those requests with 100000 and
            // keep the previous result.
            if (statusRk == 18 || statusRk == 19) {
                mErrorCode = 100000;
                if (statusRk == 18) {
                    mImageWatchFace = GsonUtil.getInstance().fromJson(mDataRk, ImageWatchFace.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getImageWatchFaceLatchList);
            } else if (statusRk == 20 || statusRk == 21) {
                mErrorCode = 100000;
                if (statusRk == 20) {
                    mImageWatchFaceConfigResult = GsonUtil.getInstance().fromJson(mDataRk, ImageWatchFaceConfig.class);
                }

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(setImageWatchFaceLatchList);
            } else if (statusRk == 22) {
                // Status 22 is the device asking for one file. The utesdk bean is converted to the
                // nadalsdk bean through GsonUtil and posted on EventBus for a subscriber to send
                // the file. This path touches neither the queue nor any latch.
                SingleFileRequired singleFileRequired = (SingleFileRequired) mDataRk;
                com.yc.nadalsdk.watchface.bean.SingleFileRequired mSingleFileRequired1 = GsonUtil.getInstance().fromJson(singleFileRequired, com.yc.nadalsdk.watchface.bean.SingleFileRequired.class);

                UteLog.i(" 40.1 设备请求单个文件信息,穿戴设备主动上报请求，运动健康App下发对应文件 = " + new Gson().toJson(mSingleFileRequired1) + ",线程ID = " + Thread.currentThread().getId());

                // Sleeps 100 ms on the SDK callback thread before posting. An interrupt during the
                // sleep is rethrown as a RuntimeException.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }

                EventBus.getDefault().post(mSingleFileRequired1);
            } else if (statusRk == 34 || statusRk == 35) {
                // Status 34 stores the image watch face parameters in SPDao rather than in a
                // field, so getImageWatchFaceParamsRk returns only a code. Status 35 ends the
                // request the same way without storing anything.
                if (statusRk == 34) {
                    ImageWatchFaceRk mImageWatchFaceRk = GsonUtil.getInstance().fromJson(mDataRk, ImageWatchFaceRk.class);
                    SPDao.getInstance().setImageWatchFaceRk(mImageWatchFaceRk);
                }

                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(getImageWatchFaceParamsRkLatchList);
            }
        }
    };

    /**
     * 设备音乐播放状态
     */
    private final DeviceMusicListener mDeviceMusicListenerRk = new DeviceMusicListener() {
        @Override
        public void onDeviceMusicStatus(boolean open, int status) {
            UteLog.d("onDeviceMusicStatus result =" + open + ",status = " + status);

            // Status 1 answers deviceMusicPlayStatus (index 60), 3 answers deviceMusicVolumeStatus
            // (index 61), and 8 answers setSongInformationToDevice (index 62). Every status is
            // also forwarded, including music controls from the device.
            if (status == 1) {
                mErrorCode = 100000;

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(deviceMusicPlayStatusLatchList);
            } else if (status == 3) {
                mErrorCode = 100000;

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(deviceMusicVolumeStatusLatchList);
            } else if (status == 8) {
                mErrorCode = 100000;

                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(setSongInformationLatchList);
            }

            DeviceRkListenerManager.getInstance().onDeviceMusicStatus(open, status);
        }
    };


    /**
     * 计步数据
     */
    private final StepChangeListener mStepChangeListener = new StepChangeListener() {
        @Override
        public void onStepChange(StepOneDayAllInfo mStepOneDayAllInfoRk) {
            // Live step updates are only forwarded; they touch neither allSteplist nor any latch.
            UteLog.i("onStepChange list = " + new Gson().toJson(mStepOneDayAllInfoRk));

            DeviceRkListenerManager.getInstance().onStepChange(mStepOneDayAllInfoRk);

        }

        //同步成功
        @Override
        public void onStepSyncSuccess(List<StepOneDayAllInfo> list) {

            // Replaces allSteplist, which queryAllStep (index 6) returns.
            allSteplist = list;
            UteLog.i("onStepSyncSuccess list = " + new Gson().toJson(list));

            mErrorCode = 100000;

            writeNextCommand();

            AppDownLatchUtil.getInstance().appLatchNotify(queryAllStepLatchList);

        }

        @Override
        public void onStepSyncing() {

        }

        @Override
        public void onStepSyncFail() {

            // A failed step sync still sets 100000 and leaves allSteplist unchanged. The heart
            // rate, sleep, oxygen, mood, temperature and blood pressure sync failures differ: they
            // keep the 408 preset.
            mErrorCode = 100000;

            writeNextCommand();

            AppDownLatchUtil.getInstance().appLatchNotify(queryAllStepLatchList);

        }
    };





    private final HeartRateChangeListener mHeartRateChangeListener = new HeartRateChangeListener() {
        @Override
        public void onHeartRateStatus(boolean isSuccess, int status) {
            // Statuses 1 and 2 answer autoTestHeartRate (index 20), 12 and 13 answer
            // autoTestCommonHeartRate (index 246), and 14 answers autoTestCommonHeartRateInterval
            // (index 248).
            if (status == 1 || status == 2) {
                //自动监测心率
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(autoTestHeartRateLatchList);
            } else if (status == 12 || status == 13) {
                //常规测试 心率
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(autoTestCommonHrLatchList);
            } else if (status == 14) {
                //常规测试 间隔心率
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(autoTestCommonIntervalHrLatchList);
            }
            DeviceRkListenerManager.getInstance().onHeartRateStatus(isSuccess, status);
        }

        @Override
        public void onHeartRateRealTime(HeartRateInfo heartRateInfo) {
            DeviceRkListenerManager.getInstance().onHeartRateRealTime(heartRateInfo);
        }

        @Override
        public void onHeartRateBestValue(HeartRateBestValueInfo heartRateBestValueInfo) {
            UteLog.i("HeartRateChange", "onHeartRateBestValue result = " + new Gson().toJson(heartRateBestValueInfo));
            DeviceRkListenerManager.getInstance().onHeartRateBestValue(heartRateBestValueInfo);
        }

        @Override
        public void onHeartRateRest(HeartRateRestInfo heartRateRestInfo) {
            // Single rest values and hourly best values are only logged, not forwarded.
            UteLog.i("HeartRateChange", "onHeartRateRest result = " + new Gson().toJson(heartRateRestInfo));
        }

        @Override
        public void onHeartRateHourRestBestValue(HeartRateHourBestValueInfo heartRateHourBestValueInfo) {
            UteLog.i("HeartRateChange", "onHeartRateHourRestBestValue result = " + new Gson().toJson(heartRateHourBestValueInfo));
        }

        @Override
        public void onHeartRateSyncSuccess(List<HeartRateInfo> heartRateInfos) {
            heartRateList = heartRateInfos;
            mErrorCode = 100000;
            writeNextCommand();

            AppDownLatchUtil.getInstance().appLatchNotify(queryHeartRateLatchList);
            UteLog.i("onHeartRateSyncSuccess result = " + new Gson().toJson(heartRateInfos));
        }

        @Override
        public void onHeartRateSyncing() {
            UteLog.i("HeartRateChange", "onHeartRateSyncing result = ");
        }

        @Override
        public void onHeartRateSyncFail() {
            // Failure leaves mErrorCode at the 408 preset and heartRateList as it was, then
            // releases the caller.
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryHeartRateLatchList);
        }

        @Override
        public void onHeartRateRestSyncSuccess(List<HeartRateRestInfo> heartRateRestInfos) {
            heartRateRestList = heartRateRestInfos;

            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryRestHeartRateLatchList);
            UteLog.i("HeartRateChange", "onHeartRateRestSyncSuccess result = " + new Gson().toJson(heartRateRestInfos));
        }

        @Override
        public void onHeartRateRestSyncing() {
            UteLog.i("HeartRateChange", "onHeartRateRestSyncing result = ");
        }

        @Override
        public void onHeartRateRestSyncFail() {
            // Works like the heart rate failure: the caller gets 408 and the previous
            // heartRateRestList.
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryRestHeartRateLatchList);
        }
    };

    private final SleepChangeListener mSleepChangeListener = new SleepChangeListener() {
        @Override
        public void onSleepSyncSuccess(List<SleepInfo> sleepInfos) {
            sleepList = sleepInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySleepLatchList);
        }

        @Override
        public void onCyweeSleepSyncSuccess(List<CyweeSleepTimeInfo> cyweeSleepTimeInfos) {
            // Both sleep success callbacks release querySleepLatchList. querySleepList and
            // queryCyweeSleepList send the same index 7, so whichever callback arrives releases
            // either caller, and the other list field keeps its older value.
            cyweeSleepList = cyweeSleepTimeInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySleepLatchList);
        }

        @Override
        public void onSleepSyncing() {

        }

        @Override
        public void onSleepSyncFail() {
            // On failure the waiting caller keeps 408.
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySleepLatchList);
        }
    };

    private final OxygenChangeListener mOxygenChangeListener = new OxygenChangeListener() {

        @Override
        public void onOxygenStatus(boolean isSuccess, int status) {
            // Status 6 answers oxygenAutomaticTest (index 30), and status 7 answers
            // oxygenTimePeriod (index 31).
            if (status == 6) {
                //自动血氧测试
                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(oxygenAutomaticTestLatchList);
            } else if (status == 7) {
                //定时血氧测试
                mErrorCode = 100000;
                writeNextCommand();

                AppDownLatchUtil.getInstance().appLatchNotify(oxygenTimePeriodLatchList);
            }

            DeviceRkListenerManager.getInstance().onOxygenStatus(isSuccess, status);
        }

        @Override
        public void onOxygenRealTime(OxygenInfo oxygenInfo) {
            DeviceRkListenerManager.getInstance().onOxygenRealTime(oxygenInfo);
        }

        @Override
        public void onOxygenSyncSuccess(List<OxygenInfo> oxygenInfos) {
            oxygenList = oxygenInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryOxygenLatchList);
        }

        @Override
        public void onOxygenSyncing() {
        }

        @Override
        public void onOxygenSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryOxygenLatchList);
        }
    };

    private final MoodPressureListener mMoodPressureListener = new MoodPressureListener() {
        @Override
        public void onMoodPressureStatus(boolean isSuccess, int status) {
            // Statuses 107 and 108 are stored as the mood algorithm state and answer
            // queryMoodAlgorithmActiveState (index 109). Only 107 calls writeNextCommand. On 108
            // the caller is released, but isCommandFinish is left as it was, so later writeCommand
            // calls keep queuing until another callback advances the queue.
            if (status == 107 || status == 108) {
                //情绪算法激活状态
                mErrorCode = 100000;
                moodAlgorithmActiveState = status;
                if (status == 107) {
                    writeNextCommand();
                }
                AppDownLatchUtil.getInstance().appLatchNotify(queryMoodActiveStateLatchList);
            } else if (status == 109 || status == 110) {
                //压力算法激活状态
                moodPressureActiveState = status;
                // Statuses 109 and 110 answer activeMoodAlgorithm, which calls the SDK directly
                // and not through the queue. The writeNextCommand here still marks the queue idle
                // and posts any waiting index.
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(moodPressureActiveLatchList);
            } else if (status == 102) {
                //自动情绪、压力、疲劳测试
                mErrorCode = 100000;
                // Status 102 answers moodPressureFatigueAutoTest (index 105).
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(moodPressureFatigueAutoLatchList);
            }
            DeviceRkListenerManager.getInstance().onMoodPressureStatus(isSuccess, status);
        }

        @Override
        public void onMoodPressureRealTime(MoodPressureFatigueInfo moodPressureFatigueInfo) {
            DeviceRkListenerManager.getInstance().onMoodPressureRealTime(moodPressureFatigueInfo);
        }

        @Override
        public void onMoodPressureSyncSuccess(List<MoodPressureFatigueInfo> moodPressureFatigueInfos) {
            moodPressureFatigueList = moodPressureFatigueInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryMoodPressureFatigueLatchList);
        }

        @Override
        public void onMoodPressureSyncing() {
        }

        @Override
        public void onMoodPressureSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryMoodPressureFatigueLatchList);
        }

        @Override
        public void onMoodPressureSensor(MoodSensorInterfaceInfo moodSensorInterfaceInfo) {
            // The qualified this is needed because the parameter has the same name as the field.
            UteBleConnectionRkImpl.this.moodSensorInterfaceInfo = moodSensorInterfaceInfo;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryMoodSensorLatchList);

            DeviceRkListenerManager.getInstance().onMoodPressureSensor(moodSensorInterfaceInfo);
        }
    };



    private final TemperatureChangeListener mTemperatureChangeListener = new TemperatureChangeListener() {
        @Override
        public void onTemperatureStatus(boolean isSuccess, int status) {
            // Status 3 answers temperatureAutomaticTest (index 34), 4 answers
            // temperatureTimePeriod (index 35), and 5 answers temperatureMaxAlarm (index 36).
            if (status == 3) {
                //自动体温测试
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(temperatureAutomaticTestLatchList);
            } else if (status == 4) {
                //定时体温测试
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(temperatureTimePeriodLatchList);
            } else if (status == 5) {
                //高温报警
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(temperatureHeightAlarmLatchList);
            }

            DeviceRkListenerManager.getInstance().onTemperatureStatus(isSuccess, status);
        }

        @Override
        public void onTemperatureRealTime(TemperatureInfo temperatureInfo) {
            DeviceRkListenerManager.getInstance().onTemperatureRealTime(temperatureInfo);
        }

        @Override
        public void onTemperatureSyncSuccess(List<TemperatureInfo> temperatureInfos) {
            temperatureList = temperatureInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querytemperatureLatchList);
        }

        @Override
        public void onTemperatureSyncing() {
        }

        @Override
        public void onTemperatureSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querytemperatureLatchList);
        }
    };

    /**
     * Status and live readings are only forwarded. No index here starts a blood pressure test, so
     * only the sync callbacks touch latches.
     */
    private BloodPressureChangeListener mBloodPressureChangeListener = new BloodPressureChangeListener() {
        @Override
        public void onBloodPressureStatus(boolean isSuccess, int status) {
            DeviceRkListenerManager.getInstance().onBloodPressureStatus(isSuccess, status);
        }

        @Override
        public void onBloodPressureRealTime(BloodPressureInfo bloodPressureInfo) {
            DeviceRkListenerManager.getInstance().onBloodPressureRealTime(bloodPressureInfo);
        }

        @Override
        public void onBloodPressureSyncSuccess(List<BloodPressureInfo> bloodPressureInfos) {
            bloodPressureList = bloodPressureInfos;
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryBloodPressureLatchList);
        }

        @Override
        public void onBloodPressureSyncing() {
        }

        @Override
        public void onBloodPressureSyncFail() {
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryBloodPressureLatchList);
        }
    };

    /**
     * CSBP results are not stored and release no latch; only the status is forwarded.
     */
    private final CsbpChangeListener mCsbpChangeListener = new CsbpChangeListener() {
        @Override
        public void onCsbpStatus(boolean isSuccess, int status) {
            DeviceRkListenerManager.getInstance().onCsbpStatus(isSuccess, status);
        }

        @Override
        public void onDevicePmSuccess(List<CSBPDevicePmInfo> list) {

        }

        @Override
        public void onSyncHeartRateAndOxygenSuccess(boolean isSync, List<CSBPHeartRateAndOxygenInfo> infoList) {

        }

        @Override
        public void onDeviceSnSuccess(String sn) {

        }

        @Override
        public void onQueryDeviceChipSuccess(int average, int maximum, String chip) {

        }

        @Override
        public void onQueryDeviceModuleIdSuccess(int version, String moduleId) {

        }
    };

    private final ElbpListener mElbpListener = new ElbpListener() {
        @Override
        public void onElbpStatus(boolean isSuccess, int status) {
            // Status 13 answers setElbpDataToDevice (index 170).
            if (status == 13) {
                //设置低功耗血压数据到手环
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(setElbpDataToDeviceLatchList);
            } else if (status == 19) {
                //低功耗血压标定模型
                // A timeout of the send also reports status 19, with isSuccess false.
                if (isSuccess) {
                    mErrorCode = 100000;
                }
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(elbpCalibrationModelLatchList);
            } else if (status == 15 || status == 16) {
                //激活低功耗血压算法
                mErrorCode = 100000;
                // Statuses 15 and 16 release elbpActivatedLatchList, which
                // queryElbsAlgorithmActiveState (index 182) waits on.
                isElbpActivated = isSuccess && status == 15;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(elbpActivatedLatchList);
            } else if (status == 17 || status == 18) {
                //查询低功耗血压算法激活码
                mErrorCode = 100000;
                // Statuses 17 and 18 release queryElbpCodeLatchList, the list that
                // activeElbsAlgorithm (index 183) waits on.
                doElbpActivated = isSuccess && status == 17;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(queryElbpCodeLatchList);
            }

            DeviceRkListenerManager.getInstance().onElbpStatus(isSuccess, status);
        }

        @Override
        public void onElbpPpgRealTime(ElbpPpgDataInfo bloodPressureInfo) {
            // PPG data, middle data and algorithm version events are only forwarded; no latch here
            // waits on them.
            DeviceRkListenerManager.getInstance().onElbpPpgRealTime(bloodPressureInfo);
        }

        @Override
        public void onElbpMiddleRealTime(List<ElbpMiddleDataInfo> middleDataInfoList) {
            DeviceRkListenerManager.getInstance().onElbpMiddleRealTime(middleDataInfoList);
        }

        @Override
        public void onElbpPpgDataSyncSuccess(List<ElbpBlePpgInfo> bloodPressureInfos) {
            DeviceRkListenerManager.getInstance().onElbpPpgDataSyncSuccess(bloodPressureInfos);
        }

        @Override
        public void onElbpPpgDataSyncing() {
            DeviceRkListenerManager.getInstance().onElbpPpgDataSyncing();
        }

        @Override
        public void onElbpPpgDataSyncFail() {
            DeviceRkListenerManager.getInstance().onElbpPpgDataSyncFail();
        }

        @Override
        public void onElbpMiddleDataSyncSuccess(List<ElbpBleMiddleInfo> elbpBleMiddleInfoList) {
            DeviceRkListenerManager.getInstance().onElbpMiddleDataSyncSuccess(elbpBleMiddleInfoList);
        }

        @Override
        public void onElbpMiddleDataSyncing() {
            DeviceRkListenerManager.getInstance().onElbpMiddleDataSyncing();
        }

        @Override
        public void onElbpMiddleDataSyncFail() {
            DeviceRkListenerManager.getInstance().onElbpMiddleDataSyncFail();
        }

        @Override
        public void onElbpAlgorithmVersion(boolean isSuccess, String version) {
            DeviceRkListenerManager.getInstance().onElbpAlgorithmVersion(isSuccess, version);
        }
    };

    private MultiSportsListener mMultiSportsListener = new MultiSportsListener() {

        @Override
        public void onMultiSportsStatus(boolean isSuccess, int status, int typeMode) {
            UteLog.i("UteBleConnectionRkImpl", "设置运动状态 result = " + isSuccess + ", status = " + status + ",sportMode = " + typeMode);
            // Every status advances the queue with 100000 before the switch, even one that
            // releases no list. Statuses 0 to 3 answer setDeviceOperator, and 4 answers
            // setWorkoutRealTimeData.
            mErrorCode = 100000;
            writeNextCommand();
            switch (status) {
                case 0:
                case 1:
                case 2:
                case 3:
                    AppDownLatchUtil.getInstance().appLatchNotify(setDeviceOperatorLatchList);
                    break;
                case 4:
                    AppDownLatchUtil.getInstance().appLatchNotify(setWorkoutRealTimeDataLatchList);
                    break;
            }
        }

        @Override
        public void onQuerySportsMode(boolean isSuccess, int status, int typeMode) {
            UteLog.i("UteBleConnectionRkImpl", "查询当前运动 result=" + isSuccess + ",status=" + status + ",sportMode=" + typeMode);
            // 查询当前运动模式的返回
            mDeviceOperator = new DeviceOperator();
            // Any status other than 0 counts as a running workout. typeMode is only logged.
            if (status == 0) {
                mDeviceOperator.setMonitorState(0);//没有运动
            } else {
                mDeviceOperator.setMonitorState(1);//运动中
            }
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryCurrentSportsLatchList);
        }


        @Override
        public void onMultiSportsSyncSuccess(List<SportsDataInfo> infos) {
            UteLog.i("UteBleConnectionRkImpl", "多运动数据同步完成 list=" + new Gson().toJson(infos));
            mErrorCode = 100000;
            mSportsDataInfos = infos;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(syncMultipleSportsDataLatchList);
        }

        @Override
        public void onMultiSportsSyncing() {
            UteLog.i("UteBleConnectionRkImpl", "多运动数据同步中");
        }

        @Override
        public void onMultiSportsSyncFail() {
            UteLog.i("UteBleConnectionRkImpl", "多运动数据同步失败");
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(syncMultipleSportsDataLatchList);
        }

        @Override
        public void onQuerySportsModeList(boolean isSuccess, int minSports, int maxSports, List<SportsModeInfo> sportsModeList) {
            UteLog.i("UteBleConnectionRkImpl", "查询运动管理列表 min=" + minSports + ",max = " + maxSports + " , list = " + new Gson().toJson(sportsModeList));
            mSportsModeQueryInfo = sportsModeList;
            // Limits of zero or below from the device become 1 and 4 before being saved in SPDao.
            // For example, min 0 and max -1 are saved as 1 and 4, while min 2 and max 6 are kept.
            if (minSports <= 0) {
                minSports = 1;
            }
            if (maxSports <= 0) {
                maxSports = 4;
            }
            SPDao.getInstance().setSportManagementShowMinSports(minSports);
            SPDao.getInstance().setSportManagementShowMaxSports(maxSports);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(querySportsModeListLatchList);
        }

        @Override
        public void onSetSportsModeList(boolean isSuccess) {
            UteLog.i("UteBleConnectionRkImpl", "设置运动管理列表 result=" + isSuccess);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(setSportsModeListLatchList);
        }

        @Override
        public void onSportsLocation(boolean isSuccess, int status) {
        }

        /**
         * 设备主动上报运动状态
         */
        @Override
        public void onSportStatusChange(int status, int typeMode) {
            UteLog.i("UteBleConnectionRkImpl", "设备主动上报运动状态  status=" + status + ",sportMode=" + typeMode);
            DeviceOperatorReport operatorReport = new DeviceOperatorReport();
            int operatorType = 0;
            // Maps device status to the operator types that setDeviceOperator uses. Status 0
            // becomes 4, which setDeviceOperator sends as index 54 (stop). Statuses 1 to 3 keep
            // their value, and setDeviceOperator sends those as 53, 55 and 56. Any other status
            // leaves operatorType at 0.
            switch (status) {
                case 0:
                    operatorType = 4;
                    break;
                case 1:
                    operatorType = 1;
                    break;
                case 2:
                    operatorType = 2;
                    break;
                case 3:
                    operatorType = 3;
                    break;
            }
            operatorReport.setOperatorType(operatorType);
            // Posted on EventBus, not to a latch, because the device sends this report on its own.
            EventBus.getDefault().post(operatorReport);
        }

        @Override
        public void onMultiSportsRealData(SportsRealDataInfo data) {
            UteLog.i("UteBleConnectionRkImpl", "固件返回多运动实时数据 =" + new Gson().toJson(data));
            int heartRate = data.getCurrentHeartRate();
            int step = data.getStepCount();
            float calories = data.getCalories();
            float distance = data.getDistance();
            int sportsCount = data.getSportsCount();
            float verPace = data.getVerPace();
            WorkoutRealTimeDataReport report = new WorkoutRealTimeDataReport();
            // Jump rope reports its count as the step value. sportType comes from the last
            // setDeviceOperator call, so an older type applies until that is called again.
            if (SportUtil.isJumpRopeSport(sportType)) {
                //跳绳时用计数充当步数
                report.setStep(sportsCount);
            } else {
                report.setStep(step);
            }
            report.setHeartRate(heartRate);
            // Calories are multiplied by 1000 and distance by 10, then truncated: 1.5 calories
            // becomes 1500, and a distance of 2.34 becomes 23. setWorkoutRealTimeData divides by
            // the same factors when it sends data to the device.
            report.setCalorie((int) (calories * 1000));
            report.setDistance((int) (distance * 10));
            report.setPace(SportUtil.getSecondPace(verPace));
            EventBus.getDefault().post(report);
        }
    };
    DeviceShortcutSwitchListener mDeviceShortcutSwitchListener = new DeviceShortcutSwitchListener() {

        /**
         * 快捷开关列表支持查询返回
         */
        @Override
        public void onDeviceShortcutSwitch(boolean isSuccess, byte[] data) {
            UteLog.i("UteBleConnectionRkImpl", "onDeviceShortcutSwitch result=" + isSuccess + ",data = " + Arrays.toString(data));
            // ShortcutUtils saves the support list bytes before the request is released, so the
            // caller can read them afterwards.
            ShortcutUtils.getInstance().saveShortcutSupList(data);
            mErrorCode = 100000;
            writeNextCommand();
            AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceShortcutSwitchLatchList);
            DeviceRkListenerManager.getInstance().onDeviceShortcutSwitch(isSuccess, data);
        }

        /**
         * 查询设备快捷开关状态返回
         */
        @Override
        public void onDeviceShortcutSwitchStatus(boolean isSuccess, byte[] data) {
            UteLog.i("UteBleConnectionRkImpl", "onDeviceShortcutSwitchStatus result=" + isSuccess + ",data = " + Arrays.toString(data));
            // With isAppQuery set, this report is taken as the reply to
            // queryDeviceShortcutSwitchStatus: the status is stored, the flag is cleared and the
            // caller is released. Otherwise the device sent the report unasked, and it is only
            // forwarded. The app's own query is not forwarded.
            if (isAppQuery) {
                ShortcutUtils.getInstance().initShortcutStatus(data);
                isAppQuery = false;
                mErrorCode = 100000;
                writeNextCommand();
                AppDownLatchUtil.getInstance().appLatchNotify(queryDeviceShortcutSwitchStatusLatchList);
            } else {
                DeviceRkListenerManager.getInstance().onDeviceShortcutSwitchStatus(isSuccess, data);
            }
        }


    };

    /**
     * Creates the handler thread only once, so a second setRkAllListener call keeps the existing
     * handler and thread.
     */
    private void initHandler() {
        if (mHandler == null) {
            HandlerThread handlerThread = new HandlerThread("HandlerThread");
            handlerThread.start();
            mHandler = new Handler(handlerThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    // what 0 is WRITE_COMMAND_MSG, and obj holds the boxed command index. The
                    // index is unboxed here and dispatched on this background thread, so the SDK
                    // calls in writeCommandIndex never run on the caller's thread.
                    if (msg.what == 0) {
                        int command = (int) msg.obj;
                        writeCommandIndex(command);
                    }
                }
            };
        }
    }

    /**
     * Posts the index after 50 ms and marks a command in flight when none is in flight; otherwise
     * it appends the index through addCommandIndex. mHandler must already exist.
     */
    private void writeCommand(int command) {
        UteLog.i("UteBleConnectionRkImpl", " 写指令 " + command + " ," + isCommandFinish);
        if (isCommandFinish) {
            isCommandFinish = false;
            Message message = new Message();
            message.what = 0;
            message.obj = command;
            mHandler.sendMessageDelayed(message, 50);
        } else {
            addCommandIndex(command);
        }
    }

    /**
     * Adds an index to commandList, creating the list if it was set to null. Indices 861, 863 and
     * 255 are the follow-up steps that watch face listeners write, and they go to position 0. For
     * example, with [6, 19] waiting, adding 861 gives [861, 6, 19], and adding 27 gives [6, 19,
     * 27].
     */
    private List<Integer> addCommandIndex(int command) {
        UteLog.i("UteBleConnectionRkImpl", "添加命令 = " + command);
        if (commandList == null) {
            commandList = new ArrayList<>();
        }
        commandList.contains(command);
        // 这几个命令放到队列最前面，优先执行
        if ((command == 861) ||
                (command == 863) ||
                (command == 255)
        ) {
            commandList.add(0, command);
        } else {
            commandList.add(command);
        }
        UteLog.i("UteBleConnectionRkImpl", "添加完后队列 = " + commandList);
        return commandList;
    }

    // 移除命令,取第一个移除
    private int removeCommand() {
        // Removes the head of the queue and returns it, or returns -1 when the queue is empty.
        // writeNextCommand does not use the value.
        if (commandList != null && commandList.size() > 0) {
            int command = commandList.remove(0);
            UteLog.i("UteBleConnectionRkImpl", "移除的命令 = " + command + ",还剩 =" + commandList.size() + "个命令");
            return command;
        } else {
            UteLog.i("UteBleConnectionRkImpl", "没有命令可以移除");
            return -1;
        }
    }

    /**
     * Called by listeners when a reply ends the command in flight. It marks the queue idle; if an
     * index is waiting, it reads the head, marks the queue busy again, posts the index after 100
     * ms and removes it. With an empty queue the flag stays true, so the next writeCommand posts
     * directly.
     */
    private void writeNextCommand() {
        isCommandFinish = true;
        if ((commandList != null) && commandList.size() > 0) {
            // 执行任务
            int command = 0;
            try {
                command = commandList.get(0);
            } catch (Exception e) {
                UteLog.i("UteBleConnectionRkImpl", "正在执行的命令 Exception = " + e);
            }
            UteLog.i("UteBleConnectionRkImpl", "正在执行的命令 = " + command);
            isCommandFinish = false;
            Message message = new Message();
            message.what = 0;
            message.obj = command;
            mHandler.sendMessageDelayed(message, 100);
            // Removal comes after the post. The message already carries the index, so this order
            // does not change what is sent.
            removeCommand();// 移除命令
        } else {
            UteLog.i("UteBleConnectionRkImpl", "没有待执行的指令");
        }
    }

    /**
     * Registers this class's listener objects with the SDK. Must run before any request, because
     * initHandler at the end creates the handler that writeCommand posts to.
     */
    @Override
    public void setRkAllListener() {
        getUteBleConnectionUteSdk().setSimpleCallbackListener(mSimpleCallbackListener);
        getUteBleConnectionUteSdk().setDeviceBt3Listener(mDeviceBt3Listener);
        //=======================交互与通知=================================================
        //获取设备电池
        getUteBleConnectionUteSdk().setDeviceBatteryListener(mDeviceBatteryListener);
        //获取设备固件版本号
        getUteBleConnectionUteSdk().setDeviceFirmwareVersionListener(mDeviceFirmwareVersionListener);
        //来电、信息提醒开关功能
        getUteBleConnectionUteSdk().setCallSmsAppRemindListener(mCallSmsAppRemindListener);

        //设置主动上报睡眠数据的监听器
        getUteBleConnectionUteSdk().setSleepChangeListener(mSleepChangeListener);
        //设置主动上报步数数据的监听器
        getUteBleConnectionUteSdk().setStepChangeListener(mStepChangeListener);
        //设置主动上报心率数据的监听器
        getUteBleConnectionUteSdk().setHeartRateChangeListener(mHeartRateChangeListener);
        //设置主动上报血氧数据的监听器
        getUteBleConnectionUteSdk().setOxygenChangeListener(mOxygenChangeListener);
        //设置主动上报情绪压力的监听器
        getUteBleConnectionUteSdk().setMoodPressureListener(mMoodPressureListener);
        //温度的监听器
        getUteBleConnectionUteSdk().setTemperatureChangeListener(mTemperatureChangeListener);
        //血压的监听器
        getUteBleConnectionUteSdk().setBloodPressureChangeListener(mBloodPressureChangeListener);
        // The CSBP and ELBP listeners are registered too. CSBP events only reach
        // DeviceRkListenerManager.
        getUteBleConnectionUteSdk().setCsbpChangeListener(mCsbpChangeListener);
        getUteBleConnectionUteSdk().setElbpListener(mElbpListener);


        //闹钟回复回调与查询监听
        getUteBleConnectionUteSdk().setDeviceAlarmListener(mDeviceAlarmListener);
        //标签闹钟回复回调与查询监听
        getUteBleConnectionUteSdk().setDeviceLabelAlarmListener(mDeviceLabelAlarmListener);
        //快捷回复短信回调与查询监听
        getUteBleConnectionUteSdk().setQuickReplySmsListener(mQuickReplySmsListener);
        //联系人同步监听
        getUteBleConnectionUteSdk().setContactsSyncListener(mContactsSyncListener);
        //sos联系人设置回调与查询监听
        getUteBleConnectionUteSdk().setSosContactsListener(mSosContactsListener);
        //设备语言回调与查询监听
        getUteBleConnectionUteSdk().setDeviceLanguageListener(mDeviceLanguageListener);
        //设备相机功能监听器
        getUteBleConnectionUteSdk().setDeviceCameraListener(mDeviceCameraListener);
        //今日目标监听接口
        getUteBleConnectionUteSdk().setTodayTargetListener(mTodayTargetListener);
        //在线表盘监听器
        getUteBleConnectionUteSdk().setWatchFaceOnlineListener(mWatchFaceOnlineListener);
        //自定义表盘监听器
        getUteBleConnectionUteSdk().setWatchFaceCustomListener(mWatchFaceCustomListener);
        //设备音乐回调与查询监听
        getUteBleConnectionUteSdk().setDeviceMusicListener(mDeviceMusicListenerRk);
        //多类型运动/功能控制
        getUteBleConnectionUteSdk().setMultiSportsListener(mMultiSportsListener);
        //快捷开关控制
        getUteBleConnectionUteSdk().setDeviceShortcutSwitchListener(mDeviceShortcutSwitchListener);

        // Runs after every listener is in place.
        initHandler();
    }

    // Dispatches a command index to the matching SDK call.
    private void writeCommandIndex(int cmdIndex) {
        UteLog.i("UteBleConnectionRkImpl", " 执行指令 "+cmdIndex+",tId="+Thread.currentThread().getId());
        // Where a command constant exists, the index is its decimal value:
        // SYNC_HEART_RATE_DATA_COMMAND 0x13 is case 19, and SET_TODAY_TARGET_STEP_COMMAND 0x5D is
        // case 93. An index with no case sends nothing, so no listener calls writeNextCommand for
        // it.
        switch (cmdIndex) {
            case 1:
                getUteBleConnectionUteSdk().queryFirmwareVersion();
                break;
            case 3:
                //电量
                getUteBleConnectionUteSdk().queryDeviceBattery();
                break;
            case 4:
                //手机当前时间给设备
                getUteBleConnectionUteSdk().syncDeviceTime();
                break;
            case 5:
                getUteBleConnectionUteSdk().syncDeviceParameters(mDeviceParametersInfo);
                break;
            case 6:
                getUteBleConnectionUteSdk().syncStepData();
                break;
            case 7:
                UteLog.e("UteBleConnectionRkImpl"," 请求数据-----1 ");
                getUteBleConnectionUteSdk().syncSleepData();
                break;
            case 8:
                // vibrationCount comes from the latest makeDeviceVibration call.
                getUteBleConnectionUteSdk().makeDeviceVibration(vibrationCount);
                break;
            // Alarm slots 1 to 8 use indices 11 to 18. Slots 9 and 10 are cases 190 and 191
            // further down.
            case 11:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo1);
                break;
            case 12:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo2);
                break;
            case 13:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo3);
                break;
            case 14:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo4);
                break;
            case 15:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo5);
                break;
            case 16:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo6);
                break;
            case 17:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo7);
                break;
            case 18:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo8);
                break;
            // Indices 120 and 121 are the label alarm query and set, answered through
            // mDeviceLabelAlarmListener.
            case 120:
                getUteBleConnectionUteSdk().queryDeviceLabelAlarmClock();
                break;
            case 121:
                getUteBleConnectionUteSdk().setDeviceLabelAlarmClock(mLabelAlarmClockInfo);
                break;
            case 19:
                getUteBleConnectionUteSdk().syncHeartRateData();
                break;
            case 20:
                getUteBleConnectionUteSdk().autoTestHeartRate(mAutoTestHeartRateSwitch);
                break;
            case 58:
                //获取运动模式列表
                getUteBleConnectionUteSdk().querySportsModeList();
                break;
            case 59:
                //设置运动模式列表给设备
                getUteBleConnectionUteSdk().setSportsModeList(mSportsModeSetInfo);
                break;
            case 52:
                //请求当前在运动中
                getUteBleConnectionUteSdk().queryCurrentSports();
                break;
            // Start passes sportType and a fixed second argument of 1; stop below passes only
            // sportType.
            case 53:
                //开始运动
                getUteBleConnectionUteSdk().startSports(sportType, 1);
                break;
            case 51:
                //同步所有不同类型运动的数据
                getUteBleConnectionUteSdk().syncMultipleSportsData();
                break;
            case 54:
                //结束运动
                getUteBleConnectionUteSdk().stopSports(sportType);
                break;
            // Pause and continue send mSportsModeControlInfo as setWorkoutRealTimeData last filled
            // it, or the initial empty object.
            case 55:
                //暂停
                getUteBleConnectionUteSdk().pauseSports(mSportsModeControlInfo);
                break;
            case 56:
                //继续
                getUteBleConnectionUteSdk().continueSports(mSportsModeControlInfo);
                break;
            case 57:
                //实时运动数据上传设备
                getUteBleConnectionUteSdk().sendSportsDataToBle(mSportsModeControlInfo);
                break;
            case 60:
                getUteBleConnectionUteSdk().deviceMusicPlayStatus(mPlayStatus);
                break;
            case 61:
                getUteBleConnectionUteSdk().deviceMusicVolumeStatus(mVolumeStatus, mVolumePercent);
                break;
            case 62:
                getUteBleConnectionUteSdk().setSongInformationToDevice(mMusicPushInfo);
                break;
            case 86:
                //准备离线表盘数据
                getUteBleConnectionUteSdk().prepareSyncWatchFaceData();
                break;
            // Index 863 is written by the custom watch face listener on status 2, and directly by
            // uploadWatchFace on the isJXRkPlatform path. On that path it uploads mWatchFaceFile;
            // otherwise WatchFaceUtil sends the custom dial data it prepared from the bitmap.
            case 863:
                if (DevicePlatform.getInstance().isJXRkPlatform()) {
                    getUteBleConnectionUteSdk().uploadWatchFace(mWatchFaceFile.getFile());
                } else {
                    //同步自定义离线表盘
                    WatchFaceUtil.getInstance().syncCustomDialData();
                }
                break;
            case 65:
                getUteBleConnectionUteSdk().queryDeviceRemindDisplay();
                break;
            case 27://sync spo2 data 血氧数据
                getUteBleConnectionUteSdk().syncOxygenData();
                break;
            case 30:
                getUteBleConnectionUteSdk().oxygenAutomaticTest(mOxygenAutomaticTestSwitch, mOxygenAutoInterval);
                break;
            case 31:
                getUteBleConnectionUteSdk().oxygenTimePeriod(mOxygenTimePeriodSwitch, mTimePeriodStartTime, mTimePeriodEndTime);
                break;
            case 32:
                getUteBleConnectionUteSdk().syncTemperatureData();
                break;
            case 34:
                getUteBleConnectionUteSdk().temperatureAutomaticTest(mTemperatureAutomaticTestSwitch, mTemperatureAutoInterval);
                break;
            case 35:
                getUteBleConnectionUteSdk().temperatureTimePeriod(mTemperatureTimePeriodSwitch, mTempPeriodStartTime, mTempPeriodEndTime);
                break;
            case 36:
                getUteBleConnectionUteSdk().setMaxMinAlarmTemperature(mTemperatureHeightAlarmSwitch, mTempMAxAlarmValue, mTempMinAlarmValue);
                break;
            case 70:
                getUteBleConnectionUteSdk().setDeviceUnitHourFormat(mUnitHourFormatInfo);
                break;
            // Online watch face indices (249 to 252, 194 and 85) switch the SDK to mode 0 before
            // the call, and image watch face indices (253, 254, 197 to 199 and 255) switch it to
            // mode 1. Indices 195, 196, 200, 861 and 863 leave the mode as it is.
            case 250:
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().setWhichWatchFace(mSetWhichWatchFace);
                break;
            case 84:
                getUteBleConnectionUteSdk().syncContactsToDevice(syncContactsToDeviceList);
                break;
            case 99:
                getUteBleConnectionUteSdk().callRemind(callRemindMessage, callRemindPhoneNumber);
                break;
            case 100:
                getUteBleConnectionUteSdk().smsRemind(smsContacts, smsContent, smsPhoneNumber);
                break;
            case 101:
                getUteBleConnectionUteSdk().appRemind(appMsgType, appMsgContent);
                break;
            case 78:
                getUteBleConnectionUteSdk().queryDeviceCurrentLanguage();
                break;
            case 79:
                getUteBleConnectionUteSdk().setDeviceLanguage(setDeviceLanguageType);
                break;
            case 80:
                getUteBleConnectionUteSdk().queryDeviceShortcutSwitch();
                break;
            case 81:
                getUteBleConnectionUteSdk().queryDeviceShortcutSwitchStatus();
                break;
            case 249:
                //查询所有在线表盘信息
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().queryAllWatchFaceInfo();
                break;
            // Sends the path of mWatchFaceFile. The online listener writes this index after the
            // device reports status 2.
            case 861:
                //同步表盘数据
                getUteBleConnectionUteSdk().syncWatchFaceOnlineData(mWatchFaceFile.getFile().getAbsolutePath());
                break;
            case 194:
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().getWatchFaceParams();
                break;
            case 195:
                //查询设备表盘配置信息
                getUteBleConnectionUteSdk().getWatchFaceInfo();
                break;
            case 253:
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().getImageWatchFaceParamsRk();
                break;
            case 197:
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().getImageWatchFace();
                break;
            case 254:
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().setImageWatchFaceConfigRk(mImageWatchFaceConfigRk);
                break;
            case 198:
                //当前模式为图片表盘模式
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                getUteBleConnectionUteSdk().setImageWatchFace(mImageWatchFaceConfig);
                break;
            case 199:
                //当前模式为图片表盘模式
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                // The SDK gets downloadCallback, not the caller's callback. downloadCallback
                // forwards to mDownloadCallBack, which downloadImageWatchFace sets.
                getUteBleConnectionUteSdk().downloadImageWatchFace(mDownloadFile, mDownloadImageName, mDownloadIndex, downloadCallback);
                break;
            case 200:
                getUteBleConnectionUteSdk().uploadImageWatchFace(uploadImageWatchFaceFile, uploadImageWatchFaceIndex);
                break;
            case 255:
                //当前模式为图片表盘模式
                getUteBleConnectionUteSdk().setWatchFaceMode(1);
                // Sends the buffer stored by uploadImageWatchFaceRK. The custom listener writes
                // this index on status 36.
                getUteBleConnectionUteSdk().sendWatchFaceData(mUploadImageWatchFaceRKData);
                break;
            case 196:
                //应用在线表盘
                getUteBleConnectionUteSdk().applyWatchFace(mApplyWatchFace);
                break;
            case 251:
                //切换表盘
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().switchWatchFace(mSwitchWatchFaceInfo);
                break;
            case 252:
                //删除在线表盘
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().deleteDeviceWatchFaceOnline(mDeleteDeviceWatchFace);
                break;
            case 76:
                getUteBleConnectionUteSdk().openDeviceCameraMode(mDeviceCameraSwitch);
                break;
            case 64:
                //设置APP响铃状态给设备
                getUteBleConnectionUteSdk().setAppRingStatusToDevice(setAppRingStatusToDeviceIsRing);
                break;
            case 63:
                //开启APP寻找手机功能
                getUteBleConnectionUteSdk().openDeviceFindPhone(openDeviceFindPhoneIsOpen);
                break;
            case 192:
                //恢复出厂
                getUteBleConnectionUteSdk().deviceFactoryDataReset();
                break;
            case 114:
                //打开APP快速回复设备功能
                getUteBleConnectionUteSdk().openQuickReplySms(openQuickReplySmsIsOpen);
                break;
            case 116:
                //同步快速回复内容
                getUteBleConnectionUteSdk().syncQuickReplySmsContent(syncQuickReplySmsContentList);
                break;
            case 117:
                //APP告诉设备，发送短信结果
                getUteBleConnectionUteSdk().notifyDeviceReplySmsResult(notifyDeviceReplySmsResultIsSuccess);
                break;
            case 113:
                getUteBleConnectionUteSdk().syncSosCallContacts(syncSosCallContactsList);
                break;
            case 93:
                //设置今日目标
                getUteBleConnectionUteSdk().setTodayTarget(mTodayTargetInfo.getType(), mTodayTargetInfo.getOpen(), mTodayTargetInfo.getTargetValue());
                break;
            case 66:
                //久坐提醒
                getUteBleConnectionUteSdk().sedentaryRemind(mSedentaryRemindInfo);
                break;
            case 97:
                getUteBleConnectionUteSdk().callerInterfaceDisappears();
                break;
            case 140:
                // Index 140 reports status 0 to the contact listener before the delete. The SDK's
                // later status 1 to 5 releases the latch that syncContactsToDevice waits on.
                if (mRkContactsSyncListener != null){
                    mRkContactsSyncListener.onContactsSyncStatus(0);
                }
                getUteBleConnectionUteSdk().deleteDeviceAllContacts();
                break;
            case 170://ELBS推送算法数据
                getUteBleConnectionUteSdk().setElbpDataToDevice(isValid, calendarTime, systolicPressure, diastolicPressure);
                break;
            case 182://查询ELBS校准算法是否已激活
                getUteBleConnectionUteSdk().queryElbsAlgorithmActiveState();
                break;
            case 183://激活插件化算法
                getUteBleConnectionUteSdk().activeElbsAlgorithm();
                break;
            case 184://发送ELBS离线校准模型数据
                getUteBleConnectionUteSdk().sendElbsCalibrationModel(calibrationModelData);
                break;
            case 246:
                getUteBleConnectionUteSdk().autoTestCommonHeartRate(mAutoTestCommonHrSwitch);
                break;
            case 248:
                getUteBleConnectionUteSdk().autoTestCommonHeartRateInterval(mAutoTestCommonIntervalHrSwitch, mAutoTestCommonIntervalHrTime);
                break;
            case 85:
                getUteBleConnectionUteSdk().setWatchFaceMode(0);
                getUteBleConnectionUteSdk().readDeviceWatchFaceConfiguration();
                break;
            case 88:
                getUteBleConnectionUteSdk().openDeviceBt3(isOpenDeviceBt3);
                break;
            case 87:
                getUteBleConnectionUteSdk().queryDeviceBt3State();
                break;
            case 108:
                getUteBleConnectionUteSdk().queryMoodSensorType();
                break;
            case 109:
                getUteBleConnectionUteSdk().queryMoodAlgorithmActiveState();
                break;
            case 110:
                getUteBleConnectionUteSdk().activeMoodAlgorithm();
                break;
            case 24:
                getUteBleConnectionUteSdk().syncBloodPressureData();
                break;
            case 102:
                getUteBleConnectionUteSdk().syncMoodPressureData();
                break;
            case 105:
                getUteBleConnectionUteSdk().moodPressureFatigueAutoTest(moodPressureFatigueAutoTestSwitch,moodPressureFatigueAutoInterval);
                break;
            case 190:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo9);
                break;
            case 191:
                getUteBleConnectionUteSdk().setDeviceAlarmClock(mAlarmClockInfo10);
                break;
            case 193:
                getUteBleConnectionUteSdk().syncRestHeartRateData();
                break;
            case 71:
                getUteBleConnectionUteSdk().femaleMenstrualCycle(menstrualIsOpen, menstrualCalendar, menstrualDurationDay, menstrualCycle);
                break;
            case 72:
                // Flag 0x100 chooses the single-day WeatherInfo; otherwise the seven-day object is
                // sent. Only the matching setDeviceWeather overload stores its object, so the
                // other field may be null or out of date.
                if (DeviceMode.isHasFunction_8(0x100)){
                    getUteBleConnectionUteSdk().setDeviceWeather(mWeatherInfo);
                }else {
                    getUteBleConnectionUteSdk().setDeviceWeather(mSevenDayWeatherInfo);
                }
                break;
            case 73:
                // Skipped when the name is empty. setDeviceWeatherCityName already returns before
                // storing an empty name.
                if (!TextUtils.isEmpty(mCityName)) {
                    getUteBleConnectionUteSdk().setDeviceWeatherCityName(mCityName);
                }
                break;
            case 69:
                getUteBleConnectionUteSdk().doNotDisturb(mDoNotDisturbInfo);
                break;
            default:
                break;
        }
    }

    /**
     * Index 87. Waits until onDeviceBt3State releases the list, then returns the info that
     * callback stored, or the previous value if no reply came.
     */
    @Override
    public Response<?> queryDeviceBt3State() {
        mErrorCode = 408;
        /**查询设备 BT3状态 指令*/
        writeCommand(87);

        AppDownLatchUtil.getInstance().appLatchWait(deviceBt3StateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceBt3StateLatchList);

        Response<?> baseResponse = new Response<>(mErrorCode,mDeviceBt3StateInfo);
        return baseResponse;
    }

    /**
     * isOpen is read by index 88 on the handler thread. The reply is status 0 or 1 from
     * onDeviceBt3Switch.
     */
    @Override
    public Response<?> openDeviceBt3(boolean isOpen) {
        mErrorCode = 408;
        this.isOpenDeviceBt3 = isOpen;
        /**打开或者关闭BT3指令*/
        writeCommand(88);

        AppDownLatchUtil.getInstance().appLatchWait(openDeviceBt3LatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openDeviceBt3LatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 4, completed by status 12 of the simple callback.
     */
    @Override
    public Response<?> syncDeviceTime() {
        mErrorCode = 408;
        writeCommand(4);
        AppDownLatchUtil.getInstance().appLatchWait(syncDeviceTimeLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncDeviceTimeLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 3. The success and failure callbacks both give 100000, so a failed query returns
     * 100000 with the earlier BatteryInfo.
     */
    @Override
    public Response<BatteryInfo> queryDeviceBattery() {
        mErrorCode = 408;
        writeCommand(3);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceBatteryTimeLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceBatteryTimeLatchList);
        return new Response<>(mErrorCode,mBatteryInfo);
    }

    /**
     * Index 109, answered by mood status 107 or 108. That status is returned as the state, or -1
     * if none has arrived yet.
     */
    @Override
    public Response<Integer> queryMoodAlgorithmActiveState() {
        mErrorCode = 408;
        writeCommand(109);
        AppDownLatchUtil.getInstance().appLatchWait(queryMoodActiveStateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryMoodActiveStateLatchList);
        return new Response<>(mErrorCode,moodAlgorithmActiveState);
    }

    /**
     * Index 108, answered by onMoodPressureSensor.
     */
    @Override
    public Response<MoodSensorInterfaceInfo> queryMoodSensorType() {
        mErrorCode = 408;
        writeCommand(108);
        AppDownLatchUtil.getInstance().appLatchWait(queryMoodSensorLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryMoodSensorLatchList);
        return new Response<>(mErrorCode,moodSensorInterfaceInfo);
    }

    /**
     * Calls the SDK on the caller's thread instead of using writeCommand, so it can run while
     * another command is in flight. The 109 or 110 reply is returned as the state.
     */
    @Override
    public Response<Integer> activeMoodAlgorithm() {
        mErrorCode = 408;
        getUteBleConnectionUteSdk().activeMoodAlgorithm();
        AppDownLatchUtil.getInstance().appLatchWait(moodPressureActiveLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(moodPressureActiveLatchList);
        return new Response<>(mErrorCode,moodPressureActiveState);
    }

    /**
     * Index 1. On failure the code is still 100000, with the earlier DeviceInfo.
     */
    @Override
    public Response<DeviceInfo> queryFirmwareVersion() {
        mErrorCode = 408;
        writeCommand(1);
        AppDownLatchUtil.getInstance().appLatchWait(queryFirmwareVersionLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryFirmwareVersionLatchList);
        return new Response<>(mErrorCode,mDeviceInfo);
    }

    /**
     * Index 99. After the reply, a second blocking request makes the device vibrate with count 10.
     */
    @Override
    public Response<?> callRemind(String message, String phoneNumber) {
        mErrorCode = 408;
        this.callRemindMessage = message;
        this.callRemindPhoneNumber = phoneNumber;
        writeCommand(99);
        AppDownLatchUtil.getInstance().appLatchWait(callRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(callRemindLatchList);
        /**设备震动*/
        makeDeviceVibration(10);
        // mErrorCode here is the result of the vibration request, which reset it to 408 first; the
        // call reminder's own code has been overwritten.
        return new Response<>(mErrorCode);
    }

    /**
     * Index 97, answered by onCallRemindStatus with type 1003.
     */
    @Override
    public Response<?> callerInterfaceDisappears() {
        mErrorCode = 408;
        writeCommand(97);
        AppDownLatchUtil.getInstance().appLatchWait(callerInterfaceDisappearsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(callerInterfaceDisappearsLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 65. The display flag is only logged, so just a code is returned.
     */
    @Override
    public Response<?> queryDeviceRemindDisplay() {
        mErrorCode = 408;
        writeCommand(65);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceRemindDisplayLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceRemindDisplayLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Delegates to the three-argument form with an empty phone number.
     */
    @Override
    public Response<?> smsRemind(String smsContacts, String smsContent) {
        return smsRemind(smsContacts, smsContent,"");
    }

    /**
     * Index 100. Its reply is onSmsAppRemindStatus with type 3.
     */
    @Override
    public Response<?> smsRemind(String smsContacts, String smsContent,String phoneNumber) {
        mErrorCode = 408;
        this.smsContacts = smsContacts;
        this.smsContent = smsContent;
        this.smsPhoneNumber = phoneNumber;
        writeCommand(100);
        AppDownLatchUtil.getInstance().appLatchWait(smsRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(smsRemindLatchList);

        // As in callRemind, the returned code belongs to this follow-up vibration request with
        // count 1.
        makeDeviceVibration(1);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 101. Any reminder type other than 3 releases it.
     */
    @Override
    public Response<?> appRemind(int appMsgType, String appMsgContent) {
        mErrorCode = 408;
        this.appMsgType = appMsgType;
        this.appMsgContent = appMsgContent;
        writeCommand(101);
        AppDownLatchUtil.getInstance().appLatchWait(appRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(appRemindLatchList);
        // A follow-up vibration with count 1; the returned code is that request's code.
        makeDeviceVibration(1);
        return new Response<>(mErrorCode);
    }

    /**
     * 来电->拒接来电
     */
    private boolean incomingCallReject() {
        // Called on the SDK callback thread for reminder type 1004. The boolean from endCall is
        // returned, but onCallRemindStatus does not use it.
        EndCallUtil endCallUtil = EndCallUtil.getInstance(MyApplication.getMyApp());
        return endCallUtil.endCall();
    }

    /**
     * Index 8, answered by simple callback status 14.
     */
    @Override
    public Response<?> makeDeviceVibration(int vibrationCount) {
        mErrorCode = 408;
        this.vibrationCount = vibrationCount;
        writeCommand(8);
        AppDownLatchUtil.getInstance().appLatchWait(makeDeviceVibrationLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(makeDeviceVibrationLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Both weather overloads send index 72 and wait on the same list. writeCommandIndex chooses
     * which stored object to send by a device flag, not by which overload ran.
     */
    @Override
    public Response<?> setDeviceWeather(SevenDayWeatherInfo sevenDayWeatherInfo) {
        mErrorCode = 408;
        mSevenDayWeatherInfo = sevenDayWeatherInfo;
        writeCommand(72);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceWeatherLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceWeatherLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Stores the single-day object, which index 72 sends only when function_8 flag 0x100 is set.
     */
    @Override
    public Response<?> setDeviceWeather(WeatherInfo weatherInfo) {
        mErrorCode = 408;
        mWeatherInfo = weatherInfo;
        writeCommand(72);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceWeatherLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceWeatherLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * An empty or null city name returns before writing. This method writes command 73 without
     * waiting on a latch, and leaves mErrorCode to the weather caller it follows.
     */
    private void setDeviceWeatherCityName(String cityName){
        // Called from the status 24 handler on the SDK thread, not by request callers.
        if(TextUtils.isEmpty(cityName))
            return;
        mCityName = cityName;
        writeCommand(73);
    }

    /**
     * Index 5, answered by simple callback status 13.
     */
    @Override
    public Response<?> syncDeviceParameters(DeviceParametersInfo deviceParametersInfo) {
        mErrorCode = 408;
        mDeviceParametersInfo = deviceParametersInfo;
        writeCommand(5);
        AppDownLatchUtil.getInstance().appLatchWait(syncDeviceParametersLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncDeviceParametersLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 70, answered by status 22.
     */
    @Override
    public Response<?> setDeviceUnitHourFormat(UnitHourFormatInfo unitHourFormatInfo) {
        mErrorCode = 408;
        mUnitHourFormatInfo = unitHourFormatInfo;
        writeCommand(70);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceUnitHourFormatLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceUnitHourFormatLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 192, answered by status 38.
     */
    @Override
    public Response<?> deviceFactoryDataReset() {
        mErrorCode = 408;
        writeCommand(192);
        AppDownLatchUtil.getInstance().appLatchWait(deviceFactoryDataResetLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceFactoryDataResetLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setDeviceAlarmClock(AlarmClockInfo info) {
        mErrorCode = 408;
        int commandId = 11;
        // Maps the alarm id to its slot field and index: ids 1 to 8 give 11 to 18, 9 gives 190,
        // and 10 gives 191. commandId starts at 11, which is the value any other id keeps, and no
        // slot field is stored for such an id.
        switch (info.getAlarmId()){
            case 1:
                mAlarmClockInfo1 = info;
                commandId = 11;
                break;
            case 2:
                mAlarmClockInfo2 = info;
                commandId = 12;
                break;
            case 3:
                mAlarmClockInfo3 = info;
                commandId = 13;
                break;
            case 4:
                mAlarmClockInfo4 = info;
                commandId = 14;
                break;
            case 5:
                mAlarmClockInfo5 = info;
                commandId = 15;
                break;
            case 6:
                mAlarmClockInfo6 = info;
                commandId = 16;
                break;
            case 7:
                mAlarmClockInfo7 = info;
                commandId = 17;
                break;
            case 8:
                mAlarmClockInfo8 = info;
                commandId = 18;
                break;
            case 9:
                mAlarmClockInfo9 = info;
                commandId = 190;
                break;
            case 10:
                mAlarmClockInfo10 = info;
                commandId = 191;
                break;
        }
        writeCommand(commandId);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceAlarmClockLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceAlarmClockLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setDeviceAlarmClock(List<AlarmClockInfo> alarmClockInfoList) {
        // Sends the alarms one after another, and each call blocks on its reply before the next
        // starts. The method returns the last alarm's code. An empty list returns mErrorCode as
        // the previous request left it, because nothing presets it here.
        for (int i = 0; i < alarmClockInfoList.size(); i++) {
            setDeviceAlarmClock(alarmClockInfoList.get(i));
        }
        return new Response<>(mErrorCode);
    }

    /**
     * Index 120. The result is the query list, or an empty list after a failed status 2.
     */
    @Override
    public Response<List<LabelAlarmClockInfo>> queryDeviceLabelAlarmClock() {
        mErrorCode = 408;
        writeCommand(120);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceLabelAlarmClockLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceLabelAlarmClockLatchList);
        return new Response<>(mErrorCode,mLabelAlarmClockInfos);
    }

    /**
     * Index 121, answered by label alarm status 1 with code 100000.
     */
    @Override
    public Response<?> setDeviceLabelAlarmClock(List<LabelAlarmClockInfo> list) {
        mErrorCode = 408;
        mLabelAlarmClockInfo = list;
        writeCommand(121);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceLabelAlarmClockLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceLabelAlarmClockLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 114, answered by quick reply status 1 or 2.
     */
    @Override
    public Response<?> openQuickReplySms(boolean isOpen) {
        mErrorCode = 408;
        this.openQuickReplySmsIsOpen = isOpen;
        writeCommand(114);
        AppDownLatchUtil.getInstance().appLatchWait(openQuickReplySmsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openQuickReplySmsLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 116, answered by status 4.
     */
    @Override
    public Response<?> syncQuickReplySmsContent(List<ReplySmsInfo> replySmsInfoList) {
        mErrorCode = 408;
        syncQuickReplySmsContentList = replySmsInfoList;
        writeCommand(116);
        AppDownLatchUtil.getInstance().appLatchWait(syncQuickReplySmsContentLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncQuickReplySmsContentLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 117, answered by status 5 or 6.
     */
    @Override
    public Response<?> notifyDeviceReplySmsResult(boolean isSuccess) {
        mErrorCode = 408;
        this.notifyDeviceReplySmsResultIsSuccess = isSuccess;
        writeCommand(117);
        AppDownLatchUtil.getInstance().appLatchWait(notifyDeviceReplySmsResultLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(notifyDeviceReplySmsResultLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Stores the listener before writing, so progress and status calls reach it. A null or empty
     * list sends index 140, which deletes every contact instead of syncing. Either way the reply
     * comes through statuses 1 to 5.
     */
    @Override
    public Response<?> syncContactsToDevice(List<ContactsInfo> contactsInfoList, ContactsSyncListener listener) {
        mErrorCode = 408;
        this.mRkContactsSyncListener = listener;
        syncContactsToDeviceList = contactsInfoList;
        if(contactsInfoList == null || contactsInfoList.isEmpty()) {
            writeCommand(140);
        }else {
            writeCommand(84);
        }
        AppDownLatchUtil.getInstance().appLatchWait(syncContactsToDeviceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncContactsToDeviceLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 113, answered by onSosContactsSync status 2 or 3.
     */
    @Override
    public Response<?> syncSosCallContacts(List<SosCallInfo> sosCallInfoList) {
        mErrorCode = 408;
        syncSosCallContactsList = sosCallInfoList;
        writeCommand(113);
        AppDownLatchUtil.getInstance().appLatchWait(syncSosCallContactsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncSosCallContactsLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 69, answered by simple callback status 21.
     */
    @Override
    public Response<?> doNotDisturb(DoNotDisturbInfo doNotDisturbInfo) {
        mErrorCode = 408;
        mDoNotDisturbInfo = doNotDisturbInfo;
        writeCommand(69);
        AppDownLatchUtil.getInstance().appLatchWait(doNotDisturbLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(doNotDisturbLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 63, answered by status 15.
     */
    @Override
    public Response<?> openDeviceFindPhone(boolean isOpen) {
        mErrorCode = 408;
        this.openDeviceFindPhoneIsOpen = isOpen;
        writeCommand(63);
        AppDownLatchUtil.getInstance().appLatchWait(openDeviceFindPhoneLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openDeviceFindPhoneLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x40 is index 64, answered by status 16.
     */
    @Override
    public Response<?> setAppRingStatusToDevice(boolean isRing) {
        mErrorCode = 408;
        setAppRingStatusToDeviceIsRing = isRing;
        writeCommand(0x40);
        AppDownLatchUtil.getInstance().appLatchWait(setAppRingStatusToDeviceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setAppRingStatusToDeviceLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<RkDeviceLanguageInfo> queryDeviceCurrentLanguage() {
        mErrorCode = 408;
        // Resets the result first, so a reply that never comes returns an empty language info
        // rather than the previous one. 0x4E is index 78.
        mRkDeviceLanguageInfo = new RkDeviceLanguageInfo();
        writeCommand(0x4e);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceCurrentLanguageLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceCurrentLanguageLatchList);
        return new Response<>(mErrorCode, mRkDeviceLanguageInfo);
    }

    /**
     * 0x4F is index 79. Any language status ends it with 100000.
     */
    @Override
    public Response<?> setDeviceLanguage(int languageType) {
        mErrorCode = 408;
        setDeviceLanguageType = languageType;
        writeCommand(0x4f);
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceLanguageLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceLanguageLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x4C is index 76, which opens or closes camera mode by the flag. It is answered by camera
     * status 1 or 2.
     */
    @Override
    public Response<?> openDeviceCameraMode(boolean isOpen) {
        mErrorCode = 408;
        mDeviceCameraSwitch = isOpen;
        writeCommand(0x4c);
        AppDownLatchUtil.getInstance().appLatchWait(openDeviceCameraModeLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(openDeviceCameraModeLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x42 is index 66, answered by simple callback status 18.
     */
    @Override
    public Response<?> sedentaryRemind(SedentaryRemindInfo mSedentaryRemindInfo) {
        mErrorCode = 408;
        this.mSedentaryRemindInfo = mSedentaryRemindInfo;
        writeCommand(0x42);
        AppDownLatchUtil.getInstance().appLatchWait(sedentaryRemindLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(sedentaryRemindLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x14 is index 20. The isClose argument is stored unchanged in mAutoTestHeartRateSwitch and
     * passed to the SDK as it is.
     */
    @Override
    public Response<?> autoTestHeartRate(boolean isClose) {
        mErrorCode = 408;
        mAutoTestHeartRateSwitch = isClose;
        writeCommand(0x14);
        AppDownLatchUtil.getInstance().appLatchWait(autoTestHeartRateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(autoTestHeartRateLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xF6 is index 246, answered by heart rate status 12 or 13.
     */
    @Override
    public Response<?> autoTestCommonHeartRate(boolean isOpen) {
        mErrorCode = 408;
        mAutoTestCommonHrSwitch = isOpen;
        writeCommand(0xf6);
        AppDownLatchUtil.getInstance().appLatchWait(autoTestCommonHrLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(autoTestCommonHrLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xF8 is index 248, answered by heart rate status 14.
     */
    @Override
    public Response<?> autoTestCommonHeartRateInterval(boolean isOpen, int interval) {
        mErrorCode = 408;
        mAutoTestCommonIntervalHrSwitch = isOpen;
        mAutoTestCommonIntervalHrTime = interval;
        writeCommand(0xf8);
        AppDownLatchUtil.getInstance().appLatchWait(autoTestCommonIntervalHrLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(autoTestCommonIntervalHrLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x1E is index 30, answered by oxygen status 6.
     */
    @Override
    public Response<?> oxygenAutomaticTest(boolean isOpen, int interval) {
        mErrorCode = 408;
        mOxygenAutomaticTestSwitch = isOpen;
        mOxygenAutoInterval = interval;
        writeCommand(0x1e);
        AppDownLatchUtil.getInstance().appLatchWait(oxygenAutomaticTestLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(oxygenAutomaticTestLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x1F is index 31, answered by oxygen status 7. Start and end go into the mTimePeriod fields
     * that index 31 reads.
     */
    @Override
    public Response<?> oxygenTimePeriod(boolean isOpen, int start, int end) {
        mErrorCode = 408;
        mOxygenTimePeriodSwitch = isOpen;
        mTimePeriodStartTime = start;
        mTimePeriodEndTime = end;
        writeCommand(0x1f);
        AppDownLatchUtil.getInstance().appLatchWait(oxygenTimePeriodLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(oxygenTimePeriodLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x69 is index 105, answered by mood status 102.
     */
    @Override
    public Response<?> moodPressureFatigueAutoTest(boolean isOpen, int interval) {
        mErrorCode = 408;
        moodPressureFatigueAutoTestSwitch = isOpen;
        moodPressureFatigueAutoInterval = interval;
        writeCommand(0x69);
        AppDownLatchUtil.getInstance().appLatchWait(moodPressureFatigueAutoLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(moodPressureFatigueAutoLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x22 is index 34, answered by temperature status 3.
     */
    @Override
    public Response<?> temperatureAutomaticTest(boolean isOpen, int interval) {
        mErrorCode = 408;
        mTemperatureAutomaticTestSwitch = isOpen;
        mTemperatureAutoInterval = interval;
        writeCommand(0x22);
        AppDownLatchUtil.getInstance().appLatchWait(temperatureAutomaticTestLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(temperatureAutomaticTestLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x23 is index 35, answered by temperature status 4.
     */
    @Override
    public Response<?> temperatureTimePeriod(boolean isOpen, int start, int end) {
        mErrorCode = 408;
        mTemperatureTimePeriodSwitch = isOpen;
        mTempPeriodStartTime = start;
        mTempPeriodEndTime = end;
        writeCommand(0x23);
        AppDownLatchUtil.getInstance().appLatchWait(temperatureTimePeriodLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(temperatureTimePeriodLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x24 is index 36, answered by temperature status 5. The switch and both limits are sent
     * together in one SDK call.
     */
    @Override
    public Response<?> temperatureMaxAlarm(boolean isOpen, float maxValue, float minValue) {
        mErrorCode = 408;
        mTemperatureHeightAlarmSwitch = isOpen;
        mTempMAxAlarmValue = maxValue;
        mTempMinAlarmValue = minValue;
        writeCommand(0x24);
        AppDownLatchUtil.getInstance().appLatchWait(temperatureHeightAlarmLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(temperatureHeightAlarmLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x5D is index 93, answered by target types 1 to 6. The 408 is kept if the device reports
     * failure.
     */
    @Override
    public Response<?> setTodayTarget(TodayTargetInfo mTodayTargetInfo) {
        mErrorCode = 408;
        this.mTodayTargetInfo = mTodayTargetInfo;
        writeCommand(0x5d);
        AppDownLatchUtil.getInstance().appLatchWait(setTodayTargetLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setTodayTargetLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0x55 is index 85, which sets mode 0 and reads the configuration; online status 0 or 1 ends
     * it. Only the code is returned, not the configuration.
     */
    @Override
    public Response<?> readDeviceWatchFaceConfiguration() {
        mErrorCode = 408;

        writeCommand(0x55);
        AppDownLatchUtil.getInstance().appLatchWait(watchFaceConfigurationLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(watchFaceConfigurationLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xF9 is index 249, answered by online params status 26 or 27.
     */
    @Override
    public Response<List<WatchFaceSerialNumberInfo>> queryAllWatchFaceInfo() {
        mErrorCode = 408;
        writeCommand(0xf9);
        AppDownLatchUtil.getInstance().appLatchWait(queryAllWatchFaceInfoLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryAllWatchFaceInfoLatchList);
        return new Response<>(mErrorCode, mWatchFaceSerialNumberInfos);
    }

    /**
     * 0xFA is index 250, which sets mode 0 and sends mSetWhichWatchFace. It is answered by status
     * 28 or 29.
     */
    @Override
    public Response<?> setWhichWatchFace(int watchFaceId) {
        mErrorCode = 408;
        mSetWhichWatchFace = watchFaceId;
        writeCommand(0xfa);
        AppDownLatchUtil.getInstance().appLatchWait(setWhichWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setWhichWatchFaceLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xFB is index 251, answered by status 32 or 33.
     */
    @Override
    public Response<?> switchWatchFace(WatchFaceSerialNumberInfo info) {
        mErrorCode = 408;
        mSwitchWatchFaceInfo = info;
        writeCommand(0xfb);
        AppDownLatchUtil.getInstance().appLatchWait(switchWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(switchWatchFaceLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xFC is index 252, answered by online status 8, 9 or 31.
     */
    @Override
    public Response<?> deleteDeviceWatchFaceOnline(List<Integer> needDeleteId) {
        mErrorCode = 408;
        mDeleteDeviceWatchFace = needDeleteId;
        writeCommand(0xfc);
        AppDownLatchUtil.getInstance().appLatchWait(deleteDeviceWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deleteDeviceWatchFaceLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xFD is index 253, answered by custom params status 34 or 35. The parameters are kept in
     * SPDao and are not returned.
     */
    @Override
    public Response<?> getImageWatchFaceParamsRk() {
        mErrorCode = 408;
        writeCommand(0xfd);
        AppDownLatchUtil.getInstance().appLatchWait(getImageWatchFaceParamsRkLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getImageWatchFaceParamsRkLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * 0xFE is index 254, answered by custom status 36, 37 or 38. Status 36 also writes index 255,
     * which sends the stored image buffer.
     */
    @Override
    public Response<?> setImageWatchFaceConfigRk(ImageWatchFaceConfigRk mImageWatchFaceConfigRk) {
        mErrorCode = 408;
        this.mImageWatchFaceConfigRk = mImageWatchFaceConfigRk;
        writeCommand(0xfe);
        AppDownLatchUtil.getInstance().appLatchWait(setImageWatchFaceConfigRkLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setImageWatchFaceConfigRkLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> uploadImageWatchFaceRK(ImageWatchFaceConfigRk imageWatchFaceConfig, byte[] buf,
            com.yc.nadalsdk.listener.FileService.Callback callBack) {
        mErrorCode = 408;
        mUploadImageWatchFaceRKData = buf;
        mUploadImageWatchFaceCallBack = callBack;
        getUteBleConnectionUteSdk().setWatchFaceMode(1);
        // The buffer and callback are stored before this call, because status 36 writes index 255
        // from the callback thread while this call is still waiting. The returned code is the
        // config request's; the transfer's outcome arrives later through statuses 5 to 7 and the
        // callback.
        setImageWatchFaceConfigRk(imageWatchFaceConfig);


        UteLog.e("自定义表盘 发送通知设备完成");

        return new Response<>(mErrorCode);
    }

    /**
     * 0xC2 is index 194, answered by params status 12 or 13.
     */
    @Override
    public Response<WatchFaceParams> getWatchFaceParams() {
        mErrorCode = 408;
        writeCommand(0xc2);
        AppDownLatchUtil.getInstance().appLatchWait(getWatchFaceParamsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getWatchFaceParamsLatchList);
        return new Response<>(mErrorCode, mWatchFaceParams);
    }

    /**
     * 0xC3 is index 195, answered by status 14 or 15.
     */
    @Override
    public Response<WatchFaceInfo> getWatchFaceInfo() {
        mErrorCode = 408;
        writeCommand(0xc3);
        AppDownLatchUtil.getInstance().appLatchWait(getWatchFaceInfoLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getWatchFaceInfoLatchList);
        return new Response<>(mErrorCode, mWatchFaceInfo);
    }

    /**
     * 0xC4 is index 196, answered by status 16 or 17. It returns the device's ApplyWatchFace, not
     * the request object.
     */
    @Override
    public Response<ApplyWatchFace> applyWatchFace(ApplyWatchFace applyWatchFace) {
        mErrorCode = 408;
        mApplyWatchFace = applyWatchFace;
        writeCommand(0xc4);
        AppDownLatchUtil.getInstance().appLatchWait(applyWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(applyWatchFaceLatchList);
        return new Response<>(mErrorCode, mApplyWatchFaceResult);
    }

    /**
     * 0xC5 is index 197, answered by custom status 18 or 19.
     */
    @Override
    public Response<ImageWatchFace> getImageWatchFace() {
        mErrorCode = 408;
        writeCommand(0xc5);
        AppDownLatchUtil.getInstance().appLatchWait(getImageWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(getImageWatchFaceLatchList);
        return new Response<>(mErrorCode, mImageWatchFace);
    }

    /**
     * 0xC6 is index 198, answered by custom status 20 or 21.
     */
    @Override
    public Response<ImageWatchFaceConfig> setImageWatchFace(ImageWatchFaceConfig config) {
        mErrorCode = 408;
        mImageWatchFaceConfig = config;
        writeCommand(0xc6);
        AppDownLatchUtil.getInstance().appLatchWait(setImageWatchFaceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setImageWatchFaceLatchList);
        return new Response<>(mErrorCode, mImageWatchFaceConfigResult);
    }

    @Override
    public Future<?> downloadImageWatchFace(File outFile, String picName, int index,
            com.yc.nadalsdk.listener.FileService.Callback callback) {
        mDownloadFile = outFile;
        mDownloadImageName = picName;
        mDownloadIndex = index;
        mDownloadCallBack = callback;
        // 100000 is the success code; any other value cancels the returned future
        mErrorCode = 100000;
        // 0xC7 is index 199. The writeNextCommand right after marks the queue idle and posts
        // whatever index heads it, so this request does not hold the queue waiting for a reply.
        // Results come through downloadCallback.
        writeCommand(0xc7);
        writeNextCommand();
        FutureImpl mFutureImpl = new FutureImpl();
        // mErrorCode was set to 100000 just above, so the future is cancelled only if a callback
        // on another thread changed the code in between.
        if (mErrorCode != 100000) {
            mFutureImpl.setCancelled(true);
            mFutureImpl.cancel(true);
            mFutureImpl.setDone(false);
        } else {
            mFutureImpl.setDone(true);
        }
        return mFutureImpl;
    }


    /**
     * Index 86. Either watch face listener can end this wait: status 2 writes the follow-up
     * transfer index (861 from the online listener, 863 from the custom one) with 100000, and
     * status 3 gives 408.
     */
    @Override
    public Response<?> prepareSyncWatchFaceData() {
        mErrorCode = 408;
        writeCommand(86);
        UteLog.e("prepareSyncWatchFaceData 的线程ID是 = " + Thread.currentThread().getId());
        AppDownLatchUtil.getInstance().appLatchWait(prepareSyncWatchFaceDataLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(prepareSyncWatchFaceDataLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Future<?> uploadWatchFace(WatchFaceFile watchFaceFile, com.yc.nadalsdk.listener.FileService.Callback callback) {
        this.mUpLoadWatchFaceCallBack = callback;
        getUteBleConnectionUteSdk().setWatchFaceMode(0);
        mWatchFaceFile = watchFaceFile;
        // On the isJXRkPlatform path the prepare step is skipped, and 863 is written directly to
        // upload the file. Otherwise prepareSyncWatchFaceData blocks until status 2, whose handler
        // writes 861 to send the file, or status 3.
        if (DevicePlatform.getInstance().isJXRkPlatform()) {
            mErrorCode = 100000;
            writeCommand(863);
            writeNextCommand();
        } else {
            prepareSyncWatchFaceData();
        }
        FutureImpl future = new FutureImpl();
        // The future reflects only the prepare step. A status 3 reply (408), or no reply, gives a
        // cancelled future; the transfer's own outcome arrives through the callback.
        if (mErrorCode != 100000) {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
        } else
            future.setDone(true);
        return future;
    }

    /**
     * Works only on WatchFaceUtil's local state. No device command is sent, and the code is fixed
     * at 100000.
     */
    @Override
    public Response<Bitmap> resetImageWatchFace() {
        //重置表盘背景颜色和样式
        WatchFaceUtil.getInstance().resetWatchFaceBackgroundAndColor();
        //重置 自定义表盘数字  文本  img 位置
        WatchFaceUtil.getInstance().resetCustomViewPosition();
        //获取默认表盘预览图
        Bitmap newBitmap = WatchFaceUtil.getInstance().getWatchFaceDefaultPreview();
        return new Response<>(100000, newBitmap);
    }

    /**
     * A local image step only. No command is sent, and the code is fixed at 100000.
     */
    @Override
    public Response<Bitmap> setImageWatchFace(Bitmap bitmap, int btnIndex) {
        //自定义表盘第一步，将原图的背景颜色或者样式根据传进来的index重置
        final Bitmap newBitmap = WatchFaceUtil.getInstance().changeWatchFaceBackgroundAndColor(bitmap, btnIndex);
        return new Response<>(100000, newBitmap);
    }


    @Override
    public Response<?> uploadImageWatchFace(Bitmap bitmap, com.yc.nadalsdk.listener.FileService.Callback callback) {


        mErrorCode = 408;

        this.mUploadImageWatchFaceCallBack = callback;

        getUteBleConnectionUteSdk().setWatchFaceMode(1);


        UteLog.e("自定义表盘 数据处理开始");
        //自定义表盘 数据处理开始
        boolean isCanStart = WatchFaceUtil.getInstance().dealWithWatchFaceCustomData(bitmap);
        UteLog.e("自定义表盘 数据处理开始 isCanStart =" + isCanStart);

        // Runs whatever isCanStart was, since that value is only logged. It blocks until status 2
        // or 3. On status 2 the follow-up index is written and 100000 is returned, although the
        // data transfer is still to come.
        prepareSyncWatchFaceData();

        UteLog.e("自定义表盘 发送通知设备完成");
        return new Response<>(mErrorCode);
    }


    /**
     * Index 200 sends the file through uploadImageWatchFace. As in downloadImageWatchFace, calling
     * writeNextCommand at once keeps the queue from waiting on a reply. The future is done unless
     * another thread changes mErrorCode in between.
     */
    @Override
    public Future<?> uploadImageWatchFace(File file, int index, com.yc.nadalsdk.listener.FileService.Callback callback) {
        this.mUploadImageWatchFaceCallBack = callback;
        this.uploadImageWatchFaceFile = file;
        this.uploadImageWatchFaceIndex = index;
        getUteBleConnectionUteSdk().setWatchFaceMode(1);
        mErrorCode = 100000;
        writeCommand(200);
        writeNextCommand();
        FutureImpl future = new FutureImpl();
        if (mErrorCode != 100000) {
            future.setCancelled(true);
            future.cancel(true);
            future.setDone(false);
        } else
            future.setDone(true);
        return future;
    }

    /**
     * Index 60, answered by music status 1.
     */
    @Override
    public Response<?> deviceMusicPlayStatus(int playStatus) {
        mErrorCode = 408;
        mPlayStatus = playStatus;
        writeCommand(60);
        AppDownLatchUtil.getInstance().appLatchWait(deviceMusicPlayStatusLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceMusicPlayStatusLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 61, answered by music status 3.
     */
    @Override
    public Response<?> deviceMusicVolumeStatus(int volumeStatus, int volumePercent) {
        mErrorCode = 408;
        mVolumeStatus = volumeStatus;
        mVolumePercent = volumePercent;
        writeCommand(61);
        AppDownLatchUtil.getInstance().appLatchWait(deviceMusicVolumeStatusLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(deviceMusicVolumeStatusLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 62, answered by music status 8.
     */
    @Override
    public Response<?> setSongInformationToDevice(MusicPushInfo musicPushInfo) {
        mErrorCode = 408;
        mMusicPushInfo = musicPushInfo;
        writeCommand(62);
        AppDownLatchUtil.getInstance().appLatchWait(setSongInformationLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setSongInformationLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 6. Success and failure both give 100000, so a failed sync returns the previous
     * allSteplist.
     */
    @Override
    public Response<List<StepOneDayAllInfo>> queryAllStep() {
        mErrorCode = 408;
        writeCommand(6);
        AppDownLatchUtil.getInstance().appLatchWait(queryAllStepLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryAllStepLatchList);
        return new Response<>(mErrorCode, allSteplist);
    }

    /**
     * Index 19. A failed sync returns 408 and the previous list.
     */
    @Override
    public Response<List<HeartRateInfo>> queryHeartRateData() {
        mErrorCode = 408;
        writeCommand(19);
        AppDownLatchUtil.getInstance().appLatchWait(queryHeartRateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryHeartRateLatchList);
        return new Response<>(mErrorCode, heartRateList);
    }

    /**
     * Index 193. A failed sync returns 408 and the previous rest list.
     */
    @Override
    public Response<List<HeartRateRestInfo>> queryRestHeartRateData() {
        mErrorCode = 408;
        writeCommand(193);
        AppDownLatchUtil.getInstance().appLatchWait(queryRestHeartRateLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryRestHeartRateLatchList);
        return new Response<>(mErrorCode, heartRateRestList);
    }

    /**
     * Index 7. Either sleep success callback releases this wait, so sleepList may be from an
     * earlier sync if only the Cywee callback arrived.
     */
    @Override
    public Response<List<SleepInfo>> querySleepList() {
        mErrorCode = 408;
        writeCommand(7);
        AppDownLatchUtil.getInstance().appLatchWait(querySleepLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querySleepLatchList);
        return new Response<>(mErrorCode, sleepList);
    }

    /**
     * Uses the same index 7 and latch list as querySleepList, but returns cyweeSleepList.
     */
    @Override
    public Response<List<CyweeSleepTimeInfo>> queryCyweeSleepList() {
        mErrorCode = 408;
        writeCommand(7);
        AppDownLatchUtil.getInstance().appLatchWait(querySleepLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querySleepLatchList);
        return new Response<>(mErrorCode, cyweeSleepList);
    }

    /**
     * Index 27. A failed sync returns 408 with the previous oxygenList.
     */
    @Override
    public Response<List<OxygenInfo>> queryOxygenList() {
        mErrorCode = 408;
        writeCommand(27);
        AppDownLatchUtil.getInstance().appLatchWait(queryOxygenLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryOxygenLatchList);
        return new Response<>(mErrorCode, oxygenList);
    }

    /**
     * Index 102. A failed sync returns 408 with the previous list.
     */
    @Override
    public Response<List<MoodPressureFatigueInfo>> queryMoodPressureFatigueList() {
        mErrorCode = 408;
        writeCommand(102);
        AppDownLatchUtil.getInstance().appLatchWait(queryMoodPressureFatigueLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryMoodPressureFatigueLatchList);
        return new Response<>(mErrorCode, moodPressureFatigueList);
    }

    /**
     * Index 32. A failed sync returns 408 with the previous temperatureList.
     */
    @Override
    public Response<List<TemperatureInfo>> queryTemperatureList() {
        mErrorCode = 408;
        writeCommand(32);
        AppDownLatchUtil.getInstance().appLatchWait(querytemperatureLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querytemperatureLatchList);
        return new Response<>(mErrorCode, temperatureList);
    }

    /**
     * Index 24. A failed sync returns 408 with the previous bloodPressureList.
     */
    @Override

    public Response<List<BloodPressureInfo>> queryBloodPressureList() {
        mErrorCode = 408;
        writeCommand(24);
        AppDownLatchUtil.getInstance().appLatchWait(queryBloodPressureLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryBloodPressureLatchList);
        return new Response<>(mErrorCode, bloodPressureList);
    }

    /**
     * Index 170, answered by ELBP status 13.
     */
    @Override
    public Response<?> setElbpDataToDevice(boolean isValid, String calendarTime, int systolicPressure, int diastolicPressure) {
        mErrorCode = 408;
        this.isValid = isValid;
        this.calendarTime = calendarTime;
        this.systolicPressure = systolicPressure;
        this.diastolicPressure = diastolicPressure;
        writeCommand(170);
        AppDownLatchUtil.getInstance().appLatchWait(setElbpDataToDeviceLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setElbpDataToDeviceLatchList);
        return new Response<>(mErrorCode, null);
    }

    /**
     * Index 184, answered by ELBP status 19. The 408 is kept when isSuccess is false.
     */
    @Override
    public Response<?> sendElbsCalibrationModel(byte[] calibrationModelData) {
        mErrorCode = 408;
        this.calibrationModelData = calibrationModelData;
        writeCommand(184);
        AppDownLatchUtil.getInstance().appLatchWait(elbpCalibrationModelLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(elbpCalibrationModelLatchList);
        return new Response<>(mErrorCode, null);
    }

    /**
     * Index 182 waits on elbpActivatedLatchList, which ELBP status 15 or 16 releases, and returns
     * isElbpActivated.
     */
    @Override
    public Response<Boolean> queryElbsAlgorithmActiveState() {
        mErrorCode = 408;
        writeCommand(182);
        AppDownLatchUtil.getInstance().appLatchWait(elbpActivatedLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(elbpActivatedLatchList);
        return new Response<>(mErrorCode, isElbpActivated);
    }

    @Override
    public Response<Boolean> activeElbsAlgorithm() {
        mErrorCode = 408;
        writeCommand(183);
        // Index 183 waits on queryElbpCodeLatchList, which status 17 or 18 releases. Unlike most
        // requests, it passes 20 as a second argument to appLatchWait.
        AppDownLatchUtil.getInstance().appLatchWait(queryElbpCodeLatchList,20);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryElbpCodeLatchList);
        return new Response<>(mErrorCode, doElbpActivated);
    }

    /**
     * Passes the listener straight to the object from getUteBleConnectionRk; nothing is queued.
     */
    @Override
    public void setOnGattCallbackListener(GattCallbackListener gattCallbackListener) {
        getUteBleConnectionRk().setOnGattCallbackListener(gattCallbackListener);
    }


    @Override
    public Response<List<SportsDataInfo>> syncMultipleSportsData() {
        mErrorCode = 408;
        writeCommand(51);
        // Index 51, with 10 as a second argument to appLatchWait. Success and failure both give
        // 100000.
        AppDownLatchUtil.getInstance().appLatchWait(syncMultipleSportsDataLatchList,10);
        AppDownLatchUtil.getInstance().removeCountDownLatch(syncMultipleSportsDataLatchList);
        return new Response<>(mErrorCode, mSportsDataInfos);
    }

    /**
     * Index 58. The device's min and max counts go to SPDao; only the list is returned.
     */
    @Override
    public Response<List<SportsModeInfo>> querySportsModeList() {
        mErrorCode = 408;
        writeCommand(58);
        AppDownLatchUtil.getInstance().appLatchWait(querySportsModeListLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(querySportsModeListLatchList);
        return new Response<>(mErrorCode, mSportsModeQueryInfo);
    }

    /**
     * Index 59, answered by onSetSportsModeList with 100000 whatever isSuccess says.
     */
    @Override
    public Response<?> setSportsModeList(List<SportsModeInfo> sportsModeList) {
        mErrorCode = 408;
        mSportsModeSetInfo = sportsModeList;
        writeCommand(59);
        AppDownLatchUtil.getInstance().appLatchWait(setSportsModeListLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setSportsModeListLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 52. Returns a DeviceOperator whose monitor state is 0 or 1.
     */
    @Override
    public Response<DeviceOperator> queryCurrentSports() {
        mErrorCode = 408;
        writeCommand(52);
        AppDownLatchUtil.getInstance().appLatchWait(queryCurrentSportsLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryCurrentSportsLatchList);
        return new Response<>(mErrorCode, mDeviceOperator);
    }

    @Override
    public Response<?> setDeviceOperator(DeviceOperatorConfig deviceOperatorConfig) {
        mErrorCode = 408;
        // Stores the workout type first, because indices 53 and 54 and later real-time reports
        // read sportType.
        sportType = deviceOperatorConfig.getWorkoutType();
        // 操作类型对应的设备指令
        switch (deviceOperatorConfig.getOperatorType()) {
            // Operator type 1 starts (53), 2 pauses (55), 3 continues (56), and 4 stops (54). Any
            // other type writes nothing but still waits on the list, so the method returns only
            // after that wait ends.
            case 1:
                writeCommand(53);
                break;
            case 2:
                writeCommand(55);
                break;
            case 3:
                writeCommand(56);
                break;
            case 4:
                writeCommand(54);
                break;
        }
        AppDownLatchUtil.getInstance().appLatchWait(setDeviceOperatorLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setDeviceOperatorLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> setWorkoutRealTimeData(WorkoutRealTimeData workoutRealTimeData) {
        mErrorCode = 408;
        int workoutDuration = workoutRealTimeData.getWorkoutDuration();
        int distance = workoutRealTimeData.getDistance();
        int calorie = workoutRealTimeData.getCalorie();
        int pace = workoutRealTimeData.getPace();
        mSportsModeControlInfo = new SportsModeControlInfo();
        mSportsModeControlInfo.setSportsDurationTime(workoutDuration);
        // Converts units for the device. Distance is divided by 10 as a float, so 23 becomes 2.3.
        // Calories use integer division by 1000, so 1500 becomes 1 and 999 becomes 0. Pace goes
        // through SportUtil, and GPS mode follows sportType.
        mSportsModeControlInfo.setSportsDistance(distance / 10f);
        mSportsModeControlInfo.setSportsCalories(calorie / 1000);
        mSportsModeControlInfo.setSportsPace(SportUtil.getMinutePace2(pace));
        mSportsModeControlInfo.setGPSModes(SportUtil.isGpsSport(sportType));

        UteLog.i("发送给BLE的运动实时数据  =" + new Gson().toJson(mSportsModeControlInfo));
        // Index 57, answered by multi-sport status 4.
        writeCommand(57);
        AppDownLatchUtil.getInstance().appLatchWait(setWorkoutRealTimeDataLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(setWorkoutRealTimeDataLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 71, answered by simple callback status 23.
     */
    @Override
    public Response<?> femaleMenstrualCycle(boolean isOpen,
                                            String menstrualCalendar,
                                            int menstrualDurationDay,
                                            int menstrualCycle) {
        mErrorCode = 408;
        this.menstrualIsOpen = isOpen;
        this.menstrualCalendar = menstrualCalendar;
        this.menstrualDurationDay = menstrualDurationDay;
        this.menstrualCycle = menstrualCycle;
        writeCommand(71);
        AppDownLatchUtil.getInstance().appLatchWait(femaleMenstrualCycleLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(femaleMenstrualCycleLatchList);
        return new Response<>(mErrorCode);
    }

    /**
     * Index 80. ShortcutUtils saves the support list; only the code is returned.
     */
    @Override
    public Response<?> queryDeviceShortcutSwitch() {
        mErrorCode = 408;
        writeCommand(80);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceShortcutSwitchLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceShortcutSwitchLatchList);
        return new Response<>(mErrorCode);
    }

    @Override
    public Response<?> queryDeviceShortcutSwitchStatus() {
        // The flag is set before writing so that the reply, handled on another thread, is
        // recognised as this request's. A device report that arrives first is taken as the reply
        // instead.
        isAppQuery = true;
        mErrorCode = 408;
        writeCommand(81);
        AppDownLatchUtil.getInstance().appLatchWait(queryDeviceShortcutSwitchStatusLatchList);
        AppDownLatchUtil.getInstance().removeCountDownLatch(queryDeviceShortcutSwitchStatusLatchList);
        return new Response<>(mErrorCode);
    }
}
