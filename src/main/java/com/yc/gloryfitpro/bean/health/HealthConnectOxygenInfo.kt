/*
 * Holds one blood oxygen reading with time and calendar strings.
 */
package com.yc.gloryfitpro.bean.health

/**
 * 血氧信息类
 */
class HealthConnectOxygenInfo {
    var time = 0

    var oxygenValue = 0

    var calendar: String? =null

    var calendarTime: String? =null
}
