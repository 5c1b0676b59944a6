/*
 * Holds twenty-one integer flags that state, feature by feature, whether a two-way setting is
 * supported. The features cover heart-rate, blood-oxygen, blood-pressure, emotion and pressure
 * measurement options, plus motion recognition and device settings such as screen direction,
 * do-not-disturb, time display, wrist raise, language, password and sound or vibration. Each flag
 * has one plain getter and one plain setter, and no member reads another, so the fields can be
 * filled in any order. A fresh instance reports 0, meaning not supported, for every feature until
 * a setter stores another value.
 */
package com.yc.nadalsdk.bean;

/**
 * No constructor is declared, so the implicit no-argument one is used and values arrive only
 * through the setters. Nothing checks that a value is 0 or 1, so any other int, such as 2 or -1,
 * is kept and returned exactly as given.
 */
public class TwoWaySettingConfig {

    /**
     * 心率心率自动检测, 支持:1 ,不支持:0
     */
    private int twoWayHeartAutoTestingFlag;
    /**
     * 心率心率时间间隔, 支持:1 ,不支持:0
     */
    private int twoWayHeartIntervalFlag;
    /**
     * 心率最高提醒设置, 支持:1 ,不支持:0
     */
    private int twoWayHeartHighestRemindFlag;
    /**
     * 心率最低提醒设置, 支持:1 ,不支持:0
     */
    private int twoWayHeartLowestRemindFlag;
    /**
     * 血氧自动检测, 支持:1 ,不支持:0
     */
    private int twoWayBloodOxygenAutoTestingFlag;
    /**
     * 血氧检测时间间隔, 支持:1 ,不支持:0
     */
    private int twoWayBloodOxygenIntervalFlag;
    /**
     * 血氧最低提醒设置, 支持:1 ,不支持:0
     */
    private int twoWayBloodOxygenLowestRemindFlag;
    /**
     * 血压自动检测, 支持:1 ,不支持:0
     */
    private int twoWayBloodPressureAutoTestingFlag;
    /**
     * 血压检测时间间隔, 支持:1 ,不支持:0
     */
    private int twoWayBloodPressureIntervalFlag;
    /**
     * 情绪自动检测, 支持:1 ,不支持:0
     */
    private int twoWayEmotionAutoTestingFlag;
    /**
     * 情绪测量时间间隔, 支持:1 ,不支持:0
     */
    private int twoWayEmotionIntervalFlag;
    /**
     * 压力自动检测, 支持:1 ,不支持:0
     */
    private int twoWayPressureAutoTestingFlag;
    /**
     * 压力测量时间间隔, 支持:1 ,不支持:0
     */
    private int twoWayPressureIntervalFlag;
    /**
     * 运动识别, 支持:1 ,不支持:0
     */
    private int twoWayMotionRecognitionFlag;
    /**
     * 屏幕信息方向设置, 支持:1 ,不支持:0
     */
    private int twoWayScreenInfoFlag;
    /**
     * 勿扰模式设置, 支持:1 ,不支持:0
     */
    private int twoWayNotDisturbSettingFlag;
    /**
     * 时间显示设置, 支持:1 ,不支持:0
     */
    private int twoWayDisplayTimeSettingFlag;
    /**
     * 抬腕开关设置, 支持:1 ,不支持:0
     */
    private int twoWayRaiseTheWristSwitchFlag;
    /**
     * 语言设置, 支持:1 ,不支持:0
     */
    private int twoWayLanguageSettingFlag;
    /**
     * 密码设置, 支持:1 ,不支持:0
     */
    private int twoWayDevicePasswordFlag;
    /**
     * 声音/震动设置, 支持:1 ,不支持:0
     */
    private int twoWaySoundVibrationFlag;

    /**
     * The getters are ordered alphabetically by field name, not in declaration order. Each returns
     * the stored int with no conversion, so a flag that was never set reads as 0.
     */
    public int getTwoWayBloodOxygenAutoTestingFlag() {
        return twoWayBloodOxygenAutoTestingFlag;
    }

    public int getTwoWayBloodOxygenIntervalFlag() {
        return twoWayBloodOxygenIntervalFlag;
    }

    /**
     * Blood oxygen has a lowest-value reminder flag but no highest-value one, while heart rate has
     * both; this getter reads only the lower-bound reminder.
     */
    public int getTwoWayBloodOxygenLowestRemindFlag() {
        return twoWayBloodOxygenLowestRemindFlag;
    }

    /**
     * Blood pressure has only automatic-testing and interval flags, with no reminder flag of its
     * own.
     */
    public int getTwoWayBloodPressureAutoTestingFlag() {
        return twoWayBloodPressureAutoTestingFlag;
    }

    public int getTwoWayBloodPressureIntervalFlag() {
        return twoWayBloodPressureIntervalFlag;
    }

    /**
     * Reports support for the password setting only; no password value is held anywhere in this
     * class.
     */
    public int getTwoWayDevicePasswordFlag() {
        return twoWayDevicePasswordFlag;
    }

    public int getTwoWayDisplayTimeSettingFlag() {
        return twoWayDisplayTimeSettingFlag;
    }

    /**
     * Emotion and pressure each come as a pair of automatic-testing and interval flags read
     * independently, so one of a pair can be 1 while the other is 0.
     */
    public int getTwoWayEmotionAutoTestingFlag() {
        return twoWayEmotionAutoTestingFlag;
    }

    public int getTwoWayEmotionIntervalFlag() {
        return twoWayEmotionIntervalFlag;
    }

    /**
     * Heart rate is the only measurement with four flags: automatic testing, interval, and
     * separate highest and lowest reminders, each returned on its own.
     */
    public int getTwoWayHeartAutoTestingFlag() {
        return twoWayHeartAutoTestingFlag;
    }

    public int getTwoWayHeartHighestRemindFlag() {
        return twoWayHeartHighestRemindFlag;
    }

    public int getTwoWayHeartIntervalFlag() {
        return twoWayHeartIntervalFlag;
    }

    public int getTwoWayHeartLowestRemindFlag() {
        return twoWayHeartLowestRemindFlag;
    }

    public int getTwoWayLanguageSettingFlag() {
        return twoWayLanguageSettingFlag;
    }

    /**
     * Motion recognition is a single flag with no interval or reminder companion.
     */
    public int getTwoWayMotionRecognitionFlag() {
        return twoWayMotionRecognitionFlag;
    }

    public int getTwoWayNotDisturbSettingFlag() {
        return twoWayNotDisturbSettingFlag;
    }

    public int getTwoWayPressureAutoTestingFlag() {
        return twoWayPressureAutoTestingFlag;
    }

    public int getTwoWayPressureIntervalFlag() {
        return twoWayPressureIntervalFlag;
    }

    public int getTwoWayRaiseTheWristSwitchFlag() {
        return twoWayRaiseTheWristSwitchFlag;
    }

    /**
     * Returns the flag for the screen information direction setting, kept under the name
     * twoWayScreenInfoFlag.
     */
    public int getTwoWayScreenInfoFlag() {
        return twoWayScreenInfoFlag;
    }

    public int getTwoWaySoundVibrationFlag() {
        return twoWaySoundVibrationFlag;
    }

    /**
     * The setters also follow alphabetical order and do a bare field assignment with no range
     * check and no effect on other flags. Repeated calls simply overwrite, so setting 1 then 0
     * leaves 0.
     */
    public void setTwoWayBloodOxygenAutoTestingFlag(int twoWayBloodOxygenAutoTestingFlag) {
        this.twoWayBloodOxygenAutoTestingFlag = twoWayBloodOxygenAutoTestingFlag;
    }

    public void setTwoWayBloodOxygenIntervalFlag(int twoWayBloodOxygenIntervalFlag) {
        this.twoWayBloodOxygenIntervalFlag = twoWayBloodOxygenIntervalFlag;
    }

    public void setTwoWayBloodOxygenLowestRemindFlag(int twoWayBloodOxygenLowestRemindFlag) {
        this.twoWayBloodOxygenLowestRemindFlag = twoWayBloodOxygenLowestRemindFlag;
    }

    public void setTwoWayBloodPressureAutoTestingFlag(int twoWayBloodPressureAutoTestingFlag) {
        this.twoWayBloodPressureAutoTestingFlag = twoWayBloodPressureAutoTestingFlag;
    }

    public void setTwoWayBloodPressureIntervalFlag(int twoWayBloodPressureIntervalFlag) {
        this.twoWayBloodPressureIntervalFlag = twoWayBloodPressureIntervalFlag;
    }

    public void setTwoWayDevicePasswordFlag(int twoWayDevicePasswordFlag) {
        this.twoWayDevicePasswordFlag = twoWayDevicePasswordFlag;
    }

    public void setTwoWayDisplayTimeSettingFlag(int twoWayDisplayTimeSettingFlag) {
        this.twoWayDisplayTimeSettingFlag = twoWayDisplayTimeSettingFlag;
    }

    public void setTwoWayEmotionAutoTestingFlag(int twoWayEmotionAutoTestingFlag) {
        this.twoWayEmotionAutoTestingFlag = twoWayEmotionAutoTestingFlag;
    }

    public void setTwoWayEmotionIntervalFlag(int twoWayEmotionIntervalFlag) {
        this.twoWayEmotionIntervalFlag = twoWayEmotionIntervalFlag;
    }

    /**
     * The four heart-rate setters are independent; enabling the highest reminder, for example,
     * leaves the lowest reminder and the automatic-testing flag unchanged.
     */
    public void setTwoWayHeartAutoTestingFlag(int twoWayHeartAutoTestingFlag) {
        this.twoWayHeartAutoTestingFlag = twoWayHeartAutoTestingFlag;
    }

    public void setTwoWayHeartHighestRemindFlag(int twoWayHeartHighestRemindFlag) {
        this.twoWayHeartHighestRemindFlag = twoWayHeartHighestRemindFlag;
    }

    public void setTwoWayHeartIntervalFlag(int twoWayHeartIntervalFlag) {
        this.twoWayHeartIntervalFlag = twoWayHeartIntervalFlag;
    }

    public void setTwoWayHeartLowestRemindFlag(int twoWayHeartLowestRemindFlag) {
        this.twoWayHeartLowestRemindFlag = twoWayHeartLowestRemindFlag;
    }

    public void setTwoWayLanguageSettingFlag(int twoWayLanguageSettingFlag) {
        this.twoWayLanguageSettingFlag = twoWayLanguageSettingFlag;
    }

    public void setTwoWayMotionRecognitionFlag(int twoWayMotionRecognitionFlag) {
        this.twoWayMotionRecognitionFlag = twoWayMotionRecognitionFlag;
    }

    public void setTwoWayNotDisturbSettingFlag(int twoWayNotDisturbSettingFlag) {
        this.twoWayNotDisturbSettingFlag = twoWayNotDisturbSettingFlag;
    }

    public void setTwoWayPressureAutoTestingFlag(int twoWayPressureAutoTestingFlag) {
        this.twoWayPressureAutoTestingFlag = twoWayPressureAutoTestingFlag;
    }

    public void setTwoWayPressureIntervalFlag(int twoWayPressureIntervalFlag) {
        this.twoWayPressureIntervalFlag = twoWayPressureIntervalFlag;
    }

    public void setTwoWayRaiseTheWristSwitchFlag(int twoWayRaiseTheWristSwitchFlag) {
        this.twoWayRaiseTheWristSwitchFlag = twoWayRaiseTheWristSwitchFlag;
    }

    public void setTwoWayScreenInfoFlag(int twoWayScreenInfoFlag) {
        this.twoWayScreenInfoFlag = twoWayScreenInfoFlag;
    }

    /**
     * Like the other setters, this stores the given int as is, so sound or vibration support reads
     * back exactly what was passed here.
     */
    public void setTwoWaySoundVibrationFlag(int twoWaySoundVibrationFlag) {
        this.twoWaySoundVibrationFlag = twoWaySoundVibrationFlag;
    }
}
