/*
 * Starts overseas speech recognition in the body's language and passes each raw result to
 * function. Each result with reason RecognizedSpeech and non-empty text becomes the overseas
 * picture content and triggers runOverseasPicture. Recognition is never stopped here, so several
 * recognized phrases lead to several picture requests.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.interfaces.IChatPictureCallback
import org.json.JSONObject

suspend fun AiChatService.overseasAsrCoroutine(
    body: AiGcBody,
    function: (String) -> Unit,
    service: AiChatService,
    callback: IChatPictureCallback
) {
    OverseasSpeechRecognitionApi.instance().startRecognition(body.asr.language) { result ->
        function(result)
        try {
            if (result.isEmpty()) {
                return@startRecognition
            }
            val jsonObject = JSONObject(result)
            // Results with any other reason, or no reason field, are skipped.
            if (jsonObject.optString("reason", "") != "RecognizedSpeech") {
                return@startRecognition
            }
            val resultString = jsonObject.optString("text", "")
            if (resultString.isEmpty()) {
                return@startRecognition
            }
            runOverseasPicture(
                body.copy(picture = body.picture.copy(
                    overseas = body.picture.overseas?.copy(content = resultString)
                )).picture, callback
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
