package com.yc.gloryfitpro.listener;

/**
 * Implemented by adapters to reorder their data during a drag.
 */
public interface OnItemMoveListener {
    /**
     * Item数据移动交换
     *
     * @param fromPosition 移动前位置
     * @param toPosition 移动后位置
     */
    void onItemMove(int fromPosition, int toPosition);
}
