// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.request

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/** A request with a body: POST, PUT, PATCH. */
open class BodyRequest(override var method: String = "POST") : BaseRequest() {
    var body: RequestBody? = null

    /** Sends the text as application/json. */
    fun json(body: String?) {
        this.body = body.orEmpty().toRequestBody(MEDIA_TYPE_JSON)
    }

    /** Sends a body made elsewhere. */
    fun json(body: RequestBody?) {
        this.body = body
    }

    override fun requestBody(): RequestBody = body ?: ByteArray(0).toRequestBody(null)

    companion object {
        val MEDIA_TYPE_JSON = "application/json; charset=utf-8".toMediaType()
    }
}
