/*
 * Static helpers that decode an image file into a Bitmap and cut a rectangle from it, clamping the
 * rectangle so Bitmap.createBitmap never gets bounds outside the source.
 */
package com.yc.gloryfitpro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/**
 * Cutting pictures for watch-face backgrounds.
 */
public class ImageCropper {

    private ImageCropper() {
    }

    /** The picture file decoded, or null when it is missing or not a picture. */
    public static Bitmap fileToBitmap(File file) {
        if (file == null || !file.exists()) return null;
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    /**
     * The part of the bitmap of the given size whose top-left corner is at (x, y), kept inside the
     * bitmap; null for a null bitmap.
     */
    public static Bitmap cropImage(Bitmap bitmap, int x, int y, int width, int height) {
        if (bitmap == null) return null;
        // Clamping order matters, with x and y first and then width and height against what is
        // left: on a 100×100 bitmap, x = 150 and width = 50 become x = 99 and width 1.
        x = Math.max(0, Math.min(x, bitmap.getWidth() - 1));
        y = Math.max(0, Math.min(y, bitmap.getHeight() - 1));
        width = Math.max(1, Math.min(width, bitmap.getWidth() - x));
        height = Math.max(1, Math.min(height, bitmap.getHeight() - y));
        return Bitmap.createBitmap(bitmap, x, y, width, height);
    }
}
