package com.yc.stubwatch.watchface;

import com.yc.stubwatch.RkWatchProtocol;
import com.yc.stubwatch.WatchProtocol;

import java.util.UUID;

/**
 * Stands in for an RK watch that, like the real one, reports how far a watch-face file has come while it takes it:
 * [0x70, 0, 0xFE, percent] at each tenth (utesdk's UteBleConnectionImpl.onWatchFaceReply passes it on as
 * onWatchFaceOnlineProgress), the last one before the watch's "done" frame. {@link RkWatchProtocol} keeps the file
 * (getWatchFace()) but reports no face progress, and a Responder never sees the file's packets, so this counts them
 * on their way in.
 */
public class RkFaceProgressWatch extends RkWatchProtocol {
    private int total;      // header + file of the face being taken, 0 when none
    private int received;
    private int tenth;

    public RkFaceProgressWatch() {
        super(PLATFORM_RK);
    }

    @Override
    public synchronized void onWrite(WatchProtocol.Link link, UUID characteristic, byte[] value) {
        if (CHAR_WRITE.equals(characteristic) && value.length > 0) {
            if (total == 0 && (value[0] & 0xFF) == CMD_WATCH_FACE && value.length >= 6 && value[1] == 0x05) {
                total = 6 + (int) (((value[2] & 0xFFL) << 24) | ((value[3] & 0xFF) << 16) | ((value[4] & 0xFF) << 8)
                        | (value[5] & 0xFF));
                received = 0;
                tenth = 0;
            }
            if (total > 0) {
                received += value.length;
                int now = (int) (Math.min(received, total) * 10L / total);
                if (now > tenth) {
                    tenth = now;
                    send(new byte[]{(byte) CMD_WATCH_FACE, 0, (byte) 0xFE, (byte) (now * 10)});
                }
                if (received >= total) {
                    total = 0;
                }
            }
        }
        super.onWrite(link, characteristic, value);
    }
}
