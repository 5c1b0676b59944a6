/*
 * Hands audio from a writing thread to a reading thread through an unbounded queue of chunk
 * copies. read keeps a partly read chunk in pending and pendingOffset. Only the volatile closed is
 * shared; pending, pendingOffset and started belong to the reader.
 */
package com.daltenix.ctc.stream

import java.io.IOException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A pipe of audio bytes: write puts chunks in, read takes them out in the order written, waiting
 * while none is there. Once closed, read gives what is left and then 0. The start listener is told
 * on the first read, the close listener on close.
 */
internal class ConversionStream(private val size: Int = 1024) {
    private val queue = LinkedBlockingQueue<ByteArray>()
    private var pending: ByteArray? = null
    private var pendingOffset = 0
    @Volatile
    private var closed = false
    private var started = false
    private var onStart: (() -> Unit)? = null
    private var onClose: (() -> Unit)? = null

    fun onEventChange(start: () -> Unit, close: () -> Unit) {
        onStart = start
        onClose = close
    }

    fun write(bytes: ByteArray) {
        if (closed) return
        var offset = 0
        while (offset < bytes.size) {
            // With size 1024, 2500 bytes become chunks of 1024, 1024 and 452; each chunk is a
            // copy, so the caller may reuse its array.
            val end = minOf(bytes.size, offset + size)
            queue.put(bytes.copyOfRange(offset, end))
            offset = end
        }
    }

    @Throws(IOException::class)
    fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        if (!started) {
            started = true
            onStart?.invoke()
        }
        var chunk = pending
        while (chunk == null || pendingOffset >= chunk.size) {
            pendingOffset = 0
            // Waits in 100 ms steps rather than blocking, so a close is seen within about that
            // time.
            chunk = queue.poll(100, TimeUnit.MILLISECONDS)
            if (chunk == null && closed && queue.isEmpty()) {
                pending = null
                return 0
            }
        }
        // A read takes at most the rest of one chunk: with length 600 on a 1024-byte chunk it
        // returns 600, and the next read returns 424.
        val count = minOf(length, chunk.size - pendingOffset)
        System.arraycopy(chunk, pendingOffset, buffer, offset, count)
        pendingOffset += count
        pending = chunk
        return count
    }

    fun close() {
        if (closed) return
        closed = true
        onClose?.invoke()
    }
}
