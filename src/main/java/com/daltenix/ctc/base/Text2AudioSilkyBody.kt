package com.daltenix.ctc.base

/**
 * Speech synthesis request: the text and the voice to speak it with.
 */
data class Text2AudioSilkyBody @JvmOverloads constructor(
    @JvmField var text: String,
    @JvmField var config: Text2AudioSilkyConfig?,
    @JvmField var tid: String = ""
)
