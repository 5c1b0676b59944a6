// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.api.RefreshKernel (not served by any
// registry): what the layout hands its header when it takes it in.
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {

    /**
     * Only one member here; the library's kernel has many more calls for moving and animating the
     * layout.
     */
    RefreshLayout getRefreshLayout();
}
