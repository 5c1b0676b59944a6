/*
 * Holds typed references into an inflated home_item_pressure layout: its ConstraintLayout root and
 * eleven required descendants. The inflate overloads create the view tree, add it to a parent only
 * when asked, and then call bind. bind walks the ids in a fixed order, stops at the first absent
 * view and reports it by resource name. If every view is found, it passes them all to the private
 * constructor. llPressureItem and getRoot() are the same root instance.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.DayMainPressurePanelBarView;

public final class HomeItemPressureBinding implements ViewBinding {
    /**
     * The root view supplied to bind. All other fields point into its subtree, except
     * llPressureItem, which is this object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView iconPressure;

    @NonNull
    public final ImageView ivNoDataImage;

    @NonNull
    public final LinearLayout llPressureDate;

    @NonNull
    public final LinearLayout llPressureIndex;

    /**
     * Assigned from the root by a cast rather than looked up, so it always equals rootView.
     */
    @NonNull
    public final ConstraintLayout llPressureItem;

    @NonNull
    public final DayMainPressurePanelBarView mPressurePanelChar;

    @NonNull
    public final TextView pressureTime;

    @NonNull
    public final TextView tvPressure;

    @NonNull
    public final TextView tvPressureItem;

    @NonNull
    public final TextView tvPressureItemState;

    @NonNull
    public final TextView tvShowPressureMax;

    /**
     * Called only from bind, after each of the eleven lookups has returned a non-null view.
     */
    private HomeItemPressureBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView iconPressure, @NonNull ImageView ivNoDataImage,
            @NonNull LinearLayout llPressureDate, @NonNull LinearLayout llPressureIndex,
            @NonNull ConstraintLayout llPressureItem, @NonNull DayMainPressurePanelBarView mPressurePanelChar,
            @NonNull TextView pressureTime, @NonNull TextView tvPressure, @NonNull TextView tvPressureItem,
            @NonNull TextView tvPressureItemState, @NonNull TextView tvShowPressureMax) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.iconPressure = iconPressure;
        this.ivNoDataImage = ivNoDataImage;
        this.llPressureDate = llPressureDate;
        this.llPressureIndex = llPressureIndex;
        this.llPressureItem = llPressureItem;
        this.mPressurePanelChar = mPressurePanelChar;
        this.pressureTime = pressureTime;
        this.tvPressure = tvPressure;
        this.tvPressureItem = tvPressureItem;
        this.tvPressureItemState = tvPressureItemState;
        this.tvShowPressureMax = tvShowPressureMax;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemPressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the inflated root carries no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemPressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches here. A non-null parent is used only to build layout params,
        // and the addView below does the attaching. attachToParent set to true with a null parent
        // fails with a NullPointerException at addView.
        View root = inflater.inflate(R.layout.home_item_pressure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing view makes bind throw after the root may already have been added to parent.
        return bind(root);
    }

    @NonNull
    public static HomeItemPressureBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each failing check leaves this block through break, and id then names the missing view
        // for the throw. Lookups stop at the first failure, so later ids are never checked in that
        // call.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.icon_pressure;
            ImageView iconPressure = ViewBindings.findChildViewById(rootView, id);
            if (iconPressure == null) {
                break missingId;
            }

            id = R.id.iv_no_data_image;
            ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataImage == null) {
                break missingId;
            }

            id = R.id.ll_pressure_date;
            LinearLayout llPressureDate = ViewBindings.findChildViewById(rootView, id);
            if (llPressureDate == null) {
                break missingId;
            }

            id = R.id.ll_pressure_index;
            LinearLayout llPressureIndex = ViewBindings.findChildViewById(rootView, id);
            if (llPressureIndex == null) {
                break missingId;
            }

            // The root is outside the search done by findChildViewById, which covers descendants
            // only, so it is cast directly. A root of another type throws ClassCastException
            // instead of the missing-view error.
            ConstraintLayout llPressureItem = (ConstraintLayout) rootView;

            id = R.id.mPressurePanelChar;
            DayMainPressurePanelBarView mPressurePanelChar = ViewBindings.findChildViewById(rootView, id);
            if (mPressurePanelChar == null) {
                break missingId;
            }

            id = R.id.pressure_time;
            TextView pressureTime = ViewBindings.findChildViewById(rootView, id);
            if (pressureTime == null) {
                break missingId;
            }

            id = R.id.tv_pressure;
            TextView tvPressure = ViewBindings.findChildViewById(rootView, id);
            if (tvPressure == null) {
                break missingId;
            }

            id = R.id.tv_pressure_item;
            TextView tvPressureItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPressureItem == null) {
                break missingId;
            }

            // Worked case: if both tv_pressure_item_state and tv_show_pressure_max are absent, the
            // break happens here. The reported id is tv_pressure_item_state, and the last lookup
            // never runs.
            id = R.id.tv_pressure_item_state;
            TextView tvPressureItemState = ViewBindings.findChildViewById(rootView, id);
            if (tvPressureItemState == null) {
                break missingId;
            }

            id = R.id.tv_show_pressure_max;
            TextView tvShowPressureMax = ViewBindings.findChildViewById(rootView, id);
            if (tvShowPressureMax == null) {
                break missingId;
            }

            // The root is cast once more for rootView, the same object stored in llPressureItem.
            return new HomeItemPressureBinding((ConstraintLayout) rootView, clRoot, iconPressure, ivNoDataImage,
                    llPressureDate, llPressureIndex, llPressureItem, mPressurePanelChar, pressureTime, tvPressure,
                    tvPressureItem, tvPressureItemState, tvShowPressureMax);
        }
        // getResourceName resolves the saved id to a name of the form package:id/entry, and that
        // name is appended to the fixed prefix. The NullPointerException is created and thrown
        // explicitly.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
