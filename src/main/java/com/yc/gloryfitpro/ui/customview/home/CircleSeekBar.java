/*
 * Draws a circular progress ring: a full background circle with a rounded progress arc over it
 * that starts at the top and sweeps clockwise. Colours come from the CircleSeekBarView styleable
 * attributes, falling back to colour resources, and can be replaced later with setPaintColor.
 * onSizeChanged fixes the centre, radius and arc bounds that onDraw uses, so nothing sensible is
 * drawn before the first size pass. setProgerss turns a minute count into the sweep angle and asks
 * for a redraw.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;

public class CircleSeekBar extends View {


    private Paint bgPaint;
    private Paint circlePaint;

    private int barBgColor;
    private int barProgressColor;

    private RectF mRectF;

    private int mCenterX, mCenterY;
    private float mRadius;
    private float mSweepAngle = 0;

    private Context mContext;

    public CircleSeekBar(Context context) {
        super(context);
        this.mContext = context;
        init(null);
    }

    public CircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(attrs);
    }

    public CircleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        initTypedArray(attrs);
        bgPaint = new Paint();
        bgPaint.setColor(barBgColor);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(10);
        circlePaint = new Paint();
        circlePaint.setColor(barProgressColor);
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(10);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);
        postInvalidate();
    }

    /**
     * The resource colours are read first so that they act as defaults when attrs is null or an
     * attribute is not set.
     */
    private void initTypedArray(AttributeSet attrs) {
        barBgColor = ContextCompat.getColor(mContext,R.color.white_line);
        barProgressColor =  ContextCompat.getColor(mContext,R.color.white);
        if (attrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleSeekBarView);
            barBgColor = typedArray.getColor(0, barBgColor);
            barProgressColor = typedArray.getColor(1, barProgressColor);
            typedArray.recycle();
        }
    }

    /**
     * Must be called after construction, because it updates the paints built in init as well as
     * the stored colours.
     */
    public void setPaintColor(int barBgColor, int barProgressColor) {
        this.barBgColor = barBgColor;
        this.barProgressColor = barProgressColor;
        bgPaint.setColor(this.barBgColor);
        circlePaint.setColor(this.barProgressColor);
        invalidate();
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        /**
         * 初始化圆心坐标和半径
         */
        mCenterX = w / 2;
        mCenterY = h / 2;
        // The radius is 90% of half the shorter side, so the 10 px stroke keeps a margin; for a
        // 200x100 view the centre is (100,50) and the radius is 45.
        mRadius = Math.min(w, h) * 0.9f / 2;
        /**
         * 初始化Rect
         */
        mRectF = new RectF(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, bgPaint);
        // An angle of 270 degrees is the 12 o'clock position in Android's clockwise-from-3-o'clock
        // convention.
        canvas.drawArc(mRectF, 270.0f, mSweepAngle, false, circlePaint);
    }

    /**
     * 設置进度  1min = 6° 360/60
     */
    public void setProgerss(int progress) {
        // The arithmetic is integer, so 15 gives 5400/60 = 90 degrees and 60 gives a full 360.
        mSweepAngle = progress * 360 / 60;
        postInvalidate();
    }

}
