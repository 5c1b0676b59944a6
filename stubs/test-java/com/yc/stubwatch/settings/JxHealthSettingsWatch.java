// Stand-in for a JX watch's health settings (nadalsdk modules 01E1 and 01C4, and the two-way list 01A6): it answers
// the phone's queries from the values the test gives it, in the frames branofen.DeviceDataHandler,
// fitness.FitnessProcessing and feature.TwoWaySettingManager read, and keeps the switches the phone sets (the watch's
// own layer acknowledges them). The heart-rate zones (01E1 AB08, long data in sections) it keeps and confirms with FD.
package com.yc.stubwatch.settings;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;

public class JxHealthSettingsWatch implements NadalWatchProtocol.Responder {
    /** The items in the order of 01E1's runs: switches AA10-AA14, intervals AA0B-AA0F, reports AC07-AC0B. */
    public static final int HEART_RATE = 0, OXYGEN = 1, STRESS = 2, MOOD = 3, BLOOD_PRESSURE = 4;

    private final boolean[] autoTest = new boolean[5];
    private final int[] interval = new int[5];
    /** Enable and limit of the reminders: high heart rate (AA15), low heart rate (AA16), low blood oxygen (01C4 AA03). */
    private final int[][] reminds = new int[3][2];
    /** The sedentary reminder as 01C4 AA01 carries it: on, interval (2), from hour, minute, to hour, minute, cycle. */
    private byte[] sedentary = new byte[8];
    /** The two-way list's flags (01A6 AA01): item n is shown both ways when flags[n] is 1. */
    private final int[] twoWay = new int[22];
    private volatile byte[] zones;

    /** An item's automatic test: switched on or off, every this many minutes. */
    public synchronized JxHealthSettingsWatch autoTest(int item, boolean on, int minutes) {
        autoTest[item] = on;
        interval[item] = minutes;
        return this;
    }

    /** which: 0 high heart rate, 1 low heart rate, 2 low blood oxygen. */
    public synchronized JxHealthSettingsWatch remind(int which, boolean on, int limit) {
        reminds[which] = new int[]{on ? 1 : 0, limit};
        return this;
    }

    public synchronized JxHealthSettingsWatch sedentary(boolean on, int minutes, int fromHour, int fromMinute, int toHour, int toMinute) {
        sedentary = new byte[]{(byte) (on ? 1 : 0), (byte) (minutes >> 8), (byte) minutes, (byte) fromHour, (byte) fromMinute,
                (byte) toHour, (byte) toMinute, 0};
        return this;
    }

    /** The settings the watch shows both ways (TwoWaySettingConfig's flags 1-21). */
    public synchronized JxHealthSettingsWatch twoWay(int... flags) {
        for (int flag : flags) {
            twoWay[flag] = 1;
        }
        return this;
    }

    public synchronized boolean isAutoTest(int item) {
        return autoTest[item];
    }

    /** The data of the last heart-rate zone run (01E1 AB08): its length byte, then flag-length-value items; null before any. */
    public byte[] getZones() {
        return zones;
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned) {
            if (frame.cmdHead == 0x01E1 && frame.flag == 0xAB08) {
                zones = v;
                watch.send(new byte[]{0x01, (byte) 0xE1, (byte) 0xAB, 0x08, (byte) 0xFD, 0});
            }
            return;
        }
        if (v.length < 5) {
            return;
        }
        int sub = v[3] & 0xFF;
        synchronized (this) {
            if (frame.cmdHead == 0x01A6 && frame.flag == 0xAA01) {
                ByteArrayOutputStream list = new ByteArrayOutputStream();
                for (int flag = 1; flag < twoWay.length; flag++) {
                    list.write(flag);
                    list.write(1);
                    list.write(twoWay[flag]);
                }
                watch.sendSections(0x01A6, 0xAA01, list.toByteArray());
            } else if (frame.cmdHead == 0x01E1 && (v[2] & 0xFF) == 0xAA && sub >= 0x0B && sub <= 0x0F) {
                int minutes = interval[sub - 0x0B];
                watch.send(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, (byte) sub, 0x02, (byte) (minutes >> 8), (byte) minutes});
            } else if (frame.cmdHead == 0x01E1 && (v[2] & 0xFF) == 0xAA && sub >= 0x10 && sub <= 0x14) {
                watch.send(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, (byte) sub, 0x01, (byte) (autoTest[sub - 0x10] ? 1 : 0)});
            } else if (frame.cmdHead == 0x01E1 && (v[2] & 0xFF) == 0xAA && (sub == 0x15 || sub == 0x16)) {
                int[] remind = reminds[sub - 0x15];
                watch.send(new byte[]{0x01, (byte) 0xE1, (byte) 0xAA, (byte) sub, 0x02, (byte) remind[0], (byte) remind[1]});
            } else if (frame.cmdHead == 0x01C4 && frame.flag == 0xAA01) {
                byte[] answer = {0x01, (byte) 0xC4, (byte) 0xAA, 0x01, (byte) sedentary.length};
                watch.send(concat(answer, sedentary));
            } else if (frame.cmdHead == 0x01C4 && frame.flag == 0xAA03) {
                watch.send(new byte[]{0x01, (byte) 0xC4, (byte) 0xAA, 0x03, 0x02, (byte) reminds[2][0], (byte) reminds[2][1]});
            } else if ((v[2] & 0xFF) == 0xAB && v.length >= 6) {
                // the switches the phone sets: 01E1 AB02 heart rate, AB07 stress, AB10 blood pressure; 01C4 AB02 blood oxygen
                boolean on = v[5] == 1;
                if (frame.cmdHead == 0x01E1 && sub == 0x02) {
                    autoTest[HEART_RATE] = on;
                } else if (frame.cmdHead == 0x01E1 && sub == 0x07) {
                    autoTest[STRESS] = on;
                } else if (frame.cmdHead == 0x01E1 && sub == 0x10) {
                    autoTest[BLOOD_PRESSURE] = on;
                } else if (frame.cmdHead == 0x01C4 && sub == 0x02) {
                    autoTest[OXYGEN] = on;
                }
            }
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] all = new byte[a.length + b.length];
        System.arraycopy(a, 0, all, 0, a.length);
        System.arraycopy(b, 0, all, a.length, b.length);
        return all;
    }
}
