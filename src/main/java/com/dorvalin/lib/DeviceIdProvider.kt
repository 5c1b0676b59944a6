/*
 * getDeviceId settles the id once per process. It tries ANDROID_ID first, then a UUID stored in
 * private preferences, then makes a new UUID and stores it, so the fallback stays the same across
 * restarts. getMac walks the network interfaces on every call.
 */
package com.dorvalin.lib

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.net.NetworkInterface
import java.util.UUID

/**
 * Identifies the phone to the service: getDeviceId is ANDROID_ID, or a random UUID kept in the
 * library's preferences when there is none; getMac is the Wi-Fi hardware address when the system
 * still exposes it.
 */
object DeviceIdProvider {
    private const val PREFS = "dorvalin_device"
    private const val KEY_UUID = "uuid"
    private const val UNKNOWN_MAC = "02:00:00:00:00:00"

    /**
     * Set by the first getDeviceId call and returned from then on, so a later change of ANDROID_ID
     * is not seen until the process restarts.
     */
    @Volatile
    private var deviceId: String? = null

    @SuppressLint("HardwareIds")
    @Synchronized
    fun getDeviceId(context: Context): String {
        deviceId?.let { return it }
        var id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (id.isNullOrEmpty()) {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            id = prefs.getString(KEY_UUID, null)
            if (id.isNullOrEmpty()) {
                // Removing the dashes leaves 32 hex characters.
                id = UUID.randomUUID().toString().replace("-", "")
                // apply writes in the background; the cached field covers the rest of this
                // process.
                prefs.edit().putString(KEY_UUID, id).apply()
            }
        }
        deviceId = id
        return id!!
    }

    /**
     * Android 6 and later hide the MAC from apps; then the system's placeholder address is
     * returned.
     */
    fun getMac(context: Context): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return UNKNOWN_MAC
            for (nif in interfaces.toList()) {
                // Only wlan0 is read; every other interface is skipped.
                if (!nif.name.equals("wlan0", ignoreCase = true)) continue
                val bytes = nif.hardwareAddress ?: continue
                if (bytes.isEmpty()) continue
                // Each byte becomes two lower-case hex digits, with a negative byte counted from
                // 256, so the bytes 0x0A and 0xF0 give "0a:f0".
                return bytes.joinToString(":") { "%02x".format(it) }
            }
        } catch (e: Exception) {
            logException("getMac: ", e)
        }
        return UNKNOWN_MAC
    }
}
