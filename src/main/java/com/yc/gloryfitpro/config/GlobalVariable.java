package com.yc.gloryfitpro.config;

/**
 * Process-wide values shared between screens and services.
 */
public class GlobalVariable {
    /** Suffix of the FileProvider authority, after the package name (see the manifest). */
    public static final String FILE_PROVIDER = ".fileprovider";

    /** True while no activity of the app is started. */
    public static boolean IS_APP_RUNNING_BACKGROUND = false;
    /** BLE connection state of the watch, as android.bluetooth.BluetoothProfile.STATE_*. */
    public static int CONNECTION_STATUS = 0;
    /** Days back from today shown by the day pages; 0 is today. */
    public static int DaySelectionPageCount = 0;
    /** Days back from today picked in the week report calendar. */
    public static int rateDynamicPageCount = 0;
    /** Set when the user removed the watch's BT3 pairing by hand. */
    public static boolean IS_MANUAL_UNBIND = false;
    /** True while the watch's BT3 (calling) pairing is in progress. */
    public static boolean IS_BT3_PAIRING = false;
    /** The menstrual settings changed; the cycle screen recomputes on resume. */
    public static boolean isMenstruationChange = false;
    /** The personal info changed and must be sent to the server/watch. */
    public static boolean IS_CHANGE_INFO = false;
    /** Height or weight changed. */
    public static boolean IS_HEIGHT_OR_WEIGHT_CHANGE = false;
    /** Account id the watch reported at binding (RK platform). */
    public static int bandAccountID = -1;
}
