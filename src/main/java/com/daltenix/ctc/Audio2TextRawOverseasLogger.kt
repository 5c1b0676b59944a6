/*
 * Logs overseas recognition tracking responses under the burialPoint debug tag and can serve as a
 * String callback.
 */
package com.daltenix.ctc

import android.util.Log

internal object Audio2TextRawOverseasLogger : (String) -> Unit {
    override fun invoke(result: String) {
        logResult(result)
    }

    fun logResult(result: String) {
        Log.d("burialPoint", "audio2TextRawOverseas: $result")
    }
}
