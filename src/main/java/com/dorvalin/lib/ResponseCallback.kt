/*
 * Sorts each call's outcome into failure or success. Unlike StringBodyCallback, it leaves reading
 * the body to the success handler.
 */
package com.dorvalin.lib

import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * An OkHttp callback that hands a 2xx response itself to success, which reads the body. A timeout
 * is error type 1; other I/O failures and non-2xx statuses are type 0.
 */
open class ResponseCallback(
    private val failure: (Int, String) -> Unit,
    private val success: (Response) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        logException("onFailure: ", e)
        val type = if (e is SocketTimeoutException) 1 else 0
        failure(type, e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        // use closes the response as soon as success returns. success must therefore read the body
        // within that call and must not keep the response.
        response.use {
            if (it.isSuccessful) {
                success(it)
            } else {
                failure(0, "HTTP error code: ${it.code}")
            }
        }
    }
}
