/*
 * Shows a bottom-sheet picker for a measurement interval chosen from a fixed list that depends on
 * the device platform. onCreate pins the window full width at the bottom, with 8 dp of side
 * padding and the same lift, then calls init. init chooses the list, preselects the entry equal to
 * the given interval and keeps interval in step with the picker. OK passes interval to the
 * callback.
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
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.config.DevicePlatform;
import com.yc.gloryfitpro.utils.DensityUtil;

public class TestCircleSetDialog extends Dialog implements View.OnClickListener {
    private Context context;
    NumberPickerView npvType;
    private int interval = 10;
    OnSelectItemValue onSelectItemValue;
    /**
     * init always replaces this array, so the platform check decides the choices.
     */
    private   String[] typeItem = new String[]{"5", "10", "30", "60"};

    public TestCircleSetDialog(Context context, int interval, OnSelectItemValue onSelectItemValue) {
        super(context, R.style.ActionSheetDialogStyle2);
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
            // The dialog is dismissed only when a callback exists; without one, OK leaves it open,
            // while Cancel always closes it.
            if (onSelectItemValue != null) {
                onSelectItemValue.onOk(interval);
                dismiss();
            }
        }
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_test_circle, null);
        setContentView(view);
        view.findViewById(R.id.txtOk).setOnClickListener(this);
        view.findViewById(R.id.txtCancel).setOnClickListener(this);
        TextView txtTitle = view.findViewById(R.id.txtTitle);
        npvType = (NumberPickerView) view.findViewById(R.id.typeView);
        // RK platform devices drop the 5 option, leaving 10, 30 and 60; other platforms get 5, 10,
        // 30 and 60.
        if (DevicePlatform.getInstance().isRKPlatform()) {
            typeItem = new String[]{"10", "30", "60"};
        } else {
            typeItem = new String[]{"5", "10", "30", "60"};
        }
        int cur = 0;
        // The first matching entry is preselected and the loop stops there; with no match, index 0
        // is shown, for example "10" on RK when interval is 5.
        for (int i = 0; i < typeItem.length; i++) {
            if (interval == Integer.parseInt(typeItem[i])) {
                cur = i;
                break;
            }
        }
        npvType.setDisplayedValuesAndPickedIndex(typeItem, cur, false);
        // The picker reports an index, so the matching label is parsed back into the interval
        // value.
        npvType.setOnValueChangedListener((picker, oldVal, newVal) -> interval = Integer.parseInt(typeItem[newVal]));

    }

    public interface OnSelectItemValue {
        void onOk(int type);
    }


}
