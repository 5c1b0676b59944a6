/*
 * Splits the config's comma-separated supportLangure value into LanguageResult items and passes
 * them to the callback as JSON on the main thread.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.LanguageResult
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object SupportLanguageLoader {
    suspend fun load(callback: (String) -> Unit) {
        try {
            val all = ServiceManager.service().config().supportLangure
            // For "a,b" this gives two items, while an empty value gives one item holding "".
            val list = all.split(",").map { LanguageResult(it) }

            withContext(Dispatchers.Main) {
                val json = Gson().toJson(list)
                callback(json)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This failure path calls back on the caller's dispatcher, not on the main thread.
            callback("")
        }
    }
}
