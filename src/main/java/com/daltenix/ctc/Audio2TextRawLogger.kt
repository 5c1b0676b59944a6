/*
 * Logs each tracking response under the burialPoint debug tag, and can be used wherever a String
 * callback is expected.
 */
package com.daltenix.ctc

import android.util.Log

internal object Audio2TextRawLogger : (String) -> Unit {
    override fun invoke(result: String) {
        logResult(result)
    }

    fun logResult(result: String) {
        Log.d("burialPoint", "audio2TextRaw: $result")
    }
}
