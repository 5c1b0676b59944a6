/*
 * A process-wide store for the device configuration. The first read loads it from preferences and
 * caches it in memory, and every save replaces the cache and writes it back as JSON. init must run
 * before the first read, since a read without a context caches an empty default.
 */
package com.daltenix.ctc

import android.content.Context
import com.daltenix.ctc.base.KeyResult
import com.google.gson.Gson

/**
 * Keeps the device configuration (KeyResult) in memory and, once init has a context, in the app's
 * preferences, so it outlives the process.
 */
internal class KeyStore private constructor() {
    private var context: Context? = null
    private var keyResult: KeyResult? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @Synchronized
    fun getKeyResult(): KeyResult {
        // Once a value is cached, the preferences are not read again for the life of the process.
        keyResult?.let { return it }
        val saved = context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getString(KEY, null)
        val result = if (saved.isNullOrEmpty()) KeyResult() else try {
            // Unparsable JSON or a null parse falls back to a default KeyResult instead of
            // failing.
            Gson().fromJson(saved, KeyResult::class.java) ?: KeyResult()
        } catch (e: Exception) {
            KeyResult()
        }
        keyResult = result
        return result
    }

    @Synchronized
    fun saveKeyResult(result: KeyResult) {
        keyResult = result
        // Before init only the memory copy changes; apply writes to disk asynchronously.
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()
            ?.putString(KEY, Gson().toJson(result))?.apply()
    }

    companion object {
        private const val PREFS = "ctc_key"
        private const val KEY = "key_result"
        private val instance = KeyStore()

        fun getInstance(): KeyStore = instance
    }
}
