package com.yc.gloryfitpro.ui.customview.smart;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;

/**
 * Makes every OnMultiPurposeListener callback optional with empty defaults, so a listener can
 * override only one event such as onRefresh.
 */
public interface FyOnMultiPurposeListener extends OnMultiPurposeListener {
    /**
     * 状态改变回调方法
     */
    default  void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState){}

    /**
     * 下拉刷新回调方法
     */
    default void onRefresh(@NonNull RefreshLayout refreshLayout){}
    /**
     * 上拉加载回调方法
     */
    default void onLoadMore(@NonNull RefreshLayout refreshLayout){}
    /**
     * 下拉高度改变回调方法
     */
    default void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight){}
    /**
     * 开始动画回调方法
     */
    default  void onHeaderReleased(@NonNull RefreshHeader header, int headerHeight, int maxDragHeight){}
    /**
     * 刷新动画回调方法
     * @param header
     * @param height 正常情况下的高度
     * @param maxDragHeight 最大拉伸高度
     */
    default  void onHeaderStartAnimator(@NonNull RefreshHeader header, int height, int maxDragHeight){}
    /**
     * 刷新结束动画回调方法
     * @param success 数据是否成功刷新或加载
     */
    default  void onHeaderFinish(@NonNull RefreshHeader header, boolean success){}
    /**
     * 上拉高度改变回调方法
     */
    default  void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight){}
    /**
     * 开始动画回调方法
     */
    default  void onFooterReleased(@NonNull RefreshFooter footer, int footerHeight, int maxDragHeight){}
    /**
     * 刷新动画回调方法
     * @param height 正常情况下的高度
     * @param maxDragHeight 最大拉伸高度
     */
    default  void onFooterStartAnimator(@NonNull RefreshFooter footer, int height, int maxDragHeight){}
    /**
     * 刷新结束动画回调方法
     * @param success 数据是否成功刷新或加载（没有数据时Boolean为false）
     */
    default void onFooterFinish(@NonNull RefreshFooter footer, boolean success){}
}
