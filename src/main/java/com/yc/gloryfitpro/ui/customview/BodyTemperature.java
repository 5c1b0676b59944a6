/*
 * Draws a horizontal thermometer: an open circle on the left for the bulb, a half-circle cap at
 * the right edge and two lines joining them. It then fills the bulb and a gradient bar whose
 * length follows a fraction from 0 to 1. All geometry is recomputed from the view's height and
 * width in onDraw. setTemperature stores the fraction and requests a redraw.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;

/**
 * Describe：测量体温界面---体温计效果
 */
public class BodyTemperature extends View {
    private Context mContext;
    private int mLiquidColor;
    Paint pCrust;
    Paint pLiquid;
    /**
     * Width in degrees of the gap left in the bulb outline where the tube joins it; half of this
     * angle sets the tube's half-height.
     */
    float mAngle = 60;
    private int mCrustColor;
    /**
     * 画笔宽度
     */
    private int mCrustStrokeWidth = 1;

    public BodyTemperature(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Fraction of the tube the liquid fills; 0 ends the bar at the bulb centre.
     */
    private float mInitTemperature = 0.6f;

    public BodyTemperature(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        this.mContext = context;
        pCrust = new Paint();
        //空心描边
        pCrust.setStyle(Paint.Style.STROKE);
        pCrust.setAntiAlias(true);
        pCrust.setDither(true);

        pCrust.setXfermode(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pCrust.setColor(mCrustColor);
        mCrustColor = ContextCompat.getColor(mContext, R.color.temperature_bg_color);
        pCrust.setStrokeWidth(mCrustStrokeWidth);

        // The integer division happens before conversion to float, so an odd height such as 101
        // gives a centre of 50.
        float leftx = getHeight() / 2;
        float lefty = getHeight() / 2;
        float r = lefty - mCrustStrokeWidth;
        float liquidRadius = getHeight() / 4;

        // Example with height 100, width 400 and stroke 1: the centre is 50 and r is 49. sin 30°
        // times 50 gives a tube half-height of 25. The cap centre sits at 400 - 25 - 1 = 374, and
        // the upper joint is at about 50 + 0.866 × 49 ≈ 92.4.
        float distant_left_Y = new Double(Math.sin(Math.toRadians(mAngle / 2))).floatValue() * lefty;
        float distant_right_Y = distant_left_Y;
        float notch_right_X = getWidth() - distant_right_Y - mCrustStrokeWidth;
        float notch_right_Y = getHeight() / 2;
        float notch_left_X = new Double(Math.cos(Math.toRadians(mAngle / 2))).floatValue() * r + leftx;
        float notch_left_Y = lefty - distant_left_Y;
        double distant_x = r * Math.cos(Math.toRadians(mAngle / 2));
        float distant_y = lefty + distant_right_Y;
        //左边
        RectF rectf = new RectF(leftx - r, lefty - r, leftx + r, lefty + r);
        // Starts at 30° and sweeps 300°, leaving the gap from -30° to 30° on the right side;
        // angles run clockwise from the positive x axis.
        canvas.drawArc(rectf, mAngle / 2, 360 - mAngle, false, pCrust);
        //右边
        RectF rectRight = new RectF(notch_right_X - distant_right_Y, notch_right_Y - distant_right_Y, notch_right_X + distant_right_Y, notch_right_Y + distant_right_Y);
        // A 180° sweep from 270° runs from top through right to bottom, closing the tube's right
        // end.
        canvas.drawArc(rectRight, 270, 180, false, pCrust);

        Paint paint = new Paint();
        // 填充内部
        paint.setStyle(Paint.Style.FILL);

        // 抗锯齿
        paint.setAntiAlias(true);
        // 画笔宽度
        paint.setStrokeWidth(mCrustStrokeWidth);
        // 画笔颜色
        paint.setColor(getResources().getColor(R.color.orange));

        // 绘制左上的线
        canvas.drawLine(notch_left_X, notch_left_Y, notch_right_X, notch_right_Y - distant_right_Y, paint);
        // 绘制左下的线
        canvas.drawLine((float) (leftx + distant_x), distant_y, notch_right_X, notch_right_Y + distant_right_Y, paint);

        pLiquid = new Paint();
        pLiquid.setStyle(Paint.Style.FILL);
        //根据温度比例得到最终温度X值
        float temperature_x = leftx + mInitTemperature * (notch_right_X - notch_left_X);
        float temperature_y = lefty;
        Shader mShader = new LinearGradient(leftx, lefty, temperature_x, temperature_y, getResources().getColor(R.color.orange), getResources().getColor(R.color.orange_red), Shader.TileMode.MIRROR);
        pLiquid.setShader(mShader);
        pLiquid.setAntiAlias(true);
        canvas.drawCircle(leftx, lefty, liquidRadius, pLiquid);
        // The bar is a quarter of the height thick, which is half the diameter of the filled
        // circle.
        pLiquid.setStrokeWidth(liquidRadius);
        //渐变液柱
        canvas.drawLine(leftx, lefty, temperature_x, temperature_y, pLiquid);
    }

    /**
     * 改变温度值
     *
     * @param temperature 温度比例
     */
    public void setTemperature(double temperature) {
        // There is no range check: values below 0 draw the bar leftwards from the bulb centre, and
        // values above 1 extend it further right.
        mInitTemperature = new Double(temperature).floatValue();
        // postInvalidate allows this to be called from a non-UI thread.
        postInvalidate();
    }

}
