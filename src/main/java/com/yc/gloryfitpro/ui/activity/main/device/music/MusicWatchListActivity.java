/*
 * Shows the music stored on the watch and lets the user act on it one song at a time or in a bulk
 * edit mode (select, select all, delete, add to a playlist), while also showing progress of music
 * being sent to the device. The activity and its adapter share one list, which the presenter
 * refills through phoneMusicResul after each database query. Transfers start from an
 * EventBusPullMusic event, and the presenter then drives the progress callbacks until
 * pullMusicFinish or pullMusicCancel. Each change posts an EventBusMusicState, which this activity
 * also subscribes to, so the list is re-queried afterwards.
 */
package com.yc.gloryfitpro.ui.activity.main.device.music;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusMusicState;
import com.yc.gloryfitpro.bean.EventBus.EventBusPullMusic;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.databinding.ActivityMusicWatchListBinding;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicWatchListModelImpl;
import com.yc.gloryfitpro.presenter.main.device.MusicWatchListPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicWatchListAdapter;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicCreatePlaylistDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicOperateDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicPlaylistDialog;
import com.yc.gloryfitpro.ui.view.main.device.MusicWatchListView;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 手表音乐列表
 */
public class MusicWatchListActivity extends BaseActivity<ActivityMusicWatchListBinding, MusicWatchListPresenter> implements MusicWatchListView {
    /**
     * Shared by reference with the adapter, so results are copied into it with clear/addAll rather
     * than assigned, keeping the adapter pointed at the same instance.
     */
    private List<MusicInfoBean> list = new ArrayList<>();
    private MusicWatchListAdapter adapter = null;
    /**
     * True from pullMusicStart until pullMusicFinish or pullMusicCancel; isPulling reads it to
     * block editing, adding and leaving the screen mid-transfer.
     */
    private boolean isPullMusing = false;
    /**
     * Tracks whether bulk edit mode is on, so tvEditSelect can toggle between entering and leaving
     * it.
     */
    private boolean showEditState = false;
    /**
     * Flipped by the select-all row and copied to every item by changeSelectAll; tapping single
     * items does not change it.
     */
    private boolean isSelectAll = false;
    /**
     * Created on the first successful playlist query and reused afterwards, with only its data
     * refreshed.
     */
    private MusicPlaylistDialog playlistDialog;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.butAddMusicDevice, R.id.tvEditSelect
                , R.id.llSelectAll, R.id.tvDoMore, R.id.tvDoDelete, R.id.butCancel});
        initRecycleView();
        // The query result comes back asynchronously through phoneMusicResul, which fills the list
        // and sets the empty or list view.
        mPresenter.getMusicDao();//查询数据库音乐数据
    }

    private void initRecycleView() {
        // The field is already initialised, so this only matters if the list was cleared to null
        // elsewhere.
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter = new MusicWatchListAdapter(list);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // isPulling also shows the "please wait" toast, so a tap during a transfer is both
            // ignored and explained.
            if (isPulling()) {
                return;
            }

            // The edit flag on each bean is set for every item by showEditView, so it decides
            // whether a tap opens the operate dialog or toggles selection.
            MusicInfoBean bean = list.get(position);
            if (!bean.isEdit()) {
                //非编辑状态点击显示操作弹窗
                showMusicOperateDialog(bean.getDao());
            } else {
                //编辑状态点击选中
                bean.setSelect(!bean.isSelect());
                // Refreshes the whole list so the toggled checkbox is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
    }

    //显示编辑操作界面
    private void showEditView(boolean showIt) {
        showEditState = showIt;
        if (showIt) {
            binding.butAddMusicDevice.setVisibility(View.GONE);
            binding.llOperateRoot.setVisibility(View.VISIBLE);
            binding.tvEditSelect.setText(getString(R.string.press_to_finish));
        } else {
            binding.butAddMusicDevice.setVisibility(View.VISIBLE);
            binding.llOperateRoot.setVisibility(View.GONE);
            binding.tvEditSelect.setText(getString(R.string.bulk_edit));
        }

        // Every item carries the edit flag, so the adapter can switch all rows between normal and
        // checkbox display at once.
        for (MusicInfoBean bean : list) {
            bean.setEdit(showIt);
        }
        adapter.notifyDataSetChanged();
    }

    private void changeSelectAll() {
        // Applies the single isSelectAll value to every row, so select-all overwrites any
        // individual selections.
        for (MusicInfoBean bean : list) {
            bean.setSelect(isSelectAll);
        }
        adapter.notifyDataSetChanged();
        if (isSelectAll) {
            binding.mCheckbox.setImageResource(R.drawable.icon_contact_checkbox_press);
        } else {
            binding.mCheckbox.setImageResource(R.drawable.icon_contact_checkbox_normal);
        }
    }

    //显示音乐操作弹窗
    private void showMusicOperateDialog(MusicDao dao) {
        MusicOperateDialog dialog = new MusicOperateDialog(this, dao);
        dialog.setMusicOperaListener(new MusicOperateDialog.MusicOperaListener() {
            @Override
            public void addToPlaylist(MusicDao dao) {
                //添加到歌单
                List<MusicDao> list = new ArrayList<>();
                list.add(dao);
                mPresenter.getMusicPlaylist(list);
            }

            @Override
            public void deleteMusic(MusicDao dao) {
                showDeleteTips(dao);
            }
        });
        dialog.show();
    }

    private void showDeleteTips(MusicDao dao) {
        // Wraps the single song in a list so single and bulk deletion share one confirmation
        // dialog.
        List<MusicDao> list = new ArrayList<>();
        list.add(dao);
        showDeleteTips(list);
    }

    private void showDeleteTips(List<MusicDao> list) {

        // An empty or null list shows no dialog at all.
        if (list == null || list.isEmpty()) {
            return;
        }
        String title = getString(R.string.delete_music);
        // The song count is formatted into the message, so deleting 3 selected songs asks to
        // confirm deleting 3.
        String comment1 = String.format(getString(R.string.confirm_delete_music), list.size());

        NormalTitleDialog dialog = new NormalTitleDialog(this);
        dialog.show();
        dialog.setPositiveButton(title, (dialog1, i) -> {
            // Deletion runs only after confirmation; the outcome arrives later through
            // deleteMusicResult.
            mPresenter.deleteMusic(list);
            dialog1.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.cancel), (dialog12, i) -> dialog12.dismiss());
        dialog.setTitle(title);
        dialog.setComment1(comment1);
    }

    //添加到歌单
    private void addSelectToPlaylist() {
        // Collects the database records of every selected row, in list order.
        List<MusicDao> list = new ArrayList<>();
        for (MusicInfoBean info : this.list) {
            if (info.isSelect()) {
                list.add(info.getDao());
            }
        }
        // With nothing selected the user gets a toast instead of the playlist dialog.
        if (list.isEmpty()) {
            ToastUtils.showShort(this, R.string.home_item_at_least_one);
            return;
        }

        mPresenter.getMusicPlaylist(list);
    }


    @Override
    public MusicWatchListPresenter getPresenter() {
        // Supplies the presenter the base class stores as mPresenter, wired to the model
        // implementation and to this view.
        return new MusicWatchListPresenter(new MusicWatchListModelImpl(), this);
    }


    @Override
    public void showLoading() {
        ShowAlphaDialog.startProgressDialog("", MusicWatchListActivity.this);
    }

    @Override
    public void dismissLoading() {
        ShowAlphaDialog.dismissProgressDialog();
    }

    @Override
    public void showMusicPlaylistResul(boolean isSuccess, List<MusicPlaylistItem> list, List<MusicDao> musicList) {
        // On failure no dialog is built and only a toast is shown.
        if (isSuccess) {
            if (playlistDialog == null) {
                playlistDialog = new MusicPlaylistDialog(this, list);
                // The listener is attached once, when the dialog is first built; later calls only
                // update the playlist items.
                playlistDialog.setPlaylistListener(new MusicPlaylistDialog.PlaylistListener() {
                    @Override
                    public void createNewPlaylist(List<MusicDao> list) {
                        createPlaylist(list);
                    }

                    @Override
                    public void addMusicToList(List<MusicDao> musicDaos, List<MusicPlaylistItem> list) {
                        mPresenter.addMusicToPlaylist(musicDaos, list);
                    }
                });
            } else {
                playlistDialog.updateList(list);
            }

            // The songs are set on every call so the reused dialog always acts on the latest
            // selection.
            playlistDialog.setMusicList(musicList);
            playlistDialog.show();
        } else {
            ToastUtils.showShort(this, R.string.music_add_failed);
        }
    }

    private void createPlaylist(List<MusicDao> musicList) {
        MusicCreatePlaylistDialog dialog = new MusicCreatePlaylistDialog(this);
        dialog.setPlaylistListener(name -> {
            UteLog.d("创建歌单 name  = " + name);
            // Rejects a name that already exists before asking the presenter to create the
            // playlist with the chosen songs.
            boolean isExist = mPresenter.isMusicPlaylistExist(name);
            if (isExist) {
                ToastUtils.showShort(MusicWatchListActivity.this, R.string.playlist_is_exist);
                return;
            }
            mPresenter.createPlayLis(name, musicList);
        });
        dialog.show();
    }

    @Override
    public void phoneMusicResul(List<MusicInfoBean> list_) {
        // An empty result swaps the list for the no-music placeholder.
        if (list_.isEmpty()) {
            binding.llNoMusic.setVisibility(View.VISIBLE);
            binding.smartView.setVisibility(View.GONE);
        } else {
            binding.llNoMusic.setVisibility(View.GONE);
            binding.smartView.setVisibility(View.VISIBLE);
        }
        this.list.clear();
        this.list.addAll(list_);
        // Leaving edit mode here clears the edit flag on the freshly loaded beans and redraws the
        // adapter.
        showEditView(false);
    }

    @Override
    public void showProgressNumber(String fileName) {
        binding.tvPullNumber.setText(fileName);
        // The bar is reset to zero each time a new file name is shown, so progress is per file.
        binding.pbProgressBar.setProgress(0);
    }

    @Override
    public void showProgressView(int value) {
        binding.pbProgressBar.setProgress(value);
    }

    @Override
    public void showCurrentSizeView(String text) {
        binding.tvMusicSize.setText(text);
    }

    @Override
    public void pullMusicStart() {
        isPullMusing = true;
        // The list container is forced visible so the transfer panel shows even when the no-music
        // placeholder was up.
        binding.smartView.setVisibility(View.VISIBLE);
        binding.llTransferring.setVisibility(View.VISIBLE);
    }

    @Override
    public void pullMusicFinish() {
        isPullMusing = false;
        ToastUtils.showShort(this, R.string.sync_finish);
        binding.llTransferring.setVisibility(View.GONE);
        // Because this activity subscribes to EventBusMusicState, this post also triggers its own
        // database re-query.
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.MUSIC_CHANGE));
    }

    @Override
    public void pullMusicCancel() {
        isPullMusing = false;
        ToastUtils.showShort(this, R.string.cancel_transmission);
        binding.llTransferring.setVisibility(View.GONE);
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.MUSIC_CHANGE));
    }

    @Override
    public void deleteMusicResult(DeleteMusicResult result) {
        // Edit mode is closed before the re-query triggered by the post below.
        showEditView(false);//退出编辑状态
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.MUSIC_CHANGE));

        // Three outcomes: all failed, all succeeded, or mixed; for example 2 succeeded and 1
        // failed is formatted into delete_music_number and shown as a long toast.
        if (result.isFailed()) {
            ToastUtils.showShort(this, R.string.delete_failed);
        } else if (result.isSuccess()) {
            ToastUtils.showShort(this, R.string.delete_success);
        } else {
            //提示用户删除成功/失败多少首
            String tips = String.format(getString(R.string.delete_music_number)
                    , result.getSuccessNumber()
                    , result.getFailedNumber());
            ToastUtils.showLong(this, tips);
        }
    }

    @Override
    public void musicToPlaylistResult(boolean isSuccess) {
        // PLAYLIST_CHANGE also reaches onEventBusMusicState here, causing a database re-query.
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.PLAYLIST_CHANGE));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusPullMusic(EventBusPullMusic event) {
        // A transfer is started only when the device is connected and its data sync has finished;
        // otherwise a toast explains why.
        if (!isConnected()) {
            ToastUtils.showShort(this, R.string.please_connect_device);
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this, R.string.data_syncing);
            return;
        }
        // Progress and completion are reported back through pullMusicStart, the progress callbacks
        // and pullMusicFinish or pullMusicCancel.
        mPresenter.sendMusicFileToBle(event.getPullMusic(), 0);//发送给设备
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMusicState(EventBusMusicState event) {
        UteLog.i("音乐收到 EventBusMusicState " + new Gson().toJson(event));
        // Any music or playlist state change reloads from the database, including changes posted
        // by this activity itself.
        mPresenter.getMusicDao();//重新查询数据库音乐数据
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            doFinish();
        } else if (v.getId() == R.id.butAddMusicDevice) {
            if (isPulling()) {
                return;
            }
            Intent intent = new Intent(mContext, MusicAddActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.tvEditSelect) {
            if (isPulling()) {
                return;
            }

            //是否为编辑状态
            if (showEditState) {
                showEditView(false);
            } else {
                showEditView(true);
            }
        } else if (v.getId() == R.id.llSelectAll) {
            // Each tap of the select-all row inverts the current select-all state.
            isSelectAll = !isSelectAll;
            changeSelectAll();
        } else if (v.getId() == R.id.tvDoMore) {
            addSelectToPlaylist();
        } else if (v.getId() == R.id.tvDoDelete) {
            deleteMusic();
        } else if (v.getId() == R.id.butCancel) {
            // The presenter is expected to end the transfer by calling back pullMusicCancel.
            mPresenter.cancelSendMusic();
        }
    }

    //删除音乐
    private void deleteMusic() {
        List<MusicDao> list = new ArrayList<>();
        for (MusicInfoBean info : this.list) {
            if (info.isSelect()) {
                list.add(info.getDao());
            }
        }

        // With nothing selected this returns silently, unlike adding to a playlist, which shows a
        // toast.
        if (list.isEmpty()) return;

        showDeleteTips(list);
    }

    @Override
    public void onBackPressed() {
        // Back goes through doFinish so the activity cannot be left while a transfer runs.
        doFinish();
    }

    private void doFinish() {
        if (isPulling()) {
            return;
        }
        finish();
    }

    private boolean isPulling() {
        // Returns true and shows a toast while a transfer is in progress; callers simply return in
        // that case.
        if (isPullMusing) {
            ToastUtils.showShort(this, R.string.transferring_music_wait);
            return true;
        }

        return false;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }
}
