/*
 * Extends the base entry with a CRC32 value and a state code.
 */
package com.yc.nadalsdk.bean.file;

/**
 * 文件信息
 */
public class FileInfoBean extends FileInfoBase{

    /**
     * Values 1 and 2 are shared with INSUFFICIENT_STORAGE and OTHER_ERRORS, so a state code only
     * reads correctly against the set the caller expects.
     */
    public static final int FILE_NOT_EXIST = 1;
    public static final int FILE_SYSTEM_ERRORS = 2;

    public static final int SUCCESS = 0;    //成功
    public static final int INSUFFICIENT_STORAGE = 1;   //存储空间不足
    public static final int OTHER_ERRORS = 2;   //其他错误
    public static final int PARAM_ERRORS = 3;   //参数错误

    private long crc32; //crc校验
    /**
     * Starts at 0, equal to SUCCESS, until set.
     */
    private int state; //状态

    public long getCrc32() {
        return crc32;
    }

    public int getState() {
        return state;
    }

    public void setCrc32(long crc32) {
        this.crc32 = crc32;
    }

    public void setState(int state) {
        this.state = state;
    }
}
