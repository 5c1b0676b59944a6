/*
 * Binds a day's step records to a ListView on the home screen, one row per record showing walk or
 * run, the time range, steps, distance with its unit, and calories. getView recycles rows through
 * a ViewHolder cached in the view's tag and fills each row from the record at the requested
 * position. The unit preference and the 24-hour setting are both reread on every bind, so a change
 * in either shows on the next redraw. On RK devices the end time comes from the record; elsewhere
 * it is derived from the record's offset. Rows are disabled, so the list only displays data.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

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

/**
 * 首页主界面的，当天运动数据的list的适配器
 */
public class StepDayListViewAdapter extends BaseAdapter {
    private List<StepDayListViewInfo> mList;
    private int count = 4;
    private boolean isMetriceUnit = true;
    private boolean isHour24;
    private Context mContext;

    public StepDayListViewAdapter(Context context, List<StepDayListViewInfo> list) {
        mList = list;
        mContext = context;
        isMetriceUnit = SPDao.getInstance().isKmType();
        isHour24 = CalendarUtil.is24HourFormat();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is then never called.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // New rows inflate the layout and look up their child views once; recycled rows reuse that
        // lookup from the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_step_day_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.img = (ImageView) view.findViewById(R.id.iv_sport_type);
            viewHolder.type = (TextView) view.findViewById(R.id.tv_sport_type);
            viewHolder.time = (TextView) view.findViewById(R.id.time);
            viewHolder.step = (TextView) view.findViewById(R.id.step);
            viewHolder.distance = (TextView) view.findViewById(R.id.distance);
            viewHolder.tv_distance_unit = (TextView) view.findViewById(R.id.tv_distance_unit);
            viewHolder.calories = view.findViewById(R.id.calories);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The guard keeps bind from touching the list when it is null or empty.
        if (mList != null && mList.size() != 0) {
            int type = mList.get(position).getType();//步行，跑步
            int time = mList.get(position).getTime();//开始分钟
            int lastMinute = mList.get(position).getOffset();
            int startTime = mList.get(position).getTime();//开始时间
            // Off the RK platform, the offset is the minute of the group's last record and the end
            // minute is the one after it.
            int endTime = lastMinute + 1;//结束时间
            if (DevicePlatform.getInstance().isRKPlatform()){
                endTime = mList.get(position).getEndTime();//结束时间
            }
            int step = mList.get(position).getStep();//步数
            // The stored distance is divided by 1000 and taken as kilometres, e.g. 2350 becomes
            // 2.35, then converted to miles when the kilometre setting is off.
            Float d = ((float) mList.get(position).getDistance()) / 1000;
            // The value and the unit label below both follow the live setting.
            boolean kmType = SPDao.getInstance().isKmType();
            float distance = kmType ? d : UnitUtils.kmToMile2(d);
            distance = Utils.roundingToFloat(2, distance);//距离
            float cal = mList.get(position).getCalories();//消耗卡路里

            UteLog.i("步数 Adapter type=" + type + ",time=" + time + ",duration=" + lastMinute + ",startTime=" + startTime + ",endTime=" + endTime + ",step=" + step + ",distance=" + distance + ",calories=" + cal);

            // Only type 0 is drawn as walking; every other value is drawn as running.
            if (type == 0) {
                viewHolder.img.setImageResource(R.drawable.icon_step_frg_walk);
                viewHolder.type.setText(mContext.getString(R.string.sports_type_walk));
            } else {
                viewHolder.img.setImageResource(R.drawable.icon_step_frg_run);
                viewHolder.type.setText(mContext.getString(R.string.sports_type_run));
            }

            viewHolder.calories.setText(cal + "");

            if (!kmType) {
                viewHolder.tv_distance_unit.setText(mContext.getString(R.string.length_unit_mile));
            } else {
                viewHolder.tv_distance_unit.setText(mContext.getString(R.string.length_unit_kilometer));
            }
            // Example off the RK platform: time 480 with offset 509 gives a range from minute 480
            // to minute 510.
            viewHolder.time.setText(TimeFormatUtils.minuteToTimeString(startTime, CalendarUtil.is24HourFormat()) + "~" + TimeFormatUtils.minuteToTimeString(endTime, CalendarUtil.is24HourFormat()));

            viewHolder.step.setText(step + "");
            // The distance is shown in the unit chosen above from the same kmType flag, so the
            // value and its label always agree.
            viewHolder.distance.setText(distance + "");


        }
        return view;
    }

    class ViewHolder {
        private ImageView img;
        private TextView type;
        private TextView time;
        private TextView step;
        private TextView distance;
        private TextView tv_distance_unit;
        private TextView calories;
    }
}
