/*
 * Throttles with one static timestamp shared by all callers: timerNotTimeMillis returns true while
 * within timerTime milliseconds of the last call that returned false.
 */
package com.yc.gloryfitpro.utils;

public class EventTimer {
    private static long lastTime = 0;

    public static boolean timerNotTimeMillis(int timerTime) {
        long nowTime = System.currentTimeMillis();
        if ((nowTime - lastTime) > timerTime) {
            lastTime = nowTime;
            return false;
        } else {
            return true;
        }
    }
}
