/*
 * Draws a 24-column bar chart of the current day's hourly pressure averages, each rounded column
 * coloured by its value band. update(List) groups readings by hour from midnight up to the current
 * hour, averages each hour, clamps it to 0–100 and stores it in drawValue. onLayout sizes the
 * columns through initBg, and onDraw paints all 24 slots, drawing hours without a stored value as
 * 0. If update runs before the first layout, while max is still 0, the list is kept in listTemp
 * and replayed by initBg once the width is known.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayMainPressurePanelBarView extends View {
    private final String TAG = "DayMainPressurePanelBarView";
    private Context mContext;
    private Paint paint = null;

    /**
     * 宽度
     */
    private int viewWidth;
    /**
     * 高度
     */
    private int viewHeight;
    /**
     * 柱子与柱子之间的间隙
     */
    private float interval;

    /**
     * 柱子宽度
     */
    private float lineWidth;


    /**
     * 距离上下的最大高度
     */
    private float maxHeight;
    /**
     * 距离底部的高度
     */
    private float bottom;
    /**
     * 柱子总高度
     */
    private float lineMaxHeight;

    /**
     * 圆柱进度条的半径和底座柱子的半径,R：进度条半径（float类型）
     */
    private float circleRFloat;

    /**
     * 最小高度
     */
    private int baseMinHeight;

    /**
     * 柱子个数
     */
    private int max = 0;
    /**
     * Holds the count of hourly values built by the last update(List), or the number passed to
     * update(int).
     */
    private int progress;
    /**
     * Holds a list received before the first layout until initBg can replay it; initBg then clears
     * it.
     */
    private List<MoodPressureFatigueInfo> listTemp;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // Geometry depends on the measured size, so it is recomputed on every layout pass.
        initBg();
    }

    private void initBg() {
        if (viewWidth != 0) {
            max = 24;//24小时
            // Each of the 24 slots gets an equal share of the width between the margins, and the
            // gap is that share minus the column width. The division is integer division; for
            // example, 1080 px wide with 45 px margins gives 990 / 24 = 41, and 41 − 18 px gives a
            // 23 px gap.
            interval = (viewWidth - graphicalStart - graphicalEnd) / max - lineWidth;
        }
        if (drawValue == null) {
            drawValue = new ArrayList<>();
        }
        // bottom is the y of the base cap's centre: one cap radius plus the bottom margin above
        // the view's bottom edge, raised further by the label height when labels are drawn.
        bottom = viewHeight - circleRFloat - graphicalBottom;
        if (isDrawText) {
            bottom = viewHeight - circleRFloat - graphicalBottom - textHeight;
        }
        maxHeight = circleRFloat;
        // The full height a value of 100 can rise, leaving room for both rounded caps and the top
        // and bottom margins.
        lineMaxHeight = viewHeight - circleRFloat * 2 - graphicalBottom - graphicalTop;
        // 布局前收到的数据，在此补上
        if (listTemp != null) {
            // Replaying the stored list rebuilds drawValue now that max is non-zero, and update's
            // own invalidate triggers the redraw.
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    private int graphicalStart;
    private int graphicalEnd;
    private int graphicalTop;
    private int graphicalBottom;


    private boolean isDrawText = false;
    private Paint textPaint;
    private int textWidth;
    private int textHeight;

    public DayMainPressurePanelBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }


    public DayMainPressurePanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayMainPressurePanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Defaults of 6 dp. The styled attribute read next can override lineWidth, and initBg
        // recomputes interval from the width at layout.
        interval = ScreenUtils.dp2px(mContext, 6);
        lineWidth = ScreenUtils.dp2px(mContext, 6);
        initAttributeSet(mContext, attrs);
        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);
        graphicalTop = ScreenUtils.dp2px(mContext, 20);
        graphicalBottom = ScreenUtils.dp2px(mContext, 15);
        baseMinHeight = ScreenUtils.dp2px(mContext, 4);
        // The top margin includes the 4 dp minimum height, which drawProgress subtracts again when
        // it places each column top.
        graphicalTop += baseMinHeight;
        paint = new Paint();
        paint.setAntiAlias(true);
        progress = 6;
        initPainText();
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        // 下标 4：柱子宽度属性
        lineWidth = a.getDimension(4, lineWidth);
        // The cap radius is half the column width, so the semicircles at both ends are exactly as
        // wide as the column.
        circleRFloat = lineWidth / 2;
        a.recycle();
    }

    private void initPainText() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Measures "00:00" once: textWidth keeps the centred time labels inside the margins, and
        // textHeight lifts the label baseline and the column bases when labels are shown.
        Rect textBounds = new Rect();
        String textS1 = "00:00";
        textPaint.getTextBounds(textS1, 0, textS1.length(), textBounds);
        textWidth = textBounds.right - textBounds.left;
        textHeight = textBounds.bottom - textBounds.top;

        // drawValue must exist before onDraw, which can run before any update.
        drawValue = new ArrayList<>();
        initData();
    }

    //最大数值  用于计算显示的占比
    private void initData() {
        valueMax = 100;
    }

    private List<Integer> drawValue;

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        drawGraphicalBg(canvas);
        if (isDrawText) {
            drawText(canvas);
        }
    }

    private void drawText(Canvas canvas) {
        // textPaint is centre-aligned, so each label's x is moved in by half its width so that it
        // stays inside the margins.
        float startX = graphicalStart + textWidth / 2f;
        float endX = viewWidth - graphicalEnd - textWidth / 2f;
        float startY = viewHeight - textHeight;
        canvas.drawText("00:00", startX, startY, textPaint);
        canvas.drawText("24:00", endX, startY, textPaint);
    }

    /**
     * 绘制背景
     */
    private void drawGraphicalBg(Canvas canvas) {
        int colorBg = getColorByValue(0);
        paint.setColor(colorBg);
        for (int i = 0; i < max; i++) {
            // Hours after the current one have no entry in drawValue and are drawn as value 0,
            // which gives the no-data colour.
            if (i < drawValue.size()) {
                drawProgress(canvas, drawValue.get(i), i);
            } else {
                drawProgress(canvas, 0, i);
            }
        }
    }


    private int valueMax;

    private void drawProgress(Canvas canvas, int value, int index) {
        int colorValue = getColorByValue(value);
        paint.setColor(colorValue);
        // Column i starts at the left margin plus i slot widths; for example, with a 23 px gap and
        // 18 px columns, column 3 starts 123 px right of the margin.
        float rectLeft = graphicalStart + (interval + lineWidth) * index;
        float rectRight = rectLeft + lineWidth;
        // The top edge scales the value against valueMax: 0 leaves it at maxHeight +
        // lineMaxHeight, and 100 raises it by the whole lineMaxHeight; for example, 50 with a
        // lineMaxHeight of 200 px lifts it 100 px.
        float rectTop = (maxHeight + lineMaxHeight) - ((value * 1.0f) / valueMax * lineMaxHeight);
        // After this shift a value of 0 puts the top exactly baseMinHeight above bottom, so an
        // empty hour still shows a short pill, and 100 puts it one cap radius plus the 20 dp
        // margin below the view top.
        rectTop += graphicalTop - baseMinHeight;
        if (isDrawText) {
            rectTop -= textHeight;
        }
        //画方块
        canvas.drawRect(rectLeft, rectTop, rectRight, bottom, paint);//画布、组件左上的横坐标、组件左上的纵坐标、组件右下的横坐标、组件右下的纵坐标
        //画上下半圆
        canvas.drawCircle(rectLeft + circleRFloat, rectTop, circleRFloat, paint);
        // The two circles round off the top and the base of the rectangle into a pill shape.
        canvas.drawCircle(rectLeft + circleRFloat, bottom, circleRFloat, paint);

    }

    /**
     * Bands: 0 or less and above 100 use the no-data colour, while 1–29, 30–59, 60–79 and 80–100
     * each have their own colour. Empty hours are clamped to 0, so they fall into the no-data
     * band.
     */
    private int getColorByValue(float mValue) {
        int colorValue;
        if (mValue <= 0) {
            colorValue = ContextCompat.getColor(mContext, R.color.color_b1);//无数据的颜色
        } else if (mValue < 30) {
            colorValue = ContextCompat.getColor(mContext, R.color.pressure_interval_color_1);//放松状态的颜色
        } else if (mValue < 60) {
            colorValue = ContextCompat.getColor(mContext, R.color.pressure_interval_color_2);//平静状态的颜色
        } else if (mValue < 80) {
            colorValue = ContextCompat.getColor(mContext, R.color.pressure_interval_color_3);//中等压力状态的颜色
        } else if (mValue <= 100) {
            colorValue = ContextCompat.getColor(mContext, R.color.pressure_interval_color_4);//高压状态的颜色
        } else {
            colorValue = ContextCompat.getColor(mContext, R.color.color_b1);//无数据的颜色
        }
        return colorValue;
    }


    /**
     * Stores the number and redraws; the columns are drawn from drawValue, not from progress.
     */
    public void update(int progressTemp) {
        this.progress = progressTemp;
        invalidate();
    }

    /**
     * 算法：
     * 取 0 点到当前时间的小时数作为柱状图的数量，
     * 按照小时区分，每小时取压力平均值。
     */
    public void update(List<MoodPressureFatigueInfo> moodPressureFatigueInfoList) {
        drawValue.clear();
        valueMax = 100;
        // Before the first layout max is 0, so the list is also saved for initBg to replay; it is
        // still processed below.
        if (max == 0) {
            listTemp = moodPressureFatigueInfoList;
        }
        if (moodPressureFatigueInfoList != null) {
            //有多少小时
            int hoursSize = stampToDate() + 1;
            UteLog.i(TAG, "update " + "  stampToDate = " + hoursSize);
            for (int i = 0; i < hoursSize; i++) {
                //获取该小时的压力值
                int value = getHours(i, moodPressureFatigueInfoList);
                //限制在 0-100 之间
                value = filterPresser(value);
                // An hour with no readings returns -1 from getHours and is clamped to 0, which
                // draws as no data.
                drawValue.add(value);
            }
            UteLog.i(TAG, "MoodPressureFatigueInfo size = " + moodPressureFatigueInfoList.size() + " max = " + max);
        } else {
            UteLog.i(TAG, "MoodPressureFatigueInfo size = null ");
        }
        progress = drawValue.size();
        UteLog.i(TAG, "MoodPressureFatigueInfo progress =  " + progress);
        invalidate();
    }

    private void setFatigueValueMax(int value) {
        if (value > valueMax) {
            valueMax = value;
        }
    }

    /**
     * Converts dp to pixels by adding 0.5 before truncating, which rounds to the nearest pixel;
     * for example, 6 dp at density 2.75 is 16.5 + 0.5, giving 17 px.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Splits seconds into zero-padded minutes and seconds; for example, 125 gives "02:05". Minute
     * counts above 99 print wider.
     */
    public String getTimeStringInSecond(int second) {
        int minute = second / 60;
        int s = second % 60;
        String mString;
        try {
            mString = String.format("%1$02d:%2$02d", minute, s);
        } catch (Exception e) {
            mString = minute + ":" + s;
        }
        return mString;
    }

    //根据小时数，获取具体该小时数的值
    private int getHours(int hours, List<MoodPressureFatigueInfo> list) {
        int sum = 0;//总压力 值
        int index = 0;//该小时的数据条数
        for (MoodPressureFatigueInfo mpf : list) {
            // getTime() is divided by 60 to pick the hour bucket, so it is treated as minutes
            // since midnight; for example, 615 falls in hour 10.
            int indexHours = mpf.getTime() / 60;
            if (indexHours == hours) {
                index++;
                sum += mpf.getPressureValue();
            }
        }
        if (index > 0) {
            //平均值，余数过半则进一
            boolean isHave = (sum % index) * 1.0f / index > 0.5f;
            sum = sum / index;
            if (isHave) sum += 1;
            return sum;
        } else {
            // -1 marks an hour with no readings; update clamps it to 0.
            return -1;
        }
    }

    /**
     * 当前时间的小时数
     */
    private int stampToDate() {
        long currentTimeMillis = System.currentTimeMillis();
        // "HH" is the 24-hour clock in the default time zone, so the result is 0–23.
        SimpleDateFormat s = new SimpleDateFormat("HH");
        String date = s.format(new Date(currentTimeMillis));
        return Integer.parseInt(date);
    }

    /**
     * Builds an "HH:00" label for an hour index and zero-pads 0–9; for example, 7 gives "07:00".
     */
    private String getTimeIndex(int index) {
        String s = "";
        if (index >= 0 && index < 10) {
            s += "0" + index + ":";
        } else {
            s += index + ":";
        }
        if (index == 23) {
            s += "00";
        } else {
            s += "00";
        }
        return s;
    }

    /**
     * 保证值 0-100 之间
     */
    private int filterPresser(int pressureValue) {
        if (pressureValue > 100) pressureValue = 100;
        if (pressureValue < 0) pressureValue = 0;
        return pressureValue;
    }
}
