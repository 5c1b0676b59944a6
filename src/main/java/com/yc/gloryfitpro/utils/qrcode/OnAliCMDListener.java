/*
 * Receives AliManager events on background threads: parsed frames on its reader thread, and write
 * errors and the handshake timeout on its executor thread.
 */
package com.yc.gloryfitpro.utils.qrcode;

public interface OnAliCMDListener {

    void onSocketAddressAchieve(int signID, String webSocket, int cloudID, int mtu);

    void onDataAchieve(int length, byte[] value, int dataType, int dataGroupNum, int groupIndex);

    void beginSendData(int dataType, int sequenceID);

    void onFinish(int sequenceID);

    void onError(String error);
}
