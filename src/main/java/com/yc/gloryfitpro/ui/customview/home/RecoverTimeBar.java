/*
 * Horizontal recovery-time bar: a rounded track split into coloured segments by bgProportion (two
 * thirds and one third, with a small gap between them), plus an upward-pointing triangle under it
 * that marks progress. onLayout records the measured size, and calculationBeforeDraw derives the
 * track length and vertical centre from it. update clamps a 0–100 value to 0–1 and redraws. onDraw
 * paints the segments and their half-circle end caps first and the triangle second, sharing one
 * Paint whose colour is reset for each shape.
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

/**
 *
 * 恢复时间进度条
 *
 */
public class RecoverTimeBar extends View {

    private final String TAG = "RecoverTimeBar";

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 设置数据
     */
    private float[] bgProportion;
    /**
     * Three colours are defined, but drawBg reads only as many as bgProportion has entries, so
     * only the first two are drawn.
     */
    private int[] bgColor;
    private int triangleColor;
    private float progress;//0~1.0
    /** 线条宽度 */
    private int lineStrokeWidth;
    private int triangleDistance;
    private int triangleStrokeWidth;
    /**
     * 圆半径
     */
    private float circleR;
    /**
     * 间隔
     */
    private int interval;
    /**
     * 图形的四个方向
     */
    private float graphicalStart, graphicalBottom, graphicalTop, graphicalEnd;
    /**
     * 画两端半圆用的矩形
     */
    private RectF triangleRectf;
    /**
     * 三角形路径
     */
    private Path trianglePath;
    /**
     * view 宽高
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * 线条中点 Y
     */
    private float centerY;
    /**
     * 线条可绘制的最大距离
     */
    private float lineMaxDistance;

    public RecoverTimeBar(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public RecoverTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public RecoverTimeBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Fractions of the track, one per segment; they add up to 1, so the last segment ends at
        // the centre of the right cap.
        bgProportion = new float[]{0.6666667f, 0.33333334f};
        bgColor = new int[]{
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_4),
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_1),
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_2),
        };
        triangleColor = ContextCompat.getColor(mContext, R.color.color_b1);

        lineStrokeWidth = ScreenUtils.dp2px(mContext, 12);
        triangleDistance = ScreenUtils.dp2px(mContext, 8);
        triangleStrokeWidth = ScreenUtils.dp2px(mContext, 20);
        // Half the line thickness, so the end caps are exactly as tall as the track.
        circleR = lineStrokeWidth / 2f;

        interval = ScreenUtils.dp2px(mContext, 2);
        graphicalStart = ScreenUtils.dp2px(mContext,8);
        graphicalBottom = ScreenUtils.dp2px(mContext,5);
        graphicalTop = ScreenUtils.dp2px(mContext,5);
        graphicalEnd = ScreenUtils.dp2px(mContext,8);

        // This starting value lies inside the first segment until update is called.
        progress = 0.60001f;
        initPainText();
    }

    private void initPainText() {
        triangleRectf = new RectF();
        trianglePath = new Path();

        paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        // FILL makes each 180° arc in drawBg a solid half-disc; the stroke width sets the
        // thickness of the segment lines.
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setAntiAlias(true);
    }

    /**
     * 绘制前计算线条长度和中点
     */
    private void calculationBeforeDraw() {
        // Skipped until onLayout has a size, so a call to update before layout keeps the old
        // values.
        if(viewWidth == 0 || viewHeight == 0){
            return;
        }
        // Example: with start and end insets of 8 px, circleR 6 px and interval 2 px, a 300 px
        // width gives 300 − 8 − 8 − 12 − 2 = 270 px of track shared by all segments.
        lineMaxDistance = viewWidth
                - graphicalStart
                - graphicalEnd
                - (circleR * 2f)
                - ((bgProportion.length-1) * interval);
        // Middle of the area between the top and bottom insets.
        centerY = graphicalTop + (viewHeight - graphicalTop - graphicalBottom) / 2f;
        return;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;
        drawBg(canvas);
        drawTriangleProgress(canvas);
        return ;
    }

    /**
     * 绘制背景
     *
     * @param canvas
     */
    private void drawBg(Canvas canvas) {
        //左边的Circle X
        float circleLeftCurrentX = graphicalStart + circleR;
        //右边的Circle X
        float circleRightCurrentX = viewWidth - graphicalEnd - circleR;
        //当前View的比例
        float currentScale = 0f;

        // Segment i starts after the earlier fractions of lineMaxDistance plus i gaps. With the
        // 270 px example, segment 0 spans 14 to 194 and segment 1 spans 196 to 286, where 286 =
        // 300 − 8 − 6 is the centre of the right cap.
        for (int i = 0; i < bgProportion.length; i++) {
            paint.setColor(bgColor[i]);
            if (i == 0) {//第一个数据 左边 画一个半圆
                triangleRectf.left = graphicalStart;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = circleLeftCurrentX + circleR;
                triangleRectf.bottom = centerY + circleR;
                // Starts at 90° (bottom) and sweeps 180° clockwise through the left side, giving
                // the left half-disc centred on circleLeftCurrentX.
                canvas.drawArc(triangleRectf, 90, 180, false, paint);
            } else if (i == (bgProportion.length - 1)) {//判断数据中最后一个数据 右边 画一个Circle
                triangleRectf.left = circleRightCurrentX - circleR;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = circleRightCurrentX + circleR;
                triangleRectf.bottom = centerY + circleR;
                // Starts at 270° (top) and sweeps through the right side to the bottom.
                canvas.drawArc(triangleRectf, 270, 180, false, paint);
            }
            canvas.drawLine(
                    graphicalStart + circleR + lineMaxDistance * currentScale + interval * i,//起始点X
                    centerY,//起始点Y
                    graphicalStart + circleR + lineMaxDistance * currentScale + lineMaxDistance * bgProportion[i] + interval * i,//结束点X
                    centerY,//结束点Y
                    paint
            );
            currentScale += bgProportion[i];
        }
    }

    /**
     * 绘制三角进度指示器
     *
     * @param canvas
     */
    private void drawTriangleProgress(Canvas canvas) {
        paint.setColor(triangleColor);

        //三角的 顶点 Y
        float triangleVertexY = centerY + circleR + triangleDistance;
        //三角的 底部Y
        float triangleBottomY = triangleVertexY + (triangleStrokeWidth * 2f / 3f);

        //计算当前进度所在 索引
        float currentScale = 0;
        float currentInterval = 0;
        // Adds one interval for each segment that lies wholly before progress, so the marker skips
        // the gaps. Example: progress 0.8 is outside [0, 0.667], adds one gap, then falls in
        // [0.667, 1]; with the 270 px example the tip is at 14 + 216 + 2 = 232 px. A value exactly
        // on a boundary stays in the earlier segment.
        for (int i = 0; i < bgProportion.length; i++) {
            if (progress >= currentScale && progress <= (bgProportion[i] + currentScale))
                break;
            currentInterval += interval;
            currentScale += bgProportion[i];
        }

        //指示器 顶点X
        float progressX = graphicalStart + circleR + lineMaxDistance * progress + currentInterval;

        trianglePath.reset();
        trianglePath.moveTo(progressX, triangleVertexY);
        trianglePath.lineTo(progressX + triangleStrokeWidth / 2f, triangleBottomY);
        trianglePath.lineTo(progressX - triangleStrokeWidth / 2f, triangleBottomY);
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The measured size is final once layout runs, so the derived geometry is refreshed here
        // before the redraw.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        calculationBeforeDraw();
        invalidate();
    }

    /**
     * Takes a percentage, clamped to 0–100; update(67) draws the marker at 0.67 of the track.
     */
    public void update(int progress) {
        if(progress < 0) progress = 0;
        if(progress > 100) progress = 100;
        this.progress = progress / 100f;
        calculationBeforeDraw();
        invalidate();
    }
}
