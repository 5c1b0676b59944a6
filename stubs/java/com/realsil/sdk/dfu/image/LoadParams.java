// Stand-in for the Realtek (realsil) DFU SDK's load options (com.realsil.sdk.dfu.image.LoadParams); the vendor SDK is
// served by no registry. Written from the app's builder chain.
package com.realsil.sdk.dfu.image;

import android.content.Context;

import com.realsil.sdk.dfu.model.BinParameters;
import com.realsil.sdk.dfu.model.OtaDeviceInfo;

public class LoadParams {
    private final Context context;
    private final int workMode;
    private final OtaDeviceInfo otaDeviceInfo;
    private final boolean icCheckEnabled;
    private final boolean sectionSizeCheckEnabled;
    private final boolean versionCheckEnabled;
    private final BinParameters binParameters;

    private LoadParams(Builder builder) {
        this.context = builder.context;
        this.workMode = builder.workMode;
        this.otaDeviceInfo = builder.otaDeviceInfo;
        this.icCheckEnabled = builder.icCheckEnabled;
        this.sectionSizeCheckEnabled = builder.sectionSizeCheckEnabled;
        this.versionCheckEnabled = builder.versionCheckEnabled;
        this.binParameters = builder.binParameters;
    }

    public Context getContext() {
        return context;
    }

    public int getWorkMode() {
        return workMode;
    }

    public OtaDeviceInfo getOtaDeviceInfo() {
        return otaDeviceInfo;
    }

    public boolean isIcCheckEnabled() {
        return icCheckEnabled;
    }

    public boolean isSectionSizeCheckEnabled() {
        return sectionSizeCheckEnabled;
    }

    public boolean isVersionCheckEnabled() {
        return versionCheckEnabled;
    }

    public BinParameters getBinParameters() {
        return binParameters;
    }

    public static class Builder {
        private Context context;
        private int workMode;
        private OtaDeviceInfo otaDeviceInfo;
        private boolean icCheckEnabled = true;
        private boolean sectionSizeCheckEnabled = true;
        private boolean versionCheckEnabled = true;
        private BinParameters binParameters;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder setWorkMode(int workMode) {
            this.workMode = workMode;
            return this;
        }

        public Builder setOtaDeviceInfo(OtaDeviceInfo otaDeviceInfo) {
            this.otaDeviceInfo = otaDeviceInfo;
            return this;
        }

        public Builder setIcCheckEnabled(boolean enabled) {
            this.icCheckEnabled = enabled;
            return this;
        }

        public Builder setSectionSizeCheckEnabled(boolean enabled) {
            this.sectionSizeCheckEnabled = enabled;
            return this;
        }

        public Builder versionCheckEnabled(boolean enabled) {
            return setVersionCheckEnabled(enabled);
        }

        public Builder setVersionCheckEnabled(boolean enabled) {
            this.versionCheckEnabled = enabled;
            return this;
        }

        public Builder binParameters(BinParameters binParameters) {
            this.binParameters = binParameters;
            return this;
        }

        public LoadParams build() {
            return new LoadParams(this);
        }
    }
}
