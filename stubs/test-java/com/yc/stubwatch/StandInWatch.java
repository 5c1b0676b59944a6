/*
 * Keeps one link's state in shared fields (gatt, relay, connected, mtu, notifying, configured,
 * held), which the Relay sets when a connection comes up and linkDown resets when it ends.
 * comeIntoRange must run before the phone connects, because it installs the GATT interceptor; that
 * interceptor wraps each new connection's app callback in a Relay and schedules acceptance on the
 * main-looper handler. The Relay records what the phone does, forwards every event to the app and
 * passes writes to the protocol. The protocol answers through Link, whose notifications are posted
 * to the handler and then checked against the link that was current when they were sent.
 */
package com.yc.stubwatch;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Stands in for the watch itself, a Bluetooth LE device, at the level Robolectric's Bluetooth shadows give: while
 * in range it advertises to the phone's running LE scans (BluetoothAdapter.startLeScan callbacks and
 * BluetoothLeScanner scans), it accepts the phone's GATT connection to its address, agrees an MTU, offers its
 * services for discovery, takes the phone's characteristic writes and sends notifications once the phone has
 * switched them on through the 0x2902 descriptor. What the frames mean is left to a {@link WatchProtocol}, one
 * class per SDK ({@link RkWatchProtocol} for utesdk, {@link NadalWatchProtocol} for nadalsdk).
 * <p>
 * Everything the watch starts (accepting the link, advertising, notifications, write confirmations) arrives on
 * the main looper as Android's Bluetooth stack would deliver it on its own thread, so a test lets the main looper
 * run (e.g. {@code shadowOf(getMainLooper()).idle()}) to let the watch answer. The phone's own calls that the
 * shadows answer at once (MTU, discovery, descriptor write) stay immediate.
 * <p>
 * The phone's Bluetooth must be on ({@code shadowOf(adapter).setEnabled(true)}) for its scans to start.
 */
public class StandInWatch {
    private static final String TAG = "StandInWatch";
    public static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** HCI "connection timeout": what the phone sees when the watch leaves range while connected. */
    public static final int STATUS_LINK_LOSS = 8;
    private static final int DEFAULT_MTU = 23;
    /** Legacy advertising + scan response, as Android hands them to an LE scan. */
    private static final int SCAN_RECORD_LENGTH = 62;

    private final WatchValues values;
    private final WatchProtocol protocol;
    private final Handler air = new Handler(Looper.getMainLooper());
    private final List<BluetoothGattService> services;
    private final List<Write> writes = Collections.synchronizedList(new ArrayList<>());
    private final Set<UUID> notifying = Collections.synchronizedSet(new HashSet<>());
    /** Characteristics whose notifications the phone has switched on or off on this link. */
    private final Set<UUID> configured = Collections.synchronizedSet(new HashSet<>());
    /** Notifications sent on this link before the phone first configured their characteristic: sent once it does. */
    private final List<Runnable> held = new ArrayList<>();
    private final Link link = new Link();

    private long advertisingIntervalMs = 100;
    private long connectDelayMs = 0;
    private BluetoothDevice device;
    private volatile boolean inRange;
    private boolean advertising;
    /** The phone's connection the watch has accepted, and the app's own callback behind our relay. */
    private volatile BluetoothGatt gatt;
    private volatile BluetoothGattCallback appCallback;
    private volatile Relay relay;
    private volatile boolean connected;
    private volatile int mtu = DEFAULT_MTU;
    private int connectionCount;

    public StandInWatch(WatchValues values, WatchProtocol protocol) {
        this.values = values;
        this.protocol = protocol;
        this.services = protocol.services();
    }

    /** An RK watch (driven through utesdk) with these values. */
    public static StandInWatch rk(WatchValues values) {
        return new StandInWatch(values, new RkWatchProtocol(RkWatchProtocol.PLATFORM_RK));
    }

    /** A JX watch (driven through nadalsdk) with these values. */
    public static StandInWatch jx(WatchValues values) {
        return new StandInWatch(values, new NadalWatchProtocol());
    }

    public WatchValues values() {
        return values;
    }

    public WatchProtocol protocol() {
        return protocol;
    }

    public <P extends WatchProtocol> P protocol(Class<P> type) {
        return type.cast(protocol);
    }

    public StandInWatch setAdvertisingInterval(long ms) {
        advertisingIntervalMs = ms;
        return this;
    }

    /** How long after the phone's connectGatt the watch accepts the link. */
    public StandInWatch setConnectDelay(long ms) {
        connectDelayMs = ms;
        return this;
    }

    // ================================================================ range and advertising

    /**
     * Puts the watch in range: the phone can now find it by address, its scans see it every advertising interval
     * (while no phone is connected) and a connectGatt to its address is accepted.
     */
    public synchronized StandInWatch comeIntoRange() {
        BluetoothAdapter adapter = adapter();
        device = adapter.getRemoteDevice(values.getAddress());
        ShadowBluetoothDevice shadowDevice = shadowOf(device);
        shadowDevice.setName(values.getName());
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setGattConnectionInterceptor(this::onNewGattConnection);
        inRange = true;
        startAdvertising();
        return this;
    }

    /** Takes the watch out of range: it stops advertising and a connected phone loses the link. */
    public synchronized void leaveRange() {
        inRange = false;
        advertising = false;
        air.removeCallbacks(advertiser);
        if (connected) {
            loseLink();
        }
    }

    /** The link ends on the watch's side: the phone hears of it as a link loss. */
    private void loseLink() {
        Relay lost = relay;
        lost.up = false;
        linkDown();
        air.post(() -> lost.app.onConnectionStateChange(lost.relayGatt, STATUS_LINK_LOSS, BluetoothProfile.STATE_DISCONNECTED));
    }

    public boolean isInRange() {
        return inRange;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    /** The scan record the watch advertises: flags, the platform marker of its protocol, its complete name. */
    public byte[] getScanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAd(out, 0x01, new byte[]{0x06});
        writeAd(out, 0xFF, protocol.platformMarker());
        byte[] name = values.getName() == null ? new byte[0] : values.getName().getBytes(StandardCharsets.UTF_8);
        writeAd(out, 0x09, Arrays.copyOf(name, Math.min(name.length, SCAN_RECORD_LENGTH - out.size() - 2)));
        return Arrays.copyOf(out.toByteArray(), SCAN_RECORD_LENGTH);
    }

    private static void writeAd(ByteArrayOutputStream out, int type, byte[] data) {
        out.write(data.length + 1);
        out.write(type);
        out.write(data, 0, data.length);
    }

    private synchronized void startAdvertising() {
        if (!advertising && inRange && !connected) {
            advertising = true;
            air.post(advertiser);
        }
    }

    private final Runnable advertiser = new Runnable() {
        @Override
        public void run() {
            synchronized (StandInWatch.this) {
                if (!inRange || connected) {
                    advertising = false;
                    return;
                }
            }
            advertise();
            air.postDelayed(this, advertisingIntervalMs);
        }
    };

    /** One advertising event: every running scan of the phone gets the watch once. */
    private void advertise() {
        BluetoothAdapter adapter = adapter();
        byte[] record = getScanRecord();
        ShadowBluetoothAdapter shadowAdapter = shadowOf(adapter);
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowAdapter.getLeScanCallbacks())) {
            callback.onLeScan(device, values.getRssi(), record.clone());
        }
        BluetoothLeScanner scanner;
        try {
            scanner = adapter.getBluetoothLeScanner();
        } catch (RuntimeException e) {
            scanner = null;
        }
        if (scanner == null) {
            return;
        }
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), values.getRssi(),
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner shadowScanner = shadowOf(scanner);
        for (ShadowBluetoothLeScanner.ScanParams scan : new ArrayList<>(shadowScanner.getActiveScans())) {
            ScanCallback callback = scan.scanCallback();
            if (callback == null || !matches(scan.scanFilters(), result)) {
                continue;
            }
            // Every result is reported as CALLBACK_TYPE_ALL_MATCHES on every advertising event,
            // and the callback type in the scan's ScanSettings is ignored; on Android a scan set
            // to CALLBACK_TYPE_FIRST_MATCH or MATCH_LOST is called with that type instead.
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    private static boolean matches(List<ScanFilter> filters, ScanResult result) {
        if (filters == null || filters.isEmpty()) {
            return true;
        }
        for (ScanFilter filter : filters) {
            if (filter.matches(result)) {
                return true;
            }
        }
        return false;
    }

    private static BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    // ================================================================ connection

    /** Robolectric hands over each BluetoothGatt the phone opens to the watch's address. */
    private void onNewGattConnection(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadowGatt = shadowOf(newGatt);
        BluetoothGattCallback callback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Relay(newGatt, callback));
        for (BluetoothGattService service : services) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                    shadowGatt.allowCharacteristicNotification(characteristic);
                }
            }
        }
        if (!inRange) {
            Log.i(TAG, "connectGatt while out of range: no answer");
            return;
        }
        air.postDelayed(() -> {
            synchronized (StandInWatch.this) {
                if (!inRange || connected || shadowGatt.isClosed()) {
                    return;
                }
            }
            // Marks the shadow connected and calls onConnectionStateChange(0, CONNECTED) through the relay
            shadowGatt.notifyConnection(values.getAddress());
        }, connectDelayMs);
    }

    /** The watch drops the link itself (e.g. it reboots) and keeps advertising. */
    public synchronized void dropLink() {
        if (!connected) {
            return;
        }
        loseLink();
        startAdvertising();
    }

    private synchronized void linkDown() {
        connected = false;
        gatt = null;
        relay = null;
        mtu = DEFAULT_MTU;
        notifying.clear();
        configured.clear();
        synchronized (held) {
            held.clear();
        }
        protocol.onDisconnected();
    }

    public boolean isConnected() {
        return connected;
    }

    /** How many times a phone got connected to the watch. */
    public int getConnectionCount() {
        return connectionCount;
    }

    public int getMtu() {
        return mtu;
    }

    /** Whether the phone has switched on notifications of this characteristic. */
    public boolean isNotifying(UUID characteristic) {
        return notifying.contains(characteristic);
    }

    // ================================================================ data

    /** One write of the phone, as it reached the watch. */
    public static class Write {
        public final UUID characteristic;
        public final byte[] value;

        Write(UUID characteristic, byte[] value) {
            this.characteristic = characteristic;
            this.value = value;
        }
    }

    /** Every write the phone made to the watch's characteristics since it came into range, in order. */
    public List<Write> getWrites() {
        synchronized (writes) {
            return new ArrayList<>(writes);
        }
    }

    public void clearWrites() {
        writes.clear();
    }

    /** Sends a notification to the phone (what {@link WatchProtocol.Link#notify} does). */
    public void notifyPhone(UUID characteristic, byte[] value) {
        link.notify(characteristic, value);
    }

    private BluetoothGattCharacteristic findCharacteristic(UUID uuid) {
        for (BluetoothGattService service : services) {
            BluetoothGattCharacteristic characteristic = service.getCharacteristic(uuid);
            if (characteristic != null) {
                return characteristic;
            }
        }
        return null;
    }

    private class Link implements WatchProtocol.Link {
        @Override
        public WatchValues values() {
            return values;
        }

        @Override
        public void notify(UUID uuid, byte[] value) {
            if (value.length > maxNotifyLength()) {
                throw new IllegalArgumentException("notification of " + value.length + " bytes does not fit MTU " + mtu);
            }
            BluetoothGattCharacteristic characteristic = findCharacteristic(uuid);
            if (characteristic == null) {
                throw new IllegalArgumentException("no characteristic " + uuid);
            }
            BluetoothGatt target = gatt;
            BluetoothGattCallback callback = appCallback;
            byte[] copy = value.clone();
            air.post(new Runnable() {
                @Override
                public void run() {
                    if (connected && gatt == target && !configured.contains(uuid)) {
                        synchronized (held) {
                            held.add(this);
                        }
                        return;
                    }
                    if (!connected || gatt != target || !notifying.contains(uuid)) {
                        Log.i(TAG, "notification dropped, connected = " + connected + ", notifying = " + notifying.contains(uuid));
                        return;
                    }
                    characteristic.setValue(copy);
                    callback.onCharacteristicChanged(target, characteristic, copy.clone());
                }
            });
        }

        @Override
        public int maxNotifyLength() {
            return mtu - 3;
        }
    }

    /**
     * Sits between the GATT shadow and the app's callback: the watch sees what the phone does on the link, the
     * app gets every event as before.
     */
    private class Relay extends BluetoothGattCallback {
        private final BluetoothGatt relayGatt;
        private final BluetoothGattCallback app;
        private boolean up;

        Relay(BluetoothGatt relayGatt, BluetoothGattCallback app) {
            this.relayGatt = relayGatt;
            this.app = app;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                synchronized (StandInWatch.this) {
                    if (!inRange || (connected && gatt != relayGatt)) {
                        return;
                    }
                    up = true;
                    gatt = relayGatt;
                    appCallback = app;
                    relay = this;
                    connected = true;
                    mtu = DEFAULT_MTU;
                    connectionCount++;
                    advertising = false;
                    air.removeCallbacks(advertiser);
                }
                protocol.onConnected(link);
                app.onConnectionStateChange(g, status, newState);
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (!up) {
                    return;
                }
                up = false;
                if (gatt == relayGatt) {
                    linkDown();
                    startAdvertising();
                }
                app.onConnectionStateChange(g, status, newState);
            } else {
                app.onConnectionStateChange(g, status, newState);
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int requested, int status) {
            int agreed = Math.max(DEFAULT_MTU, Math.min(requested, values.getMaxMtu()));
            if (gatt == relayGatt) {
                mtu = agreed;
            }
            app.onMtuChanged(g, agreed, status);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CLIENT_CONFIG.equals(descriptor.getUuid()) && descriptor.getCharacteristic() != null) {
                UUID uuid = descriptor.getCharacteristic().getUuid();
                byte[] value = descriptor.getValue();
                if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)
                        || Arrays.equals(value, BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                    notifying.add(uuid);
                } else {
                    notifying.remove(uuid);
                }
                configured.add(uuid);
            }
            app.onDescriptorWrite(g, descriptor, status);
            synchronized (held) {
                for (Runnable notification : held) air.post(notification);
                held.clear();
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue() == null ? new byte[0] : characteristic.getValue().clone();
            if (!up) {
                // nothing reaches a watch that is not connected
                air.post(() -> app.onCharacteristicWrite(g, characteristic, BluetoothGatt.GATT_FAILURE));
                return;
            }
            writes.add(new Write(characteristic.getUuid(), value));
            // the confirmation first, the watch's answers after it
            air.post(() -> app.onCharacteristicWrite(g, characteristic, status));
            protocol.onWrite(link, characteristic.getUuid(), value);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
            app.onCharacteristicRead(g, characteristic, value, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            app.onCharacteristicRead(g, characteristic, status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status, byte[] value) {
            app.onDescriptorRead(g, descriptor, status, value);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            app.onDescriptorRead(g, descriptor, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }

        @Override
        public void onPhyUpdate(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyUpdate(g, txPhy, rxPhy, status);
        }

        @Override
        public void onPhyRead(BluetoothGatt g, int txPhy, int rxPhy, int status) {
            app.onPhyRead(g, txPhy, rxPhy, status);
        }

        @Override
        public void onReliableWriteCompleted(BluetoothGatt g, int status) {
            app.onReliableWriteCompleted(g, status);
        }
    }

    // ================================================================ GATT table helpers for the frame classes

    /** A characteristic the phone writes to (with and without response). */
    public static BluetoothGattCharacteristic writable(UUID uuid) {
        return new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
    }

    /** A characteristic the watch notifies on, with its 0x2902 descriptor. */
    public static BluetoothGattCharacteristic notifying(UUID uuid) {
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        return characteristic;
    }

    public static BluetoothGattService service(UUID uuid, BluetoothGattCharacteristic... characteristics) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        for (BluetoothGattCharacteristic characteristic : characteristics) {
            service.addCharacteristic(characteristic);
        }
        return service;
    }
}
