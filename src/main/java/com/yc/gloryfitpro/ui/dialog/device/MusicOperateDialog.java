/*
 * Centered action dialog for one song. init() shows the song's name as the title and registers the
 * two rows. Each tap forwards the same MusicDao to the matching listener method and then closes
 * the dialog. setIsPlayList only relabels the first row for removal; the tap still goes to
 * addToPlaylist, so the listener decides what that row means.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.databinding.DialogMusicOperateBinding;

/**
 * 歌曲操作弹窗
 */
public class MusicOperateDialog extends BaseDialogBinding<DialogMusicOperateBinding> {

    private Activity mActivity;
    private MusicOperaListener musicOperaListener;
    private MusicDao dao;

    public MusicOperateDialog(Activity context, MusicDao dao) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
        this.dao = dao;
    }

    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        addClickListener(new int[]{R.id.llAddToPlaylist, R.id.llDeleteMusic});

        // A null song leaves the layout's default title, and the null is still passed to the
        // listener.
        if (dao != null) {
            binding.tvTitle.setText(dao.getName());
        }
    }

    public void setIsPlayList() {
        // Uses binding, which is set in onCreate, so call this only after the dialog is shown.
        if (binding.ivAddToPlaylist != null) {
            binding.ivAddToPlaylist.setImageResource(R.drawable.icon_remove_playlist);
            binding.tvAddToPlaylist.setText(mActivity.getString(R.string.remove_playlist_music));
        }
    }

    @Override
    public void onClick(View v) {
        // 加入到歌单
        if (v.getId() == R.id.llAddToPlaylist) {
            if (musicOperaListener != null) {
                musicOperaListener.addToPlaylist(dao);
            }
            // The dialog is dismissed whether or not a listener is set.
            dismiss();
        } else if (v.getId() == R.id.llDeleteMusic) {
            // 删除歌曲
            if (musicOperaListener != null) {
                musicOperaListener.deleteMusic(dao);
            }
            dismiss();
        }
    }

    public void setMusicOperaListener(MusicOperaListener musicOperaListener) {
        this.musicOperaListener = musicOperaListener;
    }

    public interface MusicOperaListener {
        void addToPlaylist(MusicDao dao);

        void deleteMusic(MusicDao dao);
    }
}
