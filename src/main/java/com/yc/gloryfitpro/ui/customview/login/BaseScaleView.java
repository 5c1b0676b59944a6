/*
 * Keeps a scroll position in pixels, turns it into a whole value between a minimum and a maximum,
 * draws the ticks around that value and moves it by touch. setScale fixes the range and the
 * position. Touch moves and OverScroller frames both pass through moveTo, which clamps the
 * position and calls notifyValue, and notifyValue passes each new value to the subclass. A fling
 * or a release ends in settle, which animates to the nearest tick, and computeScroll drives both
 * animations. Subclasses must set mTickSpace before setScale, because the position is computed
 * from it.
 */
package com.yc.gloryfitpro.ui.customview.login;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.yc.gloryfitpro.R;

/**
 * Common ruler for the guide pages: a row (or column) of ticks from min to max, one tick per value,
 * with the chosen value under a fixed indicator line in the middle. Dragging or flinging moves the
 * ruler, and it always settles on a whole tick. Subclasses give the direction, the tick look and the
 * labels, and receive the value through onValueChanged.
 */
abstract class BaseScaleView extends View {
    protected int mMin = 0;
    protected int mMax = 100;
    /**
     * Distance between two ticks in pixels.
     */
    protected float mTickSpace;
    /**
     * Ruler position in pixels from the min tick; position / mTickSpace is the value offset.
     */
    private float mOffset;
    /**
     * Integer.MIN_VALUE means nothing has been reported yet, so the next notifyValue always calls
     * onValueChanged, even when the value is unchanged.
     */
    private int mLastValue = Integer.MIN_VALUE;
    /**
     * Until setScale runs, onDraw draws no ticks and onTouchEvent ignores touches.
     */
    private boolean mHasScale = false;

    private final boolean mVertical;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Coordinate of the last touch along the ruler axis (y when vertical, x otherwise); each
     * ACTION_MOVE uses it to find how far the finger moved.
     */
    private float mLastTouch;

    protected final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float mDensity;

    BaseScaleView(Context context, AttributeSet attrs, boolean vertical) {
        super(context, attrs);
        mVertical = vertical;
        mDensity = getResources().getDisplayMetrics().density;
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        mTickSpace = 8 * mDensity;

        mTickPaint.setColor(getResources().getColor(R.color.text_gray));
        mTickPaint.setStrokeWidth(1.5f * mDensity);
        mTextPaint.setColor(getResources().getColor(R.color.text_gray));
        mTextPaint.setTextSize(13 * getResources().getDisplayMetrics().scaledDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mIndicatorPaint.setColor(getResources().getColor(R.color.main));
        mIndicatorPaint.setStrokeWidth(3 * mDensity);
        mIndicatorPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Tick length as a share of the ruler depth, for example 1 for a labelled tick, 0.3 for a plain one.
     */
    protected abstract float tickLength(int value);

    /**
     * Label under (beside) the tick, or null for none.
     */
    protected abstract String tickLabel(int value);

    /**
     * Called with the value under the indicator each time it changes, and once after a new scale is set.
     */
    protected abstract void onValueChanged(int value);

    /**
     * Sets the range and the starting value; the value is kept inside min..max.
     */
    protected void setScale(int value, int min, int max) {
        // Stops any running fling or settle, so computeScroll cannot overwrite the new position
        // with an old scroller position.
        mScroller.forceFinished(true);
        mMin = min;
        mMax = Math.max(min, max);
        int start = Math.max(mMin, Math.min(mMax, value));
        // Example: min 150, value 170 and 8px ticks give an offset of 20 * 8 = 160, and
        // getCurrentValue turns that back into 150 + 160/8 = 170.
        mOffset = (start - mMin) * mTickSpace;
        mHasScale = true;
        // Clearing the last value makes notifyValue report the start value even if it equals the
        // value shown before.
        mLastValue = Integer.MIN_VALUE;
        notifyValue();
        invalidate();
    }

    /**
     * Reports the current value again, for a listener that was set after the scale.
     */
    protected void reportCurrentValue() {
        if (mHasScale) {
            // The reset makes the call report the value even when it has not changed since the
            // last report.
            mLastValue = Integer.MIN_VALUE;
            notifyValue();
        }
    }

    protected int getCurrentValue() {
        // Rounds to the nearest tick, so a ruler caught between ticks reports the closer value.
        // Example: offset 164 with 8px ticks gives round(20.5) = 21, so min + 21.
        return mMin + Math.round(mOffset / mTickSpace);
    }

    private float maxOffset() {
        // Largest allowed offset, reached when max sits under the indicator; it is 0 when min
        // equals max.
        return (mMax - mMin) * mTickSpace;
    }

    private void notifyValue() {
        int value = getCurrentValue();
        if (value != mLastValue) {
            mLastValue = value;
            onValueChanged(value);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Depth is the size across the ruler: 100dp wide when vertical, 80dp tall when horizontal.
        // It is used unless the parent gives an exact size, and an AT_MOST limit can only shrink
        // it.
        int defaultDepth = (int) ((mVertical ? 100 : 80) * mDensity);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mVertical) {
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
                width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(width, defaultDepth) : defaultDepth;
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                // With no limit along the ruler, the view takes 300dp; otherwise it takes whatever
                // size the parent offers.
                height = (int) (300 * mDensity);
            }
        } else {
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, defaultDepth) : defaultDepth;
            }
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = (int) (300 * mDensity);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mHasScale) {
            return;
        }
        int length = mVertical ? getHeight() : getWidth();
        float depth = mVertical ? getWidth() : getHeight();
        float center = length / 2f;
        // Only the ticks that fall inside the view are drawn.
        int first = Math.max(mMin, mMin + (int) Math.floor((mOffset - center) / mTickSpace) - 1);
        int last = Math.min(mMax, mMin + (int) Math.ceil((mOffset + center) / mTickSpace) + 1);
        // Ticks take up 55% of the depth; tickLength scales this, and the labels start 6dp beyond
        // it.
        float tickArea = depth * 0.55f;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int value = first; value <= last; value++) {
            // Signed distance from the indicator. It is 0 for the value under the indicator, which
            // is therefore drawn exactly at center.
            float distance = (value - mMin) * mTickSpace - mOffset;
            float tick = tickArea * tickLength(value);
            String label = tickLabel(value);
            if (mVertical) {
                // Larger values sit higher on a vertical ruler.
                float y = center - distance;
                canvas.drawLine(0, y, tick, y, mTickPaint);
                if (label != null) {
                    // The text alignment is set on every label because vertical and horizontal
                    // rulers share the paint but need different alignments.
                    mTextPaint.setTextAlign(Paint.Align.LEFT);
                    // Subtracting the average of ascent and descent centres the text vertically on
                    // the tick.
                    canvas.drawText(label, tickArea + 6 * mDensity, y - (fm.ascent + fm.descent) / 2, mTextPaint);
                }
            } else {
                float x = center + distance;
                canvas.drawLine(x, 0, x, tick, mTickPaint);
                if (label != null) {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                    // Subtracting the ascent, which is negative, puts the top of the text 6dp
                    // below the tick area.
                    canvas.drawText(label, x, tickArea + 6 * mDensity - fm.ascent, mTextPaint);
                }
            }
        }
        if (mVertical) {
            // The indicator is 1.15 times the tick area, so it sticks out past even the longest
            // tick.
            canvas.drawLine(0, center, tickArea * 1.15f, center, mIndicatorPaint);
        } else {
            canvas.drawLine(center, 0, center, tickArea * 1.15f, mIndicatorPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false passes the gesture on, so nothing moves before a scale is set or while
        // the view is disabled.
        if (!mHasScale || !isEnabled()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float position = mVertical ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastTouch = position;
                if (getParent() != null) {
                    // The parent may not take over the gesture while the ruler is being dragged;
                    // the block in the ACTION_UP / ACTION_CANCEL case lets it do so again.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = position - mLastTouch;
                mLastTouch = position;
                // Dragging right (or down) brings smaller (or larger) values under the indicator.
                moveTo(mVertical ? mOffset + delta : mOffset - delta);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                // The x velocity is negated so that a fling to the right lowers the offset,
                // matching the drag direction; in the vertical case a downward fling raises it.
                float velocity = mVertical ? mVelocityTracker.getYVelocity() : -mVelocityTracker.getXVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // Only a real release that is fast enough flings. A cancel or a slow release goes
                // straight to settle.
                if (Math.abs(velocity) > mMinFlingVelocity && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Only the scroller's x axis is used, whatever the ruler direction, and it is
                    // bounded to 0..maxOffset so a fling cannot pass min or max.
                    mScroller.fling((int) mOffset, 0, (int) velocity, 0, 0, (int) maxOffset(), 0, 0);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private void moveTo(float offset) {
        // Every position change goes through here, so the offset always stays within 0..maxOffset
        // and each change of value is reported.
        mOffset = Math.max(0, Math.min(maxOffset(), offset));
        notifyValue();
        invalidate();
    }

    /**
     * Slides to the nearest whole tick.
     */
    private void settle() {
        // Example: offset 164 with 8px ticks gives round(20.5) * 8 = 168.
        float target = Math.round(mOffset / mTickSpace) * mTickSpace;
        // Within a pixel the ruler is set straight on the tick, as the scroller only moves whole pixels.
        if (Math.abs(target - mOffset) <= 1f) {
            moveTo(target);
            return;
        }
        // OverScroller positions are ints, so the scroll ends within a pixel of the target. The
        // settle call in computeScroll then lands in the branch above and sets the offset exactly.
        mScroller.startScroll((int) mOffset, 0, Math.round(target - mOffset), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // Called by the view system while drawing. Each frame moves the ruler to the scroller
        // position and asks for another frame until the scroller finishes.
        if (mScroller.computeScrollOffset()) {
            moveTo(mScroller.getCurrX());
            if (mScroller.isFinished()) {
                // After a fling this starts the snap to the nearest tick; after a snap it only
                // corrects the last fraction of a pixel.
                settle();
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
