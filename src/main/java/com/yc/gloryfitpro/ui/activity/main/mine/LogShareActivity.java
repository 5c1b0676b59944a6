/*
 * Lists the app's log files for sharing, once the presenter has fetched the watch's logs into the
 * log folder. showLoading, dismissLoading and shareLog are the view callbacks, and shareLog
 * rebuilds the list. mLogList is both the list the adapter was built with and the list the click
 * handler indexes, so shareLog refills it in place before telling the adapter. A tapped entry goes
 * out through ACTION_SEND as a FileProvider content URI with a read grant.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.LogShareInfo;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.databinding.ActivityLogShareBinding;
import com.yc.gloryfitpro.log.AppLogShareUtils;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.LogShareModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.LogSharePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.mine.LogShareRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.view.main.mime.LogShareView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 日志分享界面 (opened from the hidden row of AboutActivity): first fetches the watch's logs into
 * the log folder, then lists all logs packed in one zip followed by each log file; tapping an
 * entry sends that file to another app.
 */
public class LogShareActivity extends BaseActivity<ActivityLogShareBinding, LogSharePresenter> implements LogShareView {
    private static final String TAG = "LogShareActivity";
    /**
     * Final and only ever cleared and refilled, so the list passed to the adapter and the one
     * positions are checked against stay the same object.
     */
    private final List<LogShareInfo> mLogList = new ArrayList<>();
    private LogShareRecyclerAdapter mAdapter;
    /**
     * One builder kept and reused; null until the first showLoading.
     */
    private CustomCardProgressDialog.Builder mLoadingDialog;

    @Override
    public void init() {
        addClickListener(R.id.back);
        binding.rvLogShare.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LogShareRecyclerAdapter(this, mLogList);
        mAdapter.setOnItemClickListener((v, position) -> {
            // NO_POSITION when the row went away before layout caught up.
            if (position >= 0 && position < mLogList.size()) {
                shareLogFile(mLogList.get(position));
            }
        });
        binding.rvLogShare.setAdapter(mAdapter);
        // The list is filled in shareLog, once the watch logs are in the folder (at once on RK).
        mPresenter.downloadRuntimeBetaLogFile();
    }

    @Override
    public LogSharePresenter getPresenter() {
        return new LogSharePresenter(new LogShareModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    /**
     * The logs are ready: the fresh zip of the whole folder comes first, then every file, newest
     * first.
     */
    @Override
    public void shareLog() {
        // Built in a separate list and copied into mLogList only at the end.
        List<LogShareInfo> list = new ArrayList<>();
        File zip = new File(AppLogShareUtils.getInstance().getLogZipPath());
        // A missing zip is just left out; the single files below are still listed.
        if (zip.exists()) {
            list.add(new LogShareInfo(zip.getName(), zip.getAbsolutePath()));
        }
        File root = new File(AppLogShareUtils.getInstance().getLogRootPath());
        // Each name has the root path plus one separator cut off: for root "/a/log" (6 characters)
        // and file "/a/log/x.log", substring(7) gives "x.log".
        for (File file : AppLogShareUtils.getInstance().getLogFiles()) {
            // Shown relative to the log root, e.g. "LogOther/2024-05-01.log".
            String name = file.getAbsolutePath().substring(root.getAbsolutePath().length() + 1);
            list.add(new LogShareInfo(name, file.getAbsolutePath()));
        }
        mLogList.clear();
        mLogList.addAll(list);
        // The adapter gets the same contents that the click handler now indexes.
        mAdapter.notifyData(list);
    }

    /**
     * Sends the file through the app's FileProvider; the logs sit under the external cache dir,
     * which file_paths shares.
     */
    private void shareLogFile(LogShareInfo info) {
        File file = new File(info.getLogPath());
        // The file may have been removed since the list was built; the tap is then only logged.
        if (!file.exists()) {
            UteLog.e(TAG, "share log, file missing: " + info.getLogPath());
            return;
        }
        // The authority is the package name plus GlobalVariable.FILE_PROVIDER; it must match a
        // provider declared for the app, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + GlobalVariable.FILE_PROVIDER, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Only the ".zip" suffix decides the type; every other file is sent as plain text.
        intent.setType(file.getName().endsWith(".zip") ? "application/zip" : "text/plain");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this grant the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, info.getLogName()));
    }

    @Override
    public void showLoading() {
        // No dialog once the activity is finishing, since its window is going away.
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
    protected void onDestroy() {
        // Dismissed before super.onDestroy so no dialog outlives this window.
        dismissLoading();
        super.onDestroy();
    }
}
