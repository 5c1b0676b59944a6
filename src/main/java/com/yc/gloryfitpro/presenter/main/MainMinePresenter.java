/*
 * Builds a UserPhysicalInfo from the stored profile and sends it to the device through the model.
 * It also sums the sport history read from the model into a count, total calories and a formatted
 * duration for MainMineView. Only the device sync is asynchronous, and its result is ignored.
 */
package com.yc.gloryfitpro.presenter.main;

import com.google.gson.Gson;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.MainMineModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.MainMineView;
import com.yc.gloryfitpro.utils.TrainUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.nadalsdk.bean.UserPhysicalInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MainMinePresenter extends BasePresenter<MainMineModel, MainMineView> {

    public MainMinePresenter(MainMineModel model, MainMineView view) {
        super(model, view);
    }




    /**
     * 同步数据到设备,vo2max
     */
    public void syncUserPhysicalInfo() {
        UserPhysicalInfo userPhysicalInfo = new UserPhysicalInfo();
        int height = SPDao.getInstance().getPersonageHeight();
        // Stored weight is cast to int, so a fractional value is truncated, e.g. 65.8 becomes 65.
        int weight = (int) SPDao.getInstance().getPersonageWeight();
        int age = SPDao.getInstance().getPersonageAge();
        boolean sex = SPDao.getInstance().getPersonageGender();
        String currYear = new SimpleDateFormat("yyyy", Locale.US).format(new Date());
        int ageMonth = SPDao.getInstance().getPersonageAgeMonth();
        int currYear1 = 0;
        // Birth year is the current year minus the stored age, so a user aged 30 gets a birth year
        // 30 before the current one. The month comes from storage and the day is fixed at 1.
        currYear1 = Integer.parseInt(currYear) - age;
        int maximalOxygenUptakeTime = Utils.getSeconds(1);
        // Walk and run step lengths come from the same height and gender, differing only in the
        // last flag.
        int walkStepLength = TrainUtil.getStepLength(height, sex, false);
        int runStepLength = TrainUtil.getStepLength(height, sex, true);

        userPhysicalInfo.setHeight(height);
        userPhysicalInfo.setWeight(weight);
        userPhysicalInfo.setAge(age);

        if (sex)//true男，false女
            userPhysicalInfo.setGender(1);
        else
            userPhysicalInfo.setGender(2);

        userPhysicalInfo.setWalkStepLength(walkStepLength);
        userPhysicalInfo.setRunStepLength(runStepLength);

        userPhysicalInfo.setMaximalOxygenUptake(90);
        userPhysicalInfo.setMaximalOxygenUptakeTime(maximalOxygenUptakeTime);


        userPhysicalInfo.setBirthday(currYear1, ageMonth, 1);

        mModel.syncUserPhysicalInfo(userPhysicalInfo,
                mCompositeDisposable, new BaseDisposableObserver<Integer>() {

                    @Override
                    public void onNext(Integer integer) {

                    }
                });
    }


    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }


    /**
     * 读取历史运动数据，汇总次数、卡路里和时长
     */
    public void getAllSportHistoryData() {

        List<SportDataDao> sportDataDaoList = mModel.getAllSportHistoryData();
        UteLog.i("dataDao i=" + new Gson().toJson(sportDataDaoList));

        // A null list leaves the view untouched; an empty list still reports count 0, calories 0.0
        // and the formatted zero duration.
        if (sportDataDaoList != null) {
            int count = 0;
            int sportTime = 0;
            float calories = 0;

            int size = sportDataDaoList.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    SportDataDao dataDao = sportDataDaoList.get(i);
                    UteLog.i("dataDao i=" + i + ",dataDao=" + new Gson().toJson(dataDao));
                    float caloriesOld = dataDao.getCalories();
                    int sportTimeOld = dataDao.getDuration();
                    // Only records with positive calories count, e.g. calories 120, 0 and 80 with
                    // durations 600, 300 and 900 give count 2, calories 200.0 and sportTime 1500.
                    if (caloriesOld > 0) {
                        count++;
                        calories += caloriesOld;
                        sportTime += sportTimeOld;
                    }
                }
            }

            String sportHour = Utils.secToDetailHMS(sportTime);

            UteLog.i("getAllSportHistoryData count=" + count
                    + ",calories=" + calories + ",dur=" + sportHour + "," + sportTime);


            // Calories are sent through String.valueOf(float), so 200 shows as "200.0".
            mView.updateSportSummaryData(String.valueOf(count), String.valueOf(calories), sportHour);
        }

    }


    @Override
    public void subscribe() {
    }

}
