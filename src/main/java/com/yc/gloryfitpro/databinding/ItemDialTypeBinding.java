/*
 * Exposes the fourteen child views of the item_dial_type layout, whose root is a LinearLayout.
 * Three numbered sets each hold a LinearLayout, a RoundedImageView and two text views, and a
 * show-more container and a title text sit outside the sets. Code obtains an instance through
 * inflate, which inflates the layout and delegates to bind, or by calling bind directly on an
 * existing root. bind resolves every child by id in a fixed order and builds the holder only when
 * all fourteen are found, so callers can use any field without null checks.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.yc.gloryfitpro.R;

public final class ItemDialTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * RoundedImageView comes from the roundedimageview library, not the platform. The lookup
     * assigns the found view to this type, so the layout must use that class for ivBiaoPan1,
     * ivBiaoPan2 and ivBiaoPan3.
     */
    @NonNull
    public final RoundedImageView ivBiaoPan1;

    @NonNull
    public final RoundedImageView ivBiaoPan2;

    @NonNull
    public final RoundedImageView ivBiaoPan3;

    @NonNull
    public final LinearLayout llBiaoPan1;

    @NonNull
    public final LinearLayout llBiaoPan2;

    @NonNull
    public final LinearLayout llBiaoPan3;

    /**
     * This is the only LinearLayout child outside the three numbered sets.
     */
    @NonNull
    public final LinearLayout llShowMoreDial;

    @NonNull
    public final TextView tvBiaoPan1;

    @NonNull
    public final TextView tvBiaoPan2;

    @NonNull
    public final TextView tvBiaoPan3;

    @NonNull
    public final TextView tvDialPrice1;

    @NonNull
    public final TextView tvDialPrice2;

    @NonNull
    public final TextView tvDialPrice3;

    /**
     * This is the single text view outside the numbered sets. It is looked up last, so it is
     * reported only when all thirteen earlier views were found.
     */
    @NonNull
    public final TextView tvShowTitleType;

    /**
     * The parameters follow the order of the fields and of the lookups in bind. Adding a view
     * means changing the field list, this signature and the final constructor call together.
     */
    private ItemDialTypeBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivBiaoPan1, @NonNull RoundedImageView ivBiaoPan2,
            @NonNull RoundedImageView ivBiaoPan3, @NonNull LinearLayout llBiaoPan1,
            @NonNull LinearLayout llBiaoPan2, @NonNull LinearLayout llBiaoPan3,
            @NonNull LinearLayout llShowMoreDial, @NonNull TextView tvBiaoPan1,
            @NonNull TextView tvBiaoPan2, @NonNull TextView tvBiaoPan3,
            @NonNull TextView tvDialPrice1, @NonNull TextView tvDialPrice2,
            @NonNull TextView tvDialPrice3, @NonNull TextView tvShowTitleType) {
        this.rootView = rootView;
        this.ivBiaoPan1 = ivBiaoPan1;
        this.ivBiaoPan2 = ivBiaoPan2;
        this.ivBiaoPan3 = ivBiaoPan3;
        this.llBiaoPan1 = llBiaoPan1;
        this.llBiaoPan2 = llBiaoPan2;
        this.llBiaoPan3 = llBiaoPan3;
        this.llShowMoreDial = llShowMoreDial;
        this.tvBiaoPan1 = tvBiaoPan1;
        this.tvBiaoPan2 = tvBiaoPan2;
        this.tvBiaoPan3 = tvBiaoPan3;
        this.tvDialPrice1 = tvDialPrice1;
        this.tvDialPrice2 = tvDialPrice2;
        this.tvDialPrice3 = tvDialPrice3;
        this.tvShowTitleType = tvShowTitleType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root comes back detached
        // and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_dial_type, parent, false);
        // parent must be non-null here, because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialTypeBinding bind(@NonNull View rootView) {
        int id;
        // Fourteen lookups share one id variable, and whichever fails first leaves its id there
        // for the error path. For example, a missing tv_dial_price2 is reported even if
        // tv_show_title_type is also absent, since the prices are checked earlier.
        missingId: {
            id = R.id.ivBiaoPan1;
            RoundedImageView ivBiaoPan1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBiaoPan1 == null) {
                break missingId;
            }

            id = R.id.ivBiaoPan2;
            RoundedImageView ivBiaoPan2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBiaoPan2 == null) {
                break missingId;
            }

            id = R.id.ivBiaoPan3;
            RoundedImageView ivBiaoPan3 = ViewBindings.findChildViewById(rootView, id);
            if (ivBiaoPan3 == null) {
                break missingId;
            }

            id = R.id.llBiaoPan1;
            LinearLayout llBiaoPan1 = ViewBindings.findChildViewById(rootView, id);
            if (llBiaoPan1 == null) {
                break missingId;
            }

            id = R.id.llBiaoPan2;
            LinearLayout llBiaoPan2 = ViewBindings.findChildViewById(rootView, id);
            if (llBiaoPan2 == null) {
                break missingId;
            }

            id = R.id.llBiaoPan3;
            LinearLayout llBiaoPan3 = ViewBindings.findChildViewById(rootView, id);
            if (llBiaoPan3 == null) {
                break missingId;
            }

            id = R.id.ll_show_more_dial;
            LinearLayout llShowMoreDial = ViewBindings.findChildViewById(rootView, id);
            if (llShowMoreDial == null) {
                break missingId;
            }

            // The text views are searched after all the containers. A layout lacking both
            // llBiaoPan3 and tvBiaoPan1 therefore reports llBiaoPan3.
            id = R.id.tvBiaoPan1;
            TextView tvBiaoPan1 = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoPan1 == null) {
                break missingId;
            }

            id = R.id.tvBiaoPan2;
            TextView tvBiaoPan2 = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoPan2 == null) {
                break missingId;
            }

            id = R.id.tvBiaoPan3;
            TextView tvBiaoPan3 = ViewBindings.findChildViewById(rootView, id);
            if (tvBiaoPan3 == null) {
                break missingId;
            }

            id = R.id.tv_dial_price1;
            TextView tvDialPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_dial_price2;
            TextView tvDialPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_dial_price3;
            TextView tvDialPrice3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDialPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_show_title_type;
            TextView tvShowTitleType = ViewBindings.findChildViewById(rootView, id);
            if (tvShowTitleType == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found. So a wrong root
            // type surfaces here as a ClassCastException, while a missing child surfaces as the
            // NullPointerException below.
            return new ItemDialTypeBinding((LinearLayout) rootView, ivBiaoPan1, ivBiaoPan2,
                    ivBiaoPan3, llBiaoPan1, llBiaoPan2, llBiaoPan3, llShowMoreDial, tvBiaoPan1,
                    tvBiaoPan2, tvBiaoPan3, tvDialPrice1, tvDialPrice2, tvDialPrice3,
                    tvShowTitleType);
        }
        // getResourceName resolves the id through the root's Resources, and the resulting name is
        // appended to a fixed prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
