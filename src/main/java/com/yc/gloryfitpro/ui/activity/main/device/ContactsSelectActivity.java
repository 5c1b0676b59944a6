/*
 * Lets the user pick phone contacts and send the chosen ones to a connected device. Once
 * READ_CONTACTS is granted, the presenter loads the phone contacts and returns them through
 * getPhoneAllContactsResult. That method pre-checks contacts already saved in the database and
 * fills two lists: allContactLists, which holds every contact, and contactLists, which is what the
 * adapter shows after the search box filters it. Selection changes from the adapter, from the
 * select-all button and from delete events all rebuild filterContactsLists, which the import
 * button saves and syncs. Sync callbacks go through mHandler to drive a progress dialog. A window
 * overlay shows the current index letter while the user scrolls or touches the letter bar.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.Manifest;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusDeleteContacts;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.bean.ContactsInfoDao;
import com.yc.gloryfitpro.databinding.ActivityContactsSelectBinding;
import com.yc.gloryfitpro.listener.ContactsSelectListener;
import com.yc.gloryfitpro.listener.GetPhoneContactsListener;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.ContactsModelImpl;
import com.yc.gloryfitpro.presenter.main.device.ContactsPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.ContactsRecyclerAdapter;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.SmsReplyDeleteDialog;
import com.yc.gloryfitpro.ui.view.main.device.ContactsView;
import com.yc.gloryfitpro.ui.widget.SwitchCityLetterListView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.nadalsdk.bean.ContactsInfo;
import com.yc.nadalsdk.listener.ContactsSyncListener;
import com.yc.utesdk.ble.open.DeviceMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class ContactsSelectActivity extends BaseActivity<ActivityContactsSelectBinding, ContactsPresenter> implements ContactsView {
    /**
     * Cap on selected contacts, used by select-all, isAllselect, the title counter and the limit
     * dialog. It is static and init may lower it to 70. Nothing here sets it back to 100, so a
     * lowered value carries over to later instances in the same process.
     */
    public static int MAX_CONTACTS = 100;//联系人最大个数
    private Context mContext;
    /**
     * Replaced by the real list size in getPhoneAllContactsResult and shown in the total label.
     */
    private int totalNumberOfContacts = 100;
    /**
     * Becomes the very list the presenter returned, then is cleared and refilled in place by
     * searching. It holds contacts from allContactLists in the same order.
     */
    private List<ContactsInfoDao> contactLists = new ArrayList<>();//显示的数据
    private List<ContactsInfoDao> allContactLists = new ArrayList<>();//所有的数据
    private HashMap<String, Integer> alphaIndexer;// 存放存在的汉语拼音首字母和与之对应的列表位置
    private ContactsRecyclerAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private OverlayThread overlayThread;
    /**
     * Message codes for mHandler: start shows the progress dialog, finish dismisses it with a
     * toast, and syncing carries progress in arg1.
     */
    private final int UPDATE_START_MSG = 1;
    private final int UPDATE_FINISH_MSG = 2;
    private final int UPDATE_SYNCING_MSG = 3;
    private TextView overlay;// 对话框首字母textview
    /**
     * Starts from the resource array and is replaced by the letters actually found once contacts
     * load.
     */
    private String[] letters = StringUtil.getInstance().getStringArray(R.array.letter_contacts);
    private boolean mReadyOverlay = false;// 首字母浮层已添加到窗口
    /**
     * Set only when a user scroll goes idle or settles. The letter bar clears it so that the jump
     * it causes does not overwrite the overlay letter in onScrolled.
     */
    private boolean isScroll = false;
    /**
     * Holds the checked contacts whose phone passes the presenter's isNumeric check after every
     * '+' is removed. The import button saves and syncs this list. It is rebuilt from
     * allContactLists after each selection change rather than updated item by item.
     */
    private List<ContactsInfoDao> filterContactsLists = new ArrayList<>();//过滤掉异常号码

    @Override
    public void init() {
        mContext = getApplicationContext();
        addClickListener(new int[]{
                R.id.back,
                R.id.img_input,
                R.id.img_select,
        });
        //滑动监听器
        binding.mRecyclerView.addOnScrollListener(new MyRecyclerViewOnScrollListener());
        // On the RK platform, and when isHasFunction_6 reports this flag, the cap drops to 70.
        // This runs before the list loads, so select-all and the title use the lower cap from the
        // start.
        if (DevicePlatform.getInstance().isRKPlatform() && DeviceMode.isHasFunction_6(524288)) {
            MAX_CONTACTS = 70;
        }
        // Contacts are read only if the permission is granted. If it is denied, nothing loads and
        // both lists stay empty.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        UteLog.i("granted=" + granted);
                        if (granted) {
                            //第一次获取
                            mPresenter.getPhoneAllContacts(mGetPhoneContactsListener);
                        }
                    }
                });
        //右边导航
        binding.MyLetterListView01.setLetter(letters);
        // Touching a letter jumps the list using alphaIndexer, which is filled only after contacts
        // load.
        binding.MyLetterListView01.setOnTouchingLetterChangedListener(new LetterListViewListener());
        alphaIndexer = new HashMap<>();
        overlayThread = new OverlayThread();
        // Attaches the overlay to the window before the adapter exists. onDestroy uses
        // mReadyOverlay to detach it.
        initOverlay();
        initEditSearch();
        //联系人列表
        mAdapter = new ContactsRecyclerAdapter(mContext);
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.mRecyclerView.setLayoutManager(linearLayoutManager);
        binding.mRecyclerView.setAdapter(mAdapter);
        // Selection events from the adapter come back through mContactsSelectListener, which
        // rebuilds filterContactsLists and refreshes the buttons.
        mAdapter.setOnContactSelectListener(mContactsSelectListener);
    }

    /**
     * Builds the presenter from a new ContactsModelImpl, with this activity as its view.
     */
    @Override
    public ContactsPresenter getPresenter() {
        return new ContactsPresenter(new ContactsModelImpl(), this);
    }


    /**
     * The order of steps matters. automaticCheck marks saved contacts before the list reaches the
     * adapter, so the first draw already shows them checked. The alpha index is then built in the
     * same order the adapter shows.
     */
    @Override
    public void getPhoneAllContactsResult(List<ContactsInfoDao> list) {
        totalNumberOfContacts = list.size();
        UteLog.i("getContactsInfosResult =" + totalNumberOfContacts);
        //查询是否有选中的，之前保存到数据库中的联系人
        automaticCheck(list);

        // contactLists now points at the incoming list, while allContactLists keeps its own
        // ArrayList of the same objects. Clearing contactLists during a search therefore leaves
        // the full set in place.
        contactLists = list;
        allContactLists.addAll(list);
        mAdapter.notifyData(contactLists, allContactLists);
        binding.tvContactCount.setText(String.format(StringUtil.getInstance().getStringResources(R.string.contacts_total) + " %s", totalNumberOfContacts));
        updateStatus();
        initAlphaIndexer(contactLists);
        // Builds the import list from the pre-checked contacts, so importing right away resends
        // what was saved before. For example, "+123456" is checked as "123456", and empty phones
        // are skipped.
        filterContactsLists = new ArrayList<>();
        for (int i = 0; i < allContactLists.size(); i++) {
            boolean checked = allContactLists.get(i).getChecked();
            if (checked) {
                String phone = allContactLists.get(i).getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    String replacePhone = phone.replace("+", "");
                    boolean numeric = mPresenter.isNumeric(replacePhone);
                    if (numeric) {
                        filterContactsLists.add(allContactLists.get(i));
                    }
                }
            }
        }
    }

    /**
     * 查询含有表中已存在的通信录信息
     *
     * @param contactsInfoDaos
     */
    private void automaticCheck(List<ContactsInfoDao> contactsInfoDaos) {
        // Compares each contact with every saved row. A contact is checked when a row has a
        // non-empty name and a non-empty phone that both equal its own, and the inner loop stops
        // at the first such row. Rows with either field empty never match. Contacts with no match
        // keep their current checked value.
        List<ContactsInfoDao> daoDbList = mPresenter.queryContactsInfoDao();
        for (int i = 0; i < contactsInfoDaos.size(); i++) {
            ContactsInfoDao infoDao = contactsInfoDaos.get(i);
            String name = infoDao.getName();
            String phone = infoDao.getPhone();
            for (int j = 0; j < daoDbList.size(); j++) {
                ContactsInfoDao daoDb = daoDbList.get(j);
                String name_db = daoDb.getName();
                String phone_db = daoDb.getPhone();
                //表中已保存该联系人时选中
                if (!TextUtils.isEmpty(name_db) && !TextUtils.isEmpty(phone_db) &&
                        name_db.equals(name) && phone_db.equals(phone)) {
                    infoDao.setChecked(true);
                    break;
                }
            }
        }
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", this);
    }

    /**
     * 动态检索联系人
     */
    private void initEditSearch() {
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                UteLog.d("onTextChanged " + s.toString());
                // A non-empty query hides the total count and filters the list. Clearing the box
                // restores every contact in the original order. In both cases the adapter and the
                // select button are refreshed.
                if (!TextUtils.isEmpty(s.toString())) {
                    binding.llContactCount.setVisibility(View.GONE);
                    searchFilterContactsLists(s.toString());
                } else {
                    binding.llContactCount.setVisibility(View.VISIBLE);
                    contactLists.clear();
                    contactLists.addAll(allContactLists);
                }
                updateStatus();
                mAdapter.notifyData(contactLists, allContactLists);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 根据关键字搜索相关的姓名、号码、首字母
     *
     * @param changeText
     */
    private void searchFilterContactsLists(String changeText) {
        // Keeps the order of allContactLists. A contact matches if its name or phone contains the
        // query exactly as typed, or its pinyin contains the query ignoring case. The contains
        // check stops a contact that matches on several fields from being added twice. For
        // example, the query "zh" finds pinyin "ZHANG" even when neither name nor phone contains
        // it.
        contactLists.clear();
        for (ContactsInfoDao contactsInfoDao : allContactLists) {
            //姓名相关
            if (!TextUtils.isEmpty(contactsInfoDao.getName())) {
                if (contactsInfoDao.getName().contains(changeText) && !contactLists.contains(contactsInfoDao)) {
                    contactLists.add(contactsInfoDao);
                }
            }
            //号码相关
            if (!TextUtils.isEmpty(contactsInfoDao.getPhone())) {
                if (contactsInfoDao.getPhone().contains(changeText) && !contactLists.contains(contactsInfoDao)) {
                    contactLists.add(contactsInfoDao);
                }
            }
            //联系人首字母
            if (!TextUtils.isEmpty(contactsInfoDao.getPinYin())) {
                if (contactsInfoDao.getPinYin().toUpperCase().contains(changeText.toUpperCase()) && !contactLists.contains(contactsInfoDao)) {
                    contactLists.add(contactsInfoDao);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.img_select:
                // Select-all works only on the unfiltered list. While a search narrows the view,
                // the tap does nothing.
                if (contactLists.size() != allContactLists.size()) return;
                if (contactLists != null && contactLists.size() != 0) {
                    int size = contactLists.size();
                    // Toggles against the current state. If the first MAX_CONTACTS are all
                    // checked, they are all cleared; otherwise they are all checked. Anything past
                    // the cap is cleared either way. Example with 120 contacts and a cap of 100:
                    // the first tap checks 0 to 99 and clears 100 to 119, and the next tap sees
                    // all selected and clears everything.
                    boolean allSelect = isAllselect();
                    for (int i = 0; i < size; i++) {
                        if (i < MAX_CONTACTS) {
                            contactLists.get(i).setChecked(!allSelect);
                        } else {
                            contactLists.get(i).setChecked(false);
                            UteLog.d("号码已经选择了 " + MAX_CONTACTS);
                        }
                    }
                    UteLog.d("contactLists.size() = " + contactLists.size());
                    // allContactLists holds the same objects as contactLists, so the toggles above
                    // already show up in this rebuild.
                    filterContactsLists = new ArrayList<>();
                    for (int i = 0; i < allContactLists.size(); i++) {
                        boolean checked = allContactLists.get(i).getChecked();
                        if (checked) {
                            String phone = allContactLists.get(i).getPhone();
                            if (!TextUtils.isEmpty(phone)) {
                                String replacePhone = phone.replace("+", "");
                                boolean numeric = mPresenter.isNumeric(replacePhone);
                                if (numeric) {
                                    filterContactsLists.add(allContactLists.get(i));
                                }
                            }
                        }
                    }
                    mAdapter.notifyData(contactLists, allContactLists);
                    updateStatus();
                } else {
                    updateStatus();
                }
                break;
            case R.id.img_input:
                // Saves the import list before syncing, so the next visit pre-checks these
                // contacts through automaticCheck. RK uses the utesdk listener and other platforms
                // use the nadalsdk one, and the two read their status codes differently.
                if (isConnected()) {
                    //保存已选中的联系人到表中
                    mPresenter.saveContactsInfoDao(filterContactsLists);
                    UteLog.i("导入数据 =" + new Gson().toJson(filterContactsLists));
                    if (DevicePlatform.getInstance().isRKPlatform()) {
                        mPresenter.syncContactsInfoToDevice(filterContactsLists, mRkContactsSyncListener);
                    } else {
                        mPresenter.syncContactsInfoToDevice(filterContactsLists, mContactsSyncListener);
                    }

                } else {
                    // When not connected, only a dialog is shown and nothing is saved.
                    ShowAlphaDialog.show(1, this);
                }
                break;
        }
    }


    /**
     * @return true：代表当前页面所有项已经选定；
     * false：代表当前页面所有项存在未选定
     */
    private boolean isAllselect() {
        // Only positions below MAX_CONTACTS count, so an unchecked contact past the cap does not
        // make this false. An empty list returns true, which is why updateStatus checks the size
        // separately.
        int size = contactLists.size();
        boolean allSelect = true;
        for (int j = 0; j < size; j++) {
            if (!contactLists.get(j).getChecked()) {
                if (j < MAX_CONTACTS) {
                    allSelect = false;
                }
            }
        }
        return allSelect;
    }

    /**
     * @return 已选中的联系人个数。
     */
    private int isSelectedCount() {
        // Counts checked contacts across the whole list, not only the search results, so the title
        // stays right while filtering.
        int size = allContactLists.size();
        int selectCount = 0;
        for (int j = 0; j < size; j++) {
            if (allContactLists.get(j).getChecked()) {
                selectCount++;
            }
        }
        return selectCount;
    }

    /**
     * 更新view的状态，和required的个数及isSelect保持一致。
     */
    private void updateStatus() {//更新按钮的状态
        boolean allselect = isAllselect();
        // With no visible contacts, the select control is tinted grey. Otherwise the tint is
        // cleared and the icon shows whether the first MAX_CONTACTS are all checked.
        if (contactLists != null && contactLists.size() > 0) {
            binding.imgSelect.clearColorFilter();
            if (allselect) {
                binding.imgSelect.setImageResource(R.drawable.icon_contact_select_all);
                binding.tvSelect.setTextColor(getResources().getColor(R.color.setting_bg_color));
            } else {
                binding.imgSelect.setImageResource(R.drawable.icon_contact_select);
                binding.tvSelect.setTextColor(getResources().getColor(R.color.text_black));
            }
        } else {
            binding.imgSelect.setImageResource(R.drawable.icon_contact_select);
            binding.imgSelect.setColorFilter(ContextCompat.getColor(this, R.color.color_b1));
            binding.tvSelect.setTextColor(getResources().getColor(R.color.color_b1));
        }
        int selectedCount = isSelectedCount();
        // The import button is enabled on every call, whatever the selection count.
        binding.imgInput.setImageResource(R.drawable.icon_contact_input_select);
        binding.tvInput.setTextColor(getResources().getColor(R.color.text_black));
        binding.imgInput.setEnabled(true);
        //更新titleStr
        String titleStr = StringUtil.getInstance().getStringResources(R.string.contacts_unselect);
        if (selectedCount > 0) {
            // Example: with 3 selected and a cap of 100, this gives the selected label followed by
            // "3 / 100". With none selected, the unselected label stays.
            String countStr = StringUtil.getInstance().getStringResources(R.string.contacts_selected) + "%s / " + MAX_CONTACTS;
            titleStr = String.format(countStr, selectedCount);
        }
        binding.tvTitle.setText(titleStr);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ShowAlphaDialog.dismissProgressDialog();
        // Drops pending hide runnables and sync messages so that none of them runs after the
        // activity is gone. The overlay is then removed from the window if initOverlay added it.
        mHandler.removeCallbacksAndMessages(null);
        if (mReadyOverlay && overlay != null) {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(overlay);
            mReadyOverlay = false;
        }
    }

    private void initOverlay() {
        mReadyOverlay = true;
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because the WindowManager hosts it. It stays invisible until a
        // letter is shown.
        overlay = (TextView) inflater.inflate(R.layout.switch_city_overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        // An application window that takes neither focus nor touches, so it floats over the list
        // without blocking scrolling or the letter bar.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        windowManager.addView(overlay, lp);
    }

    private class LetterListViewListener implements SwitchCityLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            // Clears isScroll so the onScrolled call caused by the jump below does not replace
            // this letter with the letter of the first visible item.
            isScroll = false;
            // Letters with no recorded position are ignored: touching them neither scrolls nor
            // shows the overlay.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                binding.mRecyclerView.scrollToPosition(position);
                overlay.setText(s);
                overlay.setVisibility(View.VISIBLE);
                //移除现有的线程
                mHandler.removeCallbacks(overlayThread);
                // 延迟一秒后执行，让overlay为不可见
                mHandler.postDelayed(overlayThread, 1000);
            }
        }
    }

    /**
     * Hides the overlay. Each show removes the pending runnable first, so the overlay stays up
     * until one second after the last letter change.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }
    }

    /**
     * Compares each item's getAlpha value with the one before it, the first item being compared
     * with a single space, and records the first position of each run. Example: A, A, B, B, C
     * gives A→0, B→2, C→4 and side-bar letters A, B, C. If a letter appears again after a
     * different one, put overwrites it with the later position and the bar lists that letter
     * twice.
     */
    private void initAlphaIndexer(List<ContactsInfoDao> date) {
        alphaIndexer = new HashMap<String, Integer>();
        List<String> indexStr = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            String currentAlpha = mPresenter.getAlpha(date.get(i).getPinYin());
            String previousAlpha;
            int p = i - 1;
            if (p >= 0) {
                previousAlpha = mPresenter.getAlpha(date.get(p).getPinYin());
            } else {
                previousAlpha = " ";
            }
            if (!previousAlpha.equals(currentAlpha)) {
                String alpha = mPresenter.getAlpha(date.get(i).getPinYin());
                alphaIndexer.put(alpha, i);
                indexStr.add(alpha);
            }
        }
        // With no contacts, the side bar keeps its previous letters instead of becoming empty.
        if (indexStr.size() > 0) {
            letters = indexStr.toArray(new String[indexStr.size()]);
        }
        binding.MyLetterListView01.setLetter(letters);
    }


    /**
     * 同步联系人信息时回调的监听器
     */
    private final ContactsSyncListener mContactsSyncListener = new ContactsSyncListener() {
        // 同步联系人的结果回调
        @Override
        public void onContactsSyncState(int state) {
            UteLog.i("onContactsSyncState state = " + state);
            // Only state 1 counts as started. Every other value dismisses the dialog and shows the
            // finished toast.
            int messageType = UPDATE_FINISH_MSG;
            if (state == 1) {
                messageType = UPDATE_START_MSG;
            }
            mHandler.sendEmptyMessage(messageType);
        }

        // 同步联系人的进度回调
        @Override
        public void onContactsSyncProgress(int progress) {
            UteLog.i("onContactsSyncState progress = " + progress);
            // Progress travels in arg1 through mHandler, so the dialog is updated on the main
            // thread.
            Message message = new Message();
            message.what = UPDATE_SYNCING_MSG;
            message.arg1 = progress;
            mHandler.sendMessage(message);
        }
    };

    private final com.yc.utesdk.listener.ContactsSyncListener mRkContactsSyncListener = new com.yc.utesdk.listener.ContactsSyncListener() {
        @Override
        public void onContactsSyncStatus(int status) {
            UteLog.i("onContactsSyncState state = " + status);
            // Reads codes the other way round from the nadalsdk listener. Statuses 1 to 5 finish,
            // and any other value shows the progress dialog. Example: status 3 finishes and status
            // 0 starts.
            int messageType = UPDATE_START_MSG;
            if (status == 1
                    || status == 2
                    || status == 3
                    || status == 4
                    || status == 5) {
                messageType = UPDATE_FINISH_MSG;
            }
            mHandler.sendEmptyMessage(messageType);
        }

        @Override
        public void onContactsSyncProgress(int progress) {
            // Progress from this SDK is only logged, so no percentage is shown on RK.
            UteLog.i("onContactsSyncProgress progress = " + progress);
        }
    };

    /**
     * Bound to the main looper so sync callbacks can update dialogs and toasts whatever thread
     * they arrive on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@androidx.annotation.NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_START_MSG:
                    ShowAlphaDialog.startProgressDialog("", ContactsSelectActivity.this);
                    break;
                case UPDATE_FINISH_MSG:
                    ShowAlphaDialog.dismissProgressDialog();
                    Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.sync_finish), Toast.LENGTH_SHORT).show();
                    break;
                case UPDATE_SYNCING_MSG:
                    int progress = msg.arg1;
                    // Progress is applied only when something was selected for import.
                    if (filterContactsLists.size() != 0) {
                        ShowAlphaDialog.setProgressDialogSchedule(progress);
                    }
                    break;
            }
        }
    };

    /**
     * 获取通信录信息时监听器
     */
    private GetPhoneContactsListener mGetPhoneContactsListener = progress -> {
        // Feeds contact-loading progress straight into the progress dialog, without going through
        // mHandler.
        UteLog.i("onGetContacts progress =" + progress);
        ShowAlphaDialog.setProgressDialogSchedule(progress);
    };


    /**
     * RecyclerView滚动监听
     */
    private class MyRecyclerViewOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //空闲状态，即手指离开
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                isScroll = true;
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                isScroll = true;
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (!isScroll) return;
            if (!mReadyOverlay) return;
            //获取第一个完全展示的项的position
            int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

            // The position is -1 when no item is fully visible, and it can be past the end after a
            // search shrinks the list. Both cases are skipped.
            if (firstCompletelyVisibleItemPosition >= contactLists.size() || firstCompletelyVisibleItemPosition < 0) {
                return;
            }
            String pinYin = contactLists.get(firstCompletelyVisibleItemPosition).getPinYin();
            overlay.setText(mPresenter.getAlpha(pinYin));
            overlay.setVisibility(View.VISIBLE);
            //移除现有的线程
            mHandler.removeCallbacks(overlayThread);
            // 延迟一秒后执行，让overlay为不可见
            mHandler.postDelayed(overlayThread, 1000);
        }

    }


    /**
     * contact选中相关状态的监听。
     */
    private ContactsSelectListener mContactsSelectListener = new ContactsSelectListener() {
        @Override
        public void onContactSelect(List<ContactsInfoDao> mContactsInfos) {
            // The list passed in is only logged. The import list is rebuilt from allContactLists,
            // so selections hidden by the current search are kept.
            UteLog.i("onContactSelect =" + mContactsInfos.size());
            filterContactsLists = new ArrayList<>();
            for (int i = 0; i < allContactLists.size(); i++) {
                boolean checked = allContactLists.get(i).getChecked();
                if (checked) {
                    String phone = allContactLists.get(i).getPhone();
                    if (!TextUtils.isEmpty(phone)) {
                        String replacePhone = phone.replace("+", "");
                        boolean numeric = mPresenter.isNumeric(replacePhone);
                        if (numeric) {
                            filterContactsLists.add(allContactLists.get(i));
                        }
                    }
                }
            }
            updateStatus();
        }

        @Override
        public void onContactSelectUpperLimit() {
            showContactSelectUpperLimitDialog();
        }
    };

    private void showContactSelectUpperLimitDialog() {
        SmsReplyDeleteDialog dialog = new SmsReplyDeleteDialog(this);
        dialog.show();
        dialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_confirm), (di, which) -> di.dismiss());
        dialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (di, which) -> di.dismiss());
        // Formats the limit message with the current cap, for example 70 after the RK reduction.
        String comment = String.format(StringUtil.getInstance().getStringResources(R.string.select_contacts_upper_limit), MAX_CONTACTS);
        String txtTip = StringUtil.getInstance().getStringResources(R.string.txt_tip);
        dialog.setCancelButton(View.VISIBLE, StringUtil.getInstance().getStringResources(R.string.txt_confirm));
        dialog.setConfirmButton(View.GONE, StringUtil.getInstance().getStringResources(R.string.cancel));

        dialog.setTitle(txtTip);
        dialog.setComment1(comment);

    }

    /**
     * Unchecks the contact named in the delete event. An exact name and phone match is tried
     * first. Only if there is none is a prefix match tried, where the local name and phone start
     * with the event's values. Only the first match is unchecked. Example: event "Ann"/"1234",
     * with no exact match but a local "Anna"/"123456", unchecks Anna.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusDeleteContacts(EventBusDeleteContacts event) {
        UteLog.e("AIWatchActivity", "EventBusDeleteContacts event = " + new Gson().toJson(event));
        boolean isChanged = false;
        ContactsInfo contactsInfo = event.getContactsInfo();
        //取消选中被删除的联系人
        for (ContactsInfoDao daoDbInfo : allContactLists) {
            if (TextUtils.isEmpty(daoDbInfo.getName())) continue;
            if (daoDbInfo.getName().equals(contactsInfo.getName()) && !TextUtils.isEmpty(daoDbInfo.getPhone()) && daoDbInfo.getPhone().equals(contactsInfo.getPhone())) {
                daoDbInfo.setChecked(false);
                isChanged = true;
                break;
            }
        }
        // Refreshes the adapter, the import list and the buttons. The return skips the prefix
        // search.
        if (isChanged){
            mAdapter.notifyData(contactLists, allContactLists);
            putSSSS();
            updateStatus();
            return;
        }
        for (ContactsInfoDao daoDbInfo : allContactLists) {
            if (TextUtils.isEmpty(daoDbInfo.getName())) continue;
            if (daoDbInfo.getName().startsWith(contactsInfo.getName()) && !TextUtils.isEmpty(daoDbInfo.getPhone()) && daoDbInfo.getPhone().startsWith(contactsInfo.getPhone())) {
                daoDbInfo.setChecked(false);
                isChanged = true;
                break;
            }
        }
        if (isChanged){
            mAdapter.notifyData(contactLists, allContactLists);
            putSSSS();
            updateStatus();
        }
    }

    /**
     * Same rebuild as the other selection paths: keeps only the checked contacts whose phone
     * passes isNumeric once every '+' is removed.
     */
    private void putSSSS() {
        filterContactsLists = new ArrayList<>();
        for (int i = 0; i < allContactLists.size(); i++) {
            boolean checked = allContactLists.get(i).getChecked();
            if (checked) {
                String phone = allContactLists.get(i).getPhone();
                if (!TextUtils.isEmpty(phone)) {
                    String replacePhone = phone.replace("+", "");
                    boolean numeric = mPresenter.isNumeric(replacePhone);
                    if (numeric) {
                        filterContactsLists.add(allContactLists.get(i));
                    }
                }
            }
        }
    }


    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
