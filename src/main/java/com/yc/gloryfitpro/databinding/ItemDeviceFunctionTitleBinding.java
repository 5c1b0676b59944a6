/*
 * Binds the single title text view of the item_device_function_title layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate the layout and pass it to bind. bind throws a
 * NullPointerException carrying the resource name if tv_device_function_title is not among the
 * root's descendants.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemDeviceFunctionTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDeviceFunctionTitle;

    private ItemDeviceFunctionTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvDeviceFunctionTitle) {
        this.rootView = rootView;
        this.tvDeviceFunctionTitle = tvDeviceFunctionTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceFunctionTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached, and its layout params are left to whoever
        // adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceFunctionTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_device_function_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceFunctionTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_device_function_title;
            TextView tvDeviceFunctionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceFunctionTitle == null) {
                break missingId;
            }

            // Returning inside the labelled block skips the error path. Only a null lookup falls
            // through to it.
            return new ItemDeviceFunctionTitleBinding((ConstraintLayout) rootView, tvDeviceFunctionTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
