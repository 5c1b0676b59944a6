/*
 * Shows the about screen: the installed version name, an update check, a store link, and a hidden
 * entry to the log-sharing screen. Clicks are routed through onClick. The update check goes to the
 * presenter, which reports back through showGetAppVersionDialog for progress and
 * showGetAppVersionResult for the outcome. The update and store actions check the network first,
 * and problems are shown in a self-dismissing message dialog chosen by an integer tag. The
 * share-log entry stays hidden until a fast tap sequence on the logo, and once revealed it stays
 * visible for later openings of this screen in the same process.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityAboutBinding;
import com.yc.gloryfitpro.model.main.mime.AboutModelImpl;
import com.yc.gloryfitpro.net.entity.result.main.mine.GetAppVersionResult;
import com.yc.gloryfitpro.presenter.main.mime.AboutPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.UpdateTipDialog;
import com.yc.gloryfitpro.ui.view.main.mime.AboutView;
import com.yc.gloryfitpro.utils.MarketUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;

public class AboutActivity extends BaseActivity<ActivityAboutBinding, AboutPresenter> implements AboutView {
    private Context mContext;
    /**
     * Counts consecutive logo taps that each came within 500 ms of the previous one. It is reset
     * when a gap is longer or after the entry is revealed.
     */
    private int clickCounts = 0;
    /**
     * Time in milliseconds of the last counted logo tap; zero means this instance has not seen a
     * tap yet.
     */
    private long currentTime;
    /**
     * Static, so the revealed share-log entry survives this activity being closed and reopened
     * while the process lives.
     */
    private static boolean isShareLogVisibility;
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        mContext = this;
        addClickListener(R.id.back, R.id.about_update_app, R.id.rl_Evaluation, R.id.iv_icon_logo,R.id.rl_share_log);
        binding.appVersion.setText(getAppVersionName());
        if (isShareLogVisibility) {
            binding.rlShareLog.setVisibility(View.VISIBLE);
        } else {
            binding.rlShareLog.setVisibility(View.GONE);
        }
        // The new-version badge starts from the stored flag, so it shows before any check is run
        // on this screen.
        binding.ivHasNewVersionApk.setVisibility(SPDao.getInstance().getIsAppHadNewVersion() ? View.VISIBLE : View.GONE);
    }

    @Override
    public AboutPresenter getPresenter() {
        return new AboutPresenter(new AboutModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.about_update_app) {
            if(NetworkUtils.getInstance().isNetworkAvailable()){
                mPresenter.getAppNewVersion();
            }else{
                showAlphaDismissDialog(2);
            }

        } else if (v.getId() == R.id.rl_Evaluation) {
            if(NetworkUtils.getInstance().isNetworkAvailable()){
                goToAppStore();
            }else{
                showAlphaDismissDialog(2);
            }
        }else if(v.getId()==R.id.iv_icon_logo){
            // Once the entry is revealed, further logo taps are ignored and the counter is left as
            // is.
            if(isShareLogVisibility)return;
            updateShareLogVisibility();
        }else if (v.getId()==R.id.rl_share_log) {
            startActivity(new Intent(mContext, LogShareActivity.class));
        }
    }

    private void showAlphaDismissDialog(int tag) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // Skips the dialog when the activity is already finishing.
        if (getRunningActivityName()) {
            builder.create().show();
            // This class only passes tag 2 (no network) and tag 7 (already up to date); a tag that
            // matches no case adds no message.
            switch (tag) {
                case 29:
                    builder.setMessage(getString(R.string.access_server_time_out));
                    break;
                case 10:
                    builder.setMessage(getString(R.string.frequent_access_server));
                    builder.setImageRes(R.drawable.icon_cha);
                    break;
                case 42:
                    builder.setMessage(getString(R.string.please_login));
                    break;
                case 7:
                    // Appends the installed version after the message in the form "(V" + version
                    // name + ")".
                    builder.setMessage(getString(R.string.no_new_current_version)+" (V"+getAppVersionName()+")");
                    builder.setImageRes(R.drawable.icon_gou);
                    break;
                case 2:
                    builder.setMessage(getString(R.string.no_network));
                    break;
            }
        }
    }
    /**
     * Reads versionName of this app's own package from the package manager; if the lookup throws
     * NameNotFoundException, it falls back to the literal "1.0".
     */
    private String getAppVersionName() {
        try {
            String packageName = getPackageName();
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "1.0";
    }
    private void goToAppStore() {
        MarketUtil.toMarket(mContext, mContext.getPackageName(), "");
    }

    private boolean isAppInstalled(String packageName) {
        try {
            PackageManager packageManager = getPackageManager();
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * True while the activity is not finishing; used as the guard before showing message dialogs.
     */
    private boolean getRunningActivityName(){
        return !isFinishing();
    }

    @Override
    public void showGetAppVersionDialog(boolean isShow) {
        if(isShow){
            // The progress dialog is only created while the activity is resumed, so a callback
            // that arrives while it is in the background shows nothing.
            if(isActivityResume){
                // One builder is created lazily and reused for every later check.
                if(mGetAccountBalanceDialog == null){
                    mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
                }
                mGetAccountBalanceDialog.create().show();
                mGetAccountBalanceDialog.setMessage(getString(R.string.get_version_tip));
            }
        }else{
            // Dismisses only when a builder exists; without one, nothing was shown.
            if(mGetAccountBalanceDialog!= null) mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showGetAppVersionResult(GetAppVersionResult result) {
        // A flag above zero means a newer version exists; zero or negative gives the up-to-date
        // message.
        if(result.getFlag()>0){
            //有新版本
            showUpdateTipDialog(result);
        }else{
            //没有新版本
            showAlphaDismissDialog(7);
        }
        // Keeps the badge in step with the latest check result on this screen.
        binding.ivHasNewVersionApk.setVisibility(result.getFlag()>0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses the progress dialog when the screen leaves the foreground, so it is not left
        // showing.
        if(mGetAccountBalanceDialog!=null && mGetAccountBalanceDialog.isShowing()){
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    // Ten rapid taps on the logo (each within 500 ms) reveal the share-log entry.
    private void updateShareLogVisibility() {
        // The first tap only starts the timer with a count of zero, so the count reaches 10 on the
        // eleventh tap in a row. For example, taps at 0, 300, 600 ms and so on, each under 500 ms
        // apart, reveal the entry on the tap at 3000 ms.
        if (currentTime == 0) {
            currentTime = System.currentTimeMillis();
            clickCounts = 0;
        } else if (System.currentTimeMillis() - currentTime < 500) {
            clickCounts++;
            if (clickCounts < 10) {
                currentTime = System.currentTimeMillis();
            } else {
                // Sets the static flag so later instances show the entry from init.
                isShareLogVisibility = true;
                binding.rlShareLog.setVisibility(View.VISIBLE);
                currentTime = System.currentTimeMillis();
                clickCounts = 0;
            }
        } else {
            // A gap of 500 ms or more restarts the sequence, with this tap as its new first tap.
            currentTime = System.currentTimeMillis();
            clickCounts = 0;
        }
    }
    private void showUpdateTipDialog(GetAppVersionResult result){
        UpdateTipDialog updateTipDialog = new UpdateTipDialog(this);
        updateTipDialog.show();
        // Puts the version name returned in the result into the format string.
        updateTipDialog.setComment1(String.format(StringUtil.getInstance().getStringResources(R.string.find_app_new_version), result.getVersionname()));
        updateTipDialog.setComment2(result.getDescription());
        updateTipDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.update_confirm), (dialog, which) -> {
            // The network is checked again at tap time because it may have dropped since the
            // dialog opened.
            if(NetworkUtils.getInstance().isNetworkAvailable()){
                // The URL comes from Utils.appVersionJumpUrl with the result, and it is opened
                // with ACTION_VIEW so the system picks a handler.
                String url= Utils.appVersionJumpUrl(result);
                Intent intent = new Intent();
                intent.setData(Uri.parse(url));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
            }else{
                showAlphaDismissDialog(2);
            }
            // Closes the dialog in both branches, including when the no-network message is shown.
            dialog.dismiss();
        });
        updateTipDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> dialog.dismiss());
    }
}
