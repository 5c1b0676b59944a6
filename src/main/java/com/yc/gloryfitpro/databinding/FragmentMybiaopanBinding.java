/*
 * Holds typed references to the views of the fragment_mybiaopan layout so callers can use them
 * without their own findViewById calls. Both inflate overloads funnel into bind. bind looks up
 * each required child by id, stops at the first one not found and throws with that id's resource
 * name, and otherwise passes every view to the private constructor. The root must be a
 * RelativeLayout, and allLayout refers to that same root object rather than to a child found by
 * id. Every reference is final, so an instance describes one inflated tree for its whole life.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.watchface.ui.OnlineDialGridView;

public final class FragmentMybiaopanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView; bind takes it from the root instead of searching for it by id.
     */
    @NonNull
    public final RelativeLayout allLayout;

    @NonNull
    public final ImageView iconNoDialTip;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llDeleteP;

    @NonNull
    public final ImageView llEditP;

    @NonNull
    public final LinearLayout llEditParent;

    @NonNull
    public final LinearLayout llSelectP;

    @NonNull
    public final RelativeLayout noDialTip;

    @NonNull
    public final TextView txtDelete;

    @NonNull
    public final TextView txtSelect;

    /**
     * Custom grid view from the watchface ui package; a child with the xxListView id that has
     * another type raises a ClassCastException at its assignment in bind.
     */
    @NonNull
    public final OnlineDialGridView xxListView;

    private FragmentMybiaopanBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout allLayout,
            @NonNull ImageView iconNoDialTip, @NonNull ImageView ivSelectAll, @NonNull LinearLayout llDeleteP,
            @NonNull ImageView llEditP, @NonNull LinearLayout llEditParent, @NonNull LinearLayout llSelectP,
            @NonNull RelativeLayout noDialTip, @NonNull TextView txtDelete, @NonNull TextView txtSelect,
            @NonNull OnlineDialGridView xxListView) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.iconNoDialTip = iconNoDialTip;
        this.ivSelectAll = ivSelectAll;
        this.llDeleteP = llDeleteP;
        this.llEditP = llEditP;
        this.llEditParent = llEditParent;
        this.llSelectP = llSelectP;
        this.noDialTip = noDialTip;
        this.txtDelete = txtDelete;
        this.txtSelect = txtSelect;
        this.xxListView = xxListView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMybiaopanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMybiaopanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent while always attaching false lets the inflater build layout params for
        // the parent's type and keeps the returned view the inflated root itself rather than the
        // parent; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.fragment_mybiaopan, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMybiaopanBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any break out of this labeled block skips the return and falls through to the throw,
        // with id still holding the lookup that failed.
        missingId: {
            // The root is taken directly because findChildViewById searches only below rootView,
            // never rootView itself; a root that is not a RelativeLayout fails here with a
            // ClassCastException.
            RelativeLayout allLayout = (RelativeLayout) rootView;

            id = R.id.icon_no_dial_tip;
            // Returns the first match among the root's children in child order, or null when
            // nothing below the root carries this id.
            ImageView iconNoDialTip = ViewBindings.findChildViewById(rootView, id);
            if (iconNoDialTip == null) {
                break missingId;
            }

            id = R.id.iv_select_all;
            ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectAll == null) {
                break missingId;
            }

            id = R.id.ll_delete_p;
            LinearLayout llDeleteP = ViewBindings.findChildViewById(rootView, id);
            if (llDeleteP == null) {
                break missingId;
            }

            id = R.id.ll_edit_p;
            ImageView llEditP = ViewBindings.findChildViewById(rootView, id);
            if (llEditP == null) {
                break missingId;
            }

            id = R.id.ll_edit_parent;
            LinearLayout llEditParent = ViewBindings.findChildViewById(rootView, id);
            if (llEditParent == null) {
                break missingId;
            }

            id = R.id.ll_select_p;
            LinearLayout llSelectP = ViewBindings.findChildViewById(rootView, id);
            if (llSelectP == null) {
                break missingId;
            }

            id = R.id.no_dial_tip;
            RelativeLayout noDialTip = ViewBindings.findChildViewById(rootView, id);
            if (noDialTip == null) {
                break missingId;
            }

            id = R.id.txtDelete;
            TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
            if (txtDelete == null) {
                break missingId;
            }

            id = R.id.txtSelect;
            TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            id = R.id.xxListView;
            OnlineDialGridView xxListView = ViewBindings.findChildViewById(rootView, id);
            if (xxListView == null) {
                break missingId;
            }

            return new FragmentMybiaopanBinding((RelativeLayout) rootView, allLayout, iconNoDialTip, ivSelectAll,
                    llDeleteP, llEditP, llEditParent, llSelectP, noDialTip, txtDelete, txtSelect, xxListView);
        }
        // Example: if ll_delete_p is absent, the checks for icon_no_dial_tip and iv_select_all
        // pass, id is left at R.id.ll_delete_p, and the message ends with that id's full resource
        // name; the views after it are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
