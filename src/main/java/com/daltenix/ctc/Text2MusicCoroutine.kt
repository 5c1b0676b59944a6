/*
 * Hands the music body and callback straight to the overseas speech API's text2Music call.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2MusicBody

suspend fun text2MusicCoroutine(
    body: Text2MusicBody,
    callback: (String) -> Unit
) {
    OverseasSpeechRecognitionApi.instance.text2Music(body, callback)
}
