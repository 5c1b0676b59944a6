/*
 * RecyclerView that keeps the parent from taking over a touch gesture, from its first touch until
 * the finger lifts or the gesture is cancelled.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分享页里的横向/网格列表：触摸时请求父布局不要拦截，避免与外层滚动冲突。
 */
public class CustomShareRecyclerView extends RecyclerView {

    public CustomShareRecyclerView(Context context) {
        super(context);
    }

    public CustomShareRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomShareRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked before the list handles the event, so the request is in place before any parent
        // could intercept the gesture.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            // On lift or cancel, the parent may intercept again for the next gesture.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        return super.dispatchTouchEvent(ev);
    }
}
