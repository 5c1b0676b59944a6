/*
 * Sends a chat request with a body and forwards its result to the callback on the main thread. It
 * then reports an analytics event tagged with the body's tid and logs the reply to that report.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.chatWithBodyCoroutine(
    body: ChatRequestBody,
    chat: AiChatService,
    callback: ISimpleCallback
) {
    // Inside run, this is still the CoroutineScope receiver, so the forwarder is bound to the
    // caller's scope.
    run {
        ChatServiceLocator.instance.chatWithBody(
            body,
            ChatResultForwarder(this, callback)
        )
    }
    // Reporting happens only after chatWithBody returns. Its exceptions are printed and swallowed,
    // while exceptions from the chat call propagate.
    try {
        chat.report(
            mutableListOf(AnalysisTracker.create("chatWithBody", body.tid)),
            ChatWithBodyLogger::logResult
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
