// Stand-in for the Realtek (realsil) DFU SDK's image-file options (com.realsil.sdk.dfu.model.BinParameters); the vendor
// SDK is served by no registry. Written from the app's builder chain and SORT_REFERENCE_ALL.
package com.realsil.sdk.dfu.model;

public class BinParameters {
    /** The default order of the image types, one entry per indicator bit (entry i is the rank of bit i). */
    public static final int[] SORT_REFERENCE_ALL = new int[32];

    static {
        for (int i = 0; i < SORT_REFERENCE_ALL.length; i++) {
            SORT_REFERENCE_ALL[i] = i;
        }
    }

    private final String filePath;
    private final String suffix;
    private final int storageType;
    private final boolean filterEnabled;
    private final int[] filterIndicators;
    private final boolean sortEnabled;
    private final int[] sortReference;

    private BinParameters(Builder builder) {
        this.filePath = builder.filePath;
        this.suffix = builder.suffix;
        this.storageType = builder.storageType;
        this.filterEnabled = builder.filterEnabled;
        this.filterIndicators = builder.filterIndicators;
        this.sortEnabled = builder.sortEnabled;
        this.sortReference = builder.sortReference;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getSuffix() {
        return suffix;
    }

    public int getStorageType() {
        return storageType;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public int[] getFilterIndicators() {
        return filterIndicators;
    }

    public boolean isSortEnabled() {
        return sortEnabled;
    }

    public int[] getSortReference() {
        return sortReference;
    }

    public static class Builder {
        private String filePath;
        private String suffix;
        private int storageType;
        private boolean filterEnabled;
        private int[] filterIndicators;
        private boolean sortEnabled;
        private int[] sortReference;

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder suffix(String suffix) {
            this.suffix = suffix;
            return this;
        }

        public Builder storageType(int storageType) {
            this.storageType = storageType;
            return this;
        }

        public Builder filter(boolean enabled, int[] indicators) {
            this.filterEnabled = enabled;
            this.filterIndicators = indicators;
            return this;
        }

        public Builder sort(boolean enabled, int[] reference) {
            this.sortEnabled = enabled;
            this.sortReference = reference;
            return this;
        }

        public BinParameters build() {
            return new BinParameters(this);
        }
    }
}
