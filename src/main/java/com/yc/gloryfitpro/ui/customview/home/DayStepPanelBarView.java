/*
 * Draws one day of data as a bar chart of up to 24 slots, each bar with a rounded top, behind
 * dashed guide lines, left-hand value labels and time labels along the bottom. The constructors
 * set padding, paints and sample data. onLayout then records the size and, through initBg, derives
 * bar spacing and vertical extents, and replays any array that was passed to update before layout.
 * onDraw paints labels and guide lines first, then the data bars. A touch-down selects the bar
 * nearest the finger, colours it with touchColor and reports its hour and value to the listener.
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
import java.util.List;

public class DayStepPanelBarView extends View {

    private final String TAG = DayStepPanelBarView.class.getSimpleName();
    private Context mContext;
    private ViewTouchListener touchListener;
    private Paint paint = null;//paint
    private RectF rectf;//柱顶弧形区域
    private Path linePath;//线的路径
    private Paint linePaint;//白灰色的线画笔
    private Paint textPaint;

    private int graphicalStart;//底部的滑块, 距离左边的距离(也即是底部画笔的开始坐标)
    private int graphicalEnd;//底部的滑块, 距离右边的距离(也即是底部画笔的结束坐标)
    private int graphicalBottom;//底部的滑块, 距离底部的距离(也即是底部画笔的开始坐标)
    private int graphicalTop;//整个绘图区域, 距离顶部的距离

    private float lineWidth;//柱状图宽度
    private float maxHeight;//最大值柱状圆角矩形所在位置(顶部距离Y值)
    private float bottom;//所有矩形底部Y值
    /**
     * Stays 0 until initBg runs with a non-zero width; update reads 0 as "not laid out yet".
     */
    private int max;//最大点
    /**
     * update sets this to the data count; drawGraphicalBg starts its loop from here.
     */
    private int progress;//当前大幅的值, 默认6个点
    /**
     * -1 means no bar is selected; update resets it because the old index may not exist in new
     * data.
     */
    private int touchIndex = -1;//当前点击的点
    private int touchColor;//点击的选中的颜色

    private List<Integer> fatigueValue;//各个数据的检测值
    private ArrayList<String> textX;//显示X轴数值
    private ArrayList<String> textY;//Y轴显示数值
    private float interval;//每矩形间间隔
    private float circleR;//柱顶圆弧半径
    private float lineMaxHeight;//虚线区域总高度

    private int lineColor;//柱状图默认颜色
    private boolean drawLeft = true;//是否绘制左侧文字
    private boolean drawBgLine = true;//是否需要绘制灰色背景 true 绘制 false 不绘制
    private boolean drawBottom = true;//是否绘制底部文字
    private int fatigueValueMin;//检测的最小值
    private int fatigueValueMax;//检测的最大值

    /**
     * Holds an array passed to update before layout until initBg replays it.
     */
    private int[] listTemp;//缓存数据

    private int viewWidth;//Canvas总宽度
    private int viewHeight;//Canvas总高度
    private int textWidth;//文字宽度
    private int textHeight;//文字高度

    public DayStepPanelBarView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public DayStepPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayStepPanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {

        // This is only a starting value; initBg replaces it with a value derived from the view
        // width.
        interval = ScreenUtils.dp2px(mContext, 6);//占位矩形之间的间距, 也即矩形右侧与左侧在出现一个矩形, 圆右侧与左侧, 间距
        circleR = ScreenUtils.dp2px(mContext, 3);//柱顶圆弧半径
        lineWidth = ScreenUtils.dp2px(mContext, 6);//单个柱状图宽度

        // Runs after the dp defaults so that lineWidth falls back to 6dp when the attribute is
        // absent.
        initAttributeSet(mContext, attrs);//属性

        // These margins must be set before initPainText, which adds text sizes to graphicalStart
        // and graphicalBottom.
        graphicalStart = ScreenUtils.dp2px(mContext, 15);//绘图区域左侧, 距离起始坐标
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);//绘图区域底侧, 距离起始坐标
        graphicalTop = ScreenUtils.dp2px(mContext, 20);//绘图区域顶部, 距离起始坐标
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);//绘图区域右侧, 距离起始坐标

        lineColor = ContextCompat.getColor(mContext, R.color.setting_bg_color_press);//柱状图默认颜色
        touchColor = ContextCompat.getColor(mContext, R.color.setting_bg_color_press);

        paint = new Paint();//底部
        paint.setAntiAlias(true);

        progress = 6;
        //画左侧文字
        initPainText();
        //画中间过渡虚线
        initLinePaint();
    }

    private void initAttributeSet(Context context, AttributeSet attrs) {
        // Load attributes (styleable indices: 0 drawBgLine, 1 drawBottom, 2 drawLeft, 4 lineWidth)
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        drawLeft = a.getBoolean(2, true);
        drawBgLine = a.getBoolean(0, true);
        drawBottom = a.getBoolean(1, true);
        lineWidth = a.getDimension(4, lineWidth);
        // Half the bar width, so the arc drawn on each bar top spans exactly the bar and forms a
        // semicircle.
        circleR = lineWidth / 2;
        a.recycle();
    }

    private void initPainText() {
        rectf = new RectF();
        //Left左侧灰色文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);//画笔类型
        textPaint.setTextAlign(Paint.Align.CENTER);//文字居中
        Rect rect = new Rect();//文字宽高
        // "00:00" is the reference string for label size; both margins and label positions use
        // this width and height.
        textPaint.getTextBounds("00:00", 0, 5, rect);
        textWidth = rect.right - rect.left;
        textHeight = rect.bottom - rect.top;

        if (drawBottom) {
            // Two text heights are reserved: one for the time labels and one for the gap above
            // them.
            graphicalBottom += (textHeight * 2);//底部文字显示, 求绘图区域底部, 距离起始值
            graphicalBottom += ScreenUtils.dp2px(mContext, 2.5f);//底部文字与底部画笔间距
        } else {
            graphicalBottom += ScreenUtils.dp2px(mContext, 2.5f);//底部画笔底部画笔间距
        }

        if (drawLeft) {
            graphicalStart += textWidth;//左侧文字显示, 求绘图区域左侧, 距离起始值
        }

        fatigueValue = new ArrayList<>();
        textX = new ArrayList<>();
        textY = new ArrayList<>();

        initData();
    }

    private void initData() {
        progress = 6;
        // Sample values shown until update replaces them; with a peak of 1120, calculationTextY
        // produces labels 1200, 900, 600, 300.
        fatigueValue.add(1);
        fatigueValue.add(10 * 60);
        fatigueValue.add(15 * 60);
        fatigueValue.add(18 * 60 + 40);
        fatigueValue.add(5 * 60);
        fatigueValue.add(90);

        // 绘制的文字
        textX.add("00:00");
        textX.add("06:00");
        textX.add("12:00");
        textX.add("18:00");
        textX.add("23:59");
        fatigueValueMax = 100;
        fatigueValueMin = 0;
        calculationTextY();
    }

    //绘制左侧灰色Y轴文字
    private void calculationTextY() {
        if (fatigueValue != null && fatigueValue.size() > 0) {
            for (Integer integer : fatigueValue) {
                // Min and max start from the values the caller set (0 and 100 in update), so the
                // range always covers 0..100 unless data is negative.
                fatigueValueMin = Math.min(fatigueValueMin, integer);
                fatigueValueMax = Math.max(fatigueValueMax, integer);
            }
            //放到最大值四分之一点, 取整
            fatigueValueMax = fatigueValueMax / 4;
            fatigueValueMax -= fatigueValueMax % 10;
            //向下取整到10的倍数后再增加20
            fatigueValueMax += 20;
            //回到最大值的值
            fatigueValueMax *= 4;
        }
        // With empty data the loop above is skipped and the labels come straight from the reset
        // 0..100 range: 100, 75, 50, 25.
        textY.clear();
        // Integer division; the label at the zero level is never added, because the bottom axis
        // stands for it.
        int textDifference = (fatigueValueMax - fatigueValueMin) / 4;
        for (int i = 0; i < 4; i++) {
            int text = fatigueValueMax - (i * textDifference);
            textY.add(String.valueOf(text));
        }
    }

    //初始化中间过渡虚线
    private void initLinePaint() {
        linePath = new Path();

        linePaint = new Paint();//画线画笔
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, (float) 0.5));//灰色线条宽度
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));//灰色
        linePaint.setStyle(Paint.Style.STROKE);
        float[] lineInt = {dip2px(mContext, 3), dip2px(mContext, 3)};//间距
        DashPathEffect pathEffect = new DashPathEffect(lineInt, 0);
        linePaint.setPathEffect(pathEffect);
    }

    /**
     * 屏幕每次刷新时回调，绘制各个滑块
     *
     * @param canvas 画布
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;
        drawTextBg(canvas);

        drawGraphicalBg(canvas);

        drawProgress(canvas);
    }

    //绘制左侧灰色文字
    private void drawTextBg(Canvas canvas) {
        //绘制左侧背景线
        float lineY = graphicalTop;
        if (textY.size() >= 2) {
            // This local shadows the field; with four labels the dashed lines sit at 0, 1/4, 1/2
            // and 3/4 of the plot height from the top.
            float interval = lineMaxHeight / textY.size();//画虚线的间距
            for (int i = 0; i < textY.size(); i++) {
                if (drawLeft) {
                    // The text is centre-aligned, so each label is centred at x=textWidth inside
                    // the left margin; half the text height roughly centres it on its line.
                    canvas.drawText(textY.get(i), textWidth, lineY + i * interval + (textHeight / 2), textPaint);
                }
                //绘制虚线
                linePath.reset();
                linePath.moveTo(graphicalStart, lineY + i * interval);
                linePath.lineTo(viewWidth - graphicalEnd, lineY + i * interval);
                if (drawBgLine) {
                    canvas.drawPath(linePath, linePaint);
                }
            }
        }

        //绘制底部文字
        int mad = graphicalStart;
        if (drawBottom) {
            if (textX.size() >= 2) {
                // Labels are six slots apart, so the five labels fall on slots 0, 6, 12, 18 and
                // 24.
                float jianGe = (lineWidth + interval) * 6;
                for (int i = 0; i < textX.size(); i++) {
                    float startX = mad + (lineWidth / 2) + i * jianGe;
                    if (i == textX.size() - 1) {
                        // The last label moves back one slot to slot 23, the final bar, instead of
                        // past the chart.
                        startX -= (lineWidth + interval);
                    }
                    canvas.drawText(textX.get(i), startX, bottom + textHeight + (circleR * 2) + (textHeight / 2), textPaint);
                }
            }
        }

        if (drawBgLine) {
            //绘制底部坐标线
            canvas.drawLine(graphicalStart - textWidth, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
        }
    }

    /**
     * 绘制灰色背景
     */
    private void drawGraphicalBg(Canvas canvas) {
        paint.setColor(getColorByValue(0));
        for (int i = progress; i < max; i++) {
            drawProgress(canvas, -100, i);
        }
    }

    /**
     * 绘制用户实际数据值
     */
    private void drawProgress(Canvas canvas) {
        paint.setColor(lineColor);
        //如果有展示的数据, 就绘制当前数据
        if (fatigueValue.size() > 0) {
            //绘制该数据
            for (int i = 0; i < fatigueValue.size(); i++) {
                // The selected bar takes touchColor; every other bar is coloured by
                // getColorByValue.
                if (touchIndex == i) {
                    paint.setColor(touchColor);
                } else {
                    paint.setColor(getColorByValue(fatigueValue.get(i)));
                }
                drawProgress(canvas, fatigueValue.get(i), i);
            }
        }
    }

    //绘制每部分
    private void drawProgress(Canvas canvas, float data, int i) {
        // Zero and negative values draw nothing, so that slot stays empty.
        if (data <= 0) return;
        //数据校准
        int mDizhi = fatigueValueMin;
        int mGaozhi = fatigueValueMax;
        //左侧开始坐标(本身开始坐标偏移量即可....以及圆与圆间距)
        float star = graphicalStart + ((lineWidth + interval) * i);
        //右侧结束坐标
        float end = star + lineWidth;
        //矩形顶部Y坐标
        float top = (int) (((data - mDizhi) * 1.0f / (mGaozhi - mDizhi)) * lineMaxHeight);
        // maxHeight + lineMaxHeight + graphicalTop equals bottom + 2*circleR, so zero maps just
        // below the axis and the range top maps to graphicalTop + circleR.
        top = maxHeight + lineMaxHeight - top;
        //加上绘图区域顶部偏移
        top += graphicalTop;
        //不超过底部
        if (top > bottom + circleR) {
            top = bottom + circleR;
        }

        // The bar body always reaches down to the axis line.
        canvas.drawRect(star, top, end, bottom + circleR, paint);

        //柱顶半圆
        rectf.left = star;
        rectf.top = top - circleR;
        rectf.right = end;
        rectf.bottom = top + circleR;

        // Angles 180 to 360 sweep the upper half of an oval centred on the bar top, giving the
        // rounded cap.
        canvas.drawArc(rectf, 180, 180, false, paint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 布局完成后记录宽高并初始化绘图区域
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Sizes are read on each layout so that bar spacing and heights follow the current
        // measured size.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    //布局文件发生改变监听(初始化或者viewWidth)
    private void initBg() {
        if (viewWidth != 0) {
            max = 24;//每天24个柱
            // Integer division splits the plot width into 24 slots before the bar width is
            // subtracted; a 490px plot gives 20px slots, so 18px bars leave 2px gaps.
            interval = (viewWidth - graphicalStart - graphicalEnd) / 24 - lineWidth;//需要减去两侧偏移值
        }
        if (fatigueValue == null) {
            fatigueValue = new ArrayList<>();
        }
        // The axis sits circleR plus the bottom margin above the view bottom; the plot height is
        // what remains between the top and bottom margins.
        bottom = viewHeight - circleR - graphicalBottom;
        maxHeight = circleR;
        lineMaxHeight = viewHeight - graphicalBottom - graphicalTop;

        // Data stored by an update that ran before layout is applied now that sizes are known.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            invalidate();
        }
    }

    public void update(int mProgress) {
        // Changes only the starting slot of the background pass, then redraws.
        this.progress = mProgress;
        invalidate();
    }

    /**
     * 更新绘制数据
     * @param listInt 需要绘制的数据
     */
    public void update(int[] listInt) {
        //更新绘图, 更新选中index, 需要选中点
        touchIndex = -1;
        if (touchListener != null) {
            // Any shown selection result is closed because the selection was just cleared.
            touchListener.dismiss();
        }
        //更新显示数据
        fatigueValue.clear();
        fatigueValueMin = 0;
        fatigueValueMax = 100;
        //如果还没有完成初始化, 保存数值, 等到初始化完成后, 再进行初始化
        if (max == 0) {
            listTemp = listInt;
        }
        if (listInt != null) {
            for (int i : listInt) {
                fatigueValue.add(i);
            }
        }
        //数值显示
        progress = fatigueValue.size();
        //更新左侧显示数值
        calculationTextY();
        //刷新
        invalidate();
    }

    /**
     * 监听用户点击事件，拿到该点的数值 画布的坐标轴原点在左上角。X轴水平向右，Y轴垂直向下。
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is handled; the selection is whichever bar centre is nearest in x,
            // with no limit on distance.
            int mTouchIndex = getDownTouchIndex(event.getX());
            touchIndex = mTouchIndex;
            //触发点击事件
            if (touchIndex >= 0 && fatigueValue != null) {
                String indexTime = getTimeIndex(touchIndex);
                if (touchListener != null) {
                    // The listener gets two calls: first the top label, then the bar's value, or
                    // "--" when the value is zero or negative.
                    touchListener.onResult(indexTime, textY.get(0));
                    if (fatigueValue.get(touchIndex) > 0) {
                        touchListener.onResult(indexTime, String.valueOf(fatigueValue.get(touchIndex)));
                    } else {
                        touchListener.onResult(indexTime, "--");
                    }
                }
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 获取当前点击坐标区域数据的index
     *
     * @param downX 数据坐标
     * @return 该数据值的index
     */
    private int getDownTouchIndex(float downX) {
        int index = -1;
        if (fatigueValue != null && fatigueValue.size() > 0) {
            float offset = 99999f;
            for (int i = 0; i < fatigueValue.size(); i++) {
                // A bar's centre is its left edge plus circleR, half the bar width.
                float jianGe = (graphicalStart + ((lineWidth + interval) * i)) + circleR;
                // The strict comparison keeps the earlier index on a tie, so a touch exactly
                // between two bars selects the left one.
                if (Math.abs(jianGe - downX) < offset) {
                    index = i;
                    offset = Math.abs(jianGe - downX);
                }
            }
        }
        return index;
    }

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    //通过各个压力值坐标区域颜色
    private int getColorByValue(float value) {
        // Ignores value and always returns one colour resource.
        return ContextCompat.getColor(mContext, R.color.main_chart_interval_color_1);
    }

    //由dip,转为px
    public static int dip2px(Context context, float f) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives
        // 8.25+0.5 and truncates to 8.
        return (int) (f * scale + 0.5f);
    }

    //获取该点时间
    private String getTimeIndex(int touchIndex) {
        // The index is read as the hour and zero-padded below 10, so 5 gives "05:" and 23 gives
        // "23:".
        String time = (touchIndex >= 0 && touchIndex < 10) ? ("0" + touchIndex + ":") : (touchIndex + ":");
        if (touchIndex == 23) {
            time += ("00");
        } else {
            // Both branches append "00", so every result has the form "HH:00".
            time += ("00");
        }
        return time;
    }
}
