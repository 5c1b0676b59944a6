// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.PieChart (not served by any registry):
// draws its data set as slices around the centre (as a ring when it has a hole), starting at the rotation
// angle, with the optional entry labels and values, and grows the selected slice.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Turning the pie by drag, and spinning on after a fling, are not built in here: the rotation
 * switch and the friction are only stored. In MPAndroidChart the pie turns under a drag when
 * rotation is enabled and keeps spinning at a rate set by that friction.
 */
public class PieChart extends Chart<PieData> {
    private boolean mUsePercentValues = false;
    // Kept for the app's setting: this stand-in has no spinning by drag, which the app switches off.
    private float mDragDecelerationFrictionCoef = 0.9f;
    private boolean mRotationEnabled = true;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private boolean mDrawSlicesUnderHole = false;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    /** Hole and transparent circle radii in percent of the pie's radius. */
    private float mHoleRadius = 50f;
    private float mTransparentCircleRadius = 55f;
    // The app sets no centre text, so there is none to draw; the switch is kept.
    private boolean mDrawCenterText = true;
    private boolean mDrawEntryLabels = true;
    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    private float mRotationAngle = 270f;

    /** How far the selected slice grows out, in dp. */
    private static final float SELECTION_SHIFT = 8f;

    private final Paint mSlicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mOuter = new RectF();
    private final RectF mInner = new RectF();
    private float mCenterX, mCenterY, mRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** With percent values, slice values are written as their share of the whole in percent. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        // The value is stored as given and nothing reads it. MPAndroidChart clamps the coefficient
        // into the range 0 to 0.999 and uses it to slow the spin.
        mDragDecelerationFrictionCoef = coef;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
        invalidate();
    }

    /** With slices under the hole the slices are whole wedges with the hole painted over them; otherwise they are ring pieces. */
    public void setDrawSlicesUnderHole(boolean enabled) {
        mDrawSlicesUnderHole = enabled;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
        invalidate();
    }

    /** Alpha 0..255 of the transparent circle around the hole. */
    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
        invalidate();
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        mHoleRadius = percent;
        invalidate();
    }

    /** Transparent circle radius in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadius = percent;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
        invalidate();
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        // The angle is stored as given, with no wrap into 0..360 as MPAndroidChart does.
        // getHighlightByTouchPoint still places touches correctly because it takes the difference
        // modulo 360.
        mRotationAngle = angle;
        invalidate();
    }

    private boolean drawsValuesOutside() {
        if (mData == null) return false;
        PieDataSet set = mData.getDataSet();
        return set.isDrawValuesEnabled() && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
    }

    private void calculateCircle() {
        float min = dp(mMinOffset);
        float left = min + dp(mExtraLeftOffset);
        float top = min + dp(mExtraTopOffset);
        float right = getWidth() - min - dp(mExtraRightOffset);
        float bottom = getHeight() - min - dp(mExtraBottomOffset) - getLegendHeight();
        mContentRect.set(left, top, right, bottom);
        mCenterX = mContentRect.centerX();
        mCenterY = mContentRect.centerY();
        mRadius = Math.max(0f, Math.min(mContentRect.width(), mContentRect.height()) / 2f);
        if (mHighlightPerTapEnabled && mData != null && mData.getDataSet().isHighlightEnabled()) {
            // Room for the selected slice to grow into.
            mRadius = Math.max(0f, mRadius - dp(SELECTION_SHIFT));
        }
        if (drawsValuesOutside()) {
            // Room for the value lines and the values written beyond them.
            mRadius *= 0.7f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        calculateCircle();
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        if (total > 0f && mRadius > 0f) {
            drawSlices(canvas, set, total);
        }
        drawHole(canvas);
        if (total > 0f && mRadius > 0f) {
            drawLabelsAndValues(canvas, set, total);
        }
        drawMarker(canvas);
        drawLegend(canvas, mContentRect.left, getHeight() - dp(mMinOffset) / 2f);
    }

    private float innerRadius() {
        return mDrawHole && !mDrawSlicesUnderHole ? mRadius * mHoleRadius / 100f : 0f;
    }

    private void drawSlices(Canvas canvas, PieDataSet set, float total) {
        float angle = mRotationAngle;
        float inner = innerRadius();
        mSlicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f * mPhaseY;
            if (sweep <= 0f) continue;
            boolean selected = mHighlight != null && (int) mHighlight.getX() == i;
            float radius = selected ? mRadius + dp(SELECTION_SHIFT) : mRadius;
            // The gap between slices is taken off each slice as an angle at its outer edge.
            float gap = (float) Math.toDegrees(dp(set.getSliceSpace()) / radius);
            float start = angle + gap / 2f;
            float drawSweep = sweep > gap ? sweep - gap : sweep;
            mOuter.set(mCenterX - radius, mCenterY - radius, mCenterX + radius, mCenterY + radius);
            mPath.reset();
            if (inner > 0f && drawSweep >= 360f) {
                mPath.addCircle(mCenterX, mCenterY, radius, Path.Direction.CW);
                mPath.addCircle(mCenterX, mCenterY, inner, Path.Direction.CCW);
            } else if (inner > 0f) {
                mInner.set(mCenterX - inner, mCenterY - inner, mCenterX + inner, mCenterY + inner);
                mPath.arcTo(mOuter, start, drawSweep, true);
                mPath.arcTo(mInner, start + drawSweep, -drawSweep);
            } else if (drawSweep >= 360f) {
                mPath.addCircle(mCenterX, mCenterY, radius, Path.Direction.CW);
            } else {
                mPath.moveTo(mCenterX, mCenterY);
                mPath.arcTo(mOuter, start, drawSweep);
            }
            mPath.close();
            mSlicePaint.setColor(set.getColor(i));
            canvas.drawPath(mPath, mSlicePaint);
            angle += sweep;
        }
    }

    private void drawHole(Canvas canvas) {
        if (!mDrawHole || mRadius <= 0f) return;
        mSlicePaint.setStyle(Paint.Style.FILL);
        if (mTransparentCircleRadius > mHoleRadius && mTransparentCircleAlpha > 0) {
            mSlicePaint.setColor(mTransparentCircleColor);
            mSlicePaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(mCenterX, mCenterY, mRadius * mTransparentCircleRadius / 100f, mSlicePaint);
        }
        mSlicePaint.setColor(mHoleColor);
        canvas.drawCircle(mCenterX, mCenterY, mRadius * mHoleRadius / 100f, mSlicePaint);
    }

    private void drawLabelsAndValues(Canvas canvas, PieDataSet set, float total) {
        boolean values = set.isDrawValuesEnabled();
        if (!values && !mDrawEntryLabels) return;
        float inner = mDrawHole ? mRadius * mHoleRadius / 100f : 0f;
        float labelRadius = inner + (mRadius - inner) / 2f;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2f);
            angle += sweep;
            float cos = (float) Math.cos(mid);
            float sin = (float) Math.sin(mid);
            float x = mCenterX + labelRadius * cos;
            float y = mCenterY + labelRadius * sin;

            if (mDrawEntryLabels && entry.getLabel() != null) {
                mTextPaint.setColor(Color.WHITE);
                mTextPaint.setTextSize(dp(13f));
                canvas.drawText(entry.getLabel(), x, y, mTextPaint);
                y += Utils.calcTextHeight(mTextPaint);
            }
            if (!values) continue;
            float value = mUsePercentValues ? entry.getValue() / total * 100f : entry.getValue();
            String text = set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value, entry)
                    : Utils.formatNumber(value, 1, false);
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            mTextPaint.setColor(set.getValueTextColor());
            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                // A line from inside the slice to just beyond the pie, and the value after it.
                float startR = mRadius * set.getValueLinePart1OffsetPercentage() / 100f;
                // Both parts of the value line have fixed lengths: it reaches 1.15 times the
                // radius, then a 10 dp tail runs sideways. MPAndroidChart takes these lengths from
                // the data set's value line part lengths.
                float endR = mRadius * 1.15f;
                float endX = mCenterX + endR * cos;
                float endY = mCenterY + endR * sin;
                float tailX = endX + (cos >= 0 ? dp(10f) : -dp(10f));
                mSlicePaint.setStyle(Paint.Style.STROKE);
                mSlicePaint.setStrokeWidth(dp(1f));
                mSlicePaint.setColor(set.getValueLineColor());
                canvas.drawLine(mCenterX + startR * cos, mCenterY + startR * sin, endX, endY, mSlicePaint);
                canvas.drawLine(endX, endY, tailX, endY, mSlicePaint);
                mTextPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                canvas.drawText(text, tailX + (cos >= 0 ? dp(2f) : -dp(2f)), endY - (fm.ascent + fm.descent) / 2f, mTextPaint);
                mTextPaint.setTextAlign(Paint.Align.CENTER);
            } else {
                canvas.drawText(text, x, y, mTextPaint);
            }
        }
    }

    /** The slice under the touch point; the x of the highlight is the slice's index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) return null;
        PieDataSet set = mData.getDataSet();
        float total = mData.getYValueSum();
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        double distance = Math.sqrt(dx * dx + dy * dy);
        if (!set.isHighlightEnabled() || total <= 0f || distance > mRadius || distance < innerRadius()) {
            return null;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        float angle = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle += set.getEntryForIndex(i).getValue() / total * 360f;
            if (fromStart < angle) {
                return new Highlight(i, set.getEntryForIndex(i).getValue(), 0);
            }
        }
        return null;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null) return null;
        int index = (int) h.getX();
        PieDataSet set = mData.getDataSet();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    /** The marker is anchored at the middle of the selected slice's outer edge. */
    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        float total = mData.getYValueSum();
        PieDataSet set = mData.getDataSet();
        float angle = mRotationAngle;
        int index = (int) h.getX();
        for (int i = 0; i < index; i++) angle += set.getEntryForIndex(i).getValue() / total * 360f;
        angle += set.getEntryForIndex(index).getValue() / total * 180f;
        double rad = Math.toRadians(angle);
        return new MPPointF(mCenterX + mRadius * (float) Math.cos(rad), mCenterY + mRadius * (float) Math.sin(rad));
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        if (mData == null) return;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
            colors.add(set.getColor(i));
        }
    }
}
