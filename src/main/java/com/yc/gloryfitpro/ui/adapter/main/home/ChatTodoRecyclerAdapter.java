package com.yc.gloryfitpro.ui.adapter.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.ChatGptDao;
import com.yc.gloryfitpro.utils.AlarmUtil;
import com.yc.gloryfitpro.utils.CalendarUtil;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.share.CustomShareUtils;

import java.util.List;

public class ChatTodoRecyclerAdapter extends RecyclerView.Adapter<ChatTodoRecyclerAdapter.MyViewHolder> {

    private List<ChatGptDao> list;

    private OnItemClickListener mOnItemClickListener;//Item点击

    private OnDeleteClickLister mDeleteClickListener;//删除txt的点击

    private OnCheckBoxClickLister mOnCheckBoxClickLister;

    public ChatTodoRecyclerAdapter(List<ChatGptDao> list) {
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent and attachToRoot false gives the item layout params from the
        // RecyclerView without adding the view to it.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_chat_todo, viewGroup, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        /////ChatTodo的数据

        ChatGptDao chatGptDao = list.get(position);
        holder.tvTitle.setText(chatGptDao.getNoteQuestion());//正文1
        holder.tvContent.setText(chatGptDao.getNotePrompt());//正文2
        // The note timestamp is shown as year-month-day hours:minutes in 24-hour form, whatever
        // the device clock setting is.
        String timesStampToDate = CalendarUtil.timesStampToDate(chatGptDao.getNoteTimeStamp(), "yyyy-MM-dd HH:mm");
        holder.tvTime.setText(timesStampToDate);//设置给tv日期/时间
        // The lambda keeps the ChatGptDao bound at this moment. Rebinding the holder replaces the
        // listener, so a recycled card always shares its current record.
        holder.tvShare.setOnClickListener(v -> {
            todoShare(v.getContext(),chatGptDao);
        });
        //设置item中的监听
        holder.myView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read at click time rather than captured, so it follows items
                // moved after binding. RecyclerView may report NO_POSITION (-1) while a layout
                // update is pending.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });

    }

    private void todoShare(Context context, ChatGptDao chatGptDao) {
        // Shares the text from getPrompt, while the card itself displays getNotePrompt.
        CustomShareUtils.shareCustomApkTxt(chatGptDao.getPrompt(), context);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero cards.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        private TextView tvTitle;//正文
        private TextView tvContent;
        private TextView tvTime;//日期
        private TextView tvShare;//分享


        public MyViewHolder(View view) {
            super(view);
            myView = view;        //item根布局
            tvTitle = view.findViewById(R.id.tvTitle);
            tvContent = view.findViewById(R.id.tvContent);
            tvTime = view.findViewById(R.id.tvTime);
            tvShare = view.findViewById(R.id.tvShare);
        }
    }

    //item的点击监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    //删除的点击监听
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int i);

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickLister mDeleteClickListener) {
        this.mDeleteClickListener = mDeleteClickListener;
    }

    //checkBox的点击监听
    public interface OnCheckBoxClickLister {
        void onCheckBoxClick(CheckBox v, int i, boolean isChecked);

    }

    public void setOnCheckBoxClickLister(OnCheckBoxClickLister mOnCheckBoxClickLister) {
        this.mOnCheckBoxClickLister = mOnCheckBoxClickLister;
    }

    //把重复的数据转换成星期字符串
    private String getCycleString(int adapterCycle) {
        // Loads the localized week-day names and lets AlarmUtil turn the repeat value into a
        // readable string.
        String[] cycleWeek = StringUtil.getInstance().getStringArray(R.array.clock_period_week_days);
        return AlarmUtil.getInstance().getCycleString(adapterCycle, cycleWeek);
    }
}
