/*
 * Acts as the JX watch end of the link for tests. It records what the phone writes and replies at
 * once from the connected link's WatchValues, with no measurement of its own. onConnected stores
 * the link and clears half-built section runs. onWrite reads head and flag, collects numbered
 * sections under a (head, flag) key and, when an FD write carries the matching XOR, delivers the
 * joined data as one extra frame. deliver records every frame, lets the built-in answer reply to
 * single writes only, then hands the frame to the main and extra responders. The connect,
 * disconnect and write callbacks are synchronized, so runs and built-in answers are handled one
 * write at a time; the frame list, settings and account fields may be read from another thread.
 * Every reply goes through send, which throws when no link is connected.
 */
package com.yc.stubwatch;

import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The JX watch's side of nadalsdk's frames, as far as the SDK's code shows them. nadalsdk's GATT client
 * (ble.BleClient) finds its characteristics by their properties, so the watch offers one service with a write
 * characteristic and a notify characteristic under this stand-in's own UUIDs.
 * <p>
 * Frames start with a two-byte command head (0x01xx, the code ble.PacketDispatcher routes on) and a two-byte flag.
 * Long data comes in sections (util.SubPackageUtil): [head(2), flag(2), section, data...] for sections 0, 1, ...,
 * closed by [head(2), flag(2), 0xFD, XOR of every byte of the sections]. Each write is kept as a frame; a closed
 * run of sections whose XOR matches is kept once more as one sectioned frame with the data joined.
 * <p>
 * The watch answers the SDK's commands by itself from the run's {@link WatchValues}, in the frames the SDK's
 * handlers read (ble.PacketDispatcher routes on the head, each handler on bytes 2-3):
 * <ul>
 * <li>right after the link is up it reports its pairing state (01E7 AC02, state 1: the user confirmed the bond on
 * the watch), as a watch does when a phone binds it; the phone then sends its account (01E7 AB01 + ASCII id),
 * which the watch accepts (status 0) and keeps ({@link #getAccountId});</li>
 * <li>a setting (byte 2 = AB) is acknowledged by its own head and status 0, and kept ({@link #getSetting});</li>
 * <li>the clock (01A3 01: time and zone) and the time display (01A3 04/08) are acknowledged by their own frame;</li>
 * <li>battery (01A4 AA16) and device information (01A4 AAAA, in sections closed by FD and the XOR) answer
 * with the values' battery, name and firmware version, as tag-length-value packets (protocol.PacketParser).</li>
 * </ul>
 * A test can add a {@link Responder} for more frames, or send frames with {@link #send}; {@link #pushBattery}
 * sends the watch's own battery report.
 */
public class NadalWatchProtocol implements WatchProtocol {
    public static final UUID SERVICE = UUID.fromString("7a000001-0000-4000-8000-57415443484a");
    public static final UUID CHAR_WRITE = UUID.fromString("7a000002-0000-4000-8000-57415443484a");
    public static final UUID CHAR_NOTIFY = UUID.fromString("7a000003-0000-4000-8000-57415443484a");

    private static final int SECTION_END = 0xFD;

    /** One frame the phone sent. */
    public static class Frame {
        public final int cmdHead;
        public final int flag;
        /** A single write: the whole packet. A sectioned frame: the sections' data joined, without headers. */
        public final byte[] data;
        public final boolean sectioned;

        Frame(int cmdHead, int flag, byte[] data, boolean sectioned) {
            this.cmdHead = cmdHead;
            this.flag = flag;
            this.data = data;
            this.sectioned = sectioned;
        }
    }

    /** Answers the frames a test knows; called on the phone's writing thread. */
    public interface Responder {
        void onFrame(Frame frame, NadalWatchProtocol watch);
    }

    private final List<Frame> frames = Collections.synchronizedList(new ArrayList<>());
    /** Sections of each (head, flag) run so far: the packets, whole. */
    private final Map<Long, List<byte[]>> runs = new HashMap<>();
    private Responder responder;
    private final List<Responder> extra = new java.util.concurrent.CopyOnWriteArrayList<>();
    private WatchProtocol.Link link;
    private volatile String accountId;
    /** The account check's answer: 0 accepted. */
    private volatile int accountStatus = 0;
    /** Pairing state the watch reports on connect (01E7 AC02): 1 confirmed on the watch, 0 refused, -1 none. */
    private volatile int pairedStateOnConnect = 1;
    /** The last value of each setting (head << 8 | byte 3 of an AB frame) the phone set. */
    private final Map<Integer, byte[]> settings = new java.util.concurrent.ConcurrentHashMap<>();

    public NadalWatchProtocol setResponder(Responder responder) {
        this.responder = responder;
        return this;
    }

    /** More responders beside the main one: a part's own commands, in a class of its own; each sees every frame. */
    public NadalWatchProtocol addResponder(Responder more) {
        extra.add(more);
        return this;
    }

    /** The account id the phone bound the watch to (01E7 AB01), null before any. */
    public String getAccountId() {
        return accountId;
    }

    public NadalWatchProtocol setAccountStatus(int status) {
        accountStatus = status;
        return this;
    }

    /** The pairing state the watch reports when a phone connects; -1: it reports none. */
    public NadalWatchProtocol setPairedStateOnConnect(int state) {
        pairedStateOnConnect = state;
        return this;
    }

    /**
     * The data bytes (after the length byte) of the last setting the phone sent with this head and sub-command,
     * e.g. getSetting(0x01A5, 0x04) for the find-device command; null if none came.
     */
    public byte[] getSetting(int cmdHead, int sub) {
        return settings.get((cmdHead << 8) | sub);
    }

    /** The watch reports its battery level by itself (01A4 AC01), as when it starts or stops charging. */
    public void pushBattery(int level) {
        send(new byte[]{0x01, (byte) 0xA4, (byte) 0xAC, 0x01, 0x03, 0x01, 0x01, (byte) level});
    }

    /**
     * The watch reports the minute just measured (01C6 AC01, in sections closed by FD): a version byte, the
     * minute's start (epoch seconds), the functions present as a bit field (bit n-1 for function n; the top bit
     * of each byte says another byte follows), then each function's value in function order. This minute
     * carries steps (1), calories (2), distance in metres (3, two bytes), dynamic heart rate (7), blood oxygen
     * (9) and the minute's average heart rate (12).
     */
    public void pushCurrentMinute(int epochSecond, int steps, int calories, int distance, int heartRate, int oxygen) {
        byte[] data = {0x01, (byte) (epochSecond >> 24), (byte) (epochSecond >> 16), (byte) (epochSecond >> 8), (byte) epochSecond,
                (byte) 0xC7, 0x09, // functions 1, 2, 3, 7 | 9, 12
                (byte) steps, (byte) calories, (byte) (distance >> 8), (byte) distance, (byte) heartRate, (byte) oxygen, (byte) heartRate};
        sendSections(0x01C6, 0xAC01, data);
    }

    /** The watch reports a stress value it measured (01C6 AC02): length, epoch seconds, value. */
    public void pushStress(int epochSecond, int value) {
        send(new byte[]{0x01, (byte) 0xC6, (byte) 0xAC, 0x02, 0x05,
                (byte) (epochSecond >> 24), (byte) (epochSecond >> 16), (byte) (epochSecond >> 8), (byte) epochSecond, (byte) value});
    }

    /** The watch reports how its factory reset went (01E7 AC01): status 0 done, any other failed. */
    public void pushResetResult(int status) {
        send(new byte[]{0x01, (byte) 0xE7, (byte) 0xAC, 0x01, 0x01, (byte) status});
    }

    /** The watch says it has new fitness data (01C5 ACAC): a bit mask of the kinds (1 steps, 2 heart rate, ...). */
    public void pushFitnessUpdate(int kinds) {
        send(new byte[]{0x01, (byte) 0xC5, (byte) 0xAC, (byte) 0xAC, 0x01, (byte) kinds});
    }

    /**
     * The watch reports the summary of a workout it recorded (01E8 AC01, in sections closed by FD), as
     * flag-length-value packets: start (3, epoch seconds), lowest (11) and highest (12) heart rate, workout type (19).
     */
    public void pushWorkoutSummary(int startSecond, int workoutType, int minHeartRate, int maxHeartRate) {
        byte[] data = {0x03, 0x04, (byte) (startSecond >> 24), (byte) (startSecond >> 16), (byte) (startSecond >> 8), (byte) startSecond,
                0x0B, 0x01, (byte) minHeartRate, 0x0C, 0x01, (byte) maxHeartRate, 0x13, 0x01, (byte) workoutType};
        sendSections(0x01E8, 0xAC01, data);
    }

    /** Every frame the phone sent, in order (single writes and closed sectioned runs). */
    public List<Frame> getFrames() {
        synchronized (frames) {
            return new ArrayList<>(frames);
        }
    }

    public List<Frame> getFrames(int cmdHead) {
        List<Frame> list = new ArrayList<>();
        for (Frame f : getFrames()) {
            if (f.cmdHead == cmdHead) {
                list.add(f);
            }
        }
        return list;
    }

    /** Sends a frame to the phone as one notification. */
    public void send(byte[] frame) {
        if (link == null) {
            throw new IllegalStateException("no phone connected");
        }
        link.notify(CHAR_NOTIFY, frame);
    }

    public int maxNotifyLength() {
        return link == null ? 20 : link.maxNotifyLength();
    }

    // ================================================================ WatchProtocol

    @Override
    public byte[] platformMarker() {
        return new byte[]{0x55, 0x55};
    }

    @Override
    public List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>();
        list.add(StandInWatch.service(SERVICE, StandInWatch.writable(CHAR_WRITE), StandInWatch.notifying(CHAR_NOTIFY)));
        return list;
    }

    @Override
    public synchronized void onConnected(WatchProtocol.Link link) {
        this.link = link;
        runs.clear();
        if (pairedStateOnConnect >= 0) {
            // delivered once the phone has switched notifications on
            link.notify(CHAR_NOTIFY, new byte[]{0x01, (byte) 0xE7, (byte) 0xAC, 0x02, 0x01, (byte) pairedStateOnConnect});
        }
    }

    @Override
    public synchronized void onDisconnected() {
        runs.clear();
    }

    @Override
    public synchronized void onWrite(WatchProtocol.Link link, UUID characteristic, byte[] value) {
        if (!CHAR_WRITE.equals(characteristic) || value.length < 2) {
            return;
        }
        int head = ((value[0] & 0xFF) << 8) | (value[1] & 0xFF);
        int flag = value.length >= 4 ? ((value[2] & 0xFF) << 8) | (value[3] & 0xFF) : 0;
        long key = ((long) head << 16) | flag;
        if (value.length == 6 && (value[4] & 0xFF) == SECTION_END && runs.containsKey(key)) {
            List<byte[]> run = runs.remove(key);
            int crc = 0;
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            for (byte[] section : run) {
                for (byte b : section) {
                    crc ^= b;
                }
                data.write(section, 5, section.length - 5);
            }
            if ((crc & 0xFF) == (value[5] & 0xFF)) {
                deliver(new Frame(head, flag, data.toByteArray(), true));
                return;
            }
        }
        if (value.length >= 5) {
            List<byte[]> run = runs.get(key);
            int section = value[4] & 0xFF;
            if (section == 0) {
                run = new ArrayList<>();
                runs.put(key, run);
                run.add(value);
            } else if (run != null && run.size() == section) {
                run.add(value);
            }
        }
        deliver(new Frame(head, flag, value, false));
    }

    private void deliver(Frame frame) {
        frames.add(frame);
        if (!frame.sectioned) {
            answer(frame.data);
        }
        if (responder != null) {
            responder.onFrame(frame, this);
        }
        for (Responder r : extra) {
            r.onFrame(frame, this);
        }
    }

    // ================================================================ the watch's own answers

    private void answer(byte[] v) {
        if (v.length < 4 || link == null) {
            return;
        }
        int head = ((v[0] & 0xFF) << 8) | (v[1] & 0xFF);
        int sub = ((v[2] & 0xFF) << 8) | (v[3] & 0xFF);
        WatchValues values = link.values();
        if (head == 0x01E7 && sub == 0xAB01) {
            int length = v.length > 4 ? Math.min(v[4] & 0xFF, v.length - 5) : 0;
            accountId = new String(v, 5, Math.max(length, 0), java.nio.charset.StandardCharsets.US_ASCII);
            send(new byte[]{v[0], v[1], v[2], v[3], 0x01, (byte) accountStatus});
        } else if ((v[2] & 0xFF) == 0xAB && head != 0x01F9 && head != 0x01F4) {
            // (music files 01F9 and offline maps 01F4 are file transfers, answered by their responders in notify/)
            int length = v.length > 4 ? Math.min(v[4] & 0xFF, v.length - 5) : 0;
            byte[] data = new byte[Math.max(length, 0)];
            System.arraycopy(v, 5, data, 0, data.length);
            settings.put((head << 8) | (v[3] & 0xFF), data);
            if (head == 0x01E7 && sub == 0xAB03) {
                // the phone removes the bond: the watch forgets its account
                accountId = null;
            }
            send(new byte[]{v[0], v[1], v[2], v[3], 0x01, 0x00});
        } else if (head == 0x01A3 && ((v[2] & 0xFF) == 0x01 || (v[2] & 0xFF) == 0x04 || (v[2] & 0xFF) == 0x08)) {
            settings.put((head << 8) | (v[2] & 0xFF), v.clone());
            send(v.length > maxNotifyLength() ? java.util.Arrays.copyOf(v, 4) : v.clone());
        } else if (head == 0x01A4 && sub == 0xAA16) {
            send(new byte[]{0x01, (byte) 0xA4, (byte) 0xAA, 0x16, 0x06, 0x01, 0x01, (byte) values.getBattery(), 0x02, 0x01, 0x00});
        } else if (head == 0x01A4 && sub == 0xAAAA) {
            ByteArrayOutputStream tlv = new ByteArrayOutputStream();
            putTlv(tlv, 0xAA0D, values.getName());
            putTlv(tlv, 0xAA08, values.getFirmwareVersion());
            putTlv(tlv, 0xAA15, values.getFirmwareVersion());
            sendSections(0x01A4, 0xAAAA, tlv.toByteArray());
        }
    }

    private static void putTlv(ByteArrayOutputStream out, int flag, String text) {
        byte[] bytes = text == null ? new byte[0] : text.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        out.write(flag >> 8);
        out.write(flag);
        out.write(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Long data the way the SDK reads it: [head, flag, section n, data] for n = 0, 1, ..., then [head, flag, FD, XOR]. */
    public void sendSections(int cmdHead, int flag, byte[] data) {
        int room = maxNotifyLength() - 5;
        int crc = 0;
        int section = 0;
        for (int offset = 0; offset < data.length || section == 0; offset += room, section++) {
            int n = Math.max(0, Math.min(room, data.length - offset));
            byte[] packet = new byte[5 + n];
            packet[0] = (byte) (cmdHead >> 8);
            packet[1] = (byte) cmdHead;
            packet[2] = (byte) (flag >> 8);
            packet[3] = (byte) flag;
            packet[4] = (byte) section;
            System.arraycopy(data, offset, packet, 5, n);
            for (byte b : packet) {
                crc ^= b;
            }
            send(packet);
        }
        send(new byte[]{(byte) (cmdHead >> 8), (byte) cmdHead, (byte) (flag >> 8), (byte) flag, (byte) SECTION_END, (byte) crc});
    }

    /** The frame's bytes as hex text, the way nadalsdk's own tables write them (e.g. "01E1AA02..."). */
    public static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b));
        }
        return sb.toString();
    }
}
