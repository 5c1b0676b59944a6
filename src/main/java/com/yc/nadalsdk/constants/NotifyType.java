/*
 * Collects int codes for notifications and requests, one named constant per code, with no methods
 * and no state. Each value reads as a high byte and a low byte, and the high byte of every value
 * here equals a constant in ServiceIds. For example, 0x3802 gives 0x38, which is HTTP_PROXY, and
 * 0xD105 gives 0xD1, which is 209, SYNERGY. The low byte tells the codes within one group apart.
 * The codes with high byte 0x02 (NOTIFICATION) fill 0x025C to 0x0290 with no gap and no repeat, so
 * the next free code in that group within this class is 0x0291.
 */
package com.yc.nadalsdk.constants;

/**
 * Every member is a static final int set from a constant expression, so the compiler copies its
 * value into each class that reads it. If a value changes here, callers must be recompiled too, or
 * they keep the old number. Values are written in hex, sometimes without a leading zero, so 0x145
 * and 0x0145 are the same code.
 */
public final class NotifyType {
    public static final int BLOOD_OXYGEN_LOWEST_REMIND_NOTIFY = 0x0267;    // 血氧最低值提醒下发通知。
    public static final int FITNESS_DATA_UPDATE = 0x070f;    // 健身数据更新通知。
    public static final int CONTINUOUS_BLOOD_OXYGEN_NOTIFY = 0x0266;    // 血氧自动检测
    public static final int CONTINUOUS_HEART_RATE_NOTIFY = 0x026f;    // 自动心率开关设置
    public static final int HEART_RATE_HIGHEST_REMIND_NOTIFY = 0x0268;    // 心率最高值提醒下发通知
    public static final int HEART_RATE_LOWEST_REMIND_NOTIFY = 0x0269;    // 心率最低值提醒下发通知。
    public static final int OXYGEN_INTERVAL_NOTIFY = 0x026b;    // 血氧检测间隔时间下发通知。
    public static final int HEART_RATE_INTERVAL_NOTIFY = 0x026a;    // 心率检测间隔时间下发通知。
    public static final int MOOD_INTERVAL_NOTIFY = 0x026d;    // 情绪检测间隔时间下发通知。
    public static final int STRESS_INTERVAL_NOTIFY = 0x026c;    // 压力检测间隔时间下发通知。
    public static final int AUTO_BP_INTERVAL_NOTIFY = 0x026e;    // 血压检测间隔时间下发通知。
    public static final int AUTO_MOOD_SWITCH_NOTIFY = 0x0271;    // 设置情绪检测开关下发通知。
    public static final int AUTO_BP_SWITCH_NOTIFY = 0x0272;    // 设置血压检测开关下发通知。
    public static final int CONTACT_SYNC_TYPE = 0x0305;    // 同步手机通讯录
    /**
     * The HTTP channel codes share high byte 0x38 (HTTP_PROXY): request 0x3801, confirm and resume
     * 0x3802, and cancel 0x3803 further down.
     */
    public static final int HTTP_CONFIRM_AND_RE_TRANS = 0x3802;    // HTTP 通道确认 & 续传
    public static final int DEVICE_DELETE_CONTACTS_NOTIFY = 0x0286;    // 同步完通讯录通知手表删除所有通讯录
    /**
     * The WebSocket codes share high byte 0x39 (WEB_SOCKET_PROXY). This class defines 0x3901,
     * 0x3902, 0x3904 and 0x3905, and nothing at 0x3903.
     */
    public static final int WEB_SOCKET_CONNECT = 0x3901;    // 通用WebSocket通道，建立连接。
    public static final int WEB_SOCKET_SEND = 0x3902;    // WebSocket 数据发送。
    public static final int WEB_SOCKET_CLOSE = 0x3905;    // 关闭 WebSocket 连接
    public static final int WEB_SOCKET_DATA_CONFIRM = 0x3904;    // 数据包确认。
    public static final int WEAR_ENGINE_MESSAGE_NOTIFY = 0x3502;    // 手表应用通知消息
    public static final int WEAR_ENGINE_NOTIFY_TEMPLATE = 0x3503;    // 手表应用通知模板
    public static final int HTTP_REQUEST = 0x3801;    // HTTP 通道请求。
    public static final int DO_NOT_DISTURB_NOTIFY = 0x0273;    // 设置免打扰信息下发通知。
    public static final int ACTIVITY_REMIND_NOTIFY = 0x0262;    // 设置久坐提醒下发通知。
    /**
     * 0xD105 and 0xD104 have high byte 0xD1, which is 209 and equals SYNERGY in ServiceIds. Apart
     * from 0xD201, every other code here has a high byte below 0x40.
     */
    public static final int APP_ICON_CONFIG = 0xd105;    // 设置 app 列表图标配置
    public static final int APP_ICON_LIST_CONFIG = 0xd104;    // 查询 app 列表图标配置
    public static final int DEVICE_ALARM_CHANGE_NOTIFY = 0x0287;    // 手表侧主动改变闹钟通知。
    public static final int DEVICE_ACTIVE_STATE_NOTIFY = 0x0281;    // 设备开始激活/解绑下发通知。
    public static final int APP_OPERATION_PROGRESS = 0x2a02;    // APP主动关闭设备或者恢复出厂获取结果通知
    public static final int DEVICE_RESET_NOTIFY = 0x3c04;    // 设备重置通知
    public static final int SCREEN_INFO_NOTIFY = 0x027f;    // 手表屏幕信息查询(屏幕信息与屏幕安装方向)
    public static final int AUTO_STRESS_SWITCH_NOTIFY = 0x0270;    // 设置压力检测开关下发通知。
    /**
     * 0x145 is 0x0145: low byte 0x45 under high byte 0x01 (DEVICE_MANAGE). It is in the same group
     * as 0x108, 0x110, 0x129, 0x138, 0x143 and 0x197.
     */
    public static final int FIND_WEAR_STATE = 0x145;    // 手机手表查找的开关状态
    public static final int MOTION_SENSING_GAME_NOTIFY = 0x0260;    // 体感游戏模式下发或者结束通知。
    public static final int MOTION_CURRENT_MINUTE_NOTIFY = 0x0263;    // 当前分钟运动数据通知。
    public static final int LUNCH_BREAK_NO_REMIND_NOTIFY = 0x0279;    // 设置午休时段不提醒下发通知。
    public static final int ELECTRONIC_CARD_ACTIVATION = 0x1a03;    // 电子卡激活
    public static final int HEART_RATE_REPORT = 0x1903;    // 获取实时心率
    public static final int HEART_RATE_RRI_REPORT = 0x1905;    // 获取Rri
    public static final int PHONE_STATE_REQUEST = 0x072a;    // 手机通话/消息状态通知，用于控制表侧来电响铃/振动以及消息通知的控制更精细。
    public static final int INCOMING_CALL_OPERATION = 0x0401;    // 来电处理
    public static final int INCOMING_CALL_REJECT = 0x0402;    // 来电下发携带拒绝回复短信
    public static final int DEVICE_BATTERY_REPORT = 0x108;    // 手表设备电池信息通知（电量、电池状态、额外信息）
    public static final int HANDSET_INFO_NOTIFY = 0x110;    // 手机基础信息通知（是否电话/短信/通知采集通道可用、是否可进行语音播报/振动/响铃等）
    public static final int WORKOUT_OPERATOR_REPORT = 0x1702;    // 设备运动上报
    public static final int ECG_ATRIAL_SINGLE_DATA_NOTIFY = 0x2305;    // 设备 ECG 单组数据上报
    /**
     * 0x25C is the lowest code with high byte 0x02, and 0x25C to 0x261 on these lines join the
     * 0x0262 and later codes without a gap.
     */
    public static final int DEVICE_PAIRED_STATE_NOTIFY = 0x25C;    // 详细配对进度通知
    public static final int TIME_FOLLOWS_APP_SWITCH = 0x25D;    // 时间跟随APP开关状态
    public static final int LANGUAGE_FOLLOWS_APP_SWITCH = 0x25E;    // 设置手机侧后台主动语言切换状态通知给手表。
    public static final int JL_OTA_SECOND_MODE = 0x25F;    // 进入杰理二次升级模式
    public static final int CHAT_GPT_STATUS_NOTIFY = 0x261;    // 手机侧与 ChatGPT 通话/语音结束/错误状态的下发与上报。
    public static final int MOTION_SENSING_GAME_STATUS_NOTIFY = 0x27a;    // 表侧体感游戏状态或者体感游戏分数上报通知
    public static final int STRESS_TEST_RESULT_NOTIFY = 0x274;    // 上报压力测试结果过程通知。
    public static final int HEART_RATE_ALARM_STATUS_NOTIFY = 0x28F;    // 心率预警上报(心率预警、心率预警状态、早搏次数、房颤状态)
    /**
     * 0x0290 is the highest code in the contiguous high-byte 0x02 run.
     */
    public static final int TEMPERATURE_TEST_RESULT_NOTIFY = 0x290;    // 上报体温测试结果过程通知。
    public static final int WEATHER_DATA_REQUIRED = 0xf04;    // 天气数据请求
    /**
     * The socket channel codes use high byte 0x37 (SOCKET_NETWORK) and run from 0x3701 to 0x3704
     * here. PHONE_NET_STATUS takes 0x3705 further down.
     */
    public static final int SOCKET_CLOSE_CONNECT = 0x3704;    // SOCKET 通道关闭
    public static final int SOCKET_SEND_DATA = 0x3702;    // SOCKET 数据发送
    public static final int SOCKET_RECEIVE_DATA = 0x3703;    // SOCKET 数据接收
    public static final int SOCKET_CONNECT = 0x3701;    // SOCKET 通道初始化
    public static final int MODEM_LOG_REPORT = 0xa11;    // 手表 modem 日志上报
    public static final int FIND_MY_PHONE = 0xb01;    // 寻找手机
    public static final int CAMERA_CONTROL = 0x129;    // 相机控制
    public static final int QUERY_SUPPORT_CAPABILITY = 0x197;    // 获取支持的功能集合
    public static final int HTTP_REQUEST_CANCEL = 0x3803;    // 通用 HTTP 通道取消通道传输
    public static final int QUERY_DIRECTORY_CRC32_NOTIFY = 0x0285;    // 同步目录 CRC32 校验通知。
    public static final int DRINK_WATER_REMIND_NOTIFY = 0x0278;    // 设置喝水提醒下发通知。
    public static final int CHECK_APP_PERMISSION = 0x138;    // 检查 app 权限
    public static final int SCREEN_AUTO_LIGHT = 0x143;    // 设置表盘自动升亮的状态
    public static final int OTA_GET_DOWNLOAD_NETWORK = 0x910;    // APP 获取升级包下载方式
    public static final int OTA_CONFIRM_DOWNLOAD = 0x911;    // APP 确认升级包下载方式

    /**
     * 0xF03 sits next to WEATHER_DATA_REQUIRED 0xF04 under high byte 0x0F (WEATHER).
     */
    public static final int ATMOS_PRESSURE_REQUIRED = 0xF03;            // 大气压
    public static final int DEVICE_SCREEN_ON_DURATION_NOTIFY = 0x265;   // 设置屏幕亮屏时长下发通知。

    public static final int EPHEMERIS_REQUIRED = 0x1F01;                // 星历数据

    public static final int FILE_MANAGER_REQUIRED = 0x1C01;             // 表盘/固件/皮肤包/语音包/字体/语言文件/OTA升级包 等文件管理

    /**
     * The eSIM codes take high byte 0x1D (ESIM); the low bytes defined are 0x02, 0x04, 0x05 and
     * 0x09.
     */
    public static final int ESIM_AUTHENTICATION = 0x1D02;           // esim 网络认证
    public static final int ESIM_CONFIRM_RESULT = 0x1D04;           // esim 确认结果
    public static final int ESIM_ADD_PROFILE_RESULT = 0x1D05;       // esim 同步下载结果
    public static final int ESIM_DELETE_PROFILE_NOTIFY = 0x1D09;    // esim 删除节目通知

    public static final int FILE_UPLOAD_REQUIRED = 0x2801;              // 文件上传，如昵称中的头像等

    public static final int DEVICE_SET_LANGUAGE_NOTIFY = 0x264;  // 手机侧将手机的语言变更主动通知给手表。
    public static final int DEVICE_PASSWORD_NOTIFY = 0x27D;      // 手表端密码同步通知
    /**
     * 0x90F comes just before OTA_GET_DOWNLOAD_NETWORK 0x910 and OTA_CONFIRM_DOWNLOAD 0x911, and
     * all three have high byte 0x09 (OTA).
     */
    public static final int DEVICE_CHECK_UPGRADE_REQUEST = 0x90F; // 设备上报是否有版本更新
    public static final int DEVICE_EVENT_REPORT = 0xa0b; // 设备短消息，包括拒接和回复短信
    public static final int SOUND_VIBRATION_NOTIFY = 0x0280;
    public static final int DEVICE_REPLY_MESSAGE_ID_CONTENT_NOTIFY = 0x028d;
    public static final int DEVICE_FILE_NOTIFY = 0x2C07;         // 手表下发文件信息通知给APP同步到手机侧存储路径。
    public static final int AI_TRANSLATE_LAN_PLAY_NOTIFY = 0x0283; // 手机 AI 翻译播放内容通知。
    public static final int AI_TRANSLATE_LAN_TYPE_NOTIFY = 0x0282; // 手机 AI 翻译模式下发通知。
    public static final int AI_AGENT_TYPE_NOTIFY = 0x027c;    // 手机AI助手类型开关通知下发。
    public static final int WORLD_CLOCK_NOTIFY = 0x027b;    // 下发世界时钟。
    public static final int AI_WATCH_STATUS_NOTIFY = 0x276; // ai 听写/语音 端侧/云端/表侧上报语音状态。
    public static final int AI_WATCH_VOICE_DATA_NOTIFY = 0x277; // AI 表端语音数据通知

    // 运动识别结果通知，手机将识别结果发送至手表端，手表端根据识别结果进行对应操作
    public static final int MOTION_RECOGNITION_NOTIFY = 0x027e;

    /**
     * 0xD201 has high byte 0xD2, which is 210 and matches THIRD_PARTY_APPLICATION_SERVICE in
     * ServiceIds.
     */
    public static final int GET_PRIVATE_KEY = 0xD201;
    public static final int GET_ONE_TOUCH_ABILITY = 0x270c;
    public static final int GET_WATCH_FACE_DEVICE_REPORT = 0x2705;
    /**
     * 0x2102 has high byte 0x21, which is 33 and matches MID_WARE in ServiceIds.
     */
    public static final int GET_SYNERGY_NOTIFY_FEATURE = 0x2102;
    /**
     * The workout codes 0x1709, 0x170A and 0x1711 share high byte 0x17 (WORKOUT) with
     * WORKOUT_OPERATOR_REPORT 0x1702.
     */
    public static final int WORKOUT_MANAGE_DATE_REPORT = 0x170a;
    public static final int WORKOUT_SUMMARY_REPORT = 0x1709;
    public static final int WORKOUT_REAL_TIME_DATE_REPORT = 0x1711;

    /**
     * The GPS codes 0x1802 and 0x1806 fall under high byte 0x18, LOCATION in ServiceIds.
     */
    public static final int GPS_DEVICE_PARAM = 0x1802;
    public static final int GPS_NETWORK_PARAM = 0x1806;
    public static final int WEAR_ENGINE_P2P_MESSAGE = 0x3401;        //可穿戴引擎 通用透传
    public static final int PHONE_NET_STATUS = 0x3705;      // 手机网络状态

    public static final int VOICE_OPERATOR_NOTIFY = 0x3101;        //手机设备打开或者关闭App
    public static final int VOICE_CONTENT_NOTIFY = 0x3102;        //手机下发讯飞语音上报内容数据
    public static final int MUSIC_APP_STATUS = 0x2501;    // 设备上报 手机 APP 是否安装
    public static final int MUSIC_DEVICE_CONTROL = 0x2503;    // 设备上报手机 APP 控制指令，APP 收到后，执行对应的操作
    public static final int MUSIC_DEVICE_FILE_INFO = 0x2509;    // 音乐文件是否存在，手机侧回复是否存在并上报文件信息

    /**
     * The menstrual codes share high byte 0x32, which is 50 (MENSTRUAL): 0x3202 and 0x3203, then
     * the frame codes 0x3206 to 0x3208.
     */
    public static final int GET_MENSTRUAL_CYCLE_DATA = 0x3203;
    public static final int GET_APP_MENSTRUAL_MODIFY_TIME = 0x3202;
    public static final int GET_MENSTRUAL_REQUEST_FRAME = 0x3206;    // 传输每帧的传输起始位置。
    public static final int GET_MENSTRUAL_REPORT_FRAME_DATA = 0x3207;    // 下发帧数据给手表端。
    public static final int GET_MENSTRUAL_REPORT_FRAME_NUM = 0x3208;    // 获取帧数。
    public static final int VOICE_ASSISTANT_CONFIG_NOTIFY = 0x0284;   // 设置 AI 语音助手唤醒词。
    public static final int GPT_VOICE_DATA_NOTIFY = 0x0275;    // 应用透传 ChatGPT 返回的语音列表信息

    public static final int REPORT_READ_MUSIC_FILE_CONTENT_NOTIFY = 0x0288;
    public static final int REPORT_READ_MUSIC_PLAYLIST_NOTIFY = 0x0289;
    public static final int REPORT_DELETE_MUSIC_PLAYLIST_NOTIFY = 0x028a;
    public static final int DEVICE_REPLY_STATUS_NOTIFY = 0x028b;
    public static final int DEVICE_REPLY_VOICE_DATA_NOTIFY = 0x028c;
    public static final int DEVICE_REPLY_MESSAGE_ID_CONTENT_EMOJI_NOTIFY = 0x028e;

    public static class CommandId {
    }
}
