/*
 * Holds one sleep record: bedtime, wake-up time, notes, title and a list of Stage entries with
 * start, end and state.
 */
package com.yc.gloryfitpro.bean.health

class HealthConnectSleepInfo {
    var notes: String? = null
    var wakeUpTime = 0
    var bedtime = 0
    var title: String? = null
    var stages: List<Stage> = emptyList()

    class Stage {
        var endTime = 0
        var startTime = 0
        var sleepState = 0
    }
}
