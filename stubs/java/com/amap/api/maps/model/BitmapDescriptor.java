// Stand-in for the AMap 3D map SDK's icon handle (com.amap.api.maps.model.BitmapDescriptor); the real SDK needs its
// native renderer. Made by BitmapDescriptorFactory.fromResource, the app's only use.
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** An icon given by a drawable resource, decoded when first drawn. */
public final class BitmapDescriptor {
    private final int resourceId;
    private Bitmap bitmap;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** The decoded icon, or null when the resource is not a bitmap. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && context != null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        }
        return bitmap;
    }
}
