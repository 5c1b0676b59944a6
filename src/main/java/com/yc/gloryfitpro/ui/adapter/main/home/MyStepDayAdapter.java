/*
 * Binds each step-activity record to one row of a quick adapter, showing walk or run, the start
 * and end time, steps, distance and calories. The 24-hour setting is captured once when the
 * adapter is built. The kilometre-or-mile setting is reread on every bind, so both the distance
 * value and its unit label follow that preference. The end time depends on the device platform: RK
 * devices supply it directly, and others derive it from the record's offset.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.entity.home.StepDayListViewInfo;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.gloryfitpro.utils.UnitUtils;
import com.yc.gloryfitpro.utils.Utils;

import java.util.List;

public class MyStepDayAdapter extends BaseQuickAdapter<StepDayListViewInfo, BaseViewHolder> {

    private boolean isMetriceUnit = true;
    private boolean isHour24 = false;

    public MyStepDayAdapter(List<StepDayListViewInfo> list) {
        super(R.layout.item_step_day_listview, list);
        isMetriceUnit = SPDao.getInstance().isKmType();
        // Read once here and reused by every convert call, so a change to the clock format is only
        // picked up by a new adapter instance.
        isHour24 = CalendarUtil.is24HourFormat();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StepDayListViewInfo stepDayListViewInfo) {

        int type = stepDayListViewInfo.getType();//步行，跑步
        int time = stepDayListViewInfo.getTime();//开始分钟
        int lastMinute = stepDayListViewInfo.getOffset();
        int startTime = stepDayListViewInfo.getTime();//开始时间
        // Without an RK platform the offset is the minute of the group's last record, and the end
        // is the minute after it.
        int endTime = lastMinute + 1;//结束时间
        if (DevicePlatform.getInstance().isRKPlatform()){
            endTime = stepDayListViewInfo.getEndTime();//结束时间
        }
        int step = stepDayListViewInfo.getStep();//步数
        // Divides the stored distance by 1000 and treats the result as kilometres, e.g. 2350
        // becomes 2.35; in mile mode that value is converted before display.
        Float d = ((float) stepDayListViewInfo.getDistance()) / 1000;
        // The number and the unit label below both follow the current setting.
        boolean kmType = SPDao.getInstance().isKmType();
        float distance = kmType ? d : UnitUtils.kmToMile2(d);
        distance = Utils.roundingToFloat(2, distance);//距离
        float cal = stepDayListViewInfo.getCalories();//消耗卡路里

        UteLog.i("步数 Adapter type=" + type + ",time=" + time + ",duration=" + lastMinute + ",startTime=" + startTime + ",endTime=" + endTime + ",step=" + step + ",distance=" + distance + ",calories=" + cal);

        // Type 0 is shown as walking; any other value, not only 1, falls through to running.
        if (type == 0) {
            baseViewHolder.setImageResource(R.id.iv_sport_type,  R.drawable.icon_step_frg_walk);
            baseViewHolder.setText(R.id.tv_sport_type, getString(R.string.sports_type_walk));
        } else {
            baseViewHolder.setImageResource(R.id.iv_sport_type,  R.drawable.icon_step_frg_run);
            baseViewHolder.setText(R.id.tv_sport_type,getString(R.string.sports_type_run));
        }

        baseViewHolder.setText(R.id.calories,cal+"");

        if (!kmType) {
            baseViewHolder.setText(R.id.tv_distance_unit, getString(R.string.length_unit_mile));
        } else {
            baseViewHolder.setText(R.id.tv_distance_unit,getString( R.string.length_unit_kilometer));
        }
        // Example off the RK platform: time 480 and offset 509 give a range from minute 480 to
        // minute 510, each formatted with the captured 24-hour flag.
        baseViewHolder.setText(R.id.time, TimeFormatUtils.minuteToTimeString(startTime, isHour24) + "~" + TimeFormatUtils.minuteToTimeString(endTime, isHour24));

        baseViewHolder.setText(R.id.step, step+"");
        baseViewHolder.setText(R.id.distance, distance+"");
    }

    private String getString(int resId) {
        return getContext().getString(resId);
    }
}
