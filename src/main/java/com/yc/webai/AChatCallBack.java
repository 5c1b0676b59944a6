/*
 * Receives a chat reply's text and audio path, or an ErrorCode on failure.
 */
package com.yc.webai;

/**
 * Chat result callback
 */
public interface AChatCallBack {
    void success(String text, String audioPath);
    void failed(ErrorCode error);
}
