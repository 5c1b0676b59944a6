/*
 * Writes each string it receives to the debug log under the overseas-translate prefix.
 */
package com.daltenix.ctc

import android.util.Log

internal val translateOverseasLogger: (String) -> Unit = {
    Log.d("burialPoint", "translateWithBodyOverseas: $it")
}
