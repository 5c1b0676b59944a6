/*
 * Draws a ring split into equal arcs, one per entry of ZONE_COLORS, starting at the top and going
 * clockwise. The stroke width is given in dp and converted to pixels with the screen density.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 心率区间圆环：按心率区间（热身、燃脂、有氧、无氧、极限）的颜色把圆环等分绘制，环宽可设置(dp)。
 */
public class SportsRingView extends View {
    private static final int[] ZONE_COLORS = {0xFF90CAF9, 0xFF66BB6A, 0xFFFFCA28, 0xFFFFA726, 0xFFEF5350};
    /**
     * Degrees left blank at the end of each arc, so neighbouring zones stay visibly apart.
     */
    private static final float GAP_DEGREES = 2;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public SportsRingView(Context context) {
        this(context, null);
    }

    public SportsRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        setRingWidth(8);
    }

    /**
     * @param widthDp 圆环宽度(dp)
     */
    public void setRingWidth(int widthDp) {
        paint.setStrokeWidth(widthDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting the oval by half the stroke keeps the whole stroke inside the centred square;
        // for example, a 100 px square with a 16 px stroke gives an oval 84 px across, starting 8
        // px in.
        float half = paint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        // With five colours each zone gets 72 degrees and is drawn as a 70-degree arc starting at
        // -90 + i * 72.
        float sweep = 360f / ZONE_COLORS.length;
        for (int i = 0; i < ZONE_COLORS.length; i++) {
            paint.setColor(ZONE_COLORS[i]);
            canvas.drawArc(oval, -90 + i * sweep, sweep - GAP_DEGREES, false, paint);
        }
    }
}
