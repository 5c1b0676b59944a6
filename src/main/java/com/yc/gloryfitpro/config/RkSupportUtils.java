/*
 * Answers, one boolean method per feature, whether the connected device supports that feature.
 * Each method asks the DevicePlatform singleton whether the platform is RK, JX or JXRk. It then
 * tests one value, or several, through DeviceMode.isHasFunction_N on RK and JXRk, or
 * DeviceModeJX.isHasFunction_N on JX. A few methods also read the mood-sensor record from SPDao or
 * the shortcut list from ShortcutUtils. The class stores nothing, so each answer reflects whatever
 * those singletons report at the moment of the call. When the platform does not match, the
 * fallback varies by method: some return true and others false.
 */
package com.yc.gloryfitpro.config;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.ShortcutUtils;
import com.yc.nadalsdk.ble.open.DeviceModeJX;
import com.yc.utesdk.ble.open.DeviceMode;

public class RkSupportUtils {


    /**
     * 是否支持 24 小时心率
     *
     * @return
     */
    public static boolean isSup24HrFun() {
        // Only RK reads a device flag here. JX and any other platform fall through to true.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_2(16384);
        }
        return true;
    }

    /**
     * 是否支持睡眠小节
     *
     * @return
     */
    public static boolean isSupSleepRemFun() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_7(8);
        }
        return true;
    }

    /**
     * 是否支持  血氧
     *
     * @return
     */
    public static boolean isSupOxygenFun() {
        // This check has no platform gate, so it reads the DeviceMode flag on every platform.
        // isSupOxygenSetting tests the same group-5 value 64, but only on RK.
        return DeviceMode.isHasFunction_5(64);
    }

    /**
     * 是否支持  精准血压
     *
     * @return
     */
    public static boolean isSupBp() {
        // This tests the same group-1 value 1048576 that isSupCsBp requires, so isSupCsBp can be
        // true only when this is true as well.
        return DeviceMode.isHasFunction_1(1048576);
    }

    /**
     * 晶讯是否支持   精准血压
     *
     * @return
     */
    public static boolean isSupJxBp() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_2(262144);
        }
        return false;
    }

    /**
     * 是否支持   长思精准血压
     *
     * @return
     */
    public static boolean isSupCsBp() {
        // The value 1048576 is tested in two function groups, 1 and 5, and both must be set. For
        // example, a device with only the group-1 bit passes isSupBp but fails here.
        boolean isSupBp1 = DeviceMode.isHasFunction_1(1048576);
        boolean isSupBp2 = DeviceMode.isHasFunction_5(1048576);
        return isSupBp1 && isSupBp2;
    }

    /**
     * 是否支持专业极光器 血压
     *
     * @return
     */
    public static boolean isSupElBp() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            // Outside RK this returns false, so on JX the combined isSupBpFun depends only on the
            // two DeviceMode checks.
            return DeviceMode.isHasFunction_7(16);
        }
        return false;
    }


    /**
     * 是否支持  血压
     *
     * @return
     */
    public static boolean isSupBpFun() {
        // Any one of the three checks is enough. isSupCsBp already needs the group-1 bit that
        // isSupBp reads, so in effect the result is isSupBp or the RK-only group-7 value 16.
        boolean isSupBp = isSupBp();
        boolean isSupCsBp = isSupCsBp();
        boolean isSupElBp = isSupElBp();
        return isSupBp || isSupCsBp || isSupElBp;
    }

    /**
     * 是否支持 老版 体温功能
     *
     * @return
     */
    public static boolean isSupTemperatureFun() {
        return DeviceMode.isHasFunction_5(8);

    }

    /**
     * 是否支持 老版 情绪 压力功能  功能的功能
     *
     * @return
     */
    public static boolean isSupMoodPressureFun() {
        return DeviceMode.isHasFunction_6(32);
    }

    /**
     * 是否支持 老版 压力功能
     *
     * @return
     */
    public static boolean isSupPressureFun() {
        // The short-circuit || calls getMoodSensorInfo only when a mood sensor is recorded. With
        // no sensor, the result is just isSupMoodPressureFun. With a sensor, its pressure switch
        // must also equal exactly 1, so a switch value of 0 or 2 hides the feature.
        return (!SPDao.getInstance().isHasMoodSensor() || SPDao.getInstance().getMoodSensorInfo().getPressureInterfaceSwitch() == 1) && isSupMoodPressureFun();
    }

    /**
     * 是否支持 老版 疲劳动
     *
     * @return
     */
    public static boolean isSupFatigueFun() {
        // This follows the same rule as isSupPressureFun but reads the fatigue switch. Both still
        // need the group-6 value 32.
        return (!SPDao.getInstance().isHasMoodSensor() || SPDao.getInstance().getMoodSensorInfo().getFatigueInterfaceSwitch() == 1) && isSupMoodPressureFun();

    }

    /**
     * 是否支持情绪
     *
     * @return
     */
    public static boolean isSupMoodFun() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
           // JX answers from its own DeviceModeJX value alone, with no mood-sensor or switch
           // check.
           return DeviceModeJX.isHasFunction_2(524288);
        }
        // Off JX, this is the same rule as the pressure and fatigue checks, applied to the mood
        // switch.
        return (!SPDao.getInstance().isHasMoodSensor() || SPDao.getInstance().getMoodSensorInfo().getMoodInterfaceSwitch() == 1) && isSupMoodPressureFun();
    }

    /**
     * 是否生理功能
     *
     * @return
     */
    public static boolean isSupPhysiologicalFun() {
        return DeviceMode.isHasFunction_3(32768);
    }

    /**
     * 是否支持 cywee 血压 未校准 高心率 低心率 数据交互
     *
     * @return
     */
    public static boolean isSupCywee() {
        return DeviceMode.isHasFunction_8(32);
    }

    /**
     * 是否支持世界时钟
     *
     * @return
     */
    public static boolean isSupWorldClock() {
        // Both values are computed, so DeviceModeJX is queried even off JX. The && still makes the
        // result false unless the platform is JX.
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean IsSupWorldClock = DeviceModeJX.isHasFunction_2(32768);
        return isJxPlatform && IsSupWorldClock;
    }


    /**
     * 是否支持压力设置,睡眠智能唤醒,晶讯不需要这个联级判断,只要是晶讯平台就支持
     *
     * @return
     */
    public static boolean isSupPressureSetting() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        // The isRkPlatform variable is reused to hold RK's real answer. JX returns true
        // unconditionally, RK needs isSupMoodPressureFun, and a device on neither platform gets
        // false.
        if (isRkPlatform) {
            isRkPlatform = isSupMoodPressureFun();
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持 血氧设置 睡眠唤醒
     *
     * @return
     */
    public static boolean isSupOxygenSetting() {
        // This reads the same value as isSupOxygenFun, but off RK it returns true without reading
        // the flag at all.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_5(64);
        }
        return true;
    }


    /**
     * 是否支持 血氧测量间隔
     *
     * @return
     */
    public static boolean isSupOxygenInterval() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_9(4096);
        }
        return true;
    }


    /**
     * 是否支持 亮屏设置 系统脉冲时长设置
     *
     * @return
     */
    public static boolean isSupBrightScreenSetting() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        // This is the common three-way pattern: JX returns true, RK depends on its flag, and a
        // device on neither platform returns false.
        if (isRkPlatform) {
            isRkPlatform = DeviceMode.isHasFunction_1(64);
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持久坐提醒 ---休息免打
     *
     * @return
     */
    public static boolean isSupSitLunchNotDisturb() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            // The flag is logged on every call before it is returned. Non-RK platforms get false
            // without logging.
            boolean isSupSitTime = DeviceMode.isHasFunction_2(16);
            UteLog.i("RkSupportUtils", "久坐提醒 isSupSitTime = " + isSupSitTime);
            return isSupSitTime;
        }
        return false;
    }

    /**
     * 是否支持 久坐提醒-休息免打
     *
     * @return
     */
    public static boolean isSupSitLunchNotDisturbTime() {
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            boolean isSupSitTime = DeviceMode.isHasFunction_2(16);
            boolean isSupNoRemindTime = DeviceMode.isHasFunction_6(65536);
            UteLog.i("RkSupportUtils", "久坐提醒-午休免打扰 isSupSitTime = " + isSupSitTime + " isSupNoRemindTime = " + isSupNoRemindTime);
            // Both the group-2 value 16 and the group-6 value 65536 are required. A true result
            // here therefore implies isSupSitLunchNotDisturb is also true.
            if (isSupSitTime && isSupNoRemindTime) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 计步-睡眠 数字开关
     * 是否支持计步详细数据功能
     * 计步、活动时间、卡路里、里程
     *
     * @return
     */
    public static boolean isSupStepCount() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            // Off RK this returns false, unlike most RK checks in this class, which fall back to
            // true.
            return DeviceMode.isHasFunction_4(4194304);
        }
        return false;
    }

    /**
     * 是否支持 支持运动记录页 多运动列表设置
     *
     * @return
     */
    public static boolean isSupSportList() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_6(8192);
        }
        return true;
    }

    /**
     * 是否支持 香橙工具音视频功能选项 拨号界面
     *
     * @return
     */
    public static boolean isSupDial() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_3(256);
        }
        return true;
    }


    /**
     * 是否支持消息推送   联系人
     *
     * @return
     */
    public static boolean isSupContacts() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            isRkPlatform = DeviceMode.isHasFunction_5(8192);
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持消息推送固定短信
     *
     * @return
     */
    public static boolean isSupSmsReply() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_6(512);
        }
        return true;
    }


    /**
     * 是否支持 SOS
     *
     * @return
     */
    public static boolean isSupSos() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return DeviceMode.isHasFunction_7(2);
        }
        return true;
    }


    /**
     * 是否支持音乐
     *
     * @return
     */
    public static boolean isSupMusic() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_4(64);
        }
        return false;
    }


    /**
     * 是否支持语言设置
     *
     * @return
     */
    public static boolean isSupLanguage() {
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();

        if (isRkPlatform) {
            // Any one of the three group-2 values is enough. The value 16384 is the one
            // isSup24HrFun reads, so on RK every device that passes isSup24HrFun also passes here.
            return (DeviceMode.isHasFunction_2(8) ||
                    DeviceMode.isHasFunction_2(16384) ||
                    DeviceMode.isHasFunction_2(8388608));
        }
        return true;
    }


    /**
     * 是否支持饮用水
     *
     * @return
     */
    public static boolean isSupWater() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_3(4);
        }
        return false;
    }


    /**
     * 是否屏幕时间设置
     *
     * @return
     */
    public static boolean isSupScreenTimeSetting() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            // ShortcutUtils is consulted only on RK. isRkPlatform becomes true only when both the
            // group-4 value 65536 and shortcut entry 8388608 are present.
            boolean isSupScreenTimer = DeviceMode.isHasFunction_4(65536);
            boolean isSupList = ShortcutUtils.getInstance().isSupportShortcutList(8388608);
            if (isSupScreenTimer && isSupList) {
                isRkPlatform = true;
            } else {
                isRkPlatform = false;
            }
        }
        return isJxPlatform || !isRkPlatform;
    }


    /**
     * 是否支持蓝牙通讯设置
     *
     * @return
     */
    public static boolean isSupBtCall() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            isRkPlatform = DeviceMode.isHasFunction_6(262144);
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持 防打扰 工具
     *
     * @return
     */
    public static boolean isSupNotDisturb() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            // On RK the result is true only when the group-1 value 8 is set and the screen-timer
            // flag and shortcut entry 8192 are not both present. For example: 8 set, timer set,
            // 8192 absent gives true; 8 set and both present gives false; 8 unset gives false.
            boolean isSupNotDisturb = DeviceMode.isHasFunction_1(8);
            boolean isSupScreenTimer = DeviceMode.isHasFunction_4(65536);
            boolean isSupList = ShortcutUtils.getInstance().isSupportShortcutList(8192);
            if ((isSupScreenTimer && isSupList) || !isSupNotDisturb) {
                isRkPlatform = false;
            } else {
                isRkPlatform = true;
            }
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持 小时设置 大小 字体样式设置???
     *
     * @return
     */
    public static boolean isSupHoursSetting() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            // RK is false only when both the group-4 value 65536 and shortcut entry 16384 are
            // present. If either is missing, or both are, the result is true.
            boolean isSupScreenTimer = DeviceMode.isHasFunction_4(65536);
            boolean isSupList = ShortcutUtils.getInstance().isSupportShortcutList(16384);
            if (isSupScreenTimer && isSupList) {
                isRkPlatform = false;
            } else {
                isRkPlatform = true;
            }
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持 闹钟
     *
     * @return
     */
    public static boolean isSupAlarmClock() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            // RK is false only when the group-6 value 1 is set and 131072 is not. Both set gives
            // true, and neither set also gives true.
            boolean isAlarmSmart = DeviceMode.isHasFunction_6(1);
            boolean isAlarmMusic = DeviceMode.isHasFunction_6(131072);
            if (isAlarmSmart && !isAlarmMusic) {
                isRkPlatform = false;
            } else {
                isRkPlatform = true;
            }
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 是否支持闹钟参数
     *
     * @return
     */
    public static boolean isSupAlarmParam() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_3(8388608);
        }
        return false;
    }


    /**
     * 是否支持 静息心率
     *
     * @return
     */
    public static boolean isSupRestHeartRate() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        boolean isRkPlatform = DevicePlatform.getInstance().isRKPlatform();
        if (isRkPlatform) {
            // JX is true unconditionally, RK needs the group-8 value 2, and any other platform
            // gets false.
            isRkPlatform = DeviceMode.isHasFunction_8(2);
        }
        return isJxPlatform || isRkPlatform;
    }


    /**
     * 晶讯是否支持星历服务
     *
     * @return
     */
    public static boolean isSupEphemerisService() {
        boolean isJxPlatform = DevicePlatform.getInstance().isJXPlatform();
        // Both values are read on every platform, but the && limits a true result to JX.
        boolean isSupEphemeris = DeviceModeJX.isHasFunction_1(256);
        return isJxPlatform && isSupEphemeris;
    }







    public static boolean isSupEcgFun() {
        return false;
    }

    public static boolean isSupHeartRateFun() {
        return true;
    }

    public static boolean isSupSleepFun() {
        return true;
    }

    public static boolean isSupBloodSugarFun() {

        return false;
    }

    public static boolean isSupBodyFatFun() {
        return false;
    }


    public static boolean isSupPsw() {
        return false;
    }

    public static boolean isSupPai() {
        return false;
    }


    /**
     * 是否支持最低心率报警
     *
     * @return
     */
    public static boolean isSupMinHeartAlarm() {
        // There are three outcomes. RK or JXRk reads the DeviceMode group-4 value 2048, plain JX
        // is true with no flag check, and anything else is false. Because this branch is tested
        // first, the flag decides whenever isJXRkPlatform is true, whatever isJXPlatform reports.
        if(DevicePlatform.getInstance().isRKPlatform() || DevicePlatform.getInstance().isJXRkPlatform()){
            return DeviceMode.isHasFunction_4(2048);
        }else if(DevicePlatform.getInstance().isJXPlatform()){
            return true;
        }
        return false;
    }

    public static boolean isSupMaxHeartAlarm() {
        // This is the same branch order as isSupMinHeartAlarm, but it tests the group-4 value 128.
        if(DevicePlatform.getInstance().isRKPlatform() || DevicePlatform.getInstance().isJXRkPlatform()){
            return DeviceMode.isHasFunction_4(128);
        }else if(DevicePlatform.getInstance().isJXPlatform()){
            return true;
        }
        return false;
    }

    /**
     * 是否支持晶讯的睡觉小游戏
     *
     * @return
     */
    public static boolean isSupJxSmGame() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_2(1048576);
        }
        return false;
    }


    /**
     * 是否有晶讯AI WIFI模式
     *
     * @return
     */
    public static boolean isSupJxAIWatch() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
           return false;
        }
        return false;
    }

    /**
     * 是否有晶讯AI助手模式
     * @return
     */
    public static boolean isSupJxAIAgent() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
            return false;
        }
        return false;
    }

    /**
     * 晶讯是否支持离线语音功能
     * @return
     */
    public static boolean isSupJxOffLineVoice() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
            return DeviceModeJX.isHasFunction_3(2);
        }
        return false;
    }

    /**
     * 晶讯是否支持微信支付宝支付
     * @return
     */
    public static boolean isSupJxWechatPay() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
            return DeviceModeJX.isHasFunction_3(4096);
        }
        return false;
    }


    /**
     * 是否支持完美进化设置
     * @return
     */
    public static boolean isSupRkGoldSetting() {
        if (DevicePlatform.getInstance().isRKPlatform()) {
            // This is an RK-only flag check, and every other platform falls back to true.
            return DeviceMode.isHasFunction_5(2097152);
        }
        return true;
    }

    /**
     * 是否支持双向更多设置
     * @return
     */
    public static boolean isSupTwoWaySettings() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_2(4194304);
        }
        return false;
    }

    /**
     * 是否支持 chat gpt
     * @return
     */
    public static boolean isSupChatGpt() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
            return false;
        }
        return false;
    }

    /**
     * 是否支持同声翻译
     * @return
     */
    public static boolean isSupTranslate() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
            return false;
        }
        return false;
    }


    /**
     * 是否支持长辈模式
     * @return
     */
    public static boolean isSupLargeMode() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        if(isJx){
            return false;
        }
        return false;
    }


    /**
     * 是否支持离线地图
     * @return
     */
    public static boolean isSupOfflineMap() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_3(8192);
        }
        return false;
    }


    /**
     * 是否支持骑行码
     * @return
     */
    public static boolean isSupRideCode() {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            return DeviceModeJX.isHasFunction_3(16384);
        }
        return false;
    }


    /**
     * 晶讯是否支持消息回复
     * @return
     */
    public static boolean isSupJxMessageReply() {
        boolean isJx = DevicePlatform.getInstance().isJXPlatform();
        // The short-circuit && means DeviceModeJX is read only on JX. Elsewhere the result is
        // false.
        if(isJx && DeviceModeJX.isHasFunction_4(2)){
            return true;
        }
        return false;
    }

}
