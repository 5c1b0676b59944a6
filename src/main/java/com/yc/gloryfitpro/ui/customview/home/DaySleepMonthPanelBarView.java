/*
 * A horizontally scrollable stacked bar chart view, with one bar per day of the month. Each bar
 * stacks an item's values upward from the last array index and is topped with a rounded cap. Setup
 * sets the dp sizes and paints and loads placeholder bars; onLayout records the measured size and
 * recomputes the scale. update() swaps in real data, rescales the axis and scrolls today's bar
 * toward the middle. Drawing, hit testing and centring all read the same layout fields (interval,
 * textYWidth, lineBottom, lineMaxHeight, moveX), so any change to how one is computed affects all
 * three. A touch selects the nearest bar and reports its total as hours and minutes, a drag
 * changes moveX, and an outer scroll listener is told to stop scrolling while a finger is down.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.annotation.SuppressLint;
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
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.listener.ViewScrollTouchListener;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class DaySleepMonthPanelBarView extends View implements ViewScrollTouchListener {
    private final String TAG = "DaySleepMonthPanelBarView";
    private Paint paint = null;
    /**
     * getColorByValue maps stage index 3 to colors[0], 2 to colors[1], 1 to colors[2] and 0 to
     * colors[3]; any other index falls back to colors[4].
     */
    final int[] colors = new int[]
            {R.color.sleep_deep, R.color.sleep_shallow, R.color.sleep_rem,
                    R.color.sleep_active,R.color.green};
    private Context mContext;
    private int viewWidth;
    private int viewHeight;

    /**
     * One bar per entry; entry i is labelled i + 1 under its bar. Values are treated as minutes,
     * since the axis labels and the touch text divide them by 60.
     */
    private List<SleepItem> fatigueValue;
    /**
     * Full-scale value: a bar whose sum equals this reaches lineMaxHeight. calculationTextY rounds
     * it up to a multiple of 300 or 240.
     */
    private long fatigueValueMax;
    private float lineWidth;//宽度

    private int graphicalStart;//left
    private int graphicalBottom;
    private int graphicalTop;//顶部距离

    private int graphicalEnd;//right
    private int textYWidth;//文字宽度

    /**
     * Space kept below the baseline for the day numbers; the day-number row is drawn two text
     * heights under lineBottom.
     */
    private int graphicalDrawBottom;//两行日期加2.5点

    private int textYHeight;//文字高度
    private int lineColor;

    private int touchColor;
    /**
     * Distance in px between bar centres. When canMove is false it is recomputed so that all bars
     * fit the width.
     */
    private float interval = 20;

    private float lineBottom;//line底部位置
    /**
     * Set to circleR in initBg and added to the top of each bar's capped segment.
     */
    private float maxHeight;//最高高度
    /**
     * Pixel height that matches fatigueValueMax, measured from graphicalTop down to the reserved
     * bottom area.
     */
    private float lineMaxHeight;
    private float circleR;

    /**
     * Data held by update() so it can be replayed once layout gives real sizes; initBg clears it
     * after replaying it.
     */
    private SleepItem [] listTemp;
    private ViewTouchListener touchListener;
    private RectF rectf;
    private Paint textPaint;
    private Path linePath;
    private Paint linePaint;
    private ArrayList<String> textY;

    private boolean canMove = true;//是否可以滚动
    /**
     * Scroll offset subtracted from every bar x position; drags and moveCenter clamp it to
     * 0..moveMaxX.
     */
    private float moveX = 0;//偏移距离
    private float moveMaxX = 250;//左右滑动距离
    private float lastX;//上次按下距离坐标
    /**
     * Bar drawn with half-alpha colours; -1 means no bar is selected.
     */
    private int touchIndex = -1;//点击的是哪个索引

    public DaySleepMonthPanelBarView(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public DaySleepMonthPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DaySleepMonthPanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    /**
     * The bar spacing, cap radius and bar width are set from dp before initAttributeSet so that
     * XML attributes can override them. At this point viewWidth and viewHeight are still 0, so
     * initBg redoes the layout values computed here.
     */
    private void init(AttributeSet attrs, int defStyle) {
        interval = ScreenUtils.dp2px(mContext, 20);//每根柱子的间距
        circleR = ScreenUtils.dp2px(mContext, 3);//圆半径
        lineWidth = ScreenUtils.dp2px(mContext, 6);//每条线的宽度
        initAttributeSet(mContext, attrs);
        graphicalStart = ScreenUtils.dp2px(mContext, 15);//图表距离左侧位置
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);//图表底部文字距离
        graphicalTop = ScreenUtils.dp2px(mContext, 20);//图表顶部文字距离
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);//图表右侧距离
        lineColor = ContextCompat.getColor(mContext, R.color.color_5db2);
        touchColor = ContextCompat.getColor(mContext, R.color.color_437b);
        paint = new Paint();
        paint.setAntiAlias(true);
        initPainText();
        initLinePaint();

    }

    /**
     * Attribute indexes 3 and 4 of this styleable give the bar spacing and bar width, with the dp
     * values as defaults. circleR is forced to half the width so the cap is a semicircle exactly
     * as wide as the bar.
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        final TypedArray a = context
                .obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        interval = a.getDimension(3, interval);
        lineWidth = a.getDimension(4,
                lineWidth);
        circleR = lineWidth / 2;
        a.recycle();
    }

    private void initPainText() {
        rectf = new RectF();
        //设置文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);//抗锯齿
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12)); //字号
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);//文字居中对齐

        fatigueValue = new ArrayList<>();
        textY = new ArrayList<>();
        initData();

    }

    /**
     * 22 placeholder bars shown until update() is called.
     */
    private void initData() {

        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest1());
        fatigueValue.add(SleepItem.getTest2());
        fatigueValue.add(SleepItem.getTest3());
        fatigueValue.add(SleepItem.getTest4());

        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());

        fatigueValueMax = 100;

        calculationTextY();
    }

    /**
     * Raises the maximum from 100 to the largest item sum. It then rounds up to the next multiple
     * of 300 (5 labels) if the remainder mod 300 is larger, else to the next multiple of 240 (4
     * labels). Example: sums of 400 give 400 % 300 = 100 and 400 % 240 = 160, so the max becomes
     * 480 with labels 480, 360, 240 and 120, shown /60 as 8, 6, 4 and 2. With no data above 100
     * the max becomes 240, with labels 4, 3, 2 and 1.
     */
    private void calculationTextY() {
        fatigueValueMax = 100;
        int length = 5;//分割的个数
        if (fatigueValue != null && fatigueValue.size() > 0) {
            for (SleepItem da : fatigueValue) {
                fatigueValueMax = Math.max(fatigueValueMax, da.sum);
            }
            if (fatigueValueMax % (100 * 3) > fatigueValueMax % (100 * 240 / 100)) {
                fatigueValueMax += (int) (100 * 3) - fatigueValueMax % (100 * 3);
            } else {
                fatigueValueMax += (int) (100 * 240 / 100) - fatigueValueMax % (100 * 240 /  100);
                length = 4;
            }
        }
        textY.clear();
        long each = fatigueValueMax / length;
        for (int s = 0; s < length; s++) {
            long textV = (fatigueValueMax - each * s);
            textY.add(String.valueOf(textV / 60));
        }
        Rect rect = new Rect();
        for (String text : textY) {
            textPaint.getTextBounds(text, 0, text.length(), rect);
            int tw = rect.right - rect.left;
            // textYWidth only ever grows across calls, so the label column never shrinks after a
            // larger label has been shown.
            textYWidth = Math.max(textYWidth, tw);
            textYHeight = rect.bottom - rect.top;
        }
        graphicalDrawBottom = graphicalBottom + textYHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
        // This overrides initBg's baseline (which also subtracted circleR), leaving lineBottom =
        // graphicalTop + lineMaxHeight once layout has run.
        lineBottom = viewHeight - graphicalDrawBottom;
        if (!canMove) {
            interval = (viewWidth  - graphicalStart - textYWidth - graphicalEnd) / (fatigueValue.size() + 1);
        }
        // How far the last slot (n + 1 intervals after the axis column) runs past the visible
        // right edge. A negative value means everything fits, and the clamps then pin moveX to 0.
        moveMaxX = graphicalStart + textYWidth + interval * (fatigueValue.size() + 1) - (viewWidth  - graphicalEnd);
    }

    /**
     * Grid lines are 0.5 dp strokes dashed 3 dp on and 3 dp off.
     */
    private void initLinePaint() {
        linePath = new Path();
        //1.新建画笔linePaint，用于绘制水平虚线
        linePaint = new Paint();
        linePaint.setAntiAlias(true);  //去除锯齿
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);//把画笔设置为空心
        float[] f = {dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect pathEffect = new DashPathEffect(f, 0);
        linePaint.setPathEffect(pathEffect);//添加画笔效果
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        drawTextBg(canvas);
        drawLine(canvas);
    }

    /**
     * Label rows sit at graphicalTop + i * lineMaxHeight / labelCount, so the first label is at
     * full height and the baseline stands in for zero. Example: 4 labels over 400 px give rows at
     * +0, +100, +200 and +300.
     */
    private void drawTextBg(Canvas canvas) {
        float top = graphicalTop;

        if (textY.size() >= 2) {
            float da = lineMaxHeight / textY.size();
            for (int i = 0; i < textY.size(); i++) {
                float height = (i * da) + top;
                float l = height + (textYHeight / 2);
                // The paint centres text, so each label is centred on x = textYWidth.
                canvas.drawText(textY.get(i), textYWidth, l, textPaint);
                linePath.reset();
                linePath.moveTo(graphicalStart + textYWidth, height);//线的起始位置
                linePath.lineTo(viewWidth - graphicalEnd, height);//线的结束位置

                canvas.drawPath(linePath, linePaint);
            }
        }

        float v = graphicalStart + textYWidth + interval;//第一个位置
        if (fatigueValue.size() >= 2) {
            for (int i = 0; i < fatigueValue.size(); i++) {
                float start = (i * interval + v) - moveX;
                // Slots whose left edge has scrolled into the label column are skipped;
                // drawProgress uses the same test, so the bar and its number disappear together.
                if (start - lineWidth / 2 < graphicalStart + textYWidth) {
                    continue;
                }
                float fY = lineBottom + textYHeight * 2;
                canvas.drawText(String.valueOf(i + 1), start, fY, textPaint);//时间

            }
        }
        //底部线
        canvas.drawLine(graphicalStart, lineBottom, viewWidth - graphicalEnd, lineBottom, textPaint);
    }

    private void drawLine(Canvas canvas) {
        //画图表主要业务
        paint.setColor(lineColor);
        if (fatigueValue.size() > 0) {
            for (int x = 0; x < fatigueValue.size(); x++) {
                // Entries created by update() for null input have null data and are skipped.
                if (fatigueValue.get(x).data != null) {
                    drawProgress(canvas, fatigueValue.get(x), x);
                }
            }
        }
    }


    /**
     * Segments are drawn from the last index down, and sa accumulates the values already drawn, so
     * index length-1 sits on the baseline. j, the lowest nonzero index, is drawn last and is the
     * only segment with the rounded cap. Example: data {60,0,60,60} with a max of 240 and 400 px:
     * index 3 spans 100 px from the baseline, index 2 the next 100 px, index 1 draws only the 1 px
     * overlap, and index 0 gets the cap.
     */
    private void drawProgress(Canvas canvas, SleepItem sleepItem, int index) {
        if (sleepItem.sum <= 0) {
            return;
        }
        float start = graphicalStart + textYWidth + interval - moveX;//第一个位置
        if (start + index * interval - lineWidth / 2 < graphicalStart + textYWidth) {
            return;
        }
        int j = 0;//表示第一个不是0 的 排列位置
        for (int i = 0; i < sleepItem.data.length; i++) {
            if (sleepItem.data[i] != 0) {
                j = i;
                break;
            }
        }

        long sa = 0;   //之前各项的累计值

        //从最后一项开始画
        for (int i = sleepItem.data.length - 1; i >= 0; i--) {
            // The touched bar keeps its hues at half alpha so the selection is visible.
            if (touchIndex == index) {
                paint.setColor(getTouchColorByValue(i));
            } else {
                paint.setColor(getColorByValue(i));
            }
            long v = sleepItem.data[i];
            if (i == j) {//表示第一个不是0
                float right = start + index * interval;
                float left = right - lineWidth / 2;
                float right1 = left + lineWidth;
                float lHeight = (v * 1f / fatigueValueMax) * lineMaxHeight;
                float sas = (sa * 1f / fatigueValueMax) * lineMaxHeight;
                // A segment shorter than the cap radius is drawn as the semicircle alone; a
                // rectangle would have negative height.
                if (lHeight < circleR) {//小于半圆时特殊处理
                    // With maxHeight = circleR this is lineBottom + circleR - lHeight - sas, so
                    // the top edge is lowered by the radius and the cap brings the total back to
                    // about lHeight.
                    float top = maxHeight + lineMaxHeight - lHeight + graphicalTop - sas;
                    rectf.left = left;
                    rectf.top = top - circleR;
                    rectf.right = left + lineWidth;
                    // The + 1 on segment bottoms overlaps the neighbouring segment by a pixel so
                    // no gap shows between colours.
                    rectf.bottom = top + circleR + 1;
                    canvas.drawArc(rectf, 180, 180, false, paint);
                } else {
                    float top = maxHeight + lineMaxHeight - lHeight + graphicalTop - sas;
                    canvas.drawRect(left, top, right1, lineBottom - sas + 1, paint);
                    rectf.left = left;
                    rectf.top = top - circleR;
                    rectf.right = right1;
                    rectf.bottom = top + circleR + 1;
                    canvas.drawArc(rectf, 180, 180, false, paint);
                }
            } else {
                float right = start + index * interval;
                float left = right - lineWidth / 2;
                float right1 = left + lineWidth;

                 /*
                            左上角位置   lineBottom - lHeight - sas，
                            左下角位置   lineBottom  - sas  + 1
                             右上角位置   同左上角位置 相同横坐标
                             右下角位置  同左下角位置 相同横坐标
                */
                float lHeight = (v * 1f / fatigueValueMax) * lineMaxHeight;

                float sas = (sa * 1f / fatigueValueMax) * lineMaxHeight;

                // The top of the whole bar plus the cap radius. Lower segments are clamped so they
                // never cover the rounded cap.
                float max = lineBottom - (sleepItem.sum * 1f / fatigueValueMax) * lineMaxHeight + circleR;

                float ts = lineBottom - lHeight - sas;
                float bs = lineBottom - sas + 1;
                if (ts < max) {
                    ts = max;
                }
                if (bs < max) {
                    bs = max;
                }
                canvas.drawRect(left, ts, right1, bs, paint);
            }
            sa += v;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Sizes are taken from the measured size on every layout pass, and each pass reruns initBg.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();//取得控件长度
        viewHeight = getMeasuredHeight();//取得控件高度
        initBg();

    }

    private void initBg() {
        if (fatigueValue == null) {
            fatigueValue = new ArrayList<>();
        }
        lineBottom = viewHeight - circleR - graphicalDrawBottom;
        maxHeight = circleR;
        lineMaxHeight = viewHeight - graphicalDrawBottom - graphicalTop;
        // A pending update() is replayed here with real sizes; the replay also resets the scroll
        // offset and the selection.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            calculationTextY();
            invalidate();
        }
    }

    /**
     * Resets the scroll offset and the selection and dismisses the listener's display. Null
     * entries become empty items that keep their day slot but draw nothing, and a null array gives
     * a single empty item.
     */
    public void update(SleepItem[] value) {
        this.moveX = 0;
        this.touchIndex = -1;
        if (touchListener != null) {
            touchListener.dismiss();
        }
        fatigueValue.clear();

        fatigueValueMax = 100;

        listTemp = value;//刷新的时候使用
        if (value != null) {
            for (SleepItem da : value) {
                if (da != null) {
                    fatigueValue.add(da);
                } else {
                    fatigueValue.add(new SleepItem());
                }
            }
        } else {
            fatigueValue.add(new SleepItem());
        }
        calculationTextY();
        moveCenter();
        invalidate();
    }

    //使当前日期居中
    private void moveCenter() {
        long l = System.currentTimeMillis();
        int day = Integer.parseInt(new SimpleDateFormat("dd").format(l));
        if (day > 5) {
            float dayStart = graphicalStart + textYWidth + interval + (day - 1) * interval - moveX - lineWidth / 2;
            if (fatigueValue != null && fatigueValue.size() > day && dayStart > viewWidth / 2f) {
                moveX = dayStart - viewWidth / 2f;
            }
        }
        if (moveX < 0 || moveMaxX < 0) {
            moveX = 0;
        }else if (moveX > moveMaxX) {
            moveX = moveMaxX;
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {//按下
            setDownEvent();
            lastX = event.getX();
            touchIndex = getDownTouchIndex(lastX);
            if (touchIndex >= 0 && fatigueValue != null) {
                if (touchListener != null) {
                    touchListener.onResult("", textY.get(0));
            if (fatigueValue.get(touchIndex).sum > 0) {
                long showSleep;
                //变更睡眠时间，需要减掉清醒时间
                if(DevicePlatform.getInstance().isJXPlatform()) {
                    showSleep = fatigueValue.get(touchIndex).sum - fatigueValue.get(touchIndex).data[0];
                }else{
                    showSleep = fatigueValue.get(touchIndex).sum;
                }
                long h = showSleep / 60;
                long m = showSleep % 60;
                String text = h + mContext.getString(R.string.time_unit_hour) + m + mContext.getString(R.string.time_unit_minute);
                        touchListener.onResult("", text);
                    } else {
                        touchListener.onResult("", "--");
                    }
                }
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {//移动
            // Dragging right gives a positive delta and lowers moveX, which reveals earlier days.
            float v = event.getX() - lastX;
            lastX = event.getX();
            moveX -= v;
            if (moveX < 0 || moveMaxX < 0) {
                moveX = 0;
            }else if (moveX > moveMaxX) {
                moveX = moveMaxX;
            }

            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
            // Scrolling is handed back to the outer view on up or cancel.
            setUpEvent();
        }
        return true;
    }

    private void setDownEvent() {
        setScrollingEnabled(false);
    }

    private void setUpEvent() {
        setScrollingEnabled(true);
    }

    //点击验证得到第几个索引
    private int getDownTouchIndex(float x) {
        int index = -1;
        if (fatigueValue != null && fatigueValue.size() > 0) {
            index = 0;
            float lastDif = 99999;
            for (int i = 0; i < fatigueValue.size(); i++) {
                float f = Math.abs(graphicalStart + textYWidth + interval + i * interval - moveX - x);
                if (f < lastDif) {
                    lastDif = f;
                    index = i;
                }
            }
        }
        return index;
    }

    public void setTouchListener(ViewTouchListener listener) {
        this.touchListener = listener;
    }

    private int getTouchColorByValue(int value) {
        // Keeps the RGB of the normal colour and forces alpha to 0x80, which is about half
        // opacity.
        int a = 0x80 << 24;
        return a | (getColorByValue(value) & 0x00ffffff);
    }

    private int getColorByValue(int value) {
        switch (value) {
            case 3:
                return ContextCompat.getColor(mContext, colors[0]);

            case 2:
                return ContextCompat.getColor(mContext, colors[1]);

            case 1:
                return ContextCompat.getColor(mContext, colors[2]);
            case 0:
                 return ContextCompat.getColor(mContext, colors[3]);
         }
        return ContextCompat.getColor(mContext, colors[4]);

    }

    /**
     * sum is cached when the item is built. If data changes later, getSum must be called again,
     * because drawing and touch read sum directly.
     */
    public static class SleepItem {
        int [] data;//各个数据
        long sum;

        public SleepItem(int[] data) {
            this.data = data;
            getSum();
        }

        /**
         * Leaves data null and sum 0; drawLine skips such items.
         */
        public SleepItem() {
        }

        public static SleepItem getTest() {
            int [] data = {100,100, 100, 100};
            return new SleepItem(data);
        }

        public static SleepItem getTest1() {
            int[] data = {60, 0, 0, 0};
            return new SleepItem(data);
        }

        public static SleepItem getTest2() {
            int[] data = {60, 60, 0, 0};
            return new SleepItem(data);
        }

        public static SleepItem getTest3() {
            int[] data = {60, 0, 60, 60};
            return new SleepItem(data);
        }

        public static SleepItem getTest4() {
            int[] data = {60, 60, 60, 60};
            return new SleepItem(data);
        }

        public long getSum() {
            sum = 0;
            if (data != null && data.length > 0) {
                for (int a : data) {
                    sum += a;
                }
            }
            return sum;
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel; for example, 0.5 dp at density 3
     * becomes 2 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Receives the enable and disable calls from touch handling; when it is null they are ignored.
     */
    private ViewScrollTouchListener scrollTouchListener;
    @Override
    public void setScrollingEnabled(boolean enabled) {
        if (scrollTouchListener != null) {
            scrollTouchListener.setScrollingEnabled(enabled);
        }
    }

    @Override
    public void setViewScrollTouchListener(ViewScrollTouchListener listener) {
        scrollTouchListener = listener;
    }
}
