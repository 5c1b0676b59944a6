/*
 * Holds typed references to the six child views of the item_cywee_sleep layout, two images and
 * four text views, under a ConstraintLayout root. Both inflate overloads inflate that layout and
 * hand the root to bind. bind is also the entry point for a root that is already inflated. It
 * looks each child up by id and constructs the holder only when all six are found, so the public
 * fields are never null after construction.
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

public final class ItemCyweeSleepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView ivSnooze;

    @NonNull
    public final TextView tvSleepHour;

    @NonNull
    public final TextView tvSleepHourUnit;

    @NonNull
    public final TextView tvSleepMinute;

    @NonNull
    public final TextView tvStartEndTime;

    private ItemCyweeSleepBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRight,
            @NonNull ImageView ivSnooze, @NonNull TextView tvSleepHour,
            @NonNull TextView tvSleepHourUnit, @NonNull TextView tvSleepMinute,
            @NonNull TextView tvStartEndTime) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.ivSnooze = ivSnooze;
        this.tvSleepHour = tvSleepHour;
        this.tvSleepHourUnit = tvSleepHourUnit;
        this.tvSleepMinute = tvSleepMinute;
        this.tvStartEndTime = tvStartEndTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCyweeSleepBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container to derive layout params from, so the
        // root's own layout width and height attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCyweeSleepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false keeps the layout params derived from
        // the parent, while the attach step is left to the explicit addView below.
        View root = inflater.inflate(R.layout.item_cywee_sleep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCyweeSleepBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first one that returns null breaks out with id set
        // to that view's id. So only the first missing view is reported, even if several are
        // absent.
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.iv_snooze;
            ImageView ivSnooze = ViewBindings.findChildViewById(rootView, id);
            if (ivSnooze == null) {
                break missingId;
            }

            id = R.id.tv_sleep_hour;
            TextView tvSleepHour = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepHour == null) {
                break missingId;
            }

            id = R.id.tv_sleep_hour_unit;
            TextView tvSleepHourUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepHourUnit == null) {
                break missingId;
            }

            id = R.id.tv_sleep_minute;
            TextView tvSleepMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepMinute == null) {
                break missingId;
            }

            id = R.id.tv_start_end_time;
            TextView tvStartEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartEndTime == null) {
                break missingId;
            }

            // The cast requires the passed root to be a ConstraintLayout. Any other root type
            // fails here with a ClassCastException rather than the missing-view error.
            return new ItemCyweeSleepBinding((ConstraintLayout) rootView, ivRight, ivSnooze, tvSleepHour, tvSleepHourUnit, tvSleepMinute, tvStartEndTime);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // error message, for example one ending in id/tv_sleep_minute when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
