package com.daltenix.ctc.base

/**
 * Voice of a speech synthesis request, e.g. "zh-CN-XiaoyiNeural".
 */
data class Text2AudioSilkyConfig(@JvmField var language: String)
