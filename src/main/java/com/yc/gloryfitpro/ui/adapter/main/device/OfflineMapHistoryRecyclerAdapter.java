/*
 * Shows stored offline-map history entries in a RecyclerView, one OfflineMapHistoryDao per row,
 * with the map address, a size label and a checkbox. The checkbox mirrors each entry's enable
 * flag. One adapter-wide flag shows or hides the checkbox on every row. Row taps and checkbox taps
 * are passed to listeners the host registers; when no listener is set, the tap does nothing.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.bean.OfflineMapHistoryDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.TempratureUtils;

import java.util.ArrayList;
import java.util.List;

public class OfflineMapHistoryRecyclerAdapter extends RecyclerView.Adapter<OfflineMapHistoryRecyclerAdapter.MyViewHolder> {
    private List<OfflineMapHistoryDao> list;
    /**
     * Read on every bind, so changing it affects rows only when they are bound again. It is false
     * by default, so checkboxes start hidden.
     */
    private boolean visibleCheckbox;

    public OfflineMapHistoryRecyclerAdapter(List<OfflineMapHistoryDao> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offline_map_history_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final OfflineMapHistoryDao dao = list.get(position);
        boolean isEnable = dao.getEnable();
        // The checked state and the icon are both set on every bind because rows are recycled and
        // would otherwise keep the previous entry's look.
        holder.alarmStatus.setChecked(isEnable);
        if (isEnable) {
            holder.alarmStatus.setButtonDrawable(R.drawable.icon_olm_select);
        } else {
            holder.alarmStatus.setButtonDrawable(R.drawable.icon_olm_unselect);
        }
        if (visibleCheckbox) {
            holder.alarmStatus.setVisibility(View.VISIBLE);
        } else {
            holder.alarmStatus.setVisibility(View.GONE);
        }
        UteLog.i("isChecked1 =" + holder.alarmStatus.isChecked());
        holder.tvAddress.setText(dao.getMapAddress());
        // The uncompressed size in bytes is turned into a KB or M label by getShowSize.
        holder.tvMapSize.setText(getShowSize(dao.getUncompressedSize()));
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getAdapterPosition is read at tap time, so the reported index matches the row's
                // current place in the list.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });
        holder.alarmStatus.setOnClickListener(v -> {
            UteLog.i("isChecked2 =" + holder.alarmStatus.isChecked());
            if (mOnCheckBoxClickLister != null) {
                // CompoundButton toggles its own checked state before the click listener runs, so
                // isChecked here reports the state after the tap. The position passed is the one
                // captured when the row was bound.
                mOnCheckBoxClickLister.onCheckBoxClick(holder.alarmStatus, position, holder.alarmStatus.isChecked());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * When a list is already held, it is replaced by a new ArrayList filled with the given
     * entries, and then every row is redrawn.
     */
    public void notifyData(List<OfflineMapHistoryDao> list) {
        if (this.list != null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holds the address text, the size text and the checkbox, each looked up once per inflated
     * row.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;

        private TextView tvAddress;
        private TextView tvMapSize;
        private CheckBox alarmStatus;

        public MyViewHolder(View myView) {
            super(myView);
            this.myView = myView;
            tvAddress = myView.findViewById(R.id.tvAddress);
            tvMapSize = myView.findViewById(R.id.tvMapSize);
            alarmStatus = myView.findViewById(R.id.alarmStatus);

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
     * 删除的点击事件
     */
    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);
    }

    private OnDeleteClickLister mDeleteClickListener;

    //删除点击事件回调
    public void setOnDeleteClickListener(OnDeleteClickLister onItemClickListener) {
        this.mDeleteClickListener = onItemClickListener;
    }

    public interface OnCheckBoxClickLister {
        void onCheckBoxClick(CheckBox view, int position, boolean isCheck);
    }

    private OnCheckBoxClickLister mOnCheckBoxClickLister;

    //复选框点击事件回调
    public void setOnCheckBoxClickLister(OnCheckBoxClickLister onCheckBoxClickLister) {
        this.mOnCheckBoxClickLister = onCheckBoxClickLister;
    }

    /**
     * Only stores the flag. Rows already on screen change after they are bound again, for example
     * after notifyData.
     */
    public void setVisibleCheckbox(boolean visibleCheckbox) {
        this.visibleCheckbox = visibleCheckbox;
    }

    /**
     * 根据字节数获取显示的字节
     */
    private String getShowSize(int size) {
        // The float divisor keeps the fraction; integer division would drop it.
        if (size >= 1024 * 1024) {
            return TempratureUtils.getInstance().roundingToFloat(2, size / (1024 * 1024f)) + " M";
        } else {
            return TempratureUtils.getInstance().roundingToFloat(2, size / 1024f) + " KB";
        }
    }
}
