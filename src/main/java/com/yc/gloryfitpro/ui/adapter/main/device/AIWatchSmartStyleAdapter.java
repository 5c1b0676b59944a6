/*
 * Shows AI watch style names as selectable buttons and highlights the one whose style equals the
 * current style stored in SPDao. The list can be swapped between an expanded and a collapsed set
 * through setExpandList and setHideList, which also record the expanded state for getExpand. A tap
 * reports the style to the registered listener and then redraws all rows. The highlight is
 * recomputed from SPDao on that redraw, so it moves only if SPDao now holds a different style.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.dao.SPDao;

import java.util.List;

public class AIWatchSmartStyleAdapter extends RecyclerView.Adapter<AIWatchSmartStyleAdapter.MyViewHolder>{

    private List<AIWatchStyleInfo> list;
    private AIWatchSmartStyleAdapter.OnItemClickListener listener;
    /**
     * True after setExpandList and false after setHideList; this adapter only stores it, for
     * callers to read through getExpand.
     */
    private boolean isExpand = false;   //是否展开了列表

    public AIWatchSmartStyleAdapter(List<AIWatchStyleInfo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_watch_smart_style_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AIWatchSmartStyleAdapter.MyViewHolder myViewHolder, int position) {
        myViewHolder.bt_style_name.setText(list.get(position).getName());

        // Compares the stored current style with this row's style, so exactly the rows with a
        // matching style get the selected background.
        if(SPDao.getInstance().getCurrentAIWatchStyle().equals(list.get(position).getStyle())){
            myViewHolder.bt_style_name.setBackgroundResource(R.drawable.ai_watch_smart_style_selector);
        }else{
            myViewHolder.bt_style_name.setBackgroundResource(R.drawable.ai_watch_smart_style_normal);
        }

        //点击选择风格后刷新数据
        myViewHolder.bt_style_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the click neither notifies nor redraws. The position passed
                // is the one captured at bind time.
                if (listener != null){
                    listener.onItemClick(myViewHolder.itemView,position,list.get(position).getStyle());
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        private View myView;
        private TextView bt_style_name;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
            bt_style_name = (TextView)itemView.findViewById(R.id.bt_style_name);
        }

    }

    public boolean getExpand(){
        return isExpand;
    }

    //展开
    public void setExpandList(List<AIWatchStyleInfo> list){
        isExpand = true;
        this.list = list;
        notifyDataSetChanged();
    }

    //收起
    public void setHideList(List<AIWatchStyleInfo> list){
        isExpand = false;
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AIWatchSmartStyleAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos,String style);
    }
}
