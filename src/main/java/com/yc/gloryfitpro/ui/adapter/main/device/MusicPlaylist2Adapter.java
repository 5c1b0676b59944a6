/*
 * Lists music playlists with alternating icons, each row showing the name, the song count with a
 * unit, and a selection checkbox image taken from isSelect.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.List;

public class MusicPlaylist2Adapter extends BaseQuickAdapter<MusicPlaylistItem, BaseViewHolder> {

    public MusicPlaylist2Adapter(@Nullable List<MusicPlaylistItem> data) {
        super(R.layout.item_music_playlist_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicPlaylistItem item) {
        // The icon alternates by the item's index in the adapter data: indexes 0, 1, 2 get list2,
        // list1, list2.
        if (getItemPosition(item) % 2 == 0) {
            holder.setImageResource(R.id.ivListIcon, R.drawable.icon_music_list2);
        } else {
            holder.setImageResource(R.id.ivListIcon, R.drawable.icon_music_list1);
        }
        holder.setText(R.id.tvListName, String.valueOf(item.getName()));
        // The count is joined straight to the localized unit text, for example 12 followed by the
        // music_unit string.
        holder.setText(R.id.tvListNumber, item.getListCount() + getString(R.string.music_unit));
        if (item.isSelect()) {
            holder.setImageResource(R.id.ivListRight, R.drawable.icon_contact_checkbox_press);
        } else {
            holder.setImageResource(R.id.ivListRight, R.drawable.icon_contact_checkbox_normal);
        }
    }

    /**
     * Resolves strings through the StringUtil singleton instead of the view's context.
     */
    private String getString(int strId) {
        return StringUtil.getInstance().getStringResources(strId);
    }
}
