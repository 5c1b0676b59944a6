/*
 * Draws a one-day fatigue bar chart with one bar per hour, scaled against a 0–100 axis with dashed
 * grid lines, hour labels and a tap highlight. update(List) averages each hour's readings into
 * drawValue. onLayout then fixes the bar pitch, baseline and plot height, and onDraw paints the
 * grid, the labels and then the bars from those fields. A list passed in before the first layout
 * is held in listTemp and replayed once the width is known. A tap picks the nearest bar, recolours
 * it and reports its hour and value to the ViewTouchListener.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.entity.home.MoodPressureFatigueInfo;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayFatiguePanelBarView extends View {
    private Context mContext;
    private final String TAG = "DayFatiguePanelBarView";
    private int graphicalStart;//绘图区域起点
    private int graphicalEnd;//绘图区域终点
    private int graphicalBottom;//绘图区域底部
    private int graphicalTop;//绘图区域顶部

    private int viewWidth;
    private int viewHeight;
    private float interval;//条形图之间的间隔
    /**
     * Radius of each bar's rounded top; initAttributeSet sets it to half the bar width so the cap
     * spans the bar exactly.
     */
    private float circleR;
    private float lineWidth;
    private float lineMaxHeight;//柱状图总高度
    private float bottom; //view 底部
    /**
     * Set to circleR in initBg, so a full-scale bar's cap reaches the top grid line.
     */
    private float maxHeight; //最大的高度
    /**
     * One clamped hourly average per bar, indexed by hour; 0 marks an hour without readings, and
     * such bars are not drawn.
     */
    private List<Integer> drawValue;
    private Paint paint = null;
    /**
     * Bar slot count; stays 0 until a layout with non-zero width, which update uses to tell that
     * the geometry is not ready yet.
     */
    private int max = 0;
    private RectF rectf;
    private List<MoodPressureFatigueInfo> listTemp;
    /**
     * -1 means no bar is highlighted.
     */
    private int touchIndex = -1;
    private int lineColor;
    private int touchColor;

    private boolean drawLeft = true;
    private boolean drawBgLine = true;
    private boolean drawBottom = true;
    private Paint textPaint;
    private int textHeight;
    private int textWidth;
    private ArrayList<String> textX;
    private ArrayList<String> textY;
    private int valueMax;
    private Paint linePaint;
    private Path linePath;

    private ViewTouchListener touchListener;

    public DayFatiguePanelBarView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public DayFatiguePanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayFatiguePanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        interval = ScreenUtils.dp2px(mContext, 6);
        circleR = ScreenUtils.dp2px(mContext, 3);
        lineWidth = ScreenUtils.dp2px(mContext, 6);
        // Runs after the defaults above, so a missing lineWidth attribute keeps 6dp.
        initAttributeSet(mContext, attrs);
        // These base margins must be set before initPainText, which adds label room on top of
        // them.
        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);
        graphicalTop = ScreenUtils.dp2px(mContext, 20);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);

        lineColor = ContextCompat.getColor(mContext, R.color.color_5db2);
        touchColor = ContextCompat.getColor(mContext, R.color.color_437b);

        paint = new Paint();
        paint.setAntiAlias(true);
        progress = 6;

        initPainText();
        initLinePaint();


    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        // Reads the attribute set declared for PressureAndMoodPanelBarView; with null attrs every
        // getter returns its default.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        drawLeft = a.getBoolean(R.styleable.PressureAndMoodPanelBarView_drawLeft, true);
        drawBgLine = a.getBoolean(R.styleable.PressureAndMoodPanelBarView_drawBgLine, true);
        drawBottom = a.getBoolean(R.styleable.PressureAndMoodPanelBarView_drawBottom, true);
        lineWidth = a.getDimension(R.styleable.PressureAndMoodPanelBarView_lineWidth, lineWidth);
        circleR = lineWidth / 2;
        a.recycle();
    }

    private void initPainText() {
        rectf = new RectF();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);


        Rect bounds = new Rect();
        // "100" is the widest Y label, so its bounds size the left margin and the label rows.
        textPaint.getTextBounds("100", 0, "100".length(), bounds);
        textWidth = bounds.right - bounds.left;
        textHeight = bounds.bottom - bounds.top;

        if (drawBottom) {
            // Leaves two text heights under the baseline for the hour labels.
            graphicalBottom += textHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
        } else {
            graphicalBottom += ScreenUtils.dp2px(mContext, 2.5f);
        }

        if (drawLeft) {
            graphicalStart += textWidth;
        }

        drawValue = new ArrayList<>();
        textX = new ArrayList<>();
        textY = new ArrayList<>();
        initData();
    }

    private void initData() {
        textX.add("00:00");
        textX.add("06:00");
        textX.add("12:00");
        textX.add("18:00");
        textX.add("23:59");
        textY.add("100");
        textY.add("75");
        textY.add("50");
        textY.add("25");
        valueMax = 100;
    }


    private void initLinePaint() {
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);

        // Dashes of 3dp drawn, 3dp gap.
        float[] intervals = new float[]{dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect dashPathEffect = new DashPathEffect(intervals, 0);
        linePaint.setPathEffect(dashPathEffect);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Grid and labels go first so the bars paint over the dashed lines.
        drawTextBg(canvas);
        drawGraphicalBg(canvas);
        drawProgress(canvas);
    }

    private void drawTextBg(Canvas canvas) {
        int graphicalStartY = graphicalTop;
        float xAxisMarginTop = textHeight * 0 + graphicalStartY;

        //Y轴
        /*计算每条背景线的间隔像素*/
        if (textY.size() >= 2) {
            // With four labels the lines sit at 0, 1/4, 1/2 and 3/4 of the plot height below
            // graphicalTop; the baseline is drawn separately further down. For example,
            // lineMaxHeight 400 gives lines at +0, +100, +200 and +300.
            float yAxisInterval = (lineMaxHeight) / (textY.size());
            for (int i = 0; i < textY.size(); i++) {
                // Text is centre-aligned, so each label is centred on x = textWidth, inside the
                // left margin.
                int x = textWidth;
                if (drawLeft)
                    canvas.drawText(textY.get(i), x, i * yAxisInterval + xAxisMarginTop + textHeight / 2, textPaint);
                //绘制背景的虚线
                linePath.reset();
                linePath.moveTo(graphicalStart, i * yAxisInterval + xAxisMarginTop);
                linePath.lineTo(viewWidth - graphicalEnd, i * yAxisInterval + xAxisMarginTop);
                if (drawBgLine)
                    canvas.drawPath(linePath, linePaint);
            }
        }

        //X轴
        float yAxisHeight = graphicalStart;

        UteLog.i(TAG, "drawProgress textX.size() ==== " + textX.size());
        if (drawBottom) {
            if (textX.size() >= 2) {
                // 每个刻度跨 6 个柱子
                float xAxisInterval = (lineWidth + interval) * 6;
                for (int i = 0; i < textX.size(); i++) {
                    String s = textX.get(i);
                    /*算出开始，中间，结束的文字位置，最后一个向左移一个柱子*/

                    float xAxisHeight = 0;

                    // Centre of bar i*6. With graphicalStart 100, lineWidth 18 and interval 20,
                    // the pitch is 38 and label 2 sits at 100 + 9 + 456 = 565.
                    xAxisHeight = 0.5f * lineWidth + yAxisHeight + i * xAxisInterval;
                    // Slot 24 does not exist, so the last label moves back one pitch onto bar 23.
                    if (i == textX.size() - 1) {
                        xAxisHeight = xAxisHeight - (lineWidth + interval);
                    }

                    // Places the labels below the baseline, which itself sits circleR under
                    // bottom.
                    float y = bottom + textHeight + circleR * 2 + textHeight / 2;

                    canvas.drawText(s, xAxisHeight, y, textPaint);
                }
            }
        }


        if (drawBgLine) {
            //画底部的线
            canvas.drawLine(graphicalStart - textWidth, bottom + circleR,
                    viewWidth - graphicalEnd, bottom + circleR, textPaint);
        }

    }

    private void drawGraphicalBg(Canvas canvas) {
        int color = getColorByValue(0);
        paint.setColor(color);

        for (int i = progress; i < max; i++) {
            drawProgress(canvas, 0, i);
        }
    }

    private void drawProgress(Canvas canvas) {
        paint.setColor(lineColor);
        UteLog.i(TAG, "drawProgress drawValue.size() = " + drawValue.size());
        if (drawValue.size() > 0) {
            for (int i = 0; i < drawValue.size(); i++) {
                // The touched bar takes touchColor instead of its value band colour.
                if (touchIndex == i) {
                    paint.setColor(touchColor);
                } else {
                    paint.setColor(getColorByValue(drawValue.get(i)));
                }
                drawProgress(canvas, drawValue.get(i), i);
            }
        }
    }

    private void drawProgress(Canvas canvas, int value, int index) {
        if (value <= 0) {
            return;
        }
        float left = 0;
        float right = 0;

        /*画笔宽度*/
        float paintWidth = 0;
        paintWidth = lineWidth;
        // Bars are packed from graphicalStart with a pitch of lineWidth + interval, matching the
        // hit test in getDownTouchIndex.
        left = graphicalStart + index * (paintWidth + interval) ;
        right = left + paintWidth;

        // Top of the bar body. With viewHeight 300, graphicalTop 60, graphicalBottom 90 and
        // circleR 9: lineMaxHeight is 150 and bottom is 201. A value of 60 gives y = 9 + 150 - 90
        // + 60 = 129, so the body runs from 129 to 210 and the cap top is at 120.
        float y = maxHeight + lineMaxHeight - (int) (1.0f * value / valueMax * lineMaxHeight) + graphicalTop;
        canvas.drawRect(left, y, right, bottom + circleR, paint);

        rectf.left = left;
        rectf.top = y - circleR;
        rectf.right = right;
        rectf.bottom = y + circleR;
        // Sweeps from 180° through 270° to 360°, the upper half of the circle, filled with the bar
        // colour to round the bar's top.
        canvas.drawArc(rectf, 180, 180, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Geometry is recomputed on every layout pass, so a resize rescales the chart.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    private void initBg() {
        if (viewWidth != 0) {
            max = 24;
            // The integer division happens before lineWidth is subtracted. For example, (1080 -
            // 100 - 45) / 24 = 38, minus 18 gives interval 20.
            interval = (viewWidth - graphicalStart - graphicalEnd) / max - lineWidth;
        }
        if (drawValue == null) {
            drawValue = new ArrayList<>();
        }
        // Bar body bottom, one radius above the plot floor.
        bottom = viewHeight - circleR - graphicalBottom;

        maxHeight = circleR;

        lineMaxHeight = viewHeight - graphicalBottom - graphicalTop;
        // Replays a list that arrived before layout; max is now 24, so update will not hold it
        // again.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    /**
     * Only stores the count and redraws; update(List) overwrites progress with the number of
     * hourly bars.
     */
    public void update(int time) {
        progress = time;
        invalidate();
    }

    private int progress;

    public void update(List<MoodPressureFatigueInfo> list) {
        // A new data set clears any highlight and tells the listener to dismiss its display.
        touchIndex = -1;
        if (touchListener != null)
            touchListener.dismiss();
        drawValue.clear();
        valueMax = 100;
        // Geometry not ready yet; keep the list so initBg can rebuild drawValue after layout.
        if (max == 0) {
            this.listTemp = list;
        }
        if (list != null) {
            // A page count of 0 or less is treated as today, so hours after now get no bars.
            if (GlobalVariable.DaySelectionPageCount <= 0) {

                // +1 includes the current hour: at 09:40 this builds 10 bars, for hours 0 to 9.
                int hour = stampToDate() + 1;
                UteLog.i(TAG, "update   stampToDate = " + hour);
                UteLog.i(TAG, "update   压力数据是当天 rateDayPageCount = " + GlobalVariable.DaySelectionPageCount);
                for (int i = 0; i < hour; i++) {
                    drawValue.add(filterPresser(getHours(i, list)));
                }
                UteLog.i(TAG, "MoodPressureFatigueInfo size = " + list.size() + " max = " + max);
            } else {
                UteLog.i(TAG, "update   压力数据是不是当天 rateDayPageCount = " + GlobalVariable.DaySelectionPageCount);
                for (int i = 0; i < 24; i++) {
                    drawValue.add(filterPresser(getHours(i, list)));
                }
            }
        } else {
            UteLog.i(TAG, "MoodPressureFatigueInfo size = null ");
        }
        // Records how many hourly bars were built.
        progress = drawValue.size();
        UteLog.i(TAG, "MoodPressureFatigueInfo progress =  " + progress);
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // ACTION_DOWN is the only action handled; it re-picks the highlighted bar.
            touchIndex = getDownTouchIndex(event.getX());
            if (touchIndex >= 0 && drawValue != null) {
                UteLog.d(TAG, "点击事件得到的数据 = " + String.valueOf(drawValue.get(touchIndex)));
                String time = getTimeIndex(touchIndex);
                if (touchListener != null) {
                    touchListener.onResult(time, textY.get(0));

                    // Hours without readings were clamped to 0, so they report "--". A real
                    // average of 0 reports "--" too.
                    if (drawValue.get(touchIndex) > 0) {
                        touchListener.onResult(time, String.valueOf(drawValue.get(touchIndex)));
                    } else {
                        touchListener.onResult(time, "--");
                    }
                }
            }
            // Redraws so the touched bar shows touchColor.
            invalidate();
        }
        // The return value of View.onTouchEvent decides whether later events in the gesture reach
        // this view.
        return super.onTouchEvent(event);
    }

    private int getDownTouchIndex(float x) {
        int index = -1;
        if (drawValue != null && drawValue.size() > 0) {
            index = 0;
            float minDiff = 99999;
            for (int i = 0; i < drawValue.size(); i++) {

                float paintWidth = 0;
                paintWidth = lineWidth;
                // Since circleR is half of lineWidth, this is the bar centre; the nearest centre
                // wins, so a tap right of the last bar selects that bar.
                float left = graphicalStart + i * (paintWidth + interval) + circleR;
                float diff = Math.abs(left - x);
                if (diff < minDiff) {
                    minDiff = diff;
                    index = i;
                }
            }
        }
        return index;
    }


    public void setTouchListener(ViewTouchListener listener) {
        this.touchListener = listener;
    }

    /**
     * 设置最大值
     *
     * @param value 当前值
     */
    private void setFatigueValueMax(int value) {
        // Only raises the scale; update resets it to 100.
        if (value > valueMax) {
            valueMax = value;
        }
    }

    private int getColorByValue(int value) {
        // Bands: 0 or less is grey, 1–29, 30–59, 60–79 and 80–100 each get their own colour, and
        // above 100 is grey again.
        if (value <= 0) {
            return ContextCompat.getColor(mContext, R.color.color_b1);
        } else if (value < 30) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_1);
        } else if (value < 60) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_2);
        } else if (value < 80) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_3);
        } else if (value <= 100) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_4);
        }
        return ContextCompat.getColor(mContext, R.color.color_b1);
    }

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 0.5dp at density 3 gives (int)(1.5 + 0.5) = 2.
        return (int) (dipValue * scale + 0.5f);
    }

    public String getTimeStringInSecond(int timeInSecond) {
        // Splits the argument by 60 into the two fields: 615 gives "10:15".
        int hour = timeInSecond / 60;
        int minute = timeInSecond % 60;
        String ret = null;

        try {
            ret = String.format("%1$02d:%2$02d", hour, minute);
        } catch (Exception e) {
            ret = hour + ":" + minute;
        }

        return ret;
    }

    /**
     * 求出某个小时的平均值，四舍五入
     *
     * @param currentHour 小时
     * @param list        数据
     * @return 平均值，没有数据时为 -1
     */
    private int getHours(int currentHour, List<MoodPressureFatigueInfo> list) {
        int resultValue = -1;
        int sumValue = 0;
        int time = -1;
        int num = 0;
        for (MoodPressureFatigueInfo info : list) {
            time = info.getTime();
            // Reading times are divided by 60, so 575 falls in hour 9.
            time = time / 60;
            if (time == currentHour) {
                sumValue += info.getFatigueValue();
                num++;
            }
        }
        if (num > 0) {
            // Rounds the mean up only when the remainder fraction exceeds one half. For 50, 51,
            // 51: 152 / 3 = 50 with remainder 2, 0.67 > 0.5, so the result is 51. For 50, 51: 101
            // / 2 = 50 with remainder 0.5, so it stays 50.
            double temp = sumValue % num * 1.0f / num;
            resultValue = sumValue / num + (temp > 0.5f ? 1 : 0);
        }
        return resultValue;
    }

    private int stampToDate() {
        //等同于System.currentTimeMillis()
        long timeMillis = System.currentTimeMillis();
        //设置时间格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
        Date currentTime = new Date(timeMillis);
        String date = dateFormat.format(currentTime);
        // Current hour of day, 0–23, in the device's default time zone.
        return Integer.parseInt(date);
    }

    private String getTimeIndex(int index) {
        String time = "";
        // Zero-pads single-digit hours: 7 gives "07:00" and 15 gives "15:00".
        if (index >= 0 && index < 10) {
            time += "0" + index + ":";
        } else {
            time += index + ":";
        }
        if (index == 23) {
            time += "00";
        } else {
            time += "00";
        }
        return time;
    }

    private int filterPresser(int pressureValue) {
        int result = pressureValue;
        // Clamps to 0–100, so the -1 "no data" result from getHours becomes 0 and its bar is
        // skipped.
        if (pressureValue > 100) {
            result = 100;
        } else if (pressureValue < 0) {
            result = 0;
        }
        return result;
    }


}
