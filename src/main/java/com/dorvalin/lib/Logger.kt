/*
 * Writes error-level log entries under a fixed default tag, unless another tag is given, and only
 * in debug builds.
 */
package com.dorvalin.lib

import android.util.Log

object Logger {
    private const val TAG = "YCY"

    fun logException(message: String = "", e: Exception, tag: String = TAG) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, message, e)
        }
    }

    fun logMessage(message: String, tag: String = TAG) {
        if (BuildConfig.DEBUG) {
            Log.e(tag, message)
        }
    }
}
