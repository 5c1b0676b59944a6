package com.yc.stubwatch.watchface;

import android.bluetooth.BluetoothGattService;

import com.yc.stubwatch.StandInWatch;
import com.yc.stubwatch.WatchProtocol;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.zip.CRC32;

/**
 * Stands in for the Actions OTA side of a JX or JX-RK watch: next to the frames of the watch's own SDK (the wrapped
 * protocol) it offers the OTA service ActsOtaUtil connects to (service e49a25f8, the phone writes e49a25e0, the watch
 * notifies on e49a28e1) and takes a firmware image in the form the Actions OTAManager stand-in sends it: [length (4,
 * little-endian), CRC32 (4, little-endian)] then the image; once all of it is in it answers one byte, 0 when the CRC
 * matches (it keeps the image), else 1.
 */
public class ActsOtaWatch implements WatchProtocol {
    public static final UUID SERVICE = UUID.fromString("e49a25f8-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID CHAR_WRITE = UUID.fromString("e49a25e0-f69a-11e8-8eb2-f2801f1b9fd1");
    public static final UUID CHAR_READ = UUID.fromString("e49a28e1-f69a-11e8-8eb2-f2801f1b9fd1");

    private final WatchProtocol sdk;
    private ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private byte[] firmware;

    public ActsOtaWatch(WatchProtocol sdk) {
        this.sdk = sdk;
    }

    /** The watch's own SDK frames. */
    public <P extends WatchProtocol> P sdk(Class<P> type) {
        return type.cast(sdk);
    }

    /** The last image taken whole with a matching CRC, or null. */
    public synchronized byte[] getFirmware() {
        return firmware;
    }

    @Override
    public byte[] platformMarker() {
        return sdk.platformMarker();
    }

    @Override
    public List<BluetoothGattService> services() {
        List<BluetoothGattService> list = new ArrayList<>(sdk.services());
        list.add(StandInWatch.service(SERVICE, StandInWatch.writable(CHAR_WRITE), StandInWatch.notifying(CHAR_READ)));
        return list;
    }

    @Override
    public void onConnected(Link link) {
        synchronized (this) {
            incoming = new ByteArrayOutputStream();
        }
        sdk.onConnected(link);
    }

    @Override
    public void onWrite(Link link, UUID characteristic, byte[] value) {
        if (!CHAR_WRITE.equals(characteristic)) {
            sdk.onWrite(link, characteristic, value);
            return;
        }
        byte verdict;
        synchronized (this) {
            incoming.write(value, 0, value.length);
            byte[] all = incoming.toByteArray();
            if (all.length < 8 || all.length < 8 + le32(all, 0)) {
                return;
            }
            byte[] image = Arrays.copyOfRange(all, 8, 8 + (int) le32(all, 0));
            CRC32 crc = new CRC32();
            crc.update(image);
            verdict = (byte) (crc.getValue() == le32(all, 4) ? 0 : 1);
            if (verdict == 0) {
                firmware = image;
            }
            incoming = new ByteArrayOutputStream();
        }
        link.notify(CHAR_READ, new byte[]{verdict});
    }

    @Override
    public void onDisconnected() {
        synchronized (this) {
            incoming = new ByteArrayOutputStream();
        }
        sdk.onDisconnected();
    }

    private static long le32(byte[] b, int at) {
        return (b[at] & 0xFFL) | (b[at + 1] & 0xFFL) << 8 | (b[at + 2] & 0xFFL) << 16 | (b[at + 3] & 0xFFL) << 24;
    }
}
