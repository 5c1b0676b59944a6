/*
 * Lists LargeModeBean entries, marking the one in use with a select icon and looking up each row's
 * name and logo from its type through LargeModeUtils.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeBean;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeUtils;

import java.util.List;

/**
 * 大模型列表
 */
public class LargeModeAdapter extends BaseQuickAdapter<LargeModeBean, BaseViewHolder> {
    private Context context;

    public LargeModeAdapter(List<LargeModeBean> dataList, Context context) {
        super(R.layout.item_large_mode, dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LargeModeBean item) {

        // Rows are recycled and would otherwise keep the previous row's mark, so both branches set
        // it explicitly.
        if (item.isUsed()) {//使用中
            holder.setVisible(R.id.ivSelect, true);
        } else {
            holder.setVisible(R.id.ivSelect, false);
        }
        // Appending an empty string turns the looked-up name into a String for setText.
        holder.setText(R.id.tvLargeModeName, LargeModeUtils.lmNameByType(item.getType()) + "");
        holder.setImageResource(R.id.ivModeLogo, LargeModeUtils.lmIconType(item.getType()));
    }
}
