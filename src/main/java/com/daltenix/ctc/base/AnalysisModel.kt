package com.daltenix.ctc.base

/**
 * One usage event for the analysis report: the function used, the request it belongs to, the
 * device and the time in milliseconds.
 */
data class AnalysisModel(
    val function: String,
    val tid: String,
    val deviceId: String,
    val time: Long
)
