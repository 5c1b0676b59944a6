// Stand-in for MPAndroidChart's chart base class (not served by any registry): the data, description,
// legend, tap selection with its listener and marker, the offsets and the intro animations that the line
// and pie charts share.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected boolean mTouchEnabled = true;
    protected boolean mHighlightPerTapEnabled = true;
    /**
     * Always true in this stub, which has no setDrawMarkers, while MPAndroidChart lets a chart
     * turn its markers off.
     */
    private final boolean mDrawMarkers = true;
    protected MarkerView mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    /** The selected value, or null. */
    protected Highlight mHighlight;

    /** Extra room around the chart, in dp. */
    protected float mExtraLeftOffset, mExtraTopOffset, mExtraRightOffset, mExtraBottomOffset;
    /** Least room around the chart, in dp. */
    protected float mMinOffset = 10f;

    /** How much of the data the intro animations have revealed, 0..1 along x and along y. */
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    private ValueAnimator mAnimatorX;
    private ValueAnimator mAnimatorY;

    /** The area the data is drawn in, found on each draw. */
    protected final RectF mContentRect = new RectF();
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float mDownX, mDownY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the data; any selection of the previous data is dropped. */
    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** With touch off, taps select nothing. */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    /** The view drawn at the selected value. */
    public void setMarker(MarkerView marker) {
        mMarker = marker;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** Extra room around the chart in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        invalidate();
    }

    /** Least room around the chart in dp. */
    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
        invalidate();
    }

    /** Reveals the data from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        if (mAnimatorX != null) mAnimatorX.cancel();
        mAnimatorX = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorX.setInterpolator(new LinearInterpolator());
        mAnimatorX.setDuration(durationMillis);
        mAnimatorX.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseX = 0f;
        mAnimatorX.start();
    }

    /** Grows the data in y (for a pie: sweeps the slices around) over the given milliseconds. */
    public void animateY(int durationMillis, Easing.EasingOption easing) {
        if (mAnimatorY != null) mAnimatorY.cancel();
        mAnimatorY = ValueAnimator.ofFloat(0f, 1f);
        mAnimatorY.setInterpolator(easing::getInterpolation);
        mAnimatorY.setDuration(durationMillis);
        mAnimatorY.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        mPhaseY = 0f;
        mAnimatorY.start();
    }

    /** The value under the touch point, or null when there is none. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** The entry a highlight refers to, or null when the data no longer holds it. */
    protected abstract Entry getEntryForHighlight(Highlight h);

    /** Where on the view the marker for the highlight is anchored. */
    protected abstract MPPointF getMarkerPosition(Highlight h);

    /** Label and colour of each legend row item, in order. */
    protected abstract void collectLegendEntries(List<String> labels, List<Integer> colors);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Only taps are handled in this stub, while MPAndroidChart's pie charts also turn under a
        // drag.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) <= slop && Math.abs(event.getY() - mDownY) <= slop) {
                    performClick();
                    if (mHighlightPerTapEnabled) {
                        onTap(event.getX(), event.getY());
                    }
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** A tap selects the value under it; a tap on nothing, or on the selected value again, clears the selection. */
    private void onTap(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        boolean same = h != null && mHighlight != null && h.getX() == mHighlight.getX()
                && h.getY() == mHighlight.getY() && h.getDataSetIndex() == mHighlight.getDataSetIndex();
        if (h == null || same) {
            mHighlight = null;
            if (mSelectionListener != null) mSelectionListener.onNothingSelected();
        } else {
            mHighlight = h;
            if (mSelectionListener != null) mSelectionListener.onValueSelected(getEntryForHighlight(h), h);
        }
        invalidate();
    }

    /** Draws the marker at the selected value, after letting it fill in its content. */
    protected void drawMarker(Canvas canvas) {
        if (mMarker == null || !mDrawMarkers || mHighlight == null) return;
        Entry e = getEntryForHighlight(mHighlight);
        if (e == null) return;
        // This stub draws the marker wherever its anchor falls, while MPAndroidChart skips a
        // marker whose anchor lies outside the content area.
        MPPointF pos = getMarkerPosition(mHighlight);
        mMarker.refreshContent(e, mHighlight);
        mMarker.draw(canvas, pos.x, pos.y);
    }

    /** Height in pixels the legend takes at the bottom of the chart, 0 when nothing is drawn there. */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled() || mData == null || mLegend.getForm() == Legend.LegendForm.NONE && !hasLegendText()) {
            return 0f;
        }
        mLegendPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        float form = mLegend.getForm() == Legend.LegendForm.NONE ? 0f : Utils.convertDpToPixel(mLegend.getFormSize());
        return Math.max(form, Utils.calcTextHeight(mLegendPaint)) + Utils.convertDpToPixel(4f);
    }

    private boolean hasLegendText() {
        ArrayList<String> labels = new ArrayList<>();
        collectLegendEntries(labels, new ArrayList<>());
        for (String l : labels) if (l != null && !l.isEmpty()) return true;
        return false;
    }

    /** Draws the legend in one row along the bottom left, in the given band. */
    protected void drawLegend(Canvas canvas, float left, float bottom) {
        float height = getLegendHeight();
        if (height <= 0f) return;
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        mLegendPaint.setColor(mLegend.getTextColor());
        mLegendPaint.setTextSize(Utils.convertDpToPixel(mLegend.getTextSize()));
        float formSize = Utils.convertDpToPixel(mLegend.getFormSize());
        float gap = Utils.convertDpToPixel(5f);
        float centerY = bottom - height / 2f;
        Paint.FontMetrics fm = mLegendPaint.getFontMetrics();
        float x = left;
        for (int i = 0; i < labels.size(); i++) {
            // Only circle forms are painted in this stub, and any other form except NONE leaves a
            // blank gap, while MPAndroidChart also draws square and line forms.
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                mLegendFormPaint.setColor(colors.get(i));
                canvas.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
            }
            if (mLegend.getForm() != Legend.LegendForm.NONE) x += formSize + gap / 2f;
            String label = labels.get(i);
            if (label != null && !label.isEmpty()) {
                canvas.drawText(label, x, centerY - (fm.ascent + fm.descent) / 2f, mLegendPaint);
                x += mLegendPaint.measureText(label);
            }
            x += gap * 2f;
        }
    }

    protected static float dp(float value) {
        return Utils.convertDpToPixel(value);
    }
}
