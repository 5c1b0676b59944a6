/*
 * Vertical picker with no child views: every row is drawn in onDraw from currentItem plus a pixel
 * offset, scrollingOffset. Drags feed doScroll directly through the gesture detector. Flings,
 * justify and scroll(n) instead start the Scroller and post scrollRunnable, which replays its
 * deltas into doScroll frame by frame and then snaps to a row. doScroll is the only place
 * currentItem moves during scrolling, and it fires the change listeners. startScrolling and
 * finishScrolling bracket each scroll with scroll-listener calls. Row height comes from the
 * selected text's font metrics, so changing text sizes changes the layout.
 */
package com.yc.gloryfitpro.ui.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字滚轮：竖向滚动显示适配器的条目，中间一项为当前选中项，选中项右边可显示单位标签。
 * 拖动或快速滑动后停在最近的条目上，并通过 OnWheelChangedListener / OnWheelScrollListener 通知。
 */
public class WheelView extends View {
    /**
     * Sets the measured height, and onDraw paints visibleItems/2+1 rows on each side of the
     * center.
     */
    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    private static final int ITEM_TEXT_COLOR = 0xFF999999;
    /**
     * Duration in milliseconds of every Scroller animation started here.
     */
    private static final int SCROLL_DURATION = 400;

    private WheelAdapter adapter;
    private int currentItem = 0;
    private int visibleItems = DEFAULT_VISIBLE_ITEMS;
    private boolean isCyclic = false;
    private String label;
    /**
     * 0 means the width comes from the adapter's getMaximumLength alone.
     */
    private int maxTextLength = 0;

    private final Paint itemPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemTextSize;
    private float valueTextSize;
    private float labelTextSize;
    private Drawable wheelBackground;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    private final GestureDetector gestureDetector;
    /**
     * Not final, because setInterpolator replaces it.
     */
    private Scroller scroller;
    /**
     * The Scroller Y position already applied. Each frame applies only the difference from it.
     */
    private int lastScrollY;
    /**
     * 当前滚动偏移（像素），|scrollingOffset| < itemHeight
     */
    private int scrollingOffset;
    /**
     * True between startScrolling and finishScrolling, so each scroll listener hears one start and
     * one finish per scroll sequence.
     */
    private boolean isScrollingPerformed;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        itemTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, dm);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, dm);
        labelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, dm);
        itemPaint.setColor(ITEM_TEXT_COLOR);
        itemPaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(Color.BLACK);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setColor(Color.BLACK);
        applyTextSizes();
        gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is disabled because, once it triggers, GestureDetector stops reporting
        // scrolls for that gesture.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    private void applyTextSizes() {
        itemPaint.setTextSize(itemTextSize);
        valuePaint.setTextSize(valueTextSize);
        labelPaint.setTextSize(labelTextSize);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        scrollingOffset = 0;
        // Clamps currentItem to the last item of a shorter list, or to 0 when the list is empty,
        // without notifying change listeners.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        requestLayout();
        invalidate();
    }

    /**
     * 滚动到目标条目时使用的插值器
     */
    public void setInterpolator(Interpolator interpolator) {
        // Stops any running animation before replacing the Scroller it runs on.
        scroller.forceFinished(true);
        scroller = new Scroller(getContext(), interpolator);
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String newLabel) {
        label = newLabel;
        invalidate();
    }

    /**
     * 条目文字最多的字符数，用于把标签放在最宽数值的右边
     */
    public void setMaxTextLength(int maxTextLength) {
        this.maxTextLength = maxTextLength;
        invalidate();
    }

    /**
     * 选中项（及标签）的文字颜色
     */
    public void setValueTextColor(int color) {
        valuePaint.setColor(color);
        labelPaint.setColor(color);
        invalidate();
    }

    public void setWheelBackgroundResource(int resId) {
        wheelBackground = ContextCompat.getDrawable(getContext(), resId);
        invalidate();
    }

    /**
     * 按屏幕密度更新文字尺寸
     */
    public void setCurrentPixel(DisplayMetrics dm) {
        // Scales the current sizes by the ratio of the given scaledDensity to the view's own. For
        // example, 3.0 against 2.0 makes the text 1.5 times larger. Repeated calls compound.
        float scaled = dm.scaledDensity / getResources().getDisplayMetrics().scaledDensity;
        itemTextSize *= scaled;
        valueTextSize *= scaled;
        labelTextSize *= scaled;
        applyTextSizes();
        requestLayout();
        invalidate();
    }

    /**
     * 自定义文字大小(sp)：普通条目、选中项、标签
     */
    public void setCustomSize(int itemSize, int valueSize, int labelSize) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Replaces the sizes outright, unlike setCurrentPixel, which scales the current ones.
        itemTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, itemSize, dm);
        valueTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, valueSize, dm);
        labelTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, labelSize, dm);
        applyTextSizes();
        requestLayout();
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Listeners run synchronously in the order they were added.
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        if (count == 0) {
            return;
        }
        // Example with count 10 and a cyclic wheel: -3 wraps to 7 and 23 wraps to 3. A non-cyclic
        // wheel ignores out-of-range indices silently.
        if (index < 0 || index >= count) {
            if (isCyclic) {
                index = ((index % count) + count) % count;
            } else {
                return;
            }
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            // The animated path changes currentItem step by step inside doScroll, firing a change
            // callback at each row crossed. The distance is the raw index difference, even on a
            // cyclic wheel.
            scroll(index - currentItem);
        } else {
            int old = currentItem;
            currentItem = index;
            // Resetting the offset makes the new item draw exactly centered.
            scrollingOffset = 0;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    private int itemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int getItemHeight() {
        Paint.FontMetrics fm = valuePaint.getFontMetrics();
        // The row is 1.8 times the selected text height, rounded up. For example, a 30px text
        // height gives 54px rows.
        return (int) Math.ceil((fm.descent - fm.ascent) * 1.8f);
    }

    private String textAt(int index) {
        int count = itemsCount();
        if (count == 0) {
            return null;
        }
        // A cyclic wheel wraps past either end. Otherwise rows past the ends are null, and onDraw
        // skips them.
        if (index < 0 || index >= count) {
            if (!isCyclic) {
                return null;
            }
            index = ((index % count) + count) % count;
        }
        return adapter.getItem(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // The desired width is one "0" width per character of the widest item, plus the label,
            // padding and one extra item height. For example, 2 chars at 30px, a 40px label and
            // 54px rows give 154 plus padding.
            int chars = Math.max(maxTextLength, adapter == null ? 0 : adapter.getMaximumLength());
            int desired = (int) (valuePaint.measureText("0") * Math.max(chars, 1) + (label == null ? 0 : labelPaint.measureText(label)))
                    + getPaddingLeft() + getPaddingRight() + getItemHeight();
            // AT_MOST caps the desired size. UNSPECIFIED takes it as is.
            width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(desired, width) : desired;
        }
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // For example, 54px rows times 5 visible items gives 270 plus padding.
            int desired = getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom();
            height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST ? Math.min(desired, height) : desired;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        int centerY = getHeight() / 2;
        float centerX = getWidth() / 2f;
        if (wheelBackground != null) {
            // The background is one row tall and sits behind the centered selection.
            wheelBackground.setBounds(0, centerY - itemHeight / 2, getWidth(), centerY + itemHeight / 2);
            wheelBackground.draw(canvas);
        }
        if (itemsCount() == 0) {
            return;
        }
        // One extra row on each side keeps rows already drawn as they slide in. For example, 5
        // visible items draws i from -3 to 3, which is 7 rows.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            String text = textAt(currentItem + i);
            if (text == null) {
                continue;
            }
            // A positive offset moves every row up, toward the next items.
            float y = centerY + i * itemHeight - scrollingOffset;
            // The center row uses the selected style only while it is within half a row of the
            // center.
            Paint paint = i == 0 && Math.abs(scrollingOffset) < itemHeight / 2 ? valuePaint : itemPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(text, centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
        if (label != null && !label.isEmpty()) {
            // The label sits after the width of the widest possible value, as in onMeasure, plus
            // one space, whatever the current text's real width is.
            int chars = Math.max(maxTextLength, adapter.getMaximumLength());
            float valueWidth = valuePaint.measureText("0") * Math.max(chars, 1);
            Paint.FontMetrics fm = labelPaint.getFontMetrics();
            canvas.drawText(label, centerX + valueWidth / 2 + labelPaint.measureText(" "), centerY - (fm.ascent + fm.descent) / 2, labelPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are consumed even when the wheel is disabled or empty, so they do not reach the
        // views behind it.
        if (!isEnabled() || itemsCount() == 0) {
            return true;
        }
        // A release snaps only if the detector did not handle it. A fling's own animation ends in
        // a snap through scrollRunnable.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        // Redraws even when no scroll was in progress, so the final offset is shown.
        invalidate();
    }

    /**
     * 按像素滚动，越过整条目时更新当前条目
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        // Integer division truncates toward zero. With 54px rows, an offset of 130 moves 2 items
        // and leaves 22, while -60 moves -1 and leaves -6.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem + count;
        int itemsCount = itemsCount();
        if (isCyclic && itemsCount > 0) {
            pos = ((pos % itemsCount) + itemsCount) % itemsCount;
        } else if (pos < 0) {
            // At the top of a non-cyclic wheel, the item is pinned to 0 and the offset may
            // overshoot by at most half a row, which justify later pulls back.
            count = -currentItem;
            pos = 0;
            scrollingOffset = Math.max(scrollingOffset, -itemHeight / 2 + count * itemHeight);
        } else if (pos >= itemsCount) {
            count = itemsCount - 1 - currentItem;
            pos = itemsCount - 1;
            // Same clamp at the bottom, allowing at most half a row past the last item.
            scrollingOffset = Math.min(scrollingOffset, itemHeight / 2 + count * itemHeight);
        }
        // The offset is saved before listeners run, so a listener that resets scrollingOffset (for
        // example through setCurrentItem) does not change the remainder computed below.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            int old = currentItem;
            currentItem = pos;
            notifyChangingListeners(old, currentItem);
        }
        // Keeps the magnitude of scrollingOffset below one row height.
        scrollingOffset = offset - count * itemHeight;
        invalidate();
    }

    /**
     * 滚动 itemsToScroll 个条目（带动画）
     */
    public void scroll(int itemsToScroll) {
        scroller.forceFinished(true);
        lastScrollY = scrollingOffset;
        startScrolling();
        // Example with an offset of 10, scroll(2) and 54px rows: dy is 108-10 = 98. The deltas add
        // up to 98, which carries the wheel two items to an offset of 0.
        scroller.startScroll(0, lastScrollY, 0, itemsToScroll * getItemHeight() - scrollingOffset, SCROLL_DURATION);
        post(scrollRunnable);
    }

    /**
     * 停在最近的条目上
     */
    private void justify() {
        if (adapter == null) {
            return;
        }
        if (scrollingOffset == 0) {
            finishScrolling();
            return;
        }
        int itemHeight = getItemHeight();
        int delta;
        // With 54px rows, an offset of 30 gives delta 24, which moves on to the next row, while
        // -20 gives delta 20, which settles back on the current row.
        if (Math.abs(scrollingOffset) > itemHeight / 2) {
            delta = (scrollingOffset < 0 ? -itemHeight : itemHeight) - scrollingOffset;
        } else {
            delta = -scrollingOffset;
        }
        // The new run starts at 0, so lastScrollY must match it, or the first delta would jump.
        lastScrollY = 0;
        scroller.forceFinished(true);
        startScrolling();
        scroller.startScroll(0, 0, 0, delta, SCROLL_DURATION);
        post(scrollRunnable);
    }

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset advances the animation to the current time, and returns false
            // once it has finished.
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !scroller.isFinished()) {
                post(this);
            } else if (scrollingOffset != 0 && Math.abs(scrollingOffset) < getItemHeight()) {
                if (Math.abs(scrollingOffset) <= 1) {
                    scrollingOffset = 0;
                    finishScrolling();
                } else {
                    justify();
                }
            } else {
                finishScrolling();
            }
        }
    };

    private final GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Touching during an animation stops it and removes the pending frame so the finger
            // takes over. isScrollingPerformed stays true, so no second start callback fires.
            if (isScrollingPerformed) {
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            startScrolling();
            // distanceY is the previous Y minus the current Y, so dragging up gives a positive
            // delta and moves toward higher indices.
            doScroll((int) distanceY);
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            int itemHeight = getItemHeight();
            lastScrollY = 0;
            startScrolling();
            // Without cycling, the fling can travel at most the full list height either way, and
            // doScroll clamps at the ends anyway.
            int max = isCyclic ? 0x7FFFFFFF : itemHeight * itemsCount();
            // The negated, halved velocity makes an upward fling scroll toward higher indices at
            // half speed.
            scroller.fling(0, 0, 0, (int) -velocityY / 2, 0, 0, -max, max);
            post(scrollRunnable);
            return true;
        }
    };
}
