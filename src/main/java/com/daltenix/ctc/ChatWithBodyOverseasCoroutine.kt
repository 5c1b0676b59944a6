/*
 * Sends a chat request with a body through the picture chat API and forwards its result to the
 * callback on the main thread. It then reports a chatWithBodyOverseas event carrying the body's
 * tid.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.chatWithBodyOverseasCoroutine(
    body: ChatRequestBody,
    chat: AiChatService,
    callback: ISimpleCallback
) {
    run {
        ChatPictureApi.instance.chatWithBody(
            body,
            ChatOverseasResultForwarder(this, callback)
        )
    }
    // Report failures are printed and ignored, so they never reach the callback. Failures in the
    // chat call itself are not caught here.
    try {
        chat.report(
            mutableListOf(AnalysisTracker.create("chatWithBodyOverseas", body.tid)),
            ChatWithBodyOverseasLogger::logResult
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
