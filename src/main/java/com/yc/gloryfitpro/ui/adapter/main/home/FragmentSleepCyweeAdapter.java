/*
 * Shows each sleep section as a start-end clock range and a total duration split into hours and
 * minutes, both derived from second-based values.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.home.CyweeSleepSectionInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FragmentSleepCyweeAdapter extends BaseQuickAdapter<CyweeSleepSectionInfo, BaseViewHolder> {

    public FragmentSleepCyweeAdapter(List<CyweeSleepSectionInfo> list1) {
        super(R.layout.item_cywee_sleep, list1);
    }

    @Override
    protected void convert(BaseViewHolder holder, CyweeSleepSectionInfo cyweeSleepSectionInfo) {
        //设置小时和分钟
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        //time内容是秒,转为时间格式,要*1000ms然后按照格式化输出就行了
        String startTime = sdf.format(new Date(cyweeSleepSectionInfo.getStartTime() * 1000L));
        // The L suffix makes the multiplication long, so large second counts do not overflow int.
        // The date part is then dropped by keeping the text after the space, which leaves HH:mm in
        // the default time zone.
        String endTime = sdf.format(new Date(cyweeSleepSectionInfo.getEndTime() * 1000L));
        startTime = startTime.split(" ")[1];
        endTime = endTime.split(" ")[1];
        holder.setText(R.id.tv_start_end_time, startTime + "-" + endTime);

        // Seconds become whole minutes before splitting: 27000 seconds gives 450 minutes, shown as
        // 7 hours and 30 minutes, and leftover seconds are dropped.
        int sleepTotalTime = cyweeSleepSectionInfo.getSleepTotalTime() / 60;
        holder.setText(R.id.tv_sleep_hour, String.valueOf(sleepTotalTime / 60));
        holder.setText(R.id.tv_sleep_minute, String.valueOf(sleepTotalTime % 60));
    }
}
