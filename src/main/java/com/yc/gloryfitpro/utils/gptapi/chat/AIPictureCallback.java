/*
 * Reports an image request's outcome: a File on success, else a code and a message.
 */
package com.yc.gloryfitpro.utils.gptapi.chat;

import java.io.File;

public interface AIPictureCallback {
    void onSuccess(File file);

    void onFail(int errorCode, String msg);
}
