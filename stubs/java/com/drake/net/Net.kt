// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.UrlRequest

/** Builds requests to be sent with execute() (blocking). */
object Net {
    fun get(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): UrlRequest {
        val request = UrlRequest("GET")
        request.setPath(path)
        if (tag != null) request.okHttpRequest.tag(tag)
        block?.invoke(request)
        return request
    }

    fun post(path: String, tag: Any? = null, block: (BodyRequest.() -> Unit)? = null): BodyRequest {
        val request = BodyRequest("POST")
        request.setPath(path)
        if (tag != null) request.okHttpRequest.tag(tag)
        block?.invoke(request)
        return request
    }
}
