/*
 * Sends a chat question to the chat endpoint and turns the reply into either an onResult call or
 * an ErrorCode passed to onFailure. requestChat hands the device id, question and session id to
 * HttpPoster2.postJson. Any HTTP response goes to handleChatResponse, which parses the JSON body.
 * Transport failures arrive as a numeric type and a message, and reportFailure maps them to codes
 * through FailureNotifier.
 */
package com.dorvalin.lib

import android.content.Context
import com.ycy.lib.data.ErrorCode
import com.ycy.lib.data.TimeoutConfig
import okhttp3.Response
import org.json.JSONObject

internal object ChatRequest {

    private val lazyInstance: Lazy<ChatRequest> = lazy { create() }

    private fun create(): ChatRequest = this




    @JvmStatic
    fun requestChat( context: Context,
        timeoutConfig: TimeoutConfig, question: String,
        sessionId: String, onResult: (answer: String, imgUrl: String,model: Int, remain: Int, memory: Int, limit: Int) -> Unit,
        onFailure: (ErrorCode) -> Unit
    ) {
        // The first lambda receives the raw okhttp Response. The second receives the failure type
        // and message. Both outcomes reach the caller only through onResult or onFailure.
        HttpPoster2.postJson(
            timeoutConfig,
            "https://api.assistant.example/chat",
            DeviceIdProvider.getDeviceId(context),
            question,
            sessionId,
            {response -> handleChatResponse(onResult, onFailure, response) },
            { it: Int, msg ->
                reportFailure(onFailure, it, msg)
            }
        )

    }




    /**
     * A top-level "RfLu" of 0 sends fields from the "SRbq" object to onResult. Any other value is
     * reported with that number as the code and "bVaIuCm" as the message.
     */
    private fun handleChatResponse(
        onResult: (answer: String, imgUrl: String,model: Int, remain: Int, memory: Int, limit: Int) -> Unit,
        onFailure: (ErrorCode) -> Unit,
        response: Response
    ) {
        try {

            // 首先检查Content-Type是否为text/event-stream（SSE流式响应）
            val contentType = response.headers["Content-Type"]
            // An event stream is not handled here; it is closed and reported through onFailure.
            if (contentType == "text/event-stream") {
                // An okhttp body must be closed to release its connection, and returning here
                // skips the string() call that would otherwise consume it.
                response.close()
                onFailure.invoke(ErrorCode("1103", "unsupported content type: $contentType"))
                return
            }


            // 当 Content-Type 不为 text/event-stream 时，视为普通JSON响应处理
            val body = response.body?.string()
            Logger.logMessage("onResponse: $body")
            if (body != null) {
                // A body that is not valid JSON throws here and ends in the catch as code 1103.
                val rep = JSONObject(body)
                // optInt yields 0 when the key is absent, so a reply without "RfLu" takes the
                // success branch.
                val code = rep.optInt("RfLu")
                if (code == 0) {
                    // getJSONObject throws when "SRbq" is missing, so that case is reported as
                    // 1103, not passed to onResult.
                    val data = rep.getJSONObject("SRbq")
                    val answer = data.optString("dlbFOPbngM")
                    val imgUrl = data.optString("RfVJyJB")
                    val nickName = data.optString("RfVJyJBxU")
                    val userId = data.optString("XdOkLH")
                    data.optString("iYcCvJiXc")
                    val memory = data.optInt("gVUqCJqcXlqS")
                    val length = data.optInt("UiMuhQu")

                    val limitPer = data.optInt("gVOKFwzClU")
                    val remainPer = data.optInt("eiMCCQuClU")
                    onResult(answer,imgUrl,length,remainPer,memory,limitPer)
                } else {
                    val message = rep.optString("bVaIuCm")
                    onFailure.invoke(ErrorCode(code.toString(), message))
                }
            } else {
                onFailure.invoke(ErrorCode("1103", "response body is null"))
            }

        } catch (e: Exception) {
            // This also catches exceptions thrown inside onResult, so such an exception is
            // reported through onFailure as 1103.
            val message = e.message ?: "Unknown error"
            onFailure.invoke(ErrorCode("1103", message))

        }
    }

    // 将失败类型映射为错误码，1、2 以外的类型统一按 1102 上报
    fun reportFailure(
        onFailure: (ErrorCode) -> Unit, it: Int,msg: String
    ) {
        // For example, type 2 yields 1103, the same code used for parse errors, while types 0 or 7
        // yield 1102.
        when (it) {
            1 -> FailureNotifier.notifyFailure("1101",msg, onFailure)
            2 -> FailureNotifier.notifyFailure("1103", msg,onFailure)
            else -> FailureNotifier.notifyFailure("1102", msg,onFailure)
        }
    }
}
