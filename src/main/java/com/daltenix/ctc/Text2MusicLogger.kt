package com.daltenix.ctc

import android.util.Log

/**
 * Writes each string it receives to the debug log under the text-to-music prefix.
 */
internal val text2MusicLogger: (String) -> Unit = {
    Log.d("burialPoint", "text2Music: $it")
}
