// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart (not served by any
// registry): draws its x axis and left/right y axes with grid lines and labels, and each data set as a
// line (straight or smooth, optionally dashed, filled below and with point circles) in the set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * On by default in this stub, while MPAndroidChart's grid background is off by default.
     */
    private boolean mDrawGridBackground = true;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    // Kept for the app's settings: this stand-in has no dragging or zooming, which the app switches off.
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;

    private final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    // ---- value <-> pixel ----

    private float xToPixel(float x) {
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return mContentRect.left + (x - mXAxis.getAxisMinimum()) / range * mContentRect.width();
    }

    private float yToPixel(float y) {
        float range = mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum();
        return mContentRect.bottom - (y - mAxisLeft.getAxisMinimum()) / range * mContentRect.height();
    }

    private float yToPixel(YAxis axis, float y) {
        float range = axis.getAxisMaximum() - axis.getAxisMinimum();
        return mContentRect.bottom - (y - axis.getAxisMinimum()) / range * mContentRect.height();
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With null data this stub draws nothing, while MPAndroidChart shows its no-data text.
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        calculateContentRect();

        if (mDrawGridBackground) {
            mGridPaint.setStyle(Paint.Style.FILL);
            mGridPaint.setPathEffect(null);
            mGridPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContentRect, mGridPaint);
        }
        drawGridLines(canvas);
        drawAxisLines(canvas);

        int saved = canvas.save();
        canvas.clipRect(mContentRect.left, mContentRect.top - dp(4f), mContentRect.right, mContentRect.bottom);
        List<ILineDataSet> sets = mData.getDataSets();
        for (ILineDataSet set : sets) {
            drawDataSet(canvas, set);
        }
        canvas.restoreToCount(saved);
        for (ILineDataSet set : sets) {
            drawCirclesAndValues(canvas, set);
        }

        // This stub never draws the description text, while MPAndroidChart draws it at the bottom
        // right when it is enabled.
        drawAxisLabels(canvas);
        drawHighlightLines(canvas);
        drawMarker(canvas);
        drawLegend(canvas, mContentRect.left, getHeight() - dp(mMinOffset) / 2f);
    }

    /** The data area: the view less the room for the axis labels, the legend and the offsets. */
    private void calculateContentRect() {
        float min = dp(mMinOffset);
        float left = min + dp(mExtraLeftOffset);
        float right = min + dp(mExtraRightOffset);
        float top = min + dp(mExtraTopOffset);
        float bottom = min + dp(mExtraBottomOffset) + getLegendHeight();
        float labelGap = dp(5f);

        if (mAxisLeft.isEnabled()) left += maxLabelWidth(mAxisLeft) + labelGap;
        if (mAxisRight.isEnabled()) right += maxLabelWidth(mAxisRight) + labelGap;
        if (mXAxis.isEnabled()) {
            mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
            float h = Utils.calcTextHeight(mAxisLabelPaint) + labelGap;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else top += h;
            // The first and last x labels are centred on the ends of the data area and must fit.
            float[] xs = mXAxis.getEntries();
            if (xs.length > 0) {
                left = Math.max(left, mAxisLabelPaint.measureText(mXAxis.getFormattedLabel(xs[0])) / 2f);
                right = Math.max(right, mAxisLabelPaint.measureText(mXAxis.getFormattedLabel(xs[xs.length - 1])) / 2f);
            }
        }
        mContentRect.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    private float maxLabelWidth(YAxis axis) {
        mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
        float max = 0f;
        for (float v : axis.getEntries()) {
            max = Math.max(max, mAxisLabelPaint.measureText(axis.getFormattedLabel(v)));
        }
        return max;
    }

    private void drawGridLines(Canvas canvas) {
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1f));
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : mXAxis.getEntries()) {
                float x = xToPixel(v);
                mPath.reset();
                mPath.moveTo(x, mContentRect.top);
                mPath.lineTo(x, mContentRect.bottom);
                canvas.drawPath(mPath, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) continue;
            mGridPaint.setColor(axis.getGridColor());
            mGridPaint.setPathEffect(axis.getGridDashPathEffect());
            for (float v : axis.getEntries()) {
                float y = yToPixel(axis, v);
                mPath.reset();
                mPath.moveTo(mContentRect.left, y);
                mPath.lineTo(mContentRect.right, y);
                canvas.drawPath(mPath, mGridPaint);
            }
        }
        mGridPaint.setPathEffect(null);
    }

    private void drawAxisLines(Canvas canvas) {
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(1f));
        mGridPaint.setPathEffect(null);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? mContentRect.bottom : mContentRect.top;
            canvas.drawLine(mContentRect.left, y, mContentRect.right, y, mGridPaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(mContentRect.left, mContentRect.top, mContentRect.left, mContentRect.bottom, mGridPaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mGridPaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(mContentRect.right, mContentRect.top, mContentRect.right, mContentRect.bottom, mGridPaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        float labelGap = dp(5f);
        if (mXAxis.isEnabled()) {
            mAxisLabelPaint.setTextSize(dp(mXAxis.getTextSize()));
            mAxisLabelPaint.setColor(mXAxis.getTextColor());
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
            float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? mContentRect.bottom + labelGap - fm.ascent
                    : mContentRect.top - labelGap - fm.descent;
            for (float v : mXAxis.getEntries()) {
                canvas.drawText(mXAxis.getFormattedLabel(v), xToPixel(v), baseline, mAxisLabelPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) continue;
            boolean left = axis == mAxisLeft;
            mAxisLabelPaint.setTextSize(dp(axis.getTextSize()));
            mAxisLabelPaint.setColor(axis.getTextColor());
            mAxisLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            Paint.FontMetrics fm = mAxisLabelPaint.getFontMetrics();
            float x = left ? mContentRect.left - labelGap : mContentRect.right + labelGap;
            for (float v : axis.getEntries()) {
                float y = yToPixel(axis, v) - (fm.ascent + fm.descent) / 2f;
                canvas.drawText(axis.getFormattedLabel(v), x, y, mAxisLabelPaint);
            }
        }
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** How many of the set's entries the x animation has revealed so far. */
    private int visibleCount(ILineDataSet set) {
        return Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mPhaseX));
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = visibleCount(set);
        if (count == 0) return;
        mPath.reset();
        Entry first = set.getEntryForIndex(0);
        float prevX = xToPixel(first.getX());
        float prevY = yToPixel(first.getY());
        mPath.moveTo(prevX, prevY);
        for (int i = 1; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xToPixel(e.getX());
            // Every set is plotted against the left axis in this stub, while MPAndroidChart uses
            // the axis each set depends on.
            float y = yToPixel(e.getY());
            // Every mode except HORIZONTAL_BEZIER is drawn as straight segments in this stub,
            // while MPAndroidChart also draws cubic and stepped lines.
            if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = prevX + (x - prevX) / 2f;
                mPath.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                mPath.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }

        if (set.isDrawFilledEnabled() && count > 1) {
            Path fill = new Path(mPath);
            // The fill always reaches the bottom of the data area in this stub, while
            // MPAndroidChart's default fill stops at zero for a set whose values span zero.
            fill.lineTo(prevX, mContentRect.bottom);
            fill.lineTo(xToPixel(first.getX()), mContentRect.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                int saved = canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) mContentRect.left, (int) mContentRect.top,
                        (int) mContentRect.right, (int) mContentRect.bottom);
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            } else {
                // A plain fill colour is laid on at one third opacity so the grid shows through.
                mFillPaint.setStyle(Paint.Style.FILL);
                mFillPaint.setColor(set.getFillColor());
                // This stub never reads the set's own fill alpha, while MPAndroidChart uses it, 85
                // by default.
                mFillPaint.setAlpha(85);
                canvas.drawPath(fill, mFillPaint);
            }
        }

        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
        // Only the first colour is used for the whole line in this stub, while MPAndroidChart
        // colours each segment when a set has several colours.
        mLinePaint.setColor(set.getColor(0));
        mLinePaint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(mPath, mLinePaint);
        mLinePaint.setPathEffect(null);
    }

    private void drawCirclesAndValues(Canvas canvas, ILineDataSet set) {
        int count = visibleCount(set);
        mLinePaint.setStyle(Paint.Style.FILL);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(dp(set.getValueTextSize()));
        mValuePaint.setColor(set.getValueTextColor());
        IValueFormatter formatter = set.getValueFormatter();
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = xToPixel(e.getX());
            float y = yToPixel(e.getY());
            // Points outside the axis range (edges included in the range) are not marked.
            if (x < mContentRect.left || x > mContentRect.right || y < mContentRect.top || y > mContentRect.bottom) continue;
            float radius = dp(set.getCircleRadius());
            if (set.isDrawCirclesEnabled()) {
                mLinePaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, mLinePaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white and half the radius in this stub, while
                    // MPAndroidChart takes the set's hole colour and hole radius.
                    mLinePaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2f, mLinePaint);
                }
            }
            // Values are drawn whatever the entry count in this stub, while MPAndroidChart skips
            // them once the data holds 100 or more entries, its default limit.
            if (set.isDrawValuesEnabled()) {
                String text = formatter != null ? formatter.getFormattedValue(e.getY(), e)
                        : Utils.formatNumber(e.getY(), 1, false);
                float offset = set.isDrawCirclesEnabled() ? radius : 0f;
                canvas.drawText(text, x, y - offset - dp(3f), mValuePaint);
            }
        }
    }

    private void drawHighlightLines(Canvas canvas) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= mData.getDataSetCount()) return;
        ILineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        float x = xToPixel(mHighlight.getX());
        float y = yToPixel(mHighlight.getY());
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(0.5f));
        // Highlight lines take the set's line colour in this stub, while MPAndroidChart uses the
        // set's own highlight colour.
        mLinePaint.setColor(set.getColor(0));
        mLinePaint.setPathEffect(set.getDashPathEffectHighlight());
        mPath.reset();
        mPath.moveTo(x, mContentRect.top);
        mPath.lineTo(x, mContentRect.bottom);
        mPath.moveTo(mContentRect.left, y);
        mPath.lineTo(mContentRect.right, y);
        canvas.drawPath(mPath, mLinePaint);
        mLinePaint.setPathEffect(null);
    }

    // ---- selection ----

    /** The entry nearest in x to the touch point among the sets that can be highlighted. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mContentRect.contains(x, y)) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = mData.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the x distance counts in this stub, so among points with equal x the first
                // set wins, while MPAndroidChart then picks the point nearest the touch in both x
                // and y.
                float distance = Math.abs(xToPixel(e.getX()) - x);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null || h.getDataSetIndex() >= mData.getDataSetCount()) return null;
        ILineDataSet set = mData.getDataSets().get(h.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && e.getY() == h.getY()) return e;
        }
        return null;
    }

    @Override
    protected MPPointF getMarkerPosition(Highlight h) {
        return new MPPointF(xToPixel(h.getX()), yToPixel(h.getY()));
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        if (mData == null) return;
        for (ILineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }
}
