// Part of the stand-in for the AMap 3D map SDK's views (com.amap.api.maps.MapView and TextureMapView); the real SDK
// needs its native renderer. This shared view owns the AMap, takes the lifecycle calls the app makes, draws the
// polygons, lines and markers as plain shapes scaled to the camera, and pans/zooms on touch.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

abstract class BaseMapView extends View {
    private static final int BACKGROUND_COLOR = 0xFFF2EFE9;
    private static final int DEFAULT_MARKER_COLOR = 0xFFE53935;

    private final AMap map;
    private final float density;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private float lastTouchX;
    private float lastTouchY;
    private boolean gestureMoved;

    BaseMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        map = new AMap(this);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                CameraPosition camera = map.getCameraPosition();
                float zoom = camera.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2));
                map.setCameraFromGesture(CameraPosition.fromLatLngZoom(camera.target, zoom), false);
                gestureMoved = true;
                return true;
            }
        });
    }

    float getDensity() {
        return density;
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.restoreCamera(savedInstanceState);
    }

    /**
     * Empty in this stub; the real MapView resumes its map rendering here, while this view simply
     * redraws in onDraw whenever it is invalidated.
     */
    public void onResume() {
    }

    /**
     * Empty in this stub; the real MapView pauses its map rendering here.
     */
    public void onPause() {
    }

    /**
     * In this stub this only removes the markers, lines and polygons and leaves the view usable;
     * the real MapView destroys its map and releases its renderer here.
     */
    public void onDestroy() {
        map.clear();
    }

    public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            map.saveCamera(outState);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getWidth() > 0 && getHeight() > 0) {
            map.onLayoutReady();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND_COLOR);
        Projection projection = map.getProjection();
        for (Polygon polygon : new ArrayList<>(map.polygons)) {
            drawPolygon(canvas, projection, polygon);
        }
        List<Polyline> lines = new ArrayList<>(map.polylines);
        lines.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Polyline line : lines) {
            drawPolyline(canvas, projection, line);
        }
        for (Marker marker : new ArrayList<>(map.markers)) {
            drawMarker(canvas, projection, marker);
        }
    }

    private void drawPolygon(Canvas canvas, Projection projection, Polygon polygon) {
        List<LatLng> points = polygon.getPoints();
        if (points.size() < 2) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = projection.toScreenLocationF(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        path.close();
        fillPaint.setColor(polygon.getFillColor());
        canvas.drawPath(path, fillPaint);
        linePaint.setColor(polygon.getStrokeColor());
        linePaint.setStrokeWidth(polygon.getStrokeWidth());
        canvas.drawPath(path, linePaint);
    }

    private void drawPolyline(Canvas canvas, Projection projection, Polyline line) {
        List<LatLng> points = line.getPoints();
        if (points.size() < 2) {
            return;
        }
        linePaint.setStrokeWidth(line.getWidth());
        List<Integer> colors = line.getColorValues();
        PointF previous = projection.toScreenLocationF(points.get(0));
        for (int i = 1; i < points.size(); i++) {
            PointF current = projection.toScreenLocationF(points.get(i));
            if (colors != null && !colors.isEmpty()) {
                // The colour list need not have one entry per point; it is spread over the line.
                int index = (int) ((long) (i - 1) * colors.size() / (points.size() - 1));
                linePaint.setColor(colors.get(Math.min(index, colors.size() - 1)));
            } else {
                linePaint.setColor(line.getColor());
            }
            canvas.drawLine(previous.x, previous.y, current.x, current.y, linePaint);
            previous = current;
        }
    }

    private void drawMarker(Canvas canvas, Projection projection, Marker marker) {
        if (marker.getPosition() == null) {
            return;
        }
        Point p = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = marker.getIcon() != null ? marker.getIcon().getBitmap(getContext()) : null;
        if (icon != null) {
            // Anchored at the middle of the bottom edge.
            canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), markerPaint);
        } else {
            markerPaint.setColor(DEFAULT_MARKER_COLOR);
            canvas.drawCircle(p.x, p.y - 8 * density, 8 * density, markerPaint);
            canvas.drawLine(p.x, p.y - 8 * density, p.x, p.y, markerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                gestureMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    float dx = event.getX() - lastTouchX;
                    float dy = event.getY() - lastTouchY;
                    // The point under the finger stays under it: the centre moves the other way.
                    Point center = new Point(Math.round(getWidth() / 2f - dx), Math.round(getHeight() / 2f - dy));
                    LatLng target = map.getProjection().fromScreenLocation(center);
                    map.setCameraFromGesture(CameraPosition.fromLatLngZoom(target, map.getCameraPosition().zoom), false);
                    gestureMoved = true;
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                lastTouchX = event.getX(event.getActionIndex() == 0 ? 1 : 0);
                lastTouchY = event.getY(event.getActionIndex() == 0 ? 1 : 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (gestureMoved) {
                    map.setCameraFromGesture(map.getCameraPosition(), true);
                }
                return true;
            default:
                return true;
        }
    }
}
