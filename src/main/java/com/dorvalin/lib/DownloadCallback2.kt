/*
 * OkHttp callback that saves a downloaded body to filePath and reports the outcome through two
 * lambdas. A failure carries an integer code: 1 for a socket timeout, 0 for other transport errors
 * and for non-2xx replies, and 2 for a missing body or an error while reading the body or writing
 * the file.
 */
package com.dorvalin.lib

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class DownloadCallback2(
    private val onError: (errorCode: Int, errorMessage: String) -> Unit,
    private val filePath: String,
    private val onSuccess: (file: File) -> Unit
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        logException("onFailure: ", e)
        val code = if (e is SocketTimeoutException) {
            1
        } else {
            0
        }
        onError.invoke(code, e.message ?: "Unknown error")
    }

    /**
     * Every branch closes the response before invoking a lambda, so callbacks never run while the
     * connection is still held.
     */
    override fun onResponse(call: Call, response: Response) {

        if (response.isSuccessful) {
            val body = response.body
            if (body != null) {
                val path = filePath
                val success = onSuccess
                val failed = onError
                val imageFile = File(path)
                try {
                    // bytes() loads the entire body into memory before the file is opened; any
                    // existing file at the path is overwritten, not appended to.
                    val imageBytes = body.bytes()
                    val outputStream = FileOutputStream(imageFile)
                    outputStream.write(imageBytes)
                    outputStream.flush()
                    outputStream.close()
                    response.close()
                    success.invoke(imageFile)
                } catch (e: IOException) {
                    response.close()
                    // Code 2 marks a body read or local write failure after a successful HTTP response.
                    failed.invoke(2, e.message.toString())
                }
            } else {
                val failed = onError
                response.close()
                failed.invoke(2, "response body is null")
            }
        } else {
            response.close()
            // A 404 reply, for instance, produces the message "HTTP error code: 404" with code 0.
            onError.invoke(0, "HTTP error code: ${response.code}")
        }
    }
}
