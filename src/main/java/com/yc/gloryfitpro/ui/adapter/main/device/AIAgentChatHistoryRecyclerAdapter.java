/*
 * Lists saved AI agent chat histories, one item_ai_agent_chat_history row per AIAgentChatDao,
 * showing the agent's name and avatar, the prompt and the calendar time. A row tap goes to the
 * OnItemClickListener registered through setOnItemClickListener and carries the row's current
 * adapter position. The constructor keeps the caller's list reference itself, so the owner edits
 * that list and then calls a notify method.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.List;

public class AIAgentChatHistoryRecyclerAdapter extends RecyclerView.Adapter<AIAgentChatHistoryRecyclerAdapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private OnDeleteClickLister mDeleteClickListener;

    private OnCheckBoxClickLister mOnCheckBoxClickLister;

    private List<AIAgentChatDao> list;

    public AIAgentChatHistoryRecyclerAdapter(List<AIAgentChatDao> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_ai_agent_chat_history, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AIAgentChatDao chatGptDao = list.get(position);
        holder.tvTitle.setText(chatGptDao.getAiSmartName());
        holder.tvContent.setText(chatGptDao.getPrompt());
        holder.tvTime.setText(chatGptDao.getCalendarTime());
        // The avatar is loaded with the application context rather than the row's context.
        BitmapUtil.loadBitmap(MyApplication.getContext(), list.get(position).getAiSmartAvatarUrl(), holder.ivTitle);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at tap time so the index stays correct after
                // insertions or removals that did not rebind this row. It is
                // RecyclerView.NO_POSITION (-1) while an update is pending.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });

    }

    /**
     * Shares the record's prompt text through CustomShareUtils using the given context.
     */
    private void todoShare(Context context, ChatGptDao chatGptDao) {
        CustomShareUtils.shareCustomApkTxt(chatGptDao.getPrompt(), context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder, which calls list.get, is never
        // reached without data.
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Caches the row's views once at creation so binding does not repeat findViewById.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder{
        public View myView;
        private TextView tvTitle, tvContent, tvTime;
        private ImageView ivTitle;

        public MyViewHolder(View view) {
            super(view);
            myView = view;
            tvTitle =  view.findViewById(R.id.tvTitle);
            tvContent =  view.findViewById(R.id.tvContent);
            tvTime =  view.findViewById(R.id.tvTime);
            ivTitle =  view.findViewById(R.id.ivTitle);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnDeleteClickListener(OnDeleteClickLister onDeleteClickListener){
        this.mDeleteClickListener = onDeleteClickListener;
    }

    /**
     * Callback for a delete action on the row at index i.
     */
    public interface OnDeleteClickLister{
        void onDeleteClick(View view, int i);
    }

    public void setOnCheckBoxClickLister(OnCheckBoxClickLister onCheckBoxClickLister){
        this.mOnCheckBoxClickLister = onCheckBoxClickLister;
    }

    /**
     * Callback reporting the checkbox, its row index and the new checked state.
     */
    public interface OnCheckBoxClickLister{
        void onCheckBoxClick(CheckBox view, int i, boolean isCheck);
    }

    /**
     * Turns a repeat cycle value into text by passing it, together with the localized weekday
     * names from clock_period_week_days, to AlarmUtil.
     */
    private String getCycleString(int cycle) {
        String[] aWeeks = StringUtil.getInstance().getStringArray(R.array.clock_period_week_days);
        return AlarmUtil.getInstance().getCycleString(cycle, aWeeks);
    }

}
