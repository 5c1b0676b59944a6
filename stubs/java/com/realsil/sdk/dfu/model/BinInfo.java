// Stand-in for the Realtek (realsil) DFU SDK's loaded-image info (com.realsil.sdk.dfu.model.BinInfo); the vendor SDK is
// served by no registry. Made by FirmwareLoaderX.loadImageBinInfo.
package com.realsil.sdk.dfu.model;

import java.util.ArrayList;
import java.util.List;

public class BinInfo {
    public final String path;
    public final long fileSize;
    /** The image content types found in the file. */
    public final List<FileTypeInfo> supportFileContents = new ArrayList<>();

    public BinInfo(String path, long fileSize) {
        this.path = path;
        this.fileSize = fileSize;
    }

    @Override
    public String toString() {
        return "BinInfo{path=" + path + ", fileSize=" + fileSize + ", contents=" + supportFileContents.size() + "}";
    }
}
