/*
 * Base record for a directory or file entry, giving its type code, size in bytes and name;
 * FileInfoBean extends it with a CRC and a state.
 */
package com.yc.nadalsdk.bean.file;

/**
 * 文件信息 基类
 */
public class FileInfoBase {
    /**
     * Compare getType against these; the no-arg constructor leaves type at 0, which reads as a
     * directory.
     */
    public static final int TYPE_DIRECTORY = 0; //目录
    public static final int TYPE_FILE = 1;//文件

    private int type;  //目录(0)、文件(1)
    private long fileSize;  //文件大小 单位B
    private String name;  //目录或文件名称

    public FileInfoBase() {
    }

    public FileInfoBase(int type, long fileSize, String name) {
        this.type = type;
        this.fileSize = fileSize;
        this.name = name;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
