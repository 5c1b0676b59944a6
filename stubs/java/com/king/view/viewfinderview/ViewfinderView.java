// Stand-in for com.king.view.viewfinderview.ViewfinderView (jenly1314's viewfinderview, not served by any
// registry), used by zxing-lite's scan layout and the app's capture layout: a plain View over the camera
// preview that darkens all but a centred square scan frame, marks its corners and sweeps a laser line
// down through it.
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0x7fffffff;
    private static final int CORNER_COLOR = 0xff1fb3e2;
    private static final int LASER_COLOR = 0xff1fb3e2;
    /** Frame side as a share of the view's shorter side. */
    private static final float FRAME_RATIO = 0.625f;
    private static final long LASER_FRAME_DELAY = 20L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;
    /** Laser line position from the frame top, in pixels. */
    private int mLaserOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = (int) (Math.min(w, h) * FRAME_RATIO);
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        mFrame.set(left, top, left + size, top + size);
        mLaserOffset = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (mFrame.isEmpty()) return;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mDensity);
        mPaint.setColor(FRAME_COLOR);
        canvas.drawRect(mFrame, mPaint);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(CORNER_COLOR);
        int len = (int) (16 * mDensity);
        int thick = (int) (4 * mDensity);
        Rect f = mFrame;
        canvas.drawRect(f.left, f.top, f.left + len, f.top + thick, mPaint);
        canvas.drawRect(f.left, f.top, f.left + thick, f.top + len, mPaint);
        canvas.drawRect(f.right - len, f.top, f.right, f.top + thick, mPaint);
        canvas.drawRect(f.right - thick, f.top, f.right, f.top + len, mPaint);
        canvas.drawRect(f.left, f.bottom - thick, f.left + len, f.bottom, mPaint);
        canvas.drawRect(f.left, f.bottom - len, f.left + thick, f.bottom, mPaint);
        canvas.drawRect(f.right - len, f.bottom - thick, f.right, f.bottom, mPaint);
        canvas.drawRect(f.right - thick, f.bottom - len, f.right, f.bottom, mPaint);

        mPaint.setColor(LASER_COLOR);
        int laserY = f.top + mLaserOffset;
        int margin = (int) (4 * mDensity);
        canvas.drawRect(f.left + margin, laserY, f.right - margin, laserY + Math.max(1, (int) (2 * mDensity)), mPaint);
        // The laser moves down a little each frame and starts over at the top.
        mLaserOffset += (int) Math.max(1, 2 * mDensity);
        if (mLaserOffset >= f.height()) mLaserOffset = 0;
        postInvalidateDelayed(LASER_FRAME_DELAY, f.left, f.top, f.right, f.bottom);
    }
}
