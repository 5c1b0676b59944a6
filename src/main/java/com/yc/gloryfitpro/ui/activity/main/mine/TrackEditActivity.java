/*
 * Lets the user name a sport record and save it as a track. The record arrives as JSON under
 * TRACKS_KEY. The text field starts with the record's existing track name or a default built from
 * the date and sport type name, and a TextWatcher keeps newName in step with every edit. Saving
 * sets the track flag and the current name, hands the record to the presenter and closes the
 * screen.
 */
package com.yc.gloryfitpro.ui.activity.main.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivityTrackEditBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.mime.TrackModelImpl;
import com.yc.gloryfitpro.presenter.main.mime.TrackEditPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.view.main.mime.TrackEditView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.sport.SportUtil;

/**
 * 轨迹编辑界面
 */
public class TrackEditActivity extends BaseActivity<ActivityTrackEditBinding, TrackEditPresenter> implements TrackEditView {

    private String TAG = "TrackEditActivity--";
    /**
     * Shared with TrackDetailActivity, which puts the JSON record under this key.
     */
    public static final String TRACKS_KEY = "key_tracks_info";

    private SportDataDao mSportDataDao;
    /**
     * Holds the field's current text and is the name that gets saved; it is set in initEditText
     * and then by the TextWatcher.
     */
    private String newName;

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            finish();
        } else if (view.getId() == R.id.saveTrack) {
            // 存为收藏
            if (TextUtils.isEmpty(newName)) {
                ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.reply_sms_content_null));
            } else {
                mSportDataDao.setIsTracks(true);
                mSportDataDao.setTracksName(newName);
                mPresenter.saveNewTracks(mSportDataDao);

                // Finishes right after the save call without waiting for saveTracksSuccess.
                finish();
            }
        }
    }

    @Override
    public void init() {
        addClickListener(new int[]{R.id.back, R.id.saveTrack});
        String sportInfo = getIntent().getStringExtra(TRACKS_KEY);
        // The screen relies on this JSON being a complete SportDataDao, since every later step
        // reads from mSportDataDao.
        mSportDataDao = new Gson().fromJson(sportInfo,SportDataDao.class);
        UteLog.i(TAG,"本次运动="+new Gson().toJson(mSportDataDao));
        initEditText();
    }

    @Override
    public TrackEditPresenter getPresenter() {
        return new TrackEditPresenter(new TrackModelImpl(), this);
    }

    private void initEditText() {
        String tracksName =mSportDataDao.getTracksName();
        //默认名字：日期 + 运动类型名
        String date = CalendarUtil.convertDateFormUniversal(mSportDataDao.getCalendar(), "yyyyMMdd", "yyyy/MM/dd");
        int sportType = mSportDataDao.getSportsType();
        // The sport type name is appended straight after the date, with no separator.
        String defaultName = date+ SportUtil.getInstance().getSportTypeName(sportType);

        // An existing track name wins; the default name is used only when no name is set or the
        // name is empty.
        if (TextUtils.isEmpty(tracksName)){
            newName = defaultName;
        } else {
            newName = tracksName;
        }
        binding.etTracksName.setText(newName);
        binding.etTracksName.addTextChangedListener(mTextWatcher);
    }

    private final TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Runs on every keystroke, so newName always matches what the field shows when save is
            // tapped.
            newName = charSequence.toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Opens a new TrackActivity, whose onResume reloads the list, and closes this screen.
     */
    @Override
    public void saveTracksSuccess() {
        Intent intent = new Intent(this,TrackActivity.class);
        startActivity(intent);
        finish();
    }
}
