/*
 * Writes a text-to-audio report reply to the debug log under the burialPoint tag.
 */
package com.daltenix.ctc

import android.util.Log

internal object Text2AudioInternalLogger2 {
    fun logResult(result: String) {
        Log.d("burialPoint", "text2AudioInternal: $result")
    }
}
