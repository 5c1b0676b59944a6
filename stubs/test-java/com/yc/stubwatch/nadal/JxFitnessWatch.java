package com.yc.stubwatch.nadal;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * The JX watch's day-to-day records as nadalsdk reads them (fitness.FitnessProcessing, branofen.DeviceDataHandler),
 * from the values a test gives it:
 * <ul>
 * <li>minutes (steps, calories, distance in metres, heart rate), kept in frames of one clock hour: 01C5 AA01/AA04
 * [08, start4, end4] answers the number of frames holding minutes in that span (01C5 AAxx, length, count);
 * 01C6 AA01 [0A, start4, end4, index2] answers that frame in sections: index2, the hour's start4, then per minute
 * its offset2 in minutes, the function bits (C7 08: steps, calories, distance, dynamic and average heart rate) and
 * their values;</li>
 * <li>the day's totals (01C3 AAAA, in sections): flag2-length-value packets, AA01 calories and AA0D one activity
 * whose flag-length-value packets are 01 calories, 02 distance, 05 steps;</li>
 * <li>sleep segments (01C6 AA04 [08, start4, end4], in sections with a two-byte section number, closed by FDFD):
 * the length2 of the records, then each segment as start4, minutes2, type1;</li>
 * <li>stress days (01E1 AA02 [08, start4, end4], in sections): the length2 of the data, then per day its start4,
 * the interval2 in minutes and one value a slot for the day (0 none).</li>
 * </ul>
 * Every query is kept ({@link #getQueries}).
 */
public class JxFitnessWatch implements NadalWatchProtocol.Responder {
    private final TreeMap<Integer, int[]> minutes = new TreeMap<>();
    private final List<int[]> sleep = new ArrayList<>();
    private final List<int[]> stressDays = new ArrayList<>();
    private int[] dayTotals = {0, 0, 0};
    private final List<byte[]> queries = java.util.Collections.synchronizedList(new ArrayList<>());

    /** A minute the watch measured, at this epoch second (start of the minute). */
    public synchronized JxFitnessWatch minute(int epochSecond, int steps, int calories, int distance, int heartRate) {
        minutes.put(epochSecond, new int[]{steps, calories, distance, heartRate});
        return this;
    }

    /** Today's totals as the watch counts them. */
    public synchronized JxFitnessWatch dayTotals(int steps, int calories, int distance) {
        dayTotals = new int[]{steps, calories, distance};
        return this;
    }

    /** A sleep segment: start, length in minutes, type (7 falls asleep, 8 wakes up, others the stages). */
    public synchronized JxFitnessWatch sleep(int startSecond, int minutes, int type) {
        sleep.add(new int[]{startSecond, minutes, type});
        return this;
    }

    /** A day of stress values from this second on, one value every interval minutes. */
    public synchronized JxFitnessWatch stressDay(int startSecond, int interval, int... values) {
        int[] day = new int[2 + 1440 / interval];
        day[0] = startSecond;
        day[1] = interval;
        System.arraycopy(values, 0, day, 2, values.length);
        stressDays.add(day);
        return this;
    }

    /** The queries the phone sent, whole frames. */
    public List<byte[]> getQueries() {
        synchronized (queries) {
            return new ArrayList<>(queries);
        }
    }

    @Override
    public synchronized void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned || v.length < 5 || (v[2] & 0xFF) != 0xAA) {
            return;
        }
        int sub = v[3] & 0xFF;
        if (frame.cmdHead == 0x01C3 && sub == 0xAA) {
            queries.add(v);
            ByteArrayOutputStream detail = new ByteArrayOutputStream();
            put(detail, 1, 1, dayTotals[1]);
            put(detail, 1, 2, dayTotals[2]);
            put(detail, 1, 5, dayTotals[0]);
            ByteArrayOutputStream tlv = new ByteArrayOutputStream();
            put(tlv, 2, 0xAA01, dayTotals[1]);
            tlv.write(0xAA);
            tlv.write(0x0D);
            tlv.write(detail.size());
            tlv.write(detail.toByteArray(), 0, detail.size());
            watch.sendSections(0x01C3, 0xAAAA, tlv.toByteArray());
            return;
        }
        if (v.length < 13) {
            return;
        }
        int start = int4(v, 5);
        int end = int4(v, 9);
        if (frame.cmdHead == 0x01C5 && (sub == 0x01 || sub == 0x04)) {
            queries.add(v);
            int count = hours(start, end).size();
            watch.send(new byte[]{0x01, (byte) 0xC5, (byte) 0xAA, (byte) sub, 0x02, (byte) (count >> 8), (byte) count});
        } else if (frame.cmdHead == 0x01C6 && sub == 0x01 && v.length >= 15) {
            queries.add(v);
            int index = ((v[13] & 0xFF) << 8) | (v[14] & 0xFF);
            List<Integer> hours = hours(start, end);
            int hour = index < hours.size() ? hours.get(index) : start / 3600 * 3600;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(index >> 8);
            out.write(index);
            write4(out, hour);
            for (java.util.Map.Entry<Integer, int[]> m : minutes.subMap(hour, hour + 3600).entrySet()) {
                int offset = (m.getKey() - hour) / 60;
                int[] x = m.getValue();
                out.write(new byte[]{(byte) (offset >> 8), (byte) offset, (byte) 0xC7, 0x08, (byte) x[0], (byte) x[1],
                        (byte) (x[2] >> 8), (byte) x[2], (byte) x[3], (byte) x[3]}, 0, 10);
            }
            watch.sendSections(0x01C6, 0xAA01, out.toByteArray());
        } else if (frame.cmdHead == 0x01C6 && sub == 0x04) {
            queries.add(v);
            ByteArrayOutputStream records = new ByteArrayOutputStream();
            for (int[] s : sleep) {
                if (s[0] >= start && s[0] <= end) {
                    write4(records, s[0]);
                    records.write(s[1] >> 8);
                    records.write(s[1]);
                    records.write(s[2]);
                }
            }
            sendLongSections(watch, 0x01C6, 0xAA04, withLength(records));
        } else if (frame.cmdHead == 0x01E1 && sub == 0x02) {
            queries.add(v);
            ByteArrayOutputStream days = new ByteArrayOutputStream();
            for (int[] d : stressDays) {
                if (d[0] + 86_400 > start && d[0] <= end) {
                    write4(days, d[0]);
                    days.write(d[1] >> 8);
                    days.write(d[1]);
                    for (int i = 2; i < d.length; i++) {
                        days.write(d[i]);
                    }
                }
            }
            watch.sendSections(0x01E1, 0xAA02, withLength(days));
        }
    }

    /** The clock hours that hold minutes in [start, end], in order. */
    private List<Integer> hours(int start, int end) {
        List<Integer> hours = new ArrayList<>();
        for (int second : minutes.subMap(start, true, end, true).keySet()) {
            int hour = second / 3600 * 3600;
            if (!hours.contains(hour)) {
                hours.add(hour);
            }
        }
        return hours;
    }

    private static byte[] withLength(ByteArrayOutputStream data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(data.size() >> 8);
        out.write(data.size());
        out.write(data.toByteArray(), 0, data.size());
        return out.toByteArray();
    }

    /** A flag-length-value packet whose value takes four bytes. */
    private static void put(ByteArrayOutputStream out, int flagSize, int flag, int value) {
        if (flagSize == 2) {
            out.write(flag >> 8);
        }
        out.write(flag);
        out.write(4);
        write4(out, value);
    }

    static void write4(ByteArrayOutputStream out, int value) {
        out.write(value >> 24);
        out.write(value >> 16);
        out.write(value >> 8);
        out.write(value);
    }

    static int int4(byte[] v, int at) {
        return (v[at] & 0xFF) << 24 | (v[at + 1] & 0xFF) << 16 | (v[at + 2] & 0xFF) << 8 | (v[at + 3] & 0xFF);
    }

    /**
     * Long data with a two-byte section number, as nadalsdk reads the files and records it asks for:
     * [head2, flag2, n2, data] for n = 0, 1, ..., then [head2, flag2, FD, FD, XOR of the sections].
     */
    static void sendLongSections(NadalWatchProtocol watch, int cmdHead, int flag, byte[] data) {
        int room = watch.maxNotifyLength() - 6;
        int crc = 0;
        int section = 0;
        for (int offset = 0; offset < data.length || section == 0; offset += room, section++) {
            int n = Math.max(0, Math.min(room, data.length - offset));
            byte[] packet = new byte[6 + n];
            packet[0] = (byte) (cmdHead >> 8);
            packet[1] = (byte) cmdHead;
            packet[2] = (byte) (flag >> 8);
            packet[3] = (byte) flag;
            packet[4] = (byte) (section >> 8);
            packet[5] = (byte) section;
            System.arraycopy(data, offset, packet, 6, n);
            for (byte b : packet) {
                crc ^= b;
            }
            watch.send(packet);
        }
        watch.send(new byte[]{(byte) (cmdHead >> 8), (byte) cmdHead, (byte) (flag >> 8), (byte) flag, (byte) 0xFD, (byte) 0xFD, (byte) crc});
    }
}
