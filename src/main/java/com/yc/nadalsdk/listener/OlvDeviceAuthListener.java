/*
 * Receives the raw byte array that the device sent in reply.
 */
package com.yc.nadalsdk.listener;

public interface OlvDeviceAuthListener {


    void onDeviceReplyData(byte[] writeChar);
}
