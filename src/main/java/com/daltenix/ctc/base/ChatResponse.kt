/*
 * Plain holder of one reply piece; type and status repeat the fields of BaseResult.
 */
package com.daltenix.ctc.base

/**
 * A piece of the domestic chat reply: ended 1 marks the last piece; data.answer the answer so far.
 */
data class ChatResponse(
    val type: String? = null,
    val status: Int = 0,
    val ended: Int = 0,
    val data: Data? = null
) {
    data class Data(val answer: String? = null)
}
