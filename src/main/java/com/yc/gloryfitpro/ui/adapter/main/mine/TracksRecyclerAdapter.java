package com.yc.gloryfitpro.ui.adapter.main.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.SportDataDao;
import com.yc.gloryfitpro.utils.StringUtil;
import com.yc.gloryfitpro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Tracks recycler adapter.
 */
public class TracksRecyclerAdapter extends RecyclerView.Adapter<TracksRecyclerAdapter.MyViewHolder> {

    private List<SportDataDao> list ;
    private OnItemClickListener mOnItemClickListener;
    private OnDeleteClickLister mDeleteClickListener;
    private OnCheckBoxClickLister mOnCheckBoxClickLister;
    /**
     * Instantiates a new Tracks recycler adapter.
     *
     * @param list the list
     */
    public TracksRecyclerAdapter(List<SportDataDao> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tracks_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        SportDataDao dao = list.get(position);
        String tracksName = dao.getTracksName();
        String unit;
        String distanceStr = "";
        // The unit setting is read on every bind, so a change applies to rows as they are rebound.
        if (SPDao.getInstance().isKmType()) {
            // The stored distance is divided by 1000 before rounding, so 5234 becomes 5.234 and is
            // then rounded to two decimals.
            distanceStr = Utils.roundingToFloat(2, dao.getDistance() / 1000f) + "";
            unit = StringUtil.getInstance().getStringResources(R.string.length_unit_kilometer);
        } else {
            // The distance is scaled by 1000 first and then passed to km2yl, so km2yl receives the
            // same value the kilometre branch rounds.
            distanceStr = Utils.roundingToFloat(2, Utils.km2yl(dao.getDistance() / 1000.f)) + "";
            unit = StringUtil.getInstance().getStringResources(R.string.length_unit_mile);
        }
        // The unit is appended with no space between number and unit.
        distanceStr += unit;

        holder.tvTrackName.setText(tracksName);
        holder.tvDistance.setText(distanceStr);
        holder.tvFrom.setText(StringUtil.getInstance().getStringResources(R.string.generation_of_sports_records));


        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The position comes from the holder at click time, so it stays correct after
                // inserts or removals. It can be NO_POSITION (-1) while a removal is pending.
                mOnItemClickListener.onItemClick(holder.itemView, holder.getAdapterPosition());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        public View myView;
        private TextView tvTrackName, tvDistance, tvFrom;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            this.myView = itemView;
            tvTrackName = itemView.findViewById(R.id.tvTrackName);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvFrom = itemView.findViewById(R.id.tvFrom);
        }
    }

    /**
     * Notify data.
     *
     * @param data the data
     */
    public void notifyData(List<SportDataDao> data) {
        // Starts from a new list, so the given data replaces what was shown. data must not be
        // null.
        if (list != null) {
            list = new ArrayList<>();
        }
        list.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The interface On item click listener.
     */
    public interface OnItemClickListener {
        /**
         * On item click.
         *
         * @param v        the v
         * @param position the position
         */
        void onItemClick(View v, int position);
    }

    /**
     * The interface On delete click lister.
     */
    public interface OnDeleteClickLister {
        /**
         * On delete click.
         *
         * @param v        the v
         * @param position the position
         */
        void onDeleteClick(View v, int position);
    }

    /**
     * The interface On check box click lister.
     */
    public interface OnCheckBoxClickLister {
        /**
         * On check box click.
         *
         * @param v        the check box
         * @param position the position
         * @param isCheck  the checked state
         */
        void onCheckBoxClick(CheckBox v, int position, boolean isCheck);
    }

    /**
     * Sets on item click listener.
     *
     * @param listener the listener
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Sets on delete click listener.
     *
     * @param listener the listener
     */
    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        this.mDeleteClickListener = listener;
    }

    public void setOnCheckBoxClickLister(OnCheckBoxClickLister listener) {
        this.mOnCheckBoxClickLister = listener;
    }
}
