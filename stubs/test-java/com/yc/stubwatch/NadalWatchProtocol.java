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
 * What the watch answers to each command is not in the tree yet (the SDK's command handlers are still being
 * joined), so the watch answers nothing by itself: a test gives a {@link Responder} that answers the frames it
 * knows, or sends frames with {@link #send}.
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

    public NadalWatchProtocol setResponder(Responder responder) {
        this.responder = responder;
        return this;
    }

    /** More responders beside the main one: a part's own commands, in a class of its own; each sees every frame. */
    public NadalWatchProtocol addResponder(Responder more) {
        extra.add(more);
        return this;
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
        if (responder != null) {
            responder.onFrame(frame, this);
        }
        for (Responder r : extra) {
            r.onFrame(frame, this);
        }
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
