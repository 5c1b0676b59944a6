// Stand-in for the Realtek (realsil) DFU SDK's device info (com.realsil.sdk.dfu.model.OtaDeviceInfo); the vendor SDK is
// served by no registry. The app only passes it between the adapter and the loader.
package com.realsil.sdk.dfu.model;

public class OtaDeviceInfo {
    private String address;
    private int protocolType;

    public OtaDeviceInfo(String address, int protocolType) {
        this.address = address;
        this.protocolType = protocolType;
    }

    public String getAddress() {
        return address;
    }

    public int getProtocolType() {
        return protocolType;
    }

    @Override
    public String toString() {
        return "OtaDeviceInfo{address=" + address + ", protocolType=" + protocolType + "}";
    }
}
