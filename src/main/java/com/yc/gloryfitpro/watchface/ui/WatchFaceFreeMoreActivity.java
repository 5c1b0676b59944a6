/*
 * Shows the free watch faces recorded as synced in a three-column grid, and lets the user select
 * and delete them from local records and, on supported platforms, from the watch. The grid first
 * loads from local records through the presenter. It then asks the server for any face the device
 * lists as synced that has no local info record. After loading, the activity and its adapter share
 * one list object, so the selection flags the adapter sets on beans are read back here when
 * deleting. Device deletion either sends one apply request per face, or queries the watch's face
 * info and finishes in the query callback.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusWatchFace;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.DeviceWatchFaceDao;
import com.yc.gloryfitpro.databinding.ActivityWatchFaceFreeMoreBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.watchface.DeleteCallBackUtil;
import com.yc.gloryfitpro.watchface.bean.WatchFaceAll;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;
import com.yc.gloryfitpro.watchface.model.WatchFaceModelImpl;
import com.yc.gloryfitpro.watchface.presenter.WatchFacePresenter;
import com.yc.gloryfitpro.watchface.util.WatchFaceTypeMode;
import com.yc.gloryfitpro.watchface.view.WatchFaceView;
import com.yc.nadalsdk.watchface.bean.ApplyWatchFace;
import com.yc.utesdk.watchface.bean.WatchFaceSerialNumberInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WatchFaceFreeMoreActivity extends BaseActivity<ActivityWatchFaceFreeMoreBinding, WatchFacePresenter> implements WatchFaceView {

    /**
     * Beans shown in the grid; after loadFreeWatchFace this is the same object the adapter
     * renders, so appending to it and then notifying updates the grid.
     */
    private List<WatchFaceInfoBean> mWatchFaceInfoFreeBeans = new ArrayList<>();
    /**
     * Faces picked in the last confirmed delete; kept so queryAllWatchFaceInfoResult, which
     * arrives later, can match them against the watch's serial number info.
     */
    private List<WatchFaceInfoBean> mDeleteWatchFaceBeans = new ArrayList<>();
    private WatchFaceFreeMoreAdapter mWatchFaceFreeMoreAdapter;
    /**
     * True while the grid shows selection markers; sent to the adapter on each refresh, and
     * decides whether back leaves edit mode or closes the screen.
     */
    boolean isEditMode = false;

    @Override
    public void init() {
        isEditMode = false;
        addClickListener(R.id.back, R.id.tv_edit);
        // The adapter starts on the initial empty list; loadFreeWatchFace points it at the queried
        // list right after.
        mWatchFaceFreeMoreAdapter = new WatchFaceFreeMoreAdapter(this, mWatchFaceInfoFreeBeans);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        binding.mRecyclerView.setLayoutManager(gridLayoutManager);
        binding.mRecyclerView.setAdapter(mWatchFaceFreeMoreAdapter);
        mWatchFaceFreeMoreAdapter.setOnItemClickListener(new WatchFaceFreeMoreAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, WatchFaceInfoBean watchFaceInfoBean) {
                UteLog.i("点击了Free " + "position = " + position + ",title = " + watchFaceInfoBean.getTitle());
            }
        });
        // Local records load first so the grid fills at once; the server top-up that follows
        // appends to that same list.
        loadFreeWatchFace();
        getDeviceHadSyncWatchFaceDaoFromServer();
    }

    private void loadFreeWatchFace() {
        // A null result becomes an empty list, so the size checks and loops below do not meet
        // null.
        List<WatchFaceInfoBean> watchFaceSyncDaosFrees = mPresenter.queryWatchFaceSyncDao(0);
        UteLog.i("查询同步的更多免费表盘：" + new Gson().toJson(watchFaceSyncDaosFrees));
        if (watchFaceSyncDaosFrees == null) {
            mWatchFaceInfoFreeBeans = new ArrayList<>();
        } else {
            mWatchFaceInfoFreeBeans = watchFaceSyncDaosFrees;
        }
        // Passing the new list re-points the adapter at it, so the activity and adapter share one
        // object again.
        mWatchFaceFreeMoreAdapter.notifyData(isEditMode, mWatchFaceInfoFreeBeans);
    }

    @Override
    public WatchFacePresenter getPresenter() {
        return new WatchFacePresenter(new WatchFaceModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.tv_edit) {
            UteLog.i("点击了 编辑");
            // With nothing listed, the edit button does nothing and the mode stays as it was.
            if (mWatchFaceInfoFreeBeans.size() == 0) {
                return;
            }
            // Each tap flips the mode. Entering shows markers; leaving asks to delete the selected
            // faces, or just redraws without markers when none are selected.
            isEditMode = !isEditMode;
            if (isEditMode) {
                binding.tvEdit.setText(getString(R.string.state_complete));
                myNotifyDataSetChanged();
            } else {
                binding.tvEdit.setText(getString(R.string.edit));
                if (haveSelected()) {
                    showNormalDialog(getString(R.string.confirm_delete_watch_face));
                } else {
                    myNotifyDataSetChanged();
                }
            }
        }
    }

    private void showNormalDialog(String content) {
        NoTitleDoubleDialog dialog = new NoTitleDoubleDialog(WatchFaceFreeMoreActivity.this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm collects every selected bean, clears its sync state, and deletes it from
                // the watch and from local records.
                List<WatchFaceInfoBean> watchFaceSelectSyncDao = new ArrayList<>();
                for (WatchFaceInfoBean watchFaceInfoBean : mWatchFaceInfoFreeBeans) {
                    if (watchFaceInfoBean.getSelect()) {
                        watchFaceInfoBean.setSyncState(0);//删除选择
                        watchFaceSelectSyncDao.add(watchFaceInfoBean);
                    }
                }
                // Stored before the device delete starts, because the multi-face path answers
                // later in queryAllWatchFaceInfoResult, which reads this list.
                mDeleteWatchFaceBeans = watchFaceSelectSyncDao;
                deleteDeviceWatchFace(watchFaceSelectSyncDao);
                mPresenter.deleteWatchFaceSyncDao(watchFaceSelectSyncDao);
                isEditMode = false;
                // Reloading from local records drops the deleted faces from the grid and hides the
                // markers, since isEditMode is now false.
                loadFreeWatchFace();
                EventBus.getDefault().post(new EventBusWatchFace(6));
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel keeps all records, clears every selection flag and redraws the grid
                // without markers.
                for (WatchFaceInfoBean watchFaceInfoBean : mWatchFaceInfoFreeBeans) {
                    if (watchFaceInfoBean.getSelect()) {//取消
                        watchFaceInfoBean.setSelect(false);
                    }
                }
                isEditMode = false;
                myNotifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.setComment1(content);
    }

    private void myNotifyDataSetChanged() {
        mWatchFaceFreeMoreAdapter.notifyData(isEditMode, mWatchFaceInfoFreeBeans);
    }

    /**
     * Returns true at the first bean flagged selected; an empty list gives false.
     */
    private boolean haveSelected() {
        for (WatchFaceInfoBean watchFaceInfoBean : mWatchFaceInfoFreeBeans) {
            if (watchFaceInfoBean.getSelect())
                return true;
        }
        return false;
    }

    /**
     * Sends one apply request that deletes a face from the watch. It acts only on the two JX
     * platforms, and only for a face with a non-empty BLE id. The stored device record for that id
     * must also exist, have a non-empty version and pass the type check with mode 4; otherwise
     * nothing is sent.
     */
    private void deleteDeviceWatchFace(WatchFaceInfoBean mWatchFaceInfoBean) {
        if (!DevicePlatform.getInstance().isJXPlatform() && !DevicePlatform.getInstance().isJXRkPlatform()) {
            return;
        }

        if (TextUtils.isEmpty(mWatchFaceInfoBean.getBleID())) {
            return;
        }

        DeviceWatchFaceDao mDeviceWatchFaceDao = mPresenter.queryDeviceWatchFaceDao(mWatchFaceInfoBean.getBleID());
        ApplyWatchFace mApplyWatchFace = new ApplyWatchFace();
        mApplyWatchFace.setId(mWatchFaceInfoBean.getBleID());
        if (mDeviceWatchFaceDao != null
                && !TextUtils.isEmpty(mDeviceWatchFaceDao.getVersion())
                && WatchFaceTypeMode.watchFaceMode(4, mDeviceWatchFaceDao.getType())) {

            // The shared delete-callback flag is set before the request goes out.
            DeleteCallBackUtil.getInstance().setDeleteCallBack(true);
            mApplyWatchFace.setVersion(mDeviceWatchFaceDao.getVersion());
            mApplyWatchFace.setOperate(2);
            mPresenter.applyWatchFace(mApplyWatchFace);
        }
    }

    /**
     * Picks the device-delete path. On the JX platform each face gets its own apply request.
     * Otherwise, when the presenter reports multi-face support and the list is not empty, it
     * queries the watch's face info, and deletion continues in queryAllWatchFaceInfoResult.
     */
    private void deleteDeviceWatchFace(List<WatchFaceInfoBean> deleteWatchFaceBeans) {
        if (DevicePlatform.getInstance().isJXPlatform()) {
            for (WatchFaceInfoBean mWatchFaceInfoBean : deleteWatchFaceBeans) {
                deleteDeviceWatchFace(mWatchFaceInfoBean);
            }
            return;
        }

        if (!mPresenter.isSupportManyWatchFace()) {
            return;
        }

        if (deleteWatchFaceBeans.isEmpty()) {
            return;
        }

        UteLog.i("WatchFaceSerialNumberInfos = " + new Gson().toJson(SPDao.getInstance().getWatchFaceSerialNumberInfos()));

        mPresenter.queryAllWatchFaceInfo();//获取手表端表盘描述信息
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Leaves edit mode without deleting: clears every selection, restores the edit label and
     * redraws.
     */
    private void onClickBack() {
        if (haveSelected()) {
            for (WatchFaceInfoBean watchFaceInfoBean : mWatchFaceInfoFreeBeans) {
                if (watchFaceInfoBean.getSelect()) {//取消
                    watchFaceInfoBean.setSelect(false);
                }
            }
        }
        binding.tvEdit.setText(getString(R.string.edit));
        isEditMode = false;
        myNotifyDataSetChanged();
    }

    /**
     * Back, from the button or the system key, first exits edit mode; only a back outside edit
     * mode closes the activity.
     */
    private void doFinish() {
        if (isEditMode) {
            onClickBack();
        } else {
            finish();
        }
    }

    @Override
    public void getWatchFaceByIdsResult(boolean getWatchFaceByIdsResult, WatchFaceAll watchFaceAll, boolean isQueryDevice) {
        // Only successful answers to the device top-up request (isQueryDevice true) are handled
        // here; other results are ignored.
        if (getWatchFaceByIdsResult && isQueryDevice) {
            UteLog.e("免费表盘更多界面 getWatchFaceByIds isQueryDevice = " + isQueryDevice + ", watchFaceAll.getList() = " + new Gson().toJson(watchFaceAll.getList()));
            if (watchFaceAll.getList().size() > 0) {
                // Appending to the shared list is enough for the adapter to show the new faces
                // once notified.
                mWatchFaceInfoFreeBeans.addAll(watchFaceAll.getList());
                for (WatchFaceInfoBean mWatchFaceInfoBean : watchFaceAll.getList()) {
                    // Each fetched face is marked with sync state 1 and saved as a local info
                    // record.
                    mWatchFaceInfoBean.setSyncState(1);
                    mPresenter.saveWatchFaceInfoDao(mWatchFaceInfoBean);
                }
                myNotifyDataSetChanged();
            }
        }
    }

    /**
     * Finds faces the device records list as synced but that lack a local info record, and
     * requests them from the server by BLE id; the answer arrives in getWatchFaceByIdsResult.
     * Example: device ids A and B with only A stored locally requests just B; if both are stored,
     * no request is made.
     */
    private void getDeviceHadSyncWatchFaceDaoFromServer() {
        List<DeviceWatchFaceDao> deviceHadSyncWatchFaceDao = mPresenter.getDeviceHadSyncWatchFaceDao();
        if (deviceHadSyncWatchFaceDao.size() > 0) {
            List<String> bleIds = new ArrayList<>();
            for (DeviceWatchFaceDao mDeviceWatchFaceDao : deviceHadSyncWatchFaceDao) {
                if (!mPresenter.isWatchFaceInfoDaoExit(mDeviceWatchFaceDao.getId())) {
                    bleIds.add(mDeviceWatchFaceDao.getId());
                }
            }
            UteLog.i("getDeviceHadSyncWatchFaceDaoFromServer 需要获取 " + "bleIds = " + new Gson().toJson(bleIds));
            if (!bleIds.isEmpty()) {
                mPresenter.getWatchFaceByIds(bleIds, -1, true);
            }
        }
    }

    /**
     * Caches the watch's serial number info when the query succeeded; on failure it falls back to
     * the last cached list. The presenter then maps the faces in mDeleteWatchFaceBeans to indexes
     * in that list and deletes those indexes online.
     */
    @Override
    public void queryAllWatchFaceInfoResult(boolean isOk, List<WatchFaceSerialNumberInfo> watchFaceSerialNumberInfoList) {
        UteLog.i("queryAllWatchFaceInfoResult enable =" + isOk);
        if (isOk) {
            SPDao.getInstance().setWatchFaceSerialNumberInfos(watchFaceSerialNumberInfoList);
        }
        List<WatchFaceSerialNumberInfo> watchFaceSerialNumberInfos = SPDao.getInstance().getWatchFaceSerialNumberInfos();
        //根据服务器返回的bleID删除设备上对应的表盘
        List<Integer> deleteIndex = mPresenter.matchIndexes(watchFaceSerialNumberInfos, mDeleteWatchFaceBeans);
        UteLog.i("开始删除表盘 deleteIndex = " + new Gson().toJson(deleteIndex));
        mPresenter.deleteDeviceWatchFaceOnline(deleteIndex);
    }

    @Override
    public void deleteDeviceWatchFaceResult(boolean isOk) {
        UteLog.i("deleteDeviceWatchFaceResult response =" + isOk);
    }
}
