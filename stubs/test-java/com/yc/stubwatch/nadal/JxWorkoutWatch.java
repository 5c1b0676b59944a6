package com.yc.stubwatch.nadal;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The workouts a JX watch recorded, as nadalsdk's sdkcore.WorkoutDataManager reads them (module 01E8, answers in
 * sections with a two-byte section number, closed by FDFD), from the workouts a test gives it:
 * <ul>
 * <li>01E8 AA01 [08, start4, end4]: the records that started in that span: count2, then per record id2, detail
 * pages2 (0), pace pages1 (0), section, blood-oxygen and paragraph counts (0 each);</li>
 * <li>01E8 AA02 [02, id2]: the record's summary as flag-length-value packets: 1 id, 3 start, 4 end, 5 calories,
 * 6 distance (m), 7 steps, 8 duration (s), 11/12 lowest/highest heart rate, 19 workout type, 92 max speed (when
 * given);</li>
 * <li>01E8 AA09 [02, id2]: its GPS file: start4, end4, the size4 of the points, then per point the packets
 * 7 latitude and 8 longitude (1e-7 degrees) and 13 the seconds since the point before (the start for the first),
 * which closes the point.</li>
 * </ul>
 * Every query is kept ({@link #getQueries}).
 */
public class JxWorkoutWatch implements NadalWatchProtocol.Responder {

    /** One workout the watch recorded. */
    public static class Workout {
        final int id, type, start, end, steps, distance, calories, minHeartRate, maxHeartRate;
        /** Points: seconds after the start, latitude and longitude in 1e-7 degrees. */
        final List<int[]> track = new ArrayList<>();
        int maxSpeed;

        public Workout(int id, int type, int start, int end, int steps, int distance, int calories, int minHeartRate, int maxHeartRate) {
            this.id = id;
            this.type = type;
            this.start = start;
            this.end = end;
            this.steps = steps;
            this.distance = distance;
            this.calories = calories;
            this.minHeartRate = minHeartRate;
            this.maxHeartRate = maxHeartRate;
        }

        /** The summary's max speed, in the watch's units. */
        public Workout maxSpeed(int maxSpeed) {
            this.maxSpeed = maxSpeed;
            return this;
        }

        public Workout point(int secondsAfterStart, double latitude, double longitude) {
            track.add(new int[]{secondsAfterStart, (int) Math.round(latitude * 1e7), (int) Math.round(longitude * 1e7)});
            return this;
        }
    }

    private final List<Workout> workouts = new java.util.concurrent.CopyOnWriteArrayList<>();
    private final List<byte[]> queries = java.util.Collections.synchronizedList(new ArrayList<>());

    public JxWorkoutWatch add(Workout workout) {
        workouts.add(workout);
        return this;
    }

    /** The queries the phone sent, whole frames. */
    public List<byte[]> getQueries() {
        synchronized (queries) {
            return new ArrayList<>(queries);
        }
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned || frame.cmdHead != 0x01E8 || v.length < 7 || (v[2] & 0xFF) != 0xAA) {
            return;
        }
        int sub = v[3] & 0xFF;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (sub == 0x01 && v.length >= 13) {
            queries.add(v);
            int from = JxFitnessWatch.int4(v, 5);
            int to = JxFitnessWatch.int4(v, 9);
            List<Workout> found = new ArrayList<>();
            for (Workout w : workouts) {
                if (w.start >= from && w.start <= to) {
                    found.add(w);
                }
            }
            out.write(found.size() >> 8);
            out.write(found.size());
            for (Workout w : found) {
                out.write(new byte[]{(byte) (w.id >> 8), (byte) w.id, 0, 0, 0, 0, 0, 0}, 0, 8);
            }
        } else if (sub == 0x02 || sub == 0x09) {
            queries.add(v);
            int id = ((v[5] & 0xFF) << 8) | (v[6] & 0xFF);
            Workout w = null;
            for (Workout each : workouts) {
                if (each.id == id) {
                    w = each;
                }
            }
            if (w == null) {
                return;
            }
            if (sub == 0x02) {
                put(out, 1, 2, w.id);
                put(out, 3, 4, w.start);
                put(out, 4, 4, w.end);
                put(out, 5, 2, w.calories);
                put(out, 6, 4, w.distance);
                put(out, 7, 4, w.steps);
                put(out, 8, 4, w.end - w.start);
                put(out, 11, 1, w.minHeartRate);
                put(out, 12, 1, w.maxHeartRate);
                put(out, 19, 1, w.type);
                if (w.maxSpeed > 0) {
                    put(out, 92, 2, w.maxSpeed);
                }
            } else {
                ByteArrayOutputStream points = new ByteArrayOutputStream();
                int last = 0;
                for (int[] p : w.track) {
                    put(points, 7, 4, p[1]);
                    put(points, 8, 4, p[2]);
                    put(points, 13, 2, p[0] - last);
                    last = p[0];
                }
                JxFitnessWatch.write4(out, w.start);
                JxFitnessWatch.write4(out, w.end);
                JxFitnessWatch.write4(out, points.size());
                out.write(points.toByteArray(), 0, points.size());
            }
        } else {
            return;
        }
        JxFitnessWatch.sendLongSections(watch, 0x01E8, 0xAA00 | sub, out.toByteArray());
    }

    private static void put(ByteArrayOutputStream out, int flag, int size, int value) {
        out.write(flag);
        out.write(size);
        for (int i = size - 1; i >= 0; i--) {
            out.write(value >> (8 * i));
        }
    }
}
