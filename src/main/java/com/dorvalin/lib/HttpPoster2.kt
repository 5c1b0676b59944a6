/*
 * Posts a JSON string asynchronously with OkHttp. Headers come from HeaderBuilder, and the result
 * is handed to ResponseCallback, which receives both caller callbacks. Only failures while
 * building or enqueuing the call are reported directly from here.
 */
package com.dorvalin.lib

import com.ycy.lib.data.TimeoutConfig

import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

object HttpPoster2 {

    /**
     * 发送POST JSON请求
     */
    fun postJson(
        timeoutConfig: TimeoutConfig,
        url: String,
        deviceId: String,
        identifier: String,
        params: String,
        success: (Response) -> Unit,
        failed: (Int, String) -> Unit
    ) {
        try {
            Logger.logMessage(url)
            Logger.logMessage(params)

            val builder = HeaderBuilder.buildHeaders(Request.Builder(), deviceId, identifier)
            val requestBody =
                params.toRequestBody("application/json".toMediaTypeOrNull())
            val request = builder
                .post(requestBody)
                .url(url)
                .build()

            // A new client is built for each call, so the timeouts from timeoutConfig, given in
            // seconds, apply to this request only. Disabling retry keeps OkHttp from silently
            // re-sending the POST after a connection failure.
            val client = OkHttpClient.Builder()
                .connectTimeout(
                    timeoutConfig.connectTimeout,
                    TimeUnit.SECONDS
                )
                .readTimeout(
                    timeoutConfig.readTimeout,
                    TimeUnit.SECONDS
                )
                .writeTimeout(
                    timeoutConfig.writeTimeout,
                    TimeUnit.SECONDS
                )
                .retryOnConnectionFailure(false)
                .build()

            client.newCall(request)
                .enqueue(ResponseCallback(failed, success))

        } catch (e: Exception) {
            Logger.logException("onFailure: ", e)
            // Code 0, for example from a malformed url rejected by Request.Builder, is mapped by
            // ApiClient.reportError to "1102".
            failed(0, e.message ?: "Unknown error")
        }
    }
}
