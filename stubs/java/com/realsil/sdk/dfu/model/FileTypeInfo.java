// Stand-in for the Realtek (realsil) DFU SDK's image content type (com.realsil.sdk.dfu.model.FileTypeInfo); the vendor
// SDK is served by no registry. Written from the app's call getBitNumber().
package com.realsil.sdk.dfu.model;

public class FileTypeInfo {
    private final int bitNumber;
    private final String name;

    public FileTypeInfo(int bitNumber, String name) {
        this.bitNumber = bitNumber;
        this.name = name;
    }

    /** The bit of this content type in the image indicator (and index in the sort reference). */
    public int getBitNumber() {
        return bitNumber;
    }

    public String getName() {
        return name;
    }
}
