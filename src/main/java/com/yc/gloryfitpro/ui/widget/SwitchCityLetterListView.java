/*
 * Vertical index strip that splits its height into equal slots, one per letter. A touch's Y
 * position maps to a slot. Down and move select that slot and notify the listener only when the
 * slot changes, while up and cancel clear both the highlight and the pressed background. The
 * choose field is shared between touch handling and onDraw.
 */
package com.yc.gloryfitpro.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引条：竖排显示字母，手指按下/滑动到某个字母时回调 OnTouchingLetterChangedListener。
 */
public class SwitchCityLetterListView extends View {
    private static final String[] DEFAULT_LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private static final int PRESSED_BACKGROUND = 0x22000000;

    private String[] letters = DEFAULT_LETTERS;
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * -1 means no letter is highlighted.
     */
    private int choose = -1;
    private boolean showBackground = false;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SwitchCityLetterListView(Context context) {
        this(context, null);
    }

    public SwitchCityLetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchCityLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setLetter(String[] letters) {
        // A null array becomes an empty one, so the length checks in onDraw and dispatchTouchEvent
        // stay valid. The selection is cleared because the old index may not exist in the new
        // array.
        this.letters = letters == null ? new String[0] : letters;
        choose = -1;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBackground) {
            canvas.drawColor(PRESSED_BACKGROUND);
        }
        if (letters.length == 0) {
            return;
        }
        // For example, a height of 540 with the 27 default letters gives slots 20px tall.
        float singleHeight = (float) getHeight() / letters.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == choose ? Color.BLACK : Color.GRAY);
            paint.setFakeBoldText(i == choose);
            // Each letter is centered in its own slot, adjusted by the font metrics so the glyph
            // is centered and not just its baseline.
            float y = singleHeight * i + singleHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(letters[i], getWidth() / 2f, y, paint);
        }
    }

    /**
     * Overriding dispatchTouchEvent handles every event directly, bypassing any OnTouchListener
     * and onTouchEvent. Returning true keeps MOVE and UP events coming for the whole gesture.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (letters.length == 0) {
            return super.dispatchTouchEvent(event);
        }
        // Example: y=105, height 540, 27 letters gives 105/540*27 = 5.25, truncated to 5, which is
        // "E". A finger past the bottom, or well above the top, gives an out-of-range c, and
        // select ignores it.
        int c = (int) (event.getY() / getHeight() * letters.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                showBackground = true;
                select(c);
                break;
            case MotionEvent.ACTION_MOVE:
                select(c);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBackground = false;
                // Releasing clears the highlight, but the listener is not told about the release.
                choose = -1;
                invalidate();
                break;
        }
        return true;
    }

    private void select(int c) {
        // Moving within the same slot does not repeat the callback, and out-of-range slots are
        // dropped.
        if (c != choose && c >= 0 && c < letters.length) {
            choose = c;
            if (onTouchingLetterChangedListener != null) {
                onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
            }
        }
        // Redraws even when nothing changed, so the background set on ACTION_DOWN appears right
        // away.
        invalidate();
    }
}
