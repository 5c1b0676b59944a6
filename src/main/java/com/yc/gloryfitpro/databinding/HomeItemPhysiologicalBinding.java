/*
 * Binds the home_item_physiological layout to typed fields holding its root and eight required
 * descendants. Both inflate overloads inflate the layout, may attach it to a parent, and finish in
 * bind. bind is also usable alone on an already inflated tree. bind resolves the children one by
 * one and builds the binding only when all are present; otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

import com.yc.gloryfitpro.R;
import com.yc.gloryfitpro.ui.customview.home.PhysiologicalCyclePanelBarView;

public final class HomeItemPhysiologicalBinding implements ViewBinding {
    /**
     * The root given to bind, returned unchanged by getRoot(). llPhysiologicalItem holds this same
     * object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView iconPhysiological;

    @NonNull
    public final LinearLayout llPhysiologicalDate;

    @NonNull
    public final LinearLayout llPhysiologicalIndex;

    /**
     * Filled from the root itself, not from a child search, so it is identical to rootView.
     */
    @NonNull
    public final ConstraintLayout llPhysiologicalItem;

    @NonNull
    public final PhysiologicalCyclePanelBarView mDayPhysiologicalPanelBarMain;

    @NonNull
    public final TextView physiologicalTime;

    @NonNull
    public final TextView tvPhysiological;

    @NonNull
    public final TextView tvPhysiologicalItem;

    /**
     * Private: instances come only from bind, which passes this constructor non-null views.
     */
    private HomeItemPhysiologicalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ImageView iconPhysiological, @NonNull LinearLayout llPhysiologicalDate,
            @NonNull LinearLayout llPhysiologicalIndex, @NonNull ConstraintLayout llPhysiologicalItem,
            @NonNull PhysiologicalCyclePanelBarView mDayPhysiologicalPanelBarMain,
            @NonNull TextView physiologicalTime, @NonNull TextView tvPhysiological,
            @NonNull TextView tvPhysiologicalItem) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.iconPhysiological = iconPhysiological;
        this.llPhysiologicalDate = llPhysiologicalDate;
        this.llPhysiologicalIndex = llPhysiologicalIndex;
        this.llPhysiologicalItem = llPhysiologicalItem;
        this.mDayPhysiologicalPanelBarMain = mDayPhysiologicalPanelBarMain;
        this.physiologicalTime = physiologicalTime;
        this.tvPhysiological = tvPhysiological;
        this.tvPhysiologicalItem = tvPhysiologicalItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeItemPhysiologicalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes get no parent to resolve
        // against and the caller must add the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeItemPhysiologicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params. Attachment
        // happens on the next line when requested, and a true flag with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.home_item_physiological, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the optional addView, so a failure in bind can leave the root
        // already added to parent.
        return bind(root);
    }

    @NonNull
    public static HomeItemPhysiologicalBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup exits this block early and falls through to the throw, with id set to
        // the view that was not found. Reaching the return inside means all eight lookups
        // succeeded.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.icon_physiological;
            ImageView iconPhysiological = ViewBindings.findChildViewById(rootView, id);
            if (iconPhysiological == null) {
                break missingId;
            }

            id = R.id.ll_physiological_date;
            LinearLayout llPhysiologicalDate = ViewBindings.findChildViewById(rootView, id);
            if (llPhysiologicalDate == null) {
                break missingId;
            }

            id = R.id.ll_physiological_index;
            LinearLayout llPhysiologicalIndex = ViewBindings.findChildViewById(rootView, id);
            if (llPhysiologicalIndex == null) {
                break missingId;
            }

            // The root is not visible to findChildViewById, which looks only at descendants, so it
            // is cast directly. This step cannot fail as a lookup but throws ClassCastException if
            // the root is not a ConstraintLayout.
            ConstraintLayout llPhysiologicalItem = (ConstraintLayout) rootView;

            id = R.id.mDayPhysiologicalPanelBarMain;
            PhysiologicalCyclePanelBarView mDayPhysiologicalPanelBarMain = ViewBindings.findChildViewById(rootView, id);
            if (mDayPhysiologicalPanelBarMain == null) {
                break missingId;
            }

            id = R.id.physiological_time;
            TextView physiologicalTime = ViewBindings.findChildViewById(rootView, id);
            if (physiologicalTime == null) {
                break missingId;
            }

            id = R.id.tv_physiological;
            TextView tvPhysiological = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysiological == null) {
                break missingId;
            }

            id = R.id.tv_physiological_item;
            TextView tvPhysiologicalItem = ViewBindings.findChildViewById(rootView, id);
            if (tvPhysiologicalItem == null) {
                break missingId;
            }

            // The first argument is the root cast again, so rootView and llPhysiologicalItem end
            // up as the same object.
            return new HomeItemPhysiologicalBinding((ConstraintLayout) rootView, clRoot, iconPhysiological,
                    llPhysiologicalDate, llPhysiologicalIndex, llPhysiologicalItem, mDayPhysiologicalPanelBarMain,
                    physiologicalTime, tvPhysiological, tvPhysiologicalItem);
        }
        // Example: with physiological_time absent but the four ids before it present, id is
        // R.id.physiological_time at the break. The message then ends with a name of the form
        // package:id/physiological_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
