/*
 * Computes the id once per process: ANDROID_ID if there is one, else a UUID saved in private
 * preferences on first need, hashed with MD5 into lowercase hex. The method is synchronized, so
 * concurrent first calls agree on one id.
 */
package com.daltenix.ctc.uitls

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.security.MessageDigest
import java.util.UUID

/**
 * The id this phone is known by to the AI service: the MD5 of ANDROID_ID, or of a random UUID kept
 * in the app's preferences when there is no ANDROID_ID. init must run first (CtHelper does it).
 */
object DeviceUtils {
    private const val PREFS = "ctc_device"
    private const val KEY_UUID = "uuid"

    /**
     * Holds the application context, so this object keeps no activity alive.
     */
    private var context: Context? = null
    private var cached: String? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    @Synchronized
    fun getUniqueDeviceId(): String {
        // Once cached, the id never changes in this process, so a call before init fixes a random
        // one.
        cached?.let { return it }
        val ctx = context
        var source: String? = null
        if (ctx != null) {
            source = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            // With no ANDROID_ID, the saved UUID is used instead; it lasts until the app's data is
            // cleared.
            if (source.isNullOrEmpty()) {
                val prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                source = prefs.getString(KEY_UUID, null)
                if (source.isNullOrEmpty()) {
                    source = UUID.randomUUID().toString()
                    prefs.edit().putString(KEY_UUID, source).apply()
                }
            }
        }
        // Without a context the id only lasts for this process.
        val id = md5(source ?: UUID.randomUUID().toString())
        cached = id
        return id
    }

    private fun md5(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        // Two lowercase hex digits per byte, with -1 giving "ff", so the 16-byte digest becomes 32
        // characters.
        return digest.joinToString("") { "%02x".format(it) }
    }
}
