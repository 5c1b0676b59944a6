/*
 * Draws a seven-slot bar chart with rounded bars, day labels under them and, when drawTextY is
 * set, Y-axis labels with dashed grid lines. update stores up to seven values, recomputes the axis
 * top, label sizes and slot width in calculationTextY, and redraws; onLayout records the size,
 * derives the vertical geometry in initBg and replays the last update so the slot width uses the
 * real width. Each bar's color comes from its value band unless it is the touched index. Bars and
 * X labels share the slot width interval: bar i is centered at the left offset plus interval/2 +
 * interval·i.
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
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 柱状图 View 包含有图表和文字
 */
public class DayMainPaiPanelBarView extends View {
    private final String TAG = "DayMainAliPanelBarView";

    // 接收的控件参数
    private int viewWidth = 0, viewHeight = 0;

    // 初始化数据的属性
    private float circleR;      // 圆角半径
    private float lineWidth;    // 线条的宽度
    private Context mContext;
    private Paint paint = null;
    /**
     * When false, Y labels and grid lines are skipped and textYWidth is forced to 0, so the bars
     * use the full width.
     */
    private boolean drawTextY = false;

    /**
     * 文字区域定义
     */
    private ArrayList<String> textX;  // X轴Item
    private ArrayList<String> textY;  // Y轴刻度内容
    /**
     * Height of the last Y label measured; also used as the line-height unit for the X label area
     * and X label baseline.
     */
    private int textYHeight;        // Y轴文字高度
    private int textYWidth;         // Y轴文字宽度
    private int textXHeight;        // X轴文字高度
    private int textXWidth;         // X轴文字宽度

    /**
     * 图形区域
     * 线条距离左边和右边的距离 =circleR+graphicalStart/graphicalEnd
     */
    private int graphicalStart;         // 距离左边距离
    private int graphicalEnd;           // 距离右边距离
    private int graphicalTop;           // 距离上边距离
    private int graphicalDrawBottom;    // 绘制的底部的距离
    private int graphicalBottom;        // 距离下边距离
    /**
     * Height between graphicalTop and the label area at the bottom; bar heights scale within this
     * less baseLineHeight.
     */
    private float lineMaxHeight;             // 指定范围的 最大可占用距离
    private float maxHeight;                 // 图表顶层坐标
    /**
     * Y of the bars' base line, set in initBg: the lower caps are centered on it and end at the
     * label area.
     */
    private float bottom;                    // 各条线的底部坐标
    /**
     * Width of each value's slot: drawable width divided by the value count.
     */
    private float interval;                  // 线条间隔
    private int lineColor;
    private RectF rectf;
    private Paint linePaint;
    private Path linePath;
    private int touchColor;


    private List<Integer> itemValue;
    /**
     * Top of the Y scale after rounding in calculationTextY; since it starts from 100 it is at
     * least 160.
     */
    private int itemValueMax; // 期望最大值
    private int itemValueMin; // 期望最小值
    private Paint textPaint;

    private ViewTouchListener touchListener;
    /**
     * Values from the last update, replayed by initBg after layout so the slot width uses the
     * measured width, then cleared.
     */
    private int[] listTemp;          // 中转的数据 进行绘制

    public DayMainPaiPanelBarView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public DayMainPaiPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayMainPaiPanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        circleR = ScreenUtils.dp2px(mContext, 3);  // 圆角
        lineWidth = ScreenUtils.dp2px(mContext, 6);// 线条的宽度
        initAttributeSet(mContext, attrs);         // 初始化自定义View要从XML读取到的参数
        /*
        图形区域 默认为线条距离两边起点的距离
        Y轴默认距离左边距离为 0
        X轴默认距离底部距离为 2dp
        图形区域默认距离顶部距离为 10dp
        X轴默认距离右边距离为 0
         */
        graphicalStart = 0;                           // 距离左边距离
        graphicalBottom = ScreenUtils.dp2px(mContext, 2);   // 距离底部距离
        graphicalTop = ScreenUtils.dp2px(mContext, 10);     // 距离顶部距离
        graphicalEnd = 0;                             // 距离右边距离
        baseLineHeight = ScreenUtils.dp2px(mContext, 10);
        lineColor = ContextCompat.getColor(mContext, R.color.color_5db2);
        touchColor = ContextCompat.getColor(mContext, R.color.color_437b);

        paint = new Paint();
        paint.setAntiAlias(true);               // 设置抗锯齿
        initPainText();
        initLinePaint();
    }

    /**
     * 初始化自定义View要从XML读取到的参数
     *
     * @param context 上下文
     * @param attrs   参数信息
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        // Only entry 4 of this styleable is read, as the bar width; circleR becomes half of it so
        // the caps are full semicircles.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        // 线条宽度
        lineWidth = a.getDimension(4, lineWidth);
        circleR = lineWidth / 2;
        a.recycle();
    }

    /**
     * 初始化默认绘制文字
     */
    private void initPainText() {
        rectf = new RectF();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_99));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        itemValue = new ArrayList<>();
        textX = new ArrayList<>();
        textY = new ArrayList<>();
        initData();
    }

    private void initData() {
        // Seven zero placeholders so empty bars with week-day labels can be drawn before any
        // update.
        itemValue.add(0);
        itemValue.add(0);
        itemValue.add(0);
        itemValue.add(0);
        itemValue.add(0);
        itemValue.add(0);
        itemValue.add(0);
        String[] resDays = mContext.getResources().getStringArray(R.array.week_days);
        textX.addAll(Arrays.asList(resDays));
        itemValueMax = 100;// 默认
        itemValueMin = 0;
        calculationTextY();
    }

    /**
     * 计算图形文字
     */
    private void calculationTextY() {

        // region 获取数据更新Y轴
        itemValueMax = 100;// 默认
        if (itemValue != null && itemValue.size() > 0) {
            for (Integer value : itemValue) {
                // itemValueMin is set to 0 by update and initData, so it stays 0 unless a value is
                // negative.
                itemValueMin = Math.min(itemValueMin, value);
                itemValueMax = Math.max(itemValueMax, value);
            }
            // Quarter the max, drop its ones digit, add 20 and multiply back: max 100 → 25 → 40 →
            // 160; max 230 → 57 → 70 → 280. The result is a multiple of 40 and always above the
            // largest value.
            itemValueMax = itemValueMax / 4;
            itemValueMax = itemValueMax - itemValueMax % 10 + 20;
            itemValueMax = itemValueMax * 4;
        }
        textY.clear();
        // Four labels descending from the top in equal integer steps, e.g. top 160, min 0 → 160,
        // 120, 80, 40.
        int temp = (itemValueMax - itemValueMin) / 4;
        for (int i = 0; i < 4; i++) {
            int value = itemValueMax - i * temp;
            textY.add(String.valueOf(value));
        }
        Rect textBounds = new Rect();// 定义测量字体的高度
        for (String yTex : textY) {
            textPaint.getTextBounds(yTex, 0, yTex.length(), textBounds);
            int width = textBounds.right - textBounds.left;
            textYWidth = Math.max(textYWidth, width);
            textYHeight = textBounds.bottom - textBounds.top;
        }
        if (!drawTextY) {
            // 不绘制Y轴信息
            textYWidth = 0;
        }
        for (String xTex : textX) {
            textPaint.getTextBounds(xTex, 0, xTex.length(), textBounds);
            int width = textBounds.right - textBounds.left;
            textXWidth = Math.max(textXWidth, width);
        }
        // If the widest label times the label count does not fit the known width, every
        // odd-indexed label is blanked so the rest have room; skipped while the width is still 0.
        if (viewWidth > 0 && viewWidth <
                graphicalStart + graphicalEnd + textXWidth * textX.size()) {
            // 计算每个X轴占用大小大于宽度
            for (int i = 0; i < textX.size(); i++) {
                if (i % 2 == 1) {
                    textX.set(i, "");
                }
            }
        }
        // 计算数据绘图区域大小
        graphicalDrawBottom = graphicalBottom + 2 * textYHeight + ScreenUtils.dp2px(mContext, 2.5f);
        int indexOfTotal = this.itemValue.size();
        // Each value gets an equal slot; with 7 values and 350 px of drawable width, interval is
        // 50 and bar centers fall at 25, 75, 125 and so on.
        interval = (float) (viewWidth - graphicalStart - textYWidth - graphicalEnd) / indexOfTotal;

        // endregion
    }

    /**
     * 参考线画笔
     */
    private void initLinePaint() {
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);//设置抗锯齿
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));//设置画笔粗细
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_99));//画笔颜色
        linePaint.setStyle(Paint.Style.STROKE);
        // Grid lines use 3 dp dashes with 3 dp gaps.
        float[] lineArray = {dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect f = new DashPathEffect(lineArray, 0);
        linePaint.setPathEffect(f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // 绘制文字
        drawTextBg(canvas);
        // 绘制柱状图
        drawLine(canvas);
    }

    /**
     * 绘制表盘背景
     */
    private void drawTextBg(Canvas canvas) {
        float top = graphicalTop;
        if (textY.size() >= 2 && drawTextY) {
            // 文字区域
            float interval = lineMaxHeight / textY.size();
            for (int i = 0; i < textY.size(); i++) {
                float t = top + interval * i;
                float y1 = t + textYHeight / 2;
                canvas.drawText(
                        textY.get(i),
                        textYWidth,
                        y1,
                        textPaint);

                linePath.reset();
                linePath.moveTo(graphicalStart + textYWidth, t);
                linePath.lineTo(viewWidth - graphicalEnd, t);
                canvas.drawPath(linePath, linePaint);
            }
        }
        // X labels are centered under each slot's middle, two label heights below the bars' base
        // line.
        float start = graphicalStart + textYWidth + this.interval / 2f;
        if (textX.size() >= 2) {
            for (int i = 0; i < textX.size(); i++) {
                float x = start + this.interval * i;
                float y2 = bottom + 2 * textYHeight;
                canvas.drawText(
                        textX.get(i),
                        x,
                        y2,
                        textPaint);
            }
        }
    }

    private void drawLine(Canvas canvas) {
        // 只绘制进度
        paint.setColor(lineColor);
        if (itemValue.size() > 0) {
            for (int i = 0; i < itemValue.size(); i++) {
                // 绘制终点的
                if (touchIndex == i) {
                    paint.setColor(touchColor);
                } else {
                    paint.setColor(getColorByValue(itemValue.get(i)));
                }
                drawProgress(canvas, itemValue.get(i), i);
            }
        }
    }

    /**
     * 绘制柱状图
     */
    private void drawProgress(Canvas canvas, float value, int index) {
        if (value < 0) {
            return;
        }

        // Top of the lower cap's bounds; the bar rectangle ends one radius further down, on the
        // base line.
        float bottom = this.bottom - circleR;
        float maxHeight = lineMaxHeight - baseLineHeight;
        int min = itemValueMin;
        int max = itemValueMax;
        float startX = graphicalStart + textYWidth + interval / 2f + interval * index - lineWidth / 2;
        float endX = startX + lineWidth;
        // 计算柱子高度
        float progress = (int) ((value - min) / (max - min) * maxHeight);
        // baseLineHeight is subtracted twice (once in maxHeight, once here), so a value at min
        // still leaves a bar of 2·baseLineHeight − 2·circleR above the base, 20 − 6 = 14 dp with
        // the defaults.
        float startY = this.maxHeight + maxHeight - progress - baseLineHeight + graphicalTop;
        // Keep the top from dropping below the base line.
        if (startY > bottom + circleR) {
            startY = bottom + circleR;
        }
        // 绘制圆角线
        canvas.drawRect(startX, startY, endX, bottom + circleR, paint);

        // 绘制顶部圆角
        rectf.left = startX;
        rectf.top = startY - circleR;
        rectf.right = endX;
        rectf.bottom = startY + circleR;
        // Upper half-disc (from 180° clockwise to 360°) centered on startY rounds the top.
        canvas.drawArc(rectf, 180, 180, false, paint);

        // 绘制底部圆角
        rectf.left = startX;
        rectf.top = bottom;
        rectf.right = endX;
        rectf.bottom = bottom + circleR * 2;
        // Lower half-disc centered on the base line rounds the bottom, ending circleR below it.
        canvas.drawArc(rectf, 0, 180, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    /**
     * 初始化默认背景图层
     */
    private void initBg() {
        if (itemValue == null) {
            itemValue = new ArrayList<>();
        }
        // Base line sits one cap radius above the reserved label area.
        bottom = this.viewHeight - circleR - graphicalDrawBottom;
        this.maxHeight = circleR;
        lineMaxHeight = this.viewHeight - graphicalDrawBottom - graphicalTop;

        // Replay a pending update now that the width is known; otherwise just recompute label
        // sizes and slot width for the new size.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            calculationTextY();
            invalidate();
        }
    }

    /**
     * 更新对应X轴的表盘时间
     *
     * @param days 数据
     */
    public void updateTextX(String[] days) {
        if (days == null) {
            return;
        }
        textX.clear();
        for (String day : days) {
            // Each day is converted for display by CalendarUtil; nothing is redrawn here, so the
            // labels show after the next update or layout.
            textX.add(CalendarUtil.getDayMonthFromWebDay(day));
        }
        // Fewer than seven entries fall back to the week-day names from resources.
        if (textX.size() < 7) {
            textX.clear();
            // 补齐7天
            String[] resDays = mContext.getResources().getStringArray(R.array.week_days);
            textX.addAll(Arrays.asList(resDays));
        }
    }

    /**
     * 更新进度
     */
    public void update(int[] values) {
        // New data clears any highlighted bar and tells the listener to dismiss.
        touchIndex = -1;
        if (touchListener != null) {
            touchListener.dismiss();
        }
        itemValue.clear();
        itemValueMax = 100;// 默认
        itemValueMin = 0;
        listTemp = values;
        if (values != null) {
            // Exactly seven values are kept: extras are ignored and missing ones filled with 0. A
            // null array leaves the list empty, so no bars are drawn.
            for (int i = 0; i < 7; i++) {
                if (values.length > i) {
                    itemValue.add(values[i]);
                } else {
                    itemValue.add(0);
                }
            }
        }
        calculationTextY();
        invalidate();
    }

    /**
     * Index drawn in touchColor; -1 means none.
     */
    private int touchIndex = -1;
    /**
     * Set to 10 dp in init; drawProgress subtracts it twice, which gives bars at the minimum value
     * a visible stub.
     */
    private float baseLineHeight = 0;

    /**
     * 获取MotionManger 获取点击的下标
     *
     * @param x motionEvent的X值
     * @return 点击的下标
     */
    private int getDownTouchIndex(float x) {
        // Returns -1 with no values, otherwise the index whose reference x (left offset plus
        // interval·(i+1)) is nearest to x; on a tie the lower index wins.
        int index = -1;
        if (itemValue != null && itemValue.size() > 0) {
            index = 0;
            float minValue = 99999f;
            for (int i = 0; i < itemValue.size(); i++) {
                float v = interval;
                // 指定坐标
                float startX = graphicalStart + textYWidth + v + i * v;
                float temp = Math.abs(startX - x);
                if (temp < minValue) {
                    index = i;
                    minValue = temp;
                }
            }
        }
        return index;
    }

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }


    private int getColorByValue(int value) {
        // Bands: 0 or below is the unmeasured color, 1–30, 31–49 and 50 or more each get their own
        // color.
        if (value < 0.01) {
            // 未测量
            return ContextCompat.getColor(mContext, R.color.color_cc);
        } else if (value <= 30) {
            return ContextCompat.getColor(mContext, R.color.color_fcbb06);
        } else if (value < 50) {
            return ContextCompat.getColor(mContext, R.color.color_46a6ff);
        } else {
            return ContextCompat.getColor(mContext, R.color.color_37d171);
        }
    }

    public static int dip2px(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = metrics.density;
        // Rounds to the nearest pixel, e.g. 3 dp at density 2.75 → 8.25 + 0.5 → 8.
        return (int) (dipValue * fontScale + 0.5f);
    }
}
