/*
 * Lists service numbers as int constants, written in hex or decimal with no difference in value,
 * and no two of them are equal. The high byte of every code in NotifyType is one of these numbers.
 * For example, 0x0F04 falls under WEATHER 0xf, and 0x2102 falls under MID_WARE 33, which is 0x21.
 */
package com.yc.nadalsdk.constants;

public final class ServiceIds {


    /**
     * Because decimal and hex are mixed, clashes have to be checked by value: LOCATION 0x18 is 24,
     * and HTTP_PROXY 0x38 is 56.
     */
    public static final int MID_WARE = 33;//中间件

    /**
     * 系统应用分类
     */
    public static final int DEVICE_MANAGE = 0x1;            //终端管理
    public static final int NOTIFICATION = 0x2;            // 消息通知
    public static final int CALL = 0x4;                 // 通话管理
    public static final int LOCATION = 0x18;               // 定位
    public static final int HEART_RATE = 0x19;               // 心率
    public static final int FITNESS = 0x7;                 // 健身
    public static final int WORKOUT = 0x17;                 // 运动模式
    public static final int OTA = 0x9;                 // 升级
    public static final int ALARM = 0x8;                 // 告警
    public static final int FILE_MANAGER = 0x1c;
    public static final int ESIM = 0x1d;
    public static final int WATCH_FACE = 0x27;//表盘
    public static final int LOST = 0xb;                 // 寻找手机/手表
    public static final int FONT = 0xc;                 // 字体
    public static final int MAINTENANCE = 0xa;
    public static final int WEATHER = 0xf;                 // 天气

    public static final int CONTACT_PERSON = 3;                 // 联系人

    public static final int APPLICATION = 42;//应用
    public static final int EPHEMERIS = 31;//历表
    public static final int STRESS = 32;//压力
    public static final int ECG = 35;//ECG
    public static final int MUSIC = 37;//音乐
    public static final int SLEEP_APNEA = 45;//呼吸暂停

    public static final int HONOR_ACCOUNT = 60;

    /**
     * 自定义应用分类
     */
    public static final int WEAR_ENGINE_MESSAGE = 53;    //可穿戴引擎
    public static final int P2P = 52;    //通用透传
    public static final int MENSTRUAL = 50;    //女性经期通道
    public static final int COMMON_FILE = 44;    //通用文件下发
    public static final int VOICE_ASSISTANT = 49;
    public static final int PHD_KIT = 48;    //内容包
    public static final int ACCOUNT = 26;

    public static final int SYNERGY = 209;
    /**
     * 209 and 210 are 0xD1 and 0xD2, the only numbers here above 0x40; the next highest is
     * HONOR_ACCOUNT, 60, which is 0x3C.
     */
    public static final int THIRD_PARTY_APPLICATION_SERVICE = 210;   //自定义第三方APP服务

    public static final int FILE_UPLOAD = 40;


    // 通讯中心 http代理通道
    public static final int HTTP_PROXY = 0x38;
    public static final int SOCKET_NETWORK = 0x37;
    public static final int WEB_SOCKET_PROXY = 0x39; // 通用 WebSocket
}
