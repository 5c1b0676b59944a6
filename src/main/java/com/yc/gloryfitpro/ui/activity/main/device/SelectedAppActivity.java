/*
 * Lists the apps whose notifications are forwarded to the device, each shown with its installed
 * icon, and lets the user delete an entry or open the app manager to add more. Every time the
 * screen resumes, the stored entries are read from the presenter, a matching icon list is built,
 * and a fresh adapter is created from both lists. Deletion goes through a confirm dialog that
 * removes the entry from storage, from the icon list and from the adapter at the same index.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.OtherRemindAppInfo;
import com.yc.gloryfitpro.databinding.ActivitySelectedAppBinding;
import com.yc.gloryfitpro.model.main.device.AppRemindModelImpl;
import com.yc.gloryfitpro.presenter.main.device.AppRemindPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.SelectedListAdapter;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.device.AppRemindView;
import com.yc.gloryfitpro.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectedAppActivity extends BaseActivity<ActivitySelectedAppBinding, AppRemindPresenter> implements AppRemindView {

    /**
     * Application context, used for the package lookups and for the adapter.
     */
    private Context mContext;
    /**
     * Parallel to mIconList: index i of one list and index i of the other describe the same app,
     * and both are rebuilt on every onResume.
     */
    private List<OtherRemindAppInfo> selectedAppList = new ArrayList<>();
    private List<OtherRemindAppInfo> mIconList = new ArrayList<>();
    private SelectedListAdapter adapter;


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back:
                finish();
                break;

            case R.id.other_app_push_message:
                // No result is read back from the app manager; the next onResume reloads the
                // stored list, so apps added there appear on return.
                Intent intent = new Intent(SelectedAppActivity.this, AppManagerActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void init() {
        mContext = getApplicationContext();
        addClickListener(new int[]{R.id.back, R.id.other_app_push_message});
        // A row tap only opens the confirm dialog; nothing is deleted until the user confirms.
        binding.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                showConfirmDeleteDialog(position);
            }
        });
    }

    @Override
    public AppRemindPresenter getPresenter() {
        return new AppRemindPresenter(new AppRemindModelImpl(), this);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        // The list and adapter are rebuilt on each resume rather than in init, so changes made on
        // other screens are picked up.
        selectedAppList = mPresenter.queryOtherRemindAppInfoDao();
        mIconList = getAppIconByPackageName(mContext, selectedAppList);
        adapter = new SelectedListAdapter(mContext, selectedAppList, mIconList);
        binding.mListView.setAdapter(adapter);
        super.onResume();
    }

    /**
     * Returns one entry per input entry, in the same order, holding only an icon, so the result
     * stays aligned by index with the input list.
     */
    private List<OtherRemindAppInfo> getAppIconByPackageName(Context context, List<OtherRemindAppInfo> list){
        List<OtherRemindAppInfo> bitmapInfoList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        for (int i = 0; i < list.size(); i++) {
            String pkg = list.get(i).getPackageName();
            OtherRemindAppInfo appInfo = new OtherRemindAppInfo();
            PackageInfo packageInfo;
            try{
                // An app that is no longer installed throws here; its stored entry is deleted, but
                // a placeholder logo is still added so later indexes do not shift.
                packageInfo = pm.getPackageInfo(pkg, 0);
                appInfo.setIcon(packageInfo.applicationInfo.loadIcon(pm));
                bitmapInfoList.add(appInfo);
            }catch (PackageManager.NameNotFoundException e){
                e.printStackTrace();
                //找不到应用 直接删除
                mPresenter.deleteOtherRemindAppInfoDao(pkg);
                appInfo.setIcon(context.getResources().getDrawable(R.drawable.ic_logo));
                bitmapInfoList.add(appInfo);
            }
        }
        return bitmapInfoList;
    }

    private void showConfirmDeleteDialog(int position) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The entry is looked up by the tapped position, so the icon list and the adapter
                // must be trimmed at that same position to keep the lists aligned.
                mPresenter.deleteOtherRemindAppInfoDao(selectedAppList.get(position).getPackageName());
                mIconList.remove(position);
                adapter.remove(position);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.setComment1(StringUtil.getInstance().getStringResources(R.string.confirm_delete));
    }
}
