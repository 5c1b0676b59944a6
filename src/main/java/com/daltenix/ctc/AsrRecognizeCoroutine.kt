/*
 * Turns speech into an AI picture request. It starts recognition with the body's ASR settings and
 * handles each JSON result frame through the same lambda: it parses the frame, feeds any
 * recognized text to recognizer, and finishes on the final frame. At that point the collected text
 * becomes the picture prompt. Chinese text goes straight to runChatPicture; other languages are
 * first translated to English through translate and prefixed with the picture tag. Empty,
 * unparsable or rejected frames and responses just return, so callback hears nothing on those
 * paths.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.IflytekResponseData
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.TranslateBody
import com.daltenix.ctc.base.TranslateModelResult
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.daltenix.ctc.uitls.DeviceUtils
import com.google.gson.Gson

suspend fun AiChatService.asrRecognizeCoroutine(
    body: AiGcBody,
    function: (String) -> Unit,
    service: AiChatService,
    callback: IChatPictureCallback
) {
    SpeechSynthesisHub.instance().startRecognition(body.asr) { result ->
        function(result)
        try {
            if (result.isEmpty()) {
                return@startRecognition
            }
            // Malformed JSON throws here and is caught by the outer catch, which drops only this
            // frame.
            val results = Gson().fromJson(result, IflytekResponseData::class.java)
            // A non-zero code skips this frame without stopping recognition, so later frames are
            // still handled.
            if (results.code != 0) {
                return@startRecognition
            }
            results.data?.let { data ->
                data.result?.let { res ->
                    val text = res.text
                    try {
                        // A decode failure is caught on its own so that the status check below
                        // still runs for this frame.
                        recognizer.decode(text)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // status 2 is the last frame: the recognition is complete
                if (data.status == 2) {
                    // The text is read before discard is called on recognizer, which then stops
                    // the recognition session.
                    val resultString = recognizer.toResultString()
                    recognizer.discard()
                    SpeechSynthesisHub.instance().stopRecognition()
                    if (LanguageUtils.isChineseLanguage(body.asr.language)) {
                        // Nested copy calls leave the original body untouched. If picture.params
                        // is null, the copied picture keeps null params and the recognized text is
                        // not attached.
                        runChatPicture(
                            body.copy(picture = body.picture.copy(
                                params = body.picture.params?.copy(content = resultString)
                            )).picture, callback
                        )
                    } else {
                        // The source code comes from the ASR language, and the target is always
                        // English ("en").
                        val from = LanguageUtils.toTranslateCode(body.asr.language)
                        val param = TranslateBody(resultString, from, "en")
                        val bodyParam = QueryBody(
                            listOf(param),
                            DeviceUtils.getUniqueDeviceId()
                        )
                        translate(bodyParam, object : ISimpleCallback {
                            override fun onSuccess(result: String) {
                                if (result.isEmpty()) {
                                    return
                                }
                                val modelResult =
                                    Gson().fromJson(
                                        result,
                                        TranslateModelResult::class.java
                                    )
                                if (modelResult == null) {
                                    return
                                }
                                // A response is rejected only when both checks fail. A response
                                // with code 0 and success false still passes, and so does one with
                                // code 5 and success true.
                                if (modelResult.code != 0 && !modelResult.success) {
                                    return
                                }
                                if (modelResult.data.isNullOrEmpty()) {
                                    return
                                }

                                val firstResult = modelResult.data.firstOrNull() ?: return
                                if (firstResult.data.isNullOrEmpty()) {
                                    return
                                }
                                val stringBuilder = StringBuilder()
                                // The tag and a space come before the translation. For example,
                                // tag "cat" and translation "red hat" give the content "cat red
                                // hat".
                                if (!body.picture.params?.tag.isNullOrEmpty()) {
                                    stringBuilder.append(body.picture.params?.tag)
                                    stringBuilder.append(' ')
                                }
                                stringBuilder.append(firstResult.data)
                                // the tag is already part of the content, so it is cleared
                                val bodyCopy = body.copy(
                                    picture = body.picture.copy(
                                        params = body.picture.params?.copy(
                                            content = stringBuilder.toString(),
                                            tag = null
                                        )
                                    )
                                )
                                runChatPicture(bodyCopy.picture, callback)
                            }
                        })
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
