/*
 * Creates usage events stamped with the device id and the creation time in milliseconds, and
 * writes debug lines under one fixed tag.
 */
package com.daltenix.ctc

import android.util.Log
import com.daltenix.ctc.base.AnalysisModel
import com.daltenix.ctc.uitls.DeviceUtils

/**
 * Builds the usage events that are reported after each AI call, and writes the SDK's debug log.
 */
internal object AnalysisTracker {
    private const val TAG = "CtHelper"

    fun createModel(function: String, tid: String): AnalysisModel =
        AnalysisModel(function, tid, DeviceUtils.getUniqueDeviceId(), System.currentTimeMillis())

    /**
     * Same as createModel; each call gets its own timestamp.
     */
    fun create(function: String, tid: String): AnalysisModel = createModel(function, tid)

    fun analysisModel(function: String, tid: String): AnalysisModel = createModel(function, tid)

    fun log(message: String) {
        Log.d(TAG, message)
    }
}
