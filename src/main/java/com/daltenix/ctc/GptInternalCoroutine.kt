/*
 * Sends a GPT request whose content can come from speech. With rawCallback set, it starts
 * recognition and passes every raw frame to rawCallback. It decodes frames through recognizer, and
 * on the final frame (status 2) it puts the recognized text into gptBody.data.content and calls
 * service.gptInternal. Without rawCallback, it sends the body unchanged. Recognition state lives
 * on the receiver, while the request goes through the service parameter.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.IflytekResponseData
import com.google.gson.Gson

suspend fun AiChatService.gptInternalCoroutine(
    rawCallback: ((String) -> Unit)?,
    body: GPTInternalBody,
    service: AiChatService,
    resultCallback: (String) -> Unit,
    errorCallback: (String) -> Unit
) {
    // A non-null rawCallback alone selects the speech-driven path.
    if (rawCallback != null) {
        SpeechSynthesisHub.instance().startRecognition(body.asr) { result ->
            rawCallback(result)
            try {
                if (result.isEmpty()) {
                    return@startRecognition
                }
                val results = Gson().fromJson(result, IflytekResponseData::class.java)
                if (results.code != 0) {
                    return@startRecognition
                }
                results.data?.let { data ->
                    data.result?.let { res ->
                        val text = res.text
                        try {
                            recognizer.decode(text)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // status 2 is the last frame: the recognition is complete
                    if (data.status == 2) {
                        val resultString = recognizer.toResultString()
                        recognizer.discard()
                        SpeechSynthesisHub.instance().stopRecognition()
                        // If gptBody.data is null, the copy keeps it null and the recognized text
                        // is dropped.
                        val bodyCopy = body.copy(
                            gptBody = body.gptBody.copy(
                                data = body.gptBody.data?.copy(content = resultString)
                            )
                        )
                        service.gptInternal(bodyCopy, resultCallback, errorCallback)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } else {
        try {
            // This catch only prints synchronous exceptions; it does not call errorCallback.
            service.gptInternal(body, resultCallback, errorCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
