/*
 * Shows the chosen reminder apps in rows built in code rather than inflated. A ViewHolder creates
 * a horizontal row with a 40 dp icon and a name, and getView reuses it through the row view's tag.
 * Names come from the app list and icons from the icon list at the same index. remove edits only
 * the app list, so the two lists stay aligned only when the caller drops the matching icon entry
 * too.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yc.gloryfitpro.bean.remind.OtherRemindAppInfo;

import java.util.List;

/**
 * The other apps chosen for notification reminders, one row each with its icon and name. The icon
 * of the app at index i is held at index i of the second list, so both lists shrink together in
 * remove.
 */
public class SelectedListAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<OtherRemindAppInfo> mAppList;
    /**
     * Read by index only; when it is shorter than the app list, the extra rows show no icon.
     */
    private final List<OtherRemindAppInfo> mIconList;

    public SelectedListAdapter(Context context, List<OtherRemindAppInfo> appList, List<OtherRemindAppInfo> iconList) {
        mContext = context;
        mAppList = appList;
        mIconList = iconList;
    }

    /**
     * Drops the row at position from the app list (the caller trims its icon list) and redraws.
     */
    public void remove(int position) {
        // An out-of-range position removes nothing but still redraws the list.
        if (position >= 0 && position < mAppList.size()) {
            mAppList.remove(position);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mAppList.size();
    }

    @Override
    public OtherRemindAppInfo getItem(int position) {
        return mAppList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so every row after a removed one gets a new id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is built only when none is offered for reuse, and its holder rides on the row's
        // tag.
        if (convertView == null) {
            holder = new ViewHolder(mContext);
            convertView = holder.row;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OtherRemindAppInfo info = mAppList.get(position);
        // Falls back to the package name when no app name is set.
        holder.name.setText(info.getAppName() != null ? info.getAppName() : info.getPackageName());
        if (position < mIconList.size()) {
            holder.icon.setImageDrawable(mIconList.get(position).getIcon());
        } else {
            // Cleared on purpose, so a reused row does not keep an earlier row's icon.
            holder.icon.setImageDrawable(null);
        }
        return convertView;
    }

    private static class ViewHolder {
        final LinearLayout row;
        final ImageView icon;
        final TextView name;

        ViewHolder(Context context) {
            // 12 dp of padding on every side of the row, also used as the gap between icon and
            // name.
            int padding = dp(context, 12);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            icon = new ImageView(context);
            int size = dp(context, 40);
            row.addView(icon, new LinearLayout.LayoutParams(size, size));
            name = new TextView(context);
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Width 0 with weight 1 gives the name all the width the icon leaves.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            nameParams.setMarginStart(padding);
            row.addView(name, nameParams);
        }

        private static int dp(Context context, int value) {
            // Scales dp by the screen density and truncates; e.g. 40 dp at density 2.0 gives 80
            // px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
