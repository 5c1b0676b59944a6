package com.yc.stubwatch.notify;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * The JX watch's music storage (nadalsdk filesync.FileSyncManager, frames 01 F9): the files it holds by their path
 * ("D:/music/&lt;song&gt;", "A:/playlists/&lt;list&gt;"), its free and total space, as a test gives them, and the
 * files the phone sends, kept once their size and CRC32 match the header. Answers, in the frames the SDK's handler
 * reads:
 * <ul>
 * <li>AA01 disk usage (path): [01 F9 AA 01 10, free 8, total 8];</li>
 * <li>AA02 list of a folder: [01 F9 AA 02 len, seq 2, entries...] per packet, each entry [5 + n, type 1, size 4,
 * name n], then [01 F9 AA 02 06 FD FD, CRC32 of every packet sent before];</li>
 * <li>AB01 files to come (count, total size) and AB02 a file's header (size 4, CRC32 4, path): status 0;</li>
 * <li>AB03 the file's packets [len, seq 4, data]: the watch asks for the next one (AC01 05) until the size is
 * reached, then reports it received (AC01 01, or 03 when the CRC32 differs); the end frame (seq FFFFFFFF)
 * is answered AB06 (done); a packet out of order is dropped, and the one the test has lost is asked for again
 * (AC01 04, seq 4);</li>
 * <li>AB04 delete (path): status 0 deleted, 1 no such file;</li>
 * <li>AB05 read (path): [status 0, size 4, CRC32 4], then the contents as [01 F9 AC 02 len, index 4, data], closed
 * by index FFFFFFFD; status 1 when there is no such file;</li>
 * <li>AB07 mode 0 (stop the transfer): status 0, the file half received is dropped.</li>
 * </ul>
 */
public class JxMusicFilesWatch implements NadalWatchProtocol.Responder {
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final long freeSpace;
    private final long totalSize;
    private volatile boolean holdTransfer;
    private volatile long losePacket = -1;
    private long expectedSeq;

    private String receivingPath;
    private long receivingSize;
    private long receivingCrc;
    private ByteArrayOutputStream received;
    private final List<String> stops = new ArrayList<>();

    public JxMusicFilesWatch(long freeSpace, long totalSize) {
        this.freeSpace = freeSpace;
        this.totalSize = totalSize;
    }

    /** A file the watch holds before the phone connects. */
    public synchronized JxMusicFilesWatch file(String path, byte[] content) {
        files.put(path, content);
        return this;
    }

    /** A playlist the watch holds: [count 2, then per song its UTF-8 name's length and the name]. */
    public JxMusicFilesWatch playlist(String name, String... songs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(songs.length >> 8);
        out.write(songs.length);
        for (String song : songs) {
            byte[] b = song.getBytes(StandardCharsets.UTF_8);
            out.write(b.length);
            out.write(b, 0, b.length);
        }
        return file("A:/playlists/" + name, out.toByteArray());
    }

    /** The watch stops asking for packets after the first one (as while the user watches the transfer). */
    public JxMusicFilesWatch holdTransfer(boolean hold) {
        holdTransfer = hold;
        return this;
    }

    /** The watch loses the packet with this seq the first time it comes, and asks for it again. */
    public JxMusicFilesWatch losePacket(long seq) {
        losePacket = seq;
        return this;
    }

    public synchronized byte[] getFile(String path) {
        return files.get(path);
    }

    /** The paths of the transfers the phone stopped. */
    public synchronized List<String> getStops() {
        return new ArrayList<>(stops);
    }

    /** True once the phone sent the first packet of a file now being received. */
    public synchronized boolean isReceiving() {
        return received != null && received.size() > 0;
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned || frame.cmdHead != 0x01F9 || v.length < 5) {
            return;
        }
        synchronized (this) {
            switch (frame.flag) {
                case 0xAA01: {
                    byte[] a = new byte[21];
                    a[0] = 0x01;
                    a[1] = (byte) 0xF9;
                    a[2] = (byte) 0xAA;
                    a[3] = 0x01;
                    a[4] = 16;
                    for (int i = 0; i < 8; i++) {
                        a[5 + i] = (byte) (freeSpace >> (56 - 8 * i));
                        a[13 + i] = (byte) (totalSize >> (56 - 8 * i));
                    }
                    watch.send(a);
                    break;
                }
                case 0xAA02:
                    sendList(path(v), watch);
                    break;
                case 0xAB01:
                    watch.send(status(0xAB01, 0));
                    break;
                case 0xAB02:
                    receivingSize = u32(v, 5);
                    receivingCrc = u32(v, 9);
                    receivingPath = new String(v, 13, (v[4] & 0xFF) - 8, StandardCharsets.UTF_8);
                    received = new ByteArrayOutputStream();
                    expectedSeq = 0;
                    watch.send(status(0xAB02, 0));
                    break;
                case 0xAB03:
                    onPacket(v, watch);
                    break;
                case 0xAB04:
                    watch.send(status(0xAB04, files.remove(path(v)) != null ? 0 : 1));
                    break;
                case 0xAB05:
                    sendFile(path(v), watch);
                    break;
                case 0xAB07:
                    if (v.length > 5 && v[5] == 0) {
                        stops.add(receivingPath);
                        received = null;
                    }
                    watch.send(status(0xAB07, 0));
                    break;
                default:
                    break;
            }
        }
    }

    private void onPacket(byte[] v, NadalWatchProtocol watch) {
        long seq = u32(v, 5);
        if ((v[4] & 0xFF) == 4 && seq == 0xFFFFFFFFL) {
            watch.send(status(0xAB06, 0));
            return;
        }
        if (received == null) {
            return;
        }
        if (seq == losePacket) {
            losePacket = -1;
            watch.send(new byte[]{0x01, (byte) 0xF9, (byte) 0xAC, 0x01, 0x05, 0x04, v[5], v[6], v[7], v[8]});
            return;
        }
        if (seq != expectedSeq) {
            return;
        }
        expectedSeq++;
        received.write(v, 9, v.length - 9);
        if (received.size() < receivingSize) {
            if (!holdTransfer) {
                watch.send(new byte[]{0x01, (byte) 0xF9, (byte) 0xAC, 0x01, 0x01, 0x05});
            }
            return;
        }
        byte[] content = received.toByteArray();
        received = null;
        CRC32 crc = new CRC32();
        crc.update(content);
        boolean whole = content.length == receivingSize && crc.getValue() == receivingCrc;
        if (whole) {
            files.put(receivingPath, content);
        }
        watch.send(new byte[]{0x01, (byte) 0xF9, (byte) 0xAC, 0x01, 0x01, (byte) (whole ? 0x01 : 0x03)});
    }

    private void sendList(String folder, NadalWatchProtocol watch) {
        ByteArrayOutputStream entries = new ByteArrayOutputStream();
        for (Map.Entry<String, byte[]> f : files.entrySet()) {
            if (f.getKey().startsWith(folder + "/")) {
                byte[] name = f.getKey().substring(folder.length() + 1).getBytes(StandardCharsets.UTF_8);
                long size = f.getValue().length;
                entries.write(5 + name.length);
                entries.write(1);
                entries.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size}, 0, 4);
                entries.write(name, 0, name.length);
            }
        }
        byte[] data = entries.toByteArray();
        int room = watch.maxNotifyLength() - 7;
        CRC32 crc = new CRC32();
        for (int offset = 0, seq = 0; offset < data.length; offset += room, seq++) {
            int n = Math.min(room, data.length - offset);
            byte[] p = new byte[7 + n];
            p[0] = 0x01;
            p[1] = (byte) 0xF9;
            p[2] = (byte) 0xAA;
            p[3] = 0x02;
            p[4] = (byte) (n + 2);
            p[5] = (byte) (seq >> 8);
            p[6] = (byte) seq;
            System.arraycopy(data, offset, p, 7, n);
            crc.update(p);
            watch.send(p);
        }
        long c = crc.getValue();
        watch.send(new byte[]{0x01, (byte) 0xF9, (byte) 0xAA, 0x02, 0x06, (byte) 0xFD, (byte) 0xFD,
                (byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    private void sendFile(String path, NadalWatchProtocol watch) {
        byte[] content = files.get(path);
        if (content == null) {
            watch.send(status(0xAB05, 1));
            return;
        }
        CRC32 crc = new CRC32();
        crc.update(content);
        long c = crc.getValue();
        long size = content.length;
        watch.send(new byte[]{0x01, (byte) 0xF9, (byte) 0xAB, 0x05, 0x09, 0x00,
                (byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size,
                (byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
        int room = watch.maxNotifyLength() - 9;
        for (int offset = 0, index = 0; offset < content.length; offset += room, index++) {
            int n = Math.min(room, content.length - offset);
            byte[] p = new byte[9 + n];
            p[0] = 0x01;
            p[1] = (byte) 0xF9;
            p[2] = (byte) 0xAC;
            p[3] = 0x02;
            p[4] = (byte) (n + 4);
            p[5] = (byte) (index >> 24);
            p[6] = (byte) (index >> 16);
            p[7] = (byte) (index >> 8);
            p[8] = (byte) index;
            System.arraycopy(content, offset, p, 9, n);
            watch.send(p);
        }
        watch.send(new byte[]{0x01, (byte) 0xF9, (byte) 0xAC, 0x02, 0x04, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0xFD});
    }

    private static String path(byte[] v) {
        return new String(v, 5, Math.min(v[4] & 0xFF, v.length - 5), StandardCharsets.UTF_8);
    }

    private static byte[] status(int flag, int status) {
        return new byte[]{0x01, (byte) 0xF9, (byte) (flag >> 8), (byte) flag, 0x01, (byte) status};
    }

    private static long u32(byte[] v, int at) {
        return ((v[at] & 0xFFL) << 24) | ((v[at + 1] & 0xFFL) << 16) | ((v[at + 2] & 0xFFL) << 8) | (v[at + 3] & 0xFFL);
    }
}
