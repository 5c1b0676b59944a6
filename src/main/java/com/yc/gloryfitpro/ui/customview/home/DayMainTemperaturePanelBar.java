/*
 * Draws a horizontal gauge of three coloured segments with rounded outer ends, and a filled
 * triangle pointer below it at a progress between 0 and 1. onLayout records the size, and
 * calculationBeforeDraw derives the usable segment length and the vertical centre. onDraw then
 * paints the segments and the pointer from those fields. update takes a 0–100 percentage, and
 * updateValue maps a temperature in ℃ onto the same scale, with the middle third covering 35–37.2.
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

public class DayMainTemperaturePanelBar extends View {
    private final String TAG = "DayMainTemperaturePanelBar";
    private Context mContext;
    private Paint paint;

    private int viewWidth;//控件的宽
    private int viewHeight;//控件的高

    /**
     * Each segment's share of the usable length; drawBg and drawTriangleProgress both walk these
     * in the same order, and bgColor must have at least as many entries.
     */
    private float[] bgProportion;//背景比例 ，进度条比例  3个
    private int[] bgColor;//背景颜色 3个
    private int triangleColor;//三角形颜色
    private int lineStrokeWidth;//线的宽度
    private float circleR;//半圆半径
    private int triangleStrokeWidth;//三角形的宽度和高
    private int triangleDistance;//三角形到线条的间隙
    private int interval;//间隙
    private float graphicalStart;//绘图开始距离左边
    private float graphicalEnd;//绘图开始距离右边
    private float graphicalTop;
    private float graphicalBottom;
    private float progress;//需要一个进度条
    private float centerY;
    /**
     * Usable segment length, not counting the end caps or the gaps between segments; it stays 0
     * until the first layout with a non-zero size.
     */
    private float lineMaxDistance;
    private RectF triangleRectf;
    private Path trianglePath;
    public DayMainTemperaturePanelBar(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }


    public DayMainTemperaturePanelBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public DayMainTemperaturePanelBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs, defStyleAttr);
    }

    private void init(AttributeSet attrs, int defStyle) {
        bgProportion = new float[]{0.3333333333f, 0.3333333333f, 0.3333333333f};
        bgColor = new int[]{
                ContextCompat.getColor(mContext, R.color.bar_chart_interval_color_2),
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_1),
                ContextCompat.getColor(mContext, R.color.main_chart_interval_color_5),
        };
        triangleColor = ContextCompat.getColor(mContext, R.color.color_b1);
        lineStrokeWidth = ScreenUtils.dp2px(mContext, 12);
        triangleDistance = ScreenUtils.dp2px(mContext, 8);
        triangleStrokeWidth = ScreenUtils.dp2px(mContext, 20);
        // The cap radius is half the stroke, so the end semicircles match the line thickness.
        circleR = lineStrokeWidth / 2f;
        interval = ScreenUtils.dp2px(mContext, 2);
        graphicalStart = ScreenUtils.dp2px(mContext, 8);
        graphicalEnd = ScreenUtils.dp2px(mContext, 8);
        graphicalTop = ScreenUtils.dp2px(mContext, 5);
        graphicalBottom = ScreenUtils.dp2px(mContext, 5);
        progress = 0.0f;//初始化进度
        initPainText();
    }

    private void initPainText() {
        triangleRectf = new RectF();
        trianglePath = new Path();
        paint = new Paint();
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_b1));
        paint.setStyle(Paint.Style.FILL);
        // The stroke width makes drawLine paint a 12 dp band; the default butt cap ends each
        // segment square, so the 2 dp gaps show.
        paint.setStrokeWidth(lineStrokeWidth);
        paint.setAntiAlias(true);
    }

    private void calculationBeforeDraw() {
        if (viewWidth != 0 && viewHeight != 0) {
            // For example, 1000 px wide with 24 px margins, 18 px caps and two 6 px gaps gives
            // 1000 − 48 − 36 − 12 = 904 px shared by the three segments.
            lineMaxDistance = viewWidth - graphicalStart - graphicalEnd - circleR * 2 - (bgProportion.length - 1) * interval;
            centerY = graphicalTop + (viewHeight - graphicalTop - graphicalBottom) / 2f;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) return;
        drawBg(canvas);
        drawTriangleProgress(canvas);
    }

    private void drawBg(Canvas canvas) {
        float lineStartX = 0;
        float leftCircleX = graphicalStart + circleR;
        float rightCircleX = viewWidth - graphicalEnd - circleR;
        float bgTemp = 0;
        for (int i = 0; i < bgProportion.length; i++) {
            paint.setColor(bgColor[i]);
            // Only the first and last segments get a semicircle. Starting at 90° and sweeping 180°
            // covers the left half, starting at 270° covers the right half, and with FILL style
            // each arc fills to its chord as a half disc.
            if (i == 0) {
                triangleRectf.left = graphicalStart;//左边半圆外接矩形的起点横坐标
                triangleRectf.top = centerY - circleR;//纵坐标
                triangleRectf.right = leftCircleX + circleR;//终点横坐标
                triangleRectf.bottom = centerY + circleR;
                canvas.drawArc(triangleRectf, 90, 180, false, paint);//绘制左半圆
            } else if (i == bgProportion.length - 1) {
                triangleRectf.left = rightCircleX - circleR;
                triangleRectf.top = centerY - circleR;
                triangleRectf.right = rightCircleX + circleR;
                triangleRectf.bottom = centerY + circleR;
                canvas.drawArc(triangleRectf, 270, 180, false, paint);//绘制右半圆
            }
            // Each segment starts after the fractions of the segments before it plus one gap per
            // earlier segment; for example, with 904 px, segment 1 starts 301.3 + 6 px past the
            // left cap.
            lineStartX = graphicalStart + circleR + lineMaxDistance * bgTemp + i * interval;
            bgTemp += bgProportion[i];
            float lineEndX = lineStartX + lineMaxDistance * bgProportion[i];//进度条的起点和终点
            canvas.drawLine(lineStartX, centerY, lineEndX, centerY, paint);//从（startX, startY）画一条线到（stopX, stopY）
        }
    }

    /**
     * 绘制三角形
     */
    private void drawTriangleProgress(Canvas canvas) {
        paint.setColor(triangleColor);
        // The pointer's tip sits triangleDistance below the bar's lower edge and points up; its
        // height is two thirds of its width.
        float topY = centerY + circleR + triangleDistance;
        float bottomY = topY + (triangleStrokeWidth * 2 / 3f);
        float startProportion = 0f;
        float lineAttachValue = 0f;
        // 进度所在段之前的间隙要算进横坐标
        for (int i = 0; i < bgProportion.length; i++) {
            // Stops at the first segment whose range holds progress, and each skipped segment adds
            // one gap so the tip lines up with the drawn segments. For example, 0.5 skips segment
            // 0 (0–0.333) and adds one gap, while 0.33 stays in segment 0.
            if (progress >= startProportion && progress <= startProportion + bgProportion[i]) {
                break;
            }
            lineAttachValue += interval;
            startProportion += bgProportion[i];
        }
        float centerX = graphicalStart + circleR + lineMaxDistance * progress + lineAttachValue;

        trianglePath.reset();
        trianglePath.moveTo(centerX, topY);
        trianglePath.lineTo(centerX + triangleStrokeWidth / 2f, bottomY);
        trianglePath.lineTo(centerX - triangleStrokeWidth / 2f, bottomY);
        trianglePath.close();
        canvas.drawPath(trianglePath, paint);//画实心三角形
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
        calculationBeforeDraw();
        invalidate();
    }

    /**
     * 更新百分比  0-100
     */
    public void update(int value) {
        // Clamps the input to 0–100 and stores it as a fraction; for example, 45 becomes 0.45.
        if (value < 0) value = 0;
        if (value > 100) value = 100;
        progress = value * 1f / 100;
        calculationBeforeDraw();
        invalidate();
    }

    /**
     * 更新数值  单位℃
     */
    public void updateValue(float value) {
        int progressTemp = 0;
        float base = 1f / bgProportion.length;
        // Each third of the scale is about 33.3 points, and int casts truncate. At 32 ℃ or below
        // the result is 0. Below 35 it counts down from 33, so 33.5 gives 33 − 16 = 17. From 35 to
        // 37.2 it counts up from 33, so 36.1 gives 49. Above 37.2 it counts up from 66 over 6 ℃,
        // so 43.2 gives 99.
        if (value <= 32) {
            progressTemp = 0;
        } else if (value < 35) {
            progressTemp = 33 - (int) ((35 - value) / 3f * base * 100);
        } else if (value > 37.2f) {
            progressTemp = 66 + (int) ((value - 37.2f) / 6f * base * 100);
        } else {
            progressTemp = 33 + (int) ((value - 35) / 2.2000008f * base * 100);
        }
        // The clamps hold the result in 0–100, since the last branch passes 100 for temperatures
        // far above 37.2.
        if (progressTemp < 0) progressTemp = 0;
        if (progressTemp > 100) progressTemp = 100;
        progress = progressTemp * 1f / 100;
        calculationBeforeDraw();
        invalidate();
    }
}
