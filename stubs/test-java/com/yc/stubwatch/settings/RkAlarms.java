package com.yc.stubwatch.settings;

import com.yc.stubwatch.RkWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The RK watch's alarm clocks (utesdk's labelled alarms, command 0x0A): the phone's list [0x0A, 1, count, alarms...]
 * replaces what the watch holds and is answered [0x0A, 0, 1]; a query [0x0A, 2] is answered
 * [0x0A, 0, 2, count, alarms...]. One alarm: id, on/off, hour, minute, weekday bits, label type, vibration level,
 * then the label as length + UTF-8.
 */
public class RkAlarms implements RkWatchProtocol.Responder {
    public static final int CMD_LABEL_ALARM = 0x0A;

    /** One alarm as the watch keeps it. */
    public static class Alarm {
        public final int id, status, hour, minute, cycle, labelType, shake;
        public final String label;

        public Alarm(int id, int status, int hour, int minute, int cycle, int labelType, int shake, String label) {
            this.id = id;
            this.status = status;
            this.hour = hour;
            this.minute = minute;
            this.cycle = cycle;
            this.labelType = labelType;
            this.shake = shake;
            this.label = label;
        }
    }

    private final List<Alarm> alarms = new ArrayList<>();

    /** The watch holds these alarms before the phone sends any. */
    public RkAlarms(Alarm... held) {
        for (Alarm a : held) {
            alarms.add(a);
        }
    }

    public synchronized List<Alarm> getAlarms() {
        return new ArrayList<>(alarms);
    }

    @Override
    public synchronized boolean answer(byte[] c, RkWatchProtocol watch) {
        if ((c[0] & 0xFF) != CMD_LABEL_ALARM || c.length < 2) {
            return false;
        }
        if (c[1] == 1 && c.length >= 3) {
            List<Alarm> list = new ArrayList<>();
            int pos = 3;
            for (int n = 0; n < (c[2] & 0xFF) && pos + 8 <= c.length; n++) {
                int length = c[pos + 7] & 0xFF;
                String label = new String(c, pos + 8, Math.min(length, c.length - pos - 8), StandardCharsets.UTF_8);
                list.add(new Alarm(c[pos] & 0xFF, c[pos + 1] & 0xFF, c[pos + 2] & 0xFF, c[pos + 3] & 0xFF,
                        c[pos + 4] & 0xFF, c[pos + 5] & 0xFF, c[pos + 6] & 0xFF, label));
                pos += 8 + length;
            }
            alarms.clear();
            alarms.addAll(list);
            watch.send(new byte[]{CMD_LABEL_ALARM, 0, 1});
            return true;
        }
        if (c[1] == 2) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(CMD_LABEL_ALARM);
            out.write(0);
            out.write(2);
            out.write(alarms.size());
            for (Alarm a : alarms) {
                byte[] label = a.label.getBytes(StandardCharsets.UTF_8);
                out.write(new byte[]{(byte) a.id, (byte) a.status, (byte) a.hour, (byte) a.minute, (byte) a.cycle,
                        (byte) a.labelType, (byte) a.shake, (byte) label.length}, 0, 8);
                out.write(label, 0, label.length);
            }
            watch.send(out.toByteArray());
            return true;
        }
        return false;
    }
}
