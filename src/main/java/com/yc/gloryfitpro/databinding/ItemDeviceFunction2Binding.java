/*
 * Gives typed access to the item_device_function2 layout: a ConstraintLayout row with three
 * images, a title text and a plain View. inflate produces the row and passes its root to bind,
 * which also serves rows inflated elsewhere. bind checks the five children in order and returns a
 * holder only if all exist. The row container itself is exposed twice, as the root and as
 * clItemDeviceFunction.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemDeviceFunction2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView. bind assigns it from the root instead of looking it up,
     * so it can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout clItemDeviceFunction;

    @NonNull
    public final ImageView ivDeviceFunctionIcon;

    @NonNull
    public final ImageView ivHasNewVersionBle;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final TextView tvDeviceFunctionTitle;

    /**
     * Typed as plain View, so any view class carrying the v_line id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private ItemDeviceFunction2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItemDeviceFunction,
            @NonNull ImageView ivDeviceFunctionIcon, @NonNull ImageView ivHasNewVersionBle,
            @NonNull ImageView ivRight, @NonNull TextView tvDeviceFunctionTitle,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.clItemDeviceFunction = clItemDeviceFunction;
        this.ivDeviceFunctionIcon = ivDeviceFunctionIcon;
        this.ivHasNewVersionBle = ivHasNewVersionBle;
        this.ivRight = ivRight;
        this.tvDeviceFunctionTitle = tvDeviceFunctionTitle;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceFunction2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceFunction2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_function2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceFunction2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The container is the root itself, so it is cast here rather than searched for.
            // findChildViewById looks only below rootView.
            ConstraintLayout clItemDeviceFunction = (ConstraintLayout) rootView;

            id = R.id.iv_device_function_icon;
            ImageView ivDeviceFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceFunctionIcon == null) {
                break missingId;
            }

            id = R.id.iv_has_new_version_ble;
            ImageView ivHasNewVersionBle = ViewBindings.findChildViewById(rootView, id);
            if (ivHasNewVersionBle == null) {
                break missingId;
            }

            // The lookup order fixes which id is reported. With both iv_right and v_line missing,
            // the error names iv_right because it is checked first.
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.tv_device_function_title;
            TextView tvDeviceFunctionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFunctionTitle == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // rootView is cast again here, so the same ConstraintLayout fills both the root and
            // the clItemDeviceFunction parameters.
            return new ItemDeviceFunction2Binding((ConstraintLayout) rootView,
                    clItemDeviceFunction, ivDeviceFunctionIcon, ivHasNewVersionBle, ivRight,
                    tvDeviceFunctionTitle, vLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
