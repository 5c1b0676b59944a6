/*
 * Runs a live workout screen: an optional three-second countdown, then a one-second timer that
 * advances the duration, refreshes the five data slots and the goal bar, speaks voice reports,
 * pushes live values to a connected watch and buffers a detail record every fifth second. Live
 * metrics arrive from the watch as EventBus reports and are written into the shared exerciseData
 * object, which every tick reads. workoutState (1 start, 2 pause, 3 resume, 4 stop) is changed by
 * the on-screen buttons and by device reports, which reach the UI through the main-looper Handler.
 * Finishing needs a long press and a confirm dialog, which may save the session and its buffered
 * records through the presenter before the screen closes.
 */
package com.yc.gloryfitpro.ui.activity.main.sport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.Toast;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.RecordDetailDataDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.databinding.ActivitySportNoMapBinding;
import com.yc.gloryfitpro.entity.sport.ExerciseFinish;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.sport.SportModelImpl;
import com.yc.gloryfitpro.presenter.main.sport.SportMapActivityPresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorMainView;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorView;
import com.yc.gloryfitpro.ui.customview.sport.LongPressToFinishButton;
import com.yc.gloryfitpro.ui.dialog.NoTitleDoubleDialog;
import com.yc.gloryfitpro.ui.view.main.sport.SportMapActivityView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.sport.AudioManagerUtil;
import com.yc.gloryfitpro.utils.sport.RxCountDown;
import com.yc.gloryfitpro.utils.sport.SimpleExoPlayerListener;
import com.yc.gloryfitpro.utils.sport.SportUtil;
import com.yc.gloryfitpro.utils.sport.VoiceUtil;
import com.yc.nadalsdk.bean.DeviceOperatorConfig;
import com.yc.nadalsdk.bean.DeviceOperatorReport;
import com.yc.nadalsdk.bean.WorkoutRealTimeData;
import com.yc.nadalsdk.bean.WorkoutRealTimeDataReport;
import com.yc.nadalsdk.ble.open.DeviceModeJX;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the SportMapActivityView for SportMapActivityPresenter, which takes device commands,
 * real-time data pushes, heart-rate checks and the final save, and can call back doBroadcastHR.
 */
public class SportNoMapActivity extends BaseActivity<ActivitySportNoMapBinding, SportMapActivityPresenter> implements SportMapActivityView {
    private static final String TAG = "SportNoMapActivity--";

    /**
     * Read once from the launching intent in init and used to pick visible slots, voice clips,
     * pool-length support and how device counts are stored.
     */
    private int sportType;
    private int targetType;
    /**
     * When true, the goal row is shown and targetType picks the goal kind: 0 is distance, 2 is
     * calories, anything else is duration.
     */
    private boolean isFromTarget;

    /**
     * Set by the layout listener in init and again when the countdown completes, so the reveal
     * animation starts only once although the listener stays attached.
     */
    private boolean isLoadFinish;

    private SPDao mSPUtil;
    /**
     * While true, the five slots and the lock button do nothing; only the long-press unlock
     * control clears it.
     */
    private boolean isLockState;
    /**
     * Set by finishSportsVoice; afterwards sportStart, doLock and the slot clicks return early, so
     * nothing can restart a workout that is closing.
     */
    private boolean isFinishState;
    private NoTitleDoubleDialog mSportStatusDialog;
    /**
     * The single live record of this session: device reports write into it, the timer writes
     * duration, and the UI, the voice reports, the 5-second records and the final save all read
     * it.
     */
    private SportDataDao exerciseData;

    /**
     * Created lazily by whichever voice method runs first and shared by all of them, so a new clip
     * or announcement replaces the one that is playing; released in onDestroy.
     */
    private SimpleExoPlayer player;
    private VoiceUtil mVoiceUtil;
    /**
     * Last whole kilometre that was announced, so the distance-based voice report fires once per
     * qualifying kilometre and not on every tick inside it.
     */
    private float lastVoiceDistanceValue = 0f;

    /**
     * Sends the pool length only when a device is connected, the sport is a pool swim and the
     * device reports the checked feature bit; otherwise the device is never told.
     */
    private void setSwimmingPoolLength() {
        if (!isConnected()){
            return;
        }
        // swimmingPoolLength is filled from the intent in init just before this runs, so the call
        // order in init matters.
        if (SportUtil.isPoolSwimSport(sportType) && DeviceModeJX.isHasFunction_3(0x00020000)) {
            mPresenter.setSwimmingPoolLength(swimmingPoolLength);
        }
    }

    /**
     * Central click dispatch for the views registered with addClickListener in init; the lock
     * button also gets its own listener in initLongClickEvent.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rlLock:
                doLock();
                break;
            case R.id.rlSetting:
                startActivity(new Intent(this, SportSettingActivity.class));
                break;
            // Continue is applied locally first and then sent to the device as operator 3
            // (resume); setDeviceOperator quietly does nothing when no device is connected.
            case R.id.llLeft://继续
                UteLog.i("点击 继续 isRunningState=" + workoutState);
                sportStart();

                setDeviceOperator(3);

                break;
            // Pause is applied locally first and then sent as operator 2, so the timer stops
            // counting even with no device attached.
            case R.id.llCenter://暂停
                UteLog.i("点击 暂停 isRunningState=" + workoutState);
                sportPause();

                setDeviceOperator(2);

                break;
            // Each slot passes a suffix "_0" to "_4" that marks which slot opened the picker, so
            // the chosen item can be stored back to the right slot.
            case R.id.itemMainView:
                doClickItemDataMain(binding.itemMainView, "_0");
                break;
            case R.id.itemOne:
                doClickItemData(binding.itemOne, "_1");
                break;
            case R.id.itemTwo:
                doClickItemData(binding.itemTwo, "_2");
                break;
            case R.id.itemThr:
                doClickItemData(binding.itemThr, "_3");
                break;
            case R.id.itemFou:
                doClickItemData(binding.itemFou, "_4");
                break;
            default:
                break;
        }
    }

    /**
     * For the sport codes listed here and for badminton-specialty sports, slots three and four are
     * shown; every other sport shows only the main slot and slots one and two.
     */
    private void itemShow() {
        if (sportType != 62 && sportType != 68 && sportType != 4 && sportType != 141 && sportType != 31
                && sportType != 41 && sportType != 3 && sportType != 8 && sportType != 36 && sportType != 21
                && sportType != 27 && sportType != 26 && sportType != 104
                && !SportUtil.isBadmintonSpecialty(sportType)) {
            binding.itemThr.setVisibility(View.GONE);
            binding.itemFou.setVisibility(View.GONE);
        } else {
            binding.itemThr.setVisibility(View.VISIBLE);
            binding.itemFou.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击主要数据
     */
    private void doClickItemDataMain(ItemSelectorMainView selectorView, String type) {
        // Clicks are ignored while locked, after finishing, or when SportUtil.isClickTooFast
        // reports a repeat tap, so the picker cannot be opened twice.
        if (isLockState) {//锁屏状态
            return;
        }
        if (isFinishState) {
            return;
        }

        if (SportUtil.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), SportItemSelectActivity.class);
        intent.putExtra("key_sport_type", sportType);
        intent.putExtra("key_sport_item_value", selectorView.getTxtValue().getText().toString());
        // The item type extra is the stored item index for this sport with the slot suffix
        // appended; for example a stored main item of 3 gives "3_0".
        intent.putExtra("key_sport_item_type", mSPUtil.getMainItem(sportType,sportType) + type);
        // The slot's value text is the shared element, using the transition name "share", so the
        // number animates into the picker screen.
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(SportNoMapActivity.this, selectorView.getTxtValue(), "share");
        startActivity(intent, options.toBundle());//共享元素转场动画
    }

    /**
     * 点击item数据
     */
    private void doClickItemData(ItemSelectorView selectorView, String type) {
        // Same guards as the main slot: locked, finished or a too-fast tap returns without opening
        // the picker.
        if (isLockState) {//锁屏状态
            return;
        }
        if (isFinishState) {
            return;
        }

        if (SportUtil.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), SportItemSelectActivity.class);
        intent.putExtra("key_sport_type", sportType);
        intent.putExtra("key_sport_item_value", selectorView.getTxtValue().getText().toString());
        // The suffix picks which stored preference goes into the extra; for example "_2" with a
        // stored second item of 5 produces "5_2". A suffix outside "_0" to "_4" leaves the extra
        // unset.
        if (type.contains("_0")) {
            intent.putExtra("key_sport_item_type", mSPUtil.getMainItem(sportType,sportType) + type);
        } else if (type.contains("_1")) {
            intent.putExtra("key_sport_item_type", mSPUtil.getFirstShowItem(sportType,sportType) + type);
        } else if (type.contains("_2")) {
            intent.putExtra("key_sport_item_type", mSPUtil.getSecondItem(sportType,sportType) + type);
        } else if (type.contains("_3")) {
            intent.putExtra("key_sport_item_type", mSPUtil.getThirdItem(sportType,sportType) + type);
        } else if (type.contains("_4")) {
            intent.putExtra("key_sport_item_type", mSPUtil.getFourthItem(sportType,sportType) + type);
        }
        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(SportNoMapActivity.this, selectorView.getTxtValue(), "share");
        startActivity(intent, options.toBundle());//共享元素转场动画
    }

    /**
     * Locking is refused once finishing has begun; otherwise it swaps the operation bar for the
     * long-press unlock control.
     */
    private void doLock() {
        if (isFinishState) {
            return;
        }
        binding.include.llOper.setVisibility(View.GONE);
        binding.include.rlUnlock.setVisibility(View.VISIBLE);
        isLockState = true;
    }

    /**
     * model 2 means the session is long enough to keep and is saved on confirm; model 1 only ends
     * it without saving. The dialog object is reused and reshown for each request.
     */
    private void showNormalDialog(String dialogContent, final int model) {
        if (mSportStatusDialog == null) {
            mSportStatusDialog = new NoTitleDoubleDialog(this);
        }
        // Dismissing before show resets a dialog that is already on screen, so a second long press
        // does not stack two dialogs.
        if (mSportStatusDialog.isShowing()) {
            mSportStatusDialog.dismiss();
        }
        mSportStatusDialog.show();
        mSportStatusDialog.setPositiveButton(StringUtil.getInstance().getStringResources(R.string.txt_hao), (dialog, which) -> {
            // Setting state 4 before anything else makes the next timer tick return early, so
            // duration stops growing while the save and the close run.
            workoutState=4;
            // Only model 2 writes the session and its buffered 5-second records; model 1 discards
            // them.
            if (model == 2) {
                saveTrackInfo();
            }

            // Tells the watch to stop (operator 4) only when connected, so an offline session
            // still closes normally.
            if (isConnected()){
                setDeviceOperator(4);
            }

            dialog.dismiss();
            // Plays the finish clip if voice is on, marks the finish state and posts the delayed
            // close message.
            finishSportsVoice();
        });
        // Cancel only hides the dialog; workoutState is untouched, so a running workout keeps
        // counting.
        mSportStatusDialog.setNegativeButton(StringUtil.getInstance().getStringResources(R.string.cancel), (dialog, which) -> dialog.dismiss());
        mSportStatusDialog.setComment1(dialogContent);
    }

    /**
     * Called on every timer tick and in onResume; it reads the five slot choices for this sport
     * from preferences, maps each choice to a label in the showItems array and a value from
     * exerciseData, updates the goal row, and may trigger a voice report.
     */
    void updateShowItem() {
        final int mainItem = mSPUtil.getMainItem(sportType,sportType);
        final int itemOneValue = mSPUtil.getFirstShowItem(sportType,sportType);
        final int itemTwoValue = mSPUtil.getSecondItem(sportType,sportType);
        final int itemThrValue = mSPUtil.getThirdItem(sportType,sportType);
        final int itemFouValue = mSPUtil.getFourthItem(sportType,sportType);
        // Entry 0 of the label array is replaced by the mile unit when imperial units are chosen,
        // so the first label follows the unit setting; the other entries are used as stored.
        String[] items = StringUtil.getInstance().getStringArray(R.array.showItems);
        if (!mSPUtil.isKmType()) {
            items[0] = getString(R.string.length_unit_mile);
        }

        // Slot choices are used directly as indexes into the label array, so a stored choice must
        // stay within the array's length.
        binding.itemMainView.setTextLabel(items[mainItem]);
        binding.itemMainView.setValue(Utils.getItemValue(exerciseData, mainItem));

        //有目标
        if (isFromTarget) {
            binding.llHaveGoal.setVisibility(View.VISIBLE);
            int goalProgess;//获取目标完成进度
            // Distance is kept in metres and the target in kilometres, so distance / (target × 10)
            // equals distance × 100 / (target × 1000); for example 2500 m against a 5 km target
            // gives 2500 / 50 = 50%.
            if (targetType == 0) {//距离目标
                //获取目标设置
                if (mSPUtil.isKmType()) {
                    binding.txtGoals.setText(mSPUtil.getDistanceTarget()+getString(R.string.length_unit_kilometer));
                } else {
                    binding.txtGoals.setText(Utils.formatSimpleData(Utils.km2yl(mSPUtil.getDistanceTarget()))+getString(R.string.length_unit_mile));
                }
                //设置运动完成进度
                goalProgess = (int) (exerciseData.getDistance() / (mSPUtil.getDistanceTarget() * 10.0f));
                binding.txtFinishProgress.setText(goalProgess + "%");
            } else if (targetType == 2) {
                binding.txtGoals.setText(mSPUtil.getCaloriesTarget()+getString(R.string.txt_calorie));
                // Calories times 100 over the calorie target, cast to int; for example 120 against
                // a 400 target gives 30%.
                goalProgess = (int) ((exerciseData.getCalories() * 100) / (mSPUtil.getCaloriesTarget()));
                binding.txtFinishProgress.setText(goalProgess + "%");
            } else {
                // Duration in seconds times 100 over the duration target in seconds; for example
                // 900 s against 1800 s gives 50%.
                goalProgess = (int) ((exerciseData.getDuration() * 100) / (float) mSPUtil.getDurationTarget());
                binding.txtFinishProgress.setText(goalProgess + "%");

                binding.txtGoals.setText(Utils.secToDetailHMS(mSPUtil.getDurationTarget()));
            }
            // Only the progress bar is capped at 100; the percent text set above shows the
            // uncapped value, so it can read above 100% once the goal is passed.
            goalProgess = Math.min(goalProgess, 100);
            binding.targetProgress.setProgress(goalProgess);
            //设置进度条颜色
            Drawable drawble = mContext.getResources().getDrawable(R.drawable.sport_target_progressbar_color);
            binding.targetProgress.setProgressDrawable(drawble);
        } else {
            binding.llHaveGoal.setVisibility(View.INVISIBLE);
        }

        //播放语音
        if (mSPUtil.getSportVoicePlayHeartRateSwitch() || mSPUtil.getSportVoicePlayPaceSwitch() || mSPUtil.getSportVoicePlayDurationSwitch() || mSPUtil.getSportVoicePlayDistanceSwitch()) {
            // Voice is tried only when at least one content switch is on; voicePlay then checks
            // the master switch and its own distance or time trigger, so most ticks produce no
            // sound.
            voicePlay(false);
        }
        // The four smaller slots are refreshed the same way as the main slot; slots three and four
        // are filled even while itemShow keeps them hidden.
        binding.itemOne.setTextLabel(items[itemOneValue]);
        binding.itemOne.setValue(Utils.getItemValue(exerciseData, itemOneValue));

        binding.itemTwo.setTextLabel(items[itemTwoValue]);
        binding.itemTwo.setValue(Utils.getItemValue(exerciseData, itemTwoValue));

        binding.itemThr.setTextLabel(items[itemThrValue]);
        binding.itemThr.setValue(Utils.getItemValue(exerciseData, itemThrValue));

        binding.itemFou.setTextLabel(items[itemFouValue]);
        binding.itemFou.setValue(Utils.getItemValue(exerciseData, itemFouValue));
    }

    /**
     * Shows the full-screen countdown overlay growing out of the intent's x and y point, then
     * counts 3, 2, 1 with optional spoken numbers before hiding it and re-enabling the controls.
     */
    private void animStartShow() {
        final View myView = binding.rlCount;
        // Controls stay disabled for the whole countdown, so no pause, lock or slot click can
        // happen before counting starts.
        setViewClickEnable(false);
        int x = getIntent().getIntExtra("x", 0);
        int y = getIntent().getIntExtra("y", 0);
        UteLog.i( "animStartShow x: " + x +" y: " + y);
        // The final radius is the larger side of the overlay, so the circle covers the screen from
        // any start point; this needs the overlay to be laid out already, which the layout
        // listener in init ensures.
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, x, y, 0, Math.max(myView.getWidth(), myView.getHeight()));
        myView.setVisibility(View.VISIBLE);
        if (anim != null) {
            anim.setDuration(500)
                    .start();
        }
        // Ticks run on the main thread because they change view text and start playback; the timer
        // in init starts its first tick after 3 seconds in this case, so it lines up with the end
        // of this countdown.
        RxCountDown.countdown(3).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> {
                    System.out.println(integer);
                    // Only positive ticks update the text and speak; the language code decides
                    // between the Chinese and the English clip for each number, and a zero tick
                    // does nothing.
                    if (integer > 0) {
                        binding.txtCountDown.setText(integer + "");
                        if (mSPUtil.getSportVoicePlaySwitch()) {
                            final String language = getResources().getConfiguration().locale.getLanguage();
                            if (integer == 3) {
                                playSingleVoice(language.contains("zh") ? R.raw.sport_sound_num3 : R.raw.sport_sound_num3_en);
                            } else if (integer == 2) {
                                playSingleVoice(language.contains("zh") ? R.raw.sport_sound_num2 : R.raw.sport_sound_num2_en);
                            } else if (integer == 1) {
                                playSingleVoice(language.contains("zh") ? R.raw.sport_sound_num1 : R.raw.sport_sound_num1_en);
                            }
                        }
                    } else if (integer == 0) {

                    }
                }).doOnComplete(() -> {
            // Marks loading done, hides the overlay, unlocks the controls and calls
            // startCountExerciseData, which has an empty body, so counting itself depends only on
            // the interval timer in init.
            isLoadFinish = true;
            animDaojishiHide();
            //设置view是否可点击
            setViewClickEnable(true);

            // 开始统计运动数据
            startCountExerciseData();

        }).subscribe();
    }

    /**
     * Plays one raw clip, creating the shared player on first use; used for countdown numbers and
     * for the pause, continue and finish prompts.
     */
    private void playSingleVoice(int resId) {
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
            player.addListener(new SimpleExoPlayerListener());
        }
        // stop(true) clears the current playlist and position, so the new clip interrupts any
        // announcement that is still playing instead of queuing after it.
        player.stop(true);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
        ExtractorMediaSource mAudioSource = mVoiceUtil.extractorMediaSource(dataSourceFactory, resId);
        //准备播放资源
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        // A one-item concatenating source keeps the same prepare path as the multi-clip
        // announcements.
        concatenatingMediaSource.addMediaSource(mAudioSource);
        player.prepare(concatenatingMediaSource);//添加媒体资源
        player.setPlayWhenReady(true);//准备好就播放
    }

    /**
     * Plays the reveal backwards from the overlay's width down to zero radius at the same intent
     * point, and hides the overlay only when the animation ends.
     */
    private void animDaojishiHide() {
        final View myView = binding.rlCount;
        Animator anim = ViewAnimationUtils.createCircularReveal(myView, getIntent().getIntExtra("x", 0), getIntent().getIntExtra("y", 0), myView.getWidth(), 0);
        // GONE is set in the end callback rather than right away, so the shrinking circle stays
        // visible while it plays.
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                myView.setVisibility(View.GONE);

            }
        });

        if (anim != null) {
            anim.start();
        }
    }

    //用户不完成返回 不销毁当前页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key is consumed and never passed on, so the workout screen cannot be left by
        // Back; leaving goes through the finish dialog or a device stop report.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Toggles every interactive control except continue, which is hidden while running; called
     * with false at countdown start and true when it ends.
     */
    private void setViewClickEnable(boolean enable) {
        binding.itemMainView.setClickable(enable);
        binding.itemOne.setClickable(enable);
        binding.itemTwo.setClickable(enable);
        binding.itemThr.setClickable(enable);
        binding.itemFou.setClickable(enable);
        //顶部设置
        binding.include.rlSetting.setClickable(enable);
        //中部暂停/继续
        binding.include.llCenter.setClickable(enable);
        //中部锁屏/解锁
        binding.include.rlLock.setClickable(enable);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Set at the end of onDestroy and checked by the timer, so a tick still queued on the main
     * thread after disposal does nothing.
     */
    private boolean isOnDestroy = false;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops the one-second interval, which is the only thing driving
        // duration, the UI refresh and the device pushes.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Releases the shared player used by every voice method; any later use would need a new
        // instance.
        if (player != null) {//释放
            player.release();
        }
        // Gives up audio focus through the app-wide helper when the screen goes away.
        AudioManagerUtil.getInstance(MyApplication.getContext()).abandonAudioFocus();
        isOnDestroy = true;
    }

    /**
     * Builds a spoken report by queuing short raw clips (prefix, sport phrase, digit clips, unit
     * words) into one playlist. isTest bypasses the master switch and the distance or time
     * trigger; every call in this activity passes false.
     */
    private void voicePlay(boolean isTest) {
        if (mSPUtil.getSportVoicePlaySwitch() || isTest) {
            String language = getResources().getConfiguration().locale.getLanguage();
            // Frequency type 0 triggers on distance in whole kilometres; any other value triggers
            // on elapsed whole minutes.
            final int frequencyType = mSPUtil.getSportVoicePlayFrequencyType();
            // The locale language decides the clip set: Chinese uses the Chinese clips, and every
            // other language uses the _en clips with a shorter report.
            if (language.contains("zh")) {
                if (frequencyType == 0) {
                    final int frequencyDistance = mSPUtil.getSportVoicePlayDistanceValue();
                    // The cast applies to the distance before the division, so this is integer
                    // kilometres; for example 2350 m gives 2.
                    int currentKm = (int) exerciseData.getDistance() / 1000;
                    // With a frequency of 2 km: at 2350 m currentKm is 2, which differs from the
                    // last value, is at least 2 and divisible by 2, so it speaks once; at 3 km it
                    // is skipped, and the next report comes at 4 km.
                    if ((lastVoiceDistanceValue != currentKm && currentKm >= frequencyDistance && currentKm % frequencyDistance == 0)
                            || isTest) {
                        if (player == null) {
                            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                            player.addListener(new SimpleExoPlayerListener());
                        }
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                                getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));

                        List<MediaSource> mediaSources = new ArrayList<>();
                        // Stored before the clips are built, so the following ticks inside the
                        // same kilometre fail the first check and stay silent.
                        lastVoiceDistanceValue = currentKm;
                        // The opening prompt is queued only when some content will follow it;
                        // heart rate counts only when the device supports heart data.
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()
                                || mSPUtil.getSportVoicePlayDurationSwitch()
                                || mSPUtil.getSportVoicePlayPaceSwitch()
                                || (mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction())) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                        }
                        // The distance phrase depends on the sport code: one code gets the ride
                        // clip, two codes get the walk clip, and all others get the run clip; the
                        // value is spoken from kilometres as formatted by Utils.formatSimpleData.
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()) {
                            int sportNameResouId;
                            if (sportType == 2) {
                                sportNameResouId = R.raw.sport_ride_for;
                            } else if (sportType == 35 || sportType == 9) {
                                sportNameResouId = R.raw.sport_walk_for;
                            } else {
                                sportNameResouId = R.raw.sport_run_for;
                            }
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, sportNameResouId));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000f)));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer));
                        }
                        // Duration is spoken as hours (only from 3600 s), then minutes and
                        // seconds; for example 3725 s gives 1 hour, 2 minutes and 5 seconds.
                        if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time));
                            if (exerciseData.getDuration() >= 60 * 60) {//时
                                mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration() / (60 * 60)) + ""));
                                mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour));
                            }
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration() % (60 * 60) / 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration() % 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                        }
                        // Pace is divided by 60 and formatted, then split at the dot into whole
                        // minutes and a fraction of a minute, which is turned into seconds.
                        if (mSPUtil.getSportVoicePlayPaceSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.averagespeed_pace));
                            String paceStr = Utils.formatSimpleData(exerciseData.getPace() / 60.0f);
                            // Both parts are parsed with Integer.valueOf and the fraction is read
                            // from index 1, so the formatted text must contain a dot with digits
                            // on both sides.
                            int pace = Integer.valueOf(paceStr.split("\\.")[0]);
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (pace) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                            int paceSecond = Integer.valueOf(paceStr.split("\\.")[1]);
                            // The fraction is read as hundredths of a minute; for example if the
                            // text is "5.50", 50 / 100 × 60 gives 30 seconds, and "5.05" gives 3
                            // seconds.
                            int second = (int) (paceSecond / 100f * 60 % 60);
                            // Seconds below 10 get a spoken leading zero first, so 3 seconds is
                            // read as zero three.
                            if (second < 10) {
                                mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.num_0));
                            }
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, second + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                        }
                        // Heart rate is spoken only when the device supports it, its switch is on
                        // and a positive reading has arrived.
                        if (mSPUtil.isSupportHeartFunction() && mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getHeart() + ""));
                        }
                        //准备播放资源
                        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                        // All queued clips play back to back as one playlist, replacing whatever
                        // the shared player held.
                        concatenatingMediaSource.addMediaSources(mediaSources);
                        player.prepare(concatenatingMediaSource);//添加媒体资源
                        player.setPlayWhenReady(true);//准备好就播放
                    }
                } else {
                    // Time trigger: speaks only on ticks where duration is a whole minute, at
                    // least the set frequency, and a multiple of it; with 5 minutes it speaks at
                    // 300 s, 600 s, 900 s and so on.
                    final int frequencyTime = mSPUtil.getSportVoicePlayDurationValue();
                    // Because duration grows by one per tick, this condition is true on exactly
                    // one tick per qualifying minute, so no last-value guard is needed here.
                    if ((exerciseData.getDuration() % 60 == 0 && exerciseData.getDuration() / 60 >= frequencyTime && (exerciseData.getDuration() / 60) % frequencyTime == 0)
                            || isTest) {
                        if (player == null) {
                            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                            player.addListener(new SimpleExoPlayerListener());
                        }
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                                getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
                        List<MediaSource> mediaSources = new ArrayList<>();
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()
                                || mSPUtil.getSportVoicePlayDurationSwitch()
                                || mSPUtil.getSportVoicePlayPaceSwitch()
                                || (mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction())) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                        }

                        if (mSPUtil.getSportVoicePlayDistanceSwitch()) {
                            int sportNameResouId;
                            if (sportType == 2) {
                                sportNameResouId = R.raw.sport_ride_for;
                            } else if (sportType == 35 || sportType == 9) {
                                sportNameResouId = R.raw.sport_walk_for;
                            } else {
                                sportNameResouId = R.raw.sport_run_for;
                            }
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, sportNameResouId));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000f)));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer));
                        }
                        if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time));
                            if (exerciseData.getDuration() >= 60 * 60) {//时
                                mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration() / (60 * 60)) + ""));
                                mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour));
                            }
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration() % (60 * 60) / 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (exerciseData.getDuration() % 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                        }
                        if (mSPUtil.getSportVoicePlayPaceSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.averagespeed_pace));
                            String paceStr = Utils.formatSimpleData(exerciseData.getPace() / 60.0f);
                            int pace = Integer.valueOf(paceStr.split("\\.")[0]);
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, (pace) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute));
                            int paceSecond = Integer.valueOf(paceStr.split("\\.")[1]);
                            int second = (int) (paceSecond / 100f * 60 % 60);
                            if (second < 10) {
                                mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.num_0));
                            }
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, second + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second));
                        }
                        if (mSPUtil.isSupportHeartFunction() && mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSource(dataSourceFactory, exerciseData.getHeart() + ""));
                        }
                        //准备播放资源
                        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                        concatenatingMediaSource.addMediaSources(mediaSources);
                        player.prepare(concatenatingMediaSource);//添加媒体资源
                        player.setPlayWhenReady(true);//准备好就播放
                    }
                }
            } else {
                // The English set works like the Chinese distance trigger above but leaves out
                // pace and uses the same walk phrase for every sport.
                if (frequencyType == 0) {
                    final int frequencyDistance = mSPUtil.getSportVoicePlayDistanceValue();
                    // Integer kilometres as in the Chinese branch; lastVoiceDistanceValue is
                    // shared between both languages.
                    int currentKm = (int) exerciseData.getDistance() / 1000;
                    if ((lastVoiceDistanceValue != currentKm && currentKm >= frequencyDistance && currentKm % frequencyDistance == 0)
                            || isTest) {
                        if (player == null) {
                            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                            player.addListener(new SimpleExoPlayerListener());
                        }
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                                getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));

                        List<MediaSource> mediaSources = new ArrayList<>();

                        // The opening prompt condition here leaves out the pace switch, since the
                        // English report never speaks pace.
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()
                                || mSPUtil.getSportVoicePlayDurationSwitch()
                                || (mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction())) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                        }

                        lastVoiceDistanceValue = currentKm;
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()) {
                            // Digits use the English digit helper, so numbers are read with the
                            // English clip set.
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.sport_walk_for_en));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000f)));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer_en));
                        }
                        if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time_en));
                            if (exerciseData.getDuration() >= 60 * 60) {//时
                                mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration() / (60 * 60)) + ""));
                                mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour_en));
                            }
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration() % (60 * 60) / 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute_en));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration() % 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second_en));
                        }
                        if (mSPUtil.isSupportHeartFunction() && mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_en));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getHeart() + ""));
                        }
                        //准备播放资源
                        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                        concatenatingMediaSource.addMediaSources(mediaSources);
                        player.prepare(concatenatingMediaSource);//添加媒体资源
                        player.setPlayWhenReady(true);//准备好就播放
                    }
                } else {
                    // Same whole-minute trigger as the Chinese time branch, built from English
                    // clips and without pace.
                    final int frequencyTime = mSPUtil.getSportVoicePlayDurationValue();
                    if ((exerciseData.getDuration() % 60 == 0 && exerciseData.getDuration() / 60 >= frequencyTime && (exerciseData.getDuration() / 60) % frequencyTime == 0)
                            || isTest) {
                        if (player == null) {
                            player = ExoPlayerFactory.newSimpleInstance(getApplicationContext(), new DefaultTrackSelector());
                            player.addListener(new SimpleExoPlayerListener());
                        }
                        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                                getApplicationContext(), Util.getUserAgent(getApplicationContext(), "UcyPro"));
                        List<MediaSource> mediaSources = new ArrayList<>();
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()
                                || mSPUtil.getSportVoicePlayDurationSwitch()
                                || (mSPUtil.getSportVoicePlayHeartRateSwitch() && mSPUtil.isSupportHeartFunction())) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
                        }
                        if (mSPUtil.getSportVoicePlayDistanceSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.sport_walk_for_en));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, Utils.formatSimpleData(exerciseData.getDistance() / 1000f)));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.kilometer_en));
                        }
                        if (mSPUtil.getSportVoicePlayDurationSwitch()) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.spend_time_en));
                            if (exerciseData.getDuration() >= 60 * 60) {//时
                                mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration() / (60 * 60)) + ""));
                                mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.hour_en));
                            }
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration() % (60 * 60) / 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.minute_en));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, (exerciseData.getDuration() % 60) + ""));
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.second_en));
                        }
                        if (mSPUtil.isSupportHeartFunction() && mSPUtil.getSportVoicePlayHeartRateSwitch() && exerciseData.getHeart() > 0) {
                            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_en));
                            mediaSources.addAll(mVoiceUtil.getDigitMediaSourceEn(dataSourceFactory, exerciseData.getHeart() + ""));
                        }
                        //准备播放资源
                        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
                        concatenatingMediaSource.addMediaSources(mediaSources);
                        player.prepare(concatenatingMediaSource);//添加媒体资源
                        player.setPlayWhenReady(true);//准备好就播放
                    }
                }
            }
        }
    }

    /**
     * Each call builds a new presenter wired to a new SportModelImpl and this view.
     */
    @Override
    public SportMapActivityPresenter getPresenter() {
        return new SportMapActivityPresenter(new SportModelImpl(), this);
    }

    /**
     * Reads the intent extras, creates the session record, starts the device workout, chooses
     * whether to show the countdown and starts the one-second timer. The timer's first tick waits
     * for the countdown when it is shown.
     */
    @Override
    public void init() {

        // The lock button is registered here and again in initLongClickEvent; both paths end in
        // doLock.
        addClickListener(R.id.rlSetting, R.id.llLeft, R.id.llCenter,
                R.id.itemMainView, R.id.itemOne, R.id.itemTwo, R.id.itemThr, R.id.itemFou, R.id.rlLock);

        // Preferences and the voice helper must be ready before the timer starts, since every tick
        // reads them.
        mSPUtil = SPDao.getInstance();
        mVoiceUtil = VoiceUtil.getInstance(mContext);
        // Missing extras fall back to 0, so a launch without extras runs sport code 0 with no goal
        // and a pool length of 0.
        sportType = getIntent().getIntExtra("key_sport_type", 0);
        isFromTarget = getIntent().getBooleanExtra("key_sport_is_from_target", false);
        targetType = getIntent().getIntExtra("key_sport_target_type", 0);

        swimmingPoolLength = getIntent().getIntExtra("key_sport_swimming_pool_length", 0);

        // The settings entry stays hidden on this screen, so its click case in onClick is not
        // reachable from the visible UI.
        binding.include.rlSetting.setVisibility(View.INVISIBLE);//隐藏设置入口
        UteLog.i(TAG, "sportType=" + sportType + ",targetType=" + targetType+",length="+swimmingPoolLength);
        binding.tvTitle.setText(SportUtil.getInstance().getSportTypeName(sportType));

        // The start date stamped here becomes the base of the record ids, the parent id and the
        // computed end date at save time.
        exerciseData = new SportDataDao();
        exerciseData.setStartDate(CalendarUtil.getCalendarAndTime());
        exerciseData.setCalendar(CalendarUtil.getCalendar());
        exerciseData.setCalendarGan(CalendarUtil.getWeekTime());

        exerciseData.setSportsType(sportType);

        // Runs after swimmingPoolLength and sportType are set, since it reads both.
        setSwimmingPoolLength();

        // Operator 1 starts the workout on the device and stamps startTime; with no device this
        // does nothing and startTime keeps its default 0.
        setDeviceOperator(1);

        //显示倒计时时延后3秒开始计时
       int delayCount = 1;
        // The countdown runs when offline or on a non-JX device, and the first tick is delayed to
        // 3 s to match it; a connected JX device skips the overlay and the first tick comes after
        // 1 s.
        if (!isConnected()||!DevicePlatform.getInstance().isJXPlatform()){
            delayCount = 3;
            binding.rlCount.setVisibility(View.VISIBLE);

            // The listener waits for layout so the overlay has a real size for the reveal radius;
            // it is never removed, so the flag check stops later layout passes from restarting the
            // countdown.
            binding.rlCount.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
                if (!isLoadFinish) {
                    animStartShow();
                    isLoadFinish = true;
                }
            });
        }


        // Long-press finish and unlock must be wired before the user can reach them.
        initLongClickEvent();
        itemShow();
        // The interval is held in compositeDisposable so onDestroy can stop it; ticks are moved to
        // the main thread because they update views.
        compositeDisposable.add(
                Flowable.interval(delayCount, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( value -> {

                            UteLog.i(" 运动界面计时器 workoutState=" + workoutState+",isOnDestroy="+isOnDestroy+",duration="+duration+",start="+startTime);
                            //暂停、结束或已销毁时不计时
                            if (workoutState == 2 || workoutState == 4 ||isOnDestroy) {
                                // Paused or stopped states skip the tick, so duration only counts
                                // running time; resume continues from the same value.
                                return;
                            }

                            // duration is the single clock for the session: it feeds exerciseData,
                            // the device push, the 5-second records and the time-based voice
                            // trigger.
                            duration++;
                            exerciseData.setDuration(duration);

                            //界面更新数据
                            updateShowItem();
                            UteLog.i( " 锻炼信息："+new Gson().toJson(exerciseData));

                            // Pushes the latest values to the watch once per counted second;
                            // nothing is sent when offline.
                            setWorkoutRealTimeData();

                            // Checked after the increment, so records are taken at 5, 10, 15 and
                            // so on seconds, and duration is never zero inside the save.
                            if(duration%5==0){
                                saveRealDataEvery5Seconds();
                            }
                        }));
    }

    /**
     * Epoch seconds set when operator 1 is sent; reused in every later device command and as the
     * base time of each 5-second record.
     */
    private int startTime;

    /**
     * 主动上报运动实时记录
     */
    private void setWorkoutRealTimeData(){
        // With no device there is nothing to push; the screen keeps counting locally.
        if (!isConnected()){
            return;
        }

        // Converts local units back to device units, the reverse of onWorkoutRealTimeDataReport:
        // metres times 10 and calories times 1000.
        WorkoutRealTimeData data = new WorkoutRealTimeData();
        data.setWorkoutDuration(duration);//运动总时长
        // For example 1234.5 m is sent as 12345.
        data.setDistance((int) (exerciseData.getDistance()*10));//距离，单位0.1米
        data.setPace((int) (exerciseData.getPace()));//配速
        // Average pace and the effect and fat values are not computed here; they are the last
        // values the device reported, sent back as received.
        data.setAvgPace(avgPace);//平均配速
        data.setCalorie((int) (exerciseData.getCalories()*1000));//热量，多少毫卡
        data.setSteps(exerciseData.getStep());//步数

        // Speed is scaled by 100 and truncated, so 3.456 becomes 345.
        data.setSpeedNew((int) (exerciseData.getVerSpeed() * 100));
        data.setTotalRise(exerciseData.getTotalRiseHeight());
        data.setTotalDescend(exerciseData.getTotalDropHeight());

        data.setAerobicEffect(aerobicEffect);
        data.setAnaerobicEffect(anaerobicEffect);
        data.setFatPercent(fatPercent);
        data.setFatCalorie(fatCalorie);

        mPresenter.setWorkoutRealTimeData(data);
    }



    /**
     * EventBus delivers live metrics from the watch here, since registerEventBus returns true; the
     * values are stored into exerciseData and shown on the next timer tick.
     */
    @Subscribe
    public void onWorkoutRealTimeDataReport(WorkoutRealTimeDataReport workoutRealTimeDataReport) {
        //保存数据
        UteLog.i( TAG, "运动界面接收到的实时数据 = " + new Gson().toJson(workoutRealTimeDataReport));
        // Several fields read below, such as the swim stroke count and rate, are used only in the
        // sport-specific branch at the end.
        int step = workoutRealTimeDataReport.getStep();
        int heart = workoutRealTimeDataReport.getHeartRate();
        // Device calories arrive scaled by 1000 and distance in tenths of a metre; integer
        // division truncates, so 12345 becomes 1234 m.
        int kcal = workoutRealTimeDataReport.getCalorie()/1000;
        int distance = workoutRealTimeDataReport.getDistance()/10;
        int pace = workoutRealTimeDataReport.getPace();//配速

        int totalRise = workoutRealTimeDataReport.getTotalRise();//累计上升
        int totalDescend = workoutRealTimeDataReport.getTotalDescend();//累计下降
        int cadence = workoutRealTimeDataReport.getCadence();//频率
        int jumpRopeFrequency = workoutRealTimeDataReport.getJumpRopeFrequency();//跳绳频率
        // These five values are kept in fields rather than exerciseData because
        // setWorkoutRealTimeData sends them back to the device on each tick.
        aerobicEffect = workoutRealTimeDataReport.getAerobicEffect();//有氧能量
        anaerobicEffect = workoutRealTimeDataReport.getAnaerobicEffect();//无氧能量
        fatPercent = workoutRealTimeDataReport.getFatPercent();//燃脂百分比
        fatCalorie = workoutRealTimeDataReport.getFatCalorie();//燃脂卡路里

        avgPace = workoutRealTimeDataReport.getAvgPace();//平均配速

        int stride = workoutRealTimeDataReport.getStride();//当前步幅
        int tripTimes = workoutRealTimeDataReport.getTripTimes();//绊跤次数
        int swimPullTimes = workoutRealTimeDataReport.getSwimPullTimes();//划水圈数
        int swimPullRate = workoutRealTimeDataReport.getSwimPullRate();//划水频率
        int swimType = workoutRealTimeDataReport.getSwimType();//泳姿
        int swimSwolf = workoutRealTimeDataReport.getSwimSwolf();//泳池游泳划水效率
        int pullTime = workoutRealTimeDataReport.getPullTime();//受力时间占比
        int freeTime = workoutRealTimeDataReport.getFreeTime();//自由游泳时间
        int tripped = workoutRealTimeDataReport.getTripped();//绊到总次数
        int maxRopeCombo = workoutRealTimeDataReport.getMaxRopeCombo();//跳绳最大连跳个数
        int currRopeCombo = workoutRealTimeDataReport.getCurrRopeCombo();//跳绳当前连跳个数
        int floorsUp = workoutRealTimeDataReport.getFloorsUp();//向上爬多少层
        int floorsDown = workoutRealTimeDataReport.getFloorsDown();//向下爬多少层
        int totalAltitude = workoutRealTimeDataReport.getTotalAltitude();//累计高度
        int forehandCounts = workoutRealTimeDataReport.getForehandCounts();//正手次数
        int backhandCounts = workoutRealTimeDataReport.getBackhandCounts();//反手次数
        int overhandCounter = workoutRealTimeDataReport.getOverhandCounter();//过顶次数
        int underhandCounter = workoutRealTimeDataReport.getUnderhandCounter();//下手次数
        int contSwingCnt = workoutRealTimeDataReport.getContSwingCnt();//连续挥拍次数
        int realSpeed = workoutRealTimeDataReport.getRealSpeed();//当前转速
        int swingMaxSpeed = workoutRealTimeDataReport.getSwingMaxSpeed();//挥拍瞬间最大转速

        // 更新统计数据
        exerciseData.setStep(step);
        // Every report overwrites the previous totals instead of adding to them, so the device's
        // values are taken as running totals.
        exerciseData.setHeart(heart);
        exerciseData.setCalories(kcal);
        exerciseData.setDistance(distance);

        exerciseData.setPace(pace);//配速
        //上升 下降
        exerciseData.setTotalRiseHeight(totalRise);//累计上升
        exerciseData.setTotalDropHeight(totalDescend);//累计下降
        exerciseData.setJumpRopeFrequency(jumpRopeFrequency);//跳绳频率

        exerciseData.setStride(stride);//当前步幅
        exerciseData.setTripTimes(tripTimes);//绊跤次数
        //游泳
        exerciseData.setSwimType(swimType);
        exerciseData.setSwimAverageSwolf(swimSwolf);//泳池游泳划水效率
        exerciseData.setPullTime(pullTime);//受力时间占比
        exerciseData.setFreeTime(freeTime);//自由游泳时间
        //跳绳
        exerciseData.setTripped(tripped);//绊到总次数
        exerciseData.setLongestStreak(maxRopeCombo);//最大连跳个数
        exerciseData.setCurConsecutiveTimes(currRopeCombo);//跳绳当前连跳个数

        exerciseData.setFloorsUp(floorsUp);//向上爬多少层
        exerciseData.setFloorsDown(floorsDown);//向下爬多少层
        exerciseData.setAltitude(totalAltitude);//累计高度

        exerciseData.setForehandCounts(forehandCounts);//正手次数
        exerciseData.setBackhandCounts(backhandCounts);//反手次数
        exerciseData.setOverhandCounter(overhandCounter);//过顶次数
        exerciseData.setUnderhandCounter(underhandCounter);//下手次数
        exerciseData.setContSwingCnt(contSwingCnt);//连续挥拍次数
        exerciseData.setVerSpeed(realSpeed);//当前转速
        exerciseData.setMaxSpeed(swingMaxSpeed);//挥拍瞬间最大转速

        // The shared count and frequency fields mean different things per sport: stroke count and
        // stroke rate for swimming, step count for jump rope, step count and cadence for rowing,
        // only cadence for the elliptical, and step count and cadence otherwise.
        if (SportUtil.isSwimSport(sportType)) {
            exerciseData.setCount(swimPullTimes);//划水圈数
            exerciseData.setFrequency(swimPullRate);//划水频率
        }else if (SportUtil.isJumpRopeSport(sportType)) {
            exerciseData.setCount(step);//步数
        }else if (SportUtil.isRowingMachineSport(sportType)) {//划船机频率
            exerciseData.setCount(step);//步数
            exerciseData.setFrequency(cadence);//频率
        }else if (SportUtil.isEllipticalTrainerSport(sportType)) {//椭圆机频率
            exerciseData.setFrequency(cadence);//频率
        }else {
            exerciseData.setCount(step);//步数
            exerciseData.setFrequency(cadence);//频率
        }

        // Hands the new heart rate to the presenter for its warning check; a warning comes back
        // through doBroadcastHR.
        mPresenter.isBroadcastHr(heart);
    }

    /**
     * The device reports its own start, pause, resume or stop; only a change from the current
     * state is acted on, so repeated reports are ignored.
     */
    @Subscribe
    public void onDeviceOperatorReport(DeviceOperatorReport deviceOperatorReport) {
        UteLog.i( TAG, "设备主动上报执行状态 = " + new Gson().toJson(deviceOperatorReport));

        int state = deviceOperatorReport.getOperatorType();
        // workoutState is updated here at once, so the timer reacts on its next tick even before
        // the Handler runs the UI change.
        if (state!= workoutState){
            workoutState = state;

            // The UI change goes through the main-looper Handler so the view work in sportStart,
            // sportPause and sportFinish runs on the main thread whatever thread posted the
            // report.
            Message msg = new Message();
            msg.what = UPDATE_SPORT_SWITCH_STATUS_MSG;
            msg.arg1 = workoutState;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Sends a start, pause, resume or stop command to the device with this session's sport and
     * start time; it is skipped when offline.
     */
    private void setDeviceOperator(int state){
        if (!isConnected()){
            return;
        }
        // Only the start command stamps startTime, so pause, resume and stop carry the same
        // session start.
        if (state == 1){
            startTime = (int) (System.currentTimeMillis()/1000);
        }

        DeviceOperatorConfig config = new DeviceOperatorConfig();
        config.setOperatorType(state);//1:开始  2:暂停  3:恢复  4:停止
        // The sport category is always 1 here; the specific sport goes in the workout type.
        config.setSportType(1);
        config.setWorkoutType(sportType);//运动类型

        config.setStartTime(startTime);

        mPresenter.setDeviceOperator(config);
    }








    /**
     * Running sequence number appended to record ids; it is never reset, so ids stay unique for
     * the session.
     */
    private int index = 0;
    /**
     * 每5秒保存一次实时记录
     */
    private void saveRealDataEvery5Seconds() {
        // Builds one detail sample from the current exerciseData totals and buffers it in memory
        // until saveTrackInfo hands the list to the presenter.
        RecordDetailDataDao recordDetailData = new RecordDetailDataDao();
        // The id is the start date text with the index appended, for example the start date
        // followed by 0, then 1, then 2.
        recordDetailData.setId(exerciseData.getStartDate() + index);
        index++;
        // The parent id is parsed from the start date, tying each sample to the session record;
        // the start date text must be a valid long for this to succeed.
        recordDetailData.setParentId(Long.valueOf(exerciseData.getStartDate()));
        // Sample time is the start epoch seconds plus the counted running seconds, so paused time
        // is not included.
        recordDetailData.setTime(CalendarUtil.formatDate(startTime+duration));
        recordDetailData.setHeartRate(exerciseData.getHeart());
        // Average calories per second over the whole session times 5, using integer arithmetic;
        // for example 30 calories at 60 s gives 5 × 30 / 60 = 2.
        recordDetailData.setCalorie((int) (5 * exerciseData.getCalories() / duration));// 平均每秒热量*5秒

        recordDetailData.setStepFrequency(exerciseData.getFrequency());//步频
        recordDetailData.setTrashFrequency(exerciseData.getFrequency());//绳频
        recordDetailData.setJumpSpeed(exerciseData.getJumpRopeFrequency());//跳绳频率

        recordDetailData.setPace((int) exerciseData.getPace());
        recordDetailData.setSwimEfficiency(exerciseData.getSwimAverageSwolf());//泳池游泳划水效率
        recordDetailData.setElevation(exerciseData.getAltitude());//累计高度

        UteLog.i(TAG, "每5秒存一组 = " + new Gson().toJson(recordDetailData));
        // Samples pile up in memory for the whole workout; only saveTrackInfo clears the list.
        mRecordDetailDataList.add(recordDetailData);
    }

    /**
     * Called when the countdown completes; its body is empty, so the timer in init does all the
     * counting.
     */
    void startCountExerciseData(){

    }


    /**
     * Buffer of 5-second samples written by saveRealDataEvery5Seconds and flushed by
     * saveTrackInfo.
     */
    private List<RecordDetailDataDao> mRecordDetailDataList = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the slot choices and values on return, so a change made on the item picker
        // shows at once instead of on the next tick.
        updateShowItem();//更新主界面数据
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Counted running seconds; grows by one per non-paused tick and is the session's duration.
     */
    private int duration;//运动总时间
    /**
     * Created with the field, so it is never null; it holds the interval timer subscription.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * 初始化长按事件
     */
    private void initLongClickEvent() {
        // Sets up two long-press controls: one unlocks the screen, the other asks to end the
        // workout. A short press on either shows the long-press hint.
        binding.include.customUnLock.setCircleColor(
                getResources().getColor(R.color.setting_bg_color),
                getResources().getColor(R.color.white));
        // A completed long press on the unlock control restores the operation bar and clears the
        // lock flag.
        binding.include.customUnLock.setOnFinishListener(new LongPressToFinishButton.OnFinishListener() {
            @Override
            public void onFinish() {
                binding.include.llOper.setVisibility(View.VISIBLE);
                binding.include.rlUnlock.setVisibility(View.GONE);
                isLockState = false;
            }

            @Override
            public void onLongPressTip(boolean isShowTip) {
                // The hint goes through the Handler to show a Toast on the main thread.
                if (isShowTip) {
                    mHandler.sendEmptyMessage(SHOW_LONGPRESS_TIP);
                }
            }
        });
        // A plain click on the lock button locks the screen; doLock refuses once finishing has
        // begun.
        binding.include.rlLock.setOnClickListener(v -> doLock());
        // A completed long press on the end control opens the confirm dialog; whether the data is
        // long enough to keep decides which message and which model it gets.
        binding.include.longPress.setOnFinishListener(new LongPressToFinishButton.OnFinishListener() {
            @Override
            public void onFinish() {
                // SportUtil.isSaveSportData decides from exerciseData whether the session is worth
                // saving; if so, confirming saves (model 2), otherwise confirming only closes
                // (model 1).
                boolean isSaveExerciseDate = SportUtil.isSaveSportData(exerciseData, 1);
                if (isSaveExerciseDate) {
                    //进行运动时间判断
                    showNormalDialog(getString(R.string.complete_this_exercise), 2);
                } else {
                    showNormalDialog(getString(R.string.sport_time_short), 1);
                }
            }

            @Override
            public void onLongPressTip(boolean isShowTip) {
                if (isShowTip) {
                    mHandler.sendEmptyMessage(SHOW_LONGPRESS_TIP);
                }
            }
        });
    }

    /**
     * Message codes for mHandler; they only need to differ from one another.
     */
    private final int UPDATE_SPORT_SWITCH_STATUS_MSG = 3;
    private final int SHOW_LONGPRESS_TIP = 4;
    private final int SEND_FINISH_MSG = 5;
    private final int HR_BROADCAST_MSG = 6;

    /**
     * Bound to the main looper, so device reports, the long-press hint, the delayed close and the
     * heart-rate warning all run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Codes not listed fall through without action apart from the superclass call.
            switch (msg.what) {
                case UPDATE_SPORT_SWITCH_STATUS_MSG:
                    int type = msg.arg1;
                    UteLog.i("handler operatorType = " + workoutState);
                    // arg1 carries the device state: start and resume both run sportStart, pause
                    // runs sportPause, stop runs sportFinish.
                    switch (type) {
                        case 1: //开始
                            sportStart();
                            break;
                        case 2://暂停
                            sportPause();
                            break;
                        case 3://恢复
                            sportStart();
                            break;
                        case 4://停止
                            sportFinish();
                            break;
                        default:
                            break;
                    }
                    break;
                // Shown when a control is tapped but not held long enough.
                case SHOW_LONGPRESS_TIP:
                    Toast.makeText(mContext, StringUtil.getInstance().getStringResources(R.string.long_press), Toast.LENGTH_SHORT).show();
                    break;
                // Posted 500 ms after finishSportsVoice, giving the finish clip time to start
                // before the screen closes.
                case SEND_FINISH_MSG:
                    finish();
                    break;
                // Posted by doBroadcastHR, so the warning audio starts on the main thread.
                case HR_BROADCAST_MSG:
                    broadcastHr();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Shared last step of every finish path: optional finish clip, the finish flag, then a delayed
     * close.
     */
    private void finishSportsVoice() {
        //播放声音
        if (mSPUtil.getSportVoicePlaySwitch()) {
            // The language picks the Chinese or the English finish clip, as in the other voice
            // prompts.
            String language = getResources().getConfiguration().locale.getLanguage();
            playSingleVoice(language.contains("zh") ? R.raw.sport_finish : R.raw.sport_finish_en);
        }
        // Set before the close is posted, so clicks arriving in the 500 ms gap are ignored.
        isFinishState = true;
        // The close is delayed instead of immediate so the clip can begin; onDestroy then releases
        // the player.
        mHandler.sendEmptyMessageDelayed(SEND_FINISH_MSG, 500);
    }

    private void sportPause() {
        //整体样式
        binding.include.llCenter.setVisibility(View.GONE);
        // Paused layout: the pause button is swapped for continue and end.
        binding.include.llLeft.setVisibility(View.VISIBLE);
        binding.include.llRight.setVisibility(View.VISIBLE);
        // State 2 makes the timer skip ticks, so duration freezes while paused.
        workoutState=2;

        //播放声音
        if (mSPUtil.getSportVoicePlaySwitch()) {
            // The pause clip interrupts any current announcement through playSingleVoice.
            String language = getResources().getConfiguration().locale.getLanguage();
            playSingleVoice(language.contains("zh") ? R.raw.sport_pause : R.raw.sport_pause_en);
        }
    }

    /**
     * Used for continue clicks and for device start or resume reports; it ignores all of them once
     * finishing has begun.
     */
    private void sportStart() {
        // Without this check a late device report could bring back the running controls on a
        // screen that is closing.
        if (isFinishState){
            return;
        }
        // An open end dialog is closed so the user cannot confirm an end after the workout has
        // resumed.
        if (mSportStatusDialog != null) {
            mSportStatusDialog.dismiss();
        }
        //整体样式
        binding.include.llCenter.setVisibility(View.VISIBLE);
        binding.include.llLeft.setVisibility(View.GONE);
        binding.include.llRight.setVisibility(View.GONE);
        binding.include.rlLock.setVisibility(View.VISIBLE);

        // State 1 lets the timer count again from the current duration.
        workoutState = 1;

        //播放声音
        if (mSPUtil.getSportVoicePlaySwitch()) {
            String language = getResources().getConfiguration().locale.getLanguage();
            playSingleVoice(language.contains("zh") ? R.raw.sport_continue : R.raw.sport_continue_en);
        }
    }

    /**
     * Runs when the device reports stop: the session is saved only if SportUtil judges it long
     * enough, and the screen then closes without asking.
     */
    private void sportFinish(){
        if (SportUtil.isSaveSportData(exerciseData, 1)) {
            saveTrackInfo();
        }
        // Always closes, whether or not the data was saved.
        finishSportsVoice();
    }

    /**
     * Starts at 1 so the timer counts from its first tick; 2 and 4 stop counting, 1 and 3 let it
     * run.
     */
    private int workoutState = 1;// 1:开始  2:暂停  3:恢复  4:停止
    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Last device-reported values, echoed back to the device on each tick by
     * setWorkoutRealTimeData.
     */
    private int avgPace;
    private int aerobicEffect;
    private int anaerobicEffect;
    private int fatPercent;
    private int fatCalorie;

    /**
     * Pool length from the intent, sent to the device by setSwimmingPoolLength.
     */
    private int swimmingPoolLength;

    /**
     * Finalises and saves the session: end date, a finish event, then the session and its buffered
     * samples go to the presenter.
     */
    private void saveTrackInfo() {
        // End date is the start date plus the counted seconds, so paused time is left out.
        exerciseData.setEndDate(CalendarUtil.getCalendarTimeSecondAdd(exerciseData.getStartDate(), exerciseData.getDuration()));
        UteLog.i(TAG, "saveTrackInfo=" + new Gson().toJson(exerciseData));
        // Posts ExerciseFinish so other EventBus subscribers learn the workout has ended.
        EventBus.getDefault().post(new ExerciseFinish());
        List<SportDataDao> mExerciseDataList = new ArrayList<>();
        mExerciseDataList.add(exerciseData);
        // The session goes as a one-item list together with every buffered sample; the third
        // argument is null.
        mPresenter.saveSportData(mExerciseDataList, mRecordDetailDataList,null);
        // A new list replaces the buffer, so a second save does not resend the samples already
        // passed to the presenter.
        mRecordDetailDataList = new ArrayList<>();
    }

    /**
     * View callback from the presenter; it only posts a message so the warning plays on the main
     * thread.
     */
    @Override
    public void doBroadcastHR(){
        // The warning is queued behind any pending Handler work, such as a state change.
        mHandler.sendEmptyMessage(HR_BROADCAST_MSG);
    }

    private void broadcastHr() {
        //播放声音
        SimpleExoPlayerListener.isPlayerEnd=false;
        // Fetches the voice helper again instead of relying on the one set in init.
        mVoiceUtil = VoiceUtil.getInstance(mContext);
        String language = mContext.getResources().getConfiguration().locale.getLanguage();
        // Uses the same lazily created shared player as the other voice methods, so the warning
        // replaces any announcement in progress.
        if (player == null) {
            player = ExoPlayerFactory.newSimpleInstance(mContext, new DefaultTrackSelector());
            player.addListener(new SimpleExoPlayerListener());
        }
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                mContext, Util.getUserAgent(mContext, "UcyPro"));
        List<MediaSource> mediaSources = new ArrayList<>();
        if (language.contains("zh")) {
            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_too_fast));
        } else {
            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.start_voice_play));
            mediaSources.add(mVoiceUtil.extractorMediaSource(dataSourceFactory, R.raw.heartrate_too_fast_en));
        }
        UteLog.i("正在播报心率预警");
        //准备播放资源
        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        concatenatingMediaSource.addMediaSources(mediaSources);
        // Prepare replaces the current playlist with the opening prompt followed by the too-fast
        // warning, in Chinese or English by locale.
        player.prepare(concatenatingMediaSource);//添加媒体资源
        // Repeat is forced off so the warning plays once even if the shared player had another
        // repeat mode.
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        player.setPlayWhenReady(true);//准备好就播放
    }

}
