/*
 * Draws a horizontal band of five equal colored segments separated by small gaps, with rounded
 * ends, and a triangular marker beneath it whose position is a fraction from 0 to 1 of the band.
 * onLayout caches the measured size and lets calculationBeforeDraw derive the segment length and
 * band center. onDraw paints the segments and then the marker from those cached values. The marker
 * is placed in one of three ways: from a systolic and diastolic pair mapped to one of five levels,
 * from a raw percentage, or from a float reading through updateValue. Each of these clamps,
 * recomputes the geometry and invalidates.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.ScreenUtils;

public class DayMainBpPanelBar extends View {
    private final String TAG = "DayMainBpPanelBar";
    //数据：
    //图形比例
    private float[] bgProportion;
    /**
     * Fraction of the band length where the marker points; update and updateValue keep it within
     * 0..1.
     */
    private float progress;
    //指的两侧填充
    private float graphicalStart, graphicalBottom, graphicalTop, graphicalEnd;
    //各区段距离
    private int interval;
    //各区段背景颜色
    private int[] bgColor;
    //图钉的颜色
    private int triangleColor;

    //三角形与背景带的距离、三角形的宽度
    private int triangleDistance;
    /**
     * Marker base width in pixels; its height is two thirds of it.
     */
    private int triangleStrokeWidth;
    //外圆半径 = 背景带半径
    private float circleR;
    //背景带中心的y坐标
    private float centerY;
    //线条最大长度
    private float lineMaxDistance;
    //背景带宽度
    private int lineStrokeWidth;

    //固定值：
    private int viewWidth, viewHeight;

    private Context mContext;
    /**
     * Shared by the segments and the marker, so each step sets its own color right before drawing.
     */
    private Paint paint;
    private Path trianglePath;
    /**
     * Reused box for the two end-cap arcs, so onDraw does not allocate one each frame.
     */
    private RectF triangleRectf;

    public DayMainBpPanelBar(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayMainBpPanelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayMainBpPanelBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        bgProportion = new float[]{0.2f, 0.2f, 0.2f, 0.2f, 0.2f};
        bgColor = new int[]{
                ContextCompat.getColor(mContext,R.color.main_chart_interval_color_1),
                ContextCompat.getColor(mContext,R.color.main_chart_interval_color_2),
                ContextCompat.getColor(mContext,R.color.main_chart_interval_color_3),
                ContextCompat.getColor(mContext,R.color.main_chart_interval_color_4),
                ContextCompat.getColor(mContext,R.color.main_chart_interval_color_5)
        };
        triangleColor = ContextCompat.getColor(mContext, R.color.color_b1);
        lineStrokeWidth = ScreenUtils.dp2px(mContext,12);
        triangleDistance = ScreenUtils.dp2px(mContext,8);
        triangleStrokeWidth = ScreenUtils.dp2px(mContext,20);

        circleR = lineStrokeWidth / 2f;
        interval = ScreenUtils.dp2px(mContext, 2);
        graphicalStart = ScreenUtils.dp2px(mContext, 8);
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);
        graphicalTop = ScreenUtils.dp2px(mContext, 5);
        graphicalEnd = ScreenUtils.dp2px(mContext, 8);
        progress = 0;

        initPainText();
    }

    //刷新画笔
    private void initPainText() {
        triangleRectf = new RectF();
        trianglePath = new Path();

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        paint.setStyle(Paint.Style.FILL);
        // This width makes each segment line as thick as the diameter of the end caps.
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setAntiAlias(true);
    }

    private void calculationBeforeDraw() {
        // Until layout has run the size is zero, and returning here leaves lineMaxDistance and
        // centerY at 0.
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        //计算背景带的开始及结束的位置
        lineMaxDistance = viewWidth - graphicalStart - graphicalEnd - circleR * 2 - (bgProportion.length - 1) * interval;
        // Vertical middle of the space between the top and bottom padding.
        centerY = (viewHeight - graphicalTop - graphicalBottom) / 2f + graphicalTop;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        //先画背景
        drawBg(canvas);
        //画进度
        drawTriangleProgress(canvas);
    }

    /**
     * 先画背景
     *
     * @param canvas
     */
    private void drawBg(Canvas canvas) {
        float startX = graphicalStart + circleR;
        float endX = viewWidth - graphicalEnd - circleR;
        float lastDistance = 0;
        for (int i = 0; i < bgProportion.length; i++) {
            //单独设置paint的颜色
            paint.setColor(bgColor[i]);
            // The first segment also gets a filled half-disc on its left (sweep from 90 through
            // 270 degrees), which forms the rounded start.
            if (i == 0) {
                triangleRectf.left = graphicalStart;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = startX + circleR;
                triangleRectf.bottom = centerY + circleR;
                canvas.drawArc(triangleRectf, 90, 180, false, paint);
            } else if (i == bgProportion.length - 1) {
                triangleRectf.left = endX - circleR;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = endX + circleR;
                triangleRectf.bottom = centerY + circleR;
                canvas.drawArc(triangleRectf, 270, 180, false, paint);
            }
            //当前位置 = 背景带的开始 + 之前各区段的累计比例 * 总长度 + 因为有多个背景区域而每一个区域需要留出间隙的距离
            float currentStartX = startX + lineMaxDistance * lastDistance + interval * i;
            //累计比例
            lastDistance += bgProportion[i];
            canvas.drawLine(currentStartX, centerY, currentStartX + lineMaxDistance * bgProportion[i], centerY, paint);
        }
    }

    /**
     * 画三角形的进度图钉 并且设置其的颜色
     *
     * @param canvas
     */
    private void drawTriangleProgress(Canvas canvas) {
        paint.setColor(triangleColor);
        // The triangle hangs below the band, apex up, starting triangleDistance under the band's
        // lower edge.
        float top = centerY + circleR + triangleDistance;
        float bottom = triangleStrokeWidth * 2 / 3f + top;

        //先拿到图钉的中心位置
        float radio = 0;
        float compensate = 0;
        // Counts the gaps before the segment that holds progress; on an exact boundary the earlier
        // segment matches first. E.g. progress 0.5 passes two segments, adds two gaps and stops in
        // the third (0.4 to 0.6).
        for (int i = 0; i < bgProportion.length; i++) {
            if (progress >= radio && progress <= radio + bgProportion[i]) {
                break;
            }
            //补偿 间隔距离
            compensate += interval;
            //累计比例
            radio += bgProportion[i];
        }
        // Uses the same offset rule as drawBg, so the apex falls on the drawn band despite the
        // gaps.
        float center = graphicalStart + circleR + lineMaxDistance * progress + compensate;
        trianglePath.reset();
        trianglePath.moveTo(center, top);
        trianglePath.lineTo(center + triangleStrokeWidth / 2f, bottom);
        trianglePath.lineTo(center - triangleStrokeWidth / 2f, bottom);
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Size is whatever the parent's measure spec allows.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Reads the measured size here so the geometry follows every layout pass.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        //计算背景带的开始及结束的位置
        calculationBeforeDraw();
        invalidate();
    }


    /**
     * 根据血压值计算等级并更新进度
     *
     * @param sbpValue     收缩压
     * @param diastolicVal 舒张压
     */
    public void update(int sbpValue, int diastolicVal) {
        // Level from 1 to 5, one per band.
        int i = 1;
        // When both values lie inside 100..119 and 65..79, this test fails and level 1 is taken
        // directly.
        if (sbpValue < 100 || sbpValue > 119 || diastolicVal < 65 || diastolicVal > 79) {
            // The descending checks are reached only with systolic under 140 or diastolic of 90 or
            // more; otherwise the else branch takes level 5.
            if (sbpValue < 140 || diastolicVal >= 90) {
                // Checks run in descending order and either value matching is enough, so the higher
                // level wins when the two values point to different levels.
                if (sbpValue >= 180 || diastolicVal >= 110) {
                    i = 5;
                } else if ((sbpValue >= 160 && sbpValue <= 179) || (diastolicVal >= 100 && diastolicVal <= 109)) {
                    i = 4;
                } else if ((sbpValue >= 140 && sbpValue <= 159) || (diastolicVal >= 90 && diastolicVal <= 99)) {
                    i = 3;
                } else if ((sbpValue >= 120 && sbpValue <= 139) || (diastolicVal >= 80 && diastolicVal <= 89)) {
                    i = 2;
                } else {
                    i = 1;
                }

            } else {
                i = 5;
            }

        } else {
            i = 1;
        }
        // (2i − 1) × 10 places the marker at the center of band i, since five bands take 20 each.
        // E.g. 125 over 85 falls outside the level-1 ranges, matches 120..139, gives level 2 and
        // so progress 30.
        update((i * 2 - 1) * 10);
        //1=10 3=30 5=50 7=70 9=90
    }

    /**
     * Clamps to 0..100 (e.g. −5 becomes 0) and stores the value as a fraction.
     */
    public void update(int progress) {
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress / 100f;

        //计算背景带的开始及结束的位置
        calculationBeforeDraw();
        invalidate();
    }


        /**
         * Splits the 0..100 range into thirds by reading. Up to 32 gives 0, below 35.8 lands under
         * 33, 35.8 to 37.2 runs up from 33 and above 37.2 starts at 66, with (int) truncating.
         * E.g. 36.5: 0.7 / 1.4 = 0.5, a third of that times 100 ≈ 16.67 → 16, so j = 49, which
         * falls in the third segment.
         */
        public void updateValue(float i) {
            int j = 0;
            if (i <= 32) {
                j = 0;
            } else if (i < 35.8f) {
                j = 33 - (int) ((35.8f - i) / 3.7999992f * (1 / 3f) * 100);
            } else if (i > 37.2f) {
                j = 66 + (int) ((i - 37.2f) / 5.200001f * (1 / 3f) * 100);
            } else {
                j = 33 + (int) ((i - 35.8f) / 1.4000015f * (1 / 3f) * 100);
            }
            // Readings well above 37.2 can push j over 100, so it is clamped.
            if (j < 0) {
                j = 0;
            }
            if (j > 100) {
                j = 100;
            }
            this.progress = j / 100f;

            //计算背景带的开始及结束的位置
            calculationBeforeDraw();
            invalidate();
        }
}
