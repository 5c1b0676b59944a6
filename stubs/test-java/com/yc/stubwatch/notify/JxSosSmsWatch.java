package com.yc.stubwatch.notify;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The JX watch's SOS numbers and SMS quick replies (nadalsdk module 01C0, manager.DeviceDataManager) and the
 * wearer's voice replies to a message (module 01B2, message.DeviceMessageManager).
 * <ul>
 * <li>the SOS list comes in sections (flag AB08): a two-byte length, then per number [length, UTF-16 number,
 * length, UTF-16 name]; kept as "name/number" entries, answered [01 C0 AB 08 FD, 0];</li>
 * <li>the quick replies come in sections (flag AB0A): a two-byte length, then per reply [length, UTF-16 text];
 * kept, answered [01 C0 AB 0A FD, 0];</li>
 * <li>{@link #pushVoiceReply} is the wearer speaking a reply: 01B2 AC03 packets [head, flag, two-byte section, data]
 * carrying the clip's length (four bytes) and its Opus bytes, closed by [head, flag, FD FD, XOR].</li>
 * </ul>
 * The SMS switch (01C0 AB09) and the reply status (01B2 AB08) are settings the watch itself keeps and acknowledges.
 */
public class JxSosSmsWatch implements NadalWatchProtocol.Responder {
    private final List<String> sos = new ArrayList<>();
    private final List<String> replies = new ArrayList<>();

    public synchronized List<String> getSosNumbers() {
        return new ArrayList<>(sos);
    }

    public synchronized List<String> getReplies() {
        return new ArrayList<>(replies);
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame f, NadalWatchProtocol watch) {
        if (f.cmdHead != 0x01C0 || !f.sectioned) {
            return;
        }
        if (f.flag == 0xAB08) {
            List<String> texts = texts(f.data);
            synchronized (this) {
                sos.clear();
                for (int i = 0; i + 1 < texts.size(); i += 2) {
                    sos.add(texts.get(i + 1) + "/" + texts.get(i));
                }
            }
            watch.send(new byte[]{0x01, (byte) 0xC0, (byte) 0xAB, 0x08, (byte) 0xFD, 0x00});
        } else if (f.flag == 0xAB0A) {
            List<String> texts = texts(f.data);
            synchronized (this) {
                replies.clear();
                replies.addAll(texts);
            }
            watch.send(new byte[]{0x01, (byte) 0xC0, (byte) 0xAB, 0x0A, (byte) 0xFD, 0x00});
        }
    }

    /** The texts after the two-byte length, each a length byte and UTF-16. */
    private static List<String> texts(byte[] d) {
        List<String> list = new ArrayList<>();
        int end = Math.min(d.length, 2 + ((d[0] & 0xFF) << 8 | (d[1] & 0xFF)));
        for (int pos = 2; pos < end; ) {
            int length = d[pos] & 0xFF;
            list.add(new String(d, pos + 1, length, StandardCharsets.UTF_16BE));
            pos += 1 + length;
        }
        return list;
    }

    /** The wearer speaks a reply to a message: the watch sends the clip for the phone to recognise. */
    public static void pushVoiceReply(NadalWatchProtocol watch, byte[] opus) {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(opus.length >> 24);
        data.write(opus.length >> 16);
        data.write(opus.length >> 8);
        data.write(opus.length);
        data.write(opus, 0, opus.length);
        byte[] all = data.toByteArray();
        int room = watch.maxNotifyLength() - 6;
        int crc = 0;
        for (int offset = 0, section = 0; offset < all.length; offset += room, section++) {
            int n = Math.min(room, all.length - offset);
            byte[] packet = new byte[6 + n];
            packet[0] = 0x01;
            packet[1] = (byte) 0xB2;
            packet[2] = (byte) 0xAC;
            packet[3] = 0x03;
            packet[4] = (byte) (section >> 8);
            packet[5] = (byte) section;
            System.arraycopy(all, offset, packet, 6, n);
            for (byte b : packet) {
                crc ^= b;
            }
            watch.send(packet);
        }
        watch.send(new byte[]{0x01, (byte) 0xB2, (byte) 0xAC, 0x03, (byte) 0xFD, (byte) 0xFD, (byte) crc});
    }
}
