/*
 * Sets five-minute connect, read and write timeouts on an OkHttp client builder and turns off
 * Net's debug mode. Invoking the object and calling configure have the same effect.
 */
package com.daltenix.ctc

import com.drake.net.okhttp.setDebug
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

internal object OkHttpTimeoutConfigurer : (OkHttpClient.Builder) -> Unit {
    override fun invoke(builder: OkHttpClient.Builder) = configure(builder)

    fun configure(builder: OkHttpClient.Builder) {
        builder.connectTimeout(5, TimeUnit.MINUTES)
        builder.readTimeout(5, TimeUnit.MINUTES)
        builder.writeTimeout(5, TimeUnit.MINUTES)
        builder.setDebug(false)
    }
}
