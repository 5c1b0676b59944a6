/*
 * Writes each string it receives to the debug log under the health-analysis prefix.
 */
package com.daltenix.ctc

import android.util.Log

internal val healthAnalysisLogger: (String) -> Unit = {
    Log.d("burialPoint", "healthAnalysisWithBody: $it")
}
