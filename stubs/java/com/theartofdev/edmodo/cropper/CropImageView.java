// Stand-in for Android-Image-Cropper 2.x's crop view (com.theartofdev.edmodo.cropper.CropImageView), which no
// registry serves. Written from the app's calls (the Guidelines and RequestSizeOptions enums) and the needs of
// CropImageActivity: it shows a bitmap with a movable, resizable crop window and cuts the chosen part out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop window over it. The window is kept in image pixels,
 * so the cropped result does not depend on the screen size.
 */
public class CropImageView extends View {

    /** When the 3x3 guidelines are drawn inside the crop window. */
    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    /** How the cropped image is brought to the requested size. */
    public enum RequestSizeOptions {
        /** No resizing. */
        NONE,
        /** Scaled down only, keeping the aspect ratio (same as RESIZE_INSIDE here). */
        SAMPLING,
        /** Scaled down to fit inside the requested size if larger, keeping the aspect ratio. */
        RESIZE_INSIDE,
        /** Scaled up or down to fit the requested size, keeping the aspect ratio. */
        RESIZE_FIT,
        /** Scaled to exactly the requested width and height. */
        RESIZE_EXACT
    }

    private static final int MOVE_NONE = 0;
    private static final int MOVE_WINDOW = 1;
    private static final int MOVE_CORNER = 2;

    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint mDimPaint = new Paint();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchRadius;

    private Bitmap mBitmap;
    /** Where the bitmap is drawn in view pixels. */
    private final RectF mImageRect = new RectF();
    /** The crop window in bitmap pixels. */
    private final RectF mCropWindow = new RectF();

    private Guidelines mGuidelines = Guidelines.ON_TOUCH;
    private boolean mFixAspectRatio;
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private int mMinCropResultWidth = 40;
    private int mMinCropResultHeight = 40;

    private int mMoveMode = MOVE_NONE;
    private float mAnchorX;
    private float mAnchorY;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * density;
        mDimPaint.setColor(Color.argb(0x99, 0, 0, 0));
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mGuidelinePaint.setColor(Color.argb(0xAA, 0xFF, 0xFF, 0xFF));
        mGuidelinePaint.setStyle(Paint.Style.STROKE);
        mGuidelinePaint.setStrokeWidth(density);
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        resetCropWindow();
        updateImageRect();
        invalidate();
    }

    public Bitmap getImageBitmap() {
        return mBitmap;
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines == null ? Guidelines.ON_TOUCH : guidelines;
        invalidate();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mFixAspectRatio = fixAspectRatio;
        resetCropWindow();
        invalidate();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        mFixAspectRatio = true;
        resetCropWindow();
        invalidate();
    }

    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        mMinCropResultWidth = Math.max(1, minCropResultWidth);
        mMinCropResultHeight = Math.max(1, minCropResultHeight);
        resetCropWindow();
        invalidate();
    }

    /** The crop window in bitmap pixels, or null when there is no image. */
    public Rect getCropRect() {
        if (mBitmap == null) {
            return null;
        }
        Rect rect = new Rect(Math.round(mCropWindow.left), Math.round(mCropWindow.top),
                Math.round(mCropWindow.right), Math.round(mCropWindow.bottom));
        rect.intersect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        return rect;
    }

    /** The part of the image under the crop window, unscaled. */
    public Bitmap getCroppedImage() {
        return getCroppedImage(0, 0, RequestSizeOptions.NONE);
    }

    /** The part of the image under the crop window, brought to the requested size. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        Rect rect = getCropRect();
        if (rect == null || rect.width() <= 0 || rect.height() <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(mBitmap, rect.left, rect.top, rect.width(), rect.height());
        return resize(cropped, reqWidth, reqHeight, options);
    }

    static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, RequestSizeOptions options) {
        if (bitmap == null || reqWidth <= 0 || reqHeight <= 0 || options == null || options == RequestSizeOptions.NONE) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int newWidth;
        int newHeight;
        if (options == RequestSizeOptions.RESIZE_EXACT) {
            newWidth = reqWidth;
            newHeight = reqHeight;
        } else {
            float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
            if (options != RequestSizeOptions.RESIZE_FIT && scale >= 1f) {
                return bitmap;
            }
            newWidth = Math.max(1, Math.round(width * scale));
            newHeight = Math.max(1, Math.round(height * scale));
        }
        if (newWidth == width && newHeight == height) {
            return bitmap;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    private float aspect() {
        return mAspectRatioX / (float) mAspectRatioY;
    }

    /** The smallest window allowed, in bitmap pixels, never larger than the image. */
    private float minWidth() {
        return mBitmap == null ? 1 : Math.min(mMinCropResultWidth, mBitmap.getWidth());
    }

    private float minHeight() {
        return mBitmap == null ? 1 : Math.min(mMinCropResultHeight, mBitmap.getHeight());
    }

    /** Puts the largest window that fits (with the fixed ratio, if any) in the middle of the image. */
    private void resetCropWindow() {
        if (mBitmap == null) {
            mCropWindow.setEmpty();
            return;
        }
        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        float w = width;
        float h = height;
        if (mFixAspectRatio) {
            if (width / height > aspect()) {
                w = height * aspect();
            } else {
                h = width / aspect();
            }
        }
        float left = (width - w) / 2f;
        float top = (height - h) / 2f;
        mCropWindow.set(left, top, left + w, top + h);
    }

    private void updateImageRect() {
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            mImageRect.setEmpty();
            return;
        }
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(availableWidth / mBitmap.getWidth(), availableHeight / mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (availableWidth - w) / 2f;
        float top = getPaddingTop() + (availableHeight - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
    }

    private float scale() {
        return mBitmap == null || mBitmap.getWidth() == 0 ? 1f : mImageRect.width() / mBitmap.getWidth();
    }

    private RectF windowOnScreen() {
        float s = scale();
        return new RectF(mImageRect.left + mCropWindow.left * s, mImageRect.top + mCropWindow.top * s,
                mImageRect.left + mCropWindow.right * s, mImageRect.top + mCropWindow.bottom * s);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || mImageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(mBitmap, null, mImageRect, mBitmapPaint);
        RectF window = windowOnScreen();
        // Dim the image outside the window.
        canvas.drawRect(mImageRect.left, mImageRect.top, mImageRect.right, window.top, mDimPaint);
        canvas.drawRect(mImageRect.left, window.bottom, mImageRect.right, mImageRect.bottom, mDimPaint);
        canvas.drawRect(mImageRect.left, window.top, window.left, window.bottom, mDimPaint);
        canvas.drawRect(window.right, window.top, mImageRect.right, window.bottom, mDimPaint);
        boolean showGuidelines = mGuidelines == Guidelines.ON
                || (mGuidelines == Guidelines.ON_TOUCH && mMoveMode != MOVE_NONE);
        if (showGuidelines) {
            float thirdW = window.width() / 3f;
            float thirdH = window.height() / 3f;
            for (int i = 1; i <= 2; i++) {
                canvas.drawLine(window.left + thirdW * i, window.top, window.left + thirdW * i, window.bottom, mGuidelinePaint);
                canvas.drawLine(window.left, window.top + thirdH * i, window.right, window.top + thirdH * i, mGuidelinePaint);
            }
        }
        canvas.drawRect(window, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || mImageRect.isEmpty()) {
            return false;
        }
        float s = scale();
        // Touch point in bitmap pixels.
        float x = (event.getX() - mImageRect.left) / s;
        float y = (event.getY() - mImageRect.top) / s;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startMove(event.getX(), event.getY(), x, y);
                getParent().requestDisallowInterceptTouchEvent(true);
                invalidate();
                return mMoveMode != MOVE_NONE;
            case MotionEvent.ACTION_MOVE:
                if (mMoveMode == MOVE_WINDOW) {
                    moveWindow(x - mLastX, y - mLastY);
                } else if (mMoveMode == MOVE_CORNER) {
                    resizeFromAnchor(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mMoveMode = MOVE_NONE;
                getParent().requestDisallowInterceptTouchEvent(false);
                invalidate();
                return true;
            default:
                return false;
        }
    }

    private void startMove(float screenX, float screenY, float x, float y) {
        RectF window = windowOnScreen();
        float[][] corners = {
                {window.left, window.top, mCropWindow.right, mCropWindow.bottom},
                {window.right, window.top, mCropWindow.left, mCropWindow.bottom},
                {window.left, window.bottom, mCropWindow.right, mCropWindow.top},
                {window.right, window.bottom, mCropWindow.left, mCropWindow.top}};
        mMoveMode = MOVE_NONE;
        for (float[] corner : corners) {
            if (Math.hypot(screenX - corner[0], screenY - corner[1]) <= mTouchRadius) {
                mMoveMode = MOVE_CORNER;
                // The opposite corner stays where it is.
                mAnchorX = corner[2];
                mAnchorY = corner[3];
                break;
            }
        }
        if (mMoveMode == MOVE_NONE && window.contains(screenX, screenY)) {
            mMoveMode = MOVE_WINDOW;
        }
        mLastX = x;
        mLastY = y;
    }

    private void moveWindow(float dx, float dy) {
        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        dx = Math.max(-mCropWindow.left, Math.min(dx, width - mCropWindow.right));
        dy = Math.max(-mCropWindow.top, Math.min(dy, height - mCropWindow.bottom));
        mCropWindow.offset(dx, dy);
    }

    /** Spans the window from the fixed corner to the touch point, within the image and the limits. */
    private void resizeFromAnchor(float x, float y) {
        float width = mBitmap.getWidth();
        float height = mBitmap.getHeight();
        boolean toRight = x >= mAnchorX;
        boolean toBottom = y >= mAnchorY;
        float maxW = toRight ? width - mAnchorX : mAnchorX;
        float maxH = toBottom ? height - mAnchorY : mAnchorY;
        float w = Math.abs(x - mAnchorX);
        float h = Math.abs(y - mAnchorY);
        if (mFixAspectRatio) {
            float aspect = aspect();
            w = Math.max(w, h * aspect);
            w = Math.min(w, Math.min(maxW, maxH * aspect));
            w = Math.max(w, Math.max(minWidth(), minHeight() * aspect));
            h = w / aspect;
        } else {
            w = Math.max(minWidth(), Math.min(w, maxW));
            h = Math.max(minHeight(), Math.min(h, maxH));
        }
        // If the minimum does not fit on this side of the anchor, keep the window inside the image.
        float left = toRight ? mAnchorX : mAnchorX - w;
        float top = toBottom ? mAnchorY : mAnchorY - h;
        left = Math.max(0, Math.min(left, width - w));
        top = Math.max(0, Math.min(top, height - h));
        mCropWindow.set(left, top, left + Math.min(w, width), top + Math.min(h, height));
    }
}
