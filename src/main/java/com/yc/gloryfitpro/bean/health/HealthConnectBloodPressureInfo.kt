/*
 * Holds one blood pressure reading: its timestamps, calendar strings, and systolic and diastolic
 * values.
 */
package com.yc.gloryfitpro.bean.health

/**
 * 血压信息类
 */
class HealthConnectBloodPressureInfo {

    /**
     * 日历时间
     */
    var calendarTime: String? =null

    /**
     * 时间戳
     */
    var time = 0

    /**
     * 收缩压
     */
    var BPV_H = 0

    /**
     * 舒张压
     */
    var BPV_L = 0

    var calendar:String? = null

}
