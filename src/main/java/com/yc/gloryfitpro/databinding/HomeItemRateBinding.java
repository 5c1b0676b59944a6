/*
 * Gives typed access to the views of an inflated home_item_rate layout, including an
 * MPAndroidChart LineChart, through final public fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and then delegate to bind. bind checks each required child in
 * order and either constructs the binding or throws with the resource name of the first one
 * missing. The root must be a ConstraintLayout and doubles as llRateItem.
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

import com.github.mikephil.charting.charts.LineChart;
import com.yc.gloryfitpro.R;

public final class HomeItemRateBinding implements ViewBinding {
    /**
     * The root handed to bind and returned by getRoot(). llRateItem references this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView imgRate;

    @NonNull
    public final ImageView ivNoDataImage;

    @NonNull
    public final LinearLayout llRateDate;

    @NonNull
    public final LinearLayout llRateIndex;

    /**
     * Taken from the root by a cast, not found by id, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout llRateItem;

    /**
     * Found by id like the other children, so the layout must hold a LineChart under mRateLineChar
     * or bind throws.
     */
    @NonNull
    public final LineChart mRateLineChar;

    @NonNull
    public final TextView rateTime;

    @NonNull
    public final TextView tvRateItem;

    @NonNull
    public final TextView tvRateTitle;

    /**
     * Reached only through bind, once every lookup has produced a non-null view.
     */
    private HomeItemRateBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView imgRate, @NonNull ImageView ivNoDataImage, @NonNull LinearLayout llRateDate,
            @NonNull LinearLayout llRateIndex, @NonNull ConstraintLayout llRateItem,
            @NonNull LineChart mRateLineChar, @NonNull TextView rateTime, @NonNull TextView tvRateItem,
            @NonNull TextView tvRateTitle) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.imgRate = imgRate;
        this.ivNoDataImage = ivNoDataImage;
        this.llRateDate = llRateDate;
        this.llRateIndex = llRateIndex;
        this.llRateItem = llRateItem;
        this.mRateLineChar = mRateLineChar;
        this.rateTime = rateTime;
        this.tvRateItem = tvRateItem;
        this.tvRateTitle = tvRateTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemRateBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied until the caller adds it
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, even when attachToParent is true. parent only lends layout
        // params, and the explicit addView below does the attaching; a null parent with true fails
        // there.
        View root = inflater.inflate(R.layout.home_item_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws while the root may already be
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static HomeItemRateBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out to the throw with id naming that view. Order matters: the
        // earliest missing id in this sequence is the one reported.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.img_rate;
            ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
            if (imgRate == null) {
                break missingId;
            }

            id = R.id.iv_no_data_image;
            ImageView ivNoDataImage = ViewBindings.findChildViewById(rootView, id);
            if (ivNoDataImage == null) {
                break missingId;
            }

            id = R.id.ll_rate_date;
            LinearLayout llRateDate = ViewBindings.findChildViewById(rootView, id);
            if (llRateDate == null) {
                break missingId;
            }

            id = R.id.ll_rate_index;
            LinearLayout llRateIndex = ViewBindings.findChildViewById(rootView, id);
            if (llRateIndex == null) {
                break missingId;
            }

            // Descendant-only search cannot return the root, so it is cast here. This line throws
            // ClassCastException if the root is another type, and it leaves id unchanged.
            ConstraintLayout llRateItem = (ConstraintLayout) rootView;

            id = R.id.mRateLineChar;
            LineChart mRateLineChar = ViewBindings.findChildViewById(rootView, id);
            if (mRateLineChar == null) {
                break missingId;
            }

            id = R.id.rate_time;
            TextView rateTime = ViewBindings.findChildViewById(rootView, id);
            if (rateTime == null) {
                break missingId;
            }

            id = R.id.tv_rate_item;
            TextView tvRateItem = ViewBindings.findChildViewById(rootView, id);
            if (tvRateItem == null) {
                break missingId;
            }

            id = R.id.tv_rate_title;
            TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTitle == null) {
                break missingId;
            }

            // rootView is the root cast again, identical to llRateItem.
            return new HomeItemRateBinding((ConstraintLayout) rootView, clRoot, imgRate, ivNoDataImage, llRateDate,
                    llRateIndex, llRateItem, mRateLineChar, rateTime, tvRateItem, tvRateTitle);
        }
        // Example: if rate_time is absent, id stays R.id.rate_time and the message ends with a
        // name of the form package:id/rate_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
