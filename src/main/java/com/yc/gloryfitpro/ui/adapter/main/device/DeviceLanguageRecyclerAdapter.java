/*
 * Shows device language names as a list in which each entry whose BandLanguageInfo reports
 * selected carries a visible tick. Clicks go to an optional OnItemClickListener set through
 * setOnItemClickListener. The adapter never changes selection itself, so the caller updates the
 * items and calls notifyData to move the tick.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.BandLanguageInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceLanguageRecyclerAdapter extends RecyclerView.Adapter<DeviceLanguageRecyclerAdapter.MyViewHolder> {

    private List<BandLanguageInfo> list;
    private OnItemClickListener listener;

    public DeviceLanguageRecyclerAdapter(List<BandLanguageInfo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public DeviceLanguageRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_language_recycle_item, parent, false);
        return new DeviceLanguageRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceLanguageRecyclerAdapter.MyViewHolder myViewHolder, int position) {
        String languageName = list.get(position).getLanguageName();
        boolean isSelect = list.get(position).isSelect();
        myViewHolder.tv_language_name.setText(languageName);
        // Both branches set visibility because rows are recycled; a tick left from an earlier
        // binding would otherwise stay shown.
        if (isSelect) {
            myViewHolder.iv_isSelect.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.iv_isSelect.setVisibility(View.GONE);
        }
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, so it follows the row even if items
                    // moved after binding. It can be RecyclerView.NO_POSITION while the row is
                    // being removed.
                    listener.onItemClick(myViewHolder.itemView, myViewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public TextView tv_language_name;
        public ImageView iv_isSelect;

        public MyViewHolder(View view) {
            super(view);
            this.myView = view;
            tv_language_name = (TextView) view.findViewById(R.id.tv_language_name);
            iv_isSelect = (ImageView) view.findViewById(R.id.iv_isSelect);
        }
    }

    /**
     * Replaces the held list with a new ArrayList filled from the argument, so the caller's list
     * is no longer shared, then redraws all rows.
     */
    public void notifyData(List<BandLanguageInfo> list) {
        if (this.list != null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * pos is the adapter position at the moment of the click, and view is the whole row.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }

}
