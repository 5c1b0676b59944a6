/*
 * Debug-logs messages under the burialPoint tag; OverseasPictureCoroutine passes it to
 * reportAnalysis.
 */
package com.daltenix.ctc

import android.util.Log

object OverseasBurialLogger {
    fun logOverseasPicture(message: String) {
        Log.d("burialPoint", "aiImageWithBodyOverseas: $message")
    }
}
