// Stand-in for the Realtek (realsil) DFU SDK's connect options (com.realsil.sdk.dfu.utils.ConnectParams); the vendor SDK
// is served by no registry. Written from the app's builder chain.
package com.realsil.sdk.dfu.utils;

public class ConnectParams {
    private final String address;
    private final int reconnectTimes;

    private ConnectParams(Builder builder) {
        this.address = builder.address;
        this.reconnectTimes = builder.reconnectTimes;
    }

    public String getAddress() {
        return address;
    }

    public int getReconnectTimes() {
        return reconnectTimes;
    }

    public static class Builder {
        private String address;
        private int reconnectTimes;

        public Builder address(String address) {
            this.address = address;
            return this;
        }

        public Builder reconnectTimes(int reconnectTimes) {
            this.reconnectTimes = reconnectTimes;
            return this;
        }

        public ConnectParams build() {
            return new ConnectParams(this);
        }
    }
}
