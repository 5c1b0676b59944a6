/*
 * Blocking HTTP helpers built on HttpURLConnection, with separate connect and read timeouts.
 * Android throws NetworkOnMainThreadException for network I/O on the main thread, so callers must
 * run these on another thread. doPost throws on any failure or non-200 status. downloadFile never
 * throws and reports failure by returning -1. Both methods always disconnect in a finally block.
 */
package com.yc.nadalsdk.watchface.open;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Plain HTTP helper of the SDK: posts form fields and returns the response body as text,
 * and downloads files.
 */
public class HttpUtil {
    /**
     * In milliseconds. It applies to connecting and to each read separately, so a slow but steady
     * transfer can take longer than this overall.
     */
    public static final int TIMEOUT = 15000;

    public static String doPost(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Joins pairs in the map's own iteration order, e.g. {"name":"a b"} becomes
                // "name=a+b", because URLEncoder turns spaces into "+".
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including 204, becomes an IOException that carries the
            // code and the URL.
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
                // The body is always decoded as UTF-8, whatever charset the response declares.
                return buffer.toString("UTF-8");
            }
        } finally {
            // Runs on both the success path and the exception path.
            connection.disconnect();
        }
    }

    /**
     * Downloads url into dir + fileName (dir ends with "/"); returns the byte count, or -1 on failure.
     */
    public static int downloadFile(String url, String dir, String fileName) {
        // Failure is shown only by -1; a successful empty download returns 0.
        if (url == null || url.isEmpty()) {
            return -1;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return -1;
        }
        File target = new File(folder, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            int total = 0;
            // FileOutputStream without append truncates any existing file with this name.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                    total += n;
                }
            }
            return total;
        } catch (IOException e) {
            // Deletes the partial file so a failed transfer leaves no truncated copy. A non-200
            // status returns before the file is opened, so nothing is created in that case.
            target.delete();
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
