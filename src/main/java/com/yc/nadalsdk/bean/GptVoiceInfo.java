/*
 * Pairs a byte array of Opus voice data with a length count; both are stored as given.
 */
package com.yc.nadalsdk.bean;

public class GptVoiceInfo {

    private int dataLength;
    private byte[] voiceOpusData;

    public GptVoiceInfo(){}

    /**
     * Keeps the caller's array reference without copying it, and does not compare dataLength with
     * voiceOpusData.length; callers must keep the two consistent.
     */
    public GptVoiceInfo(int dataLength, byte[]voiceOpusData){
        this.dataLength=dataLength;
        this.voiceOpusData=voiceOpusData;
    }

    public int getDataLength(){
        return dataLength;
    }

    public byte[] getVoiceOpusData(){
        return voiceOpusData;
    }

    public void setDataLength(int dataLength){
        this.dataLength=dataLength;
    }

    public void setVoiceOpusData(byte[] voiceOpusData){
        this.voiceOpusData=voiceOpusData;
    }

}
