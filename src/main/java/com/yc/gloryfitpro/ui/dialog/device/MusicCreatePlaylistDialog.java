/*
 * Centered dialog that asks for a playlist name. init() sizes the window and registers the two
 * buttons. On confirm, a non-empty entry closes the dialog and is passed to the listener, while an
 * empty one only shows a toast and keeps the dialog open.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialogMusicCreatePlaylistBinding;
import com.yc.gloryfitpro.utils.ToastUtils;

/**
 * 创建歌单弹窗
 */
public class MusicCreatePlaylistDialog extends BaseDialogBinding<DialogMusicCreatePlaylistBinding> {

    private Activity mActivity;
    private PlaylistListener playlistListener;

    public MusicCreatePlaylistDialog(Activity context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.mActivity = context;
    }

    @Override
    public void init() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(true);
        addClickListener(new int[]{R.id.bt_cancel, R.id.bt_confirm});
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_cancel) {
            dismiss();
        } else if (v.getId() == R.id.bt_confirm) {
            // 确认
            String content = binding.etSearchKey.getText().toString();
            // The text is taken as entered, so input made only of spaces counts as a name.
            if (!TextUtils.isEmpty(content)) {
                dismiss();
                if (playlistListener != null) {
                    playlistListener.result(content);
                }
            } else {
                ToastUtils.showShort(mActivity, R.string.content_null);
            }
        }
    }

    /**
     * binding exists only after onCreate, so call this and setContent once the dialog has been
     * shown. This overload takes a String, so String arguments pick it over
     * Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title) {
        if (binding.tvTitle != null) {
            binding.tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        // Empty content is ignored, which leaves the current text in place.
        if (binding.etSearchKey != null && !TextUtils.isEmpty(content)) {
            binding.etSearchKey.setText(content);
        }
    }

    public void setPlaylistListener(PlaylistListener playlistListener) {
        this.playlistListener = playlistListener;
    }

    public interface PlaylistListener {
        void result(String name);
    }
}
