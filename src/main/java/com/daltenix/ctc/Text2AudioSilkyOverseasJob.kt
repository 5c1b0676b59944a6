/*
 * Delegates synthesis of the body to the overseas API instance and passes the callback through
 * unchanged.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2AudioSilkyBody

internal suspend fun text2AudioSilkyOverseasJob(
    body: Text2AudioSilkyBody,
    callback: (String) -> Unit
) {
    OverseasSpeechRecognitionApi.instance.text2AudioSilkyOverseas(body, callback)
}
