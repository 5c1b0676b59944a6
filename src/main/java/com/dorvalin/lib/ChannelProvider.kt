/*
 * The package manager is read on every call, with no caching. A missing package and an absent key
 * both give an empty string.
 */
package com.dorvalin.lib

import android.content.Context
import android.content.pm.PackageManager

/**
 * The distribution channel of the host app, from its UMENG_CHANNEL manifest meta-data; empty when
 * the app declares none.
 */
object ChannelProvider {
    private const val META_CHANNEL = "UMENG_CHANNEL"

    fun getChannel(context: Context): String {
        return try {
            // Without GET_META_DATA, metaData comes back null.
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData?.getString(META_CHANNEL) ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            logException("getChannel: ", e)
            ""
        }
    }
}
