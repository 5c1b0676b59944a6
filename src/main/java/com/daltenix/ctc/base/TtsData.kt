/*
 * Immutable holder of three strings: logid, text and tts_optional.
 */
package com.daltenix.ctc.base

data class TtsData(
    val logid: String,
    val text:String,
    val tts_optional: String
)
