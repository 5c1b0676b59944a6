/*
 * Plain holder whose fields default to empty strings.
 */
package com.daltenix.ctc.base

/**
 * The overseas speech service settings (key and area), and the ak/sn pair that overseas requests
 * carry in their query string.
 */
data class OverseasConfigModel(
    @JvmField val azureApiKey: String = "",
    @JvmField val area: String = "",
    @JvmField val ak: String = "",
    @JvmField val sn: String = ""
) {
    fun getAk(): String = ak

    fun getSn(): String = sn
}
