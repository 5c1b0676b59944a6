/*
 * Stands in for the RK watch's body-temperature and mood/stress/fatigue records (the frames
 * com.yc.utesdk.ble.open.UteBleConnectionImpl reads): the sync requests [0x20, 0xFA] and [0x22, 0xFA] get one data
 * packet per record, [cmd, 0xFA, record], then [cmd, 0xFD, XOR of the data packets from byte 2]; the mood-sensor
 * query [0x22, 105] gets [0x22, 0, 105, mood screen, stress screen, fatigue screen] (1: the watch shows it).
 * Records come from the test; what the phone asked is kept by RkWatchProtocol.
 */
package com.yc.stubwatch.home;

import com.yc.stubwatch.RkWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class HealthRecordsResponder implements RkWatchProtocol.Responder {
    private static final int CMD_TEMPERATURE = 0x20;
    private static final int CMD_MOOD = 0x22;
    private static final int FLAG_DATA = 0xFA;
    private static final int FLAG_END = 0xFD;
    private static final int MOOD_SENSOR_QUERY = 105;

    private final List<byte[]> temperatures = new ArrayList<>();
    private final List<byte[]> moods = new ArrayList<>();
    private final int[] sensorScreens = {1, 1, 1};

    /** A body-temperature record: date yyyyMMdd, minute of the day, body / skin / ambient temperature in °C. */
    public HealthRecordsResponder temperature(String date, int minute, float body, float skin, float ambient) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(date(date), 0, 4);
        out.write(u16(minute), 0, 2);
        out.write(1);
        out.write(u16(Math.round(body * 10)), 0, 2);
        out.write(u16(Math.round(skin * 10)), 0, 2);
        out.write(u16(Math.round(ambient * 10)), 0, 2);
        temperatures.add(out.toByteArray());
        return this;
    }

    /** A mood / stress / fatigue record: date yyyyMMdd, minute of the day, the three values (255: none). */
    public HealthRecordsResponder mood(String date, int minute, int mood, int stress, int fatigue) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(date(date), 0, 4);
        out.write(u16(minute), 0, 2);
        out.write(mood);
        out.write(stress);
        out.write(fatigue);
        moods.add(out.toByteArray());
        return this;
    }

    @Override
    public boolean answer(byte[] command, RkWatchProtocol watch) {
        int cmd = command[0] & 0xFF;
        int sub = command.length >= 2 ? command[1] & 0xFF : -1;
        if (cmd == CMD_TEMPERATURE && sub == FLAG_DATA) {
            sync(watch, cmd, temperatures);
            return true;
        }
        if (cmd == CMD_MOOD && sub == FLAG_DATA) {
            sync(watch, cmd, moods);
            return true;
        }
        if (cmd == CMD_MOOD && sub == MOOD_SENSOR_QUERY) {
            watch.send(new byte[]{CMD_MOOD, 0, (byte) MOOD_SENSOR_QUERY,
                    (byte) sensorScreens[0], (byte) sensorScreens[1], (byte) sensorScreens[2]});
            return true;
        }
        return false;
    }

    private static void sync(RkWatchProtocol watch, int cmd, List<byte[]> records) {
        int crc = 0;
        for (byte[] record : records) {
            for (byte b : record) {
                crc ^= b;
            }
            byte[] packet = new byte[record.length + 2];
            packet[0] = (byte) cmd;
            packet[1] = (byte) FLAG_DATA;
            System.arraycopy(record, 0, packet, 2, record.length);
            watch.send(packet);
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
