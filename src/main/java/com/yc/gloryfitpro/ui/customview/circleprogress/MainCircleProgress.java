/*
 * Progress ring that keeps a percentage clamped to 0..100. Each frame it draws a full background
 * circle, then a round-capped arc from the top, going clockwise. Both paints share one stroke
 * width, and the view asks for 60 dp on a side when its size is not fixed.
 */
package com.yc.gloryfitpro.ui.customview.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 首页步数/卡路里/距离的完成度圆环：灰色底环上从顶部顺时针画出完成百分比，超过100%按满环显示。
 */
public class MainCircleProgress extends View {
    private static final int BACKGROUND_COLOR = 0xFFE8E8E8;
    private static final int PROGRESS_COLOR = 0xFF2196F3;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Always within 0..100 once set through updateProgressMainNoData; at 0 only the background
     * circle is drawn.
     */
    private int progress;

    public MainCircleProgress(Context context) {
        this(context, null);
    }

    public MainCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        backgroundPaint.setColor(BACKGROUND_COLOR);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
    }

    /**
     * @param progress 完成百分比 0~100
     */
    public void updateProgressMainNoData(int progress) {
        // Clamping makes 150 draw as a full ring and -5 as an empty one.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize gives 60 dp when unconstrained, the limit when that is smaller under
        // AT_MOST, and the exact size otherwise.
        int def = (int) (60 * getResources().getDisplayMetrics().density);
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        // Inset by half the stroke, so the stroke stays inside the centred square.
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        if (progress > 0) {
            // The sweep is a share of 360 degrees: 25 sweeps 90 degrees, from the top round to the
            // right.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        }
    }
}
