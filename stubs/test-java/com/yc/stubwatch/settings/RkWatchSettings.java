package com.yc.stubwatch.settings;

import com.yc.stubwatch.RkWatchProtocol;

/**
 * The RK watch's own settings, as utesdk's UteBleConnectionImpl writes them: the watch keeps each one the phone sends
 * and answers [cmd, 0] (done); the language query is answered with the language it holds.
 * <ul>
 * <li>0x05 device parameters: height, weight, age, gender, Celsius/Fahrenheit, raise-to-wake, screen-on seconds,
 * highest-rate switch, highest rate, lowest-rate switch, lowest rate, step goal (4);</li>
 * <li>0x53 language: [0x53, 1] query, answered [0x53, 0, 1, language]; [0x53, 2, language] set, answered
 * [0x53, 0, 2];</li>
 * <li>0x55 sedentary reminder: switch, interval, from hour, from minute, to hour, to minute, lunch-break switch,
 * its from/to hour and minute;</li>
 * <li>0x56 do-not-disturb: time switch, end-call switch, message switch, motor switch, from hour, from minute,
 * to hour, to minute;</li>
 * <li>0x57 units: unit (1 metric), hour format (1 24-hour).</li>
 * </ul>
 */
public class RkWatchSettings implements RkWatchProtocol.Responder {
    public static final int CMD_DEVICE_PARAMETERS = 0x05;
    public static final int CMD_LANGUAGE = 0x53;
    public static final int CMD_SEDENTARY = 0x55;
    public static final int CMD_DO_NOT_DISTURB = 0x56;
    public static final int CMD_UNIT = 0x57;

    private int language;
    private int[] parameters;
    private int[] sedentary;
    private int[] doNotDisturb;
    private int[] units;

    /** The watch shows this language (utesdk's DeviceLanguageType number) until the phone sets another. */
    public RkWatchSettings(int language) {
        this.language = language;
    }

    public synchronized int getLanguage() {
        return language;
    }

    /** The last device parameters, in the order above; or null. */
    public synchronized int[] getParameters() {
        return parameters;
    }

    public synchronized int[] getSedentary() {
        return sedentary;
    }

    public synchronized int[] getDoNotDisturb() {
        return doNotDisturb;
    }

    public synchronized int[] getUnits() {
        return units;
    }

    @Override
    public synchronized boolean answer(byte[] c, RkWatchProtocol watch) {
        int cmd = c[0] & 0xFF;
        switch (cmd) {
            case CMD_DEVICE_PARAMETERS:
                parameters = values(c, 1, 11);
                break;
            case CMD_LANGUAGE:
                if (c.length >= 2 && c[1] == 1) {
                    watch.send(new byte[]{CMD_LANGUAGE, 0, 1, (byte) language});
                    return true;
                }
                if (c.length >= 3 && c[1] == 2) {
                    language = c[2] & 0xFF;
                    watch.send(new byte[]{CMD_LANGUAGE, 0, 2});
                    return true;
                }
                return false;
            case CMD_SEDENTARY:
                sedentary = values(c, 1, 11);
                break;
            case CMD_DO_NOT_DISTURB:
                doNotDisturb = values(c, 1, 8);
                break;
            case CMD_UNIT:
                units = values(c, 1, 2);
                break;
            default:
                return false;
        }
        watch.send(new byte[]{(byte) cmd, 0});
        return true;
    }

    private static int[] values(byte[] c, int from, int count) {
        int[] v = new int[count];
        for (int i = 0; i < count && from + i < c.length; i++) {
            v[i] = c[from + i] & 0xFF;
        }
        return v;
    }
}
