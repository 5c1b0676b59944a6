/*
 * Extracts each entry of a zip archive on disk into a target directory through one ZipInputStream.
 * Directory entries become folders, and file entries get their parent folders made as needed
 * before being copied in 1024-byte chunks. Entries whose canonical path falls outside the target
 * are skipped.
 */
package com.brinotor.smlibrary.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 使用该类做zip文件解压到指定路径
 */
public class ZipUtils {
    public static final String TAG = "ZIP";

    // 解压文件
    public static void UnZipFolder(String zipPath, String decompressPath) throws Exception {
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath));
        ZipEntry entry;
        String szName;
        // getNextEntry moves the shared stream to the next entry, so read below yields only that
        // entry's bytes.
        while ((entry = inZip.getNextEntry()) != null) {
            szName = entry.getName();

            if (entry.isDirectory()) {
                // strip the trailing slash to get the folder name
                szName = szName.substring(0, szName.length() - 1);
                File folder = new File(decompressPath + File.separator + szName);
                // skip entries that resolve outside the target path
                if (!folder.getCanonicalPath().
                        startsWith(new File(decompressPath).getCanonicalPath() + File.separator)) {
                    // The added separator also rejects siblings sharing a prefix, e.g. target
                    // /data/out against /data/outX/a.
                    continue;
                }
                folder.mkdirs();

            } else {
                Log.e(TAG, decompressPath + File.separator + szName);
                File file = new File(decompressPath + File.separator + szName);
                // skip entries that resolve outside the target path
                if (!file.getCanonicalPath().
                        startsWith(new File(decompressPath).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Existing files are not recreated, but FileOutputStream truncates them, so their
                // content is replaced.
                if (!file.exists()) {
                    Log.e(TAG, "Create the file:" + decompressPath + File.separator + szName);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                // 将ZIP文件中的文件写到本地上
                FileOutputStream out = new FileOutputStream(file);
                int len;
                byte[] buffer = new byte[1024];
                // -1 marks the end of the current entry, not the archive.
                while ((len = inZip.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        // Closing the ZipInputStream also closes the FileInputStream it wraps.
        inZip.close();
    }

}
