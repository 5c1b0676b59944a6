/*
 * Wraps a File as an OkHttp request body that streams the file's bytes on every write. The media
 * type comes from the argument, or from the file itself when the argument is null.
 */
package com.daltenix.ctc

import com.drake.net.utils.mediaType
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

fun File.toRequestBody(type: MediaType? = null): RequestBody {
    return object : RequestBody() {
        val mediaType = type ?: this@toRequestBody.mediaType()

        override fun contentType() = mediaType

        override fun contentLength() = length()

        override fun writeTo(sink: BufferedSink) {
            source().use { sink.writeAll(it) }
        }
    }
}
