/*
 * Centered dialog for adding songs to playlists. Playlist items are shown in a list where a tap
 * toggles selection. Finish closes the dialog and reports the selected items together with the
 * songs given through setMusicList. The confirm button asks the listener to create a new playlist
 * for those songs.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.databinding.DialogMusicPlaylistBinding;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicPlaylist2Adapter;

import java.util.ArrayList;
import java.util.List;

public class MusicPlaylistDialog extends BaseDialogBinding<DialogMusicPlaylistBinding> {

    private Activity mActivity;
    private PlaylistListener playlistListener;
    private MusicPlaylist2Adapter adapter = null;
    /**
     * Stays null until setMusicList is called, and is then passed to the listener as it is.
     */
    private List<MusicDao> musicList = null;
    /**
     * Shared with the adapter and changed in place by updateList and by item taps, including the
     * list the caller passed in.
     */
    private List<MusicPlaylistItem> result;

    public MusicPlaylistDialog(Activity context, List<MusicPlaylistItem> result) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
        this.result = result;
    }

    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        addClickListener(new int[]{R.id.ivClose, R.id.ivFinish, R.id.btConfirm});
        initRecycleView();
    }

    private void initRecycleView() {
        if (result == null) {
            // A null list becomes an empty one, so the adapter always has a list to show.
            result = new ArrayList<>();
        }
        adapter = new MusicPlaylist2Adapter(result);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes result directly, because the adapter was built on this same list.
            MusicPlaylistItem item = result.get(position);
            item.setSelect(!item.isSelect());
            adapter.notifyDataSetChanged();
        });
    }

    public void updateList(List<MusicPlaylistItem> list) {
        // result is null here only when the constructor got null and init() has not run yet. The
        // contents are replaced rather than the reference, so the adapter keeps seeing them.
        if (result == null) return;
        result.clear();
        result.addAll(list);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void setMusicList(List<MusicDao> list) {
        this.musicList = list;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivClose) {
            dismiss();
        } else if (v.getId() == R.id.ivFinish) {
            // 编辑完成
            dismiss();
            // Selected playlists are collected in list order; an empty selection still calls the
            // listener, with an empty list.
            if (playlistListener != null && result != null) {
                List<MusicPlaylistItem> playlists = new ArrayList<>();
                for (MusicPlaylistItem item : result) {
                    if (item.isSelect()) {
                        playlists.add(item);
                    }
                }
                playlistListener.addMusicToList(musicList, playlists);
            }
        } else if (v.getId() == R.id.btConfirm) {
            // 创建新的歌单
            if (playlistListener != null) {
                // Unlike Finish, this leaves the dialog open.
                playlistListener.createNewPlaylist(musicList);
            }
        }
    }

    public void setPlaylistListener(PlaylistListener playlistListener) {
        this.playlistListener = playlistListener;
    }

    public interface PlaylistListener {
        void createNewPlaylist(List<MusicDao> musics);

        void addMusicToList(List<MusicDao> musics, List<MusicPlaylistItem> playlists);
    }
}
