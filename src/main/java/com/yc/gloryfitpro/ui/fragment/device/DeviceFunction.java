/*
 * Integer codes for device functions, whose numeric order is the display order. getFilterFunction
 * puts codes below 30 in the first group and codes 30 to 35 under the "other" title. It drops
 * codes above SEPARATE_LINE, as well as any codes between 36 and 100.
 */
package com.yc.gloryfitpro.ui.fragment.device;

public interface DeviceFunction {
    int health = 1;
    int contacts = 2;
    int sms = 3;
    int appRemind = 4;
    int callRemind = 5;
    int clock = 6;
    int waterRemind = 7;
    int rain_hand = 8;
    int do_not_disturb = 9;
    int worldClock = 10;
    int smsReply = 11;
    int event = 12;
    int oneMeasurement = 16;
    int findDevice = 17;
    int passwordSetting = 18;
    int aiWatch = 19;
    int aiAgent = 20;
    int offLineVoice = 21;
    int music = 22;
    int offlineMap = 23;
    int aiLargeMole = 24;
    int aiTranslation = 25;
    int blePhone = 30;
    int firmwareUpgrade = 31;
    int sos = 32;
    int reset = 33;
    int settingDevice = 34;
    int unbind = 35;

    @Deprecated
    int camera = 13;
    int card = 14;
    int payment = 15;


    /**
     * 分割线
     */
    int SEPARATE_LINE = 100;
    /**
     * 其他
     */
    int other = 101;
}
