/*
 * NestedScrollView whose scrolling its own descendants can switch off. On the first measure it
 * walks the child tree once and hands itself to each view implementing ViewScrollTouchListener.
 * Such a child calls setScrollingEnabled to lock or unlock it. Children added after that walk are
 * not registered.
 */
package com.yc.gloryfitpro.ui.customview.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.yc.gloryfitpro.listener.ViewScrollTouchListener;

public class LockableNestedScrollView extends NestedScrollView implements ViewScrollTouchListener {
    private boolean scrollable = true;
    private boolean isAddListener = false;
    public LockableNestedScrollView(Context context) {
        super(context);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after measuring so children present then are found; isAddListener stops later
        // passes from walking again.
        addViewScrollTouchListener();
    }

    private void addViewScrollTouchListener(){
        if(!isAddListener){
            isAddListener = true;
            addListenerChild(this);
        }
    }

    private void addListenerChild(ViewGroup viewGroup){
        if(viewGroup == null){
            return;
        }
        int childCount = viewGroup.getChildCount();
        if(childCount <= 0){
            return;
        }
        View child = null;
        for (int i = 0; i < childCount; i++){
            child = viewGroup.getChildAt(i);
            if(child instanceof ViewGroup){
                // Depth-first: a group's descendants are registered before the group itself.
                addListenerChild((ViewGroup) child);
            }
            doAddListener(child);
        }
    }

    private void doAddListener(View view){
        if(view instanceof ViewScrollTouchListener){
            ((ViewScrollTouchListener) view).setViewScrollTouchListener(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // While locked, false is returned without calling the parent, so no scroll happens.
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, touches are never taken from the child under the finger.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void setScrollingEnabled(boolean enabled) {
        scrollable = enabled;
    }

    /**
     * Empty, so an outer LockableNestedScrollView registering this one has no effect.
     */
    @Override
    public void setViewScrollTouchListener(ViewScrollTouchListener viewScrollTouchListener) {

    }
}
