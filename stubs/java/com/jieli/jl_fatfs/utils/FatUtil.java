// Stand-in for the JieLi FatFs SDK's helpers (com.jieli.jl_fatfs.utils.FatUtil); the vendor AAR is served by no
// registry. Written from the app's call getFatFilePath(localPath).
package com.jieli.jl_fatfs.utils;

import java.io.File;
import java.util.Locale;

public final class FatUtil {
    private FatUtil() {
    }

    /**
     * The path a local file gets on the watch: its name in the FAT root, upper case as FAT stores short names.
     * Null for a null path.
     */
    public static String getFatFilePath(String localFilePath) {
        if (localFilePath == null) {
            return null;
        }
        return "/" + new File(localFilePath).getName().toUpperCase(Locale.US);
    }
}
