/*
 * Drives the single-day step screen from a page offset kept in GlobalVariable, where 0 is the
 * starting day and each step back adds one. showStepData passes the negated offset to
 * CalendarUtils.getCalendar to get a date, then loads that date's step records from the model. It
 * builds a 24-slot hourly chart from the records with transfer, merges records with close offsets
 * for the list, and sends totals through showSumData. subscribe resets the offset and renders;
 * showBack and showAhead shift the offset and render again. Because the offset is a static global,
 * other code reading that field sees the same value.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.model.main.home.StepDayModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.StepDayView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

public class StepDayPresenter extends BasePresenter<StepDayModel, StepDayView> {
    private final String TAG = "StepDayPresenter";
    /**
     * Dates for the calendar dialog. It stays null until the first showCalendarDialog call and is
     * then kept, so records added later are not offered.
     */
    private List<String> dateListTemp;

    public StepDayPresenter(StepDayModel mModel, StepDayView mView) {
        super(mModel, mView);
    }

    @Override
    public void subscribe() {
        // Resets the shared offset so every subscribe starts at offset 0, not at the day viewed
        // last.
        GlobalVariable.DaySelectionPageCount = 0;
        showStepData();
    }

    @Override
    public void unSubscribe() {
        mCompositeDisposable.clear();
    }

    // 后一天
    public void showAhead() {
        // Offset 0 is the lower bound; moving ahead from it does nothing and skips the re-render.
        if (GlobalVariable.DaySelectionPageCount <= 0) {
            return;
        }
        GlobalVariable.DaySelectionPageCount--;
        showStepData();
    }

    // 前一天
    public void showBack() {
        // There is no upper bound; each call moves one more day back.
        GlobalVariable.DaySelectionPageCount++;
        showStepData();
    }

    // 选择日期
    public void showCalendarDialog() {
        // Filled only on the first call. Each entry must be non-null, must not be the literal
        // "calendar", and must be exactly 8 characters long.
        if (dateListTemp == null) {
            dateListTemp = new ArrayList<>();
            List<StepDayListViewInfo> listTemp = mModel.getAllNormalDayStepInfo();
            if (listTemp != null) {
                int size = listTemp.size();
                for (int i = 0; i < size; i++) {
                    String calendar = listTemp.get(i).getCalendar();
                    if (calendar != null && !calendar.equals("calendar") && calendar.length() == 8) {
                        dateListTemp.add(calendar);
                    }
                }
            }
        }
        // 回调view，显示calendar
        mView.showCalendarDialog(dateListTemp);
    }

    public void showStepData() {
        // The offset is negated before the lookup, so offset 3 asks CalendarUtils for -3.
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<StepDayListViewInfo> listTemp = mModel.getNormalDayStepInfoByCal(calendar);
        // The chart is built from the raw records before the merge below changes them in place.
        int[] chartDate = transfer(listTemp);
        mView.showStepChart(chartDate);
        if (calendar.length() >= 6 && calendar.length() >= 6) {
            String dayTxt = TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar);
            mView.showCalendar(dayTxt);
        }

        // 合并偏移相近的记录
        List<StepDayListViewInfo> listTempYesterdayPruning = new ArrayList<>();
        if (listTemp != null) {
            int size = listTemp.size();
            // A list of zero or one record skips merging and goes to the view unchanged through
            // the code after this block. A null list is passed on as null.
            if (size > 1) {
                // 默认第一条数据放进去,作为开始比较大的数据;
                StepDayListViewInfo targetStepDayInfo = listTemp.get(0);
                // offS holds the offset of the last record folded in, and each step lowers it by
                // 5. A record merges when its offset is at most 5 below its predecessor's. For
                // offsets 100, 97, 90: 97 >= 95 merges, then 90 < 92 starts a new row, giving two
                // rows.
                int offS = targetStepDayInfo.getOffset();
                for (int i = 1; i < listTemp.size(); i += 1) {
                    StepDayListViewInfo stepDayInfo = listTemp.get(i);
                    int offChk = stepDayInfo.getOffset();
                    offS = offS - 5;
                    if (offChk >= offS) {
                        // 数据合并
                        targetStepDayInfo.setStep(targetStepDayInfo.getStep() + stepDayInfo.getStep());
                        targetStepDayInfo.setCalories(targetStepDayInfo.getCalories() + stepDayInfo.getCalories());
                        targetStepDayInfo.setDistance(targetStepDayInfo.getDistance() + stepDayInfo.getDistance());
                        targetStepDayInfo.setOffset(targetStepDayInfo.getOffset());
                        targetStepDayInfo.setTime(stepDayInfo.getTime());

                        // 最后一条数据直接放
                        if (i >= listTemp.size() - 1) {
                            listTempYesterdayPruning.add(targetStepDayInfo);
                        }

                        offS = stepDayInfo.getOffset();
                    } else {
                        // The offset gap is larger than 5, so the finished group is emitted and
                        // this record opens a new one.
                        listTempYesterdayPruning.add(targetStepDayInfo);
                        targetStepDayInfo = stepDayInfo;
                        offS = stepDayInfo.getOffset();
                        // 最后一条数据单独放
                        if (i >= listTemp.size() - 1) {
                            listTempYesterdayPruning.add(targetStepDayInfo);
                        }
                    }
                }
                // Totals use the merged list, so the item count is the number of groups, not raw
                // records.
                mView.showListView(listTempYesterdayPruning);

                // 显示汇总数据
                showSumData(listTempYesterdayPruning);

                return;
            }
        }
        mView.showListView(listTemp);
        // 显示汇总数据
        showSumData(listTemp);
    }

    private void showSumData(List<StepDayListViewInfo> listTemp) {
        // The sums start at zero, so a null list reports zero items and zero totals.
        int stepSum = 0;
        int distance = 0;
        float kcal = 0;
        int itemSize = 0;
        if (listTemp != null) {
            itemSize = listTemp.size();
            for (StepDayListViewInfo stepDayInfo : listTemp) {
                stepSum = stepSum + stepDayInfo.getStep();
                distance = distance + stepDayInfo.getDistance();
                kcal = kcal + stepDayInfo.getCalories();
            }
        }
        // 米转公里
        float v = distance / 1000.0f;// 公里
        if (!SPDao.getInstance().isKmType()) {
            v = UnitUtils.kmToMile2(v);
        }
        float dist = Utils.roundingToFloat(2, v);
        kcal = Utils.roundingToFloat(2, kcal);
        mView.showSumData(itemSize, stepSum, dist, kcal);
    }

    // 数据转换,把每条数据转成相应的时间段
    private int[] transfer(List<StepDayListViewInfo> listTemp) {
        // Bucket i covers times in [i*60, (i+1)*60), so time is treated as minutes of the day.
        // Time 61 lands in bucket 1, and time 1440 is added to bucket 23 by the extra check. Times
        // below 0 or above 1440 are counted nowhere.
        int[] chartDate = new int[24];
        if (listTemp != null) {
            int size = listTemp.size();
            if (size > 0) {
                for (int i = 0; i < 24; i += 1) {
                    int tS = i * 60;
                    int tE = (i + 1) * 60;
                    for (StepDayListViewInfo nrlStepInfo : listTemp) {
                        if (nrlStepInfo.getTime() >= tS && nrlStepInfo.getTime() < tE) {
                            chartDate[i] += nrlStepInfo.getStep();
                        }
                        if (tE == 24 * 60) {
                            if (nrlStepInfo.getTime() == 24 * 60) {
                                chartDate[i] += nrlStepInfo.getStep();
                            }
                        }
                    }
                }
            }
        }
        return chartDate;
    }
}
