/*
 * Connects the activity_sport_channel layout to typed fields: inflate builds the tree, and bind
 * finds the back ImageView, the RecyclerView, the toolbar RelativeLayout and two TextViews by id,
 * then keeps them with the RelativeLayout root.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivitySportChannelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recy;

    /**
     * A RelativeLayout child distinct from the root even though both share the type, since lookups
     * skip the root itself; getRoot returns the root, not this field.
     */
    @NonNull
    public final RelativeLayout rltoolbar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView txtFinish;

    private ActivitySportChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView recy, @NonNull RelativeLayout rltoolbar, @NonNull TextView title,
            @NonNull TextView txtFinish) {
        this.rootView = rootView;
        this.back = back;
        this.recy = recy;
        this.rltoolbar = rltoolbar;
        this.title = title;
        this.txtFinish = txtFinish;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySportChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySportChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root that bind casts; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_sport_channel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySportChannelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Checks run back, recy, rltoolbar, title, txtFinish; the first absent one is named in the
        // exception and later ones are not looked up.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.recy;
            // The RecyclerView is stored with no adapter or layout manager set here; the caller
            // has to supply both before it shows any items.
            RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
            if (recy == null) {
                break missingId;
            }

            id = R.id.rltoolbar;
            RelativeLayout rltoolbar = ViewBindings.findChildViewById(rootView, id);
            if (rltoolbar == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.txtFinish;
            TextView txtFinish = ViewBindings.findChildViewById(rootView, id);
            if (txtFinish == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if rootView is not a RelativeLayout, as when
            // a child view is passed.
            return new ActivitySportChannelBinding((RelativeLayout) rootView, back, recy, rltoolbar,
                    title, txtFinish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
