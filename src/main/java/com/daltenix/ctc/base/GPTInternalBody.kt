/*
 * Bundles the recognition, chat and synthesis requests of one voice chat turn; AsrConfig holds
 * just the language.
 */
package com.daltenix.ctc.base

/**
 * A spoken chat turn: how to recognize the speech (asr), the chat request (gptBody) and how to
 * speak the answer (tts).
 */
data class GPTInternalBody(
    val asr: AsrConfig,
    val gptBody: ChatRequestBody,
    val tts: Text2AudioBody
) {
    data class AsrConfig(val language: String)
}
