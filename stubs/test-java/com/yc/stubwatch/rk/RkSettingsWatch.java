package com.yc.stubwatch.rk;

import com.yc.stubwatch.RkWatchProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the settings an RK watch keeps: it reads each settings command the phone writes in utesdk's frames
 * (UteBleConnectionImpl: [cmd, fields...], one byte a field unless noted, texts as length + UTF-8) and keeps what the
 * watch would now hold, for a test to read back. It answers only the labelled-alarm query, from the alarms it holds;
 * the plain [cmd, 0] ("done") to the rest comes from {@link RkWatchProtocol}.
 */
public class RkSettingsWatch implements RkWatchProtocol.Responder {
    private int[] doNotDisturb;
    private int[] units;
    private int[] parameters;
    private int[] sedentary;
    private Boolean heartRateAutoTest;
    private int[] temperatureAutoTest;
    private int[] temperatureAlarm;
    private Boolean quickReplyOn;
    private List<String> quickReplies;
    private List<String[]> contacts;
    private List<String[]> sosContacts;
    private int[] weather;
    private final Map<Integer, int[]> alarms = new LinkedHashMap<>();
    private List<Object[]> labelAlarms;
    private Object[] song;
    private int vibrations;

    @Override
    public synchronized boolean answer(byte[] c, RkWatchProtocol watch) {
        int cmd = c[0] & 0xFF;
        int sub = c.length > 1 ? c[1] & 0xFF : -1;
        switch (cmd) {
            case 0x05: parameters = bytes(c, 1); break;
            case 0x08: vibrations++; break;
            case 0x09: if (c.length >= 6) alarms.put(c[1] & 0xFF, bytes(c, 1)); break;
            case 0x0A:
                if (sub == 1) {
                    Reader r = new Reader(c, 3);
                    List<Object[]> list = new ArrayList<>();
                    for (int i = 0; i < (c[2] & 0xFF); i++) {
                        list.add(new Object[]{r.u8(), r.u8(), r.u8(), r.u8(), r.u8(), r.u8(), r.u8(), r.text()});
                    }
                    labelAlarms = list;
                }
                if (sub == 2) {
                    watch.send(labelAlarmList());
                    return true;
                }
                break;
            case 0x14: if (sub == 1 && c.length >= 3) heartRateAutoTest = c[2] != 0; break;
            case 0x20:
                if (sub == 3) temperatureAutoTest = bytes(c, 2);
                if (sub == 5 && c.length >= 7) temperatureAlarm = new int[]{c[2], u16(c, 3), u16(c, 5)};
                break;
            case 0x42:
                if (sub == 8) {
                    Reader r = new Reader(c, 2);
                    song = new Object[]{r.u8(), r.u16(), r.u16(), r.u8(), r.text(), r.text()};
                }
                break;
            case 0x55: sedentary = bytes(c, 1); break;
            case 0x56: doNotDisturb = bytes(c, 1); break;
            case 0x57: units = bytes(c, 1); break;
            case 0x59: if (sub == 1 || sub == 2) weather = bytes(c, 1); break;
            case 0x60: if (sub == 1) contacts = pairs(c); break;
            case 0x61: if (sub == 1) sosContacts = pairs(c); break;
            case 0x62:
                if (sub == 1 && c.length >= 3) quickReplyOn = c[2] != 0;
                if (sub == 4) {
                    Reader r = new Reader(c, 3);
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < (c[2] & 0xFF); i++) list.add(r.text());
                    quickReplies = list;
                }
                break;
            default: break;
        }
        return false;
    }

    /** switch, end-call switch, message switch, motor switch, from hour, from minute, to hour, to minute; or null */
    public synchronized int[] getDoNotDisturb() { return doNotDisturb; }
    /** distance unit (1 km), hour format (1 = 24 h); or null */
    public synchronized int[] getUnits() { return units; }
    /**
     * height, weight, age, gender, Celsius (1) / Fahrenheit (0), raise-to-wake, screen-on seconds, high-rate alarm,
     * its limit, low-rate alarm, its limit, step goal (4 bytes); or null
     */
    public synchronized int[] getParameters() { return parameters; }
    /** switch, interval, from h, from m, to h, to m, lunch break off, its from h, from m, to h, to m; or null */
    public synchronized int[] getSedentary() { return sedentary; }
    public synchronized Boolean getHeartRateAutoTest() { return heartRateAutoTest; }
    /** switch, interval; or null */
    public synchronized int[] getTemperatureAutoTest() { return temperatureAutoTest; }
    /** switch, highest x10, lowest x10; or null */
    public synchronized int[] getTemperatureAlarm() { return temperatureAlarm; }
    public synchronized Boolean getQuickReplyOn() { return quickReplyOn; }
    public synchronized List<String> getQuickReplies() { return quickReplies; }
    /** name, phone */
    public synchronized List<String[]> getContacts() { return contacts; }
    public synchronized List<String[]> getSosContacts() { return sosContacts; }
    /** format (1 today + days of 7 fields, 2 seven days of 3 fields), then the fields; or null */
    public synchronized int[] getWeather() { return weather; }
    /** id -> id, on, hour, minute, cycle (plain alarms) */
    public synchronized Map<Integer, int[]> getAlarms() { return new LinkedHashMap<>(alarms); }
    /** id, on, hour, minute, cycle, label, shake level, description */
    public synchronized List<Object[]> getLabelAlarms() { return labelAlarms; }
    /** play status, total s, current s, volume, song, singer; or null */
    public synchronized Object[] getSong() { return song; }
    /** how often the phone made the watch vibrate (find the watch) */
    public synchronized int getVibrations() { return vibrations; }

    /** The labelled alarms it holds, as it answers their query: [0x0A, 0, 2, count, (7 fields, text)...]. */
    private byte[] labelAlarmList() {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        List<Object[]> held = labelAlarms == null ? new ArrayList<>() : labelAlarms;
        out.write(0x0A);
        out.write(0);
        out.write(2);
        out.write(held.size());
        for (Object[] a : held) {
            for (int i = 0; i < 7; i++) out.write((Integer) a[i]);
            byte[] text = ((String) a[7]).getBytes(StandardCharsets.UTF_8);
            out.write(text.length);
            out.write(text, 0, text.length);
        }
        return out.toByteArray();
    }

    private static List<String[]> pairs(byte[] c) {
        Reader r = new Reader(c, 3);
        List<String[]> list = new ArrayList<>();
        for (int i = 0; i < (c[2] & 0xFF); i++) list.add(new String[]{r.text(), r.text()});
        return list;
    }

    private static int[] bytes(byte[] c, int from) {
        int[] out = new int[Math.max(0, c.length - from)];
        for (int i = 0; i < out.length; i++) out[i] = c[from + i] & 0xFF;
        return out;
    }

    private static int u16(byte[] d, int i) {
        return ((d[i] & 0xFF) << 8) | (d[i + 1] & 0xFF);
    }

    private static final class Reader {
        private final byte[] d;
        private int i;

        Reader(byte[] d, int i) { this.d = d; this.i = i; }

        int u8() { return d[i++] & 0xFF; }

        int u16() { int v = RkSettingsWatch.u16(d, i); i += 2; return v; }

        String text() {
            int n = u8();
            String s = new String(d, i, n, StandardCharsets.UTF_8);
            i += n;
            return s;
        }
    }
}
