/*
 * Runs one streamed recognition at a time and forwards speech synthesis. startRecognition closes
 * any earlier session, then opens a web socket to the stream address with the language and device
 * id in the query. When the socket opens, record starts a thread that feeds microphone audio into
 * it. The recording flag is the stop signal: after stopRecognition clears it, the thread sends a
 * final empty frame and closes the socket itself. Synthesis goes to SpeechRecognitionApi, launched
 * on scope by playTts or run in the caller's coroutine by text2AudioSilky.
 */
package com.daltenix.ctc

import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2AudioSilkyBody
import com.daltenix.ctc.uitls.DeviceUtils
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * Domestic speech: streamed recognition of the microphone (16 kHz mono PCM sent over a web socket;
 * each frame the service answers goes to the callback as it is) and speech synthesis.
 */
internal class SpeechSynthesisHub private constructor() {
    private val scope: CoroutineScope = MainScopeProvider()
    private var socket: WebSocket? = null
    /**
     * Volatile because the recording thread polls it in its loop while other threads clear it.
     */
    @Volatile
    private var recording = false

    operator fun invoke(): SpeechSynthesisHub = this

    fun startRecognition(asr: GPTInternalBody.AsrConfig, callback: (String) -> Unit) {
        // Ends any running session first, so at most one socket records at a time.
        stopRecognition()
        val request = Request.Builder()
            .url(NetConfig.host + CtUrls.ASR_STREAM + "?language=" + asr.language +
                    "&deviceId=" + DeviceUtils.getUniqueDeviceId())
            .build()
        socket = NetConfig.okHttpClient.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                record(webSocket)
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                callback(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // Stops a running recorder loop; the empty string is how the callback learns of
                // the failure.
                recording = false
                callback("")
            }
        })
    }

    private fun record(webSocket: WebSocket) {
        recording = true
        Thread {
            val size = AudioRecord.getMinBufferSize(
                RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT
            ).coerceAtLeast(1280)
            val record = AudioRecord(
                MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size
            )
            try {
                record.startRecording()
                val buffer = ByteArray(1280)
                while (recording) {
                    val read = record.read(buffer, 0, buffer.size)
                    if (read > 0) webSocket.send(buffer.toByteString(0, read))
                }
                webSocket.send(ByteString.EMPTY)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                record.release()
                webSocket.close(1000, null)
            }
        }.start()
    }

    fun stopRecognition() {
        val wasRecording = recording
        recording = false
        // A running recorder thread closes the socket after its end frame, so the socket is closed
        // here only when none runs, for example before the socket has opened.
        if (!wasRecording) socket?.close(1000, null)
        socket = null
    }

    /**
     * Speaks the text of data; callback gets the service's reply or the error.
     */
    fun playTts(data: Text2AudioBody, callback: (String?) -> Unit) {
        scope.launch {
            SpeechRecognitionApi.instance.synthesizeAndPlay(data) { callback(it) }
        }
    }

    suspend fun text2AudioSilky(body: Text2AudioSilkyBody, callback: (String) -> Unit) {
        SpeechRecognitionApi.instance.synthesize(
            Text2AudioBody(body.text, body.config?.language ?: "zh", body.tid), callback
        )
    }

    companion object {
        private const val RATE = 16000

        @JvmField
        val instance = SpeechSynthesisHub()

        fun getInstance(): SpeechSynthesisHub = instance
    }
}
