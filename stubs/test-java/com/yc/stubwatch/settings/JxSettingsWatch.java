package com.yc.stubwatch.settings;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

/**
 * The JX watch's own settings and states, answered in nadalsdk's frames from the values a test gives it; what the
 * phone sets is kept and answered from then on. Queries are [01, module, AA, sub, 00]; answers [01, module, AA, sub,
 * length, data], or data in sections (NadalWatchProtocol.sendSections) where the SDK collects sections.
 * <ul>
 * <li>01A5 settings: AA06 raise-to-wake (1 on), AA08 language, AA09 screen-on seconds, AA0B screen-on choices (two
 * bytes each), AA0E lock password (1 and six digits, or 0), AA03 language list in sections (a count byte the SDK
 * skips, then one byte per language); AB02 language, AB03 screen-on seconds and AB0C password are kept;</li>
 * <li>01EA AA01 do-not-disturb: all day, timed, from h:m, to h:m, vibration off, messages off (AB01 kept);</li>
 * <li>01F2 AA01 drink-water reminder: on, from h:m, to h:m, interval (two bytes); AA02 lunch break: on, from h:m,
 * to h:m (AB01, AB02 kept);</li>
 * <li>01A6 AA01 two-way setting config in sections: flag, length 1, value for each flag the test gives;</li>
 * <li>01EB AA01 classic-Bluetooth (BT3) state in sections: a byte the SDK skips, switch, paired, connected, MAC (6),
 * name (20, zero-padded); AB02 switches it;</li>
 * <li>01F1 / 01F3 AA01 offline-voice and WeChat Pay authorization states (one byte);</li>
 * <li>01C8 AB04 new-version notice (in sections): kept, answered [01, C8, AB, 04, FD, XOR of the sections].</li>
 * </ul>
 */
public class JxSettingsWatch implements NadalWatchProtocol.Responder {
    private int raiseToWake;
    private int language;
    private int[] languages = {};
    private int screenOn = 5;
    private int[] screenOnChoices = {};
    private String password;
    private int[] doNotDisturb = new int[8];
    private int[] drinkWater = {0, 0, 0, 0, 0, 0};
    private int[] lunchBreak = {0, 0, 0, 0, 0};
    private final Map<Integer, Integer> twoWay = new TreeMap<>();
    private int bt3Switch;
    private int bt3Paired;
    private int bt3Connected;
    private String bt3Mac = "00:00:00:00:00:00";
    private String bt3Name = "";
    private int olvAuth;
    private int wechatPayAuth;
    private volatile byte[] versionNotice;
    private int versionXor;

    public synchronized JxSettingsWatch raiseToWake(boolean on) { raiseToWake = on ? 1 : 0; return this; }
    public synchronized JxSettingsWatch language(int language) { this.language = language; return this; }
    public synchronized JxSettingsWatch languages(int... languages) { this.languages = languages.clone(); return this; }
    public synchronized JxSettingsWatch screenOn(int seconds, int... choices) {
        screenOn = seconds;
        screenOnChoices = choices.clone();
        return this;
    }
    /** Six digits; null: no lock. */
    public synchronized JxSettingsWatch password(String digits) { password = digits; return this; }
    public synchronized JxSettingsWatch doNotDisturb(boolean allDay, boolean timed, int fromHour, int fromMinute,
            int toHour, int toMinute, boolean vibrationOff, boolean messagesOff) {
        doNotDisturb = new int[]{allDay ? 1 : 0, timed ? 1 : 0, fromHour, fromMinute, toHour, toMinute,
                vibrationOff ? 1 : 0, messagesOff ? 1 : 0};
        return this;
    }
    public synchronized JxSettingsWatch drinkWater(boolean on, int fromHour, int fromMinute, int toHour, int toMinute, int interval) {
        drinkWater = new int[]{on ? 1 : 0, fromHour, fromMinute, toHour, toMinute, interval};
        return this;
    }
    public synchronized JxSettingsWatch lunchBreak(boolean on, int fromHour, int fromMinute, int toHour, int toMinute) {
        lunchBreak = new int[]{on ? 1 : 0, fromHour, fromMinute, toHour, toMinute};
        return this;
    }
    /** A two-way setting flag (1 .. 21, TwoWaySettingManager's order) and its value (1: the watch sets it too). */
    public synchronized JxSettingsWatch twoWay(int flag, int value) { twoWay.put(flag, value); return this; }
    public synchronized JxSettingsWatch bt3(boolean on, int paired, int connected, String mac, String name) {
        bt3Switch = on ? 1 : 0;
        bt3Paired = paired;
        bt3Connected = connected;
        bt3Mac = mac;
        bt3Name = name;
        return this;
    }
    public synchronized JxSettingsWatch olvAuth(int state) { olvAuth = state; return this; }
    public synchronized JxSettingsWatch wechatPayAuth(int state) { wechatPayAuth = state; return this; }

    public synchronized int getLanguage() { return language; }
    public synchronized int getScreenOn() { return screenOn; }
    public synchronized boolean isBt3On() { return bt3Switch == 1; }
    /** The new-version notice the phone sent (tag-length-value data), null before one. */
    public byte[] getVersionNotice() { return versionNotice; }

    @Override
    public synchronized void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned) {
            if (frame.cmdHead == 0x01C8 && frame.flag == 0xAB04) {
                versionNotice = v.clone();
                watch.send(new byte[]{0x01, (byte) 0xC8, (byte) 0xAB, 0x04, (byte) 0xFD, (byte) versionXor});
                versionXor = 0;
            }
            return;
        }
        if (v.length < 4) {
            return;
        }
        int sub = ((v[2] & 0xFF) << 8) | (v[3] & 0xFF);
        int[] data = new int[Math.max(0, v.length - 5)];
        for (int i = 0; i < data.length; i++) {
            data[i] = v[5 + i] & 0xFF;
        }
        switch (frame.cmdHead) {
            case 0x01A5:
                settings(sub, data, watch);
                break;
            case 0x01EA:
                if (sub == 0xAA01) {
                    answer(watch, 0x01EA, sub, doNotDisturb);
                } else if (sub == 0xAB01 && data.length >= 8) {
                    doNotDisturb = data;
                }
                break;
            case 0x01F2:
                if (sub == 0xAA01) {
                    answer(watch, 0x01F2, sub, new int[]{drinkWater[0], drinkWater[1], drinkWater[2], drinkWater[3],
                            drinkWater[4], drinkWater[5] >> 8, drinkWater[5] & 0xFF});
                } else if (sub == 0xAA02) {
                    answer(watch, 0x01F2, sub, lunchBreak);
                } else if (sub == 0xAB01 && data.length >= 7) {
                    drinkWater = new int[]{data[0], data[1], data[2], data[3], data[4], (data[5] << 8) | data[6]};
                } else if (sub == 0xAB02 && data.length >= 5) {
                    lunchBreak = data;
                }
                break;
            case 0x01A6:
                if (sub == 0xAA01) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    for (Map.Entry<Integer, Integer> e : twoWay.entrySet()) {
                        out.write(e.getKey());
                        out.write(1);
                        out.write(e.getValue());
                    }
                    watch.sendSections(0x01A6, sub, out.toByteArray());
                }
                break;
            case 0x01EB:
                if (sub == 0xAA01) {
                    byte[] state = new byte[30];
                    state[1] = (byte) bt3Switch;
                    state[2] = (byte) bt3Paired;
                    state[3] = (byte) bt3Connected;
                    String[] mac = bt3Mac.split(":");
                    for (int i = 0; i < 6; i++) {
                        state[4 + i] = (byte) Integer.parseInt(mac[i], 16);
                    }
                    byte[] name = bt3Name.getBytes(StandardCharsets.US_ASCII);
                    System.arraycopy(name, 0, state, 10, Math.min(20, name.length));
                    watch.sendSections(0x01EB, sub, state);
                } else if (sub == 0xAB02 && data.length >= 1) {
                    bt3Switch = data[0];
                }
                break;
            case 0x01F1:
                if (sub == 0xAA01) {
                    answer(watch, 0x01F1, sub, new int[]{olvAuth});
                }
                break;
            case 0x01F3:
                if (sub == 0xAA01) {
                    answer(watch, 0x01F3, sub, new int[]{wechatPayAuth});
                }
                break;
            case 0x01C8:
                if (sub == 0xAB04 && v.length > 4) {
                    // a section of the notice: the watch checks the XOR of every section it takes
                    for (byte b : v) {
                        versionXor ^= b;
                    }
                }
                break;
            default:
                break;
        }
    }

    private void settings(int sub, int[] data, NadalWatchProtocol watch) {
        switch (sub) {
            case 0xAA06:
                answer(watch, 0x01A5, sub, new int[]{raiseToWake});
                break;
            case 0xAA08:
                answer(watch, 0x01A5, sub, new int[]{language});
                break;
            case 0xAA09:
                answer(watch, 0x01A5, sub, new int[]{screenOn});
                break;
            case 0xAA0B: {
                int[] pairs = new int[screenOnChoices.length * 2];
                for (int i = 0; i < screenOnChoices.length; i++) {
                    pairs[2 * i] = screenOnChoices[i] >> 8;
                    pairs[2 * i + 1] = screenOnChoices[i] & 0xFF;
                }
                answer(watch, 0x01A5, sub, pairs);
                break;
            }
            case 0xAA0E: {
                int[] lock = new int[password == null ? 1 : 7];
                if (password != null) {
                    lock[0] = 1;
                    for (int i = 0; i < 6; i++) {
                        lock[1 + i] = password.charAt(i) - '0';
                    }
                }
                answer(watch, 0x01A5, sub, lock);
                break;
            }
            case 0xAA03: {
                byte[] list = new byte[1 + languages.length];
                list[0] = (byte) languages.length;
                for (int i = 0; i < languages.length; i++) {
                    list[1 + i] = (byte) languages[i];
                }
                watch.sendSections(0x01A5, sub, list);
                break;
            }
            case 0xAB02:
                if (data.length >= 1) {
                    language = data[0];
                }
                break;
            case 0xAB03:
                if (data.length >= 1) {
                    screenOn = data[0];
                }
                break;
            case 0xAB0C:
                if (data.length >= 1) {
                    StringBuilder digits = new StringBuilder();
                    for (int i = 1; i < data.length && data[0] == 1; i++) {
                        digits.append(data[i]);
                    }
                    password = data[0] == 1 ? digits.toString() : null;
                }
                break;
            default:
                break;
        }
    }

    private static void answer(NadalWatchProtocol watch, int head, int sub, int[] data) {
        byte[] frame = new byte[5 + data.length];
        frame[0] = (byte) (head >> 8);
        frame[1] = (byte) head;
        frame[2] = (byte) (sub >> 8);
        frame[3] = (byte) sub;
        frame[4] = (byte) data.length;
        for (int i = 0; i < data.length; i++) {
            frame[5 + i] = (byte) data[i];
        }
        watch.send(frame);
    }
}
