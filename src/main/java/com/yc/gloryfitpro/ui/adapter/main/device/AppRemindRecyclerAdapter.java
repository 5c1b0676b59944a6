/*
 * Shows app notification reminder settings as rows with an app name, an icon and a switch whose
 * image reflects whether the reminder is on. Rows are drawn as rounded cards of five: backgrounds
 * are chosen from the row's position modulo 5, with the last row adjusted so each card closes
 * properly. A tap on the switch goes to the registered listener with the holder's current
 * position, and notifyData replaces the content.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.remind.AppRemindInfo;

import java.util.ArrayList;
import java.util.List;

public class AppRemindRecyclerAdapter extends RecyclerView.Adapter<AppRemindRecyclerAdapter.MyViewHolder>{

    private List<AppRemindInfo> list;
    private OnItemClickListener listener;
    /**
     * Held from the constructor; binding reads nothing from it.
     */
    private Context mContext;

    public AppRemindRecyclerAdapter(Context context,List<AppRemindInfo> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_remind_recycle_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AppRemindRecyclerAdapter.MyViewHolder myViewHolder, int position) {
        boolean isOpen = list.get(position).isOpen();
        myViewHolder.ivAppName.setText(list.get(position).getAppName());
        myViewHolder.ivAppIcon.setImageResource(list.get(position).getAppIcon());

        // The switch is drawn through its background image from isOpen, not through its checked
        // state.
        if (isOpen){
            myViewHolder.appSwitch.setBackgroundResource(R.drawable.switch_on);
        }else {
            myViewHolder.appSwitch.setBackgroundResource(R.drawable.switch_off);
        }

        int size = list.size();
        // Position modulo 5 places the row in its card: 0 gets the top-rounded background, 4 gets
        // the bottom-rounded one, and 1 to 3 get the plain middle one.
        int rem = position % 5;
        if(rem == 0){
            myViewHolder.myView.setBackgroundResource(R.drawable.but_selector_top_r16); // 首部
        }else if(rem == 4){
            myViewHolder.myView.setBackgroundResource(R.drawable.but_selector_bottom_r16); // 尾部
        }else {
            myViewHolder.myView.setBackgroundResource(R.drawable.selector_other_setting_item); // 中间部分
        }

        --size;
        // A last row in the middle of a card gets bottom rounding so the card closes. For example,
        // with 7 rows, position 6 has rem 1 and becomes the bottom.
        if(position == size && rem > 0 && rem < 4){
            myViewHolder.myView.setBackgroundResource(R.drawable.but_selector_bottom_r16); // 尾部
        }
        // A last row that starts a new card stands alone and gets the fully rounded background.
        // For example, with 6 rows, position 5 has rem 0.
        if(position == size && rem == 0){
            myViewHolder.myView.setBackgroundResource(R.drawable.bg_rectangle_corner_white_r16); // 最后一个
        }

        myViewHolder.appSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Sends the holder's current adapter position, so the index stays right if
                    // rows have moved since binding.
                    listener.onItemClick(myViewHolder.itemView,myViewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        public View myView;
        public TextView ivAppName;
        public ImageView ivAppIcon;
        public CheckBox appSwitch;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
            ivAppName = (TextView) itemView.findViewById(R.id.ivAppName);
            ivAppIcon = (ImageView) itemView.findViewById(R.id.ivAppIcon);
            appSwitch = (CheckBox) itemView.findViewById(R.id.appSwitch);
        }
    }

    public void notifyData(List<AppRemindInfo> lists){
        // When a list is held, it is swapped for a new list holding only the items of lists, so
        // the constructor's list is no longer changed. All rows are then redrawn.
        if (list != null){
            list = new ArrayList<AppRemindInfo>();
        }
        list.addAll(lists);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(AppRemindRecyclerAdapter.OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos);
    }
}
