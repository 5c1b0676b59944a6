/*
 * Settings screen for spoken announcements during sport and for heart-rate alerts. init binds each
 * switch row to its SPDao flag, and onClick handles the heart switches, the frequency dialog and a
 * preview. The master switch goes through changeOtherCheck, which unchecks and locks the
 * sub-switches on screen without overwriting their stored values, so turning it back on restores
 * them. The preview fills exerciseData with random numbers, and voicePlay turns it into a list of
 * raw clips and spoken digits from VoiceUtil. The list is joined into one source and played on a
 * single lazily created ExoPlayer, which onDestroy releases. Locales whose language contains "zh"
 * get a Chinese sequence that includes pace; other locales get an English sequence without pace,
 * and the pace row is hidden to match.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivitySportSettingBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportSettingActivityPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.dialog.HeartAlarmSetDialog;
import com.yc.gloryfitpro.ui.customview.sport.BobaoPinlvSetDialog;
import com.yc.gloryfitpro.ui.view.main.sport.SportSettingActivityView;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.AudioManagerUtil;
import com.yc.gloryfitpro.utils.sport.SimpleExoPlayerListener;
import com.yc.gloryfitpro.utils.sport.VoiceUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SportSettingActivity extends BaseActivity<ActivitySportSettingBinding, SportSettingActivityPresenter> implements SportSettingActivityView {
    private final static String TAG = "SportSettingActivity--";
    /**
     * Holds the preview numbers; onClick fills it just before voicePlay reads it, so the two calls
     * must stay in that order.
     */
    private SportDataDao exerciseData = new SportDataDao();
    /**
     * Created on the first preview and reused by later ones; it stays null if no preview is
     * played, which is why onDestroy checks it.
     */
    private SimpleExoPlayer player;
    private VoiceUtil voiceUtil;

    @Override
    public void init() {
        // These five views are routed to onClick; the yuyin, juli, shichang and peisu rows use
        // their own check callbacks instead.
        addClickListener(R.id.rlHeartYujing, R.id.heartYuSwitch, R.id.heartSwitch, R.id.rlPinlv, R.id.txtListen);
        binding.toolbar.setOnLeftIconClickEvent(view -> finish());

        UteLog.i(TAG, "自定义目标类型 =" + getIntent().getIntExtra("key_sport_target_edit_type", 0));
        voiceUtil = VoiceUtil.getInstance(getApplicationContext());
        // Each of these reads SPDao and paints the current state, so the screen reflects stored
        // values before any listener fires.
        getBobaoValue();
        updateHeartAlarmStatus();
        updateHeartSwitchStatus();

        binding.yuyinItemView.setChecked(SPDao.getInstance().getSportVoicePlaySwitch());
        // The new state is saved before changeOtherCheck runs, so the sub-rows repaint from
        // up-to-date stored values.
        binding.yuyinItemView.setOnCheckItemClick(isChecked -> {
            binding.yuyinItemView.setChecked(isChecked);
            SPDao.getInstance().setSportVoicePlaySwitch(isChecked);
            changeOtherCheck(isChecked);
        });

        binding.lineJuli.setChecked(SPDao.getInstance().getSportVoicePlayDistanceSwitch());
        binding.lineJuli.setOnCheckItemClick(isChecked -> {
            binding.lineJuli.setChecked(isChecked);
            SPDao.getInstance().setSportVoicePlayDistanceSwitch(isChecked);
        });

        binding.lineShichang.setChecked(SPDao.getInstance().getSportVoicePlayDurationSwitch());
        binding.lineShichang.setOnCheckItemClick(isChecked -> {
            binding.lineShichang.setChecked(isChecked);
            SPDao.getInstance().setSportVoicePlayDurationSwitch(isChecked);
        });

        binding.lineAvgPeisu.setChecked(SPDao.getInstance().getSportVoicePlayPaceSwitch());
        binding.lineAvgPeisu.setOnCheckItemClick(isChecked -> {
            binding.lineAvgPeisu.setChecked(isChecked);
            SPDao.getInstance().setSportVoicePlayPaceSwitch(isChecked);
        });

        // Only the language code is tested, so any locale such as zh-TW also counts as Chinese
        // here.
        String language = getResources().getConfiguration().locale.getLanguage();
        if (!language.contains("zh")) {
            // The English voice sequence in voicePlay has no pace section, so the row is hidden
            // rather than offering a switch that would never be heard.
            binding.lineAvgPeisu.setVisibility(View.GONE);
        }

        // Runs after all rows are set from SPDao, so with the master switch off the sub-rows are
        // shown unchecked and made unclickable from the start.
        changeOtherCheck(SPDao.getInstance().getSportVoicePlaySwitch());
    }

    @Override
    public SportSettingActivityPresenter getPresenter() {
        return new SportSettingActivityPresenter(new SportModelImpl(), this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlHeartYujing://心率预警
                showAlarmDialog();
                break;
            case R.id.heartSwitch://心率播报
                // Flips the stored heart-voice flag, then repaints the switch image from the
                // stored value rather than from the view.
                SPDao.getInstance().setSportVoicePlayHeartRateSwitch(!SPDao.getInstance().getSportVoicePlayHeartRateSwitch());
                updateHeartSwitchStatus();
                break;
            case R.id.heartYuSwitch://心率预警
                // Turning the alert on goes through the dialog, and only its onOk stores true, so
                // a cancelled dialog leaves the alert off. Turning it off is immediate and also
                // tells the presenter to drop the heart-rate zone.
                if (!SPDao.getInstance().getHeartRateWarnSwitch()) {
                    showAlarmDialog();
                } else {
                    SPDao.getInstance().setHeartRateWarnSwitch(false);
                    updateHeartAlarmStatus();
                    mPresenter.setHeartRateZone(false);
                }
                break;
            case R.id.rlPinlv://语音播报频率
                BobaoPinlvSetDialog bobaoPinlvSetDialog = new BobaoPinlvSetDialog(this, new BobaoPinlvSetDialog.OnSelectItemValue() {
                    @Override
                    public void onOk(int type, int value) {
                        // Re-reads the label from SPDao rather than using the type and value
                        // passed in.
                        getBobaoValue();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                bobaoPinlvSetDialog.show();
                break;
            case R.id.txtListen://试听
                Random random = new Random();
                // Pace falls in [0, 5): a whole part from 0 to 4 plus a fraction from 0 up to 1.
                exerciseData.setPace(random.nextInt(5) + random.nextFloat());
                // 1400 to 1499 seconds, so the preview always speaks minutes and seconds and never
                // hours; for example 1450 s becomes 24 min 10 s.
                exerciseData.setDuration(random.nextInt(100) + 1400);
                // 5000 to 5999, divided by 1000 in voicePlay, so about 5 to 6 kilometres are
                // spoken.
                exerciseData.setDistance(random.nextInt(1000) + 5000);
                // The stored warning value plus 0 to 9, so the preview heart rate is never below
                // the alert threshold.
                exerciseData.setHeart(random.nextInt(10) + SPDao.getInstance().getHeartRateWarnValue());
                // false means the stored switches decide which sections are spoken; this is the
                // only call shown.
                voicePlay(false);
                break;
        }
    }

    /**
     * Only the on-screen state changes here; stored flags are not written, which is what lets the
     * else branch restore them.
     */
    private void changeOtherCheck(boolean isChecked) {
        if (!isChecked) {
            binding.lineJuli.setChecked(isChecked);
            binding.lineShichang.setChecked(isChecked);
            binding.lineAvgPeisu.setChecked(isChecked);
            // The heart-voice switch is a plain image, so switching off only swaps its drawable.
            binding.heartSwitch.setBackgroundResource(R.drawable.ivclose);
        } else {
            binding.lineJuli.setChecked(SPDao.getInstance().getSportVoicePlayDistanceSwitch());
            binding.lineShichang.setChecked(SPDao.getInstance().getSportVoicePlayDurationSwitch());
            binding.lineAvgPeisu.setChecked(SPDao.getInstance().getSportVoicePlayPaceSwitch());
            updateHeartSwitchStatus();
            updateHeartAlarmStatus();
        }

        // heartYuSwitch and rlHeartYujing are not included, so the heart-rate alert stays editable
        // while announcements are off.
        binding.lineJuli.setClickable(isChecked);
        binding.lineShichang.setClickable(isChecked);
        binding.lineAvgPeisu.setClickable(isChecked);
        binding.rlPinlv.setClickable(isChecked);
        binding.heartSwitch.setClickable(isChecked);
    }

    private void showAlarmDialog() {
        // The chosen value is not used in onOk; only the switch is stored and the presenter is
        // told to apply the zone.
        HeartAlarmSetDialog heartAlarmSetDialog = new HeartAlarmSetDialog(this, new HeartAlarmSetDialog.OnSelectItemValue() {
            @Override
            public void onOk(int value) {
                SPDao.getInstance().setHeartRateWarnSwitch(true);
                updateHeartAlarmStatus();
                mPresenter.setHeartRateZone(true);
            }

            @Override
            public void onCancel() {

            }
        });
        heartAlarmSetDialog.show();
    }

    /**
     * Paints the alert switch from the stored flag; callers invoke it after every change to that
     * flag.
     */
    void updateHeartAlarmStatus() {
        if (SPDao.getInstance().getHeartRateWarnSwitch()) {
            binding.heartYuSwitch.setBackgroundResource(R.drawable.ivopen);
        } else {
            binding.heartYuSwitch.setBackgroundResource(R.drawable.ivclose);
        }
    }

    void updateHeartSwitchStatus() {
        if (SPDao.getInstance().getSportVoicePlayHeartRateSwitch()) {
            binding.heartSwitch.setBackgroundResource(R.drawable.ivopen);
        } else {
            binding.heartSwitch.setBackgroundResource(R.drawable.ivclose);
        }
    }

    /**
     * Frequency type 0 means by distance, shown with a kilometre or mile unit according to
     * isKmType; any other type shows the duration value in minutes.
     */
    void getBobaoValue() {
        if (SPDao.getInstance().getSportVoicePlayFrequencyType() == 0) {
            if (SPDao.getInstance().isKmType())
                binding.txtBoBaoValue.setText(SPDao.getInstance().getSportVoicePlayDistanceValue() + getString(R.string.length_unit_kilometer));
            else
                binding.txtBoBaoValue.setText(SPDao.getInstance().getSportVoicePlayDistanceValue() + getString(R.string.length_unit_mile));
        } else {
            binding.txtBoBaoValue.setText(SPDao.getInstance().getSportVoicePlayDurationValue() + getString(R.string.time_unit_minute_f));
        }
    }

    /**
     * 语音播放
     *
     * @param isRealPlay 是否真实播放
     */
    private void voicePlay(boolean isRealPlay) {
        // Decides which voice branch runs below; it matches the locale check in init that hides
        // the pace row.
        String language = getResources().getConfiguration().locale.getLanguage();

        // With isRealPlay false, nothing plays while the master switch is off.
        if (isRealPlay || SPDao.getInstance().getSportVoicePlaySwitch()) {
            if (language.contains("zh")) {
                // Built once and reused; each preview prepares it with a new source, which
                // replaces whatever was queued before.
                if (player == null) {
                    player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                    player.addListener(new SimpleExoPlayerListener());
                }

                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(),
                        Util.getUserAgent(getApplicationContext(), "UcyPro"));
                List<MediaSource> mediaSourceList = new ArrayList<>();

                //开始播报
                if (isRealPlay || SPDao.getInstance().getSportVoicePlayDistanceSwitch() || SPDao.getInstance().getSportVoicePlayDurationSwitch() || (SPDao.getInstance().getSportVoicePlayHeartRateSwitch() && SPDao.getInstance().isSupportHeartFunction()))
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));

                //跑了
                if (isRealPlay || SPDao.getInstance().getSportVoicePlayDistanceSwitch()) {
                    // Distance in metres is divided by 1000 as a float and formatted before being
                    // spoken as digits, e.g. 5432 gives about 5.432 km.
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.sport_run_for));
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, Utils.formatSimpleData(1f * exerciseData.getDistance() / 1000)));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer));
                }

                //花费
                if (isRealPlay || SPDao.getInstance().getSportVoicePlayDurationSwitch()) {
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time));
                    // Hours are spoken from 3600 s on. Exactly 3600 s is read as 1 hour 0 minutes
                    // 0 seconds. Example: 5025 s → 1 hour, 23 min, 45 s.
                    if (exerciseData.getDuration() >= 60 * 60) {
                        // Whole hours by integer division; for example 5025 / 3600 = 1.
                        mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getDuration() / (60 * 60) + ""));
                        mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour));
                    }
                    // Minutes left after whole hours are removed, e.g. 1450 % 3600 / 60 = 24; they
                    // are spoken even when zero.
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration()) % (60 * 60) / 60 + ""));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                    // Remaining seconds, e.g. 1450 % 60 = 10.
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration()) % 60 + ""));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                }

                //平均配速
                if (isRealPlay || SPDao.getInstance().getSportVoicePlayPaceSwitch()) {
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.averagespeed_pace));
                    // The formatted pace is split at the dot: the whole part is read as minutes
                    // and the fraction as a share of a minute.
                    String pace = Utils.formatSimpleData(exerciseData.getPace());
                    //分
                    int minute = Integer.valueOf(pace.split("\\.")[0]);
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, minute + ""));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));

                    //秒
                    int second_f = Integer.valueOf(pace.split("\\.")[1]);
                    float s = second_f / 100f;
                    // Hundredths become seconds: 0.50 × 60 = 30, and 4.05 gives 0.05 × 60 = 3.
                    s = s * 60 % 60;
                    int second = (int) s;
                    // Seconds below 10 get a spoken zero first, so 3 is read as zero three.
                    if (second < 10) {
                        mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.num_0));
                    }
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, second + ""));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                }

                //心率
                if (SPDao.getInstance().isSupportHeartFunction() && (isRealPlay || SPDao.getInstance().getSportVoicePlayHeartRateSwitch()) && exerciseData.getHeart() > 0) {
                    // Heart rate is spoken only when the device supports it, the section is
                    // enabled and the value is above zero.
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate));
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getHeart() + ""));
                }

                // Every clip collected above is queued in list order and played back to back.
                ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                concatenatingMediaSource.addMediaSources(mediaSourceList);

                // Prepare the player with the source.
                player.prepare(concatenatingMediaSource);
                // Playback starts as soon as the player is ready, without a further call.
                player.setPlayWhenReady(true);
            } else {
                // Same lazily created player as the Chinese branch, so one instance serves both
                // languages.
                if (player == null) {
                    player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                    player.addListener(new SimpleExoPlayerListener());
                }

                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getApplicationContext(),
                        Util.getUserAgent(getApplicationContext(), "UcyPro"));
                List<MediaSource> mediaSourceList = new ArrayList<>();

                //开始播报
                mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));

                //Walked
                if (isRealPlay || SPDao.getInstance().getSportVoicePlayDistanceSwitch()) {
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.sport_walk_for_en));
                    // The same metres-to-kilometres conversion, spoken with the English digit
                    // clips.
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSourceEn(dataSourceFactory, Utils.formatSimpleData(1f * exerciseData.getDistance() / 1000)));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer_en));
                }

                //花费
                if (isRealPlay || SPDao.getInstance().getSportVoicePlayDurationSwitch()) {
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time_en));
                    // Same hour, minute and second split as the Chinese branch, using the English
                    // clips.
                    if (exerciseData.getDuration() >= 60 * 60) {
                        mediaSourceList.addAll(voiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getDuration() / (60 * 60) + ""));
                        mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour_en));
                    }
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration()) % (60 * 60) / 60 + ""));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute_en));
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration()) % 60 + ""));
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second_en));
                }

                //心率
                if (SPDao.getInstance().isSupportHeartFunction() && (isRealPlay || SPDao.getInstance().getSportVoicePlayHeartRateSwitch()) && exerciseData.getHeart() > 0) {
                    // Same heart-rate conditions as the Chinese branch.
                    mediaSourceList.add(voiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_en));
                    mediaSourceList.addAll(voiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getHeart() + ""));
                }

                ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                concatenatingMediaSource.addMediaSources(mediaSourceList);

                // Prepare the player with the source.
                player.prepare(concatenatingMediaSource);
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources; it is not used again after this.
        if (player != null) player.release();
        // Audio focus is given up through the application context, so this does not depend on this
        // activity's context.
        AudioManagerUtil.getInstance(MyApplication.getContext()).abandonAudioFocus();
    }
}
