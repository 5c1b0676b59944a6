/*
 * Samples pass through two buffers guarded by mLock. addData appends to the mPending queue from
 * any thread, and a background thread calls step every 40ms to move part of the queue into mShown,
 * a fixed-size array that drops its oldest sample when full, then asks for a redraw with
 * postInvalidate. onSizeChanged sizes mShown to the view width, so before the first layout step
 * moves nothing and samples stay queued. onDraw takes the lock and builds a path scaled between
 * the minimum and maximum on screen, drawn over a grid. stopThread ends the thread and empties
 * both buffers.
 */
package com.yc.gloryfitpro.ui.customview.home.elbp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.R;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Live PPG wave for the blood pressure test. Packets from the watch go in through addData; a drawing
 * thread started with startThread moves the queued samples onto the screen at a steady pace, so the
 * wave runs from right to left instead of jumping a packet at a time. The height is scaled to the
 * samples on screen.
 */
public class ECGView extends View {
    /**
     * Time between two steps of the drawing thread, in ms.
     */
    private static final long FRAME_INTERVAL = 40;

    private final Paint mGridPaint = new Paint();
    private final Paint mWavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mWavePath = new Path();
    private final float mDensity;
    private final float mGridSize;
    /**
     * Pixels between two samples on screen.
     */
    private final float mGapX;
    private final int mGridColor;
    private final int mGridColorLight;

    /**
     * Samples waiting to be shown; filled by addData, drained by the drawing thread.
     */
    private final ArrayDeque<Integer> mPending = new ArrayDeque<>();
    /**
     * Samples on screen, oldest first; at most one screen width of them.
     */
    private int[] mShown = new int[0];
    private int mShownCount = 0;
    private final Object mLock = new Object();

    private Thread mDrawThread;
    private volatile boolean mRunning = false;

    public ECGView(Context context) {
        this(context, null);
    }

    public ECGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mGridSize = 10 * mDensity;
        mGapX = 2 * mDensity;
        mGridColor = getResources().getColor(R.color.ecg_grid_line);
        mGridColorLight = getResources().getColor(R.color.ecg_grid_line2);
        mGridPaint.setStrokeWidth(1);
        mWavePaint.setStyle(Paint.Style.STROKE);
        mWavePaint.setStrokeWidth(2 * mDensity);
        mWavePaint.setStrokeJoin(Paint.Join.ROUND);
        mWavePaint.setColor(getResources().getColor(R.color.ecg_normal));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        synchronized (mLock) {
            // One slot per mGapX pixels plus one for the left edge; for example, a 300px view at
            // density 2 has a 4px gap and 76 slots. The floor of two keeps a line drawable on very
            // narrow views.
            int capacity = Math.max(2, (int) (w / mGapX) + 1);
            int[] shown = new int[capacity];
            // Keeps the newest samples when the width changes.
            int keep = Math.min(mShownCount, capacity);
            // For example, with 100 samples shown and a new capacity of 76, indices 24 to 99 are
            // copied.
            System.arraycopy(mShown, mShownCount - keep, shown, 0, keep);
            mShown = shown;
            mShownCount = keep;
        }
    }

    /**
     * Queues one packet of samples; a null list is ignored. May be called from any thread.
     */
    public void addData(List<Integer> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        synchronized (mLock) {
            for (Integer value : data) {
                // Null elements are skipped; the rest keep their order.
                if (value != null) {
                    mPending.add(value);
                }
            }
        }
    }

    /**
     * Starts the drawing thread; does nothing when it already runs.
     */
    public void startThread() {
        if (mRunning) {
            return;
        }
        mRunning = true;
        mDrawThread = new Thread(() -> {
            while (mRunning) {
                if (step()) {
                    // Redraws only when step moved samples, so an empty queue causes no redraw.
                    postInvalidate();
                }
                try {
                    Thread.sleep(FRAME_INTERVAL);
                } catch (InterruptedException e) {
                    // The interrupt from stopThread or onDetachedFromWindow wakes the sleep and
                    // ends the loop at once.
                    break;
                }
            }
        }, "ECGView");
        mDrawThread.start();
    }

    /**
     * Stops the drawing thread and drops what is queued and shown.
     */
    public void stopThread() {
        mRunning = false;
        if (mDrawThread != null) {
            mDrawThread.interrupt();
            // With mRunning false, a later startThread begins a new thread.
            mDrawThread = null;
        }
        synchronized (mLock) {
            mPending.clear();
            // The array keeps its size and only the count is reset, so onDraw sees fewer than two
            // samples and draws only the grid.
            mShownCount = 0;
        }
        postInvalidate();
    }

    /**
     * Moves part of the queue onto the screen. A tenth of the queue (at least one sample) goes per
     * step, so a backlog is caught up within about ten steps.
     */
    private boolean step() {
        synchronized (mLock) {
            if (mPending.isEmpty() || mShown.length == 0) {
                return false;
            }
            // For example, 250 queued samples move 25 in this step, while 5 queued samples move
            // one, so a short queue drains one sample per 40ms.
            int take = Math.max(1, mPending.size() / 10);
            for (int i = 0; i < take && !mPending.isEmpty(); i++) {
                int value = mPending.poll();
                if (mShownCount == mShown.length) {
                    // When the array is full, it shifts left by one to drop the oldest sample
                    // before appending at the end.
                    System.arraycopy(mShown, 1, mShown, 0, mShownCount - 1);
                    mShownCount--;
                }
                mShown[mShownCount++] = value;
            }
            return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGrid(canvas);
        synchronized (mLock) {
            if (mShownCount < 2) {
                return;
            }
            int min = Integer.MAX_VALUE;
            int max = Integer.MIN_VALUE;
            for (int i = 0; i < mShownCount; i++) {
                min = Math.min(min, mShown[i]);
                max = Math.max(max, mShown[i]);
            }
            float height = getHeight();
            float margin = height * 0.1f;
            // At least 1, so a flat signal does not divide by zero; such a signal is drawn along
            // the bottom margin.
            float range = Math.max(1, max - min);
            // The newest sample is at the right edge.
            float startX = getWidth() - (mShownCount - 1) * mGapX;
            mWavePath.reset();
            for (int i = 0; i < mShownCount; i++) {
                float x = startX + i * mGapX;
                // Larger samples are drawn higher, leaving 10% of the height free above and below.
                // On a 200px view the minimum sits at y 180 and the maximum at 20.
                float y = height - margin - (mShown[i] - min) / range * (height - 2 * margin);
                if (i == 0) {
                    mWavePath.moveTo(x, y);
                } else {
                    mWavePath.lineTo(x, y);
                }
            }
        }
        // Drawn outside the lock because mWavePath is only built and used here, on the UI thread.
        canvas.drawPath(mWavePath, mWavePaint);
    }

    /**
     * Small squares with every fifth line darker, as on ECG paper.
     */
    private void drawGrid(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int index = 0;
        // With 10dp squares, the darker lines fall every 50dp, starting at the left and top edges.
        for (float x = 0; x <= width; x += mGridSize, index++) {
            mGridPaint.setColor(index % 5 == 0 ? mGridColor : mGridColorLight);
            canvas.drawLine(x, 0, x, height, mGridPaint);
        }
        index = 0;
        for (float y = 0; y <= height; y += mGridSize, index++) {
            mGridPaint.setColor(index % 5 == 0 ? mGridColor : mGridColorLight);
            canvas.drawLine(0, y, width, y, mGridPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unlike stopThread, this keeps the queued and shown samples.
        mRunning = false;
        if (mDrawThread != null) {
            mDrawThread.interrupt();
            mDrawThread = null;
        }
        super.onDetachedFromWindow();
    }
}
