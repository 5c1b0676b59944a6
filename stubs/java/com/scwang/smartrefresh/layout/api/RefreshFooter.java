// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshFooter (not served by any
// registry): a view shown below the content for loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    /** Tells the footer whether there is no more data; returns whether it shows that. */
    boolean setNoMoreData(boolean noMoreData);
}
