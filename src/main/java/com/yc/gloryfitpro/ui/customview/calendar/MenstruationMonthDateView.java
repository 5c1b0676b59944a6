/*
 * Extends MonthDateView through its drawDayMark hook. For each day drawn, it looks up the yyyyMMdd
 * string in two lists and paints a mark before the parent draws the number. The colour it returns
 * becomes the day's text colour and tells the parent to draw a selection as a ring around the
 * mark.
 */
package com.yc.gloryfitpro.ui.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Month grid for the period calendar: menstrual days (yyyyMMdd) get a filled pink circle and the
 * fertile window a purple ring; otherwise it works as MonthDateView.
 */
public class MenstruationMonthDateView extends MonthDateView {
    private int mMenstruationColor = Color.parseColor("#FF6F91");
    private int mOvulateColor = Color.parseColor("#A77BFF");
    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Matched by string equality against the dates MonthDateView formats, so entries must be
     * yyyyMMdd with a one-based month, such as "20240305".
     */
    private List<String> menstruationPeriodList = new ArrayList<>();
    private List<String> ovulatePeriodList = new ArrayList<>();

    public interface DateClick extends MonthDateView.DateClick {
    }

    public MenstruationMonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarkPaint.setStrokeWidth(1.5f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected int drawDayMark(Canvas canvas, String date, float cx, float cy, float radius) {
        // Menstruation is checked first, so a date in both lists gets only the filled mark.
        if (menstruationPeriodList.contains(date)) {
            mMarkPaint.setStyle(Paint.Style.FILL);
            mMarkPaint.setColor(mMenstruationColor);
            canvas.drawCircle(cx, cy, radius, mMarkPaint);
            // White text stays readable on the filled circle. Any non-zero return also makes the
            // parent draw a selected day as a ring around the mark.
            return Color.WHITE;
        }
        if (ovulatePeriodList.contains(date)) {
            mMarkPaint.setStyle(Paint.Style.STROKE);
            mMarkPaint.setColor(mOvulateColor);
            canvas.drawCircle(cx, cy, radius, mMarkPaint);
            return mOvulateColor;
        }
        return 0;
    }

    public void setMenstruationPeriodList(List<String> menstruationPeriodList) {
        // A null list becomes an empty one, so contains is never called on null. A given list is
        // kept by reference, so later changes to it show on the next redraw.
        this.menstruationPeriodList = menstruationPeriodList == null ? new ArrayList<>() : menstruationPeriodList;
        invalidate();
    }

    public void setOvulatePeriodList(List<String> ovulatePeriodList) {
        this.ovulatePeriodList = ovulatePeriodList == null ? new ArrayList<>() : ovulatePeriodList;
        invalidate();
    }
}
