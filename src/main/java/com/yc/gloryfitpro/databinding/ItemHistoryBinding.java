/*
 * Binds the item_history layout, whose root is a RelativeLayout, to eleven typed public fields.
 * The inflate overloads create the tree and pass it to bind. bind finds each child by id in
 * declaration order and either builds the binding or, at the first absent view, throws a
 * NullPointerException naming that id. Every public field comes from an id lookup, and the root
 * itself is reachable only through getRoot().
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

public final class ItemHistoryBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is not looked up by id, only cast from the view given to bind.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llHeart;

    @NonNull
    public final LinearLayout llStep;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final ImageView settingRight;

    @NonNull
    public final TextView txtCalo;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtDuration;

    @NonNull
    public final TextView txtHeart;

    @NonNull
    public final TextView txtStep;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtTypeLabel;

    /**
     * Private so the only way in is bind, which guarantees each argument is non-null before
     * calling.
     */
    private ItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llHeart,
            @NonNull LinearLayout llStep, @NonNull LinearLayout llType,
            @NonNull ImageView settingRight, @NonNull TextView txtCalo,
            @NonNull TextView txtDistance, @NonNull TextView txtDuration, @NonNull TextView txtHeart,
            @NonNull TextView txtStep, @NonNull TextView txtTime, @NonNull TextView txtTypeLabel) {
        this.rootView = rootView;
        this.llHeart = llHeart;
        this.llStep = llStep;
        this.llType = llType;
        this.settingRight = settingRight;
        this.txtCalo = txtCalo;
        this.txtDistance = txtDistance;
        this.txtDuration = txtDuration;
        this.txtHeart = txtHeart;
        this.txtStep = txtStep;
        this.txtTime = txtTime;
        this.txtTypeLabel = txtTypeLabel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): there is no parent, so layout parameters
     * declared on the root are not applied until something adds it to a container.
     */
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false so the call returns the new view, not parent;
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_history, parent, false);
        // If this is true while parent is null, addView throws NullPointerException, so callers
        // must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root to RelativeLayout only after all lookups pass, so a wrong root type surfaces
     * as ClassCastException at the return, while a missing child surfaces first.
     */
    @NonNull
    public static ItemHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required view is missing; id then names that view.
        int id;
        missingId: {
            // Checks follow field order; if llHeart and txtTime are both missing, the exception
            // names llHeart.
            id = R.id.llHeart;
            LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
            if (llHeart == null) {
                break missingId;
            }

            id = R.id.llStep;
            LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
            if (llStep == null) {
                break missingId;
            }

            id = R.id.llType;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.setting_right;
            ImageView settingRight = ViewBindings.findChildViewById(rootView, id);
            if (settingRight == null) {
                break missingId;
            }

            id = R.id.txtCalo;
            TextView txtCalo = ViewBindings.findChildViewById(rootView, id);
            if (txtCalo == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtDuration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.txtHeart;
            TextView txtHeart = ViewBindings.findChildViewById(rootView, id);
            if (txtHeart == null) {
                break missingId;
            }

            id = R.id.txtStep;
            TextView txtStep = ViewBindings.findChildViewById(rootView, id);
            if (txtStep == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTypeLabel;
            TextView txtTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtTypeLabel == null) {
                break missingId;
            }

            // Reached only after all eleven lookups returned non-null views.
            return new ItemHistoryBinding((RelativeLayout) rootView, llHeart, llStep, llType,
                    settingRight, txtCalo, txtDistance, txtDuration, txtHeart, txtStep, txtTime,
                    txtTypeLabel);
        }
        // Entered only by break, so id holds the last id tried, which is the one that failed;
        // getResourceName gives it as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it passes out of inflate unchanged; the message ends with the resource
        // name, such as one ending in id/txtTypeLabel.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
