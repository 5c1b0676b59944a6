/*
 * A function object that builds a new AiChatService every time it is invoked.
 */
package com.daltenix.ctc

object ServiceFactory : () -> AiChatService {
    override fun invoke(): AiChatService {
        return AiChatService()
    }
}
