/*
 * Draws a night's sleep as a horizontal band of colored blocks, one for each stage segment, with
 * dashed start and end markers, clock labels and hour ticks, and reports a tapped segment to a
 * listener. update takes three parallel arrays: lengths in minutes, stage indexes and start
 * minutes. dataIsContinuity then inserts blank segments of stage -1 into any holes and sums the
 * total span. convert turns each length into a pixel width of the 90% drawing area, so widths are
 * only nonzero after onMeasure has run, which is why onDraw calls convert again before drawing. A
 * tap rebuilds the segment rectangles, marks one segment for a single highlighted redraw and sends
 * its stage, length and time range to the ItemListener.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.RkSupportUtils;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.DensityUtil;

import java.util.Arrays;

public class DaySleepPanelBarCywee extends View {
    private final String TAG = "DaySleepPanelBar";

    private Context mContext;

    /**
     * Width of the bar area, 90% of the measured width; the other 10% is split into equal side
     * margins, so the bars start at (viewWidth - effectiveWidth) / 2.
     */
    private float effectiveWidth;

    /**
     * Hit rectangles for the segments, rebuilt on every tap from the current pixel widths; each
     * spans the full band height whatever the stage.
     */
    private RectF[] mRect;

    /**
     * One eighth of the measured height, kept free above and below the band for the clock labels.
     */
    private int marginTopOrBottom;

    public ItemListener listener;

    //画笔（方形）
    private Paint[] arrPaintArc;
    private Paint arrPaintArc2;

    private Paint paint = null;
    private Paint paintStartTime = null;
    private Paint paintHightLight = null;

    /**
     * Pixel width of each segment, parallel to timeArray, recomputed by convert from
     * effectiveWidth and maxTimeInterval.
     */
    private float[] end_px_Interval;

    /**
     * Segment lengths in minutes, parallel to timePoint and colorIndex once dataIsContinuity has
     * filled the holes.
     */
    private int timeArray[];
    /**
     * Start of each segment in minutes from midnight; a negative value is read as the previous
     * evening and wrapped by adding 1440 when formatted.
     */
    private int timePoint[];
    /**
     * Stage index of each segment into colors; -1 marks an inserted gap, and onDraw leaves any
     * value outside 0 to 3 blank.
     */
    private int colorIndex[];
    /**
     * Sum of all segment lengths, the span in minutes that effectiveWidth represents.
     */
    private int maxTimeInterval;
    final int colors[] = {
            //深睡，浅睡，清醒，快速眼动
            R.color.sleep_deep,
            R.color.sleep_shallow,
            R.color.sleep_active,
            R.color.sleep_rem,
            R.color.green,
    };

    private int viewHeight, viewWidth;
    private int textSize = 40;
    private int textHeight = 5;
    private Path path;
    //虚线的画笔
    private Paint verticalLinePaint;
    //虚线的效果
    private PathEffect verticalLineEffect;

    private int hightLightIndex = 0;//高亮的index
    /**
     * One-shot: onDraw clears this flag right after painting the overlay, so the next redraw of
     * any kind removes the highlight.
     */
    private boolean isHightLight = false;//是否高亮

    public DaySleepPanelBarCywee(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }


    public DaySleepPanelBarCywee(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DaySleepPanelBarCywee(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Label text is 14 dp converted to pixels; onDraw reapplies this size on every draw.
        textSize = DensityUtil.dp2px(mContext, 14);
        getResources().getDisplayMetrics();
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);

        // The array has ten slots, but the loop fills one paint per entry in colors, indexes 0 to
        // 4.
        int size = 10;
        arrPaintArc = new Paint[size];
        Resources res = getResources();
        for (int i = 0; i < colors.length; i++) {
            arrPaintArc[i] = new Paint();
            arrPaintArc[i].setColor(res.getColor(colors[i]));
            arrPaintArc[i].setStyle(Paint.Style.FILL);
            arrPaintArc[i].setStrokeWidth(8);
            arrPaintArc[i].setMaskFilter(blurMaskFilter);
        }

        arrPaintArc2 = new Paint();
        arrPaintArc2.setColor(res.getColor(colors[2]));
        arrPaintArc2.setStyle(Paint.Style.FILL);
        arrPaintArc2.setStrokeWidth(8);
        arrPaintArc2.setMaskFilter(blurMaskFilter);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(textSize);

        Rect rect = new Rect();
        // Measures only the first character, giving the glyph height used to lift the start and
        // end labels above the band.
        paint.getTextBounds("abcd", 0, 1, rect);
        textHeight = rect.height();

        paintStartTime = new Paint();
        paintStartTime.setAntiAlias(true);
        paintStartTime.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        paintStartTime.setTypeface(Typeface.DEFAULT_BOLD);
        paintStartTime.setTextSize(10);

        verticalLinePaint = new Paint();
        verticalLinePaint.setStyle(Paint.Style.STROKE);
        verticalLinePaint.setStrokeWidth(2);
        verticalLinePaint.setAntiAlias(true);
        verticalLinePaint.setColor(Color.LTGRAY);
        //虚线的单位长度和间隔（数值越大间隔越大）
        verticalLineEffect = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
        verticalLinePaint.setAntiAlias(true);
        // With the intervals {5, 5, 5, 5} the markers repeat 5 px drawn and 5 px blank, shifted by
        // a phase of 1.
        verticalLinePaint.setPathEffect(verticalLineEffect);
        path = new Path();

        // Filled overlay painted over a tapped segment, on top of its stage color.
        paintHightLight = new Paint();
        paintHightLight.setColor(ContextCompat.getColor(mContext, R.color.color_5db2));
        paintHightLight.setStyle(Paint.Style.FILL);


    }

    /**
     * Holds the latest positive height, so the bars follow the layout when it is measured again.
     */
    int lastViewHeight = Integer.MAX_VALUE;

    /**
     * Reads the measured size after super.onMeasure, so these values come from the current
     * measure pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        // A zero height leaves viewHeight at 0, so the margin and band collapse until a later
        // measure.
        if (viewHeight > 0) {
            if (viewHeight != lastViewHeight) {
                lastViewHeight = viewHeight;
            }
            viewHeight = lastViewHeight;
        }
        // Example: an 800 by 400 view gives a 50 px margin, a 720 px bar area and a 40 px left
        // offset.
        marginTopOrBottom = viewHeight / 8;
        effectiveWidth = viewWidth * 0.9f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        // The size is set on every draw because this one paint measures and draws every label
        // below.
        paint.setTextSize(textSize);
        // xRight is the left edge of the current segment and xLeft its right edge; the walk starts
        // at the left side margin.
        float xRight = (viewWidth - effectiveWidth) / 2;
        float xLeft = 0;
        float yBottom = 0;
        float yTop = 0;
        if (timeArray != null) {
            // Recomputing the widths here uses the measured effectiveWidth, since update may have
            // run before the first measure, when the width was still 0.
            convert();
            int len = timeArray.length;
            for (int i = 0; i < len; i++) {
                // Gaps and unknown stages still move x forward by their width, so later blocks
                // stay aligned with time while nothing is drawn there.
                if (colorIndex[i] < 0 || colorIndex[i] > 3) {
                    xRight += end_px_Interval[i];
                    continue;
                }
                xLeft = xRight + end_px_Interval[i];
                yBottom = viewHeight - marginTopOrBottom;
                yTop = marginTopOrBottom;
                // With REM support the band between the margins is split into four rows, from
                // bottom to top deep, light, REM and awake; without it there are three rows, deep,
                // light and awake. Example: a height of 400 gives a band from 50 to 350, and with
                // REM deep spans 275 to 350, light 200 to 275, REM 125 to 200 and awake 50 to 125.
                if (RkSupportUtils.isSupSleepRemFun()) {
                    if (colorIndex[i] == 0) { //第一等分
                        float yH = yBottom - yTop;
                        yTop = yBottom - (yH) / 4;
                    } else if (colorIndex[i] == 1) {//第二等分
                        float yH = yBottom - yTop;
                        yTop = yBottom - 2f * yH / 4;
                        yBottom = yBottom - (yH) / 4;
                    } else if (colorIndex[i] == 2) {//第三等分
                        float yH = yBottom - yTop;
                        yBottom = yBottom - 3f * yH / 4;
                    } else if (colorIndex[i] == 3) {//第四等分
                        float yH = yBottom - yTop;
                        yTop = yBottom - 3f * yH / 4;
                        yBottom = yBottom - 2f * yH / 4;
                    }
                } else {
                    if (colorIndex[i] == 0) { //第一等分
                        float yH = yBottom - yTop;
                        yTop = yBottom - (yH) / 3;
                    } else if (colorIndex[i] == 1) {//第二等分
                        float yH = yBottom - yTop;
                        yTop = yBottom - 2f * yH / 3;
                        yBottom = yBottom - (yH) / 3;
                    } else if (colorIndex[i] == 2) {//第三等分
                        float yH = yBottom - yTop;
                        yBottom = yBottom - 2f * yH / 3;
                    } else {
                        yTop = 0;
                        yBottom = 0;
                    }
                }

                canvas.drawRect(xRight, yTop, xLeft, yBottom, arrPaintArc[colorIndex[i]]);
                // The overlay uses the block's own rectangle; clearing the flag first makes it
                // appear on this draw only.
                if (isHightLight && i == hightLightIndex) {
                    isHightLight = false;
                    UteLog.d("绘制高亮 " + hightLightIndex);
                    UteLog.d("绘制高亮 X=" + xRight + ",X2=" + xLeft + ",Y=" + yTop + ",Y2=" + yBottom);
                    canvas.drawRect(xRight, yTop, xLeft, yBottom, paintHightLight);
                }

                // The next segment starts where this one ended, so the blocks tile the width
                // without holes.
                xRight = xLeft;
            }

            int startHour = 00;
            int startMinute = 00;
            String startMinuteS = "";
            int timeStart = 0;
            // Start label: the first segment's start, wrapped into the day if negative, so -90
            // becomes 1350 and shows as 22:30. Minutes under 10 get a leading zero.
            timeStart = timePoint[0];
            if (timeStart < 0) {
                timeStart += 24 * 60;
            }
            startHour = timeStart / 60;
            startMinute = timeStart % 60;
            startMinuteS = String.valueOf(startMinute);
            if (startMinute < 10 && startMinute >= 0) {
                startMinuteS = "0" + startMinute;
            } else if (startMinute < 0 && startHour <= 0) {
                startHour = 23 + startHour;
                startMinute = 60 + startMinute;
                if (startMinute < 10 && startMinute >= 0) {
                    startMinuteS = "0" + startMinute;
                } else {
                    startMinuteS = String.valueOf(startMinute);
                }
            }

            int endHour = 00;
            int endMinute = 00;
            String endMinuteS = "";
            int timeEnd = 0;
            // End label: the last segment's start plus its length, formatted the same way.
            timeEnd = timePoint[len - 1] + timeArray[len - 1];
            if (timeEnd < 0) {
                timeEnd += 24 * 60;
            }
            endHour = timeEnd / 60;
            endMinute = timeEnd % 60;
            endMinuteS = String.valueOf(endMinute);
            if (endMinute < 10 && endMinute >= 0) {
                endMinuteS = "0" + endMinute;
            } else if (endMinute < 0 && endHour <= 0) {
                endHour = endHour + 23;
                endMinute = +60 + endMinute;
                if (endMinute < 10 && endMinute >= 0) {
                    endMinuteS = "0" + endMinute;
                } else {
                    endMinuteS = String.valueOf(endMinute);
                }
            }

            xRight = (viewWidth - effectiveWidth) / 2;

            // The dashed marker sits 2 px left of the bar area and runs from the top of the view
            // to the bottom of the band; the start label is drawn 10 px to its right, in the top
            // margin.
            path.moveTo(xRight - 2, 0);
            path.lineTo(xRight - 2, viewHeight - marginTopOrBottom);
            canvas.drawPath(path, verticalLinePaint);
            canvas.drawText(startHour + ":" + startMinuteS, xRight + 10, marginTopOrBottom - textHeight / 2, paint);

            // This mirrors the left offset to give the right edge of the bar area; the end label
            // is right-aligned 10 px inside it.
            xRight = viewWidth - xRight;
            path.moveTo(xRight, 0);
            path.lineTo(xRight, viewHeight - marginTopOrBottom);
            canvas.drawPath(path, verticalLinePaint);
            String endText = endHour + ":" + endMinuteS;
            canvas.drawText(endText, xRight - 10 - paint.measureText(endText), marginTopOrBottom - textHeight / 2, paint);


            //计算刻度个数
            int minute = timeEnd + 59;
            // Adding 59 before dividing rounds the end up to the next whole hour, and the tick
            // span is that hour minus the start hour. A span crossing midnight comes out zero or
            // negative and gets 24 added. Example: a start of 22:30 and an end of 6:15 give 434
            // minutes, an end hour of 7, and 7 - 22 = -15, so 9 hours.
            endHour = minute / 60;
            int showCountHour = endHour - timeStart / 60;
            if (showCountHour <= 0) {
                showCountHour = 24 + showCountHour;
            }
            xRight = (viewWidth - effectiveWidth) / 2;
            if (showCountHour >= 1) {
                //只显示4个刻度，所以需要动态计算
                int intervalHour = (showCountHour + 3) / 4;
                for (int i = 0; i <= showCountHour; i += intervalHour) {
                    // Hour labels sit in the bottom margin, a third of the margin above the view's
                    // bottom edge.
                    yBottom = viewHeight - marginTopOrBottom / 3;
                    int needShowHour = (timeStart / 60 + i) % 24;
                    String needShowStr = needShowHour + ":00";
                    float textW = paint.measureText(needShowStr);
                    // Each label is centred on its hour's share of the bar width, then clamped to
                    // stay 10 px inside both view edges.
                    float textX = xRight + effectiveWidth * i / showCountHour - textW / 2;
                    //文本不越界
                    if (textX < 10) {
                        textX = 10;
                    } else if (textX + textW > viewWidth - 10) {
                        textX = viewWidth - 10 - textW;
                    }
                    canvas.drawText(needShowStr, textX, yBottom, paint);
                }
            }
        }
    }

    /**
     * Replaces the data and redraws. The three arrays are meant to be the same length. They are
     * stored first, then dataIsContinuity replaces them with arrays whose holes are filled and
     * sets maxTimeInterval, and the listener is cleared before the redraw is posted.
     */
    public void update(int[] timeArray, int[] colorIndex, int[] timePoint) {
        this.timeArray = timeArray;
        this.timePoint = timePoint;
        this.colorIndex = colorIndex;
        dataIsContinuity(timeArray, colorIndex, timePoint);
        UteLog.e("timeArray=" + Arrays.toString(this.timeArray));
        UteLog.e("timePoint=" + Arrays.toString(this.timePoint));
        UteLog.e("colorIndex=" + Arrays.toString(this.colorIndex));
        UteLog.e("maxTimeInterval=" + maxTimeInterval);
        if (listener != null) {
            listener.clear();
        }
        convert();
        postInvalidate();
    }

    /**
     * Works only when all three arrays are non-null, equal in length and hold at least two
     * segments; otherwise it stores them as given. Each pass finds the first segment that ends
     * before the next one starts, inserts one gap of stage -1 that covers exactly that hole, and
     * recurses on the longer arrays until no hole remains. Example: lengths {30, 20}, starts {0,
     * 40} and stages {0, 1} become {30, 10, 20}, {0, 30, 40} and {0, -1, 1}, with a total of 60.
     */
    private void dataIsContinuity(int[] timeArray, int[] colorIndex, int[] timePoint) {
        int timeArray2[] = timeArray;
        int colorIndex2[] = colorIndex;
        int timePoint2[] = timePoint;
        boolean needReCheck = false;
        if (timeArray != null
                && colorIndex != null
                && timePoint != null
                && timeArray.length == colorIndex.length
                && timeArray.length == timePoint.length
                && timeArray.length > 1) {
            int pointI = 0;
            for (int i = 1; i < timeArray.length; i++) {
                int startPoint = timePoint[i - 1] + timeArray[i - 1];
                int nowPoint = timePoint[i];
                if (startPoint < nowPoint) {
                    // A hole that follows a segment already marked -1 is left as it is.
                    if (colorIndex[i - 1] != -1) {
                        pointI = i;
                        needReCheck = true;
                        UteLog.d("出现不连续数据 = i " + i + " timePoint[i-1] " + timePoint[i - 1]);
                        break;
                    }
                }
            }
            if (needReCheck) {
                int needValue = timePoint[pointI] - (timeArray[pointI - 1] + (timePoint[pointI - 1]));
                int startPoint = timePoint[pointI - 1] + timeArray[pointI - 1];

                timeArray2 = new int[timeArray.length + 1];
                colorIndex2 = new int[colorIndex.length + 1];
                timePoint2 = new int[timePoint.length + 1];

                boolean isAdd = false;
                // Copies every element, writes the gap at index pointI and shifts that element and
                // every later one up by one.
                for (int i = 0; i < timePoint.length; i++) {
                    if (i == pointI) {
                        timeArray2[i + (isAdd ? 1 : 0)] = needValue;
                        colorIndex2[i + (isAdd ? 1 : 0)] = -1;
                        timePoint2[i + (isAdd ? 1 : 0)] = startPoint;
                        isAdd = true;
                    }
                    timeArray2[i + (isAdd ? 1 : 0)] = timeArray[i];
                    colorIndex2[i + (isAdd ? 1 : 0)] = colorIndex[i];
                    timePoint2[i + (isAdd ? 1 : 0)] = timePoint[i];
                }
            }
        }
        if (needReCheck) {
            dataIsContinuity(timeArray2, colorIndex2, timePoint2);
        } else {
            this.timeArray = timeArray2;
            this.timePoint = timePoint2;
            this.colorIndex = colorIndex2;

            // The total includes the inserted gaps, so when segments touch, the bar width covers
            // the whole span from the first start to the last end.
            maxTimeInterval = 0;
            if (timeArray2 != null && timeArray2.length > 0) {
                for (int t : timeArray2) {
                    maxTimeInterval += t;
                }
            }
        }
    }

    private void convert() {
        if (timeArray != null) {
            int len = timeArray.length;
            end_px_Interval = new float[len];
            for (int i = 0; i < len; i++) {
                // Widths are proportional to length and computed in float: a 720 px area with
                // lengths {30, 10, 20} out of 60 gives 360, 120 and 240 px. A total of 0 makes the
                // float division give infinite or NaN widths rather than throw.
                end_px_Interval[i] = effectiveWidth * timeArray[i] / maxTimeInterval;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float touchX = event.getX();
        float touchY = event.getY();
        // Only the first press is hit-tested, and any exception from it is logged and swallowed.
        if (action == MotionEvent.ACTION_DOWN) {
            try {
                doTriggerEvent(touchX, touchY);
            } catch (Exception e) {
                UteLog.d("eeeeeeeeee", "eeeeeeeeee =" + e);
            }
        }
        // Returning true for every event, including the down event, keeps this view receiving the
        // rest of the gesture.
        return true;
    }

    /**
     * Walks the segments in the same order and with the same widths as onDraw and builds a
     * full-height rectangle for each, gaps included. For the rectangle that holds the tap, it sets
     * the highlight, posts a redraw and reports the segment's times.
     */
    private void doTriggerEvent(float x, float y) {
        if (end_px_Interval == null || timePoint == null) {
            return;
        }
        int len = timeArray.length;
        float xRight = (viewWidth - effectiveWidth) / 2;
        float xLeft = 0;
        float yBottom = 0;
        float yTop = 0;
        // The rectangles are rebuilt on each tap so they follow the current size and data.
        mRect = new RectF[len];
        for (int i = 0; i < len; i++) {
            xLeft = xRight + end_px_Interval[i];
            yBottom = viewHeight - marginTopOrBottom;
            yTop = marginTopOrBottom;
            UteLog.d("X=" + xRight + ",X2=" + xLeft + ",y=" + marginTopOrBottom + ",Y2=" + (viewHeight - marginTopOrBottom));
            mRect[i] = new RectF(xRight, yTop, xLeft, yBottom);
            // RectF.contains excludes the right and bottom edges, so a tap on a shared border
            // belongs only to the later segment; the coordinates are cut to whole pixels first.
            if (mRect[i].contains((int) x, (int) y)) {
                UteLog.d("满足条件");
                int startHour = 00;
                int startMinute = 00;
                String startMinuteS = "";
                hightLightIndex = i;
                isHightLight = true;
                convert();
                postInvalidate();
                int timeStart = 0;
                // The start and end text use the same wrapping and zero padding as the onDraw
                // labels, applied to the tapped segment.
                timeStart = timePoint[i];
                if (timeStart < 0) {
                    timeStart += 24 * 60;
                }
                startHour = timeStart / 60;
                startMinute = timeStart % 60;
                startMinuteS = String.valueOf(startMinute);
                if (startMinute < 10 && startMinute >= 0) {
                    startMinuteS = "0" + startMinute;
                } else if (startMinute < 0 && startHour <= 0) {
                    startHour = 23 + startHour;
                    startMinute = 60 + startMinute;
                    if (startMinute < 10 && startMinute >= 0) {
                        startMinuteS = "0" + startMinute;
                    } else {
                        startMinuteS = String.valueOf(startMinute);
                    }
                }

                int endHour = 00;
                int endMinute = 00;
                String endMinuteS = "";

                int timeEnd = 0;
                // As in onDraw, a negative end is wrapped into the day. An end past
                // midnight keeps an hour of 24 or more, and the text reduces that hour modulo 24.
                timeEnd = timePoint[i] + timeArray[i];
                if (timeEnd < 0) {
                    timeEnd += 24 * 60;
                }
                endHour = timeEnd / 60;
                endMinute = timeEnd % 60;
                endMinuteS = String.valueOf(endMinute);
                if (endMinute < 10 && endMinute >= 0) {
                    endMinuteS = "0" + endMinute;
                } else if (endMinute < 0 && endHour <= 0) {
                    endHour = endHour + 23;
                    endMinute = endMinute + 60;
                    if (endMinute < 10 && endMinute >= 0) {
                        endMinuteS = "0" + endMinute;
                    } else {
                        endMinuteS = String.valueOf(endMinute);
                    }
                }
                String timeStr = startHour + ":" + startMinuteS + "-" + endHour + ":" + endMinuteS;
                if (endHour >= 24) {
                    timeStr = startHour + ":" + startMinuteS + "-" + endHour % 24 + ":" + endMinuteS;
                }
                // Example: a segment starting at 1410 and lasting 60 minutes ends at 1470, shows
                // as 23:30-0:30 and reports a length of 60 minutes.
                onclickItemBack(startHour * 60 + startMinute, endHour * 60 + endMinute, timeStr);
            }
            xRight = xRight + end_px_Interval[i];
        }
    }

    private void onclickItemBack(int startTime, int endTime, String msgS) {
        // An end earlier than the start is taken to cross midnight, so 1440 is added; 1410 and 30,
        // for example, give 60.
        int duration = endTime >= startTime ? endTime - startTime : endTime + 24 * 60 - startTime;
        if (listener != null) {
            // The type is the tapped segment's stage, so a tap on an inserted gap reports -1, and
            // an index out of range also gives -1.
            int type = colorIndex != null && hightLightIndex < colorIndex.length ? colorIndex[hightLightIndex] : -1;
            listener.result(type, duration, msgS);
        }
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Both result methods do nothing by default, and this view calls only the three-argument one.
     * clear is the one method an implementation must supply, and update calls it before each new
     * data set is drawn.
     */
    public interface ItemListener {

        default void result(int pos, String time) {

        }

        default void result(int pos, int durationTime, String time) {

        }

        void clear();
    }

}
