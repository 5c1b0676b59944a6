/*
 * Looks up a wid value with an HTTP GET and returns either a Long from the reply or an ErrorCode.
 * requestWid builds the URL, the headers and a fresh OkHttpClient, then enqueues the call with
 * WidCallback. WidCallback routes responses to handleWidResponse and failures to reportFailure.
 * Setup errors that are thrown before enqueueing are reported as failure type 0.
 */
package com.dorvalin.lib

import android.content.Context
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

internal object WidRequest {

    private val lazyInstance: Lazy<WidRequest> = lazy { create() }

    private fun create(): WidRequest = this



    @JvmStatic
    fun requestWid( context: Context,
        timeoutConfig: TimeoutConfig, wid: String,
        onSuccess: (successUrl: Long) -> Unit,
        onFailure: (ErrorCode) -> Unit){
        // An empty wid is rejected by throwing to the caller, not through onFailure.
        if (wid.isNullOrEmpty()) {
            throw IllegalArgumentException("wid cannot be null or empty")
        }
        val dio = DeviceIdProvider.getDeviceId(context)
        // wid is appended without encoding. For example, wid "a1" gives timeUrl followed by
        // "lZL=a1".
        val url = "${ApiUrls.getInstance().timeUrl}lZL=${wid}"
        val success = { response: Response -> handleWidResponse(onSuccess, onFailure, response) }
        val failed = { it: Int, msg : String -> reportFailure(onFailure, it, msg) }

        try {

            Logger.logMessage(url)
            // Timeouts from timeoutConfig are taken as seconds, and the client does not retry
            // after a failed connection. The call runs asynchronously, so results arrive later
            // through WidCallback.
            OkHttpClient.Builder()
                .connectTimeout(timeoutConfig.connectTimeout, TimeUnit.SECONDS)
                .readTimeout(timeoutConfig.readTimeout, TimeUnit.SECONDS)
                .writeTimeout(timeoutConfig.writeTimeout, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .build().newCall(
                    HeaderBuilder.buildHeaders(Request.Builder(), dio, wid).get().url(url).build()
                )
                .enqueue(WidCallback(failed, success))

        } catch (ex: Exception) {
            Logger.logException("onFailure: ",ex)
            // Type 0 is not 1 or 2, so reportFailure turns these setup errors into code 1102.
            failed.invoke(0, ex.message?:"Unknown error")
        }

    }



    /**
     * On code 0, the "bZVKNA" value of the "SRbq" object goes to onSuccess. optLong gives 0 when
     * that key is missing. Malformed JSON, or a missing "SRbq", is reported as 1103.
     */
    private fun handleWidResponse( onSuccess: (successUrl: Long) -> Unit,
        onFailure: (ErrorCode) -> Unit,  response: Response
    ) {
        try {
            val body = response.body?.string()
            Logger.logMessage("onResponse: $body")
            if (body != null) {
                val rep = JSONObject(body)
                val code = rep.optInt("RfLu")
                if (code == 0) {
                    val data = rep.getJSONObject("SRbq")
                    val webUrl = data.optLong("bZVKNA")
                    onSuccess(webUrl)
                } else {
                    val message = rep.optString("bVaIuCm")
                    onFailure.invoke(ErrorCode(code.toString(), message))
                }
            }else {
                onFailure.invoke(ErrorCode("1103", "response body is null"))
            }

        } catch (e: Exception) {
            val msg = e.message?:"Unknown error"
            onFailure.invoke(ErrorCode("1103", msg))
        }
    }


    // 将失败类型映射为错误码，1、2 以外的类型统一按 1102 上报
    fun reportFailure(
        onFailure: (ErrorCode) -> Unit, it: Int,msg: String
    ) {
        when (it) {
            1 -> FailureNotifier.notifyFailure("1101", msg,onFailure)
            2 -> FailureNotifier.notifyFailure("1103", msg,onFailure)
            else -> FailureNotifier.notifyFailure("1102", msg,onFailure)
        }
    }
}
