/*
 * A GridLayoutManager whose only change is to drop a layout pass that fails with
 * IndexOutOfBoundsException instead of letting it crash the app. Everything else behaves as in the
 * parent.
 */
package com.yc.gloryfitpro.utils.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * GridLayoutManager that survives the "Inconsistency detected" IndexOutOfBoundsException
 * RecyclerView throws when the adapter's data changes while it is laying out.
 */
public class MyGridLayoutManager extends GridLayoutManager {

    /**
     * Vertical orientation, which GridLayoutManager's two-argument constructor uses.
     */
    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The adapter changed while laying out; the next layout pass shows the new data.
        }
    }
}
