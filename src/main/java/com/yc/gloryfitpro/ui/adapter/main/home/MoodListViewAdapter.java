/*
 * Fills a display-only list of mood status rows, one per entry of the array_mood_status string
 * array. Each row shows a percentage both as text and as a coloured progress bar. setData swaps in
 * a new percentage array and triggers a redraw. getView then reads each row's percentage, label
 * and bar drawable by position.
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

public class MoodListViewAdapter extends BaseAdapter {

    private LayoutInflater mInflator;
    /**
     * Bar drawables by row position. This array and statusPercent each need at least as many
     * entries as array_mood_status, since getView indexes all three by position.
     */
    public int[] progressbarColor = new int[]{
            R.drawable.mood_progressbar_color_1, R.drawable.mood_progressbar_color_2, R.drawable.mood_progressbar_color_3};
    public int[] statusNameColor = null;
    /**
     * Starts at zero for three rows so the list can draw before setData is called.
     */
    public int[] statusPercent = {0, 0, 0};
    private String[] statusIntervalArray;
    private Context mContext;

    public MoodListViewAdapter(Context mContext) {
        mInflator = LayoutInflater.from(mContext);
        this.mContext = mContext;
        statusIntervalArray = StringUtil.getInstance().getStringArray(R.array.array_mood_status);

    }

    /**
     * Stores the passed array itself rather than a copy, so later changes to it appear on the next
     * redraw.
     */
    public void setData(int[] statusPercent) {
        this.statusPercent = statusPercent;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // The row count comes from the string resource, not from statusPercent.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflator.inflate(R.layout.item_pressure_listview, null);
            holder = new ViewHolder();
            holder.heart_rate_status_interval = (TextView) convertView
                    .findViewById(R.id.heart_rate_status_interval);
            holder.heart_rate_status_percent = (TextView) convertView
                    .findViewById(R.id.heart_rate_status_percent);
            holder.heart_rate_status_progress = (SaundProgressBar) convertView
                    .findViewById(R.id.heart_rate_status_progress);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A value of 40 shows as the text 40% and sets the SaundProgressBar progress to 40.
        holder.heart_rate_status_percent
                .setText(statusPercent[position] + "%");
        holder.heart_rate_status_progress.setProgress(statusPercent[position]);
        holder.heart_rate_status_interval.setText(StringFormat(position));
        Drawable drawable = mContext.getResources().getDrawable(progressbarColor[position]);
        holder.heart_rate_status_progress.setProgressDrawable(drawable);

        return convertView;
    }

    private String StringFormat(int s) {
        return statusIntervalArray[s];
    }


    /**
     * Returning false makes every row display-only.
     */
    @Override
    public boolean isEnabled(int position) {
        return false;
    }


    private class ViewHolder {
        TextView heart_rate_status_interval;
        TextView heart_rate_status_percent;
        SaundProgressBar heart_rate_status_progress;
    }

}
