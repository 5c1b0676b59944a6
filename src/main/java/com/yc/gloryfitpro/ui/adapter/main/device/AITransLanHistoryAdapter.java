/*
 * Renders each AITranslateDao as one item_trans_lan_his row holding the text to translate and its
 * translation.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AITranslateDao;

import java.util.List;

public class AITransLanHistoryAdapter extends BaseQuickAdapter<AITranslateDao, BaseViewHolder> {
    private Context context;

    public AITransLanHistoryAdapter(List<AITranslateDao> showBean, Context context) {
        super(R.layout.item_trans_lan_his, showBean);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AITranslateDao data) {
        // Appending "" turns a null field into the text "null". Both labels are set on every bind,
        // so recycled rows do not keep old text.
        viewHolder.setText(R.id.tvTransTxt, data.getNeedTranslate() + "");
        viewHolder.setText(R.id.tvTransAlreadyTxt, data.getResultTranslate() + "");
    }

}
