/*
 * Predicts menstrual and fertile days as lists of date strings from the start date, duration and
 * cycle length stored in SPDao, and classifies days against them. getMenstrualDayList and
 * getEasyToPregnantDayList build the two lists, getType looks a day up in both, and
 * getNextMenstrual and the getCurPeriod methods build on those lists. Nothing is cached: every
 * call rereads SPDao and rebuilds the lists, so changed settings take effect on the next call.
 */
package com.yc.gloryfitpro.utils;

import android.content.Context;

import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.log.UteLog;

import java.util.ArrayList;
import java.util.List;

public class MenstrualUtil {

    private static final String TAG = "MenstrualUtil--";

    private static Context mContext;
    private static MenstrualUtil instance;

    public static MenstrualUtil getInstance() {
        if (instance == null) {
            instance = new MenstrualUtil();
        }
        return instance;
    }
    private MenstrualUtil() {
    }

    /**
     * Returns one entry for each offset 0 to duration - 1, passed to CalendarUtil.getDay with the
     * stored start; a stored duration that is not a number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public List<String> getFirstMenstrual() {
        String menstrualTime = SPDao.getInstance().getMenstruationStartTime();
        int duration = Integer.parseInt(SPDao.getInstance().getMenstruationDuration());
        List<String> dayList = new ArrayList<>();
        for(int i = 0; i < duration; i++) {
            String day = CalendarUtil.getDay(menstrualTime,i);
            dayList.add(day);
        }
        return dayList;
    }

    public List<String> getMenstrualDayList() {
        List<String> menstrualList = new ArrayList<>();
        String menstrualTime = SPDao.getInstance().getMenstruationStartTime();
        int duration = Integer.parseInt(SPDao.getInstance().getMenstruationDuration());
        int period = Integer.parseInt(SPDao.getInstance().getMenstruationPeriod());
        // The cycle count is the day distance between today and the stored start divided by
        // period, plus 3, but never below 100, so the loop covers at least 99 cycles; a stored
        // period of 0 throws ArithmeticException here.
        int showPeriod = Math.max(CalendarUtil.getDayDistance(CalendarUtil.getCalendar(), menstrualTime) / period + 3, 100);
        for (int i = 1; i < showPeriod; i++) {
            int dis = (i - 1);
            // Cycle i is based at (i - 1) * period days from the stored start, so the first cycle
            // uses the start itself; with period 28 and duration 5 the bases are offsets 0, 28, 56
            // and so on, each adding 5 entries, or 495 entries over 99 cycles.
            int dayCount = dis * period;
            String periodMinTime = CalendarUtil.getDateStr(menstrualTime, dayCount);
            String periodMaxTime = CalendarUtil.getDateStr(menstrualTime, dayCount + duration);

            for (int j = 0; j < duration; j++) {
                String day = CalendarUtil.getCalendarBeforeNDay(periodMinTime, j);

                menstrualList.add(day);

            }
        }
        return menstrualList;
    }

    public List<String> getEasyToPregnantDayList() {
        List<String> menstrualList = new ArrayList<>();
        String menstrualTime = SPDao.getInstance().getMenstruationStartTime();
        int duration = Integer.parseInt(SPDao.getInstance().getMenstruationDuration());
        int period = Integer.parseInt(SPDao.getInstance().getMenstruationPeriod());
        int showPeriod = Math.max(CalendarUtil.getDayDistance(CalendarUtil.getCalendar(), menstrualTime) / period + 3, 100);
        for (int i = 1; i < showPeriod; i++) {
            // Each window has 10 entries based 19 days before the i-th predicted next start; with
            // period 28, cycle 1 is based at offset 28 - 19 = 9 from the stored start.
            int dayCount = i * period;
            String periodMinTime = CalendarUtil.getDateStr(menstrualTime, dayCount - 19);
            String periodMaxTime = CalendarUtil.getDateStr(menstrualTime, dayCount - 10);
            for (int j = 0; j < 10; j++) {
                String day = CalendarUtil.getCalendarBeforeNDay(periodMinTime, j);
                menstrualList.add(day);
            }

        }
        return menstrualList;
    }

    public int getNextMenstrual() {
        List<String> menstrualList = getMenstrualDayList();
        String curDay = CalendarUtil.getCalendar();
        // Returns 0 when today is itself in the list; otherwise it scans in list order and
        // measures to the first entry whose timestamp is later than today's, and it also returns 0
        // when no later entry exists.
        if (menstrualList.contains(curDay)) {
            return 0;
        }
        for (int i = 0; i < menstrualList.size(); i++) {
            String day = menstrualList.get(i);
            if (CalendarUtil.dateToStamp(curDay) < CalendarUtil.dateToStamp(day)) {
                return CalendarUtil.getDayDistance(day, curDay);
            }
        }
        return 0;
    }
    public List<Integer> getCurPeriod(int start) {
        List<Integer> periodList = new ArrayList<>();

        List<String> menstrualList = getMenstrualDayList();
        List<String> easyToPregnantList = getEasyToPregnantDayList();
        String curDay;
        for (int i = 0; i < 21; i++) {
            // Offsets passed to CalendarUtil.getCalendar run from 1 - start to 21 - start, so
            // start 1 gives 0 to 20 and start 11 gives -10 to 10.
            int dis = (i + 1 - start);
            curDay = CalendarUtil.getCalendar(dis);
            int type = getType(curDay, menstrualList, easyToPregnantList);
            periodList.add(type);
        }
        UteLog.d("当前周期集合 " + periodList);
        return periodList;
    }
    public int  getCurPeriodToday() {
        List<String> menstrualList = getMenstrualDayList();
        List<String> easyToPregnantList = getEasyToPregnantDayList();
        String curDay = CalendarUtil.getCalendar(0);
        int type = getType(curDay, menstrualList, easyToPregnantList);

        return type;
    }
    public List<Integer> getCurPeriod() {
        List<Integer> periodList = new ArrayList<>();

        // Five entries for offsets -2 to 2 in that order; both lists are built once and shared by
        // all five lookups.
        String curDay = CalendarUtil.getCalendar(-2);
        List<String> menstrualList = getMenstrualDayList();
        List<String> easyToPregnantList = getEasyToPregnantDayList();
        int type = getType(curDay, menstrualList, easyToPregnantList);
        periodList.add(type);

        curDay = CalendarUtil.getCalendar(-1);
        type = getType(curDay, menstrualList, easyToPregnantList);
        periodList.add(type);

        curDay = CalendarUtil.getCalendar(0);
        type = getType(curDay, menstrualList, easyToPregnantList);
        periodList.add(type);

        curDay = CalendarUtil.getCalendar(1);
        type = getType(curDay, menstrualList, easyToPregnantList);
        periodList.add(type);

        curDay = CalendarUtil.getCalendar(2);
        type = getType(curDay, menstrualList, easyToPregnantList);
        periodList.add(type);

        UteLog.d("当前周期集合 " + periodList);
        return periodList;
    }

    /**
     * A day found in both lists counts as menstrual, and one found in neither is TYPE_SAFE.
     * Matching is exact string equality, so day must use the same format as the list entries
     * CalendarUtil produces.
     */
    public int getType(String day, List<String> menstrualList, List<String> easyToPregnantList) {
        int type = TYPE_SAFE;
        if (menstrualList.contains(day)) {
            type = TYPE_MENSTRUAL;
        } else if (easyToPregnantList.contains(day)) {
            type = TYPE_EASY_PREGNANCY;
        }
        return type;
    }

    public static boolean firstStartMenstrual = false;

    public static final int TYPE_MENSTRUAL = 1;// 经期
    public static final int TYPE_EASY_PREGNANCY = 2;//易孕期
    public static final int TYPE_SAFE = 3;// 安全期


}
