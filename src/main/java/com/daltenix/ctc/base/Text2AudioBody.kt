package com.daltenix.ctc.base

/**
 * Domestic speech synthesis request: the text (tex) and its language (lan); tid tags the report.
 */
data class Text2AudioBody(
    @JvmField var tex: String = "",
    @JvmField var lan: String = "zh",
    @JvmField var tid: String = ""
)
