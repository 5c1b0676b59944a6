/*
 * Shows a bottom-anchored picker of heart-rate warning values and keeps the chosen value in
 * selectValue, which both the picker listener and the confirm button read. init builds the value
 * list and preselects the stored value. Confirming persists selectValue through SPDao before
 * calling onOk, while cancelling only calls onCancel, and both then dismiss.
 */
package com.yc.gloryfitpro.ui.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.databinding.DialogHeartyujingBinding;
import com.yc.gloryfitpro.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动心率预警值设置：底部弹出，100~180、步长5，确定时保存预警值并回调 onOk。
 */
public class HeartAlarmSetDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private final OnSelectItemValue onSelectItemValue;
    private DialogHeartyujingBinding binding;
    private String[] valueItem;
    private int selectValue;

    public interface OnSelectItemValue {
        void onOk(int value);

        void onCancel();
    }

    public HeartAlarmSetDialog(Context context, OnSelectItemValue onSelectItemValue) {
        super(context, R.style.ActionSheetDialogStyle2);
        this.context = context;
        this.onSelectItemValue = onSelectItemValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The same 8dp inset sets the side padding and, because gravity is BOTTOM, the lp.y gap
        // above the screen's bottom edge.
        int padding = DensityUtil.dp2px(context, 8);
        window.getDecorView().setPadding(padding, 0, padding, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.y = padding;
        window.setAttributes(lp);
        init();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txtCancel) {
            if (onSelectItemValue != null) {
                onSelectItemValue.onCancel();
            }
            dismiss();
        } else if (id == R.id.txtOk) {
            // Saved before onOk runs, so a callback that reads SPDao already sees the new value.
            SPDao.getInstance().setHeartRateWarnValue(selectValue);
            if (onSelectItemValue != null) {
                onSelectItemValue.onOk(selectValue);
            }
            dismiss();
        }
    }

    private void init() {
        binding = DialogHeartyujingBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.txtOk.setOnClickListener(this);
        binding.txtCancel.setOnClickListener(this);
        // Without wrapping, the picker stops at 100 and 180 instead of cycling round.
        binding.valueView.setWrapSelectorWheel(false);
        List<String> hearts = new ArrayList<>();
        // Seventeen entries, indices 0 to 16, where index i stands for 100 + 5 * i.
        for (int i = 100; i <= 180; i += 5) {
            hearts.add("" + i);
        }
        // 保存的值不在列表中时取最接近的一项
        int saved = SPDao.getInstance().getHeartRateWarnValue();
        // For example, a saved 143 gives round(8.6) = 9, that is 145. A saved 0 gives -20, which
        // is clamped to index 0 (100), and a saved 200 gives 20, which is clamped to 16 (180).
        int defaultId = Math.max(0, Math.min(hearts.size() - 1, Math.round((saved - 100) / 5f)));
        valueItem = hearts.toArray(new String[0]);
        // selectValue starts from the snapped entry, so confirming without scrolling stores that
        // entry rather than the raw saved number.
        selectValue = Integer.parseInt(valueItem[defaultId]);
        binding.txtTitle.setText(context.getResources().getString(R.string.heart_rate_alarm_highest_des, selectValue));
        binding.valueView.setDisplayedValuesAndPickedIndex(valueItem, defaultId, false);
        binding.valueView.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // An index outside the array is ignored, leaving selectValue and the title unchanged.
            if (newVal < 0 || newVal >= valueItem.length) {
                return;
            }
            selectValue = Integer.parseInt(valueItem[newVal]);
            binding.txtTitle.setText(context.getResources().getString(R.string.heart_rate_alarm_highest_des, selectValue));
        });
    }
}
