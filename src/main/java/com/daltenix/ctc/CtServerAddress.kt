/*
 * An OkHttp interceptor that sends requests aimed at the two known service hosts to a server named
 * in a system property.
 */
package com.daltenix.ctc

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Moves the AI service's hosts to the server the system property gloryfitpro.server names (the
 * app's setting for its own servers), keeping path and query. Unset, the addresses stand.
 */
internal object CtServerAddress : Interceptor {
    private val hosts = listOf(
        CtUrls.HOST.toHttpUrlOrNull()?.host, CtUrls.OVERSEAS.toHttpUrlOrNull()?.host
    )

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The property is read on each request, so a change takes effect without rebuilding the
        // client; a value that does not parse as a URL counts as unset.
        val server = System.getProperty("gloryfitpro.server")?.trim()?.toHttpUrlOrNull()
        if (server == null || request.url.host !in hosts) {
            return chain.proceed(request)
        }
        val prefix = server.encodedPath.removeSuffix("/")
        val url = request.url.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .encodedPath(prefix + request.url.encodedPath)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
