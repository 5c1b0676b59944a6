/*
 * Wraps one inflated home_item_pai layout and exposes its views as typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads inflate the layout and
 * may add it to a parent. They then pass the root to bind, which looks up each required child in a
 * fixed order. bind either builds the binding or throws, naming the first id it could not find.
 * The root must be a ConstraintLayout, and llPaiItem and getRoot() hand back that same root
 * object.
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
import com.yc.gloryfitpro.ui.customview.home.DayMainPaiPanelBarView;

public final class HomeItemPaiBinding implements ViewBinding {
    /**
     * The root passed to bind. Every public field refers to a view found in its subtree, except
     * llPaiItem, which is this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNoDataRoot;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView iconPai;

    @NonNull
    public final ImageView ivNoDataImage;

    @NonNull
    public final LinearLayout llPaiDate;

    /**
     * Not a child lookup: bind assigns the cast root here, so this field and getRoot() return the
     * same object.
     */
    @NonNull
    public final ConstraintLayout llPaiItem;

    @NonNull
    public final LinearLayout llPaiItemDay;

    @NonNull
    public final LinearLayout llPaiItemValue;

    @NonNull
    public final DayMainPaiPanelBarView maliPanelChar;

    @NonNull
    public final TextView paiTime;

    @NonNull
    public final TextView tvPai;

    @NonNull
    public final TextView tvPaiItem;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument reaching it
     * is null.
     */
    private HomeItemPaiBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNoDataRoot,
            @NonNull ConstraintLayout clRoot, @NonNull ImageView iconPai, @NonNull ImageView ivNoDataImage,
            @NonNull LinearLayout llPaiDate, @NonNull ConstraintLayout llPaiItem,
            @NonNull LinearLayout llPaiItemDay, @NonNull LinearLayout llPaiItemValue,
            @NonNull DayMainPaiPanelBarView maliPanelChar, @NonNull TextView paiTime, @NonNull TextView tvPai,
            @NonNull TextView tvPaiItem) {
        this.rootView = rootView;
        this.clNoDataRoot = clNoDataRoot;
        this.clRoot = clRoot;
        this.iconPai = iconPai;
        this.ivNoDataImage = ivNoDataImage;
        this.llPaiDate = llPaiDate;
        this.llPaiItem = llPaiItem;
        this.llPaiItemDay = llPaiItemDay;
        this.llPaiItemValue = llPaiItemValue;
        this.maliPanelChar = maliPanelChar;
        this.paiTime = paiTime;
        this.tvPai = tvPai;
        this.tvPaiItem = tvPaiItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemPaiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemPaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This always inflates with attach set to false. That way a non-null parent supplies
        // layout params without the root being added yet; the root is added on the next line only
        // when attachToParent is true. Passing true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.home_item_pai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child still throws even when the root is
        // already inside parent.
        return bind(root);
    }

    @NonNull
    public static HomeItemPaiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Labeled block: any failed lookup breaks straight to the throw below, with id still
        // holding the id that failed. Only full success returns from inside. Checks run in this
        // order, so when several views are absent, only the first one listed here is reported.
        missingId: {
            id = R.id.cl_no_data_root;
            ConstraintLayout clNoDataRoot = ViewBindings.findChildViewById(rootView, id);
            if (clNoDataRoot == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.icon_pai;
            ImageView iconPai = ViewBindings.findChildViewById(rootView, id);
            if (iconPai == null) {
                break missingId;
            }

            id = R.id.iv_no_data_image;
            ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataImage == null) {
                break missingId;
            }

            id = R.id.ll_pai_date;
            LinearLayout llPaiDate = ViewBindings.findChildViewById(rootView, id);
            if (llPaiDate == null) {
                break missingId;
            }

            // findChildViewById searches only below the root, so the root's own view is taken by a
            // cast instead. id is not updated because this step cannot come back null. A root that
            // is not a ConstraintLayout throws ClassCastException here rather than the
            // missing-view error.
            ConstraintLayout llPaiItem = (ConstraintLayout) rootView;

            id = R.id.ll_pai_item_day;
            LinearLayout llPaiItemDay = ViewBindings.findChildViewById(rootView, id);
            if (llPaiItemDay == null) {
                break missingId;
            }

            id = R.id.ll_pai_item_value;
            LinearLayout llPaiItemValue = ViewBindings.findChildViewById(rootView, id);
            if (llPaiItemValue == null) {
                break missingId;
            }

            id = R.id.maliPanelChar;
            DayMainPaiPanelBarView maliPanelChar = ViewBindings.findChildViewById(rootView, id);
            if (maliPanelChar == null) {
                break missingId;
            }

            id = R.id.pai_time;
            TextView paiTime = ViewBindings.findChildViewById(rootView, id);
            if (paiTime == null) {
                break missingId;
            }

            id = R.id.tv_pai;
            TextView tvPai = ViewBindings.findChildViewById(rootView, id);
            if (tvPai == null) {
                break missingId;
            }

            id = R.id.tv_pai_item;
            TextView tvPaiItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPaiItem == null) {
                break missingId;
            }

            // rootView is cast again here, yielding the same object already stored as llPaiItem.
            return new HomeItemPaiBinding((ConstraintLayout) rootView, clNoDataRoot, clRoot, iconPai, ivNoDataImage,
                    llPaiDate, llPaiItem, llPaiItemDay, llPaiItemValue, maliPanelChar, paiTime, tvPai, tvPaiItem);
        }
        // Worked case: if tv_pai is absent, id still equals R.id.tv_pai. getResourceName turns it
        // into a name of the form package:id/tv_pai, so the message ends with that name. The
        // NullPointerException is thrown explicitly, not raised by dereferencing null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
