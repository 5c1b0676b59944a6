/*
 * Receives a drawing's thumbnail and content files, or an ErrorCode on failure.
 */
package com.yc.webai;

import java.io.File;

public interface ADrawCallBack {
    void success(File thumbnailFile, File contextFile);
    void failed(ErrorCode error);
}
