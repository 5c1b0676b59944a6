/*
 * Lets the user pull a PullableGridView child down to refresh or up to load more. Drags are
 * intercepted only while idle and only when the first PullableGridView child reports it can pull
 * that way. Every child then moves by half the finger distance through translationY. On release,
 * an offset of at least 60 dp down starts a refresh and 60 dp up starts loading; anything shorter
 * snaps back. The offset stays while the request runs, and the matching finish call resets it and
 * returns the layout to idle.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Pull-to-refresh container for a PullableGridView inside it: dragging down from the top asks
 * the listener to refresh, dragging up from the bottom asks it to load more. The content follows
 * the finger at half speed; refreshFinish and loadmoreFinish end the request and put the content
 * back. While a request runs no new one is started.
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * Values for the finish calls' arguments. finish itself does not read them.
     */
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    /**
     * How far, in pixels, the content has to be pulled before a release starts a request.
     */
    private final float mTriggerDistance;
    /**
     * The system touch slop, so small finger jitter stays with the grid.
     */
    private final int mTouchSlop;

    private OnRefreshListener mListener;
    private int mState = STATE_IDLE;
    private float mDownY;
    private float mPullOffset;
    private boolean mDragging;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 60 dp in pixels. For example, at density 3 that is 180 px of offset, which is 360 px of
        // finger travel since the offset is half.
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * @param refreshResult SUCCEED or FAIL
     */
    public void refreshFinish(int refreshResult) {
        finish(STATE_REFRESHING);
    }

    /**
     * @param loadResult SUCCEED or FAIL
     */
    public void loadmoreFinish(int loadResult) {
        finish(STATE_LOADING);
    }

    private void finish(int state) {
        // Only the matching state is cleared. For example, loadmoreFinish during a refresh keeps
        // the refresh state but still resets the offset.
        if (mState == state) {
            mState = STATE_IDLE;
        }
        setPullOffset(0);
    }

    private PullableGridView findPullable() {
        // The first PullableGridView child is used.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof PullableGridView) {
                return (PullableGridView) child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        PullableGridView pullable = findPullable();
        // With no grid, or with a request running, children get every event.
        if (pullable == null || mState != STATE_IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // ACTION_DOWN is never intercepted, so children still receive taps.
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if ((dy > mTouchSlop && pullable.canPullDown()) || (dy < -mTouchSlop && pullable.canPullUp())) {
                    mDragging = true;
                    // The start point is reset to where the drag begins, so the offset starts near
                    // 0 instead of jumping by the slop.
                    mDownY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half speed. For example, a 200 px finger move gives a 100 px offset.
                setPullOffset((ev.getY() - mDownY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mPullOffset >= mTriggerDistance && mListener != null) {
                    // The state is set before the callback, so a finish call made inside the
                    // callback still returns the layout to idle.
                    mState = STATE_REFRESHING;
                    mListener.onRefresh(this);
                } else if (mPullOffset <= -mTriggerDistance && mListener != null) {
                    mState = STATE_LOADING;
                    mListener.onLoadMore(this);
                } else {
                    setPullOffset(0);
                }
                return true;
            default:
                // Other actions are consumed for as long as a drag lasts.
                return true;
        }
    }

    private void setPullOffset(float offset) {
        mPullOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child moves, not only the grid.
            getChildAt(i).setTranslationY(offset);
        }
    }

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
