/*
 * Renders choosable TransLanTypeBean entries into item_trans_lan_type rows. The selected entry
 * shows a check mark, and disabled entries show dimmed text.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.device.TransLanTypeBean;

import java.util.List;

public class AITransLanTypeAdapter extends BaseQuickAdapter<TransLanTypeBean, BaseViewHolder> {
    private Context context;

    public AITransLanTypeAdapter(List<TransLanTypeBean> showBean, Context context) {
        super(R.layout.item_trans_lan_type, showBean);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TransLanTypeBean data) {
        // setVisible(false) hides the check mark but keeps its space, so names stay aligned
        // whether or not a row is selected.
        if (data.isSelect()) {
            viewHolder.setVisible(R.id.ivSelect, true);
        } else {
            viewHolder.setVisible(R.id.ivSelect, false);
        }
        viewHolder.setText(R.id.tvMedicationTitle, data.getName() + "");

        if (data.isDisable()) {
            // Disabled entries use color_22_50 and the others color_22. Both branches are needed
            // because recycled rows keep their last color. The constructor's context must be
            // non-null for these color lookups.
            viewHolder.setTextColor(R.id.tvMedicationTitle, ContextCompat.getColor(context, R.color.color_22_50));
        } else {
            viewHolder.setTextColor(R.id.tvMedicationTitle, ContextCompat.getColor(context, R.color.color_22));
        }
    }

}
