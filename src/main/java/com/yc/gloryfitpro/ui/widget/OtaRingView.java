/*
 * Draws a circular progress ring as a full background circle stroke plus a round-capped arc that
 * starts at the top and sweeps clockwise in proportion to a 0–100 progress value. onSizeChanged
 * derives the centre, radius and arc bounds from the view size, and onDraw relies on a prior size
 * change having set them. setProgress and setRingProgressColor change shared paint or angle state
 * and request a redraw through postInvalidate, which may be called off the UI thread.
 */
package com.yc.gloryfitpro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DrawFilter;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yc.gloryfitpro.R;

public class OtaRingView extends View {

    private Context mContext;

    /**
     * Placeholder only; onSizeChanged replaces it from the real view size.
     */
    private int mRadius = 200;
    private DrawFilter mDrawFilter;

    //画圆环的画笔
    private Paint mRingPaint;
    private Paint mRingPaint2;

    //一个是总宽度，一个是圆环宽度
    private int mTotalWidth, mTotalHeight;
    private int mHeartPaintWidth = 20;

    private int x, y;
    private RectF mRectF;

    public OtaRingView(Context context) {
        super(context);
        mContext = context;
        init();
    }


    public OtaRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }


    public OtaRingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        //设置缓存图片
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //消除锯齿
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint.setStrokeWidth(mHeartPaintWidth);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRingPaint2.setStrokeWidth(mHeartPaintWidth);
        mRingPaint2.setStyle(Paint.Style.STROKE);
        // The layout editor skips this resource lookup for the first paint; onDraw reapplies the
        // same colour on every draw.
        if (!isInEditMode()) {
            mRingPaint.setColor(mContext.getResources().getColor(R.color.wave_ball_progress_bg));
        }
        mRingPaint2.setColor(mContext.getResources().getColor(R.color.setting_bg_color));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalHeight = h;
        mTotalWidth = w;

        x = mTotalWidth / 2;
        y = mTotalHeight / 2;
        // Half the stroke width is subtracted because a stroke straddles its path. For a 300x200
        // view with the default width 20, this gives 200/2 - 10 = 90, centre (150,100) and bounds
        // 60..240 by 10..190, so the ring just touches the top and bottom edges.
        mRadius = Math.min(w, h) / 2 - mHeartPaintWidth / 2; // 半径
        mRectF = new RectF(x - mRadius, y - mRadius, x + mRadius, y + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(mDrawFilter);

        mRingPaint.setColor(mContext.getResources().getColor(R.color.wave_ball_progress_bg));
        canvas.drawCircle(x, y, mRadius, mRingPaint);

        mRingPaint2.setStrokeCap(Paint.Cap.ROUND);
        // Android measures angles clockwise from three o'clock, so 270 is twelve o'clock and the
        // arc grows clockwise from the top.
        canvas.drawArc(mRectF, 270, progressAngle, false, mRingPaint2);
    }

    private float progressAngle = 0;

    public void setProgress(int progress) {
        // Maps percent to degrees: 25 gives 90, and 100 gives a full 360.
        progressAngle = progress * 360f / 100f;
        postInvalidate();
    }

    /**
     * Applies to both paints but neither redraws nor recomputes the radius, which keeps reserving
     * half of the initial 20-pixel stroke.
     */
    public void setRingWidth(int width) {
        mRingPaint.setStrokeWidth(width);
        mRingPaint2.setStrokeWidth(width);
    }

    public void setRingProgressColor(int color) {
        mRingPaint2.setColor(color);
        postInvalidate();
    }
}
