package com.daltenix.ctc.base

/**
 * Chat request for the selectable large models: type names the model (see LargeModel.type),
 * messages the earlier turns, stream asks for the answer in pieces.
 */
data class ChatBodyRequest(
    @JvmField var prompt: String = "",
    @JvmField var max_tokens: Int = 500,
    @JvmField var type: String = "",
    @JvmField var userId: String = "",
    @JvmField var qid: String = "",
    @JvmField var incercept: Boolean = false,
    @JvmField var stream: Boolean = true,
    @JvmField var messages: List<Msg>? = null,
    @JvmField var tid: String = ""
)
