/*
 * Holds one batch of Opus-encoded voice bytes together with a count supplied by the caller.
 */
package com.yc.nadalsdk.bean;

public class AIWatchVoiceInfo {

    //opus列表
    private byte[] voiceOpusData;
    //一次性多少个opus
    private int dataLength;

    public int getDataLength() {
        return dataLength;
    }

    public byte[] getVoiceOpusData() {
        return voiceOpusData;
    }

    /**
     * Set independently of the array, so nothing keeps it consistent with voiceOpusData.length.
     */
    public void setDataLength(int dataLength) {
        this.dataLength = dataLength;
    }

    public void setVoiceOpusData(byte[] voiceOpusData) {
        this.voiceOpusData = voiceOpusData;
    }

    /**
     * Takes the count first and the byte array second, and keeps the array reference itself.
     */
    public AIWatchVoiceInfo(int dataLength, byte[] voiceOpusData) {
        this.dataLength = dataLength;
        this.voiceOpusData = voiceOpusData;
    }

    public AIWatchVoiceInfo() {
    }
}
