/*
 * Wraps the item_device_function1 layout, a FrameLayout holding an icon, a title text and a value
 * text, in a holder with one final field per child. Creation goes through inflate, which inflates
 * and optionally attaches the layout and then calls bind. bind resolves the three children by id
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemDeviceFunction1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivDeviceFunctionIcon;

    @NonNull
    public final TextView tvDeviceFunctionTitle;

    @NonNull
    public final TextView tvDeviceFunctionValue;

    private ItemDeviceFunction1Binding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivDeviceFunctionIcon, @NonNull TextView tvDeviceFunctionTitle,
            @NonNull TextView tvDeviceFunctionValue) {
        this.rootView = rootView;
        this.ivDeviceFunctionIcon = ivDeviceFunctionIcon;
        this.tvDeviceFunctionTitle = tvDeviceFunctionTitle;
        this.tvDeviceFunctionValue = tvDeviceFunctionValue;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout itself, the view a parent or adapter should add or return, not
        // any of the child fields.
        return rootView;
    }

    @NonNull
    public static ItemDeviceFunction1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceFunction1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_function1, parent, false);
        // Attaching through the inflater would make it return the parent instead of the layout
        // root, which bind could not use. So the root is inflated detached and added here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceFunction1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_device_function_icon;
            ImageView ivDeviceFunctionIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDeviceFunctionIcon == null) {
                break missingId;
            }

            id = R.id.tv_device_function_title;
            TextView tvDeviceFunctionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFunctionTitle == null) {
                break missingId;
            }

            id = R.id.tv_device_function_value;
            TextView tvDeviceFunctionValue = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFunctionValue == null) {
                break missingId;
            }

            // The FrameLayout cast applies to the root itself. The three children were looked up
            // below it, so only the root has to match this type.
            return new ItemDeviceFunction1Binding((FrameLayout) rootView, ivDeviceFunctionIcon,
                    tvDeviceFunctionTitle, tvDeviceFunctionValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
