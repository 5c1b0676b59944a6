/*
 * Drives the heart-rate detail screen. For the day chosen by the global page offset, it loads that
 * day's readings from the model and works out the current, resting, maximum, minimum and average
 * values. It also splits the readings into six zones of the age-based maximum rate, then pushes
 * each result and a filtered chart list to the view. subscribe resets the offset to 0 and draws;
 * showAhead and showBack move the offset, and saveHeartRate stores a reading, and each then
 * redraws through showRateData. showRealTimeRate patches only the extremes and average from a
 * device reading, and startTest passes measurement control to the model under the presenter's
 * disposable container.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.HeartRateInfoDao;
import com.yc.gloryfitpro.entity.home.RateDataInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.DetailsRateModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.DetailsRateView;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.gloryfitpro.utils.heartrate.HeartRateUtils;
import com.yc.gloryfitpro.widgets.thread.BaseDisposableObserver;
import com.yc.utesdk.bean.HeartRateBestValueInfo;

import java.util.ArrayList;
import java.util.List;

public class DetailsRatePresenter extends BasePresenter<DetailsRateModel, DetailsRateView> {

    private final String TAG = "DetailsRatePresenter";

    public DetailsRatePresenter(DetailsRateModel model, DetailsRateView view) {
        super(model, view);
    }

    /**
     * Cache of calendar strings for the date picker. It is built on the first showCalendarDialog
     * call and reused on every later call, so it is not rebuilt for the lifetime of this
     * presenter.
     */
    private List<String> dateListTemp;

    @Override
    public void subscribe() {
        // DaySelectionPageCount is a static that other detail presenters share, so each screen
        // resets it to 0 before its first draw.
        GlobalVariable.DaySelectionPageCount = 0;
        showRateData();
    }

    /**
     * Calendar dialog
     */
    public void showCalendarDialog() {
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<RateDataInfo> rateDataAllInfo = mModel.getRateDataAllInfo();
            if (rateDataAllInfo != null) {
                for (int i = 0, size = rateDataAllInfo.size(); i < size; i++) {
                    String calendar = rateDataAllInfo.get(i).getCalendar();
                    // Only entries whose calendar has 8 characters and is not the literal
                    // "calendar" are offered; null values and other lengths are dropped, and
                    // duplicates are kept as the model returns them.
                    if (null != calendar && !calendar.equals("calendar") && calendar.length() == 8) {
                        dateListTemp.add(calendar);
                    }
                }
            }
        }
        mView.showCalendarDialog(dateListTemp);
    }

    /**
     * 往前翻页
     */
    public void showAhead() {
        // The offset never goes below 0; showBack has no upper limit.
        if (GlobalVariable.DaySelectionPageCount <= 0) return;
        GlobalVariable.DaySelectionPageCount--;
        showRateData();
    }

    /**
     * 往后翻页
     */
    public void showBack() {
        GlobalVariable.DaySelectionPageCount++;
        showRateData();
    }

    /**
     * 显示数据
     */
    public void showRateData() {
        // The negated page count is passed as the day offset to CalendarUtil.getCalendar, so
        // offset 0 is the starting page set in subscribe and each showBack step moves one more day
        // in the negative direction.
        String calendar = CalendarUtil.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<RateDataInfo> data = mModel.getRateDataInfoByCal(calendar);
        UteLog.i(TAG, "showRateData data=" + new Gson().toJson(data));
        int rate = 0;
        int rateMax = 0;
        int rateMin = 0;
        // Integer.MAX_VALUE marks that no non-zero resting rate was found, and it stays so when
        // the day has no data.
        int restingHeartRate = Integer.MAX_VALUE;
        int sum = 0; // 数据的总和
        int averageRate = 0; // 平均值
        int currentRate = 0; // 实时值
        boolean isRKPlatform = DevicePlatform.getInstance().isRKPlatform();// rk平台
        // With null or empty data every figure stays 0. Otherwise averageRate is the truncated
        // integer mean, e.g. rates 70, 72 and 73 sum to 215 and give 71, and currentRate is the
        // last record's rate.
        if (data != null && !data.isEmpty()) {
            //最小值以第一个数据为初始值
            rateMin = data.get(0).getRate();
            // rateMin starts at the first reading's rate rather than 0, so the minimum is not
            // pinned at zero; rateMax can start at 0 because it only grows.
            for (RateDataInfo info : data) {
                rate = info.getRate();
                int infoRateMax = info.getRateMax();
                int infoRateMin = info.getRateMin();
                int infoRestingHeartRate = info.getRestingHeartRateV3();
                sum = sum + rate;
                // On RK devices the extremes come from each record's rate; elsewhere they come
                // from its own rateMax and rateMin fields. The sum uses rate in both cases.
                if (isRKPlatform) {// rk rate 有效值 高低不是以rateMax rateMin为准
                    rateMax = Math.max(rateMax, rate);
                    rateMin = Math.min(rateMin, rate);
                } else {
                    rateMax = Math.max(rateMax, infoRateMax);
                    rateMin = Math.min(rateMin, infoRateMin);
                }
                //取最后一个非0的静息心率
                if (infoRestingHeartRate != 0) {
                    restingHeartRate = infoRestingHeartRate;
                }
            }
            //平均值
            averageRate = sum / data.size();
            //实时值(最后一个数据是实时数据)
            currentRate = data.get(data.size() - 1).getRate();
        }
        UteLog.i(TAG, "restingHeartRate=" + restingHeartRate);
        // With a resting rate, the view gets it as the main value, the current rate second and the
        // resting-rate label. Without one, it gets the current rate twice and the zone label from
        // getRateStatus.
        if (restingHeartRate != Integer.MAX_VALUE) {
            //静息心率，实时值(最后一个数据是实时数据)
            mView.setCurrentRateValue(restingHeartRate, currentRate, StringUtil.getInstance().getStringResources(R.string.resting_heart_rate));
        } else {
            //实时值(最后一个数据是实时数据)
            mView.setCurrentRateValue(currentRate, currentRate, getRateStatus(currentRate));
        }

        mView.showRateMaxMinVer(rateMax, rateMin, averageRate);
        // Zone percentages use the unfiltered day data, while the chart below gets the output of
        // HeartRateUtils.filterHeartRate.
        List<Integer> list = calculationStatusPercentRate24(data);
        mView.showAdapterView(list);// 显示6大区间值
        // A calendar string shorter than 6 characters skips the date caption.
        if (calendar.length() >= 6) {
            mView.showCalendar(TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar));
        }
        //过滤心率数据后显示图表
        List<RateDataInfo> results = HeartRateUtils.filterHeartRate(data);
        mView.showRateChartView(results);
    }

    /**
     * 计算区间值百分比
     */
    private List<Integer> calculationStatusPercentRate24(List<RateDataInfo> listData) {
        // Returns six percentages in zone order, relaxation first and maximum last; with null or
        // empty input all six are 0.
        UteLog.e("心率Adapter --------= list " + new Gson().toJson(listData));
        List<Integer> list = new ArrayList<>();

        int statusPercent0 = 0;// 放松
        int statusPercent1 = 0;// 燃脂
        int statusPercent2 = 0;// 有氧
        int statusPercent3 = 0;// 无氧
        int statusPercent4 = 0;// 红线
        int statusPercent5 = 0;// 最大

        if (listData != null && listData.size() > 0) {// 有心率数据
            //计算最大心率值= 220-年龄
            int age = SPDao.getInstance().getPersonageAge();
            // Zone limits are fractions of 220 minus age. For example, age 30 gives 190 and limits
            // of 95, 114, 133, 152 and 171, so a rate of 120 lands in zone index 2.
            int maxValue = 220 - age;
            float val50 = 0.5f * maxValue;    //最大心率 50% 放松
            float val60 = 0.6f * maxValue;   //最大 心率 60%  燃脂
            float val70 = 0.7f * maxValue;   //最大 心率 70%  有氧
            float val80 = 0.8f * maxValue;  //最大  心率 80% 无氧
            float val90 = 0.9f * maxValue;  //最大  心率 90% 红线
            float val100 = maxValue * 1.0f;//最大 心率 100%

            int value0 = 0; //放松

            int value1 = 0; //燃脂
            int value2 = 0; //有氧
            int value3 = 0; //无氧
            int value4 = 0; //红线
            int value5 = 0; //最大
            // A rate above the 100% limit is counted in the maximum zone, so every reading is
            // counted.
            for (int i = 0; i < listData.size(); i++) {
                int rate = listData.get(i).getRate();
                if (rate <= val50) { //放松
                    value0++;
                } else if (val50 < rate && rate <= val60) {//燃脂
                    value1++;
                } else if (val60 < rate && rate <= val70) {// 有氧
                    value2++;
                } else if (val70 < rate && rate <= val80) {// 无氧
                    value3++;
                } else if (val80 < rate && rate <= val90) {// 红线
                    value4++;
                } else if (val90 < rate) {// 最大
                    value5++;
                }
            }
            //区间心率有值的个数
            List<Integer> counts = new ArrayList<>();
            counts.add(value0);
            counts.add(value1);
            counts.add(value2);
            counts.add(value3);
            counts.add(value4);
            counts.add(value5);
            //按照算法计算出百分比
            List<Double> results = Utils.getPercentList(counts, 0);
            UteLog.e("最大余额法 得到结果 = " + new Gson().toJson(results));

            int[] percents = new int[6];
            for (int i = 0; i < results.size(); i++) {
                double value = results.get(i);
                percents[i] = (int) (value);
            }

            statusPercent0 = percents[0];
            statusPercent1 = percents[1];
            statusPercent2 = percents[2];
            statusPercent3 = percents[3];
            statusPercent4 = percents[4];
            statusPercent5 = percents[5];
        }
        list.add(statusPercent0);
        list.add(statusPercent1);
        list.add(statusPercent2);
        list.add(statusPercent3);
        list.add(statusPercent4);
        list.add(statusPercent5);
        return list;
    }

    /**
     * 显示实时心率数据
     */
    public void showRealTimeRate(HeartRateBestValueInfo heartRateBestValueInfo) {
        String cal = CalendarUtil.getCalendar(-GlobalVariable.DaySelectionPageCount);
        // A device reading for any day other than the one on screen is ignored, so paging away
        // does not overwrite another day's figures.
        if (cal.equals(heartRateBestValueInfo.getCalendar())) {
            mView.showRateMaxMinVer(heartRateBestValueInfo.getHighestRate(), heartRateBestValueInfo.getLowestRate(), heartRateBestValueInfo.getVerageRate());
        }
    }

    public void startTest(boolean start, boolean heartRateHint) {
        // The observer only logs the device's answer; a pending request is dropped when
        // unSubscribe clears mCompositeDisposable.
        mModel.startTestHeartRate(start, heartRateHint, mCompositeDisposable, new BaseDisposableObserver<Boolean>() {
            @Override
            public void onNext(Boolean response) {
                UteLog.e(TAG, "startTestHeartRate = result = " + response);
            }
        });
    }

    /**
     * 保存心率
     *
     * @param info
     */
    public void saveHeartRate(HeartRateInfoDao info) {
        mModel.saveHeartRate(info);
        // Redraws right after saving so the new reading enters the day's statistics and chart.
        showRateData();
    }

    /**
     * 计算百分比
     *
     * @param maxTotal
     * @param arr
     */
    private void calculatePercent(int maxTotal, int[] arr) {
        //目前总共
        int curTotal = maxTotal;
        // When maxTotal is not 100, the difference is taken from the largest entry of arr, in
        // place. Only a strictly greater value moves maxIndex, so on ties the first largest
        // absorbs it; e.g. a total of 101 with {40, 35, 26} makes arr[0] 39, and a total of 98
        // adds 2 to it.
        if (curTotal == 100) {
            return;
        }
        //计算arr集合里面最大的值
        int max = arr[0];
        //最大值对应的索引
        int maxIndex = 0;
        //找出最大值及其索引
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] > max) {
                max = arr[i];
                maxIndex = i;
            }
        }
        //超过多少个
        int over = curTotal - 100;

        //从最大值里面减去超过的个数
        arr[maxIndex] = max - over;
    }

    /**
     * 心率区间状态
     *
     * @param value
     * @return
     */
    private String getRateStatus(int value) {
        //六个等级  ≤50% 放松    50% ~ 60% 燃脂    60% ~ 70% 有氧     70% ~ 80% 无氧    80% ~ 90% 红线    90% ~ 100% 最大
        String[] array = MyApplication.getContext().getResources().getStringArray(R.array.rate_status_name_array);
        // Zone labels come by index 0 to 5 from the resource array, which must have at least six
        // entries. A value above the maximum rate gets the last label.
        String status = array[0];
        //计算最大心率值= 220-年龄
        int age = SPDao.getInstance().getPersonageAge();
        // Uses the same 220-minus-age limits as the zone counting, so the label matches the zone
        // the rate was counted in; a rate at or below half the maximum, 0 included, gets array[0].
        int maxValue = 220 - age;
        float val50 = 0.5f * maxValue;    //最大心率 50% 放松
        float val60 = 0.6f * maxValue;   //最大 心率 60%  燃脂
        float val70 = 0.7f * maxValue;   //最大 心率 70%  有氧
        float val80 = 0.8f * maxValue;  //最大  心率 80% 无氧
        float val90 = 0.9f * maxValue;  //最大  心率 90% 红线
        float val100 = maxValue * 1.0f; //最大 心率 100%
        if (value <= val50) { //放松
            status = array[0];
        } else if (val50 < value && value <= val60) {// 燃脂
            status = array[1];
        } else if (val60 < value && value <= val70) {//有氧
            status = array[2];
        } else if (val70 < value && value <= val80) {//无氧
            status = array[3];
        } else if (val80 < value && value <= val90) {//红线
            status = array[4];
        } else if (val90 < value) {//最大
            status = array[5];
        }
        return status;
    }

    @Override
    public void unSubscribe() {
        // clear disposes the pending subscriptions but leaves the container usable if subscribe
        // runs again.
        mCompositeDisposable.clear();
    }
}
