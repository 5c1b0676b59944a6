/*
 * Pairs a device-side directory name with a File on the phone and keeps both exactly as set, nulls
 * included, without checking that the file exists.
 */
package com.yc.nadalsdk.bean;

import java.io.File;

public class OfflineMapFileInfo {

    private String deviceDirectoryName;
    private File phonefolderFile;

    public String getDeviceDirectoryName() {
        return deviceDirectoryName;
    }

    public File getPhonefolderFile() {
        return phonefolderFile;
    }

    public void setDeviceDirectoryName(String deviceDirectoryName) {
        this.deviceDirectoryName = deviceDirectoryName;
    }

    public void setPhonefolderFile(File phonefolderFile) {
        this.phonefolderFile = phonefolderFile;
    }
}
