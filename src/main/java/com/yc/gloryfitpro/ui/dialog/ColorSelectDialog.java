/*
 * Shows a full-width colour picker fragment anchored to the bottom of the screen and hands the
 * chosen colour to a listener. Views are bound in onViewCreated, and the picker's HSV callbacks
 * keep the latest colour in mSelectedColor. The confirm view reports that colour before
 * dismissing, while the other view only dismisses. show(FragmentManager) does not add the fragment
 * when its class-name tag is already found, and it falls back to a state-loss commit when the
 * normal show throws.
 */
package com.yc.gloryfitpro.ui.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.sport.ColorPickerView;
import com.yc.gloryfitpro.utils.DensityUtil;

public class ColorSelectDialog extends DialogFragment implements ColorPickerView.OnColorChangedListener, View.OnClickListener {

    private ColorPickerView cpv_color_pick;
    private TextView tv_left;
    private TextView tv_right;
    private int mSelectedColor;
    private OnColorSelectListener mOnColorSelectListener;

    /**
     * The flag is passed to setCancelable, which covers the back key as well as outside touches.
     */
    public static ColorSelectDialog getInstance(boolean canceledOnTouchOutside) {
        ColorSelectDialog colorSelectDialog = new ColorSelectDialog();
        colorSelectDialog.setCancelable(canceledOnTouchOutside);
        return colorSelectDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_color_select, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDialogStyle(view);
        initEvent(view);
    }

    /**
     * Init the dialog style
     */
    private void initDialogStyle(View root) {

        // Gives the window's first child the dialog background. Any failure, such as a root that
        // is not a ViewGroup, is printed and styling continues.
        try {
            // Set the dialog bgcolor,使对话框背景生效

            ViewGroup rootView = (ViewGroup) root.getRootView();
            View childView = rootView.getChildAt(0);
            childView.setBackgroundResource(R.drawable.body_dialog_bg);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // When there is no dialog window, for example when the fragment is embedded instead of
        // shown as a dialog, padding and placement are skipped.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();

        // Insets the content by 10 dp at the sides and 25 dp at the top and bottom, then anchors
        // the window to the bottom at full width.
        window.getDecorView().setPadding(
                DensityUtil.dip2px(10),
                DensityUtil.dip2px(25),
                DensityUtil.dip2px(10),
                DensityUtil.dip2px(25));
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.BOTTOM;

        int widthMax = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = widthMax;

        window.setAttributes(params);
    }

    /**
     * Init some event for widget
     */
    private void initEvent(View root) {
        cpv_color_pick = root.findViewById(R.id.cpv_color_pick);
        // Starts at white, which is the colour confirm reports if the picker never changes.
        mSelectedColor = Color.parseColor("#FFFFFF");
        cpv_color_pick.setOnColorChangedListener(this);
        tv_left = root.findViewById(R.id.tv_left);
        tv_left.setOnClickListener(this);
        tv_right = root.findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);

    }


    @Override
    public void onColorChange(float[] hsv) {
        // Keeps only the latest picked colour, converted from HSV to an opaque ARGB int.
        mSelectedColor = Color.HSVToColor(hsv);
    }

    /**
     * dismissAllowingStateLoss lets both views close the dialog even after the host's state has
     * been saved.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_left) {
            dismissAllowingStateLoss();
        } else if (id == R.id.tv_right) {
            if (mOnColorSelectListener != null) {
                mOnColorSelectListener.onColorSelected(mSelectedColor);
            }
            dismissAllowingStateLoss();
        }
    }

    public ColorSelectDialog setOnColorSelectListener(OnColorSelectListener listener) {
        mOnColorSelectListener = listener;
        return this;
    }

    /**
     * Pending transactions are executed before FLAG_NOT_FOCUSABLE is cleared so that getDialog()
     * exists at that point. Any exception is printed rather than thrown.
     */
    public void show(FragmentManager manager) {
        try {
            if (manager.isDestroyed()) return;
            String dialogTag = getClass().getSimpleName();
            if (manager.findFragmentByTag(dialogTag) == null) {
                try {
                    super.show(manager, dialogTag);
                } catch (Exception e) {
                    manager.beginTransaction().add(this, dialogTag).commitAllowingStateLoss();
                }
            }
            manager.executePendingTransactions();
            if (getDialog() != null && getDialog().getWindow() != null)
                getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnColorSelectListener {
        void onColorSelected(int mSelectedColor);
    }
}
