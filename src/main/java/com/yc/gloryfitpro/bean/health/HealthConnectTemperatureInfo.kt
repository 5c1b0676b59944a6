/*
 * Holds one temperature record with its times and calendar strings. A type code selects between
 * the skin and basal temperature fields.
 */
package com.yc.gloryfitpro.bean.health

/**
 * 温度信息类
 */
class HealthConnectTemperatureInfo {
    var time = 0

    var secondTime = 0

    /**
     * 0:手环皮肤温度 1:基础体温
     */
    var type = 0
    //皮肤温度
    var bodySurfaceTemperature = 0f

    var calendarTime: String? = null

    var calendar: String? =null

    /**
     * 基础体温
     */
    var bodyTemperature = 0f

    /**
     * 环境温度
     */
    var ambientTemperature = 0f
}
