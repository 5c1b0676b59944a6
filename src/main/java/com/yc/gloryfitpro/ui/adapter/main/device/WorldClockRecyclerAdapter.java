/*
 * Lists world clocks and works out each city's current local time from the gap between that city's
 * time zone and the phone's zone, which is read once when the adapter is built. Each row shows the
 * city, a line naming today, yesterday or tomorrow with the signed hour and minute gap, and the
 * time in 12- or 24-hour form following the system setting. The AM/PM marker sits in its own view.
 * Row taps go to a listener the host sets.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;
import com.yc.nadalsdk.bean.WorldClockInfo;

import java.util.List;

public class WorldClockRecyclerAdapter extends RecyclerView.Adapter<WorldClockRecyclerAdapter.MyViewHolder> {
    private List<WorldClockInfo> list;
    private Context context;
    /**
     * The phone's time zone in hours as a float. It is set in the constructor and keeps that value
     * afterwards.
     */
    private float currentTimeZone;

    public WorldClockRecyclerAdapter(Context context, List<WorldClockInfo> list) {
        this.context = context;
        this.list = list;
        currentTimeZone = TimeFormatUtils.getTimeZone();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_clock, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The RecyclerView will not put these holders back in its pool for reuse at other
        // positions.
        holder.setIsRecyclable(false);
        final WorldClockInfo item = list.get(position);
        holder.tvAlarmRegionName.setText(String.valueOf(item.getCityName()));

        // The gap in hours between the city and the phone. Fractional zones keep their fraction: a
        // city at 5.5 and a phone at 8 give -2.5.
        float gtm = item.getTimeZone() - currentTimeZone;
        String gtmat = gtm < 0 ? "-" : "+"; //正数为加，负数为减
        float absGtm = Math.abs(gtm);
        // With a gap of -2.5: absGtm is 2.5, hour is 2 and min is (0.5 × 60) = 30.
        int hour = (int) absGtm;
        int min = (int) ((absGtm - hour) * 60);
        String today = gS(R.string.txt_today);
        // The hours part is left out when the gap is under an hour. Minutes are shown when the gap
        // is under an hour or when there are leftover minutes. So a zero gap reads "0" plus the
        // minutes word, a 3-hour gap shows only hours, and 2.5 shows both parts.
        String hourgtm = hour == 0 ? "" : hour + gS(R.string.time_lapse_hours);
        String minutgtm = (hour == 0 || min != 0) ? min + gS(R.string.time_lapse_minutes) : "";
        boolean is24Hour = CalendarUtil.is24HourFormat();
        // The result is treated as minutes since midnight, as the 24*60 wrap shows. At 01:00 (60)
        // with a gap of -2.5, the sum is 60 - 150 = -90. That wraps to 1350 (22:30) and is
        // labelled yesterday.
        int time = CalendarUtil.getCurrentHourMinute() + (int) (gtm * 60);
        if (time < 0) {
            time += 24 * 60;
            today = gS(R.string.txt_yesterday);
        } else if (time > 24 * 60) {
            time -= 24 * 60;
            today = gS(R.string.txt_tomorrow);
        }
        // The label is the day word, " GTM ", the sign, then the hours and minutes parts, with no
        // spaces between the parts.
        String addText = today + " GTM " + gtmat + hourgtm + minutgtm;
        holder.tvAlarmTimeAdd.setText(addText);
        // In 12-hour mode a separate label shows PM from 720 minutes (12:00) onward and AM before
        // that. The time text itself is formatted without a marker.
        if (!is24Hour) {
            holder.tvAlarmAmPm.setVisibility(View.VISIBLE);
            if (time >= (12 * 60)) {
                holder.tvAlarmAmPm.setText(StringUtil.getInstance().getStringResources(R.string.hour_system_12_pm));
            } else {
                holder.tvAlarmAmPm.setText(StringUtil.getInstance().getStringResources(R.string.hour_system_12_am));
            }
        } else {
            holder.tvAlarmAmPm.setVisibility(View.GONE);
        }
        String timeText = TimeFormatUtils.minuteToTimeStringNoAMPM(time, is24Hour);
        holder.tvAlarmNowTime.setText(timeText);

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list was given, so an adapter built with null shows an empty list.
        return list == null ? 0 : list.size();
    }


    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;

        private TextView tvAlarmRegionName;
        private TextView tvAlarmTimeAdd;
        private TextView tvAlarmNowTime;
        private TextView tvAlarmAmPm;

        public MyViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            tvAlarmRegionName = myView.findViewById(R.id.tvAlarmRegionName);
            tvAlarmTimeAdd = myView.findViewById(R.id.tvAlarmTimeAdd);
            tvAlarmNowTime = myView.findViewById(R.id.tvAlarmNowTime);
            tvAlarmAmPm = myView.findViewById(R.id.tvAlarmAmPm);

        }
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    //item点击事件回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 删除的点击事件
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    private OnDeleteClickLister mDeleteClickListener;

    //删除点击事件回调
    public void setOnDeleteClickListener(OnDeleteClickLister onItemClickListener) {
        this.mDeleteClickListener = onItemClickListener;
    }

    /**
     * A shortcut that resolves a string resource through the Context given to the constructor.
     */
    public String gS(int int_res) {
        return context.getString(int_res);
    }

}
