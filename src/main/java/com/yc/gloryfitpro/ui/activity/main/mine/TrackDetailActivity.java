/*
 * Shows one sport record chosen in TrackActivity, found by the sport type and start date passed as
 * extras, with a popup menu to send it for navigation, edit its track name or remove it from the
 * tracks. init loads the SportDataDao through the presenter and puts a single ShareDataFragment
 * for the same type and date into the view pager. Edit sends the whole record as JSON to
 * TrackEditActivity, and delete asks for confirmation, clears the track flag and name and saves.
 * The presenter's callbacks close the screen after a save, show a toast when the track limit is
 * reached, or show a dialog after a navigation send.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.GPSDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivityTrackDetailBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrackModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.TrackDetailPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.sport.CommunityAdapter;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.TrackPopupDialog;
import com.yc.gloryfitpro.ui.fragment.sport.ShareDataFragment;
import com.yc.gloryfitpro.ui.view.main.mime.TrackDetailView;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动记录page
 */
public class TrackDetailActivity extends BaseActivity<ActivityTrackDetailBinding, TrackDetailPresenter> implements TrackDetailView {

    private String TAG = "TrackDetailActivity--";
    private TrackPopupDialog mTrackPopupDialog;
    /**
     * Loaded once in init and shared by the navigation, edit and delete actions.
     */
    private SportDataDao sportDataDao;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if(view.getId() == R.id.saveTrack){

        }
    }

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.saveTrack});
        binding.toolbar.setOnLeftIconClickEvent(view -> {
            finish();
        });
        // Falls back to sport type 1 when the extra is missing; a missing date gives null.
        int sportType = getIntent().getIntExtra("key_sport_type",1);
        String date = getIntent().getStringExtra("key_sport_date");
        sportDataDao = mPresenter.getSportHistoryData(sportType,date);

        binding.toolbar.setOnRightIconClickEvent(view -> {

        });
        // The popup drops down under viewPopup, and its positions 0, 1 and 2 map to navigation,
        // edit and delete, while any other position does nothing.
        binding.toolbar.setOnRightIconClickEvent2(view -> {
            mTrackPopupDialog = new TrackPopupDialog(TrackDetailActivity.this);
            mTrackPopupDialog.showAsDropDown(binding.viewPopup, 0, 0, Gravity.BOTTOM);
            mTrackPopupDialog.setItemListener(new TrackPopupDialog.TrackItemListener() {
                @Override
                public void item(String item, int position) {
                    UteLog.i(TAG, "点击了 " + position + ", " + item);
                    if (position == 0) {
                       getTrackNavigationParams();
                    }else if (position == 1){
                        // 前往编辑
                        Intent intent = new Intent(TrackDetailActivity.this, TrackEditActivity.class);
                        // The record is sent as Gson JSON under TRACKS_KEY, which
                        // TrackEditActivity.init parses back with fromJson.
                        intent.putExtra(TrackEditActivity.TRACKS_KEY,new Gson().toJson(sportDataDao));
                        startActivity(intent);
                    }else if (position == 2){
                        showDeleteDialog();
                    }

                }
            });
        });

        initFragment(sportType,date);
    }

    /**
     * The pager holds exactly one fragment, so the tag list is left empty.
     */
    private void initFragment(int sportType ,String date) {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ShareDataFragment.newInstance(sportType,date));
        ArrayList<String> tagList = new ArrayList<>();
        CommunityAdapter adapter = new CommunityAdapter(getSupportFragmentManager(), fragmentList,tagList);
        binding.mViewPage.setAdapter(adapter);
    }


    @Override
    public void OnHistoryData(List<GPSDataDao> gpsDataDaoList) {
    }

    @Override
    public TrackDetailPresenter getPresenter() {
        return new TrackDetailPresenter(new TrackModelImpl(), this);
    }

    /**
     * 删除轨迹确认弹窗
     */
    private void showDeleteDialog() {
        String dialogTitle = StringUtil.getInstance().getStringResources(R.string.delete_tracks);
        String dialogComment1 = StringUtil.getInstance().getStringResources(R.string.delete_tracks_tip);
        String confirm = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        String cancel = StringUtil.getInstance().getStringResources(R.string.cancel);
        NormalTitleDialog normalTitleDialog = new NormalTitleDialog(this);
        normalTitleDialog.show();
        normalTitleDialog.setNegativeButton(cancel, (dialog, which) -> {
            dialog.dismiss();
        });
        normalTitleDialog.setPositiveButton(confirm, (dialog, which) -> {
            deleteTrack();
            dialog.dismiss();
        });
        normalTitleDialog.setTitle(dialogTitle);
        normalTitleDialog.setComment1(dialogComment1);
    }

    /**
     * 删除收藏
     */
    private void deleteTrack() {
        // Removing a track keeps the record; it clears the flag and resets the name, so a later
        // edit starts from the default name again.
        sportDataDao.setIsTracks(false);
        sportDataDao.setTracksName("");
        mPresenter.saveNewTracks(sportDataDao);
    }

    @Override
    public void saveTracksSuccess() {
        //保存成功返回上级界面
        finish();
    }

    @Override
    public void trackCountUpperLimit() {
        ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.track_upper_limit));
    }

    @Override
    public void setTrackNavigationRecordSuccess() {
        String dialogTitle = StringUtil.getInstance().getStringResources(R.string.track_send_success);
        String dialogComment1 = StringUtil.getInstance().getStringResources(R.string.track_send_success_tip);
        String confirm = StringUtil.getInstance().getStringResources(R.string.txt_confirm);
        NormalTitleDialog normalTitleDialog = new NormalTitleDialog(this);
        normalTitleDialog.show();
        normalTitleDialog.setPositiveButton(confirm, (dialog, which) -> {
            dialog.dismiss();
        });
        normalTitleDialog.setTitle(dialogTitle);
        normalTitleDialog.setComment1(dialogComment1);
        // The cancel button is hidden, so the success dialog offers only a confirm button.
        normalTitleDialog.setCancelButton(View.GONE,"");
    }

    /**
     * 获取轨迹导航参数
     */
    private void getTrackNavigationParams(){
        // Passes the loaded record together with its own start date to the presenter.
        mPresenter.getTrackNavigationParams(sportDataDao,sportDataDao.getStartDate());
    }
}
