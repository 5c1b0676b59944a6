/*
 * Adapts an array of colour resource ids to a grid of square swatches. Each id is resolved to a
 * colour every time its cell binds. One index is framed, starting with the first swatch.
 * setSeclection moves the frame and redraws the grid. Unlike the colour picker dialog's adapter,
 * the entries here are resource ids rather than colours.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialFontColorItemBinding;

/**
 * Font colour swatches of the photo watch face, one per colour resource. The selected swatch is
 * framed; a white swatch also shows its outline so it stays visible on a white page.
 */
public class FontColorGirdAdapter extends BaseAdapter {

    private final Context mContext;
    private final int[] mColorIdList;
    /**
     * Starts at 0, so the first swatch is framed before any choice. An index outside the array
     * frames nothing.
     */
    private int mSelection = 0;

    public FontColorGirdAdapter(Context context, int[] colorIdList) {
        mContext = context;
        mColorIdList = colorIdList;
    }

    /**
     * Frames the swatch at position and redraws the grid so the old frame clears.
     */
    public void setSeclection(int position) {
        mSelection = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mColorIdList.length;
    }

    @Override
    public Object getItem(int position) {
        return mColorIdList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DialFontColorItemBinding itemBinding;
        // The binding is stored in the tag so that recycled views can reuse it.
        if (convertView == null) {
            itemBinding = DialFontColorItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
            convertView = itemBinding.getRoot();
            convertView.setTag(itemBinding);
        } else {
            itemBinding = (DialFontColorItemBinding) convertView.getTag();
        }
        // While the CustomDialGridView flag is set, the view is returned unbound and is filled on
        // a later call.
        if (parent instanceof CustomDialGridView && ((CustomDialGridView) parent).isOnMeasure) {
            return convertView;
        }
        // Entries are resource ids, so they are resolved here rather than used as colours.
        int color = ContextCompat.getColor(mContext, mColorIdList[position]);
        itemBinding.fontColor.setImageDrawable(new ColorDrawable(color));
        itemBinding.fontColor.setOval(false);
        // The comparison is exact, so a near-white such as 0xFFFEFEFE gets no outline. GONE also
        // removes the outline from layout.
        itemBinding.whiteFont.setVisibility(color == Color.WHITE ? View.VISIBLE : View.GONE);
        if (position == mSelection) {
            itemBinding.fontColorBond.setImageResource(R.drawable.color_corner_choose_selector);
        } else {
            // Clears a frame left over on a recycled view.
            itemBinding.fontColorBond.setImageResource(R.color.transparent);
        }
        return convertView;
    }
}
