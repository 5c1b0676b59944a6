/*
 * Reports storage totals in bytes; used space is not stored and comes out as totalSize minus
 * freeSpace, e.g. 1000 - 400 = 600.
 */
package com.yc.nadalsdk.bean.file;

/**
 * 磁盘使用推荐信息
 */
public class DiskUsageInfo {
    private long totalSize; //总大小  单位B
    private long freeSpace; //剩余空间  单位B

    public long getFreeSpace() {
        return freeSpace;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
