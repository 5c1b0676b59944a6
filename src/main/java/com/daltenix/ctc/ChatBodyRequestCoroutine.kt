/*
 * Starts a chat-body request through the located chat service and returns its string result
 * through a forwarder bound to the caller's coroutine scope.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.ChatBodyRequest
import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.chatBodyRequestCoroutine(
    request: ChatBodyRequest,
    callback: ISimpleCallback
) {
    ChatServiceLocator.instance.chatBody(
        request,
        ChatBodyResultForwarder(this, callback)
    )
}
