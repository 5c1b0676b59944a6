/*
 * Runs the steps shared by every text-based request: it separates transport errors, HTTP statuses
 * and body-reading failures, then hands the text to onBody. onBody is the one step that subclasses
 * such as CdnUrlCallback replace.
 */
package com.dorvalin.lib

import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * An OkHttp callback that hands the body of a 2xx response, read as text, to success. The error
 * types given to failure are 1 for a socket timeout, 0 for other I/O or HTTP failures and 2 for a
 * missing or unreadable body.
 */
open class StringBodyCallback(
    private val failure: (Int, String) -> Unit,
    private val success: (String) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        logException("onFailure: ", e)
        val type = if (e is SocketTimeoutException) 1 else 0
        failure(type, e.message ?: "Unknown error")
    }

    override fun onResponse(call: Call, response: Response) {
        // use is inline, so every early return below still closes the response.
        response.use {
            if (!it.isSuccessful) {
                failure(0, "HTTP error code: ${it.code}")
                return
            }
            val body = try {
                // string reads the whole body in one go, and the body cannot be read a second time
                // afterwards.
                it.body?.string()
            } catch (e: IOException) {
                logException("onResponse: ", e)
                failure(2, e.message ?: "Unknown error")
                return
            }
            // The whole body, including a null one, is logged before the null check.
            logMessage("onResponse: $body")
            if (body == null) {
                failure(2, "response body is null")
                return
            }
            // failure and success are private, so they are passed in for overriding methods to
            // call.
            onBody(body, failure, success)
        }
    }

    /**
     * Passes the text on unchanged; subclasses that need to look into it override this.
     */
    protected open fun onBody(body: String, failure: (Int, String) -> Unit, success: (String) -> Unit) {
        success(body)
    }
}
