/*
 * Runs the firmware upgrade screen for a connected band: it checks the server for a newer version,
 * downloads the image and shows download and install progress. The presenter does the network and
 * Bluetooth work and reports back through the BleUpdateView callbacks, each of which calls
 * updateUi with a numeric status that sets the ring, text and buttons. An upgrade starts in one of
 * four ways: a direct-upgrade intent extra, the "update now" button, the manual-update button
 * (version check first, then download), or an OTA EventBus event that reloads the saved version
 * result. The connection observer and the progress fields work together to decide whether a
 * dropped link counts as a failure.
 */
package com.yc.gloryfitpro.ui.activity.main.device;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.EventBus.EventBusOta;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityBleUpdateBinding;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.device.BleUpdateModelImpl;
import com.yc.gloryfitpro.net.entity.result.CheckBleVersionResult;
import com.yc.gloryfitpro.presenter.main.device.BleUpdatePresenter;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.dialog.CustomAutoQuitDialog;
import com.yc.gloryfitpro.ui.view.main.device.BleUpdateView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.ToastUtils;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe:手环固件升级
 */
public class BleUpdateActivity extends BaseActivity<ActivityBleUpdateBinding, BleUpdatePresenter> implements BleUpdateView {

    private static final String TAG = "BleUpdateActivity--";
    /**
     * Latest server answer. It may be null after a failed check, and updateUi cases 1 and 7 and
     * the download calls read it without a null test.
     */
    private CheckBleVersionResult mCheckBleVersionResult;
    public final static String VERSION_RESULT_KEY = "ota_version_result_key";
    public final static String DIRECT_UPGRADE_KEY = "direct_upgrade";
    /**
     * Set by onError and read by updateErrorCode when status 8 is drawn. It goes back to 0 only
     * when a code maps to a specific message.
     */
    private int errorCode = 0;//错误码
    /**
     * Both stay -1 until the first onProgress call, so the JL reconnect check in init cannot match
     * before any progress is reported.
     */
    private int mProgressType = -1;
    private int mLastProgress = -1;
    /**
     * Battery threshold in percent. A reading of 39 shows dialog 16, and 40 lets the upgrade go
     * ahead.
     */
    public static final int lowestBatteryPercents = 40;
    /**
     * True only between a manual-update click and the version-check callback. That callback clears
     * it after updateNow has already passed it to the download.
     */
    private boolean isManualUpdate = false;//是否手动更新

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.bt_update_now,  R.id.btManualUpdate);
        // The JSON string is only parsed on the direct path. On the normal path, the result comes
        // from checkBleVersion instead.
        String result = getIntent().getStringExtra(VERSION_RESULT_KEY);
        boolean isDirectUpgrade = getIntent().getBooleanExtra(DIRECT_UPGRADE_KEY, false);
        UteLog.d(TAG,"isDirectUpgrade = " + isDirectUpgrade + ",result=" + result);
        if(isDirectUpgrade){
            // If the extra is missing or parses to null, directUpgrade routes to onError and the
            // screen shows the failure state.
            mCheckBleVersionResult = new Gson().fromJson(result, CheckBleVersionResult.class);
            directUpgrade();
        }else{
            // Without a network, no check is made: the user gets a toast-style dialog and status 4
            // with the stored device version.
            if (NetworkUtils.getInstance().isNetworkAvailable()){
                mPresenter.checkBleVersion(false);
            }else {
                showAlphaDismissDialog(2);
                updateUi(4); //无网络
            }
        }

        // 监听蓝牙连接状态
        appCommonViewModel.bleConnectState.observe(this, bleConnectState -> {
            UteLog.d("ota 界面 收到连接状态改变 " + bleConnectState+"," + mPresenter.getUpdateState());
            // On the JL platform, a link drop after type-0 progress reaches 99 is the device
            // rebooting to verify the file. It is shown as verification, and the failure test
            // below is skipped. For example, type 0 at 99% followed by state 0 shows the
            // verification text.
            if (DevicePlatform.getInstance().isJLPlatform() && mProgressType == 0 && mLastProgress >= 99){
                UteLog.d("校验文件完成，正在回连设备…");
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.verification_file_completed));
                return;
            }
            // Connection states 0 or 3 mark a failure only while the presenter reports an update
            // in progress (1) that has not reached 100%. A drop after completion or while idle
            // leaves the screen unchanged.
            if ((bleConnectState == 0 || bleConnectState == 3) &&
                    (mPresenter.getUpdateState() == 1 && !mPresenter.lastProgressIs100())) {
                updateUi(8); // 更新失败
                mPresenter.updateFailState();
            }
        });
        // Paired with the unregister call in onDestroy, so the receiver lives exactly as long as
        // the activity.
        mPresenter.registerBroadcastReceiver();
    }

    @Override
    public BleUpdatePresenter getPresenter() {
        return new BleUpdatePresenter(new BleUpdateModelImpl(), this);
    }

    @Override
    protected boolean registerEventBus() {
         // Returning true lets the base class register this activity, which onWatchEventBusOta
         // needs in order to receive OTA events.
         return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            doFinish();
        } else if (id == R.id.bt_update_now) {
            // Checks run in this order: connection first, then network, then battery inside
            // updateNow. Only the first failing one is reported.
            if (isConnected()) {
                if (NetworkUtils.getInstance().isNetworkAvailable()){
                    updateNow();
                    MobclickAgent.onEvent(this,"bt_update_now");
                }else {
                    showAlphaDismissDialog(2);
                }
            } else {
                showAlphaDismissDialog(1);
            }
        }else if(id == R.id.btManualUpdate){
            if (isConnected()) {
                if (NetworkUtils.getInstance().isNetworkAvailable()) {
                    // Battery is checked here before the server is contacted, and checked again in
                    // updateNow after the result comes back.
                    int percents = mPresenter.queryBatteryInfoDao().getPercents();
                    if (percents >= lowestBatteryPercents) {
                        isManualUpdate = true;
                        // Passing true asks for a manual check, and checkBleVersionResult then
                        // starts the download at once instead of showing status 1.
                        mPresenter.checkBleVersion(true);
                        MobclickAgent.onEvent(this, "bt_update_now");
                    } else {
                        showAlphaDismissDialog(16);
                    }
                } else {
                    showAlphaDismissDialog(2);
                }
            }else{
                showAlphaDismissDialog(1);
            }
        }
    }

    //立即更新
    private void updateNow() {
        // Reads the cached battery level from the presenter's DAO; no new reading is requested
        // from the device.
        int percents = mPresenter.queryBatteryInfoDao().getPercents();
        if (percents >= lowestBatteryPercents) {
            updateUi(6); //开始升级
            // Only the first file URL is used. The current isManualUpdate value is forwarded,
            // which is true only when reached from the manual-check callback.
            mPresenter.downloadBleImage(mCheckBleVersionResult.getFileurl().get(0).getUrladdress(),isManualUpdate);
        }else{
            //弹出无法升级的提示
            showAlphaDismissDialog(16);
        }
    }

    @Override
    public void onDownloadSuccess(File file) {
        binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.firmware_download_complete));
    }

    @Override
    public void onDownloading(int progress) {
        binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.firmware_download_ing) + " " + progress + "%");
    }

    @Override
    public void onDownloadFailed(Exception e) {
        // The text is set first, but updateUi(8) then overwrites it with the generic failure text,
        // unless errorCode maps to a specific message.
        binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.firmware_download_fail));
        updateUi(8); // 更新失败
    }

    @Override
    public void onOtaStatus(int state) {
        UteLog.i(TAG,"固件升级状态 state = "+state + ",threadId =" + Thread.currentThread().getId());
        // State 1 resets the ring to 0 for the install phase. State 3 is the only state that leads
        // to the success screen (status 7).
        if (state == 1){
            binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.prepare_data));
            binding.mOtaRingView.setProgress(0);
        } else if (state == 3) {
            updateUi(7);
        } else if (state == 2){
            binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_ota_ing));
        } else if (state == 4) {
            binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.ota_check_file));
        }
    }

    @Override
    public void onProgress(int progressType, int progress) {
        // Both progress views follow the same value, and the type and value are kept for the
        // reconnect check in the connection observer.
        binding.mWaveBallProgress.setProgress(progress);
        binding.mOtaRingView.setProgress(progress);
        mProgressType = progressType;
        mLastProgress = progress;
    }

    @Override
    public void onError(int code, String msg) {
        // Stores the code before updateUi(8) so that updateErrorCode can turn it into a message in
        // the same pass.
        errorCode = code;
        updateUi(8); // 更新失败
    }

    @Override
    public void showCheckBleVersionLoading() {
        updateUi(5);  // 检测中
    }

    @Override
    public void dismissCheckBleVersionLoading() {

    }

    @Override
    public void checkBleVersionResult(boolean isSuccess, CheckBleVersionResult result) {
        // Stored even when the check failed, so later readers may see null.
        mCheckBleVersionResult = result;
        if (isSuccess && result != null) {
            // A flag above 0 means a newer version exists; 0 or below means the device is current.
            if (result.getFlag() > 0) {
                Gson gson = new Gson();
                UteLog.i(TAG,"CheckBleVersionResult ="+gson.toJson(result));
                if (isManualUpdate) {
                    //手动升级，直接开始升级
                    updateNow();
                } else {
                    updateUi(1); //有新版本
                }
            } else {
                updateUi(2); //已是最新，无需更新
            }
        } else {
            // 服务器出问题了
            updateUi(3); //异常（服务端异常）
        }
        // Cleared on every outcome, so a later "update now" click passes false to the download.
        isManualUpdate = false;
    }

    /**
     * Holds the last status among 5 to 8. isUpdating reads it to tell whether an upgrade is
     * running.
     */
    private int curStatus = 0;

    /**
     * Converts a numeric status into the whole screen layout: 1 new version, 2 up to date, 3
     * server error, 4 no network, 5 checking, 6 upgrading, 7 success, 8 failure. Every call,
     * including unknown codes, ends by reporting the status through uploadOtaState.
     */
    private void updateUi(int otaStatus) {
        // The wave ball gets every status, including those that only show a toast, such as 3.
        binding.mWaveBallProgress.setOtaStatus(otaStatus);
        //特殊情况保存当前界面的状态
        if (otaStatus == 5 || otaStatus == 6 || otaStatus == 7 || otaStatus == 8){
            curStatus = otaStatus;
        }
        switch (otaStatus) {
            case 1: // 有新版本
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.find_new_version));
                // Needs a non-null version result; status 1 is only reached after
                // checkBleVersionResult has stored one with flag > 0.
                binding.tvUpdateContent.setText(mCheckBleVersionResult.getDescription());
                binding.mOtaRingView.setProgress(100);
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.setting_bg_color));
                binding.llUpdateContent.setVisibility(View.VISIBLE);
                binding.tvCurrentVersion.setVisibility(View.GONE);
                binding.btUpdateNow.setVisibility(View.VISIBLE);
                binding.btUpdateNow.setBackgroundResource(R.drawable.fillet_button_light_green_selector);
                binding.btUpdateNow.setText(StringUtil.getInstance().getStringResources(R.string.update_now));
                binding.btManualUpdate.setVisibility(View.VISIBLE);
                break;

            case 2: // 已是最新版本
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.firmware_version_is_newest_2));
                binding.mOtaRingView.setProgress(100);
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.setting_bg_color));
                binding.llUpdateContent.setVisibility(View.GONE);
                String systemVersion = mPresenter.queryDeviceInfoDao().getSystemVersion();
                UteLog.i(TAG,"systemVersion ="+systemVersion);
                // The current-version line is shown only when the device info has a non-empty
                // version; otherwise its earlier visibility is left as is.
                if (!TextUtils.isEmpty(systemVersion)) {
                    binding.tvCurrentVersion.setVisibility(View.VISIBLE);
                    String text = String.format(StringUtil.getInstance().getStringResources(R.string.current_version), systemVersion);
                    binding.tvCurrentVersion.setText(text);
                }
                binding.btUpdateNow.setVisibility(View.GONE);
                // The manual-update button is made visible again only on the JX platform. On other
                // platforms it keeps whatever visibility it had before.
                if (DevicePlatform.getInstance().isJXPlatform()){
                    binding.btManualUpdate.setVisibility(View.VISIBLE);
                }

                break;

            case 3: // 服务器出问题了，就提示服务器开小差了
                // Only a toast is shown; the ring, text and buttons keep their previous state.
                ToastUtils.showShort(mContext, StringUtil.getInstance().getStringResources(R.string.server_is_busy));
                break;
            case 4: // 无网络
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.no_network));
                binding.mOtaRingView.setProgress(100);
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.error_color_red));
                binding.llUpdateContent.setVisibility(View.GONE);
                String systemVersion2 = mPresenter.queryDeviceInfoDao().getSystemVersion();
                UteLog.i(TAG,"systemVersion2 ="+systemVersion2);
                if (!TextUtils.isEmpty(systemVersion2)) {
                    binding.tvCurrentVersion.setVisibility(View.VISIBLE);
                    String text = String.format(StringUtil.getInstance().getStringResources(R.string.current_version), systemVersion2);
                    binding.tvCurrentVersion.setText(text);
                }
                binding.btUpdateNow.setVisibility(View.GONE);
                if (DevicePlatform.getInstance().isJXPlatform()){
                    binding.btManualUpdate.setVisibility(View.VISIBLE);
                }
                break;
            case 5: // 检测中
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_update_checking));
                binding.mOtaRingView.setProgress(100);
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.setting_bg_color));
                binding.llUpdateContent.setVisibility(View.GONE);
                binding.tvCurrentVersion.setVisibility(View.GONE);
                binding.btUpdateNow.setVisibility(View.GONE);
                binding.btManualUpdate.setVisibility(View.GONE);
                break;

            case 6: //开始升级
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_ota_ing));
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.setting_bg_color));
                // The update-content block stays visible during the upgrade, while both action
                // buttons are hidden so a second upgrade cannot be started.
                binding.llUpdateContent.setVisibility(View.VISIBLE);
                binding.tvCurrentVersion.setVisibility(View.GONE);
                binding.btUpdateNow.setVisibility(View.GONE);
                binding.btManualUpdate.setVisibility(View.GONE);
                break;

            case 7: // 升级成功
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_ota_success));
                binding.mOtaRingView.setProgress(100);
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.setting_bg_color));
                binding.llUpdateContent.setVisibility(View.GONE);
                // After success, the version shown comes from the server result rather than the
                // device, since the device info may not have been refreshed yet.
                String systemVersion1 = mCheckBleVersionResult.getVersionname();
                UteLog.i(TAG,"systemVersion1 ="+systemVersion1);
                if (!TextUtils.isEmpty(systemVersion1)) {
                    binding.tvCurrentVersion.setVisibility(View.VISIBLE);
                    String text = String.format(StringUtil.getInstance().getStringResources(R.string.current_version), systemVersion1);
                    binding.tvCurrentVersion.setText(text);
                }
                binding.btUpdateNow.setVisibility(View.GONE);
                break;
            case 8: // 更新失败
                // Marks the presenter as failed (2) so doFinish lets the user leave and the
                // connection observer stops treating drops as failures.
                mPresenter.setUpdateState(2);
                binding.tvOtaStatus.setText(StringUtil.getInstance().getStringResources(R.string.ble_ota_fail));
                binding.mOtaRingView.setRingProgressColor(getResources().getColor(R.color.error_color_red));
                binding.llUpdateContent.setVisibility(View.VISIBLE);
                binding.tvCurrentVersion.setVisibility(View.GONE);
                // The "update now" button is reused as a red retry button; pressing it goes
                // through the same checks as a first attempt.
                binding.btUpdateNow.setVisibility(View.VISIBLE);
                binding.btUpdateNow.setBackgroundResource(R.drawable.fillet_button_red_selector);
                binding.btUpdateNow.setText(StringUtil.getInstance().getStringResources(R.string.Body_Test_Retry));
                updateErrorCode();
                break;
        }
        mPresenter.uploadOtaState(otaStatus);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    private void doFinish() {
        // Leaving is refused while the presenter state is 1 or 9, and a long toast explains why.
        // Otherwise, pending timeout messages are removed before finishing, so none fire after the
        // screen closes.
        if (mPresenter.getUpdateState() == 1 || mPresenter.getUpdateState() == 9) {
            ToastUtils.showLong(mContext,StringUtil.getInstance().getStringResources(R.string.ble_update_content_5));
        } else {
            mPresenter.removeTimeOutMessages();
            finish();
        }
    }

    private void showAlphaDismissDialog(int type) {
        CustomAutoQuitDialog.Builder builder = new CustomAutoQuitDialog.Builder(this);
        // Type 28 shortens the animation to 500 ms; all other types keep the builder's default.
        if (type == 28) {
            builder.setAnimDuration(500);
        }
        // The dialog is created and shown first, and the message and image are set on the builder
        // afterwards.
        builder.create().show();
        switch (type) {
            case 1: //提示蓝牙未连接
                // A connect state of 1 is shown as "connecting"; any other state is shown as "not
                // connected".
                builder.setMessage(getConnectState() == 1 ?
                        StringUtil.getInstance().getStringResources(R.string.ble_connecting) : StringUtil.getInstance().getStringResources(R.string.ble_unconnected_device));
                break;
            case 2: //提示无网络
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.no_network));
                break;
            case 4:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.syncing_in_background_wait));//后台正在同步，请稍后
                break;
            case 5:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.discovered_device));//发现设备
                builder.setImageRes(R.drawable.icon_gou);
                break;
            case 16://电量过低
                // The percentage in the text is the literal "40%", matching lowestBatteryPercents.
                builder.setMessage(String.format(StringUtil.getInstance().getStringResources(R.string.device_ota_battery_poor_tip), "40%"));
                break;
            case 21:
                builder.setMessage(StringUtil.getInstance().getStringResources(R.string.rate_detecting));//检测中
                break;
            case 28: //检测消失的小对号图标
                builder.setMessageVisible(false);
                builder.setImageRes(R.drawable.icon_gou);
                break;
        }
    }

    /**
     * Skips the version check and the battery check and goes straight to status 6 and the
     * download, always with the manual flag false.
     */
    private void directUpgrade(){
        if (mCheckBleVersionResult != null){
            updateUi(6); //ota升级
            mPresenter.downloadBleImage(mCheckBleVersionResult.getFileurl().get(0).getUrladdress(),false);
        }else{
            // With errorCode 0 no specific message maps, so the screen shows the generic failure
            // text.
            onError(0,"");
        }
    }

    /**
     * Replaces the failure text with a specific message for the known codes -1, -802, -803 and
     * 109002. Any other code keeps the generic text, and errorCode stays set until a mapped code
     * is shown.
     */
    private void updateErrorCode(){
        String errorContent = "";
        switch (errorCode){
            case -1:
                errorContent = StringUtil.getInstance().getStringResources(R.string.net_error_message_code_unknown);
                break;
            case -802:
                errorContent = StringUtil.getInstance().getStringResources(R.string.ota_error_device_temperature_high);
                break;
            case -803:
                errorContent = StringUtil.getInstance().getStringResources(R.string.ota_error_version_lower);
                break;
            case 109002:
                errorContent = String.format(StringUtil.getInstance().getStringResources(R.string.device_ota_battery_poor_tip), "40%");
                break;


        }
        if (!TextUtils.isEmpty(errorContent)){
            binding.tvOtaStatus.setText(errorContent);
            errorCode = 0;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.unregisterBroadcastReceiver();
    }

    private final int START_OTA_MSG=1;
    /**
     * Bound to the main looper, so directUpgrade runs on the UI thread whichever thread posted the
     * message.
     */
    private Handler mHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==START_OTA_MSG){
                // Reloads the version result saved in preferences instead of using the current
                // field, which may be null or from an earlier check.
                mCheckBleVersionResult = SPDao.getInstance().getBleVersionResult();
                directUpgrade();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWatchEventBusOta(EventBusOta eventBusOta){
        UteLog.i(TAG," onWatchEventBusOta eventType = "+eventBusOta.getEventType());
        // Event type 1 starts an upgrade only when none is running. Other event types are logged
        // and ignored.
        if(eventBusOta.getEventType()==1 && !isUpdating()){
            mHandler.sendEmptyMessage(START_OTA_MSG);
        }
    }

    /**
     * Reports true only while curStatus is 6. Checking (5), success (7) and failure (8) all allow
     * a new event-driven upgrade.
     */
    private boolean isUpdating(){
        boolean b=false;
        if(curStatus==6){
            b=true;
        }
        UteLog.i(TAG,"isUpdating="+b+",curStatus="+curStatus);
        return b;
    }
}
