// Stand-in for the AMap 3D map SDK's icon factory (com.amap.api.maps.model.BitmapDescriptorFactory); the real SDK
// needs its native renderer. Written from the app's calls to fromResource.
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
