/*
 * SwipeRefreshLayout that stops intercepting a gesture once it turns mainly horizontal, so
 * sideways drags reach child views instead of starting a refresh. ACTION_DOWN records the start
 * point and clears the flag. Each ACTION_MOVE compares travel on both axes against the touch slop,
 * and UP or CANCEL clear the flag again.
 */
package com.yc.gloryfitpro.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 嵌套在ViewPager中的SwipeRefreshLayout
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    // 判断滑动的距离
    private final int mTouchSlop;

    private float startX;
    private float startY;
    /**
     * Stays set for the rest of a gesture once it has been judged horizontal; while it is true,
     * every move passes through without interception.
     */
    private boolean mIsVpDragger;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mIsVpDragger) {
                    return false;
                }
                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);

                //如果X轴位移大于Y轴位移，那么将事件交给ViewPager处理。
                if (distanceX > mTouchSlop && distanceX > distanceY) {
                    mIsVpDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Any call here, including enabling, cancels a running refresh indicator.
        super.setEnabled(enabled);
        if (isRefreshing()) {
            setRefreshing(false);
        }
    }
}
