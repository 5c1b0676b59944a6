/*
 * Receives two result image files on success, or an ErrorCode on failure.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

import java.io.File;

public interface ImageCallback {
    void onSuccess(File imageFile,File imageTWFile);
    void onError(ErrorCode error);
}
