package com.yc.stubwatch;

import android.bluetooth.BluetoothGattService;

import java.util.List;
import java.util.UUID;

/**
 * The part of the stand-in watch that speaks one SDK's language: its GATT table, the advertising bytes that tell
 * the app's scan code which platform it is, and what it answers to each frame the phone writes. The Bluetooth
 * plumbing (range, scan, connection, MTU, notifications) is {@link StandInWatch}'s and shared.
 */
public interface WatchProtocol {

    /**
     * Manufacturer-specific advertising bytes the scan screens read to pick the platform (see
     * config/DevicePlatform): the first two bytes are the AD structure's company id.
     */
    byte[] platformMarker();

    /** A fresh copy of the watch's GATT services, characteristics and descriptors. */
    List<BluetoothGattService> services();

    /** The link is up (before service discovery). */
    void onConnected(Link link);

    /** The phone wrote {@code value} to {@code characteristic}; called on the phone's writing thread. */
    void onWrite(Link link, UUID characteristic, byte[] value);

    /** The link is gone (either side). */
    void onDisconnected();

    /** What a frame class may do back through the shared plumbing. */
    interface Link {
        WatchValues values();

        /**
         * Sends one notification; it must fit {@link #maxNotifyLength()}. Held until the phone first switches its
         * notifications on or off on this link; dropped while they are off.
         */
        void notify(UUID characteristic, byte[] value);

        /** Negotiated MTU minus the 3-byte ATT header. */
        int maxNotifyLength();
    }
}
