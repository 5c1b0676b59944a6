/*
 * Thin wrappers around Android's Base64 with NO_WRAP, so encoded text has no line breaks.
 */
package com.daltenix.ctc.uitls

import android.util.Base64
import java.io.File

/**
 * Base64 without line breaks, for audio and text sent inside JSON requests.
 */
class Base64Utils {
    companion object {
        fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

        /**
         * Reads the whole file; a missing file throws.
         */
        fun encodeToString(file: File): String = encodeToString(file.readBytes())

        /**
         * Malformed input throws IllegalArgumentException.
         */
        fun decode(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
    }
}
