// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshLayout (not served by any
// registry): the refresh layout as its headers and listeners see it.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    /** Ends the running refresh: the header shows success and closes. */
    void finishRefresh();

    /**
     * Only two members here, unlike the library's RefreshLayout, which also has autoRefresh and
     * many setters.
     */
    RefreshState getState();
}
