package com.yc.gloryfitpro.rksdk;

import android.os.Handler;
import com.yc.gloryfitpro.bean.TodayTargetInfo;
import com.yc.gloryfitpro.model.base.BaseModel;
import com.yc.nadalsdk.watchface.bean.WatchFaceFile;
import com.yc.utesdk.bean.AlarmClockInfo;
import com.yc.utesdk.bean.BloodPressureInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.DeviceBt3StateInfo;
import com.yc.utesdk.bean.DeviceParametersInfo;
import com.yc.utesdk.bean.HeartRateInfo;
import com.yc.utesdk.bean.HeartRateRestInfo;
import com.yc.utesdk.bean.ImageWatchFaceConfigRk;
import com.yc.utesdk.bean.LabelAlarmClockInfo;
import com.yc.utesdk.bean.MusicPushInfo;
import com.yc.utesdk.bean.SedentaryRemindInfo;
import com.yc.utesdk.bean.SevenDayWeatherInfo;
import com.yc.utesdk.bean.SportsDataInfo;
import com.yc.utesdk.bean.SportsModeInfo;
import com.yc.utesdk.bean.StepOneDayAllInfo;
import com.yc.utesdk.bean.UnitHourFormatInfo;
import com.yc.utesdk.bean.WeatherInfo;
import com.yc.utesdk.listener.ContactsSyncListener;
import com.yc.utesdk.listener.FileService;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;
import com.yc.utesdk.watchface.bean.acts.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFace;
import com.yc.utesdk.watchface.bean.acts.ImageWatchFaceConfig;
import com.yc.utesdk.watchface.bean.acts.WatchFaceInfo;
import com.yc.utesdk.watchface.bean.acts.WatchFaceParams;

import java.io.File;
import java.util.List;

/**
 * Holds the command codes this connection uses and the last values given for each setting. Most
 * codes fit in one byte, but the three watch face sync codes (0x035D, 0x035E, 0x035F) do not.
 * Their low bytes match other codes here; for example 0x035D ends in 0x5D, the code for setting
 * today's step target. Code that cuts a command to one byte would therefore mix them up. Each code
 * is an int compared by value, so two constants with the same value cannot be told apart.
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
     * Alarms 1 to 8 take the consecutive codes 0x0B through 0x12.
     */
    public static final int DEVICE_ALARM_CLOCK_2_COMMAND = 0x0C;
    public static final int DEVICE_ALARM_CLOCK_3_COMMAND = 0x0D;
    public static final int DEVICE_ALARM_CLOCK_4_COMMAND = 0x0E;
    public static final int DEVICE_ALARM_CLOCK_5_COMMAND = 0x0F;
    public static final int DEVICE_ALARM_CLOCK_6_COMMAND = 0x10;
    public static final int DEVICE_ALARM_CLOCK_7_COMMAND = 0x11;
    /**
     * The run stops at 0x12 because the next value, 0x13, is already the heart rate sync code.
     */
    public static final int DEVICE_ALARM_CLOCK_8_COMMAND = 0x12;
    /**
     * Alarms 9 and 10 therefore jump to 0xBE and 0xBF. Any new alarm code has to be checked
     * against every code above, not just the alarm codes.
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


    /**
     * Log tag, matching the simple class name.
     */
    private static final String TAG = "UteBleConnectionRkImpl";


    /**
     * The single watch face chosen for switching. It is kept apart from the full list below.
     */
    private WatchFaceSerialNumberInfo mSwitchWatchFaceInfo;


    /**
     * Watch face entries by serial number, kept as one list rather than a single entry.
     */
    private List<WatchFaceSerialNumberInfo> mWatchFaceSerialNumberInfos;

    /**
     * 图片表盘数据
     */
    private ImageWatchFace mImageWatchFace;
    /**
     * The image watch face configuration to be sent.
     */
    private ImageWatchFaceConfig mImageWatchFaceConfig;
    /**
     * The image watch face configuration that comes back. It is a separate field from the one
     * sent, so setting one leaves the other untouched.
     */
    private ImageWatchFaceConfig mImageWatchFaceConfigResult;
    /**
     * The image watch face configuration for the Rk commands (0xFD to 0xFF). It has its own type,
     * separate from ImageWatchFaceConfig.
     */
    private ImageWatchFaceConfigRk mImageWatchFaceConfigRk;

    /**
     * 情绪压力
     */
    private boolean moodPressureFatigueAutoTestSwitch;
    /**
     * Interval paired with the mood pressure auto test switch above.
     */
    private int moodPressureFatigueAutoInterval;

    /**
     * Blood oxygen auto test switch, the setting behind code 0x1E.
     */
    private boolean mOxygenAutomaticTestSwitch;
    /**
     * Blood oxygen time period switch, the setting behind code 0x1F.
     */
    private boolean mOxygenTimePeriodSwitch;
    /**
     * Interval paired with the blood oxygen auto test switch.
     */
    private int mOxygenAutoInterval;
    /**
     * Heart rate auto test state, matched by the open (0x14) and close (0x15) codes.
     */
    private boolean mAutoTestHeartRateSwitch;
    /**
     * Common heart rate continuous test switch, the setting behind code 0xF6.
     */
    private boolean mAutoTestCommonHrSwitch;
    /**
     * Common heart rate interval test switch. Its interval is held in
     * mAutoTestCommonIntervalHrTime.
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
     * End of the heart rate time period. It pairs with mTimePeriodStartTime and is kept apart from
     * the temperature period fields.
     */
    private int mTimePeriodEndTime;

    /**
     * 天气信息
     */
    private WeatherInfo mWeatherInfo;

    /**
     * Music volume state, the setting behind code 0x3D.
     */
    private int mVolumeStatus;
    /**
     * Music volume as a percentage.
     */
    private int mVolumePercent;
    /**
     * Music play state, the setting behind code 0x3C.
     */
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
     * Sports modes returned by a query. This list is kept apart from the set list above, so a
     * query result does not replace what was set.
     */
    private List<SportsModeInfo> mSportsModeQueryInfo;

    /**
     * 来电提醒
     */
    private String callRemindPhoneNumber;
    /**
     * Message sent with the call reminder. It pairs with callRemindPhoneNumber.
     */
    private String callRemindMessage;

    /**
     * 表盘信息
     */
    private WatchFaceInfo mWatchFaceInfo;

    /**
     * Result of applying a watch face. It is a separate field from the request below.
     */
    private ApplyWatchFace mApplyWatchFaceResult;
    /**
     * Watch face apply request, used with code 0xC4.
     */
    private ApplyWatchFace mApplyWatchFace;

    /**
     * 表盘参数
     */
    private WatchFaceParams mWatchFaceParams;

    /**
     * Watch face file from the nadal SDK. Its type is not one of the utesdk watch face beans.
     */
    private WatchFaceFile mWatchFaceFile;

    /**
     * Label alarms, held as a list, used with codes 0x78 and 0x79.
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
     * Alarms 2 to 10 each have their own field, one for each of the ten alarm codes above.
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
     * Blood pressure records.
     */
    private List<BloodPressureInfo> bloodPressureList;
    /**
     * Download target file. It pairs with mDownloadCallBack and mDownloadIndex.
     */
    private File mDownloadFile;
    /**
     * Calendar value for the menstrual cycle command (0x47), stored as a string.
     */
    private String menstrualCalendar;
    /**
     * ELBP activation state. It is kept apart from doElbpActivated below.
     */
    private boolean isElbpActivated;
    /**
     * Menstrual cycle switch.
     */
    private boolean menstrualIsOpen;
    /**
     * Menstrual cycle length. It pairs with the duration in days below.
     */
    private int menstrualCycle;
    private int menstrualDurationDay;
    private boolean doElbpActivated;
    /**
     * Sleep records, held as a list.
     */
    private List<CyweeSleepTimeInfo> cyweeSleepList;
    private String calendarTime;
    /**
     * All-day step records, held as a list.
     */
    private List<StepOneDayAllInfo> allSteplist;
    private int diastolicPressure;
    /**
     * Heart rate records, held as a list.
     */
    private List<HeartRateInfo> heartRateList;
    private boolean isValid;

    /**
     * 更新图片表盘图片回调
     */
    private com.yc.nadalsdk.listener.FileService.Callback mUploadImageWatchFaceCallBack;


    /**
     * Download callback from the nadal SDK FileService. The imported utesdk FileService is a
     * different type.
     */
    private com.yc.nadalsdk.listener.FileService.Callback mDownloadCallBack;
    /**
     * Download index. It pairs with mDownloadCallBack.
     */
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
     * Bluetooth 3.0 state, used with codes 0x57 to 0x59.
     */
    private DeviceBt3StateInfo mDeviceBt3StateInfo;

    /**
     * 参数信息
     */
    private DeviceParametersInfo mDeviceParametersInfo;
    /**
     * Sports data records.
     */
    private List<SportsDataInfo> mSportsDataInfos;
    /**
     * 相机开关
     */
    private boolean mDeviceCameraSwitch;
    /**
     * Calibration model bytes for code 0xB8.
     */
    private byte[] calibrationModelData;


    /**
     * Android Handler field. Its thread follows from the Looper it is built on.
     */
    private Handler mHandler;

    /**
     * Name of the downloaded image. It pairs with mDownloadFile.
     */
    private String mDownloadImageName;
}
