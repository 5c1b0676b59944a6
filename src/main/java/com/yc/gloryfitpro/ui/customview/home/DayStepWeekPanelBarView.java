/*
 * Draws a seven-column bar chart with rounded tops, dashed horizontal grid lines, a numeric scale
 * on the left and weekday labels underneath, and reports the value of the column nearest a tap.
 * Data comes in through update, which pads or trims it to seven values, recomputes the scale and
 * label sizes in calculationTextY, and redraws. onLayout passes the measured size to initBg, which
 * works out the vertical geometry and replays any data given before layout, so the horizontal
 * spacing uses the real width. onDraw draws the grid and labels first and then the bars, whose x
 * positions share the interval used to hit-test touches.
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
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DayStepWeekPanelBarView extends View {
    private final String TAG = "DayStepWeekPanelBarView";
    private Context mContext;
    private Paint paint = null;

    /**
     * circleR is the radius of each bar's rounded cap, interval is the horizontal distance between
     * bar centres, and lineMaxHeight is the pixel height that represents the full scale from
     * fatigueValueMin to fatigueValueMax.
     */
    private float circleR, maxHeight, bottom, lineWidth, interval, lineMaxHeight;
    private int viewWidth, viewHeight;

    private int graphicalStart, graphicalEnd, graphicalTop, graphicalBottom, graphicalDrawBottom;

    private int textXWidth, textYWidth, textYHeight, textXHeight;
    /**
     * touchIndex is -1 when no bar is selected; otherwise it is the index of the tapped bar, which
     * is drawn in touchColor.
     */
    private int touchIndex = -1, lineColor, touchColor, fatigueValueMax, fatigueValueMin;
    private RectF rectf;
    //文本画笔
    private Paint textPaint;
    private Path linePath;
    private Paint linePaint;

    private ArrayList<String> textX, textY;
    private List<Integer> fatigueValue;

    public DayStepWeekPanelBarView(Context context) { super(context);this.mContext = context;init(null, 0);}
    public DayStepWeekPanelBarView(Context context, AttributeSet attrs) {super(context, attrs);this.mContext = context;init(attrs, 0);}
    public DayStepWeekPanelBarView(Context context, AttributeSet attrs, int defStyle) {super(context, attrs, defStyle);this.mContext = context;init(attrs, defStyle);}




    /**
     * Sizes are converted from dp at construction, and the attribute set can override the bar
     * width read here.
     */
    private void init(AttributeSet attrs, int defStyle) {
        circleR = ScreenUtils.dp2px(mContext, 3);
        lineWidth = ScreenUtils.dp2px(mContext, 6);
        initAttributeSet(mContext, attrs);
        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);
        graphicalTop = ScreenUtils.dp2px(mContext, 20);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);

        lineColor = ContextCompat.getColor(mContext, R.color.setting_bg_color_press);
        touchColor = ContextCompat.getColor(mContext, R.color.setting_bg_color_press);
        paint = new Paint();
        paint.setAntiAlias(true);
        initPainText();


        initLinePaint();
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        // 柱宽取样式中下标为4的属性
        lineWidth = a.getDimension(4, lineWidth);
        // The cap diameter equals the bar width, so the half circle drawn on top of each bar is
        // exactly as wide as the bar.
        circleR = lineWidth / 2;
        a.recycle();
    }



    /**
     * 初始化坐标轴画笔和数据
     */
    private void initPainText() {
        rectf = new RectF();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fatigueValue = new ArrayList<>();
        textX = new ArrayList<>();
        textY = new ArrayList<>();
        initData();
    }

    /**
     * textX is filled only once, from the week-day string array, so any labels blanked later by
     * calculationTextY stay blank.
     */
    private void initData() {
        String[] weekDays = mContext.getResources().getStringArray(R.array.week_days);
        textX.addAll(Arrays.asList(weekDays));
        fatigueValueMax = 100;
        fatigueValueMin = 0;
        calculationTextY();
    }

    /**
     * Builds four axis labels from the current data and the current minimum, then measures the
     * labels and works out the bottom margin and the bar spacing.
     */
    private void calculationTextY() {
        fatigueValueMax = 100;
        // The minimum starts from its current value, which update resets to 0, so it only drops
        // below 0 when a value is negative; the maximum is at least 100.
        if (fatigueValue != null && fatigueValue.size() > 0) {
            for (int fatigues : fatigueValue) {
                fatigueValueMin = Math.min(fatigueValueMin, fatigues);
                fatigueValueMax = Math.max(fatigueValueMax, fatigues);
            }
            // Rounds the maximum to headroom that divides evenly into four steps; for a peak of
            // 1234, 1234/4 = 308, (308 - 8 + 20) * 4 = 1280, which gives the labels 1280, 960, 640
            // and 320.
            fatigueValueMax = fatigueValueMax / 4;
            fatigueValueMax = (fatigueValueMax - fatigueValueMax % 10 + 20) * 4;

        }
        textY.clear();
        // Only four labels are made, from the top down, so the minimum itself never gets a label;
        // with no data the scale is 100, 75, 50, 25.
        int step = (fatigueValueMax - fatigueValueMin) / 4;
        for (int i = 0; i < 4; i++) {
            int tempValue = fatigueValueMax - i * step;
            textY.add(String.valueOf(tempValue));
        }

        Rect rect = new Rect();
        int width = 0;
        for (String temp : textY) {
            textPaint.getTextBounds(temp, 0, temp.length(), rect);
            width = rect.right - rect.left;
            // The widths only ever grow across calls because each comparison includes the previous
            // maximum.
            textYWidth = Math.max(textYWidth, width);
            textYHeight = rect.bottom - rect.top;


        }
        for (String x : textX) {
            textPaint.getTextBounds(x, 0, x.length(), rect);
            width = rect.right - rect.left;
            textXWidth = Math.max(textXWidth, width);
        }
        if (viewWidth > 0) {
            //宽度不足以显示全部X轴标签时，隔一个隐藏一个
            if (viewWidth < graphicalStart + graphicalEnd + textXWidth * textX.size()) {
                for (int i = 0; i < textX.size(); i++) {
                    if (i % 2 == 1) {
                        // Blanks every odd-indexed weekday label, so only indices 0, 2, 4 and 6
                        // are shown.
                        textX.set(i, "");
                    }
                }
            }
        }
        // Reserves room below the baseline for the X labels: the bottom margin, twice the text
        // height and 2.5dp.
        graphicalDrawBottom = graphicalBottom + textYHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
        // All the terms are ints, so the division truncates; with seven values the width splits
        // into eight slots and the bars are centred on slots 1 to 7. Before layout the width is 0,
        // which makes this negative until onLayout runs.
        interval = (viewWidth - graphicalStart - textYWidth - graphicalEnd) / (fatigueValue.size() + 1);

    }

    private void initLinePaint() {
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);
        float[] values = new float[]{dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect effects = new DashPathEffect(values, 0);
        linePaint.setPathEffect(effects);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (null == canvas) {
            return;
        }
        drawTextBg(canvas);
        drawLine(canvas);
    }

    private void drawTextBg(Canvas canvas) {
        float textY_Start = graphicalTop;
        if (this.textY.size() >= 2) {

            // The grid height is split by the label count, so the first label and line sit at
            // graphicalTop, which is the height a bar with the maximum value reaches.
            float textYH = lineMaxHeight / this.textY.size();
            for (int i = 0; i < this.textY.size(); i++) {
                float dataY = textY_Start + textYH * i;
                float tempBottom = dataY +  textYHeight / 2;
                canvas.drawText(this.textY.get(i), textYWidth, tempBottom, textPaint);
                linePath.reset();
                linePath.moveTo(graphicalStart + textYWidth, dataY);
                linePath.lineTo(viewWidth - graphicalEnd, dataY);
                canvas.drawPath(linePath, linePaint);
            }
        }
        // The X labels are centred at the same positions as the bar centres and the touch targets:
        // start plus (i + 1) times interval.
        float firstData = graphicalStart + textYWidth + interval;
        if (this.textX.size() >= 2) {
            for (int i = 0; i < this.textX.size(); i++) {
                float dataY = firstData + interval * i;
                canvas.drawText(this.textX.get(i), dataY, bottom + textYHeight * 2, textPaint);
            }
        }
        // The solid baseline at bottom + circleR, which equals viewHeight - graphicalDrawBottom,
        // is where each bar's rectangle ends.
        canvas.drawLine(graphicalStart, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
    }

    /**
     * 绘制柱状图表
     */
    private void drawLine(Canvas canvas) {
        paint.setColor(lineColor);
        if (fatigueValue.size() > 0) {
            for (int i = 0; i < fatigueValue.size(); i++) {
                // The selected bar uses touchColor; every other bar takes the colour from
                // getColorByValue.
                if(touchIndex == i) {
                    paint.setColor(touchColor);
                }else{
                    int drawColor = getColorByValue(fatigueValue.get(i));
                    paint.setColor(drawColor);
                }

                drawProgress(canvas, fatigueValue.get(i), i);
            }

        }
    }


    /**
     * 绘制单个圆头柱子
     * @param value 数值
     * @param nowType 柱子下标
     */
    private void drawProgress(Canvas canvas, float value, int nowType) {
        // Zero or negative values draw nothing, so padded days show no bar.
        if (value <= 0) {
            return;
        }
        int gap = fatigueValueMin;

        float left = lineWidth;
        float startX = this.graphicalStart + this.textYWidth;
        // Simplifies to startX + interval * (nowType + 1) - lineWidth / 2, which centres the bar
        // under its X label.
        float leftColumnX = startX + interval * nowType + ( interval - left / 2);
        float right = leftColumnX + lineWidth;
        // Scales the value linearly into pixels and truncates it; with min 0, max 160, a value of
        // 80 and a grid of 200px, the bar is 100px tall.
        float buttomSleep = (int) ((value - gap) * 1f / (fatigueValueMax - gap) * lineMaxHeight);
        // Because bottom + circleR equals graphicalTop + lineMaxHeight, this puts the rectangle
        // top circleR below the bar's full height, so the cap fills the rest; a full-scale bar's
        // cap touches the top grid line.
        float lineTop = maxHeight + lineMaxHeight - buttomSleep + this.graphicalTop;

        // A value too small to clear the cap radius is clamped to the baseline, which leaves only
        // the half-circle cap drawn above it.
        lineTop = lineTop > bottom + circleR ? bottom + circleR : lineTop;
        //画矩形
        canvas.drawRect(leftColumnX, lineTop, right, bottom + circleR, paint);

        //画圆弧
        rectf.left = leftColumnX;
        rectf.top = lineTop - circleR;
        rectf.right = right;
        rectf.bottom = lineTop + circleR;
        // A 180-degree sweep starting at 180 degrees draws the upper half of a circle with
        // diameter lineWidth, which forms the rounded top.
        canvas.drawArc(rectf, 180, 180, false, paint);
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
     * Requires viewHeight from onLayout; the bar geometry derived here is reused for every draw
     * until the next layout.
     */
    private void initBg() {
        if (fatigueValue == null) {
            fatigueValue = new ArrayList<>();
        }
        bottom = viewHeight - circleR - graphicalDrawBottom;
        maxHeight = circleR;
        lineMaxHeight = viewHeight - graphicalDrawBottom - graphicalTop;
        // listTemp stays set after every update call, so data given before layout is applied again
        // here with the real width, which also clears any touch selection.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            calculationTextY();
            this.invalidate();
        }
    }

    /** 传入一周的数据 */
    public void update(int[] list) {
        touchIndex = -1;
        if(touchListener != null){
            touchListener.dismiss();
        }
        fatigueValue.clear();
        fatigueValueMax = 100;
        fatigueValueMin = 0;
        listTemp = list;

        if (null != listTemp) {
            for (int i = 0; i < 7; i++) {
                if (list.length > i) {
                    fatigueValue.add(list[i]);
                } else {
                    fatigueValue.add(0);
                }


            }
        }
        calculationTextY();
        this.invalidate();
    }

    /**
     * listTemp holds the last array passed to update until initBg replays it and clears it.
     */
    private int[] listTemp;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only ACTION_DOWN is handled; it selects the nearest bar and redraws it in the
                // highlight colour.
                touchIndex = getDownTouchIndex(event.getX());
                if(touchIndex >= 0 && fatigueValue != null){
                    if(touchListener != null){
                        // The listener first receives the top axis label, then the tapped value,
                        // or "--" when that day's value is not positive.
                        touchListener.onResult("",  textY.get(0));
                        if(fatigueValue.get(touchIndex) > 0) {
                            touchListener.onResult("",  String.valueOf(fatigueValue.get(touchIndex)));
                        }else{
                            touchListener.onResult("",  "--");
                        }

                    }
                }
                invalidate();
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the index whose bar centre is closest to x, with no distance limit, so any tap
     * selects a bar; returns -1 only when there is no data.
     */
    private int getDownTouchIndex(float x){
        int index = -1;
        if(fatigueValue != null && fatigueValue.size() > 0){
            index = 0;
            float distance  = 99999;
            float firstData = interval + graphicalStart + textYWidth;
            for(int i = 0; i < fatigueValue.size(); i ++){
                float temp = Math.abs((firstData + i * interval) - x);
                if(temp < distance){
                    distance = temp;
                    index = i;
                }
            }
        }
        return index;
    }


    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private ViewTouchListener touchListener;
    /**
     * The value is not used here, so every bar that is not selected gets the same colour.
     */
    private int getColorByValue(float value) {
        int color = R.color.main_chart_interval_color_1;
        return ContextCompat.getColor(mContext, color);
    }

    /**
     * Rounds by adding 0.5 before truncating; at density 3, 0.5dp gives 2px and 3dp gives 9px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
