/*
 * Writes the reply of the overseas chat analytics report to the debug log under the burialPoint
 * tag.
 */
package com.daltenix.ctc

import android.util.Log

internal object ChatWithBodyOverseasLogger {
    fun logResult(result: String) {
        Log.d("burialPoint", "chatWithBody: $result")
    }
}
