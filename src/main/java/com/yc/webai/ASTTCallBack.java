/*
 * Receives text transcribed by voice2Text, or an ErrorCode on failure.
 */
package com.yc.webai;

public interface ASTTCallBack {
    void success(String text);
    void failed(ErrorCode error);
}
