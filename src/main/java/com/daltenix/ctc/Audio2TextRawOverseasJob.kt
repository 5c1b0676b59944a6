/*
 * Runs recognition through the overseas API, forwarding results to the callback, then reports an
 * analysis event tagged with the tid.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.interfaces.ISimpleCallback

internal suspend fun audio2TextRawOverseasJob(
    raw: Audio2TextBodyRaw,
    service: AiChatService,
    callback: ISimpleCallback
) {
    OverseasSpeechRecognitionApi.instance.recognize(raw) {
        callback.onSuccess(it)
    }
    // Tracking exceptions are printed, not rethrown.
    try {
        service.trackAnalysis(
            mutableListOf(AnalysisTracker.createModel("audio2TextRawOverseas", raw.tid)),
            Audio2TextRawOverseasLogger
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
