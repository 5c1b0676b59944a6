/*
 * Links the stored account to Tmall Genie. The log-in button passes the stored open ID and access
 * token to the presenter, which answers through loginSuccess or showError. On success the hidden
 * nick-name/ID panel is shown and filled from SPDao. The copy buttons then put either value on the
 * clipboard with a toast. getPresenter builds the presenter from a model and this activity as its
 * view.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityTmallGenieBinding;
import com.yc.gloryfitpro.model.main.mime.TmallGenieModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.TmallGeniePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.mime.TmallGenieView;
import com.yc.gloryfitpro.utils.ToastUtils;

/**
 * 天猫精灵界面: the button logs in again with the stored account (TmallGeniePresenter); once in,
 * the account's nick name and user ID are shown, each with a button that copies it for the Tmall
 * Genie app.
 */
public class TmallGenieActivity extends BaseActivity<ActivityTmallGenieBinding, TmallGeniePresenter> implements TmallGenieView {

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.tmall_btn, R.id.Tmall_ID_copy, R.id.Tmall_nick_copy);
        // Hidden until loginSuccess fills it.
        binding.llNickId.setVisibility(View.GONE);
    }

    @Override
    public TmallGeniePresenter getPresenter() {
        return new TmallGeniePresenter(new TmallGenieModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tmall_btn) {
            // Both credentials are read at tap time, so a token stored after the screen opened is
            // the one sent.
            mPresenter.getUserkey(SPDao.getInstance().getOpenID(), SPDao.getInstance().getAccessToken());
        } else if (id == R.id.Tmall_ID_copy) {
            copy(binding.tmallID.getText());
        } else if (id == R.id.Tmall_nick_copy) {
            copy(binding.tmallNickName.getText());
        }
    }

    private void copy(CharSequence text) {
        // An empty field, as before a successful login, copies nothing and shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // "tmall_genie" is only the clip's label; what gets pasted is the field's text.
        clipboard.setPrimaryClip(ClipData.newPlainText("tmall_genie", text));
        ToastUtils.showShort(this, R.string.tmall_Tip_8);
    }

    @Override
    public void loginSuccess() {
        binding.llNickId.setVisibility(View.VISIBLE);
        // The values come from SPDao, not from the presenter's reply, so they show whatever the
        // stored profile holds.
        binding.tmallNickName.setText(SPDao.getInstance().getPersonageNicks());
        binding.tmallID.setText(SPDao.getInstance().getUserId());
    }

    @Override
    public void showError(String error) {
        ToastUtils.showShort(this, error);
    }
}
