/*
 * Connects the activity_splash layout to typed fields: either inflate overload builds the view
 * tree and passes its root to bind, which looks up the ImageView and TextView by id and keeps them
 * with the ConstraintLayout root, throwing if either is absent.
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

public final class ActivitySplashBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which narrows the View of ViewBinding to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView llSplashCenterItem;

    @NonNull
    public final TextView tvText;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView llSplashCenterItem, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.llSplashCenterItem = llSplashCenterItem;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout root, not the parent,
        // while a given parent still supplies layout params; attaching happens below, and
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.llSplashCenterItem;
            // findChildViewById searches only the descendants of rootView, so the root's own id is
            // never matched here.
            ImageView llSplashCenterItem = ViewBindings.findChildViewById(rootView, id);
            if (llSplashCenterItem == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Throws ClassCastException when rootView is not a ConstraintLayout, such as a child
            // view passed by mistake.
            return new ActivitySplashBinding((ConstraintLayout) rootView, llSplashCenterItem,
                    tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
