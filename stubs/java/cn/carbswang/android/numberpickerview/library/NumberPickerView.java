// Stand-in for NumberPickerView's cn.carbswang.android.numberpickerview.library.NumberPickerView (not served by
// any registry): a wheel showing three of its displayed values, the picked one in the middle. Dragging turns
// the wheel, letting go settles on the nearest value, and a tap above or below the middle moves one step;
// the value-change listener then gets the old and new index.
package cn.carbswang.android.numberpickerview.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

public class NumberPickerView extends View {

    public interface OnValueChangeListener {
        /** oldVal and newVal are indexes into the displayed values. */
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private static final int SHOWN_COUNT = 3;
    private static final int TEXT_COLOR_SELECTED = 0xff333333;
    private static final int TEXT_COLOR_NORMAL = 0xff999999;
    private static final int DIVIDER_COLOR = 0xffdddddd;

    private String[] mDisplayedValues = new String[0];
    private int mValue;
    private boolean mWrapSelectorWheel = true;
    private OnValueChangeListener mListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTextSizeSelected;
    private final float mTextSizeNormal;
    private final int mTouchSlop;

    /** Scroll position in pixels: the picked index times the row height while at rest. */
    private float mOffset;
    private float mDownY;
    private float mDownOffset;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public NumberPickerView(Context context) {
        this(context, null);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The AttributeSet only goes to View here, and the wheel always shows three rows in fixed
     * colours and sizes; the library reads these from its npv_ XML attributes, shown count
     * included.
     */
    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSizeSelected = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextSizeNormal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(DIVIDER_COLOR);
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Replaces the values and picks the one at pickedIndex (kept inside the values). needRefresh redraws
     * at once, as when the values of a picker already on screen are swapped.
     */
    public void setDisplayedValuesAndPickedIndex(String[] displayedValues, int pickedIndex, boolean needRefresh) {
        stopAnimation();
        mDisplayedValues = displayedValues == null ? new String[0] : displayedValues;
        mValue = Math.max(0, Math.min(pickedIndex, mDisplayedValues.length - 1));
        mOffset = mValue * rowHeight();
        requestLayout();
        if (needRefresh) {
            invalidate();
        }
    }

    /** With wrapping on, the wheel goes round from the last value to the first; off, it stops at the ends. */
    public void setWrapSelectorWheel(boolean wrap) {
        mWrapSelectorWheel = wrap;
        invalidate();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (h <= 0) {
            h = (int) (48 * getResources().getDisplayMetrics().density) * SHOWN_COUNT;
        }
        return h / (float) SHOWN_COUNT;
    }

    private boolean wraps() {
        // A wheel shorter than the rows it shows would show values twice, so it does not wrap.
        return mWrapSelectorWheel && mDisplayedValues.length > SHOWN_COUNT;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mTextPaint.setTextSize(mTextSizeSelected);
        float maxWidth = 0f;
        for (String v : mDisplayedValues) {
            if (v != null) maxWidth = Math.max(maxWidth, mTextPaint.measureText(v));
        }
        float density = getResources().getDisplayMetrics().density;
        int width = (int) (maxWidth + 32 * density) + getPaddingLeft() + getPaddingRight();
        int height = (int) (48 * density) * SHOWN_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        stopAnimation();
        mOffset = mValue * rowHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = mDisplayedValues.length;
        float row = rowHeight();
        float top = getPaddingTop();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float middleTop = top + row;
        canvas.drawLine(getPaddingLeft(), middleTop, getWidth() - getPaddingRight(), middleTop, mDividerPaint);
        canvas.drawLine(getPaddingLeft(), middleTop + row, getWidth() - getPaddingRight(), middleTop + row, mDividerPaint);
        if (n == 0 || row <= 0) return;

        int first = (int) Math.floor(mOffset / row) - 1;
        for (int i = first; i <= first + SHOWN_COUNT + 1; i++) {
            int index = i;
            if (wraps()) {
                index = ((i % n) + n) % n;
            } else if (i < 0 || i >= n) {
                continue;
            }
            // Row centre relative to the middle row's centre.
            float distance = i * row - mOffset;
            float y = middleTop + row / 2f + distance;
            float closeness = Math.max(0f, 1f - Math.abs(distance) / row);
            mTextPaint.setTextSize(mTextSizeNormal + (mTextSizeSelected - mTextSizeNormal) * closeness);
            mTextPaint.setColor(closeness > 0.5f ? TEXT_COLOR_SELECTED : TEXT_COLOR_NORMAL);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            String text = mDisplayedValues[index] == null ? "" : mDisplayedValues[index];
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mDisplayedValues.length == 0) {
            return super.onTouchEvent(event);
        }
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                mDownY = event.getY();
                mDownOffset = mOffset;
                mDragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) mDragging = true;
                if (mDragging) {
                    mOffset = clampOffset(mDownOffset - dy);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    settleTo(Math.round(mOffset / row));
                } else {
                    // A tap on the upper row moves one value back, on the lower row one value on.
                    performClick();
                    float y = event.getY() - getPaddingTop();
                    if (y < row) settleTo(Math.round(mOffset / row) - 1);
                    else if (y > row * 2) settleTo(Math.round(mOffset / row) + 1);
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                settleTo(Math.round(mOffset / row));
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float clampOffset(float offset) {
        if (wraps()) return offset;
        return Math.max(0f, Math.min(offset, (mDisplayedValues.length - 1) * rowHeight()));
    }

    /** Turns the wheel to the row (any integer when wrapping) and then reports the new value. */
    private void settleTo(int rowIndex) {
        int n = mDisplayedValues.length;
        if (!wraps()) rowIndex = Math.max(0, Math.min(rowIndex, n - 1));
        final int target = rowIndex;
        stopAnimation();
        mAnimator = ValueAnimator.ofFloat(mOffset, target * rowHeight());
        mAnimator.setDuration(200);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(a -> {
            mOffset = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                onSettled(target);
            }
        });
        mAnimator.start();
    }

    private void onSettled(int rowIndex) {
        int n = mDisplayedValues.length;
        int newValue = ((rowIndex % n) + n) % n;
        // The offset is brought back into the first turn of the wheel.
        mOffset = newValue * rowHeight();
        invalidate();
        int oldValue = mValue;
        mValue = newValue;
        if (oldValue != newValue && mListener != null) {
            mListener.onValueChange(this, oldValue, newValue);
        }
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
    }
}
