/*
 * addVoiceSize only stores the level. A Handler on the main looper runs mFrame every 60ms, which
 * shifts the level history one place outward, inserts the latest level in the middle and redraws.
 * addVoiceSize starts that loop once; quit sets a flag that is never cleared, so after it the wave
 * stays frozen. Detaching removes the pending frame and clears mMoving, so a later addVoiceSize
 * starts the loop again.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.R;

/**
 * Voice level wave shown while recording: a row of rounded bars, mirrored from the middle, whose
 * heights follow the recent levels given to addVoiceSize (0 .. 90). The bars move along every frame
 * until quit is called.
 */
public class WXVoiceButton extends View {
    private static final int BAR_COUNT = 24;
    private static final int MAX_VOICE = 90;
    private static final long FRAME_INTERVAL = 60;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBarRect = new RectF();
    private final float mDensity;
    /**
     * Bar heights as a share of the view height, newest in the middle.
     */
    private final float[] mLevels = new float[BAR_COUNT / 2];
    /**
     * volatile so the frame runnable reads the most recent write.
     */
    private volatile int mLatestVoice = 0;
    private boolean mQuit = false;
    private boolean mMoving = false;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            // Older levels move outwards, the newest one enters in the middle.
            System.arraycopy(mLevels, 0, mLevels, 1, mLevels.length - 1);
            // Maps the level to 0.1 .. 1.0 of the view height: level 45 gives 0.55, 0 gives 0.1 so
            // bars never vanish, and 120 is clamped to 90 and gives 1.0.
            mLevels[0] = 0.1f + 0.9f * Math.min(MAX_VOICE, Math.max(0, mLatestVoice)) / MAX_VOICE;
            invalidate();
            if (!mQuit) {
                mHandler.postDelayed(this, FRAME_INTERVAL);
            }
        }
    };

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mBarPaint.setColor(getResources().getColor(R.color.main));
        // Starts as a flat row of short bars before any level arrives.
        for (int i = 0; i < mLevels.length; i++) {
            mLevels[i] = 0.1f;
        }
    }

    /**
     * Sets the current voice level (0 .. 90) and starts the wave if it is not moving yet.
     */
    public void addVoiceSize(int voiceSize) {
        mLatestVoice = voiceSize;
        // mMoving keeps repeated calls from posting a second frame loop.
        if (!mQuit && !mMoving) {
            mMoving = true;
            mHandler.post(mFrame);
        }
    }

    /**
     * Stops the wave for good.
     */
    public void quit() {
        mQuit = true;
        mMoving = false;
        mHandler.removeCallbacks(mFrame);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (200 * mDensity), widthMeasureSpec),
                resolveSize((int) (60 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Each of the 24 slots is half filled by a centred bar. On a 240px view a slot is 10px,
        // and bar 0 spans 122.5..127.5 to the right of the middle at 120 and 112.5..117.5 to the
        // left.
        float slot = width / BAR_COUNT;
        float barWidth = slot * 0.5f;
        float centerX = width / 2f;
        float centerY = height / 2f;
        for (int i = 0; i < mLevels.length; i++) {
            float half = mLevels[i] * height / 2f;
            // Bar i is drawn on both sides of the middle.
            float right = centerX + i * slot + (slot - barWidth) / 2;
            float left = centerX - (i + 1) * slot + (slot - barWidth) / 2;
            mBarRect.set(right, centerY - half, right + barWidth, centerY + half);
            canvas.drawRoundRect(mBarRect, barWidth / 2, barWidth / 2, mBarPaint);
            mBarRect.set(left, centerY - half, left + barWidth, centerY + half);
            canvas.drawRoundRect(mBarRect, barWidth / 2, barWidth / 2, mBarPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mMoving = false;
        mHandler.removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }
}
