package com.yc.gloryfitpro.config;

/**
 * Connection state shared by the scan/connect screens and MainService.
 */
public class ConstantScan {
    /**
     * Result of the watch's last factory-reset notification; while true, MainService connects to
     * the searched MAC again instead of the last one.
     */
    public static boolean mResetResult = false;
    /** Set when the user disconnected the watch, so MainService does not reconnect on its own. */
    public static boolean isManualDisconnect = false;
    /**
     * Single connect mode: the app pairs the watch's call (BT3) link itself (BT3DeviceUtils), so
     * the BT help screens tell the user to pair the watch again rather than to open the phone's
     * Bluetooth settings.
     */
    public static final boolean BT_CONNECT_MODE_SINGLE = true;
}
