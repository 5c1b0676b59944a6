package com.yc.stubwatch.notify;

import com.yc.stubwatch.RkWatchProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The RK watch's reminder screen (command 0x50 of utesdk's frames, UteBleConnectionImpl): it shows the calls, SMS
 * and app messages the phone pushes ([0x50, type, texts...], each text a length byte and UTF-8; type 0 call with
 * name and number, 3 SMS with contact, content and number, any other an app's message), answers [0x50, 0, type],
 * and keeps each reminder so a test can read what the wearer saw. The wearer's end-call press sends [0x50, 0, 0xF5].
 */
public class RemindResponder implements RkWatchProtocol.Responder {
    public static final int CMD_REMIND = 0x50;
    public static final int TYPE_CALL = 0;
    public static final int TYPE_SMS = 3;

    /** One reminder as the watch shows it: the type and its texts in frame order. */
    public static final class Reminder {
        public final int type;
        public final List<String> texts;

        Reminder(int type, List<String> texts) {
            this.type = type;
            this.texts = Collections.unmodifiableList(texts);
        }

        @Override
        public String toString() {
            return type + ":" + texts;
        }
    }

    private final List<Reminder> reminders = Collections.synchronizedList(new ArrayList<>());
    private RkWatchProtocol watch;

    @Override
    public boolean answer(byte[] c, RkWatchProtocol watch) {
        this.watch = watch;
        if ((c[0] & 0xFF) != CMD_REMIND || c.length < 2) {
            return false;
        }
        int type = c[1] & 0xFF;
        if (type >= 0xF0) {
            watch.send(new byte[]{CMD_REMIND, 0, (byte) type});
            return true;
        }
        List<String> texts = new ArrayList<>();
        int pos = 2;
        while (pos < c.length) {
            int len = c[pos] & 0xFF;
            texts.add(new String(Arrays.copyOfRange(c, pos + 1, Math.min(c.length, pos + 1 + len)), StandardCharsets.UTF_8));
            pos += 1 + len;
        }
        reminders.add(new Reminder(type, texts));
        watch.send(new byte[]{CMD_REMIND, 0, (byte) type});
        return true;
    }

    public List<Reminder> getReminders() {
        synchronized (reminders) {
            return new ArrayList<>(reminders);
        }
    }

    /** The wearer presses end-call on the incoming-call screen. */
    public void pressEndCall() {
        watch.send(new byte[]{CMD_REMIND, 0, (byte) 0xF5});
    }
}
