/*
 * Shows a filled circle with a ring around it that fills while the button is held, run by a single
 * ValueAnimator. A touch down starts startFill, which animates the sweep to 360 and reports
 * onFinish at the end. A lift or cancel before that runs release, which empties the ring, and asks
 * for the tip. mFinished marks a completed fill, so the lift that follows it neither empties the
 * ring nor shows the tip.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.yc.gloryfitpro.R;

/**
 * Round button that must be held: while pressed a ring fills around it, and when the ring is full
 * OnFinishListener.onFinish is called. Letting go earlier empties the ring and asks for the
 * "long press" tip through onLongPressTip(true).
 */
public class LongPressToFinishButton extends View {
    /**
     * Time in milliseconds for a full fill from 0 to 360 degrees; a partial fill gets a
     * proportional share.
     */
    private static final long FINISH_DURATION = 1500;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRingRect = new RectF();
    private final float mDensity;
    private float mRingWidth;
    /**
     * Filled part of the ring in degrees, 0 .. 360.
     */
    private float mSweepAngle = 0;
    /**
     * The only animator; cancelAnimator stops it before a new one is made, so a fill and an
     * emptying never update mSweepAngle at once.
     */
    private ValueAnimator mAnimator;
    /**
     * Set only when a fill runs to the end and cleared on the next press, so a lift after a
     * completed fill is ignored.
     */
    private boolean mFinished = false;
    private OnFinishListener mOnFinishListener;

    public interface OnFinishListener {
        void onFinish();

        void onLongPressTip(boolean isLongPress);
    }

    public LongPressToFinishButton(Context context) {
        this(context, null);
    }

    public LongPressToFinishButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mRingWidth = 4 * mDensity;
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(getResources().getColor(R.color.red));
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeCap(Paint.Cap.ROUND);
        mRingPaint.setStrokeWidth(mRingWidth);
        mRingPaint.setColor(getResources().getColor(R.color.main));
    }

    /**
     * @param circleColor   colour of the button face
     * @param progressColor colour of the ring that fills while held
     */
    public void setCircleColor(int circleColor, int progressColor) {
        mCirclePaint.setColor(circleColor);
        mRingPaint.setColor(progressColor);
        invalidate();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.mOnFinishListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (80 * mDensity);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the ring width is subtracted so the stroke stays inside the view. Example: an 80px
        // view with a 4px ring gives outer 38 and a stroke from 36 to 40.
        float outer = Math.min(cx, cy) - mRingWidth / 2;
        // The face sits inside the ring with a small gap.
        canvas.drawCircle(cx, cy, outer - mRingWidth, mCirclePaint);
        if (mSweepAngle > 0) {
            mRingRect.set(cx - outer, cy - outer, cx + outer, cy + outer);
            // -90 starts the ring at the top, and it grows clockwise.
            canvas.drawArc(mRingRect, -90, mSweepAngle, false, mRingPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            // Holding still or moving the finger makes no difference: moves fall through to the
            // default case and the fill keeps running until lift or cancel.
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                startFill();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only an unfinished press is undone and shows the tip. A lift after onFinish has
                // run does nothing.
                if (!mFinished) {
                    release();
                    if (mOnFinishListener != null) {
                        mOnFinishListener.onLongPressTip(true);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startFill() {
        cancelAnimator();
        mFinished = false;
        float from = mSweepAngle;
        mAnimator = ValueAnimator.ofFloat(from, 360f);
        // A ring left part-filled by an early release finishes in the time that is left.
        mAnimator.setDuration((long) (FINISH_DURATION * (360f - from) / 360f));
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mSweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator also calls onAnimationEnd after a cancel. This flag keeps a fill that
            // was cut short by a lift, a new press or detaching from counting as finished.
            private boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                mFinished = true;
                // The ring is cleared at once when the fill completes, so the next press starts
                // from empty.
                mSweepAngle = 0;
                invalidate();
                if (mOnFinishListener != null) {
                    mOnFinishListener.onFinish();
                }
            }
        });
        mAnimator.start();
    }

    /**
     * Empties the ring quickly after an early release.
     */
    private void release() {
        cancelAnimator();
        // Starts from the current sweep, so the ring empties from wherever the fill stopped. It
        // has no end listener, so emptying never calls onFinish.
        mAnimator = ValueAnimator.ofFloat(mSweepAngle, 0f);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mSweepAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    private void cancelAnimator() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Clearing the field lets the next press build a new animator.
            mAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running fill or emptying. The cancel flag keeps a fill stopped here from
        // reporting onFinish.
        cancelAnimator();
        super.onDetachedFromWindow();
    }
}
