/*
 * Finds the log folder through UteLog, then either walks it into a flat list sorted by
 * modification time or streams every file under it into one zip. getLogZipPath and getLogFiles
 * both start from getLogRootPath, so they see the same folder; zipDir and collectFiles do the same
 * recursive walk.
 */
package com.yc.gloryfitpro.log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Gathers the app's log files for sharing: lists them and packs the whole log folder
 * (UteLog.getShareLogPath(): LogOther, plus LogBeta once the watch logs were downloaded) into one
 * zip that the feedback upload and the log share screen send.
 */
public class AppLogShareUtils {
    private static final String TAG = "AppLogShareUtils";
    private static final String ZIP_NAME = "AllLogs.zip";
    /**
     * Created lazily by getInstance; the class keeps no other state, so all callers share one
     * object with nothing in it.
     */
    private static AppLogShareUtils instance;

    private AppLogShareUtils() {
    }

    public static synchronized AppLogShareUtils getInstance() {
        if (instance == null) {
            instance = new AppLogShareUtils();
        }
        return instance;
    }

    /**
     * The root of the log files. getLogPath() is called first because it fills in the root when
     * logging has not set one yet.
     */
    public String getLogRootPath() {
        UteLog.getLogPath();
        return UteLog.getShareLogPath();
    }

    /**
     * Packs every file under the log root into AllLogs.zip beside the root folder, replacing the
     * last one, and returns its path. The path is returned even when packing failed, so an upload
     * of it fails and the feedback chain goes on without the log.
     */
    public String getLogZipPath() {
        File root = new File(getLogRootPath());
        // The zip is written in the root's parent, outside the folder being packed, so it never
        // packs itself.
        File zipFile = new File(root.getParentFile(), ZIP_NAME);
        if (zipFile.exists()) {
            zipFile.delete();
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            // With no root folder the zip file is still created, holding no entries.
            if (root.exists()) {
                // Entry names begin with the root folder's own name, so a file "a.log" in
                // subfolder "LogOther" under root "R" is stored as "R/LogOther/a.log".
                zipDir(out, root, root.getName());
            }
        } catch (IOException e) {
            UteLog.e(TAG, "getLogZipPath failed: " + e);
        }
        return zipFile.getAbsolutePath();
    }

    /**
     * Every log file under the root, newest first.
     */
    public List<File> getLogFiles() {
        List<File> files = new ArrayList<>();
        collectFiles(new File(getLogRootPath()), files);
        // Comparing f2 to f1 sorts descending: a file modified at time 200 comes before one
        // modified at 100.
        Collections.sort(files, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
        return files;
    }

    private void collectFiles(File dir, List<File> files) {
        File[] children = dir.listFiles();
        // listFiles gives null for a missing or unreadable folder; such a folder then adds nothing
        // to the list.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child, files);
            } else {
                files.add(child);
            }
        }
    }

    private void zipDir(ZipOutputStream out, File dir, String entryPath) throws IOException {
        File[] children = dir.listFiles();
        // An empty or unreadable folder still gets a "path/" directory entry, so it appears in the
        // zip.
        if (children == null || children.length == 0) {
            out.putNextEntry(new ZipEntry(entryPath + "/"));
            out.closeEntry();
            return;
        }
        byte[] buffer = new byte[8192];
        for (File child : children) {
            String childPath = entryPath + "/" + child.getName();
            if (child.isDirectory()) {
                zipDir(out, child, childPath);
            } else {
                out.putNextEntry(new ZipEntry(childPath));
                // A read or write IOException leaves zipDir and ends the whole zip in
                // getLogZipPath; the input stream is closed either way.
                try (InputStream in = new FileInputStream(child)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
