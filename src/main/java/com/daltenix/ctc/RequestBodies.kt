/*
 * Turns JSON text into OkHttp request bodies labelled as UTF-8 JSON.
 */
package com.daltenix.ctc

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * JSON request bodies.
 */
internal object RequestBodies {
    private val JSON = "application/json; charset=utf-8".toMediaType()

    fun fromString(json: String): RequestBody = json.toRequestBody(JSON)
}
