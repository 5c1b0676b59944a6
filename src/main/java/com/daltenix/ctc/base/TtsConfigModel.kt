package com.daltenix.ctc.base

/**
 * A voice the speech synthesis offers: its language and the voice name.
 */
data class TtsConfigModel(val language: String? = null, val voice: String? = null, val name: String? = null)
