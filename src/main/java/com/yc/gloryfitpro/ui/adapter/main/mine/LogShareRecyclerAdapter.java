/*
 * Shows a list of LogShareInfo entries, one row per entry showing its log name, and passes row
 * clicks to an optional OnItemClickListener. onCreateViewHolder inflates the row layout,
 * MyViewHolder looks up the name TextView once, and onBindViewHolder fills that view and attaches
 * the click handler.
 */
package com.yc.gloryfitpro.ui.adapter.main.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.LogShareInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Log share recycler adapter.
 */
public class LogShareRecyclerAdapter extends RecyclerView.Adapter<LogShareRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    private List<LogShareInfo> list ;

    public LogShareRecyclerAdapter(Context mContext,List<LogShareInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.log_share_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {
        LogShareInfo logShareInfo = list.get(position);
        String title = logShareInfo.getLogName();
        myViewHolder.tv_log_name.setText(title);
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setting it after rows are bound still
                // works, and with no listener set the click does nothing.
                if (listener != null) {
                    // The position is taken from the holder when clicked, not from the bound
                    // position, so it follows any shift made after binding.
                    listener.onItemClick(myViewHolder.itemView, myViewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, which notifyData may have swapped for a new one.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public TextView tv_log_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.myView = itemView;
            tv_log_name = itemView.findViewById(R.id.tv_log_name);
        }
    }

    public void notifyData(List<LogShareInfo> data) {
        if (list != null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }



}
