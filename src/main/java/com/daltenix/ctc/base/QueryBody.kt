package com.daltenix.ctc.base

/**
 * Knowledge query: the items to process (e.g. texts to translate) and the asking device.
 */
data class QueryBody(@JvmField var query: List<TranslateBody>, @JvmField var deviceId: String)
