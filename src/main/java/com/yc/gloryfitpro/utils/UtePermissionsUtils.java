/*
 * Holds, for each app feature, the list of Android runtime permissions to request and a check that
 * every one of them is granted, the lists chosen by the running SDK level. Lists and checks are
 * paired by name, but a check may test fewer entries than its list, as with location, where only
 * precise location must be granted. The singleton has no state; isGranted and concat are the
 * shared building blocks, and the background, scan and camera lists build on the foreground
 * location list, so they change with it.
 */
package com.yc.gloryfitpro.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * The runtime permissions the app asks for, by Android version: the lists to request and the
 * checks that all of a list is granted.
 */
public class UtePermissionsUtils {
    private static UtePermissionsUtils instance;

    private UtePermissionsUtils() {
    }

    public static synchronized UtePermissionsUtils getInstance() {
        if (instance == null) {
            instance = new UtePermissionsUtils();
        }
        return instance;
    }

    /** True when every permission of the list is granted; a null context has none. */
    private static boolean isGranted(Context context, String... permissions) {
        // A null context fails every check, while an empty list passes since no permission is
        // tested.
        if (context == null) return false;
        for (String permission : permissions) {
            // Stops at the first permission not granted, so the order of the list does not change
            // the result.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static String[] concat(String[] first, String... more) {
        // The entries of first come before those of more; neither input array is changed.
        String[] all = new String[first.length + more.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    // ---- Bluetooth and location ----

    /**
     * Connecting to the watch: BLUETOOTH_CONNECT from Android 12; before that the install-time
     * Bluetooth permissions, which are always granted.
     */
    public String[] bluethoothConnectPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN};
    }

    public boolean checkBluethoothConnectPermissions(Context context) {
        return isGranted(context, bluethoothConnectPermissions());
    }

    /** Precise and approximate location while the app is in use. */
    public String[] locationPermissionsForeground() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /** Location in use: precise location granted (an approximate-only grant does not do for BLE scans). */
    public boolean checkPermissionLocationForeground(Context context) {
        return isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * Location in the background (outdoor sports with the screen off). From Android 10 it is its
     * own permission, asked for after the foreground one; before that foreground location covers it.
     */
    public String[] locationPermissionsBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        // Below Android 10 this is the foreground pair, so checkPermissionLocationBackground there
        // needs both fine and coarse location, unlike checkPermissionLocationForeground.
        return locationPermissionsForeground();
    }

    public boolean checkPermissionLocationBackground(Context context) {
        return isGranted(context, locationPermissionsBackground());
    }

    /**
     * Scanning for and connecting to the watch: from Android 12 BLUETOOTH_SCAN and
     * BLUETOOTH_CONNECT with location; before that location alone.
     */
    public String[] bluethoothScanConnectLocationPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 the list is BLUETOOTH_SCAN, BLUETOOTH_CONNECT, fine location and
            // coarse location, in that order.
            return concat(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT},
                    locationPermissionsForeground());
        }
        return locationPermissionsForeground();
    }

    public boolean checkBluethoothScanConnectLocationPermissions(Context context) {
        // Scan and connect are tested only from Android 12; every version then needs precise
        // location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                && !isGranted(context, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) {
            return false;
        }
        return checkPermissionLocationForeground(context);
    }

    /** As {@link #bluethoothScanConnectLocationPermissions()}, with the camera for the QR-code binding. */
    public String[] bluethoothScanConnectLocationCameraPermissions() {
        // CAMERA is appended last on every version, so the list has five entries from Android 12
        // and three before.
        return concat(bluethoothScanConnectLocationPermissions(), Manifest.permission.CAMERA);
    }

    public boolean checkBluethoothScanConnectLocationCameraPermissions(Context context) {
        // Short-circuits: the camera is checked only once the Bluetooth and location part has
        // passed.
        return checkBluethoothScanConnectLocationPermissions(context) && checkPermissionCamera(context);
    }

    // ---- others ----

    public boolean checkPermissionCamera(Context context) {
        return isGranted(context, Manifest.permission.CAMERA);
    }

    public boolean checkPermissionContacts(Context context) {
        return isGranted(context, Manifest.permission.READ_CONTACTS);
    }

    /** The microphone, for voice input. */
    public static String getRecordAudioPermissions() {
        return Manifest.permission.RECORD_AUDIO;
    }

    public boolean checkPermissionRecordAudio(Context context) {
        return isGranted(context, getRecordAudioPermissions());
    }

    /** Reading audio files: READ_MEDIA_AUDIO from Android 13, external storage before. */
    public static String getAudioStoragePermissions() {
        // From Android 13 READ_EXTERNAL_STORAGE no longer covers media files, hence the switch by
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_AUDIO;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public boolean checkPermissionAudioStorage(Context context) {
        return isGranted(context, getAudioStoragePermissions());
    }

    /** Reading pictures: READ_MEDIA_IMAGES from Android 13, external storage before. */
    public static String getStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_MEDIA_IMAGES;
        }
        return Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public boolean checkPermissionStorage(Context context) {
        return isGranted(context, getStoragePermissions());
    }

    /**
     * The call reminder: phone state, call log and contacts, sending the reject SMS, and from
     * Android 9 ending the call (the list CallRemindActivity asks for).
     */
    public boolean checkPermissionCall(Context context) {
        // ANSWER_PHONE_CALLS exists only from Android 9; it is tested first, and a missing grant
        // returns false before the other four are looked at.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                && !isGranted(context, Manifest.permission.ANSWER_PHONE_CALLS)) {
            return false;
        }
        // All four must be granted; READ_CONTACTS is also what checkPermissionContacts tests, so
        // one grant serves both checks.
        return isGranted(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_CONTACTS, Manifest.permission.SEND_SMS);
    }

    /** The SMS reminder: receiving and reading messages. */
    public boolean checkPermissionSMS(Context context) {
        // Both receiving and reading must be granted; sending is tested on its own by
        // checkPermissionSendSMS.
        return isGranted(context, Manifest.permission.RECEIVE_SMS, Manifest.permission.READ_SMS);
    }

    /** Quick replies sent from the watch. */
    public boolean checkPermissionSendSMS(Context context) {
        return isGranted(context, Manifest.permission.SEND_SMS);
    }
}
