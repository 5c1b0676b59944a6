/*
 * Wraps the root of the fragment_sport_history_track_amap layout and holds typed references to its
 * named descendant views, so callers need no findViewById calls. Both inflate overloads build the
 * view tree and hand it to bind. bind resolves each required id in a fixed order and constructs
 * the binding only when every lookup succeeds. The first absent id ends the lookup and raises a
 * NullPointerException naming that resource, so a layout edit that drops or renames one of these
 * ids fails at binding time rather than at first use. The root must be a RelativeLayout, and
 * rlParent is that same root object.
 */
package com.yc.gloryfitpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.mime.CircleImageView;
import com.yc.gloryfitpro.ui.customview.sport.ItemHistoryView;

public final class FragmentSportHistoryTrackAmapBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ItemHistoryView itemAvgPace;

    @NonNull
    public final ItemHistoryView itemCalories;

    @NonNull
    public final ItemHistoryView itemDuration;

    @NonNull
    public final ItemHistoryView itemStep;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivProgress;

    @NonNull
    public final ImageView ivShowLocation;

    @NonNull
    public final LinearLayout llDetail;

    /**
     * Not looked up as a child: bind casts the root view itself into this field, so it is
     * identical to getRoot().
     */
    @NonNull
    public final RelativeLayout rlParent;

    @NonNull
    public final LinearLayout topContent;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPaceFast;

    @NonNull
    public final TextView tvPaceSlow;

    @NonNull
    public final TextView txtDistance;

    @NonNull
    public final TextView txtTime;

    @NonNull
    public final TextView txtUnit;

    /**
     * Holds the ViewStub placeholder, not the map view it inflates; after ViewStub.inflate() the
     * stub is replaced in its parent, so the inflated view has to come from the return value of
     * inflate().
     */
    @NonNull
    public final ViewStub vsAmap;

    /**
     * Same stub semantics as vsAmap; this binding inflates neither stub, only checks that both
     * exist.
     */
    @NonNull
    public final ViewStub vsGoogleMap;

    private FragmentSportHistoryTrackAmapBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemHistoryView itemAvgPace, @NonNull ItemHistoryView itemCalories,
            @NonNull ItemHistoryView itemDuration, @NonNull ItemHistoryView itemStep,
            @NonNull CircleImageView ivHead, @NonNull ImageView ivProgress,
            @NonNull ImageView ivShowLocation, @NonNull LinearLayout llDetail,
            @NonNull RelativeLayout rlParent, @NonNull LinearLayout topContent,
            @NonNull TextView tvName, @NonNull TextView tvPaceFast, @NonNull TextView tvPaceSlow,
            @NonNull TextView txtDistance, @NonNull TextView txtTime, @NonNull TextView txtUnit,
            @NonNull ViewStub vsAmap, @NonNull ViewStub vsGoogleMap) {
        this.rootView = rootView;
        this.itemAvgPace = itemAvgPace;
        this.itemCalories = itemCalories;
        this.itemDuration = itemDuration;
        this.itemStep = itemStep;
        this.ivHead = ivHead;
        this.ivProgress = ivProgress;
        this.ivShowLocation = ivShowLocation;
        this.llDetail = llDetail;
        this.rlParent = rlParent;
        this.topContent = topContent;
        this.tvName = tvName;
        this.tvPaceFast = tvPaceFast;
        this.tvPaceSlow = tvPaceSlow;
        this.txtDistance = txtDistance;
        this.txtTime = txtTime;
        this.txtUnit = txtUnit;
        this.vsAmap = vsAmap;
        this.vsGoogleMap = vsGoogleMap;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSportHistoryTrackAmapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is left detached for the
        // caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSportHistoryTrackAmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout params be resolved against it, while the attach
        // itself is done separately below.
        View root = inflater.inflate(R.layout.fragment_sport_history_track_amap, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a missing id throws after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentSportHistoryTrackAmapBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so after a break id still names the failing
        // view. Example: if itemAvgPace is found but itemCalories is not, id equals
        // R.id.itemCalories and the message reads "Missing required view with ID:
        // <package>:id/itemCalories".
        missingId: {
            id = R.id.itemAvgPace;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has this id.
            ItemHistoryView itemAvgPace = ViewBindings.findChildViewById(rootView, id);
            if (itemAvgPace == null) {
                break missingId;
            }

            id = R.id.itemCalories;
            ItemHistoryView itemCalories = ViewBindings.findChildViewById(rootView, id);
            if (itemCalories == null) {
                break missingId;
            }

            id = R.id.itemDuration;
            ItemHistoryView itemDuration = ViewBindings.findChildViewById(rootView, id);
            if (itemDuration == null) {
                break missingId;
            }

            id = R.id.itemStep;
            ItemHistoryView itemStep = ViewBindings.findChildViewById(rootView, id);
            if (itemStep == null) {
                break missingId;
            }

            id = R.id.ivHead;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.ivProgress;
            ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.ivShowLocation;
            ImageView ivShowLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivShowLocation == null) {
                break missingId;
            }

            id = R.id.llDetail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            // The root is not a descendant of itself, so it is cast rather than searched for; a
            // view that is not a RelativeLayout fails here with ClassCastException.
            RelativeLayout rlParent = (RelativeLayout) rootView;

            id = R.id.topContent;
            LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPaceFast;
            TextView tvPaceFast = ViewBindings.findChildViewById(rootView, id);
            if (tvPaceFast == null) {
                break missingId;
            }

            id = R.id.tvPaceSlow;
            TextView tvPaceSlow = ViewBindings.findChildViewById(rootView, id);
            if (tvPaceSlow == null) {
                break missingId;
            }

            id = R.id.txtDistance;
            TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
            if (txtDistance == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtUnit;
            TextView txtUnit = ViewBindings.findChildViewById(rootView, id);
            if (txtUnit == null) {
                break missingId;
            }

            id = R.id.vs_amap;
            ViewStub vsAmap = ViewBindings.findChildViewById(rootView, id);
            if (vsAmap == null) {
                break missingId;
            }

            id = R.id.vs_google_map;
            ViewStub vsGoogleMap = ViewBindings.findChildViewById(rootView, id);
            if (vsGoogleMap == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded; the root is cast again for rootView, making
            // rootView and rlParent one instance.
            return new FragmentSportHistoryTrackAmapBinding((RelativeLayout) rootView, itemAvgPace,
                    itemCalories, itemDuration, itemStep, ivHead, ivProgress, ivShowLocation,
                    llDetail, rlParent, topContent, tvName, tvPaceFast, tvPaceSlow, txtDistance,
                    txtTime, txtUnit, vsAmap, vsGoogleMap);
        }
        // getResourceName gives the full package:type/entry form, which makes the message identify
        // the exact id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
