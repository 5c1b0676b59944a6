/*
 * Calls the domestic speech synthesis endpoint and either returns the reply or also plays the
 * audio it points to; one instance is shared through the companion.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2AudioBody
import com.drake.net.Net
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Domestic speech synthesis: the service answers with the URL of the spoken text.
 */
internal class SpeechRecognitionApi private constructor() {

    fun get(): SpeechRecognitionApi = this

    /**
     * callback gets the service's reply.
     */
    suspend fun synthesize(body: Text2AudioBody, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.TTS) {
            json(Gson().toJson(body))
        }
        // A failed request propagates to the caller; the reply is passed on unparsed.
        callback(requestText(request))
    }

    /**
     * Synthesizes and plays the audio; callback gets the reply, or the error when the reply has no
     * audio URL or playing fails.
     */
    suspend fun synthesizeAndPlay(body: Text2AudioBody, callback: (String) -> Unit) {
        val request = Net.post(CtUrls.TTS) {
            json(Gson().toJson(body))
        }
        // A failed request throws here, outside the try, so callback is not called.
        val reply = requestText(request)
        try {
            // A reply that is not JSON throws, and its message reaches callback instead of the
            // reply.
            val url = JSONObject(reply).optString("voiceUrl")
            if (url.isNotEmpty()) {
                // prepare() blocks until the audio is loaded, so playing starts off the main thread.
                withContext(Dispatchers.IO) {
                    AudioPlayer.getInstance().play(url)
                }
            }
            // Without voiceUrl the reply still reaches callback, unplayed.
            callback(reply)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(e.message ?: "")
        }
    }

    companion object {
        @JvmField
        val instance = SpeechRecognitionApi()
    }
}
