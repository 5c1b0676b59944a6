/*
 * Wraps the overseas speech features. File recognition, synthesis and music go to the overseas
 * service as signed POSTs, while microphone recognition runs the Speech SDK on the IO dispatcher.
 * access builds the credentials on each call from the configured model, or the saved one, plus the
 * ak and device id in KeyStore. speakText chains synthesis and playback, and playText runs it for
 * callers outside a coroutine.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.OverseasConfigModel
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2AudioSilkyBody
import com.daltenix.ctc.base.Text2AudioSilkyConfig
import com.daltenix.ctc.base.Text2MusicBody
import com.drake.net.Net
import com.google.gson.Gson
import com.microsoft.cognitiveservices.speech.SpeechConfig
import com.microsoft.cognitiveservices.speech.SpeechRecognizer
import com.microsoft.cognitiveservices.speech.audio.AudioConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import org.json.JSONObject

/**
 * Overseas speech: recognition of an audio file and speech synthesis through the overseas
 * service, and recognition from the microphone through the Speech SDK with the configured key and
 * area.
 */
internal class OverseasSpeechRecognitionApi private constructor() {
    private val scope: CoroutineScope = MainScopeProvider()

    /**
     * Volatile so that a configure call on one thread is seen by requests on another; null falls
     * back to the saved model.
     */
    @Volatile
    private var config: OverseasConfigModel? = null

    fun get(): OverseasSpeechRecognitionApi = this

    operator fun invoke(): OverseasSpeechRecognitionApi = this

    fun configure(config: OverseasConfigModel?) {
        this.config = config
    }

    private fun access(): OverseasConfigModel {
        val key = KeyStore.getInstance().getKeyResult()
        // Example: with no configure call and no saved overseas part, an empty model is used,
        // still carrying ak and sn from KeyStore.
        val model = config ?: key.overseasConfigModel ?: OverseasConfigModel()
        return model.copy(ak = key.overSeaAk.orEmpty(), sn = key.deviceId.orEmpty())
    }

    /**
     * Recognizes the audio file; callback gets the service's reply ({status, message, rows}).
     */
    suspend fun recognize(raw: Audio2TextBodyRaw, callback: (String) -> Unit) {
        val access = access()
        val request = Net.post(CtUrls.OVERSEAS_ASR) {
            // ak and sn go in the query, and language, rate and the PCM body describe the audio.
            addQuery("ak", access.getAk())
            addQuery("sn", access.getSn())
            addQuery("language", raw.language)
            addQuery("rate", raw.rate)
            json(raw.rawFile.toRequestBody("audio/pcm".toMediaType()))
        }
        callback(requestText(request))
    }

    /**
     * Recognizes one phrase spoken into the microphone; callback gets {"reason", "text"}, reason
     * being the SDK's result reason ("RecognizedSpeech" when something was understood).
     */
    suspend fun recognize(language: String, callback: (String) -> Unit) {
        val access = access()
        // The SDK call blocks on get(), so it runs on the IO dispatcher; the callback fires after
        // the switch back.
        val json = withContext(Dispatchers.IO) {
            // azureApiKey and area come from the merged model and are passed to the SDK unchanged.
            val speechConfig = SpeechConfig.fromSubscription(access.azureApiKey, access.area)
            speechConfig.setSpeechRecognitionLanguage(language)
            val recognizer = SpeechRecognizer(speechConfig, AudioConfig.fromDefaultMicrophoneInput())
            try {
                val result = recognizer.recognizeOnceAsync().get()
                // A result without text gives an empty "text" field.
                JSONObject()
                    .put("reason", result.reason.name)
                    .put("text", result.text.orEmpty())
                    .toString()
            } finally {
                // The recognizer is closed whether recognition succeeded or threw.
                recognizer.close()
            }
        }
        callback(json)
    }

    /**
     * Speaks the text with the body's voice; callback gets the reply with the audio URL.
     */
    suspend fun text2AudioSilkyOverseas(body: Text2AudioSilkyBody, callback: (String) -> Unit) {
        callback(postSigned(CtUrls.OVERSEAS_TTS, body))
    }

    /** Posts the body as JSON to the url, signed with the access keys; returns the reply text. */
    private suspend fun postSigned(url: String, body: Any): String {
        val access = access()
        val request = Net.post(url) {
            addQuery("ak", access.getAk())
            addQuery("sn", access.getSn())
            json(Gson().toJson(body))
        }
        return requestText(request)
    }

    /**
     * Recognition from the microphone in the language; callback gets {"reason", "text"}.
     */
    suspend fun startRecognition(language: String, callback: (String) -> Unit) = recognize(language, callback)

    /**
     * Builds the synthesis body from the language and text and sends it the same way as
     * text2AudioSilkyOverseas.
     */
    suspend fun text2Audio(language: String, text: String, callback: (String) -> Unit) =
        text2AudioSilkyOverseas(Text2AudioSilkyBody(text, Text2AudioSilkyConfig(language)), callback)

    /**
     * Synthesizes the text in the language and plays the audio of the reply (voiceUrl); callback
     * gets the reply, or the error when playing fails.
     */
    suspend fun speakText(language: String, data: String, callback: (String?) -> Unit) {
        var reply = ""
        // The callback runs before text2Audio returns, so reply holds the full reply text here.
        text2Audio(language, data) { reply = it }
        try {
            // A reply that is not JSON, an empty one included, throws here, and its message goes
            // to callback instead.
            val url = JSONObject(reply).optString("voiceUrl")
            // prepare() blocks until the audio is loaded, so playing starts off the main thread.
            if (url.isNotEmpty()) withContext(Dispatchers.IO) { AudioPlayer.getInstance().play(url) }
            // A reply without voiceUrl is still handed back, just not played.
            callback(reply)
        } catch (e: Exception) {
            e.printStackTrace()
            callback(e.message ?: "")
        }
    }

    /**
     * The body's lan and tex pass through as language and text.
     */
    suspend fun speak(data: Text2AudioBody, callback: (String?) -> Unit) = speakText(data.lan, data.tex, callback)

    /**
     * speakText for callers outside a coroutine.
     */
    fun playText(language: String, text: String, callback: (String) -> Unit) {
        // Null results reach the callback as an empty string.
        scope.launch { speakText(language, text) { callback(it.orEmpty()) } }
    }

    /**
     * Sings the body's words; callback gets the reply with the music URL.
     */
    suspend fun text2Music(body: Text2MusicBody, callback: (String) -> Unit) {
        // Same signed POST as synthesis, sent to the music endpoint.
        callback(postSigned(CtUrls.OVERSEAS_MUSIC, body))
    }

    companion object {
        @JvmField
        val instance = OverseasSpeechRecognitionApi()

        fun getInstance(): OverseasSpeechRecognitionApi = instance
    }
}
