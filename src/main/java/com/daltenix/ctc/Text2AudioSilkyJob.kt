/*
 * Delegates synthesis of the body to the shared SpeechSynthesisHub instance and passes the
 * callback through.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2AudioSilkyBody

internal suspend fun text2AudioSilkyJob(body: Text2AudioSilkyBody, callback: (String) -> Unit) {
    SpeechSynthesisHub.instance.text2AudioSilky(body, callback)
}
