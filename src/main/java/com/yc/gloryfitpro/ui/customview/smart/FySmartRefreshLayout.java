/*
 * Subclass of SmartRefreshLayout whose three getters expose the protected mEnableRefresh,
 * mEnableLoadMore and mEnablePureScrollMode flags, letting callers read the current refresh,
 * load-more and pure-scroll settings.
 */
package com.yc.gloryfitpro.ui.customview.smart;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FySmartRefreshLayout extends SmartRefreshLayout {
    public FySmartRefreshLayout(Context context) {
        super(context);
    }

    public FySmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public boolean isEnableRefresh(){
        return mEnableRefresh;
    }
    public boolean isEnableLoadMore(){
        return mEnableLoadMore;
    }

    public boolean isEnablePureScrollMode() {
        return mEnablePureScrollMode;
    }
}
