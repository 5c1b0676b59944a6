/*
 * Draws a centered filled circle sized to the view's shorter side, with one uppercased character
 * of a name on it. The circle color is picked from a fixed palette by the hash of the trimmed
 * name, so the same name always gets the same color. When there is no text, the normal image is
 * drawn over the circle instead.
 */
package com.yc.gloryfitpro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 文字头像：彩色圆底上显示名字的第一个字，颜色由名字决定（同名同色）。
 */
public class CircleTextImage extends AppCompatImageView {
    /**
     * The hash of the trimmed name modulo the array length picks the entry, so reordering or
     * resizing this array changes every name's color.
     */
    private static final int[] COLORS = {0xFF5C6BC0, 0xFF26A69A, 0xFFEF5350, 0xFFFFA726, 0xFF42A5F5, 0xFFAB47BC, 0xFF66BB6A, 0xFF8D6E63};
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";

    public CircleTextImage(Context context) {
        this(context, null);
    }

    public CircleTextImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        circlePaint.setColor(COLORS[0]);
    }

    /**
     * 显示name的首字符
     */
    public void setText4CircleImage(String name) {
        if (name == null || name.trim().isEmpty()) {
            text = "";
            circlePaint.setColor(COLORS[0]);
        } else {
            String trimmed = name.trim();
            // offsetByCodePoints(0, 1) takes one whole code point, so a character outside the BMP
            // is not cut in half. For example, "  alice " becomes "A".
            text = trimmed.substring(0, trimmed.offsetByCodePoints(0, 1)).toUpperCase();
            // Hashing the trimmed name keeps the color the same when the input has extra spaces at
            // either end.
            circlePaint.setColor(COLORS[Math.abs(trimmed.hashCode()) % COLORS.length]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The radius is half the shorter side. For example, a 120x80 view draws a circle of radius
        // 40 centered at (60, 40).
        canvas.drawCircle(cx, cy, size / 2f, circlePaint);
        if (!text.isEmpty()) {
            // The text is 45% of the diameter, so an 80px circle gets 36px text.
            textPaint.setTextSize(size * 0.45f);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Subtracting half of ascent+descent moves the baseline so the glyph's visual middle
            // sits on cy.
            canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        } else {
            // The image content is drawn only when there is no text, and it lands on top of the
            // circle.
            super.onDraw(canvas);
        }
    }
}
