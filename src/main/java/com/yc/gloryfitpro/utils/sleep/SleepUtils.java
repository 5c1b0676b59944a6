/*
 * Cleans up and regroups sleep detail lists and converts device sleep states into stored records.
 * checkSleepIntegrity and sleepHandleMerge rewrite a SciSleepData detail list in place, using type
 * 7 and type 8 entries to open and close each run. sleepHandleMerge splits entries at 20:00 local
 * time, groups entries into runs that end at an 8, and joins neighbouring runs into sessions using
 * gap and time-of-day rules. It then passes each session through sleepCompletion, which fills gaps
 * and re-adds one 7/8 pair. getTime supplies the minute-truncated time of day that every hour
 * check compares. The convert methods turn one SleepStateInfo into one SleepInfoDao, as a start
 * marker, an end marker or a mapped state.
 */
package com.yc.gloryfitpro.utils.sleep;

import com.yc.gloryfitpro.dao.bean.SleepInfoDao;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.nadalsdk.bean.SciSleepData;
import com.yc.utesdk.bean.CyweeSleepSectionInfo;
import com.yc.utesdk.bean.CyweeSleepTimeInfo;
import com.yc.utesdk.bean.SleepStateInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SleepUtils {
    private static final String TAG = "SleepUtils";

    /**
     * 检查睡眠数据的完整度
     */
    public static void checkSleepIntegrity(SciSleepData sleepData1) {

        // The detail list must be non-null; isIntegrity rewrites it in place, so the caller sees
        // the cleaned entries without a setter call.
        List<SciSleepData.SleepDetailData> sleepDetailDataList = sleepData1.getSleepDetailList();
        isIntegrity(sleepDetailDataList);
    }

    /**
     * 数据完整性：不完整的item 删除掉
     */
    private static void isIntegrity(List<SciSleepData.SleepDetailData> sleepDetailDataList) {
        //修复item！

        ArrayList<SciSleepData.SleepDetailData> tempList = new ArrayList<>();//用于存储缓存数据的
        // temp holds the run being built; tempList collects only finished runs that went through
        // setDataIntegrity and passed addAllTemp.
        List<SciSleepData.SleepDetailData> temp = new ArrayList<>();
        for (int i = 0; i < sleepDetailDataList.size(); i++) {
            SciSleepData.SleepDetailData data = sleepDetailDataList.get(i);
            temp.add(data);

            // A 7 closes any open run that has no 8 of its own: for example [7,1] followed by a
            // second 7 becomes [7,1,8], with the added 8 placed at entry 1's end time.
            if (data.getSleepType() == 7) {
                // The new 7 is taken off the finished run; an empty run before it is skipped.
                temp.remove(temp.size() - 1);
                if (temp.size() > 0) {
                    setDataIntegrity(temp);
                    addAllTemp(tempList, temp);
                }
                temp.clear();//删除
                //存储： 7-->8;
                temp.add(data);

            } else if (data.getSleepType() == 8) {//跳过数据不存储
                // The 8 is already in temp, so size > 1 means at least one entry comes before it;
                // a lone 8 is dropped. Example: [1,2,8] gets a 7 at entry 1's start prepended,
                // giving [7,1,2,8].
                if (temp.size() > 1) {
                    setDataIntegrity(temp);
                    addAllTemp(tempList, temp);
                }
                temp.clear();//删除
            }
        }

        //退出循环了，list里面还有数据，再次判断一次
        if (temp.size() > 1) {
            // A trailing run with no 8 is kept only if it holds two or more entries;
            // setDataIntegrity then appends the closing 8.
            setDataIntegrity(temp);
            addAllTemp(tempList, temp);
        }
        // Clearing and refilling keeps the caller's list object, so the SciSleepData that owns it
        // sees the result.
        sleepDetailDataList.clear();
        sleepDetailDataList.addAll(tempList);
    }

    /**
     * Pads a run so that it begins with a 7 and ends with an 8. Each added marker has zero length
     * and takes the first entry's start or the last entry's end. The list must not be empty.
     */
    private static void setDataIntegrity(List<SciSleepData.SleepDetailData> temp) {
        //第一个不是7，第一个item提取最早时间，设置给自定义的7，加入到list中
        SciSleepData.SleepDetailData data = temp.get(0);
        if (data.getSleepType() != 7) {
            SciSleepData.SleepDetailData detailData = new SciSleepData.SleepDetailData();
            detailData.setStartTime(data.getStartTime());
            detailData.setEndTime(data.getStartTime());//时间 一样
            detailData.setSleepType(7);
            temp.add(0, detailData);
        }

        //末尾一个item不是8，添加一个item,时间为最后一个item的结束时间，设置给自定义的8
        SciSleepData.SleepDetailData data1 = temp.get(temp.size() - 1);
        if (data1.getSleepType() != 8) {
            SciSleepData.SleepDetailData detailData = new SciSleepData.SleepDetailData();
            detailData.setStartTime(data1.getEndTime());
            detailData.setEndTime(data1.getEndTime());
            detailData.setSleepType(8);
            temp.add(detailData);
        }
    }

    /**
     * Needs more than two entries, so a run that is only a 7 and an 8 after padding is discarded;
     * [7,8] adds nothing.
     */
    private static void addAllTemp(List<SciSleepData.SleepDetailData> tempList, List<SciSleepData.SleepDetailData> temp) {
        if (temp.size() > 2) {
            tempList.addAll(temp);
        }
    }

    /**
     * 按 20:00 拆分条目，并合并相邻的睡眠段
     */
    public static void sleepHandleMerge(SciSleepData sleepData) {
        if (sleepData == null || sleepData.getSleepDetailList() == null) return;

        List<SciSleepData.SleepDetailData> sleepDetailDataList = sleepData.getSleepDetailList();
        // Lists with zero or one entry return unchanged.
        if (sleepDetailDataList.size() <= 1) return;

        List<SciSleepData.SleepDetailData> tempList = new ArrayList<>();//用于存储缓存数据的

        /************************************************************
         *
         * 筛选出带有  20:00:00的数据 .
         *
         ************************************************************/

        for (SciSleepData.SleepDetailData sleepDetailData : sleepDetailDataList) {
            //如果条目中包含 20:00; 拆条目等！
            if (isContain20_00(sleepDetailData)) {
                // distanceTime is the number of seconds from the start's time of day to 20:00.
                // Because getTime drops seconds, the cut falls at start + distance, which is
                // exactly 20:00 only when the start is on a whole minute. Example: a start at
                // 19:30 gives 1800, so the first half runs 19:30–20:00 with sleepTime 30.
                int distanceTime = isDistance20_00(sleepDetailData);
                //1、结束时间： 20:00；
                SciSleepData.SleepDetailData temp = new SciSleepData.SleepDetailData();
                SciSleepData.SleepDetailData conplate = new SciSleepData.SleepDetailData();

                temp.setSleepType(sleepDetailData.getSleepType());
                temp.setSleepTime(distanceTime / 60);
                temp.setStartTime(sleepDetailData.getStartTime());
                temp.setEndTime(sleepDetailData.getStartTime() + distanceTime);

                // The 8 and the 7 inserted at the cut put the two halves into different groups in
                // the grouping pass below.
                conplate.setSleepType(8);//结束= 8
                conplate.setSleepTime(0);
                conplate.setStartTime(temp.getEndTime());
                conplate.setEndTime(temp.getEndTime());

                //2、开始时间： 20:00 开始；

                SciSleepData.SleepDetailData temp2 = new SciSleepData.SleepDetailData();
                SciSleepData.SleepDetailData conplate2 = new SciSleepData.SleepDetailData();

                temp2.setSleepType(sleepDetailData.getSleepType());
                // The second half takes the remaining minutes, so the two halves together keep the
                // original sleepTime.
                temp2.setSleepTime(sleepDetailData.getSleepTime() - temp.getSleepTime());
                temp2.setStartTime(sleepDetailData.getStartTime() + distanceTime);

                temp2.setEndTime(sleepDetailData.getEndTime());

                conplate2.setSleepType(7);//开始 = 7
                conplate2.setSleepTime(0);
                conplate2.setStartTime(temp2.getStartTime());
                conplate2.setEndTime(temp2.getStartTime());

                //存储
                tempList.add(temp);

                tempList.add(conplate);

                tempList.add(conplate2);
                tempList.add(temp2);

            } else {
                tempList.add(sleepDetailData);
            }
        }

        /************************************************************
         *
         * 排除/处理  20:00之前的数据...
         *
         ************************************************************/

        List<List<SciSleepData.SleepDetailData>> tempItem = new ArrayList<>();
        // Each group ends at a type 8 entry; entries after the last 8 stay in tempItem2 and join
        // no group. At least one 8 must be present, because tempItem.get(0) reads the first group.
        List<SciSleepData.SleepDetailData> tempItem2 = new ArrayList<>();

        for (SciSleepData.SleepDetailData data : tempList) {
            tempItem2.add(data);
            if (data.getSleepType() == 8) {
                tempItem.add(tempItem2);
                tempItem2 = new ArrayList<>();
            }
        }

        // sleepDetailDataTemp1 is always the group just before the current one, not the session
        // built so far, so the gap and span checks compare neighbouring groups only.
        SleepDetailDataTemp sleepDetailDataTemp1 = new SleepDetailDataTemp(tempItem.get(0));

        List<List<SciSleepData.SleepDetailData>> tempList1 = new ArrayList<>();
        //比较的时候需要用到.
        List<SciSleepData.SleepDetailData> temp = new ArrayList<>(tempItem.get(0));

        for (int i = 1; i < tempItem.size(); i++) {
            //进行比较！
            SleepDetailDataTemp sleepDetailDataTemp2 = new SleepDetailDataTemp(tempItem.get(i));
            // time1, time2 and time3 are minute-truncated times of day in seconds: the previous
            // group's start, the previous group's end and the current group's start.
            int time1 = getTime(sleepDetailDataTemp1.getStartTime());
            int time2 = getTime(sleepDetailDataTemp1.getEndTime());
            int time3 = getTime(sleepDetailDataTemp2.getStartTime());

            // A group that starts exactly at 20:00, or a gap whose ends lie on either side of
            // 20:00 by time of day, always opens a new session. This keeps the halves cut at 20:00
            // above apart.
            if (time3 == 72000 || isContain20_00(sleepDetailDataTemp1.getEndTime(), sleepDetailDataTemp2.getStartTime())) {
                // 都紧挨着20:00 不允许接触；
                tempList1.add(temp);
                temp = new ArrayList<>(sleepDetailDataTemp2.list);
            } else if (sleepDetailDataTemp1.getEndTime() == sleepDetailDataTemp2.getStartTime()) {//如果是紧挨着的，直接merge；

                // Groups that touch, with one ending at the exact second the next begins, merge
                // with no further checks.
                temp.addAll(sleepDetailDataTemp2.list);
            } else {
                // The groups are split when the gap is over 6 hours or when the current group ends
                // more than 20 hours after the previous group's start.
                if (sleepDetailDataTemp2.getStartTime() - sleepDetailDataTemp1.getEndTime() > 21600 || sleepDetailDataTemp2.getEndTime() - sleepDetailDataTemp1.getStartTime() > 72000) {
                    //不在同一天
                    tempList1.add(temp);
                    temp = new ArrayList<>(sleepDetailDataTemp2.list);
                } else {
                    // If the previous group ends before 06:00 and the next starts before 06:00,
                    // they merge. For example, an end at 02:00 and a start at 02:40 give time2
                    // 7200 and time3 9600. The next branches merge a night group (started at or
                    // after 22:00, ended before 08:00) with a gap under 2 hours. They also merge a
                    // day group (started at or after 08:00, ended before 22:00) with a gap under
                    // 30 minutes.
                    if (time2 < 21600 && time3 < 21600) {
                        //在同一天
                        temp.addAll(sleepDetailDataTemp2.list);
                    } else if (((sleepDetailDataTemp2.getStartTime() - sleepDetailDataTemp1.getEndTime()) < 7200) && (time1 >= 79200 && time2 < 28800)) {

                        //前:22点之后开始，次日8点之前结束
                        temp.addAll(sleepDetailDataTemp2.list);
                    } else if (sleepDetailDataTemp2.getStartTime() - sleepDetailDataTemp1.getEndTime() < 1800 && (time1 >= 28800 && time2 < 79200)) {
                        //前:8点之后开始，22点之前结束
                        temp.addAll(sleepDetailDataTemp2.list);
                    } else {
                        //条件1
                        int mergeTime = 1800;

                        // Fallback threshold: 2 hours if the previous group ends before 08:00 or
                        // at or after 22:00, otherwise 30 minutes. Example: a previous group
                        // 13:00–14:00 and a next group at 14:45 give a gap of 2700 s, and time2
                        // 50400 keeps 1800, so a new session starts.
                        if (time2 < 28800 || time2 >= 79200) {
                            //8点之前 或 22点之后
                            mergeTime = 7200;
                        }
                        if (sleepDetailDataTemp2.getStartTime() - sleepDetailDataTemp1.getEndTime() < mergeTime) {
                            temp.addAll(sleepDetailDataTemp2.list);
                        } else {
                            //差距太大的时候
                            tempList1.add(temp);
                            temp = new ArrayList<>(sleepDetailDataTemp2.list);
                        }

                    }
                }
            }
            // The comparison moves on to the current group whether or not it was merged.
            sleepDetailDataTemp1 = sleepDetailDataTemp2;
        }
        // The last open session is added here, since the loop only flushes a session when it
        // splits.
        if (temp.size() > 0) {
            tempList1.add(temp);
        }

        // Sessions are flattened back into the caller's list, each reshaped by sleepCompletion,
        // and setSleepDetailList receives that same list object.
        sleepDetailDataList.clear();
        for (List<SciSleepData.SleepDetailData> data : tempList1) {
            sleepDetailDataList.addAll(sleepCompletion(data));
        }
        //更新数据
        sleepData.setSleepDetailList(sleepDetailDataList);

    }

    /**
     * 条目中是否包含 20:00
     */
    private static boolean isContain20_00(SciSleepData.SleepDetailData sleepDetailData) {
        if (sleepDetailData != null) {
            int startTime = getTime(sleepDetailData.getStartTime());
            int endTime = getTime(sleepDetailData.getEndTime());
            // Only times of day are compared, and strictly, so an entry that starts or ends
            // exactly at 20:00 is not split.
            return startTime < 72000 && endTime > 72000;
        }
        return false;
    }

    /**
     * The same check on two timestamps, used to see whether the gap between two groups passes
     * 20:00.
     */
    private static boolean isContain20_00(int startTime, int endTime) {
        startTime = getTime(startTime);
        endTime = getTime(endTime);
        return startTime < 72000 && endTime > 72000;
    }


    /**
     * 计算 20:00与 开始时间之间的距离
     */
    private static int isDistance20_00(SciSleepData.SleepDetailData sleepDetailData) {
        final int time20_00 = 72000;// 20:00 对应一天中的秒数。
        if (sleepDetailData != null) {
            int time = getTime(sleepDetailData.getStartTime());
            // Example: a start at 18:45 gives 72000 − 67500 = 4500 s. The only caller invokes this
            // after isContain20_00 has returned true, so the result is positive.
            return time20_00 - time;
        }
        return 0;
    }

    /**
     * 补全睡眠段中的空隙，并重新添加开始(7)/结束(8)标记
     */
    private static List<SciSleepData.SleepDetailData> sleepCompletion(List<SciSleepData.SleepDetailData> list) {

        //计算所有的值！
        int sleepTime = 0;
        // sleepTime is summed in minutes over every entry, markers included. Sessions under 180
        // minutes are returned as they are and keep their inner 7/8 markers.
        for (SciSleepData.SleepDetailData s : list) {
            sleepTime += s.getSleepTime();
        }
        //睡眠长度低于3小时，不做修改
        if (sleepTime < 3 * 60)
            return list;

        List<SciSleepData.SleepDetailData> tempList = new ArrayList<>();

        SciSleepData.SleepDetailData sleepDetailData = list.get(0);
        tempList.add(sleepDetailData);// 开头 先添加

        for (int i = 1; i < list.size(); i++) {

            SciSleepData.SleepDetailData sleepDetailData2 = list.get(i);
            // Any break between one entry's end and the next entry's start is filled with a type 3
            // entry covering that interval, including the break between an 8 and the following 7
            // of merged groups. Example: an 8 at 01:00 followed by a 7 at 01:20 gives a type 3
            // entry from 01:00 to 01:20 with sleepTime 20.
            if (sleepDetailData.getEndTime() != sleepDetailData2.getStartTime()) {

                //初始化 未知的item
                SciSleepData.SleepDetailData an = new SciSleepData.SleepDetailData();
                an.setStartTime(sleepDetailData.getEndTime());
                an.setEndTime(sleepDetailData2.getStartTime());
                an.setSleepType(3);
                an.setSleepTime((int) ((an.getEndTime() - an.getStartTime()) / 60));

                tempList.add(an);
            }

            tempList.add(sleepDetailData2);
            sleepDetailData = sleepDetailData2;
        }

        //删除7/8
        int count = tempList.size();
        // Walking backwards keeps the indices valid while removing. Afterwards the session has no
        // markers, and one 7 and one 8 are added at its outer times, so merged groups become a
        // single run.
        for (int i = count - 1; i >= 0; i--) {
            if (tempList.get(i).getSleepType() == 7 || tempList.get(i).getSleepType() == 8) {
                tempList.remove(i);
            }
        }

        //头部开始添加
        SciSleepData.SleepDetailData start = new SciSleepData.SleepDetailData();
        // At least one non-marker entry must remain after the removal, because tempList.get(0)
        // reads it.
        start.setStartTime(tempList.get(0).getStartTime());
        start.setEndTime(tempList.get(0).getStartTime());
        start.setSleepType(7);
        tempList.add(0, start);

        //尾部添加
        SciSleepData.SleepDetailData end = new SciSleepData.SleepDetailData();
        end.setStartTime(tempList.get(tempList.size() - 1).getEndTime());
        end.setEndTime(tempList.get(tempList.size() - 1).getEndTime());
        end.setSleepType(8);
        tempList.add(end);

        return tempList;
    }

    /**
     * Wraps one group so its time span can be read; both getters return 0 for a null or empty
     * list.
     */
    public static class SleepDetailDataTemp {
        public List<SciSleepData.SleepDetailData> list;

        public SleepDetailDataTemp(List<SciSleepData.SleepDetailData> list) {
            this.list = list;
        }

        //获取开始时间
        public int getStartTime() {
            if (list != null && list.size() > 0)
                return list.get(0).getStartTime();
            return 0;
        }

        //获取结束时间
        public int getEndTime() {
            if (list != null && list.size() > 0) {
                return list.get(list.size() - 1).getEndTime();
            }
            return 0;
        }
    }

    /**
     * uinxTime is epoch seconds. The result is the time of day in the default time zone, as
     * seconds since midnight with the seconds dropped; a timestamp at 22:15:40 local gives
     * (22·60+15)·60 = 80100. A new formatter is created on each call.
     */
    private static int getTime(int uinxTime) {
        long time = uinxTime;
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        // format 会把时间设置到 sd 内部的 Calendar 上
        sd.format(new Date(time * 1000L));
        //转换为一天中的秒数
        return (sd.getCalendar().get(Calendar.HOUR_OF_DAY) * 60 + sd.getCalendar().get(Calendar.MINUTE)) * 60;
    }


    /**
     *  睡眠状态数据格式转换
     * yc 类型：睡眠类型（0清醒、1浅睡、2深睡、3眼动、4小睡、5外出、6手动、7入睡、8醒来）
     *
     * @param baseTime     定位的日期
     * @param isStart      是否开始
     * @param isEnd        是否结束
     * @param stateInfo    rk的睡眠数据
     */

    public static SleepInfoDao convertCyweeToSave(int baseTime, boolean isStart, boolean isEnd, SleepStateInfo stateInfo, String calendarDate, boolean isSnooze) {

        // tag is true when the state starts before baseTime. It is passed to
        // CalendarUtil.dateMinuteToStampMilliSecond together with the state's time.
        boolean tag = true;
        if (stateInfo.getStartTime() < baseTime) {
            tag = true;
        } else {
            tag = false;
        }

        // isStart is checked before isEnd, so a 7 marker is built when both are set. Every branch
        // copies the state's duration into sleepTime and sets the snooze flag.
        if (isStart) {
            //入睡开始
            SleepInfoDao second = new SleepInfoDao();
            second.setCalendar(calendarDate);
            // The start marker uses one unit before the state's start, and its start and end
            // stamps are equal.
            second.setCalendarTime(CalendarUtil.setCalendarTime(calendarDate, stateInfo.getStartTime() - 1));//入睡时间
            int startTime = (int) CalendarUtil.dateMinuteToStampMilliSecond(tag, calendarDate, stateInfo.getStartTime() - 1);
            second.setStartTime(startTime);
            second.setEndTime(startTime);
            second.setTime(stateInfo.getStartTime() - 1);
            second.setSleepTime(stateInfo.getDurationTime());
            second.setSleepType(7);
            second.setIsSnooze(isSnooze);
            return second;
        } else if (isEnd) {
            //醒来结束
            SleepInfoDao second = new SleepInfoDao();
            second.setCalendar(calendarDate);
            // The end marker uses the state's end time, and its end stamp is set one below its
            // start stamp.
            second.setCalendarTime(CalendarUtil.setCalendarTime(baseTime, calendarDate, stateInfo.getEndTime()));
            int startTime = (int) CalendarUtil.dateMinuteToStampMilliSecond(tag, calendarDate, stateInfo.getEndTime());
            second.setStartTime(startTime);
            second.setEndTime(startTime - 1);
            second.setTime(stateInfo.getEndTime());
            second.setSleepTime(stateInfo.getDurationTime());
            second.setSleepType(8);
            second.setIsSnooze(isSnooze);
            return second;
        } else {
            SleepInfoDao second = new SleepInfoDao();
            second.setCalendar(calendarDate);
            second.setCalendarTime(CalendarUtil.setCalendarTime(baseTime, calendarDate, stateInfo.getStartTime()));
            int startTime = (int) CalendarUtil.dateMinuteToStampMilliSecond(tag, calendarDate, stateInfo.getStartTime());
            second.setStartTime(startTime);
            // The end stamp is the start stamp plus the state's duration, and the device state is
            // mapped through rkSleepStateToJxState.
            second.setEndTime(startTime + stateInfo.getDurationTime());
            second.setTime(stateInfo.getStartTime());
            second.setSleepTime(stateInfo.getDurationTime());

            second.setSleepType(rkSleepStateToJxState(stateInfo.getSleepStatus()));
            second.setIsSnooze(isSnooze);
            return second;
        }

    }

    /**
     * 数据格式转换
     * yc 类型：睡眠类型（0清醒、1浅睡、2深睡、3眼动、4小睡、5外出、6手动、7入睡、8醒来）
     *
     * @param baseTime     定位的日期
     * @param isStart      是否开始
     * @param isEnd        是否结束
     */
    public static SleepInfoDao convertToSave(int baseTime, boolean isStart, boolean isEnd, SleepStateInfo stateInfo, String calendarDate) {
        // An end earlier than the start marks a state whose end wrapped past midnight, so tag is
        // also set in that case.
        boolean tag = false;
        if (stateInfo.getEndTime() > baseTime || stateInfo.getEndTime() < stateInfo.getStartTime()) {
            //超过24点了
            tag = true;
        }
        // Unlike convertCyweeToSave, one tag feeds both setCalendarTime and
        // dateMinuteToStampMilliSecond2, no snooze flag is set, and the end marker's start and end
        // stamps are equal.
        if (isStart) {
            //入睡开始
            SleepInfoDao second = new SleepInfoDao();
            second.setCalendar(calendarDate);
            second.setCalendarTime(CalendarUtil.setCalendarTime(tag, calendarDate, stateInfo.getStartTime() - 1));//入睡时间
            int startTime = (int) CalendarUtil.dateMinuteToStampMilliSecond2(tag, calendarDate, stateInfo.getStartTime() - 1);
            second.setStartTime(startTime);
            second.setEndTime(startTime);
            second.setTime(stateInfo.getStartTime() - 1);
            second.setSleepTime(stateInfo.getDurationTime());
            second.setSleepType(7);
            return second;
        } else if (isEnd) {
            //醒来结束
            SleepInfoDao second = new SleepInfoDao();
            second.setCalendar(calendarDate);
            second.setCalendarTime(CalendarUtil.setCalendarTime(tag, calendarDate, stateInfo.getEndTime()));
            int startTime = (int) CalendarUtil.dateMinuteToStampMilliSecond2(tag, calendarDate, stateInfo.getEndTime());
            second.setStartTime(startTime);
            second.setEndTime(startTime);
            second.setTime(stateInfo.getEndTime());
            second.setSleepTime(stateInfo.getDurationTime());
            second.setSleepType(8);
            return second;
        } else {
            SleepInfoDao second = new SleepInfoDao();
            second.setCalendar(calendarDate);
            second.setCalendarTime(CalendarUtil.setCalendarTime(tag, calendarDate, stateInfo.getStartTime()));
            int startTime = (int) CalendarUtil.dateMinuteToStampMilliSecond2(tag, calendarDate, stateInfo.getStartTime());
            second.setStartTime(startTime);
            second.setEndTime(startTime + stateInfo.getDurationTime());
            second.setTime(stateInfo.getStartTime());
            second.setSleepTime(stateInfo.getDurationTime());

            second.setSleepType(rkSleepStateToJxState(stateInfo.getSleepStatus()));
            return second;
        }
    }


    /**
     * 重置开始时间：取所有睡眠状态中最早的开始时间
     */

    public static void resetStartTime(CyweeSleepTimeInfo cyweeSleepTimeInfo) {
        if (cyweeSleepTimeInfo != null && cyweeSleepTimeInfo.getCyweeSleepSectionInfos() != null) {
            // The minimum starts from the current overall start and is carried across sections in
            // order, so each section receives the smallest start seen so far, not only its own.
            // Example: overall 100, section A min 90, section B min 95 gives 90 for both sections
            // and for the overall start.
            int sleepStartTime = cyweeSleepTimeInfo.getStartSleepTime();
            for (CyweeSleepSectionInfo info : cyweeSleepTimeInfo.getCyweeSleepSectionInfos()) {
                if (info.getSleepInfoList() != null) {
                    for (SleepStateInfo state : info.getSleepInfoList()) {
                        sleepStartTime = Math.min(sleepStartTime, state.getStartTime());
                    }
                }
                // A section with a null state list still receives the running minimum.
                info.setStartTime(sleepStartTime);
            }
            cyweeSleepTimeInfo.setStartSleepTime(sleepStartTime);
        }
    }

    /**
     * rk设备的睡眠状态转换为 yc 的类型，其他值按浅睡处理
     * <p>
     * yc 类型：睡眠类型（0清醒、1浅睡、2深睡、3眼动、4小睡、5外出、6手动、7入睡、8醒来）
     */
    public static int rkSleepStateToJxState(int rkState) {

        // States 1 to 4 map to themselves, and every other value, such as 0, becomes 1.
        int ycState = 1;
        switch (rkState) {
            case 1:
                ycState = 1;
                break;
            case 2:
                ycState = 2;
                break;
            case 3:
                ycState = 3;
                break;
            case 4:
                ycState = 4;
                break;
            default:
                ycState = 1;
                break;
        }
        return ycState;
    }

}
