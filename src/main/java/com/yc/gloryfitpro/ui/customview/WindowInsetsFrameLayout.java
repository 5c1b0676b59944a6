/*
 * FrameLayout that hands the same window insets to every child, whatever each child consumes, and
 * asks for insets to be applied again whenever a child is added.
 */
package com.yc.gloryfitpro.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

/**
 * 把系统窗口插入(WindowInsets)分发给每个子View的FrameLayout：
 * 默认情况下第一个消费插入的子View之后其他子View收不到，切换Fragment时会出现内容被状态栏遮挡。
 */
public class WindowInsetsFrameLayout extends FrameLayout {

    public WindowInsetsFrameLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 新加入的子View立即请求一次插入
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // A child added after insets were applied, such as a new fragment's view, would
                // otherwise get none until the next inset pass.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child receives the original insets object, so what one child consumes does not
            // change what its siblings see.
            getChildAt(i).dispatchApplyWindowInsets(insets);
        }
        // The insets go back to the parent as they came in.
        return insets;
    }
}
