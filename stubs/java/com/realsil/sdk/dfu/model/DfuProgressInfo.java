// Stand-in for the Realtek (realsil) DFU SDK's progress (com.realsil.sdk.dfu.model.DfuProgressInfo); the vendor SDK is
// served by no registry. Written from the app's call getProgress().
package com.realsil.sdk.dfu.model;

public class DfuProgressInfo {
    private final int bytesSent;
    private final int totalBytes;

    public DfuProgressInfo(int bytesSent, int totalBytes) {
        this.bytesSent = bytesSent;
        this.totalBytes = totalBytes;
    }

    /** Percent of the image sent. */
    public int getProgress() {
        return totalBytes <= 0 ? 0 : (int) (bytesSent * 100L / totalBytes);
    }

    public int getBytesSent() {
        return bytesSent;
    }

    public int getTotalBytes() {
        return totalBytes;
    }
}
