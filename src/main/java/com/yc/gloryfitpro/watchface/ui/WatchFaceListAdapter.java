/*
 * Adapter for a grid of watch faces inside a PullableGridView, showing each face's title, its
 * preview and a price label. The label reads free, already bought, or the first price entry. A
 * face counts as bought when its BLE id is among those of the bought list passed to
 * setWatchFaceInfoList. Taps on a face's preview area go to the listener given in the constructor.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.watchface.AmountDisplayUtils;
import com.yc.gloryfitpro.watchface.bean.PriceDetailInfo;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;

import java.util.ArrayList;
import java.util.List;

public class WatchFaceListAdapter extends BaseAdapter {
    private List<WatchFaceInfoBean> watchListType = new ArrayList<>();
    /**
     * BLE ids of bought faces, rebuilt on each setWatchFaceInfoList call; empty until then, so
     * every priced face shows its price.
     */
    private List<String> bleIdsBought = new ArrayList<>();
    private Context mContext;
    private OnClickWatchFaceListener mOnClickWatchFaceListener;

    public interface OnClickWatchFaceListener {
        void onClickWatchFace(WatchFaceInfoBean mWatchFaceInfoBean);
    }

    public WatchFaceListAdapter(Context context, List<WatchFaceInfoBean> items, OnClickWatchFaceListener mOnClickWatchFaceListener) {
        this.mContext = context;
        this.watchListType = items;
        this.mOnClickWatchFaceListener = mOnClickWatchFaceListener;
    }

    /**
     * Takes the new list by reference and rebuilds the bought ids from the bought beans. For
     * example, bought faces X and Y make only X and Y show as bought; a repeated id has no further
     * effect on the lookup.
     */
    public void setWatchFaceInfoList(List<WatchFaceInfoBean> watchFaceInfoBeanList, List<WatchFaceInfoBean> boughtWatchFaceInfoBeanList) {
        this.watchListType = watchFaceInfoBeanList;
        this.bleIdsBought = new ArrayList<>();
        for (WatchFaceInfoBean item : boughtWatchFaceInfoBeanList) {
            bleIdsBought.add(item.getBleID());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return watchListType.size();
    }

    @Override
    public Object getItem(int position) {
        return watchListType.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final WatchFaceInfoBean item = watchListType.get(position);

        final ViewHolder viewHolder;
        // New rows inflate the layout and store a holder in the view's tag; recycled rows reuse
        // that holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.more_dial_item_watch, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The parent must be a PullableGridView. While it is measuring, the row is returned
        // unbound, which skips text, image loading and click setup for that pass.
        if (((PullableGridView) parent).isOnMeasure) {
            return convertView;
        }

        viewHolder.tv_dial_name.setText(item.getTitle());
        List<PriceDetailInfo> priceDetailList = item.getPriceDetail();
        // No price entries means free. Otherwise a bought id shows the bought label, and an
        // unbought face shows its first price entry formatted for display.
        if (priceDetailList.isEmpty()) {
            viewHolder.tv_dial_price.setText(StringUtil.getInstance().getStringResources(R.string.text_free));
        } else {
            if (bleIdsBought.contains(item.getBleID())) {
                viewHolder.tv_dial_price.setText(StringUtil.getInstance().getStringResources(R.string.had_bought));
                // This marks the bean object itself, so the bought state is visible to anyone else
                // holding the same bean.
                item.setBoughtState(1);
            } else {
                PriceDetailInfo priceDetailInfo = priceDetailList.get(0);
                viewHolder.tv_dial_price.setText(AmountDisplayUtils.amountDisplay(priceDetailInfo));
            }
        }

        // Previews load only while the network is available; offline the image is cleared, so the
        // row shows no earlier preview.
        if (NetworkUtils.getInstance().isNetworkAvailable()) {
            BitmapUtil.loadBitmap(mContext, item.getPreview(), viewHolder.ivBiaoPan);
        } else {
            viewHolder.ivBiaoPan.setImageDrawable(null);
        }

        viewHolder.llBiaoPan.setOnClickListener(v -> {
            mOnClickWatchFaceListener.onClickWatchFace(item);
        });

        return convertView;
    }

    class ViewHolder {
        LinearLayout llBiaoPan;
        TextView tv_dial_name, tv_dial_price;
        RoundedImageView ivBiaoPan;

        ViewHolder(View view) {
            llBiaoPan = view.findViewById(R.id.llBiaoPan);
            ivBiaoPan = view.findViewById(R.id.ivBiaoPan);
            tv_dial_name = view.findViewById(R.id.tv_dial_name);
            tv_dial_price = view.findViewById(R.id.tv_dial_price);
        }
    }
}
