// Part of the stand-in for the Realtek (realsil) SDK's transport layers (package com.realsil.sdk.bbpro.core.
// transportlayer); the vendor SDK is served by no registry. The callback a transport layer reports to.
package com.realsil.sdk.bbpro.core.transportlayer;

public abstract class TransportLayerCallback {
    /** state is a BluetoothProfile.STATE_* value. */
    public void onConnectionStateChanged(boolean status, int state) {
    }

    public void onDataReceive(byte[] data) {
    }
}
