/*
 * Draws a horizontal bar with rounded ends: a full-width background, a progress fill whose length
 * is progress divided by max times the view width, and a triangular marker below the end of the
 * fill. The bottom arrowSize pixels of the view height are kept for the marker, and the bar takes
 * the rest, so onSizeChanged must run before drawing can produce a bar of the right height. Values
 * come from XML attributes in init() or from the setters, each of which triggers a redraw or a
 * layout pass.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.StringUtil;

public class ArcProgressBar extends View {
    private Paint backgroundPaint, progressPaint, arrowPaint;
    /**
     * Progress is measured against max, not a fixed 100; without attributes, max and progress
     * start at 100 and 0.
     */
    private float max = 100, progress = 0;
    private int backgroundColor = StringUtil.getInstance().getColorRes(R.color.recover_bar_bg);
    private int progressColor = StringUtil.getInstance().getColorRes(R.color.recover_bar_progress);
    private int arrowColor = Color.BLACK;
    private float arrowSize = 20;
    private float progressBarHeight;
    private float cornerRadius;

    public ArcProgressBar(Context context) {
        super(context);
        init(null);
    }

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ArcProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
            progress = a.getFloat(R.styleable.ArcProgressBar_pbProgress, 0);
            max = a.getFloat(R.styleable.ArcProgressBar_pbMax, 100);
            progressColor = a.getColor(R.styleable.ArcProgressBar_pbProgressColor, StringUtil.getInstance().getColorRes(R.color.recover_bar_progress));
            backgroundColor = a.getColor(R.styleable.ArcProgressBar_pbBackgroundColor, StringUtil.getInstance().getColorRes(R.color.recover_bar_bg));
            arrowColor = a.getColor(R.styleable.ArcProgressBar_pbArrowColor, Color.BLACK);
            // With attributes present but no arrow size given, the default is 20dp converted to
            // pixels; with no attributes at all, arrowSize stays the raw field value of 20.
            arrowSize = a.getDimension(R.styleable.ArcProgressBar_pbArrowSize, dpToPx(20f));
            a.recycle();
        }

        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.FILL);

        arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        arrowPaint.setColor(arrowColor);
        arrowPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 60 px tall view with a 20 px arrowSize gives a 40 px bar and a 20 px corner
        // radius, so the bar ends are full semicircles.
        progressBarHeight = h - arrowSize;
        cornerRadius = progressBarHeight / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float width = getWidth();

        // Draw background
        drawRoundedRect(canvas, 0, width, progressBarHeight, backgroundColor, true);

        // The fill end is clamped to the range 0 to width, so progress below zero draws an empty
        // bar and progress above max draws a full one. Example: progress 30, max 120 and width 400
        // give an end at 100 px.
        float progressEndX = Math.max(0, Math.min((progress / max) * width, width));

        // Draw progress
        if (progressEndX > 0) {
            drawRoundedRect(canvas, 0, progressEndX, progressBarHeight, progressColor, false);
        }

        // Draw arrow
        if (progress > 0 && progress < max) {
            float arrowX = Math.max(arrowSize, Math.min(progressEndX, width - arrowSize));
            Path arrowPath = new Path();
            float baseY = progressBarHeight;
            float tipY = baseY + arrowSize;
            arrowPath.moveTo(arrowX, baseY);
            arrowPath.lineTo(arrowX - arrowSize, tipY);
            arrowPath.lineTo(arrowX + arrowSize, tipY);
            arrowPath.close();
            canvas.drawPath(arrowPath, arrowPaint);
        }
    }

    private void drawRoundedRect(Canvas canvas, float startX, float endX, float height, int color, boolean isBackground) {
        Paint paint = isBackground ? backgroundPaint : progressPaint;
        paint.setColor(color);

        float radius = cornerRadius;
        float[] cornerRadii;

        // Handle the case when the width is too small for rounded corners
        if (endX - startX < 2 * radius) {
            cornerRadii = new float[]{endX - startX, endX - startX, endX - startX, endX - startX, endX - startX, endX - startX, endX - startX, endX - startX};
        } else {
            // The radii array holds x and y pairs clockwise from the top-left corner. A partial
            // fill therefore keeps rounded left corners and a square right edge, while a fill that
            // reaches the full width is rounded on both sides.
            if (isBackground || endX >= getWidth()) {
                // Round all corners for maximum state
                cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            } else {
                // round left side corners
                cornerRadii = new float[]{radius, radius, 0, 0, 0, 0, radius, radius};
            }
        }

        Path path = new Path();
        RectF rect = new RectF(startX, 0, endX, height);
        path.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    private float dpToPx(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        this.progressPaint.setColor(color);
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        this.backgroundPaint.setColor(color);
        invalidate();
    }

    public void setArrowColor(int color) {
        this.arrowPaint.setColor(color);
        invalidate();
    }

    public void setArrowSize(float size) {
        // The size is given in dp here, unlike the pixel value read from attributes.
        this.arrowSize = dpToPx(size);
        requestLayout();
    }
}
