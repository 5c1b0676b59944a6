// Stand-in for the Realtek (realsil) DFU SDK's upgrade settings (com.realsil.sdk.dfu.model.DfuConfig); the vendor SDK is
// served by no registry. Written from the app's setters.
package com.realsil.sdk.dfu.model;

public class DfuConfig {
    private String address;
    private String filePath;
    private int otaWorkMode;
    private boolean versionCheckEnabled = true;
    private boolean batteryCheckEnabled;
    private int lowBatteryThreshold;
    private byte[] secretKey;
    private BinParameters binParameters;

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setOtaWorkMode(int otaWorkMode) {
        this.otaWorkMode = otaWorkMode;
    }

    public int getOtaWorkMode() {
        return otaWorkMode;
    }

    public void setVersionCheckEnabled(boolean versionCheckEnabled) {
        this.versionCheckEnabled = versionCheckEnabled;
    }

    public boolean isVersionCheckEnabled() {
        return versionCheckEnabled;
    }

    public void setBatteryCheckEnabled(boolean batteryCheckEnabled) {
        this.batteryCheckEnabled = batteryCheckEnabled;
    }

    public boolean isBatteryCheckEnabled() {
        return batteryCheckEnabled;
    }

    /** Lowest battery level, in percent, at which the upgrade may start. */
    public void setLowBatteryThreshold(int lowBatteryThreshold) {
        this.lowBatteryThreshold = lowBatteryThreshold;
    }

    public int getLowBatteryThreshold() {
        return lowBatteryThreshold;
    }

    /** The key the image is encrypted with. */
    public void setSecretKey(byte[] secretKey) {
        this.secretKey = secretKey;
    }

    public byte[] getSecretKey() {
        return secretKey;
    }

    public void setBinParameters(BinParameters binParameters) {
        this.binParameters = binParameters;
    }

    public BinParameters getBinParameters() {
        return binParameters;
    }
}
