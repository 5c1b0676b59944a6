/*
 * Shows the saved offline-map history as a swipeable list with single-choice checkboxes, and lets
 * the user send the checked map to a connected watch or delete it. The presenter supplies the rows
 * and the selection state that dims the buttons. The checkbox listener keeps at most one row
 * enabled and stores it in selectedItem, which both buttons act on. Sending opens a progress
 * dialog that onProgress updates and onSyncFail or onSyncSuccess closes. On success the record
 * gets map type 1 and is saved, the list is reloaded and an item-state event is posted.
 */
package com.yc.gloryfitpro.ui.fragment.device;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusOlmHistoryItemState;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.databinding.FragmentOfflineMapHistoryLocationBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModelImpl;
import com.yc.gloryfitpro.presenter.main.device.OlmHistoryFragmentLocationPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.adapter.main.device.OfflineMapHistoryRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.OlmHistoryFragmentLocationView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the presenter's view: getPresenter passes this fragment into the presenter, so
 * showLoading, onProgress, onSyncFail and onSyncSuccess are the view methods it can call.
 */
public class OlmHistoryLocationFragment extends BaseFragment<FragmentOfflineMapHistoryLocationBinding, OlmHistoryFragmentLocationPresenter> implements OlmHistoryFragmentLocationView {

    private final String TAG = "OfflineMapHistoryLocationFragment";
    private Context context;

    private OfflineMapHistoryRecyclerAdapter adapter;
    /**
     * Rows currently shown, loaded from the presenter by init and updateUI; checkbox positions
     * index into whichever list is current when the click arrives.
     */
    private List<OfflineMapHistoryDao> daoList;
    private SwipeMenuCreator swipeMenuCreator;
    /**
     * The one checked row, set or cleared by the checkbox listener and used as the target of the
     * send and delete buttons.
     */
    private OfflineMapHistoryDao selectedItem;

    public OlmHistoryLocationFragment() {
        // The lambda body runs when a row's menu is built, not here, so getResources and
        // getActivity are only called once the fragment is attached.
        swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                    .setBackgroundColorResource(R.color.transparent)
                    .setImage(R.drawable.icon_sos_call_delete)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            // In right-to-left layouts the delete icon goes in the left menu, so it sits on the
            // trailing edge; otherwise it goes in the right menu.
            if (LanguageUtils.getInstance().isRtl(mContext)) {
                leftMenu.addMenuItem(deleteItem);
            } else {
                rightMenu.addMenuItem(deleteItem);
            }
        };
    }

    @Override
    public OlmHistoryFragmentLocationPresenter getPresenter() {
        // Each call builds a new model and presenter, with this fragment as the view.
        return new OlmHistoryFragmentLocationPresenter(new OfflineMapModelImpl(), this);
    }

    @Override
    public void init() {
        addClickListener(R.id.btSendToDevice, R.id.btDeleteMap);
        context = getContext();

        // Loaded before the adapter is created because the adapter is constructed with this list.
        daoList = mPresenter.queryLocationMapData();
        // Spacing of 15 dp on the left, right and bottom of each item, converted to pixels; the
        // top gets none.
        Rect rect = new Rect();
        rect.left = DensityUtil.dip2px(15);
        rect.right = DensityUtil.dip2px(15);
        rect.bottom = DensityUtil.dip2px(15);
        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(rect));
        adapter = new OfflineMapHistoryRecyclerAdapter(daoList);
        // Shows the per-row checkboxes that drive the selection handled below.
        adapter.setVisibleCheckbox(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.mRecyclerView.setLayoutManager(layoutManager);
        binding.mRecyclerView.setLongPressDragEnabled(false);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(adapter);

        // The empty placeholder is decided from the list loaded at start-up.
        if (daoList.size() == 0) {
            binding.rlNoData.setVisibility(View.VISIBLE);
        } else {
            binding.rlNoData.setVisibility(View.GONE);
        }
        // Sets the button alpha from the presenter's selection state before any click happens.
        updateButtonUI();

        adapter.setOnCheckBoxClickLister(new OfflineMapHistoryRecyclerAdapter.OnCheckBoxClickLister() {
            @Override
            public void onCheckBoxClick(CheckBox checkBox, int position, boolean isClick) {
                // Without a connection the checkbox icon and the row state stay unchanged, and
                // only the not-connected notice appears.
                if (isConnected()) {
                    if (isClick) {
                        checkBox.setButtonDrawable(R.drawable.icon_olm_select);
                    } else {
                        checkBox.setButtonDrawable(R.drawable.icon_olm_unselect);
                    }
                    OfflineMapHistoryDao offlineMapHistoryDao = daoList.get(position);
                    offlineMapHistoryDao.setEnable(isClick);
                    // Cleared when the box is unchecked, so selectedItem only holds a checked item.
                    selectedItem = isClick ? offlineMapHistoryDao : null;
                    //不支持多选，所以选择一个就只处理一个
                    for (int i = 0; i < daoList.size(); i++) {
                        // For example, checking row 2 while row 0 is enabled turns row 0 off and
                        // leaves only row 2 enabled; the equals check spares the clicked row
                        // itself.
                        OfflineMapHistoryDao olmHistoryDao = daoList.get(i);
                        if (daoList.get(i).getEnable() && !olmHistoryDao.equals(offlineMapHistoryDao)) {
                            olmHistoryDao.setEnable(false);
                        }
                    }
                    // Redraws every row so the cleared boxes show, then re-evaluates the button
                    // alpha.
                    adapter.notifyData(daoList);
                    updateButtonUI();
                } else {
                    showAlphaDismissDialog(1);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btSendToDevice) {
            //传输地图。
            if (null != selectedItem) {
                // The loading dialog opens before the free-space query, so onProgress has a dialog
                // to update; with no row checked the tap does nothing.
                showLoading();
                mPresenter.queryDeviceMapFreeSpace(selectedItem);
            }
        } else if (v.getId() == R.id.btDeleteMap) {
            //删除地图
            if (null != selectedItem) {
                // Deletion waits for the confirm button of the two-button dialog.
                showDoubleButtonDialog(StringUtil.getInstance().getStringResources(R.string.delete_map_or_not));
            }
        }
    }

    // type 1: not connected message, type 28: check-mark image with longer animation
    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(getActivity());
        // Only type 28 changes the animation duration, and it is set before create() builds the
        // dialog.
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        builder.create().show();
        switch (type) {
            case 1:
                // The text reads as connecting while the status is STATE_CONNECTING, and as not
                // connected for any other status.
                builder.setMessage(GlobalVariable.CONNECTION_STATUS == BluetoothProfile.STATE_CONNECTING
                        ? StringUtil.getInstance().getStringResources(R.string.ble_connecting)
                        : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
            // Any other type shows the dialog without setting extra content.
            default:
                break;
        }
    }

    @Override
    protected boolean registerEventBus() {
        // Opts in to event-bus registration, which the subscriber method below relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAIWatchStatus(EventBusOlmHistoryItemState event) {
        // Events of this type, including the one onSyncSuccess posts, are only logged.
        UteLog.i(TAG, "onEventBusAIWatchStatus =" + new Gson().toJson(event));
    }

    private void updateUI() {
        // Reassigns the field, so from now on the checkbox listener reads the reloaded list.
        daoList = mPresenter.queryLocationMapData();
        UteLog.i(TAG,"updateUI ="+new Gson().toJson(daoList));
        if (getActivity() != null) {
            // The adapter update is posted to the UI thread, and is skipped when the fragment has
            // no activity.
            getActivity().runOnUiThread(() -> adapter.notifyData(daoList));
        }
    }

    private void updateButtonUI() {
        // Alpha follows the presenter's selection state, not selectedItem; at 0.4 the buttons
        // still receive clicks, and onClick does the actual selection check.
        if (mPresenter.isSelectedLocation()) {
            binding.btSendToDevice.setAlpha(1.0f);
            binding.btDeleteMap.setAlpha(1.0f);
        } else {
            binding.btSendToDevice.setAlpha(0.4f);
            binding.btDeleteMap.setAlpha(0.4f);
        }
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", mContext);
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void onSyncFail(int code) {
        dismissLoading();
        // Codes other than 1 and 2 close the loading dialog without any message.
        if (code == 1) {//没有足够的空间。
            showSingleButtonDialog(StringUtil.getInstance().getStringResources(R.string.error_code_out_of_memory));
        } else if (code == 2) {
            showSingleButtonDialog(StringUtil.getInstance().getStringResources(R.string.error_code_unauthorized));
        }
    }

    @Override
    public void onSyncSuccess() {
        if (getActivity() != null) {
            // Only the success dialog is posted to the UI thread; the loading dismissal and the
            // record updates below run on the calling thread.
            getActivity().runOnUiThread(() -> {
                showSingleButtonDialog(StringUtil.getInstance().getStringResources(R.string.successful_transmission_tip));
            });
        }
        dismissLoading();
        // The record gets map type 1 and is unchecked before it is saved, so the stored copy is
        // not left selected; the list and buttons refresh only after the save.
        selectedItem.setMapType(1);
        selectedItem.setEnable(false);
        UteLog.i(TAG,"同步成功，保存到设备端="+new Gson().toJson(selectedItem));
        mPresenter.saveOlmHistoryData(selectedItem);
        updateUI();
        updateButtonUI();
        // Posts state 2 to other subscribers after the local refresh.
        EventBus.getDefault().post(new EventBusOlmHistoryItemState(2));
    }

    @Override
    public void onProgress(int value, int totValue) {
        // Integer percentage: value 30 of totValue 120 gives 3000 / 120 = 25; a totValue of 0
        // throws ArithmeticException.
        int schedule = value * 100 / totValue;
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> ShowAlphaDialog.setProgressDialogSchedule(schedule));
        }
    }

    private void showSingleButtonDialog(String message) {
        String dialogTitle = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String confirm = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        NormalTitleDialog normalTitleDialog = new NormalTitleDialog(getActivity());
        // The dialog is shown first and filled in afterwards; hiding the cancel button leaves only
        // confirm.
        normalTitleDialog.show();
        normalTitleDialog.setPositiveButton(confirm, (dialog, which) -> dialog.dismiss());
        normalTitleDialog.setCancelButton(View.GONE, "");
        normalTitleDialog.setTitle(dialogTitle);
        normalTitleDialog.setComment1(message);
    }

    private void showDoubleButtonDialog(String message) {
        String dialogTitle = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String confirm = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        NormalTitleDialog normalTitleDialog = new NormalTitleDialog(getActivity());
        normalTitleDialog.show();
        normalTitleDialog.setPositiveButton(confirm, (dialog, which) -> {
            // Deletes selectedItem, the checked row; the dialog opens only while one is checked.
            mPresenter.deleteOlmHistoryData(selectedItem);
            updateUI();
            updateButtonUI();
            dialog.dismiss();
        });
        normalTitleDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        // Confirm gets the red selector background, while cancel only dismisses.
        normalTitleDialog.setConfirmButtonBg(StringUtil.getInstance().getDrawableResources(R.drawable.fillet_button_red_selector));
        normalTitleDialog.setTitle(dialogTitle);
        normalTitleDialog.setComment1(message);
    }

    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> { // 任何操作必须先关闭菜单。
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
        menuBridge.getPosition(); // 菜单在RecyclerView的position.
        // Both swipe directions are handled, matching the constructor's placement of the delete
        // item on either side by layout direction; when connected, the row is only logged.
        if (direction == -1 || direction == 1) {
            if (isConnected()) {
                UteLog.i(TAG, "要删除数据=" + new Gson().toJson(daoList.get(position)));
            } else {
                showAlphaDismissDialog(1);
            }
        }
    };
    private OnItemClickListener mOnItemClickListener = (view, position) -> {
        // Row taps act only when disconnected, to show the not-connected notice; a connected tap
        // does nothing here.
        if (!isConnected()) {
            showAlphaDismissDialog(1);
        }
    };
}
