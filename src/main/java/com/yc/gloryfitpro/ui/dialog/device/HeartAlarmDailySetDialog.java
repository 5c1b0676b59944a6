/*
 * Bottom sheet for choosing the high heart-rate alarm threshold. onCreate docks the window at the
 * bottom with side margins. init() then fills a number picker with thresholds from 100 to 180 in
 * steps of 5 and preselects the stored value. Each pick updates selectValue and the title, OK
 * hands selectValue to the callback and closes, and Cancel only closes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class HeartAlarmDailySetDialog extends Dialog implements View.OnClickListener {
    private Context context;
    NumberPickerView npvValue;
    TextView txtTitle;
    OnSelectItemValue onSelectItemValue;
    String[] valueItem;
    int type;
    /**
     * The threshold last shown by the picker; generatorHeart sets it to the default before any
     * pick.
     */
    int selectValue=0;
    public interface OnSelectItemValue {
        void onCancel();
        void onOk(int value);
    }

    public HeartAlarmDailySetDialog(Context context, OnSelectItemValue onSelectItemValue) {
        super(context, R.style.ActionSheetDialogStyle2);
        this.context = context;
        this.onSelectItemValue = onSelectItemValue;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Adds 8 dp of side padding on the decor view, and lp.y reuses it to lift the sheet off
        // the bottom edge.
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
            dismiss();
        } else if (id == R.id.txtOk) {
            // With no callback set, OK does nothing and the dialog stays open.
            if (onSelectItemValue!=null){
                onSelectItemValue.onOk(selectValue);
                dismiss();
            }
        }
    }

    void generatorHeart(){
        List<String> hearts = new ArrayList<>();
        // Produces 17 entries: 100, 105, and so on up to 180.
        for (int i = 100; i <= 180; i += 5) {
            hearts.add("" + i);
        }
        int defaultId=hearts.indexOf("" + SPDao.getInstance().getRate24HightValue());
        // A stored value that is not on the 5-step grid, such as 123, is not found, so the picker
        // falls back to index 0, which is 100.
        if (defaultId<0)defaultId=0;
        valueItem=hearts.toArray(new String[hearts.size()]);
        selectValue=Integer.parseInt(valueItem[defaultId]);
        txtTitle.setText(context.getResources().getString(R.string.heart_rate_alarm_highest_des, selectValue));
        npvValue.setDisplayedValuesAndPickedIndex(valueItem,defaultId, false);
    }
    /**
     * The views must be looked up before generatorHeart runs, because it writes to both the picker
     * and the title.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_heartyujing, null);
        setContentView(view);
        view.findViewById(R.id.txtOk).setOnClickListener(this);
        view.findViewById(R.id.txtCancel).setOnClickListener(this);
        npvValue =  view.findViewById(R.id.valueView);
        txtTitle = view.findViewById(R.id.txtTitle);
        // Stops the wheel from wrapping from 180 back to 100.
        npvValue.setWrapSelectorWheel(false);
        generatorHeart();
        txtTitle.setText(context.getResources().getString(R.string.heart_rate_alarm_highest_des, SPDao.getInstance().getRate24HightValue()));
        // newVal is an index into valueItem; for example, index 4 gives "120" and sets selectValue
        // to 120.
        npvValue.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal>valueItem.length){
                return;
            }
            selectValue=Integer.parseInt(valueItem[newVal]);
            txtTitle.setText(context.getResources().getString(R.string.heart_rate_alarm_highest_des, selectValue));
        });
    }
}
