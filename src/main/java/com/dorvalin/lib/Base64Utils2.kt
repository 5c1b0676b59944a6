/*
 * Converts files and byte arrays to Base64 text and decodes Base64 back to a UTF-8 string, all
 * with Android's DEFAULT flags, which insert line breaks in encoded output.
 */
package com.dorvalin.lib

import android.util.Base64
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.StandardCharsets

object Base64Utils2 {

    fun encodeFileToBase64(file: File): String? {
        try {
            // The whole file is held in memory at once, and the length is narrowed to Int; only
            // IOException is caught and turned into null.
            val size: Int = file.length().toInt()
            val fileBytes = ByteArray(size)
            val inputStream = FileInputStream(file)
            // A single read call may fill fewer bytes than the file length; the stream is
            // closed after the read.
            inputStream.use { it.read(fileBytes) }
            return Base64.encodeToString(fileBytes, Base64.DEFAULT)
        } catch (e: IOException) {
            logException("encodeFileToBase64: ", e)
            return null
        }
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input; decoded bytes that are not
     * valid UTF-8 become replacement characters.
     */
    fun decodeBase64(base64: String): String {
        val bytes = Base64.decode(base64, Base64.DEFAULT)
        return String(bytes, StandardCharsets.UTF_8)
    }

    fun encodeBytesToBase64(fileBytes: ByteArray): String {
        return Base64.encodeToString(fileBytes, Base64.DEFAULT)
    }
}
