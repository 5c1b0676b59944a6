/*
 * Manages the user's custom WhatsApp quick-reply texts and whether the feature is switched on.
 * Entries load from the presenter into a swipe-and-drag RecyclerView. They can be added or edited
 * in a text dialog, deleted through a swipe menu plus a confirmation dialog, and reordered by
 * long-press drag. Each committed change saves through the presenter, refreshes the adapter,
 * updates the description row and sends the whole list to the device when connected. Toggling the
 * switch only asks the presenter. The UI and the stored SPDao flag change later, in
 * setWhatsAppQuickReplyEnableResult, and only when it reports success.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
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
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;
import com.yc.gloryfitpro.databinding.ActivityWhatsappQuickReplyBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.WhatsAppQuickReplyModelImpl;
import com.yc.gloryfitpro.presenter.main.device.WhatsAppQuickReplyPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.WhatsAppReplyRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.CustomizeAppQuickReplyDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.SmsReplyDeleteDialog;
import com.yc.gloryfitpro.ui.view.main.device.WhatsAppQuickReplyView;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.nadalsdk.listener.AppQuickReplySyncListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WhatsAppQuickReplyActivity extends BaseActivity<ActivityWhatsappQuickReplyBinding, WhatsAppQuickReplyPresenter> implements WhatsAppQuickReplyView {
    /**
     * Built from mSmsReplyInfoList in init; after a deletion the field list is reassigned from
     * this adapter's getList().
     */
    private WhatsAppReplyRecyclerAdapter mAdapter;
    /**
     * Working list whose order is the order saved and synced; the empty initial list is replaced
     * in init by the presenter's query.
     */
    private List<AppQuickReplyInfoDao> mSmsReplyInfoList = new ArrayList<>();
    /**
     * Progress dialog builder, created on the first showLoading and reused afterwards.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    /**
     * Adding is refused once the list holds this many entries, e.g. size 7 >= 7 shows the
     * upper-limit dialog; editing an existing entry is not checked.
     */
    private final int MAX_COUNT = 7;
    /**
     * Text of the open editor dialog, shared by showContentDialog, mTextWatcher and the confirm
     * handler.
     */
    private String smsContent = "";
    /**
     * Blocks a second editor dialog from the add row or an item tap while one is open.
     */
    private boolean isDialogShow = false;
    /**
     * Type codes passed to showSmsReplyDeleteDialog to pick its text and buttons.
     */
    private final int DIALOG_UPPER_LIMIT = 1;
    private final int DIALOG_DELETE_SMS = 2;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.rl_add_sms_reply, R.id.sms_reply_switch});
        // The list must be loaded before the adapter is built from it.
        mSmsReplyInfoList = mPresenter.queryWhatsAppQuickReplyInfoDao();
        mAdapter = new WhatsAppReplyRecyclerAdapter(mSmsReplyInfoList);

        updateAddButton(mSmsReplyInfoList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        // Long-press drag is what drives mItemMoveListener and mStateChangedListener.
        binding.mRecyclerView.setLongPressDragEnabled(true);
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemMoveListener(mItemMoveListener);
        binding.mRecyclerView.setOnItemStateChangedListener(mStateChangedListener);
        binding.mRecyclerView.setOnItemClickListener(mOnItemClickListener);
        binding.mRecyclerView.setAdapter(mAdapter);

        // The stored switch state decides the icon and whether the list and add row are visible at
        // all.
        boolean isOpen = SPDao.getInstance().getWhatsAppQuickReplySwitch();
        binding.smsReplySwitch.setBackgroundResource(isOpen ? R.drawable.switch_on : R.drawable.switch_off);

        binding.mNestedScrollView.setVisibility(isOpen ? View.VISIBLE : View.GONE);
        binding.rlAddSmsReply.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }

    @Override
    public WhatsAppQuickReplyPresenter getPresenter() {
        // Builds a new presenter with a fresh model and this activity as its view.
        return new WhatsAppQuickReplyPresenter(new WhatsAppQuickReplyModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.rl_add_sms_reply) {
            UteLog.i("mSmsReplyInfoList =" + mSmsReplyInfoList.size());
            // Shows the limit notice instead of the editor when the list is full.
            if (mSmsReplyInfoList.size() >= MAX_COUNT) {
                showSmsReplyDeleteDialog(DIALOG_UPPER_LIMIT, 0);
            } else {
                if (!isDialogShow) {
                    showContentDialog(-1, true, StringUtil.getInstance().getStringResources(R.string.please_enter_a_custom_reply));
                }
            }
        } else if (id == R.id.sms_reply_switch) {
            // Toggling needs a connection because the new state is written to the device before
            // being stored.
            if (isConnected()) {
                smsSwitchStatus();
            } else {
                // 1: device not connected
                ShowAlphaDialog.show(1, this);
            }
        }
    }

    /**
     * Opens the editor for a new entry (position -1, isAddSmsReply true) or for the entry at
     * position. On confirm, the loop checks every existing entry for duplicates before the final
     * pass i == size applies the change. Example: with ["A","B"], entering "B" matches at i=1 and
     * shows the toast with no change. Entering "C" finds no match, and at i=2 it is appended.
     */
    private void showContentDialog(final int position, boolean isAddSmsReply, String smsContent) {
        CustomizeAppQuickReplyDialog.Builder builder = new CustomizeAppQuickReplyDialog.Builder(this, mTextWatcher);
        builder.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // the field holds the text typed into the dialog
                String content = WhatsAppQuickReplyActivity.this.smsContent;
                // Empty text keeps the dialog open and isDialogShow true, so only a toast is
                // shown.
                if(!TextUtils.isEmpty(content)){
                    for (int i = 0; i <= mSmsReplyInfoList.size(); i++) {
                        if (i == mSmsReplyInfoList.size()) {
                            // Adding saves just the new object, while editing mutates the entry in
                            // place and saves the whole list.
                            if (isAddSmsReply) {
                                AppQuickReplyInfoDao appQuickReplyInfoDao = new AppQuickReplyInfoDao();
                                appQuickReplyInfoDao.setContent(content);
                                mSmsReplyInfoList.add(appQuickReplyInfoDao);
                                mPresenter.saveWhatsAppQuickReplyInfoDao(appQuickReplyInfoDao);
                            } else {
                                mSmsReplyInfoList.get(position).setContent(content);
                                mPresenter.saveWhatsAppQuickReplyInfoDao(mSmsReplyInfoList);
                            }
                            // The same refresh, description update and sync follow every committed
                            // change.
                            mAdapter.notifyData(mSmsReplyInfoList);
                            updateAddButton(mSmsReplyInfoList);
                            syncSmsReplyContentToBle(mSmsReplyInfoList);
                            break;
                        } else if (content.equals(mSmsReplyInfoList.get(i).getContent())) {
                            ToastUtils.showShort(WhatsAppQuickReplyActivity.this,StringUtil.getInstance().getStringResources(R.string.content_already_exists));
                            break;
                        }
                    }
                    // Reached after a change or a duplicate; both close the dialog and release the
                    // guard.
                    isDialogShow = false;
                    dialog.dismiss();
                }else{
                    ToastUtils.showShort(WhatsAppQuickReplyActivity.this,StringUtil.getInstance().getStringResources(R.string.reply_sms_content_null));
                }
            }
        });
        builder.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                isDialogShow = false;
                dialog.dismiss();
            }
        });
        // Set before show so a fast second tap cannot open another editor.
        isDialogShow = true;
        builder.create().show();
        // Set after show() so the field starts from the text being edited (or empty when
        // adding); mTextWatcher then overwrites it on every keystroke, and the confirm handler
        // reads it from here.
        this.smsContent = isAddSmsReply ? "" : smsContent;
        // Prefills the editor with the current text, or leaves it blank when adding.
        builder.setNewName(smsContent,isAddSmsReply);
    }

    /**
     * Requests the opposite of the stored state; nothing visible changes until the presenter's
     * result callback.
     */
    private void smsSwitchStatus() {
        boolean isOpen = SPDao.getInstance().getWhatsAppQuickReplySwitch();
        setSmsReplyToBle(!isOpen);

    }

    /**
     * Adds one delete icon per row, as wide as the titleHeight dimension. It goes in the left menu
     * for right-to-left layouts and the right menu otherwise, so it sits at the trailing edge.
     */
    private final SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);

        SwipeMenuItem deleteItem = new SwipeMenuItem(WhatsAppQuickReplyActivity.this)
                .setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            leftMenu.addMenuItem(deleteItem);
        } else {
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private final OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        // The menu closes before the confirmation dialog opens; deletion happens only if the user
        // confirms.
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection();
        UteLog.e("点击删除 position =" + position + ", menuPosition =" + menuBridge.getPosition() + ",sss =" + Thread.currentThread().getId());

        // -1: right menu, 1: left menu
        if (direction == -1 || direction == 1) {
            showSmsReplyDeleteDialog(DIALOG_DELETE_SMS, position);
        }
    };

    /**
     * Swaps the dragged item with its neighbour in memory on each step of a drag. Saving and
     * syncing wait until release, in mStateChangedListener. Returning false for differing view
     * types rejects the move.
     */
    private final OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;
            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            Collections.swap(mSmsReplyInfoList, fromPosition, toPosition);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;// 表示处理了。
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };

    /**
     * Tracks the last drag or swipe state so a finished drag saves and syncs once, rather than on
     * every swap. Nested scrolling is turned off during a gesture and back on at release.
     */
    private final OnItemStateChangedListener mStateChangedListener = new OnItemStateChangedListener() {

        private int lastActionState = -1;

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                UteLog.i("状态：正在拖拽");
                lastActionState = ItemTouchHelper.ACTION_STATE_DRAG;
                binding.mNestedScrollView.setNestedScrollingEnabled(false);// 禁止手势反弹
            } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                UteLog.i("状态：滑动删除");
                lastActionState = ItemTouchHelper.ACTION_STATE_SWIPE;
                binding.mNestedScrollView.setNestedScrollingEnabled(false);
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                UteLog.i("状态：手指松开");
                // Only a drag ending triggers persistence, because a swipe does not reorder the
                // list.
                if (lastActionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    mAdapter.notifyData(mSmsReplyInfoList);
                    mPresenter.saveWhatsAppQuickReplyInfoDao(mSmsReplyInfoList);
                    updateAddButton(mSmsReplyInfoList);
                    syncSmsReplyContentToBle(mSmsReplyInfoList);
                }
                // Always re-enabled on release, whatever the previous state was.
                binding.mNestedScrollView.setNestedScrollingEnabled(true);
            }
        }
    };

    private final OnItemClickListener mOnItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position) {
            // Tapping a row opens the editor prefilled with that entry, unless an editor is
            // already open.
            if (!isDialogShow) {
                showContentDialog(position, false, mSmsReplyInfoList.get(position).getContent());
            }
        }
    };

    /**
     * Given to the editor dialog; each text change copies the full current text into smsContent.
     */
    private final TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            smsContent = charSequence.toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

    };

    /**
     * Shows the description text and divider only when at least one entry exists; the parameter
     * shadows the field of the same name.
     */
    private void updateAddButton(List<AppQuickReplyInfoDao> mSmsReplyInfoList) {
        if (!mSmsReplyInfoList.isEmpty()) {
            binding.tvCustomReplySmsDes.setVisibility(View.VISIBLE);
            binding.viewCustomReplySmsLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvCustomReplySmsDes.setVisibility(View.GONE);
            binding.viewCustomReplySmsLine.setVisibility(View.GONE);
        }
    }

    /**
     * One dialog serves both types and is shown before its buttons and text are set. For the upper
     * limit, the positive button is hidden and the cancel button is relabelled as confirm. For
     * deletion, confirming removes the entry at position, then saves, refreshes, updates the
     * description and syncs.
     */
    private void showSmsReplyDeleteDialog(int type, int position) {
        SmsReplyDeleteDialog smsReplyDeleteDialog = new SmsReplyDeleteDialog(this);
        smsReplyDeleteDialog.show();
        smsReplyDeleteDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), ((dialog, which) -> {
            if (type == DIALOG_DELETE_SMS) {
                // Takes the list back from the adapter so removal acts on the list it displays.
                mSmsReplyInfoList = mAdapter.getList();
                mSmsReplyInfoList.remove(position);
                mPresenter.saveWhatsAppQuickReplyInfoDao(mSmsReplyInfoList);
                mAdapter.notifyData(mSmsReplyInfoList);
                updateAddButton(mSmsReplyInfoList);
                syncSmsReplyContentToBle(mSmsReplyInfoList);
            }
            dialog.dismiss();
        }));
        smsReplyDeleteDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), ((dialog, which) -> {
            dialog.dismiss();
        }));

        // Any other type leaves the title and text empty.
        String title = "";
        String info = "";
        if (type == DIALOG_UPPER_LIMIT) {
            info = StringUtil.getInstance().getStringResources(R.string.custom_reply_upper_limit);
            title = StringUtil.getInstance().getStringResources(R.string.txt_tip);
            smsReplyDeleteDialog.setCancelButton(View.VISIBLE, StringUtil.getInstance().getStringResources(R.string.txt_confirm));
            smsReplyDeleteDialog.setConfirmButton(View.GONE, StringUtil.getInstance().getStringResources(R.string.txt_confirm));
        } else if (type == DIALOG_DELETE_SMS) {
            info = StringUtil.getInstance().getStringResources(R.string.confirm_to_delete_this_reply);
            title = StringUtil.getInstance().getStringResources(R.string.train_delete);
        }
        smsReplyDeleteDialog.setTitle(title);
        smsReplyDeleteDialog.setComment1(info);

    }

    private void setSmsReplyToBle(boolean isOpen) {
        mPresenter.setWhatsAppQuickReplyEnable(isOpen);
    }


    /**
     * Only state 2 is acted on, and the message is posted to mHandler so the dialog and toast run
     * on the main looper; progress values are only logged.
     */
    private final AppQuickReplySyncListener mSmsReplySyncListener = new AppQuickReplySyncListener() {

        @Override
        public void onAppQuickReplySyncState(int state) {
            UteLog.i("onAppQuickReplySyncState state = " + state);
            if (state == 2) {
                mHandler.sendEmptyMessage(UPDATE_FINISH_MSG);
            }
        }

        @Override
        public void onAppQuickReplySyncProgress(int progress) {
            UteLog.i("onAppQuickReplySyncProgress progress = " + progress);
        }
    };

    private final int UPDATE_FINISH_MSG = 2;
    /**
     * Main-looper handler that turns the sync-finished message into hiding the loading dialog and
     * a success toast.
     */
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

    /**
     * Sends the whole list, not just the changed entry; when disconnected the local save has
     * already happened, so only the device copy lags.
     */
    private void syncSmsReplyContentToBle(List<AppQuickReplyInfoDao> smsInfoList) {
        if (isConnected()) {
            mPresenter.syncWhatsAppQuickReplyContent(smsInfoList, mSmsReplySyncListener);
        } else {
            // 1: device not connected
            ShowAlphaDialog.show(1, this);
        }
    }

    /**
     * Shown only while the activity is resumed; the builder is reused but create() runs on each
     * call.
     */
    @Override
    public void showLoading() {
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
        // Does nothing if showLoading never built the dialog.
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String msg) {
        // Also used for success messages; empty text shows nothing.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showShort(this, msg);
        }
    }

    /**
     * On success it updates the icon and visibility, then stores the new state. On failure only a
     * toast appears, so the stored state stays the same and the next tap requests the same value
     * again.
     */
    @Override
    public void setWhatsAppQuickReplyEnableResult(boolean writeSuccess, boolean isEnable) {
        if (writeSuccess) {
            binding.smsReplySwitch.setBackgroundResource(isEnable ? R.drawable.switch_on : R.drawable.switch_off);
            binding.mNestedScrollView.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            binding.rlAddSmsReply.setVisibility(isEnable ? View.VISIBLE : View.GONE);
            SPDao.getInstance().setWhatsAppQuickReplySwitch(isEnable);
            showError(StringUtil.getInstance().getStringResources(R.string.setting_success));
        } else {
            showError(StringUtil.getInstance().getStringResources(R.string.setting_fail));
        }

    }
}
