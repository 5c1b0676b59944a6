/*
 * Stands in for the workout part of an RK watch (a device): the sports-list commands (0x41) and the workout
 * controls (0x40: start, stop, pause, continue, the phone's live values), answered in the RK SDK's own frames,
 * [cmd, status, sub, ...]. It keeps what the phone set so a test can read it back, and sends the live values
 * ([0x40, 0, 0xF2, ...]) a test gives while a workout runs.
 */
package com.yc.stubwatch.sport;

import com.yc.stubwatch.RkWatchProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RkSportsResponder implements RkWatchProtocol.Responder {
    public static final int CMD_SPORTS = 0x40;
    public static final int CMD_SPORTS_MODE_LIST = 0x41;

    /** One sport in the watch's list: its id, shown (1) or hidden (0), its place among the shown (1-based). */
    public static final class Mode {
        public final int sport;
        public final int shown;
        public final int position;

        public Mode(int sport, int shown, int position) {
            this.sport = sport;
            this.shown = shown;
            this.position = position;
        }

        @Override
        public String toString() {
            return sport + "/" + shown + "/" + position;
        }
    }

    private final List<Mode> modes = new ArrayList<>();
    /** Operator codes (sub-commands) of 0x40 in the order the phone sent them: 1 start, 2 pause, 3 continue, 0 stop, 4 live values. */
    private final List<Integer> controls = Collections.synchronizedList(new ArrayList<>());
    private volatile int[] lastLiveValues;
    /** The sport of the workout running on the watch (0: none). */
    private volatile int runningSport;

    /** The watch's sports list as it holds it before the phone sets one. */
    public RkSportsResponder modes(Mode... list) {
        synchronized (modes) {
            modes.clear();
            Collections.addAll(modes, list);
        }
        return this;
    }

    public List<Mode> getModes() {
        synchronized (modes) {
            return new ArrayList<>(modes);
        }
    }

    public List<Integer> getControls() {
        synchronized (controls) {
            return new ArrayList<>(controls);
        }
    }

    /** A workout the user started on the watch itself. */
    public RkSportsResponder runningSport(int sport) {
        runningSport = sport;
        return this;
    }

    /** The last live values the phone sent: duration s, distance (0.01 m), kcal, pace (0.01 min/km), gps flag. */
    public int[] getLastLiveValues() {
        return lastLiveValues;
    }

    @Override
    public boolean answer(byte[] c, RkWatchProtocol watch) {
        int cmd = c[0] & 0xFF;
        int sub = c.length >= 2 ? c[1] & 0xFF : -1;
        if (cmd == CMD_SPORTS_MODE_LIST) {
            if (sub == 1) {
                List<Mode> list = getModes();
                byte[] out = new byte[5 + list.size() * 3];
                out[0] = (byte) CMD_SPORTS_MODE_LIST;
                out[2] = 1;
                out[3] = 1;
                out[4] = (byte) Math.max(4, list.size());
                for (int i = 0; i < list.size(); i++) {
                    out[5 + i * 3] = (byte) list.get(i).sport;
                    out[6 + i * 3] = (byte) list.get(i).shown;
                    out[7 + i * 3] = (byte) list.get(i).position;
                }
                watch.send(out);
            } else if (sub == 2 && c.length >= 3) {
                List<Mode> list = new ArrayList<>();
                for (int i = 3; i + 2 < c.length; i += 3) {
                    list.add(new Mode(c[i] & 0xFF, c[i + 1] & 0xFF, c[i + 2] & 0xFF));
                }
                synchronized (modes) {
                    modes.clear();
                    modes.addAll(list);
                }
                watch.send(new byte[]{(byte) CMD_SPORTS_MODE_LIST, 0, 2});
            } else {
                return false;
            }
            return true;
        }
        if (cmd == CMD_SPORTS && sub == 0xF0) {
            watch.send(new byte[]{(byte) CMD_SPORTS, 0, (byte) 0xF0, (byte) (runningSport > 0 ? 1 : 0), (byte) runningSport});
            return true;
        }
        if (cmd == CMD_SPORTS && sub >= 0 && sub <= 4) {
            controls.add(sub);
            if (sub == 1 && c.length >= 3) {
                runningSport = c[2] & 0xFF;
            } else if (sub == 0) {
                runningSport = 0;
            }
            if (sub >= 2 && c.length >= 17) {
                lastLiveValues = new int[]{u32(c, 3), u32(c, 7), u32(c, 11), ((c[15] & 0xFF) << 8) | (c[16] & 0xFF),
                        c.length >= 18 ? c[17] : 0};
            }
            watch.send(new byte[]{(byte) CMD_SPORTS, 0, (byte) sub});
            return true;
        }
        return false;
    }

    /** The watch reports its live workout values: heart rate, steps, kcal, metres, count, pace (s/km). */
    public void sendLiveValues(RkWatchProtocol watch, int sport, int heartRate, int steps, float kcal, int metres,
                               int count, int paceSeconds) {
        byte[] out = new byte[23];
        out[0] = (byte) CMD_SPORTS;
        out[2] = (byte) 0xF2;
        out[3] = (byte) sport;
        out[4] = (byte) heartRate;
        put32(out, 5, steps);
        put32(out, 9, Math.round(kcal * 10));
        put32(out, 13, metres);
        out[17] = (byte) (count >> 8);
        out[18] = (byte) count;
        out[19] = (byte) (paceSeconds >> 8);
        out[20] = (byte) paceSeconds;
        watch.send(out);
    }

    private static int u32(byte[] d, int i) {
        return ((d[i] & 0xFF) << 24) | ((d[i + 1] & 0xFF) << 16) | ((d[i + 2] & 0xFF) << 8) | (d[i + 3] & 0xFF);
    }

    private static void put32(byte[] d, int i, int v) {
        d[i] = (byte) (v >> 24);
        d[i + 1] = (byte) (v >> 16);
        d[i + 2] = (byte) (v >> 8);
        d[i + 3] = (byte) v;
    }
}
