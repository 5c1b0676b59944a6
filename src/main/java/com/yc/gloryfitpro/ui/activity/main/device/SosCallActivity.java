/*
 * Manages the emergency contact list: contacts are picked from the system contacts app, stored
 * through the presenter and sent to the connected device over BLE. init loads the saved list and
 * binds it to a RecyclerView that supports swipe menus and long-press dragging. mSosCallInfoList
 * is the state every handler shares. Each change follows the same order: picking in
 * onActivityResult, deleting from the swipe menu, or releasing after a drag. The handler changes
 * the list, saves it, refreshes the adapter and then syncs it. Adding a contact needs
 * READ_CONTACTS, and a dialog asks for it first when it is missing.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.databinding.ActivitySosCallBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.SosCallModelImpl;
import com.yc.gloryfitpro.presenter.main.device.SosCallPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.SosCallRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.CustomCardProgressDialog;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.SosCallView;
import com.yc.gloryfitpro.utils.DensityUtil;
import com.yc.gloryfitpro.utils.LanguageUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.recycleview.MarginDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description 紧急联系人
 */
public class SosCallActivity extends BaseActivity<ActivitySosCallBinding, SosCallPresenter> implements SosCallView {
    private List<SosCallInfoDao> mSosCallInfoList = new ArrayList<>();
    /**
     * Created lazily on the first showLoading and reused after that; dismissLoading checks it for
     * null because it may never have been created.
     */
    private CustomCardProgressDialog.Builder mGetAccountBalanceDialog;
    /**
     * Holds the application context, not the activity. It is passed to the adapter and used for
     * the permission settings intent.
     */
    private Context mContext;
    private SosCallRecyclerAdapter mAdapter;
    /**
     * Only updateContactUi reads this. It hides the add icon once the list holds five or more
     * entries.
     */
    private final int MAX_COUNT = 5;


    @Override
    public void init() {
        mContext = getApplicationContext();
        addClickListener(R.id.back, R.id.iv_sos_call_add,R.id.tv_go_setting_sos);
        // The adapter is built with this same list reference, so the later list operations and the
        // adapter's data start from one list.
        mSosCallInfoList = mPresenter.querySosCallInfoDao();
        mAdapter = new SosCallRecyclerAdapter(mContext, mSosCallInfoList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.mRecyclerView.setLayoutManager(layoutManager);
        binding.mRecyclerView.addItemDecoration(new MarginDecoration(DensityUtil.dp2px(this, 8)));
        // Long-press drag reorders rows. The move and state listeners below keep the list in step
        // with the view and save the order when the finger is released.
        binding.mRecyclerView.setLongPressDragEnabled(true);
        binding.mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        binding.mRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
        binding.mRecyclerView.setOnItemMoveListener(mItemMoveListener);
        binding.mRecyclerView.setOnItemStateChangedListener(mStateChangedListener);
        binding.mRecyclerView.setAdapter(mAdapter);
        // Sets the first empty-state or list visibility before any user action.
        updateContactUi();
    }

    @Override
    public SosCallPresenter getPresenter() {
        return new SosCallPresenter(new SosCallModelImpl(), this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The header add icon and the empty-state link both start the same add flow.
            case R.id.iv_sos_call_add:
            case R.id.tv_go_setting_sos:
                addContacts();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 0 matches the startActivityForResult call in openContactApplication.
            case 0:
                // A cancelled pick returns null data, so selectContactsInfo yields an object
                // without a phone, and the empty check below exits without changing anything.
                SosCallInfoDao contactsInfo = selectContactsInfo(data);
                if (TextUtils.isEmpty(contactsInfo.getPhone())) {
                    return;
                }
                // A contact with no display name is stored with its number as the name; for
                // example, number "123" is stored with name "123".
                if (TextUtils.isEmpty(contactsInfo.getName())) {
                    contactsInfo.setName(contactsInfo.getPhone());
                }
                // Duplicates are found by exact string equality, so "123 456" and "123456" count
                // as different numbers.
                for (int i = 0; i < mSosCallInfoList.size(); i++) {
                    if (contactsInfo.getPhone().equals(mSosCallInfoList.get(i).getPhone())) {
                        ToastUtils.showShort(this, com.yc.gloryfitpro.utils.StringUtil.getInstance().getStringResources(R.string.number_already_exists));
                        return;
                    }
                }
                // The list is saved before the adapter and visibility are refreshed, so the stored
                // list already has the new entry when it is synced.
                mSosCallInfoList.add(contactsInfo);
                mPresenter.saveSosCallInfoDao(mSosCallInfoList);
                mAdapter.notifyData(mSosCallInfoList);
                updateContactUi();
                syncSosCallToBle(mSosCallInfoList);
                break;
        }
    }

    private void addContacts() {
        // With permission the picker opens at once; without it, the explanation dialog is shown
        // first.
        boolean checkPermissionContacts = UtePermissionsUtils.getInstance().checkPermissionContacts(this);
        if (checkPermissionContacts) {
            openContactApplication();
        } else {
            // The tag 69 is the source value that showNormalDialog compares to choose the
            // permission-specific button actions and labels.
            showNormalDialog(StringUtil.getInstance().getStringResources(R.string.custom_permission_sos_call), 69);
        }
    }

    private void openContactApplication() {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_PICK);
        // Picks one contact row. Its content URI comes back through onActivityResult as
        // data.getData().
        i.setData(ContactsContract.Contacts.CONTENT_URI);
        // 特定小米机型的兼容适配
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi") && Build.DEVICE.equalsIgnoreCase("houji") && (Build.MODEL.equals("23127PN0CC") || Build.MODEL.equals("23127PN0CG"))) {
            i.setPackage("com.android.contacts");
        }
        startActivityForResult(i, 0);
    }

    /**
     * The source tag decides what the buttons do. For any value other than 69, both buttons only
     * dismiss the dialog and the message is set through setComment1 alone.
     */
    private void showNormalDialog(String text, int source) {
        NoTitleDoubleDialog mContentDialog = new NoTitleDoubleDialog(this);
        mContentDialog.show();
        mContentDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirm asks for READ_CONTACTS through PermissoinUploadUtil and opens the picker
                // directly if it is granted. The dialog is dismissed in either case.
                if (source == 69) {
                    String permission2 = Manifest.permission.READ_CONTACTS;
                    String[] splitPermissionByMoreCall = new String[]{permission2};
                    PermissoinUploadUtil.getInstance().requestPermission("6", SosCallActivity.this, splitPermissionByMoreCall, new PermissoinUploadUtil.PermissionCallback() {
                        @Override
                        public void OnPermissionCallback(boolean isGranted) {
                            if (isGranted) {
                                openContactApplication();
                            }
                        }
                    });
                }
                dialog.dismiss();
            }
        });
        mContentDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel sends the user to the app's permission settings screen instead of just
                // closing the dialog.
                if (source == 69) {
                    Intent intent = new Intent(mContext, PermissionSettingsActivity.class);
                    startActivity(intent);
                }
                dialog.dismiss();
            }
        });
        mContentDialog.setComment1(text);
        // Replaces both button labels and the message text with the permission-dialog strings.
        if (source == 69) {
            mContentDialog.updateMessage(StringUtil.getInstance().getStringResources(R.string.permission_dialog_confirm),
                    StringUtil.getInstance().getStringResources(R.string.permission_dialog_cancel), text);
        }
    }

    @SuppressLint({"NewApi", "Range", "Recycle"})
    private SosCallInfoDao selectContactsInfo(Intent data) {
        SosCallInfoDao sosCallInfoDao = new SosCallInfoDao();
        if (data == null) {
            return sosCallInfoDao;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return sosCallInfoDao;
        }
        String contactName = "";
        String contactPhone = null;

        // managedQuery ties this cursor to the activity's lifecycle, so it is not closed here,
        // unlike the phones cursor below.
        Cursor cursor = managedQuery(uri, null, null, null, null);
        if (cursor.moveToFirst()) {
            //得到联系人名称和ID
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            //获取联系人ID
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            UteLog.d("1hasPhone = " + phoneCount);
            //获取联系人的电话号码
            if (phoneCount == 1) {
                Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                // Each row overwrites contactPhone, so a contact with numbers A then B ends up
                // stored as B.
                while (phones.moveToNext()) {
                    contactPhone = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phones.close();
            }
            UteLog.d("name = " + contactName + ",phoneNumber = " + contactPhone);
            sosCallInfoDao.setName(contactName);
            sosCallInfoDao.setPhone(contactPhone);
        }
        return sosCallInfoDao;
    }

    /**
     * An empty list shows the no-contact text and link and hides the add icon and the list. A
     * non-empty list shows the opposite.
     */
    private void updateContactUi() {
        if (mSosCallInfoList.size() <= 0) {
            binding.tvSosNoContact.setVisibility(View.VISIBLE);
            binding.tvGoSettingSos.setVisibility(View.VISIBLE);
            binding.ivSosCallAdd.setVisibility(View.INVISIBLE);
            binding.mRecyclerView.setVisibility(View.GONE);
        } else {
            binding.tvSosNoContact.setVisibility(View.GONE);
            binding.tvGoSettingSos.setVisibility(View.GONE);
            binding.ivSosCallAdd.setVisibility(View.VISIBLE);
            binding.mRecyclerView.setVisibility(View.VISIBLE);
        }
        // Checked after the branch above so it overrides the visible add icon. For example, with 5
        // contacts the list is shown but no add icon appears.
        if (mSosCallInfoList.size() >= MAX_COUNT) {
            binding.ivSosCallAdd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callers save the list before calling this, so the local copy is kept even when no device is
     * connected and only the dialog appears.
     */
    private void syncSosCallToBle(List<SosCallInfoDao> mSosCallInfoList) {
        if (isConnected()) {
            mPresenter.syncSosCallInfo(mSosCallInfoList);
        } else {
            ShowAlphaDialog.show(1, SosCallActivity.this);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is shown only while the activity is resumed.
        if (isActivityResume) {
            if (mGetAccountBalanceDialog == null) {
                mGetAccountBalanceDialog = new CustomCardProgressDialog.Builder(this);
            }
            // Each call creates a new dialog from the reused builder before setting an empty
            // message.
            mGetAccountBalanceDialog.create().show();
            mGetAccountBalanceDialog.setMessage("");
        }
    }

    @Override
    public void dismissLoading() {
        if (mGetAccountBalanceDialog != null) {
            mGetAccountBalanceDialog.dismissDialog();
        }
    }

    @Override
    public void showError(String errorStr) {
        // Null or empty error strings produce no toast.
        if (!TextUtils.isEmpty(errorStr)) {
            ToastUtils.showShort(this, errorStr);
        }
    }

    /**
     * Builds one delete item, as wide as the titleHeight dimension and as tall as the row. It goes
     * in the left menu for right-to-left languages and the right menu otherwise.
     */
    private SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        int width = getResources().getDimensionPixelSize(R.dimen.titleHeight);

        SwipeMenuItem deleteItem = new SwipeMenuItem(SosCallActivity.this).setBackgroundColorResource(R.color.transparent)
                .setImage(R.drawable.icon_sos_call_delete)
                .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        if (LanguageUtils.getInstance().isRtl(getApplicationContext())) {
            leftMenu.addMenuItem(deleteItem);
        } else {
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private OnItemMenuClickListener mMenuItemClickListener = (menuBridge, position) -> {
        // The menu is closed before the row is removed from the list.
        menuBridge.closeMenu();
        // 左侧还是右侧菜单：
        int direction = menuBridge.getDirection();
        // 菜单在RecyclerView的Item中的Position：
        UteLog.e("点击删除 position =" + position + ", menuPosition =" + menuBridge.getPosition());

        // Either swipe direction removes the row, which matches the single delete item that may
        // sit on either side.
        if (direction == -1 || direction == 1) {
            // The list is read from the adapter so that position indexes the same data the row was
            // drawn from.
            mSosCallInfoList = mAdapter.getList();
            mSosCallInfoList.remove(position);
            mPresenter.saveSosCallInfoDao(mSosCallInfoList);
            mAdapter.notifyData(mSosCallInfoList);
            updateContactUi();
            syncSosCallToBle(mSosCallInfoList);
        }
    };

    private OnItemMoveListener mItemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Rows of different view types refuse to swap, and returning false cancels that step
            // of the drag.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                return false;
            }

            int fromPosition = srcHolder.getAdapterPosition();
            int toPosition = targetHolder.getAdapterPosition();
            // Only the in-memory list and the view change here. Saving and syncing wait until the
            // finger is released.
            Collections.swap(mSosCallInfoList, fromPosition, toPosition);
            mAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {

        }
    };

    /**
     * Remembers the last non-idle state, so the idle callback can tell whether a drag has just
     * finished.
     */
    private int lastActionState = -1; // 缓存上一次拖动的状态。

    private OnItemStateChangedListener mStateChangedListener = (viewHolder, actionState) -> {
        if (actionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
            UteLog.i("状态：正在拖拽");
            lastActionState = OnItemStateChangedListener.ACTION_STATE_DRAG;
        } else if (actionState == OnItemStateChangedListener.ACTION_STATE_SWIPE) {
            UteLog.i("状态：滑动删除");
            lastActionState = OnItemStateChangedListener.ACTION_STATE_SWIPE;
        } else if (actionState == OnItemStateChangedListener.ACTION_STATE_IDLE) {
            UteLog.i("状态：手指松开");
            // Saving and syncing happen only when a drag ends. Visibility is not refreshed,
            // because a reorder never changes the count.
            if (lastActionState == OnItemStateChangedListener.ACTION_STATE_DRAG) {
                mAdapter.notifyData(mSosCallInfoList); // 拖拽后更新adapter数据。
                mPresenter.saveSosCallInfoDao(mSosCallInfoList); // 拖拽后保存数据。
                syncSosCallToBle(mSosCallInfoList);
            }

        }
    };

}
