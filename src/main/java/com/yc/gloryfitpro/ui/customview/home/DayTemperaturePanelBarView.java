/*
 * Draws an hourly body-temperature bar chart with up to 24 slots. update(List) averages the
 * TemperatureInfo readings in each hour, marks empty hours with -100, caps values at 100, widens
 * the Y range, and redraws. If the list arrives before layout (max still 0), it is kept in
 * listTemp and replayed by initBg from onLayout, where the bar spacing and heights are first
 * computed. onDraw paints the labels and dashed guides first, then the bars. A touch-down
 * highlights the nearest bar and reports its hour and value to the ViewTouchListener.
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
import com.yc.gloryfitpro.entity.home.TemperatureInfo;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayTemperaturePanelBarView extends View {
    private Context mContext;
    private final String TAG = "DayTemperaturePanelBarView";
    private Paint paint = null;
    private Paint textPaint;
    private Paint linePaint;

    /**
     * Stays 0 until initBg sets 24 once a width is known; update reads 0 as "not laid out yet".
     */
    private int max = 0;
    /**
     * After update this is the number of hourly values built; drawGraphicalBg starts its slot loop
     * here.
     */
    private int progress;//当前刷新的进度
    /**
     * Starts at 6dp but initBg replaces it with the per-hour slot width minus the bar width.
     */
    private float interval;
    /**
     * Replaced in initAttributeSet by half the bar width, so the rounded cap is exactly as wide as
     * the bar.
     */
    private float circleR;//顶部圆点的半径
    private RectF rectf;//画顶部半圆的
    /**
     * -1 means no bar is highlighted; update resets it.
     */
    private int touchIndex = -1;
    private boolean drawLeft = true;
    private boolean drawBgLine = true;
    private boolean drawBottom = true;

    /**
     * One entry per hour; -100 marks an hour with no reading.
     */
    private List<Float> fatigueValue;
    /**
     * Y range bounds; update resets them to 39 and 30 before calculationTextY widens them.
     */
    private float fatigueValueMax;
    private float fatigueValueMin;
    private List<TemperatureInfo> listTemp;
    /**
     * When true, update builds slots only up to the current hour instead of all 24.
     */
    private boolean isCurrentDay = true;
    private ArrayList<String> textX;
    private ArrayList<String> textY;

    private int viewWidth;
    private int viewHeight;
    private float lineWidth;
    private int graphicalStart;
    private int graphicalBottom;
    private int graphicalTop;
    private int graphicalEnd;
    /**
     * bottom, maxHeight and lineMaxHeight are all derived from the view size in initBg.
     */
    private float bottom;//柱状图的底部
    private float maxHeight;//当前可绘制的最大高度
    private float lineMaxHeight;//实际绘制的高度

    private int textHeight;
    private int textWidth;

    private int lineColor;
    private int touchColor;
    private Path linePath;

    private ViewTouchListener touchListener;

    public DayTemperaturePanelBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayTemperaturePanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayTemperaturePanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        interval = ScreenUtils.dp2px(mContext, 6);
        circleR = ScreenUtils.dp2px(mContext, 3);
        // lineWidth needs its dp default before initAttributeSet, which uses it as the fallback
        // for the bar-width attribute.
        lineWidth = ScreenUtils.dp2px(mContext, 6);
        initAttributeSet(mContext, attrs);
        // These insets must be set before initPainText, which adds the label sizes to
        // graphicalBottom and graphicalStart.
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

    private void initAttributeSet(Context context, AttributeSet attributeSet) {
        // Values are read by index within this styleable: 2 is left labels, 0 is guide lines, 1 is
        // bottom labels, 4 is bar width.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.PressureAndMoodPanelBarView);
        drawLeft = ta.getBoolean(2, true);
        drawBgLine = ta.getBoolean(0, true);
        drawBottom = ta.getBoolean(1, true);
        lineWidth = ta.getDimension(4, lineWidth);
        circleR = lineWidth / 2;
        ta.recycle();
    }

    private void initPainText() {
        rectf = new RectF();
        // Set up a default TextPaint object
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);

        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect rect = new Rect();
        String textStr = "00:00";
        // "00:00" is measured once; its width sizes the left label column and its height sizes the
        // label rows.
        textPaint.getTextBounds(textStr, 0, textStr.length(), rect);
        textWidth = rect.right - rect.left;
        textHeight = rect.bottom - rect.top;

        if (drawBottom) {
            // With bottom labels on, two text heights plus 2.5dp are reserved under the bars for
            // the hour labels.
            graphicalBottom += textHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
        } else {
            graphicalBottom += ScreenUtils.dp2px(mContext, 2.5f);
        }
        if (drawLeft) {
            graphicalStart += textWidth;
        }

        fatigueValue = new ArrayList<>();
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
        textY.add("95");
        textY.add("90");
        textY.add("85");

        fatigueValueMax = 39f;
        fatigueValueMin = 30f;

        calculationTextY();
    }

    //根据实际最大值，设置y轴刻度的大小
    private void calculationTextY(){
        if (fatigueValue != null && fatigueValue.size() > 0){
            for (Float value: fatigueValue) {
                //如果是 -100 这种无效值不改变y轴数据
                if (value < -99)continue;
                // Starting from the current bounds means the range only widens. With values 36.2
                // and 37.8, min stays 30 and max stays 39; after the padding below they become 28
                // and 40.
                fatigueValueMin = Math.min(fatigueValueMin, value);
                fatigueValueMax = Math.max(fatigueValueMax, value);
            }
            fatigueValueMin = (int)fatigueValueMin - 2;
            fatigueValueMax = (int)fatigueValueMax + 1;
        }
        textY.clear();
        // Four labels run from the max down in quarter-range steps, so the min itself is not
        // labelled. For 28..40 the labels are 40.0, 37.0, 34.0 and 31.0.
        float num = (fatigueValueMax - fatigueValueMin) / 4;
        for (int i = 0; i < 4; i++) {
            float temp = fatigueValueMax - i * num;
            textY.add(String.format("%.1f", temp));
        }
    }

    private void initLinePaint(){
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);
        //设置画笔的虚线效果
        float[] lines = {dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect effects = new DashPathEffect(lines, 0);
        linePaint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // Labels and guides are drawn first so the bars paint over them.
        drawTextBg(canvas);
        drawGraphicalBg(canvas);
        drawProgress(canvas);
    }

    //画坐标系和阴影
    private void drawTextBg(Canvas canvas) {
        //横向虚线阴影
        float graphicalTop = this.graphicalTop;
        if (textY.size() >= 2) {
            //Y轴刻度
            float textYInterval = lineMaxHeight / textY.size();
            for (int i = 0; i < textY.size(); i++) {
                if (drawLeft) {
                    // With centre alignment, each label is centred on x = textWidth and shifted
                    // down half a text height to sit level with its guide line.
                    canvas.drawText(textY.get(i), textWidth, graphicalTop + i * textYInterval + textHeight / 2, textPaint);
                }
                //绘制横向的虚线
                linePath.reset();
                linePath.moveTo(graphicalStart, graphicalTop + i * textYInterval);
                linePath.lineTo(viewWidth - graphicalEnd, graphicalTop + i * textYInterval);
                if (drawBgLine) {
                    canvas.drawPath(linePath, linePaint);
                }
            }
        }
        //Text:x
        int graphicalStart = this.graphicalStart;
        if (drawBottom && textX.size() >= 2) {
            // One label every 6 slots, so label i marks hour 6i.
            float textXInterval = interval + lineWidth;
            textXInterval = textXInterval * 6;
            for (int i = 0; i < textX.size(); i++) {
                float startX = lineWidth / 2 + graphicalStart + i * textXInterval;
                if (i == textX.size() - 1) {
                    // The last label is pulled back one slot, so "23:59" sits under hour 23
                    // instead of a 25th slot.
                    startX -= lineWidth + interval;
                }
                canvas.drawText(textX.get(i), startX, bottom + textHeight + circleR * 2 + textHeight / 2, textPaint);
            }
        }
        //y = 0线
        if (drawBgLine) {
            // The baseline starts under the Y labels and lies where the bars end (bottom +
            // circleR).
            canvas.drawLine(this.graphicalStart - textWidth, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
        }
    }

    /**
     * 画灰色的背景
     */
    private void drawGraphicalBg(Canvas canvas) {
        paint.setColor(getColorByValue(0));
        int bound = max;
        int offset = progress;
        // Walks the slot indexes from progress up to max, which are the hours after the last built
        // value.
        for (int index = offset; index < bound; index++) {
            drawProgress(canvas, -100, index);
        }
    }

    private void drawProgress(Canvas canvas) {
        paint.setColor(lineColor);
        if (fatigueValue.size() > 0) {
            for (int i = 0; i < fatigueValue.size(); i++) {
                // The touched bar takes touchColor; every other bar is coloured by its value. The
                // paint is set before each bar is drawn.
                if (touchIndex == i) {
                    paint.setColor(touchColor);
                } else {
                    paint.setColor(getColorByValue(fatigueValue.get(i)));
                }
                drawProgress(canvas, fatigueValue.get(i), i);
            }
        }
    }

    private void drawProgress(Canvas canvas, float data, int index) {
        // -100 placeholders draw nothing and leave a gap at that hour.
        if (data <= -100) return;
        float min = fatigueValueMin;
        float max = maxHeight;
        float left = graphicalStart + (lineWidth + interval) * index;
        float right = left + lineWidth;
        // The value is scaled linearly into lineMaxHeight. Example: a range of 28..40,
        // lineMaxHeight 200 and value 37 give (9/12)*200 = 150, so top = graphicalTop + circleR +
        // 50. The int cast truncates the pixel offset.
        float top = max + lineMaxHeight - (int) ((data - min) * 1f / (fatigueValueMax - min) * lineMaxHeight) + graphicalTop;
        canvas.drawRect(left, top, right, (bottom + circleR), paint);
        rectf.left = left;
        // The arc box is centred on top and 2*circleR tall; sweeping 180° from 180° gives the
        // upper half-circle that rounds the bar.
        rectf.top = top - circleR;
        rectf.right = right;
        rectf.bottom = top + circleR;
        canvas.drawArc(rectf, 180, 180, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The geometry is recomputed on every layout from the measured size.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    //初始背景
    private void initBg() {
        if (viewWidth != 0) {//一天24小时刻度
            max = 24;
            interval = viewWidth - graphicalStart - graphicalEnd;
            // Example: 960 px of usable width gives 960/24 = 40 px per slot; minus an 18 px bar,
            // the gap is 22 px. The int cast drops fractional slot width.
            interval = (int) interval / 24 - lineWidth;
        }
        if (fatigueValue == null) {
            fatigueValue = new ArrayList<> ();
        }
        //柱状图底部的y值
        bottom = viewHeight - circleR - graphicalBottom;
        maxHeight = circleR;
        lineMaxHeight = viewHeight - graphicalBottom - graphicalTop;
        // A list that arrived before layout is replayed now that the spacing is known, then
        // cleared.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    public void update(int index) {
        // This only moves the start of the background slot loop.
        progress = index;
        invalidate();
    }

    public void update(List<TemperatureInfo> list) {
        // Any previous highlight and popup are cleared before the data is replaced.
        touchIndex = -1;
        if (touchListener != null) {
            touchListener.dismiss();
        }
        fatigueValue.clear();
        fatigueValueMax = 39;
        fatigueValueMin = 30;
        // The list is still processed below, but it is also kept so initBg can rebuild it with
        // real geometry.
        if (max == 0) {//如果这个时候view还没初始化完成的话，暂时把这些数据保存起来
            listTemp = list;
        }
        if (list != null) {
            if (isCurrentDay) {//当前
                // For today, hours 0 through the current hour are built: at 14:xx that is 15
                // values. A history day always gets 24.
                int hour = stampToDate();
                for (int hr = 0; hr < hour + 1; hr++) {
                    float press = getHours(hr, list);
                    fatigueValue.add(filterPresser(press));
                }
            } else {//历史数据
                for (int hr = 0; hr < 24; hr++) {
                    float press = getHours(hr, list);
                    fatigueValue.add(filterPresser(press));
                }
            }
        }
        progress = fatigueValue.size();
        calculationTextY();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The nearest bar wins at any distance, so any touch picks a bar when there is data.
            touchIndex = getDownTouchIndex(event.getX());
            if (touchIndex >= 0 && fatigueValue != null) {
                String time = getTimeIndex(touchIndex);
                if (touchListener != null) {
                    // The listener gets two calls per touch: first the top Y label, then the bar
                    // value or "--".
                    touchListener.onResult(time, textY.get(0));
                    // Only positive values are shown; -100 placeholders become "--".
                    if (fatigueValue.get(touchIndex) > 0) {
                        String velue = String.format("%.1f", fatigueValue.get(touchIndex));
                        touchListener.onResult(time, velue);
                    } else {//是无效数据
                        touchListener.onResult(time, "--");
                    }
                }
            }
            invalidate();
        }
        // Later move and up events arrive only if the base View consumes the down, for example
        // when the view is clickable.
        return super.onTouchEvent(event);
    }

    //获取按的位置
    private int getDownTouchIndex(float rawX) {
        int index = -1;
        if (fatigueValue != null && fatigueValue.size() > 0) {
            int dx = 0;
            index = 0;
            int length = fatigueValue.size();
            int minIndex = dx;
            float minValue = 99999;
            for (; dx < length; dx++) {
                // This is the distance to the bar centre, because left + circleR is left +
                // lineWidth/2.
                float min = Math.abs(graphicalStart + dx * (lineWidth + interval) + circleR - rawX);
                if (min < minValue) {
                    minValue = min;
                    minIndex = dx;
                }
                index = minIndex;
            }
        }
        return index;
    }

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    //获取最大值
    private void setFatigueValueMax(int value) {
        if (((float) value) > fatigueValueMax) {
            fatigueValueMax = ((float) value);
        }
    }

    private int getColorByValue(float value) {
        // Color bands: 30 or below (including -100) gets the neutral color; above 30 up to 35, up
        // to 37, up to 38 and up to 42 each get their own color; above 42 returns to neutral.
        if (value <= 30) {
            return ContextCompat.getColor(mContext, R.color.color_b1);//无效
        } else if (value <= 35){
            return ContextCompat.getColor(mContext, R.color.pressure_interval_color_2);//极低
        } else if (value <= 37){
            return ContextCompat.getColor(mContext, R.color.main_chart_interval_color_1);//偏低
        } else if (value <= 38){
            return ContextCompat.getColor(mContext, R.color.main_chart_interval_color_3);//正常
        } else if (value <= 42){
            return ContextCompat.getColor(mContext, R.color.main_chart_interval_color_5);//偏高
        }
        return ContextCompat.getColor(mContext, R.color.color_b1);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    //获取小时内体温的平均值
    private float getHours(int currentTimeIndex, List<TemperatureInfo> list) {
        float totalTemperature = 0;
        int count = 0;//计算个数
        for (TemperatureInfo temp : list) {//把对应时间的数据平均
            // The second value divided by 3600 picks the hour slot; for example, 50400 maps to
            // slot 14.
            long index = temp.getSecondTime() /  3600;
            if (index == currentTimeIndex) {
                totalTemperature += temp.getBodyTemperature();
                count++;
            }
        }
        if (count > 0) {
            totalTemperature = totalTemperature / count;
        } else {//设置一个无效的
            // -100 marks an hour with no readings; filterPresser and the drawing code pass it
            // through unchanged.
            totalTemperature = -100;
        }
        return totalTemperature;
    }

    /**
     * 获取当前时间的小时数
     */
    private int stampToDate() {
        long now = System.currentTimeMillis();
        // "HH" gives the 24-hour clock in the default time zone, so the result is 0..23.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        String date = simpleDateFormat.format(new Date(now));
        return Integer.parseInt(date);
    }

    //根据index返回时间
    private String getTimeIndex(int touchIndex) {
        String time;
        // Single-digit hours are zero-padded: 7 becomes "07:00" and 15 becomes "15:00".
        if (touchIndex >= 0 && touchIndex < 10) {
            time = "0" + touchIndex + ":";
        } else {
            time = touchIndex + ":";
        }
        if (touchIndex == 23) {
            time += "00";
        } else {
            time += "00";
        }
        return time;
    }

    private float filterPresser(float press) {
        // Averages above 100 are capped at 100; -100 placeholders pass through.
        if (press > 100) {
            return 100f;
        }
        return press;
    }
}
