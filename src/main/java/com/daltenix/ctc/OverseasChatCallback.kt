/*
 * Handles each message from the overseas chat endpoint. It passes the message raw to onRaw, then
 * parses and speaks it inside the service's chat coroutine scope. With streaming on, each chunk's
 * delta content is accumulated under its id, and the accumulated text is spoken once a chunk
 * finishes with stop. Otherwise, the complete answer under rows.data is spoken immediately.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class OverseasChatCallback(
    private val onRaw: (String?) -> Unit,
    private val service: AiChatService,
    private val body: GPTInternalBody,
    private val onTts: (String?) -> Unit,
): ISimpleCallback {
    override fun onSuccess(json: String) {
        try {
            onRaw(json)
            if (json.isNotEmpty()) {
                AnalysisTracker.log("openAiChatOverseas => json => $json")
                // The surrounding try only covers the launch itself. JSON errors thrown inside
                // this coroutine are not caught there.
                service.chatScope().launch {
                    if (body.gptBody.oversea?.stream == true) {
                        val jsonObject = JSONObject(json)
                        // A missing or empty choices array ends the coroutine without speech. Only
                        // the first choice is read.
                        val choices = jsonObject.optJSONArray("choices") ?: return@launch
                        AnalysisTracker.log("openAiChatOverseas => length => ${choices.length()}")
                        if (choices.length() <= 0) return@launch
                        val itemObject = choices.optJSONObject(0)
                        val id = jsonObject.optString("id") ?: ""
                        val finish_reason = itemObject.optString("finish_reason", "")
                        val delta = itemObject.optJSONObject("delta")
                        val content = delta?.optString("content") ?: ""
                        val result = service.appendStreamContent(id, content)
                        AnalysisTracker.log("finish_reason => $finish_reason, result => $result")
                        // The comparison ignores case, so STOP also triggers speech. The language
                        // falls back to empty when the config has none.
                        if ("stop".equals(finish_reason, true)) {
                            OverseasSpeechRecognitionApi.getInstance().speakText(
                                language = body.tts.config?.language ?: "",
                                data = result,
                                callback = onTts,
                            )
                        }
                    } else {
                        val result = JSONObject(json).optJSONObject("rows")
                            ?.optJSONObject("data")
                            ?.optString("answer") ?: ""
                        if (result.isNotEmpty()) {
                            OverseasSpeechRecognitionApi.getInstance().speak(
                                data = body.tts.copy(result),
                                callback = onTts,
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
