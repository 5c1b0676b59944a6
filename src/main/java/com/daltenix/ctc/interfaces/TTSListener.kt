/*
 * Internal hooks: TTS audio bytes, TTS error with code, translation JSON.
 */
package com.daltenix.ctc.interfaces

import org.json.JSONObject

internal interface TTSListener {
    fun CloudTTSSuccess(bytes: ByteArray)
    fun CloudTTSError(des: String, code: Int)

    fun CloudTranslateSuccess(json: JSONObject)
}
