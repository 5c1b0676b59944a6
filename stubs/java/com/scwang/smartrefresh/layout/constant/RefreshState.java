// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.layout.constant.RefreshState (not served by
// any registry): the steps a pull-down refresh goes through.
package com.scwang.smartrefresh.layout.constant;

/**
 * Only the pull-down states; the library's enum also has pull-up and load-more states.
 */
public enum RefreshState {
    /** At rest. */
    None,
    /** Pulled down, but not yet far enough to refresh when let go. */
    PullDownToRefresh,
    /** Pulled far enough: letting go starts the refresh. */
    ReleaseToRefresh,
    /** Let go: the header is moving to its refreshing place. */
    RefreshReleased,
    /** The refresh is running. */
    Refreshing,
    /** The refresh has finished; the header shows the outcome before it closes. */
    RefreshFinish
}
