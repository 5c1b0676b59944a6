/*
 * Redirects requests for a fixed list of domains to one server named by a system property, either
 * as an OkHttp interceptor or by rewriting URLs directly. server() reads the property on every
 * call, isOwnHost matches a host against the domain list, and url(HttpUrl) rebuilds a matching
 * address. intercept applies url() to each outgoing request, and url(String) does the same for
 * addresses held as text.
 */
package com.yc.gloryfitpro.net.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that moves the app's own servers: the system property gloryfitpro.server, e.g.
 * "http://127.0.0.1:8080/". When it is set, every address on the app's own hosts keeps its path
 * and query but goes to that scheme, host and port (under that path, if it has one). Unset or not
 * a URL, the addresses in the code stand. The aicaring (ELBP) cloud and Strava (its OAuth and
 * upload API, strava.com) move with them; the other third-party hosts never move.
 */
public class ServerAddress implements Interceptor {

    public static final String PROPERTY = "gloryfitpro.server";

    /** Domains of the app's own servers and the aicaring cloud, as the API declarations name them; subdomains included. */
    private static final String[] OWN_DOMAINS = {
            "wearable-api.example", "wearable-cloud.example", "vendor.example", "vendor-alt.example", "aicaring.com", "strava.com"
    };

    /** The server the setting names, or null when it is unset or not an http(s) URL. */
    public static HttpUrl server() {
        String value = System.getProperty(PROPERTY);
        // Blank text counts as unset; HttpUrl.parse returns null for text that is not an http or
        // https URL, which turns redirection off as well.
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }

    public static boolean isOwnHost(String host) {
        for (String domain : OWN_DOMAINS) {
            // An exact match or a dot-led suffix: for a listed domain d, both d and sub.d match,
            // but xd does not.
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    /** The address to use for an address written in the code. */
    public static HttpUrl url(HttpUrl url) {
        // The property is read on each call, so a change takes effect on the next request without
        // rebuilding the client.
        HttpUrl server = server();
        if (server == null || !isOwnHost(url.host())) {
            return url;
        }
        String prefix = server.encodedPath();
        // The trailing slash is dropped so the paths do not double it: a server path "/proxy/" and
        // the original path "/api/v1" give "/proxy/api/v1", while a server with no path has "/"
        // and so leaves the original path unchanged.
        if (prefix.endsWith("/")) {
            prefix = prefix.substring(0, prefix.length() - 1);
        }
        // Query and fragment come from the original URL; only the scheme, host, port and path are
        // replaced, and port() gives the server's explicit or default port.
        return url.newBuilder()
                .scheme(server.scheme())
                .host(server.host())
                .port(server.port())
                .encodedPath(prefix + url.encodedPath())
                .build();
    }

    /** The same for an address as text; text that is not a URL is returned as it is. */
    public static String url(String url) {
        HttpUrl parsed = HttpUrl.parse(url);
        return parsed == null ? url : url(parsed).toString();
    }

    /** Sends each request of the client to the address the setting gives for it. */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = url(request.url());
        // The reference check works because url() returns the same object when nothing moves; only
        // a moved request is rebuilt, and it keeps its headers and body.
        if (url != request.url()) {
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
