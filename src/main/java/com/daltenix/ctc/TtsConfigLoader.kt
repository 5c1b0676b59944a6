/*
 * Maps each ttsConfig entry from the service config through copy(), serializes the list to JSON on
 * the main thread and passes it to the callback. Any exception instead gives an empty string on
 * the caller's dispatcher.
 */
package com.daltenix.ctc

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object TtsConfigLoader {
    suspend fun load(callback: (String) -> Unit) {
        try {
            val all = ServiceManager.service().config().ttsConfig
            val list = all.map { it.copy() }

            withContext(Dispatchers.Main) {
                val json = Gson().toJson(list)
                callback(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback("")
        }
    }
}
