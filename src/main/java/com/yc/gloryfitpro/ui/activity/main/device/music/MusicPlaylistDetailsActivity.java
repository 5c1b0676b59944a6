/*
 * Shows the songs of one device playlist, whose long id arrives through the intent built by start.
 * init hands the id to the presenter, then requests the playlist record for the title and the
 * playlist's songs, which return through musicPlayListDaoResult and phoneMusicResul. The screen
 * offers per-song actions, playlist rename and delete, and a bulk edit mode where taps toggle
 * selection so selected songs can be removed from the playlist or deleted from the device. Result
 * callbacks post EventBusMusicState so other screens refresh, and this activity subscribes to the
 * same event, reloading its song list whenever any such event arrives, its own posts included.
 */
package com.yc.gloryfitpro.ui.activity.main.device.music;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusMusicState;
import com.yc.gloryfitpro.dao.bean.MusicDao;
import com.yc.gloryfitpro.dao.bean.MusicPlayListDao;
import com.yc.gloryfitpro.databinding.ActivityMusicPlaylistDetailsBinding;
import com.yc.gloryfitpro.entity.device.DeleteMusicResult;
import com.yc.gloryfitpro.entity.device.MusicInfoBean;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicPlaylistModelImpl;
import com.yc.gloryfitpro.presenter.main.device.MusicPlaylistPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicWatchListAdapter;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicCreatePlaylistDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicOperateDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicPlaylistOperateDialog;
import com.yc.gloryfitpro.ui.view.main.device.MusicPlaylistView;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.device.MusicPlaylistUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPlaylistDetailsActivity extends BaseActivity<ActivityMusicPlaylistDetailsBinding, MusicPlaylistPresenter> implements MusicPlaylistView {

    /**
     * Intent extra key shared by start and init.
     */
    private static final String PLAYLIST_ID = "playlist_id";

    public static void start(Context context, long id) {
        Intent starter = new Intent(context, MusicPlaylistDetailsActivity.class);
        starter.putExtra(PLAYLIST_ID, id);
        context.startActivity(starter);
    }

    private List<MusicInfoBean> list = new ArrayList<>();
    private MusicWatchListAdapter adapter = null;
    /**
     * Stays -1 when the intent carries no id.
     */
    private long playlistId = -1;

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.butAddMusicDevice, R.id.ivPlaylistSetting, R.id.tvEditSelect, R.id.llSelectAll, R.id.tvDoMore, R.id.tvDoDelete});

        playlistId = getIntent().getLongExtra(PLAYLIST_ID, playlistId);

        // Set before the loads below so later presenter calls act on this playlist.
        mPresenter.setPlaylistId(playlistId);

        initRecycleView();

        mPresenter.getMusicPlaylistDao(playlistId);


        mPresenter.getMusicDao(playlistId);
    }


    private void initRecycleView() {
        if (list == null) {
            list = new ArrayList<>();
        }


        adapter = new MusicWatchListAdapter(list);
        binding.mRecyclerView.setAdapter(adapter);
        // Behaviour depends on the per-item edit flag that showEditView writes: outside edit mode
        // a tap opens the song's action dialog, inside it toggles selection.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MusicInfoBean bean = list.get(position);
            if(!bean.isEdit()){
                showMusicOperateDialog(bean.getDao());
            }else {
                //根据当前点击的该项音乐的状态值取反
                bean.setSelect(!bean.isSelect());
                adapter.notifyDataSetChanged();
            }
        });

    }

    private boolean showEditState = false;
    /**
     * Switches between the add button and the bulk operation bar, relabels the edit toggle, and
     * pushes the mode into every bean; result callbacks call it with false, so each finished
     * operation leaves edit mode.
     */
    private void showEditView(boolean isShow){
        showEditState = isShow;
        if(isShow){
            binding.butAddMusicDevice.setVisibility(View.GONE);
            binding.llOperateRoot.setVisibility(View.VISIBLE);
            binding.tvEditSelect.setText(getString(R.string.press_to_finish));
        }else {
            binding.butAddMusicDevice.setVisibility(View.VISIBLE);
            binding.llOperateRoot.setVisibility(View.GONE);
            binding.tvEditSelect.setText(getString(R.string.bulk_edit));
        }
        for(MusicInfoBean dao:list){
            dao.setEdit(isShow);
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Flipped in onClick before changeSelectAll reads it; showEditView does not reset it, so it
     * keeps its last value across edit sessions.
     */
    private boolean isSelectAll = false;
    private void changeSelectAll() {
        for(MusicInfoBean dao:list){
            dao.setSelect(isSelectAll);
        }
        adapter.notifyDataSetChanged();
        if(isSelectAll){
            binding.mCheckbox.setImageResource(R.drawable.icon_contact_checkbox_press);
        }else {
            binding.mCheckbox.setImageResource(R.drawable.icon_contact_checkbox_normal);
        }
    }




    @Override
    public MusicPlaylistPresenter getPresenter() {
        return new MusicPlaylistPresenter(new MusicPlaylistModelImpl(), this);
    }


    /**
     * Every EventBusMusicState reloads the song list, so results handled here refresh through this
     * path as well as through other screens' posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMusicState(EventBusMusicState state) {
        UteLog.i("音乐 歌单 收到 EventBusMusicState " + new Gson().toJson(state));

        mPresenter.getMusicDao(playlistId);
    }


    /**
     * Wraps one song in a list so single and bulk deletion share the same confirmation.
     */
    private void showDeleteTips(MusicDao dao) {
        List<MusicDao> daoList = new ArrayList<>();
        daoList.add(dao);
        showDeleteMusicOnlyTips(daoList);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    private void showPlaylistOperate() {
        MusicPlaylistOperateDialog dialog = new MusicPlaylistOperateDialog(this);

        dialog.setItemListener(new MusicPlaylistOperateDialog.TrainPlanItemListener() {
            @Override
            public void rename() {
                renamePlaylist();
            }

            @Override
            public void delete() {
                showDeletePlaylistItemTips();
            }
        });

        // Shown as a drop-down anchored under the settings icon.
        dialog.showAsDropDown(binding.ivPlaylistSetting, 0, 0, Gravity.BOTTOM);
    }

    private void showMusicOperateDialog(MusicDao dao) {
        MusicOperateDialog operateDialog = new MusicOperateDialog(this, dao);
        operateDialog.setMusicOperaListener(new MusicOperateDialog.MusicOperaListener() {
            @Override
            public void addToPlaylist(MusicDao dao) {
                List<MusicDao> daoList = new ArrayList<>();
                daoList.add(dao);
                mPresenter.deletePlaylistMusic(daoList);
            }

            @Override
            public void deleteMusic(MusicDao dao) {
                showDeleteTips(dao);
            }
        });
        operateDialog.show();
        // Called after show, switching the dialog to its playlist variant.
        operateDialog.setIsPlayList();
    }


    private void showDeletePlaylistItemTips() {
        String title = getString(R.string.delete_playlist);
        String comment = getString(R.string.only_delete_playlist);

        NormalTitleDialog titleDialog = new NormalTitleDialog(this);
        titleDialog.show();
        titleDialog.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> {

            // When the connection or sync check fails, dismiss is skipped and the dialog stays
            // open.
            if(checkConnectAndSyncing()){
                return;
            }

            mPresenter.deletePlaylist(playlistId);

            dialog.dismiss();
        });
        titleDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        titleDialog.setTitle(title);
        titleDialog.setComment1(comment);
    }

    private void showDeleteMusicOnlyTips(List<MusicDao> daoList) {
        String title = getString(R.string.delete_music);
        String comment = getString(R.string.delete_music_ble_tips);

        NormalTitleDialog titleDialog = new NormalTitleDialog(this);
        titleDialog.show();
        titleDialog.setPositiveButton(getString(R.string.dialog_ok), (dialog, which) -> {
            // Same gate as playlist deletion; a blocked confirm leaves the dialog open.
            if(checkConnectAndSyncing()){
                return;
            }
            mPresenter.deleteMusic(daoList);
            dialog.dismiss();
        });
        titleDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        titleDialog.setTitle(title);
        titleDialog.setComment1(comment);
    }


    /**
     * The new name is checked against existing playlists before the connection and sync check; the
     * dialog opens prefilled with the current title.
     */
    private void renamePlaylist() {
        MusicCreatePlaylistDialog dialog = new MusicCreatePlaylistDialog(this);
        dialog.setPlaylistListener(name -> {
            UteLog.d("重命名歌单 name  = " + name);
            if (mPresenter.isMusicPlaylistExist(name)) {
                ToastUtils.showShort(this, R.string.playlist_is_exist);
                return;
            }
            if(checkConnectAndSyncing()){
                return;
            }

            mPresenter.renamePlaylist(name, playlistId);
        });
        dialog.show();
        dialog.setTitle(getString(R.string.music_rename));
        dialog.setContent(binding.tvTitle.getText().toString());
    }


    @Override
    public void deletePlaylistMusicResult(boolean isSuccess) {
        // Posted on success and failure alike, which also reloads the song list through
        // onEventBusMusicState; success additionally reloads the playlist record.
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.PLAYLIST_CHANGE));
        if (isSuccess) {
            ToastUtils.showShort(this, R.string.delete_success);
            mPresenter.getMusicPlaylistDao(playlistId);
        } else {
            ToastUtils.showShort(this, R.string.delete_failed);
        }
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

        // Header shows the song count, e.g. 5 songs gives the playlist label followed by "(5)".
        String title = getString(R.string.playlist_music) + "(" + daoList.size() + ")";
        binding.tvBleMusicNumber.setText(title);

        list.clear();
        list.addAll(daoList);
        // Leaves edit mode, sets the edit flag on the new beans and refreshes the adapter for the
        // replaced data.
        showEditView(false);

    }

    @Override
    public void musicPlayListDaoResult(MusicPlayListDao listDao) {

        // Only called when the device is connected and sync has finished.
        if(isConnected() && isSyneFinished()){
            MusicPlaylistUtils.getInstance().taskIsEmpty();
        }

        // String.valueOf prints "null" when the playlist record has no name.
        binding.tvTitle.setText(String.valueOf(listDao.getName()));

    }

    @Override
    public void renamePlaylistResult(boolean isSuccess, String name) {
        if (isSuccess) {
            binding.tvTitle.setText(name);
            // Other screens are notified only when the rename succeeded.
            EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.PLAYLIST_CHANGE));
        } else {
            ToastUtils.showShort(this, R.string.music_rename_failed);
        }
    }

    @Override
    public void deletePlaylistResult(boolean isSuccess) {
        showEditView(false);
        if (isSuccess) {
            //EventBus通知列表刷新
            EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.PLAYLIST_CHANGE));
            // The playlist no longer exists, so this screen closes after notifying the others.
            finish();
        } else {
            ToastUtils.showShort(this, R.string.delete_failed);
        }
    }

    @Override
    public void deleteMusicResult(DeleteMusicResult deleteMusicResult) {
        showEditView(false);
        // Posted before checking the outcome, so the song list reloads whether deletion succeeded
        // or not.
        EventBus.getDefault().post(new EventBusMusicState(EventBusMusicState.MUSIC_CHANGE));
        // Three outcomes: all failed, all succeeded, or partial, where the long toast reports
        // success and failure counts.
        if (deleteMusicResult.isFailed()) {
            ToastUtils.showShort(this, R.string.delete_failed);
        } else if (deleteMusicResult.isSuccess()) {
            ToastUtils.showShort(this, R.string.delete_success);
        } else {
            String msg = String.format(getString(R.string.delete_music_number), deleteMusicResult.getSuccessNumber(), deleteMusicResult.getFailedNumber());
            ToastUtils.showLong(this, msg);
        }

    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.butAddMusicDevice) {    //跳转到手表里面的音乐列表
            Intent intent = new Intent(mContext, MusicWatchListActivity.class);
            startActivity(intent);
        } else if (v.getId() == R.id.ivPlaylistSetting) {    //显示编辑音乐歌单
            showPlaylistOperate();
        } else if (v.getId() == R.id.tvEditSelect) {
            // The same control enters and leaves edit mode, driven by showEditState.
            if(showEditState){
                showEditView(false);
            }else {
                showEditView(true);
            }
        } else if (v.getId() == R.id.llSelectAll) {
            // Flip first so changeSelectAll applies the new value to every item and the checkbox
            // icon.
            isSelectAll = ! isSelectAll;
            changeSelectAll();
        } else if (v.getId() == R.id.tvDoMore) {
            removePlaylistMusic();
        } else if (v.getId() == R.id.tvDoDelete) {
            deleteMusic();
        }
    }

    /**
     * Collects the selected songs and asks for confirmation; nothing happens when none are
     * selected.
     */
    private void deleteMusic(){
        List<MusicDao> selectList = new ArrayList<>();
        for(MusicInfoBean bean:list){
            if(bean.isSelect()){
                selectList.add(bean.getDao());
            }
        }
        if(!selectList.isEmpty()){
            showDeleteMusicOnlyTips(selectList);
        }

    }

    /**
     * Unlike deleteMusic, removal from the playlist goes to the presenter with no confirmation and
     * no connection check here.
     */
    private void removePlaylistMusic(){
        List<MusicDao> selectList = new ArrayList<>();
        for(MusicInfoBean bean:list){
            if(bean.isSelect()){
                selectList.add(bean.getDao());
            }
        }
        if(!selectList.isEmpty()){
            mPresenter.deletePlaylistMusic(selectList);
        }

    }

    /**
     * Returns true to block a device operation, with a toast naming the failed condition: not
     * connected, or sync still running.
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


}
