/*
 * Writes each string it receives to the debug log under the translate prefix.
 */
package com.daltenix.ctc

import android.util.Log

internal val translateLogger: (String) -> Unit = {
    Log.d("burialPoint", "translateWithBody: $it")
}
