/*
 * Shows one game's title, description and image, passed in as a Parcelable extra. It starts the
 * game through SMGameClient when the start button is pressed and the watch is connected. After a
 * successful open it enables motion-sensing game mode on the watch. onResume and onDestroy turn
 * that mode off whenever the watch is connected, so coming back to this screen ends it. An
 * application-wide lifecycle callback, registered in init and unregistered in onDestroy, records
 * the last resumed activity. When a game-status event of 0 arrives and that activity is the
 * library's H5 game screen, the game is closed through jsCloseGame.
 */
package com.yc.gloryfitpro.ui.activity.main.device.game;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.brinotor.smlibrary.activity.SMGameH5Activity;
import com.brinotor.smlibrary.entity.SMGameInfo;
import com.brinotor.smlibrary.listener.IGameOpenListener;
import com.brinotor.smlibrary.utils.SMGameClient;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.base.NadalSdkComponentImp;
import com.yc.gloryfitpro.bean.EventBus.EventBusGameStatus;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.databinding.ActivityGameInterpretationBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.ui.activity.base.BaseBindingActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.utils.EventTimer;
import com.yc.gloryfitpro.utils.StringUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SmGameInterpretationActivity extends BaseBindingActivity<ActivityGameInterpretationBinding> {
    private final String TAG = "SmGameInterpretationActivity";
    private SMGameInfo gameInfo = null;
    private Activity currentActivity;
    private static final String SM_GAME_INFO = "sm_game_info";

    /**
     * Entry point used by the game list; the same key is read back with getParcelableExtra in
     * init.
     */
    public static void startActivity(Context context, SMGameInfo gameInfo) {
        Intent intent = new Intent(context, SmGameInterpretationActivity.class);
        intent.putExtra(SM_GAME_INFO, gameInfo);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.butStart);

        // When the extra is missing, gameInfo stays null and the title, description and image are
        // left as the layout defines them.
        gameInfo = (SMGameInfo) getIntent().getParcelableExtra(SM_GAME_INFO);
        if (gameInfo != null) {
            binding.tvTitle.setText(String.valueOf(gameInfo.getGname()));
            binding.tvGameDescription.setText(String.valueOf(gameInfo.getDetails()));
            Glide.with(this)
                    .load(gameInfo.getUrls())
                    .placeholder(R.drawable.icon_device_body_game) // 加载时显示的默认图片
                    .into(binding.nivGameImage);
        }
        // Registered on the application rather than this activity, so it also sees the library's
        // game screen opened from here; onDestroy must unregister it or the application keeps
        // holding this activity.
        MyApplication.getMyApp().registerActivityLifecycleCallbacks(callbacks);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusGameStatus(EventBusGameStatus eventBusGameStatus) {
        // Only status 0 is acted on; any other status is ignored.
        if (eventBusGameStatus.getGameStatus() == 0) {
            Activity swapActivity = currentActivity;
            if (swapActivity != null) {
                // Only the library's H5 game screen can be closed this way; if any other activity
                // was resumed last, nothing happens.
                if (swapActivity instanceof SMGameH5Activity) {
                    ((SMGameH5Activity) currentActivity).jsCloseGame();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Checked before the id test, so a blocked tap affects the back button as well as the
        // start button.
        if (EventTimer.timerNotTimeMillis(1000)) {
            return;
        }
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.butStart) {
            // When disconnected, dialog type 1 shows "connecting" if
            // GlobalVariable.CONNECTION_STATUS is 1, otherwise "not connected", and the game is
            // not started.
            if (!isConnected()) {
                showAlphaDismissDialog(1);
                return;
            }
            SMGameClient.getInstance().startGame(gameInfo, SmGameInterpretationActivity.this, new IGameOpenListener() {
                @Override
                public void openResult(boolean b) {
                    UteLog.e(TAG, "开启体感游戏 结果 isSuccess = " + b);
                    // The watch mode is enabled only when the library reports the game opened; a
                    // failed open leaves it as it was.
                    if (b) {
                        NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().motionSensingGameEnable(true);
                    }
                }
            });

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on each return from the game screen, so the watch leaves game
        // mode whenever this screen is in front again.
        if (isConnected()) {
            NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().motionSensingGameEnable(false);
        }
    }

    /**
     * The code picks the message: 1 is the connection status, 4 background sync, 5 success with a
     * tick, and 21 rate detection. Code 28 also shortens the animation to 500 and hides the text.
     * Only 1 is passed in this class.
     */
    private void showAlphaDismissDialog(int getDataType) {
        CustomAutoQuitDialog.Builder build = new CustomAutoQuitDialog.Builder(this);

        if (getDataType == 28) {
            build.setAnimDuration(500);
        }
        build.create().show();

        switch (getDataType) {
            case 1:
                build.setMessage(GlobalVariable.CONNECTION_STATUS == 1 ? StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 4:
                build.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));
                break;
            case 5:
                build.setMessage(StringUtil.getInstance().getStringResources(R.string.setting_success));
                build.setImageRes(R.drawable.icon_gou);
                break;
            case 21:
                build.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));
                break;

            case 28:
                build.setMessageVisible(false);
                build.setImageRes(R.drawable.icon_gou);
                break;
        }

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isConnected()) {
            NadalSdkComponentImp.getInstance().getUteBleClient().getUteBleConnection().motionSensingGameEnable(false);
        }
        // Pairs with the registration in init.
        MyApplication.getMyApp().unregisterActivityLifecycleCallbacks(callbacks);
    }

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

            // Holds whichever activity in the app resumed most recently, either this screen or the
            // game screen; onEventBusGameStatus reads it.
            currentActivity = activity;

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

}
