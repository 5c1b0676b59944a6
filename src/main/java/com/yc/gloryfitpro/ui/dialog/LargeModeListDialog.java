/*
 * A pop-up list of the supported large models, filled from LargeModeUtils. Tapping a row marks it
 * as the one used entry, saves the whole list back through LargeModeUtils, passes the chosen bean
 * to an optional listener, and closes the pop-up.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.adapter.main.home.LargeModeAdapter;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeBean;
import com.yc.gloryfitpro.utils.gptapi.chat.LargeModeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 大模型切换列表弹框
 */
public class LargeModeListDialog extends PopupWindow {

    private Context context;
    private View mainView;
    private RecyclerView rvLargeModeList;
    private LargeModeAdapter adapter = null;
    /**
     * Filled once in the constructor and shared with the adapter, so flags changed on click are
     * also the adapter's data.
     */
    private List<LargeModeBean> list = new ArrayList<>();
    private LargeModeItemListener itemListener;

    public LargeModeListDialog(Context context) {
        super(context);
        this.context = context;
        mainView = LayoutInflater.from(context).inflate(R.layout.dialog_large_mode_list, null);
        rvLargeModeList = mainView.findViewById(R.id.rvLargeModeList);
        setContentView(mainView);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // With a background drawable set, touches outside the wrapped-content pop-up close it.
        setOutsideTouchable(true);
        // Color 0 is fully transparent, so only the inflated layout shows.
        setBackgroundDrawable(new ColorDrawable(0));
        initRecycleView();
    }

    private void initRecycleView() {
        list.addAll(LargeModeUtils.getSupLargeMode());
        adapter = new LargeModeAdapter(list,context);
        // A span count of 1 in the vertical direction makes the staggered grid a plain single
        // column.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
        rvLargeModeList.setLayoutManager(layoutManager);
        rvLargeModeList.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // One bean ends up used: with three items and position 1, the flags become false,
            // true, false.
            for(int i = 0;i<list.size();i++){
                LargeModeBean bean = list.get(i);
                if(i==position){
                    bean.setUsed(true);
                }else {
                    bean.setUsed(false);
                }
            }
            LargeModeBean bean = list.get(position);
            // The full list is saved, not just the pick, so the cleared flags on the other entries
            // are stored too.
            LargeModeUtils.saveLargeMode(list);
            if(null!=itemListener){
                itemListener.item(bean);
            }
            // Runs after the callback, so the listener is called while the pop-up is still open.
            LargeModeListDialog.this.dismiss();
        });
    }

    /**
     * 功能描述：回调接口
     */
    public interface LargeModeItemListener {
        /**
         * Receives the bean just marked used, after the list has been saved.
         */
        void item(LargeModeBean listBean);
    }

    /**
     * Optional; with no listener the choice is still saved and the pop-up still closes.
     */
    public void setItemListener(LargeModeItemListener listener) {
        this.itemListener = listener;

    }
}
