package com.yc.stubwatch.notify;

import com.yc.stubwatch.NadalWatchProtocol;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.CRC32;

/**
 * The JX watch's offline maps (nadalsdk offlinemap.OfflineMapTransfer, frames 01 F4): its map device id, whether
 * it is authorised and the code that authorises it, its free space and the maps it holds (by their path under
 * "Map/map/"), as a test gives them; the maps the phone sends are kept once their length and CRC32 match the
 * header. Answers, in the frames the SDK's handler reads:
 * <ul>
 * <li>AA01 authorisation state: [01 F4 AA 01 01, 0 authorised | 1 not];</li>
 * <li>AA02 device id: [01 F4 AA 02 n, id];</li>
 * <li>AA03 the maps held: [01 F4 AA 03, index 2, entries...] per packet, each entry [4 + n, size 4, name n], then
 * [01 F4 AA 03 FD FD, CRC32 of every packet sent before];</li>
 * <li>AA05 free space: [01 F4 AA 05 08, bytes 8];</li>
 * <li>AB01 an authorisation code: status 0 when it is the watch's code (the watch is authorised from then on), 1
 * otherwise;</li>
 * <li>AB02 a map's header (CRC32 4, length 4, path): status 0; AB03 its packets [len, index 4, data]: the watch asks
 * for the next one (AC02 05) until the length is reached, then reports the map received (AC02 01, or 03 when the
 * CRC32 differs); a packet out of order is dropped, and the one the test has lost is asked for again (AC02 04,
 * index 4);</li>
 * <li>AB04 delete (path): status 0 deleted, 1 no such map.</li>
 * </ul>
 */
public class JxOfflineMapWatch implements NadalWatchProtocol.Responder {
    private final byte[] deviceId;
    private final byte[] authCode;
    private final long freeSpace;
    private volatile boolean authorised;
    private final Map<String, byte[]> maps = new LinkedHashMap<>();
    private byte[] lastCode;

    private String receivingPath;
    private long receivingLength;
    private long receivingCrc;
    private ByteArrayOutputStream received;
    private volatile long losePacket = -1;
    private long expectedIndex;

    public JxOfflineMapWatch(byte[] deviceId, byte[] authCode, boolean authorised, long freeSpace) {
        this.deviceId = deviceId;
        this.authCode = authCode;
        this.authorised = authorised;
        this.freeSpace = freeSpace;
    }

    /** A map the watch holds, by its path (e.g. "Map/map/Lyon.ulz4"). */
    public synchronized JxOfflineMapWatch map(String path, byte[] data) {
        maps.put(path, data);
        return this;
    }

    /** The watch loses the packet with this index the first time it comes, and asks for it again. */
    public JxOfflineMapWatch losePacket(long index) {
        losePacket = index;
        return this;
    }

    public synchronized byte[] getMap(String path) {
        return maps.get(path);
    }

    public boolean isAuthorised() {
        return authorised;
    }

    /** The last authorisation code the phone sent; null before any. */
    public synchronized byte[] getLastCode() {
        return lastCode;
    }

    @Override
    public void onFrame(NadalWatchProtocol.Frame frame, NadalWatchProtocol watch) {
        byte[] v = frame.data;
        if (frame.sectioned || frame.cmdHead != 0x01F4 || v.length < 5) {
            return;
        }
        synchronized (this) {
            switch (frame.flag) {
                case 0xAA01:
                    watch.send(status(0xAA01, authorised ? 0 : 1));
                    break;
                case 0xAA02: {
                    byte[] a = new byte[5 + deviceId.length];
                    System.arraycopy(new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, 0x02, (byte) deviceId.length}, 0, a, 0, 5);
                    System.arraycopy(deviceId, 0, a, 5, deviceId.length);
                    watch.send(a);
                    break;
                }
                case 0xAA03:
                    sendDirectory(watch);
                    break;
                case 0xAA05: {
                    byte[] a = {0x01, (byte) 0xF4, (byte) 0xAA, 0x05, 0x08, 0, 0, 0, 0, 0, 0, 0, 0};
                    for (int i = 0; i < 8; i++) {
                        a[5 + i] = (byte) (freeSpace >> (56 - 8 * i));
                    }
                    watch.send(a);
                    break;
                }
                case 0xAB01:
                    lastCode = Arrays.copyOfRange(v, 5, 5 + (v[4] & 0xFF));
                    authorised = authorised || Arrays.equals(lastCode, authCode);
                    watch.send(status(0xAB01, authorised ? 0 : 1));
                    break;
                case 0xAB02:
                    receivingCrc = u32(v, 5);
                    receivingLength = u32(v, 9);
                    receivingPath = new String(v, 13, (v[4] & 0xFF) - 8, StandardCharsets.UTF_8);
                    received = new ByteArrayOutputStream();
                    expectedIndex = 0;
                    watch.send(status(0xAB02, 0));
                    break;
                case 0xAB03:
                    onPacket(v, watch);
                    break;
                case 0xAB04: {
                    String path = new String(v, 5, v[4] & 0xFF, StandardCharsets.UTF_8);
                    watch.send(status(0xAB04, maps.remove(path) != null ? 0 : 1));
                    break;
                }
                default:
                    break;
            }
        }
    }

    private void onPacket(byte[] v, NadalWatchProtocol watch) {
        if (received == null) {
            return;
        }
        long index = u32(v, 5);
        if (index == losePacket) {
            losePacket = -1;
            watch.send(new byte[]{0x01, (byte) 0xF4, (byte) 0xAC, 0x02, 0x05, 0x04, v[5], v[6], v[7], v[8]});
            return;
        }
        if (index != expectedIndex) {
            return;
        }
        expectedIndex++;
        received.write(v, 9, v.length - 9);
        if (received.size() < receivingLength) {
            watch.send(new byte[]{0x01, (byte) 0xF4, (byte) 0xAC, 0x02, 0x01, 0x05});
            return;
        }
        byte[] data = received.toByteArray();
        received = null;
        CRC32 crc = new CRC32();
        crc.update(data);
        boolean whole = data.length == receivingLength && crc.getValue() == receivingCrc;
        if (whole) {
            maps.put(receivingPath, data);
        }
        watch.send(new byte[]{0x01, (byte) 0xF4, (byte) 0xAC, 0x02, 0x01, (byte) (whole ? 0x01 : 0x03)});
    }

    private void sendDirectory(NadalWatchProtocol watch) {
        ByteArrayOutputStream entries = new ByteArrayOutputStream();
        for (Map.Entry<String, byte[]> m : maps.entrySet()) {
            byte[] name = m.getKey().substring(m.getKey().lastIndexOf('/') + 1).getBytes(StandardCharsets.UTF_8);
            long size = m.getValue().length;
            entries.write(4 + name.length);
            entries.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size}, 0, 4);
            entries.write(name, 0, name.length);
        }
        byte[] data = entries.toByteArray();
        int room = watch.maxNotifyLength() - 6;
        CRC32 crc = new CRC32();
        for (int offset = 0, index = 0; offset < data.length; offset += room, index++) {
            int n = Math.min(room, data.length - offset);
            byte[] p = new byte[6 + n];
            p[0] = 0x01;
            p[1] = (byte) 0xF4;
            p[2] = (byte) 0xAA;
            p[3] = 0x03;
            p[4] = (byte) (index >> 8);
            p[5] = (byte) index;
            System.arraycopy(data, offset, p, 6, n);
            crc.update(p);
            watch.send(p);
        }
        long c = crc.getValue();
        watch.send(new byte[]{0x01, (byte) 0xF4, (byte) 0xAA, 0x03, (byte) 0xFD, (byte) 0xFD,
                (byte) (c >> 24), (byte) (c >> 16), (byte) (c >> 8), (byte) c});
    }

    private static byte[] status(int flag, int status) {
        return new byte[]{0x01, (byte) 0xF4, (byte) (flag >> 8), (byte) flag, 0x01, (byte) status};
    }

    private static long u32(byte[] v, int at) {
        return ((v[at] & 0xFFL) << 24) | ((v[at + 1] & 0xFFL) << 16) | ((v[at + 2] & 0xFFL) << 8) | (v[at + 3] & 0xFFL);
    }
}
