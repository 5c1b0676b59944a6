/*
 * Keeps a selected year, zero-based month and day, draws that month's days into a fixed grid of 7
 * columns by 6 rows, and turns a short tap into a new selected day. onDraw works out the cell size
 * on every frame and stores it for doClickAction, so taps do nothing until the first draw. Every
 * change of selection goes through setSelectYearMonth, which also refreshes the optional date and
 * week TextViews; the callers invalidate afterwards. Subclasses paint per-day marks through
 * drawDayMark and set the day's text colour with its return value.
 */
package com.yc.gloryfitpro.ui.customview.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import com.yc.gloryfitpro.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * One month as a 6 x 7 grid of days, Sunday first (matching WeekDayView). A tap on a day selects it
 * and calls DateClick; a tap on an empty cell leaves the selected day at 0. The month is zero-based
 * throughout, as in java.util.Calendar.
 */
public class MonthDateView extends View {
    private static final int NUM_COLUMNS = 7;
    /**
     * Six rows fit every month: a 31-day month starting in the last column fills cells 6 to 36,
     * which ends in row 5.
     */
    private static final int NUM_ROWS = 6;

    private final DisplayMetrics mDisplayMetrics;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mDayColor = getResources().getColor(R.color.text_black);
    private int mNoDataDayColor = getResources().getColor(R.color.litterGray);
    private int mSelectDayColor = getResources().getColor(R.color.white);
    private int mCircleColor = getResources().getColor(R.color.main);
    /**
     * Text size in sp, scaled with scaledDensity in onDraw.
     */
    private int mDaySize = 16;

    /**
     * Today's date, taken at construction or in the last setTodayToView; used only to colour
     * today's number.
     */
    private int mCurrYear, mCurrMonth, mCurrDay;
    /**
     * The month on screen and the selected day; mSelDay 0 means that no day is selected.
     */
    private int mSelYear, mSelMonth, mSelDay;
    private float mColumnSize, mRowSize;

    private TextView tv_date, tv_week;
    /**
     * Holds one-based day numbers of the shown month, while daysHasDataList holds yyyyMMdd
     * strings.
     */
    private List<Integer> daysHasThingList = new ArrayList<>();
    private List<String> daysHasDataList = new ArrayList<>();
    private DateClick dateClick;

    /**
     * Where the last ACTION_DOWN happened; compared with the release to tell a tap from a drag.
     */
    private float downX, downY;
    private final int touchSlop;

    public interface DateClick {
        void onClickOnDate();
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDisplayMetrics = getResources().getDisplayMetrics();
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DATE);
        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Without an exact height the view asks for 44 dp per row, which is 264 px at density
            // 1. Under AT_MOST it takes the smaller of that and the limit.
            int wanted = (int) (NUM_ROWS * 44 * mDisplayMetrics.density);
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(height, wanted) : wanted;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Stored for doClickAction, which maps a touch back to a cell with these same sizes.
        mColumnSize = getWidth() / (float) NUM_COLUMNS;
        mRowSize = getHeight() / (float) NUM_ROWS;
        // The radius is 80% of half the smaller cell side, so neighbouring circles never touch.
        float radius = Math.min(mColumnSize, mRowSize) / 2 * 0.8f;
        mPaint.setTextSize(mDaySize * mDisplayMetrics.scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        int monthDays = DateUtils.getMonthDays(mSelYear, mSelMonth);
        int weekNumber = DateUtils.getFirstDayWeek(mSelYear, mSelMonth);
        for (int day = 1; day <= monthDays; day++) {
            // Day 1 sits in the column of the month's first weekday. If the 1st is a Wednesday
            // (3), day 10 lands in cell 12, which is row 1, column 5.
            int cell = day + weekNumber - 1;
            float cx = mColumnSize * (cell % NUM_COLUMNS) + mColumnSize / 2;
            float cy = mRowSize * (cell / NUM_COLUMNS) + mRowSize / 2;
            String date = formatDate(mSelYear, mSelMonth, day);
            boolean selected = day == mSelDay;

            // The mark is painted first, so the selection and the number are drawn on top of it.
            int markTextColor = drawDayMark(canvas, date, cx, cy, radius);
            int textColor;
            // Text colour priority: selected, then marked, then today, then greyed (when a data
            // list is set and lacks this day), else the normal colour.
            if (selected) {
                mPaint.setColor(mCircleColor);
                if (markTextColor != 0) {
                    // A marked day keeps its mark; the selection becomes a ring around it.
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(2 * mDisplayMetrics.density);
                    canvas.drawCircle(cx, cy, radius + 2 * mDisplayMetrics.density, mPaint);
                    textColor = markTextColor;
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(cx, cy, radius, mPaint);
                    textColor = mSelectDayColor;
                }
                // Puts FILL back so the text and the dot drawn next are not stroked.
                mPaint.setStyle(Paint.Style.FILL);
            } else if (markTextColor != 0) {
                textColor = markTextColor;
            } else if (isToday(day)) {
                textColor = mCircleColor;
            } else if (!daysHasDataList.isEmpty() && !daysHasDataList.contains(date)) {
                textColor = mNoDataDayColor;
            } else {
                textColor = mDayColor;
            }
            mPaint.setColor(textColor);
            // Subtracting the mean of the ascent (negative) and the descent centres the digits
            // vertically on cy.
            float baseline = cy - (mPaint.ascent() + mPaint.descent()) / 2;
            canvas.drawText(String.valueOf(day), cx, baseline, mPaint);

            if (daysHasThingList.contains(day)) {
                // Days with something on them get a small dot under the number.
                mPaint.setColor(selected ? mSelectDayColor : mCircleColor);
                // On a selected day the dot takes the selected-text colour, so it stands out
                // against the filled circle.
                canvas.drawCircle(cx, cy + radius * 0.65f, 2 * mDisplayMetrics.density, mPaint);
            }
        }
    }

    /**
     * Lets a subclass paint a mark under a day. Returns the text colour for a marked day, or 0 when the
     * day has no mark.
     */
    protected int drawDayMark(Canvas canvas, String date, float cx, float cy, float radius) {
        // Called once for each day, before its number is drawn and with the shared radius; the
        // base view paints nothing.
        return 0;
    }

    private boolean isToday(int day) {
        return mSelYear == mCurrYear && mSelMonth == mCurrMonth && day == mCurrDay;
    }

    private static String formatDate(int year, int month, int day) {
        // The month is stored zero-based, so 1 is added. Locale.US keeps the digits ASCII, so the
        // strings match list entries on any device locale.
        return String.format(Locale.US, "%04d%02d%02d", year, month + 1, day);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Returning true on DOWN is what lets this view receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // Only a release within touch slop of the press on both axes counts as a tap; a
                // drag changes nothing.
                if (Math.abs(upX - downX) < touchSlop && Math.abs(upY - downY) < touchSlop) {
                    performClick();
                    // The midpoint of the press and the release decides which cell was tapped.
                    doClickAction((upX + downX) / 2, (upY + downY) / 2);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Selects the day under the point; an empty cell sets the selected day to 0.
     */
    private void doClickAction(float x, float y) {
        // Before the first onDraw the cell sizes are still 0, and dividing by them would not give
        // a cell, so the tap is ignored.
        if (mColumnSize <= 0 || mRowSize <= 0) {
            return;
        }
        int row = (int) (y / mRowSize);
        int column = (int) (x / mColumnSize);
        // Reverses the cell formula of onDraw. With the 1st on a Wednesday (3), row 1, column 5
        // gives 7 + 5 - 3 + 1 = 10.
        int day = row * NUM_COLUMNS + column - DateUtils.getFirstDayWeek(mSelYear, mSelMonth) + 1;
        if (day < 1 || day > DateUtils.getMonthDays(mSelYear, mSelMonth)) {
            // A tap on a blank cell before the 1st or after the last day clears the selection
            // instead of being ignored.
            day = 0;
        }
        setSelectYearMonth(mSelYear, mSelMonth, day);
        invalidate();
        // The listener runs after the selection has changed, so getmSelDay already returns the new
        // day, which may be 0.
        if (dateClick != null) {
            dateClick.onClickOnDate();
        }
    }

    private void setSelectYearMonth(int year, int month, int day) {
        mSelYear = year;
        mSelMonth = month;
        mSelDay = day;
        setInfo();
    }

    /**
     * Shows the month in the date text and the week of the year of the selected day in the week text.
     */
    private void setInfo() {
        if (tv_date != null) {
            tv_date.setText(String.format(Locale.getDefault(), "%d-%02d", mSelYear, mSelMonth + 1));
        }
        if (tv_week != null) {
            // With no day selected, the week of the 1st is shown.
            int day = mSelDay == 0 ? 1 : mSelDay;
            tv_week.setText("W" + DateUtils.getWeekOfYear(mSelYear, mSelMonth, day));
        }
    }

    /**
     * Moves to the month before; the selected day is kept where that month has it.
     */
    public void onLeftClick() {
        int year = mSelYear;
        // Going back from January (0) wraps to December (11) of the year before.
        int month = mSelMonth - 1;
        if (month < 0) {
            month = 11;
            year--;
        }
        changeMonth(year, month);
    }

    /**
     * Moves to the month after; the selected day is kept where that month has it.
     */
    public void onRightClick() {
        int year = mSelYear;
        int month = mSelMonth + 1;
        if (month > 11) {
            month = 0;
            year++;
        }
        changeMonth(year, month);
    }

    private void changeMonth(int year, int month) {
        // Clamps the day to the new month's length: the 31st of March becomes the 30th of April,
        // and 0 stays 0.
        int day = Math.min(mSelDay, DateUtils.getMonthDays(year, month));
        setSelectYearMonth(year, month, day);
        invalidate();
    }

    /**
     * Goes back to the month of today, with today selected.
     */
    public void setTodayToView() {
        Calendar calendar = Calendar.getInstance();
        mCurrYear = calendar.get(Calendar.YEAR);
        mCurrMonth = calendar.get(Calendar.MONTH);
        mCurrDay = calendar.get(Calendar.DATE);
        // Also refreshes the fields for today, so today's colour follows a change of date while
        // the view stays alive.
        setSelectYearMonth(mCurrYear, mCurrMonth, mCurrDay);
        invalidate();
    }

    /**
     * Shows the month of the given day and selects it; the month is zero-based.
     */
    public void setInitDate(int year, int month, int day) {
        setSelectYearMonth(year, month, day);
        invalidate();
    }

    /**
     * The given day of the shown month as yyyyMMdd, for example "20240305".
     */
    public String getDate(int day) {
        return formatDate(mSelYear, mSelMonth, day);
    }

    public int getmSelYear() {
        return mSelYear;
    }

    /**
     * Zero-based month.
     */
    public int getmSelMonth() {
        return mSelMonth;
    }

    /**
     * Selected day of the month, or 0 when none is selected.
     */
    public int getmSelDay() {
        return mSelDay;
    }

    public void setTextView(TextView tv_date, TextView tv_week) {
        this.tv_date = tv_date;
        this.tv_week = tv_week;
        // Fills the new TextViews at once from the current selection.
        setInfo();
    }

    public void setmCircleColor(int mCircleColor) {
        this.mCircleColor = mCircleColor;
        invalidate();
    }

    /**
     * Day numbers of the shown month that have something on them; they get a dot.
     */
    public void setDaysHasThingList(List<Integer> daysHasThingList) {
        // A null list becomes empty. A given list is kept by reference, so later changes to it
        // show on the next redraw.
        this.daysHasThingList = daysHasThingList == null ? new ArrayList<>() : daysHasThingList;
        invalidate();
    }

    /**
     * Days (yyyyMMdd) that have data; when the list is not empty, other days are drawn greyed.
     */
    public void setDaysHasDataList(List<String> daysHasDataList) {
        // An empty list turns greying off, so every day is drawn in the normal colour.
        this.daysHasDataList = daysHasDataList == null ? new ArrayList<>() : daysHasDataList;
        invalidate();
    }

    public void setDateClick(DateClick dateClick) {
        this.dateClick = dateClick;
    }
}
