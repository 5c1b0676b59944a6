package com.daltenix.ctc.base

/**
 * Music request: the words to sing (text), the style and the language; tid tags the request.
 */
data class Text2MusicBody @JvmOverloads constructor(
    @JvmField var text: String,
    @JvmField var style: String = "",
    @JvmField var language: String = "",
    @JvmField var tid: String = ""
)
