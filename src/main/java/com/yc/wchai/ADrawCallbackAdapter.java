/*
 * Adapts ImageCallback results to an ADrawCallBack. Errors go to failed, and the two result files
 * go to success unchanged and in the same order.
 */
package com.yc.wchai;

import com.yc.webai.ADrawCallBack;
import com.yc.webai.ErrorCode;

import java.io.File;

public final class ADrawCallbackAdapter implements ImageCallback {
    public final ADrawCallBack callback;

    @Override 
    public final void onError(ErrorCode error) {
        callback.failed(error);
    }

    @Override 
    public final void onSuccess(File file1, File file2) {
        callback.success(file1, file2);
    }

    public ADrawCallbackAdapter(ADrawCallBack drawCallBack) {
        callback = drawCallBack;
    }
}
