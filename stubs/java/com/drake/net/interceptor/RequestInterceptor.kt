// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

/** Changes a request (headers, queries) before it is built. */
interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
