/*
 * Shows a city list for picking a world clock, grouped under letter headers. Each row shows a
 * region name and time. A header with the upper-case first letter of the entry's pinyin, or "#"
 * for anything that does not start with A–Z, appears on the first row and wherever the letter
 * differs from the row above. The list must be sorted by that letter for each group to get a
 * single header. The divider under a row is shown only when the next row has the same letter. The
 * list starts empty and is filled through notifyData.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.WorldClockInfoBean;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class WorldClockSelectAdapter extends RecyclerView.Adapter<WorldClockSelectAdapter.MyViewHolder> {
    /**
     * Starts as an empty list, so getItemCount works before any data arrives.
     */
    private List<WorldClockInfoBean> list = new ArrayList<>();
    private Context mContext;

    public WorldClockSelectAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_world_clock_select, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final WorldClockInfoBean item = list.get(position);
        holder.tv_name.setText(String.valueOf(item.getRegionName()));
        holder.tv_time.setText(String.valueOf(item.getRegionTime()));
        // The first row always opens a group, so its header is always shown.
        if (position == 0) {
            String alpha = getAlpha(list.get(position).getPinYin());
            holder.alpha_line.setVisibility(View.VISIBLE);
            holder.alpha.setVisibility(View.VISIBLE);
            holder.alpha.setText(alpha);
        } else if (position >= 1) {
            // Compares this row's letter with the previous row's letter. Example: "Beijing" after
            // "Athens" gives B against A, so this row shows header "B". "Berlin" after "Beijing"
            // gives B against B, so the header is hidden.
            String lastAlpha = getAlpha(list.get(position - 1).getPinYin());
            String alpha = getAlpha(list.get(position).getPinYin());
            if (!lastAlpha.equals(alpha)) {
                holder.alpha_line.setVisibility(View.VISIBLE);
                holder.alpha.setVisibility(View.VISIBLE);
                holder.alpha.setText(alpha);
            } else {
                holder.alpha_line.setVisibility(View.GONE);
                holder.alpha.setVisibility(View.GONE);
            }
            // The divider under a row stays only when the next row has the same letter, so it
            // vanishes where a new group begins. The last row is skipped by this check.
            if (position < list.size() - 1) {
                String nextAlpha = getAlpha(list.get(position + 1).getPinYin());
                if (nextAlpha.equals(alpha)) {
                    holder.item_line.setVisibility(View.VISIBLE);
                } else {
                    holder.item_line.setVisibility(View.GONE);
                }
            }
        }

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Clears and refills the held list in place with the given entries, then redraws all rows; a
     * null field is replaced by a new list first.
     */
    public void notifyData(List<WorldClockInfoBean> list) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Holds the name and time texts, the letter header with its line, and the divider between rows
     * of the same group.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public TextView tv_name;
        public View item_line;
        public View alpha_line;
        public TextView alpha;
        public TextView tv_time;

        public MyViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            tv_name = myView.findViewById(R.id.tv_name);
            item_line = myView.findViewById(R.id.item_line);
            alpha_line = myView.findViewById(R.id.alpha_line);
            alpha = myView.findViewById(R.id.alpha);
            tv_time = myView.findViewById(R.id.tv_time);
        }
    }

    /**
     * item的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mOnItemClickListener;

    //item点击事件回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    /**
     * 获取列表中首字母
     */
    private String getAlpha(String name) {
        if (name == null) {
            return "#";
        }
        if (name.trim().length() == 0) {
            return "#";
        }
        // The value is trimmed first so that leading spaces do not decide the letter.
        char c = name.trim().substring(0, 1).charAt(0);
        // 正则表达式，判断首字母是否是英文字母
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        // The one-character string matches ^[A-Za-z]+$ only for ASCII letters, so digits, accented
        // letters and other scripts all map to "#".
        if (pattern.matcher(c + "").matches()) {
            return (c + "").toUpperCase();
        } else {
            return "#";
        }
    }

}
