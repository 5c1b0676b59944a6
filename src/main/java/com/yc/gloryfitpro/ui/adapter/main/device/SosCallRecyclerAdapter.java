/*
 * Shows SOS contacts in a RecyclerView, one SosCallInfoDao per row, with the name, the phone
 * number, an avatar built from the name, and a marker label. The first row's marker uses the
 * selected background with white text. Every other row uses the unselected background with gray
 * text, so order in the list decides which contact is marked. The Context passed to the
 * constructor is kept to resolve those colors.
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
import com.yc.gloryfitpro.dao.bean.SosCallInfoDao;
import com.yc.gloryfitpro.ui.widget.CircleTextImage;

import java.util.ArrayList;
import java.util.List;

public class SosCallRecyclerAdapter extends RecyclerView.Adapter<SosCallRecyclerAdapter.MyViewHolder> {
    /**
     * Used only to look up color resources during binding.
     */
    private Context mContext;
    private List<SosCallInfoDao> list;

    public SosCallRecyclerAdapter(Context context, List<SosCallInfoDao> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sos_call_recycle_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final String name = list.get(position).getName();
        final String phone = list.get(position).getPhone();
        holder.tv_name.setText(name);
        holder.tv_phone.setText(phone);
        // The round avatar is drawn from the contact name through
        // CircleTextImage.setText4CircleImage.
        holder.iv_avatar.setText4CircleImage(name);
        holder.tv_sos_call_selete.setBackgroundResource(R.drawable.sos_call_selete_bg);
        // Only position 0 gets the selected look, so moving a contact to the front and refreshing
        // makes it the marked one. Both branches set the background and the text color, so a
        // recycled row is fully reset.
        if (position == 0) {
            holder.tv_sos_call_selete.setBackgroundResource(R.drawable.sos_call_selete_bg);
            holder.tv_sos_call_selete.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            holder.tv_sos_call_selete.setBackgroundResource(R.drawable.sos_call_unselete_bg);
            holder.tv_sos_call_selete.setTextColor(mContext.getResources().getColor(R.color.text_gray));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * When a list is already held, it is replaced by a new ArrayList holding the given contacts,
     * and then every row is redrawn so the marker follows the new first entry.
     */
    public void notifyData(List<SosCallInfoDao> list) {
        if (this.list != null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the list field itself rather than a copy; changes made through it appear after the
     * next notify call.
     */
    public List<SosCallInfoDao> getList() {
        return list;
    }

    /**
     * Holds the name, phone, avatar and marker views, looked up once per inflated row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        public TextView tv_name;
        public TextView tv_phone;
        public CircleTextImage iv_avatar;
        public TextView tv_sos_call_selete;

        public MyViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            tv_name = myView.findViewById(R.id.tv_name);
            tv_phone = myView.findViewById(R.id.tv_phone);
            iv_avatar = myView.findViewById(R.id.iv_avatar);
            tv_sos_call_selete = myView.findViewById(R.id.tv_sos_call_selete);

        }
    }
}
