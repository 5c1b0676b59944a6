/*
 * Draws one day's blood-oxygen chart as 24 hourly column slots over dashed grid lines, with hour
 * labels below and a readout on tap. update(List) averages the records for each hour, filters each
 * average and stores one value per slot in drawValue. If the view has no layout yet, the list is
 * also kept and replayed by initBg once onLayout knows the size. onLayout fixes the slot spacing
 * and vertical scale. onDraw and the touch lookup both place slot i at graphicalStart + (lineWidth
 * + interval) * i. A tap selects the nearest slot, highlights it and reports its hour and value
 * through touchListener.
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
import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayOxygenPanelBarView extends View {

    private final String TAG = "DayOxygenPanelBarView";//类名

    private Context mContext;
    private int viewHeight;
    private int viewWidth;
    private Paint paint = null;
    //画布左侧留着画刻度数值
    private int graphicalStart, graphicalEnd;
    //数据最大的个数
    private int max = 0;
    //每小时的血氧值
    private List<Integer> drawValue;
    //本地数据总数
    private List<OxygenInfo> listTemp;
    //图表底部 距离底部有刻度 需要留出高度空间
    private int graphicalBottom, graphicalTop;
    /**
     * interval is the gap between columns, recomputed in initBg. bottom is the column base minus
     * circleR. maxHeight adds circleR to every column top. lineMaxHeight is the vertical span of
     * the value scale.
     */
    private float interval, bottom, maxHeight, lineWidth, lineMaxHeight;
    private RectF rectf;
    private float circleR;

    private ArrayList<String> textX, textY;
    /**
     * valueMax and fatigueValueMin are the values that map to full and zero column height.
     */
    private int valueMax;//100
    private int fatigueValueMin;//80
    private Paint textPaint;
    private int textWidth, textHeight;


    //点击传递时间索引
    private ViewTouchListener touchListener;
    private int touchIndex = -1;
    private int touchColor;
    private int lineColor;

    private Path linePath;
    private Paint linePaint;
    /**
     * First slot after the data; update(List) sets it to the data count, and update(int) sets it
     * directly.
     */
    private int progress;
    private boolean drawLeft = true;//是否显示左侧坐标数值
    private boolean drawBgLine = true;//是否显示背景虚线
    private boolean drawBottom = true;//是否显示底部变量刻度+坐标
    public DayOxygenPanelBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayOxygenPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayOxygenPanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        interval = ScreenUtils.dp2px(mContext, 6);
        circleR = ScreenUtils.dp2px(mContext, 3);
        lineWidth = ScreenUtils.dp2px(mContext, 6);

        // Must run before initPainText, which reads drawBottom and drawLeft to size the margins.
        initAttributeSet(mContext, attrs);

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
        // Reads by raw index: 2 sets drawLeft, 0 drawBgLine, 1 drawBottom and 4 the column width.
        // Defaults are on, and 6dp for the width.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.PressureAndMoodPanelBarView);
        drawLeft = typedArray.getBoolean(2, true);
        drawBgLine = typedArray.getBoolean(0, true);
        drawBottom = typedArray.getBoolean(1, true);
        lineWidth = typedArray.getDimension(4, lineWidth);
        // Column tops are semicircles, so the cap radius is half the column width; this replaces
        // the 3dp set in init.
        circleR = lineWidth / 2f;
        typedArray.recycle();
    }

    private void initPainText() {
        rectf = new RectF();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Rect bounds_number = new Rect();
        textPaint.getTextBounds("100", 0, "100".length(), bounds_number);
        textWidth = bounds_number.right - bounds_number.left;
        textHeight = bounds_number.bottom - bounds_number.top;
        // Two text heights are reserved below the chart only when hour labels are shown; the left
        // margin grows by a label width only when Y labels are shown.
        if (drawBottom)
            graphicalBottom += textHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
        else
            graphicalBottom += ScreenUtils.dp2px(mContext, 2.5f);
        if (drawLeft)
            graphicalStart += textWidth;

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
        textY.add("95");
        textY.add("90");
        textY.add("85");

        valueMax = 100;
        fatigueValueMin = 80;
    }

    private void initLinePaint() {
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);
        DashPathEffect effects = new DashPathEffect(new float[]{dip2px(mContext, 3), dip2px(mContext, 3)}, 0);
        linePaint.setPathEffect(effects);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null)
            return;
        drawTextBg(canvas);
        drawGraphicalBg(canvas);
        drawProgress(canvas);
    }

    private void drawTextBg(Canvas canvas) {
        float startY = graphicalTop;
        if (textY.size() >= 2) {
            // Four labels split the span into quarters, with the first line at graphicalTop. The
            // lines therefore sit at 100, 95, 90 and 85 on the column scale, and a column of 95
            // has its rounded top exactly on the second line.
            float intervalTextY = lineMaxHeight / textY.size();
            for (int i = 0; i < textY.size(); i++) {
                //Y轴文字
                if (drawLeft) {
                    // Half the text height roughly centers the label on its line; the label is
                    // drawn centered at x = textWidth inside the left margin.
                    float textStartY = startY + intervalTextY * i + textHeight / 2;
                    canvas.drawText(textY.get(i), textWidth, textStartY, textPaint);
                }
                //虚线
                linePath.reset();
                linePath.moveTo(graphicalStart, startY + intervalTextY * i);
                linePath.lineTo(viewWidth - graphicalEnd, startY + intervalTextY * i);
                if (drawBgLine)//虚线
                    canvas.drawPath(linePath, linePaint);
            }
        }

        //底部刻度+坐标值
        if (drawBottom && textX.size() >= 2) {
            // Labels are six slots apart, so 00:00, 06:00, 12:00 and 18:00 sit under the centers
            // of slots 0, 6, 12 and 18.
            float intervalTextX = 6 * (lineWidth + interval);
            for (int i = 0; i < textX.size(); i++) {
                float startX = graphicalStart + lineWidth / 2 + i * intervalTextX;
                // The fifth label would fall at slot 24, past the last column, so it moves back
                // one slot to sit under slot 23.
                if (i == textX.size() - 1) {
                    startX -= (lineWidth + interval);
                }
                String text = textX.get(i);
                canvas.drawText(text, startX, bottom + textHeight + circleR * 2 + textHeight / 2, textPaint);
            }
        }

        //底部一根线
        if (drawBgLine)
            canvas.drawLine(graphicalStart - textWidth, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
    }

    private void drawGraphicalBg(Canvas canvas) {
        paint.setColor(getColorByValue(0));
        for (int i = progress; i < max; i++) {
            drawProgress(canvas, 0, i);
        }
    }

    private void drawProgress(Canvas canvas) {
        paint.setColor(lineColor);
        if (drawValue.size() > 0) {
            //绘制每小时的柱形
            for (int i = 0; i < drawValue.size(); i++) {
                if (touchIndex == i)
                    paint.setColor(touchColor);
                else
                    paint.setColor(getColorByValue(drawValue.get(i)));
                drawProgress(canvas, drawValue.get(i), i);
            }
        }
    }

    private void drawProgress(Canvas canvas, int value, int index) {
        // Values of 85 or less draw nothing; after filterPresser the stored values are 0 or
        // 88..100, so only hours with measurements get a column.
        if (value <= 85)
            return;
        int lateInt = fatigueValueMin;
        float xPoint = graphicalStart + (lineWidth + interval) * index;
        float left, right;
        left = xPoint;
        right = xPoint + lineWidth;
        // Height is linear from 80 (zero) to 100 (the full span): 90 gives (90-80)/20, half of
        // lineMaxHeight, truncated to int.
        int time = (int) ((value - lateInt) * 1.0f / (valueMax - lateInt) * lineMaxHeight);
        // The top edge is measured down from graphicalTop; maxHeight (circleR) leaves room for the
        // cap above it.
        float startY = maxHeight + lineMaxHeight - time + graphicalTop;
        canvas.drawRect(left, startY, right, (bottom + circleR), paint);

        rectf.left = left;
        rectf.top = (startY - circleR);
        rectf.right = right;
        rectf.bottom = (startY + circleR);
        // Upper half of a rect that is lineWidth wide and 2*circleR tall, drawn from 180 degrees
        // with a 180-degree sweep, which gives the rounded column top.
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

    private void initBg() {
        if (viewWidth != 0) {
            // 24 slots share the plot width, each lineWidth + interval wide; the division is
            // integer before lineWidth is subtracted. Example: plot width 312 and lineWidth 6 give
            // 312/24 - 6 = 7 px gaps.
            max = 24;
            interval = (viewWidth - graphicalStart - graphicalEnd) / max - lineWidth;
        }
        if (drawValue == null)
            drawValue = new ArrayList<>();

        bottom = viewHeight - circleR - graphicalBottom;
        maxHeight = circleR;
        // The span runs from graphicalTop down to viewHeight - graphicalBottom, which is also
        // bottom + circleR, the column base.
        lineMaxHeight = viewHeight - graphicalBottom- graphicalTop;
        // Data that arrived before layout is replayed now that max is 24, then dropped so later
        // layouts do not replay it.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    public void update(int value) {
        // Moves only the boundary used by drawGraphicalBg; the column values are unchanged.
        progress = value;
        invalidate();
    }

    /**
     * 按小时汇总血氧数据并刷新
     */
    public void update(List<OxygenInfo> listTemp) {
        // A new data set clears the highlighted hour, and the listener is told to dismiss before
        // the values are rebuilt.
        touchIndex = -1;
        if (touchListener != null)
            touchListener.dismiss();
        drawValue.clear();
        valueMax = 100;
        fatigueValueMin = 80;
        int valueTemp;
        // max is 0 until the first layout; the list is kept so that initBg can rebuild the columns
        // with real sizes.
        if (max == 0)
            this.listTemp = listTemp;
        if (listTemp != null) {
            // With page count 0, slots run only up to the current hour: at 14:30 stampToDate
            // returns 14, giving slots 0..14. Other pages fill all 24.
            if (GlobalVariable.DaySelectionPageCount == 0) {
                int number = stampToDate() + 1;
                for (int i = 0; i < number; i++) {
                    valueTemp = getHours(i, listTemp);
                    drawValue.add(filterPresser(valueTemp));
                }
            } else {
                for (int i = 0; i < 24; i++) {
                    valueTemp = getHours(i, listTemp);
                    drawValue.add(filterPresser(valueTemp));
                }
            }
        }
        // progress marks where the data ends, for example 15 after the case above.
        progress = drawValue.size();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only the down event selects a slot and triggers the readout.
            touchIndex = getDownTouchIndex(event.getX());
            if (touchIndex >= 0 && drawValue != null) {
                String time = getTimeIndex(touchIndex);
                if (touchListener != null) {
                    // The listener receives two onResult calls: first with the top Y label, then
                    // with the hour's value, or "--" when the stored value is 0 (no data, or below
                    // 88).
                    touchListener.onResult(time, textY.get(0));
                    if (drawValue.get(touchIndex) > 0)
                        touchListener.onResult(time, String.valueOf(drawValue.get(touchIndex)));
                    else
                        touchListener.onResult(time, "--");
                }
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    private int getDownTouchIndex(float x) {
        int currentTouchIndex = 0;
        float sub1 = 99999;
        float sub2;
        if (drawValue != null && drawValue.size() > 0) {
            for (int i = 0; i < drawValue.size(); i++) {
                // Distance from the tap to each column's center (left edge plus circleR, half the
                // width); the closest index wins, so any x selects a slot. The result is -1 only
                // when there is no data.
                sub2 = Math.abs(graphicalStart + (lineWidth + interval) * i + circleR - x);
                if (sub2 < sub1) {
                    currentTouchIndex = i;
                    sub1 = sub2;
                }
            }
        } else {
            currentTouchIndex = -1;
        }
        return currentTouchIndex;
    }

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    private void setFatigueValueMax(int values) {
        if (values > valueMax)
            valueMax = values;
    }

    private int getColorByValue(int value) {
        int color;
        // Color bands: 0 or less and above 100 are grey, 1..95 is low, 96..100 is normal.
        if (value <= 0) {
            color = ContextCompat.getColor(mContext, R.color.color_b1);
        } else if (value <= 95) {
            color = ContextCompat.getColor(mContext, R.color.oxygen_values_level_low);
        } else if (value <= 100) {
            color = ContextCompat.getColor(mContext, R.color.oxygen_values_level_normal);
        } else {
            color = ContextCompat.getColor(mContext, R.color.color_b1);
        }
        return color;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 0.5dp at density 3 gives (int)(1.5 + 0.5) = 2.
        return (int) (dpValue * scale + 0.5f);
    }

    private int getHours(int index, List<OxygenInfo> list) {
        int time;
        float overPlus;
        int count, value;
        count = 0;
        value = 0;
        for (OxygenInfo info : list) {
            // Averages the records whose getTime() divided by 60 equals the slot index.
            if (info.getTime() / 60 == index) {
                count++;
                value += info.getOxygenValue();
            }
        }
        if (count > 0) {
            // The mean is rounded up only when the remainder is more than half the count. Example:
            // 97 and 98 give 97 (remainder 1 of 2), while 97, 98, 98 give 293/3 = 97 remainder 2,
            // and 2/3 > 0.5, so 98. An hour with no records returns -1.
            overPlus = value % count;
            if (overPlus * 1.0f / count > 0.5f) {
                time = value / count + 1;
            } else {
                time = value / count;
            }
        } else {
            time = -1;
        }
        return time;
    }

    //计算当前小时数
    private int stampToDate() {
        long currentTime = System.currentTimeMillis();
        // Hour of day, 00..23, in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH");
        Date date = new Date(currentTime);
        String dates = simpleDateFormat.format(date);
        return Integer.parseInt(dates);
    }

    private String getTimeIndex(int touchIndex) {
        String value;
        // Formats the slot as HH:00 with a leading zero: 7 becomes "07:00" and 15 becomes "15:00".
        if (touchIndex >= 0 && touchIndex < 10) {
            value = "0" + touchIndex + ":";
        } else {
            value = touchIndex + ":";
        }
        if (touchIndex == 23) {
            return value += "00";
        } else
            return value += "00";
    }

    //原始数据策略
    private int filterPresser(int res) {
        // Caps values above 100 at 100 and turns anything below 88, including -1 for empty hours,
        // into 0, which draws no column and reports "--".
        if (res > 100) {
            return 100;
        } else if (res < 88) {
            return 0;
        } else
            return res;
    }
}
