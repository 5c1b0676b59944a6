/*
 * Shows the offline map entries stored on the device in a checkable list and lets the user delete
 * the one entry that is checked. init loads the list from the presenter, wires the adapter and
 * listeners, and switches between the list and the no-data view. Checkbox taps keep at most one
 * entry enabled and record it in selectedItem. The delete button opens a confirm dialog that
 * passes selectedItem to the presenter, and the presenter's callbacks or a type-2 EventBus event
 * reload the list. Row taps, checkbox taps and swipe-menu clicks first check isConnected and show
 * a short auto-closing status dialog when it is false.
 */
package com.yc.gloryfitpro.ui.fragment.device;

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
import com.yc.gloryfitpro.databinding.FragmentOfflineMapHistoryDeviceBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.OfflineMapModelImpl;
import com.yc.gloryfitpro.presenter.main.device.OlmHistoryFragmentDevicePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseFragment;
import com.yc.gloryfitpro.ui.adapter.main.device.OfflineMapHistoryRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.view.main.device.OlmHistoryFragmentDeviceView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.remind.SpaceItemDecoration;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OlmHistoryDeviceFragment extends BaseFragment<FragmentOfflineMapHistoryDeviceBinding, OlmHistoryFragmentDevicePresenter>
        implements OlmHistoryFragmentDeviceView {

    private final String TAG = "OfflineMapHistoryDeviceFragment";
    private Context context;
    /**
     * Read by position in the checkbox listener, so it must be the same list the adapter shows;
     * updateUI replaces it with fresh presenter data.
     */
    private List<OfflineMapHistoryDao> daoList;
    private OfflineMapHistoryRecyclerAdapter adapter;
    /**
     * The checked entry that a confirmed delete passes to the presenter; null while nothing is
     * checked, which also stops the delete dialog.
     */
    private OfflineMapHistoryDao selectedItem;




    @Override
    public OlmHistoryFragmentDevicePresenter getPresenter() {
        // The presenter gets this fragment as its view, so its results come back through
        // onRefreshHistoryData and the delete callbacks.
        return new OlmHistoryFragmentDevicePresenter(new OfflineMapModelImpl(), this);
    }

    @Override
    public void init() {
        addClickListener(R.id.btDeleteMap);
        context = getContext();
        // Loaded before the adapter is built, because the adapter and the empty check below both
        // use this list.
        daoList = mPresenter.queryDeviceMapData();
        // 15 dp of spacing on the left, right and bottom of each row, none on top.
        Rect spaceRect = new Rect();
        spaceRect.left = DensityUtil.dip2px(15f);
        spaceRect.right = DensityUtil.dip2px(15f);
        spaceRect.bottom = DensityUtil.dip2px(15f);
        binding.mRecyclerView.addItemDecoration(new SpaceItemDecoration(spaceRect));

        adapter = new OfflineMapHistoryRecyclerAdapter(daoList);
        adapter.setVisibleCheckbox(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.mRecyclerView.setLayoutManager(layoutManager);
        binding.mRecyclerView.setLongPressDragEnabled(false);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(adapter);

        // The empty state is decided only here; updateUI reloads the rows but does not switch
        // these two views.
        if (daoList.isEmpty()) {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.btDeleteMap.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.GONE);
            binding.btDeleteMap.setVisibility(View.VISIBLE);
        }


        adapter.setOnCheckBoxClickLister(new OfflineMapHistoryRecyclerAdapter.OnCheckBoxClickLister() {
            @Override
            public void onCheckBoxClick(CheckBox checkBox, int position, boolean isChecked) {
                // While disconnected the tap does not change the item's enable flag and a
                // connection dialog is shown.
                if (isConnected()) {
                    if (isChecked) {
                        checkBox.setButtonDrawable(R.drawable.icon_olm_select);
                    } else {
                        checkBox.setButtonDrawable(R.drawable.icon_olm_unselect);
                    }
                    OfflineMapHistoryDao item = daoList.get(position);
                    item.setEnable(isChecked);
                    // Checking stores the item; unchecking clears the selection, so the delete
                    // button then does nothing.
                    selectedItem = isChecked ? item : null;


                    // Keep the selection single: every other enabled entry is cleared, so at most
                    // the tapped item stays enabled. Unchecking leaves no entry enabled, and
                    // selectedItem is cleared.
                    for (int i = 0; i < daoList.size(); i++) {
                        if (daoList.get(i).getEnable() && !daoList.get(i).equals(item)) {
                            daoList.get(i).setEnable(false);
                        }
                    }
                    // Pushes the whole list back to the adapter so rows whose flag was cleared by
                    // the loop redraw as unchecked.
                    adapter.notifyData(daoList);
                    // The button's alpha follows the presenter's isSelectedLocation, not
                    // selectedItem directly.
                    updateButtonUI();
                } else {
                    showAlphaDismissDialog(1);
                }

            }
        });
        // Asks the presenter for the existing map directory names; the results are handled there.
        mPresenter.queryAllExistMapDirectoryNames();
        updateButtonUI();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btDeleteMap:
                // Delete only asks for confirmation while an item is checked.
                // The dimmed alpha alone does not block the click.
                if (selectedItem != null) {
                    showDoubleButtonDialog(StringUtil.getInstance().getStringResources(R.string.delete_map_or_not));
                }
                break;
        }

    }

    /**
     * Type 1 shows a connection message; type 28 shows a check icon with no message and a 500 ms
     * animation. Callers in this fragment pass 1.
     */
    private void showAlphaDismissDialog(int showType) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(getActivity());
        // The duration is set on the builder before create, so it applies to the dialog that is
        // built.
        if (showType == 28) {
            builder.setAnimDuration(500);
        }
        CustomAutoQuitDialog myDialog = builder.create();

        myDialog.show();
        switch (showType) {
            case 1:
                String alphaDismissConnectingTitle = "";
                // A status of 1 picks the connecting text; any other value picks the not-connected
                // text.
                if (GlobalVariable.CONNECTION_STATUS == 1) {
                    alphaDismissConnectingTitle = StringUtil.getInstance().getStringResources(R.string.ble_connecting);

                } else {
                    alphaDismissConnectingTitle = StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device);
                }
                builder.setMessage(alphaDismissConnectingTitle);
                break;
            case 28:
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
        }
    }

    /**
     * Reloads from the presenter instead of reusing in-memory items, so enable flags reflect
     * stored data; the list is logged as JSON.
     */
    private void updateUI() {
        daoList = mPresenter.queryDeviceMapData();
        UteLog.i(TAG, "updateUI =" + new Gson().toJson(daoList));
        adapter.notifyData(daoList);
    }

    private void updateButtonUI() {
        // Full opacity when the presenter reports a selection, otherwise 0.4 so the button looks
        // disabled.
        if (mPresenter.isSelectedLocation()) {
            binding.btDeleteMap.setAlpha(1f);
        } else {
            binding.btDeleteMap.setAlpha(0.4f);
        }
    }

    /**
     * Runs on the main thread because updateUI touches the adapter; only event type 2 triggers a
     * reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusAIWatchStatus(EventBusOlmHistoryItemState event) {
        UteLog.i(TAG, "onEventBusAIWatchStatus =" + new Gson().toJson(event));
        if (event.getEventType() == 2) {
            updateUI();
        }
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts this fragment into EventBus registration, which the @Subscribe
        // method needs in order to receive events.
        return true;
    }

    /**
     * One delete item whose width is the titleHeight dimension; it goes in the left menu for
     * right-to-left languages and in the right menu otherwise.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (LanguageUtils.getInstance().isRtl(mContext)) {

            leftMenu.addMenuItem(deleteItem);
        } else {
            rightMenu.addMenuItem(deleteItem);
        }


    };


    /**
     * Menu click listener.
     */
    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, adapterPosition) -> {
        // The menu is closed first, so the row slides back whatever the outcome.
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        // swipe menu on either side
        if (direction == -1 || direction == 1) {
            // When connected, the entry at adapterPosition is logged as JSON; when disconnected,
            // the status dialog appears.
            if (isConnected()) {
                UteLog.i(TAG, "要删除数据=" + new Gson().toJson(daoList.get(adapterPosition)));

            } else {
                showAlphaDismissDialog(1);
            }
        }
    };

    /**
     * RecyclerView的Item的Item点击监听。
     */
    private OnItemClickListener mOnItemClickListener = (view, adapterPosition) -> {
        // A row tap only does something while disconnected, where it shows the connection status
        // dialog.
        if (!isConnected()) {
            showAlphaDismissDialog(1);

        }
    };

    @Override
    public void onRefreshHistoryData() {
        updateUI();
    }

    @Override
    public void onDeleteDataSuccess() {
        // On success the message is shown, the list is reloaded and the button alpha is recomputed
        // from the presenter.
        showSingleButtonDialog(StringUtil.getInstance().getStringResources(R.string.map_delete_success));
        updateUI();
        updateButtonUI();
    }

    @Override
    public void onDeleteDataFail() {
        showSingleButtonDialog(StringUtil.getInstance().getStringResources(R.string.map_delete_fail));
    }


    /**
     * One-button variant: the cancel button is hidden and confirm only dismisses.
     */
    private void showSingleButtonDialog(String msg) {
        String tips = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String confirm = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        NormalTitleDialog dialog = new NormalTitleDialog(getActivity());
        dialog.show();
        dialog.setPositiveButton(confirm, (dialog1, which) -> {
            dialog1.dismiss();
        });
        dialog.setCancelButton(View.GONE, "");
        dialog.setTitle(tips);
        dialog.setComment1(msg);
    }

    private void showDoubleButtonDialog(String msg) {
        String tips = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        String confirm = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        NormalTitleDialog dialog = new NormalTitleDialog(getActivity());
        dialog.show();
        dialog.setPositiveButton(confirm, (dialog1, which) -> {
            // The delete call is made only on confirm and uses selectedItem as it is at that
            // moment; its result arrives through onDeleteDataSuccess or onDeleteDataFail.
            mPresenter.deleteOfflineMapFile(selectedItem);
            dialog1.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialog12, which) -> {
            dialog12.dismiss();
        });
        // Red background on the confirm button for the delete action.
        dialog.setConfirmButtonBg(StringUtil.getInstance().getDrawableResources(R.drawable.fillet_button_red_selector));
        dialog.setTitle(tips);
        dialog.setComment1(msg);
    }
}
