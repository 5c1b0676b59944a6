/*
 * Lists the songs stored on the watch. Edit mode swaps each row's settings icon for a checkbox
 * whose image follows the item's isSelect flag.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;

import java.util.List;

public class MusicWatchListAdapter extends BaseQuickAdapter<MusicInfoBean, BaseViewHolder> {

    public MusicWatchListAdapter(@Nullable List<MusicInfoBean> data) {
        super(R.layout.item_music_watch_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicInfoBean item) {
        holder.setText(R.id.tvMusicName, String.valueOf(item.getDao().getName()));
        // Edit mode is read per item, so the caller must set it on every item and refresh for the
        // whole list to switch.
        if (item.isEdit()) {//编辑模式
            holder.setVisible(R.id.mCheckbox, true);
            holder.setVisible(R.id.ivSetting, false);
        } else {
            holder.setVisible(R.id.mCheckbox, false);
            holder.setVisible(R.id.ivSetting, true);
        }
        // The checkbox image is updated even while hidden, so it is already right when edit mode
        // shows it.
        if (item.isSelect()) {
            holder.setImageResource(R.id.mCheckbox, R.drawable.icon_contact_checkbox_press);
        } else {
            holder.setImageResource(R.id.mCheckbox, R.drawable.icon_contact_checkbox_normal);
        }
    }
}
