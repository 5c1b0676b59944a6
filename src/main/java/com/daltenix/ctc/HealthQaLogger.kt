/*
 * Writes each string it receives to the debug log under the health-QA prefix.
 */
package com.daltenix.ctc

import android.util.Log

internal val healthQaLogger: (String) -> Unit = {
    Log.d("burialPoint", "healthQAWithBody: $it")
}
