/*
 * Fills a popup list with plain strings, one text view per row; the row layout is fixed at
 * construction and convert only sets the name.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;

import java.util.List;

public class TrackPopupAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public TrackPopupAdapter(List<String> data, Context context) {
        super(R.layout.item_track_popup, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String name) {
        baseViewHolder.setText(R.id.tvLargeModeName, name);
    }
}
