// Stand-in for the Realtek (realsil) DFU SDK's work-mode info (com.realsil.sdk.dfu.model.OtaModeInfo); the vendor SDK is
// served by no registry. Written from the app's call getWorkmode().
package com.realsil.sdk.dfu.model;

public class OtaModeInfo {
    private final int workmode;

    public OtaModeInfo(int workmode) {
        this.workmode = workmode;
    }

    public int getWorkmode() {
        return workmode;
    }

    @Override
    public String toString() {
        return "OtaModeInfo{workmode=" + workmode + "}";
    }
}
