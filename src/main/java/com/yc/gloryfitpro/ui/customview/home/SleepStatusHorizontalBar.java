/*
 * Draws a pill-shaped bar. Shares are copied in, then onDraw clips the canvas to a rounded
 * rectangle, fills it with the empty colour and paints one segment per share from the left, each
 * sized by its part of the summed shares. reset returns to the empty bar.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.R;

/**
 * One rounded bar split into the shares of the night's sleep types, in the order the presenter gives
 * them: deep, awake, light, REM. Without data it shows an empty bar.
 */
public class SleepStatusHorizontalBar extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final Path mClip = new Path();
    private final float mDensity;
    private final int mEmptyColor;
    private final int[] mColors;
    private float[] mProgress = null;

    public SleepStatusHorizontalBar(Context context) {
        this(context, null);
    }

    public SleepStatusHorizontalBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mEmptyColor = getResources().getColor(R.color.sleep_bg_color);
        mColors = new int[]{
                getResources().getColor(R.color.sleep_deep),
                getResources().getColor(R.color.sleep_active),
                getResources().getColor(R.color.sleep_shallow),
                getResources().getColor(R.color.sleep_rem)};
    }

    /**
     * @param progressArray shares of deep, awake, light and REM sleep, each 0 .. 1
     */
    public void updateSleepStatusProgress(float[] progressArray) {
        // The copy keeps later writes to the caller's array from changing the bar until the next
        // update.
        mProgress = progressArray == null ? null : progressArray.clone();
        invalidate();
    }

    public void reset() {
        mProgress = null;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Defaults to 300 by 12dp when the parent leaves the size open.
        setMeasuredDimension(resolveSize((int) (300 * mDensity), widthMeasureSpec),
                resolveSize((int) (12 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        mRect.set(0, 0, width, height);
        mClip.reset();
        // A corner radius of half the height gives round ends, and clipping to it also rounds the
        // square ends of the first and last segments.
        mClip.addRoundRect(mRect, height / 2, height / 2, Path.Direction.CW);
        // save and restore keep the clip from outlasting this draw.
        canvas.save();
        canvas.clipPath(mClip);
        mPaint.setColor(mEmptyColor);
        canvas.drawRect(mRect, mPaint);
        if (mProgress != null) {
            float total = 0;
            for (float share : mProgress) {
                // Negative shares count as zero here and in the widths below.
                total += Math.max(0, share);
            }
            // The shares are spread over the whole bar even when they do not add up to exactly 1.
            float left = 0;
            // For example, shares 0.2, 0.1, 0.5 and 0.1 total 0.9, so on a 300px bar the segments
            // are about 67, 33, 167 and 33px. An empty array or all-zero shares leave only the
            // empty bar and avoid dividing by zero.
            for (int i = 0; i < mProgress.length && total > 0; i++) {
                float part = Math.max(0, mProgress[i]) / total * width;
                // Colours repeat from the first when more than four shares are given.
                mPaint.setColor(mColors[i % mColors.length]);
                canvas.drawRect(left, 0, left + part, height, mPaint);
                left += part;
            }
        }
        canvas.restore();
    }
}
