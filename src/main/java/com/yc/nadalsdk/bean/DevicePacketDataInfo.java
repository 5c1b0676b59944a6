/*
 * Carries one piece of an update package being sent: a flag marking data or completion, the file
 * size, the bytes, and an extra int value.
 */
package com.yc.nadalsdk.bean;

/**
 * 更新升级包数据
 */
public class DevicePacketDataInfo {
    /**
     * Only 0 and 1 have stated meanings; other ints are still stored.
     */
    private int flag;  // 0 数据包  1更新完成标志
    private int length; // 升级包文件大小
    /**
     * Set last by the constructor and never read inside this class.
     */
    private int packetValue;
    private byte[] packetData; // 升级包数据

    /**
     * Arguments come in the order flag, length, data, packetValue, which differs from the field
     * order, so callers must follow this signature. The array reference is stored, not copied.
     */
    public DevicePacketDataInfo(int flag,int length,byte[] packetData,int packetValue){
        this.flag = flag;
        this.length = length;
        this.packetData = packetData;
        this.packetValue = packetValue;
    }

    public int getFlag() {
        return flag;
    }

    public int getLength() {
        return length;
    }

    public byte[] getPacketData() {
        return packetData;
    }

    public int getPacketValue() {
        return packetValue;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setPacketData(byte[] packetData) {
        this.packetData = packetData;
    }

    public void setPacketValue(int packetValue) {
        this.packetValue = packetValue;
    }
}
