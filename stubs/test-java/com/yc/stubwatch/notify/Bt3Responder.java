package com.yc.stubwatch.notify;

import com.yc.stubwatch.RkWatchProtocol;

/**
 * The RK watch's classic-Bluetooth (BT 3.0, calls) switch (utesdk command 0x31, UteBleConnectionImpl):
 * [0x31, 1, on/off] switches it, answered [0x31, 0, 1, 1]; [0x31, 2] asks its state, answered
 * [0x31, 0, 2, switch, connected] (connected 0: no phone holds its classic link yet).
 */
public class Bt3Responder implements RkWatchProtocol.Responder {
    public static final int CMD_BT3 = 0x31;

    private volatile boolean on;

    @Override
    public boolean answer(byte[] c, RkWatchProtocol watch) {
        if ((c[0] & 0xFF) != CMD_BT3 || c.length < 2) {
            return false;
        }
        int sub = c[1] & 0xFF;
        if (sub == 1 && c.length >= 3) {
            on = c[2] == 1;
            watch.send(new byte[]{CMD_BT3, 0, 1, 1});
        } else if (sub == 2) {
            watch.send(new byte[]{CMD_BT3, 0, 2, (byte) (on ? 1 : 0), 0});
        } else {
            return false;
        }
        return true;
    }

    public boolean isOn() {
        return on;
    }
}
