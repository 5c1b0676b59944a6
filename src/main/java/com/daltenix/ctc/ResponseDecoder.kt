/*
 * Decodes the Base64 text of a configuration reply into UTF-8 JSON text.
 */
package com.daltenix.ctc

import com.daltenix.ctc.uitls.Base64Utils

/**
 * The configuration reply carries its data Base64-encoded; decode gives the JSON text, or an empty
 * string when the data is not Base64.
 */
internal object ResponseDecoder {
    fun decode(data: String): String {
        // Empty input returns at once without calling the decoder; a decode failure also yields
        // "".
        if (data.isEmpty()) return ""
        return try {
            String(Base64Utils.decode(data), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }
}
