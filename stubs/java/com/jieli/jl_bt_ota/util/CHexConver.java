// Stand-in for the JieLi BT OTA SDK's byte helpers (com.jieli.jl_bt_ota.util.CHexConver); the vendor AAR is served by
// no registry. Written from the app's calls (byteToInt, intToByte).
package com.jieli.jl_bt_ota.util;

public final class CHexConver {
    private CHexConver() {
    }

    /** The byte read as unsigned, 0-255. */
    public static int byteToInt(byte b) {
        return b & 0xFF;
    }

    /** The low 8 bits of the value. */
    public static byte intToByte(int value) {
        return (byte) (value & 0xFF);
    }
}
