/*
 * Bridges pushed audio bytes to the Speech SDK's pull model: writeByBytes feeds a shared
 * ConversionStream and the SDK drains it via read.
 */
package com.daltenix.ctc.stream

import com.microsoft.cognitiveservices.speech.audio.PullAudioInputStreamCallback
import java.io.IOException

internal class BinaryAudioStreamReader(size: Int = 1024) : PullAudioInputStreamCallback() {

    private var mConversionStream: ConversionStream? = ConversionStream(size)

    override fun read(dataBuffer: ByteArray): Int {
        return try {
            // A null stream or an IOException returns 0, which the SDK reads as end of stream.
            mConversionStream?.read(dataBuffer, 0, dataBuffer.size) ?: 0
        } catch (e: IOException) {
            e.printStackTrace()
            0
        }
    }

    override fun close() {
        mConversionStream?.close()
    }

    /**
     * Returns this for chaining.
     */
    fun onEventChange(start: () -> Unit, close: () -> Unit): BinaryAudioStreamReader {
        mConversionStream?.onEventChange(start, close)
        return this
    }

    fun writeByBytes(bytes: ByteArray) {
        mConversionStream?.write(bytes)
    }

}
