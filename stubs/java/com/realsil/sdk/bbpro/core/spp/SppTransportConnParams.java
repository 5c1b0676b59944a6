// Stand-in for the Realtek (realsil) SDK's SPP connection parameters (com.realsil.sdk.bbpro.core.spp.
// SppTransportConnParams); the vendor SDK is served by no registry. Written from the getters BluetoothSppPeripheral
// reads.
package com.realsil.sdk.bbpro.core.spp;

import android.bluetooth.BluetoothDevice;

import java.util.UUID;

public class SppTransportConnParams {
    /** The standard Serial Port Profile UUID. */
    public static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final String deviceAddress;
    private final UUID uuid;
    private final boolean createBondBeforeConnection;
    private final int createBondTransport;
    private final boolean createConnectionIgnoreBondResult;
    private final boolean freshUuid;

    private SppTransportConnParams(Builder builder) {
        this.deviceAddress = builder.deviceAddress;
        this.uuid = builder.uuid;
        this.createBondBeforeConnection = builder.createBondBeforeConnection;
        this.createBondTransport = builder.createBondTransport;
        this.createConnectionIgnoreBondResult = builder.createConnectionIgnoreBondResult;
        this.freshUuid = builder.freshUuid;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public UUID getUuid() {
        return uuid;
    }

    public boolean isCreateBondBeforeConnection() {
        return createBondBeforeConnection;
    }

    /** A BluetoothDevice.TRANSPORT_* value. */
    public int getCreateBondTransport() {
        return createBondTransport;
    }

    public boolean isCreateConnectionIgnoreBondResult() {
        return createConnectionIgnoreBondResult;
    }

    public boolean isFreshUuid() {
        return freshUuid;
    }

    @Override
    public String toString() {
        return "SppTransportConnParams{address=" + deviceAddress + ", uuid=" + uuid
                + ", createBond=" + createBondBeforeConnection + ", bondTransport=" + createBondTransport
                + ", ignoreBondResult=" + createConnectionIgnoreBondResult + ", freshUuid=" + freshUuid + "}";
    }

    public static class Builder {
        private String deviceAddress;
        private UUID uuid = SPP_UUID;
        private boolean createBondBeforeConnection = true;
        private int createBondTransport = BluetoothDevice.TRANSPORT_AUTO;
        private boolean createConnectionIgnoreBondResult;
        private boolean freshUuid;

        public Builder address(String deviceAddress) {
            this.deviceAddress = deviceAddress;
            return this;
        }

        public Builder uuid(UUID uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder createBond(boolean createBondBeforeConnection, int transport) {
            this.createBondBeforeConnection = createBondBeforeConnection;
            this.createBondTransport = transport;
            return this;
        }

        public Builder ignoreBondResult(boolean ignore) {
            this.createConnectionIgnoreBondResult = ignore;
            return this;
        }

        public Builder freshUuid(boolean freshUuid) {
            this.freshUuid = freshUuid;
            return this;
        }

        public SppTransportConnParams build() {
            return new SppTransportConnParams(this);
        }
    }
}
