/*
 * A bottom-sheet dialog for choosing how often sport voice announcements play: a type picker
 * chooses distance or time, and a value picker lists the intervals for that type. The saved type
 * and interval are read from SPDao when the dialog is created, and the value list is rebuilt
 * whenever the type picker changes. Pressing OK writes the type and the chosen value back to
 * SPDao, storing the value under the distance or duration key according to the type, then reports
 * both to the callback and closes.
 */
package com.yc.gloryfitpro.ui.customview.sport;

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
import com.yc.gloryfitpro.dao.SPDao;
import com.yc.gloryfitpro.utils.DensityUtil;

import java.util.Arrays;

public class BobaoPinlvSetDialog extends Dialog implements View.OnClickListener {
    private Context context;
    NumberPickerView npvValue;
    NumberPickerView npvType;

    String[] valueItem;
    /**
     * Parallel to valueItem: a picker index selects a label from valueItem and, from values, the
     * number stored as selectValue.
     */
    int[] values;
    int selectValue = 0;
    /**
     * 0 means by distance and 1 means by time, matching the order of the options shown in the type
     * picker.
     */
    int type;
    OnSelectItemValue onSelectItemValue;

    public BobaoPinlvSetDialog(Context context,OnSelectItemValue onSelectItemValue) {
        super(context, R.style.ActionSheetDialogStyle2);
        this.context = context;
        this.onSelectItemValue = onSelectItemValue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The 8dp side padding on the decor view and the same y offset keep the full-width sheet
        // away from the screen edges and bottom.
        int margin = DensityUtil.dp2px(context, 8);
        dialogWindow.getDecorView().setPadding(margin, 0, margin, 0);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.y = margin;
        dialogWindow.setAttributes(lp);
        init();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtCancel) {
            dismiss();
        } else if (id == R.id.txtOk) {
            // Saving and closing happen only when a callback was given; without one, OK does
            // nothing.
            if (onSelectItemValue != null) {

                SPDao.getInstance().setSportVoicePlayFrequencyType(type);
                if(type==1) {
                    SPDao.getInstance().setSportVoicePlayDurationValue(selectValue);
                }else {
                    SPDao.getInstance().setSportVoicePlayDistanceValue(selectValue);
                }

                onSelectItemValue.onOk(selectValue, type);
                dismiss();
            }
        }
    }

    void generatorKm(boolean poError) {
        String value1 = "1" + context.getString(R.string.length_unit_kilometer);
        String value2 = "2" + context.getString(R.string.length_unit_kilometer);
        String value3 = "3" + context.getString(R.string.length_unit_kilometer);
        String value4 = "4" + context.getString(R.string.length_unit_kilometer);
        String value5 = "5" + context.getString(R.string.length_unit_kilometer);
        String[] kmItem = new String[]{value1, value2, value3, value4, value5};
        // Miles replace kilometres only in the labels; the stored numbers 1 to 5 are the same for
        // both units.
        if (!SPDao.getInstance().isKmType()) {
            String value1Mi = "1" + context.getString(R.string.length_unit_mile);
            String value2Mi = "2" + context.getString(R.string.length_unit_mile);
            String value3Mi = "3" + context.getString(R.string.length_unit_mile);
            String value4Mi = "4" + context.getString(R.string.length_unit_mile);
            String value5Mi = "5" + context.getString(R.string.length_unit_mile);
            valueItem = new String[]{value1Mi, value2Mi, value3Mi, value4Mi, value5Mi};
        } else {
            valueItem = kmItem;
        }
        values = new int[]{1, 2, 3, 4, 5};

        selectValue=SPDao.getInstance().getSportVoicePlayDistanceValue();

        // values is ascending, so binarySearch finds the saved value's index. A saved value not in
        // the list gives a negative result and falls back to the first entry; for example, a saved
        // 7 shows 1.
        int index = Arrays.binarySearch(values, selectValue);
        if (index < 0) index = 0;
        npvValue.setDisplayedValuesAndPickedIndex(valueItem, index, poError);
    }

    void generatorTime(boolean poError) {
        String value1 = "5" + context.getString(R.string.time_unit_minute_f);
        String value2 = "10" + context.getString(R.string.time_unit_minute_f);
        String value3 = "15" + context.getString(R.string.time_unit_minute_f);
        String value4 = "20" + context.getString(R.string.time_unit_minute_f);
        String value5 = "25" + context.getString(R.string.time_unit_minute_f);
        valueItem = new String[]{value1, value2, value3, value4, value5};
        values = new int[]{5, 10, 15, 20, 25, 30};
        selectValue=SPDao.getInstance().getSportVoicePlayDurationValue();
        int index = Arrays.binarySearch(values, selectValue);
        if (index < 0) index = 0;
        npvValue.setDisplayedValuesAndPickedIndex(valueItem, index, poError);
    }

    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bobaopinlv, null);
        setContentView(view);
        view.findViewById(R.id.txtOk).setOnClickListener(this);
        view.findViewById(R.id.txtCancel).setOnClickListener(this);
        npvValue = view.findViewById(R.id.valueView);
        npvType = view.findViewById(R.id.typeView);
        npvValue.setWrapSelectorWheel(false);
        String op1 = context.getString(R.string.accord_distance);
        String op2 = context.getString(R.string.accord_time);
        String[] opts = new String[]{op1, op2};
        type = SPDao.getInstance().getSportVoicePlayFrequencyType();
        // The saved type doubles as the picker index, which is also why the type picker's newVal
        // is assigned straight to type below.
        npvType.setDisplayedValuesAndPickedIndex(opts, type, false);
        if(type==0) {
            // 按照公里数算
            generatorKm(false);
         }else {
            // 按照时间算
            generatorTime(false);
        }

        // selectValue changes only when the value picker moves; if the user never scrolls it, OK
        // saves the value loaded from SPDao.
        npvValue.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (newVal > values.length) {
                return;
            }
            this.selectValue = values[newVal];
        });
        // Switching type reloads the saved value for the new type and rebuilds the list, so a pick
        // made under the other type is discarded.
        npvType.setOnValueChangedListener((picker, oldVal, newVal) -> {
            type = newVal;
            if(type==0) {
                // 距离
                 generatorKm(true);

            }else {
                // 时间
                 generatorTime(true);
            }
        });
    }

    public interface OnSelectItemValue {
        public void onOk(int val, int type);

        public void onCancel();
    }
}
