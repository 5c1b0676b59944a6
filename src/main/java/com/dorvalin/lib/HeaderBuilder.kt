/*
 * Offers one shared OkHttpClient and one header step. The client is built on the first read of
 * client.value. The header step changes the given Request.Builder in place and returns it for
 * chaining, and all three entry points run that same code.
 */
package com.dorvalin.lib

import com.ycy.lib.data.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Adds the identifying headers every request of the library carries: the phone's device id and the
 * watch id, each under the same key the request bodies use for it. An empty value is left out.
 * build and buildHeaders are the same step under the names other callers use.
 */
object HeaderBuilder {
    private const val HEADER_DEVICE_ID = "SVdywAQS"
    private const val HEADER_WID = "lZL"

    /**
     * Shared client for requests that take the default timeouts.
     */
    val client: Lazy<OkHttpClient> = lazy {
        // The timeouts come from TimeoutConfig's defaults and are applied as seconds.
        val config = TimeoutConfig()
        OkHttpClient.Builder()
            .connectTimeout(config.connectTimeout, TimeUnit.SECONDS)
            .readTimeout(config.readTimeout, TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeout, TimeUnit.SECONDS)
            .retryOnConnectionFailure(false)
            .build()
    }

    fun addHeaders(builder: Request.Builder, deviceId: String, wid: String): Request.Builder {
        // header replaces any earlier value under the same name, so applying this twice to one
        // builder adds no duplicate headers.
        builder.header("Accept", "application/json")
        if (deviceId.isNotEmpty()) {
            builder.header(HEADER_DEVICE_ID, deviceId)
        }
        if (wid.isNotEmpty()) {
            builder.header(HEADER_WID, wid)
        }
        return builder
    }

    fun build(builder: Request.Builder, deviceId: String, wid: String): Request.Builder =
        addHeaders(builder, deviceId, wid)

    fun buildHeaders(builder: Request.Builder, deviceId: String, wid: String): Request.Builder =
        addHeaders(builder, deviceId, wid)
}
