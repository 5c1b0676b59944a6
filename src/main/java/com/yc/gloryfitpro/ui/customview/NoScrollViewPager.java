/*
 * A ViewPager whose swiping can be blocked entirely or in one direction. While scrolling is
 * disabled, dispatchTouchEvent compares each move's x with the last accepted x and swallows moves
 * in a blocked direction. The setters keep the three flags consistent. setCurrentItem without a
 * flag always jumps without animation.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.yc.gloryfitpro.log.UteLog;

public class NoScrollViewPager extends ViewPager {
    private boolean isCanScroll = true;
    private boolean isNoScrollToLeft = false;
    private boolean isNoScrollToRight = false;
    private float beforeX;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    /**
     * Blocks one direction only: passing false blocks rightward moves instead, so here the two
     * flags always differ.
     */
    public void setNoScrollToLeft(boolean isNoScrollToLeft) {
        this.isCanScroll = false;
        this.isNoScrollToLeft = isNoScrollToLeft;
        this.isNoScrollToRight = !isNoScrollToLeft;
    }

    public void setNoScrollToRight(boolean isNoScrollToRight) {
        this.isCanScroll = false;
        this.isNoScrollToRight = isNoScrollToRight;
        this.isNoScrollToLeft = !isNoScrollToRight;
    }

    public void setCanScrollToLeftRight() {
        this.isCanScroll = true;
        this.isNoScrollToRight = false;
        this.isNoScrollToLeft = false;
    }

    public void setNoScrollToLeftRight() {
        this.isCanScroll = false;
        this.isNoScrollToRight = true;
        this.isNoScrollToLeft = true;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            return super.dispatchTouchEvent(ev);
        } else {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    beforeX = ev.getX();
                    return super.dispatchTouchEvent(ev);
                }
                case MotionEvent.ACTION_MOVE: {
                    // Positive when the finger has moved right since the last accepted point.
                    // Going from 300 to 250 gives -50, which is swallowed when leftward moves are
                    // blocked.
                    float motionValue = ev.getX()-beforeX;
                    UteLog.i("isNoScrollToLeft =" + isNoScrollToLeft + ",isNoScrollToRight =" + isNoScrollToRight + ",motionValue =" + motionValue);
                    if (isNoScrollToLeft && isNoScrollToRight) {
                        // Returning true consumes the move without passing it to the pager, so no
                        // page drag starts.
                        return true;
                    } else if (isNoScrollToLeft) {
                        if (motionValue < 0) {
                            return true;
                        }
                    } else if (isNoScrollToRight) {
                        if (motionValue > 0) {
                            return true;
                        }
                    }
                    // beforeX advances only on accepted moves, so a blocked move is measured again
                    // from the same point.
                    beforeX = ev.getX();
                    return super.dispatchTouchEvent(ev);
                }
            }
            return super.dispatchTouchEvent(ev);
        }//end else
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // Always switches without animation.
        super.setCurrentItem(item, false);
    }
}
