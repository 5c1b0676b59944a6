/*
 * Adds no behaviour to HomeEnTabLayout; each of its three constructors forwards straight to the
 * matching parent constructor.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 运动页面使用的Tab栏，与 HomeEnTabLayout 相同（TabLayout + 自定义Tab视图，属性取自 EnhanceTabLayout）。
 */
public class EnTabLayout extends HomeEnTabLayout {

    public EnTabLayout(Context context) {
        super(context);
    }

    public EnTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
