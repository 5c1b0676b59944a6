/*
 * Writes a message to the Android debug log under the burialPoint tag, prefixed with
 * aiImageWithBody.
 */
package com.daltenix.ctc

import android.util.Log

object AiImageBurialLogger {
    fun logAiImage(message: String) {
        Log.d("burialPoint", "aiImageWithBody: $message")
    }
}
