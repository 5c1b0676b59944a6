/*
 * Shows a bottom-sheet picker listing the screen-on durations supplied by the caller and reports
 * the chosen one on OK. onCreate anchors the window full width at the bottom, with 8 dp of side
 * padding and the same lift, then calls init. init fills the NumberPickerView from supportList and
 * preselects the entry equal to the current interval. Every picker change rewrites interval, which
 * OK then passes to the callback.
 */
package com.yc.gloryfitpro.ui.dialog.device;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.utils.DensityUtil;

import java.util.List;

public class ScreenLightTimeSetDialog extends Dialog implements View.OnClickListener {
    private Context context;
    NumberPickerView npvType;
    private int interval;
    private List<Integer> supportList;
    OnSelectItemValue onSelectItemValue;

    public ScreenLightTimeSetDialog(Context context, List<Integer> supportList, int interval, OnSelectItemValue onSelectItemValue) {
        super(context, R.style.ActionSheetDialogStyle2);
        this.supportList = supportList;
        this.context = context;
        this.interval = interval;
        this.onSelectItemValue = onSelectItemValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        int padding = DensityUtil.dp2px(context, 8);
        window.getDecorView().setPadding(padding, 0, padding, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = padding;
        window.setAttributes(lp);
        init();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.txtCancel) {
            dismiss();
        } else if (id == R.id.txtOk) {
            // The dialog is dismissed first, and the callback still gets the current interval
            // afterwards; Cancel only dismisses.
            dismiss();
            if (onSelectItemValue != null) {
                onSelectItemValue.onOk(interval);
            }
        }
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_screen_light_time, null);
        setContentView(view);
        view.findViewById(R.id.txtOk).setOnClickListener(this);
        view.findViewById(R.id.txtCancel).setOnClickListener(this);
        npvType = (NumberPickerView) view.findViewById(R.id.typeView);
        String[] items = new String[supportList.size()];
        // If interval matches no entry, index 0 is preselected; with repeated values, the last
        // match wins because the loop does not break. For example, list [5, 10, 15] with interval
        // 10 selects index 1.
        int select = 0;
        for (int i = 0; i < supportList.size(); i++) {
            items[i] = String.valueOf(supportList.get(i));
            if (interval == supportList.get(i)) {
                select = i;
            }
        }
        for (int i = 0; i < items.length; i++) {
        }
        npvType.setDisplayedValuesAndPickedIndex(items, select, false);
        // The picker gives an index, so the label string is parsed back; each label came from an
        // Integer, so the parse succeeds.
        npvType.setOnValueChangedListener((picker, oldVal, newVal) -> interval = Integer.parseInt(items[newVal]));

    }

    public interface OnSelectItemValue {
        void onOk(int type);
    }


}
