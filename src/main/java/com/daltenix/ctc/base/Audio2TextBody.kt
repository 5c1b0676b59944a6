package com.daltenix.ctc.base

/**
 * Domestic speech recognition request: the audio as Base64 (speech), its sample rate and byte
 * length, the recognition model (dev_pid) and language; tid tags the analysis report.
 */
data class Audio2TextBody(
    @JvmField var speech: String = "",
    @JvmField var rate: Int = 16000,
    @JvmField var len: Long = 0,
    @JvmField var dev_pid: Int = 0,
    @JvmField var lan: String = "",
    @JvmField var format: String = "pcm",
    @JvmField var channel: Int = 1,
    @JvmField var tid: String = ""
)
