/*
 * Loads the installed apps through the presenter on an io thread and shows them in a plain
 * ListView with code-built rows. Each tap flips the row's flag and either saves or deletes the
 * matching other-app remind entry through the presenter. mTaskInfoList is the one list shared by
 * the loader, toggle() and the adapter. It only changes on the main thread.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.AppTaskInfo;
import com.yc.gloryfitpro.bean.remind.OtherRemindAppInfo;
import com.yc.gloryfitpro.databinding.ActivityAppManagerBinding;
import com.yc.gloryfitpro.model.main.device.AppRemindModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AppRemindPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.device.AppRemindView;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 应用管理: every user-installed app with a check box. Ticking an app adds it to the other apps
 * whose notifications go to the watch, unticking removes it; each change is stored at once.
 * Reading the installed apps is slow, so it runs off the main thread behind the loading view.
 */
public class AppManagerActivity extends BaseActivity<ActivityAppManagerBinding, AppRemindPresenter> implements AppRemindView {

    /**
     * Cleared and refilled rather than replaced, so the adapter always reads this same instance.
     */
    private final List<AppTaskInfo> mTaskInfoList = new ArrayList<>();
    private TaskListAdapter mAdapter;
    /**
     * Held so that onDestroy can cancel a load still running. Otherwise the callback could touch
     * the views of a finished activity.
     */
    private Disposable mLoadDisposable;

    @Override
    public void init() {
        addClickListener(R.id.back);
        mAdapter = new TaskListAdapter();
        binding.lvUsertask.setAdapter(mAdapter);
        // Taps are handled at row level, because RowHolder makes the check box neither focusable
        // nor clickable.
        binding.lvUsertask.setOnItemClickListener((parent, view, position, id) -> toggle(position));
        // The list stays hidden until data arrives, so no empty list shows during the load.
        binding.llLoading.setVisibility(View.VISIBLE);
        binding.lvUsertask.setVisibility(View.GONE);
        // fromCallable runs getTaskInfoList on an io thread, and observeOn brings the result back
        // to the main thread. If the call throws, the error handler only hides the loading view,
        // which leaves the list hidden as well.
        mLoadDisposable = Observable.fromCallable(() -> mPresenter.getTaskInfoList())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // Runs on the main thread, so the list contents and notifyDataSetChanged
                    // change together with no interleaving with toggle().
                    mTaskInfoList.clear();
                    mTaskInfoList.addAll(list);
                    mAdapter.notifyDataSetChanged();
                    binding.llLoading.setVisibility(View.GONE);
                    binding.lvUsertask.setVisibility(View.VISIBLE);
                }, e -> binding.llLoading.setVisibility(View.GONE));
    }

    @Override
    public AppRemindPresenter getPresenter() {
        return new AppRemindPresenter(new AppRemindModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mLoadDisposable != null) {
            mLoadDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * position is the ListView row index, which equals the list index because no header views are
     * added. For example, tapping an unchecked row saves an OtherRemindAppInfo with that package
     * and app name. Tapping it again deletes the entry by package name.
     */
    private void toggle(int position) {
        AppTaskInfo info = mTaskInfoList.get(position);
        boolean checked = !info.getIschecked();
        // The in-memory flag is flipped first, so the redraw below shows the new state.
        info.setIschecked(checked);
        if (checked) {
            OtherRemindAppInfo appInfo = new OtherRemindAppInfo();
            appInfo.setPackageName(info.getPackname());
            appInfo.setAppName(info.getAppname());
            mPresenter.saveOtherRemindAppInfoDao(appInfo);
        } else {
            mPresenter.deleteOtherRemindAppInfoDao(info.getPackname());
        }
        // Redraws the rows, so the check box follows the flag flipped above.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String message) {
        // Null or empty messages are ignored, so no blank toast appears.
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showShort(this, message);
        }
    }

    /**
     * One row per app: icon, name and a check box that mirrors AppTaskInfo.getIschecked. The row
     * handles the click, so the box itself is not focusable.
     */
    private class TaskListAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mTaskInfoList.size();
        }

        @Override
        public AppTaskInfo getItem(int position) {
            return mTaskInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Row positions double as ids, since the items carry no stable id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowHolder holder;
            // A new row gets its RowHolder stored as its tag. A recycled row hands the tag back,
            // so the child views are created once per row, not on every bind.
            if (convertView == null) {
                holder = new RowHolder(parent.getContext());
                convertView = holder.row;
                convertView.setTag(holder);
            } else {
                holder = (RowHolder) convertView.getTag();
            }
            AppTaskInfo info = getItem(position);
            holder.icon.setImageDrawable(info.getIcon());
            holder.name.setText(info.getAppname());
            holder.checkBox.setChecked(info.getIschecked());
            return convertView;
        }
    }

    /**
     * Builds a row without XML: a 40dp icon, then the name filling the remaining width, then the
     * check box, all inside 12dp padding.
     */
    private static class RowHolder {
        final LinearLayout row;
        final ImageView icon;
        final TextView name;
        final CheckBox checkBox;

        RowHolder(Context context) {
            int padding = dp(context, 12);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            icon = new ImageView(context);
            int size = dp(context, 40);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Zero width with weight 1 makes the name take the space between the icon and the
            // check box, so a long name cannot push the box off the row.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            nameParams.setMarginStart(padding);
            row.addView(name, nameParams);
            checkBox = new CheckBox(context);
            // Not focusable and not clickable, so the box never takes the tap itself and the
            // ListView item click reaches toggle().
            checkBox.setFocusable(false);
            checkBox.setClickable(false);
            row.addView(checkBox, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static int dp(Context context, int value) {
            // Converts dp to whole pixels for the current screen. The result is truncated, for
            // example dp(12) at density 2.625 is 31.5, which becomes 31, and dp(40) at density 2.0
            // is 80.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
