/*
 * Builds the service's endpoint URLs by appending fixed paths to a mutable base URL, with one
 * shared instance created lazily through UrlConfigProvider.
 */
package com.dorvalin.lib;

/**
 * API URL management singleton
 */
public final class ApiUrls {
    /**
     * Every getter reads this when it is called, so assigning a new base changes each URL built
     * afterwards except the upload URL.
     */
    public volatile String baseUrl = "https://api.service.example";
    public static volatile ApiUrls instance;
    public static final UrlConfigProvider provider = new UrlConfigProvider();
    public static ApiUrls getInstance() { return provider.getInstance(); }

    public final String getInitUrl() { return baseUrl + "/ycy/init"; }
    public final String getSttUrl() { return baseUrl + "/ycy/stt"; }
    public final String getBigSttUrl() { return baseUrl + "/ycy/big/stt"; }
    public final String getChatUrl() { return baseUrl + "/ycy/chat"; }
    public final String getTtsUrl() { return baseUrl + "/ycy/tts"; }
    public final String getHealthUrl() { return baseUrl + "/ycy/health"; }
    /**
     * The trailing question mark lets callers append a query string directly, as with the time and
     * draw-style URLs.
     */
    public final String getSmartUrl() { return baseUrl + "/ycy/smart?"; }
    public final String getTimeUrl() { return baseUrl + "/ycy/time?"; }
    public final String getDrawStyleUrl() { return baseUrl + "/ycy/drawStyle?"; }
    public final String getTtsFileUploadUrl() { return "https://video.service.example/ycy/ttsFile/upload"; }
}
