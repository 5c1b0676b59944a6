/*
 * Starts speech recognition for the body, forwarding results to the callback, then reports an
 * analysis event tagged with the body's tid.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.interfaces.ISimpleCallback

internal suspend fun audio2TextBodyJob(
    body: Audio2TextBody,
    service: AiChatService,
    callback: ISimpleCallback
) {
    ChatServiceLocator.service().recognize(body) {
        callback.onSuccess(it)
    }
    // Exceptions from tracking are printed rather than rethrown.
    try {
        service.trackAnalysis(
            mutableListOf(AnalysisTracker.createModel("audio2TextJson for baidu", body.tid)),
            LogAudio2TextCallback
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
