/*
 * Describes an offline map directory by its name, a file size and a CRC32 value held as bytes.
 */
package com.yc.nadalsdk.bean;

public class OfflineMapDirectoryConfig {

    /**
     * The array is stored and returned by reference, so later changes to it show through this
     * object; its length and byte order are not checked.
     */
    private byte[] directoryCrc32;
    private String directoryName;
    /**
     * Stored as an int, so it holds at most 2147483647, and it is not checked.
     */
    private int fileSize;

    public byte[] getDirectoryCrc32() {
        return directoryCrc32;
    }

    public String getDirectoryName() {
        return directoryName;
    }

    public int getFileSize() {
        return fileSize;
    }

    public void setDirectoryCrc32(byte[] directoryCrc32) {
        this.directoryCrc32 = directoryCrc32;
    }

    public void setDirectoryName(String directoryName) {
        this.directoryName = directoryName;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }
}
