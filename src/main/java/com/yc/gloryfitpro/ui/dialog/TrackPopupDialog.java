/*
 * Popup holding a vertical RecyclerView of three fixed labels. Tapping a row reports the label and
 * its index to the TrackItemListener and then always dismisses the popup. The popup sizes itself
 * to the list, is focusable and closes on outside touches.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.adapter.main.home.TrackPopupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹详情的更多操作弹框：发送到手表、编辑、删除，位置依次为 0、1、2。
 */
public class TrackPopupDialog extends PopupWindow {
    /**
     * The order of adds sets the positions callers check: send to watch is 0, edit is 1, delete is
     * 2.
     */
    private final List<String> list = new ArrayList<>();
    private TrackItemListener itemListener;

    public TrackPopupDialog(Context context) {
        super(context);
        list.add(context.getString(R.string.send_to_watch));
        list.add(context.getString(R.string.edit));
        list.add(context.getString(R.string.delete_tracks));

        RecyclerView rvTrackPopup = new RecyclerView(context);
        rvTrackPopup.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        TrackPopupAdapter adapter = new TrackPopupAdapter(list, context);
        rvTrackPopup.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            if (itemListener != null) {
                // The adapter was given this same list, so list.get(position) is the label of the
                // tapped row.
                itemListener.item(list.get(position), position);
            }
            // The popup closes on every tap, even when no listener is set.
            dismiss();
        });

        setContentView(rvTrackPopup);
        setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A background is needed for outside taps to close the popup.
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
    }

    /**
     * 功能描述：回调接口
     */
    public interface TrackItemListener {
        void item(String item, int position);
    }

    public void setItemListener(TrackItemListener listener) {
        this.itemListener = listener;
    }
}
