/*
 * Shows one day's blood pressure readings as a display-only list, one row per BPVOneDayInfo with
 * systolic, diastolic, time of day and a status badge. getView reuses rows through a ViewHolder
 * kept in the view tag and fills in the numbers and time. It then hands both pressures to
 * updateBpStatus, which picks a label string and an index into the badge background array.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.home.BPVOneDayInfo;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;

import java.util.List;

public class BpDayListViewAdapter extends BaseAdapter {

    private List<BPVOneDayInfo> mList;

    private Context mContext;

    public BpDayListViewAdapter(Context mContext, List<BPVOneDayInfo> mList) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * Order matters: updateBpStatus returns positions 0 to 7 into this array, so inserting or
     * moving an entry shifts every badge colour.
     */
    private int[] btnSatatuscolor = new int[]{
            R.drawable.bp_values_level_low_bg, //偏低
            R.drawable.bp_values_level_normal_bg, //理想
            R.drawable.bp_values_level_high0_bg, //正常高值
            R.drawable.bp_values_level_high1_bg, //高血压1级临界值
            R.drawable.bp_values_level_high2_bg, //高血压2级
            R.drawable.bp_values_level_high3_bg, //高血压3级
            R.drawable.bp_values_level_low0_bg, //低血压
            R.drawable.bp_values_level_systolic_hypertension_bg//单纯收缩压高
    };

    @Override
    public int getCount() {
        // A null list is reported as zero rows rather than throwing.
        if (null == mList) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        if (null == mList) {
            return null;
        } else {
            return mList.get(position);
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled row is offered; on reuse, the holder saved in the tag
        // spares repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_details_bp_listview, null);
            holder = new ViewHolder();
            holder.bp_status = (TextView) convertView.findViewById(R.id.bp_status);
            holder.bp_time = (TextView) convertView.findViewById(R.id.bp_time);
            holder.bp_high_pressure = (TextView) convertView.findViewById(R.id.bp_high_pressure);
            holder.bp_low_pressure = (TextView) convertView.findViewById(R.id.bp_low_pressure);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // When the list is null or empty, the recycled row is returned with whatever text it
        // already held.
        if (null != mList && mList.size() != 0) {
            int time = mList.get(position).getTime();
            int BPV_H = mList.get(position).getBPV_H();
            int BPV_L = mList.get(position).getBPV_L();
            holder.bp_high_pressure.setText(String.valueOf(BPV_H));
            holder.bp_low_pressure.setText(String.valueOf(BPV_L));
            // The stored time value is formatted by TimeFormatUtils using the device's 12 or 24
            // hour preference.
            holder.bp_time.setText(TimeFormatUtils.minuteToTimeString(time, CalendarUtil.is24HourFormat()));
            updateBpStatus(holder, BPV_H, BPV_L);
        }
        return convertView;
    }

    /**
     * Branch order decides overlaps. The normal band (100-119 / 65-79) wins first; systolic 140+
     * with diastolic under 90 is isolated systolic before the graded levels, which are checked from
     * the highest down so the higher of the two values decides. Example: 150/85 gives index 7,
     * 150/95 gives index 3 and 130/95 gives index 3.
     */
    private void updateBpStatus(ViewHolder holder, int systolic, int diastolic) {
        // The low-normal label is the starting value, and it is the one shown whenever the final
        // else branch is reached.
        String strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_normal_low);
        int indexStatus;
        if (systolic >= 100 && systolic <= 119 && diastolic >= 65 && diastolic <= 79) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_normal);
            indexStatus = 1;
        } else if (systolic >= 140 && diastolic < 90) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_systolic_hypertension);
            indexStatus = 7;
        } else if (systolic >= 180 || diastolic >= 110) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_high_3);
            indexStatus = 5;
        } else if ((systolic >= 160 && systolic <= 179) || (diastolic >= 100 && diastolic <= 109)) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_high_2);
            indexStatus = 4;
        } else if ((systolic >= 140 && systolic <= 159) || (diastolic >= 90 && diastolic <= 99)) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_high_1);
            indexStatus = 3;
        } else if ((systolic >= 120 && systolic <= 139) || (diastolic >= 80 && diastolic <= 89)) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_high_0);
            indexStatus = 2;
        } else if (systolic < 90 || diastolic < 60) {
            strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_low);
            indexStatus = 6;
        } else {
            // Reached for readings that fit no other band, for example 95/70, or 110/62 where the
            // diastolic under 65 misses the ideal band. Both end with index 0 and the low-normal
            // label, whether or not the inner range test matches.
            if ((systolic >= 90 && systolic <= 99) || (diastolic >= 60 && diastolic <= 65)) {
                strStatus = StringUtil.getInstance().getStringResources(R.string.bp_status_normal_low);
            }
            indexStatus = 0;
        }
        holder.bp_status.setText(strStatus);
        holder.bp_status.setBackgroundResource(btnSatatuscolor[indexStatus]);
    }

    /**
     * Returning false keeps the rows from being clicked or selected.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }


    /**
     * Caches the four text views of a row so getView can refill them without looking them up
     * again.
     */
    class ViewHolder {
        private TextView bp_status;
        private TextView bp_time;
        private TextView bp_high_pressure;
        private TextView bp_low_pressure;
    }

}
