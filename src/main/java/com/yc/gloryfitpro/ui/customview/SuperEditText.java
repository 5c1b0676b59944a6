/*
 * Edit text that reads a delete icon and two underline colours from XML attributes, shows the icon
 * as its right compound drawable while it can be used, clears the text when the icon is tapped,
 * and draws an underline in onDraw. Text changes and focus changes both go through
 * updateDeleteIcon. onTouchEvent checks for a tap only while a right drawable is present.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.yc.gloryfitpro.R;

/**
 * 带一键清除和下划线的输入框：有焦点且有内容时在右侧显示删除图标(ic_delete)，点击清空；
 * 底部下划线在获得焦点时用 lineColor_click，否则用 lineColor_unclick。
 */
public class SuperEditText extends AppCompatEditText {
    /**
     * Null when the ic_delete attribute is not set; in that case updateDeleteIcon never shows an
     * icon.
     */
    private Drawable deleteDrawable;
    private int lineColorClick;
    private int lineColorUnclick;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SuperEditText(Context context) {
        this(context, null);
    }

    public SuperEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public SuperEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperEditText);
        deleteDrawable = a.getDrawable(R.styleable.SuperEditText_ic_delete);
        lineColorClick = a.getColor(R.styleable.SuperEditText_lineColor_click, 0xFF2196F3);
        lineColorUnclick = a.getColor(R.styleable.SuperEditText_lineColor_unclick, 0xFFDDDDDD);
        a.recycle();
        // One dp in pixels, so the underline is one dp thick on any screen.
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        if (deleteDrawable != null) {
            // setCompoundDrawables uses a drawable's bounds as they are, so the bounds must be set
            // here before the icon can be shown.
            deleteDrawable.setBounds(0, 0, deleteDrawable.getIntrinsicWidth(), deleteDrawable.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the icon appears with the first typed character and goes
                // away once the text is empty.
                updateDeleteIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteIcon();
    }

    private void updateDeleteIcon() {
        Drawable[] drawables = getCompoundDrawables();
        // All four conditions must hold: an empty, unfocused or disabled field never shows the
        // icon.
        boolean show = deleteDrawable != null && hasFocus() && length() > 0 && isEnabled();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release is checked, so the text is cleared when the finger lifts over the icon.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area is the icon's width, measured inward from the right padding edge, over
            // the whole height of the view.
            int right = getWidth() - getPaddingRight();
            int left = right - deleteDrawable.getBounds().width();
            if (event.getX() >= left && event.getX() <= right) {
                // Clearing fires onTextChanged, which hides the icon again; returning true here
                // skips EditText's own handling of this release.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        linePaint.setColor(hasFocus() ? lineColorClick : lineColorUnclick);
        // Adding the scroll offsets keeps the line on the visible bottom edge when the content is
        // scrolled, and subtracting the stroke width keeps it from being cut off.
        float y = getHeight() - linePaint.getStrokeWidth() + getScrollY();
        canvas.drawLine(getScrollX(), y, getScrollX() + getWidth(), y, linePaint);
    }
}
