/*
 * Holds one step segment with type, time range, step count, distance, calories and calendar
 * string. It can be filled field by field after the empty constructor, or all at once by the full
 * constructor.
 */
package com.yc.gloryfitpro.bean.health

class HealthConnectStepInfo : Comparable<HealthConnectStepInfo> {
    var type = 0

    var startTime = 0

    var endTime =0

    var step = 0

    var distance = 0f

    var calories = 0f

    var calendarTime: String? = null

    constructor() {
    }

    constructor(
        type: Int,
        calendarTime: String?,
        startTime: Int,
        endTime: Int,
        step: Int,
        distance: Float,
        calories: Float
    ) {
        this.type = type
        this.calendarTime = calendarTime
        this.startTime = startTime
        this.endTime = endTime
        this.step = step
        this.distance = distance
        this.calories = calories
    }

    /**
     * Ordering uses startTime alone, so sorting puts the earliest segment first. Records with
     * equal startTime compare as 0, whatever their other fields hold.
     */
    override fun compareTo(other: HealthConnectStepInfo): Int {
        return startTime.compareTo(other.startTime)
    }
}
