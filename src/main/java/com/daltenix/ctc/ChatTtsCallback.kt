/*
 * Handles each chat message string by first passing it raw to onRaw. When the message is a
 * finished response, the answer is spoken through the shared synthesis hub. Messages typed dcs, or
 * of any type other than response, produce no speech. Parse errors are printed and swallowed.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.BaseResult
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.daltenix.ctc.uitls.Base64Utils
import com.google.gson.Gson

internal class ChatTtsCallback(
    private val onRaw: (String) -> Unit,
    private val service: AiChatService,
    private val body: GPTInternalBody,
    private val onTts: (String?) -> Unit,
): ISimpleCallback {
    override fun onSuccess(json: String) {
        try {
            onRaw(json)
            // An empty string still reaches onRaw before it is dropped.
            if (json.isEmpty()) return
            if (json.isNotEmpty()) {
                val baseResult = Gson().fromJson(json, BaseResult::class.java)
                if (!"dcs".equals(baseResult.type, true)) { // 非传输数据
                    if ("response".equals(baseResult.type, true)) {
                        val result = service.parseChatResponse(json)
                        // Only the final piece, marked by ended equal to 1, triggers speech. A
                        // missing answer is spoken as an empty string, encoded with the charset
                        // chosen by the recognition language.
                        if (result.ended == 1) {
                            val answer = result.data?.answer ?: ""
                            val hub = SpeechSynthesisHub.getInstance()
                            val value = body.tts
                            hub.playTts(
                                data = value.copy(
                                    // 回答文本按识别语言对应的编码转为字节后再做 Base64
                                    Base64Utils.encodeToString(
                                        answer.toByteArray(body.asr.ttsEncodingByLanguage)
                                    )
                                ),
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
