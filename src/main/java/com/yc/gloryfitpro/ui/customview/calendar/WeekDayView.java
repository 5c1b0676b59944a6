/*
 * Draws the labels from the calendar_week_days string array into seven equal columns, centred both
 * ways; without an exact height it asks for 30 dp.
 */
package com.yc.gloryfitpro.ui.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.yc.gloryfitpro.R;

/**
 * Draws the seven weekday labels, Sunday first, in equal columns above MonthDateView.
 */
public class WeekDayView extends View {
    private int mWeekColor = getResources().getColor(R.color.text_gray);
    /**
     * Label size in sp, scaled with scaledDensity so it follows the user's font size setting.
     */
    private int mWeekSize = 14;
    private DisplayMetrics mDisplayMetrics;
    private Paint paint;
    private String[] weekString;

    public WeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDisplayMetrics = getResources().getDisplayMetrics();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        weekString = getResources().getStringArray(R.array.calendar_week_days);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            sizeHeight = (int) (30 * mDisplayMetrics.density);
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setColor(mWeekColor);
        paint.setTextSize(mWeekSize * mDisplayMetrics.scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        // The width is always split into seven columns, so the labels line up over MonthDateView's
        // day columns when both views are equally wide.
        float column = width / 7f;
        // The ascent is negative, so this puts the text's middle on the view's middle.
        float baseline = height / 2f - (paint.ascent() + paint.descent()) / 2;
        // Draws at most seven labels; a shorter array leaves the last columns empty.
        for (int i = 0; i < weekString.length && i < 7; i++) {
            canvas.drawText(weekString[i], column * i + column / 2, baseline, paint);
        }
    }
}
