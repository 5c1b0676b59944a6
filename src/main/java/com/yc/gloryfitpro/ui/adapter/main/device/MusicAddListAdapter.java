/*
 * Lists songs the user can add to the watch, each row showing the name and a checkbox image set
 * from the item's state.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;

import java.util.List;

public class MusicAddListAdapter extends BaseQuickAdapter<MusicInfoBean, BaseViewHolder> {

    public MusicAddListAdapter(@Nullable List<MusicInfoBean> data) {
        super(R.layout.item_music_add_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicInfoBean item) {
        // String.valueOf turns a null name into the text "null" rather than failing.
        holder.setText(R.id.tvMusicName, String.valueOf(item.getDao().getName()));
        View clMusicItem = holder.getView(R.id.clMusicItem);
        // A song already on the watch is dimmed to 60% opacity and always shows as checked,
        // whatever isSelect says. Other rows are reset to full opacity, since recycled views keep
        // their alpha.
        if (item.getDao().getIsSendBle()) {//如果手表已经添加此歌曲，那么显示选中并置灰
            clMusicItem.setAlpha(0.6f);
            holder.setImageResource(R.id.mCheckbox, R.drawable.icon_contact_checkbox_press);
        } else {
            clMusicItem.setAlpha(1f);
            if (item.isSelect()) {
                holder.setImageResource(R.id.mCheckbox, R.drawable.icon_contact_checkbox_press);
            } else {
                holder.setImageResource(R.id.mCheckbox, R.drawable.icon_contact_checkbox_normal);
            }
        }
    }
}
