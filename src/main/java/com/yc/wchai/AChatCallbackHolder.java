/*
 * Holds one AChatCallBack, set once in the constructor and never replaced.
 */
package com.yc.wchai;

import com.yc.webai.AChatCallBack;

public final class AChatCallbackHolder {
    public final AChatCallBack callback;

    public AChatCallbackHolder(AChatCallBack aChat) {
        callback = aChat;
    }
}
