/*
 * Maps the activity_unit_set layout onto final, typed view fields. inflate builds the tree from
 * the layout resource and passes the root to bind; bind can also be called on a root inflated
 * elsewhere. bind resolves twenty-seven required ids one after another and calls the private
 * constructor only once all of them are found, so each field of a returned instance refers to a
 * view in that tree. The fields are set once and never reassigned.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;

public final class ActivityUnitSetBinding implements ViewBinding {
    /**
     * The root that bind was given; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Field names come from the ids with underscores dropped and camelCase applied, so iv_12_hour
     * becomes iv12Hour; the ids in bind are the names to search for in the layout.
     */
    @NonNull
    public final ImageView iv12Hour;

    @NonNull
    public final ImageView iv24Hour;

    @NonNull
    public final ImageView ivCelsius;

    @NonNull
    public final ImageView ivFahrenheit;

    @NonNull
    public final ImageView ivInch;

    @NonNull
    public final ImageView ivKilograms;

    @NonNull
    public final ImageView ivMetric;

    @NonNull
    public final ImageView ivMonday;

    @NonNull
    public final ImageView ivPounds;

    @NonNull
    public final ImageView ivSaturday;

    @NonNull
    public final ImageView ivSunday;

    @NonNull
    public final ImageView ivTimeFormatSystem;

    /**
     * Unlike most ids here, llHoursSetting is camelCase in the resource itself, which is why its
     * R.id name matches the field exactly.
     */
    @NonNull
    public final LinearLayout llHoursSetting;

    /**
     * Each rl field shares its suffix with an iv field above, such as rl12Hour and iv12Hour, but
     * the binding stores them independently and links nothing between them.
     */
    @NonNull
    public final RelativeLayout rl12Hour;

    @NonNull
    public final RelativeLayout rl24Hour;

    @NonNull
    public final RelativeLayout rlCelsius;

    @NonNull
    public final RelativeLayout rlFahrenheit;

    @NonNull
    public final RelativeLayout rlInch;

    @NonNull
    public final RelativeLayout rlKilograms;

    @NonNull
    public final RelativeLayout rlMetric;

    @NonNull
    public final RelativeLayout rlMonday;

    @NonNull
    public final RelativeLayout rlPounds;

    @NonNull
    public final RelativeLayout rlSaturday;

    @NonNull
    public final RelativeLayout rlSunday;

    @NonNull
    public final RelativeLayout rlTimeFormatSystem;

    /**
     * Typed as RelativeLayout, not as a text view; if the layout changes this view's class, this
     * field and the local in bind must change with it.
     */
    @NonNull
    public final RelativeLayout title;

    private ActivityUnitSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
            @NonNull ImageView iv12Hour, @NonNull ImageView iv24Hour,
            @NonNull ImageView ivCelsius, @NonNull ImageView ivFahrenheit,
            @NonNull ImageView ivInch, @NonNull ImageView ivKilograms, @NonNull ImageView ivMetric,
            @NonNull ImageView ivMonday, @NonNull ImageView ivPounds,
            @NonNull ImageView ivSaturday, @NonNull ImageView ivSunday,
            @NonNull ImageView ivTimeFormatSystem, @NonNull LinearLayout llHoursSetting,
            @NonNull RelativeLayout rl12Hour, @NonNull RelativeLayout rl24Hour,
            @NonNull RelativeLayout rlCelsius, @NonNull RelativeLayout rlFahrenheit,
            @NonNull RelativeLayout rlInch, @NonNull RelativeLayout rlKilograms,
            @NonNull RelativeLayout rlMetric, @NonNull RelativeLayout rlMonday,
            @NonNull RelativeLayout rlPounds, @NonNull RelativeLayout rlSaturday,
            @NonNull RelativeLayout rlSunday, @NonNull RelativeLayout rlTimeFormatSystem,
            @NonNull RelativeLayout title) {
        this.rootView = rootView;
        this.back = back;
        this.iv12Hour = iv12Hour;
        this.iv24Hour = iv24Hour;
        this.ivCelsius = ivCelsius;
        this.ivFahrenheit = ivFahrenheit;
        this.ivInch = ivInch;
        this.ivKilograms = ivKilograms;
        this.ivMetric = ivMetric;
        this.ivMonday = ivMonday;
        this.ivPounds = ivPounds;
        this.ivSaturday = ivSaturday;
        this.ivSunday = ivSunday;
        this.ivTimeFormatSystem = ivTimeFormatSystem;
        this.llHoursSetting = llHoursSetting;
        this.rl12Hour = rl12Hour;
        this.rl24Hour = rl24Hour;
        this.rlCelsius = rlCelsius;
        this.rlFahrenheit = rlFahrenheit;
        this.rlInch = rlInch;
        this.rlKilograms = rlKilograms;
        this.rlMetric = rlMetric;
        this.rlMonday = rlMonday;
        this.rlPounds = rlPounds;
        this.rlSaturday = rlSaturday;
        this.rlSunday = rlSunday;
        this.rlTimeFormatSystem = rlTimeFormatSystem;
        this.title = title;
    }

    /**
     * Hands back the root from bind with its LinearLayout type kept, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument form with a null parent and no attaching; the caller adds
     * the returned root to a hierarchy.
     */
    @NonNull
    public static ActivityUnitSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUnitSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns this layout's own root; a non-null
        // parent is still used to generate the root's layout params, and the manual addView below
        // covers the attaching case.
        View root = inflater.inflate(R.layout.activity_unit_set, parent, false);
        // Requires a non-null parent when true, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on every inflate, so an absent required id fails right away rather than on
        // first use of the field.
        return bind(root);
    }

    @NonNull
    public static ActivityUnitSetBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        // Each failed check breaks out of this labeled block, skipping the return; id is assigned
        // before each lookup so that, at the break, it names exactly the view that was not found.
        missingId: {
            // The order of these checks sets which id is reported: if both back and title were
            // absent, the message would name back, since it is checked first.
            id = R.id.back;
            // findChildViewById is generic, so the result is cast to the local's type on
            // assignment; a view with this id but another class throws ClassCastException here,
            // not the missing-view exception.
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.iv_12_hour;
            ImageView iv12Hour = ViewBindings.findChildViewById(rootView, id);
            if (iv12Hour == null) {
                break missingId;
            }

            id = R.id.iv_24_hour;
            ImageView iv24Hour = ViewBindings.findChildViewById(rootView, id);
            if (iv24Hour == null) {
                break missingId;
            }

            id = R.id.iv_celsius;
            ImageView ivCelsius = ViewBindings.findChildViewById(rootView, id);
            if (ivCelsius == null) {
                break missingId;
            }

            id = R.id.iv_fahrenheit;
            ImageView ivFahrenheit = ViewBindings.findChildViewById(rootView, id);
            if (ivFahrenheit == null) {
                break missingId;
            }

            id = R.id.iv_inch;
            ImageView ivInch = ViewBindings.findChildViewById(rootView, id);
            if (ivInch == null) {
                break missingId;
            }

            id = R.id.iv_kilograms;
            ImageView ivKilograms = ViewBindings.findChildViewById(rootView, id);
            if (ivKilograms == null) {
                break missingId;
            }

            id = R.id.iv_metric;
            ImageView ivMetric = ViewBindings.findChildViewById(rootView, id);
            if (ivMetric == null) {
                break missingId;
            }

            id = R.id.iv_monday;
            ImageView ivMonday = ViewBindings.findChildViewById(rootView, id);
            if (ivMonday == null) {
                break missingId;
            }

            id = R.id.iv_pounds;
            ImageView ivPounds = ViewBindings.findChildViewById(rootView, id);
            if (ivPounds == null) {
                break missingId;
            }

            id = R.id.iv_saturday;
            ImageView ivSaturday = ViewBindings.findChildViewById(rootView, id);
            if (ivSaturday == null) {
                break missingId;
            }

            id = R.id.iv_sunday;
            ImageView ivSunday = ViewBindings.findChildViewById(rootView, id);
            if (ivSunday == null) {
                break missingId;
            }

            id = R.id.iv_time_format_system;
            ImageView ivTimeFormatSystem = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeFormatSystem == null) {
                break missingId;
            }

            id = R.id.llHoursSetting;
            LinearLayout llHoursSetting = ViewBindings.findChildViewById(rootView, id);
            if (llHoursSetting == null) {
                break missingId;
            }

            id = R.id.rl_12_hour;
            RelativeLayout rl12Hour = ViewBindings.findChildViewById(rootView, id);
            if (rl12Hour == null) {
                break missingId;
            }

            id = R.id.rl_24_hour;
            RelativeLayout rl24Hour = ViewBindings.findChildViewById(rootView, id);
            if (rl24Hour == null) {
                break missingId;
            }

            id = R.id.rl_celsius;
            RelativeLayout rlCelsius = ViewBindings.findChildViewById(rootView, id);
            if (rlCelsius == null) {
                break missingId;
            }

            id = R.id.rl_fahrenheit;
            RelativeLayout rlFahrenheit = ViewBindings.findChildViewById(rootView, id);
            if (rlFahrenheit == null) {
                break missingId;
            }

            id = R.id.rl_inch;
            RelativeLayout rlInch = ViewBindings.findChildViewById(rootView, id);
            if (rlInch == null) {
                break missingId;
            }

            id = R.id.rl_kilograms;
            RelativeLayout rlKilograms = ViewBindings.findChildViewById(rootView, id);
            if (rlKilograms == null) {
                break missingId;
            }

            id = R.id.rl_metric;
            RelativeLayout rlMetric = ViewBindings.findChildViewById(rootView, id);
            if (rlMetric == null) {
                break missingId;
            }

            id = R.id.rl_monday;
            RelativeLayout rlMonday = ViewBindings.findChildViewById(rootView, id);
            if (rlMonday == null) {
                break missingId;
            }

            id = R.id.rl_pounds;
            RelativeLayout rlPounds = ViewBindings.findChildViewById(rootView, id);
            if (rlPounds == null) {
                break missingId;
            }

            id = R.id.rl_saturday;
            RelativeLayout rlSaturday = ViewBindings.findChildViewById(rootView, id);
            if (rlSaturday == null) {
                break missingId;
            }

            id = R.id.rl_sunday;
            RelativeLayout rlSunday = ViewBindings.findChildViewById(rootView, id);
            if (rlSunday == null) {
                break missingId;
            }

            id = R.id.rl_time_format_system;
            RelativeLayout rlTimeFormatSystem = ViewBindings.findChildViewById(rootView, id);
            if (rlTimeFormatSystem == null) {
                break missingId;
            }

            id = R.id.title;
            RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout, so the layout's root must be one; the cast happens
            // only after all child lookups succeed.
            return new ActivityUnitSetBinding((LinearLayout) rootView, back, iv12Hour, iv24Hour,
                    ivCelsius, ivFahrenheit, ivInch, ivKilograms, ivMetric, ivMonday, ivPounds,
                    ivSaturday, ivSunday, ivTimeFormatSystem, llHoursSetting, rl12Hour, rl24Hour,
                    rlCelsius, rlFahrenheit, rlInch, rlKilograms, rlMetric, rlMonday, rlPounds,
                    rlSaturday, rlSunday, rlTimeFormatSystem, title);
        }
        // Reached only by a break; getResourceName turns the failing int id into a
        // package:type/entry name, so an absent rl_pounds ends the message with id/rl_pounds.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so neither inflate nor bind declares it and the failure
        // propagates to whoever asked for the binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
