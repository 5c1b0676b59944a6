/*
 * Drives a blood-pressure detail screen for a connected wearable: it shows one day's readings as a
 * chart, a list and the latest high and low values, and lets the user start or stop a device
 * measurement, switch between two test modes, calibrate and edit body information. The activity is
 * the view of a presenter: clicks call presenter methods, and the presenter answers through
 * showChart, showAdapterList, showCurrentValue, showCalendar and bpMeasurementResult. A device
 * listener, registered in init and removed in onDestroy, reports measurement status and streamed
 * PPG samples. These set isTesting, swap the live waveform and the chart, and collect samples that
 * are passed to the presenter when status 6 arrives.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDetailsBpelBinding;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsElBpModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsElBpPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.activity.login.LoginActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.BpDayListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.BodyInformationSelectDialog;
import com.yc.gloryfitpro.ui.dialog.BpCalibrateStatusDialog;
import com.yc.gloryfitpro.ui.dialog.CSBPPersonalInfoConfirmDialog;
import com.yc.gloryfitpro.ui.dialog.NormalTitleDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsElBpView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.utesdk.bean.ElbpPpgDataInfo;

import java.util.ArrayList;
import java.util.List;

public class DetailsElBpActivity extends BaseActivity<ActivityDetailsBpelBinding, DetailsElBpPresenter> implements DetailsElBpView {
    private final String TAG = "DetailsBpActivity";
    private BpDayListViewAdapter mBpDayListViewAdapter;
    /**
     * The list the adapter displays. The same instance is given to the adapter in init, so it is
     * always cleared and refilled in place, never reassigned.
     */
    private List<BPVOneDayInfo> mList;
    /**
     * Every record for the shown day. mList holds only the first three of them until the "more"
     * row is tapped.
     */
    private final List<BPVOneDayInfo> allList = new ArrayList<>();
    /**
     * Written both by the click path and by the device listener. It decides whether the test
     * button starts or stops a test and whether leaving the screen is refused.
     */
    private boolean isTesting = false;
    /**
     * Recreated when status 1, 4 or 5 arrives and null before the first of these, so samples
     * streamed earlier are only drawn, never kept.
     */
    private List<Integer> ppgDataTemp;
    /**
     * Created on the first request and then reused for every later showCalendarDialog call.
     */
    private CalendarDialogCommon dialog;
    /**
     * Kept in a field so the value wheel dialog can refresh the confirm dialog after saving a new
     * age, height or weight.
     */
    private CSBPPersonalInfoConfirmDialog.Builder informationConfirmBuilder = null;
    /**
     * Passed to showBodyInformationSelectDialog to choose which wheel it sets up.
     */
    private final int AGE_STATUS = 1;
    private final int HEIGHT_STATUS = 2;
    private final int WEIGHT_STATUS = 3;
    /**
     * Cleared once the over-30-days reminder has been shown, so later test taps in this activity
     * instance skip the reminder.
     */
    private boolean isCalibration30DayTip = true;//true代表进行提示

    @Override
    public void init() {
        // Each id listed here is routed to onClick. A view left out of this list gets no handling.
        addClickListener(new int[]{R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more,
                R.id.showDateDialog, R.id.start_test, R.id.calibrate_start, R.id.showInfoDialog,R.id.ll_switch_bp_mode});

        // Paired with the unregister in onDestroy. Without it the listener would outlive the
        // activity and keep touching its views.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        initObserveBleConnectState();
        //initList
        mList = new ArrayList<>();
        mBpDayListViewAdapter = new BpDayListViewAdapter(this, mList);
        binding.MyListView.setAdapter(mBpDayListViewAdapter);

        setViewToNormal();
        isSupportTest();
        // setKeepScreenOn on any visible view keeps the display awake while this screen is shown.
        binding.back.setKeepScreenOn(true);
        // Starts the waveform drawing thread. stopThread in onDestroy ends it.
        binding.ecgBpView.startThread();
        mPresenter.subscribe();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The mode is read again on every resume, so a change stored while another screen was on
        // top shows up on return.
        setBpTestType();
        mPresenter.getBpModel();
    }

    private void initObserveBleConnectState() {
        appCommonViewModel.syncDataState.observe(this, integer -> {
            UteLog.i(TAG, "恒爱血压 接收同步状态 " + integer);
            // Only sync states 1000 and 1001 trigger the activation and calibration queries, and
            // only while a device is connected. Every other state is just logged.
            if (integer == 1000 || integer == 1001) {
                if (isConnected()) {
                    //Query Calibration Status
                    UteLog.i(TAG, "查询恒爱血压 标定状态 ");
                    mPresenter.elbpQueryDeviceActivateStatus();
                    mPresenter.elbpQueryCalibrationStatus();
                }
            }
        });
    }

    /**
     * A stored mode of 1 shows the precise label and the calibrate button. Any other value,
     * including 0, shows experience mode and hides calibration.
     */
    private void setBpTestType (){
        int type = SPDao.getInstance().getElTestType();
        if(type == 1){
            binding.tvShowBpMode.setText(getString(R.string.elbp_mode_precise));
            binding.calibrateStart.setVisibility(View.VISIBLE);
        }else{
            binding.tvShowBpMode.setText(getString(R.string.elbp_mode_experience));
            binding.calibrateStart.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the stored mode. 1 becomes 0, and every other value becomes 1. The labels are then
     * refreshed from storage.
     */
    private void switchElbpMode(){
        int type = SPDao.getInstance().getElTestType();
        if(type == 1){
            SPDao.getInstance().setElTestType(0);
            ToastUtils.showShort(mContext, getString(R.string.elbp_mode_change_experience));
        }else{
            SPDao.getInstance().setElTestType(1);
            ToastUtils.showShort(mContext, getString(R.string.elbp_mode_change_precise));
        }
        setBpTestType ();

    }

    private void isSupportTest() {
        // The start-test row is shown only on the RK platform. Elsewhere a measurement cannot be
        // started from this screen.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    private void setViewToNormal() {
        binding.startTest.setText(getString(R.string.start_test));
        // The testing animation stays invisible in both view states. Only the waveform and the
        // chart swap visibility.
        binding.testingView.setVisibility(View.INVISIBLE);
        binding.ecgBpView.setVisibility(View.INVISIBLE);
        binding.mBpChartView.setVisibility(View.VISIBLE);
        binding.testingView.stop();
    }

    private void setViewToTesting() {
        binding.startTest.setText(getString(R.string.stop_test));
        binding.testingView.setVisibility(View.INVISIBLE);
        binding.ecgBpView.setVisibility(View.VISIBLE);
        binding.mBpChartView.setVisibility(View.INVISIBLE);
        binding.testingView.start();
    }

    @Override
    public DetailsElBpPresenter getPresenter() {
        // Builds the presenter with a new model and this activity as its view.
        return new DetailsElBpPresenter(new DetailsElBpModelImpl(), this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            doFinish();
        } else if (view.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (view.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (view.getId() == R.id.rl_more) {
            // Copies every stored record into the displayed list and hides the "more" row. The row
            // comes back only when showAdapterList receives more than three records.
            mList.clear();
            mList.addAll(allList);
            mBpDayListViewAdapter.notifyDataSetChanged();
            binding.rlMore.setVisibility(View.GONE);
        } else if (view.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        } else if (view.getId() == R.id.start_test) {
            startTest();
        } else if (view.getId() == R.id.calibrate_start) {
            startCalibrate();
        } else if (view.getId() == R.id.showInfoDialog) {
            readShowBodyInformation();
        }else if (view.getId() == R.id.ll_switch_bp_mode) {
            switchElbpMode();
        }
    }

    /**
     * The checks run in order: app login, then connection, then finished sync. The first failure
     * shows its message and stops. A missing login opens dialog code 42, which offers the login
     * page.
     */
    private void startCalibrate() {
        if (!SPDao.getInstance().isLogin()) {
            showNormalDialog(getString(R.string.bp_calibrate_login_tip), 42);
            return;
        }
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return;
        }
        //Jump to the operation instruction page
        Intent intent = new Intent(this, BpElModelActivity.class);
        startActivity(intent);
    }

    /**
     * Same connection and sync guard as startCalibrate, but with no login check before the body
     * information dialog opens.
     */
    private void readShowBodyInformation() {
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return;
        }
        showBodyInformationConfirmDialog();
    }

    private void showBodyInformationConfirmDialog() {
        // A new builder is stored on each call, replacing the previous one, so the wheel dialog
        // always refreshes the confirm dialog that is currently open.
        informationConfirmBuilder = new CSBPPersonalInfoConfirmDialog.Builder(this);
        informationConfirmBuilder.setNegativeButtonText(getString(R.string.cancel));
        informationConfirmBuilder.setPositiveButton(getString(R.string.txt_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The flag is saved before the info is sent, so it is already set even though the
                // send result is not awaited here.
                SPDao.getInstance().setBpHasSetPersonalInfo(true);
                sendCalibratePersonalInfo();
            }
        });
        informationConfirmBuilder.setGenderButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Gender, hypertension and medicine toggle in place on the builder. Age, height
                // and weight open a wheel dialog instead.
                informationConfirmBuilder.changeGender();
            }
        });
        informationConfirmBuilder.setAgeButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showBodyInformationSelectDialog(AGE_STATUS);
            }
        });
        informationConfirmBuilder.setHeightButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showBodyInformationSelectDialog(HEIGHT_STATUS);
            }
        });
        informationConfirmBuilder.setWeightButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showBodyInformationSelectDialog(WEIGHT_STATUS);
            }
        });
        informationConfirmBuilder.setHypertensionButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                informationConfirmBuilder.changeHypertension();
            }
        });
        informationConfirmBuilder.setMedicineButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                informationConfirmBuilder.changeMedicine();
            }
        });

        informationConfirmBuilder.setResetButton(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (informationConfirmBuilder != null) {
            informationConfirmBuilder.setOnBodyInfoDialogListener(new CSBPPersonalInfoConfirmDialog.DialogListener() {
                @Override
                public void onDialogDismiss() {

                }

                @Override
                public void onDialogCancel() {

                }
            });
            informationConfirmBuilder.create().show();
        }
    }

    /**
     * On confirm the wheel saves its value, then the confirm dialog redraws its fields so the new
     * value appears before the wheel closes.
     */
    private void showBodyInformationSelectDialog(int type) {
        BodyInformationSelectDialog.Builder informationSelectBuilder = new BodyInformationSelectDialog.Builder(this);
        informationSelectBuilder.setConfirmButton((dialog, which) -> {
            informationSelectBuilder.saveData();
            if (informationConfirmBuilder != null) {
                informationConfirmBuilder.initUI();
            }
            dialog.dismiss();
        });
        informationSelectBuilder.setCancelButton((dialog, which) -> dialog.dismiss());
        informationSelectBuilder.create().show();
        informationSelectBuilder.initWheelWiew(type);
    }

    /**
     * Code 42 sends the user to the login page and keeps the cancel button. Code 58 opens the
     * calibration instruction page once checkIsLogin passes, and hides cancel. The message and the
     * cancel visibility are set only after show().
     */
    private void showNormalDialog(String title, final int requestCode) {
        final BpCalibrateStatusDialog.Builder normalDialog = new BpCalibrateStatusDialog.Builder(this);
        normalDialog.setPositiveButton(getString(R.string.txt_confirm), (dialog1, which) -> {
            if (requestCode == 42) {
                //Jump to the login page
                Intent loadingIntent = new Intent(this, LoginActivity.class);
                startActivity(loadingIntent);
            } else if (requestCode == 58) {
                // checkIsLogin may start a token login and return false. The user then has to
                // confirm again to reach the instruction page.
                if (checkIsLogin(true)) {
                    //Jump to the operation instruction page
                    Intent intent = new Intent(this, BpElModelActivity.class);
                    startActivity(intent);
                }
            }
            dialog1.dismiss();
        });
        normalDialog.setNegativeButton(getString(R.string.cancel), (dialog1, which) -> dialog1.dismiss());
        // 显示
        normalDialog.create().show();
        normalDialog.setMessage(title);
        if (requestCode == 42) {
            normalDialog.setNegativeVisibility(true);
        } else {
            normalDialog.setNegativeVisibility(false);
        }
    }

    private void sendCalibratePersonalInfo() {
        UteLog.i("发送标定个人信息 ");
        mPresenter.sendCalibratePersonalInfo();
    }

    /**
     * Passes connection and sync checks, then requires a calibration time. A negative stored time
     * opens dialog 58 instead of testing.
     */
    private void startTest() {
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return;
        }
        long electCurrentTime = SPDao.getInstance().getElTestTypeCalibrationTime();//当前标定时间
        if (electCurrentTime < 0) {
            showNormalDialog(getString(R.string.complete_bp_calibration_before_test), 58);
            return;
        } else {
            long currentTime = System.currentTimeMillis();//当前时间
            long timeDifference = currentTime - electCurrentTime;//时间差
            // Whole days, rounded down. For example, 31 days and 1 hour is 2,682,000,000 ms, and
            // dividing by 86,400,000 gives 31, which is over 30, so the reminder shows. 30.9 days
            // gives 30 and no reminder.
            int day = (int) (timeDifference / (1000 * 60 * 60 * 24));//天数
            if (isCalibration30DayTip) {
                if (day > 30) {
                    showBindingDialog();
                    isCalibration30DayTip = false;
                    // Returning here leaves isTesting untouched. The reminder's own buttons decide
                    // what happens next.
                    return;
                }
            }
        }

        // The flag flips as soon as the command is sent. The device listener later sets it again
        // from the status it reports.
        if (isTesting) {
            isTesting = false;
            mPresenter.startTest(false);
        } else {
            isTesting = true;
            mPresenter.startTest(true);
        }
    }

    /**
     * "Start calibration" runs the same checks as the calibrate button. "Continue measuring"
     * starts a test directly, skipping the age check that opened this dialog.
     */
    private void showBindingDialog() {
        String title = getString(R.string.txt_calibration);
        String positive = getString(R.string.start_calibration);
        String content = getString(R.string.please_recalibrate_over_30_days);
        NormalTitleDialog dialog = new NormalTitleDialog(this);
        dialog.show();
        dialog.setPositiveButton(positive, (dialog1, which) -> {
            startCalibrate();
            dialog1.dismiss();
        });
        dialog.setNegativeButton(getString(R.string.continue_measuring), (dialog12, which) -> {
            isTesting = true;
            mPresenter.startTest(true);
            dialog12.dismiss();
        });
        dialog.setTitle(title);
        dialog.setComment1(content);
    }

    @Override
    public void onBackPressed() {
        // The back key goes through doFinish too, so it is refused during a test in the same way
        // as the back button.
        doFinish();
    }

    /**
     * Leaving is refused while a test is running on a connected device, so the device is not left
     * measuring with no screen to receive the result.
     */
    private void doFinish() {
        if (isTesting && isConnected()) {
            ToastUtils.showShort(mContext, getString(R.string.testing_wait));
        } else {
            finish();
        }
    }

    @Override
    public void showChart(List<BPVOneDayInfo> list) {
        binding.mBpChartView.setData(list, 0);
    }

    @Override
    public void showAdapterList(List<BPVOneDayInfo> list) {
        // For example, 5 records put indexes 0 to 2 in mList and show the "more" row. 3 or fewer
        // records show all of them and hide the row.
        if (mList != null) {
            mList.clear();
            allList.clear();
            allList.addAll(list);
            if (allList.size() > 3) {
                binding.rlMore.setVisibility(View.VISIBLE);
                for (int i = 0; i < 3; i++) {
                    mList.add(allList.get(i));
                }
            } else {
                binding.rlMore.setVisibility(View.GONE);
                mList.addAll(allList);
            }
            mBpDayListViewAdapter.notifyDataSetChanged();
        }
        // The count uses the full list size, not the three rows shown first.
        binding.todayDynamic.setText(String.format(getString(R.string.today_dynamic), list.size()));
    }

    @Override
    public void showCurrentValue(BPVOneDayInfo info) {
        // With no reading, both values show the placeholder string.
        if (info != null) {
            binding.bpHighPressure.setText(String.valueOf(info.getBPV_H()));
            binding.bpLowPressure.setText(String.valueOf(info.getBPV_L()));
        } else {
            binding.bpHighPressure.setText(getString(R.string.gang_gang));
            binding.bpLowPressure.setText(getString(R.string.gang_gang));
        }

    }

    @Override
    public void showCalendarDialog(List<String> list) {
        if (dialog == null) {
            // Dialog type 5 and the background color are set only on first creation. Picking a new
            // date makes the presenter reload the day's data.
            dialog = new CalendarDialogCommon(this, list, ContextCompat.getColor(this, R.color.bp_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    mPresenter.showData();
                }
            });
        }
        // The isAdded check stops the same fragment from being added twice when the user taps
        // quickly.
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void showCalendar(String s) {
        // An empty or null string leaves the previous date text unchanged.
        if (!TextUtils.isEmpty(s)) {
            binding.tvCalendar.setText(s);
        }
    }

    @Override
    public void bpMeasurementResult(boolean success, String result) {
        if (success) {
            // The shared page count is reset to 0 before the presenter reloads and shows the data.
            GlobalVariable.DaySelectionPageCount = 0;
            //Present View Data
            mPresenter.showData();
        } else {
            // String.valueOf turns a null result into the text "null" instead of throwing.
            ToastUtils.showShort(this, String.valueOf(result));
        }
    }

    @Override
    public void dismissLoading() {
        // Closes the shared progress dialog, such as the one checkIsLogin opens before a token
        // login.
        ShowAlphaDialog.dismissProgressDialog();
    }

    /**
     * Returns false with a toast when there is no connection or sync is not finished, and true
     * otherwise.
     */
    private boolean checkBeforeTest() {
        if (!isConnected()) {
            Toast.makeText(mContext, getString(R.string.please_connect_device), Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isConnectedAndSyneFinished()) {
            Toast.makeText(mContext, getString(R.string.syncing_in_background_wait), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The checks run in order: network, then app login, then the stored token, then sync (only
     * when showDialog is true). An empty token starts a presenter login behind a progress dialog
     * and returns false, so the caller's action is not carried out on this attempt.
     */
    private boolean checkIsLogin(boolean showDialog) {
        // This token read only feeds the log line. The emptiness check below reads the token
        // again.
        String token = SPDao.getInstance().getElToken();
        UteLog.i("token empty =" + TextUtils.isEmpty(token));
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ShowAlphaDialog.show(2, this);
            return false;
        }
        if (!SPDao.getInstance().isLogin()) {
            showNormalDialog(getString(R.string.bp_calibrate_login_tip), 42);
            return false;
        }
        if (TextUtils.isEmpty(SPDao.getInstance().getElToken())) {
            ShowAlphaDialog.startProgressDialog("", this);
            mPresenter.elBpLogin();
            return false;
        }
        if (showDialog) {
            if (!isSyneFinished()) {
                Toast.makeText(mContext, getString(R.string.syncing_in_background_wait), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onElbpStatus(boolean isSupport, int status) {
            UteLog.e(TAG, "恒爱血压返回的状态 = result = " + isSupport + " status = " + status);
            switch (status) {
                case 1:
                case 4:
                case 5:
                    // A fresh list on each start keeps samples from an earlier test out of the
                    // next submission.
                    ppgDataTemp = new ArrayList<>();
                    isTesting = true;
                    runOnUiThread(() -> setViewToTesting());
                    break;
                case 6:
                    // Samples are submitted only while the activity is resumed. Otherwise they are
                    // dropped, though the view is still reset below.
                    if (isActivityResume) {
                        mPresenter.bpMeasurement(null, ppgDataTemp);
                    }
                    // falls through to reset the view
                case 7:
                case 8:
                    isTesting = false;
                    runOnUiThread(() -> setViewToNormal());
                    break;
                case 9:
                    isTesting = false;
                    runOnUiThread(() -> {
                        ToastUtils.showShort(mContext, getString(R.string.test_timeout));
                        setViewToNormal();
                    });
                    break;
                case 10:
                    isTesting = false;
                    runOnUiThread(() -> {
                        ToastUtils.showShort(mContext, getString(R.string.test_bp_failed));
                        setViewToNormal();
                    });
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onElbpPpgRealTime(ElbpPpgDataInfo info) {
            // Every batch is drawn. It is kept for submission only when both the batch and
            // ppgDataTemp are non-null.
            binding.ecgBpView.addData(info.getPpgDataList());
            if (info.getPpgDataList() != null && ppgDataTemp != null) {
                ppgDataTemp.addAll(info.getPpgDataList());
            } else {
                UteLog.d("恒爱血压 onElbpPpgRealTime  数据为空 ");
            }
        }

    };


    @Override
    protected void onDestroy() {
        // Unregistering first stops device callbacks from reaching views that are about to be torn
        // down.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        binding.testingView.onDestroy();
        binding.ecgBpView.stopThread();
        super.onDestroy();
    }
}
