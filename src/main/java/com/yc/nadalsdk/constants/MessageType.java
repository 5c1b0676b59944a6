/*
 * Holds three separate integer code spaces for message reminders: message types, text field types
 * and text encodings. Message types take every value from 1 to 59 exactly once, plus 126 and 127,
 * so a new type fits only at 60 or above. The other two spaces reuse small numbers (0 to 7 and 1
 * to 2) and so overlap message type values. The section headings group loosely, and declaration
 * order is not numeric order.
 */
package com.yc.nadalsdk.constants;

/**
 * 消息提醒的消息类型
 */
public class MessageType {
    /** -----------------------------------长期事宜---------------------------- */
    public static final int MESSAGE_TYPE_LONG_SITTING = 4;  //久坐提醒
    public static final int MESSAGE_TYPE_SHORT_MESSAGE = 2;  //短信
    public static final int MESSAGE_TYPE_WX_MESSAGE = 3;  //微信信息
    public static final int MESSAGE_TYPE_SYSTEM_AFFAIR = 5;  //系统长期事宜
    public static final int MESSAGE_TYPE_AFFAIR_ALARM = 6;  //事宜提醒(系统通知)
    /** -----------------------------------出行（飞行，高铁）---------------------------- */
    public static final int MESSAGE_TYPE_FLIGHT = 7; //飞行
    public static final int MESSAGE_TYPE_HIGH_RAIL = 8; //高铁
    /** -----------------------------------疲劳---------------------------- */
    public static final int MESSAGE_TYPE_FATIGUE = 9;//疲劳类
    /** -----------------------------------天气---------------------------- */
    public static final int MESSAGE_TYPE_WEATHER = 10; //天气
    /** -----------------------------------社交---------------------------- */
    public static final int MESSAGE_TYPE_QQ_MESSAGE = 11;//QQ信息
    /** -----------------------------------电话---------------------------- */
    public static final int MESSAGE_TYPE_CALL_HANG_UP = 12;  //挂断电话
    public static final int MESSAGE_TYPE_CALL_ANSWER = 13; //接听电话
    public static final int MESSAGE_TYPE_EMAIL = 15;    //邮箱
    /**
     * 1 is the lowest message type, though it is declared among the call types; no message type
     * uses 0, and the catch-all UNKNOWN is 0x7F, not 0.
     */
    public static final int MESSAGE_TYPE_INCOMING_CALL = 1; //来电
    public static final int MESSAGE_TYPE_MISSED_CALL = 14; //未接来电
    public static final int MESSAGE_TYPE_MUTE_INCOMING_CALL = 16; //静音来电
    /**
     * 126 is 0x7E; with UNKNOWN at 0x7F it takes the top two values under 128, and 60 to 125 are
     * unused by this class.
     */
    public static final int MESSAGE_TYPE_REJECT_CALL = 126; //拒接来电
    /** -----------------------------------查找手机---------------------------- */
    public static final int MESSAGE_TYPE_FIND_MOBILE_APP = 17; //查找手机APP端发起
    public static final int MESSAGE_TYPE_CAMERA_MODE = 18; //拍照模式
    /** -----------------------------------拍照模式---------------------------- */
    public static final int MESSAGE_TYPE_TAKE_PICTURE = 19; //拍照
    /** -----------------------------------场景---------------------------- */
    public static final int MESSAGE_TYPE_SCENE_INTELLIGENT_EXPAND = 20; //拓展插件
    /** -----------------------------------智能场景---------------------------- */
    public static final int MESSAGE_TYPE_INTELLIGENCE_FLIGHT = 21; //智能飞行
    public static final int MESSAGE_TYPE_INTELLIGENCE_RAIL = 22; //智能高铁
    public static final int MESSAGE_TYPE_INTELLIGENCE_TIRED = 23; //智能疲劳
    public static final int MESSAGE_TYPE_INTELLIGENCE_WEATHER = 24; //智能天气
    public static final int MESSAGE_TYPE_INTELLIGENCE_HOTEL = 25; //智能酒店
    public static final int MESSAGE_TYPE_WHATSAPP = 26; //WhatsApp消息
    public static final int MESSAGE_TYPE_FACEBOOK_KATANA = 27; //Facebook消息
    public static final int MESSAGE_TYPE_TWITTER = 28; //Twitter消息
    public static final int MESSAGE_TYPE_FACEBOOK_ORCA = 29; //Facebook Messenger消息
    public static final int MESSAGE_TYPE_GOOGLE_ANDROID = 30; //Google
    public static final int MESSAGE_TYPE_NETLIX_MEDIACLIENT = 31; //Netflix
    public static final int MESSAGE_TYPE_NAVER_LINE = 32; //LINE即时通讯
    public static final int MESSAGE_TYPE_INSTAGRAM = 33; //照片和视频分享社交网络服务
    public static final int MESSAGE_TYPE_SNAPCHAT = 34; //聊天（包括照片，视频，文件和位置信息共享）
    /**
     * 35 to 37 are declared in reverse: ENDOMONDO 37, STRAVA 36, NIKEPLUS 35.
     */
    public static final int MESSAGE_TYPE_ENDOMONDO = 37; //运动
    public static final int MESSAGE_TYPE_STRAVA = 36; //跟踪骑自行车，跑步或使用GPS的活动兼容设备的应用程序
    public static final int MESSAGE_TYPE_NIKEPLUS = 35; //Nike+

    /**
     * Numbering resumes at 38 after the three fitness apps and runs to 46 with KAKAO.
     */
    public static final int MESSAGE_TYPE_SYNERGY_DISCONNECT = 38; //同步数据间隔太久未同步
    public static final int MESSAGE_TYPE_MENSTRUATION_BEGIN = 39; //经期开始
    public static final int MESSAGE_TYPE_MENSTRUATION_STOP = 40; //经期结束
    public static final int MESSAGE_TYPE_PREGNANCY_BEGIN = 41; //妊娠开始
    public static final int MESSAGE_TYPE_PREGNANCY_STOP = 42; //妊娠结束
    public static final int MESSAGE_TYPE_PREGNANCY_ENABLE = 43;
    public static final int MESSAGE_TYPE_AIR_PRESSURE_WARNING = 44; // 气压预警

    /** ----------------------------手机应用信息------------------------------- */
    public static final int MESSAGE_TYPE_TELEGRAM = 45;
    public static final int MESSAGE_TYPE_KAKAO = 46;

    /******************************健康*************************************/
    public static final int MESSAGE_TYPE_HEALTH = 0x2F;
    /**
     * Hex numbering continues the decimal run: HEALTH 0x2F is 47, right after KAKAO at 46, and
     * this is 0x30 = 48.
     */
    public static final int MESSAGE_TYPE_HEALTH_HEALTHY_LIVING = 0x30;

    /******************************穿戴引擎*************************************/
    public static final int MESSAGE_TYPE_WEAR_ENGINE = 0x31;
    /**
     * Outgoing call is 0x32 = 50, far from the other call codes 1 and 12 to 16.
     */
    public static final int MESSAGE_TYPE_OUTGOING_CALL = 0x32;

    /*****************************************************************************************************/
    public static final int MESSAGE_TYPE_CALENDAR = 0x33; //app添加日程推送
    public static final int MESSAGE_TYPE_NOTEPAD = 0x34; //app添加备忘录推送
    public static final int MESSAGE_TYPE_UMETRIP_FLIGHT = 0x35; //app行前推送

    /**
     * 0x36 = 54 starts the YOYO run, which ends at 0x3B = 59, the highest contiguous message type.
     */
    public static final int MESSAGE_TYPE_YOYO = 0x36;
    //YOYO 推送
    public static final int MESSAGE_TYPE_YOYO_SCHEDULE = 0x37;
    public static final int MESSAGE_TYPE_YOYO_EXPRESS = 0x38;
    public static final int MESSAGE_TYPE_YOYO_BREATH = 0x39;
    public static final int MESSAGE_TYPE_YOYO_STAND = 0x3A;
    public static final int MESSAGE_TYPE_YOYO_ACTIVITY = 0x3B;//活动，打卡


    /**
     * 0x7F = 127 is the largest value a signed byte holds.
     */
    public static final int MESSAGE_TYPE_UNKNOWN = 0x7F; //未知app

    /** ----------------------发送字符串文本的类型----------------------------------------- */
    public static final int TEXT_TYPE_UNSPECIFIED = 0; //不指定任何类型

    /**
     * Text types are a separate space from 0 to 7, with 0 meaning no type; they overlap message
     * type values such as 1 and 2, so a value alone does not say which space it belongs to.
     */
    public static final int TEXT_TYPE_MESSAGE_CONTENT = 1; //指定消息内容传输类型
    public static final int TEXT_TYPE_CONTACT = 2; // 指定发件人传输类型
    public static final int TEXT_TYPE_TITLE = 3; // 指定消息标题传输类型
    public static final int TEXT_TYPE_APP_NAME = 4; //　指定第三方app名称传输类型
    public static final int TEXT_TYPE_YELLOW_PAGE = 5;//黄页，某个地址信息
    public static final int TEXT_TYPE_PHONE_MARK = 6;//电话联系人的备注
    public static final int TEXT_TYPE_PHONE = 7;//电话

    /** ----------------------发送字符串文本的编码类型----------------------------------------- */
    public static final int TEXT_ENCODE_UCS2 = 1; // UCS2 编码
    /**
     * UCS-2 stores each character of the basic plane in 2 bytes, UTF-8 in 1 to 3: "A" takes 2
     * bytes versus 1, "中" takes 2 versus 3.
     */
    public static final int TEXT_ENCODE_UTF8 = 2; // UTF8 编码
}
