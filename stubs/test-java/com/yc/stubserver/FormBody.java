// Part of the stand-in for the app's own servers: reads the request bodies the app sends
// (BaseModel.formData and UpdateFileUtils.fileRequestBody build multipart forms).
package com.yc.stubserver;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of a multipart/form-data or application/x-www-form-urlencoded body. */
final class FormBody {

    /** One form field: its text, and for a file part its file name and bytes. */
    static final class Part {
        final String fileName;
        final byte[] bytes;

        Part(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    final Map<String, Part> parts = new LinkedHashMap<>();

    static FormBody parse(String contentType, byte[] body) {
        FormBody form = new FormBody();
        String type = contentType == null ? "" : contentType;
        if (type.toLowerCase().startsWith("multipart/")) {
            String boundary = parameter(type, "boundary");
            if (boundary != null) {
                form.readMultipart(boundary, body);
            }
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    String name = URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8);
                    String value = URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                    form.parts.put(name, new Part(null, value.getBytes(StandardCharsets.UTF_8)));
                }
            }
        }
        return form;
    }

    String text(String name) {
        Part part = parts.get(name);
        return part == null ? null : part.text();
    }

    private void readMultipart(String boundary, byte[] body) {
        // ISO-8859-1 maps bytes to chars one to one, so the split keeps file bytes intact.
        String all = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = all.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (all.startsWith("--", start)) {
                break;
            }
            int next = all.indexOf("\r\n" + delimiter, start);
            if (next < 0) {
                break;
            }
            String section = all.substring(start, next);
            if (section.startsWith("\r\n")) {
                section = section.substring(2);
            }
            int headerEnd = section.indexOf("\r\n\r\n");
            if (headerEnd >= 0) {
                String headers = section.substring(0, headerEnd);
                String content = section.substring(headerEnd + 4);
                String name = null;
                String fileName = null;
                for (String header : headers.split("\r\n")) {
                    if (header.toLowerCase().startsWith("content-disposition:")) {
                        name = parameter(header, "name");
                        fileName = parameter(header, "filename");
                    }
                }
                if (name != null) {
                    parts.put(name, new Part(fileName, content.getBytes(StandardCharsets.ISO_8859_1)));
                }
            }
            at = next + 2;
        }
    }

    /** A parameter of a header value, e.g. boundary=... or name="..." (quotes removed). */
    private static String parameter(String header, String key) {
        for (String piece : header.split(";")) {
            String p = piece.trim();
            int eq = p.indexOf('=');
            if (eq > 0 && p.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = p.substring(eq + 1).trim();
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
