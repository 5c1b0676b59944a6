/*
 * Draws a day chart with 24 hourly mood bars, a dashed grid with three mood labels on the left,
 * and time labels along the bottom. update(List) picks the latest record in each hour, maps its
 * mood value to a bar level from 0 to 3, and on today's page keeps only the hours up to the
 * current one. onLayout() computes the spacing so 24 slots fill the width. If data arrives before
 * layout, it is kept in listTemp and replayed from initBg(). On ACTION_DOWN the nearest bar is
 * highlighted, and its hour and mood label are passed to the ViewTouchListener.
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

public class DayMoodPanelBarView extends View {
    private final String TAG = "DayMoodPanelBarView";
    private Paint textPaint;
    private ArrayList<String> textY;
    private int textWidth;
    private int textHeight;
    private int graphicalTop;
    private int graphicalBottom;
    private int graphicalStart;
    private int graphicalEnd;
    private float bottom;
    /**
     * Equal to circleR after layout; it adds the cap's radius to each bar's top so a full bar's
     * round cap stays below graphicalTop.
     */
    private float maxHeight;
    /**
     * Vertical space for a full-height bar: the view height minus graphicalTop and
     * graphicalBottom.
     */
    private float lineMaxHeight;
    private ArrayList<String> textX;
    /**
     * Gap between neighboring bars. It starts at 6 dp and is recomputed in initBg() once the width
     * is known.
     */
    private float interval;
    private float circleR;
    private Paint paint = null;

    private int viewWidth;
    private int viewHeight;
    /**
     * Slot count, 0 until the first layout and 24 afterwards; update(List) uses 0 to tell that
     * layout has not happened yet.
     */
    private int max = 0;
    /**
     * First slot index for the background pass in drawGraphicalBg(); update(List) sets it to the
     * number of bars drawn.
     */
    private int progress;
    /**
     * Index of the highlighted bar, or -1 when none; reset by update(List).
     */
    private int touchIndex = -1;
    private List<Integer> drawValue;
    private List<MoodPressureFatigueInfo> listTemp;
    private Context mContext;
    private ViewTouchListener touchListener;
    private Path linePath;
    private Paint linePaint;
    private float lineWidth;
    private RectF rectf;
    private boolean drawLeft = true, drawBgLine = true, drawBottom = true;
    private int lineColor;
    private int touchColor;
    /**
     * Bar level that reaches full height, 3 by default; a bar's height is value / valueMax of
     * lineMaxHeight.
     */
    private int valueMax;

    public DayMoodPanelBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayMoodPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayMoodPanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        interval = ScreenUtils.dp2px(mContext, 6);
        circleR = ScreenUtils.dp2px(mContext, 3f);
        lineWidth = ScreenUtils.dp2px(mContext, 6f);
        // Runs after the dp defaults above are set, so a styled line width overrides them and
        // circleR becomes half the line width, which gives each bar a round cap as wide as the
        // bar.
        initAttributeSet(mContext, attrs);

        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);
        graphicalTop = ScreenUtils.dp2px(mContext, 20);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);

        lineColor = ContextCompat.getColor(mContext, R.color.color_5db2);
        touchColor = ContextCompat.getColor(mContext, R.color.color_437b);

        paint = new Paint();// 画图的画笔
        paint.setAntiAlias(true);// 取消锯齿
        // Set our view's default content.
        progress = 6;

        initPainText();
        initLinePaint();
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        // Attributes are read by index within the PressureAndMoodPanelBarView styleable: index 2
        // switches the left labels, 0 the grid lines, 1 the bottom labels and 4 sets the bar
        // width.
        drawLeft = a.getBoolean(2, true);
        drawBgLine = a.getBoolean(0, true);
        drawBottom = a.getBoolean(1, true);

        lineWidth = a.getDimension(4, lineWidth);
        circleR = lineWidth / 2f;

        a.recycle();
    }


    private void initPainText() {
        rectf = new RectF();
        textPaint = new Paint();// 初始化画笔
        textPaint.setAntiAlias(true);// 取消锯齿
        // 1.画文本
        // -画笔、图形样式
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        // -字体大小
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // -参照文本集合
        textY = new ArrayList<>();
        // Labels are added from top row to bottom row, so textY index 0 is drawn highest;
        // getTextIndex() maps bar level 3 to index 0.
        textY.add(mContext.getString(R.string.mood_status_3));
        textY.add(mContext.getString(R.string.mood_status_2));
        textY.add(mContext.getString(R.string.mood_status_1));
        // 2.获取文本宽度、高度
        getInitTextWidth();


        // Must run after getInitTextWidth(), because the bottom margin reserves two text heights
        // for the time labels, and the left margin grows by the widest mood label.
        if(drawBottom){
            graphicalBottom += textHeight * 2 + ScreenUtils.dp2px(mContext,2.5f);
        }else {
            graphicalBottom += ScreenUtils.dp2px(mContext,2.5f);
        }
        if(drawLeft){
            graphicalStart += textWidth;
        }

        drawValue = new ArrayList<>();
        // 3.属性信息采集
        textX = new ArrayList<>();
        initData();
    }

    private void getInitTextWidth() {
        // 获取参照文本集合中最长的宽
        for (String s : textY) {
            Rect rect = new Rect();
            this.textPaint.getTextBounds(s, 0, s.length(), rect);
            int w = rect.right - rect.left;
            // textHeight keeps the height of the last label measured, while textWidth keeps the
            // widest one.
            this.textHeight = rect.bottom - rect.top;
            if (this.textWidth < w)
                this.textWidth = w;
        }
    }

    private void initData() {
        textX.add("00:00");
        textX.add("06:00");
        textX.add("12:00");
        textX.add("18:00");
        // Five labels placed six slots apart, so the last one lands just past slot 23 and is
        // pulled back in drawTextBg().
        textX.add("23:59");
        valueMax = 3;
    }

    private void initLinePaint() {
        linePath = new Path();

        linePaint = new Paint();
        linePaint.setAntiAlias(true);// 取消锯齿
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);

        // Dashes and gaps of 3 dp each for the horizontal grid lines.
        float[] effects = {dip2px(mContext, 3), dip2px(mContext, 3)};

        DashPathEffect pathEffect = new DashPathEffect(effects, 0);
        linePaint.setPathEffect(pathEffect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null)
            return;
        // bg
        drawTextBg(canvas);
        drawGraphicalBg(canvas);
        // progress
        drawProgress(canvas);

    }

    private void drawTextBg(Canvas canvas){
        // 3.文本
        float top = graphicalTop;
        if (textY.size() >= 2) {
            // 对称Y文本，往上偏移半个文本高度
            float div = lineMaxHeight / textY.size();

            for (int i = 0; i < textY.size(); i++) {
                if (drawLeft){
                    // The paint is center-aligned, so x = textWidth centers each label in the left
                    // margin, and half a text height pulls its baseline down onto the grid line.
                    canvas.drawText(textY.get(i), textWidth, i * div + top + textHeight / 2, textPaint);
                }

                linePath.reset();
                linePath.moveTo(graphicalStart, i * div + top);
                linePath.lineTo(viewWidth - graphicalEnd, i * div + top);
                if(drawBgLine){
                    canvas.drawPath(linePath, linePaint);
                }
            }
        }

        // x轴旁边文字
        int left = graphicalStart;

        UteLog.i(TAG, "drawProgress textX.size() ==== " + textX.size());
        if (drawBottom && textX.size() >= 2) {
            // 绘制X坐标轴上文本
            float len = (lineWidth + interval) * 6;

            for (int i = 0; i < textX.size(); i++) {
                float x = lineWidth / 2 + left + i * len;
                // The last label (23:59) would fall one slot past the final bar, so it moves back
                // one pitch to center on bar 23.
                if (i == textX.size() - 1) {
                    x -= lineWidth + interval;
                }
                canvas.drawText(textX.get(i), x, bottom + textHeight + circleR * 2 + textHeight / 2, textPaint);
            }

        }

        if(drawBgLine){
            // The solid baseline sits at bottom + circleR, the same y where every bar ends.
            canvas.drawLine(graphicalStart - textWidth, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
        }

    }


    /**
     * draw graphical background.
     */
    private void drawGraphicalBg(Canvas canvas) {
        paint.setColor(getColorByValue(0));
        // Visits the slots from progress up to max with level 0 in the neutral color; before
        // layout max is 0, so the loop does not run.
        for (int i = progress; i < max; i++) {
            drawProgress(canvas, 0, i);
        }
    }

    /**
     * draw progress arc.
     */
    private void drawProgress(Canvas canvas) {
        paint.setColor(lineColor);
        UteLog.i(TAG, "drawProgress drawValue.size() = " + drawValue.size());
        if (drawValue.size() > 0) {
            for (int i = 0; i < drawValue.size(); i++) {
                // A touched bar is painted in touchColor in place of its level color.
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
     * @param value 心情数值
     * @param index 索引
     *              在x轴对应的索引位置画心情
     */
    private void drawProgress(Canvas canvas, int value, int index) {
        // Levels of 0 or below draw nothing, so hours with no data leave an empty slot.
        if (value <= 0) {
            return;
        }

        // Bar x positions come from a fixed pitch of lineWidth + interval: with start 100 and
        // pitch 39, bar 2 starts at x 178.
        float left = graphicalStart + (lineWidth + interval) * index;
        float right = left + lineWidth;

        // The height is truncated to whole pixels. With valueMax 3 and lineMaxHeight 150, level 1
        // is 50 px high and level 3 is the full 150 px.
        float divHeight = (int) (value * 1f / valueMax * lineMaxHeight);
        float top = maxHeight + lineMaxHeight - divHeight + graphicalTop;
        float y = bottom + circleR;
        canvas.drawRect(left, top, right, y, paint);

        rectf.left = left;
        // The arc's box is centered on the bar's top edge, 2 * circleR tall, and the sweep from
        // 180 to 360 degrees draws the upper half-circle cap.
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
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();
        // Recomputes the geometry on every layout, since the bar spacing and heights depend on the
        // measured size.
        initBg();
    }

    private void initBg() {
        if (viewWidth != 0) {
            max = 24;
            // The first part is integer division: a width of 1080 with 141 px of margins gives 939
            // / 24 = 39, and a 16.5 px bar leaves an interval of 22.5.
            interval = (viewWidth - graphicalStart - graphicalEnd) / (max) - lineWidth;
        }
        if (drawValue == null) {
            drawValue = new ArrayList<>();
        }
        this.bottom = viewHeight - circleR - graphicalBottom;
        this.maxHeight = circleR;
        this.lineMaxHeight = viewHeight - graphicalBottom - graphicalTop;

        // Replays data that update(List) received before the first layout, then clears it so it is
        // applied only once.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    /**
     * @param pro 进度
     */
    public void update(int pro) {
        progress = pro;
        invalidate();
    }

    /**
     * Fills drawValue with one level per hour. The list does not have to be sorted or complete;
     * hours with no record get level 0.
     */
    public void update(List<MoodPressureFatigueInfo> list) {
        touchIndex = -1;
        if (touchListener != null) {
            touchListener.dismiss();
        }
        drawValue.clear();
        valueMax = 3;
        // Before layout, the list is stashed for initBg(), but the values are still built below.
        if (this.max == 0) {
            this.listTemp = list;
        }
        if (null != list) {
            // A page count above 0 means a past day, so all 24 hours are shown; otherwise only
            // hours up to the current one are kept.
            if (GlobalVariable.DaySelectionPageCount >0) {
                UteLog.i(TAG, "update   压力数据是不是当天 rateDayPageCount = " + GlobalVariable.DaySelectionPageCount);
                for (int i = 0; i < 24; i++) {
                    int drawV = filterPresser(getHours(i,list));
                    drawValue.add(drawV);
                }
            }else {
                //去当前天整小时
                int hmon = stampToDate()+1;
                UteLog.i(TAG, "update   stampToDate = " + hmon);
                UteLog.i(TAG, "update   压力数据是当天 rateDayPageCount = " + GlobalVariable.DaySelectionPageCount);
                for (int i = 0; i < hmon; i++) {
                    int drawV = filterPresser(getHours(i,list));
                    drawValue.add(drawV);
                }

                UteLog.i(TAG, "MoodPressureFatigueInfo size = " + list.size() + " max = " + max);
            }
        } else {
            UteLog.i(TAG, "MoodPressureFatigueInfo size = null ");
        }
        // Background slots start right after the last built bar.
        progress = drawValue.size();
        UteLog.i(TAG, "MoodPressureFatigueInfo progress =  " + progress);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the press is handled; the nearest bar index is found from x alone.
            touchIndex = getDownTouchIndex(event.getX());
            if (touchIndex >= 0) {
                if (drawValue != null) {
                    UteLog.d(TAG, "点击事件得到的数据 = " + String.valueOf(drawValue.get(touchIndex)));
                    final String time = getTimeIndex(touchIndex);
                    String value = "--";
                    if (null != touchListener) {
                        if (drawValue.get(touchIndex) > 0) {
                            // Only levels 1 to 3 get a label; any other value is reported as "--".
                            // The listener is called in either case.
                            if (drawValue.get(touchIndex) <= textY.size() && drawValue.get(touchIndex) >= 0) {
                                value = getTextIndex(drawValue.get(touchIndex));
                            }
                            touchListener.onResult(time, value);
                        } else {
                            touchListener.onResult(time, value);
                        }
                    }
                }
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    private int getDownTouchIndex(float pressX) {
        int index = -1;
        // Returns -1 for an empty chart, otherwise the bar whose center is closest to pressX; a
        // press far from every bar still selects one.
        if (drawValue != null && drawValue.size() > 0) {
            index = 0;
            float divX = 99999;
            for (int i = 0; i < drawValue.size(); i++) {
                // Adding circleR, which is half the bar width, measures the distance from each
                // bar's center.
                float divXTemp = Math.abs(graphicalStart + (lineWidth + interval) * i + circleR - pressX);
                if (divXTemp < divX) {
                    divX = divXTemp;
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
     * 设置最大值
     */
    private void setFatigueValueMax(int value) {
        // Only raises the ceiling, never lowers it; update(List) resets it to 3.
        if (value > this.valueMax) {
            this.valueMax = value;
        }
    }

    /**
     * Converts a bar level to its label: 1 gives the bottom row (textY index 2), 2 the middle row
     * and 3 the top row.
     */
    private String getTextIndex(int index) {
        String value = "--";
        if (index == 1) {
            value = textY.get(2);
        } else if (index == 2) {
            value = textY.get(1);
        } else if (index == 3) {
            value = textY.get(0);
        }
        return value;
    }

    private int getColorByValue(int value) {
        // Levels of 0 or below, and any level above 4, fall back to the neutral grid color.
        if (value <= 0) {
            return ContextCompat.getColor(mContext, R.color.color_b1);
        } else if (value <= 1) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_1);
        } else if (value <= 2) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_2);
        } else if (value <= 3) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_3);
        } else if (value <= 4) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_4);
        }
        return ContextCompat.getColor(mContext, R.color.color_b1);
    }


    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.75 gives
        // 8.25 + 0.5, which truncates to 8.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 把秒转换成指定格式的时间
     *
     * @return 00:00 格式的时间
     */
    public String getTimeStringInSecond(int second) {
        String time = "";
        // 125 seconds gives minute 2 and second 5, which formats as "02:05".
        int minute = second / 60;
        int ds = second % 60;
        try {
            time = String.format("%1$02d:%2$02d", minute, ds);
        } catch (Exception e) {
            time = minute + ":" + ds;
        }
        return time;
    }

    private int getHours(int hour,List<MoodPressureFatigueInfo> list){
        int value = -1;
        MoodPressureFatigueInfo data = null;
        for(MoodPressureFatigueInfo info : list){
            // getTime() divided by 60 gives the hour bucket; within that hour the record with the
            // largest getTime() wins.
            int hoursInfo = info.getTime() / 60;
            if( hoursInfo == hour){
                if(data == null || data.getTime() < info.getTime()){
                    data = info;
                }
                int b = info.getMoodValue();
            }
        }
        // Returns -1 when no record falls in the hour, which filterPresser() turns into level 0.
        if(data != null){
            value  = data.getMoodValue();
        }
        return value;
    }

    private int stampToDate(){
        long s = System.currentTimeMillis();//当前毫秒值
        // Hour of the day, 0 to 23, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        int HourInt = Integer.parseInt(sdf.format(new Date(s)));
        return HourInt;
    }

    // 根据索引获取时间
    private String getTimeIndex(int index) {
        String time = "";
        // Single-digit hours get a leading zero, so index 7 gives "07:00" and 23 gives "23:00".
        if (index >= 0 && index < 10) {
            time = "0" + index + ":";
        } else {
            time = index + ":";
        }
        if (index == 23) {
            time += "00";
        } else {
            time += "00";
        }
        return time;
    }

    private int filterPresser(int value){
        // Inverts raw mood values into bar levels: 0 becomes 3, 1 becomes 2 and 2 becomes 1. Any
        // other value, including -1 for no data, becomes 0 and draws no bar.
        if(value == 2){
            return 1;
        }else if(value == 1){
            return 2;
        }else if(value == 0){
            return 3;
        }
        return 0;
    }

}
