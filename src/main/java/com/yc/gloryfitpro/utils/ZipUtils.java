/*
 * Streams each entry of a zip archive into a target folder, creating folders on the way and
 * collecting the files written, and reads a whole stream into a UTF-8 string. Both methods close
 * their streams with try-with-resources and pass I/O failures up as IOException.
 */
package com.yc.gloryfitpro.utils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacking downloaded zip files (watch faces, OTA packages, offline maps).
 */
public class ZipUtils {

    private ZipUtils() {
    }

    /**
     * Unpacks the zip file into the folder outPath (made when missing) and returns the files
     * written. An entry whose path would leave outPath is refused.
     */
    public static List<File> UnZipFolder(String zipFileString, String outPath) throws IOException {
        List<File> files = new ArrayList<>();
        File outDir = new File(outPath);
        // A failure to create the folder aborts before the zip is opened.
        if (!outDir.exists() && !outDir.mkdirs()) {
            throw new IOException("cannot create " + outPath);
        }
        // The trailing separator matters: without it a folder named out would also accept out2/x,
        // whose canonical path begins with the same text.
        String outCanonical = outDir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zipFileString))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                if (!target.getCanonicalPath().startsWith(outCanonical)) {
                    // Throwing ends the whole unpack; files already written stay on disk and the
                    // list of them is lost with the exception.
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(target))) {
                    int len;
                    // read on a ZipInputStream returns -1 at the end of the current entry, so this
                    // loop copies exactly one entry; the buffer is reused across entries.
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                // Only regular files are listed; folder entries are created but not returned.
                files.add(target);
            }
        }
        return files;
    }

    /** The whole stream read as UTF-8 text; the stream is closed. */
    public static String readTextFromSDcard(InputStream inputStream) throws IOException {
        try (InputStream in = inputStream; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // Decoding happens once over all bytes, so a multibyte character split between two
            // reads still decodes correctly.
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }
}
