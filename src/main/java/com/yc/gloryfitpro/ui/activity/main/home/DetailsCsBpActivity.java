/*
 * Shows one day of blood pressure readings as a chart, a list and the latest value, and lets the
 * user move between days, run a test on the watch and confirm the body data used for calibration.
 * The presenter is built in getPresenter with this activity as its view. It feeds the screen
 * through showChart, showAdapterList, showCurrentValue, showCalendar and showCalendarDialog.
 * Device events come in through deviceRkListener, which is registered in init and removed in
 * onDestroy. That listener, startTest and doFinish all share the isTesting flag: the click toggles
 * it, the status callbacks overwrite it, and leaving the screen depends on it.
 */
package com.yc.gloryfitpro.ui.activity.main.home;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.ActivityDetailsBpcsBinding;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsCsBpModelImpl;
import com.yc.gloryfitpro.presenter.main.home.DetailsCsBpPresenter;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListener;
import com.yc.gloryfitpro.rksdk.listener.DeviceRkListenerManager;
import com.yc.gloryfitpro.ui.activity.base.BaseActivity;
import com.yc.gloryfitpro.ui.adapter.main.home.BpDayListViewAdapter;
import com.yc.gloryfitpro.ui.customview.calendar.CalendarDialogCommon;
import com.yc.gloryfitpro.ui.dialog.BodyInformationSelectDialog;
import com.yc.gloryfitpro.ui.dialog.CSBPPersonalInfoConfirmDialog;
import com.yc.gloryfitpro.ui.dialog.ShowAlphaDialog;
import com.yc.gloryfitpro.ui.view.main.home.DetailsCsBpView;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.ToastUtils;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 长桑血压: the blood pressure page of the watches with the calibrated CSBP algorithm. It shows a
 * day's readings like DetailsBpActivity; the algorithm also needs the user's body data and
 * medication flags, which are confirmed in CSBPPersonalInfoConfirmDialog and sent to the watch.
 */
public class DetailsCsBpActivity extends BaseActivity<ActivityDetailsBpcsBinding, DetailsCsBpPresenter> implements DetailsCsBpView {
    /**
     * Tag used for every UteLog line written by this screen.
     */
    private final String TAG = "DetailsCsBpActivity";
    private BpDayListViewAdapter mBpDayListViewAdapter;
    /**
     * The same list instance is given to the adapter in init, so it is only ever cleared and
     * refilled before notifyDataSetChanged and is never replaced.
     */
    private List<BPVOneDayInfo> mList;
    /**
     * Every record of the shown day; mList holds either all of them or just the first three.
     */
    private final List<BPVOneDayInfo> allList = new ArrayList<>();
    private boolean isTesting = false;
    /**
     * Created on first use in showCalendarDialog and then reused for every later opening.
     */
    private CalendarDialogCommon dialog;
    /**
     * Kept so the value wheel dialog can refresh the confirmation dialog after saving a value; it
     * stays null until the confirmation dialog is first opened.
     */
    private CSBPPersonalInfoConfirmDialog.Builder informationConfirmBuilder = null;
    /**
     * These three codes are passed to initWheelWiew and choose which wheel the select dialog
     * shows.
     */
    private final int AGE_STATUS = 1;
    private final int HEIGHT_STATUS = 2;
    private final int WEIGHT_STATUS = 3;

    @Override
    public void init() {
        addClickListener(R.id.back, R.id.share, R.id.calendar_back, R.id.calendar_ahead, R.id.rl_more,
                R.id.showDateDialog, R.id.start_test, R.id.calibrate_start, R.id.showInfoDialog);

        // Paired with the unregister call in onDestroy.
        DeviceRkListenerManager.getInstance().registerListener(deviceRkListener);
        initObserveBleConnectState();

        mList = new ArrayList<>();
        mBpDayListViewAdapter = new BpDayListViewAdapter(this, mList);
        binding.MyListView.setAdapter(mBpDayListViewAdapter);
        // The button starts out as "start test" with the animation stopped; the status callbacks
        // switch it back and forth later.
        setViewToNormal();
        isSupportTest();
        mPresenter.subscribe();
    }

    private void initObserveBleConnectState() {
        appCommonViewModel.syncDataState.observe(this, integer -> {
            // After a sync (1000, 1001) the activation and calibration state is asked again, as on
            // the ELBP page.
            if (integer == 1000 || integer == 1001) {
                // The two queries are only sent while a device is connected.
                if (isConnected()) {
                    mPresenter.csbpQueryDeviceActivateStatus();
                    mPresenter.csbpQueryCalibrationStatus();
                }
            }
        });
    }

    @Override
    public DetailsCsBpPresenter getPresenter() {
        return new DetailsCsBpPresenter(new DetailsCsBpModelImpl(), this);
    }

    private void isSupportTest() {
        // The test from this page is offered only on the RK platform.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            binding.rlStartTest.setVisibility(View.VISIBLE);
        } else {
            binding.rlStartTest.setVisibility(View.GONE);
        }
    }

    private void setViewToNormal() {
        binding.startTest.setText(getString(R.string.start_test));
        binding.testingView.setVisibility(View.INVISIBLE);
        binding.testingView.stop();
    }

    private void setViewToTesting() {
        binding.startTest.setText(getString(R.string.stop_test));
        binding.testingView.setVisibility(View.VISIBLE);
        binding.testingView.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            doFinish();
        } else if (view.getId() == R.id.share) {
            // Sharing needs a network connection; without one, a dialog is shown instead of the
            // share sheet.
            if (NetworkUtils.getInstance().isNetworkAvailable()) {
                CustomShareUtils.getInstance(this).shareApk(binding.rlAll);
            } else {
                ShowAlphaDialog.show(2, this);
            }
        } else if (view.getId() == R.id.calendar_ahead) {
            mPresenter.showAhead();
        } else if (view.getId() == R.id.calendar_back) {
            mPresenter.showBack();
        } else if (view.getId() == R.id.rl_more) {
            // Copies the whole day into the shown list and hides the "more" row; showAdapterList
            // makes it visible again when a day with more than three records is loaded.
            mList.clear();
            mList.addAll(allList);
            mBpDayListViewAdapter.notifyDataSetChanged();
            binding.rlMore.setVisibility(View.GONE);
        } else if (view.getId() == R.id.showDateDialog) {
            mPresenter.showCalendarDialog();
        } else if (view.getId() == R.id.start_test) {
            startTest();
        } else if (view.getId() == R.id.calibrate_start || view.getId() == R.id.showInfoDialog) {
            // Calibration starts from the body data the watch holds, so both open the confirmation.
            readShowBodyInformation();
        }
    }

    /**
     * Checks the connection first, so a disconnected device gets the "please connect" toast rather
     * than the syncing one; each failure shows its toast and returns false.
     */
    private boolean checkConnectedAndSynced() {
        if (!isConnected()) {
            ToastUtils.showShort(this, getString(R.string.please_connect_device));
            return false;
        }
        if (!isSyneFinished()) {
            ToastUtils.showShort(this, getString(R.string.syncing_in_background_wait));
            return false;
        }
        return true;
    }

    private void readShowBodyInformation() {
        if (checkConnectedAndSynced()) {
            showBodyInformationConfirmDialog();
        }
    }

    private void showBodyInformationConfirmDialog() {
        informationConfirmBuilder = new CSBPPersonalInfoConfirmDialog.Builder(this);
        informationConfirmBuilder.setNegativeButtonText(getString(R.string.cancel));
        // Confirming records in SPDao that personal info has been set, then has the presenter send
        // it to the watch; the dialog is dismissed first.
        informationConfirmBuilder.setPositiveButton(getString(R.string.txt_confirm), (dialog, which) -> {
            dialog.dismiss();
            SPDao.getInstance().setBpHasSetPersonalInfo(true);
            mPresenter.sendCalibratePersonalInfo();
        });
        // Gender, hypertension and medicine are toggled inside the builder, while age, height and
        // weight open the value wheel dialog.
        informationConfirmBuilder.setGenderButton((dialog, which) -> informationConfirmBuilder.changeGender());
        informationConfirmBuilder.setAgeButton((dialog, which) -> showBodyInformationSelectDialog(AGE_STATUS));
        informationConfirmBuilder.setHeightButton((dialog, which) -> showBodyInformationSelectDialog(HEIGHT_STATUS));
        informationConfirmBuilder.setWeightButton((dialog, which) -> showBodyInformationSelectDialog(WEIGHT_STATUS));
        informationConfirmBuilder.setHypertensionButton((dialog, which) -> informationConfirmBuilder.changeHypertension());
        informationConfirmBuilder.setMedicineButton((dialog, which) -> informationConfirmBuilder.changeMedicine());
        // Reset only closes the dialog; nothing is sent and the SPDao flag is left alone.
        informationConfirmBuilder.setResetButton((dialog, which) -> dialog.dismiss());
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

    private void showBodyInformationSelectDialog(int type) {
        BodyInformationSelectDialog.Builder informationSelectBuilder = new BodyInformationSelectDialog.Builder(this);
        informationSelectBuilder.setConfirmButton((dialog, which) -> {
            // The chosen value is saved first, and only then does initUI redraw the open
            // confirmation dialog, so the dialog shows the new value.
            informationSelectBuilder.saveData();
            if (informationConfirmBuilder != null) {
                informationConfirmBuilder.initUI();
            }
            dialog.dismiss();
        });
        informationSelectBuilder.setCancelButton((dialog, which) -> dialog.dismiss());
        informationSelectBuilder.create().show();
        // The wheel needs the dialog's views, so it is set up after show().
        informationSelectBuilder.initWheelWiew(type);
    }

    private void startTest() {
        if (!checkConnectedAndSynced()) {
            return;
        }
        // The same button starts and stops; the device's status callbacks correct the flag.
        isTesting = !isTesting;
        mPresenter.startTest(isTesting);
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * Leaving is refused while a test runs on a connected device, so the result still has a screen
     * to arrive on.
     */
    private void doFinish() {
        // For example, after a tap on start the flag is true; back is then refused with a toast
        // until a status of 2, 3 or 4 clears the flag, or the device disconnects.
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
        // mList is only assigned in init, so a call that arrives before init changes no list,
        // though the count text is still set.
        if (mList != null) {
            mList.clear();
            allList.clear();
            allList.addAll(list);
            // The first three records show at first; "more" reveals the rest.
            if (allList.size() > 3) {
                binding.rlMore.setVisibility(View.VISIBLE);
                // For example, with 5 records the list shows records 0 to 2 and "more" is visible;
                // with 3 records all are shown and "more" is hidden.
                for (int i = 0; i < 3; i++) {
                    mList.add(allList.get(i));
                }
            } else {
                binding.rlMore.setVisibility(View.GONE);
                mList.addAll(allList);
            }
            mBpDayListViewAdapter.notifyDataSetChanged();
        }
        // The count comes from the full list, not the shown subset, so 5 records read as 5 even
        // while only 3 are listed.
        binding.todayDynamic.setText(String.format(getString(R.string.today_dynamic), list.size()));
    }

    @Override
    public void showCurrentValue(BPVOneDayInfo info) {
        if (info != null) {
            binding.bpHighPressure.setText(String.valueOf(info.getBPV_H()));
            binding.bpLowPressure.setText(String.valueOf(info.getBPV_L()));
        } else {
            // With no reading, both values show the gang_gang placeholder string.
            binding.bpHighPressure.setText(getString(R.string.gang_gang));
            binding.bpLowPressure.setText(getString(R.string.gang_gang));
        }
    }

    @Override
    public void showCalendarDialog(List<String> list) {
        // Built once and reused; isAdded stops the fragment being shown twice.
        if (dialog == null) {
            // The date list is used only on the first call, when the dialog is built; later calls
            // reuse the dialog and ignore the list they are given.
            dialog = new CalendarDialogCommon(this, list, ContextCompat.getColor(this, R.color.bp_bg_color));
            dialog.setContext(this);
            dialog.setDialogType(5);
            dialog.setDialogDismiss(new CalendarDialogCommon.DialogDismiss() {
                @Override
                public void newSelectDate() {
                    // Once a new date is chosen, the presenter reloads the data, which comes back
                    // through the show methods above.
                    mPresenter.showData();
                }
            });
        }
        if (!dialog.isAdded()) {
            dialog.show(getFragmentManager(), "");
        }
    }

    @Override
    public void showCalendar(String date) {
        // An empty date leaves the previous text on screen.
        if (!TextUtils.isEmpty(date)) {
            binding.tvCalendar.setText(date);
        }
    }

    /**
     * Status codes as on the plain blood pressure page: 1 testing, 2 done, 3 timeout, 4 invalid.
     * The callbacks may come off the UI thread.
     */
    private final DeviceRkListener deviceRkListener = new DeviceRkListener() {
        @Override
        public void onBloodPressureStatus(boolean result, int status) {
            UteLog.e(TAG, "血压返回的状态 = result = " + result + " status = " + status);
            switch (status) {
                // Each case sets the flag before posting the view change, so doFinish and
                // startTest see the new state at once.
                case 1:
                    isTesting = true;
                    runOnUiThread(() -> setViewToTesting());
                    break;
                case 2:
                    isTesting = false;
                    runOnUiThread(() -> setViewToNormal());
                    break;
                case 3:
                    isTesting = false;
                    runOnUiThread(() -> {
                        ToastUtils.showShort(mContext, getString(R.string.test_timeout));
                        setViewToNormal();
                    });
                    break;
                case 4:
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
        public void onBloodPressureRealTime(BloodPressureInfo info) {
            UteLog.e(TAG, "血压返回的状态 = BloodPressureInfo = " + new Gson().toJson(info));
            // Saved first, so the reload below includes it.
            mPresenter.saveTestData(info);
            // postValue is used so the update can be posted from a non-main thread.
            appCommonViewModel.syncDataUpdate.postValue(3);
            runOnUiThread(() -> mPresenter.showData());
        }

        @Override
        public void onCsbpStatus(boolean synOrCanceling, int status) {
            // The calibration status is only logged; the screen does not change.
            UteLog.e(TAG, "长桑血压状态 = " + synOrCanceling + " status = " + status);
        }
    };

    @Override
    protected void onDestroy() {
        // The listener is removed before the base class tears down, so no device callback reaches
        // a destroyed screen.
        DeviceRkListenerManager.getInstance().unregisterListener(deviceRkListener);
        binding.testingView.onDestroy();
        super.onDestroy();
    }
}
