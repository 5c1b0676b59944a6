/*
 * Two-way outcome listener: a string result on success, or an ErrorCode on failure.
 */
package com.yc.wchai;

import com.yc.webai.ErrorCode;

public interface ResultCallback {
    void onSuccess(String result);
    void onError(ErrorCode error);
}
