/*
 * Screen for managing up to three custom SMS reply texts and the switch that turns SMS replies on
 * or off on a connected device. The reply list is loaded from the presenter into a swipe-and-drag
 * RecyclerView, and each add, edit, delete or reorder saves the list through the presenter, then
 * pushes it to the device over the connection. Toggling the switch first needs the SEND_SMS
 * permission and a connection; the presenter sends the new state and reports back through
 * setSmsReplyEnableResult, which alone updates the switch UI and the stored flag. The shared
 * fields mSmsReplyInfoList, smsContent and isDialogShow link the edit dialog, the text watcher and
 * the list callbacks.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SmsReplyInfoDao;
import com.yc.gloryfitpro.databinding.ActivitySmsReplyBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.SmsReplyModelImpl;
import com.yc.gloryfitpro.presenter.main.device.SmsReplyPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.SmsReplyRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.CustomizeSMSDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.SmsReplyDeleteDialog;
import com.yc.gloryfitpro.ui.view.main.device.SmsReplyView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.nadalsdk.listener.SmsReplySyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SmsReplyView so the presenter can drive the loading dialog, toasts and the result of
 * the enable request.
 */
public class SmsReplyActivity extends BaseActivity<ActivitySmsReplyBinding, SmsReplyPresenter> implements SmsReplyView {

    private Context mContext;
    /**
     * Backing list for the adapter; its order is the order saved and synced, so drag swaps on it
     * directly.
     */
    private List<SmsReplyInfoDao> mSmsReplyInfoList = new ArrayList<>();
    private SmsReplyRecyclerAdapter mAdapter;
    //最多存储3条
    private final int MAX_COUNT = 3;
    /**
     * Latest text typed in the edit dialog, kept current by mTextWatcher and read by the confirm
     * button.
     */
    private String smsContent = "";
    /**
     * Guards against opening a second edit dialog from the add button or an item tap while one is
     * already up.
     */
    private boolean isDialogShow = false;
    /**
     * Dialog types passed to showSmsReplyDeleteDialog: 1 shows the limit notice only, 2 asks to
     * delete an entry.
     */
    private final int DIALOG_UPPER_LIMIT = 1;
    private final int DIALOG_DELETE_SMS = 2;

    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;

    @Override
    public void init() {
        // Application context, used later to build the Intent that opens the permission settings
        // screen.
        mContext = getApplicationContext();
        addClickListener(new int[]{R.id.back, R.id.rl_add_sms_reply, R.id.sms_reply_switch});

        // The adapter is built from the list returned here, and updateAddButton then sets the
        // header views for an empty or filled list.
        mSmsReplyInfoList = mPresenter.querySmsReplyInfoDao();
        mAdapter = new SmsReplyRecyclerAdapter(mSmsReplyInfoList);
        updateAddButton(mSmsReplyInfoList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        // Long-press drag starts the reorder flow handled by mItemMoveListener and
        // mStateChangedListener.
        binding.mRecyclerView.setLongPressDragEnabled(true);// 长按拖拽

        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);

        // 上下拖拽交换位置
        binding.mRecyclerView.setOnItemMoveListener(mItemMoveListener);
        binding.mRecyclerView.setOnItemStateChangedListener(mStateChangedListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mAdapter);

        //按保存的开关状态显示
        boolean smsReplySwitch = SPDao.getInstance().getSmsReplySwitch();
        // The switch image and both the list and add row follow the stored flag, so with replies
        // off the list cannot be edited.
        binding.smsReplySwitch.setBackgroundResource(smsReplySwitch ? R.drawable.switch_on : R.drawable.switch_off);
        binding.mNestedScrollView.setVisibility(smsReplySwitch ? View.VISIBLE : View.GONE);
        binding.rlAddSmsReply.setVisibility(smsReplySwitch ? View.VISIBLE : View.GONE);
    }

    @Override
    public SmsReplyPresenter getPresenter() {
        return new SmsReplyPresenter(new SmsReplyModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_add_sms_reply) {
            UteLog.i("mSmsReplyInfoList =" + mSmsReplyInfoList.size());
            // With three entries already stored the add row shows the limit notice and no edit
            // dialog opens.
            if (mSmsReplyInfoList.size() >= MAX_COUNT) {
                showSmsReplyDeleteDialog(DIALOG_UPPER_LIMIT, 0);
                return;
            }
            if (!isDialogShow) {
                // Position -1 is passed because the add path never reads it; the placeholder
                // prompt is handed to the dialog as its initial text.
                showContentDialog(-1, true, StringUtil.getInstance().getStringResources(R.string.please_enter_a_custom_reply));
            }
        } else if (id == R.id.sms_reply_switch) {
            // Without a connection the switch does nothing but show the disconnected notice, since
            // the new state must reach the device.
            if (isConnected()) {
                boolean granted = UtePermissionsUtils.getInstance().checkPermissionSendSMS(SmsReplyActivity.this);
                UteLog.i("发短信权限 granted =" + granted);
                if (!granted) {
                    // 68：发短信权限请求
                    showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_send_sms), 68);
                } else {
                    // Permission already held, so this goes straight to sending the inverted
                    // stored switch state.
                    smsSwitchStatus(granted);
                }
            } else {
                ShowAlphaDialog.show(1, SmsReplyActivity.this);
            }

        }
    }

    /**
     * Builds the shared add/edit dialog: position selects the entry to overwrite when
     * isAddSmsReply is false, and str is the text the dialog opens with.
     */
    private void showContentDialog(int position, boolean isAddSmsReply, String str) {
        CustomizeSMSDialog.Builder builder = new CustomizeSMSDialog.Builder(this, mTextWatcher);
        // 设置positive按钮，并设置点击事件
        builder.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Empty text shows a toast and leaves the dialog open with isDialogShow still
                // true, so the user can keep typing.
                if (TextUtils.isEmpty(smsContent)) {
                    ToastUtils.showShort(SmsReplyActivity.this, StringUtil.getInstance().getStringResources(R.string.reply_sms_content_null));
                } else {
                    // Duplicate check by exact string match against every entry; an edit that
                    // leaves the text unchanged matches its own entry, so it is reported as
                    // existing and nothing is saved.
                    boolean isInList = false;
                    for (int i = 0; i < mSmsReplyInfoList.size(); i++) {
                        SmsReplyInfoDao infoDao = mSmsReplyInfoList.get(i);
                        if (smsContent.equals(infoDao.getContent())) {
                            isInList = true;
                            break;
                        }
                    }
                    if (isInList) {
                        ToastUtils.showShort(SmsReplyActivity.this, StringUtil.getInstance().getStringResources(R.string.content_already_exists));
                    } else {
                        if (isAddSmsReply) {
                            SmsReplyInfoDao infoDao = new SmsReplyInfoDao();
                            infoDao.setContent(smsContent);
                            // A new entry is appended and saved alone, while an edit overwrites in
                            // place and resaves the whole list.
                            mSmsReplyInfoList.add(infoDao);
                            mPresenter.saveSmsReplyInfoDao(infoDao);
                        } else {
                            mSmsReplyInfoList.get(position).setContent(smsContent);
                            mPresenter.saveSmsReplyInfoDao(mSmsReplyInfoList);
                        }
                        // Whichever branch ran, the adapter, the header views and the device all
                        // receive the updated list.
                        mAdapter.notifyData(mSmsReplyInfoList);
                        updateAddButton(mSmsReplyInfoList);
                        syncSmsReplyContentToBle(mSmsReplyInfoList);
                    }
                    // Reached for both a saved entry and a duplicate, so either way the dialog
                    // closes and can be reopened.
                    isDialogShow = false;
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        isDialogShow = false;
                        dialog.dismiss();
                    }
                });

        // The flag is set before showing so a fast second tap cannot open another dialog.
        isDialogShow = true;
        builder.create().show();
        // Resets smsContent after showing: an add starts from empty, while an edit starts from the
        // current text, so confirming without typing still has content.
        this.smsContent = isAddSmsReply ? "" : str;
        builder.setNewName(str, isAddSmsReply);
    }

    /**
     * Two-button prompt used for the permission request; both buttons only act when nextIndex is
     * 68, otherwise they just close it.
     */
    private void showNormalDialog(String msg, int nextIndex) {
        NoTitleDoubleDialog noTitleDoubleDialog = new NoTitleDoubleDialog(SmsReplyActivity.this);
        noTitleDoubleDialog.show();
        //监听
        noTitleDoubleDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (nextIndex == 68) {
                    String[] arrayPermissionAll = new String[]{Manifest.permission.SEND_SMS};
                    // The callback result goes to smsSwitchStatus, so a denial sends a disable
                    // rather than leaving the device state unchanged.
                    PermissoinUploadUtil.getInstance().requestPermission("6,7", SmsReplyActivity.this, arrayPermissionAll, new PermissoinUploadUtil.PermissionCallback() {
                        @Override
                        public void OnPermissionCallback(boolean granted) {
                            UteLog.i("发短信权限 granted =" + granted);
                            smsSwitchStatus(granted);
                        }
                    });
                }
                dialog.dismiss();

            }
        });
        //监听
        noTitleDoubleDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (nextIndex == 68) {
                    // Declining opens the in-app permission settings screen instead of requesting
                    // again.
                    Intent intent = new Intent(mContext, PermissionSettingsActivity.class);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        noTitleDoubleDialog.setComment1(msg);
        if (nextIndex == 68) {
            // For the permission case the button labels and message are replaced with the
            // permission wording.
            noTitleDoubleDialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel), msg);
        }
    }

    /**
     * Chooses the value to send: with permission it inverts the stored flag (stored true sends
     * false), without it always sends false; the UI changes only when the presenter reports
     * success.
     */
    private void smsSwitchStatus(boolean granted) {
        if (granted) {
            boolean status = !SPDao.getInstance().getSmsReplySwitch();
            setSmsReplyToBle(status);
        } else {
            setSmsReplyToBle(false);
        }
    }

    /**
     * Despite the name, this toggles the description text and divider line above the list, showing
     * them only when at least one entry exists.
     */
    private void updateAddButton(List<SmsReplyInfoDao> list) {
        if (!list.isEmpty()) {
            binding.tvCustomReplySmsDes.setVisibility(View.VISIBLE);
            binding.viewCustomReplySmsLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvCustomReplySmsDes.setVisibility(View.GONE);
            binding.viewCustomReplySmsLine.setVisibility(View.GONE);
        }
    }

    /**
     * position is only read for DIALOG_DELETE_SMS; the limit notice passes 0.
     */
    private void showSmsReplyDeleteDialog(int dialogType, int position) {
        SmsReplyDeleteDialog mSmsReplyDeleteDialog = new SmsReplyDeleteDialog(this);
        mSmsReplyDeleteDialog.show();
        //监听
        mSmsReplyDeleteDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), (dialog, which) -> {
            if (dialogType == DIALOG_DELETE_SMS) {
                // Takes the adapter's current list so the removal uses the same order shown on
                // screen, including any drag swaps.
                mSmsReplyInfoList = mAdapter.getList();
                // Removes by position, then saves, refreshes and syncs the shortened list in that
                // order so storage, UI and device agree.
                mSmsReplyInfoList.remove(position);
                mPresenter.saveSmsReplyInfoDao(mSmsReplyInfoList);
                mAdapter.notifyData(mSmsReplyInfoList);
                updateAddButton(mSmsReplyInfoList);
                syncSmsReplyContentToBle(mSmsReplyInfoList);
            }
            dialog.dismiss();
        });
        //监听
        mSmsReplyDeleteDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel),
                (dialog, which) -> dialog.dismiss());

        String title = "";
        String msg = "";
        if (dialogType == DIALOG_UPPER_LIMIT) {
            msg = StringUtil.getInstance().getStringResources(R.string.custom_reply_upper_limit);
            title = StringUtil.getInstance().getStringResources(R.string.txt_tip);
            // The limit notice hides the confirm button and shows only the cancel button
            // relabelled as confirm, so it can only close.
            mSmsReplyDeleteDialog.setCancelButton(View.VISIBLE, StringUtil.getInstance().getStringResources(R.string.txt_confirm));
            mSmsReplyDeleteDialog.setConfirmButton(View.GONE, StringUtil.getInstance().getStringResources(R.string.txt_confirm));
        } else if (dialogType == DIALOG_DELETE_SMS) {
            msg = StringUtil.getInstance().getStringResources(R.string.confirm_to_delete_this_reply);
            title = StringUtil.getInstance().getStringResources(R.string.train_delete);
        }

        mSmsReplyDeleteDialog.setTitle(title);
        mSmsReplyDeleteDialog.setComment1(msg);
    }

    //============= ItemMenu侧滑菜单 =============================
    private final SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        // Menu width reuses the title bar height dimension, and the height fills the row.
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);
        // 各种文字和图标属性设置。
        SwipeMenuItem deleteItem = new SwipeMenuItem(SmsReplyActivity.this).setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete).setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // In right-to-left layouts the delete button sits on the left so it appears at the
        // trailing edge.
        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            leftMenu.addMenuItem(deleteItem); // 在Item左侧添加一个菜单。
        } else {
            rightMenu.addMenuItem(deleteItem);  // 在Item右侧添加一个菜单。
        }
    };
    /**
     * Closes the swipe menu first, then asks for confirmation; deletion happens only from the
     * dialog's confirm button.
     */
    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {

        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        UteLog.e("点击删除 position =" + position + ", menuPosition =" + menuBridge.getPosition() + ",sss ="+ Thread.currentThread().getId());
        // -1：右侧菜单，1：左侧菜单
        if (direction == -1 || direction == 1) {
            showSmsReplyDeleteDialog(DIALOG_DELETE_SMS, position);
        }

    };
    /**
     * 拖拽时交换数据位置。
     */
    private final OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 此方法在Item拖拽交换位置时被调用。
            // 第一个参数是要交换为之的Item，第二个是目标位置的Item。
            int fromPosition = srcHolder.getAdapterPosition();
            // Adapter positions of the dragged row and the row it is passing over.
            int toPosition = targetHolder.getAdapterPosition();
            // 不同类型的Item不交换。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }
            // 更新UI中Item的位置，主要是给用户看到交互效果。
            Collections.swap(mSmsReplyInfoList, fromPosition, toPosition);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            // 返回true，表示数据交换成功，ItemView可以交换位置。
            return true;
        }

        // Left empty because only the swipe menu deletes items, not swipe-to-dismiss.
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            // 此方法在Item在侧滑删除时被调用。
        }
    };
    /**
     * Remembers whether the last gesture was a drag so the IDLE state knows to persist the new
     * order.
     */
    private int lastActionState = -1;
    private final OnItemStateChangedListener mStateChangedListener = (srcHolder, actionState) -> {
        if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
            UteLog.i("状态：正在拖拽");
            lastActionState = OnItemStateChangedListener.ACTION_STATE_DRAG;

            // Stops the outer NestedScrollView from scrolling while an item is dragged or swiped
            // so it does not take over the gesture.
            binding.mNestedScrollView.setNestedScrollingEnabled(false);

        } else if (actionState == OnItemStateChangedListener.ACTION_STATE_SWIPE) {
            UteLog.i("状态：滑动删除");
            lastActionState = OnItemStateChangedListener.ACTION_STATE_SWIPE;
            binding.mNestedScrollView.setNestedScrollingEnabled(false);

        } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
            UteLog.i("状态：手指松开");

            // 拖拽结束后保存新顺序并同步
            if (lastActionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                mAdapter.notifyData(mSmsReplyInfoList);
                mPresenter.saveSmsReplyInfoDao(mSmsReplyInfoList);
                updateAddButton(mSmsReplyInfoList);
                syncSmsReplyContentToBle(mSmsReplyInfoList);
            }

            binding.mNestedScrollView.setNestedScrollingEnabled(true);
        }

    };
    /**
     * 点击Item编辑回复内容。
     */
    private final OnItemClickListener mOnItemClickListener = (view, position) -> {

        if (!isDialogShow) {
            showContentDialog(position, false, mSmsReplyInfoList.get(position).getContent());
        }


    };
    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Copies the text on every change so the confirm button always reads what is in the
            // field.
            smsContent = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * The list has already been saved locally by each caller; when disconnected it is only kept on
     * the phone and the notice is shown.
     */
    private void syncSmsReplyContentToBle(List<SmsReplyInfoDao> list) {
        if (isConnected()) {
            mPresenter.syncSmsReplyContent(list, mSmsReplySyncListener);
        } else {
            ShowAlphaDialog.show(1, SmsReplyActivity.this);
        }

    }

    /**
     * Only sends the request; the outcome arrives later through setSmsReplyEnableResult.
     */
    private void setSmsReplyToBle(boolean enable) {
        mPresenter.setSmsReplyEnable(enable);
    }

    /**
     * Progress is only logged; the finish state is posted to the main-looper handler so dismissing
     * the dialog and the toast run on the UI thread.
     */
    private final SmsReplySyncListener mSmsReplySyncListener = new SmsReplySyncListener() {
        @Override
        public void onSmsReplySyncState(int state) {
            UteLog.i("onSmsReplySyncState state = " + state);
            // 2：同步完成
            if (state == 2) {
                mHandler.sendEmptyMessage(UPDATE_FINISH_MSG);
            }
        }

        @Override
        public void onSmsReplySyncProgress(int progress) {
            UteLog.i("onSmsReplySyncProgress progress = " + progress);
        }
    };

    /**
     * Message code the sync listener sends when the sync is done.
     */
    private final int UPDATE_FINISH_MSG = 0x02;
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_FINISH_MSG:
                    dismissLoading();
                    showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
                    break;
            }
        }
    };


    @Override
    public void showLoading() {
        // Only shows while the activity is resumed; the builder is made once and reused, and a new
        // dialog is created from it on each call.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void dismissLoading() {
        // Safe to call before any loading dialog was shown, as the builder is still null then.
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String msg) {
        // Empty messages are ignored; success text also goes through this method.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    @Override
    public void setSmsReplyEnableResult(boolean state, boolean enable) {
        if (state) {
            binding.smsReplySwitch.setBackgroundResource(enable ? R.drawable.switch_on : R.drawable.switch_off);
            binding.mNestedScrollView.setVisibility(enable ? View.VISIBLE : View.GONE);
            binding.rlAddSmsReply.setVisibility(enable ? View.VISIBLE : View.GONE);
            SPDao.getInstance().setSmsReplySwitch(enable);
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }
    }
}
