/*
 * Draws a grey full ring, a blue arc from the top that grows clockwise with the percentage, and
 * the percentage as text in the middle. setProgress stores the clamped value and redraws; onDraw
 * fits everything into the largest centred square.
 */
package com.yc.gloryfitpro.ui.customview.mime;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 训练计划当天完成度圆环：底环加进度弧，中间显示百分比。
 */
public class TrainCircleProgressView extends View {
    private static final int BACKGROUND_COLOR = 0xFFE8E8E8;
    private static final int PROGRESS_COLOR = 0xFF2196F3;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public TrainCircleProgressView(Context context) {
        this(context, null);
    }

    public TrainCircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(8 * density);
        backgroundPaint.setColor(BACKGROUND_COLOR);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(8 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * @param progress 完成百分比，超出0~100时按边界显示
     */
    public void setProgress(int progress) {
        // Example: 130 is shown as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int def = (int) (120 * getResources().getDisplayMetrics().density);
        // Takes 120dp each way unless the parent's measure spec requires something else.
        setMeasuredDimension(resolveSize(def, widthMeasureSpec), resolveSize(def, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = progressPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        // Insetting by half the stroke width keeps the stroke inside the square. Example: 120x100
        // with an 8px stroke gives size 100 and an oval from (14,4) to (106,96).
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, backgroundPaint);
        // At 0 only the grey ring is drawn.
        if (progress > 0) {
            // -90 starts the arc at the top. Example: 25% sweeps 90 degrees, to the right side.
            canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
        }
        // The text is one fifth of the circle's diameter, so it grows and shrinks with the view.
        textPaint.setTextSize(size / 5);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Subtracting the average of ascent and descent centres the text vertically on the middle
        // of the view.
        canvas.drawText(progress + "%", getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
