/*
 * Connects the activity_sport_google_map layout to typed fields. inflate builds the tree and bind
 * finds twenty views by id in a fixed order, wraps the include view in a SportOperBinding and
 * passes them all with the root to the private constructor. The first view not found stops the
 * lookup and raises an exception naming it. Unlike ActivitySportAmapBinding it keeps no MapView
 * field, so its constructor takes twenty-one arguments rather than twenty-two.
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
import com.yc.gloryfitpro.ui.customview.home.SaundProgressBar;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorMainView;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorView;

public final class ActivitySportGoogleMapBinding implements ViewBinding {
    /**
     * Only getRoot exposes this; its value is the view bind received, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding rather than a view; its members give typed access to the children of the
     * included layout.
     */
    @NonNull
    public final SportOperBinding include;

    @NonNull
    public final ItemSelectorView itemFou;

    /**
     * The one item field of type ItemSelectorMainView; itemMainView2 and the rest are
     * ItemSelectorView, so the field, constructor and bind must agree if the layout changes either
     * class.
     */
    @NonNull
    public final ItemSelectorMainView itemMainView;

    @NonNull
    public final ItemSelectorView itemMainView2;

    @NonNull
    public final ItemSelectorView itemOne;

    @NonNull
    public final ItemSelectorView itemOne2;

    @NonNull
    public final ItemSelectorView itemThr;

    @NonNull
    public final ItemSelectorView itemTwo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout layoutHideContent;

    @NonNull
    public final LinearLayout layoutHideData;

    @NonNull
    public final LinearLayout llHaveGoal;

    @NonNull
    public final RelativeLayout rlCount;

    /**
     * The custom SaundProgressBar looked up under the id target_progress, not targetProgress.
     */
    @NonNull
    public final SaundProgressBar targetProgress;

    @NonNull
    public final LinearLayout topContent;

    @NonNull
    public final LinearLayout topContent2;

    @NonNull
    public final TextView txtCountDown;

    @NonNull
    public final TextView txtFinishProgress;

    @NonNull
    public final TextView txtGoals;

    @NonNull
    public final TextView txtSignal;

    private ActivitySportGoogleMapBinding(@NonNull RelativeLayout rootView,
            @NonNull SportOperBinding include, @NonNull ItemSelectorView itemFou,
            @NonNull ItemSelectorMainView itemMainView, @NonNull ItemSelectorView itemMainView2,
            @NonNull ItemSelectorView itemOne, @NonNull ItemSelectorView itemOne2,
            @NonNull ItemSelectorView itemThr, @NonNull ItemSelectorView itemTwo,
            @NonNull ImageView ivArrow, @NonNull LinearLayout layoutHideContent,
            @NonNull LinearLayout layoutHideData, @NonNull LinearLayout llHaveGoal,
            @NonNull RelativeLayout rlCount, @NonNull SaundProgressBar targetProgress,
            @NonNull LinearLayout topContent, @NonNull LinearLayout topContent2,
            @NonNull TextView txtCountDown, @NonNull TextView txtFinishProgress,
            @NonNull TextView txtGoals, @NonNull TextView txtSignal) {
        this.rootView = rootView;
        this.include = include;
        this.itemFou = itemFou;
        this.itemMainView = itemMainView;
        this.itemMainView2 = itemMainView2;
        this.itemOne = itemOne;
        this.itemOne2 = itemOne2;
        this.itemThr = itemThr;
        this.itemTwo = itemTwo;
        this.ivArrow = ivArrow;
        this.layoutHideContent = layoutHideContent;
        this.layoutHideData = layoutHideData;
        this.llHaveGoal = llHaveGoal;
        this.rlCount = rlCount;
        this.targetProgress = targetProgress;
        this.topContent = topContent;
        this.topContent2 = topContent2;
        this.txtCountDown = txtCountDown;
        this.txtFinishProgress = txtFinishProgress;
        this.txtGoals = txtGoals;
        this.txtSignal = txtSignal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySportGoogleMapBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root is neither attached nor given layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySportGoogleMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is the layout root bind expects;
        // attaching to the parent is done by hand below.
        View root = inflater.inflate(R.layout.activity_sport_google_map, parent, false);
        // addView on a null parent throws, so attachToParent true needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySportGoogleMapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each step stores its id before the lookup, so a break leaves id set to the first view in
        // this order that is absent; with itemOne and txtGoals both missing, the message names
        // itemOne.
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include is bound right after it is found, ahead of the remaining lookups, so any
            // failure inside SportOperBinding.bind surfaces before later ids are checked.
            SportOperBinding binding_include = SportOperBinding.bind(include);

            id = R.id.itemFou;
            ItemSelectorView itemFou = ViewBindings.findChildViewById(rootView, id);
            if (itemFou == null) {
                break missingId;
            }

            id = R.id.itemMainView;
            ItemSelectorMainView itemMainView = ViewBindings.findChildViewById(rootView, id);
            if (itemMainView == null) {
                break missingId;
            }

            id = R.id.itemMainView2;
            ItemSelectorView itemMainView2 = ViewBindings.findChildViewById(rootView, id);
            if (itemMainView2 == null) {
                break missingId;
            }

            id = R.id.itemOne;
            ItemSelectorView itemOne = ViewBindings.findChildViewById(rootView, id);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.itemOne2;
            ItemSelectorView itemOne2 = ViewBindings.findChildViewById(rootView, id);
            if (itemOne2 == null) {
                break missingId;
            }

            id = R.id.itemThr;
            ItemSelectorView itemThr = ViewBindings.findChildViewById(rootView, id);
            if (itemThr == null) {
                break missingId;
            }

            id = R.id.itemTwo;
            ItemSelectorView itemTwo = ViewBindings.findChildViewById(rootView, id);
            if (itemTwo == null) {
                break missingId;
            }

            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.layoutHideContent;
            LinearLayout layoutHideContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutHideContent == null) {
                break missingId;
            }

            // Looked up as layout_hide_data although the field is named layoutHideData.
            id = R.id.layout_hide_data;
            LinearLayout layoutHideData = ViewBindings.findChildViewById(rootView, id);
            if (layoutHideData == null) {
                break missingId;
            }

            id = R.id.llHaveGoal;
            LinearLayout llHaveGoal = ViewBindings.findChildViewById(rootView, id);
            if (llHaveGoal == null) {
                break missingId;
            }

            id = R.id.rlCount;
            RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
            if (rlCount == null) {
                break missingId;
            }

            id = R.id.target_progress;
            SaundProgressBar targetProgress = ViewBindings.findChildViewById(rootView, id);
            if (targetProgress == null) {
                break missingId;
            }

            id = R.id.topContent;
            LinearLayout topContent = ViewBindings.findChildViewById(rootView, id);
            if (topContent == null) {
                break missingId;
            }

            id = R.id.topContent2;
            LinearLayout topContent2 = ViewBindings.findChildViewById(rootView, id);
            if (topContent2 == null) {
                break missingId;
            }

            id = R.id.txtCountDown;
            TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
            if (txtCountDown == null) {
                break missingId;
            }

            id = R.id.txtFinishProgress;
            TextView txtFinishProgress = ViewBindings.findChildViewById(rootView, id);
            if (txtFinishProgress == null) {
                break missingId;
            }

            id = R.id.txtGoals;
            TextView txtGoals = ViewBindings.findChildViewById(rootView, id);
            if (txtGoals == null) {
                break missingId;
            }

            id = R.id.txtSignal;
            TextView txtSignal = ViewBindings.findChildViewById(rootView, id);
            if (txtSignal == null) {
                break missingId;
            }

            // The cast fails with ClassCastException when rootView is not a RelativeLayout, as
            // when a child of the layout is passed instead of its root.
            return new ActivitySportGoogleMapBinding((RelativeLayout) rootView, binding_include,
                    itemFou, itemMainView, itemMainView2, itemOne, itemOne2, itemThr, itemTwo,
                    ivArrow, layoutHideContent, layoutHideData, llHaveGoal, rlCount, targetProgress,
                    topContent, topContent2, txtCountDown, txtFinishProgress, txtGoals, txtSignal);
        }
        // getResourceName gives the readable name of the id left by the break, so the message
        // shows which view was absent rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
