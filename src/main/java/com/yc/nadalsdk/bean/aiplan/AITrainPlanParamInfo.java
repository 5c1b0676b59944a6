/*
 * Identifies one plan file by its position index together with its CRC32 and byte size; values
 * come from the three-argument constructor or the setters.
 */
package com.yc.nadalsdk.bean.aiplan;

public class AITrainPlanParamInfo {
    private int index;  //训练计划的次序  0 1 2 3 等
    /**
     * A long so the full unsigned 32-bit CRC range, up to 4294967295, fits without turning
     * negative.
     */
    private long crc32;  //文件crc校验
    private long fileSize;   //文件大小

    public AITrainPlanParamInfo() {
    }

    public AITrainPlanParamInfo(int index, long crc32, long fileSize) {
        this.index = index;
        this.crc32 = crc32;
        this.fileSize = fileSize;
    }

    public long getCrc32() {
        return crc32;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getIndex() {
        return index;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
