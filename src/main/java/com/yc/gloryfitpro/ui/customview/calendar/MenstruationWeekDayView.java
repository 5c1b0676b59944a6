/*
 * Draws a single row of weekday labels from the calendar_week_days string array, each centered
 * horizontally and vertically in one seventh of the view's width. The constructor picks a smaller
 * text size for some locales, and onMeasure caps the size when the spec is AT_MOST. onDraw lays
 * the labels out using mWeekSize and mWeekendColor. The setters only store values and do not
 * request a redraw, so a change shows at the next draw.
 */
package com.yc.gloryfitpro.ui.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.Locale;

public class MenstruationWeekDayView extends View {
    private int mTopLineColor = Color.parseColor("#CCE4F2");
    private int mBottomLineColor = Color.parseColor("#CCE4F2");
    private int mWeedayColor = getResources().getColor(R.color.text_gray);
    private int mWeekendColor = getResources().getColor(R.color.text_gray);
    private int mStrokeWidth = 4;
    private int mWeekSize = 14;
    private DisplayMetrics mDisplayMetrics;
    private Paint paint;
    /**
     * Holds seven empty labels until the constructor loads the resource array. onDraw loops over
     * whatever length the array has, but always divides the width by seven.
     */
    private String[] weekString = new String[]{"", "", "", "", "", "", ""};

    public MenstruationWeekDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String type = Locale.getDefault().toString();
        // Locale.toString gives forms such as language_COUNTRY, and the substring test matches
        // these codes anywhere in it, which lowers the text size from 14 to 10.
        if (type.contains("ro") || type.contains("el")
                || type.contains("th") || type.contains("mn")) {
            this.mWeekSize = 10;
        }
        mDisplayMetrics = this.getResources().getDisplayMetrics();
        paint = new Paint();

        weekString = StringUtil.getInstance().getStringArray(R.array.calendar_week_days);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        if (modeHeight == MeasureSpec.AT_MOST) {
            // When the size is AT_MOST, the height becomes 30 dp and the width 300 dp, each
            // capped at the parent's maximum.
            sizeHeight = Math.min(sizeHeight, (int) (mDisplayMetrics.density * 30));
        }
        if (modeWidth == MeasureSpec.AT_MOST) {
            sizeWidth = Math.min(sizeWidth, (int) (mDisplayMetrics.density * 300));
        }
        // With EXACTLY or UNSPECIFIED, the spec sizes pass through unchanged. For example, at
        // density 3 an AT_MOST height of 500 px becomes min(500, 90) = 90.
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

    /**
     * DRAW WEEK LABELS
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        paint.setStyle(Paint.Style.FILL);
        // The size is in sp: 14 times scaledDensity, which is 42 px at a scaled density of 3.
        paint.setTextSize(mWeekSize * mDisplayMetrics.scaledDensity);

        // Integer division: with a width of 700 each column is 100 px, and a 40 px label starts at
        // 100*i + 30.
        int columnWidth = width / 7;
        for (int i = 0; i < weekString.length; i++) {
            String weekLabel = weekString[i];
            int left = columnWidth * i;
            int left2 = (columnWidth - (int) paint.measureText(weekLabel)) / 2;

            // Subtracting half of ascent plus descent from the midline puts the text's vertical
            // center on the view's middle.
            int top = (int) (height / 2 - (paint.ascent() + paint.descent()) / 2);// paint.ascent为负数

            paint.setColor(mWeekendColor);
            canvas.drawText(weekLabel, left + left2, top, paint);
        }


    }

    public void setmTopLineColor(int mTopLineColor) {
        this.mTopLineColor = mTopLineColor;
    }

    public void setmBottomLineColor(int mBottomLineColor) {
        this.mBottomLineColor = mBottomLineColor;
    }

    public void setmWeedayColor(int mWeedayColor) {
        this.mWeedayColor = mWeedayColor;
    }

    public void setmWeekendColor(int mWeekendColor) {
        this.mWeekendColor = mWeekendColor;
    }

    public void setmStrokeWidth(int mStrokeWidth) {
        this.mStrokeWidth = mStrokeWidth;
    }

    public void setmWeekSize(int mWeekSize) {
        this.mWeekSize = mWeekSize;
    }

    public void setWeekString(String[] weekString) {
        this.weekString = weekString;
    }
}
