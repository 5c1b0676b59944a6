// Stand-in for the AMap 3D map SDK's map controller (com.amap.api.maps.AMap); the real SDK needs its native renderer.
// Written from the app's calls: it keeps the camera and the markers, lines and polygons it is given, and has its view
// draw them as plain shapes (no map tiles, no location layer).
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        /** status is 1 when the map had been laid out and drawn, 0 when the bitmap is empty. */
        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    /** The camera starts over Beijing, as AMap's does. */
    private static final LatLng DEFAULT_TARGET = new LatLng(39.90923, 116.397428);
    private static final float DEFAULT_ZOOM = 10f;

    private final BaseMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    final List<Polyline> polylines = new ArrayList<>();
    final List<Polygon> polygons = new ArrayList<>();
    final List<Marker> markers = new ArrayList<>();

    private CameraPosition camera = CameraPosition.fromLatLngZoom(DEFAULT_TARGET, DEFAULT_ZOOM);
    /** Updates that need the view size, waiting for the first layout. */
    private final List<CameraUpdate> pendingUpdates = new ArrayList<>();
    private boolean loaded;

    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMapLoadedListener onMapLoadedListener;

    AMap(BaseMapView view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), view.getDensity());
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    /** Kept only: the stand-in has no location source, so no location dot is drawn. */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void moveCamera(CameraUpdate update) {
        if (!loaded) {
            // Before the first layout the view has no size; the update is applied when it has one.
            pendingUpdates.add(update);
            if (!update.needsSize()) {
                camera = update.apply(camera, view.getWidth(), view.getHeight(), view.getDensity());
            }
            return;
        }
        camera = update.apply(camera, view.getWidth(), view.getHeight(), view.getDensity());
        view.invalidate();
        notifyCameraChange(true);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 250, null);
    }

    /** Moves the camera at once (the stand-in does not animate) and then reports the callback as finished. */
    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            mainHandler.post(callback::onFinish);
        }
    }

    public Polyline addPolyline(PolylineOptions options) {
        final Polyline[] holder = new Polyline[1];
        holder[0] = new Polyline(options, () -> {
            polylines.remove(holder[0]);
            view.invalidate();
        });
        polylines.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Polygon addPolygon(PolygonOptions options) {
        final Polygon[] holder = new Polygon[1];
        holder[0] = new Polygon(options, () -> {
            polygons.remove(holder[0]);
            view.invalidate();
        });
        polygons.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker[] holder = new Marker[1];
        holder[0] = new Marker(options, () -> {
            markers.remove(holder[0]);
            view.invalidate();
        });
        markers.add(holder[0]);
        view.invalidate();
        return holder[0];
    }

    /** Removes every marker, line and polygon. */
    public void clear() {
        polylines.clear();
        polygons.clear();
        markers.clear();
        view.invalidate();
    }

    /** Draws the view into a bitmap and hands it to the listener on the main thread. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        mainHandler.post(() -> {
            int width = view.getWidth();
            int height = view.getHeight();
            Bitmap bitmap = null;
            int status = 0;
            if (width > 0 && height > 0) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                status = 1;
            }
            listener.onMapScreenShot(bitmap);
            listener.onMapScreenShot(bitmap, status);
        });
    }

    /** Called by the view once it has a size: applies waiting updates and reports the map as loaded. */
    void onLayoutReady() {
        if (loaded) {
            return;
        }
        loaded = true;
        for (CameraUpdate update : pendingUpdates) {
            camera = update.apply(camera, view.getWidth(), view.getHeight(), view.getDensity());
        }
        pendingUpdates.clear();
        view.invalidate();
        if (onMapLoadedListener != null) {
            onMapLoadedListener.onMapLoaded();
        }
        notifyCameraChange(true);
    }

    /** Called by the view while the user drags or pinches. */
    void setCameraFromGesture(CameraPosition position, boolean finished) {
        camera = new CameraPosition(position.target, CameraUpdate.clampZoom(position.zoom), position.tilt, position.bearing);
        view.invalidate();
        notifyCameraChange(finished);
    }

    private void notifyCameraChange(boolean finished) {
        if (onCameraChangeListener == null) {
            return;
        }
        onCameraChangeListener.onCameraChange(camera);
        if (finished) {
            onCameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    void saveCamera(android.os.Bundle outState) {
        outState.putDouble("amap_camera_lat", camera.target.latitude);
        outState.putDouble("amap_camera_lng", camera.target.longitude);
        outState.putFloat("amap_camera_zoom", camera.zoom);
    }

    void restoreCamera(android.os.Bundle savedState) {
        if (savedState != null && savedState.containsKey("amap_camera_zoom")) {
            camera = CameraPosition.fromLatLngZoom(new LatLng(savedState.getDouble("amap_camera_lat"),
                    savedState.getDouble("amap_camera_lng")), savedState.getFloat("amap_camera_zoom"));
        }
    }
}
