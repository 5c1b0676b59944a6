/*
 * Starts recognition for the raw audio body, forwarding results to the callback, then reports an
 * analysis event tagged with its tid.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.interfaces.ISimpleCallback

internal suspend fun audio2TextRawJob(
    raw: Audio2TextBodyRaw,
    service: AiChatService,
    callback: ISimpleCallback
) {
    ChatServiceLocator.service().recognize(raw) {
        callback.onSuccess(it)
    }
    // Exceptions from tracking are printed, not rethrown.
    try {
        service.trackAnalysis(
            mutableListOf(AnalysisTracker.createModel("audio2TextRaw for baidu", raw.tid)),
            Audio2TextRawLogger
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
