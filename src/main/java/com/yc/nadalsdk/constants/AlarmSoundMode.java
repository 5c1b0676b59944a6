/*
 * Alarm alert modes: 0 rings and vibrates, 1 only rings, 2 only vibrates.
 */
package com.yc.nadalsdk.constants;

public class AlarmSoundMode {
    public static final int ALARM_RING_AND_VIBRATE = 0;
    public static final int ALARM_ONLY_RING = 1;
    public static final int ALARM_ONLY_VIBRATE = 2;
}
