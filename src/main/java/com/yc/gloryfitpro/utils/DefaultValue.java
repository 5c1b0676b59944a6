/*
 * Holds the starting values for workout settings: voice announcements, the heart-rate alarm, unit
 * choices and reset goals. Per the field comments, a type of 0 means kilometres and 1 means
 * minutes.
 */
package com.yc.gloryfitpro.utils;

public class DefaultValue {

    public static final boolean VoicePlay = true;

    public static final boolean VoicePlayDistance = true;

    public static final boolean VoicePlayDuration = true;

    public static final boolean VoicePlayHeart = true;

    public static final boolean VoicePlayPace = true;

    public static final int VoiceDistaceType = 0; //0公里 1分钟

    public static final int VoiceDurationType = 1; //0公里 1分钟

    public static final int VoiceDistaceValue = 1; //距离播报频率,用户可自己设置

    public static final int VoiceDurationValue = 5; //时间播报频率,用户可自己设置

    public static final int HeartAlarmValue = 130; //心率阀值,用户可自己设置

    public static final boolean HeartAlarm = true; //心率提醒

    public static final boolean IsKmType = true; //是否显示公里数

    public static final boolean IsKgType = true; //是否使用KG

    public static final String SelectedPage = "0-8-1";

    public static final float Distance = 5.0F; //重设目标 距离

    /**
     * Stored as the product 30 * 60, which is 1800.
     */
    public static final int Duration = 30 * 60; //重设目标 时长

    public static final int Calories = 500; //重设目标 卡路里

}
