/*
 * Draws a horizontal band split into three equally weighted colored segments with small gaps
 * between them and rounded ends, plus a triangular marker below it at a position given as a
 * fraction from 0 to 1. onLayout stores the measured size and derives the segment length and the
 * band's vertical center, then invalidates. onDraw paints the band and then the marker from those
 * cached values. The position is set either as a percentage through update or from a float reading
 * through updateValue, and each of these clamps, recomputes the geometry and redraws.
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

public class DayMainBodyPanelBar extends View {
    private final String TAG = "DayMainBodyPanelBar";
    //数据：
    //图形比例
    private float[] bgProportion;
    /**
     * Marker position as a fraction of the band length, kept between 0 and 1 by update and
     * updateValue.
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
     * Base width of the marker triangle in pixels; its height is two thirds of this.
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
     * One paint is shared by the segments and the marker, so each draw step sets its own color
     * right before drawing.
     */
    private Paint paint;
    private Path trianglePath;
    /**
     * Reused bounding box for the two end-cap arcs, so onDraw does not allocate one per frame.
     */
    private RectF triangleRectf;

    public DayMainBodyPanelBar(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public DayMainBodyPanelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayMainBodyPanelBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        bgProportion = new float[]{0.33333333f, 0.33333333f, 0.33333334f};
        bgColor = new int[]{
                ContextCompat.getColor(mContext,R.color.bar_chart_interval_color_2),
                ContextCompat.getColor(mContext,R.color.main_chart_interval_color_1),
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
        // This stroke width makes each segment line as thick as the diameter of the end caps.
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
        // Vertical middle of the area left between the top and bottom padding.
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
            // The first segment also gets a filled left half-disc (sweep from 90 through 270
            // degrees), and its rightmost point meets the start of the first line.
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
        // The triangle sits below the band with its apex triangleDistance under the band's lower
        // edge, pointing up.
        float top = centerY + circleR + triangleDistance;
        float bottom = triangleStrokeWidth * 2 / 3f + top;

        //先拿到图钉的中心位置
        float radio = 0;
        float compensate = 0;
        // Counts the gaps before the segment that holds progress; at an exact boundary such as 1/3
        // the lower segment matches first. E.g. progress 0.5 passes the first segment, adds one
        // gap and stops in the second.
        for (int i = 0; i < bgProportion.length; i++) {
            if (progress >= radio && progress <= radio + bgProportion[i]) {
                break;
            }
            //补偿 间隔距离
            compensate += interval;
            //累计比例
            radio += bgProportion[i];
        }
        // Same offset rule drawBg uses for segment starts, so the apex lines up with the drawn
        // band including its gaps.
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
        // Sizing is left to the parent's measure spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Measured size is read here so the geometry is recomputed on every layout pass.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        //计算背景带的开始及结束的位置
        calculationBeforeDraw();
        invalidate();
    }

    /**
     * Clamps a percentage to 0..100 (e.g. 150 becomes 100) and stores it as a fraction.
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
         * Maps a reading onto three thirds of 0..100. Up to 32 gives 0, below 35.5 lands under 33,
         * 35.5 to 37.2 runs up from 33 and above 37.2 starts at 66, with the (int) casts
         * truncating. E.g. 36.35: 0.85 / 1.7 ≈ 0.5, times one third times 100 ≈ 16.67, truncated
         * to 16, so j = 49.
         */
        public void updateValue(float i) {
            int j = 0;
            if (i <= 32) {
                j = 0;
            } else if (i < 35.5f) {
                j = 33 - (int) ((35.5f - i) / 3.5f * (1.0f / bgProportion.length) * 100);
            } else if (i > 37.2f) {
                j = 66 + (int) ((i - 37.2f) / 5.5f * (1.0f / bgProportion.length) * 100);
            } else {
                j = 33 + (int) ((i - 35.5f) / 1.7000008f * (1.0f / bgProportion.length) * 100);
            }
            // High readings can push j past 100, so the result is clamped as in update.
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
