/*
 * ItemTouchHelper callback that reorders RecyclerView items by dragging. Long-press dragging and
 * swiping are both disabled, so a drag starts only when the helper's startDrag is called. The
 * allowed drag directions depend on the layout manager. Moves are passed as adapter positions to
 * an adapter that implements OnItemMoveListener, and view holders that implement OnDragVHListener
 * are told when a drag begins and ends.
 */
package com.yc.gloryfitpro.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {
        // Grid and staggered layouts allow all four directions. Any other manager, including a
        // linear one, allows only up and down. The swipe flags are always 0.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager ||
                recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            //网格布局和瀑布布局
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }
        //线性布局
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
                          @NonNull RecyclerView.ViewHolder srcVH,
                          @NonNull RecyclerView.ViewHolder targetVH) {
        //不同类型的ViewHolder不能拖拽到一起
        if (srcVH.getItemViewType() != targetVH.getItemViewType()) {
            // Rejecting the move here means items of different view types never swap places.
            return false;
        }
        // Only the adapter's onItemMove changes the data. This method just passes both adapter
        // positions, and it returns true even when the adapter does not implement the interface.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(
                    srcVH.getAdapterPosition(), targetVH.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        //ignore
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Because swiping is disabled, any non-idle state here is a drag, so onItemSelected fires
        // once when the drag starts.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof OnDragVHListener) {
                ((OnDragVHListener) viewHolder).onItemSelected();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The helper calls clearView when the interaction ends, so onItemFinish pairs with the
        // earlier onItemSelected.
        if (viewHolder instanceof OnDragVHListener) {
            ((OnDragVHListener) viewHolder).onItemFinish();
        }
        super.clearView(recyclerView, viewHolder);
    }
}
