package com.daltenix.ctc.base

import java.io.File

/**
 * Speech recognition request that sends the audio file itself, in the given language; tid tags
 * the analysis report.
 */
data class Audio2TextBodyRaw @JvmOverloads constructor(
    @JvmField var rawFile: File,
    @JvmField var language: String = "",
    @JvmField var rate: Int = 16000,
    @JvmField var tid: String = ""
)
