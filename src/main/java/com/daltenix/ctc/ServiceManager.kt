/*
 * Reads the saved configuration on each call and exposes its language list and voices as one
 * value.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.TtsConfigModel

/**
 * The service's settings for this device, as the last initialisation gave them: the languages it
 * supports (comma-separated codes) and the voices of its speech synthesis.
 */
internal object ServiceManager {
    data class ServiceConfig(val supportLangure: String, val ttsConfig: List<TtsConfigModel>)

    fun service(): ServiceManager = this

    fun config(): ServiceConfig {
        val key = KeyStore.getInstance().getKeyResult()
        // Null fields become an empty string and an empty list, so callers never see null.
        return ServiceConfig(key.supportLangure.orEmpty(), key.ttsConfig.orEmpty())
    }
}
