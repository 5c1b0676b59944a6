// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net

import com.drake.net.convert.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import okhttp3.OkHttpClient

/**
 * Global settings: the host that relative paths are resolved against, the client every request
 * uses, an interceptor run on every request before it is sent, and the default converter.
 */
object NetConfig {
    @JvmField
    var host: String = ""
    @JvmField
    var debug: Boolean = false
    @JvmField
    var okHttpClient: OkHttpClient = OkHttpClient()
    @JvmField
    var requestInterceptor: RequestInterceptor? = null
    @JvmField
    var converter: NetConverter = NetConverter.DEFAULT
}
