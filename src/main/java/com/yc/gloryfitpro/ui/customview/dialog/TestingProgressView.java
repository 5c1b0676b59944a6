/*
 * Draws a rotating arc whose position is the field mAngle, which a repeating linear ValueAnimator
 * sweeps through 360 degrees every 1.5 seconds and which onDraw reads. mRunning gates drawing, so
 * a stopped view draws nothing. start creates the animator once and reuses it; stop cancels it and
 * resets the angle; onDestroy also drops it, so a later start builds a new one. Detaching from the
 * window cancels the animator without touching mRunning.
 */
package com.yc.gloryfitpro.ui.customview.dialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.yc.gloryfitpro.R;

/**
 * "Testing" animation: an arc with a bright head runs round the circle while a measurement is in
 * progress. start and stop switch it on and off; onDestroy releases the animator.
 */
public class TestingProgressView extends View {
    private static final float ARC_SWEEP = 90f;

    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mHeadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mArcRect = new RectF();
    private final float mDensity;
    private final float mStrokeWidth;
    private int mColor;
    /**
     * Canvas angles run clockwise from three o'clock, so -90 puts the head at the top.
     */
    private float mAngle = -90;
    private boolean mRunning = false;
    private ValueAnimator mAnimator;

    public TestingProgressView(Context context) {
        this(context, null);
    }

    public TestingProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mStrokeWidth = 4 * mDensity;
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setStrokeWidth(mStrokeWidth);
        mHeadPaint.setStyle(Paint.Style.FILL);
        setColor(getResources().getColor(R.color.white));
    }

    public void setColor(int color) {
        mColor = color;
        mHeadPaint.setColor(color);
        invalidate();
    }

    public void start() {
        // The animator is built only on the first start after construction or onDestroy. Later
        // calls reuse it and, through isStarted, do not restart a running sweep.
        if (mAnimator == null) {
            mAnimator = ValueAnimator.ofFloat(0f, 360f);
            mAnimator.setDuration(1500);
            mAnimator.setInterpolator(new LinearInterpolator());
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(animation -> {
                // Shifting by 90 makes each cycle begin and end at the top.
                mAngle = (float) animation.getAnimatedValue() - 90;
                invalidate();
            });
        }
        mRunning = true;
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
        invalidate();
    }

    public void stop() {
        mRunning = false;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Resetting the angle keeps the next start from briefly drawing the head where it stopped
        // before the first animation update arrives.
        mAngle = -90;
        invalidate();
    }

    public void onDestroy() {
        stop();
        if (mAnimator != null) {
            mAnimator.removeAllUpdateListeners();
            mAnimator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (160 * mDensity);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mRunning) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by two stroke widths so both the arc stroke and the head, whose radius is 1.2
        // stroke widths, stay inside the view.
        float radius = Math.min(cx, cy) - mStrokeWidth * 2;
        mArcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The tail fades out behind the head in a few steps.
        int steps = 6;
        for (int i = 0; i < steps; i++) {
            // With six steps, alpha runs 42, 85, 127, 170, 212, 255 from the oldest segment to the
            // newest. The next line also scales it by the colour's own alpha, so a colour with
            // alpha 128 peaks at 128.
            int alpha = 255 * (i + 1) / steps;
            mArcPaint.setColor((mColor & 0x00FFFFFF) | ((alpha * (mColor >>> 24) / 255) << 24));
            // The six 15-degree pieces together cover the 90 degrees just behind the head, with
            // the faintest one farthest back.
            float start = mAngle - ARC_SWEEP + ARC_SWEEP * i / steps;
            canvas.drawArc(mArcRect, start, ARC_SWEEP / steps, false, mArcPaint);
        }
        double head = Math.toRadians(mAngle);
        canvas.drawCircle(cx + (float) (Math.cos(head) * radius), cy + (float) (Math.sin(head) * radius), mStrokeWidth * 1.2f, mHeadPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
