/*
 * Stateless function object that debug-logs each audio-to-text payload under the burialPoint tag.
 */
package com.daltenix.ctc

import android.util.Log

/**
 * 输出 audio2TextJson 埋点日志的回调。
 */
object LogAudio2TextCallback : (String) -> Unit {
    override fun invoke(logContent: String) {
        Log.d("burialPoint", "audio2TextJson: $logContent")
    }
}
