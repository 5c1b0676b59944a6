/*
 * Gives every item the same inset on all four sides through getItemOffsets, which RecyclerView
 * asks for each item during layout.
 */
package com.yc.gloryfitpro.utils.recycleview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the same margin, in px, on every side of each item.
 */
public class MarginDecoration extends RecyclerView.ItemDecoration {
    private final int margin;

    public MarginDecoration(int margin) {
        this.margin = margin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbours each add their own margin, so the gap between two items is twice the edge
        // gap: a margin of 8 gives 16 px between items and 8 px at the edges.
        outRect.set(margin, margin, margin, margin);
    }
}
