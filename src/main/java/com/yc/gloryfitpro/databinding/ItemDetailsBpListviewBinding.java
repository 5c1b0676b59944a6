/*
 * Binds the item_details_bp_listview layout, a RelativeLayout row with four text views and a
 * LinearLayout, to final fields. inflate creates the row from the layout, optionally adds it to a
 * parent, then delegates to bind. bind can also be called directly on a row that already exists.
 * All five children must be found or bind throws, so a holder never carries a partial set of
 * views.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ItemDetailsBpListviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bpHighPressure;

    @NonNull
    public final TextView bpLowPressure;

    @NonNull
    public final TextView bpStatus;

    @NonNull
    public final TextView bpTime;

    /**
     * Typed as LinearLayout because the found view is assigned to this type in bind. A view with
     * this id of an unrelated class would fail there with a ClassCastException.
     */
    @NonNull
    public final LinearLayout rlDel;

    private ItemDetailsBpListviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView bpHighPressure, @NonNull TextView bpLowPressure,
            @NonNull TextView bpStatus, @NonNull TextView bpTime,
            @NonNull LinearLayout rlDel) {
        this.rootView = rootView;
        this.bpHighPressure = bpHighPressure;
        this.bpLowPressure = bpLowPressure;
        this.bpStatus = bpStatus;
        this.bpTime = bpTime;
        this.rlDel = rlDel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailsBpListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailsBpListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_details_bp_listview, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly. The returned binding's root is then already in the parent's hierarchy.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailsBpListviewBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before searching, so after a break the id variable still names
        // the missing view. With bp_status absent, the error names bp_status even though both
        // pressure views were found.
        missingId: {
            id = R.id.bp_high_pressure;
            TextView bpHighPressure = ViewBindings.findChildViewById(rootView, id);
            if (bpHighPressure == null) {
                break missingId;
            }

            id = R.id.bp_low_pressure;
            TextView bpLowPressure = ViewBindings.findChildViewById(rootView, id);
            if (bpLowPressure == null) {
                break missingId;
            }

            id = R.id.bp_status;
            TextView bpStatus = ViewBindings.findChildViewById(rootView, id);
            if (bpStatus == null) {
                break missingId;
            }

            id = R.id.bp_time;
            TextView bpTime = ViewBindings.findChildViewById(rootView, id);
            if (bpTime == null) {
                break missingId;
            }

            id = R.id.rl_del;
            LinearLayout rlDel = ViewBindings.findChildViewById(rootView, id);
            if (rlDel == null) {
                break missingId;
            }

            return new ItemDetailsBpListviewBinding((RelativeLayout) rootView, bpHighPressure,
                    bpLowPressure, bpStatus, bpTime, rlDel);
        }
        // Reached only through a break. A successful run returns from inside the block, so this
        // line never runs when all five views exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
