/*
 * Lists percentage shares across four status bands, for either pressure or fatigue depending on a
 * constructor flag. The flag picks which string array supplies a label pattern per row, and the
 * row count follows that array's length. Each row shows the percentage as text and as a progress
 * bar, and StringFormat inserts the band's range text into the pattern. Percentages start as zeros
 * and are replaced as a whole through setData.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.SaundProgressBar;
import com.yc.gloryfitpro.utils.StringUtil;

public class PressureListViewAdapter extends BaseAdapter {
    private LayoutInflater mInflator;
    private Context mContext;
    /**
     * Progress drawables by row, one per band; row 0 gets the first entry.
     */
    public int[] progressbarColor = {R.drawable.pressure_progressbar_color_1, R.drawable.pressure_progressbar_color_2, R.drawable.pressure_progressbar_color_3, R.drawable.pressure_progressbar_color_4,};
    public int[] statusNameColor = null;
    /**
     * Each row reads statusPercent, progressbarColor and StringFormat by its position, so all
     * three must cover every index of the chosen string array.
     */
    public int[] statusPercent = {0, 0, 0, 0};
    private String[] statusIntervalArray;

    public PressureListViewAdapter(Context context, boolean isPressure) {
        super();
        mInflator = LayoutInflater.from(context);
        mContext = context;
        if (isPressure) {
            statusIntervalArray = StringUtil.getInstance().getStringArray(R.array.pressure_status_interval_array);
        } else {
            statusIntervalArray = StringUtil.getInstance().getStringArray(R.array.fatigue_status_interval_array);
        }

    }

    public void setData(int[] datas) {
        // Keeps the caller's array rather than a copy, so later edits to it appear on the next
        // redraw; notifyDataSetChanged forces the rebind now.
        statusPercent = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return statusIntervalArray.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = mInflator.inflate(R.layout.item_pressure_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.heart_rate_status_interval = (TextView) view.findViewById(R.id.heart_rate_status_interval);
            viewHolder.heart_rate_status_percent = (TextView) view.findViewById(R.id.heart_rate_status_percent);
            viewHolder.heart_rate_status_progress = (SaundProgressBar) view.findViewById(R.id.heart_rate_status_progress);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.heart_rate_status_percent.setText(statusPercent[position] + "%");
        viewHolder.heart_rate_status_progress.setProgress(statusPercent[position]);

        viewHolder.heart_rate_status_interval.setText(StringFormat(position));
        Drawable drawable = mContext.getResources().getDrawable(progressbarColor[position]);
        viewHolder.heart_rate_status_progress.setProgressDrawable(drawable);

        return view;
    }

    /**
     * Maps the row index to a fixed range (1-29, 30-59, 60-79 or 80-100) and formats it into the
     * label pattern at the same index, e.g. row 2 receives "60-79".
     */
    private String StringFormat(int i) {
        String spec = "";
        switch (i) {
            case 0:
                spec = "1-29";
                break;
            case 1:
                spec = "30–59";
                break;
            case 2:
                spec = "60-79";
                break;
            case 3:
                spec = "80–100";

                break;
        }


        return String.format(statusIntervalArray[i], spec);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    private class ViewHolder {
        TextView heart_rate_status_interval, heart_rate_status_percent;
        SaundProgressBar heart_rate_status_progress;
    }
}
