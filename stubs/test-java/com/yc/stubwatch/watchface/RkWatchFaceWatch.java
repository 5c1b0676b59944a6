package com.yc.stubwatch.watchface;

import com.yc.stubwatch.RkWatchProtocol;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the watch-face side of an RK watch: its screen and face slots, answered in utesdk's frames
 * (UteBleConnectionImpl.onWatchFaceReply: [0x70, status, sub, data...], numbers big-endian). The face file itself is
 * taken by {@link RkWatchProtocol} (getWatchFace()); this answers the questions around it:
 * <ul>
 * <li>[0x70, 1] the face configuration read (utesdk readDeviceWatchFaceConfiguration, what the app asks on
 * connect): the screen frame below, then [0x70, 0, 1, 0] (read)</li>
 * <li>[0x70, 12] screen: [0x70, 0, 12, width(2), height(2), screen type, corner, max file size(4), compatible level,
 * image face supported, face count(2)]</li>
 * <li>[0x70, 0x12] get ready for a custom (picture) face: [0x70, 0, 2, 2] (ready; the face then comes as
 * {@link RkWatchProtocol} takes any face file). Answered under the prepare sub 2, as utesdk reads a reply under
 * sub 0x12 as the answer to getImageWatchFace (the same sub, 18)</li>
 * <li>[0x70, 14] faces on the watch: [0x70, 0, 14, current index, id(4)...]</li>
 * <li>[0x70, 26] faces by slot: [0x70, 0, 26, (id(4), slot)...]</li>
 * <li>[0x70, 28, slot] shows that slot: [0x70, 0, 28]</li>
 * </ul>
 */
public class RkWatchFaceWatch implements RkWatchProtocol.Responder {
    private final int width;
    private final int height;
    private final int maxFileSize;
    private final int faceCount;
    private final List<long[]> faces = new ArrayList<>();   // {id, slot}
    private int current;

    public RkWatchFaceWatch(int width, int height, int maxFileSize, int faceCount) {
        this.width = width;
        this.height = height;
        this.maxFileSize = maxFileSize;
        this.faceCount = faceCount;
    }

    /** A face the watch already holds in that slot. */
    public synchronized RkWatchFaceWatch hold(long id, int slot) {
        faces.add(new long[]{id, slot});
        return this;
    }

    public synchronized int getCurrent() {
        return current;
    }

    @Override
    public synchronized boolean answer(byte[] c, RkWatchProtocol watch) {
        if ((c[0] & 0xFF) != RkWatchProtocol.CMD_WATCH_FACE || c.length < 2) {
            return false;
        }
        switch (c[1] & 0xFF) {
            case 1:
                watch.send(screen());
                watch.send(new byte[]{0x70, 0, 1, 0});
                return true;
            case 12:
                watch.send(screen());
                return true;
            case 14: {
                byte[] f = new byte[4 + 4 * faces.size()];
                f[0] = 0x70;
                f[2] = 14;
                f[3] = (byte) current;
                for (int i = 0; i < faces.size(); i++) {
                    u32(f, 4 + 4 * i, faces.get(i)[0]);
                }
                watch.send(f);
                return true;
            }
            case 26: {
                byte[] f = new byte[3 + 5 * faces.size()];
                f[0] = 0x70;
                f[2] = 26;
                for (int i = 0; i < faces.size(); i++) {
                    u32(f, 3 + 5 * i, faces.get(i)[0]);
                    f[7 + 5 * i] = (byte) faces.get(i)[1];
                }
                watch.send(f);
                return true;
            }
            case 0x12:
                watch.send(new byte[]{0x70, 0, 2, 2});
                return true;
            case 28:
                if (c.length >= 3) current = c[2] & 0xFF;
                watch.send(new byte[]{0x70, 0, 28});
                return true;
            default:
                return false;
        }
    }

    private byte[] screen() {
        return new byte[]{0x70, 0, 12, (byte) (width >> 8), (byte) width, (byte) (height >> 8), (byte) height,
                1, 0, (byte) (maxFileSize >> 24), (byte) (maxFileSize >> 16), (byte) (maxFileSize >> 8),
                (byte) maxFileSize, 2, 0, (byte) (faceCount >> 8), (byte) faceCount};
    }

    private static void u32(byte[] f, int at, long v) {
        f[at] = (byte) (v >> 24);
        f[at + 1] = (byte) (v >> 16);
        f[at + 2] = (byte) (v >> 8);
        f[at + 3] = (byte) v;
    }
}
