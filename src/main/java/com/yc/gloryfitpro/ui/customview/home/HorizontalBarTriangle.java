/*
 * Draws a horizontal bar split into three or four coloured segments, with a triangle marker above
 * it and labels below. Callers push data through updateProgress, which stores the segment count,
 * value, boundaries, names and colours, then posts a message 30 ms later. The handler recolours
 * the paints, maps the value to a marker offset and invalidates, and onDraw renders from those
 * shared fields. The left margin and segment width come from onMeasure and are recomputed in
 * updateProgress from the last measured width, so a measure pass should precede the first update.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.yc.gloryfitpro.R;

public class HorizontalBarTriangle extends View {
    private final String TAG = "HorizontalBarTriangle";

    public static final int TYPE_MOOD = 1;
    public static final int TYPE_PRESSURE = 2;
    public static final int TYPE_FATIGUE = 3;

    private int type = TYPE_PRESSURE;


    /**
     * Segment paints, left to right; 1 and 4 use round caps so only the outer ends of the bar are
     * rounded.
     */
    private Paint arrPaintArc1, arrPaintArc2, arrPaintArc3, arrPaintArc4;
    private Paint mTextValuePaint;

    private Context mContext;

    /**
     * 分段数量：3 段显示文字名称，4 段显示区间数值
     */
    private int sectionCount = 3;

    /**
     * 当前值
     */
    private float currentValue = 0;

    /**
     * 分成几段后的值
     */
    private int[] interval = {0, 40, 60, 80, 100};

    /**
     * 画笔颜色
     */
    private int[] arrPaintColor = null;

    /**
     * Labels for the three-section mode, one per section from the left; init loads a default set
     * and updateProgress replaces it.
     */
    private String[] degreeNameArray;

    /**
     * Bar thickness in pixels; it also lifts the marker, whose bottom sits this far above the
     * bar's centre line.
     */
    private int lineWidth = 40;

    private int textSzie = 30;

    /**
     * Y of the bar's centre line; labels use a fixed baseline of 180 whatever this is.
     */
    private int lineStartY = 100;

    int viewWidth = 0;
    /**
     * Fallback height used when measurement yields zero, and the minimum height set on the first
     * draw.
     */
    int viewHeight = 230;

    /**
     * Width of one segment: the inner 90% of the view split evenly by sectionCount.
     */
    int sectionWidth = 0;

    /**
     * Left margin, 5% of the view width; the bar runs from here to startX + sectionWidth *
     * sectionCount.
     */
    int startX = 0;


    private boolean isFirstIn = true;

    /**
     * 三角形图标的横向位置
     */
    private float mPointBitmapPx = 0;

    public HorizontalBarTriangle(Context context) {
        super(context);
        init(context, null, 0);

    }

    public HorizontalBarTriangle(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);

    }

    public HorizontalBarTriangle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    /**
     * Loads default colours from a resource array that needs at least four entries, one per
     * segment paint. Sizes scale with the screen's pixel width: up to 480 px gives a 16 px bar and
     * 18 px text, up to 720 px gives 20 and 27, and wider screens give 40 and 36. All four paints
     * share one inner blur filter.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        int[] intArr = mContext.getResources().getIntArray(R.array.array_pressure_interval_color);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (width <= 480) {
            lineWidth = 16;
            textSzie = 18;
            lineStartY = 60;
        } else if (width <= 720) {
            lineWidth = 20;
            textSzie = 27;
            lineStartY = 100;
        } else {
            lineWidth = 40;
            textSzie = 36;
            lineStartY = 100;
        }

        degreeNameArray = mContext.getResources().getStringArray(R.array.array_mood_status);

        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(1f, BlurMaskFilter.Blur.INNER);

        //1
        arrPaintArc1 = new Paint();
        arrPaintArc1.setColor(intArr[0]);
        arrPaintArc1.setStyle(Paint.Style.FILL);
        arrPaintArc1.setStrokeWidth(lineWidth);
        arrPaintArc1.setMaskFilter(blurMaskFilter);
        arrPaintArc1.setStrokeCap(Paint.Cap.ROUND);
        arrPaintArc1.setAntiAlias(true);

        //2
        arrPaintArc2 = new Paint();
        arrPaintArc2.setColor(intArr[1]);
        arrPaintArc2.setStyle(Paint.Style.FILL);
        arrPaintArc2.setStrokeWidth(lineWidth);
        arrPaintArc2.setMaskFilter(blurMaskFilter);
        // Segments 2 and 3 keep the default butt cap so their joins with neighbours stay square.
        arrPaintArc2.setAntiAlias(true);

        //3
        arrPaintArc3 = new Paint();
        arrPaintArc3.setColor(intArr[2]);
        arrPaintArc3.setStyle(Paint.Style.FILL);
        arrPaintArc3.setStrokeWidth(lineWidth);
        arrPaintArc3.setMaskFilter(blurMaskFilter);
        arrPaintArc3.setAntiAlias(true);

        //4
        arrPaintArc4 = new Paint();
        arrPaintArc4.setColor(intArr[3]);
        arrPaintArc4.setStyle(Paint.Style.FILL);
        arrPaintArc4.setStrokeWidth(lineWidth);
        arrPaintArc4.setMaskFilter(blurMaskFilter);
        arrPaintArc4.setStrokeCap(Paint.Cap.ROUND);
        arrPaintArc4.setAntiAlias(true);

        //paint_value
        mTextValuePaint = new Paint();
        mTextValuePaint.setAntiAlias(true);
        mTextValuePaint.setColor(getResources().getColor(R.color.gray));
        mTextValuePaint.setTextSize(textSzie);
        mTextValuePaint.setTextAlign(Paint.Align.CENTER);

        invalidate();
    }


    /**
     * Draw order decides which round caps show: a round cap reaches half the bar width past its
     * segment. Each inner segment is drawn after the capped neighbour whose cap would poke into
     * it, so it paints over that cap.
     */
    @Override
    public void onDraw(Canvas canvas) {

        /**
         * 底部颜色长条 ---
         */
        canvas.drawLine(startX, lineStartY, startX + sectionWidth, lineStartY, arrPaintArc1);

        //三角形图标
        Bitmap markerBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.ic_the_corner_triangle)).getBitmap();

        // Three sections are labelled by name and place the marker by level code; four sections
        // label the boundaries and use the handler's interpolated offset. In both, the marker is
        // centred on startX plus its offset.
        if (sectionCount == 3) {
            //---
            arrPaintArc3.setStrokeCap(Paint.Cap.ROUND);
            // With three sections, segment 3 is the right end, so it borrows a round cap here;
            // segment 2, drawn next, covers the cap's left half.
            canvas.drawLine(startX + sectionWidth * 2, lineStartY, startX + sectionWidth * 3, lineStartY, arrPaintArc3);

            //--
            canvas.drawLine(startX + sectionWidth, lineStartY, startX + sectionWidth * 2, lineStartY, arrPaintArc2);

            // Restores the butt cap so four-section mode, which draws segment 3 between two
            // neighbours, gets square joins.
            arrPaintArc3.setStrokeCap(Paint.Cap.BUTT);

            // 三段时图标放在对应段的中间
            if (currentValue == 2) {
                // Here currentValue is a level code and the order runs right to left: 2 centres
                // the marker in the left section, 1 in the middle, 0 in the right. With
                // sectionWidth 300 those give 150, 450 and 750. Any other value keeps the offset
                // the handler computed.
                mPointBitmapPx = (sectionWidth / 2f);
            } else if (currentValue == 1) {
                mPointBitmapPx = (sectionWidth + sectionWidth / 2f);
            } else if (currentValue == 0) {
                mPointBitmapPx = (sectionWidth * 2 + sectionWidth / 2f);
            }
            //                 居中                      Y
            canvas.drawBitmap(markerBitmap, mPointBitmapPx + startX - markerBitmap.getWidth() / 2, lineStartY - lineWidth - markerBitmap.getHeight(), arrPaintArc1);
        } else if (sectionCount == 4) {
            //--
            canvas.drawLine(startX + sectionWidth, lineStartY, startX + sectionWidth * 2, lineStartY, arrPaintArc2);

            //---
            canvas.drawLine(startX + sectionWidth * 3, lineStartY, startX + sectionWidth * 4, lineStartY, arrPaintArc4);

            //---
            canvas.drawLine(startX + sectionWidth * 2, lineStartY, startX + sectionWidth * 3, lineStartY, arrPaintArc3);

            //                 居中                      Y
            canvas.drawBitmap(markerBitmap, mPointBitmapPx + startX - markerBitmap.getWidth() / 2, lineStartY - lineWidth - markerBitmap.getHeight(), arrPaintArc1);
        }

        //value
        if (sectionCount == 3) {
            //3个相等
            for (int i = 0; i < sectionCount; i++) {
                // Each name is centred in its section, so at least three names are needed.
                canvas.drawText(degreeNameArray[i], startX + sectionWidth / 2 + sectionWidth * i, 180, mTextValuePaint);
            }
        } else if (sectionCount == 4) {
            //4个相等
            for (int i = 0; i < interval.length; i++) {
                // One label per entry of interval, placed at boundary i, so the five default
                // bounds label the bar from its left end to its right end.
                canvas.drawText(String.valueOf(interval[i]), startX + sectionWidth * i, 180, mTextValuePaint);
            }
        }

        // Sets the minimum height once, on the first draw, to whatever viewHeight is then.
        if (isFirstIn) {
            isFirstIn = false;
            setMinimumHeight(viewHeight);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mWidth = getMeasuredWidth();

        viewWidth = mWidth;
        // Keeps the 230 px default when the parent measures a zero height.
        if (getMeasuredHeight() != 0) {
            viewHeight = getMeasuredHeight();
        }

        // With width 1000 and four sections, startX is 50 and sectionWidth is (1000 - 100) / 4 =
        // 225, so the bar spans 50 to 950.
        startX = viewWidth / 20;
        sectionWidth = (viewWidth - viewWidth / 10) / sectionCount;

        setMeasuredDimension(viewWidth, viewHeight);
    }


    /**
     * Built without an explicit looper, so it runs on the looper of the thread that creates the
     * view. Message 1 recolours the paints from arrPaintColor, which needs four entries, then
     * computes the marker offset.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                arrPaintArc1.setColor(arrPaintColor[0]);
                arrPaintArc2.setColor(arrPaintColor[1]);
                arrPaintArc3.setColor(arrPaintColor[2]);
                arrPaintArc4.setColor(arrPaintColor[3]);

                // A four-entry interval serves the three-section layout; each value maps linearly
                // inside the segment whose bounds contain it. Values above the last inner bound
                // clamp to the right end, and values below interval[0] put the marker at 0.
                if (interval.length == 4) {
                    if (currentValue >= interval[0] && currentValue < interval[1]) {
                        mPointBitmapPx = sectionWidth * (currentValue - interval[0]) / (interval[1] - interval[0]);
                    } else if (currentValue >= interval[1] && currentValue <= interval[2]) {
                        mPointBitmapPx = sectionWidth + sectionWidth * (currentValue - interval[1]) / (interval[2] - interval[1]);
                    } else if (currentValue > interval[2]) {
                        float temp = (currentValue - interval[2]) / (interval[3] - interval[2]);
                        if (temp > 1) {
                            temp = 1;
                        }
                        mPointBitmapPx = sectionWidth * 2 + sectionWidth * temp;
                    } else {
                        mPointBitmapPx = 0;
                    }

                } else if (interval.length == 5) {
                    // Example: bounds {0, 40, 60, 80, 100}, sectionWidth 225, value 70 falls in
                    // 60..80, giving 450 + 225 * 10 / 20 = 562.5.
                    if (currentValue >= interval[0] && currentValue < interval[1]) {
                        mPointBitmapPx = sectionWidth * (currentValue - interval[0]) / (interval[1] - interval[0]);
                    } else if (currentValue >= interval[1] && currentValue <= interval[2]) {
                        mPointBitmapPx = sectionWidth + sectionWidth * (currentValue - interval[1]) / (interval[2] - interval[1]);
                    } else if (currentValue >= interval[2] && currentValue <= interval[3]) {
                        mPointBitmapPx = sectionWidth * 2 + sectionWidth * (currentValue - interval[2]) / (interval[3] - interval[2]);
                    } else if (currentValue > interval[3]) {
                        // Value 130 gives temp 2.5, which is clamped to 1, so the marker stops at
                        // sectionWidth * 4, the bar's right end.
                        float temp = (currentValue - interval[3]) / (interval[4] - interval[3]);
                        if (temp > 1) {
                            temp = 1;
                        }
                        mPointBitmapPx = sectionWidth * 3 + sectionWidth * temp;
                    } else {
                        mPointBitmapPx = 0;
                    }
                }


                // In three-section mode, onDraw replaces this offset when currentValue is 0, 1 or
                // 2.
                invalidate();
            }

        }
    };

    //==================================================================/
    //=========================Public Func================================/
    //==================================================================/


    public static final int PADDING_1 = 1;
    public static final int PADDING_2 = 2;
    public static final int PADDING_3 = 3;
    public static final int PADDING_4 = 4;

    /**
     * 更新值
     *
     * @param sectionCount  分段数量
     * @param currentValue
     * @param interval      分段边界值
     * @param arrPaintColor
     */
    public void updateProgress(int type, int sectionCount, float currentValue,
                               int[] interval, String[] degreeNameArray,
                               int[] arrPaintColor) {


        // Recomputed from the last measured width using the new count, so before the first measure
        // the geometry is all zero. A sectionCount of zero throws ArithmeticException from the
        // integer division.
        int mWidth = viewWidth;
        startX = mWidth / 20;
        sectionWidth = (mWidth - mWidth / 10) / sectionCount;

        this.type = type;
        this.sectionCount = sectionCount;
        this.currentValue = currentValue;
        this.interval = interval;
        // The arrays are kept by reference, so later changes by the caller show up on the next
        // draw.
        this.arrPaintColor = arrPaintColor;
        this.degreeNameArray = degreeNameArray;

        Message message = new Message();
        message.what = 1;
        // The handler, not this method, applies the colours and marker position, 30 ms after the
        // call.
        mHandler.sendMessageDelayed(message, 30);
    }

}
