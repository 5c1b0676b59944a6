/*
 * Sends requests to the domestic endpoints, whose relative paths resolve against NetConfig.host.
 * Recognition waits for the whole reply text, while chat replies go through streamLines piece by
 * piece.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatBodyRequest
import com.daltenix.ctc.base.ChatRequestBody
import com.drake.net.Net
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType

/**
 * The domestic AI service: speech recognition and chat. Requests carry the device id; chat replies
 * stream, each piece going to the callback as it arrives. Failures throw to the caller.
 */
internal object ChatServiceLocator {
    val instance: ChatServiceLocator
        get() = this

    fun service(): ChatServiceLocator = this

    /**
     * Recognizes the Base64 audio of the body; callback gets the recognition reply.
     */
    suspend fun recognize(body: Audio2TextBody, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.ASR) {
            json(Gson().toJson(body))
        }
        // The reply is handed over unparsed.
        callback(requestText(request))
    }

    /**
     * Recognizes the audio file itself, sent as the request body.
     */
    suspend fun recognize(raw: Audio2TextBodyRaw, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.ASR_RAW) {
            // language and rate travel as query parameters while the audio is the request body,
            // labelled as PCM.
            addQuery("language", raw.language)
            addQuery("rate", raw.rate)
            json(raw.rawFile.toRequestBody("audio/pcm".toMediaType()))
        }
        callback(requestText(request))
    }

    suspend fun chatWithBody(body: ChatRequestBody, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.CHAT) {
            json(Gson().toJson(body))
        }
        // The callback is invoked on the IO dispatcher, once per non-empty line.
        streamLines(request, callback)
    }

    /**
     * Same streaming as chatWithBody, but with the model-choosing body and its own endpoint.
     */
    suspend fun chatBody(body: ChatBodyRequest, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.CHAT_MODEL) {
            json(Gson().toJson(body))
        }
        streamLines(request, callback)
    }
}
