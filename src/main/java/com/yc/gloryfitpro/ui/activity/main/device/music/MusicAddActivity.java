/*
 * Lets the user pick music files found on the phone and send them to the connected device. On init
 * it asks the presenter to scan phone music and, only when connected, to fetch the device's disk
 * usage; the results come back through phoneMusicResul and getDiskUsageResult. listAll keeps every
 * scanned item, while list is the filtered copy the adapter shows, rebuilt in place whenever the
 * search text or the scan result changes. The finish button gathers selected items from listAll,
 * checks the connection, sync state, item count and free space, then asks for confirmation before
 * posting an EventBusPullMusic and closing.
 */
package com.yc.gloryfitpro.ui.activity.main.device.music;

import android.text.TextUtils;
import android.view.View;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusPullMusic;
import com.yc.gloryfitpro.databinding.ActivityMusicAddBinding;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.listener.DefaultTextWatcher;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicAddModelImpl;
import com.yc.gloryfitpro.presenter.main.device.MusicAddPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicAddListAdapter;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.device.MusicAddView;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.device.MusicUtils;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MusicAddActivity extends BaseActivity<ActivityMusicAddBinding, MusicAddPresenter> implements MusicAddView {


    /**
     * Selection state lives on these beans, and list holds the same objects, so a selection made
     * while filtered survives when the filter changes.
     */
    private List<MusicInfoBean> listAll = new ArrayList<>();//所有音乐数据集合
    /**
     * The adapter keeps this exact instance, so it is always cleared and refilled rather than
     * reassigned.
     */
    private List<MusicInfoBean> list = new ArrayList<>();
    private MusicAddListAdapter adapter = null;
    private String searchKey = null;
    /**
     * Stays null when the device was not connected at init, and checkNumber then skips the
     * free-space check.
     */
    private DiskUsageInfo infoTemp = null;


    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.butGetMusic,R.id.txtFinish});

        initRecycleView();
        initEditSearch();
        mPresenter.searchPhoneMusic();


        if (isConnected()) {
            mPresenter.getDiskUsageSpace();
        }

    }

    private void initRecycleView() {
        if (list == null) {
            list = new ArrayList<>();
        }


        // Taps are routed by position into list, the filtered view, not listAll.
        adapter = new MusicAddListAdapter(list);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            itemClickEvent( position);
        });

    }

    /**
     * A tap is ignored for items already sent to the device, refused when the presenter reports a
     * song with the same name, refused when another selected item has the same name, and otherwise
     * flips the item's selection.
     */
    private void itemClickEvent( int position) {
        MusicInfoBean bean = list.get(position);
        if (bean.getDao().getIsSendBle()) {
            return;
        }
        if (mPresenter.hasSameMusicName(bean.getName())) {
            ToastUtils.showShort(this, R.string.music_has_same);
            return;
        }

        // The duplicate check runs only when selecting, so deselecting always goes through; it
        // scans only the visible list, so selected items hidden by the search filter are not
        // compared.
        if (!bean.isSelect()) {
            for (MusicInfoBean dao : list) {
                if (dao.isSelect()) {
                    if (!TextUtils.isEmpty(dao.getName()) && dao.getName().equals(bean.getName())) {
                        ToastUtils.showShort(this, R.string.music_select_has_same);
                        return;
                    }
                }
            }
        }


        //根据当前点击的该项音乐的状态值取反
        bean.setSelect(!bean.isSelect());
        adapter.notifyDataSetChanged();
    }

    private void initEditSearch() {


        binding.etSearchKey.addTextChangedListener(new DefaultTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so a later rescan in phoneMusicResul can reapply the same filter.
                searchKey = s.toString();   //保存搜索过滤关键字

                UteLog.d("onTextChanged searchKey = " + searchKey);
                if (!TextUtils.isEmpty(searchKey)) {
                    searchFilterContactsLists(searchKey);
                } else {
                    // An empty key shows every scanned item again.
                    list.clear();
                    list.addAll(listAll);
                }

                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Rebuilds list from listAll, keeping items whose name contains the key (case-sensitive) or
     * whose pinyin contains it (ignoring case); the contains check stops an item matching both
     * tests from being added twice. Example: key "ab" matches pinyin "ABC" even when the name
     * lacks "ab".
     */
    private void searchFilterContactsLists(String filterStr) {
        list.clear();
        Iterator<MusicInfoBean> iterator = listAll.iterator();
        while (iterator.hasNext()) {
            MusicInfoBean CityMusic = iterator.next();
            if (!TextUtils.isEmpty(CityMusic.getName()) && CityMusic.getName().contains(filterStr)) {
                if (!list.contains(CityMusic)) {
                    list.add(CityMusic);
                }
            }

            if (!TextUtils.isEmpty(CityMusic.getPinYin()) && CityMusic.getPinYin().toUpperCase().contains(filterStr.toUpperCase())) {
                if (!list.contains(CityMusic)) {
                    list.add(CityMusic);
                }
            }
        }


    }

    private void showPullTips(List<MusicInfoBean> daoList) {
        if (null == daoList || daoList.isEmpty()) {
            return;
        }

        String title = getString(R.string.txt_tip);
        // The confirmation text carries the number of songs about to be sent.
        String comment = String.format(getString(R.string.confirm_pull_music), daoList.size());

        NormalTitleDialog titleDialog = new NormalTitleDialog(this);
        titleDialog.show();
        titleDialog.setPositiveButton(getString(R.string.permission_dialog_confirm),
                (dialog, which) -> {
                    // Subscribers receive the selected list; this screen closes only on confirm,
                    // while cancel just dismisses.
                    EventBusPullMusic pullMusic = new EventBusPullMusic(daoList);
                    EventBus.getDefault().post(pullMusic);
                    dialog.dismiss();
                    finish();
                });
        titleDialog.setNegativeButton(getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        titleDialog.setTitle(title);
        titleDialog.setComment1(comment);
    }

    /**
     * Checks run in order: nothing selected, then connection and sync, then count and space, and
     * only then the dialog. Selection is read from listAll, so items hidden by the current filter
     * are still sent.
     */
    private void doPullMusic() {
        List<MusicInfoBean> selectList = new ArrayList<>();
        for (MusicInfoBean bean : listAll) {
            if (bean.isSelect()) {
                selectList.add(bean);
            }
        }

        if (selectList.isEmpty()) {
            ToastUtils.showShort(this,R.string.home_item_at_least_one);
            return;
        }

        if (checkConnectAndSyncing()) {
            return;
        }

        if(checkNumber(selectList)){
            return;
        }

        showPullTips(selectList);
    }

    @Override
    public MusicAddPresenter getPresenter() {
        return new MusicAddPresenter(new MusicAddModelImpl(), this);
    }

    @Override
    public void phoneMusicResul(List<MusicInfoBean> daoList) {
        if (daoList.isEmpty()) {
            binding.llNoMusic.setVisibility(View.VISIBLE);
            binding.smartView.setVisibility(View.GONE);
        } else {
            binding.llNoMusic.setVisibility(View.GONE);
            binding.smartView.setVisibility(View.VISIBLE);
        }

        // listAll is replaced and the current search key reapplied, so a rescan keeps the filter
        // the user typed.
        listAll.clear();
        listAll.addAll(daoList);
        if (!TextUtils.isEmpty(searchKey)) {
            searchFilterContactsLists(searchKey);
        } else {
            list.clear();
            this.list.addAll(daoList);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void searchMusicFinish() {
        dismissLoading();
        ToastUtils.showShort(this, R.string.search_finish);
    }

    @Override
    public void getDiskUsageResult(DiskUsageInfo info) {
        // Saved for the free-space test in checkNumber.
        infoTemp = info;
        String size = MusicUtils.getFormatSize(info.getTotalSize(), info.getFreeSpace());

        String leftSize = getString(R.string.remaining_capacity) + size;
        binding.tvBleMusicSpace.setText(leftSize);
    }


    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.butGetMusic) {
            mPresenter.searchPhoneMusic();
        } else if (v.getId() == R.id.txtFinish) {
            doPullMusic();
        }
    }

    /**
     * Returns true to block the transfer, showing a toast for whichever condition failed first.
     */
    private boolean checkConnectAndSyncing() {
        if (!isConnected()) {
            ToastUtils.showShort(this, R.string.ble_unconnected_device);
            return true;
        }

        if (!isSyneFinished()) {
            ToastUtils.showShort(this, R.string.syncing_in_background_wait);
            return true;
        }
        return false;
    }

    /**
     * Returns true to block: more than 10 items, or summed file sizes above the device's free
     * space. Example: 11 items are refused at once; 3 files of 4,000,000 each total 12,000,000 and
     * are refused when free space is 10,000,000.
     */
    private boolean checkNumber(List<MusicInfoBean> daoList){
        if(daoList.size()>10){
            ToastUtils.showShort(this,R.string.up_10_songs_transferred);
            return true;
        }

        long size = 0;
        for(MusicInfoBean bean:daoList){
            size += bean.getFileSize();
        }
        if(null != infoTemp &&  (size > infoTemp.getFreeSpace())){
            ToastUtils.showShort(this,R.string.reduce_number_transmissions);
            return true;
        }
        return false;
    }
}
