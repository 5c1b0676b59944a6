package com.yc.stubwatch.settings;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The JX watch's world clocks (nadalsdk module 01ED, processing.WorldClockProcessing).
 * <ul>
 * <li>01ED AA02 asks how many clocks the watch can show: answered [01 ED AA 02, 1, count];</li>
 * <li>01ED AA01 asks its clocks: answered in sections (flag AA01), a two-byte total length, then for each clock
 * [01, length, UTF-16 city name] and [02, 02, whole hours (+128 east of Greenwich), hundredths of an hour];</li>
 * <li>the phone's list comes in sections (flag AB01) in the same form; the watch keeps it in place of its own and
 * answers [01 ED AB 01 FD, 0].</li>
 * </ul>
 */
public class JxWorldClockWatch implements NadalWatchProtocol.Responder {
    private static final int HEAD = 0x01ED;

    /** One clock: a city and its offset from UTC in hours. */
    public static class Clock {
        public final String city;
        public final float zone;

        public Clock(String city, float zone) {
            this.city = city;
            this.zone = zone;
        }
    }

    private final int count;
    private final List<Clock> clocks = new ArrayList<>();

    public JxWorldClockWatch(int count, Clock... held) {
        this.count = count;
        for (Clock c : held) {
            clocks.add(c);
        }
    }

    public synchronized List<Clock> getClocks() {
        return new ArrayList<>(clocks);
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame f, NadalWatchProtocol watch) {
        if (f.cmdHead != HEAD) {
            return;
        }
        if (!f.sectioned && f.flag == 0xAA02) {
            watch.send(new byte[]{0x01, (byte) 0xED, (byte) 0xAA, 0x02, 0x01, (byte) count});
        } else if (!f.sectioned && f.flag == 0xAA01) {
            watch.sendSections(HEAD, 0xAA01, list());
        } else if (f.sectioned && f.flag == 0xAB01) {
            keep(f.data);
            watch.send(new byte[]{0x01, (byte) 0xED, (byte) 0xAB, 0x01, (byte) 0xFD, 0x00});
        }
    }

    private synchronized byte[] list() {
        ByteArrayOutputStream items = new ByteArrayOutputStream();
        for (Clock c : clocks) {
            byte[] name = c.city.getBytes(StandardCharsets.UTF_16BE);
            items.write(0x01);
            items.write(name.length);
            items.write(name, 0, name.length);
            int whole = (int) c.zone;
            items.write(0x02);
            items.write(0x02);
            items.write(c.zone >= 0 ? whole + 128 : -whole);
            items.write(Math.round(Math.abs(c.zone - whole) * 100));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(items.size() >> 8);
        out.write(items.size());
        out.write(items.toByteArray(), 0, items.size());
        return out.toByteArray();
    }

    private synchronized void keep(byte[] d) {
        List<Clock> sent = new ArrayList<>();
        String city = null;
        for (int pos = 2; pos + 2 <= d.length; ) {
            int key = d[pos] & 0xFF;
            int length = d[pos + 1] & 0xFF;
            if (key == 0x01) {
                city = new String(d, pos + 2, length, StandardCharsets.UTF_16BE);
            } else if (key == 0x02) {
                int whole = d[pos + 2] & 0xFF;
                float part = (d[pos + 3] & 0xFF) / 100f;
                sent.add(new Clock(city, whole >= 128 ? whole - 128 + part : -whole - part));
            }
            pos += 2 + length;
        }
        clocks.clear();
        clocks.addAll(sent);
    }
}
