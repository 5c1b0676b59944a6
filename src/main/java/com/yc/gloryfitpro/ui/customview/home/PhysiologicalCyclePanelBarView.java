/*
 * Draws a three-row, seven-column grid of dots on evenly spaced horizontal lines, colouring each
 * dot from a list of day states and ringing the current day's dot with a translucent halo. init
 * converts dp sizes and resolves colours once, and setData replaces the state and schedules a
 * redraw. onLayout only records the measured size, and onDraw recomputes every position from it on
 * each pass. All drawing goes through one shared paint whose colour is reset before each shape.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 生理周期
 */
public class PhysiologicalCyclePanelBarView extends View {
    private final String TAG = "PhysiologicalCyclePanelBarView";
    private Context mContext;
    private int viewWidth;
    private int viewHeight;
    private int paddingH = 4;
    private float lineSize;
    private float circleR;
    private float circleTodayR;
    /**
     * 绘制线条和圆点的画笔
     */
    private Paint paint = null;

    private int colorBg;
    private int colorPhysiological;
    private int colorPregnancy;

    private int dayOfWeek = 4;
    private List<Integer> data = new ArrayList<>();

    public PhysiologicalCyclePanelBarView(Context context) {
        super(context);
        mContext = context;
        init(null, 0);
    }

    public PhysiologicalCyclePanelBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs, 0);
    }

    public PhysiologicalCyclePanelBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        lineSize = dip2px(mContext, 2.4f);
        circleR = dip2px(mContext, 5f);
        paddingH = dip2px(mContext, 10f);
        circleTodayR = circleR + dip2px(mContext, 3.5f);

        colorBg = ContextCompat.getColor(mContext, R.color.color_dc);
        colorPhysiological = ContextCompat.getColor(mContext, R.color.color_ff4132);
        colorPregnancy = ContextCompat.getColor(mContext, R.color.color_4bacff);

        initAttributeSet(mContext, attrs);
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true); // 去除锯齿
        initLinePaint();
    }

    /**
     * The list is copied into the view's own list, so later changes to the caller's list are not
     * drawn, and null just clears it. dayOfWeek counts from 1, matching the index1 == dayOfWeek -
     * 1 test in drawTextBg.
     */
    public void setData(int dayOfWeek, List<Integer> data) {
        this.dayOfWeek = dayOfWeek;
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        postInvalidate();
    }

    private void initAttributeSet(Context context, AttributeSet attributeSet) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, R.styleable.PressureAndMoodPanelBarView);
        array.recycle();
    }

    private void initLinePaint() {
        paint = new Paint();
        paint.setAntiAlias(true); // 去除锯齿
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(lineSize); // 线条宽度
        paint.setColor(ContextCompat.getColor(mContext, R.color.color_b1)); // 线条颜色
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas == null) {
            return;
        }
        drawTextBg(canvas);
    }

    private void drawTextBg(Canvas canvas) {
        // Lines sit at 1/4, 2/4 and 3/4 of the height, the same y values the dot rows use below.
        for (int i = 1; i < 4; i++) {//绘制横线
            float startX = paddingH;
            float stopX = viewWidth - paddingH;
            float startY = viewHeight / 4.0f * i;
            paint.setColor(colorBg);
            canvas.drawLine(startX, startY, stopX, startY, paint);
        }
        for (int row = 1; row < 4; row++) {
            for (int col = 0; col < 7; col++) {
                float startY = viewHeight / 4.0f * row;
                // Columns divide the padded width into six gaps, so column 0 sits at paddingH and
                // column 6 at viewWidth - paddingH. For example, width 360 with padding 30 gives x
                // = 30, 80, …, 330.
                float startX = paddingH + (viewWidth - paddingH * 2) / 6.0f * col;
                // Dot k (row by row, 0..20) reads data[k-1], so the first dot never maps to data
                // and stays colorBg, and only data[0..19] can be shown.
                int index = ((row - 1) * 7 + col);
                int index1 = index - 1;
                int color = getColorByIndex(index1);
                paint.setColor(color);
                canvas.drawCircle(startX, startY, circleR, paint);
                // The halo is drawn after the dot at a larger radius and reduced alpha, so the dot
                // shows through it. dayOfWeek 4 matches index1 3, the fifth dot of the first row.
                if (index1 == dayOfWeek - 1) {
                    color = getTouchColorByValue(color);
                    paint.setColor(color);
                    canvas.drawCircle(startX, startY, circleTodayR, paint);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = this.getMeasuredWidth();
        viewHeight = this.getMeasuredHeight();

    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Value 1 and value 2 select their colours. Any other value, or an index outside the list,
     * falls back to the line colour.
     */
    private int getColorByIndex(int index) {
        if (index >= 0 && index < data.size()) {
            int val = data.get(index);
            if (val == 1) {
                return colorPhysiological;
            } else if (val == 2) {
                return colorPregnancy;
            }
        }
        return colorBg;
    }

    /**
     * 根据颜色值计算当天高亮背景色（透明度0x4D）
     */
    private int getTouchColorByValue(int value) {
        // Keeps the RGB bits and replaces alpha with 0x4D, about 30% opacity (77/255).
        return 0x4D << 24 | (value & 0x00ffffff);
    }
}
