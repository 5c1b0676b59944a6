// Stand-in for the JieLi BT OTA SDK's Bluetooth helpers (com.jieli.jl_bt_ota.util.BluetoothUtil); the vendor AAR is
// served by no registry. Written from the app's calls (address to bytes and back).
package com.jieli.jl_bt_ota.util;

import java.util.Locale;

public final class BluetoothUtil {
    private BluetoothUtil() {
    }

    /** "AA:BB:CC:DD:EE:FF" to its 6 bytes in the written order; null when the address is not valid. */
    public static byte[] addressCovertToByteArray(String address) {
        if (address == null) {
            return null;
        }
        String[] parts = address.split(":");
        if (parts.length != 6) {
            return null;
        }
        byte[] bytes = new byte[6];
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return bytes;
    }

    /** 6 bytes to "AA:BB:CC:DD:EE:FF" (upper case); null when there are not 6 bytes. */
    public static String hexDataCovetToAddress(byte[] data) {
        if (data == null || data.length != 6) {
            return null;
        }
        StringBuilder sb = new StringBuilder(17);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(':');
            sb.append(String.format(Locale.US, "%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
