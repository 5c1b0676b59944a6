/*
 * Holds a voice reply as a length value plus a byte array of voice data.
 */
package com.yc.nadalsdk.bean;

public class ReplyDeviceVoiceInfo {

    /*** 语音数据大小*/
    private int dataLength;
    /*** 语音数据*/
    private byte[] voiceOpusData;

    public ReplyDeviceVoiceInfo() {
    }

    /**
     * Both values are stored as given. The length is not checked against the array's size, and the
     * array reference is kept rather than copied, so later changes by the caller show through.
     */
    public ReplyDeviceVoiceInfo(int dataLength, byte[] voiceOpusData) {
        this.dataLength = dataLength;
        this.voiceOpusData = voiceOpusData;
    }

    public int getDataLength() {
        return dataLength;
    }

    /**
     * Returns the same array that was stored, not a copy.
     */
    public byte[] getVoiceOpusData() {
        return voiceOpusData;
    }

    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setVoiceOpusData(byte[] voiceOpusData) {
        this.voiceOpusData = voiceOpusData;
    }
}
