/*
 * Holds one heart rate reading with times, calendar strings and rate.
 */
package com.yc.gloryfitpro.bean.health

class HealthConnectHeartRateInfo {
    var time = 0

    var startTime = 0

    var calendar: String? = null

    var calendarTime: String? = null

    var rate = 0
}
