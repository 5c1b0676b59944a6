// Stand-in for the Realtek (realsil) SDK's Bluetooth helper (com.realsil.sdk.core.bluetooth.utils.BluetoothHelper); the
// vendor SDK is served by no registry. Written from the call formatAddress(address, mask).
package com.realsil.sdk.core.bluetooth.utils;

public final class BluetoothHelper {
    private BluetoothHelper() {
    }

    /** The address as is, or with the middle two bytes masked ("AA:BB:**:**:EE:FF") for logs when mask is set. */
    public static String formatAddress(String address, boolean mask) {
        if (address == null || !mask || address.length() != 17) {
            return address;
        }
        return address.substring(0, 6) + "**:**" + address.substring(11);
    }
}
