/*
 * Stands in for the RK watch measuring heart rate on request, which takes the watch a while: the start
 * [0x16, 1] and stop [0x16, 0] of a manual test are acknowledged at once ([0x16, 0], as
 * com.yc.utesdk.ble.open.UteBleConnectionImpl reads it: measuring / stopped), and the reading
 * [0x16, 0, 0x11, bpm] follows only when the test says the watch has measured.
 */
package com.yc.stubwatch.home;

import com.yc.stubwatch.RkWatchProtocol;

public class HeartRateMeasureResponder implements RkWatchProtocol.Responder {
    private static final int CMD_HEART_RATE_TEST = 0x16;

    private RkWatchProtocol watch;

    @Override
    public synchronized boolean answer(byte[] command, RkWatchProtocol watch) {
        if ((command[0] & 0xFF) != CMD_HEART_RATE_TEST) {
            return false;
        }
        this.watch = watch;
        watch.send(new byte[]{CMD_HEART_RATE_TEST, 0});
        return true;
    }

    /** The watch has measured this rate and sends it. */
    public synchronized void measured(int bpm) {
        if (watch == null) {
            throw new IllegalStateException("no measurement was started");
        }
        watch.send(new byte[]{CMD_HEART_RATE_TEST, 0, 0x11, (byte) bpm});
    }
}
