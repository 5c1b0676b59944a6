/*
 * Rewrites one address per call and reads the property each time. Scheme, host and port come from
 * the setting, and the setting's path, minus its trailing slash, goes before the request's path:
 * "/api/" and "/v1/cdn" give "/api/v1/cdn", with the query kept.
 */
package com.dorvalin.lib

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The app's setting for its servers, the system property gloryfitpro.server: when it names a
 * server, the service address lookup goes there (keeping path and query), and so does every request
 * after it, at the address that server hands out. Unset, the addresses stand.
 */
object ServerSetting {
    fun url(url: String): String {
        // If either the setting or the address does not parse, the address is returned untouched.
        val server = System.getProperty("gloryfitpro.server")?.trim()?.toHttpUrlOrNull() ?: return url
        val parsed = url.toHttpUrlOrNull() ?: return url
        return parsed.newBuilder()
            .scheme(server.scheme)
            .host(server.host)
            .port(server.port)
            .encodedPath(server.encodedPath.removeSuffix("/") + parsed.encodedPath)
            .build()
            .toString()
    }
}
