// Stand-in for a JX watch's AI voice assistant side (nadalsdk module 01EF): it sends a recorded voice question
// (01EF AC02 in sections), the assistant opened (01EF AC03), the languages picked for translation (01EF AC04), and keeps what the phone shows on it:
// the assistant's state (01EF AB01), the recognised text (01EF AB02) and the answer (01EF AB03), the last two long data in sections, which it confirms with
// FD and its checksum the way command.AiAgentCommandSender reads the confirmation.
package com.yc.stubwatch.ai;

import com.yc.stubwatch.NadalWatchProtocol;

import java.util.ArrayList;
import java.util.List;

public class AiVoiceWatch implements NadalWatchProtocol.Responder {
    public static final int MODULE = 0x01EF;
    public static final int VOICE_TEXT = 0xAB02;
    public static final int ANSWER = 0xAB03;
    public static final int STATUS = 0xAB01;

    private final List<byte[]> voiceTexts = new ArrayList<>();
    private final List<byte[]> answers = new ArrayList<>();
    private final List<Integer> statuses = new ArrayList<>();

    @Override
    public void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        if (!frame.sectioned && frame.cmdHead == MODULE && frame.flag == STATUS && frame.data.length >= 6) {
            synchronized (this) {
                statuses.add(frame.data[5] & 0xFF);
            }
            return;
        }
        if (!frame.sectioned || frame.cmdHead != MODULE || (frame.flag != VOICE_TEXT && frame.flag != ANSWER)) {
            return;
        }
        synchronized (this) {
            (frame.flag == VOICE_TEXT ? voiceTexts : answers).add(frame.data);
        }
        watch.send(new byte[]{(byte) (MODULE >> 8), (byte) MODULE, (byte) (frame.flag >> 8), (byte) frame.flag,
                (byte) 0xFD, 0});
    }

    /** The assistant states the phone set on the watch (01EF AB01 [1, state]; the watch's own layer confirms). */
    public synchronized List<Integer> statuses() {
        return new ArrayList<>(statuses);
    }

    /** The recognised texts the phone showed on the watch (the data of each 01EF AB02 run), oldest first. */
    public synchronized List<byte[]> voiceTexts() {
        return new ArrayList<>(voiceTexts);
    }

    /** The answers the phone showed on the watch (the data of each 01EF AB03 run), oldest first. */
    public synchronized List<byte[]> answers() {
        return new ArrayList<>(answers);
    }

    /**
     * A recorded question: [frame count (4, big-endian)][Opus packets] in 01EF AC02 sections, each [01 EF AC 02,
     * section (2), data], closed by [01 EF AC 02 FD FD, XOR of the data].
     */
    public void sendVoice(NadalWatchProtocol watch, int frames, byte[] opus) {
        byte[] data = new byte[4 + opus.length];
        data[0] = (byte) (frames >> 24);
        data[1] = (byte) (frames >> 16);
        data[2] = (byte) (frames >> 8);
        data[3] = (byte) frames;
        System.arraycopy(opus, 0, data, 4, opus.length);
        int room = watch.maxNotifyLength() - 6;
        int crc = 0;
        for (int offset = 0, section = 0; offset < data.length; offset += room, section++) {
            int n = Math.min(room, data.length - offset);
            byte[] packet = new byte[6 + n];
            packet[0] = 0x01;
            packet[1] = (byte) 0xEF;
            packet[2] = (byte) 0xAC;
            packet[3] = 0x02;
            packet[4] = (byte) (section >> 8);
            packet[5] = (byte) section;
            System.arraycopy(data, offset, packet, 6, n);
            for (int i = 6; i < packet.length; i++) {
                crc ^= packet[i];
            }
            watch.send(packet);
        }
        watch.send(new byte[]{0x01, (byte) 0xEF, (byte) 0xAC, 0x02, (byte) 0xFD, (byte) 0xFD, (byte) crc});
    }

    /** The assistant the wearer opened (01EF AC03: state, type; type 0 the chat assistant, others an agent). */
    public void sendAssistantType(NadalWatchProtocol watch, int type) {
        watch.send(new byte[]{0x01, (byte) 0xEF, (byte) 0xAC, 0x03, 0x01, (byte) type});
    }

    /** The languages the wearer picked for translating what is said next (01EF AC04: from, to). */
    public void sendTranslateLanguages(NadalWatchProtocol watch, int from, int to) {
        watch.send(new byte[]{0x01, (byte) 0xEF, (byte) 0xAC, 0x04, 0x02, (byte) from, (byte) to});
    }
}
