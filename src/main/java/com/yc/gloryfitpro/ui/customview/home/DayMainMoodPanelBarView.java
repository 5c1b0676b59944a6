/*
 * Draws one day of mood readings as 24 rounded hourly bars in the same layout as the fatigue
 * chart, but on a 0..3 scale. For each hour up to the current one, update(List) keeps the latest
 * reading in that hour, remaps its mood code through filterPresser and stores it in drawValue. An
 * hour with no reading becomes 0. Geometry comes from onLayout, and a list received before layout
 * waits in listTemp until initBg replays it.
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

/**
 * 首页 - 日界面心情柱状图
 */
public class DayMainMoodPanelBarView extends View {

    private final String TAG = "DayMainMoodPanelBarView";
    private Context mContext;
    /**
     * Half of lineWidth; used as the cap radius and as the margin reserved for the caps above and
     * below the bars.
     */
    private float circleRFloat;
    private Paint paint = null;
    //总条数
    private int max = 0;
    //每条的距离
    private float interval;
    //每条的 Y 轴坐标开始高度
    private float bottom;
    //每条最大高度
    private float maxHeight;
    /**
     * Assigned by both update methods; the bars are drawn from drawValue, not from this.
     */
    private int progress;
    //长条的宽度
    private float lineWidth;
    /**
     * One remapped mood level (0..3) per hour from 0 through the current hour.
     */
    private List<Integer> drawValue;
    private int textWidth, textHeight;
    private Paint textPaint;
    // 绘制和view边界留的空隙
    private int graphicalTop, graphicalStart, graphicalEnd, graphicalBottom;
    //是否绘制顶、底部文本
    private boolean isDrawText = false;
    private int baseMinHeight;
    /**
     * A level equal to this draws a full-height bar; update(List) resets it to 3 each time.
     */
    private int valueMax;
    private int viewWidth;
    private int viewHeight;
    private float lineMaxHeight;
    /**
     * A list received while max is 0 is kept here until the first layout.
     */
    private List<MoodPressureFatigueInfo> listTemp;

    public DayMainMoodPanelBarView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public DayMainMoodPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayMainMoodPanelBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs, defStyleAttr);
    }

    /**
     * initAttributeSet must follow the default lineWidth, because that default is the fallback for
     * the attribute.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        //默认线宽
        interval = ScreenUtils.dp2px(mContext, 6);
        lineWidth = ScreenUtils.dp2px(mContext, 6);
        initAttributeSet(mContext, attrs);

        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalBottom = ScreenUtils.dp2px(mContext, 15);
        graphicalTop = ScreenUtils.dp2px(mContext, 20);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);
        // This stub height is also added to graphicalTop below, and drawProgress takes it back
        // off, so a zero level still shows a 4dp stub.
        baseMinHeight = ScreenUtils.dp2px(mContext, 4);
        //Top 顶部的距离加多底部的距离，给0时最底部会是v.bottom
        graphicalTop += baseMinHeight;
        paint = new Paint();
        paint.setAntiAlias(true);
        progress = 6;
        initPainText();
    }

    /**
     * 获取设置属性
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        // Reads the bar width from index 4, then sets the cap radius from it.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        lineWidth = a.getDimension(4, lineWidth);
        circleRFloat = lineWidth / 2.0f;
        a.recycle();
    }

    /**
     * Also creates drawValue and sets valueMax, so update works even if no layout has happened
     * yet.
     */
    private void initPainText() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect rect = new Rect();
        String textTop = "00:00";
        textPaint.getTextBounds(textTop, 0, textTop.length(), rect);
        textWidth = rect.right - rect.left;
        textHeight = rect.bottom - rect.top;
        drawValue = new ArrayList<>();
        initData();
    }

    private void initData() {
        valueMax = 3;
    }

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
        // Labels sit textHeight above the bottom edge, centre-aligned and inset by half their
        // width.
        float y = viewHeight - textHeight;
        //设置开始时间
        canvas.drawText("00:00", graphicalStart + textWidth / 2.0f, y, textPaint);
        //设置结束时间
        canvas.drawText("24:00", viewWidth - graphicalEnd - textWidth / 2.0f, y, textPaint);
    }

    private void drawGraphicalBg(Canvas canvas) {
        paint.setColor(getColorByValue(0));
        // 绘制长条
        for (int i = 0; i < max; i++) {
            // Hours after the current one have no entry and are drawn as level 0.
            if (i < drawValue.size()) {
                drawProgress(canvas, drawValue.get(i), i);
            } else {
                drawProgress(canvas, 0, i);
            }
        }
    }

    /**
     * 绘制一段
     */
    private void drawProgress(Canvas canvas, int value, int count) {
        paint.setColor(getColorByValue(value));
        // The x step is the slot width computed in initBg, so bar count starts at graphicalStart +
        // count * slot.
        float left = graphicalStart + (lineWidth + interval) * count;
        float right = left + lineWidth;
        // With valueMax 3 and lineMaxHeight 300, level 1 sets the top 100 px above the zero stub's
        // top, level 2 200 px and level 3 300 px; level 0 leaves only the stub.
        float rectTop = (lineMaxHeight - (value * 1.0f / valueMax * lineMaxHeight)) + maxHeight;
        //当值为0时顶部要留出一点小长条出来
        rectTop = rectTop + graphicalTop - baseMinHeight;
        if (isDrawText) {
            //0时长条顶部需在文本头部
            rectTop = rectTop - textHeight;
        }
        // The circles at both ends round off the rectangle into a capsule.
        canvas.drawRect(left, rectTop, right, bottom, paint);
        canvas.drawCircle(left + circleRFloat, rectTop, circleRFloat, paint);
        canvas.drawCircle(left + circleRFloat, bottom, circleRFloat, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Rebuilt on every layout, so the bars follow any change in view size.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    private void initBg() {
        // Width 0 leaves max at 0, which update treats as "not laid out yet". Otherwise each slot
        // is the available width / 24 (integer division) and the gap is the slot minus lineWidth.
        if (viewWidth != 0) {
            max = 24;
            // 长条之间的间距
            interval = (viewWidth - graphicalStart - graphicalEnd) / 24 - lineWidth;
        }
        if (drawValue == null) {
            drawValue = new ArrayList<>();
        }
        // 底部y值
        bottom = viewHeight - circleRFloat - graphicalBottom;
        if (isDrawText) {
            //底部文本需留出文本位置
            bottom = viewHeight - circleRFloat - graphicalBottom - textHeight;
        }
        // lineMaxHeight is the vertical distance between the zero-stub top and the full-bar top.
        maxHeight = circleRFloat;
        lineMaxHeight = viewHeight - circleRFloat * 2 - graphicalBottom - graphicalTop;
        // 布局前收到的数据在此补绘
        if (listTemp != null) {
            // listTemp is cleared only after update, because update re-saves it while max is 0.
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    public void update(int value) {
        this.progress = value;
        invalidate();
    }


    /**
     * Returns 0..23 from the "HH" pattern in the default time zone.
     */
    private int stampToDate() {
        long s = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        return Integer.parseInt(simpleDateFormat.format(new Date(s)));
    }

    /**
     * Keeps the entry with the largest getTime() among those whose getTime() / 60 equals t. Ties
     * keep the first one found. Returns -1 when the hour has none.
     */
    private int getHours(int t, List<MoodPressureFatigueInfo> source) {
        MoodPressureFatigueInfo lastInfo = null;
        for (MoodPressureFatigueInfo info : source) {
            int hour = info.getTime() / 60;
            if (hour == t) {
                if (lastInfo == null) {
                    //使用最新的那个状态
                    lastInfo = info;
                } else if (lastInfo.getTime() < info.getTime()) {
                    lastInfo = info;
                }
                info.getMoodValue();

            }
        }
        if (lastInfo != null) {
            return lastInfo.getMoodValue();
        }
        return -1;
    }

    private void setFatigueValueMax(int value) {
        if (value > valueMax) {
            this.valueMax = value;
        }
    }

    /**
     * @return 根据不同的数值，返回不同的颜色值
     */
    private int getColorByValue(int value) {
        // filterPresser yields 0 to 3, so only the grey and first three colours appear from
        // update.
        if (value <= 0) {
            return ContextCompat.getColor(mContext, R.color.color_b1);
        }
        if (value <= 1) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_1);
        }
        if (value <= 2) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_2);
        }
        if (value <= 3) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_3);
        }
        if (value <= 4) {
            return ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_4);
        }
        return ContextCompat.getColor(mContext, R.color.color_b1);
    }

    /**
     * Rounds dp * density to the nearest pixel by adding 0.5 before truncating.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The first field is time / 60 and the second is time % 60, both zero-padded, so 65 gives
     * "01:05".
     */
    public String getTimeStringInSecond(int time) {
        String szResult;
        int nTimeHour;
        int nTimeMinute;
        nTimeMinute = time / 60;
        nTimeHour = time % 60;
        try {
            szResult = String.format("%1$02d:%2$02d", nTimeMinute, nTimeHour);
        } catch (Exception e) {
            szResult = nTimeMinute + ":" + nTimeHour;
        }
        return szResult;
    }

    /**
     * drawValue is cleared and refilled on each call; a null list leaves all 24 bars at level 0.
     */
    public void update(List<MoodPressureFatigueInfo> list) {
        drawValue.clear();
        valueMax = 3;
        // While max is 0 there is no width yet, so the list is also stored for initBg to replay.
        if (max == 0) {
            listTemp = list;
        }
        if (list != null) {
            // Covers hours 0 through the current hour; for example, at 09:xx ten levels are
            // stored.
            int maxHours = stampToDate() + 1;
            UteLog.i(TAG, "update   stampToDate = " + maxHours);
            for (int i = 0; i < maxHours; i++) {
                // The raw mood value, or -1 for an empty hour, is remapped to a bar level on the
                // next line.
                int index = getHours(i, list);
                index = filterPresser(index);
                //存入总数组，用于重绘时使用
                drawValue.add(index);
            }
            UteLog.i(TAG, "MoodPressureFatigueInfo size = " + list.size() + " max = " + max);
        } else {
            UteLog.i(TAG, "MoodPressureFatigueInfo size = null ");
        }
        progress = drawValue.size();
        UteLog.i(TAG, "MoodPressureFatigueInfo progress =  " + progress);
        invalidate();
    }

    //获取时间标签
    private String getTimeIndex(int index) {
        // Produces two-digit hour labels such as "09:00"; both index branches append ":00".
        String time;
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

    /**
     * Reverses the codes into bar levels: 0 becomes 3 (full height), 1 becomes 2, 2 becomes 1. Any
     * other value, including the -1 for an empty hour, becomes 0.
     */
    private int filterPresser(int presser) {
        if (presser == 2) {
            return 1;
        } else if (presser == 1) {
            return 2;
        } else if (presser == 0) {
            return 3;
        } else {
            return 0;
        }
    }
}
