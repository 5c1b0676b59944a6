/*
 * Sends a query body as JSON through the Net library and runs the call synchronously on the OkHttp
 * client. The response is converted to a String with the request's own converter and then
 * delivered to the callback. Network errors, conversion errors and any other exception all end in
 * the outer catch.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.QueryBody
import com.drake.net.Net
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 提交查询体,在主线程把返回文本交给回调;失败时回调空字符串。
 */
internal object KnowledgeQueryRequest {

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun query(body: QueryBody, callback: (String) -> Unit) {
        try {
            val request = Net.post("/thrid/app/knowledgeable") {
                val json = Gson().toJson(body)
                this.json(RequestBodies.fromString(json))
            }
            // The global interceptor is applied explicitly here, since the call below runs
            // directly on the OkHttp client.
            NetConfig.requestInterceptor?.interceptor(request)
            // Records String as the target type on the request for the converter to use.
            request.okHttpRequest.setKType(typeOf<String>())
            val okHttpRequest = request.buildRequest()
            // execute() blocks the current thread, and this function never switches dispatcher
            // before it, so the caller decides which thread waits.
            val response = request.okHttpClient.newCall(okHttpRequest).execute()
            val text = try {
                response.request.converter().onConvert<Any>(typeOf<String>().javaType, response) as String
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                // Wrapping keeps converter failures distinct from network failures in the stack
                // trace printed below.
                throw ConvertException(response, "An unexpected error occurred in the converter", e)
            }

            withContext(Dispatchers.Main) {
                callback(text)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback("")
            }
        }
    }
}
