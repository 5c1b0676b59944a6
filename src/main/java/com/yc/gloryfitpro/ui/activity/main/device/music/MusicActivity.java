/*
 * Music management screen for the watch. It drives a MusicPresenter, which reports back through
 * the MusicView callbacks with the playlist list, the watch song count, the custom playlist count
 * and disk usage. init registers clicks, builds the list, builds the "go to settings" link and
 * subscribes the presenter. onResume redraws the two switches from notification access and the
 * saved control switch. Each EventBusMusicState event asks again for the list and both counts.
 * Adding songs requires the audio storage permission and leads to MusicWatchListActivity. Both
 * switches require notification access; when it is missing, a dialog offers to open the system
 * settings.
 */
package com.yc.gloryfitpro.ui.activity.main.device.music;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusMusicState;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityMusicBinding;
import com.yc.gloryfitpro.entity.device.MusicPlaylistItem;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.MusicModelImpl;
import com.yc.gloryfitpro.presenter.main.device.MusicPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.main.mine.PermissionSettingsActivity;
import com.yc.gloryfitpro.ui.adapter.main.device.MusicPlaylistAdapter;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.dialog.device.MusicCreatePlaylistDialog;
import com.yc.gloryfitpro.ui.view.main.device.MusicView;
import com.yc.gloryfitpro.utils.NotificationEnabledUtils;
import com.yc.gloryfitpro.utils.PermissoinUploadUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.UtePermissionsUtils;
import com.yc.gloryfitpro.utils.device.MusicUtils;
import com.yc.nadalsdk.bean.file.DiskUsageInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends BaseActivity<ActivityMusicBinding, MusicPresenter> implements MusicView {
    /**
     * The adapter is built on the same list object, so changes made to list in place show up after
     * notifyDataSetChanged.
     */
    private MusicPlaylistAdapter adapter;
    private List<MusicPlaylistItem> list;


    @Override
    public void init() {
        addClickListener(R.id.back, R.id.switchMusicPermission,
                R.id.llOpenNotify, R.id.butAddMusic,
                R.id.butAddMusicPlaylist, R.id.clBleMusic);
        initRecycleView();
        toSettingPermissionView();
        mPresenter.subscribe();
    }

    private void initRecycleView() {

        // Null on the first init; if init runs again, the existing list is kept and a new adapter
        // is built over it.
        if (list == null) {
            list = new ArrayList<>();
        }

        adapter = new MusicPlaylistAdapter(list);
        binding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the same list the adapter shows; the details screen gets the
            // playlist's autoincrement id, not its position.
            MusicPlaylistDetailsActivity.start(this, list.get(position).getDao().getAutoincrementId());
        });
    }

    /**
     * The control switch is drawn on only when notification access is on and the saved switch is
     * true. For example, notify=false with saved=true draws it off. The status text follows notify
     * alone.
     */
    private void showMusicSwitch() {
        boolean notify = NotificationEnabledUtils.getInstance().isEnabled(mContext);//是否开启通知
        boolean musicControl = SPDao.getInstance().getMusicControlSwitch();//后台控制器是否开启
        UteLog.d("开关数据 notify = " + notify);
        UteLog.d("开关数据 musicControl = " + musicControl);
        if (notify) {
            binding.tvNotificationStatus.setText(getString(R.string.state_had_open));
            if (musicControl) {
                binding.switchMusicPermission.setBackgroundResource(R.drawable.switch_on);
            } else {
                binding.switchMusicPermission.setBackgroundResource(R.drawable.switch_off);
            }

        } else {

            binding.tvNotificationStatus.setText(getString(R.string.state_no_open));
            binding.switchMusicPermission.setBackgroundResource(R.drawable.switch_off);
        }
    }

    @Override
    public MusicPresenter getPresenter() {
        // Builds a new presenter with a new model each time it is called.
        return new MusicPresenter(new MusicModelImpl(), this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume so that changes made in system settings while away are shown.
        showMusicSwitch();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.switchMusicPermission) {//手机音乐控制器 开关
            setMusicControlSwitch();

        } else if (v.getId() == R.id.llOpenNotify) {//显示音乐信息 开关
            setMusicInfoSwitch();
        } else if (v.getId() == R.id.butAddMusic) {//点击添加歌曲
            permissionAndToMusicList();
        } else if (v.getId() == R.id.butAddMusicPlaylist) {//点击创建歌单
            createPlaylist();
        } else if (v.getId() == R.id.clBleMusic) {//点击添加歌曲
            permissionAndToMusicList();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMusicState(EventBusMusicState eventBusMusic) {
        UteLog.i("音乐收到 EventBusMusicState " + new Gson().toJson(eventBusMusic));
        // Any music-state event reloads all three; disk usage is not requested here.
        mPresenter.getPlayList();
        mPresenter.getBleMusicCount();
        mPresenter.getMusicPlaylistCount();
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * 点击 开关 音乐后台控制器 开关
     */
    private void setMusicControlSwitch() {
        // Without notification access the saved value is not toggled; the dialog instead offers to
        // open the notification settings.
        if (!NotificationEnabledUtils.getInstance().isEnabled(mContext)) {
            showNormalDialog(getString(R.string.permission_notification_des));
            return;
        }
        boolean musicControl = SPDao.getInstance().getMusicControlSwitch();
        // Flips the stored value and then redraws the switch from what is stored.
        SPDao.getInstance().setMusicControlSwitch(!musicControl);//后台控制器是否开启

        showMusicSwitch();
    }

    /**
     * 点击显示 音乐信息 开关
     */
    private void setMusicInfoSwitch() {
        if (!NotificationEnabledUtils.getInstance().isEnabled(mContext)) {
            showNormalDialog(getString(R.string.permission_notification_des));
            return;
        }
        // The app cannot change this state itself, so it sends the user to the system notification
        // listener settings.
        gotoNotificationAccessSetting();//修改状态 不能修改，是系统设置 是否通知权限

    }

    /**
     * 点击创建歌单 按钮
     */
    private void createPlaylist() {
        MusicCreatePlaylistDialog musicCreatePlaylistDialog = new MusicCreatePlaylistDialog(this);
        musicCreatePlaylistDialog.setPlaylistListener(name -> {
            UteLog.d("创建歌单 name  = " + name);
            // A duplicate name shows a toast and returns from the callback without creating a
            // playlist.
            if (mPresenter.isMusicPlaylistExist(name)) {//如果歌单名称已经存在
                ToastUtils.showShort(MusicActivity.this, R.string.playlist_is_exist);
                return;
            }

            mPresenter.createPlayLis(name);

        });
        musicCreatePlaylistDialog.show();
    }

    /**
     * 创建歌单 回调
     *
     * @param result true 创建成功
     */
    @Override
    public void createPlayLis(boolean result) {
        // Only the playlist count is refreshed, which can hide the create button once it reaches
        // 10.
        ToastUtils.showShort(MusicActivity.this, R.string.playlist_create_success);
        mPresenter.getMusicPlaylistCount();
    }


    /**
     * 歌单列表
     *
     * @param musicPlaylistItems
     */
    @Override
    public void getPlaylistResult(List<MusicPlaylistItem> musicPlaylistItems) {
        // Replaces the contents in place rather than assigning a new list, since the adapter holds
        // this object.
        list.clear();
        list.addAll(musicPlaylistItems);
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取手表歌曲数量
     *
     * @param count
     */
    @Override
    public void getBleMusicCountResult(long count) {
        // The count is joined directly to the unit string; for example, 12 gives "12" followed by
        // the music_unit text.
        String musicItem = count + getString(R.string.music_unit);
        binding.tvListNumber.setText(musicItem);
    }

    /**
     * 自定歌单数量
     *
     * @param count
     */
    @Override
    public void getMusicPlaylistCountResult(long count) {
        // For example, count 3 gives the my_music_list text followed by "(3/10)".
        String formatMessage = getString(R.string.my_music_list) + "(" + count + "/10)";

        binding.tvMyPlaylist.setText(formatMessage);
        // The create button is hidden at the cap of 10 shown in the label.
        if (count >= 10) {
            binding.butAddMusicPlaylist.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDiskUsageResult(DiskUsageInfo diskUsageInfo) {

        // Builds the space text from the watch's total size and free space, then puts the
        // watch_music label in front of it.
        String musicSpace = MusicUtils.getFormatSize(diskUsageInfo.getTotalSize(), diskUsageInfo.getFreeSpace());
        String bleMusicSpace = getString(R.string.watch_music) + musicSpace;

        binding.tvBleMusicSpace.setText(bleMusicSpace);

    }


    /**
     * 点击 音乐图片 权限检测  然后跳转到音乐列表
     */
    private void permissionAndToMusicList() {
        // With the permission granted, the song list opens and an analytics event is logged.
        // Without it, the dialog opens with request code 65.
        if (UtePermissionsUtils.getInstance().checkPermissionAudioStorage(this)) {
            Intent intent = new Intent(mContext, MusicWatchListActivity.class);
            startActivity(intent);
            MobclickAgent.onEvent(this, "MusicActivity");
        } else {
            showNormalDialog(getString(R.string.music_need_storage_premission), 65);
        }
    }

    /**
     * Request code 65 marks the storage-permission case. Confirm requests the audio storage
     * permission and opens the song list only if it is granted. Cancel opens the app's
     * PermissionSettingsActivity. Both buttons dismiss the dialog, and any other code only
     * dismisses.
     */
    private void showNormalDialog(String message, int requestCode) {
        NoTitleDoubleDialog doubleDialog = new NoTitleDoubleDialog(this);
        doubleDialog.show();
        doubleDialog.setPositiveButton(getString(R.string.txt_confirm), (dialog, which) -> {
            if (requestCode == 65) {
                String[] perBottom = {UtePermissionsUtils.getAudioStoragePermissions()};

                PermissoinUploadUtil.getInstance().requestPermission("1", this, perBottom, isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(mContext, MusicWatchListActivity.class);
                        startActivity(intent);
                    }
                });
            }
            dialog.dismiss();
        });
        doubleDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            if (requestCode == 65) {
                Intent intent = new Intent(mContext, PermissionSettingsActivity.class);
                startActivity(intent);
            }
            dialog.dismiss();
        });
        doubleDialog.setComment1(message);

        // For code 65, the buttons and message are replaced with permission-specific labels.
        if (requestCode == 65) {
            String setConfirm = getString(R.string.permission_dialog_confirm);
            String setCancel = getString(R.string.permission_dialog_cancel);
            doubleDialog.updateMessage(setConfirm, setCancel, message);
        }
    }

    /**
     * Dialog for missing notification access: confirm dismisses it and opens the notification
     * listener settings, and cancel only dismisses.
     */
    private void showNormalDialog(String message) {
        NoTitleDoubleDialog doubleDialog = new NoTitleDoubleDialog(this);
        doubleDialog.show();
        doubleDialog.setPositiveButton(getString(R.string.txt_confirm), (dialog, which) -> {
            dialog.dismiss();
            gotoNotificationAccessSetting();
        });
        doubleDialog.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
        doubleDialog.setComment1(message);
    }

    private void gotoNotificationAccessSetting() {
        MobclickAgent.onEvent(this, "manually_open_notification_permissions");
        try {
            // This is the action string of Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS; when no
            // activity handles it, ActivityNotFoundException sends control to the fallback.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                // The fallback targets the settings app's notification access screen by component
                // name. If that also fails, the exception is only printed and nothing opens.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ComponentName cn = new ComponentName("com.android.settings", "com.android.settings.Settings$NotificationAccessSettingsActivity");
                intent.setComponent(cn);
                intent.putExtra(":settings:show_fragment", "NotificationAccessSettings");
                startActivity(intent);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void toSettingPermissionView() {
        String showMusicInfoTips = getString(R.string.show_music_info_tips);
        String go_setting = "  " + getString(R.string.go_settings);
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // The offsets come from the lengths before appending. For example, tips of 20 chars and
        // go_setting of 2 spaces plus 4 chars give a span from 20 to 26, covering the spaces and
        // the link text.
        int start = showMusicInfoTips.length();
        int end = start + go_setting.length();

        builder.append(showMusicInfoTips);
        builder.append(go_setting);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // 处理点击
                gotoNotificationAccessSetting();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 清除下划线
                ds.setUnderlineText(false);
            }
        };

        // 应用 ClickableSpan
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文本
        binding.tvShowGoSetting.setText(builder);


        // 更改文本颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_119fff));
        // The color covers the same range as the clickable span, so only the link part is tinted.
        builder.setSpan(foregroundColorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文本
        binding.tvShowGoSetting.setText(builder);

        // 设置可点击
        binding.tvShowGoSetting.setMovementMethod(LinkMovementMethod.getInstance());
        // 为了避免被点击之后颜色变换
        binding.tvShowGoSetting.setText(builder);
        // A highlight color of 0 is fully transparent, so no background flash shows when the link
        // is tapped.
        binding.tvShowGoSetting.setHighlightColor(0);
    }

}
