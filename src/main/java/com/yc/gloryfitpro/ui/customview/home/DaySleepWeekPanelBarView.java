/*
 * Draws a seven-column stacked bar chart of per-day minute durations, with an hour scale on the
 * left, dashed grid rows, day labels underneath and a column that can be tapped to inspect it.
 * Data comes in through update, or from the sample set loaded in the constructor, and is
 * normalised to exactly seven SleepItem entries. calculationTextY then derives the rounded axis
 * maximum, its labels and the column spacing. These sizes depend on the measured view, so onLayout
 * records the width and height, and initBg redoes the scale and replays any array passed to update
 * before layout. onDraw paints the axis and labels first, then each column's segments. A press
 * picks the nearest column, redraws it translucent and reports its total as hours and minutes
 * through the listener.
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
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.listener.ViewTouchListener;
import com.yc.gloryfitpro.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DaySleepWeekPanelBarView extends View {

    private final String TAG = "DaySleepWeekPanelBarView";
    private Paint paint=null;
    private Context mContext;
    /**
     * Resource ids of the segment colours. getColorByValue reads them in reverse, so segment index
     * 0 takes the fourth entry and index 3 the first, and the last entry covers any index above 3.
     */
    final int[] colors=new int[]{R.color.sleep_deep,R.color.sleep_shallow, R.color.sleep_rem, R.color.sleep_active,R.color.green};
    public DaySleepWeekPanelBarView(Context context) {
        super(context);
        this.mContext=context;
        init(null, 0);
    }

    public DaySleepWeekPanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext=context;
        init(attrs, 0);
    }

    public DaySleepWeekPanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext=context;
        init(attrs, defStyle);
    }


    /**
     * 可变参数
     */

    //图形距离
    private int graphicalStart;
    private int graphicalEnd;
    private int graphicalTop;
    private int graphicalBottom;
    /**
     * Space reserved under the chart for the day labels: graphicalBottom plus two label heights
     * plus 2.5dp. It is recomputed in calculationTextY and subtracted from the height to find
     * lineBottom and lineMaxHeight.
     */
    private int graphicalDrawBottom;

    //平均线
    private int lineColor;
    private int touchColor;
    private Path linePath;
    private Paint linePaint;
    private float lineWidth;

    /**
     * Array last passed to update, kept so the next onLayout can rebuild the chart at the measured
     * size; initBg clears it after replaying it.
     */
    private SleepItem[] listTemp;
    /**
     * Sets dp-based margins and the bar width, then lets the attribute override the width;
     * initAttributeSet replaces the 3dp circleR written here with half the bar width. Paints and
     * sample data come last because calculationTextY, reached through initData, needs textPaint.
     */
    private void init(AttributeSet attrs, int defStyle) {
        //横向刻度单位
        graphicalStart = ScreenUtils.dp2px(mContext, 15);
        graphicalEnd = ScreenUtils.dp2px(mContext, 15);
        graphicalTop = ScreenUtils.dp2px(mContext, 20);
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);
        circleR = ScreenUtils.dp2px(mContext, 3);
        lineWidth = ScreenUtils.dp2px(mContext, 12);

        initAttributeSet(mContext, attrs);
        lineColor = ContextCompat.getColor(mContext, R.color.color_5db2);
        touchColor = ContextCompat.getColor(mContext, R.color.color_437b);
        paint=new Paint();
        paint.setAntiAlias(true);

        initPainText();
        initLinePaint();

    }

    private void initAttributeSet(Context mContext, AttributeSet attrs) {
        final TypedArray a = mContext.obtainStyledAttributes(attrs,
                R.styleable.PressureAndMoodPanelBarView);

        // Index 4 of that styleable sets the bar width, defaulting to the 12dp above. The cap
        // radius is then half of it, so the rounded top spans the bar exactly.
        lineWidth = a.getDimension(4,
                lineWidth);
        circleR = lineWidth / 2f;
        a.recycle();
    }

    /**
     * 初始化文字
     */
    private RectF rectf;
    private Paint textPaint;
    private void initPainText() {
        rectf = new RectF();
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        textPaint.setTextSize(ScreenUtils.dp2px(mContext, 12));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The lists must exist before initData fills them and before calculationTextY reads them.
        fatigueValue = new ArrayList<SleepItem>();
        textX = new ArrayList<String>();
        textY = new ArrayList<String>();
        initData();
    }

    /**
     * 初始化数据集
     */
    private void initData() {
        // Seven sample columns shown until update supplies real data. The first three sum to 400;
        // the rest sum to 60, 120, 180 and 240.
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest());
        fatigueValue.add(SleepItem.getTest1());
        fatigueValue.add(SleepItem.getTest2());
        fatigueValue.add(SleepItem.getTest3());
        fatigueValue.add(SleepItem.getTest4());

        // Day labels come from a string array resource; drawTextBg places label i under column i,
        // so one label per column is expected.
        String[] datas = mContext.getResources().getStringArray(R.array.week_days);
        for (String item : datas) {
            textX.add(item);
        }
        fatigueValueMax = 100;// 先设定最大值
        calculationTextY();
    }
    private List<SleepItem> fatigueValue;
    private ArrayList<String> textX;
    private ArrayList<String> textY;

    // 纵向最大值
    private long fatigueValueMax;
    /**
     * Widest label widths seen so far. Each is maxed against its earlier value and never reset, so
     * it only grows across recalculations.
     */
    private int textXWidth;
    private int textYWidth;
    private int textXHeight;
    private int textYHeight;
    //线间距
    private float interval;

    /**
     * 计算纵向刻度文字及布局尺寸
     */
    private void calculationTextY() {
        fatigueValueMax = 100;// 先设定最大值
        // Number of axis rows; it drops to 4 when the maximum is rounded to a multiple of 240.
        int size = 5;
        if (fatigueValue != null && fatigueValue.size() > 0) {
            for (SleepItem sleepItem : fatigueValue) {
                fatigueValueMax = Math.max(fatigueValueMax, sleepItem.sum);
            }
            // 最大值向上取整到 300 或 240 的倍数
            if (fatigueValueMax % 300 > fatigueValueMax % 240) {
                fatigueValueMax = fatigueValueMax + (300 - fatigueValueMax % 300);
            } else {
                fatigueValueMax = fatigueValueMax + (240 - fatigueValueMax % 240);
                size = 4;
            }

        }
        textY.clear();
        // With 480 and four rows the step is 120, so the labels are 8, 6, 4 and 2 after dividing
        // by 60. The zero row is the baseline and gets no label.
        long intervalValue = fatigueValueMax / size;// 刻度间隔
        for (int i = 0; i < size; i++) {
            long time = fatigueValueMax - intervalValue * i;
            textY.add(String.valueOf(time / 60));
        }
        Rect bounds = new Rect();
        for (String value : textY) {
            textPaint.getTextBounds(value, 0, value.length(), bounds);//先得到字符串宽度
            int width = bounds.right - bounds.left;
            textYWidth = Math.max(textYWidth, width);
            // Only the height of the last label is kept; all labels share one text size, so their
            // heights differ only by glyph bounds.
            textYHeight = bounds.bottom - bounds.top;
        }

        for (String value : textX) {
            textPaint.getTextBounds(value, 0, value.length(), bounds);//先得到字符串宽度
            int width = bounds.right - bounds.left;
            textXWidth = Math.max(textXWidth, width);
        }
        // Skipped until layout has set viewWidth. When the labels at their widest would not fit
        // side by side, every odd-index label is blanked in place, and textX is never refilled, so
        // the blanking stays.
        if (viewWidth > 0) {
            if (viewWidth < (graphicalStart + graphicalEnd + textXWidth * textX.size())) {
                for (int i = 0; i < textX.size(); i++) {
                    if (i % 2 == 1) {
                        textX.set(i, "");
                    }
                }
            }
        }

        // 图形底部留白
        graphicalDrawBottom = graphicalBottom + textYHeight * 2+ ScreenUtils.dp2px(mContext, 2.5f);
        // lineBottom is the y of the zero baseline. It equals graphicalTop + lineMaxHeight once
        // initBg has computed the height with the same bottom space.
        lineBottom = viewHeight - graphicalDrawBottom;
        // Splits the plot width into size + 1 slots, so the seven columns sit at slots 1 to 7 with
        // a gap at each end. All operands are int, so the spacing is truncated to whole pixels.
        interval = (viewWidth - graphicalStart - textYWidth - graphicalEnd) / (fatigueValue.size() + 1);
    }

    private void initLinePaint() {
        linePath = new Path();
        linePaint = new Paint();
        //设置抗锯齿  
        linePaint.setAntiAlias(true);
        linePaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setStrokeWidth(dip2px(mContext, 0.5f));// 线宽
        linePaint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        linePaint.setStyle(Paint.Style.STROKE);
        // Dash pattern of 3dp drawn and 3dp skipped, used for the horizontal grid rows.
        float[] dash = {dip2px(mContext, 3), dip2px(mContext, 3)};
        DashPathEffect pathEffect = new DashPathEffect(dash, 0);
        linePaint.setPathEffect(pathEffect);
    }

    /**
     * The axis and labels are painted before the bars, so the columns cover the grid lines.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (null == canvas) {
            return;
        }
        drawTextBg(canvas);
        drawLine(canvas);
    }
    // 底部文字坐标
    private float lineBottom;
    private void drawTextBg(Canvas canvas) {
        float textX = graphicalStart;
        float textY = graphicalTop;
        //画y轴刻度
        if (this.textY.size() >= 2) {
            // Row i sits i/size of the plot height below graphicalTop, matching the bar scale,
            // because label i stands for the maximum minus i steps. For example, four rows on a
            // 400px plot fall at 0, 100, 200 and 300px.
            float divTop = lineMaxHeight / this.textY.size();
            for (int i = 0; i < this.textY.size(); i++) {
                float top = divTop * i + textY;
                float textYTemp = top + textYHeight / 2;
                // textPaint is centre-aligned, so each label is centred on x = textYWidth.
                canvas.drawText(this.textY.get(i), textYWidth, textYTemp, textPaint);

                // The shared path is reset for each row so that each dashed line is drawn on its
                // own.
                linePath.reset();
                linePath.moveTo(textX + textYWidth, top);
                linePath.lineTo(viewWidth - graphicalEnd, top);
                canvas.drawPath(linePath, linePaint);
            }
        }

        if (this.textX.size() >= 2) {
            // The first day label sits one interval right of the axis, the same centre that
            // drawProgress and getDownTouchIndex use for column 0.
            float textX1 = textX + textYWidth + interval;
            for (int i = 0; i < this.textX.size(); i++) {
                // This local shadows the field and holds the horizontal offset of label i.
                float interval = this.interval * i;
                canvas.drawText(this.textX.get(i), textX1 + interval, lineBottom + textYHeight * 2 , textPaint);
            }
        }
        // Solid baseline at the zero level, drawn with the text paint.
        canvas.drawLine(textX, lineBottom, viewWidth - graphicalEnd, lineBottom, textPaint);
    }
    /**
     * Columns with null data, such as the placeholders added by update, are skipped. The colour
     * set here is replaced for each segment in drawProgress.
     */
    private void drawLine(Canvas canvas) {
        paint.setColor(lineColor);
        if (fatigueValue.size() > 0) {
            for (int j = 0; j < fatigueValue.size(); j++) {
                if (fatigueValue.get(j).data != null) {
                    drawProgress(canvas, fatigueValue.get(j), j);
                }
            }
        }
    }
    // 刻度View高度
    private float lineMaxHeight;

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating; for example, 3dp at density
     * 2.75 gives 8.75, which becomes 8.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    /**
     * Draws one column as stacked segments, running from the last data index on the baseline up to
     * the first non-zero index, which gets a rounded cap.
     */
    private void drawProgress(Canvas canvas, SleepItem sleepItem, int index) {
        if(sleepItem.sum <=0){
            return;
        }

        // Centre of column 0; column index sits index intervals to the right of it.
        float x = graphicalStart + textYWidth + interval;

        // 所有线的最低绘制位置
        float allLineMinBottom = this.lineBottom - lineMaxHeight * (sleepItem.sum * 1f / fatigueValueMax)+circleR;

        // allLineMinBottom is the y of the whole stack's top, lowered by one radius; lower
        // segments are clamped to it so that only the cap rises above. A column whose left edge
        // would fall into the label gutter is not drawn.
        if(x + this.interval * index - lineWidth /2f < graphicalStart + textYWidth){
            return;
        }

        float top; // 上边
        float bottom; // 下边

        // Running total of the segments already stacked, converted to pixels to lift each next
        // segment.
        long allItemSleepTime = 0;  // 加上上一个睡眠的时长

        // A positive sum guarantees a non-zero entry exists. Because stacking runs from the end of
        // the array, that entry is the topmost visible segment.
        int firstIndex = 0; //数组中第一个有值的索引
        for (int i = 0; i < sleepItem.data.length; i++) {
            int sleepState = sleepItem.data[i];
            if(sleepState != 0){
                firstIndex = i;
                break;
            }
        }

        // Iterating in reverse puts the last entry on the baseline and stacks the earlier entries
        // above it.
        for (int i = sleepItem.data.length - 1; i >= 0; i--) {
            // The touched column uses the same hue at half opacity.
            if(touchIndex == index){
                paint.setColor(getTouchColorByValue(i));
            }else{
                paint.setColor(getColorByValue(i));
            }

            int sleepState = sleepItem.data[i];

            // maxHeight equals circleR and lineMaxHeight + graphicalTop equals lineBottom, so this
            // top is the segment's true top lowered by one radius. The half-disc starting at top -
            // circleR then reaches the true top; with radius 6px and a true top at 100px, the
            // rectangle starts at 106px and the arc spans 100 to 113px.
            if(i == firstIndex){
                //绘画第一个
                float leftFirst = x + this.interval * index - lineWidth /2f; // 左边
                float rightFirst = leftFirst + lineWidth; // 右边
                float lineHeight = sleepState * 1f / fatigueValueMax * lineMaxHeight;

                float allItemLineHeight = allItemSleepTime*1f/fatigueValueMax*lineMaxHeight;

                // A segment shorter than the radius gets only the cap, with no rectangle.
                if(lineHeight< circleR){
                    top = lineMaxHeight + maxHeight - lineHeight +graphicalTop -allItemLineHeight;
                    rectf.left = leftFirst;
                    rectf.top = top - circleR;
                    rectf.right = rightFirst;
                    rectf.bottom = top + circleR + 1;

                    // A start angle of 180 with a 180 sweep covers the upper half of the oval, and
                    // the paint's default fill style makes it a solid half-disc.
                    canvas.drawArc(rectf, 180, 180, false, paint);
                }else{
                    top = lineMaxHeight + maxHeight - lineHeight +graphicalTop -allItemLineHeight;
                    // The bottom extends one pixel past the segment below, so adjacent segments
                    // overlap without a seam.
                    canvas.drawRect(leftFirst, top, rightFirst, lineBottom - allItemLineHeight + 1, paint);
                    rectf.left = leftFirst;
                    rectf.top = top - circleR;
                    rectf.right = rightFirst;
                    rectf.bottom = top + circleR + 1;
                    canvas.drawArc(rectf, 180, 180, false, paint);
                }

            }else{
                float leftFirst = x + this.interval * index - lineWidth /2f; // 左边
                float lineHeight = sleepState * 1f / fatigueValueMax * lineMaxHeight;

                float allItemLineHeight = allItemSleepTime*1f/fatigueValueMax*lineMaxHeight;

                // Both edges are clamped to allLineMinBottom to keep lower segments under the cap;
                // a zero-length entry collapses to an empty rectangle.
                top = lineBottom - lineHeight - allItemLineHeight;

                // 判断top位置
                if(top < allLineMinBottom){
                    top = allLineMinBottom;
                }

                bottom = lineBottom - allItemLineHeight + 1;
                // 判断bottom位置
                if(bottom < allLineMinBottom){
                    bottom = allLineMinBottom;
                }

                canvas.drawRect(leftFirst, top, leftFirst + lineWidth, bottom, paint);
            }
            // Added after drawing, so each segment starts where the previous one ended.
            allItemSleepTime += sleepState;
        }
    }

    /**
     * Always set to circleR in initBg; used only to lower the topmost segment by one radius.
     */
    private float maxHeight;
    private float circleR;
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    /**
     * The measured size is known only here, so the scale and spacing are recomputed on every
     * layout pass.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        initBg();
    }

    private void initBg() {
        if (null == fatigueValue) {
            fatigueValue = new ArrayList<>();
        }

        maxHeight = circleR;

        // Plot height between the top margin and the reserved label space. It uses
        // graphicalDrawBottom from the previous calculationTextY, before that call refreshes it.
        lineMaxHeight = viewHeight - graphicalDrawBottom - graphicalTop;
        // Replaying update with the stored array rebuilds the seven columns at the real size.
        // listTemp is cleared afterwards, so later layouts recompute without rebuilding.
        if(listTemp != null){
            update(listTemp);
            listTemp = null;
        }else{
            calculationTextY();
            invalidate();
        }
    }

    /**
     * 更新睡眠数据
     *
     * @param sleepItem 每天的睡眠数据
     */
    public void update(SleepItem[] sleepItem) {
        // Any highlighted column is cleared and the listener told to hide its readout, since the
        // indices may now point at different data.
        touchIndex = -1;
        if(touchListener != null){
            touchListener.dismiss();
        }

        fatigueValue.clear();
        fatigueValueMax = 100;
        // Stored so that, if layout has not happened yet, initBg can replay this call.
        this.listTemp = sleepItem;
        if (null != sleepItem) {

            // Always yields exactly seven columns. Entries past the seventh are ignored, and
            // missing or null ones become empty items with sum 0 and no data, which draw nothing
            // and read as "--" on touch.
            for(int i = 0; i < 7; i ++){
                if(sleepItem.length > i && sleepItem[i] != null){
                    SleepItem sleepItem1 = sleepItem[i];
                    fatigueValue.add(sleepItem1);
                }else{
                    fatigueValue.add(new SleepItem());
                }
            }

        }else{
            for(int i = 0; i < 7; i ++){
                fatigueValue.add(new SleepItem());
            }
        }
        calculationTextY();
        invalidate();
    }

    /**
     * -1 means no column is highlighted.
     */
    private int touchIndex = -1;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //判断当前按下坐标范围
        int action = event.getAction();
        // Only the initial press is handled; moves and releases go straight to the superclass.
        if (action == MotionEvent.ACTION_DOWN) {
            touchIndex = getDownTouchIndex(event.getX());
            // getDownTouchIndex returns 0 or more whenever the list is non-empty, so any press
            // selects the nearest column.
            if(touchIndex>=0 && fatigueValue!=null){

                if(touchListener != null){
                    // The top axis label is sent first, then the column's value in a second call.
                    touchListener.onResult("", textY.get(0));
                    if(fatigueValue.get(touchIndex).sum>0){
                        long totalMinutes  = fatigueValue.get(touchIndex).sum;

                        // On this platform the first data entry is left out of the total; the
                        // sample {60, 60, 60, 60} reads 180 minutes instead of 240.
                        if(DevicePlatform.getInstance().isJXPlatform()){
                            int totalMinutes1 = fatigueValue.get(touchIndex).data[0];
                            totalMinutes = totalMinutes - totalMinutes1;
                        }
                        // Splits the minutes into hours and a remainder: 250 gives 4 and 10, each
                        // followed by its unit string.
                        long hour = totalMinutes / (60);
                        long minute = totalMinutes % (60);

                        String hourStr = hour + mContext.getString(R.string.time_unit_hour);
                        String minuteStr = minute +mContext.getString(R.string.time_unit_minute);

                        String value = hourStr + minuteStr;

                        touchListener.onResult("", value);

                    }else{
                        touchListener.onResult("", "--");
                    }
                }


            }
            // Redraws so the touched column picks up its translucent colours.
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    private ViewTouchListener touchListener;

    public void setTouchListener(ViewTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * Picks the column whose centre is nearest to x, using the same centre formula as drawing.
     * Ties keep the lower index because only a strictly smaller distance replaces the choice.
     * Returns -1 only for a null or empty list.
     */
    private int getDownTouchIndex(float x) {
        int downIndex = -1;
        if (null != fatigueValue && fatigueValue.size() > 0) {
            downIndex = 0;
            float closestDistance = 99999;
            for (int i = 0; i < fatigueValue.size(); i++) {
                float eveLeft = graphicalStart + textYWidth + interval + interval * i;
                float distance = Math.abs(eveLeft - x);
                if (distance < closestDistance) {
                    downIndex = i;
                    closestDistance = distance;
                }
            }
        }
        return downIndex;
    }

    private int viewWidth, viewHeight;

    /**
     * One day's column: data holds segment durations in minutes, drawn from the last index at the
     * bottom to index 0 at the top, and sum caches their total.
     */
    public static class SleepItem{
        /**
         * Package-private and written only by getSum. The array-taking constructor fills it; the
         * empty constructor leaves it at 0.
         */
        long sum;
        int[] data;

        public SleepItem(int[] data) {
            this.data = data;
            getSum();
        }

        public SleepItem() {
        }

        /**
         * Recalculates and stores the total; null or empty data gives 0.
         */
        public long getSum() {
            sum = 0;
            if (data != null && data.length>0){
                for (int item : data) {
                    sum += item;
                }
            }
            return sum;
        }

        /**
         * Sample columns used by initData.
         */
        public static SleepItem getTest(){
            return new SleepItem(new int[]{100, 100, 100, 100});
        }

        public static SleepItem getTest1(){
            return new SleepItem(new int[]{60, 0, 0, 0});
        }

        public static SleepItem getTest2(){
            return new SleepItem(new int[]{60, 60, 0, 0});
        }

        public static SleepItem getTest3(){
            return new SleepItem(new int[]{60, 0, 60, 60});
        }

        public static SleepItem getTest4(){
            return new SleepItem(new int[]{60, 60, 60, 60});
        }
    }

    /**
     * Maps a segment index, not its value, to a colour: indices 0 to 3 take colors entries 3 down
     * to 0, and anything else takes the fifth entry.
     */
    private int getColorByValue(int value){
        int color;
        switch (value){
            case 0:
                color = ContextCompat.getColor(mContext, colors[3]);
                break;
            case 1:
                color = ContextCompat.getColor(mContext, colors[2]);
                break;
            case 2:
                color = ContextCompat.getColor(mContext, colors[1]);
                break;
            case 3:
                color = ContextCompat.getColor(mContext, colors[0]);
                break;
            default:
                color = ContextCompat.getColor(mContext, colors[4]);
                break;
        }
        return color;
    }

    private int getTouchColorByValue(int value){
        // Keeps the RGB bits and forces alpha to 0x80, about half opacity; for example, 0xFF3366CC
        // becomes 0x803366CC.
        return 0x80000000 | (getColorByValue(value) & 0x00FFFFFF);
    }
}
