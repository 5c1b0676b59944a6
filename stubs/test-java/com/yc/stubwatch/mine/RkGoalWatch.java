package com.yc.stubwatch.mine;

import com.yc.stubwatch.RkWatchProtocol;

/**
 * Stands in for the daily goal an RK watch keeps: it reads the device-parameters frame the phone writes in utesdk's
 * format (UteBleConnectionImpl.syncDeviceParameters: [0x05, height, weight, age, gender, unit, raise-to-wake,
 * screen-off time, max-rate switch, max rate, min-rate switch, min rate, step goal as 4 bytes big-endian]) and keeps
 * the step goal, for a test to read back. It answers nothing itself: the plain [0x05, 0] ("done") comes from
 * {@link RkWatchProtocol}.
 */
public class RkGoalWatch implements RkWatchProtocol.Responder {
    private int stepGoal = -1;

    @Override
    public synchronized boolean answer(byte[] c, RkWatchProtocol watch) {
        if ((c[0] & 0xFF) == RkWatchProtocol.CMD_DEVICE_PARAMETERS && c.length >= 16) {
            stepGoal = ((c[12] & 0xFF) << 24) | ((c[13] & 0xFF) << 16) | ((c[14] & 0xFF) << 8) | (c[15] & 0xFF);
        }
        return false;
    }

    /** The step goal the watch holds; -1 before the phone sent one. */
    public synchronized int getStepGoal() {
        return stepGoal;
    }
}
