/*
 * Turns a list of strings into fixed-height, centred grey TextView rows for MyScrollView.
 * MyScrollView reads the row height computed here back through getItemHeight for its padding and
 * scroll steps.
 */
package com.yc.gloryfitpro.ui.customview.sport;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * MyScrollView 的文字条目适配器：每个条目是一行居中的文字，条目高度为滚动区域高度的五分之一，
 * 这样一屏显示五项、选中项在正中间。
 */
public class ScrollViewAdapter extends BaseScrollViewAdapter {
    public static final int VISIBLE_ITEMS = 5;
    private final int itemHeight;

    public ScrollViewAdapter(Context context, int height, List<String> data) {
        super(context, data);
        this.mContext = context;
        this.mListData = data;
        this.mInflater = LayoutInflater.from(context);
        // Divides the scroll area into five rows: height 500 gives 100 px. A height under 5
        // divides to 0, so the result is forced up to 1.
        this.itemHeight = Math.max(1, height / VISIBLE_ITEMS);
    }

    public int getItemHeight() {
        return itemHeight;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so MyScrollView builds no rows.
        return mListData == null ? 0 : mListData.size();
    }

    @Override
    public Object getItem(int position) {
        return mListData.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused TextView gets its colour and size reset below, which also removes any highlight
        // it had.
        TextView textView = convertView instanceof TextView ? (TextView) convertView : new TextView(mContext);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        textView.setText(mListData.get(position));
        return textView;
    }
}
