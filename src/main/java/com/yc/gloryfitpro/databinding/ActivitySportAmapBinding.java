/*
 * Connects the activity_sport_amap layout to typed fields, including a com.amap MapView. The two
 * inflate overloads only build the tree and delegate to bind, which finds twenty-one views by id
 * in a fixed order, turns the include view into its own SportOperBinding, and hands everything to
 * the private constructor. Nothing is cached or shared between instances, so each call to bind
 * does a fresh lookup. Any absent view makes bind throw instead of returning a partial binding.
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

import com.amap.api.maps.MapView;
import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.SaundProgressBar;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorMainView;
import com.yc.gloryfitpro.ui.customview.sport.ItemSelectorView;

public final class ActivitySportAmapBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; bind supplies it by casting the view it was
     * given.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a nested SportOperBinding, not a View, so the included layout's children are reached
     * through this field's own members.
     */
    @NonNull
    public final SportOperBinding include;

    @NonNull
    public final ItemSelectorView itemFou;

    /**
     * Typed ItemSelectorMainView, while every other item field, itemMainView2 included, is an
     * ItemSelectorView; changing the class in the layout needs the matching type here, in the
     * constructor and in bind.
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

    /**
     * The com.amap.api.maps MapView from the layout; this class only stores the reference and
     * makes no calls on the map.
     */
    @NonNull
    public final MapView map;

    @NonNull
    public final RelativeLayout rlCount;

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

    private ActivitySportAmapBinding(@NonNull RelativeLayout rootView,
            @NonNull SportOperBinding include, @NonNull ItemSelectorView itemFou,
            @NonNull ItemSelectorMainView itemMainView, @NonNull ItemSelectorView itemMainView2,
            @NonNull ItemSelectorView itemOne, @NonNull ItemSelectorView itemOne2,
            @NonNull ItemSelectorView itemThr, @NonNull ItemSelectorView itemTwo,
            @NonNull ImageView ivArrow, @NonNull LinearLayout layoutHideContent,
            @NonNull LinearLayout layoutHideData, @NonNull LinearLayout llHaveGoal,
            @NonNull MapView map, @NonNull RelativeLayout rlCount,
            @NonNull SaundProgressBar targetProgress, @NonNull LinearLayout topContent,
            @NonNull LinearLayout topContent2, @NonNull TextView txtCountDown,
            @NonNull TextView txtFinishProgress, @NonNull TextView txtGoals,
            @NonNull TextView txtSignal) {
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
        this.map = map;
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
    public static ActivitySportAmapBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container and is never attached;
        // the caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySportAmapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own RelativeLayout root, which
        // bind needs; with attachToRoot true it would return the parent, and bind would search and
        // cast that instead.
        View root = inflater.inflate(R.layout.activity_sport_amap, parent, false);
        // Requires a non-null parent; attachToParent true with parent null throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySportAmapBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // id always holds the id being checked, so after a break it names the first view in this
        // order that was not found; if include and txtSignal were both absent, the message would
        // report include.
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Binds the included layout as soon as it is found, before any later id is checked, so
            // whatever SportOperBinding.bind does with an incomplete include happens first.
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

            // The resource id is layout_hide_data while the field is layoutHideData; likewise
            // target_progress becomes targetProgress below, so search the layout by the
            // underscored names.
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

            id = R.id.map;
            MapView map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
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

            // Casts the given root to RelativeLayout, so bind throws ClassCastException if handed
            // a view of another type, such as a child of the layout instead of its root.
            return new ActivitySportAmapBinding((RelativeLayout) rootView, binding_include,
                    itemFou, itemMainView, itemMainView2, itemOne, itemOne2, itemThr, itemTwo,
                    ivArrow, layoutHideContent, layoutHideData, llHaveGoal, map, rlCount,
                    targetProgress, topContent, topContent2, txtCountDown, txtFinishProgress,
                    txtGoals, txtSignal);
        }
        // getResourceName turns the stored id into its package:type/entry form for the message;
        // throwing here means callers never receive a binding with an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
