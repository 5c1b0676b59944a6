/*
 * Usable as a String callback, invoke forwards each result to a debug log line tagged burialPoint.
 */
package com.daltenix.ctc

import android.util.Log

internal object Text2AudioInternalTraceLogger : (String) -> Unit {
    override fun invoke(result: String) {
        logResult(result)
    }

    fun logResult(result: String) {
        Log.d("burialPoint", "text2AudioInternal: $result")
    }
}
