/*
 * Fills item_history_detail rows from SportHistoryDetailItemData items, one per item: a label, a
 * value, an optional unit and an icon.
 */
package com.yc.gloryfitpro.ui.adapter.main.sport;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.sport.SportHistoryDetailItemData;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.List;

public class HistoryDetailItemAdapter extends BaseQuickAdapter<SportHistoryDetailItemData, BaseViewHolder> {

    public HistoryDetailItemAdapter(List<SportHistoryDetailItemData> data) {
        super(R.layout.item_history_detail, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, SportHistoryDetailItemData data) {

        UteLog.i("convert item=" + new Gson().toJson(data));
        String unit = data.getUnit();

        holder.setText(R.id.txtLabel, data.getLabel());
        holder.setText(R.id.txtValue, data.getValue());
        // txtUnit is written only for a non-empty unit; otherwise the view keeps whatever text it
        // already had.
        if (!TextUtils.isEmpty(unit)) {
            holder.setText(R.id.txtUnit, unit);
        }

        // The item's drawable value is resolved to a Drawable through StringUtil before it is set
        // on the icon.
        holder.setImageDrawable(R.id.ivIcon, StringUtil.getInstance().getDrawableResources(data.getDrawable()));

    }
}
