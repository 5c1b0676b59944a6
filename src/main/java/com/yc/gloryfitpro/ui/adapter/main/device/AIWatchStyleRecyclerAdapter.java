/*
 * Lists AI watch styles as preview tiles that each carry a name, a sample image and a selected
 * marker. onBindViewHolder loads the first sample image only while a network is available, and
 * shapes it from WatchFaceParamsDao the same way the other watch previews are shaped. The selected
 * marker is shown on rows whose style equals the current style in SPDao. A tap on a preview is
 * sent to the listener and then redraws all rows, so the marker is recomputed from SPDao.
 * notifyData replaces the content wholesale.
 */
package com.yc.gloryfitpro.ui.adapter.main.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.MyApplication;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.bean.aiwatch.AIWatchStyleInfo;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.dao.bean.WatchFaceParamsDao;
import com.yc.gloryfitpro.log.UteLog;
import com.yc.gloryfitpro.utils.BitmapUtil;
import com.yc.gloryfitpro.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

public class AIWatchStyleRecyclerAdapter extends RecyclerView.Adapter<AIWatchStyleRecyclerAdapter.MyViewHolder>{

    private List<AIWatchStyleInfo> list;
    private OnItemClickListener listener;
    /**
     * Gives the screen type and corner radius used to outline each preview.
     */
    private WatchFaceParamsDao mWatchFaceParamsDao;

    public AIWatchStyleRecyclerAdapter(List<AIWatchStyleInfo> list, WatchFaceParamsDao mWatchFaceParamsDao) {
        this.list = list;
        this.mWatchFaceParamsDao = mWatchFaceParamsDao;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ai_watch_style_item,parent,false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AIWatchStyleRecyclerAdapter.MyViewHolder myViewHolder, int position) {
        myViewHolder.tvWatchName.setText(list.get(position).getName());

        // Offline, no image is requested and the oval or corner settings are not applied, so a
        // reused tile keeps its previous image and shape.
        if (NetworkUtils.getInstance().isNetworkAvailable()){
            // Reads index 0 of the sample images, so every style needs at least one sample image
            // whenever the network is up.
            BitmapUtil.loadBitmap(MyApplication.getContext(),list.get(position).getSampleImages().get(0),myViewHolder.ivWatchPre);
            // Screen type 0 gives an oval preview. Other types give a rectangle using the stored
            // corner radius.
            if(mWatchFaceParamsDao.getScreenType() == 0){
                myViewHolder.ivWatchPre.setOval(true);
            }else {
                myViewHolder.ivWatchPre.setOval(false);
                myViewHolder.ivWatchPre.setCornerRadius(mWatchFaceParamsDao.getScreenCorner());
            }
        }

        // The marker is set to VISIBLE or GONE on every bind, so reused tiles never keep another
        // row's selection.
        if(SPDao.getInstance().getCurrentAIWatchStyle().equals(list.get(position).getStyle())){
            myViewHolder.ivSelectStyle.setVisibility(View.VISIBLE);
        }else{
            myViewHolder.ivSelectStyle.setVisibility(View.GONE);
        }

        myViewHolder.ivWatchPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null){
                    // Logs the bound position next to the holder's current adapter position; the
                    // listener receives the bound one.
                    UteLog.i("点击了风格 i = "+ position+",getAdapterPosition = "+ myViewHolder.getAdapterPosition());
                    listener.onItemClick(myViewHolder.itemView,position,list.get(position).getStyle());
                    // Redraws all tiles so the selection marker follows whatever style SPDao holds
                    // after the listener runs.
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
        private TextView tvWatchName;
        private RoundedImageView ivWatchPre;
        private ImageView ivSelectStyle;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            myView = itemView;
            tvWatchName = (TextView)itemView.findViewById(R.id.tv_watch_name);
            ivWatchPre = (RoundedImageView) itemView.findViewById(R.id.iv_watch_pre);
            ivSelectStyle = (ImageView) itemView.findViewById(R.id.iv_select_style);
        }
    }

    public void notifyData(List<AIWatchStyleInfo> lists){
        // When a list is held, it is swapped for a new list containing only the items of lists,
        // leaving the constructor's list unchanged. All rows are then redrawn.
        if (list != null){
            list = new ArrayList<AIWatchStyleInfo>();
        }
        list.addAll(lists);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int pos,String style);
    }

}
