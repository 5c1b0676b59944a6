// Stand-in for the drake Net library (com.github.liangjingkanji:Net, served only by JitPack): the
// members this app calls, written over OkHttp 4, doing real HTTP.
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * One request being built: its URL with queries, headers and method, and the client that sends it.
 * A path that does not start with http is resolved against NetConfig.host.
 */
abstract class BaseRequest {
    var httpUrl: HttpUrl.Builder = HttpUrl.Builder()
    var okHttpRequest: Request.Builder = Request.Builder()
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    abstract var method: String

    fun setPath(path: String?) {
        val p = path.orEmpty()
        val full = if (p.startsWith("http://") || p.startsWith("https://")) p else NetConfig.host + p
        // A malformed URL throws OkHttp's IllegalArgumentException in this stub, while Net reports
        // it as its URLParseException.
        httpUrl = full.toHttpUrl().newBuilder()
    }

    fun addQuery(name: String, value: Any?) {
        httpUrl.addQueryParameter(name, value?.toString())
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    fun setHeader(name: String, value: String) {
        okHttpRequest.header(name, value)
    }

    protected open fun requestBody(): RequestBody? = null

    /** The OkHttp request as it stands now. */
    open fun buildRequest(): Request {
        return okHttpRequest.method(method, requestBody()).url(httpUrl.build()).build()
    }

    /**
     * Sends the request on the calling thread and converts the response to R with the request's
     * converter (the global one unless the request set its own).
     */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified R> execute(): R {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<R>())
        val request = buildRequest()
        val response = okHttpClient.newCall(request).execute()
        try {
            @Suppress("UNCHECKED_CAST")
            return request.converter().onConvert<R>(typeOf<R>().javaType, response) as R
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}

/** A request without a body: GET, HEAD, DELETE ... */
open class UrlRequest(override var method: String = "GET") : BaseRequest()
