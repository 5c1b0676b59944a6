/*
 * Binds the fragment_sport_page_view layout, whose root is a RelativeLayout, to typed fields for
 * its named descendants. The inflate overloads create the tree and delegate to bind. bind casts
 * the root first, then looks up each required id in a fixed order and constructs the binding only
 * if every lookup succeeds. The first id not found stops the sequence and is reported by resource
 * name in a NullPointerException. allLayout and getRoot() return the same root object.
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

public final class FragmentSportPageViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout allLayout;

    @NonNull
    public final ImageView ivAddDevice;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivDevType;

    @NonNull
    public final ImageView ivSettings;

    @NonNull
    public final ImageView ivTarget;

    @NonNull
    public final LinearLayout layoutTargetSet;

    @NonNull
    public final LinearLayout llCenterValue;

    @NonNull
    public final LinearLayout llHaveDev;

    @NonNull
    public final LinearLayout llHeart;

    @NonNull
    public final LinearLayout llNoDev;

    @NonNull
    public final TextView tvUnlinkDevStatus;

    /**
     * Declared as an ImageView despite the txt prefix, so only ImageView methods are available on
     * it.
     */
    @NonNull
    public final ImageView txtGo;

    @NonNull
    public final TextView txtHeart;

    @NonNull
    public final TextView txtLatestLabel;

    @NonNull
    public final TextView txtLatestValue;

    private FragmentSportPageViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout allLayout, @NonNull ImageView ivAddDevice,
            @NonNull ImageView ivBg, @NonNull ImageView ivDevType, @NonNull ImageView ivSettings,
            @NonNull ImageView ivTarget, @NonNull LinearLayout layoutTargetSet,
            @NonNull LinearLayout llCenterValue, @NonNull LinearLayout llHaveDev,
            @NonNull LinearLayout llHeart, @NonNull LinearLayout llNoDev,
            @NonNull TextView tvUnlinkDevStatus, @NonNull ImageView txtGo, @NonNull TextView txtHeart,
            @NonNull TextView txtLatestLabel, @NonNull TextView txtLatestValue) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.ivAddDevice = ivAddDevice;
        this.ivBg = ivBg;
        this.ivDevType = ivDevType;
        this.ivSettings = ivSettings;
        this.ivTarget = ivTarget;
        this.layoutTargetSet = layoutTargetSet;
        this.llCenterValue = llCenterValue;
        this.llHaveDev = llHaveDev;
        this.llHeart = llHeart;
        this.llNoDev = llNoDev;
        this.tvUnlinkDevStatus = tvUnlinkDevStatus;
        this.txtGo = txtGo;
        this.txtHeart = txtHeart;
        this.txtLatestLabel = txtLatestLabel;
        this.txtLatestValue = txtLatestValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportPageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left without a parent; attaching it is up to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportPageViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; parent only supplies layout params
        // here.
        View root = inflater.inflate(R.layout.fragment_sport_page_view, parent, false);
        // A true flag with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id is reported after the root is already
        // attached.
        return bind(root);
    }

    @NonNull
    public static FragmentSportPageViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup, so on a break it holds the failing id. Example: if
        // iv_add_device is absent, the break leaves id equal to R.id.iv_add_device and the message
        // names that id.
        missingId: {
            // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
            // ClassCastException before any id is checked.
            RelativeLayout allLayout = (RelativeLayout) rootView;

            id = R.id.iv_add_device;
            // Returns null when no descendant of the root carries this id; the root itself is not
            // matched.
            ImageView ivAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (ivAddDevice == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivDevType;
            ImageView ivDevType = ViewBindings.findChildViewById(rootView, id);
            if (ivDevType == null) {
                break missingId;
            }

            id = R.id.ivSettings;
            ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.ivTarget;
            ImageView ivTarget = ViewBindings.findChildViewById(rootView, id);
            if (ivTarget == null) {
                break missingId;
            }

            id = R.id.layoutTargetSet;
            LinearLayout layoutTargetSet = ViewBindings.findChildViewById(rootView, id);
            if (layoutTargetSet == null) {
                break missingId;
            }

            id = R.id.llCenterValue;
            LinearLayout llCenterValue = ViewBindings.findChildViewById(rootView, id);
            if (llCenterValue == null) {
                break missingId;
            }

            id = R.id.llHaveDev;
            LinearLayout llHaveDev = ViewBindings.findChildViewById(rootView, id);
            if (llHaveDev == null) {
                break missingId;
            }

            id = R.id.llHeart;
            LinearLayout llHeart = ViewBindings.findChildViewById(rootView, id);
            if (llHeart == null) {
                break missingId;
            }

            id = R.id.llNoDev;
            LinearLayout llNoDev = ViewBindings.findChildViewById(rootView, id);
            if (llNoDev == null) {
                break missingId;
            }

            id = R.id.tvUnlinkDevStatus;
            TextView tvUnlinkDevStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvUnlinkDevStatus == null) {
                break missingId;
            }

            id = R.id.txtGo;
            ImageView txtGo = ViewBindings.findChildViewById(rootView, id);
            if (txtGo == null) {
                break missingId;
            }

            id = R.id.txtHeart;
            TextView txtHeart = ViewBindings.findChildViewById(rootView, id);
            if (txtHeart == null) {
                break missingId;
            }

            id = R.id.txtLatestLabel;
            TextView txtLatestLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLatestLabel == null) {
                break missingId;
            }

            id = R.id.txtLatestValue;
            TextView txtLatestValue = ViewBindings.findChildViewById(rootView, id);
            if (txtLatestValue == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups succeed; rootView and allLayout receive the
            // same cast root.
            return new FragmentSportPageViewBinding((RelativeLayout) rootView, allLayout,
                    ivAddDevice, ivBg, ivDevType, ivSettings, ivTarget, layoutTargetSet,
                    llCenterValue, llHaveDev, llHeart, llNoDev, tvUnlinkDevStatus, txtGo, txtHeart,
                    txtLatestLabel, txtLatestValue);
        }
        // The resource name makes the exception point at the exact id that the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
