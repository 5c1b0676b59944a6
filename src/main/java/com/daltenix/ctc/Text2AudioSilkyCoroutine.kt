/*
 * Asks the overseas speech API to turn the body's text into audio, passing the callback through
 * unchanged.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2AudioSilkyBody

suspend fun text2AudioSilkyCoroutine(
    body: Text2AudioSilkyBody,
    callback: (String) -> Unit
) {
    // A missing config or language is sent as an empty string instead of null.
    OverseasSpeechRecognitionApi.instance.text2Audio(
        body.config
            ?.language
            .orEmpty(),
        body.text,
        callback
    )
}
