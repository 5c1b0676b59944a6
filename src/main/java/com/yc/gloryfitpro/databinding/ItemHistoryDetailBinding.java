/*
 * Binds the item_history_detail layout to typed fields, with a ConstraintLayout root that is also
 * exposed as rlRelativie. The inflate overloads produce the tree and call bind. bind looks up four
 * children by id, stops at the first absent one, and throws a NullPointerException naming it;
 * otherwise it passes all views to the private constructor.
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

public final class ItemHistoryDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Same object as the root: bind fills it by casting rootView, not by an id lookup, so it
     * always equals getRoot().
     */
    @NonNull
    public final ConstraintLayout rlRelativie;

    @NonNull
    public final TextView txtLabel;

    @NonNull
    public final TextView txtUnit;

    @NonNull
    public final TextView txtValue;

    private ItemHistoryDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
            @NonNull ConstraintLayout rlRelativie, @NonNull TextView txtLabel,
            @NonNull TextView txtUnit, @NonNull TextView txtValue) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.rlRelativie = rlRelativie;
        this.txtLabel = txtLabel;
        this.txtUnit = txtUnit;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view comes back rather than parent; attaching is
        // done separately when requested, and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_history_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, else the cast throws ClassCastException; a missing
     * ivIcon, txtLabel, txtUnit or txtValue throws NullPointerException instead.
     */
    @NonNull
    public static ItemHistoryDetailBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            // First in the check order, so a layout lacking both ivIcon and txtValue reports
            // ivIcon.
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // No id is set here; a failed cast throws directly and never reaches the missing-id
            // message.
            ConstraintLayout rlRelativie = (ConstraintLayout) rootView;

            id = R.id.txtLabel;
            TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtUnit;
            TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtUnit == null) {
                break missingId;
            }

            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // rootView is cast a second time; this and rlRelativie are one object.
            return new ItemHistoryDetailBinding((ConstraintLayout) rootView, ivIcon, rlRelativie,
                    txtLabel, txtUnit, txtValue);
        }
        // Only a break reaches here, so id is the failed lookup and getResourceName yields a name
        // of the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
