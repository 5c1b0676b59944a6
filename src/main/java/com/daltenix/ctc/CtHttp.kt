/*
 * Runs requests of the shared HTTP client off the main thread, either streaming the reply line by
 * line or reading it whole.
 */
package com.daltenix.ctc

import com.drake.net.request.BaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response

/**
 * Sends the request on the IO dispatcher and hands each piece of a streamed reply to onLine as it
 * arrives: server-sent "data:" lines lose their prefix, empty lines and the closing "[DONE]" are
 * dropped, and a reply that is not streamed arrives as its lines. A failed HTTP status throws.
 */
internal suspend fun streamLines(request: BaseRequest, onLine: (String) -> Unit) {
    withContext(Dispatchers.IO) {
        val response = request.execute<Response>()
        // use closes the response even when onLine throws.
        response.use {
            if (!it.isSuccessful) {
                throw IllegalStateException("HTTP ${it.code} ${it.message}")
            }
            // A reply without a body ends the stream quietly, with no callback at all.
            val source = it.body?.source() ?: return@use
            while (true) {
                val line = source.readUtf8Line() ?: break
                // Example: "data: hello " becomes "hello", and "data: [DONE]" becomes "[DONE]" and
                // is dropped; a line without the prefix is only trimmed.
                val data = line.trim().removePrefix("data:").trim()
                if (data.isEmpty() || data == "[DONE]") continue
                // onLine runs on the IO dispatcher, so callers that touch the UI must switch
                // threads themselves.
                onLine(data)
            }
        }
    }
}

/**
 * Sends the request on the IO dispatcher and gives the reply text (empty when there is none).
 */
internal suspend fun requestText(request: BaseRequest): String = withContext(Dispatchers.IO) {
    request.execute<String?>() ?: ""
}
