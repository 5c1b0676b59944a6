/*
 * Draws a daily pressure bar chart with one rounded-top bar per hour across 24 equal slots, plus
 * dashed grid lines, value labels on the left and time labels underneath. update(list) averages
 * the readings for each hour in getHours, clamps the result to 0..100 and stores it in drawValue.
 * If layout has not yet fixed the slot count (max is 0), the list is also kept in listTemp and
 * processed again from initBg after onLayout. onDraw draws the labels and grid first, then the
 * bars. A touch selects the nearest bar, repaints it in touchColor and reports its hour and value
 * to the ViewTouchListener.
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

/**
 * 天 压力的图表
 */

public class DayPressurePanelBarView extends View {


    private final String TAG = "DayPressurePanelBarView";

    private Paint paint = null;
    /**
     * First slot index for drawGraphicalBg's loop; update sets it to the number of hourly values.
     */
    private int progress;
    /**
     * Stays 0 until onLayout runs with a nonzero width and sets it to 24, so update uses 0 to tell
     * that layout has not happened yet.
     */
    private int max = 0;
    /**
     * Starts as a 6dp gap, but initBg overwrites it so that 24 bars plus their gaps fill the chart
     * width.
     */
    private float interval, circleR;
    private int lineColor, touchColor;
    private RectF rectf;
    private Paint textPaint;    // 画字体的paint;
    private int textHeight;
    private int viewWidth, viewHeight;
    private int textWidth;

    /**
     * 图的左下右顶左标上；
     */
    private int graphicalStart, graphicalBottom, graphicalTop, graphicalEnd;
    /**
     * One entry per hour slot, each clamped to 0..100; 0 marks an hour without data, and no bar is
     * drawn for it.
     */
    private List<Integer> drawValue; // 每小时的压力值
    private List<MoodPressureFatigueInfo> listTemp; // 临时存放从外界传入来的数据
    /**
     * Value that maps to the full bar height; update resets it to 100.
     */
    private int valueMax;
    private float lineWidth;
    /**
     * maxHeight is a circleR offset that leaves room for the round cap; lineMaxHeight is the plot
     * height between the top and bottom margins.
     */
    private float maxHeight, lineMaxHeight;
    /**
     * Baseline y of the bars, computed in initBg from the view height.
     */
    private float bottom;
    private ArrayList<String> textX, textY; // 图表的x,Y坐标轴
    private ViewTouchListener touchListener;
    /**
     * Index of the selected bar, or -1 for none; update resets it so a stale highlight never
     * points into new data.
     */
    private int touchIndex = -1;
    private Paint linePaint;
    private Path linePath;
    private Context mContext;
    /**
     * 是否绘制一些属性;
     */
    private boolean drawLeft = true, drawBgLine = true, drawBottom = true;

    public DayPressurePanelBarView(Context context) {
        super(context);
        this.mContext = context;

        init(null, 0);
    }

    public DayPressurePanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayPressurePanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;

        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        /*这是每个线条之间的空隙*/
        interval = ScreenUtils.dp2px(mContext,6);
        circleR = ScreenUtils.dp2px(mContext,3);

        /*这是每个线条的宽度*/
        lineWidth = ScreenUtils.dp2px(mContext,6);

        // Attributes must be read before initPainText, because that method enlarges
        // graphicalBottom and graphicalStart depending on drawBottom and drawLeft; the attributes
        // may also replace the 6dp bar width.
        initAttributeSet(mContext, attrs);
        graphicalStart = ScreenUtils.dp2px(mContext,15);
        graphicalBottom = ScreenUtils.dp2px(mContext,5);
        graphicalTop = ScreenUtils.dp2px(mContext,20);
        graphicalEnd = ScreenUtils.dp2px(mContext,15);
        lineColor = ContextCompat.getColor(mContext,R.color.color_5db2);
        touchColor = ContextCompat.getColor(mContext,R.color.color_437b);

        /*柱状图的paint*/
        paint = new Paint();
        paint.setAntiAlias(true);

        progress = 6;
        initPainText();
        initLinePaint();
    }

    /**
     * 获取配置的属性值
     *
     * @param c
     * @param attributeSet
     */
    private void initAttributeSet(Context c, AttributeSet attributeSet) {
        // Reads by raw index: 0 background lines, 1 bottom labels, 2 left labels, 4 bar width; an
        // attribute that is not set keeps the default given here.
        TypedArray localTypedArray = c.obtainStyledAttributes(attributeSet, R.styleable.PressureAndMoodPanelBarView);
        drawLeft = localTypedArray.getBoolean(2, true);
        drawBgLine = localTypedArray.getBoolean(0, true);
        drawBottom = localTypedArray.getBoolean(1, true);
        lineWidth = localTypedArray.getDimension(4, lineWidth);
        // The cap radius is half the bar width, so the half-circle on top spans the bar exactly.
        circleR = lineWidth / 2;
        localTypedArray.recycle();
    }

    private void initPainText() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext,R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext,12));

        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect rect = new Rect();
        // "100" is the widest y label, so its width sets the left label margin and its height sets
        // the text row height.
        textPaint.getTextBounds("100", 0, 3, rect);
        textWidth = rect.right - rect.left;
        textHeight = rect.bottom - rect.top;

        /*然后底部有时分，包括左侧有次数*/
        if (drawBottom) {
            // Reserves two text rows for the time labels plus 2.5dp below the bars.
            graphicalBottom += (textHeight * 2) + ScreenUtils.dp2px(mContext,2.5f);
        } else {
            graphicalBottom += ScreenUtils.dp2px(mContext,2.5f);
        }

        /*因为 左侧有个次数的变化*/
        if (drawLeft) {
            graphicalStart += textWidth;
        }

        drawValue = new ArrayList<>();
        textX = new ArrayList<>();
        textY = new ArrayList<>();

        initData();
    }

    /**
     * Fixed axis labels: five times at 6-hour steps, and four value rows listed from top to
     * bottom.
     */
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
        rectf = new RectF();
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext,R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);
        // Dashes of 3dp drawn, 3dp skipped, for the background grid lines.
        float[] arr = {dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect effect = new DashPathEffect(arr, 0);
        linePaint.setPathEffect(effect);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // 得到边界的x。y;画数字；这个是动态的设置。
        drawTextBg(canvas);
        drawGraphicalBg(canvas); // 画出来统计图的背景

        // 显示或控制数据加载过程;
        drawProgress(canvas);

    }

    /**
     * 得到边界的x。y;画数字；这个是动态的设置。
     */
    private void drawTextBg(Canvas canvas) {

        /*图表顶部的起始y坐标*/
        float y = graphicalTop;
        if (textY.size() >= 2) {
            // With 4 labels the rows fall at 0, 1/4, 1/2 and 3/4 of the plot height; for example,
            // with lineMaxHeight 200 they sit at graphicalTop + 0, 50, 100 and 150, matching the
            // bar tops for 100, 75, 50 and 25.
            float lineY = lineMaxHeight / textY.size();
            for (int i = 0; i < textY.size(); i++) {
                if (drawLeft) {
                    // Adding half the text height to the baseline centres the label vertically on
                    // its grid line.
                    canvas.drawText(textY.get(i), textWidth, i * lineY + y + textHeight / 2, textPaint);
                }

                linePath.reset();
                linePath.moveTo(graphicalStart, i * lineY + y);
                linePath.lineTo(viewWidth - graphicalEnd, i * lineY + y);
                if (drawBgLine) {
                    canvas.drawPath(linePath, linePaint);
                }
            }
        }

        /*图表的起始x坐标*/
        float x = graphicalStart;
        UteLog.i("DayPressurePanelBarView", "drawProgress textX.size() ==== " + textX.size());
        if (drawBottom && textX.size() >= 2) {
            /*因为这是6个单位长度余一个时间*/
            float lineX = (6) * (lineWidth + interval);
            for (int i = 0; i < textX.size(); i++) {
                //将该文字的一半减去这个时间轴，让他们集合起来
                if (i == textX.size() - 1) {
                    /*23:59移动到界限的位置*/
                    canvas.drawText(textX.get(i), x + lineWidth / 2 + i * lineX - lineWidth - interval, bottom + 2 * circleR + textHeight + textHeight / 2, textPaint);
                } else {
                    // Labels sit below the baseline, past the round-cap allowance, with their
                    // baseline 1.5 text heights lower.
                    canvas.drawText(textX.get(i), x + lineWidth / 2 + i * lineX, bottom + 2 * circleR + textHeight + textHeight / 2, textPaint);
                }
            }
        }

        /*画底边的横线*/
        if (drawBgLine) {
            // The baseline runs from under the left labels to the right margin at bottom +
            // circleR, where every bar ends.
            canvas.drawLine(graphicalStart - textWidth, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
        }
    }

    // 画出来统计图的背景
    private void drawGraphicalBg(Canvas canvas) {

        paint.setColor(getColorByValue(0));
        for (int i = progress; i < max; i++) {
            drawProgress(canvas, 0, i);
        }
    }

    // 显示或控制数据加载过程
    private void drawProgress(Canvas canvas) {


        paint.setColor(lineColor);
        UteLog.i(TAG, "drawProgress drawValue.size() = " + drawValue.size());
        if (drawValue.size() > 0) {
            for (int i = 0; i < drawValue.size(); i++) {
                // The selected bar overrides the colour band chosen by value.
                if (touchIndex == i) {
                    paint.setColor(touchColor);
                } else {
                    paint.setColor(getColorByValue(drawValue.get(i)));
                }
                drawProgress(canvas, drawValue.get(i), i);
            }
        }


    }

    /**
     * 本来我们想设置的是横线的高度软件代码进行设置；
     */
    private void drawProgress(Canvas canvas, int currentProgress, int index) {

        // Hours clamped to 0 (no data) leave an empty slot instead of a zero-height bar.
        if (currentProgress <= 0) {
            return;
        }

        // 几个画线条长短(高度);
        float left = graphicalStart + (lineWidth + interval) * index;// 横线的左边坐标
        float right = left + lineWidth;        // 右边坐标

        // The bar height is truncated to whole pixels. Example: graphicalTop 20, circleR 3,
        // lineMaxHeight 200 and value 50 give top = 3 + 200 - 100 + 20 = 123; value 100 gives 23,
        // so the cap reaches graphicalTop.
        float top = maxHeight + lineMaxHeight - (int) (currentProgress * 1.0f / valueMax * lineMaxHeight) + graphicalTop;   // 顶部坐标


        // 整个界限的长度
        canvas.drawRect(left, top, right, bottom + circleR, paint);
        rectf.left = left;
        rectf.top = top - circleR;
        rectf.right = right;
        rectf.bottom = top + circleR;
        // The arc from 180° sweeping 180° is the upper half of a circle centred on the bar top,
        // which rounds the bar.
        canvas.drawArc(rectf, 180, 180, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 设值的布局;
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The measured size is stored here because initBg derives every vertical position and the
        // slot spacing from it.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    private void initBg() {

        if (viewWidth != 0) {
            max = 24;
            // The integer division fixes the slot width in whole pixels. Example: 485 px usable
            // width / 24 = 20, and with a 6 px bar this leaves a 14 px gap.
            interval = (viewWidth - graphicalStart - graphicalEnd) / 24 - lineWidth;
        }

        if (drawValue == null) {
            drawValue = new ArrayList<Integer>();
        }

        bottom = viewHeight - circleR - graphicalBottom;
        maxHeight = circleR;
        lineMaxHeight = viewHeight - graphicalBottom - graphicalTop;
        // Replays data that arrived before layout, so the bars are built with the final spacing.
        if(listTemp!=null){
            update(listTemp);
            listTemp = null;
        }else{
            invalidate();
        }

    }

    public void update(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Clears the selection and dismisses any listener display before the data is rebuilt.
     */
    public void update(List<MoodPressureFatigueInfo> list) {
        touchIndex = -1;
        if (touchListener != null) {
            touchListener.dismiss();
        }
        drawValue.clear();
        valueMax = 100;
        // Processing continues even when the list is deferred; initBg calls update again once max
        // is known.
        if (max == 0) {
            listTemp = list;
            // 如果max为0，先存放起来，在initBg中再更新
        }
        if (list != null) {
            // A page count of 0 or less is treated as today, so only hours up to the current one
            // are filled: at 14:xx, 15 values cover hours 0..14. Other days get all 24.
            if (GlobalVariable.DaySelectionPageCount <= 0) {
                int stampToDate = stampToDate() + 1;
                UteLog.i(TAG, "update   stampToDate = " + stampToDate);

                UteLog.i(TAG, "update   压力数据是当天 rateDayPageCount = " + GlobalVariable.DaySelectionPageCount);
                for (int i = 0; i < stampToDate; i++) {
                    int min = getHours(i, list);
                    // getHours returns -1 for an empty hour; clamping turns it into 0, which draws
                    // nothing and is reported as "--" on touch.
                    min = filterPresser(min);
                    drawValue.add(min);
                }
                UteLog.i(TAG, "MoodPressureFatigueInfo" +
                        " size = " + list.size() + " max = " + max);
            } else {
                UteLog.i(TAG, "update   压力数据是不是当天 rateDayPageCount = " + GlobalVariable.DaySelectionPageCount);
                for (int i = 0; i < 24; i++) {
                    int hours = getHours(i, list);
                    hours = filterPresser(hours);
                    drawValue.add(hours);
                }
            }
        } else {
            UteLog.i(TAG, "MoodPressureFatigueInfo size = null ");
        }
        progress = drawValue.size();
        UteLog.i(TAG, "MoodPressureFatigueInfo progress =  " + progress);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only ACTION_DOWN selects a bar; the event is still passed on to the default View
        // handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchIndex = getDownTouchIndex(event.getX());//点击的坐标
            if (touchIndex >= 0) {
                if (drawValue != null) {
                    UteLog.d(TAG, "点击事件得到的数据 = " + drawValue.get(touchIndex));
                    // 点击的是第多少个条纹
                    String timeIndex = getTimeIndex(touchIndex);
                    if (touchListener != null) {
                        touchListener.onResult(timeIndex, textY.get(0));//设置空又是什么情况
                        // A stored 0 means no readings for that hour, so "--" is reported instead
                        // of a number.
                        if (drawValue.get(touchIndex) > 0) {
                            touchListener.onResult(timeIndex, String.valueOf(drawValue.get(touchIndex)));
                        } else {
                            touchListener.onResult(timeIndex, "--");// 设置空值
                        }
                    }
                }
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    /*点击事件画线的下面的差值*/
    private int getDownTouchIndex(float x) {
        // Picks the bar whose centre (left + circleR, which is half a bar width) is closest to the
        // touch x. It returns -1 only when there is no data; any other touch, however far away,
        // selects the nearest bar.
        int index = -1;
        if (drawValue != null && drawValue.size() > 0) {
            index = 0;
            float c;
            float min = 99999;
            for (int i = 0; i < drawValue.size(); i++) {
                c = Math.abs(graphicalStart + (lineWidth + interval) * i + circleR - x);
                if (c < min) {
                    min = c;
                    index = i;
                }
            }
        }
        return index;
    }

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 设置疲劳最大的数值
     *
     * @param fatigueValueMax
     */
    private void setFatigueValueMax(int fatigueValueMax) {
        // Only ever raises the scale maximum, never lowers it.
        if (fatigueValueMax > this.valueMax) {
            this.valueMax = fatigueValueMax;
        }
    }

    /**
     * Colour bands: 1–29, 30–59, 60–79 and 80–100 each get their own colour; 0 or less and
     * anything above 100 fall back to the grey label colour.
     */
    private int getColorByValue(int value) {
        /*根据压力值得到柱子的颜色*/
        int color;

        if (value <= 0) {
            color = ContextCompat.getColor(mContext,R.color.color_b1);
        } else if (value < 30) {
            color = ContextCompat.getColor(mContext,R.color.bar_chart_interval_color_1);
        } else if (value < 60) {
            color = ContextCompat.getColor(mContext,R.color.bar_chart_interval_color_2);
        } else if (value < 80) {
            color = ContextCompat.getColor(mContext,R.color.bar_chart_interval_color_3);
        } else if (value <= 100) {
            color = ContextCompat.getColor(mContext,R.color.bar_chart_interval_color_4);
        } else {
            color = ContextCompat.getColor(mContext,R.color.color_b1);
        }
        return color;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * 秒转为 分:秒
     *
     * @param second 秒
     * @return
     */
    public String getTimeStringInSecond(int second) {
        // For example, 125 seconds gives "02:05".
        int minu = second / 60;
        int sec = second % 60;
        String timeString;
        try {
            timeString = String.format("%1$02d:%2$02d", minu, sec);
        } catch (Exception e) {
            timeString = minu + ":" + sec;
        }
        return timeString;
    }

    /**
     * 该小时内压力值的平均值（四舍五入），没有数据返回-1
     */
    private int getHours(int i, List<MoodPressureFatigueInfo> list) {
        // getTime() / 60 selects the hour slot, and all readings in that slot are summed and
        // counted.
        int pressureValue = 0;
        int number = 0;
        for (MoodPressureFatigueInfo info : list) {
            if (info.getTime() / 60 == i) {
                pressureValue += info.getPressureValue();
                number++;
            }
        }

        if (number > 0) {
            // Rounds up only when the fractional part exceeds one half: sum 101 over 3 gives 33
            // remainder 2 (0.67), so 34; sum 101 over 2 gives 50 remainder 1 (exactly 0.5), which
            // stays 50.
            int roundUp = pressureValue % number * 1.0f / number > 0.5f ? 1 : 0;
            return pressureValue / number + roundUp;
        }
        return -1;
    }

    /**
     * 得到当前时间的小时数
     *
     * @return
     */
    private int stampToDate() {
        long timestamp = System.currentTimeMillis();
        String res;
        // "HH" gives the 24-hour hour, 0..23, in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        Date date = new Date(timestamp);
        res = simpleDateFormat.format(date);
        return Integer.parseInt(res);
    }

    private String getTimeIndex(int touchIndex) {
        String str = "";
        // Pads hours below 10 with a zero, so 7 becomes "07:00" and 15 becomes "15:00".
        if (touchIndex >= 0 && touchIndex < 10) {
            str = "0" + touchIndex + ":";
        } else {
            str = touchIndex + ":";
        }

        if (touchIndex == 23) {
            str = str + "00";
        } else {
            str = str + "00";
        }

        return str;

    }

    /**
     * 小于0 都是等于0 大于100都是等于100
     *
     * @param min
     * @return
     */
    private int filterPresser(int min) {

        if (min > 100) {
            return 100;
        } else if (min < 0) {
            return 0;
        } else {
            return min;
        }
    }


}
