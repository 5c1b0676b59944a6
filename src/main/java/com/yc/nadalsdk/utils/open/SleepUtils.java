/*
 * Cleans up a list of sleep records in place, where type 7 entries mark where a session starts and
 * type 8 entries mark where it ends. normalizeSleepDetailList cuts the list at those markers,
 * gives each piece both markers, and drops pieces that hold nothing between them. sleepHandleMerge
 * splits records that run past 20:00, groups records by end marker, and joins or separates
 * neighbouring groups by the size and clock time of the gap. It then passes each session to
 * fillSegmentGaps. Every clock check goes through getSecondOfDay, so it uses the default time zone
 * and ignores the date.
 */
package com.yc.nadalsdk.utils.open;

import com.yc.nadalsdk.bean.SciSleepData;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SleepUtils {
    /**
     * A segment is kept only when it has more than two entries, which after addBoundarySleepTypes
     * means at least one record between its markers; for example, [7, 8] is dropped. addAll copies
     * the references, so the caller may clear the segment afterwards.
     */
    public static void appendSegment(List<SciSleepData.SleepDetailData> result, List<SciSleepData.SleepDetailData> segment) {
        if (segment.size() > 2) {
            result.addAll(segment);
        }
    }
    /**
     * 计算开始时间距离当天20:00的秒数
     */
    public static int getSecondsBeforeEight(SciSleepData.SleepDetailData s) {
        // Returns 0 for null, otherwise 72000 minus the start's second of day; for example, a
        // start at 18:30 (66600) gives 5400. A start after 20:00 gives a negative value, but
        // sleepHandleMerge calls this only for records that crossesEightPm accepts.
        int sleepSeconds = 0;
        if (s != null) {
            sleepSeconds = (20 * 3600) - SleepUtils.getSecondOfDay(s.getStartTime());
        }
        return sleepSeconds;
    }

    /**
     * 获取这条数据是当天的第几秒，只计算时分，不计算年月日
     */
    public static int getSecondOfDay(int timestamp) {
        // Takes Unix seconds, and 1000L makes the product a long so it cannot overflow int.
        // Formatting sets the formatter's calendar, in the default time zone, to that instant, and
        // only the hour and minute are read back, so 08:15:40 gives 29700.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        format.format(new Date(timestamp * 1000L));
        int second = format.getCalendar().get(Calendar.HOUR_OF_DAY) * 60 * 60 + format.getCalendar().get(Calendar.MINUTE) * 60;
        return second;
    }

    public static void addBoundarySleepTypes(List<SciSleepData.SleepDetailData> mDiffData) {
        // The list must not be empty, since get(0) throws. A zero-length type 7 entry at the first
        // start time is put in front unless the list already begins with type 7.
        SciSleepData.SleepDetailData sleepDetailData = mDiffData.get(0);
        if(sleepDetailData.getSleepType() != 7){
            SciSleepData.SleepDetailData s = new SciSleepData.SleepDetailData();
            s.setStartTime(sleepDetailData.getStartTime());
            s.setEndTime(sleepDetailData.getStartTime());
            s.setSleepType(7);
            mDiffData.add(0, s);
        }
        // The appended end marker takes the last record's end time.
        if(mDiffData.get(mDiffData.size()-1).getSleepType() != 8){
            SciSleepData.SleepDetailData s = new SciSleepData.SleepDetailData();
            s.setStartTime(mDiffData.get(mDiffData.size()-1).getEndTime());
            s.setEndTime(s.getStartTime());
            s.setSleepType(8);
            mDiffData.add(s);
        }
    }

    /**
     * 把跨20:00的睡眠数据拆分成两条，再按各段之间的间隔合并或拆分睡眠，最后补齐空隙
     */
    public static void sleepHandleMerge(SciSleepData sciSleepData) {
        // A null object or list, or a list of one entry, is left unchanged.
        if (sciSleepData == null || sciSleepData.getSleepDetailList() == null )
            return;
        List<SciSleepData.SleepDetailData> mDiffDatas = sciSleepData.getSleepDetailList();
        if (mDiffDatas.size() > 1) {
            List<SciSleepData.SleepDetailData> mDiffDatas1 = new ArrayList<>();
            // The first pass replaces each record that crosses 20:00 with four entries: the part
            // before 20:00, an end marker, a start marker, and the part after, so the two halves
            // land in different groups. For example, 19:00–21:00 with 120 minutes becomes
            // 19:00–20:00 (60), 8 and 7 at 20:00, and then 20:00–21:00 (60).
            for (SciSleepData.SleepDetailData s : mDiffDatas) {
                boolean crossInEightPm = SleepUtils.crossesEightPm(s);
                //没有跨20点就直接添加，然后循环下一个
                if (!crossInEightPm) {
                    mDiffDatas1.add(s);
                } else {
                    int sleepSecond = SleepUtils.getSecondsBeforeEight(s);
                    SciSleepData.SleepDetailData mData = new SciSleepData.SleepDetailData();
                    SciSleepData.SleepDetailData mData2 = new SciSleepData.SleepDetailData();
                    mData.setSleepType(s.getSleepType());
                    // Sleep time is in minutes, so the first half gets the seconds before 20:00
                    // divided by 60 and the second half gets the rest.
                    mData.setSleepTime(sleepSecond / 60);
                    mData.setStartTime(s.getStartTime());
                    mData.setEndTime(s.getStartTime() + sleepSecond);
                    mData2.setSleepType(8);
                    mData2.setSleepTime(0);
                    mData2.setStartTime(mData.getEndTime());
                    mData2.setEndTime(mData.getEndTime());

                    //20:00之后剩下的部分构造成第二条睡眠数据
                    SciSleepData.SleepDetailData mData3 = new SciSleepData.SleepDetailData();
                    SciSleepData.SleepDetailData mData4 = new SciSleepData.SleepDetailData();
                    mData3.setSleepType(s.getSleepType());
                    mData3.setSleepTime(s.getSleepTime() - mData.getSleepTime());
                    mData3.setStartTime(s.getStartTime() + sleepSecond);
                    mData3.setEndTime(s.getEndTime());
                    mData4.setSleepType(7);
                    mData4.setSleepTime(0);
                    mData4.setStartTime(mData3.getStartTime());
                    mData4.setEndTime(mData3.getStartTime());
                    mDiffDatas1.add(mData);
                    mDiffDatas1.add(mData2);
                    mDiffDatas1.add(mData4);
                    mDiffDatas1.add(mData3);
                }
            }

            //按结束标记把睡眠数据分组
            List<List<SciSleepData.SleepDetailData>> mDiffDatas2 = new ArrayList<>();

            List<SciSleepData.SleepDetailData> asleepStateDataList = new ArrayList<>();
            // Each group ends with its type 8 entry, which it includes. Records after the last
            // type 8 go into no group.
            for (SciSleepData.SleepDetailData sleepDetailData : mDiffDatas1) {
                asleepStateDataList.add(sleepDetailData);
                if (sleepDetailData.getSleepType() == 8) { // 标志结束
                    mDiffDatas2.add(asleepStateDataList);
                    asleepStateDataList = new ArrayList<>();
                }
            }


            // At least one type 8 is needed, because get(0) throws otherwise. Each group is
            // compared with the group just before it, not with the start of the session that
            // states is building.
            SleepDetailDataTemp lastSleepData = new SleepDetailDataTemp(mDiffDatas2.get(0));
            SleepDetailDataTemp nowSleepData;
            List<List<SciSleepData.SleepDetailData>> sleepDetailDatas = new ArrayList<>();
            List<SciSleepData.SleepDetailData> states = new ArrayList<>(mDiffDatas2.get(0));
            for (int i = 1; i < mDiffDatas2.size(); i++) {
                nowSleepData = new SleepDetailDataTemp(mDiffDatas2.get(i));
                int nowTotalSeconds = getSecondOfDay(nowSleepData.getStartTime());
                int lastTotalSeconds = getSecondOfDay(lastSleepData.getEndTime());
                int lastStartSeconds = getSecondOfDay(lastSleepData.getStartTime());
                // A group that starts exactly at 20:00, such as the second half from the split,
                // always opens a new session.
                if (nowTotalSeconds == 20 * 3600) {
                    sleepDetailDatas.add(states);
                    states = new ArrayList<>(nowSleepData.list);
                } else if (lastSleepData.getEndTime() != nowSleepData.getStartTime()) {
                    // Groups more than 6 hours apart, or spanning more than 20 hours from the
                    // previous start to this end, are separate sessions.
                    if ((nowSleepData.getStartTime() - lastSleepData.getEndTime() > 6 * 3600)
                            || nowSleepData.getEndTime() - lastSleepData.getStartTime() > 20 * 3600) {
                        sleepDetailDatas.add(states);
                        states = new ArrayList<>(nowSleepData.list);
                    } else if (lastTotalSeconds >= 6 * 3600 || nowTotalSeconds >= 6 * 3600) {
                        // This branch is reached when the previous group ends, or this one starts,
                        // at or after 06:00. defaultTime is the gap limit in seconds.
                        int defaultTime = 120 * 60;
                        // The groups are joined when the gap is under 2 hours after a group that
                        // started at or after 22:00 and ended before 08:00, or under 30 minutes
                        // after one that started at or after 08:00 and ended before 22:00. For
                        // example, a group from 22:30 to 07:00 followed by one at 08:00 is joined.
                        if ((nowSleepData.getStartTime() - lastSleepData.getEndTime() < defaultTime &&
                                lastStartSeconds >= 22 * 3600 && lastTotalSeconds < 8 * 3600)
                                || ((nowSleepData.getStartTime() - lastSleepData.getEndTime() < 30 * 60)
                                && (lastStartSeconds >= 8 * 3600 && lastTotalSeconds < 22 * 3600))) {
                            states.addAll(nowSleepData.list);
                        } else {
                            // Otherwise the limit is 30 minutes when the previous group ended
                            // between 08:00 and 22:00, and 2 hours when it did not. A gap at or
                            // above the limit starts a new session.
                            if (lastTotalSeconds >= 8 * 3600 && lastTotalSeconds < 22 * 3600) {
                                defaultTime = 30 * 60;
                            }
                            if (nowSleepData.getStartTime() - lastSleepData.getEndTime() >= defaultTime) {
                                sleepDetailDatas.add(states);
                                states = new ArrayList<>(nowSleepData.list);
                            } else {
                                states.addAll(nowSleepData.list);
                            }
                        }
                    } else {
                        // Both times fall before 06:00, so the groups are joined; for example,
                        // 23:00–02:00 then 03:00–05:00.
                        states.addAll(nowSleepData.list);
                    }
                } else {
                    // Groups whose previous end equals this start are joined.
                    states.addAll(nowSleepData.list);
                }
                lastSleepData = nowSleepData;
            }
            if (states.size() > 0) {
                sleepDetailDatas.add(states);
            }

            //补充空隙
            mDiffDatas1.clear();
            // Clearing mDiffDatas1 does not touch the sessions, because each session is its own
            // list.
            for (List<SciSleepData.SleepDetailData> detailDataList : sleepDetailDatas) {
                mDiffDatas1.addAll(fillSegmentGaps(detailDataList));
            }
            sciSleepData.setSleepDetailList(mDiffDatas1);
        }
    }

    /**
     * The start is the first entry's start and the end is the last entry's end. A null or empty
     * list gives 0 for both.
     */
    public static class SleepDetailDataTemp {
        public List<SciSleepData.SleepDetailData> list;

        public SleepDetailDataTemp(List<SciSleepData.SleepDetailData> list) {
            this.list = list;
        }

        public int getEndTime() {
            if (list != null && list.size() > 0)
                return list.get(list.size() - 1).getEndTime();
            return 0;
        }

        public int getStartTime() {
            if (list != null && list.size() > 0)
                return list.get(0).getStartTime();
            return 0;
        }
    }

    /**
     * 总睡眠时长不少于180分钟时，把空隙填补为清醒状态，并重新加上首尾标记。
     */
    public static List<SciSleepData.SleepDetailData> fillSegmentGaps(List<SciSleepData.SleepDetailData> sleepDetailDataArrayList) {
        // Sleep time is summed in minutes. A session under 180 minutes is returned as the same
        // list, unchanged.
        int totalSleepTime = 0;
        for (SciSleepData.SleepDetailData model : sleepDetailDataArrayList) {
            totalSleepTime += model.getSleepTime();
        }
        if (totalSleepTime < 3 * 60)
            return sleepDetailDataArrayList;
        List<SciSleepData.SleepDetailData> sleepDetailDataList = new ArrayList<>();
        // Wherever an entry starts somewhere other than the previous end, a type 3 entry is
        // inserted with the gap in whole minutes; for example, an end at 23:10 and a start at
        // 23:55 give 45.
        SciSleepData.SleepDetailData lastSleepDetailData = sleepDetailDataArrayList.get(0);
        SciSleepData.SleepDetailData model;
        sleepDetailDataList.add(lastSleepDetailData);
        for (int i = 1; i < sleepDetailDataArrayList.size(); i++) {
            model = sleepDetailDataArrayList.get(i);
            if (lastSleepDetailData.getEndTime() != model.getStartTime()) {
                SciSleepData.SleepDetailData fillSleepDetailData = new SciSleepData.SleepDetailData();
                fillSleepDetailData.setStartTime(lastSleepDetailData.getEndTime());
                fillSleepDetailData.setEndTime(model.getStartTime());
                fillSleepDetailData.setSleepType(3);
                fillSleepDetailData.setSleepTime((fillSleepDetailData.getEndTime() - fillSleepDetailData.getStartTime()) / 60);
                sleepDetailDataList.add(fillSleepDetailData);
            }
            sleepDetailDataList.add(model);
            lastSleepDetailData = model;
        }
        // Every type 7 and type 8 is removed, walking backwards so a removal never shifts an index
        // not yet visited. Gaps next to markers in the middle were already filled.
        for (int i = sleepDetailDataList.size() - 1; i >= 0; i--) {
            if (sleepDetailDataList.get(i).getSleepType() == 7
                    || sleepDetailDataList.get(i).getSleepType() == 8) {
                sleepDetailDataList.remove(i);
            }
        }
        // Exactly one start marker and one end marker are then placed around what remains.
        SciSleepData.SleepDetailData start = new SciSleepData.SleepDetailData();
        start.setStartTime(sleepDetailDataList.get(0).getStartTime());
        start.setEndTime(sleepDetailDataList.get(0).getStartTime());
        start.setSleepType(7);
        sleepDetailDataList.add(0, start);

        SciSleepData.SleepDetailData end = new SciSleepData.SleepDetailData();
        end.setStartTime(sleepDetailDataList.get(sleepDetailDataList.size() - 1).getEndTime());
        end.setEndTime(sleepDetailDataList.get(sleepDetailDataList.size() - 1).getEndTime());
        end.setSleepType(8);
        sleepDetailDataList.add(end);
        return sleepDetailDataList;
    }

    /**
     * 判断一段睡眠数据是否跨越20:00
     */
    public static boolean crossesEightPm(SciSleepData.SleepDetailData s) {
        // Only times of day are compared. A record starting or ending exactly at 20:00 does not
        // count, and neither does one from 19:00 to 01:00, because 01:00 has a smaller second of
        // day.
        if (s != null) {
            int startSleepSecond = SleepUtils.getSecondOfDay(s.getStartTime());
            int endSleepSecond = SleepUtils.getSecondOfDay(s.getEndTime());
            return startSleepSecond < 20 * 3600 && endSleepSecond > 20 * 3600;
        }
        return false;
    }

    public static void checkSleepIntegrity(SciSleepData tmpSciSleepData) {
        // The list must not be null, since normalizeSleepDetailList reads its size.
        List<SciSleepData.SleepDetailData> detailList = tmpSciSleepData.getSleepDetailList();
        normalizeSleepDetailList(detailList);
    }

    /**
     * 按首尾标记把睡眠数据拆分成多段，每段补齐首尾标记，只保留条数大于2的段
     */
    public static void normalizeSleepDetailList(List<SciSleepData.SleepDetailData> sleepDetailDataList) {
        //将所有的睡眠数据按照首尾标记拆分成多段
        List<SciSleepData.SleepDetailData> result = new ArrayList<>();
        List<SciSleepData.SleepDetailData> segmentDetailData = new ArrayList<>();
        for (int i = 0; i < sleepDetailDataList.size(); i++) {
            SciSleepData.SleepDetailData detailData = sleepDetailDataList.get(i);
            segmentDetailData.add(detailData);
            // A type 7 that arrives while entries are pending is taken off, and those entries are
            // closed as their own segment. The 7 then opens the next segment.
            if (detailData.getSleepType() == 7) {
                if (segmentDetailData.size() > 1) {
                    segmentDetailData.remove(segmentDetailData.size() - 1);
                    addBoundarySleepTypes(segmentDetailData);
                    appendSegment(result, segmentDetailData);
                }
                segmentDetailData.clear();
                segmentDetailData.add(detailData);
            } else if (detailData.getSleepType() == 8) {
                //这一段数据已经结束了
                if (segmentDetailData.size() > 1) {
                    // A type 8 closes the segment, and a lone type 8 is discarded. For example,
                    // [A, 8, 7, B, C] gives [7, A, 8] here and [7, B, C, 8] below.
                    addBoundarySleepTypes(segmentDetailData);
                    appendSegment(result, segmentDetailData);
                }
                segmentDetailData.clear();
            }
        }
        // Entries with no closing type 8 still form a segment, but a single leftover entry such as
        // a trailing 7 is dropped.
        if (segmentDetailData.size() > 1) {
            addBoundarySleepTypes(segmentDetailData);
            appendSegment(result, segmentDetailData);
        }

        //用处理后的数据替换原数据
        sleepDetailDataList.clear();
        // The caller's list object is refilled rather than replaced.
        sleepDetailDataList.addAll(result);
    }



}
