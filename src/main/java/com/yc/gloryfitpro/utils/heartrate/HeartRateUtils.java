/*
 * Reduces heart-rate records for charting by keeping records whose rate is overwritten with a new
 * running maximum or a new running minimum. On the RK platform, both methods return the input list
 * as it is. filterHeartRate10 keeps at most one record per ten-minute slot from minute 0 to 1440,
 * while filterHeartRate keeps every record. Both change the rate field of the records in place, so
 * the input list sees the same changes.
 */
package com.yc.gloryfitpro.utils.heartrate;

import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.entity.home.RateDataInfo;

import java.util.ArrayList;
import java.util.List;

public class HeartRateUtils {

    /**
     * 过滤心率
     * @param list    心率集合
     * @return 过滤后的心率集合
     */
    public static List<RateDataInfo> filterHeartRate10(List<RateDataInfo> list) {
        // A null list yields an empty result here; any other list goes on to the ten-minute
        // grouping below.
        if (list == null) {
            return new ArrayList<>();
        }
        // On RK the same list object is returned, with no filtering and no rate changes.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return list;
        }
        List<RateDataInfo> result = new ArrayList<>();
        if (list != null && list.size() > 0){
            int maxRate ;//最高心率
            int minRate ;//最小心率
            // The running extremes start from the first record and carry across all slots, never
            // reset per slot, so a record wins only by beating every earlier record.
            maxRate = list.get(0).getRateMax();
            minRate = list.get(0).getRateMin();
            int j;
            int tempTime;

            RateDataInfo info;
            // Records must be in ascending time order: slots start at 0, 10, … 1440, each covers
            // [t, t+10] inclusive, and the inner loop stops at the first record outside the slot.
            for (j = 0,tempTime = 0; tempTime <= 1440; tempTime = tempTime + 10) {
                boolean findMaxRate = false;
                info = null;
                int lastJ = j;
                while (j < list.size()) {
                    RateDataInfo tempRate;
                    tempRate = list.get(j);
                    // A record at exactly a slot boundary, say minute 10, is consumed by the
                    // earlier slot [0,10], because j moves past it.
                    if (tempRate.getTime() >= tempTime && tempRate.getTime() <= tempTime + 10) { // 每十分钟内最高值和最低值
                        // 如果有最大值只取最大值
                        if (tempRate.getRateMax() > maxRate) {
                            // Example: running max 80, min 60; a slot holds (max 85, min 70) then
                            // (max 82, min 55). The first sets rate 85; the second is skipped
                            // because findMaxRate blocks the minimum branch, so the 85 record is
                            // kept.
                            findMaxRate = true;
                            maxRate = tempRate.getRateMax();
                            tempRate.setRate(maxRate);
                            info = tempRate;
                        } else if ( !findMaxRate && tempRate.getRateMin() < minRate) {
                            minRate = tempRate.getRateMin();
                            tempRate.setRate(minRate);
                            info = tempRate;
                        }
                        // With no new extreme, the slot keeps its first matching record, and its
                        // rate is left as it was.
                        if (info == null) {
                            info = tempRate;
                        }
                        lastJ = j;
                        j++;
                    } else {
                        break;
                    }
                }
                // 遍历到集合末尾时回到最后处理的位置
                if (j >= list.size()) {
                    // Once the list is used up, j steps back to the last consumed record. If that
                    // record's time is 20, it matched slot [10,20] and also matches slot [20,30],
                    // so it can be added twice.
                    j = lastJ;
                }
                if (info != null) {
                    result.add(info);
                }
            }
        }
        return result;
    }

    /**
     * 过滤心率
     * @param list    心率集合
     * @return 过滤后的心率集合
     */
    public static List<RateDataInfo> filterHeartRate(List<RateDataInfo> list) {
        // On RK the input is returned as it is, even when it is null.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            return list;
        }
        List<RateDataInfo> result = new ArrayList<>();
        if (list == null || list.size() == 0){
            return result;
        }
        int maxRate ;//最高心率
        int minRate ;//最小心率
        maxRate = list.get(0).getRateMax();
        minRate = list.get(0).getRateMin();
        // The first record gets its own maximum as rate; inside the loop it equals both extremes,
        // so neither branch changes it.
        list.get(0).setRate(maxRate);
        // Each record is added; its rate is overwritten only when it sets a new maximum, or
        // otherwise a new minimum.
        for (RateDataInfo rateDataInfo : list) {
            if (rateDataInfo.getRateMax() > maxRate) {
                maxRate = rateDataInfo.getRateMax();
                rateDataInfo.setRate(maxRate);
            } else if (rateDataInfo.getRateMin() < minRate) {
                minRate = rateDataInfo.getRateMin();
                rateDataInfo.setRate(minRate);
            }
            result.add(rateDataInfo);
        }
        return result;
    }
}
