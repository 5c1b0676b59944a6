/*
 * Wraps several AI features as suspend functions: speech recognition followed by a GPT request,
 * picture requests, text-to-speech, and fetching style data over HTTP. In the recognition path, a
 * recognizer result is parsed as JSON, and only recognized, non-empty text is fed into a copied
 * request body for sendGptRequest. The picture and speech-synthesis methods first hand the body to
 * a singleton API. They then report an event through trackAnalysis, tagged with the body's tid,
 * and log the outcome. The class holds no state, so calls do not depend on each other's order.
 */
package com.daltenix.ctc

import android.util.Log
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.drake.net.Net
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AiChatService {
    /**
     * invoking gpt to process
     *
     * @param onResult 从指定语种识别结果回调
     * @param body 发送到GPT所需参数
     * @param onSuccess GPT回调的结果
     * @param onFail 异常回调
     */
    suspend fun speechRecognitionCoroutine(
        onResult: ((String) -> Unit)?,
        body: GPTInternalBody,
        onSuccess: (String) -> Unit,
        onFail: ((String) -> Unit)
    ) {
        // A null onResult skips recognition entirely and sends the body unchanged.
        if (onResult != null) {
            // 识别语音结果
            OverseasSpeechRecognitionApi
                .instance
                .get()
                .recognize(body.asr.language) {
                    // The raw recognizer string reaches onResult before any parsing, including
                    // empty or non-JSON results.
                    onResult.invoke(it)
                    try {
                        // Empty results are ignored; a non-JSON string makes JSONObject throw,
                        // which the catch below absorbs.
                        if (it.isNotEmpty()) {
                            val jObj = JSONObject(it)
                            val reason = jObj.optString("reason", "")
                            // Only the "RecognizedSpeech" reason leads to a GPT request; for any
                            // other reason, neither onSuccess nor onFail is called from here.
                            when (reason) {
                                "RecognizedSpeech" -> {
                                    // 获取识别结果
                                    val text = jObj.optString("text", "")
                                    if (text.isNotEmpty()) {
                                        sendGptRequest(
                                            body.run {
                                                copy(
                                                    gptBody = body.gptBody.run {
                                                        copy(
                                                            oversea = this.oversea?.let { oversea ->
                                                                // 只替换第二个字段为识别出的文本
                                                                oversea.copy(
                                                                    oversea.component1(),
                                                                    text
                                                                )
                                                            }
                                                        )
                                                    }
                                                )
                                            },
                                            onSuccess,
                                            onFail
                                        )
                                    }
                                }

                                else -> {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Parsing or request errors are only printed; this catch does not call
                        // onFail.
                        e.printStackTrace()
                    }
                }
        } else {
            try {
                // Exceptions thrown by sendGptRequest are printed here rather than routed to
                // onFail.
                sendGptRequest(body, onSuccess, onFail)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * invoking for pictures in chat
     * @param body request body
     * @param callback will return value when invoking api
     */
    suspend fun chatPictureCoroutine(
        body: ChatPictureRequestBody,
        callback: IChatPictureCallback
    ) {
        // The method references map the API's failure and success slots to the callback, in that
        // order.
        ChatPictureApi
            .instance
            .get()
            .requestPictures(body, callback::onFail, callback::onSuccess)
        // Tracking runs after requestPictures returns. Its exceptions are printed and never reach
        // the callback.
        try {
            body.run {
                trackAnalysis(
                    mutableListOf(
                        AnalysisTracker.analysisModel(
                            "aiImageWithBodyOverseas",
                            tid
                        )
                    )
                ) {
                    // Logs whatever result trackAnalysis passes back.
                    Log.d("burialPoint", "aiImageWithBodyOverseas: $it")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only callback.onSuccess is wired to the synthesis result; this method gives the callback no
     * failure path.
     */
    suspend fun text2AudioCoroutine(
        body: Text2AudioBody,
        callback: ISimpleCallback
    ) {
        SpeechRecognitionApi
            .instance
            .get()
            .synthesize(body) {
                callback.onSuccess(it)
            }
        // Same tracking pattern as the picture request, with its own event name.
        try {
            body.run {
                trackAnalysis(
                    mutableListOf(
                        AnalysisTracker.analysisModel(
                            "text2Audio for baidu",
                            tid
                        )
                    )
                ) {
                    Log.d("burialPoint", "text2Audio: $it")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The success and failure paths both use the same callback, so the caller cannot tell a
     * response body from an error message by the channel.
     */
    suspend fun fetchStylesCoroutine(
        callback: (String) -> Unit,
        version: Int,
        to: String
    ) {
        try {
            val data = withContext(Dispatchers.IO) {
                Net.get("https://api.example/llm/aigcStyles") {
                    // With version 3 and to "en", the query becomes ?v=3&to=en.
                    addQuery("v", version)
                    addQuery("to", to)
                }.execute<String>()
            }
            // The request runs on the IO dispatcher; the callback runs on the caller's context in
            // both the success and the failure path.
            callback(data)
        } catch (e: Exception) {
            e.printStackTrace()
            // A null exception message is passed as an empty string.
            callback(e.message ?: "")
        }
    }

    suspend fun text2AudioAfterPlayCoroutine(
        body: Text2AudioBody,
        callback: (String) -> Unit
    ) {
        // The caller's callback is handed straight to synthesizeAndPlay, so what it receives
        // depends entirely on that API.
        SpeechRecognitionApi
            .instance
            .get()
            .synthesizeAndPlay(body, callback)
        // Tracking is attempted after the call, and its errors are only printed.
        try {
            body.run {
                trackAnalysis(
                    mutableListOf(
                        AnalysisTracker.analysisModel(
                            "text2AudioAfterPlay for baidu",
                            tid
                        )
                    )
                ) {
                    Log.d("burialPoint", "text2AudioAfterPlay: $it")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
