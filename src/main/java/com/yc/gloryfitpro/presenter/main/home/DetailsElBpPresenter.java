/*
 * Drives a blood pressure details screen that combines locally stored readings with a remote
 * measurement request made through the model. Day paging, the date dialog and profile sync follow
 * the same pattern as the other details presenter, using the static
 * GlobalVariable.DaySelectionPageCount offset and a JSON profile snapshot taken in subscribe.
 * subscribe also starts a background login that stores a token when none is saved. bpMeasurement
 * sends a one-minute window of pulse-wave samples, saves a successful result locally, and passes
 * either its values or a failure flag to the device. getBpModel stores the update time of the
 * first returned model record as the calibration time.
 */
package com.yc.gloryfitpro.presenter.main.home;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.GreenDaoHelper;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.BloodPressureInfoDao;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsElBpModel;
import com.yc.gloryfitpro.net.entity.result.elbp.GetModelResult;
import com.yc.gloryfitpro.net.entity.result.elbp.LoginElBpResult;
import com.yc.gloryfitpro.net.entity.result.elbp.MeasurementResult;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsElBpView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.TrainUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.bp.elbp.ElbpUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.UserPhysicalInfo;
import com.yc.nadalsdk.utils.open.CalendarUtils;
import com.yc.utesdk.bean.BloodPressureInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetailsElBpPresenter extends BasePresenter<DetailsElBpModel, DetailsElBpView> {
    private final String TAG = "DetailsCsBpPresenter";
    /**
     * JSON of the last profile sent or snapshotted; syncUserPhysicalInfo compares a freshly built
     * copy against it and skips the send when they match.
     */
    private String userInfo; //用户信息


    public DetailsElBpPresenter(DetailsElBpModel mModel, DetailsElBpView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {
        // Offset 0 means the current day; the field is static, so resetting it here stops paging
        // from another screen carrying over.
        GlobalVariable.DaySelectionPageCount = 0;
        showData();

        // Taken when the screen opens, so the first sync afterwards sends nothing unless the
        // stored profile has changed since then.
        this.userInfo = getUserInfoString();

        // Runs after the snapshot and only updates the stored token; the screen data above does
        // not depend on it.
        elbpLoginBackground();
    }


    //恒爱登录的后台操作
    public void elbpLoginBackground(){
        // Returns without logging in when there is no network or no logged-in user; with both
        // present, only a null or empty stored token leads to elBpLogin.
        if(!NetworkUtils.getInstance().isNetworkAvailable()){
            return;
        }

        if(!SPDao.getInstance().isLogin()){
            return;
        }

        String token = SPDao.getInstance().getElToken();
        if(TextUtils.isEmpty(token)){
            elBpLogin();
        }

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
     **/
    public void showData() {
        // The offset is negated, so an offset of 3 calls getCalendar(-3).
        String date = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<BPVOneDayInfo> bloodPressureDataByDay = mModel.getBloodPressureDataByDay(date);
        mView.showChart(bloodPressureDataByDay);
        mView.showAdapterList(bloodPressureDataByDay); // 显示详细数据列表
        showCurrentValue(bloodPressureDataByDay); //当前最新检测的值
        // Only a date string of six or more characters is formatted for the header; a shorter one
        // leaves the previous header shown.
        if (date.length() >= 6) {
            String dateDisplay = TimestampUtil.getInstance().dateStrToDateDisplayShort(date);
            mView.showCalendar(dateDisplay);
        }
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
     **/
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

    //恒爱血压登录
    public void elBpLogin() {
        // Both callbacks dismiss the loading indicator. A token is stored only when the status is
        // true and data is present; otherwise the stored token is left as it was.
        mModel.elBpLogin(mCompositeDisposable, new BaseDisposableObserver<LoginElBpResult>() {
            @Override
            public void onNext(LoginElBpResult loginElBpResult) {
                UteLog.e("恒爱登录 = result = " + loginElBpResult.toString());
                mView.dismissLoading();
                if (loginElBpResult.isStatus()) {
                    if (loginElBpResult.getData() != null) {
                        String token = loginElBpResult.getData().getToken();
                        SPDao.getInstance().setElToken(token);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                UteLog.e("恒爱登录 = Throwable = " + e.toString());
                mView.dismissLoading();
            }
        });
    }


    public void startTest(boolean isStart) {
        mModel.startTest(isStart);
    }

    public void saveTestData(BloodPressureInfo bloodPressureInfo) {
        mModel.saveTestData(bloodPressureInfo);
    }

    public void checkCalibrationModel() {

    }

    //血压测量
    public void bpMeasurement(String date, List<Integer> pulseWave) {
        long startTime;
        long endTime;

        // With no date, the window is the minute ending now. With a date, it is the minute
        // starting at the parsed timestamp, so a start of T gives T to T + 60000 ms.
        if (TextUtils.isEmpty(date)) {
            endTime = System.currentTimeMillis();
            startTime = endTime - 60 * 1000;

        } else {
            startTime = CalendarUtil.dateToStamp(date);
            endTime = startTime + 60 * 1000;
        }
        // Both bounds use this pattern in the default locale, and the calibration code and
        // saveBpValue slice these strings by character position, so the layout must stay fixed.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date startDate = new Date(startTime);
        Date endDate = new Date(endTime);
        String begin_time = simpleDateFormat.format(startDate);
        String end_time = simpleDateFormat.format(endDate);

        UteLog.e( "时间转换 startTime = " + begin_time);

        UteLog.d("恒爱血压 测量请求 pulseWave = " + pulseWave.size());
        // Keeps only the last 4860 samples by removing from the front of the caller's list in
        // place; 5000 samples lose the first 140.
        int length = 4860;
        if (pulseWave.size() > length) {
            int size = pulseWave.size() - length;
            for (int i = 0; i < size; i++) {
                pulseWave.remove(0);
            }
        }


        mModel.bpMeasurement(pulseWave, begin_time, end_time, mCompositeDisposable, new BaseDisposableObserver<MeasurementResult>() {
            @Override
            public void onNext(MeasurementResult measurementResult) {
                UteLog.d("恒爱血压 测量请求 结果 = " + new Gson().toJson(measurementResult));
                // The request window is written onto the result data because saveBpValue reads
                // begin_time from it.
                if (measurementResult.getData() != null) {
                    measurementResult.getData().setBegin_time(begin_time);
                    measurementResult.getData().setEnd_time(end_time);
                }

                if (measurementResult.isStatus()) {
                    // yyyyMMddHHmm
                    String calibrationCodeCompile = begin_time.substring(0, 16).replace(" ", "").replace(":", "").replace("-", "");
                    saveBpValue(measurementResult);
                    // The device receives success true with the systolic and diastolic values from
                    // the result.
                    mModel.setElbpDataToDevice(true, calibrationCodeCompile, measurementResult.getData().getSbp(), measurementResult.getData().getDbp());
                } else {
                    // On a false status the device receives false with no code and zero values,
                    // and the service error code goes to ElbpUtils.checkElbpCode.
                    mModel.setElbpDataToDevice(false, null, 0, 0);
                    ElbpUtils.checkElbpCode(measurementResult.getError_code());
                }
                // The view receives the status together with the service's error message.
                mView.bpMeasurementResult(measurementResult.isStatus(), measurementResult.getError_message());
            }

            @Override
            public void onError(Throwable e) {
                UteLog.d("恒爱血压 测量请求 失败 = " + new Gson().toJson(e));
                // A thrown error is shown to the view as the timeout string from resources, and
                // the device is told the measurement failed.
                mView.bpMeasurementResult(false, StringUtil.getInstance().getStringResources(R.string.access_server_time_out));
                mModel.setElbpDataToDevice(false, null, 0, 0);
            }
        });
    }

    //获取恒爱模型
    public void getBpModel() {
        mModel.getBpModel(mCompositeDisposable, new BaseDisposableObserver<GetModelResult>() {
            @Override
            public void onNext(GetModelResult getModelResult) {
                UteLog.d("恒爱血压 模型返回 = " + getModelResult.toString());
                // Missing data, a missing or empty list, or a missing update time ends the
                // callback without storing anything; only the first list entry is used.
                if(getModelResult.getData() == null)return;
                if(getModelResult.getData().getList() == null)return;
                if( getModelResult.getData().getList().size() <= 0)return;
                GetModelResult.DataBean.ListBean listBean = getModelResult.getData().getList().get(0);
                String update_time = listBean.getUpdate_time();
                if(update_time == null)return;
                try {
                    // Replacing T with a space lets a value written as date T time parse with the
                    // yyyy-MM-dd HH:mm:ss pattern, and the resulting epoch milliseconds are saved
                    // as the calibration time; a parse failure is logged and nothing is stored.
                    String replace = update_time.replace("T", " ");
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date parse = sdf.parse(replace);
                    if(parse == null) return;
                    long time = parse.getTime();
                    SPDao.getInstance().setElTestTypeCalibrationTime(time);
                }catch (Exception e){
                    UteLog.e("DetailsCsBpPresenter", "时间转换异常 e = " + e);
                }

            }
        });
    }

    //血压值保存在本地
    private void saveBpValue(MeasurementResult measurementResult){
        // Slices begin_time in yyyy-MM-dd HH:mm:ss form by position: characters 0-4, 5-7 and 8-10
        // give year, month and day, joined into the eight-character yyyyMMdd calendar that
        // showCalendarDialog accepts.
        String begin_time = measurementResult.getData().getBegin_time();
        String substring = begin_time.substring(0,4);
        String substring1 = begin_time.substring(5, 7);
        String substring2 = begin_time.substring(8, 10);
        String calendar = substring + substring1 + substring2;

        String substring3 = begin_time.substring(11, 13);
        String substring4 = begin_time.substring(14, 16);
        int integer = Integer.parseInt(substring3);
        int min = Integer.parseInt(substring4);
        // Minutes since midnight, so 14:35 gives 14 * 60 + 35 = 875.
        int minute = integer * 60 + min;
        // calendarTime keeps the original text up to the minute, yyyy-MM-dd HH:mm.
        String calendarTime = begin_time.substring(0, 16);
        UteLog.e( "保存到本地的血压日期 calendar = " + calendar + " " + minute);

        BloodPressureInfoDao bloodPressureInfoDao = new BloodPressureInfoDao();
        bloodPressureInfoDao.setCalendarTime(calendarTime);
        bloodPressureInfoDao.setCalendar(calendar);
        bloodPressureInfoDao.setTime(minute);
        // Systolic is stored as BPV_H and diastolic as BPV_L.
        bloodPressureInfoDao.setBPV_H(measurementResult.getData().getSbp());
        bloodPressureInfoDao.setBPV_L(measurementResult.getData().getDbp());

        GreenDaoHelper.getInstance().saveBloodPressureInfo(bloodPressureInfoDao);
    }


    //发送校准数据给设备 这里只增加用户信息
    public void sendCalibratePersonalInfo() {
        // Only the profile is sent here; no medication flags are sent, unlike the other details
        // presenter.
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
        UteLog.e(TAG, "恒爱血压发送 userInfo = " + this.userInfo);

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
        // No hypertension adds 1 and no medication adds 2, so each pair of flags gets its own code
        // from 0 to 3: both true gives 0 and both false gives 3.
        return bloodPressureHightSet + bloodPressureTakeMedicine;
    }

    @Override
    public void unSubscribe() {
        // Clearing disposes the pending login, measurement, model and sync observers, so their
        // callbacks no longer reach the view.
        mCompositeDisposable.clear();
    }

    public void elbpQueryCalibrationStatus() {

    }

    public void elbpQueryDeviceActivateStatus() {

    }

    public void elbpSendActivateCodeToDevice(String activateCode) {

    }
}
