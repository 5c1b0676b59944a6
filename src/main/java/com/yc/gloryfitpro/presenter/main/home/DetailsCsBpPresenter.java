/*
 * Drives a blood pressure details screen: it reads one day's readings from the model and pushes
 * the list, the latest value, the chart and a formatted date to the view. Day paging uses the
 * static GlobalVariable.DaySelectionPageCount offset. subscribe resets that offset to the current
 * day and takes two snapshots: the stored profile as JSON, and the medication flags as a code.
 * Later sync calls send data to the device only when those values differ from the snapshots. Test,
 * calibration and activation calls pass straight to the model, and unSubscribe clears pending
 * async work through mCompositeDisposable.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsCsBpModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsCsBpView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.TrainUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailsCsBpPresenter extends BasePresenter<DetailsCsBpModel, DetailsCsBpView> {
    private final String TAG = "DetailsCsBpPresenter";
    /**
     * JSON of the last profile sent or snapshotted; syncUserPhysicalInfo compares a freshly built
     * copy against it to skip unchanged sends.
     */
    private String userInfo; //用户信息

    /**
     * Last code from getHypertensionMedicine, in the range 0 to 3; csbpSetMedicationHightBp
     * compares against it to skip unchanged sends.
     */
    private int hypertension_medicine;

    public DetailsCsBpPresenter(DetailsCsBpModel mModel, DetailsCsBpView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {
        // Offset 0 means the current day; the field is static, so resetting it here stops paging
        // from another screen carrying over.
        GlobalVariable.DaySelectionPageCount = 0;
        showData();

        // The snapshots are taken when the screen opens, so the first sync afterwards sends
        // nothing unless the stored values have changed since then.
        this.userInfo = getUserInfoString();
        hypertension_medicine = getHypertensionMedicine();
    }

    /**
     * 前一天
     */
    public void showAhead() {
        // The offset never goes below 0, so paging this way stops at the current day.
        if (GlobalVariable.DaySelectionPageCount <= 0) return;
        GlobalVariable.DaySelectionPageCount--;
        showData();
    }

    /**
     * 后一天
     */
    public void showBack() {
        // There is no upper bound; each call adds one to the offset.
        GlobalVariable.DaySelectionPageCount++;
        showData();
    }

    /**
     * 展示数据
     */
    public void showData() {
        // The offset is negated, so an offset of 3 calls getCalendar(-3).
        String date = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<BPVOneDayInfo> bloodPressureDataByDay = mModel.getBloodPressureDataByDay(date);
        mView.showAdapterList(bloodPressureDataByDay); // 显示详细数据列表
        showCurrentValue(bloodPressureDataByDay); //当前最新检测的值
        // Only a date string of six or more characters is formatted for the header; a shorter one
        // leaves the previous header shown.
        if (date.length() >= 6) {
            String dateDisplay = TimestampUtil.getInstance().dateStrToDateDisplayShort(date);
            mView.showCalendar(dateDisplay);
        }
        mView.showChart(bloodPressureDataByDay);

    }

    /**
     * 当前最新检测的值
     *
     * @param list 数据
     */
    private void showCurrentValue(List<BPVOneDayInfo> list) {
        // The last element is treated as the newest reading; a null or empty list passes null so
        // the view can clear the value.
        if (list != null && list.size() > 0) {
            mView.showCurrentValue(list.get(list.size() - 1));
        } else {
            mView.showCurrentValue(null);
        }
    }

    /**
     * 选择日期
     */
    private List<String> dateListTemp;

    public void showCalendarDialog() {
        //全部日期
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<BPVOneDayInfo> bloodPressureDataAll = mModel.getBloodPressureDataAll();
            if (bloodPressureDataAll != null) {
                int allDateSize = bloodPressureDataAll.size();
                for (int i = 0; i < allDateSize; i++) {
                    String calendar = bloodPressureDataAll.get(i).getCalendar();
                    if (calendar != null) {
                        // Skips null calendars, the literal value "calendar", and any value that
                        // is not exactly eight characters long.
                        if (!calendar.equals("calendar")) {
                            if (calendar.length() == 8) {
                                dateListTemp.add(calendar);
                            }
                        }
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }


    public void startTest(boolean isStart) {
        mModel.startTest(isStart);
    }

    public void saveTestData(BloodPressureInfo bloodPressureInfo) {
        mModel.saveTestData(bloodPressureInfo);
    }

    //长桑登录
    public void csBpLogin() {

    }

    //查询校准状态
    public void csbpQueryCalibrationStatus() {
        mModel.csbpQueryCalibrationStatus();
    }

    //查询激活状态
    public void csbpQueryDeviceActivateStatus() {
        mModel.csbpQueryDeviceActivateStatus();
    }

    //发送激活码
    public void csbpSendActivateCodeToDevice(String activateCode) {
        mModel.csbpSendActivateCodeToDevice(activateCode);
    }

    //发送校准数据给设备
    public void sendCalibratePersonalInfo() {
        // Medication flags are sent before the profile; each call returns early on its own when
        // its snapshot is unchanged.
        csbpSetMedicationHightBp(); //服药 高血压
        syncUserPhysicalInfo(); //用户信息
    }

    //用户信息
    public void syncUserPhysicalInfo() {
        String userInfo = getUserInfoString();
        // The snapshot is replaced before the model call, so a send that fails is not repeated
        // until the profile changes again.
        if (userInfo.equals(this.userInfo)) return; //一样 不用发送
        this.userInfo = userInfo;

        UserPhysicalInfo userPhysicalInfo = getUserInfoSendToBle();
        UteLog.e(TAG, "长桑血压发送 userInfo = " + this.userInfo);

        mModel.syncUserPhysicalInfo(userPhysicalInfo, mCompositeDisposable, new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer i) {

            }
        });
    }

    //从本地数据库个人信息获得SDK需要发送给设备的对象
    private UserPhysicalInfo getUserInfoSendToBle() {
        UserPhysicalInfo userPhysicalInfo = new UserPhysicalInfo();
        int height = SPDao.getInstance().getPersonageHeight();//单位：cm
        // The cast drops any fraction, so a stored 70.8 kg is sent as 70.
        int weight = (int) SPDao.getInstance().getPersonageWeight();//体重 单位：千克
        int age = SPDao.getInstance().getPersonageAge();
        // A stored gender of true maps to 1 and false to 2, and sex == 1 selects which step
        // lengths TrainUtil returns.
        int sex = SPDao.getInstance().getPersonageGender() ? 1 : 2;
        String year = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
        int month = SPDao.getInstance().getPersonageAgeMonth();
        int day = 1;
        Utils.getSeconds(1);


        // Birth year is the current year from the yyyy pattern minus the stored age, so age 30
        // gives that year minus 30; the month comes from storage and the day is fixed at 1.
        int year1 = Integer.parseInt(year) - age;
        int walk = TrainUtil.getStepLength(height, sex == 1, false); //步长
        int run = TrainUtil.getStepLength(height, sex == 1, true); //跑步步长
        userPhysicalInfo.setHeight(height);
        userPhysicalInfo.setWeight(weight);
        userPhysicalInfo.setAge(age);
        userPhysicalInfo.setGender(sex);
        userPhysicalInfo.setWalkStepLength(walk);
        userPhysicalInfo.setRunStepLength(run);
        userPhysicalInfo.setBirthday(year1, month, day); //年 月 日
        return userPhysicalInfo;
    }

    public void csbpSetMedicationHightBp() {
        int hypertension = getHypertensionMedicine();
        // Compares the combined code, so a change to either stored flag triggers a send.
        if (hypertension == hypertension_medicine) {
            return; //和要保存的一样
        }

        this.hypertension_medicine = hypertension;
        boolean isTakeMedication = SPDao.getInstance().getCSBPTakeMedicine();
        boolean isHightBp = SPDao.getInstance().getCSBPHypertension();
        UteLog.e(TAG, "长桑血压发送 isTakeMedication = " + isTakeMedication + " isHightBp = " + isHightBp);

        mModel.csbpSetMedicationHightBp(isTakeMedication, isHightBp, mCompositeDisposable, new BaseDisposableObserver<Integer>() {
            @Override
            public void onNext(Integer i) {
            }
        });
    }


    /**
     * 从本地数据库个人信息获得要发送给设备的字符串
     */
    private String getUserInfoString() {
        // The JSON string serves only as an equality key for the profile snapshot.
        UserPhysicalInfo userPhysicalInfo = getUserInfoSendToBle();
        Gson gson = new Gson();
        return gson.toJson(userPhysicalInfo);
    }

    private int getHypertensionMedicine() {
        //高血压
        int bloodPressureTakeMedicine = SPDao.getInstance().getCSBPHypertension() ? 0 : 1;
        //服药
        int bloodPressureHightSet = SPDao.getInstance().getCSBPTakeMedicine() ? 0 : 2;
        // No hypertension adds 1 and no medication adds 2, so each pair of flags gets its own
        // code: both true gives 0, both false gives 3, and hypertension without medication gives
        // 2.
        return bloodPressureHightSet + bloodPressureTakeMedicine;
    }

    @Override
    public void unSubscribe() {
        // Clearing disposes the pending observers, so their callbacks no longer run after the
        // screen unsubscribes.
        mCompositeDisposable.clear();
    }
}
