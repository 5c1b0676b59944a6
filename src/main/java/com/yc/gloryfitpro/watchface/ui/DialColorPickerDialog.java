/*
 * Builds a title-less dialog that shows a grid of ARGB colours. Builder holds the colours and the
 * two listeners. create() inflates the layout, puts a private ColorAdapter into the grid and wires
 * the tap and close handlers. The adapter keeps one marked index and redraws every cell when it
 * changes, so at most one cell carries the frame. setSeclection works only after create(), because
 * the adapter is made there.
 */
package com.yc.gloryfitpro.watchface.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.databinding.DialColorPickerDialogBinding;
import com.yc.gloryfitpro.databinding.DialColorPickerItemBinding;

/**
 * 自定义颜色弹窗: a grid of the given colours. Tapping one marks it and reports its index to the
 * choose listener, the dialog staying open so several colours can be tried; the close icon calls
 * the cancel listener, which dismisses.
 */
public class DialColorPickerDialog extends Dialog {

    public DialColorPickerDialog(@NonNull Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private final int[] mColors;
        private DialogInterface.OnClickListener mChooseListener;
        private DialogInterface.OnClickListener mCancelListener;
        /**
         * Stays null until create(), so setSeclection called earlier does nothing. Each create()
         * replaces it, so setSeclection only reaches the most recently built dialog.
         */
        private ColorAdapter mAdapter;

        public Builder(Context context, int[] colors) {
            mContext = context;
            mColors = colors;
        }

        /**
         * The listener gets the dialog and the index of the colour tapped.
         */
        public Builder setChooseButton(DialogInterface.OnClickListener listener) {
            mChooseListener = listener;
            return this;
        }

        public Builder setCancelButton(DialogInterface.OnClickListener listener) {
            mCancelListener = listener;
            return this;
        }

        /**
         * Marks the colour at position; used to reselect the previous choice after create().
         */
        public void setSeclection(int position) {
            // Ignored before create().
            if (mAdapter != null) {
                mAdapter.setSelection(position);
            }
        }

        public DialColorPickerDialog create() {
            final DialColorPickerDialog dialog = new DialColorPickerDialog(mContext);
            // Has to come before setContentView, because Dialog rejects window feature requests
            // once content has been set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialColorPickerDialogBinding binding = DialColorPickerDialogBinding.inflate(LayoutInflater.from(mContext));
            dialog.setContentView(binding.getRoot());
            mAdapter = new ColorAdapter(mContext, mColors);
            binding.gvColorPicker.setAdapter(mAdapter);
            // A tap marks the cell first, then hands the dialog and the position to the listener
            // (for example 3 for the fourth colour). Nothing here dismisses, so the dialog stays
            // open.
            binding.gvColorPicker.setOnItemClickListener((parent, view, position, id) -> {
                mAdapter.setSelection(position);
                if (mChooseListener != null) {
                    mChooseListener.onClick(dialog, position);
                }
            });
            // With no cancel listener the close icon just dismisses. With one, dismissing is left
            // to the listener, which gets BUTTON_NEGATIVE as its which argument.
            binding.cancel.setOnClickListener(v -> {
                if (mCancelListener != null) {
                    mCancelListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                } else {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }

    private static class ColorAdapter extends BaseAdapter {
        private final Context mContext;
        private final int[] mColors;
        /**
         * -1 matches no position, so no cell is framed until a selection is set.
         */
        private int mSelection = -1;

        ColorAdapter(Context context, int[] colors) {
            mContext = context;
            mColors = colors;
        }

        void setSelection(int position) {
            mSelection = position;
            // Redraws every cell so the previously marked cell loses its frame.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mColors.length;
        }

        @Override
        public Object getItem(int position) {
            return mColors[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DialColorPickerItemBinding itemBinding;
            // Item views are recycled, and the binding is kept in the tag so a reused view needs
            // no new inflate.
            if (convertView == null) {
                itemBinding = DialColorPickerItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
                convertView = itemBinding.getRoot();
                convertView.setTag(itemBinding);
            } else {
                itemBinding = (DialColorPickerItemBinding) convertView.getTag();
            }
            // While the parent CustomDialGridView has isOnMeasure set, the view is returned
            // without colour or frame. Those are applied on a later call made with the flag clear.
            if (parent instanceof CustomDialGridView && ((CustomDialGridView) parent).isOnMeasure) {
                return convertView;
            }
            // The array entry is used directly as an ARGB colour, not as a resource id.
            itemBinding.fontColor.setImageDrawable(new ColorDrawable(mColors[position]));
            if (position == mSelection) {
                itemBinding.fontColor2.setImageResource(R.drawable.color_corner_choose_selector);
            } else {
                // The reset is needed because a recycled view may still carry the frame from
                // another position.
                itemBinding.fontColor2.setImageResource(R.color.transparent);
            }
            return convertView;
        }
    }
}
