/*
 * Animates a speaker icon with a main-thread Handler. startPlaying posts mFrameRunnable, which
 * steps mFrame through 0..3, redraws, and posts itself again every 300 ms for as long as isPlaying
 * stays true. onDraw either draws the speaker and three arcs, lighting those whose index is at
 * most mFrame, or, when an image is set, leaves drawing to ImageView while the runnable switches
 * the image's alpha. endPlay, onDestroy and detaching from the window stop the loop. endPlay also
 * brings back the idle look, with all waves lit and full alpha.
 */
package com.yc.gloryfitpro.ui.customview.device;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.yc.gloryfitpro.R;

/**
 * Play button of the translation page: a speaker with three sound waves. While the text is being
 * read out (startPlaying .. endPlay) the waves light up one after another. When an image is set on
 * the view it is shown instead of the drawn speaker, and it blinks while playing.
 */
public class TransPlayImageView extends AppCompatImageView {
    /**
     * Milliseconds between animation frames.
     */
    private static final long FRAME_INTERVAL = 300;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mSpeaker = new Path();
    private final RectF mWaveRect = new RectF();
    private final float mDensity;
    /**
     * Bound to the main looper, so frames run on the UI thread whatever thread startPlaying is
     * called from.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reads this before posting itself again, so clearing it ends the loop after the
     * frame that is running.
     */
    private boolean isPlaying = false;
    /**
     * Number of waves lit while playing, 0 .. 3.
     */
    private int mFrame = 3;

    private final Runnable mFrameRunnable = new Runnable() {
        @Override
        public void run() {
            // Cycles 0, 1, 2, 3, 0, so the waves light up one at a time and then all go dark
            // together.
            mFrame = (mFrame + 1) % 4;
            if (getDrawable() != null) {
                // Even frames show the image fully opaque and odd frames dimmed, which makes it
                // blink.
                setImageAlpha(mFrame % 2 == 0 ? 255 : 110);
            }
            invalidate();
            if (isPlaying) {
                mHandler.postDelayed(this, FRAME_INTERVAL);
            }
        }
    };

    public TransPlayImageView(Context context) {
        this(context, null);
    }

    public TransPlayImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransPlayImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setColor(getResources().getColor(R.color.main));
        mPaint.setStrokeWidth(2 * mDensity);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void startPlaying() {
        // A second call while playing is ignored, so the runnable is not posted twice.
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        // Starting at 0 means the first run shows frame 1, with one wave lit.
        mFrame = 0;
        mHandler.post(mFrameRunnable);
    }

    public void endPlay() {
        isPlaying = false;
        mHandler.removeCallbacks(mFrameRunnable);
        // Back to the resting look: all three waves lit and the image at full alpha.
        mFrame = 3;
        setImageAlpha(255);
        invalidate();
    }

    public void onDestroy() {
        isPlaying = false;
        // Removes every pending message of this handler, not only the frame runnable.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With an image set, ImageView measures it as usual; otherwise the drawn speaker asks for
        // 24 dp.
        if (getDrawable() != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int size = (int) (24 * mDensity);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getDrawable() != null) {
            return;
        }
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The speaker is drawn in the largest centred square inside the padding, and every point
        // of the shape is a fraction of that square's side.
        float size = Math.min(w, h);
        float left = getPaddingLeft() + (w - size) / 2;
        float top = getPaddingTop() + (h - size) / 2;
        float cy = top + size / 2;

        // Speaker: a small box with a cone opening to the right.
        mSpeaker.reset();
        mSpeaker.moveTo(left, cy - size * 0.12f);
        mSpeaker.lineTo(left + size * 0.18f, cy - size * 0.12f);
        mSpeaker.lineTo(left + size * 0.38f, cy - size * 0.32f);
        mSpeaker.lineTo(left + size * 0.38f, cy + size * 0.32f);
        mSpeaker.lineTo(left + size * 0.18f, cy + size * 0.12f);
        mSpeaker.lineTo(left, cy + size * 0.12f);
        mSpeaker.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAlpha(255);
        canvas.drawPath(mSpeaker, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        // The waves are centred on the cone's open edge, with radii of 0.2, 0.4 and 0.6 of the
        // side; a 60 px square gives 12, 24 and 36 px.
        float cx = left + size * 0.38f;
        for (int i = 1; i <= 3; i++) {
            float r = size * 0.2f * i;
            mWaveRect.set(cx - r, cy - r, cx + r, cy + r);
            // Waves up to mFrame are opaque and the rest are faint, so at mFrame 0 all three are
            // faint.
            mPaint.setAlpha(i <= mFrame ? 255 : 60);
            // A 90-degree arc starting at -45 degrees is centred on the right, facing away from
            // the speaker.
            canvas.drawArc(mWaveRect, -45, 90, false, mPaint);
        }
        mPaint.setAlpha(255);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending frames are dropped, so no more redraws are scheduled for a detached view.
        mHandler.removeCallbacks(mFrameRunnable);
        super.onDetachedFromWindow();
    }
}
