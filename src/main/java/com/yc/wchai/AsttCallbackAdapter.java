/*
 * Forwards ResultCallback outcomes to an ASTTCallBack. An ErrorCode goes to failed and recognised
 * text goes to success, with no conversion in between.
 */
package com.yc.wchai;

import com.yc.webai.ASTTCallBack;
import com.yc.webai.ErrorCode;

public final class AsttCallbackAdapter implements ResultCallback {
    public final ASTTCallBack callback;

    @Override 
    public final void onError(ErrorCode error) {
        callback.failed(error);
    }

    @Override 
    public final void onSuccess(String text) {
        callback.success(text);
    }

    public AsttCallbackAdapter(ASTTCallBack asttCallBack) {
        callback = asttCallBack;
    }
}
