/*
 * Shows app quick-reply texts, one AppQuickReplyInfoDao per row, and reuses the SMS reply row
 * layout, so these rows look the same as the SMS reply list. Each row shows the reply content. The
 * last row gets a bottom-rounded background with no divider, while all other rows use the normal
 * item background with the divider shown. getList exposes the list being drawn, so callers can
 * read or edit the entries.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AppQuickReplyInfoDao;

import java.util.ArrayList;
import java.util.List;

public class WhatsAppReplyRecyclerAdapter extends RecyclerView.Adapter<WhatsAppReplyRecyclerAdapter.MyViewHolder> {
    private List<AppQuickReplyInfoDao> mList;

    public WhatsAppReplyRecyclerAdapter(List<AppQuickReplyInfoDao> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates sms_reply_recycle_item, so the holder's view ids must stay in step with that
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sms_reply_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final String sms_content = mList.get(position).getContent();
        holder.tv_sms_content.setText(sms_content);
        // Both branches set the background and the divider, so a recycled row never keeps the look
        // of its former position. Appending an entry requires the old last row to be bound again
        // to show its divider, which notifyData does by redrawing all rows.
        if (position == mList.size() - 1) {
            holder.rl_item.setBackgroundResource(R.drawable.but_selector_bottom_r16);
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.rl_item.setBackgroundResource(R.drawable.selector_other_setting_item);
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * When a list is already held, it is replaced by a new ArrayList holding the given replies,
     * and then all rows are redrawn.
     */
    public void notifyData(List<AppQuickReplyInfoDao> list) {
        if (this.mList != null) {
            this.mList = new ArrayList<>();
        }
        this.mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the list field itself, so edits made through it show after the next notify call.
     */
    public List<AppQuickReplyInfoDao> getList() {
        return mList;
    }

    /**
     * Holds the content text, the row container whose background changes, and the divider line.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        private View myView;
        private TextView tv_sms_content;
        private RelativeLayout rl_item;
        private View view_line;

        public MyViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            tv_sms_content = myView.findViewById(R.id.tv_sms_content);
            rl_item = myView.findViewById(R.id.rl_item);
            view_line = myView.findViewById(R.id.view_line);

        }
    }
}
