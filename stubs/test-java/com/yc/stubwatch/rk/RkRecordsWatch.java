package com.yc.stubwatch.rk;

import com.yc.stubwatch.RkWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stands in for the records an RK watch keeps that {@link com.yc.stubwatch.WatchValues} has no place for: body
 * temperature and mood/pressure/fatigue. It answers the syncs [0x20, 0xFA] and [0x22, 0xFA] as utesdk reads them
 * (UteBleConnectionImpl): data packets [cmd, 0xFA, whole records...], then [cmd, 0xFD, XOR of the data packets from
 * byte 2]. Temperature record: date(4) minute(2) type body*10(2) surface*10(2) ambient*10(2); mood record: date(4)
 * minute(2) mood pressure fatigue.
 */
public class RkRecordsWatch implements RkWatchProtocol.Responder {
    private static final int CMD_TEMPERATURE = 0x20;
    private static final int CMD_MOOD = 0x22;
    private static final int FLAG_DATA = 0xFA;
    private static final int FLAG_END = 0xFD;

    private final ByteArrayOutputStream temperatures = new ByteArrayOutputStream();
    private final ByteArrayOutputStream moods = new ByteArrayOutputStream();
    private final int maxPacket;

    /** @param maxPacket the longest notification the watch sends (MTU - 3) */
    public RkRecordsWatch(int maxPacket) {
        this.maxPacket = maxPacket;
    }

    /** A body-temperature reading of the day yyyyMMdd at the given minute; degrees Celsius. */
    public RkRecordsWatch temperature(String date, int minute, float body, float surface, float ambient) {
        temperatures.write(date(date), 0, 4);
        temperatures.write(u16(minute), 0, 2);
        temperatures.write(1);
        temperatures.write(u16(Math.round(body * 10)), 0, 2);
        temperatures.write(u16(Math.round(surface * 10)), 0, 2);
        temperatures.write(u16(Math.round(ambient * 10)), 0, 2);
        return this;
    }

    /** A mood/pressure/fatigue reading of the day yyyyMMdd at the given minute. */
    public RkRecordsWatch mood(String date, int minute, int mood, int pressure, int fatigue) {
        moods.write(date(date), 0, 4);
        moods.write(u16(minute), 0, 2);
        moods.write(mood);
        moods.write(pressure);
        moods.write(fatigue);
        return this;
    }

    @Override
    public boolean answer(byte[] command, RkWatchProtocol watch) {
        if (command.length < 2 || (command[1] & 0xFF) != FLAG_DATA) {
            return false;
        }
        int cmd = command[0] & 0xFF;
        if (cmd == CMD_TEMPERATURE) {
            sync(watch, cmd, temperatures.toByteArray(), 13);
            return true;
        }
        if (cmd == CMD_MOOD) {
            sync(watch, cmd, moods.toByteArray(), 9);
            return true;
        }
        return false;
    }

    private void sync(RkWatchProtocol watch, int cmd, byte[] records, int recordLength) {
        int perPacket = Math.max(1, (maxPacket - 2) / recordLength) * recordLength;
        int crc = 0;
        List<byte[]> packets = new ArrayList<>();
        for (int offset = 0; offset < records.length; offset += perPacket) {
            byte[] chunk = Arrays.copyOfRange(records, offset, Math.min(records.length, offset + perPacket));
            byte[] packet = new byte[chunk.length + 2];
            packet[0] = (byte) cmd;
            packet[1] = (byte) FLAG_DATA;
            System.arraycopy(chunk, 0, packet, 2, chunk.length);
            for (byte b : chunk) {
                crc ^= b;
            }
            packets.add(packet);
        }
        for (byte[] p : packets) {
            watch.send(p);
        }
        watch.send(new byte[]{(byte) cmd, (byte) FLAG_END, (byte) crc});
    }

    private static byte[] date(String yyyyMMdd) {
        int year = Integer.parseInt(yyyyMMdd.substring(0, 4));
        return new byte[]{(byte) (year >> 8), (byte) year, (byte) Integer.parseInt(yyyyMMdd.substring(4, 6)),
                (byte) Integer.parseInt(yyyyMMdd.substring(6, 8))};
    }

    private static byte[] u16(int v) {
        return new byte[]{(byte) (v >> 8), (byte) v};
    }
}
