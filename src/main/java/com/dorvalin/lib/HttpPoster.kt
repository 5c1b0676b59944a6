/*
 * Sends a JSON string as an asynchronous HTTP POST with OkHttp and reports the outcome through two
 * callbacks. Each call builds a new client with the caller's connect, read and write timeouts in
 * seconds, with retry on connection failure turned off. Headers come from HeaderBuilder, using
 * deviceId and identifier, and the enqueued call hands both callbacks to PostResponseCallback.
 */
package com.dorvalin.lib

import com.ycy.lib.data.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

abstract class HttpPoster {
    companion object {

        @JvmStatic
        fun post2(
            timeoutConfig: TimeoutConfig,
            url: String,
            deviceId: String,
            identifier: String,
            params: String,
            success: (String) -> Unit,
            failed: (Int, String) -> Unit
        ) {
            // Only exceptions thrown while building the client or request, or while enqueuing, are
            // caught here; anything after enqueue arrives later through the callback object.
            try {
                Logger.logMessage(url)
                Logger.logMessage(params)
                val client = OkHttpClient.Builder()
                    .connectTimeout(timeoutConfig.connectTimeout.toLong(), TimeUnit.SECONDS)
                    .readTimeout(timeoutConfig.readTimeout.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(timeoutConfig.writeTimeout.toLong(), TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false)
                    .build()

                val builder =
                    HeaderBuilder
                        .build(Request.Builder(), deviceId, identifier)
                        .post(params.toRequestBody("application/json".toMediaTypeOrNull()))
                        .url(url).build()
                client.newCall(builder).enqueue(PostResponseCallback(failed, success))

            } catch (e: Exception) {
                Logger.logException("onFailure: ", e)
                // Code 0 marks a failure raised locally during setup rather than one reported by
                // the callback.
                failed(0, e.message ?: "Unknown error")
            }
        }
    }
}
