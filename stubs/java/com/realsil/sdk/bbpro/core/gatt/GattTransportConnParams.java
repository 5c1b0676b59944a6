// Stand-in for the Realtek (realsil) SDK's GATT connection parameters (com.realsil.sdk.bbpro.core.gatt.
// GattTransportConnParams); the vendor SDK is served by no registry. Written from the getter BluetoothGattPeripheral
// reads.
package com.realsil.sdk.bbpro.core.gatt;

public class GattTransportConnParams {
    private final String deviceAddress;
    private final boolean autoConnect;

    private GattTransportConnParams(Builder builder) {
        this.deviceAddress = builder.deviceAddress;
        this.autoConnect = builder.autoConnect;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public boolean isAutoConnect() {
        return autoConnect;
    }

    @Override
    public String toString() {
        return "GattTransportConnParams{address=" + deviceAddress + ", autoConnect=" + autoConnect + "}";
    }

    public static class Builder {
        private String deviceAddress;
        private boolean autoConnect;

        public Builder address(String deviceAddress) {
            this.deviceAddress = deviceAddress;
            return this;
        }

        public Builder autoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public GattTransportConnParams build() {
            return new GattTransportConnParams(this);
        }
    }
}
