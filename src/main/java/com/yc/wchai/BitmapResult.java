/*
 * Pairs a bitmap with a file path so both can be passed around together.
 */
package com.yc.wchai;

import android.graphics.Bitmap;

public final class BitmapResult {
    public final Bitmap bitmap;
    public final String path;

    public BitmapResult(Bitmap bitmap, String path) {
        this.bitmap = bitmap;
        this.path = path;
    }

}
