/*
 * Draws a horizontally scrollable bar chart with one integer per day, labeled 1, 2, 3… along the
 * bottom, with four dashed grid lines and value labels on the left. Callers pass data to update,
 * which resets scroll and selection, rebuilds the value scale in calculationTextY and scrolls
 * toward today's day of the month. onLayout supplies the view size and replays the last update
 * once dimensions exist. onDraw paints the scale first, then the bars, and both shift left by
 * moveX. A touch picks the nearest bar and reports its value through ViewTouchListener; dragging
 * changes moveX while parent scrolling is switched off.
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
import com.yc.gloryfitpro.listener.ViewScrollTouchListener;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements ViewScrollTouchListener so that scroll enabling can be forwarded to another listener
 * registered through setViewScrollTouchListener.
 */
public class DayStepMonthPanelBarView extends View implements ViewScrollTouchListener {
    private final String TAG = "DayStepMonthPanelBarView";

    private Context mContext;
    /**
     * Per-day values in display order; index i is drawn as bar i and labeled i + 1.
     */
    private List<Integer> fatigueValue;                //数据值
    private ArrayList<String> textY;                    //刻度文字
    private int textYWidth;                             //刻度文字最大宽度
    private int textYHeight;                            //刻度文字高度
    private float interval;                             //柱子中心之间间距
    private float circleR;                              //圆半径
    private float lineWidth;                            //线宽
    private int graphicalStart;                         //图表起始x
    private int graphicalEnd;                           //图表右侧留白
    private int graphicalTop;                           //图表顶部留白
    private int graphicalBottom;                        //图表底部留白
    private int graphicalDrawBottom;                    //图表高度除图像外距离
    private int fatigueValueMax;                        //数据最大值
    private int fatigueValueMin;                        //数据最小值

    private RectF rectf;
    private Path linePath;
    private Paint linePaint; // 画刻度的
    private Paint textPaint; // 画刻度数字的
    private Paint paint = null;// 画图的画笔
    /**
     * Subtracted from every bar and x-label position; kept within 0..moveMaxX, and forced to 0
     * when the bars fit the width.
     */
    private float moveX;                                         //滚动X轴坐标
    /**
     * Replaced by calculationTextY with the width by which the bars overrun the right edge, which
     * is negative when they fit.
     */
    private float moveMaxX = 250;                                //滚动最大距离
    /**
     * Pixel height mapped to the span from fatigueValueMin to fatigueValueMax; set in initBg.
     */
    private float lineMaxHeight;

    private int viewWidth;                                       //view宽度
    private int viewHeight;                                      //view高度
    /**
     * -1 means no highlighted bar; update resets it.
     */
    private int touchIndex = -1;                                 //当前选中的柱子
    private float lastX;
    private int touchColor;                                      //按住后的颜色
    private int lineColor;                                      //默认颜色
    /**
     * Last array given to update, kept so that initBg can re-run update after layout, once the
     * view size is known.
     */
    private int[] listTemp;                                      //初始化接收数据数组

    private ViewTouchListener touchListener;
    private ViewScrollTouchListener scrollTouchListener;

    public DayStepMonthPanelBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayStepMonthPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayStepMonthPanelBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs, defStyleAttr);
    }

    /**
     * initAttributeSet overrides interval and lineWidth, and its circleR replaces the 3dp default.
     * Margins must be set before initPainText, because it reaches calculationTextY, which reads
     * graphicalBottom; viewWidth is still 0 at that point.
     */
    private void init(AttributeSet attrs, int defStyleAttr) {
        interval = ScreenUtils.dp2px(mContext, 20);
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

    /**
     * 对view中自定义属性的处理
     */
    private void initAttributeSet(Context context, AttributeSet attrs) {
        // Reads the dimensions at indices 3 and 4 of this styleable and keeps the dp defaults when
        // they are absent. circleR becomes half the bar width, so the round cap spans the bar
        // exactly.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PressureAndMoodPanelBarView);
        interval = typedArray.getDimension(3, interval);
        lineWidth = typedArray.getDimension(4, lineWidth);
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
        fatigueValue = new ArrayList<>();
        textY = new ArrayList<>();
        initData();
    }

    private void initData() {
        fatigueValueMax = 100;
        fatigueValueMin = 0;
        calculationTextY();
    }

    /**
     * 计算数值刻度,文字高度，文字最大宽度，刻度间距
     */
    private void calculationTextY() {
        fatigueValueMax = 100;
        if (fatigueValue != null && fatigueValue.size() > 0) {
            for (int value : fatigueValue) {
                // The minimum starts from the current fatigueValueMin (update resets it to 0), so
                // it falls below 0 only for negative values.
                fatigueValueMin = Math.min(fatigueValueMin, value);
                fatigueValueMax = Math.max(fatigueValueMax, value);
            }
            // Rounds the scale top through its quarter: divide by 4, drop the last digit, add 20,
            // multiply by 4. For example, max 250 → 62 → 80 → 320. A list whose values stay at or
            // below 100 gives 25 → 40 → 160, while an empty list keeps 100.
            fatigueValueMax = fatigueValueMax / 4;
            fatigueValueMax = (fatigueValueMax - fatigueValueMax % 10 + 20) * 4;
        }

        textY.clear();
        // Four labels from the top down in steps of (max − min)/4, e.g. 160, 120, 80, 40; the
        // minimum gets no label because the solid baseline marks it.
        int interval = (fatigueValueMax - fatigueValueMin) / 4;
        for (int i = 0; i < 4; i++) {
            int value = fatigueValueMax - i * interval;
            textY.add(String.valueOf(value));
        }

        Rect mRect = new Rect();
        // textYWidth only grows across calls, so the left axis never narrows after a wide label;
        // textYHeight takes the last label's height.
        for (String text : textY) {
            textPaint.getTextBounds(text, 0, text.length(), mRect);
            int width = mRect.right - mRect.left;
            textYWidth = Math.max(textYWidth, width);
            textYHeight = mRect.bottom - mRect.top;
        }
        // The space below the plot holds the x labels (two text heights) plus margins.
        graphicalDrawBottom = graphicalBottom + textYHeight * 2 + ScreenUtils.dp2px(mContext, 2.5f);
        if (!canMove) {
            this.interval = (viewWidth - graphicalStart - textYWidth - graphicalEnd) / (fatigueValue.size() + 1);
        }
        // Example: start 15 + label width 25 + interval 20 × (30 values + 1) = 660; the view edge
        // at 360 − 15 = 345 gives moveMaxX 315.
        moveMaxX = graphicalStart + textYWidth + this.interval * (fatigueValue.size() + 1) - (viewWidth - graphicalEnd);
    }

    private void initLinePaint() {
        linePath = new Path();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);
        // Grid lines use 3dp dashes with 3dp gaps.
        float[] value = new float[]{dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect dashPathEffect = new DashPathEffect(value, 0);
        linePaint.setPathEffect(dashPathEffect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;
        drawTextBg(canvas);
        drawLine(canvas);
    }

    /**
     * 画刻度线及其上的文字
     */
    private void drawTextBg(Canvas canvas) {
        float top = graphicalTop;
        if (textY.size() >= 2) {
            // Dividing by the four labels puts grid lines at the top, ¼, ½ and ¾ of lineMaxHeight;
            // the zero level at graphicalTop + lineMaxHeight is the solid baseline drawn at the
            // end.
            float heightInterval = lineMaxHeight / textY.size();
            for (int i = 0; i < textY.size(); i++) {
                float tempTopY = top + i * heightInterval;
                float tempTextY = tempTopY + textYHeight / 2;
                canvas.drawText(textY.get(i), textYWidth, tempTextY, textPaint);
                int temp = viewWidth - graphicalEnd;
                linePath.reset();
                linePath.moveTo(graphicalStart + textYWidth, tempTopY);
                linePath.lineTo(temp, tempTopY);
                canvas.drawPath(linePath, linePaint);
            }
        }
        float tempX = graphicalStart + textYWidth + interval;
        // The x labels need at least two values. A label is skipped when its bar would start left
        // of the axis, matching the skip in drawProgress.
        if (fatigueValue.size() >= 2) {
            for (int i = 0; i < fatigueValue.size(); i++) {
                float x = interval * i + tempX - moveX;
                if (x - lineWidth / 2f < graphicalStart + textYWidth) {
                    continue;
                }
                float tempY = bottom + 2 * textYHeight;
                canvas.drawText(String.valueOf(i + 1), x, tempY, textPaint);
            }
        }

        // bottom + circleR equals graphicalTop + lineMaxHeight, so this solid line sits at the
        // scale's minimum.
        canvas.drawLine(graphicalStart, bottom + circleR, viewWidth - graphicalEnd, bottom + circleR, textPaint);
    }

    /**
     * 分段画进度条
     */
    private void drawLine(Canvas canvas) {
        // The color is reset for each bar: only the touched bar gets touchColor, and every other
        // bar gets the getColorByValue color.
        paint.setColor(lineColor);
        if (fatigueValue.size() > 0) {
            for (int i = 0; i < fatigueValue.size(); i++) {
                if (touchIndex == i) {
                    paint.setColor(touchColor);
                } else {
                    paint.setColor(getColorByValue(fatigueValue.get(i)));
                }
                drawProgress(canvas, fatigueValue.get(i), i);
            }
        }
    }

    private void drawProgress(Canvas canvas, float value, int position) {
        // Zero or negative values draw nothing, but still keep their slot in the spacing.
        if (value <= 0) return;

        float tempValue = value - fatigueValueMin;
        float proportion = tempValue * 1.0f / (fatigueValueMax - fatigueValueMin);//百分比
        float left = graphicalStart + textYWidth + interval - moveX;
        float top;

        // Bar center = axis + interval × (position + 1) − moveX, and the left edge lies half a bar
        // to its left. A bar scrolled even partly behind the axis is skipped whole.
        left = interval * position + left - lineWidth / 2f;
        if (left < graphicalStart + textYWidth) {
            return;
        }
        float right = left + lineWidth;
        // maxHeight equals circleR, so a full-scale bar tops out circleR below graphicalTop,
        // leaving room for the cap. Example: lineMaxHeight 200, scale 0..160, value 80 → top =
        // circleR + 100 + graphicalTop. Tiny values land below the baseline and are clamped just
        // below.
        top = maxHeight + lineMaxHeight - (int) (proportion * lineMaxHeight) + graphicalTop;//圆角方形的头部圆形
        double temp = bottom + circleR;
        if (top > temp) {// 在最底部的话，超出去的就不要了
            top = (float) temp;
        }
        canvas.drawRect(left, top, right, bottom + circleR, paint);

        rectf.left = left;
        rectf.top = top - circleR;
        rectf.right = right;
        rectf.bottom = top + circleR;
        // Upper half circle of radius circleR centered on top, forming the rounded head of the
        // bar.
        canvas.drawArc(rectf, 180, 180, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The real size is first known here; initBg derives every vertical measure from it.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    private float bottom;
    private float maxHeight;
    private boolean canMove = true;

    private void initBg() {
        if (fatigueValue == null) {
            fatigueValue = new ArrayList<>();
        }
        // Chosen so that bottom + circleR is the baseline, viewHeight − graphicalDrawBottom.
        this.bottom = viewHeight - circleR - this.graphicalDrawBottom;
        maxHeight = circleR;
        lineMaxHeight = viewHeight - graphicalDrawBottom - graphicalTop;
        // Replays an update made before layout, when viewWidth was still 0 and moveMaxX and the
        // centering were computed against the wrong width.
        if (listTemp != null) {
            update(listTemp);
            listTemp = null;
        } else {
            calculationTextY();
            invalidate();
        }
    }

    public void update(int[] scoreList1) {
        moveX = 0;
        touchIndex = -1;
        if (touchListener != null) {
            touchListener.dismiss();
        }
        // A null array leaves the chart empty, with the default scale of 100.
        fatigueValue.clear();
        fatigueValueMax = 100;
        fatigueValueMin = 0;
        listTemp = scoreList1;
        if (scoreList1 != null) {
            for (int i : scoreList1) {
                fatigueValue.add(i);
            }
        }
        calculationTextY();
        moveCenter();
        invalidate();
    }

    private void moveCenter() {
        // The starting scroll depends on the system clock's day of the month.
        long time = System.currentTimeMillis();
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd");
        String dayStr = dateFormat.format(time);
        int day = Integer.parseInt(dayStr);
        // Only from day 6 on, and only when the list holds more than day values. The bar at index
        // day − 1 (label = day) is moved to the horizontal center if it lies past it. Example:
        // axis 40, interval 20, half bar 3, day 20 → 40 + 20 + 380 − 3 = 437; width 360 → moveX
        // 257, before clamping.
        if (day > 5) {
            float currentXValue = graphicalStart + textYWidth + interval;
            currentXValue = currentXValue + interval * (day - 1) - moveX - lineWidth / 2f;
            if (fatigueValue != null && fatigueValue.size() > day) {
                if (currentXValue > viewWidth / 2f) {
                    moveX = currentXValue - viewWidth / 2f;
                }
            }
        }

        // Clamps to 0..moveMaxX; a negative moveMaxX means nothing to scroll, so the offset is 0.
        if (moveX < 0 || moveMaxX < 0) {
            moveX = 0;
        } else if (moveX > moveMaxX) {
            moveX = moveMaxX;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setDownEvent();
            lastX = event.getX();
            touchIndex = getDownTouchIndex(lastX);
            if (touchIndex >= 0 && fatigueValue != null) {
                if (touchListener != null) {
                    // The listener first gets the top scale label, then the bar's value, or "--"
                    // when it is 0 or below.
                    touchListener.onResult("", textY.get(0));
                    if (fatigueValue.get(touchIndex) > 0) {
                        touchListener.onResult("", String.valueOf(fatigueValue.get(touchIndex)));
                    } else {
                        touchListener.onResult("", "--");
                    }
                }
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float xx = event.getX() - lastX;
            lastX = event.getX();
            // A finger moving right gives a positive delta and lowers moveX, so the bars follow
            // the finger.
            moveX = moveX - xx;
            if (moveX < 0 || moveMaxX < 0) {
                moveX = 0;
            } else if (moveX > moveMaxX) {
                moveX = moveMaxX;
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            setUpEvent();
        }
        // Always consumes the event, so that MOVE and UP reach this view after DOWN.
        return true;
    }

    private int getDownTouchIndex(float x) {
        int index = -1;

        if (fatigueValue == null || fatigueValue.size() <= 0) {
            return index;
        }
        // Any non-empty list yields a bar, however far away the touch is, including bars hidden
        // behind the axis; ties keep the lower index.
        index = 0;
        //与手指接触点距离最近的柱子即为选中的对象
        float interval_ = 99999;
        for (int i = 0; i < fatigueValue.size(); i++) {
            float xx = graphicalStart + textYWidth + interval;
            float xxxx = Math.abs(interval * i + xx - moveX - x);
            if (xxxx < interval_) {
                interval_ = xxxx;
                index = i;
            }
        }
        return index;
    }

    /**
     * Parent scrolling is turned off while the finger is down so horizontal drags move the chart;
     * it is turned back on on ACTION_UP or ACTION_CANCEL.
     */
    private void setDownEvent() {
        setScrollingEnabled(false);
    }

    private void setUpEvent() {
        setScrollingEnabled(true);
    }

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    //柱子颜色
    private int getColorByValue(float value) {
        return ContextCompat.getColor(mContext, R.color.main_chart_interval_color_1);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive results to the nearest pixel.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void setScrollingEnabled(boolean enabled) {
        // Does nothing when no listener is registered.
        if (scrollTouchListener != null)
            scrollTouchListener.setScrollingEnabled(enabled);
    }

    @Override
    public void setViewScrollTouchListener(ViewScrollTouchListener viewScrollTouchListener) {
        scrollTouchListener = viewScrollTouchListener;
    }
}
