/*
 * Draws one horizontal strip of colored mood segments, with a start-time label under the left end
 * and an end-time label under the right end. A caller passes segment widths, color indices and the
 * two times to update(), which stores them and asks for a redraw. onLayout() caches the view size
 * and the top/bottom margin. onDraw() turns each width into pixels through convert(), lays the
 * segments left to right, and formats both times as H:MM.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.R;

public class DayMoodPanelBarMain extends View {

    /**
     * Color resource ids for the four mood colors; a segment's colorIndex picks one of these, and
     * only indices 0 to 3 are drawn.
     */
    final int[] colors = {
            R.color.mood_interval_color_1,
            R.color.mood_interval_color_2,
            R.color.mood_interval_color_3,
            R.color.mood_interval_color_4
    };
    private final String TAG = "DaySleepPanelBar";

    private int textSize = 25;

    /**
     * Only the first four slots are filled in init(), one per entry of colors, so a colorIndex
     * must stay within 0 to 3.
     */
    private Paint[] arrPaintArc;// 画条形的画笔，对应4种心情颜色
    private Paint paint = null;
    private Paint paintStartTime = null;

    /**
     * Pixel width of each segment, rebuilt on every draw at the same length as timeArray.
     */
    private float end_px_Interval[];

    private Rect mBound;

    private int viewHeight;
    private int viewWidth;
    /**
     * One eighth of the view height, left empty above and below the strip; for a height of 80 px
     * the strip runs from y 10 to y 70.
     */
    private int marginTopOrBottom;
    private float ScrWidth;

    private int[] timeArray = null;
    private int[] colorIndex = null;
    /**
     * Start and end of the strip in minutes; a negative value is wrapped forward by one day (1440)
     * before formatting.
     */
    int startMinute = 0;
    int endMinute = 0;

    private float effectiveWidth;


    public DayMoodPanelBarMain(Context context) {
        super(context);
        init(null, 0);
    }

    public DayMoodPanelBarMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public DayMoodPanelBarMain(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Screen width in pixels, used later to scale the text size of the first two paints.
        ScrWidth = getResources().getDisplayMetrics().widthPixels;

        mBound = new Rect();

        // One shared inner blur of radius 1 softens the edges of every segment paint.
        BlurMaskFilter bMask = new BlurMaskFilter(1, BlurMaskFilter.Blur.INNER);

        arrPaintArc = new Paint[10];
        // 画条形的画笔的4个心情颜色
        final int[] indexColor = colors;
        Resources resources = getResources();
        for (int i = 0; i < indexColor.length; i++) {
            arrPaintArc[i] = new Paint();
            arrPaintArc[i].setColor(resources.getColor(indexColor[i]));
            arrPaintArc[i].setStyle(Paint.Style.FILL);
            arrPaintArc[i].setStrokeWidth(8);
            arrPaintArc[i].setMaskFilter(bMask);
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(resources.getColor(R.color.xyColor));
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        paint.setTextSize(textSize);

        paintStartTime = new Paint();
        paintStartTime.setAntiAlias(true);
        paintStartTime.setColor(Color.WHITE);
        paintStartTime.setTypeface(Typeface.DEFAULT_BOLD);
        paintStartTime.setTextSize(10);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null)
            return;

        arrPaintArc[0].setTextSize(ScrWidth / 25);
        arrPaintArc[1].setTextSize(ScrWidth / 15);

        // Nothing is drawn until update() has supplied timeArray; colorIndex must then be at least
        // as long as timeArray, since both are read with the same index.
        if (timeArray != null) {
            end_px_Interval = new float[timeArray.length];
            convert();

            final int yTop = marginTopOrBottom;
            final int yBottom = viewHeight - marginTopOrBottom;

            int i = 0;
            float xTemp = 0;
            for (int interval : timeArray) {
                int index = colorIndex[i];
                // A segment with an index outside the color table is not painted, but xTemp still
                // moves past it, so it shows as a gap.
                if (index >= 0 && index <= (colors.length - 1)) {
                    canvas.drawRect(xTemp, yTop, xTemp + end_px_Interval[i], yBottom, arrPaintArc[index]);
                }

                xTemp += end_px_Interval[i];
                i++;
            }

            String text;
            int isub = 1440;
            int timeMinute = startMinute;
            // Wraps a negative start once by adding a day: -30 becomes 1410, which formats as
            // 23:30.
            if (timeMinute < 0) {
                timeMinute += isub;
            }

            int h = timeMinute / 60;//小时
            int m = timeMinute % 60;//分钟

            String mStr = String.valueOf(m);
            // Minutes below 10 get a leading zero, so 545 prints as 9:05.
            if (m < 10 && m >= 0) {
                mStr = "0" + String.valueOf(m);
            } else if (m < 0 && h <= 0) {
                h = (h + 23);
                m = (m + 60);
                if (m < 10 && m >= 0) {
                    mStr = "0" + String.valueOf(m);
                } else {
                    mStr = String.valueOf(m);
                }
            }

            text = String.valueOf(h) + ":" + mStr;

            float valTop2Center = 0;
            float x;
            float y;
            int lenthX = String.valueOf(0).length();
            // Only the first character of the label is measured, and half its height lifts the
            // baseline off the bottom edge.
            paint.getTextBounds(text, 0, lenthX, mBound);
            valTop2Center = mBound.height() / 2f;

            // Centers the start label on one twenty-seventh of the width; with viewWidth 540 its
            // center sits at x 20.
            x = viewWidth / 27f - paint.measureText(text) / 2;
            y = viewHeight - valTop2Center;

            canvas.drawText(text, x, y, paint);

            timeMinute = endMinute;
            if (timeMinute < 0) {
                timeMinute += isub;
            }

            h = timeMinute / 60;//小时
            m = timeMinute % 60;//分钟

            mStr = String.valueOf(m);
            if (m < 10 && m >= 0) {
                mStr = "0" + String.valueOf(m);
            } else if (m < 0 && h <= 0) {
                h += 23;
                m += 60;
                if (m < 10 && m >= 0) {
                    mStr = "0" + String.valueOf(m);
                } else {
                    mStr = String.valueOf(m);
                }
            }
            text = String.valueOf(h) + ":" + mStr;

            // viewWidth * 26 / 27 is integer division, so 540 gives a center at x 520, mirroring
            // the start label.
            x = viewWidth * 26 / 27 - paint.measureText(text) / 2;
            canvas.drawText(text, x, y, paint);
        }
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
        marginTopOrBottom = viewHeight / 8;
        // The strip spans the full view width; convert() scales against this value.
        effectiveWidth = viewWidth;
    }


    /**
     * Arrays are kept by reference, not copied. postInvalidate() lets this be called from a non-UI
     * thread.
     */
    public void update(int[] timeArray, int[] colorIndex, int startMinute, int endMinute) {
        this.timeArray = timeArray;
        this.colorIndex = colorIndex;
        this.startMinute = startMinute;
        this.endMinute = endMinute;
        postInvalidate();
    }


    //all 100,time;
    private void convert() {
        int timeCount = timeArray.length;

        for (int i = 0; i < timeCount; i++) {
            // Each entry is a percentage of the width: at 540 px an entry of 25 gives 135 px.
            // Entries that add up to more than 100 run past the right edge.
            end_px_Interval[i] = effectiveWidth * timeArray[i] / 100f;
        }
    }
}
