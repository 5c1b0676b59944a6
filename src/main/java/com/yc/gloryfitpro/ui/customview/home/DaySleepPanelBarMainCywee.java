/*
 * Draws one night's sleep as a horizontal bar of coloured rectangles, one per segment, with each
 * width proportional to that segment's share of the total minutes. Each rectangle sits in a
 * vertical band for its stage: four bands when REM is supported, otherwise three. update stores
 * the duration, stage and start-minute arrays and fills gaps between segments with -1 entries
 * through dataIsContinuity, which also sets the total minutes. It then requests a redraw. onLayout
 * must have run first, because it sets the width, height and margins that onDraw uses when it
 * turns minutes into pixels through convert.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.utils.ScreenUtils;

public class DaySleepPanelBarMainCywee extends View {


    private final String TAG = "DaySleepPanelBar";


    /**
     * After update this holds the sum of all durations, inserted gaps included, so the segments
     * exactly fill the view width.
     */
    private float maxTimeInterval;// 最长时间跨度,分钟
    private float effectiveWidth;
    /**
     * Pixel width of each segment, rebuilt on every draw in step with timeArray.
     */
    private float[] end_px_Interval;// 睡眠段长度,重新绘制
    private int[] timeArray;// 睡眠时间跨度
    /**
     * Start minute of each segment, parallel to timeArray; onDraw adds 1440 to negative values, so
     * a start before midnight is accepted.
     */
    private int[] timePoint; // 睡眠段落的时间点

    /**
     * Stage code per segment, used directly as an index into arrPaintArc: 0 deep, 1 light, 2
     * active or awake, 3 REM, and -1 for an inserted gap.
     */
    private int[] colorIndex;// 睡眠颜色井用作类型的区分

    private float ScrWidth;
    private Rect mBound;

    /**
     * Vertical inset above and below the bar, set in onLayout.
     */
    private int marginTopOrBottom;

    private int viewHeight;//高度
    private int viewWidth;
    private Paint paint = null;
    private Paint paintStartTime = null;


    /**
     * Order matters: entries 0 to 3 match the stage codes in colorIndex, and the last entry paints
     * the empty-data background.
     */
    final int[] colors = new int[]{R.color.sleep_deep, R.color.sleep_shallow, R.color.sleep_active, R.color.sleep_rem, R.color.white, R.color.color_00_05};
    /**
     * Has ten slots, but init fills only the first colors.length of them.
     */
    private Paint[] arrPaintArc;
    private Paint arrPaintArc2;


    private Context mContext;

    public DaySleepPanelBarMainCywee(Context context) {
        super(context);
        mContext = context;
        init(null, 0);

    }

    public DaySleepPanelBarMainCywee(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);

    }

    public DaySleepPanelBarMainCywee(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private int textPadding = 0;//数据字体上丁距离
    private int textSize = 25;

    /**
     * 根据屏幕高度设置文字间距
     */
    public void setCurrentPix(String[] tempColor, DisplayMetrics dm) {
        if (dm.heightPixels >= 1500) {
            textPadding = 0;

        } else if (dm.heightPixels < 1500 && dm.heightPixels >= 1000) {
            textPadding = 6;

        } else if (dm.heightPixels < 1000) {
            textPadding = 4;

        }
    }

    /**
     * Builds every paint once; all stage paints share a fill style and a 1px inner blur.
     */
    private void init(AttributeSet attrs, int defStyle) {
        ScrWidth = getResources().getDisplayMetrics().widthPixels;
        mBound = new Rect();
        // 模糊效果
        BlurMaskFilter bmf = new BlurMaskFilter(1.0f, BlurMaskFilter.Blur.INNER);

        // 初始化paint
        arrPaintArc = new Paint[10];

        Resources resources = getResources();
        for (int j = 0; j < colors.length; j++) {
            arrPaintArc[j] = new Paint();
            arrPaintArc[j].setColor(resources.getColor(colors[j]));
            arrPaintArc[j].setStyle(Paint.Style.FILL);
            arrPaintArc[j].setStrokeWidth(8);// 设置画笔宽度
            arrPaintArc[j].setMaskFilter(bmf);
        }

        arrPaintArc2 = new Paint();
        arrPaintArc2.setColor(ContextCompat.getColor(mContext,colors[2]));
        arrPaintArc2.setStyle(Paint.Style.FILL);
        arrPaintArc2.setStrokeWidth(8);// 设置画笔宽度
        arrPaintArc2.setMaskFilter(bmf);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(mContext, R.color.xyColor));
        paint.setTextSize(ScreenUtils.dp2px(mContext, 12));

        paintStartTime = new Paint();
        paintStartTime.setAntiAlias(true);
        paintStartTime.setColor(Color.WHITE);
        paintStartTime.setTextSize(10);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }

        // Text sizes scale with screen width; on a 1080 px screen they are 43.2 and 72.
        arrPaintArc[0].setTextSize(ScrWidth / 25);
        arrPaintArc[1].setTextSize(ScrWidth / 15);

        // 分段颜色条
        if (timeArray != null) {
            // Reallocated on each draw, so a width change after a new layout is picked up.
            end_px_Interval = new float[timeArray.length];// 本段颜色的起点到终点的间距
            convert();

            int len = timeArray.length;

            float begin_px_Interval = 0.0f;
            float preWidth;
            int begin_time = 0; // 当前时间点坐标
            // For i = 0 begin_time stays 0; after that it becomes the gap between this segment's
            // start and the previous one's.
            int last_time = timePoint[0] - timeArray[0]; // 上一个时间点坐标

            for (int i = 0; i < len; i++) {
                if (i != 0) {
                    begin_time = this.timePoint[i] - last_time;
                }

                // Pixel width of two minutes, for example 480 px over 240 minutes gives 4 px.
                preWidth = effectiveWidth * 2 / maxTimeInterval;

                int sleepQualityValue = colorIndex[i];
                // 只绘制0~3的睡眠类型,其它(如间隔-1)只占位
                if (sleepQualityValue < 0 || sleepQualityValue > 3) {
                    // Gaps and unknown codes still move x forward, so they show as blank space of
                    // proportional width.
                    begin_px_Interval += end_px_Interval[i];// begin_px_Interval 本段颜色的起点到屏幕起点的间距

                    last_time = timePoint[i];
                    continue;
                }

                float startY = marginTopOrBottom;
                float endY = viewHeight - marginTopOrBottom;

                float t0;
                float nStartY;
                // With four bands over startY 20 and endY 180 (height 160, quarter 40), deep spans
                // 140–180, light 100–140, REM 60–100 and active 20–60.
                if (RkSupportUtils.isSupSleepRemFun()) {//四段式,每段占1/4高
                    switch (colorIndex[i]) {
                        case 0://深睡,最底层
                            nStartY = endY - (endY - startY) / 4;
                            break;
                        case 1://浅睡,第二层
                            t0 = endY - startY;// 总高度
                            nStartY = endY - 2 * t0 / 4;
                            endY = endY - t0 / 4;
                            break;
                        case 2://活动,最顶层
                            nStartY = startY;
                            endY = endY - (endY - startY) * 3 / 4;
                            break;
                        case 3://REM睡眠,第三层
                            t0 = endY - startY;// 总高度
                            nStartY = endY - 3 * t0 / 4;
                            endY = endY - t0 * 2 / 4;
                            break;
                        default:
                            nStartY = 0;
                            endY = 0;
                            break;
                    }
                } else {//三段式,每段占1/3高
                    // With three bands a stage-3 segment falls to the default case, so its
                    // rectangle has zero height at the top.
                    switch (colorIndex[i]) {
                        case 0://深睡,最底层
                            nStartY = endY - (endY - startY) / 3;
                            break;
                        case 1://浅睡,中间层
                            t0 = endY - startY;// 总高度
                            nStartY = endY - 2 * t0 / 3;
                            endY = endY - t0 / 3;
                            break;
                        case 2://清醒,最顶层
                            nStartY = startY;
                            endY = endY - (endY - startY) * 2 / 3;
                            break;
                        default:
                            nStartY = 0;
                            endY = 0;
                            break;
                    }
                }

                // 时间差与本段时长不一致时,在本段起点两侧补画一小段
                if (begin_time != timeArray[i] && begin_time != timeArray[i] - 1440) {
                    canvas.drawRect(begin_px_Interval - preWidth, nStartY,
                            begin_px_Interval + preWidth, endY,
                            arrPaintArc[colorIndex[i]]);
                }

                canvas.drawRect(begin_px_Interval, nStartY,
                        begin_px_Interval + end_px_Interval[i],
                        endY, arrPaintArc[colorIndex[i]]);

                // Moves x to this segment's right edge so the next segment starts flush against
                // it.
                begin_px_Interval += end_px_Interval[i];// begin_px_Interval:本段颜色的起点到屏幕起点的间距
                last_time = timePoint[i];

            }

            int startTime0 = timePoint[0];
            // A negative start is moved into the previous day, for example -90 becomes 1350, which
            // is 22:30.
            if (startTime0 < 0)   //取正值
                startTime0 += 1440; //1440=24*60

            int startTime = startTime0 / 60;//整小时
            int endTime = startTime0 % 60;//剩下的分钟

            String tempStartTime = String.valueOf(endTime);
            //分钟转为2位显示
            if (endTime < 10 && endTime >= 0)
                tempStartTime = "0" + endTime;

            else if (endTime < 0 && startTime <= 0) {
                startTime += 23;
                endTime += 60;
                if (endTime < 10 && endTime >= 0)
                    tempStartTime = "0" + endTime;
                else
                    tempStartTime = String.valueOf(endTime);

            }

            //开始时间
            String startTimeStr = startTime + ":" + tempStartTime;
            paint.getTextBounds(startTimeStr, 0, String.valueOf(0).length(),
                    mBound);
            mBound.height();

            //结束时间:最后一段的起点+持续时间
            int endTime0 = timePoint[len - 1] + timeArray[len - 1];
            if (endTime0 < 0)   //取正值
                endTime0 += 1440; //1440=24*60

            int endHour = endTime0 / 60;//整小时
            int endMinute = endTime0 % 60;//剩下的分钟

            String tempEndTime = String.valueOf(endMinute);
            //分钟转为2位显示
            if (endMinute < 10 && endMinute >= 0)
                tempEndTime = "0" + endMinute;

            else if (endMinute < 0 && endHour <= 0) {
                endHour += 23;
                endMinute += 60;
                if (endMinute < 10 && endMinute >= 0)
                    tempEndTime = "0" + endMinute;
                else
                    tempEndTime = String.valueOf(endMinute);

            }

            String endTimeStr = endHour + ":" + tempEndTime;
            paint.measureText(endTimeStr);

        } else {
            // 无数据时画整条背景
            float y1 = marginTopOrBottom;

            // Without data the whole inset bar is filled with the last colour in colors.
            canvas.drawRect(0f, y1,
                    viewWidth, viewHeight - marginTopOrBottom,
                    arrPaintArc[colors.length - 1]);

            String endTimeStr = "00:00";
            mBound.height();
            paint.measureText(endTimeStr);

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth(); //获得宽度
        viewHeight = getMeasuredHeight();//高度

        // The margin is the larger of one eighth of the height and twice the height of one digit;
        // a height of 160 gives 20, but a 12 px digit raises it to 24.
        marginTopOrBottom = viewHeight / 8; //顶部距离
        if (paint != null && mBound != null) {
            paint.getTextBounds("00:00", 0,
                    String.valueOf(0).length(), mBound);
            int measureTextHeight = mBound.height();//数据高度
            marginTopOrBottom = (int) Math.max(marginTopOrBottom,
                    measureTextHeight * 2);
        }

        effectiveWidth = (float) viewWidth;
    }


    /**
     * @param maxTimeInterval 最长时间跨度,分钟
     * @param timeArray       睡眠时间跨度
     * @param timePoint       睡眠段落的时间点
     * @param colorIndex      睡眠颜色井用作类型的区分(对应所属睡眠阶段)
     */
    public void update(int maxTimeInterval, int[] timeArray, int[] colorIndex, int[] timePoint) {

        this.timeArray = timeArray;
        this.timePoint = timePoint;
        this.colorIndex = colorIndex;

        this.maxTimeInterval = maxTimeInterval;

        // 遇到睡眠间隔的特殊处理,插入一段表示睡眠间隔,-1
        dataIsContinuity(timeArray, colorIndex, timePoint);

        // postInvalidate schedules onDraw and, unlike invalidate, may be called off the UI thread.
        postInvalidate();

    }

    /**
     * 判断数据是否连续,遇到间隔插入间隔
     *
     * @param timeArray
     * @param colorIndex
     * @param timePoint
     */
    private void dataIsContinuity(int[] timeArray, int[] colorIndex, int[] timePoint) {

        // 遇到睡眠间隔的特殊处理,插入一段表示睡眠间隔,-1
        boolean needAddInterval = false;// 标识是否需要添加中断

        int[] newTime = timeArray;
        int[] newColor = colorIndex;
        int[] newTimePoint = timePoint;
        if (timeArray != null && colorIndex != null && timePoint != null
                && timeArray.length == colorIndex.length
                && timeArray.length == timePoint.length
                && timeArray.length > 1) {
            for (int i = 1; i < timeArray.length; i++) {
                int preDuration = timePoint[i - 1] + timeArray[i - 1];
                if (preDuration < timePoint[i]) {
                    // An existing gap segment never gets a second gap inserted after it.
                    if (colorIndex[i - 1] == -1)
                        continue;// 前面一段是间隔,跳过
                    needAddInterval = true;
                    int interDuration = timePoint[i] - preDuration;// 间隔间长度
                    int start = preDuration;// 间隔段时间点
                    newTime = new int[timeArray.length + 1];
                    newColor = new int[colorIndex.length + 1];
                    newTimePoint = new int[timePoint.length + 1];
                    boolean inserted = false;

                    // Once the gap is written at j == i, the inserted flag shifts each later copy
                    // one slot right.
                    for (int j = 0; j < timePoint.length; j++) {
                        // 在第i段之前插入间隔段
                        if (j == i) {
                            newTime[j + (inserted ? 1 : 0)] = interDuration;
                            newColor[j + (inserted ? 1 : 0)] = -1;
                            newTimePoint[j + (inserted ? 1 : 0)] = start;
                            inserted = true;

                        }
                        newTime[j + (inserted ? 1 : 0)] = timeArray[j];
                        newColor[j + (inserted ? 1 : 0)] = colorIndex[j];// 保持数据段落连续性
                        newTimePoint[j + (inserted ? 1 : 0)] = timePoint[j];// 保持数据段落连续性
                    }
                    // Only one gap is inserted per pass, so n gaps take n + 1 passes, each copying
                    // the arrays.
                    break;
                }
            }
        }

        if (needAddInterval) {
            // 睡眠时间不连续,递归再次判断
            dataIsContinuity(newTime, newColor, newTimePoint);
        } else {
            // 睡眠时间连续.直接赋值
            this.timeArray = newTime;
            this.timePoint = newTimePoint;
            this.colorIndex = newColor;
            // 重新计算最长时间跨度
            maxTimeInterval = 0;
            if (this.timeArray != null && this.timeArray.length > 0) {

                for (int time : this.timeArray) {
                    this.maxTimeInterval += time;
                }
            }
        }

    }

    /**
     * 转换
     */
    private void convert() {
        // Width is the view width times duration over total, in floats, for example 480 × 60 / 240
        // = 120 px.
        for (int i = 0, n = timeArray.length; i < n; i++) {

            // 比例转换，端点到端点距离
            end_px_Interval[i] = (effectiveWidth * timeArray[i])
                    / maxTimeInterval;
        }
    }


}
