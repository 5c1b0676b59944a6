/*
 * Draws a horizontal rounded bar split into two colored segments, 2/3 and 1/3 of the usable length
 * with a gap between them, and a filled triangle under the bar whose apex marks the current
 * progress. onLayout records the measured size and derives the usable segment length and the bar's
 * vertical center, which both drawing methods read. update clamps a 0–100 value into the 0–1
 * progress fraction and redraws. The segments are drawn first, then the marker, with one shared
 * Paint whose color is set before each shape.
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
 * 血氧图表
 */
public class DayMainOxygenPanelBar extends View {
    private final String TAG = "DayMainOxygenPanelBar";

    // 接收的参数
    private int viewWidth = 0, viewHeight = 0;

    private Context mContext;
    private Paint paint;
    private int triangleStrokeWidth;
    private int lineStrokeWidth;
    private RectF triangleRectf;
    private Path trianglePath;


    // 线条距离左边和右边的距离 =circleR+graphicalStart/graphicalEnd
    private float graphicalStart;   // 距离左边距离
    private float graphicalEnd;     // 距离右边距离
    private float graphicalTop;     // 距离上边距离
    private float graphicalBottom;  // 距离下边距离

    /**
     * Total length shared by all segments: the width minus side paddings, both end caps (2 ×
     * circleR) and one interval per gap between segments.
     */
    private float lineMaxDistance;       // 指定范围的 最大可占用距离
    private float circleR;          // 线条的半径
    private int triangleDistance;   // 三角距离底部半径的距离
    private float centerY;          // 水平Y轴中心点
    private int interval;           // 线条间隔
    private float progress;         // 当前进度占比
    /**
     * Segment fractions of lineMaxDistance; they need to sum to 1 for the last segment to end at
     * the right cap, and their count sets how many gaps and colors are used.
     */
    private float[] bgProportion;
    private int[] bgColor;
    private int triangleColor;

    public DayMainOxygenPanelBar(Context context) {
        super(context);
        this.mContext = context;
        init(null, 0);
    }

    public DayMainOxygenPanelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs, 0);
    }

    public DayMainOxygenPanelBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // 初始化数据
        bgProportion = new float[]{2 / 3f, 1 / 3f};
        bgColor = new int[]{ContextCompat.getColor(mContext, R.color.main_chart_interval_color_4),
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_1),
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_2)};
        triangleColor = ContextCompat.getColor(mContext, R.color.color_b1);
        lineStrokeWidth = ScreenUtils.dp2px(mContext, 12);// 线条的宽度,用于获取半径
        triangleDistance = ScreenUtils.dp2px(mContext, 8);// 三角与底部的距离
        triangleStrokeWidth = ScreenUtils.dp2px(mContext, 20);// 三角宽度
        // Half the stroke width, so the end arcs have the same diameter as the line thickness and
        // meet it flush.
        circleR = lineStrokeWidth / 2f;
        interval = ScreenUtils.dp2px(mContext, 2);// 间隔
        graphicalStart = ScreenUtils.dp2px(mContext, 8);// 距离左边距离
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);// 距离底部距离
        graphicalTop = ScreenUtils.dp2px(mContext, 5);// 距离顶部距离
        graphicalEnd = ScreenUtils.dp2px(mContext, 8);// 距离右边距离
        progress = 0.60001f;// 当前
        initPainText();
    }

    private void initPainText() {
        triangleRectf = new RectF();
        trianglePath = new Path();
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(lineStrokeWidth);//设置画笔粗细
        paint.setAntiAlias(true);
    }

    /**
     * 计算数据
     */
    private void calculationBeforeDraw() {
        // Before the first layout the size is unknown, so the derived geometry keeps its earlier
        // values.
        if (viewWidth == 0 || viewHeight == 0) return;
        // 计算可用距离
        lineMaxDistance = viewWidth - graphicalStart - graphicalEnd -
                circleR * 2 - (bgProportion.length - 1) * interval;
        // Vertical middle of the area between the top and bottom paddings; the bar and the marker
        // are both placed from it.
        centerY = graphicalTop + (viewHeight - graphicalTop - graphicalBottom) / 2f;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        drawBg(canvas);
        drawTriangleProgress(canvas);
    }

    private void drawBg(Canvas canvas) {
        float temp = 0;
        // 计算起点和终点的圆心坐标
        float startCenterX = graphicalStart + circleR;
        float endCenterX = viewWidth - graphicalEnd - circleR;
        for (int i = 0; i < bgProportion.length; i++) {
            paint.setColor(bgColor[i]);
            if (i == 0) {
                // 起点圆
                triangleRectf.left = graphicalStart;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = startCenterX + circleR;
                triangleRectf.bottom = centerY + circleR;
                // Filled half-disc from 90° sweeping clockwise through 180°, i.e. the left half,
                // forming the rounded start cap.
                canvas.drawArc(triangleRectf, 90, 180, false, paint);
            } else if (i == bgProportion.length - 1) {
                // 终点圆
                triangleRectf.left = endCenterX - circleR;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = endCenterX + circleR;
                triangleRectf.bottom = centerY + circleR;
                // From 270° (top) sweeping clockwise to 90° (bottom) gives the right half-disc
                // that caps the last segment.
                canvas.drawArc(triangleRectf, 270, 180, false, paint);
            }
            // Each segment starts after the fractions already used plus one gap per earlier
            // segment; with the numbers above, segment 1 starts at 28 + 160 + 4 = 192 and ends at
            // 272, the right cap's center.
            float start = graphicalStart + circleR + lineMaxDistance * temp + interval * i;
            temp += bgProportion[i];
            // 计算终点坐标
            float stop = start + lineMaxDistance * bgProportion[i];
            // 绘制线条
            canvas.drawLine(start, centerY, stop, centerY, paint);
        }
    }

    /**
     * 绘制三角进度
     *
     * @param canvas 画布
     */
    private void drawTriangleProgress(Canvas canvas) {
        paint.setColor(triangleColor);
        float top = centerY + circleR + triangleDistance;
        // Triangle height is two thirds of its base width; it sits triangleDistance below the
        // bar's lower edge.
        float bottom = top + (triangleStrokeWidth * 2f / 3);
        // 偏移距离
        float d = 0;
        // 当前累计占比
        float temp = 0;
        // Find the segment holding progress, adding one gap for every segment passed, so the
        // marker lines up with the segments as they are drawn shifted by those gaps; a value
        // exactly on a boundary counts for the earlier segment.
        for (int i = 0; i < bgProportion.length; i++) {
            if (progress >= temp && progress <= temp + bgProportion[i]) {
                break;
            }
            d = d + interval;
            temp = temp + bgProportion[i];
        }
        // With lineMaxDistance 240: progress 0.8 passes segment 0 (d = 4) and gives 28 + 192 + 4 =
        // 224; the default 0.60001 stays in segment 0 and gives about 172.
        float x = graphicalStart + circleR + lineMaxDistance * progress + d;
        trianglePath.reset();
        // Apex on top, pointing up at the bar, with the base corners half the width to each side.
        trianglePath.moveTo(x, top);
        trianglePath.lineTo(x + triangleStrokeWidth / 2f, bottom);
        // 绘制左侧线条
        trianglePath.lineTo(x - triangleStrokeWidth / 2f, bottom);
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
        // Size is read on every layout pass and the derived geometry recomputed before redrawing.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        calculationBeforeDraw();
        invalidate();
    }

    /**
     * 更新进度
     */
    public void update(int progress) {
        // Values outside 0–100 are clamped, e.g. 130 becomes 1.0 and −5 becomes 0.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        this.progress = progress / 100f;
        calculationBeforeDraw();
        invalidate();
    }
}
