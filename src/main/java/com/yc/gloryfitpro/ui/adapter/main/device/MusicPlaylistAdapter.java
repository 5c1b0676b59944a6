/*
 * Lists music playlists with alternating icons, each row showing the playlist name and its song
 * count followed by a localized unit.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.List;

public class MusicPlaylistAdapter extends BaseQuickAdapter<MusicPlaylistItem, BaseViewHolder> {

    public MusicPlaylistAdapter(@Nullable List<MusicPlaylistItem> data) {
        super(R.layout.item_music_playlist_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MusicPlaylistItem item) {
        // Even indexes in the adapter data get icon_music_list2 and odd ones icon_music_list1, so
        // neighbouring rows differ.
        if (getItemPosition(item) % 2 == 0) {
            holder.setImageResource(R.id.ivListIcon, R.drawable.icon_music_list2);
        } else {
            holder.setImageResource(R.id.ivListIcon, R.drawable.icon_music_list1);
        }
        holder.setText(R.id.tvListName, String.valueOf(item.getName()));
        holder.setText(R.id.tvListNumber, item.getListCount() + getString(R.string.music_unit));
    }

    /**
     * Looks up the unit string through the StringUtil singleton instead of a context.
     */
    private String getString(int strId) {
        return StringUtil.getInstance().getStringResources(strId);
    }
}
