/*
 * Feeds a grid of watch-face categories. Each row shows the category name, up to three of its
 * faces with preview, title and price label, and a "more" button. Categories arrive through the
 * constructor or setWatchFaceClassList. The two-argument form also rebuilds the set of purchased
 * BLE ids, which getView checks so that a priced face already bought shows the bought label
 * instead of its price. Taps on a face or on the more button go to the OnClickWatchFaceListener
 * given at construction. Binding is skipped while the parent PullableGridView reports that it is
 * measuring.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.watchface.AmountDisplayUtils;
import com.yc.gloryfitpro.watchface.bean.PriceDetailInfo;
import com.yc.gloryfitpro.watchface.bean.WatchFaceByClass;
import com.yc.gloryfitpro.watchface.bean.WatchFaceInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 在线表盘分类适配器
 */
public class DialTypeListAdapter extends BaseAdapter {
    /**
     * Categories backing the grid, one row each. The list is held by reference, not copied, and is
     * replaced wholesale by setWatchFaceClassList.
     */
    private List<WatchFaceByClass.WatchFaceClass> watchListType = new ArrayList<>();
    /**
     * BLE ids of faces already bought. It starts empty, so until the two-argument setter runs,
     * every priced face shows its price.
     */
    private List<String> bleIdsBought = new ArrayList<>();
    private Context mContext;
    /**
     * Receives face taps and more-button taps. The click handlers call it directly, so it must be
     * non-null.
     */
    private OnClickWatchFaceListener mOnClickWatchFaceListener;

    public DialTypeListAdapter(Context context, List<WatchFaceByClass.WatchFaceClass> watchList, OnClickWatchFaceListener onClickWatchFaceListener) {
        mContext = context;
        watchListType = watchList;
        mOnClickWatchFaceListener = onClickWatchFaceListener;
    }

    /**
     * Replaces the categories but keeps the current bought-id set, so purchases recorded by an
     * earlier call still show as bought.
     */
    public void setWatchFaceClassList(List<WatchFaceByClass.WatchFaceClass> classList) {
        watchListType = classList;
        notifyDataSetChanged();
    }


    /**
     * Replaces the categories and rebuilds the bought-id set from listBought. A fresh list is
     * built so that ids from an earlier call do not linger. For example, if listBought holds faces
     * with ids A and B, a priced face with id B in any row shows the bought label.
     */
    public void setWatchFaceClassList(List<WatchFaceByClass.WatchFaceClass> classList, List<WatchFaceInfoBean> listBought) {
        watchListType = classList;

        bleIdsBought = new ArrayList<>();
        for (WatchFaceInfoBean watchFaceInfoBean : listBought) {
            bleIdsBought.add(watchFaceInfoBean.getBleID());
        }

        notifyDataSetChanged();
    }

    public List<WatchFaceByClass.WatchFaceClass> getWatchFaceList() {
        return watchListType;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fills one category row. Each of the three slots follows the same rule: if the category
        // has more faces than the slot's index, the slot shows that face; otherwise the slot is
        // hidden.
        WatchFaceByClass.WatchFaceClass watchFaceClass = watchListType.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dial_type, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //如果是 GridView 正在测量，则直接跳过渲染
        if (((PullableGridView) parent).isOnMeasure) {
            return convertView;
        }

        if (!TextUtils.isEmpty(watchFaceClass.getClassName()))
            viewHolder.tv_show_title_type.setText(watchFaceClass.getClassName());
        else viewHolder.tv_show_title_type.setText("");

        // Slot 1 label: no price entries means free. Otherwise a bought id wins over the first
        // price entry. For example, a face with two price entries whose id is not in bleIdsBought
        // shows the amount formatted from entry 0.
        if (watchFaceClass.getWatchList() != null && watchFaceClass.getWatchList().size() > 0) {
            WatchFaceInfoBean watch0 = watchFaceClass.getWatchList().get(0);
            List<PriceDetailInfo> pricesDetail = watch0.getPriceDetail();
            if (pricesDetail.isEmpty()) {
                viewHolder.tv_dial_price1.setText(StringUtil.getInstance().getStringResources(R.string.text_free));
            } else {
                if (bleIdsBought.contains(watch0.getBleID())) {
                    viewHolder.tv_dial_price1.setText(StringUtil.getInstance().getStringResources(R.string.had_bought));
                    // Marks the bean itself as bought (state 1), so the listener receiving this
                    // same object through onClickWatchFace sees that state.
                    watch0.setBoughtState(1);
                } else {
                    PriceDetailInfo priceInfo = pricesDetail.get(0);
                    viewHolder.tv_dial_price1.setText(AmountDisplayUtils.amountDisplay(priceInfo));
                }
            }

            setIvBiaoPan(viewHolder.llBiaoPan1, viewHolder.ivBiaoPan1, viewHolder.tvBiaoPan1, watch0);
        } else {
            setIvBiaoPanNull(viewHolder.llBiaoPan1, viewHolder.tvBiaoPan1);
        }

        // Slot 2 uses the same rules with the face at index 1. A category with a single face hides
        // this slot and the third.
        if (watchFaceClass.getWatchList() != null && watchFaceClass.getWatchList().size() > 1) {
            WatchFaceInfoBean watch1 = watchFaceClass.getWatchList().get(1);
            List<PriceDetailInfo> pricesDetail = watch1.getPriceDetail();
            if (pricesDetail.isEmpty()) {
                viewHolder.tv_dial_price2.setText(StringUtil.getInstance().getStringResources(R.string.text_free));
            } else {
                if (bleIdsBought.contains(watch1.getBleID())) {
                    viewHolder.tv_dial_price2.setText(StringUtil.getInstance().getStringResources(R.string.had_bought));
                    watch1.setBoughtState(1);
                } else {
                    PriceDetailInfo priceInfo = pricesDetail.get(0);
                    viewHolder.tv_dial_price2.setText(AmountDisplayUtils.amountDisplay(priceInfo));
                }
            }
            setIvBiaoPan(viewHolder.llBiaoPan2, viewHolder.ivBiaoPan2, viewHolder.tvBiaoPan2, watch1);
        } else {
            setIvBiaoPanNull(viewHolder.llBiaoPan2, viewHolder.tvBiaoPan2);
        }

        // Slot 3 uses the face at index 2. Faces past the third are reached only through the more
        // button.
        if (watchFaceClass.getWatchList() != null && watchFaceClass.getWatchList().size() > 2) {
            WatchFaceInfoBean watch2 = watchFaceClass.getWatchList().get(2);
            List<PriceDetailInfo> pricesDetail = watch2.getPriceDetail();
            if (pricesDetail.isEmpty()) {
                viewHolder.tv_dial_price3.setText(StringUtil.getInstance().getStringResources(R.string.text_free));
            } else {
                if (bleIdsBought.contains(watch2.getBleID())) {
                    viewHolder.tv_dial_price3.setText(StringUtil.getInstance().getStringResources(R.string.had_bought));
                    watch2.setBoughtState(1);
                } else {
                    PriceDetailInfo priceInfo = pricesDetail.get(0);
                    viewHolder.tv_dial_price3.setText(AmountDisplayUtils.amountDisplay(priceInfo));
                }
            }

            setIvBiaoPan(viewHolder.llBiaoPan3, viewHolder.ivBiaoPan3, viewHolder.tvBiaoPan3, watch2);
        } else {
            setIvBiaoPanNull(viewHolder.llBiaoPan3, viewHolder.tvBiaoPan3);
        }
        // Rebinding sets a new listener each time, so a recycled row reports the category it
        // currently shows.
        viewHolder.ll_show_more_dial.setOnClickListener(v -> {
            mOnClickWatchFaceListener.onClickWatchMore(watchFaceClass);
        });
        return convertView;
    }

    /**
     * Makes a slot visible and binds its face. The preview is loaded only when the network is
     * reported available; otherwise the image view is left unchanged. A tap passes this exact bean
     * to onClickWatchFace.
     */
    private void setIvBiaoPan(LinearLayout llbiaopan, RoundedImageView biaoPan, TextView tvBiaoPan, WatchFaceInfoBean watchFaceInfoBean) {
        llbiaopan.setVisibility(View.VISIBLE);
        if (NetworkUtils.getInstance().isNetworkAvailable())
            BitmapUtil.loadBitmap(MyApplication.getMyApp(), watchFaceInfoBean.getPreview(), biaoPan);

        // Forces a non-oval shape for previews in this grid.
        biaoPan.setOval(false);
        if (!TextUtils.isEmpty(watchFaceInfoBean.getTitle()))
            tvBiaoPan.setText(watchFaceInfoBean.getTitle());
        else tvBiaoPan.setText("");
        llbiaopan.setOnClickListener(v -> {
            mOnClickWatchFaceListener.onClickWatchFace(watchFaceInfoBean);
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the slot's space, so the remaining slots stay in their
     * columns.
     */
    private void setIvBiaoPanNull(LinearLayout llbiaopan, TextView tvBiaoPan) {
        llbiaopan.setVisibility(View.INVISIBLE);
    }


    /**
     * Holds the row's views, looked up once per inflated row and reused through the view tag.
     */
    class ViewHolder {
        RoundedImageView ivBiaoPan1;
        RoundedImageView ivBiaoPan2;
        RoundedImageView ivBiaoPan3;

        TextView tv_dial_price1;
        TextView tv_dial_price2;
        TextView tv_dial_price3;

        TextView tvBiaoPan1;
        TextView tvBiaoPan2;
        TextView tvBiaoPan3;

        LinearLayout llBiaoPan1;
        LinearLayout llBiaoPan2;
        LinearLayout llBiaoPan3;
        TextView tv_show_title_type;
        LinearLayout ll_show_more_dial;

        ViewHolder(View view) {
            ivBiaoPan1 = view.findViewById(R.id.ivBiaoPan1);
            ivBiaoPan2 = view.findViewById(R.id.ivBiaoPan2);
            ivBiaoPan3 = view.findViewById(R.id.ivBiaoPan3);
            tvBiaoPan1 = view.findViewById(R.id.tvBiaoPan1);
            tvBiaoPan2 = view.findViewById(R.id.tvBiaoPan2);
            tvBiaoPan3 = view.findViewById(R.id.tvBiaoPan3);
            tv_dial_price1 = view.findViewById(R.id.tv_dial_price1);
            tv_dial_price2 = view.findViewById(R.id.tv_dial_price2);
            tv_dial_price3 = view.findViewById(R.id.tv_dial_price3);
            llBiaoPan1 = view.findViewById(R.id.llBiaoPan1);
            llBiaoPan2 = view.findViewById(R.id.llBiaoPan2);
            llBiaoPan3 = view.findViewById(R.id.llBiaoPan3);
            tv_show_title_type = view.findViewById(R.id.tv_show_title_type);
            ll_show_more_dial = view.findViewById(R.id.ll_show_more_dial);
        }
    }

    /**
     * Callbacks for a tap on a row's more button, which passes the whole category, and a tap on a
     * single face slot.
     */
    public interface OnClickWatchFaceListener {
        void onClickWatchMore(WatchFaceByClass.WatchFaceClass watchFaceClass);

        void onClickWatchFace(WatchFaceInfoBean watch);
    }
}
