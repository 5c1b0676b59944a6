/*
 * Shows the share of time spent in each of six heart-rate zones, one ListView row per entry of the
 * percentage list given to the constructor. Each row combines a zone name from a string array, a
 * range label that StringFormat builds from the thresholds held by RateRangeUtil, the percentage
 * as text, and a progress bar with a per-zone drawable. Rows are recycled through a ViewHolder
 * stored in the view's tag and cannot be selected.
 */
package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.SaundProgressBar;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.heartrate.RateRangeUtil;

import java.util.List;

public class RateListViewAdapter extends BaseAdapter {
    private LayoutInflater mInflator;
    private Context mContext;
    /**
     * Drawables run from color_6 at row 0 to color_1 at row 5, so the lowest zone gets the
     * highest-numbered resource.
     */
    public int[] progressbarColor = {R.drawable.rate_progressbar_color_6, R.drawable.rate_progressbar_color_5, R.drawable.rate_progressbar_color_4, R.drawable.rate_progressbar_color_3, R.drawable.rate_progressbar_color_2, R.drawable.rate_progressbar_color_1,};
    public int[] statusNameColor = null;
    private String[] statusNameArray;
    /**
     * Its size sets the row count, and every position also indexes the six-entry name, drawable
     * and range tables, so the list size must not exceed six.
     */
    public List<Integer> statusPercent;

    public RateListViewAdapter(Context context, List<Integer> statusPercent) {
        super();
        this.statusPercent = statusPercent;
        mInflator = LayoutInflater.from(context);
        mContext = context;
        statusNameArray = context.getResources().getStringArray(R.array.rate_status_name_array);

        statusNameColor = new int[]{
                ContextCompat.getColor(context,R.color.rate_jingxi_text_color),
                ContextCompat.getColor(context,R.color.rate_jianya_text_color),
                ContextCompat.getColor(context,R.color.rate_ranzhi_text_color),
                ContextCompat.getColor(context,R.color.rate_xinfei_text_color),
                ContextCompat.getColor(context,R.color.rate_wuyang_text_color),
                ContextCompat.getColor(context,R.color.rate_jixian_text_color)
        };
    }

    @Override
    public int getCount() {
        // A null list gives zero rows.
        return statusPercent ==null?0:statusPercent.size();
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
            view = mInflator.inflate(R.layout.item_rate_listview, null);
            viewHolder = new ViewHolder();
            viewHolder.heart_rate_status_name = (TextView) view.findViewById(R.id.heart_rate_status_name);
            viewHolder.heart_rate_status_interval = (TextView) view.findViewById(R.id.heart_rate_status_interval);
            viewHolder.heart_rate_status_percent = (TextView) view.findViewById(R.id.heart_rate_status_percent);
            viewHolder.heart_rate_status_progress = (SaundProgressBar) view.findViewById(R.id.heart_rate_status_progress);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The same list value drives both the text and the bar, so a value of 35 shows "35%" and
        // sets progress 35.
        viewHolder.heart_rate_status_percent.setText(statusPercent.get(position) + "%");
        viewHolder.heart_rate_status_progress.setProgress(statusPercent.get(position));

        viewHolder.heart_rate_status_name.setText(statusNameArray[position]);

        viewHolder.heart_rate_status_interval.setText(StringFormat(position));
        Drawable drawable = mContext.getResources().getDrawable(progressbarColor[position]);
        viewHolder.heart_rate_status_progress.setProgressDrawable(drawable);

        return view;
    }

    /**
     * Builds a zone's range from consecutive thresholds: each zone starts one above the previous
     * upper bound and ends at its own bound. For thresholds 100, 120, 140, 160 and 180, the rows
     * read ≤100, 101~120, 121~140, 141~160, 161~180 and ≥181. The thresholds are read on every
     * call, so new values appear on the next redraw.
     */
    private String StringFormat(int i) {
        String spec = "";
        switch (i) {
            case 0:
                spec = "≤" + RateRangeUtil.getInstance().getStressReliever();
                break;
            case 1:
                spec = (RateRangeUtil.getInstance().getStressReliever() + 1) + "~" + (RateRangeUtil.getInstance().getFatBurning());
                break;
            case 2:
                spec = (RateRangeUtil.getInstance().getFatBurning() + 1) + "~" + (RateRangeUtil.getInstance().getCardio());
                break;
            case 3:
                spec = (RateRangeUtil.getInstance().getCardio() + 1) + "~" + (RateRangeUtil.getInstance().getAnaerobicSpeed());

                break;
            case 4:
                spec = (RateRangeUtil.getInstance().getAnaerobicSpeed() + 1) + "~" + (RateRangeUtil.getInstance().getExtremeSport());
                break;
            case 5:
                spec = "≥" + (RateRangeUtil.getInstance().getExtremeSport() + 1);
                break;
        }


        // All six rows share a single label pattern; only the inserted range differs.
        return String.format(StringUtil.getInstance().getStringResources(R.string.heart_rate_interval_1), spec);
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }

    private class ViewHolder {
        TextView heart_rate_status_name, heart_rate_status_interval, heart_rate_status_percent;
        SaundProgressBar heart_rate_status_progress;
    }
}
