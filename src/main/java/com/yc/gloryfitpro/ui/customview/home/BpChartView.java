/*
 * Draws a blood-pressure chart in which each reading is a vertical bar from a filled circle at the
 * high value down to a stroked circle at the low value, placed along a time axis. setData turns a
 * list of readings into the high/low arrays, time labels, y ticks and the vertical scale, then
 * initXInt computes the axis origin and the scroll limits from the view size and the text sizes.
 * onDraw draws the axes, then the bars and the selected reading's tooltip, then a legend. Touch
 * handling scrolls the bars horizontally by moving xInit between its limits, selects a reading on
 * tap, and in the home mode passes taps that hit no reading to the jump listener. onLayout calls
 * setData again whenever the size changes, because every position depends on width and height.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.utils.TimeFormatUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BpChartView extends View {
    /**控件的宽高*/
    private int width;
    /**
     * View size in pixels, copied from getWidth and getHeight in onLayout; it stays 0 until the
     * first layout.
     */
    private int height;

    /**坐标轴原点*/
    private int xOri;
    /**
     * Pixel position of the axis corner: xOri is the left edge of the plot after the y labels,
     * yOri is the baseline above the x labels.
     */
    private int yOri;

    /**坐标轴线宽*/
    private int xylinewidth;

    /**坐标轴线颜色*/
    private int xylinecolor = 0xffe2e2e2;

    /**坐标轴文字大小*/
    private int xytextsize;

    /**坐标轴文字颜色*/
    private int xytextcolor = 0xff7e7e7e;

    /**点到点折线颜色*/
    private int linecolor = 0xff02bbb7;

    /**X轴原点坐标*/
    private float xInit;

    /**X轴起始点坐标*/
    private float minXInit;

    /**X轴重点坐标*/
    private float maxXInit;

    /**背景色*/
    private int bgcolor = 0xffffffff;

    /**两个点之间间隔*/
    private int interval;

    /**是否可滑动*/
    private boolean isScroll = false;

    /**
     * Tag string; no shown code reads it.
     */
    private String TAG = "BpChartView--";

    /**
     * Only obtainVelocityTracker creates this tracker, and only when isScroll is set; getVelocity
     * returns 0 while it is null.
     */
    private VelocityTracker velocityTracker;
    private Paint xyPaint, linePaint, paintCircle_stroke, paintCircle_fill, xyTextPaint, xTextBoxPaint;
    private Context mContext;

    /**
     * Time labels, one for each reading or five placeholders when there is no data; the index
     * matches BPV_H and BPV_L.
     */
    private List<String> xValue = new ArrayList<>();
    /**
     * Y tick values, always five entries after setData runs, from 0 up to the top of the scale.
     */
    private List<Integer> yValue = new ArrayList<>();

    private Map<String, Integer> value = new HashMap<>();

    /**
     * Bounds of the widest x label, used to size the box around the selected label so every box
     * has the same width.
     */
    private Rect xValueRect;

    /**
     * One-based index of the selected reading; 0 means nothing is selected, and drawing compares
     * it with i + 1.
     */
    private int selectIndex = 0;

    /**
     * Fraction of the plot height, from yOri upward, that the scale 0..maxBp covers: 0.6 in the
     * history mode and 0.9 in the home mode.
     */
    private float paddingTop = 0.6F;

    private float startX;
    private float startY;
    private boolean isHasMove = false;

    private boolean isScrolling = false;

    private float x_change;
    private float y_change;

    /**
     * High and low values of each reading, parallel to xValue; null when there is no data.
     */
    private int[] BPV_H;
    private int[] BPV_L;

    /**
     * Value drawn at the top of the scale; setData sets it to 200 or to the largest high value
     * when that is above 200.
     */
    private int maxBp = 200;
    private int minBp = 50;

    /**
     * Marker circle radius in raw pixels, not dp.
     */
    private int radius = 10;

    /**
     * Mode codes passed to setData; they are instance fields, so callers read them from a view
     * object.
     */
    public int HISTORY_VIEW = 0;
    public int HOME_VIEW = 1;

    private int WHICH_VIEW = HISTORY_VIEW;

    private List<BPVOneDayInfo> mList = null;

    /**
     * Both shorter constructors end in the three-argument one, so every path runs init and
     * initPaint.
     */
    public BpChartView(Context context) {
        this(context, null);
    }

    public BpChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * init reads the styled attributes before initPaint sets the sizes and builds the paints; the
     * paints must exist before setData runs, since setData recolors the circle paints.
     */
    public BpChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Converts sizes to pixels through dpToPx and spToPx and creates one Paint for each role;
     * linePaint and xyTextPaint are later changed during drawing, so their style, color and size
     * depend on what was drawn last.
     */
    private void initPaint() {
        xylinecolor = 0xffe2e2e2;
        xylinewidth = dpToPx(1);
        xytextcolor = 0xff7e7e7e;
        xytextsize = spToPx(12);
        linecolor = 0xff02bbb7;
        interval = dpToPx(50);
        bgcolor = 0xffffffff;
        xyPaint = new Paint();
        xyPaint.setAntiAlias(true);
        xyPaint.setStrokeWidth(xylinewidth);
        xyPaint.setStrokeCap(Paint.Cap.ROUND);
        xyPaint.setColor(xylinecolor);

        xyTextPaint = new Paint();
        xyTextPaint.setAntiAlias(true);
        xyTextPaint.setTextSize(xytextsize);
        xyTextPaint.setStrokeCap(Paint.Cap.ROUND);
        xyTextPaint.setColor(xytextcolor);
        xyTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        xTextBoxPaint = new Paint();
        xTextBoxPaint.setAntiAlias(true);
        xTextBoxPaint.setTextSize(xytextsize);
        xTextBoxPaint.setStrokeCap(Paint.Cap.ROUND);
        xTextBoxPaint.setColor(xytextcolor);
        xTextBoxPaint.setStyle(Paint.Style.STROKE);


        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(xylinewidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setColor(linecolor);
        linePaint.setStyle(Paint.Style.STROKE);

        // 设置外圈画笔属性
        paintCircle_stroke = new Paint();
        // Stroked circle paint, used for the low value marker, the bar between the two markers and
        // the low legend dot.
        paintCircle_stroke.setStrokeWidth(3);
        paintCircle_stroke.setStyle(Paint.Style.STROKE);
        paintCircle_stroke.setAntiAlias(true);
        paintCircle_stroke.setColor(getResources().getColor(R.color.color_f854));

        // 设置内圈画笔属性
        paintCircle_fill = new Paint();
        paintCircle_fill.setStrokeWidth(3);
        paintCircle_fill.setStyle(Paint.Style.FILL);
        paintCircle_fill.setAntiAlias(true);
        paintCircle_fill.setColor(getResources().getColor(R.color.color_f854));

    }

    /**
     * getIndex returns each attribute's position in the BpChartView styleable array, so the case
     * numbers follow the order of that declaration; dimensions default to the current pixel value,
     * because a COMPLEX_UNIT_PX conversion leaves the number as it is.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BpChartView, defStyleAttr, 0);
        int n = typedArray.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case 0:
                    bgcolor = typedArray.getColor(attr, bgcolor);
                    break;
                case 1:
                    interval = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, interval, getResources().getDisplayMetrics()));
                    break;
                case 2:
                    isScroll = typedArray.getBoolean(attr, isScroll);
                    break;
                case 3:
                    linecolor = typedArray.getColor(attr, linecolor);
                    break;
                case 4:
                    xylinecolor = typedArray.getColor(attr, xylinecolor);
                    break;
                case 5:
                    xylinewidth = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xylinewidth, getResources().getDisplayMetrics()));
                    break;
                case 6:
                    xytextcolor = typedArray.getColor(attr, xytextcolor);
                    break;
                case 7:
                    xytextsize = (int) typedArray.getDimension(attr, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, xytextsize, getResources().getDisplayMetrics()));
                    break;
                default:
                    break;
            }
        }
        // The TypedArray must be recycled after use.
        typedArray.recycle();
    }

    /**
     * Runs setData again when the bounds change, because interval, the origin and the scroll
     * limits are all computed from width and height.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if(changed) {
            //字符串宽高获取伴随着视图的绘制，所以要在视图初始化的时候初始化原点坐标。
            width = getWidth();
            height = getHeight();

            setData(mList, WHICH_VIEW);
        }

        super.onLayout(changed, left, top, right, bottom);
        invalidate();
    }

    /**
     * Finds the origin and the scroll range from text sizes; it reads yValue and xValue, so
     * setData must fill them first.
     */
    private void initXInt() {
        //轴原点
        //  |
        //  | *
        //  | *
        //  -----

        //初始化，此时先以"000"的宽度作为占位宽度。

        float width = getTextBounds("000", xyTextPaint).width();
        for(int i = 0; i < yValue.size(); i++) {
            float vWidth = getTextBounds("" + yValue.get(i), xyTextPaint).width();
            if(vWidth > width) width = vWidth;
        }

        int paddingLeft = dpToPx(2);
        int paddingBottom = dpToPx(3);

        // The left margin holds the widest y label plus two 2dp gaps. With "000" at 20px wide, 2dp
        // at 6px and a 3px line: 6+6+20+3 = 35.
        xOri = (int) (paddingLeft + paddingLeft + width + xylinewidth);

        Rect bounds = getTextBounds("000", xyTextPaint);
        float height = bounds.height();
        xValueRect = bounds;

        for(int i = 0; i < xValue.size(); i ++) {
            Rect xb = getTextBounds("" + xValue.get(i), xyTextPaint);
            float vHeight = xb.height();
            if(vHeight > height) height = vHeight;

            if(xb.width() > xValueRect.width()) {
                xValueRect = xb;
            }
        }

        // The baseline sits above the tallest x label and the bottom padding; paddingLeft is used
        // here too as the top gap below the labels.
        yOri = (int) (this.height - paddingLeft - height - paddingBottom - xylinewidth);

        // Puts the first reading one interval to the right of the y axis; this is also the
        // rightmost xInit allowed when scrolling.
        xInit = xOri + interval;

        // Leftmost xInit, chosen so the last reading lands a tenth of the plot width in from the
        // right edge. For width 1000, xOri 60, interval 100 and 12 readings: 1000 - 1100 - 94 =
        // -194, and the last point is at -194 + 1100 = 906.
        minXInit = this.width - interval * (xValue.size() - 1) - (this.width - xOri) * 0.1F;
        maxXInit = xInit;
    }

    /**
     * The home mode leaves the background transparent and skips the legend.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (WHICH_VIEW != HOME_VIEW) {
            canvas.drawColor(bgcolor);
        }
        drawXY(canvas);

        drawBrokenLineAndPoint(canvas);
        drawSuperscript(canvas);
    }

    /**
     * Draws the bars in an offscreen layer so the clear step at the end can remove only the chart
     * marks that scrolled left past the y axis.
     */
    private void drawBrokenLineAndPoint(Canvas canvas) {
        if (xValue.size() <= 0) {
            return;
        }
        if (BPV_H == null || BPV_L == null) {
            return;
        }
        if (BPV_H.length == 0 || BPV_L.length == 0) {
            return;
        }

        int layerID = canvas.saveLayer(0, 0, width, height, null, Canvas.ALL_SAVE_FLAG);

        //先画线
        drawBrokenLine(canvas);

        //再画圆点
        drawBrokenPoint(canvas);

        //矩形覆盖
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(bgcolor);
        linePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // CLEAR sets the layer pixels from 0 to xOri to transparent, so bars and tooltips never
        // cover the y labels after restoreToCount merges the layer.
        canvas.drawRect(new RectF(0, 0, xOri, height), linePaint);
        linePaint.setXfermode(null);
        canvas.restoreToCount(layerID);
    }

    /**
     * Draws only the selected reading's highlight and tooltip; the bars themselves come from
     * drawBrokenLine.
     */
    private void drawBrokenPoint(Canvas canvas) {
        int pieceLen = dpToPx(2);

        float wChildR = dpToPx(4);
        float wChildR2 = dpToPx(7);

        for (int i = 0; i < xValue.size(); i++) {
            float x = xInit + interval * i;
            // Maps a value to a pixel row as yOri minus its share of yOri * paddingTop. With yOri
            // 400, paddingTop 0.6, maxBp 200 and a high value of 120: 400 - 400*0.6*120/200 = 256.
            float y = yOri - yOri * paddingTop * BPV_H[i] / maxBp;

            // Highlights only when the reading is inside the visible band between xOri and width -
            // xOri.
            if(i == selectIndex - 1 && x >= xOri && x <= (width - xOri)) {
                linePaint.setStyle(Paint.Style.FILL);
                linePaint.setColor(getResources().getColor(R.color.rate_data_line_color));
                canvas.drawCircle(x, y, wChildR2, linePaint);

                linePaint.setColor(getResources().getColor(R.color.bp_bg_color));
                canvas.drawCircle(x, y, wChildR, linePaint);

                // The tooltip text is high/low, the unit string and the reading's time label.
                String fValueStr = "" + BPV_H[i] + "/" + BPV_L[i] + mContext.getString(R.string.bp_units) + " " + xValue.get(i);

                drawFloatTextBox(canvas, x, y - wChildR2 - wChildR, fValueStr, false);
            }
        }
    }

    /**
     * Draws a filled box with white text, centered across the top of the view at a height taken
     * from the text size; the box position comes from width and the text height alone.
     */
    private void drawFloatTextBox(Canvas canvas, float x, float y, String strValue, boolean isFloatBox) {
        float wPadding = dpToPx(14);

        float hPadding = dpToPx(6);
        float hPadding2 = dpToPx(18);
        // These size and color changes stay on xyTextPaint after the call, so later text drawn
        // with it in the same pass uses 10sp.
        xyTextPaint.setTextSize(spToPx(10));
        Rect bounds = getTextBounds("" + strValue, xyTextPaint);
        int valueWidth = bounds.width();
        int valueHeight = bounds.height();

        int floatBoxPadding = dpToPx(5);

        // 浮动框固定在控件顶部居中
        int centerX = width / 2;
        // Places the box top two text heights plus 10px below the view top.
        int centerY = valueHeight * 2 + 10;

        Path path = new Path();
        path.moveTo(centerX - valueWidth / 2.0F - floatBoxPadding, centerY);
        path.lineTo(centerX + valueWidth / 2.0F + floatBoxPadding, centerY);
        path.lineTo(centerX + valueWidth / 2.0F + floatBoxPadding, centerY + valueHeight + floatBoxPadding);
        path.lineTo(centerX - valueWidth / 2.0F - floatBoxPadding, centerY + valueHeight + floatBoxPadding);

        xyTextPaint.setColor(getResources().getColor(R.color.rate_bg_color));
        // Filling with FILL_AND_STROKE closes the four-point path into a rectangle.
        canvas.drawPath(path, xyTextPaint);
        xyTextPaint.setColor(0xFFFFFFFF);

        canvas.drawText("" + strValue, centerX - bounds.width() / 2, centerY + valueHeight, xyTextPaint);
    }

    /**
     * Each visible reading becomes a filled circle at the high value, a stroked circle at the low
     * value and a line between them that is trimmed by radius at both ends so it stops at the
     * circle edges.
     */
    private void drawBrokenLine(Canvas canvas) {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(linecolor);

        if (xValue == null || xValue.size() == 0) {
            return;
        }

        //起始坐标
        int startH = BPV_H[0];
        int startL = BPV_L[0];

        for (int index = 0; index < xValue.size(); index++) {
            float x = xInit + interval * index;
            float yH = yOri - yOri * paddingTop * BPV_H[index] / maxBp;
            float yL = yOri - yOri * paddingTop * BPV_L[index] / maxBp;

            // Readings scrolled outside the band from xOri to width - xOri are not drawn.
            if(x >= xOri && x <= (width - xOri)) {
                canvas.drawCircle(x, yH, radius, paintCircle_fill);
                canvas.drawLine(x, yH + radius, x, yL - radius, paintCircle_stroke);
                canvas.drawCircle(x, yL, radius, paintCircle_stroke);
            }
        }
    }

    /**
     * Draws the y tick labels, the x baseline and the x tick marks with time labels, using the
     * same row formula as the data so the ticks line up with the values.
     */
    private void drawXY(Canvas canvas) {
        int paddingText = dpToPx(3);

        xyPaint.setStyle(Paint.Style.STROKE);
        Path path = new Path();

        //两点之间距离
        int yInterval = (int) (this.yOri * this.paddingTop / (yValue.size() - 1));

        //y轴刻度文字
        for (int i = 1; i < yValue.size(); i++) {
            xyTextPaint.setColor(xytextcolor);
            String text = "" + yValue.get(i);
            Rect bounds = getTextBounds(text, xyTextPaint);
            canvas.drawText(text, 0, text.length(), xOri - xylinewidth - dpToPx(2) - bounds.width(), yOri - yInterval * i + bounds.height()/2 , xyTextPaint);
        }

        //x
        canvas.drawLine(xOri, yOri + xylinewidth/2, this.width - xOri, yOri + xylinewidth/2, xyPaint);

        xyPaint.setStyle(Paint.Style.STROKE);
        path = new Path();
        // With data, labels follow xInit so they scroll with the bars; with no data, they are
        // fixed half an interval from the axis.
        for (int i = 0; i < xValue.size(); i++) {
            float offset = xInit + interval * i;
            if(BPV_H == null || BPV_L == null) {
                offset = xOri + interval/2 + interval * i;
            }
            if(BPV_H != null && BPV_H.length == 0) {
                offset = xOri + interval/2 + interval * i;
            }

            if(BPV_L != null && BPV_L.length == 0) {
                offset = xOri + interval/2 + interval * i;
            }

            // Labels outside the visible band are skipped, matching the rule used for the bars.
            if(offset < xOri || offset > (this.width - xOri)) continue;

            xyTextPaint.setColor(xytextcolor);
            canvas.drawLine(offset, yOri, offset, yOri - paddingText, xyPaint);
            String text = xValue.get(i);
            Rect bounds = getTextBounds(text, xyTextPaint);

            // The selected label is drawn in the line color and framed by a rounded box the width
            // of the widest label, in every mode but the home mode.
            if(i == selectIndex - 1 && WHICH_VIEW != HOME_VIEW) {
                xyTextPaint.setColor(linecolor);
                canvas.drawText(text, 0, text.length(), offset - bounds.width() / 2, yOri + xylinewidth + dpToPx(2) + bounds.height(), xyTextPaint);

                RectF rectF = new RectF();
                rectF.left = offset - xValueRect.width() / 2 - dpToPx(3);
                rectF.top = yOri + xylinewidth + dpToPx(1);
                rectF.right = offset + xValueRect.width() / 2 + dpToPx(3);
                rectF.bottom = yOri + xylinewidth + dpToPx(2) + xValueRect.height() + dpToPx(2);
                canvas.drawRoundRect(rectF, dpToPx(2), dpToPx(2), xTextBoxPaint);
            } else {
                canvas.drawText(text, 0, text.length(), offset - bounds.width() / 2, yOri + xylinewidth + dpToPx(2) + bounds.height(), xyTextPaint);

            }
        }
    }

    /**
     * Draws the legend at the top right: the low-pressure label with a stroked dot, and further
     * left the high-pressure label with a filled dot, matching the two bar ends; the offsets are
     * in raw pixels.
     */
    private void drawSuperscript(Canvas canvas) {
        if (WHICH_VIEW == HOME_VIEW) {
            return;
        }
        //右上角圆点标识
        String strObj1 = mContext.getString(R.string.bp_low_pressure);
        String strObj2 = mContext.getString(R.string.bp_high_pressure);

        Rect bounds = getTextBounds(strObj1, xyTextPaint);
        Rect bounds2 = getTextBounds(strObj2, xyTextPaint);

        float startX = width;
        float startY = 0;

        xyTextPaint.setColor(getResources().getColor(R.color.color_b1));
        canvas.drawText(strObj1, startX - bounds.width() - 50, startY + bounds.height() + 10, xyTextPaint);
        canvas.drawCircle(startX - bounds.width() - 50 - radius * 2, startY + bounds.height() / 2 + 10 + radius / 2, radius, paintCircle_stroke);

        canvas.drawText(strObj2, startX - bounds.width() - bounds2.width() - 100, startY + bounds2.height() + 10, xyTextPaint);
        canvas.drawCircle(startX - bounds.width() - bounds2.width() - 100 - radius * 2, startY + bounds2.height() / 2 + 10 + radius / 2, radius, paintCircle_fill);
    }

    /**
     * A down event always returns true so the view receives the rest of the gesture; a tap selects
     * on down and can fire the jump listener on up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isHasMove = false;
                x_change = 0;
                y_change = 0;
                startX = event.getX();
                startY = event.getY();

                clickAction(event);

                return true;
            case MotionEvent.ACTION_MOVE:
                isHasMove = true;

                // Scrolls only when the readings need more room than the plot width, and clamps
                // xInit between minXInit and maxXInit so neither end moves past its limit.
                if(interval * xValue.size() > (width - xOri)){
                    x_change = event.getX() - startX;
                    y_change = event.getY() - startY;
                    startX = event.getX();
                    startY = event.getY();

                    if(xInit + x_change < minXInit){
                        xInit = minXInit;
                    }else if(xInit + x_change > maxXInit){
                        xInit = maxXInit;
                    }else {
                        xInit = xInit + x_change;
                    }
                    invalidate();
                }
                // Returns true only for a horizontal step larger than 10px that is also larger
                // than the vertical step.
                return Math.abs(x_change) > 10 && Math.abs(x_change) > Math.abs(y_change);
            case MotionEvent.ACTION_UP:
                // Any move event, however small, makes the up event count as a drag, so
                // clickActionUp does nothing.
                recycleVelocityTracker();

                clickActionUp(event, isHasMove);

                isHasMove = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                recycleVelocityTracker();
                isHasMove = false;
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Reports horizontal speed in pixels per second from the tracker, or 0 when there is none.
     */
    private float getVelocity(){
        if(velocityTracker != null){
            velocityTracker.computeCurrentVelocity(1000);
            return velocityTracker.getXVelocity();
        }else {
            return 0;
        }
    }

    /**
     * Finds a reading hit by the touch and selects it, stopping at the first reading that changes
     * the selection; touching the reading already selected leaves it selected and keeps checking.
     */
    private void clickAction(MotionEvent event) {
        if (xValue.size() <= 0) {
            return;
        }
        if (BPV_H == null || BPV_L == null) {
            return;
        }
        if (BPV_H.length == 0 || BPV_L.length == 0) {
            return;
        }

        int minLen = dpToPx(8);

        float pointX = event.getX();
        float pointY = event.getY();

        for (int i = 0; i < xValue.size(); i++) {
            //如果点在数据点所在区域内，选中该点
            float x = xInit + interval * i;
            float yH = yOri - yOri * paddingTop * BPV_H[i] / maxBp;
            float yL = yOri - yOri * paddingTop * BPV_L[i] / maxBp;

            // The hit area of a reading is 8dp each side of its x and reaches from 8dp above the
            // high circle to 8dp below the low circle.
            if (pointX >= (x - minLen) && pointX <= (x + minLen) && pointY >= (yH - minLen) && pointY <= (yL + minLen)) {
                if(selectIndex != (i + 1)) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
            }

            //如果点在横坐标条刻度点击区域，选中该点
            String strValue = xValue.get(i);
            Rect retValue = getTextBounds(strValue, xyTextPaint);
            float xx = xInit + interval * i;
            float yy = yOri + xylinewidth + dpToPx(2);

            // The second hit area covers the reading's time label below the baseline, with an 8dp
            // margin.
            if (pointX >= (xx - retValue.width() / 2 - minLen) && pointX <= (xx + retValue.width() + minLen / 2) && pointY >= (yy - minLen) && pointY <= (yy  + retValue.height() + minLen)) {
                if(selectIndex != (i + 1)) {
                    selectIndex = i + 1;
                    invalidate();
                    return;
                }
            }
        }
    }

    /**
     * In the home mode, a tap that moved nothing and hit no reading or label calls the jump
     * listener; with no data every tap calls it.
     */
    private void clickActionUp(MotionEvent event, boolean isHasMove) {
        if (isHasMove || WHICH_VIEW != HOME_VIEW) {
            return;
        }

        boolean isSkip = true;

        if (xValue.size() <= 0) {
            isSkip = true;
        }else {
            if (BPV_H == null || BPV_L == null) {
                isSkip = true;
            } else {
                if (BPV_H.length == 0 || BPV_L.length == 0) {
                    isSkip = true;
                } else {
                    int minLen = dpToPx(8);

                    float pointX = event.getX();
                    float pointY = event.getY();

                    for (int i = 0; i < xValue.size(); i++) {
                        //点在数据点所在区域内时不跳转
                        float x = xInit + interval * i;
                        float yH = yOri - yOri * paddingTop * BPV_H[i] / maxBp;
                        float yL = yOri - yOri * paddingTop * BPV_L[i] / maxBp;

                        if (pointX >= (x - minLen) && pointX <= (x + minLen) && pointY >= (yH - minLen) && pointY <= (yL + minLen)) {
                            isSkip = false;
                            break;
                        }

                        //点在横坐标条刻度点击区域时不跳转
                        String strValue = xValue.get(i);
                        Rect retValue = getTextBounds(strValue, xyTextPaint);
                        float xx = xInit + interval * i;
                        float yy = yOri + xylinewidth + dpToPx(2);

                        if (pointX >= (xx - retValue.width() / 2 - minLen) && pointX <= (xx + retValue.width() + minLen / 2) && pointY >= (yy - minLen) && pointY <= (yy  + retValue.height() + minLen)) {
                            isSkip = false;
                            break;
                        }
                    }
                }
            }
        }

        if (isSkip && mOnClickBpJumpLisenter != null) {
            mOnClickBpJumpLisenter.OnClickBpJump();
        }
    }

    /**
     * Adds the event to a tracker only when isScroll is set, and creates the tracker on first use.
     */
    private void obtainVelocityTracker(MotionEvent event) {
        if(!isScroll){
            return;
        }
        if(velocityTracker == null){
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
    }

    /**
     * Releases the tracker back to the pool and clears the field so it is not used after recycle.
     */
    private void recycleVelocityTracker() {
        if(velocityTracker != null){
            velocityTracker.recycle();
            velocityTracker = null;
        }

    }

    /**
     * Rebuilds every derived value from the readings, then recomputes the origin and redraws;
     * postInvalidate lets this be called from a thread other than the UI thread.
     */
    public void setData(List<BPVOneDayInfo> list, int whichView) {
        mList = list;
        WHICH_VIEW = whichView;
        if (whichView == HOME_VIEW) {
            paddingTop = 0.9F;
            // The home mode draws both circle kinds in one color; the history mode keeps the
            // colors initPaint set.
            paintCircle_fill.setColor(getResources().getColor(R.color.bp_bg_color));
            paintCircle_stroke.setColor(getResources().getColor(R.color.bp_bg_color));
        } else {
            paddingTop = 0.6F;
        }

        if (list == null || list.size() <= 0) {
            BPV_H = null;
            BPV_L = null;

            xValue = new ArrayList<>();
            // With no data, five labels span the day at 0, 360, 720, 1080 and 1439 minutes; the
            // last is 1439 so it reads as the day's final minute.
            for(int i = 0; i < 5; i ++) {
                if (i == 4) {
                    xValue.add(minute2timeString(360 * i - 1));
                } else {
                    xValue.add(minute2timeString(360 * i));
                }
            }

            yValue = new ArrayList<>();
            for(int i = 0; i < 5; i++) {
                yValue.add(50 * i);
                if(i == 4) {
                    maxBp = 50 * i;
                }
            }

            // Both interval formulas use the xOri from the previous layout, since initXInt runs
            // only after this.
            interval = (width - xOri) / 5;
        } else {
            int size = list.size();

            BPV_H = new int[size];
            BPV_L = new int[size];

            xValue = new ArrayList<>();

            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    maxBp = list.get(i).getBPV_H();
                    minBp = list.get(i).getBPV_L();
                }

                BPV_H[i] = list.get(i).getBPV_H();
                BPV_L[i] = list.get(i).getBPV_L();

                int time = list.get(i).getTime();
                xValue.add(minute2timeString(time));

                if (list.get(i).getBPV_H() > maxBp) {
                    maxBp = list.get(i).getBPV_H();
                }

                if (list.get(i).getBPV_L() < minBp) {
                    minBp = list.get(i).getBPV_L();
                }
            }

            yValue = new ArrayList<>();

            // Above 200 the scale tops out at the largest high value, in four steps: with 240 the
            // ticks are 0, 60, 120, 180, 240. This interval is a local variable, so the spacing
            // field keeps its value.
            if(maxBp > 200) {
                int interval = (maxBp / 4);

                for(int i = 0; i < 5; i++) {
                    yValue.add(interval * i);
                }
            } else {
                // At 200 or less the scale is fixed at 0 to 200 in steps of 50, and maxBp becomes
                // 200 so the values scale to that top.
                for(int i = 0; i < 5; i++) {
                    yValue.add(50 * i);
                    if(i == 4) {
                        maxBp = 50 * i;
                    }
                }
            }

            // Spaces the readings an eighth of the width between both margins, so about eight fit
            // without scrolling.
            interval = (width - xOri - xOri) / 8;
        }

        initXInt();

        postInvalidate();
    }

    /**
     * Returns the stored list itself; setData replaces the list, so a reference kept from before
     * no longer follows the view.
     */
    public List<String> getxValue() {
        return xValue;
    }

    public List<Integer> getyValue() {
        return yValue;
    }

    public Map<String, Integer> getValue() {
        return value;
    }

    private Rect getTextBounds(String strValue, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(strValue, 0, strValue.length(), bounds);
        return bounds;
    }

    /**
     * Rounds half away from zero: at density 2.75, 2dp is 5.5 + 0.5 = 6px.
     */
    private int dpToPx(int dp){
        float density = mContext.getResources().getDisplayMetrics().density;
        return (int)(dp * density + (dp >= 0 ? 0.5f : -0.5f));
    }

    private int spToPx(int sp){
        float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int)(fontScale * sp + (sp >= 0 ? 0.5f : -0.5f));
    }

    /**
     * Formats minutes since midnight as a time label through TimeFormatUtils, with no AM/PM
     * marker.
     */
    private String minute2timeString(int paramInt) {
        return TimeFormatUtils.minuteToTimeStringNoAMPM(paramInt, true);
    }

    /**
     * Callback for taps in the home mode that hit no reading, called from clickActionUp.
     */
    public interface OnClickBpJumpLisenter {
        void OnClickBpJump();
    }
    public void setOnClickBpJumpLisenter(OnClickBpJumpLisenter onClickBpJumpLisenter) {
        mOnClickBpJumpLisenter = onClickBpJumpLisenter;
    }
    private OnClickBpJumpLisenter mOnClickBpJumpLisenter;
}
