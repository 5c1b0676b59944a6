/*
 * Copies an image file into the shared Pictures directory under the same name, then asks the media
 * scanner to index it so gallery apps can show it. Any IOException is printed, and the method
 * returns without scanning.
 */
package com.yc.wchai;

import android.app.Activity;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class ImageSaver {
    public static void saveImageToGallery(Activity activity, File file) {
        try {
            // An existing file with the same name in Pictures is overwritten, because
            // FileOutputStream truncates it.
            File destFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getName());
            File parentFile = destFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            FileInputStream fileInputStream = new FileInputStream(file);
            FileOutputStream fileOutputStream = new FileOutputStream(destFile);
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of file, which ends the copy. The 1 KB buffer keeps
                // memory use fixed regardless of image size.
                int read = fileInputStream.read(buffer);
                if (read > 0) {
                    fileOutputStream.write(buffer, 0, read);
                } else {
                    fileOutputStream.close();
                    fileInputStream.close();
                    // The MIME type comes from the extension: photo.png gives image/png, and an
                    // unknown extension yields null.
                    MediaScannerConnection.scanFile(activity, new String[]{destFile.getAbsolutePath()}, new String[]{MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(destFile).toString()))}, null);
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
