/*
 * Lists notes saved from AI agent chats, one item_chat_todo row per AIAgentChatDao, showing the
 * note question, note prompt and note time. Each row has a share label that sends the record's
 * text out through CustomShareUtils. A row tap reports the current adapter position to the
 * registered OnItemClickListener. The adapter holds the caller's list itself, so changes to that
 * list need a notify call before they appear.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.AIAgentChatDao;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.List;

public class AIAgentChatTodoRecyclerAdapter extends RecyclerView.Adapter<AIAgentChatTodoRecyclerAdapter.MyViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    private OnDeleteClickLister mDeleteClickListener;

    private OnCheckBoxClickLister mOnCheckBoxClickLister;

    private List<AIAgentChatDao> list;

    public AIAgentChatTodoRecyclerAdapter(List<AIAgentChatDao> list) {
        this.list = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_chat_todo, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        AIAgentChatDao chatGptDao = list.get(position);
        holder.tvTitle.setText(chatGptDao.getNoteQuestion());
        holder.tvContent.setText(chatGptDao.getNotePrompt());
        // CalendarUtil formats the note timestamp with the pattern yyyy-MM-dd HH:mm, giving
        // 24-hour text with minute precision.
        holder.tvTime.setText(CalendarUtil.timesStampToDate(chatGptDao.getNoteTimeStamp(), "yyyy-MM-dd HH:mm"));
        // The share listener captures the record bound here. Every bind attaches a new listener,
        // so a recycled row shares its current item.
        holder.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todoShare(v.getContext(), chatGptDao);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at tap time, so it follows insertions and removals that did
                // not rebind this row. It is RecyclerView.NO_POSITION (-1) while an update is
                // pending.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
    }

    /**
     * Shares the record's getPrompt() text through CustomShareUtils, using the tapped view's
     * context.
     */
    private void todoShare(Context context, AIAgentChatDao chatGptDao) {
        CustomShareUtils.shareCustomApkTxt(chatGptDao.getPrompt(), context);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so binding never calls list.get without data.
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
        private TextView tvTitle, tvContent, tvTime, tvShare;

        public MyViewHolder(View view) {
            super(view);
            myView = view;
            tvTitle =  view.findViewById(R.id.tvTitle);
            tvContent =  view.findViewById(R.id.tvContent);
            tvTime =  view.findViewById(R.id.tvTime);
            tvShare =  view.findViewById(R.id.tvShare);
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
