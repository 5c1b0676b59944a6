/*
 * Implemented by view holders that ItemDragHelperCallback notifies when a drag starts and ends.
 */
package com.yc.gloryfitpro.listener;

public interface OnDragVHListener {
    /**
     * Item被选中时候回调
     */
    void onItemSelected();

    /**
     * 拖拽结束后回调
     */
    void onItemFinish();
}
