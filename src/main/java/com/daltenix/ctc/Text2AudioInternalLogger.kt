/*
 * Function object that writes each result string to the debug log under the burialPoint tag.
 */
package com.daltenix.ctc

import android.util.Log

internal object Text2AudioInternalLogger : (String) -> Unit {
    override fun invoke(result: String) {
        logResult(result)
    }

    fun logResult(result: String) {
        Log.d("burialPoint", "text2AudioInternal: $result")
    }
}
