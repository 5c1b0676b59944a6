package com.yc.stubwatch.settings;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The JX watch's alarm clocks (nadalsdk module 01C7, handler.AlarmHelper).
 * <ul>
 * <li>01C7 AA0A asks how many alarms the watch holds and which items they have: answered
 * [01 C7 AA 0A, length, count, item bits] (bits 1, 2, 4, 8 index, repeat days, on/off, time; 0x10 name; 0x20 sound);</li>
 * <li>01C7 AAAA asks the list: answered in sections (flag AAAA), for each alarm its item bits, then each item as a
 * two-byte key AA01-AA06, a length byte and the value (index, repeat days, on/off, hour and minute, UTF-16 name,
 * sound);</li>
 * <li>the phone's list comes in sections (flag ABAB) as items of key (AA01-AA06), length, the alarm's index, then the
 * value; the watch keeps it in place of its own and answers [01 C7 AB AB FD, 0].</li>
 * </ul>
 */
public class JxAlarmsWatch implements NadalWatchProtocol.Responder {
    private static final int HEAD = 0x01C7;

    /** One alarm as the watch keeps it. */
    public static class Alarm {
        public final int index;
        public int cycle, hour, minute, sound;
        public boolean enable;
        public String name = "";

        public Alarm(int index, boolean enable, int hour, int minute, int cycle, String name) {
            this.index = index;
            this.enable = enable;
            this.hour = hour;
            this.minute = minute;
            this.cycle = cycle;
            this.name = name;
        }
    }

    private final int count;
    private final int items;
    private final Map<Integer, Alarm> alarms = new TreeMap<>();

    /** A watch with room for count alarms whose alarms have these items, holding these alarms. */
    public JxAlarmsWatch(int count, int items, Alarm... held) {
        this.count = count;
        this.items = items;
        for (Alarm a : held) {
            alarms.put(a.index, a);
        }
    }

    /** How many alarms the watch has room for. */
    public int getCount() {
        return count;
    }

    public synchronized List<Alarm> getAlarms() {
        return new ArrayList<>(alarms.values());
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame f, NadalWatchProtocol watch) {
        if (f.cmdHead != HEAD) {
            return;
        }
        if (!f.sectioned && f.flag == 0xAA0A) {
            watch.send(new byte[]{0x01, (byte) 0xC7, (byte) 0xAA, 0x0A, 0x02, (byte) count, (byte) items});
        } else if (!f.sectioned && f.flag == 0xAAAA) {
            watch.sendSections(HEAD, 0xAAAA, list());
        } else if (f.sectioned && f.flag == 0xABAB) {
            keep(f.data);
            watch.send(new byte[]{0x01, (byte) 0xC7, (byte) 0xAB, (byte) 0xAB, (byte) 0xFD, 0x00});
        }
    }

    private synchronized byte[] list() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Alarm a : alarms.values()) {
            out.write(items);
            item(out, 0x01, 0x01, a.index);
            item(out, 0x02, 0x01, a.cycle);
            item(out, 0x04, 0x01, a.enable ? 1 : 0);
            item(out, 0x08, 0x02, a.hour, a.minute);
            if ((items & 0x10) != 0) {
                byte[] name = a.name.getBytes(StandardCharsets.UTF_16BE);
                out.write(0xAA);
                out.write(0x05);
                out.write(name.length);
                out.write(name, 0, name.length);
            }
            item(out, 0x20, 0x01, a.sound);
        }
        return out.toByteArray();
    }

    private void item(ByteArrayOutputStream out, int bit, int length, int... values) {
        if ((items & bit) == 0) {
            return;
        }
        out.write(0xAA);
        out.write(Integer.numberOfTrailingZeros(bit) + 1);
        out.write(length);
        for (int v : values) {
            out.write(v);
        }
    }

    private synchronized void keep(byte[] d) {
        Map<Integer, Alarm> sent = new TreeMap<>();
        for (int pos = 0; pos + 3 < d.length; ) {
            int key = (d[pos] & 0xFF) << 8 | (d[pos + 1] & 0xFF);
            int length = d[pos + 2] & 0xFF;
            byte[] v = Arrays.copyOfRange(d, pos + 3, pos + 3 + length);
            pos += 3 + length;
            Alarm a = sent.computeIfAbsent(v[0] & 0xFF, i -> new Alarm(i, false, 0, 0, 0, ""));
            switch (key) {
                case 0xAA02: a.cycle = v[1] & 0xFF; break;
                case 0xAA03: a.enable = v[1] == 1; break;
                case 0xAA04: a.hour = v[1] & 0xFF; a.minute = v[2] & 0xFF; break;
                case 0xAA05: a.name = new String(v, 1, v.length - 1, StandardCharsets.UTF_16BE); break;
                case 0xAA06: a.sound = v[1] & 0xFF; break;
                default: break;
            }
        }
        alarms.clear();
        alarms.putAll(sent);
    }
}
