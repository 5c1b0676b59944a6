/*
 * Settings screen whose rows either open other screens or leave the account. The unit label, the
 * new-version dot, the account name and the two account rows are read from SPDao in onResume, so
 * they follow changes made on other screens. Logging out and deleting both go through a confirm
 * dialog: logout clears local data at once and finishes, while delete clears only when
 * deleteAccountSuccess is called. showLoading, dismissLoading and showError are the view
 * callbacks, and onStop dismisses any loading dialog left up.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivitySystemSettingsBinding;
import com.yc.gloryfitpro.model.main.mime.SystemSettingModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.SystemSettingPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.device.UnitSetActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.mime.SystemSettingView;
import com.yc.gloryfitpro.utils.NetworkUtils;

/**
 * 系统设置界面: units, about and version, user agreement and privacy policy, feedback, and for a
 * signed-in account log out and delete account. Leaving the account wipes the app's data (all
 * tables and the stored settings) and the picture cache, then goes back to the main screen as a
 * logged-out user.
 */
public class SystemSettingsActivity extends BaseActivity<ActivitySystemSettingsBinding, SystemSettingPresenter> implements SystemSettingView {
    /**
     * One builder reused for every loading dialog; null until first needed.
     */
    private CustomCardProgressDialog.Builder mLoadingDialog;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.rl_unit, R.id.rl_about, R.id.about_update_app, R.id.rl_user_agreement,
                R.id.rl_privacy_policy, R.id.feedback, R.id.ll_logout, R.id.but_logout, R.id.ll_delete_account);
        // Set once in init, since the installed version cannot change while the screen is alive.
        binding.appVersion.setText(getAppVersionName());
    }

    @Override
    public SystemSettingPresenter getPresenter() {
        return new SystemSettingPresenter(new SystemSettingModelImpl(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every return, since the unit screen and a login can change them.
        binding.unit.setText(getString(SPDao.getInstance().isKmType() ? R.string.unit_metric : R.string.unit_inch));
        // The dot only follows a stored flag; no version check is made here.
        binding.ivHasNewVersionApk.setVisibility(SPDao.getInstance().getIsAppHadNewVersion() ? View.VISIBLE : View.GONE);
        boolean isLogin = SPDao.getInstance().isLogin();
        binding.llLogout.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.llDeleteAccount.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        String account = SPDao.getInstance().getUserAccount();
        // Blank when logged out or when the stored account is empty, so no earlier account name is
        // left showing.
        binding.loginType.setText(isLogin && !TextUtils.isEmpty(account) ? account : "");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_unit) {
            startActivity(new Intent(this, UnitSetActivity.class));
        } else if (id == R.id.rl_about || id == R.id.about_update_app) {
            // The version check and the store link live on the about screen.
            startActivity(new Intent(this, AboutActivity.class));
        } else if (id == R.id.rl_user_agreement) {
            // The agreement and policy are web pages, so without a network a short self-closing
            // dialog appears instead.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(this, UserAgreementActivity.class));
            } else {
                showAlphaDismissDialog(getString(R.string.no_network));
            }
        } else if (id == R.id.rl_privacy_policy) {
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
            } else {
                showAlphaDismissDialog(getString(R.string.no_network));
            }
        } else if (id == R.id.feedback) {
            startActivity(new Intent(this, FeedbackActivity.class));
        } else if (id == R.id.ll_logout || id == R.id.but_logout) {
            // The row and the button both log out through the same confirm dialog.
            showConfirmDialog(false);
        } else if (id == R.id.ll_delete_account) {
            // Deleting needs the server, so the network is checked before the dialog even opens;
            // logging out works offline.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                showConfirmDialog(true);
            } else {
                showAlphaDismissDialog(getString(R.string.no_network));
            }
        }
    }

    /**
     * Asks before leaving the account: delete asks the server first, log out only clears the
     * phone.
     */
    private void showConfirmDialog(boolean deleteAccount) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(getString(R.string.txt_confirm), (dialogInterface, which) -> {
            dialogInterface.dismiss();
            if (deleteAccount) {
                mPresenter.deleteAccount();
            } else {
                // Local data is cleared before finish, so the next screen reads an emptied store.
                clearAccountData();
                finish();
            }
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialogInterface, which) -> dialogInterface.dismiss());
        // The delete case shows the delete warning; the logout case reuses the confirm text as its
        // message.
        dialog.setComment1(deleteAccount ? getString(R.string.confirm_delete) : getString(R.string.txt_confirm));
    }

    /**
     * 清除缓存并恢复应用数据: the picture cache (head portrait, watch faces) and every table and
     * stored setting, so the next account starts clean.
     */
    private void clearAccountData() {
        // Picture cache first, then every table and stored setting.
        mPresenter.clearImageDiskCache();
        mPresenter.restAPPData();
    }

    @Override
    public void deleteAccountSuccess() {
        clearAccountData();
        // Set after the reset, which clears all stored settings; the home page then syncs the
        // watch once to fill the emptied tables.
        SPDao.getInstance().setDeleteAccount(true);
        // A toast, since a dialog would go with the finishing screen.
        Toast.makeText(getApplicationContext(), R.string.delete_success, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void showLoading() {
        // Skipped while finishing, since a dialog cannot be shown on a window that is going away.
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new CustomCardProgressDialog.Builder(this);
        }
        mLoadingDialog.create().show();
        mLoadingDialog.setMessage(getString(R.string.loading_please_wait));
    }

    @Override
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String error) {
        // Errors use the same self-closing dialog as the no-network message.
        showAlphaDismissDialog(error);
    }

    private void showAlphaDismissDialog(String message) {
        // A late error after finish is dropped instead of showing a dialog on a closing window.
        if (isFinishing()) {
            return;
        }
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        builder.create().show();
        builder.setMessage(message);
    }

    private String getAppVersionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only if the package manager cannot find this app's own package.
        return "1.0";
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissed on stop, so no loading dialog stays up once another screen covers this one or
        // it finishes.
        dismissLoading();
    }
}
