// Stand-in for the Bluetrum watch-image tool (com.bluetrum.abpartool.ParTool); the vendor library is served by no
// registry. Written from WatchFacePresenter's call bitmapToPar(bitmap, flag, flag, flag). The .par image format is the
// vendor's and is not carried here, so no conversion is made: the result is null, which the callers already treat as
// "no image data".
package com.bluetrum.abpartool;

import android.graphics.Bitmap;
import android.util.Log;

public final class ParTool {
    private static final String TAG = "ParTool";

    private ParTool() {
    }

    /** The bitmap in the device's .par format; null because the format is not available in this stand-in. */
    public static byte[] bitmapToPar(Bitmap bitmap, boolean flag1, boolean flag2, boolean flag3) {
        Log.w(TAG, "bitmapToPar: the Bluetrum .par format is not available; no data for "
                + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight()) + " bitmap");
        return null;
    }
}
