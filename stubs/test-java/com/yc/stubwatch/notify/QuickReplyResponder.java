package com.yc.stubwatch.notify;

import com.yc.stubwatch.RkWatchProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The RK watch's SMS quick replies (utesdk command 0x62, UteBleConnectionImpl): [0x62, 1, on/off] switches them,
 * [0x62, 4, count, texts...] (length byte and UTF-8 each) replaces the preset replies; each answered [0x62, 0, sub].
 * {@link #replyFrame} is the wearer picking a reply for a caller: [0x62, 0, 7, number, content].
 */
public class QuickReplyResponder implements RkWatchProtocol.Responder {
    public static final int CMD_QUICK_REPLY = 0x62;

    private volatile boolean enabled;
    private final List<String> replies = Collections.synchronizedList(new ArrayList<>());
    @Override
    public boolean answer(byte[] c, RkWatchProtocol watch) {
        if ((c[0] & 0xFF) != CMD_QUICK_REPLY || c.length < 2) {
            return false;
        }
        int sub = c[1] & 0xFF;
        if (sub == 1 && c.length >= 3) {
            enabled = c[2] == 1;
        } else if (sub == 4 && c.length >= 3) {
            List<String> list = new ArrayList<>();
            int pos = 3;
            for (int i = 0; i < (c[2] & 0xFF) && pos < c.length; i++) {
                int len = c[pos] & 0xFF;
                list.add(new String(Arrays.copyOfRange(c, pos + 1, pos + 1 + len), StandardCharsets.UTF_8));
                pos += 1 + len;
            }
            synchronized (replies) {
                replies.clear();
                replies.addAll(list);
            }
        }
        watch.send(new byte[]{CMD_QUICK_REPLY, 0, (byte) sub});
        return true;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public List<String> getReplies() {
        synchronized (replies) {
            return new ArrayList<>(replies);
        }
    }

    /** The frame the watch sends when the wearer sends one of the replies to a caller. */
    public static byte[] replyFrame(String number, String content) {
        byte[] n = number.getBytes(StandardCharsets.UTF_8);
        byte[] t = content.getBytes(StandardCharsets.UTF_8);
        byte[] f = new byte[5 + n.length + t.length];
        f[0] = CMD_QUICK_REPLY;
        f[2] = 7;
        f[3] = (byte) n.length;
        System.arraycopy(n, 0, f, 4, n.length);
        f[4 + n.length] = (byte) t.length;
        System.arraycopy(t, 0, f, 5 + n.length, t.length);
        return f;
    }
}
