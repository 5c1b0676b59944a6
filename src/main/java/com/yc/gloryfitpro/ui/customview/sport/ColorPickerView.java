/*
 * Draws a colour wheel, shows a selector ring on the picked colour and turns touches into hue and
 * saturation. onSizeChanged builds the wheel shader and stores the centre and radius; pick and
 * onDraw both use these values, so the wheel and the selector agree.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Colour wheel: hue runs round the circle and saturation from white in the centre to full colour at
 * the rim, at full brightness. Touching or dragging picks the colour under the finger and reports it
 * as HSV through OnColorChangedListener.
 */
public class ColorPickerView extends View {
    private final Paint mWheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mSelectorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * Set in onSizeChanged and 0 until the first layout.
     */
    private float mCenterX, mCenterY, mRadius;
    /**
     * Picked colour; white until the user touches the wheel.
     */
    private final float[] mHsv = new float[]{0f, 0f, 1f};
    /**
     * Receives a copy of mHsv, so the array the listener holds does not change when later touches
     * update the colour.
     */
    private OnColorChangedListener mOnColorChangedListener;

    public interface OnColorChangedListener {
        void onColorChange(float[] hsv);
    }

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mSelectorPaint.setStyle(Paint.Style.STROKE);
        mSelectorPaint.setStrokeWidth(2 * mDensity);
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.mOnColorChangedListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 240dp each way unless the parent's measure spec requires something else.
        int size = (int) (240 * mDensity);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mCenterX = w / 2f;
        mCenterY = h / 2f;
        // The radius leaves an 8dp margin so the selector ring stays inside the view at the rim.
        // It is at least 1, so pick never divides by zero.
        mRadius = Math.max(1, Math.min(w, h) / 2f - 8 * mDensity);
        // Thirteen stops at 0, 30, ..., 330 and then 0 again (360 % 360), so both ends of the
        // sweep are the same red and the wheel has no seam.
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{(i * 30) % 360, 1f, 1f});
        }
        Shader sweep = new SweepGradient(mCenterX, mCenterY, hues, null);
        // White in the centre, fading to transparent at the rim. Drawn over the hue sweep, this
        // makes saturation rise from 0 in the centre to 1 at the edge.
        Shader radial = new RadialGradient(mCenterX, mCenterY, mRadius, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        mWheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mCenterX, mCenterY, mRadius, mWheelPaint);
        // The selector ring sits on the picked colour.
        double angle = Math.toRadians(mHsv[0]);
        // This is pick in reverse: the hue gives the angle and the saturation the fraction of the
        // radius. White, with saturation 0, puts the ring in the centre.
        float x = mCenterX + (float) (Math.cos(angle) * mHsv[1] * mRadius);
        float y = mCenterY + (float) (Math.sin(angle) * mHsv[1] * mRadius);
        // A black ring with a white ring inside it stays visible over both light and strongly
        // coloured parts of the wheel.
        mSelectorPaint.setColor(Color.BLACK);
        canvas.drawCircle(x, y, 8 * mDensity, mSelectorPaint);
        mSelectorPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, 6 * mDensity, mSelectorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    // The parent may not take over the gesture once it has started on the wheel.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                pick(event.getX(), event.getY());
                // The release also counts as a click, so a click listener on the view runs after
                // the colour has been reported.
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Angle from the centre gives the hue (0 to the right, growing clockwise as the sweep gradient
     * does) and distance the saturation; points outside the wheel count as on the rim.
     */
    private void pick(float x, float y) {
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        // Screen y grows downward, so atan2 gives angles that grow clockwise; negative results are
        // moved into 0..360.
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        if (hue < 0) {
            hue += 360;
        }
        // Example: a touch at half the radius gives saturation 0.5; anything outside the wheel
        // gives 1.
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / mRadius);
        mHsv[0] = hue;
        mHsv[1] = saturation;
        // Brightness stays at 1, as the wheel has no brightness control.
        mHsv[2] = 1f;
        invalidate();
        if (mOnColorChangedListener != null) {
            mOnColorChangedListener.onColorChange(mHsv.clone());
        }
    }
}
