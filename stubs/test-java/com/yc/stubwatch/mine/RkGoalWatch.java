package com.yc.stubwatch.mine;

import com.yc.stubwatch.RkWatchProtocol;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the daily goals an RK watch keeps. It reads the frames the phone writes in utesdk's format and keeps
 * their values, for a test to read back:
 * <ul>
 * <li>today's target (UteBleConnectionImpl.setTodayTarget: [0x5D, type, on/off, value as 4 bytes big-endian]; type
 * 2 exercise minutes, 3 calories, 4 steps, 5 distance in metres), on watches with that feature;</li>
 * <li>the step goal inside the device-parameters frame (UteBleConnectionImpl.syncDeviceParameters: [0x05, height,
 * weight, age, gender, unit, raise-to-wake, screen-off time, max-rate switch, max rate, min-rate switch, min rate,
 * step goal as 4 bytes big-endian]), on the others.</li>
 * </ul>
 * It answers nothing itself: the plain [cmd, 0] ("done") comes from {@link RkWatchProtocol}.
 */
public class RkGoalWatch implements RkWatchProtocol.Responder {
    public static final int CMD_TODAY_TARGET = 0x5D;

    private int stepGoal = -1;
    private final Map<Integer, Integer> targets = new HashMap<>();

    @Override
    public synchronized boolean answer(byte[] c, RkWatchProtocol watch) {
        int cmd = c[0] & 0xFF;
        if (cmd == RkWatchProtocol.CMD_DEVICE_PARAMETERS && c.length >= 16) {
            stepGoal = u32(c, 12);
        } else if (cmd == CMD_TODAY_TARGET && c.length >= 7 && c[2] == 1) {
            targets.put(c[1] & 0xFF, u32(c, 3));
        }
        return false;
    }

    private static int u32(byte[] c, int at) {
        return ((c[at] & 0xFF) << 24) | ((c[at + 1] & 0xFF) << 16) | ((c[at + 2] & 0xFF) << 8) | (c[at + 3] & 0xFF);
    }

    /** The step goal of the device parameters the watch holds; -1 before the phone sent one. */
    public synchronized int getStepGoal() {
        return stepGoal;
    }

    /** Today's target of this type (2 minutes, 3 kcal, 4 steps, 5 metres) the watch holds; -1 before one was set. */
    public synchronized int getTarget(int type) {
        Integer value = targets.get(type);
        return value == null ? -1 : value;
    }
}
