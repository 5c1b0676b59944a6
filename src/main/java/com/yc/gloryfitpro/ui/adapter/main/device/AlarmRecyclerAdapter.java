/*
 * Shows alarms from AlarmDao records as rows with time, AM/PM label, name, repeat days and an
 * on/off checkbox. onBindViewHolder formats the time with TimestampUtil. The AM/PM label appears
 * only when the system is not in 24-hour format. The repeat days are built by AlarmUtil from
 * localized weekday names. A tap on the row and a tap on the checkbox go to separate listeners
 * registered by the screen. notifyData swaps in new data and redraws every row.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AlarmDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimestampUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmRecyclerAdapter extends RecyclerView.Adapter<AlarmRecyclerAdapter.MyViewHolder> {

    /**
     * One AlarmDao per row, in display order.
     */
    private List<AlarmDao> list;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Stored by setOnDeleteClickListener; onBindViewHolder never calls it.
     */
    private OnDeleteClickLister mDeleteClickListener;
    private OnCheckBoxClickLister mOnCheckBoxClickLister;


    public AlarmRecyclerAdapter(List<AlarmDao> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public AlarmRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.alarm_clock_item, viewGroup, false);
        AlarmRecyclerAdapter.MyViewHolder viewHolder = new AlarmRecyclerAdapter.MyViewHolder(
                view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AlarmRecyclerAdapter.MyViewHolder holder, int position) {
        AlarmDao alarmDao = list.get(position);

        // The enabled flag drives both the checkbox state and which switch image is drawn.
        boolean  isChecked  = alarmDao.getEnable();
        int hour  = alarmDao.getHour();
        int minute = alarmDao.getMinute();
        String name = alarmDao.getName();


        holder.alarmDes.setText(name);
        // Hour and minute are formatted by TimestampUtil; the AM/PM part is shown separately
        // below.
        holder.alarmTime.setText(TimestampUtil.getInstance().getTimeStringDisplay(hour, minute));

        holder.alarmStatus.setChecked(isChecked);
        // The checkbox image is chosen from the stored flag at bind time. It is redrawn only when
        // the row is bound again, not when the user taps it.
        if (isChecked) {
            holder.alarmStatus.setButtonDrawable(R.drawable.switch_on);
        } else {
            holder.alarmStatus.setButtonDrawable(R.drawable.switch_off);
        }

        UteLog.i("isChecked1 =" + holder.alarmStatus.isChecked());

        holder.alarmCycle.setText(getCycleString(alarmDao.getCycle()));

        // In 12-hour mode, hours 12 through 23 show PM and 0 through 11 show AM. For example, hour
        // 13 gives PM and hour 0 gives AM.
        if (!CalendarUtil.is24HourFormat()) {
            holder.alarmAmPm.setVisibility(View.VISIBLE);
            if (hour >= 12) {
                holder.alarmAmPm.setText(StringUtil.getInstance().getStringResources(R.string.hour_system_12_pm));
            } else {
                holder.alarmAmPm.setText(StringUtil.getInstance().getStringResources(R.string.hour_system_12_am));
            }
        } else {
            holder.alarmAmPm.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // Uses the holder's current adapter position, so the index stays right after rows
                // shift without a rebind.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });

        // A CheckBox toggles itself before its click listener runs, so isChecked here is the new
        // state the user chose.
        holder.alarmStatus.setOnClickListener(v -> {
            UteLog.i("isChecked2 =" + holder.alarmStatus.isChecked());

            if (mOnCheckBoxClickLister != null) {
                // Unlike the row click, this passes the position captured when the row was bound.
                mOnCheckBoxClickLister.onCheckBoxClick(holder.alarmStatus, position, holder.alarmStatus.isChecked());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public void notifyData(List<AlarmDao> lists) {
        // When a list is held, it is swapped for a new list holding only the items of lists, so
        // the constructor's list stops changing. Every row is then redrawn.
        if (list != null) {
            list = new ArrayList<AlarmDao>();
        }
        list.addAll(lists);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister deleteClickListener) {
        mDeleteClickListener = deleteClickListener;
    }

    public void setOnCheckBoxClickLister(OnCheckBoxClickLister onCheckBoxClickLister){
        mOnCheckBoxClickLister = onCheckBoxClickLister;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int pos);
    }
    public interface  OnCheckBoxClickLister{
        void onCheckBoxClick(CheckBox checkBox, int pos, boolean isChecked);
    }


    /**
     * Loads the localized weekday names from clock_period_week_days and lets AlarmUtil turn the
     * cycle value into display text.
     */
    private String getCycleString(int cycle) {
        String[] weekStrings = StringUtil.getInstance().getStringArray(R.array.clock_period_week_days);
        String cycleString = AlarmUtil.getInstance().getCycleString(cycle, weekStrings);

        return cycleString;
    }

    /**
     * Static, so the holder keeps no reference to the adapter and only wraps the row's views.
     */
    static
    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;

        private TextView alarmTime;
        private TextView alarmAmPm;
        private TextView alarmDes;
        private TextView alarmCycle;
        private CheckBox alarmStatus;

        public MyViewHolder(View itemView) {
            super(itemView);
            myView = itemView;
            alarmTime = (TextView) itemView.findViewById(R.id.alarm_time);
            alarmAmPm = (TextView) itemView.findViewById(R.id.alarm_am_pm);
            alarmDes = (TextView) itemView.findViewById(R.id.alarm_des);
            alarmCycle = (TextView) itemView.findViewById(R.id.alarm_cycle);
            alarmStatus = (CheckBox) itemView.findViewById(R.id.alarm_status);
        }
    }

}
