/*
 * Shows a day's blood-oxygen readings in a ListView, one row per reading with its time, value and
 * a status badge. getView reuses recycled rows through a ViewHolder kept in the view's tag. It
 * then fills the row from the list at that position and hands the value to updateOxygenStatus,
 * which picks the badge text and background. Rows are disabled, so the list is for display only.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.entity.home.OxygenInfo;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.TimeFormatUtils;

import java.util.List;

public class OxygenDayListViewAdapter extends BaseAdapter {
    private List<OxygenInfo> mList;
    private int count = 4;
    private Context mContext;

    public OxygenDayListViewAdapter(Context context, List<OxygenInfo> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Null and empty lists both yield zero rows, so getView is never asked for a position in
        // an empty list.
        return mList == null || mList.size() == 0 ? 0 : mList.size();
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

    /**
     * Badge backgrounds indexed by status: 0 low, 1 normal, 2 high.
     */
    private int[] btnSatatuscolor = {R.drawable.oxygen_values_level_low_bg, R.drawable.oxygen_values_level_normal_bg, R.drawable.oxygen_values_level_high_bg};

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        ViewHolder viewHolder;
        // Only new rows inflate the layout and look up their child views; recycled rows already
        // carry their ViewHolder in the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_oxygen_day_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.oxygen_time = (TextView) view.findViewById(R.id.oxygen_time);
            viewHolder.oxygen_value = (TextView) view.findViewById(R.id.oxygen_value);
            viewHolder.oxygen_status = (TextView) view.findViewById(R.id.oxygen_status);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        if (mList != null && mList.size() != 0) {
            int time = mList.get(position).getTime();
            int oxygenValue = mList.get(position).getOxygenValue();
            // The 24-hour setting is reread on each bind, so a change shows on the next redraw.
            viewHolder.oxygen_time.setText(TimeFormatUtils.minuteToTimeString(time, CalendarUtil.is24HourFormat()));
            viewHolder.oxygen_value.setText(String.valueOf(oxygenValue));

            updateOxygenStatus(viewHolder,oxygenValue);

        }
        return view;
    }

    private void updateOxygenStatus(ViewHolder viewHolder,int oxygenValue)
    {
        String status;
        // The cutoff is strict: 94 is marked low with the first background, while 95 and above are
        // marked normal with the second.
        if (oxygenValue < 95) {
            status = StringUtil.getInstance().getStringResources(R.string.low_blood_oxygen);
            viewHolder.oxygen_status.setBackgroundResource(btnSatatuscolor[0]);
        } else{
            status = StringUtil.getInstance().getStringResources(R.string.bp_status_normal);
            viewHolder.oxygen_status.setBackgroundResource(btnSatatuscolor[1]);
        }
        viewHolder.oxygen_status.setText(status);
    }

    class ViewHolder {
        private TextView oxygen_time;
        private TextView oxygen_status;
        private TextView oxygen_value;
    }
}
