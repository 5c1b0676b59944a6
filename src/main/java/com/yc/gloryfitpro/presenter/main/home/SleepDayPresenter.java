/*
 * Presents one day's sleep detail. The day is picked by the global DaySelectionPageCount: 0 is the
 * current page and larger values go further back. subscribe resets it and renders, and showAhead
 * and showBack step it and render again. showSleepData reads the day's type 1 to 4 records for
 * chart arrays, per-type totals and shares. It then reads type 7 and 8 records to build sleep
 * sections.
 */
package com.yc.gloryfitpro.presenter.main.home;

import com.google.gson.Gson;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.config.GlobalVariable;
import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.entity.home.CyweeSleepSectionInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.model.main.home.SleepDayModel;
import com.yc.gloryfitpro.presenter.base.BasePresenter;
import com.yc.gloryfitpro.ui.view.main.home.SleepDayView;
import com.yc.gloryfitpro.utils.TimestampUtil;
import com.yc.nadalsdk.utils.open.CalendarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情-单日睡眠
 */
public class SleepDayPresenter extends BasePresenter<SleepDayModel, SleepDayView> {
    /**
     * Built on the first showCalendarDialog call and reused after that, so records stored later
     * don't appear in the dialog.
     */
    private List<String> dateListTemp;
    private final String TAG = "SleepDayPresenter";

    public SleepDayPresenter(SleepDayModel model, SleepDayView view) {
        super(model, view);
    }

    @Override
    public void subscribe() {
        GlobalVariable.DaySelectionPageCount = 0;
        showSleepData();
    }

    public void showAhead() {
        // The offset never drops below 0, so paging ahead stops at the current page.
        if (GlobalVariable.DaySelectionPageCount <= 0) {
            return;
        }
        GlobalVariable.DaySelectionPageCount--;
        showSleepData();
    }

    public void showBack() {
        // No upper limit; paging back can go past the oldest stored record.
        GlobalVariable.DaySelectionPageCount++;
        showSleepData();
    }

    public void showCalendarDialog() {
        if (this.dateListTemp == null) {
            this.dateListTemp = new ArrayList<>();
            List<SleepInfoDao> allSleepInfo = ((SleepDayModel) this.mModel).getAllSleepInfo();
            if (allSleepInfo != null) {
                int size = allSleepInfo.size();
                for (int i = 0; i < size; i++) {
                    String calendar = allSleepInfo.get(i).getCalendar();
                    // Keeps only strings of exactly 8 characters, dropping null and the literal
                    // value "calendar".
                    if (calendar != null && !calendar.equals("calendar") && calendar.length() == 8) {
                        this.dateListTemp.add(calendar);
                    }
                }
            }
        }
        ((SleepDayView) this.mView).showCalendarDialog(this.dateListTemp);
    }

    public void showSleepData() {
        int size;
        int totalSleepTime;
        int sleepType1Time;
        int sleepType2Time;
        int sleepType3Time;
        int sleepType3Count;
        int sleepType4Time;
        int secondRecordTime;
        String calendar = CalendarUtils.getCalendar(-GlobalVariable.DaySelectionPageCount);
        List<Integer> sleepTypes = new ArrayList<>();
        sleepTypes.add(1);
        sleepTypes.add(2);
        sleepTypes.add(3);
        sleepTypes.add(4);
        List<SleepInfoDao> sleepInfoByCal = ((SleepDayModel) this.mModel).getSleepInfoByCal(calendar, sleepTypes, false);
        if (sleepInfoByCal != null) {
            size = sleepInfoByCal.size();
        } else {
            size = 0;
        }
        // The three arrays run in parallel, one slot per record, and have length 0 when the model
        // returns null.
        int[] sleepTimes = new int[size];
        int[] sleepStates = new int[size];
        int[] recordTimes = new int[size];
        if (sleepInfoByCal != null) {
            totalSleepTime = 0;
            sleepType1Time = 0;
            sleepType2Time = 0;
            sleepType3Time = 0;
            sleepType3Count = 0;
            sleepType4Time = 0;
            secondRecordTime = 0;
            for (int index = 0; index < sleepInfoByCal.size(); index++) {
                SleepInfoDao sleepInfoDao = sleepInfoByCal.get(index);
                if (sleepInfoDao.getSleepType() == 1) {
                    sleepType1Time += sleepInfoDao.getSleepTime();
                } else if (sleepInfoDao.getSleepType() == 2) {
                    sleepType2Time += sleepInfoDao.getSleepTime();
                } else if (sleepInfoDao.getSleepType() == 3) {
                    sleepType3Time += sleepInfoDao.getSleepTime();
                    sleepType3Count++;
                } else if (sleepInfoDao.getSleepType() == 4) {
                    sleepType4Time += sleepInfoDao.getSleepTime();
                }
                sleepTimes[index] = sleepInfoDao.getSleepTime();
                // Types are shifted to zero-based states: type 1 becomes 0 and type 4 becomes 3.
                sleepStates[index] = sleepInfoDao.getSleepType() - 1;
                recordTimes[index] = sleepInfoDao.getTime();
                // Both branches add the record's time, so on either platform the total is the sum
                // over every record.
                if (!DevicePlatform.getInstance().isRKPlatform() && sleepInfoDao.getSleepType() == 3) {
                    if (sleepInfoDao.getSleepType() == 3) {
                        totalSleepTime += sleepInfoDao.getSleepTime();
                    }
                } else {
                    totalSleepTime += sleepInfoDao.getSleepTime();
                }
                // Holds the time of the second record only; with fewer than two records it stays
                // 0.
                if (index == 1) {
                    secondRecordTime = sleepInfoDao.getTime();
                }
            }
        } else {
            totalSleepTime = 0;
            sleepType1Time = 0;
            sleepType2Time = 0;
            sleepType3Time = 0;
            sleepType3Count = 0;
            sleepType4Time = 0;
            secondRecordTime = 0;
        }
        UteLog.e("拿到睡眠睡觉 " + new Gson().toJson(sleepInfoByCal));
        this.mView.updateSleepChart(totalSleepTime, sleepTimes, sleepStates, recordTimes);
        this.mView.showTotalSleepTime(totalSleepTime);
        // The view gets the per-type times in the order 1, 3, 2, 4, and the detail call below gets
        // the number of type 3 records rather than their time.
        this.mView.showEachSleepTime(sleepType1Time, sleepType3Time, sleepType2Time, sleepType4Time);
        this.mView.showSleepDetailTime(totalSleepTime, sleepType1Time, sleepType3Count, sleepType2Time, sleepType4Time);
        // Each share is a type's time over the total; for example 120 of 480 gives 0.25. With a
        // total of 0 the bar gets null, which avoids dividing by zero.
        if (totalSleepTime > 0) {
            float f = totalSleepTime;
            float[] fArr = {(sleepType1Time * 1.0f) / f, (sleepType3Time * 1.0f) / f, (sleepType2Time * 1.0f) / f, (sleepType4Time * 1.0f) / f};
            this.mView.updateTotalSleepBar(fArr);
        } else {
            this.mView.updateTotalSleepBar(null);
        }
        if (calendar.length() >= 6) {
            this.mView.showCalendar(TimestampUtil.getInstance().dateStrToDateDisplayShort(calendar));
        }
        // Integer division truncates; for example 450 becomes 7.
        int totalHours = totalSleepTime / 60;
        int sleepType1Hours = sleepType1Time / 60;
        int secondRecordHour = secondRecordTime / 60;
        // 23 is added only when the time is negative and rounds to hour 0 or below. Example: -30
        // gives hour 0 with remainder -30, so 23; -90 gives -1, so 22; 90 stays 1.
        int startHour = secondRecordTime % 60 < 0 && secondRecordHour <= 0 ? secondRecordHour + 23 : secondRecordHour;
        this.mView.sleepStatusDetail(startHour, totalHours, sleepType1Hours, sleepType3Count);
        // The same list is reused to ask for the section markers, types 7 and 8.
        sleepTypes.clear();
        sleepTypes.add(7);
        sleepTypes.add(8);
        List<SleepInfoDao> sectionSleepInfos = ((SleepDayModel) this.mModel).getSleepInfoByCal(calendar, sleepTypes, true);
        List<CyweeSleepSectionInfo> sectionList = new ArrayList<>();
        int sectionTotalTime;
        if (sectionSleepInfos != null && sectionSleepInfos.size() > 0) {
            // Type 7 marks a section start, type 8 its end
            int sectionStartTime = -1;
            sectionTotalTime = 0;
            for (SleepInfoDao sectionInfo : sectionSleepInfos) {
                if (sectionInfo.getSleepType() == 7) {
                    sectionStartTime = sectionInfo.getStartTime();
                } else if (sectionInfo.getSleepType() == 8) {
                    int endTime = sectionInfo.getEndTime();
                    // An end with no open start is skipped, a second start before an end replaces
                    // the first, and a start with no end adds nothing. Example: start 100 and end
                    // 160 give one section of 60.
                    if (sectionStartTime >= 0) {
                        CyweeSleepSectionInfo cyweeSleepSectionInfo = new CyweeSleepSectionInfo();
                        cyweeSleepSectionInfo.setCalendar(calendar);
                        cyweeSleepSectionInfo.setStartTime(sectionStartTime);
                        cyweeSleepSectionInfo.setEndTime(endTime);
                        cyweeSleepSectionInfo.setSleepTotalTime(endTime - sectionStartTime);
                        // The total is the sum of the kept sections only, and it is 0 when there
                        // are no markers.
                        sectionTotalTime = sectionTotalTime + endTime - sectionStartTime;
                        sectionList.add(cyweeSleepSectionInfo);
                    }
                    sectionStartTime = -1;
                }
            }
        } else {
            sectionTotalTime = 0;
        }
        ((SleepDayView) this.mView).showCyweeSleep(sectionTotalTime, sectionList);
    }

    @Override
    public void unSubscribe() {
        this.mCompositeDisposable.clear();
    }
}
