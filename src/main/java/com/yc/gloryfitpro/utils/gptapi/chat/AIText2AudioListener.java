/*
 * Reports text-to-audio results or errors; both calls carry an isAll flag.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import com.yc.gloryfitpro.utils.gptapi.translate.Text2AudioResult;

public interface AIText2AudioListener {
    void onSuccess(boolean isAll, Text2AudioResult baseAudioResult);

    void onFail(boolean isAll, int code, String msg);
}
