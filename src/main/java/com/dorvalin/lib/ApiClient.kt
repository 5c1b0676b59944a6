/*
 * Sends a chat request and turns its outcome into one of two caller callbacks. sendRequest reads
 * the device id and hands the parameters to HttpPoster2. Transport failures go through
 * reportError, which turns HttpPoster2's integer codes into string error codes. Received responses
 * go through handleResponse, which parses the JSON envelope. Every callback receives the caller's
 * requestId first, so a caller with several requests in flight can tell which one finished.
 */
package com.dorvalin.lib

import android.content.Context

import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig

import okhttp3.Response

import org.json.JSONObject

object ApiClient {

    /**
     * The lazy block returns the object itself, so ApiClient.instance and ApiClient are the same
     * singleton and either can be used.
     */
    val instance: ApiClient by lazy {
        ApiClient
    }

    /**
     * 错误通知
     */
    private fun reportError(
        callBackError: (String, ErrorCode) -> Unit,
        requestId: String,
        errorCode: Int,
        msg: String
    ) {
        // Integer transport codes map to string codes: 1 becomes "1101", 2 becomes "1103", and any
        // other value, such as the 0 that HttpPoster2 sends for exceptions, becomes "1102".
        when (errorCode) {
            1 -> FailureWithIdNotifier.notifyFailureWithId(
                "1101",
                msg,
                callBackError,
                requestId
            )
            2 -> FailureWithIdNotifier.notifyFailureWithId(
                "1103",
                msg,
                callBackError,
                requestId
            )
            else -> FailureWithIdNotifier.notifyFailureWithId(
                "1102",
                msg,
                callBackError,
                requestId
            )
        }
    }

    /**
     * 发送请求
     */
    fun sendRequest(
        context: Context,
        timeoutConfig: TimeoutConfig,
        requestId: String,
        identifier: String,
        params: String,
        success: (String, String, String?, String?, String, String, String, Int, Int, Int, Int) -> Unit,
        failed: (String, ErrorCode) -> Unit
    ) {
        val deviceId = DeviceIdProvider.getDeviceId(context)

        HttpPoster2.postJson(
            timeoutConfig = timeoutConfig,
            url = ApiUrls.getInstance().getChatUrl(),
            deviceId = deviceId,
            identifier = identifier,
            params = params,
            success = { response ->
                handleResponse(success, requestId, failed, response)
            },
            failed = { errorCode, msg ->
                reportError(failed, requestId, errorCode, msg)
            }
        )
    }

    /**
     * 处理响应
     */
    private fun handleResponse(
        success: (String, String, String?, String?, String, String, String, Int, Int, Int, Int) -> Unit,
        requestId: String,
        failed: (String, ErrorCode) -> Unit,
        response: Response
    ) {
        try {
            // The header is compared as an exact string, so a value with parameters such as
            // "text/event-stream; charset=utf-8" does not take this branch and is parsed as JSON
            // below.
            val contentType = response.headers["Content-Type"]
            // An event stream is not handled here; it is closed and reported through failed.
            if (contentType == "text/event-stream") {
                // 流式响应
                response.close()
                failed(requestId, ErrorCode("1103", "unsupported content type: $contentType"))
                return
            }

            // string() reads the whole body into memory and can be called only once, so
            // responseBody is the only copy used for logging and parsing.
            val responseBody = response.body?.string()
            Logger.logMessage("onResponse: $responseBody")

            if (responseBody == null) {
                failed(
                    requestId,
                    ErrorCode("1103", "response body is null")
                )
                return
            }

            val json = JSONObject(responseBody)
            // optInt returns 0 when the RfLu key is missing or not numeric, so a response without
            // it is treated as a success.
            val code = json.optInt("RfLu")

            if (code != 0) {
                val msg = json.optString("bVaIuCm")
                failed(requestId, ErrorCode(code.toString(), msg))
            } else {
                // getJSONObject throws if SRbq is absent, and the catch below reports that as
                // "1103" even though code was 0.
                val data = json.getJSONObject("SRbq")
                val userIp = data.optString("dlbFOPbngM")
                val modelId = data.optString("RfVJyJB")
                val rewriteId = data.optString("RfVJyJBxU")
                val effectTag = data.optString("XdOkLH")
                val step = data.optString("iYcCvJiXc")
                val width = data.optInt("gVUqCJqcXlqS")
                val height = data.optInt("UiMuhQu")
                val pointsCost = data.optInt("gVOKFwzClU")
                val needPoints = data.optInt("eiMCCQuClU")

                val imageBase64 = data.optString("PlLyIpmmk")
                val imageData = Base64Utils2.decodeBase64(imageBase64)

                success(
                    requestId,
                    imageData,
                    userIp,
                    rewriteId ,
                    modelId,
                    effectTag,
                    step,
                    width,
                    height,
                    pointsCost,
                    needPoints
                )
            }

        } catch (e: Exception) {
            // Any exception lands here, including the JSONException that the JSONObject
            // constructor throws for a body that is not JSON, and it is reported as "1103" with
            // the exception's message.
            val errorMsg = e.message ?: "Unknown error"
            failed(requestId, ErrorCode("1103", errorMsg))
        }
    }
}
