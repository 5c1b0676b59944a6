/*
 * Supplies a grid of ten fixed font-colour swatches and marks one of them as picked. Each cell
 * shows a drawable from fontColorIdList. setSelection stores the picked index and redraws, and
 * getView draws the selection frame only on that index. The parent must be a CustomDialGridView,
 * because getView reads its isOnMeasure flag to skip binding while the grid is measuring.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public class ImageWatchFontColorGirdAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Index of the picked swatch. It starts at 0, so the first colour is framed until setSelection
     * is called. No range check is done, so an index outside 0..9 leaves every cell unframed.
     */
    private int pickerPosition = 0;

    public ImageWatchFontColorGirdAdapter(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Redraws every cell, so the frame on the old index is cleared and the new one is drawn in the
     * same pass.
     */
    public void setSelection(int position) {
        pickerPosition = position;
        notifyDataSetChanged();
    }
    private final int[] fontColorIdList = {R.drawable.icon_image_font_color0, R.drawable.icon_image_font_color1,R.drawable.icon_image_font_color2, R.drawable.icon_image_font_color3,
            R.drawable.icon_image_font_color4, R.drawable.icon_image_font_color5,R.drawable.icon_image_font_color6, R.drawable.icon_image_font_color7,
    R.drawable.icon_image_font_color8, R.drawable.icon_image_font_color9};
    @Override
    public int getCount() {
        return fontColorIdList.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the drawable resource id, boxed as an Integer, not a view or bitmap.
        return fontColorIdList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.image_watch_font_color_item, null);
            holder = new ViewHolder();
            holder.fontColor = convertView.findViewById(R.id.fontColor);
            holder.fontColorBond = convertView.findViewById(R.id.fontColorBond);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // While the grid is measuring, the new or recycled view is returned unbound, since only
        // its size matters then.
        if (((CustomDialGridView) parent).isOnMeasure) {
            return convertView;
        }
        holder.fontColor.setImageResource(fontColorIdList[position]);
        if(pickerPosition == position){
            holder.fontColorBond.setImageResource(R.drawable.color_corner_choose_selector);
        }else {
            // Setting the transparent resource clears a frame that a recycled view may still show
            // from its earlier position.
            holder.fontColorBond.setImageResource(R.color.transparent);
        }
        holder.fontColor.setOval(false);
        return convertView;
    }
    static class ViewHolder {
        RoundedImageView fontColor;
        ImageView fontColorBond;
    }
}
