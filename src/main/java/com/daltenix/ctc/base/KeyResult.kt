/*
 * Plain holder of the initialisation reply; its only logic is isOversea, which decides between the
 * domestic and the overseas service.
 */
package com.daltenix.ctc.base

/**
 * The device configuration the service hands out at initialisation, kept by KeyStore: oversea is
 * 0 for the domestic service; overSeaAk is the overseas access key; largeModels the chat models
 * offered; supportLangure the languages (comma-separated) and ttsConfig the voices. mac, channel and functionType are what the app registered with.
 */
data class KeyResult(
    val deviceId: String? = null,
    val mac: String? = null,
    val channel: String? = null,
    val functionType: Int = 1,
    val oversea: Int = 0,
    val overSeaAk: String? = null,
    val overseasConfigModel: OverseasConfigModel? = null,
    val largeModels: List<LargeModel>? = null,
    val supportLangure: String? = null,
    val ttsConfig: List<TtsConfigModel>? = null
) {
    /**
     * Any non-zero value counts as overseas, 1 or 2 alike; only 0 means domestic.
     */
    fun isOversea(): Boolean = oversea != 0
}
